package html.attributes.htmx;

/**
 * Each constant carries the htmx extended-CSS keyword returned by getPrefix.
 */
public enum ExtendedCss {
    This("this"),
    Closest("closest"),
    Find("find"),
    Next("next"),
    Previous("previous");
    private final String prefix;

    private ExtendedCss(String prefix){
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }
}
