/*
 * Covers the Spring helpers for htmx: a controller base that picks a full page or a fragment by
 * the HX-Request header, a response builder that maps each call onto an HX header, and server-sent
 * event formatting for chat. Requests come from Spring's mock servlet request, so no server is
 * started.
 */
package html.spring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import html.H;
import html.Page;
import html.elements.EmptyBodyElement;
import jakarta.servlet.http.HttpServletRequest;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockHttpServletRequest;

class SpringHelpersTest {

    /**
     * A minimal subclass that exposes pageOrFragment, with the same element used as the page body
     * and as the fragment.
     */
    static class GreetingController extends HtmxController {
        ResponseEntity<String> greet(HttpServletRequest request) {
            EmptyBodyElement<?> greeting = H.p("Hello");
            return pageOrFragment(request, Page.bare().body(greeting), greeting);
        }
    }

    @Test
    void controllerGivesPageOrFragmentByHxRequest() {
        GreetingController controller = new GreetingController();
        // A request without the HX-Request header gets the full document with its doctype and html
        // wrapper.
        ResponseEntity<String> page = controller.greet(new MockHttpServletRequest());
        assertEquals(MediaType.TEXT_HTML, page.getHeaders().getContentType());
        assertTrue(page.getBody().startsWith("<!DOCTYPE html>\n<html lang=\"en\">"));
        assertTrue(page.getBody().endsWith("<body>\n<p>\nHello\n</p>\n</body>\n</html>"));

        MockHttpServletRequest htmx = new MockHttpServletRequest();
        // With HX-Request set to true only the fragment comes back, still as text/html.
        htmx.addHeader("HX-Request", "true");
        ResponseEntity<String> fragment = controller.greet(htmx);
        assertEquals(MediaType.TEXT_HTML, fragment.getHeaders().getContentType());
        assertEquals("<p>\nHello\n</p>", fragment.getBody());
    }

    @Test
    void responseCarriesHtmxHeadersAndBody() {
        // Each builder call sets its own header, so all of them can be checked on one response;
        // refresh takes no argument and writes true.
        ResponseEntity<String> response = HtmxResponse.ok()
                .body(H.div("Saved"))
                .trigger("saved")
                .redirect("/r")
                .pushUrl("/p")
                .replaceUrl("/u")
                .refresh()
                .retarget("#t")
                .reswap("outerHTML")
                .reselect("#s")
                .location("/l")
                .build();
        HttpHeaders headers = response.getHeaders();
        assertEquals(200, response.getStatusCode().value());
        assertEquals(MediaType.TEXT_HTML, headers.getContentType());
        assertEquals("saved", headers.getFirst("HX-Trigger"));
        assertEquals("/r", headers.getFirst("HX-Redirect"));
        assertEquals("/p", headers.getFirst("HX-Push-Url"));
        assertEquals("/u", headers.getFirst("HX-Replace-Url"));
        assertEquals("true", headers.getFirst("HX-Refresh"));
        assertEquals("#t", headers.getFirst("HX-Retarget"));
        assertEquals("outerHTML", headers.getFirst("HX-Reswap"));
        assertEquals("#s", headers.getFirst("HX-Reselect"));
        assertEquals("/l", headers.getFirst("HX-Location"));
        assertEquals("<div>\nSaved\n</div>", response.getBody());

        // With a detail value the trigger header becomes a JSON object keyed by the event name,
        // with the detail embedded as given.
        assertEquals("{\"saved\":{\"id\":3}}",
                HtmxResponse.ok().trigger("saved", "{\"id\":3}").build().getHeaders().getFirst("HX-Trigger"));
        // Without a body the response body is an empty string.
        assertEquals("", HtmxResponse.ok().build().getBody());
        // Line breaks in an event name are rejected so they cannot split the header, and a quote
        // is rejected when the name goes into JSON.
        assertThrows(IllegalArgumentException.class, () -> HtmxResponse.ok().trigger("bad\r\nname"));
        assertThrows(IllegalArgumentException.class, () -> HtmxResponse.ok().trigger("a\"b", "{}"));
    }

    @Test
    void sseEventsPrefixEachDataLine() {
        // CRLF and a lone CR both count as line breaks, each line gets its own data: prefix, and a
        // blank line ends the event.
        assertEquals("event: message\ndata: a\ndata: b\ndata: c\n\n", ChatSseEvent.raw("message", "a\r\nb\rc"));
        // Null data still writes one empty data line.
        assertEquals("event: clear\ndata: \n\n", ChatSseEvent.raw("clear", null));
        // An elicit event carries the element's rendered HTML, one data line per rendered line.
        assertEquals("event: elicit\ndata: <p>\ndata: Hi\ndata: </p>\n\n", ChatSseEvent.rawElicit(H.p("Hi")));
        assertEquals("event: close\ndata: \n\n", ChatSseEvent.rawClose());
    }
}
