/*
 * Attribute whose getName returns "src"; the static of method only calls the constructor with the
 * given value.
 */
package html.attributes.generic;

import html.attributes.Attribute;

public class Src extends Attribute {
    public final String name="src";

    @Override
    public String getName() {
        return "src";
    }
    public Src(String value) {
        super(value);
    }

    public static Src of(String value){
        return new Src(value);
    }
}
