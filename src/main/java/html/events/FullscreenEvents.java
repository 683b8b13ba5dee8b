package html.events;

/**
 * DOM fullscreen event names.
 */
public final class FullscreenEvents {

    /**
     * Triggered after the Element.requestFullscreen() method is called or the &quot;fullscreen&quot; feature of the Permissions Policy is used to toggle full-screen mode.
     */
    public static final String fullscreenchange = "fullscreenchange";

    /**
     * Triggered after the Element.requestFullscreen() method is called or the &quot;fullscreen&quot; feature of the Permissions Policy is used to toggle full-screen mode if an error occurs, that is, the element must be connected and fullscreen must be allowed.
     */
    public static final String fullscreenerror = "fullscreenerror";
}
