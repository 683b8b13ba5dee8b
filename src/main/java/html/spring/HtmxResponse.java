package html.spring;

import html.elements.EmptyBodyElement;

import http.htmx.ResponseParameter;

import jakarta.servlet.http.HttpServletRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * Builder for responses carrying htmx response headers that control client-side behavior.
 * <p>
 * Usage:
 * <pre>{@code
 * return HtmxResponse.ok()
 *     .body(div("Content"))
 *     .trigger("update")
 *     .location("/new/path")
 *     .build();
 * }</pre>
 */
public class HtmxResponse {

    /**
     * Insertion order keeps headers in the order set; setting the same header again replaces the
     * earlier value.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Starts empty so build() sends an empty body when body() is never called.
     */
    private String body = "";

    private HtmxResponse() {
    }

    /**
     * Create a new response builder with 200 OK status
     */
    public static HtmxResponse ok() {
        return new HtmxResponse();
    }

    /**
     * Set the response body
     */
    public HtmxResponse body(String html) {
        this.body = html;
        return this;
    }

    /**
     * Render and set the response body from an element
     */
    public HtmxResponse body(EmptyBodyElement<?> element) {
        this.body = element.render();
        return this;
    }

    /**
     * Trigger a client-side htmx event by name
     *
     * @param eventName The event name to trigger
     */
    public HtmxResponse trigger(String eventName) {
        // Rejects null and any other characters so the name stays valid in a header and inside the
        // JSON key of the overload below.
        if (eventName != null && eventName.matches("[a-zA-Z0-9_-]+")) {
            // Shares a key with the JSON overload, so the later call of the two wins.
            headers.put(ResponseParameter.HxTrigger.getValue(), eventName);
        } else {
            throw new IllegalArgumentException("Event name must contain only letters, digits, hyphens, and underscores: " + eventName);
        }
        return this;
    }

    /**
     * Trigger a client-side htmx event with json data
     */
    public HtmxResponse trigger(String eventName, String detail) {
        if (eventName != null && eventName.matches("[a-zA-Z0-9_-]+")) {
            // The detail is inserted as raw JSON and must already be valid. Example: ("saved",
            // "{\"id\":3}") gives {"saved":{"id":3}}.
            headers.put(ResponseParameter.HxTrigger.getValue(), "{\"" + eventName + "\":" + detail + "}");
        } else {
            throw new IllegalArgumentException("Event name must contain only letters, digits, hyphens, and underscores: " + eventName);
        }
        return this;
    }

    /**
     * Perform a client-side redirect
     *
     * @param url The URL to redirect to
     */
    public HtmxResponse redirect(String url) {
        headers.put(ResponseParameter.HxRedirect.getValue(), url);
        return this;
    }

    /**
     * Push a new URL into browser history
     *
     * @param url The URL to push
     */
    public HtmxResponse pushUrl(String url) {
        headers.put(ResponseParameter.HxPushUrl.getValue(), url);
        return this;
    }

    /**
     * Replace the current URL in browser history (doesn't create new entry)
     *
     * @param url The URL to replace with
     */
    public HtmxResponse replaceUrl(String url) {
        headers.put(ResponseParameter.HxReplaceUrl.getValue(), url);
        return this;
    }

    /**
     * Trigger a full page refresh
     */
    public HtmxResponse refresh() {
        // htmx only acts on the literal value "true".
        headers.put(ResponseParameter.HxRefresh.getValue(), "true");
        return this;
    }

    /**
     * Change the target element for this response
     *
     * @param cssSelector CSS selector for new target
     */
    public HtmxResponse retarget(String cssSelector) {
        headers.put(ResponseParameter.HxRetarget.getValue(), cssSelector);
        return this;
    }

    /**
     * Override the swap strategy
     *
     * @param swapType e.g. outerHTML, innerHTML, etc.
     */
    public HtmxResponse reswap(String swapType) {
        headers.put(ResponseParameter.HxReswap.getValue(), swapType);
        return this;
    }

    /**
     * Override which part of response to use
     *
     * @param cssSelector CSS selector to extract from response
     */
    public HtmxResponse reselect(String cssSelector) {
        headers.put(ResponseParameter.HxReselect.getValue(), cssSelector);
        return this;
    }

    /**
     * Perform a client-side redirect with htmx ajax request
     *
     * @param url The URL to redirect to
     */
    public HtmxResponse location(String url) {
        headers.put(ResponseParameter.HxLocation.getValue(), url);
        return this;
    }

    /**
     * Build the Spring ResponseEntity
     */
    public ResponseEntity<String> build() {
        // Content type is set before the custom headers, so a Content-Type entry in the map would
        // override it.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.TEXT_HTML);
        headers.forEach(httpHeaders::set);

        // Always 200, since htmx by default does not swap responses with error status codes.
        return ResponseEntity.ok().headers(httpHeaders).body(body);
    }

    // --- Helper methods for checking request headers ---

    /**
     * Check if the current request is from htmx
     */
    public static boolean isHtmxRequest(HttpServletRequest request) {
        // Any other value or a missing header counts as a normal request.
        return "true".equals(request.getHeader("HX-Request"));
    }
}
