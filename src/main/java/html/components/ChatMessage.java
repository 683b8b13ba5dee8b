package html.components;

import html.H;
import html.elements.EmptyBodyElement;

/**
 * Renderer for chat message bubbles.
 * Generates HTML fragments that get appended to the chat panel.
 */
public class ChatMessage {

    private ChatMessage() {}

    /** Renders a user message bubble (right-aligned). */
    public static EmptyBodyElement<?> user(String text) {
        // The text goes through H.text, while assistant passes its argument through H.raw as
        // ready-made HTML.
        return H.div().cls("flex justify-end")
            .add(H.div().cls("max-w-[80%] rounded-lg px-4 py-2 bg-primary text-primary-foreground text-sm")
                .add(H.p().add(H.text(text))));
    }

    /** Renders an assistant message bubble (left-aligned). Accepts pre-rendered HTML. */
    public static EmptyBodyElement<?> assistant(String rawHtml) {
        // rawHtml is inserted as given; the caller must supply markup that is already fit to
        // render.
        return H.div().cls("flex justify-start")
            .add(H.div().cls("max-w-[80%] rounded-lg px-4 py-2 bg-card border border-border text-sm text-card-foreground")
                .add(H.raw(rawHtml)));
    }

    /** Renders a system/status message (centered, muted). */
    public static EmptyBodyElement<?> system(String text) {
        return H.div().cls("flex justify-center")
            .add(H.p().cls("text-xs text-muted-foreground italic px-4 py-1")
                .add(H.text(text)));
    }
}
