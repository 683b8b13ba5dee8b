/*
 * Attribute whose getName returns "target", so Attributes.add replaces an earlier target entry.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Target extends Attribute {
    public final String name="target";

    @Override
    public String getName() {
        return "target";
    }
    public Target(String value) {
        super(value);
    }
}
