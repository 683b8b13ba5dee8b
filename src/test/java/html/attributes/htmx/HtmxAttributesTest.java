package html.attributes.htmx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import html.Htmx;
import html.css.CssCombinator;
import html.css.CssSelector;
import org.junit.jupiter.api.Test;

class HtmxAttributesTest {

    @Test
    void buildsAttributeValues() throws Exception {
        assertEquals("click,keyup", HxTrigger.Trigger("click", null, "keyup"));
        assertEquals("[name='email'],[id='x']",
                HxInclude.Include(HxInclude.of(HxIncludeType.name, "email"), HxInclude.of(HxIncludeType.id, "x")));
        assertEquals("hx-polling=\"every 5s\"", new HxPolling(5, HxTimeUnit.s).toString());
        CssSelectorExpression expression = new CssSelectorExpression(
                new CssSelectorEntry(ExtendedCss.Closest, CssSelector.ELEMENT, "tr"),
                CssCombinator.DESCENDANT,
                new CssSelectorEntry(CssSelector.CLASS, "cell"));
        assertEquals("hx-target=\"closest tr .cell\"", new HxTarget(expression).toString());
        assertEquals("hx-target=\"next .cell\"",
                new HxTarget(new CssSelectorEntry(ExtendedCss.Next, CssSelector.CLASS, "cell")).toString());
        assertEquals("hx-target=\"#result\"", new HxTarget(new CssSelectorEntry(CssSelector.ID, "result")).toString());
        assertEquals("hx-trigger=\"load\" hx-get=\"/x\"",
                new Htmx().trigger("load").attribute(new HxGet("/x")).build().toString());
    }
}
