/*
 * Attribute whose getName returns "hx-patch", so Attributes.add replaces an earlier hx-patch
 * entry.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxPatch extends Attribute {
    public final String name="hx-patch";

    @Override
    public String getName() {
        return "hx-patch";
    }

    public HxPatch(String value) {
        super(value);
    }
}
