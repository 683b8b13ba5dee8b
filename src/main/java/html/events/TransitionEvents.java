package html.events;

/**
 * DOM transition event names.
 */
public final class TransitionEvents {

    /**
     * Triggered when a CSS transition has been canceled, e.g. does not continue running.
     */
    public static final String transitioncancel = "transitioncancel";

    /**
     * Triggered when a CSS transition has completed.
     */
    public static final String transitionend = "transitionend";

    /**
     * Triggered when a CSS transition is initially created but execution has not begun, e.g. before any delay.
     */
    public static final String transitionrun = "transitionrun";

    /**
     * Triggered when a CSS transition has started to run.
     */
    public static final String transitionstart = "transitionstart";
}
