package html.components;

import html.H;
import html.elements.EmptyBodyElement;
import html.elements.generic.Form;

import java.util.ArrayList;
import java.util.List;

/**
 * LLM chat component that uses Server-Sent Events (SSE) for streaming
 * responses.
 *
 * <p>This component is <em>composable</em> and <em>fluent</em>:
 * each sub-panel can be rendered independently so that existing
 * shell templates contribute to the topology without conflict.</p>
 *
 * <ul>
 *   <li>{@link #messagesPanel()} — just the SSE-connected messages container</li>
 *   <li>{@link #inputForm()} — just the chat input form</li>
 *   <li>{@link #render()} — full chat (messages + input, with optional header/footer)</li>
 * </ul>
 *
 * <p>When no custom {@code elicitUrl} is provided, it is derived from
 * the {@code messageUrl} by appending {@code /elicit}.</p>
 *
 * <pre>{@code
 * // Composable form (for shell templates)
 * LlmChat.of("/chat/stream", "/chat/message")
 *     .elicitUrl("/chat/elicit")
 *     .chatId("session-123")
 *     .messagesPanel()
 *
 * LlmChat.of("/chat/stream", "/chat/message")
 *     .inputForm()
 *
 * // Full form with chainable config
 * LlmChat.of("/chat/stream", "/chat/message")
 *     .showThinking(true)
 *     .header(H.div().cls("px-4 py-2 font-semibold").add(H.text("AI Chat")))
 *     .render()
 * }</pre>
 */
public class LlmChat {

    private final String streamUrl;
    private final String messageUrl;
    private String elicitUrl;
    private String chatId = "default";
    private String placeholder = "Type a message...";
    private String sendLabel = "Send";
    private String height = "h-[600px]";
    private boolean showThinking;
    private final List<EmptyBodyElement<?>> headerElements = new ArrayList<>();
    private final List<EmptyBodyElement<?>> footerElements = new ArrayList<>();

    private LlmChat(String streamUrl, String messageUrl) {
        this.streamUrl = streamUrl;
        this.messageUrl = messageUrl;
        // This default is fixed at construction time, so it follows the messageUrl; elicitUrl
        // replaces it afterward.
        this.elicitUrl = messageUrl + "/elicit";
    }

    /** Creates a LlmChat with the given SSE stream URL and message POST URL. */
    public static LlmChat of(String streamUrl, String messageUrl) {
        return new LlmChat(streamUrl, messageUrl);
    }

    public LlmChat elicitUrl(String url) { this.elicitUrl = url; return this; }
    public LlmChat chatId(String id) { this.chatId = id; return this; }
    public LlmChat placeholder(String placeholder) { this.placeholder = placeholder; return this; }
    public LlmChat sendLabel(String label) { this.sendLabel = label; return this; }
    /** Sets the height CSS class on the chat container. Default: {@code "h-[600px]"}. */
    public LlmChat height(String heightClass) { this.height = heightClass; return this; }
    /** Enables a thinking indicator in the messages panel. Default: off. */
    public LlmChat showThinking(boolean show) { this.showThinking = show; return this; }
    /** Adds header elements rendered above the message panel. */
    public LlmChat header(EmptyBodyElement<?>... elements) { headerElements.addAll(List.of(elements)); return this; }
    /** Adds footer elements rendered below the input form. */
    public LlmChat footer(EmptyBodyElement<?>... elements) { footerElements.addAll(List.of(elements)); return this; }

    /** Returns just the SSE-connected messages panel (scrollable, with optional thinking indicator). */
    public EmptyBodyElement<?> messagesPanel() {
        String messagesId = "chat-messages-" + chatId;
        String elicitId = "chat-elicit-" + chatId;
        String sseId = "chat-sse-" + chatId;

        var sseContainer = H.div()
            .id(sseId)
            .attr("hx-ext", "sse")
            .attr("sse-connect", streamUrl)
            .cls("flex flex-col flex-1 min-h-0");

        var messages = H.div()
            .id(messagesId)
            .attr("sse-swap", "message")
            .attr("hx-swap", "beforeend")
            .cls("flex-1 overflow-y-auto p-4 space-y-3");

        var elicitPanel = H.div()
            .id(elicitId)
            .attr("sse-swap", "elicit")
            .attr("hx-swap", "innerHTML")
            .cls("border-t border-border empty:hidden");

        if (showThinking) {
            var thinking = H.div()
                .id("chat-thinking-" + chatId)
                .cls("htmx-indicator flex items-center gap-1 px-4 py-2 text-muted-foreground text-sm");
            thinking.add(
                H.span().cls("inline-block w-2 h-2 bg-muted-foreground rounded-full animate-bounce").style("animation-delay: 0ms"),
                H.span().cls("inline-block w-2 h-2 bg-muted-foreground rounded-full animate-bounce").style("animation-delay: 150ms"),
                H.span().cls("inline-block w-2 h-2 bg-muted-foreground rounded-full animate-bounce").style("animation-delay: 300ms")
            );
            // The indicator sits inside the messages div, so appended messages land after it.
            messages.add(thinking);
        }

        sseContainer.add(messages, elicitPanel);
        return sseContainer;
    }

    /** Returns the input form at the bottom of the chat. */
    public EmptyBodyElement<?> inputForm() {
        var input = H.input()
            .type("text")
            .name("message")
            .placeholder(placeholder)
            .attr("autocomplete", "off")
            .cls("flex-1 px-3 py-2 rounded-md border border-input bg-background text-sm placeholder:text-muted-foreground focus:outline-none focus:ring-2 focus:ring-ring");

        var sendBtn = H.button().type("submit")
            .cls("px-4 py-2 rounded-md bg-primary text-primary-foreground text-sm font-medium hover:bg-primary/90 transition-colors")
            .add(H.text(sendLabel));

        Form inputForm = H.form()
            .hxPost(messageUrl)
            .hxSwap("none")
            .attr("hx-on::after-request", "this.reset()")
            .cls("flex gap-2 border-t border-border p-4");
        if (showThinking) inputForm.hxIndicator("#chat-thinking-" + chatId);
        inputForm.add(input, sendBtn);

        return inputForm;
    }

    /** Renders the full LLM SSE chat component including header, messages panel, input form, and footer. */
    public EmptyBodyElement<?> render() {
        var container = H.div()
            .id("chat-" + chatId)
            .cls("flex flex-col " + height + " rounded-lg border border-border bg-background shadow-sm overflow-hidden");

        for (var h : headerElements) container.add(h);
        // The input form does not depend on chatId, so only the messages panel ties this component
        // to its stream.
        container.add(messagesPanel(), inputForm());
        for (var f : footerElements) container.add(f);

        return container;
    }
}
