package html.spring;

import html.elements.EmptyBodyElement;

/**
 * Default SSE event names and helpers for common htmx-stream cases:
 * <ul>
 *   <li>{@code message} - append as a new chat bubble</li>
 *   <li>{@code elicit} - append tool elicitation form (will be replaced by clear on response)</li>
 *   <li>{@code clear} - remove elicitation (replace with empty content)</li>
 *   <li>{@code close} - stream complete (client uses for cleanup, not DOM swap)</li>
 * </ul>
 * <p>
 * Two APIs: <b>payload-only</b> helpers and <b>raw SSE</b> formatters.
 */
public class ChatSseEvent {
    /**
     * Only static helpers, so instances are not allowed.
     */
    private ChatSseEvent() {
    }

    // --- Payload-only API ---

    /**
     * Message chunk payload - append as a new chat bubble
     */
    public static String message(String htmlChunk) {
        // Passed through unchanged; the caller must supply HTML that is ready to append.
        return htmlChunk;
    }

    /**
     * Element-based elicitation form - append to history (will be cleared on response)
     */
    public static String elicit(EmptyBodyElement<?> component) {
        return component.render();
    }

    /**
     * Clear event payload - empty content to replace existing elicitation
     */
    public static String clearElicit() {
        // An empty payload makes the swap target empty, which removes the elicitation form.
        return "";
    }

    // --- Raw SSE formatting API ---

    /**
     * Format a raw SSE event with arbitrary event name and data.
     * <p>
     * Example: {@code raw("custom-event", "some html")}
     * produces:
     * <pre>
     * event: custom-event
     * data: some html
     *
     * </pre>
     */
    public static String raw(String eventName, String data) {
        // Null becomes empty, and CRLF or lone CR become LF, so the split below sees one kind of
        // line break. "a\r\nb" becomes "a\nb".
        String safeData = data == null ? "" : data.replace("\r\n", "\n").replace("\r", "\n");
        // SSE spec: each line of data must be prefixed with "data: "
        String dataLines = safeData.isEmpty() ? "data: " : "data: " + safeData.replace("\n", "\ndata: ");
        // The blank line after the data ends the event; the event name is written as given and is
        // not checked for line breaks.
        return "event: " + eventName + "\n" + dataLines + "\n\n";
    }

    /**
     * Format a message event with string content
     */
    public static String rawMessage(String htmlChunk) {
        return raw("message", htmlChunk);
    }

    /**
     * Format an elicit event with the rendered component
     */
    public static String rawElicit(EmptyBodyElement<?> component) {
        return raw("elicit", component.render());
    }

    /**
     * Format a stream-complete close event (string-based)
     */
    public static String rawClose() {
        // An empty data field still produces a full event the client can react to.
        return raw("close", "");
    }
}
