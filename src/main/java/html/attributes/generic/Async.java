/*
 * Valueless flag attribute whose getValue always returns "async", whatever string the constructor
 * received.
 */
package html.attributes.generic;

import html.attributes.NoNameAttribute;

public class Async extends NoNameAttribute {
    public final String value = "async";
    public Async(String value){
        super(value);
    }

    @Override
    public String getValue() {
        return "async";
    }
}
