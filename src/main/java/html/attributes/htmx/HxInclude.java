/*
 * Attribute named "hx-include", with helpers that build its value: of wraps a type and a string in
 * an HxIncludeEntry, and Include puts each entry's text in square brackets and joins the results
 * with commas.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

import java.util.Arrays;

public class HxInclude extends Attribute {
    public final String name="hx-include";

    @Override
    public String getName() {
        return "hx-include";
    }

    public HxInclude(String value) {
        super(value);
    }

    public static HxIncludeEntry of(HxIncludeType type, String value) throws Exception {
        return new HxIncludeEntry(type, value);
    }

    public static String Include(HxIncludeEntry... entries) {
        StringBuilder builder = new StringBuilder();
        String result = "";
        if (entries != null) {
            Arrays.stream(entries)
                    .forEach(entry
                            -> builder.append("[").append(entry.toString()).append("]").append(","));
            var joined = builder.toString();
            // Only the final trailing comma is dropped, so entries a and b give "[a],[b]"; no
            // entries or a null array give an empty string.
            int lastComma = joined.lastIndexOf(",");
            result = lastComma >= 0 ? joined.substring(0, lastComma) : joined;

        }
        return result;
    }
}
