/*
 * Attribute whose getName returns "hx-trigger", with a static Trigger helper that joins several
 * trigger strings into one comma-separated value.
 */
package html.attributes.htmx;

import html.attributes.Attribute;

import java.util.Arrays;
import java.util.List;

public class HxTrigger extends Attribute {
    public final String name="hx-trigger";

    @Override
    public String getName() {
        return "hx-trigger";
    }

    public HxTrigger(String value) {
        super(value);
    }

    public static String Trigger(String... entries)  {
        StringBuilder builder = new StringBuilder();
        if (entries != null) {
            // Nulls are dropped before joining, so they leave no empty slots between commas.
            List<String> filterOutNulls = Arrays
                    .stream(entries)
                    .filter((e) -> e != null)
                    .toList();
            filterOutNulls.forEach(entry
                            -> builder.append(entry).append(","));
        }

        var result = builder.toString();
        // Only the last comma goes, so Trigger("click", null, "load") gives "click,load"; no
        // arguments or a null array give an empty string.
        int lastComma = result.lastIndexOf(",");
        if (lastComma >= 0) {
            result = result.substring(0, lastComma);
        }
        return result;
    }
}
