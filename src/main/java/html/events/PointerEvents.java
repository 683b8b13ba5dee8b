package html.events;

/**
 * DOM pointer event names.
 */
public final class PointerEvents {

    /**
     * Triggered after an element captures a pointer using {@code setPointerCapture()}.
     */
    public static final String gotpointercapture = "gotpointercapture";

    /**
     * Triggered after a captured pointer is released, either explicitly with {@code releasePointerCapture()} or implicitly; for instance, when the captured pointer is removed from document.
     */
    public static final String lostpointercapture = "lostpointercapture";

    /**
     * Triggered when the pointer device is likely to produce no further events, e.g. the browser gives control to panning / zooming / etc.
     */
    public static final String pointercancel = "pointercancel";

    /**
     * Triggered when a pointer becomes active (e.g., when input movement is detected from a mouse primary button, a pen tip, or touch contact).
     */
    public static final String pointerdown = "pointerdown";

    /**
     * Triggered when a pointing device is moved from an element that does not contain the pointer to one that does (similar to mouseenter).
     */
    public static final String pointerenter = "pointerenter";

    /**
     * Triggered when a pointing device is moved off the element that has the listener attached or off one of its children (similar to mouseleave).
     */
    public static final String pointerleave = "pointerleave";

    /**
     * Triggered when a pointer changes coordinates, for instance, a position or size, or is a touch contact changing shape.
     */
    public static final String pointermove = "pointermove";

    /**
     * Triggered when a pointing device is moved out of an element, or when input activity stopped from device types that create hover states (above the surface).
     */
    public static final String pointerout = "pointerout";

    /**
     * Triggered when a pointing device is moved into an element's hit test boundaries.
     */
    public static final String pointerover = "pointerover";

    /**
     * Triggered at the end of the frame after raw pointer input occurs, allowing apps to consume coalesced events.
     */
    public static final String pointerrawupdate = "pointerrawupdate";

    /**
     * Triggered when a pointer is no longer active.
     */
    public static final String pointerup = "pointerup";
}
