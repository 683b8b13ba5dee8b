/*
 * Attribute whose getName returns "integrity"; the value passes straight to the Attribute
 * constructor.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Integrity extends Attribute {
    public final String name="integrity";

    @Override
    public String getName() {
        return "integrity";
    }
    public Integrity(String value) {
        super(value);
    }
}
