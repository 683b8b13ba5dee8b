package html.events;

/**
 * DOM focus event names.
 */
public final class FocusEvents {

    /**
     * Triggered when an element has lost focus.
     */
    public static final String blur = "blur";

    /**
     * Triggered when an element has received focus.
     */
    public static final String focus = "focus";

    /**
     * Triggered when an element has received focus, after the focus event.
     */
    public static final String focusin = "focusin";

    /**
     * Triggered when an element has lost focus, after the blur event.
     */
    public static final String focusout = "focusout";
}
