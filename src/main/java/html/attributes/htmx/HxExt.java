/*
 * Attribute whose getName returns "hx-ext", so Attributes.add replaces an earlier hx-ext entry.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxExt extends Attribute {
    public final String name="hx-ext";

    @Override
    public String getName() {
        return "hx-ext";
    }

    public HxExt(String value) {
        super(value);
    }
}
