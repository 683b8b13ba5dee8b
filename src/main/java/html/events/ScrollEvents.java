package html.events;

/**
 * DOM scroll, gesture and touch event names.
 */
public final class ScrollEvents {

    /**
     * Triggered when the number of CSS logical pixels by which an element has been scrolled changes.
     */
    public static final String scroll = "scroll";

    /**
     * Triggered after the element has finished scrolling.
     */
    public static final String scrollend = "scrollend";

    /**
     * Triggered on the snap container when a new snap target is reached.
     */
    public static final String scrollsnapchange = "scrollsnapchange";

    /**
     * Triggered on the snap container when a new snap target is set to change in response to a user scrolling.
     */
    public static final String scrollsnapchanging = "scrollsnapchanging";

    /**
     * Gesture event names without descriptions; they are exposed as strings only and are not part
     * of the touch events below.
     */
    public static final String gesturechange = "gesturechange";

    /**
     * Closes the sequence opened by gesturestart.
     */
    public static final String gestureend = "gestureend";

    /**
     * Opens a gesture sequence followed by gesturechange and gestureend.
     */
    public static final String gesturestart = "gesturestart";

    /**
     * Triggered when one or more touch points have been disrupted in an implementation-specific manner (for example, too many touch points, the touches occur outside the window).
     */
    public static final String touchcancel = "touchcancel";

    /**
     * Triggered when one or more touch points are removed.
     */
    public static final String touchend = "touchend";

    /**
     * Triggered when one or more touch points are moved along the touch surface.
     */
    public static final String touchmove = "touchmove";

    /**
     * Triggered when one or more touch points are placed on the touch surface.
     */
    public static final String touchstart = "touchstart";
}
