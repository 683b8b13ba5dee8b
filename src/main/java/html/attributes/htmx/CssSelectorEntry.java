package html.attributes.htmx;

import html.css.CssSelector;

import static html.Constants.SPACE;

/**
 * One selector for an htmx attribute, optionally led by an htmx extended-CSS keyword such as
 * {@code closest}.
 */
public class CssSelectorEntry {

    private final ExtendedCss extendedCss;

    private final CssSelector selector;

    private final String value;

    public CssSelectorEntry(CssSelector selector, String value) {
        this(null, selector, value);
    }

    public CssSelectorEntry(ExtendedCss extendedCss, CssSelector selector, String value) {
        this.extendedCss = extendedCss;
        this.selector = selector;
        this.value = value;
    }

    /**
     * Gives e.g. "#result", or "closest tr" with a keyword.
     */
    @Override
    public String toString() {
        String prefix = extendedCss == null ? "" : extendedCss.getPrefix() + SPACE;
        return prefix + selector + value;
    }
}
