package html;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import html.elements.Element;
import html.elements.Elements;
import html.elements.generic.Div;
import org.junit.jupiter.api.Test;

class HTest {

    @Test
    void rendersTreeWithEscapedTextRawLeafVoidAndCustomTags() {
        Component badge = () -> H.span("new");
        String html = H.div().id("main").cls("box")
                .add(H.text("a < b & \"c\" 'd'"), H.raw("<b>raw</b>"), H.input().type("text").name("q"))
                .add(H.el("x-card", "hi").attr("data-k", "v"), H.emptyEl("x-icon").attr("name", "star"))
                .add(Elements.of(badge))
                .render();
        assertEquals("<div id=\"main\" class=\"box\">\n"
                + "a &lt; b &amp; &quot;c&quot; &#39;d&#39;\n"
                + "<b>raw</b>\n"
                + "<input type=\"text\" name=\"q\">\n"
                + "<x-card data-k=\"v\">\nhi\n</x-card>\n"
                + "<x-icon name=\"star\">\n"
                + "<span>\nnew\n</span>\n"
                + "</div>", html);
    }

    @Test
    void beautifiesTextAndRawLeaves() {
        assertEquals("<div>\n  <div>\n    x &amp; y\n    <b>r</b>\n  </div>\n  <br>\n</div>",
                H.div().add(H.div().add(H.text("x & y"), H.raw("<b>r</b>")), H.br()).beautify());
    }

    @Test
    void rejectsDangerousUrlSchemes() {
        assertThrows(IllegalArgumentException.class, () -> H.a().href("javascript:alert(1)"));
        assertThrows(IllegalArgumentException.class, () -> H.img().src("  DATA:text/html,x"));
        assertThrows(IllegalArgumentException.class, () -> H.button().hxGet(" VbScript:x"));
        assertThrows(IllegalArgumentException.class, () -> H.a().href("java\tscript:alert(1)"));
        assertEquals("<a href=\"/safe?a=1&amp;b=2\">\n</a>", H.a().href("/safe?a=1&b=2").render());
    }

    @Test
    void cycleStopsAtDepthGuard() {
        Div div = H.div();
        div.add(div);
        assertThrows(IllegalStateException.class, div::render);
        assertThrows(IllegalStateException.class, div::beautify);
        assertThrows(IllegalArgumentException.class, () -> Element.setMaxRenderDepth(0));
    }

    @Test
    void namedAttributeReplacesItsNamesake() {
        assertEquals("<div class=\"second\" id=\"b\">\n</div>",
                H.div().cls("first").id("a").attr("class", "second").id("b").render());
    }

    @Test
    void scriptAndStyleContentStayUnescaped() {
        assertEquals("<script>\nif (a < b && c > 'd') {}\n</script>", H.script("if (a < b && c > 'd') {}").render());
        assertEquals("<style>\na > b { content: \"x\"; }\n</style>", H.style("a > b { content: \"x\"; }").render());
    }
}
