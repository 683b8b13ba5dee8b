/*
 * Attribute whose getName returns "hx-sync", so Attributes.add replaces an earlier hx-sync entry.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxSync extends Attribute {
    public final String name="hx-sync";

    @Override
    public String getName() {
        return "hx-sync";
    }

    public HxSync(String value) {
        super(value);
    }
}
