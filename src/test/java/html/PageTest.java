package html;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PageTest {

    @Test
    void defaultsWriteHeadInDocumentedOrder() {
        String doc = Page.defaults()
                .title("My App")
                .headFirst(H.meta().name("first"))
                .head(H.style(".extra {}"))
                .body(H.div("Hello"))
                .render();
        int at = 0;
        for (String part : new String[] {"<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n<meta charset=\"UTF-8\">",
                "<meta name=\"viewport\"", "<link rel=\"icon\"", "<style>\n:root {\n  --background: 0 0% 100%;",
                "<meta name=\"first\">", "<title>\nMy App\n</title>",
                "<script src=\"https://unpkg.com/htmx.org@2/dist/htmx.min.js\">",
                "<script src=\"https://cdn.tailwindcss.com\">", "<style>\n.extra {}\n</style>\n</head>",
                "<body>\n<div>\nHello\n</div>\n</body>\n</html>"}) {
            int next = doc.indexOf(part, at);
            assertTrue(next >= at, part);
            at = next + part.length();
        }
        assertEquals(doc.length(), at);
        assertFalse(doc.contains("sse.js") || doc.contains("json-enc"));
        assertTrue(Page.defaults().beautify().startsWith("<!DOCTYPE html>\n<html lang=\"en\">\n  <head>\n    <meta charset=\"UTF-8\">"));
    }

    @Test
    void bareHasNoAssets() {
        assertEquals("<!DOCTYPE html>\n<html lang=\"de\">\n<head>\n<meta charset=\"UTF-8\">\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
                + "<link rel=\"icon\" type=\"image/png\" href=\"/logo.png\">\n</head>\n<body>\n</body>\n</html>",
                Page.bare().lang("de").render());
    }

    @Test
    void extensionScriptsFollowBodyOnce() {
        String doc = Page.defaults().htmx(false).tailwind(false).shadcn(false)
                .sseExt(true).sseExtUrl("/js/sse.js").jsonEncUrl("/js/json-enc.js")
                .body(H.div().attr("sse-connect", "/stream"), H.form().hxExt("json-enc"))
                .render();
        assertTrue(doc.contains("<link rel=\"icon\" type=\"image/png\" href=\"/logo.png\">\n"
                + "<script src=\"/js/sse.js\">\n</script>\n<script src=\"/js/json-enc.js\">\n</script>\n</head>"));
        assertEquals(doc.indexOf("/js/sse.js"), doc.lastIndexOf("/js/sse.js"));
        assertFalse(doc.contains("htmx.min.js") || doc.contains("tailwindcss") || doc.contains(":root"));
    }

    @Test
    void baseStylesHoldBaseCss() {
        assertEquals("<style>\n" + BundledResource.css("base.css") + "\n</style>", BaseStyles.defaults().render());
    }
}
