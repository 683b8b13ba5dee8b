/*
 * Attribute whose getName returns "hx-target"; its value is a plain string or the toString text of
 * a selector entry or of a selector expression.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxTarget extends Attribute {
    public final String name="hx-target";

    @Override
    public String getName() {
        return "hx-target";
    }
    public HxTarget(String value) {
        super(value);
    }

    public HxTarget(CssSelectorEntry value){
        super(value.toString());
    }

    public HxTarget(CssSelectorExpression value){
        super(value.toString());
    }
}
