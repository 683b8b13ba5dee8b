/*
 * Attribute whose getName returns "type"; the value passes straight to the Attribute constructor.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Type extends Attribute {
    public final String name="type";

    @Override
    public String getName() {
        return "type";
    }
    public Type(String value) {
        super(value);
    }
}
