package html.events;

/**
 * DOM composition event names.
 */
public final class CompositionEvents {

    /**
     * Triggered when a text composition session is completed or canceled.
     */
    public static final String compositionend = "compositionend";

    /**
     * Triggered when a text composition system such as an Input Method Editor starts a new session.
     */
    public static final String compositionstart = "compositionstart";

    /**
     * Triggered when a new character is received in a text composition session.
     */
    public static final String compositionupdate = "compositionupdate";
}
