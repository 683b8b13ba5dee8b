/*
 * Attribute whose getName returns "crossorigin", so Attributes.add replaces an earlier entry with
 * that name.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Crossorigin extends Attribute {
    public final String name="crossorigin";

    @Override
    public String getName() {
        return "crossorigin";
    }
    public Crossorigin(String value) {
        super(value);
    }
}
