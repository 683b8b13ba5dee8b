package html.css;

/** Selector combinators. */
public enum CssCombinator {
    /** A B — any descendant. */
    DESCENDANT(" "),
    /** A > B — direct child. */
    CHILD(" > "),
    /** A + B — immediately preceded by sibling. */
    ADJACENT(" + "),
    /** A ~ B — any preceding sibling. */
    SIBLING(" ~ ");

    /**
     * This is inserted between two selectors, with its spaces already included.
     */
    private final String symbol;

    CssCombinator(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
