package html.events;

/**
 * Miscellaneous DOM event names.
 */
public final class Events {

    /**
     * Triggered when a &lt;script&gt; element has been executed by the browser.
     */
    public static final String afterscriptexecute = "afterscriptexecute";

    /**
     * Triggered when the value of an &lt;input&gt;, &lt;select&gt;, or &lt;textarea&gt; element is about to be modified.
     */
    public static final String beforeinput = "beforeinput";

    /**
     * Triggered when the user activates the browser's built-in Find-in-page feature.
     */
    public static final String beforematch = "beforematch";

    /**
     * Triggered immediately before a &lt;script&gt; element is executed.
     */
    public static final String beforescriptexecute = "beforescriptexecute";

    /**
     * Triggered when a select event for an XR hit test is about to take place, but before the event fires.
     */
    public static final String beforexrselect = "beforexrselect";

    /**
     * Triggered when the content-visibility CSS property changes whether an element&#39;s content is hidden, visible, or auto.
     */
    public static final String contentvisibilityautostatechange = "contentvisibilityautostatechange";

    /**
     * Triggered when a Content-Security-Policy directive has been violated.
     */
    public static final String securitypolicyviolation = "securitypolicyviolation";

    /**
     * Triggered when the user rotates a wheel button on a pointing device (typically a mouse).
     */
    public static final String wheel = "wheel";
}
