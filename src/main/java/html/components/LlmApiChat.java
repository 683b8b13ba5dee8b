package html.components;

import html.H;
import html.elements.EmptyBodyElement;

import java.util.ArrayList;
import java.util.List;

/**
 * LLM chat component that posts messages to a REST endpoint
 * instead of using Server-Sent Events / WebSockets.
 *
 * <p>The server returns the response inline in the {@code POST} —
 * no separate SSE connection needed.
 * Uses {@code hx-target="#chat-messages-{chatId}"} with
 * {@code hx-swap="beforeend"} to append both user and assistant
 * messages to the message list.</p>
 *
 * <pre>{@code
 * // Composable form
 * LlmApiChat.of("/chat/message")
 *     .chatId("session-123")
 *
 * // Composable primitives for shell templates:
 * LlmApiChat.of("/chat/message").messagesPanel()
 * LlmApiChat.of("/chat/message").inputForm()
 *
 * // Chainable config
 * LlmApiChat.of("/chat/message")
 *     .showThinking(true)
 *     .header(H.div().cls("px-4 py-2 font-semibold").add(H.text("AI Chat")))
 * }</pre>
 */
public class LlmApiChat {

    private final String messageUrl;
    private String chatId = "default";
    private String placeholder = "Type a message...";
    private String sendLabel = "Send";
    private String height = "h-[600px]";
    private boolean showThinking;
    private final List<EmptyBodyElement<?>> headerElements = new ArrayList<>();
    private final List<EmptyBodyElement<?>> footerElements = new ArrayList<>();

    private LlmApiChat(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public static LlmApiChat of(String messageUrl) {
        return new LlmApiChat(messageUrl);
    }

    public LlmApiChat chatId(String id) { this.chatId = id; return this; }
    public LlmApiChat placeholder(String placeholder) { this.placeholder = placeholder; return this; }
    public LlmApiChat sendLabel(String label) { this.sendLabel = label; return this; }
    /** Sets the height CSS class on the chat container. Default: {@code "h-[600px]"}. */
    public LlmApiChat height(String heightClass) { this.height = heightClass; return this; }
    /** Enables a thinking indicator while the server processes. Default: off. */
    public LlmApiChat showThinking(boolean show) { this.showThinking = show; return this; }
    /** Adds header elements rendered above the message panel. */
    public LlmApiChat header(EmptyBodyElement<?>... elements) { headerElements.addAll(List.of(elements)); return this; }
    /** Adds footer elements rendered below the input form. */
    public LlmApiChat footer(EmptyBodyElement<?>... elements) { footerElements.addAll(List.of(elements)); return this; }

    /** Returns the messages panel alone. */
    public EmptyBodyElement<?> messagesPanel() {
        // chatId is part of every element id, so two chats on one page need distinct chatIds.
        String messagesId = "chat-messages-" + chatId;

        var messages = H.div()
            .id(messagesId)
            .cls("flex-1 overflow-y-auto p-4 space-y-3");

        var wrapper = H.div()
            .cls("flex flex-col flex-1 min-h-0")
            .add(messages);

        if (showThinking) {
            var thinking = H.div()
                .id("chat-thinking-" + chatId)
                .cls("htmx-indicator flex items-center gap-1 px-4 py-2 text-muted-foreground text-sm");
            thinking.add(
                H.span().cls("inline-block w-2 h-2 bg-muted-foreground rounded-full animate-bounce").style("animation-delay: 0ms"),
                H.span().cls("inline-block w-2 h-2 bg-muted-foreground rounded-full animate-bounce").style("animation-delay: 150ms"),
                H.span().cls("inline-block w-2 h-2 bg-muted-foreground rounded-full animate-bounce").style("animation-delay: 300ms")
            );
            wrapper.add(thinking);
        }

        return wrapper;
    }

    /** Returns the input form alone. */
    public EmptyBodyElement<?> inputForm() {
        // This id must match the one messagesPanel builds, because the form appends its response
        // to that panel.
        String messagesId = "chat-messages-" + chatId;

        var input = H.input()
            .type("text")
            .name("message")
            .placeholder(placeholder)
            .attr("autocomplete", "off")
            .cls("flex-1 px-3 py-2 rounded-md border border-input bg-background text-sm placeholder:text-muted-foreground focus:outline-none focus:ring-2 focus:ring-ring");

        var sendBtn = H.button().type("submit")
            .cls("px-4 py-2 rounded-md bg-primary text-primary-foreground text-sm font-medium hover:bg-primary/90 transition-colors")
            .add(H.text(sendLabel));

        var form = H.form()
            .hxPost(messageUrl)
            .hxTarget("#" + messagesId)
            .hxSwap("beforeend")
            .attr("hx-on::after-request", "this.reset()")
            .attr("hx-on::after-settle", "var m=document.getElementById('" + messagesId + "');if(m)m.scrollTop=m.scrollHeight")
            .cls("flex gap-2 border-t border-border p-4");
        if (showThinking) {
            // Only meaningful if messagesPanel was rendered with showThinking on, since that is
            // where the indicator element lives.
            form.hxIndicator("#chat-thinking-" + chatId);
        }
        form.add(input, sendBtn);

        return form;
    }

    /** Renders the full LLM API chat component. */
    public EmptyBodyElement<?> render() {
        var container = H.div()
            .id("chat-" + chatId)
            .cls("flex flex-col " + height + " rounded-lg border border-border bg-background shadow-sm overflow-hidden");

        for (var h : headerElements) container.add(h);
        // The order here sets the layout: headers, then messages, then the input form, then
        // footers.
        container.add(messagesPanel(), inputForm());
        for (var f : footerElements) container.add(f);

        return container;
    }
}
