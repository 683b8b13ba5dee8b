/*
 * Gives CSS-related types a single accessor for their text form.
 */
package html.css;

public interface CssValue {
    String getValue();
}
