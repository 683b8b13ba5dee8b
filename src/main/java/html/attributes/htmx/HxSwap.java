/*
 * Attribute whose getName returns "hx-swap", so Attributes.add replaces an earlier hx-swap entry.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

public class HxSwap extends Attribute {
    public final String name="hx-swap";

    @Override
    public String getName() {
        return "hx-swap";
    }

    public HxSwap(String value) {
        super(value);
    }
}
