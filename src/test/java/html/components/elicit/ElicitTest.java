/*
 * Exercises the components that build forms for eliciting answers: single fields of each kind, a
 * one-page form with accept and cancel, and a tabbed form driven by filled script templates.
 * Output is compared as strings, so the expected text fixes attribute order and the newline placed
 * around each child element.
 */
package html.components.elicit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ElicitTest {

    @Test
    void eachFieldKindRendersItsInput() {
        // Attribute order is fixed as type, name, class, placeholder, required, then value, and
        // required also appends an asterisk to the label text.
        assertEquals("<div class=\"space-y-1\">\n<label class=\"" + ElicitField.LABEL_CLS + "\">\nUser *\n</label>\n"
                + "<input type=\"text\" name=\"user\" class=\"" + ElicitField.INPUT_CLS + "\" placeholder=\"Ann\""
                + " required=\"required\" value=\"ann\">\n</div>",
                ElicitField.text("user", "User").required().placeholder("Ann").defaultValue("ann").render().render());
        assertTrue(ElicitField.textarea("note", "Note").render().render().contains("<textarea name=\"note\" rows=\"3\""));
        assertTrue(ElicitField.select("env", "Env", "dev", "prod").render().render()
                .contains("<option value=\"dev\">\ndev\n</option>\n<option value=\"prod\">\nprod\n</option>"));
        assertTrue(ElicitField.multiSelect("tags", "Tags", "a").render().render()
                .contains("<input type=\"checkbox\" name=\"tags\" value=\"a\""));
        // The default true marks the yes radio as checked, and the ids ok-yes and ok-no come from
        // the field name so that each label can point at its radio.
        String confirm = ElicitField.confirm("ok", "OK").required().defaultValue("true").render().render();
        assertTrue(confirm.contains("<input type=\"radio\" name=\"ok\" value=\"true\" id=\"ok-yes\" required=\"required\""
                + " checked=\"checked\">") && confirm.contains("<label for=\"ok-no\""));
        // A textarea default becomes its body text rather than a value attribute.
        assertTrue(ElicitField.textarea("note", "Note").defaultValue("hi").render().render().contains(">\nhi\n</textarea>"));
        assertTrue(ElicitField.select("env", "Env", "dev", "prod").defaultValue("prod").render().render()
                .contains("<option value=\"prod\" selected=\"selected\">"));
        assertTrue(ElicitField.file("doc", "Doc").render().render().contains("<input type=\"file\" name=\"doc\""));
        assertTrue(ElicitField.date("d", "D").render().render().contains("<input type=\"date\" name=\"d\""));
        assertTrue(ElicitField.time("t", "T").render().render().contains("<input type=\"time\" name=\"t\""));
        assertTrue(ElicitField.dateTime("dt", "DT").render().render().contains("<input type=\"datetime-local\" name=\"dt\""));
        String range = ElicitField.dateRange("from", "to", "When").render().render();
        // A date range writes two inputs, one for each given name.
        assertTrue(range.contains("name=\"from\"") && range.contains("name=\"to\""));
        // A name containing a space is rejected when the field is built, before any rendering.
        assertThrows(IllegalArgumentException.class, () -> ElicitField.text("bad name", "Bad"));
    }

    @Test
    void formPostsAcceptAndCancel() {
        String form = ElicitForm.of("/answer").title("Details").field(ElicitField.text("user", "User")).render().render();
        // The main form posts JSON to the given URL without swapping any content, and its hidden
        // action field sends accept.
        assertTrue(form.contains("<form hx-post=\"/answer\" hx-ext=\"json-enc\" hx-swap=\"none\" class=\"space-y-4\">\n"
                + "<input type=\"hidden\" name=\"action\" value=\"accept\">"));
        // Cancel is a submit button that points at a separate form through the form attribute, so
        // it sends action cancel instead of the main form's fields.
        assertTrue(form.contains("<button type=\"submit\" form=\"elicit-cancel-form\""));
        // The cancel form follows the main form inside the outer wrapper, because HTML forms
        // cannot nest.
        assertTrue(form.endsWith("</form>\n<form id=\"elicit-cancel-form\" hx-post=\"/answer\" hx-ext=\"json-enc\""
                + " hx-swap=\"none\" class=\"hidden\">\n<input type=\"hidden\" name=\"action\" value=\"cancel\">\n</form>\n</div>"));
        assertTrue(form.contains("<h3 class=\"text-sm font-semibold text-foreground\">\nDetails\n</h3>"));
    }

    @Test
    void tabsFillTheScriptTemplates() {
        String tabs = ElicitTabs.of("/answer").submitLabel("Let's go")
                .tab("One", ElicitField.text("a", "A"))
                .tab("Two", ElicitField.text("b", "B"))
                .render().render();
        // No {{ placeholder may survive rendering.
        assertFalse(tabs.contains("{{"));
        // With two tabs the loop bound is 2 and the button for index 1 compares against 1; the
        // less-than sign is escaped as &lt; inside the attribute.
        assertTrue(tabs.contains("<button type=\"button\" onclick=\"for (var i = 0; i &lt; 2; i++) { var on = i === 1;"));
        // A step of -1 is inserted as is after the plus sign, and the result is clamped to the
        // range 0 to 1, the last tab index.
        assertTrue(tabs.contains("var n = Math.min(1, Math.max(0, c + -1));"));
        // On the last tab the button text becomes the custom label; its apostrophe is escaped as
        // \' for JavaScript and then, like the surrounding quotes, HTML-escaped to &#39;.
        assertTrue(tabs.contains("textContent = n === 1 ? &#39;Let\\&#39;s go&#39; : &#39;Next&#39;;"));
        // The second panel starts with the hidden class.
        assertTrue(tabs.contains("<div id=\"elicit-tab-panel-1\" class=\"space-y-4 hidden\">"));
        // Unlike the ElicitForm cancel form, this one has an id and no hidden class.
        assertTrue(tabs.endsWith("</form>\n<form hx-post=\"/answer\" hx-ext=\"json-enc\" hx-swap=\"none\" id=\"elicit-tabs-cancel-form\">\n"
                + "<input type=\"hidden\" name=\"action\" value=\"cancel\">\n</form>\n</div>"));
    }
}
