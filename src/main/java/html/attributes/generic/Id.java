/*
 * Attribute whose getName returns "id"; the value passes straight to Attribute.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Id extends Attribute {
    public final String name="id";

    @Override
    public String getName() {
        return "id";
    }
    public Id(String value) {
        super(value);
    }
}
