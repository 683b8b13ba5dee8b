package html.events;

/**
 * DOM animation event names.
 */
public final class AnimationEvents {

    /**
     * Triggered when a CSS animation is canceled, e.g. does not continue running.
     */
    public static final String animationcancel = "animationcancel";

    /**
     * Triggered when a CSS animation has completed.
     */
    public static final String animationend = "animationend";

    /**
     * Triggered when a CSS animation repeats for an additional iteration.
     */
    public static final String animationiteration = "animationiteration";

    /**
     * Triggered when a CSS animation has started to run.
     */
    public static final String animationstart = "animationstart";
}
