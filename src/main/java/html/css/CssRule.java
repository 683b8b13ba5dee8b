/*
 * Holds one CSS declaration as a property name and a value, and renders it in the form used inside
 * a style block.
 */
package html.css;

public class CssRule {

    private final String property;
    private final String value;

    /**
     * The property name is taken from the enum-like argument's getValue text, so both constructors
     * store plain strings.
     */
    public CssRule(CssProperty property, String value) {
        this.property = property.getValue();
        this.value = value;
    }

    public CssRule(String customProperty, String value) {
        this.property = customProperty;
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // For property "color" and value "red" this yields "color: red;".
        return b.append(property)
                .append(":")
                .append(" ")
                .append(value)
                .append(";")
                .toString();
    }
}
