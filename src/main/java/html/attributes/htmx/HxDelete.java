/*
 * Attribute whose getName returns "hx-delete"; the value passes straight to the Attribute
 * constructor.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxDelete extends Attribute {
    public final String name="hx-delete";

    @Override
    public String getName() {
        return "hx-delete";
    }

    public HxDelete(String value) {
        super(value);
    }
}
