package html.css;

import html.Constants;

/**
 * Kinds of simple selector; toString gives the prefix written before the selector's value.
 */
public enum CssSelector {
    ELEMENT(Constants.EMPTYSTRING),
    CLASS(Constants.DOT),
    ID(Constants.HASH),
    UNIVERSAL(Constants.STAR),
    PSEUDO_CLASS(Constants.COLON),
    PSEUDO_ELEMENT(Constants.DOUBLECOLON);

    private final String prefix;

    CssSelector(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String toString() {
        return prefix;
    }
}
