/*
 * Valueless flag attribute whose getValue always returns "disabled", whatever string the
 * constructor received.
 */
package html.attributes.generic;

import html.attributes.NoNameAttribute;

public class Disabled extends NoNameAttribute {
    public final String value = "disabled";
    public Disabled(String value){
        super(value);
    }

    @Override
    public String getValue() {
        return "disabled";
    }
}
