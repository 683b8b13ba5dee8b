package html.components;

import html.H;
import html.elements.EmptyBodyElement;

/**
 * Modal component.
 * Renders a modal overlay with title, body content, and close button.
 *
 * <pre>{@code
 * // Overlay form (used by modal fragment handlers)
 * Modal.create()
 *     .title("Confirm Delete")
 *     .body(body)
 *     .closeUrl("/modal/close")
 *     .render();
 *
 * // Trigger button that loads the modal
 * Modal.trigger("Delete", "/modal/confirm")
 *     .renderTrigger();
 * }</pre>
 */
public class Modal {

    private String titleText = "";
    private EmptyBodyElement<?> bodyContent;
    private String closeUrl;
    private String triggerText = "Open";
    private String loadUrl;

    private Modal() {}

    public static Modal create() {
        return new Modal();
    }

    public static Modal trigger(String triggerText, String loadUrl) {
        var m = new Modal();
        m.triggerText = triggerText;
        m.loadUrl = loadUrl;
        return m;
    }

    public Modal title(String title) { this.titleText = title; return this; }
    public Modal body(EmptyBodyElement<?> body) { this.bodyContent = body; return this; }
    public Modal closeUrl(String url) { this.closeUrl = url; return this; }

    /** Renders the modal overlay (for use as htmx swap target into body). */
    public EmptyBodyElement<?> render() {
        var title = H.h3(titleText);
        title.cls("text-lg font-semibold");

        var closeBtn = H.button("\u2715");
        closeBtn.cls("text-muted-foreground hover:text-foreground text-lg leading-none");
        // Without a closeUrl the button sends its DELETE to "#".
        closeBtn.hxDelete(closeUrl != null ? closeUrl : "#");
        // Targets the fixed id set on the overlay below, so only one modal can be open at a time.
        closeBtn.hxTarget("#modal-overlay");
        // outerHTML replaces the whole overlay with the response, so an empty response removes the
        // modal.
        closeBtn.hxSwap("outerHTML");

        var headerRow = H.div();
        headerRow.cls("flex justify-between items-center mb-4");
        headerRow.add(title, closeBtn);

        var bodyDiv = H.div();
        bodyDiv.cls("modal-body");
        if (bodyContent != null) bodyDiv.add(bodyContent);

        var card = H.div();
        card.cls("bg-background rounded-lg shadow-lg p-6 max-w-md w-full mx-4");
        card.add(headerRow, bodyDiv);

        var overlay = H.div();
        overlay.cls("fixed inset-0 z-50 flex items-center justify-center bg-black/50");
        overlay.id("modal-overlay");
        overlay.add(card);

        return overlay;
    }

    /** Renders a trigger button that loads the modal. Requires {@link #trigger(String, String)} to be called first. */
    public EmptyBodyElement<?> renderTrigger() {
        // Modal.create leaves loadUrl null, so calling this on such a modal always throws.
        if (loadUrl == null || loadUrl.isBlank()) {
            throw new IllegalStateException("renderTrigger() requires a load URL \u2014 use Modal.trigger(text, loadUrl)");
        }
        var btn = H.button(triggerText);
        btn.cls("px-4 py-2 bg-primary text-primary-foreground rounded-md hover:bg-primary/90");
        btn.hxGet(loadUrl);
        btn.hxTarget("body");
        // The loaded modal is appended at the end of body, which the overlay's fixed position
        // requires.
        btn.hxSwap("beforeend");
        return btn;
    }
}
