package html.events;

/**
 * DOM keyboard event names.
 */
public final class KeyboardEvents {

    /**
     * Triggered when a keyboard key is pressed.
     */
    public static final String keydown = "keydown";

    /**
     * Holding a key down, sequentially triggers the event repeatedly.
     */
    public static final String keypress = "keypress";

    /**
     * Triggered when a keyboard key is released.
     */
    public static final String keyup = "keyup";
}
