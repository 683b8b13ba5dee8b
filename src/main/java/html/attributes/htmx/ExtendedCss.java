package html.attributes.htmx;

/**
 * Each constant carries the prefix string returned by getPrefix; Next's prefix is empty.
 */
public enum ExtendedCss {
    This("this"),
    Closest("closest"),
    Find("find"),
    Next(""),
    Previous("previous");
    private final String prefix;

    private ExtendedCss(String prefix){
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }
}
