/*
 * Holds one string value; toString returns it unchanged, which Attributes joins with spaces.
 */
package html.attributes;

public class NoNameAttribute {
    private String value;

    public String getValue() {
        return value;
    }

    public NoNameAttribute(String value) {
        this.value = value;
    }


    @Override
    public String toString() {
        return value;
    }
}
