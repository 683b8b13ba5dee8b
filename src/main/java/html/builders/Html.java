/*
 * An empty public class with no fields or methods.
 */
package html.builders;

public class Html {
}
