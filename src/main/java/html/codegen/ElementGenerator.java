package html.codegen;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Code generator for HTML element classes.
 * Reads an elements.json spec and generates Java source files.
 *
 * Run via: java -cp ... html.codegen.ElementGenerator [outputDir] [specPath]
 */
public class ElementGenerator {

    /**
     * The first two %s are the class name and the third the tag; the three constructor slots take
     * the class name again, so six arguments in all.
     */
    private static final String BODY_TEMPLATE = """
        package html.elements.generic;

        import html.attributes.Attributes;
        import html.elements.Element;

        public class %s extends Element<Object, %s> {

            public final String name = "%s";

            @Override
            public String getName() {
                return name;
            }

            public %s() {}

            public %s(Object body) {
                super(body);
            }

            public %s(Object body, Attributes attributes) {
                super(body, attributes);
            }
        }
        """;

    /**
     * Same layout as the body template but with two constructors, so it takes five arguments.
     */
    private static final String EMPTY_TEMPLATE = """
        package html.elements.generic;

        import html.attributes.Attributes;
        import html.elements.EmptyBodyElement;

        public class %s extends EmptyBodyElement<%s> {

            public final String name = "%s";

            @Override
            public String getName() {
                return name;
            }

            public %s() {}

            public %s(Attributes attributes) {
                super(attributes);
            }
        }
        """;

    /**
     * Capitalizes a tag name to PascalCase for class names.
     * e.g. "div" -> "Div", "h1" -> "H1", "dt" -> "Dt"
     */
    public static String capitalize(String tag) {
        if (tag == null || tag.isEmpty()) return tag;
        // Only the first character is uppercased: "h1" becomes "H1" and "dt" becomes "Dt"; a null
        // or empty tag is returned unchanged.
        return tag.substring(0, 1).toUpperCase() + tag.substring(1);
    }

    /**
     * Generates the Java source for a body element.
     */
    public static String generateBodyElement(String tag) {
        String cls = capitalize(tag);
        return String.format(BODY_TEMPLATE, cls, cls, tag, cls, cls, cls);
    }

    /**
     * Generates the Java source for an empty-body element.
     */
    public static String generateEmptyElement(String tag) {
        String cls = capitalize(tag);
        return String.format(EMPTY_TEMPLATE, cls, cls, tag, cls, cls);
    }

    /**
     * Main entry point — reads the elements spec and writes generated source files.
     *
     * @param args [0] output directory (default: target/generated-sources/java/html/elements/generic)
     *             [1] optional path to elements.json (default: src/main/resources/schema/elements.json)
     */
    public static void main(String[] args) throws IOException {
        String outputDir = args.length > 0 ? args[0]
                : "target/generated-sources/java/html/elements/generic";

        Path outPath = Paths.get(outputDir);
        Files.createDirectories(outPath);

        String specPath = args.length > 1 ? args[1]
                : "src/main/resources/schema/elements.json";
        String json = Files.readString(Paths.get(specPath));
        List<String[]> elements = parseElements(json);

        for (String[] element : elements) {
            String tag = element[0];
            String type = element[1];
            String className = capitalize(tag);

            // Any type other than exactly "body", including a misspelling, produces an empty-body
            // class.
            String source = "body".equals(type)
                    ? generateBodyElement(tag)
                    : generateEmptyElement(tag);

            // Two tags that capitalize to the same name write to the same file, and the later one
            // overwrites the earlier.
            Path file = outPath.resolve(className + ".java");
            Files.writeString(file, source);
            System.out.println("Generated: " + file);
        }
    }

    /**
     * Simple JSON parser for elements.json — extracts tag and type fields.
     * Uses string scanning to avoid requiring a JSON library on the classpath.
     */
    private static List<String[]> parseElements(String json) {
        List<String[]> results = new ArrayList<>();

        // Simple extraction: find all {"tag":"...","type":"..."} patterns
        int idx = 0;
        // Each "tag" key is taken as the start of a record; the next "type" key after it supplies
        // that record's type, so the order of keys matters.
        while ((idx = json.indexOf("\"tag\"", idx)) != -1) {
            // Extract tag value
            int tagStart = json.indexOf("\"", json.indexOf(":", idx) + 1) + 1;
            int tagEnd = json.indexOf("\"", tagStart);
            String tag = json.substring(tagStart, tagEnd);

            // Extract type value
            int typeIdx = json.indexOf("\"type\"", tagEnd);
            int typeStart = json.indexOf("\"", json.indexOf(":", typeIdx) + 1) + 1;
            int typeEnd = json.indexOf("\"", typeStart);
            String type = json.substring(typeStart, typeEnd);

            results.add(new String[]{tag, type});
            // Resuming after the type value stops the next search from finding the same "tag" key
            // again.
            idx = typeEnd;
        }
        return results;
    }
}
