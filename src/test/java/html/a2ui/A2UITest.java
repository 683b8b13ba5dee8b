package html.a2ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class A2UITest {

    @Test
    void surfaceGivesJsonlWithChildrenFlattened() {
        String[] lines = A2UISurface.create("my_surface")
                .catalog("https://a2ui.org/catalogs/basic/v0.9")
                .theme("--background", "#ffffff")
                .theme("--primary", "#3b82f6")
                .add(A2UIComponent.column("root",
                        A2UIComponent.text("greeting", "Welcome!"),
                        A2UIComponent.button("submit", "Click Me")))
                .add(A2UIComponent.textField("name", "Name", "Your name", "/form/name"))
                .toJsonl().split("\n");
        String create = "{\"createSurface\":{\"surfaceId\":\"my_surface\","
                + "\"catalogId\":\"https://a2ui.org/catalogs/basic/v0.9\",\"theme\":{%s}}}";
        // The theme map is copied with Map.copyOf, so its two entries come in either order.
        assertTrue(Set.of(String.format(create, "\"--background\":\"#ffffff\",\"--primary\":\"#3b82f6\""),
                String.format(create, "\"--primary\":\"#3b82f6\",\"--background\":\"#ffffff\"")).contains(lines[0]));
        assertEquals("{\"updateComponents\":{\"surfaceId\":\"my_surface\",\"components\":["
                + "{\"id\":\"root\",\"component\":\"Column\",\"children\":[\"greeting\",\"submit\"]},"
                + "{\"id\":\"greeting\",\"component\":\"Text\",\"text\":\"Welcome!\"},"
                + "{\"id\":\"submit\",\"component\":\"Button\",\"label\":\"Click Me\"},"
                + "{\"id\":\"name\",\"component\":\"TextField\",\"label\":\"Name\",\"placeholder\":\"Your name\","
                + "\"bindingPath\":\"/form/name\"}]}}", lines[1]);
        assertEquals(2, lines.length);
        assertThrows(IllegalArgumentException.class, () -> A2UISurface.create("  "));
    }

    @Test
    void messagesEscapeStringsAndSerializeValues() {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("note", "say \"hi\"\n\\ \u0001");
        value.put("n", Arrays.asList(1, true, null));
        assertEquals("{\"updateDataModel\":{\"surfaceId\":\"s\",\"path\":\"/form\","
                + "\"value\":{\"note\":\"say \\\"hi\\\"\\n\\\\ \\u0001\",\"n\":[1,true,null]}}}",
                new A2UIMessage.UpdateDataModel("s", "/form", value).toJson());
        assertEquals("{\"deleteSurface\":{\"surfaceId\":\"s\"}}", new A2UIMessage.DeleteSurface("s").toJson());
    }

    @Test
    void consumerRendersTreeFromRoot() {
        List<A2UIComponent> list = new ArrayList<>();
        list.add(new A2UIComponent("root", "Column", null, List.of("hello", "ok", "card", "chart")));
        list.add(A2UIComponent.text("hello", "Hi <you>"));
        A2UIComponent ok = A2UIComponent.button("ok", "OK");
        ok.getProperties().put("action", Map.of("event", Map.of("name", "submit")));
        list.add(ok);
        list.add(new A2UIComponent("card", "Card", Map.of("title", "Prefs"), List.of("agree")));
        list.add(new A2UIComponent("agree", "CheckBox", Map.of("label", "Agree", "bindingPath", "/form/agree"), null));
        list.add(new A2UIComponent("chart", "Chart", null, null));
        assertEquals("<div class=\"flex flex-col gap-2\">\n"
                + "<p class=\"text-sm text-foreground\">\nHi &lt;you&gt;\n</p>\n"
                + "<button class=\"px-4 py-2 bg-primary text-primary-foreground rounded-md hover:bg-primary/90\""
                + " hx-post=\"/a2ui/action/submit\" hx-swap=\"none\">\nOK\n</button>\n"
                + "<div class=\"rounded-lg border border-border bg-card p-4 shadow-sm\">\n"
                + "<h3 class=\"text-lg font-semibold mb-2\">\nPrefs\n</h3>\n"
                + "<div class=\"flex items-center gap-2\">\n"
                + "<input type=\"checkbox\" id=\"agree\" name=\"agree\" class=\"rounded border-input\">\n"
                + "<label class=\"text-sm text-foreground\" for=\"agree\">\nAgree\n</label>\n"
                + "</div>\n</div>\n"
                + "<div class=\"border border-dashed border-muted-foreground/50 rounded p-2\" data-a2ui-type=\"Chart\">\n"
                + "</div>\n"
                + "</div>", A2UIConsumer.render(list).render());
        assertThrows(IllegalArgumentException.class, () -> A2UIConsumer.render(List.of(A2UIComponent.text("a", "x"))));
    }
}
