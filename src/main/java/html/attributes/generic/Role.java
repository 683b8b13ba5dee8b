/*
 * Attribute whose getName returns "role", so Attributes.add replaces an earlier role entry.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Role extends Attribute {
    public final String name="role";

    @Override
    public String getName() {
        return "role";
    }

    public Role(String value) {
        super(value);
    }
}
