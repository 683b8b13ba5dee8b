/*
 * Attribute whose getName returns "name", so Attributes.add replaces an earlier name entry.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Name extends Attribute {
    public final String name="name";

    @Override
    public String getName() {
        return "name";
    }
    public Name(String value) {
        super(value);
    }
}
