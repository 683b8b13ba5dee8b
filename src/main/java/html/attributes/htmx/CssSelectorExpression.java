/*
 * Combines two selector entries with a combinator; toString concatenates left, the combinator's
 * getSymbol text and right, adding no spaces, so HxTarget can use the result as its value.
 */
package html.attributes.htmx;

import html.css.CssCombinator;

public class CssSelectorExpression {

    private final CssSelectorEntry left;

    private final CssSelectorEntry right;

    private final CssCombinator combinator;

    public CssSelectorExpression(CssSelectorEntry left, CssCombinator combinator,CssSelectorEntry right) {
        this.left = left;
        this.combinator = combinator;
        this.right = right;
    }

    @Override
    public String toString() {
        return left.toString() + combinator.getSymbol()+ right.toString();
    }
}
