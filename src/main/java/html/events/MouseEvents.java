package html.events;

/**
 * DOM mouse event names.
 */
public final class MouseEvents {

    /**
     * Triggered after a non-primary pointing device button (e.g., right-click mouse button) has been pressed and released on an element.
     */
    public static final String auxclick = "auxclick";

    /**
     * Triggered after a pointing device button (e.g., a mouse&#39;s primary button) has been pressed and released on an element.
     */
    public static final String click = "click";

    /**
     * Triggered immediately before a contextual menu is displayed.
     */
    public static final String contextmenu = "contextmenu";

    /**
     * Triggered when a pointing device button is clicked twice on an element.
     */
    public static final String dblclick = "dblclick";

    /**
     * Deprecated
     * Triggered when an element is activated (for instance, through a mouse click or a keypress).
     */
    public static final String DOMActivate = "DOMActivate";

    /**
     * Deprecated
     * Triggered when a mouse scroll wheel is being rotated.
     */
    public static final String DOMMouseScroll = "DOMMouseScroll";

    /**
     * Triggered when a pointing device button is pressed on an element.
     */
    public static final String mousedown = "mousedown";

    /**
     * Triggered when a pointing device is moved onto the element that has the listener attached or onto one of its children.
     */
    public static final String mouseenter = "mouseenter";

    /**
     * Triggered when a pointing device is moved off the element that has the listener attached or off one of its children.
     */
    public static final String mouseleave = "mouseleave";

    /**
     * Triggered when a pointing device is moved while it is over an element.
     */
    public static final String mousemove = "mousemove";

    /**
     * Triggered when a pointing device is moved off the element that has the listener attached or off one of its children.
     */
    public static final String mouseout = "mouseout";

    /**
     * Triggered when a pointing device is moved onto the element that has the listener attached or onto one of its children.
     */
    public static final String mouseover = "mouseover";

    /**
     * Triggered when a pointing device button is released over an element.
     */
    public static final String mouseup = "mouseup";

    /**
     * Deprecated
     * Triggered when a mouse wheel is being rotated.
     */
    public static final String mousewheel = "mousewheel";

    /**
     * Non-standard mouse event names, kept as plain strings for listeners on browsers that still
     * dispatch them.
     */
    public static final String MozMousePixelScroll = "MozMousePixelScroll";

    /**
     * The webkitmouseforce names cover force-click pressure events; they carry no description here
     * and are only passed through as names.
     */
    public static final String webkitmouseforcechanged = "webkitmouseforcechanged";

    /**
     * Paired with webkitmouseforceup for the start and end of a force press.
     */
    public static final String webkitmouseforcedown = "webkitmouseforcedown";

    /**
     * Sent before a force press begins.
     */
    public static final String webkitmouseforcewillbegin = "webkitmouseforcewillbegin";

    /**
     * Ends the force press started by webkitmouseforcedown.
     */
    public static final String webkitmouseforceup = "webkitmouseforceup";
}
