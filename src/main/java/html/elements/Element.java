/*
 * Models an HTML element holding content of type T and an optional list of children, and renders
 * it either compactly through toString or indented through beautify. Both renderers recurse into
 * children and throw an IllegalStateException once nesting passes the shared maxRenderDepth.
 * beautify counts depth through its argument, while toString keeps a per-thread counter that each
 * nested call raises and then restores in a finally block. String content is escaped unless a
 * subclass turns escapeContent off.
 */
package html.elements;

import html.HtmlEscaper;
import html.attributes.Attribute;
import html.attributes.Attributes;

public abstract class Element<T, SELF extends Element<T, SELF>> extends EmptyBodyElement<SELF> {

    /**
     * Maximum element nesting depth walked during rendering. Rendering a cyclic
     * element tree (e.g. accidentally adding a node as its own child) would
     * otherwise recurse until StackOverflowError. Default: 512, override via
     * system property {@code front4j.maxRenderDepth}.
     */
    private static int maxRenderDepth = Integer.getInteger("front4j.maxRenderDepth", 512);
    /** Per-thread depth counter; nested toString() calls increment it. */
    private static final ThreadLocal<Integer> renderDepth = ThreadLocal.withInitial(() -> 0);

    public static int getMaxRenderDepth() {
        return maxRenderDepth;
    }

    /**
     * The limit applies to every element and every thread at once, and values below 1 are
     * rejected.
     */
    public static void setMaxRenderDepth(int depth) {
        if (depth < 1) {
            throw new IllegalArgumentException("maxRenderDepth must be positive: " + depth);
        }
        maxRenderDepth = depth;
    }

    private T content;
    /**
     * getChildren creates this list lazily, and the renderers read the field directly, so
     * rendering a childless element never allocates a list.
     */
    private Elements children;

    public Element() {

    }

    /**
     * Creates element with text content.
     * @param content text content
     */
    public Element(T content) {
        this.content = content;
    }

    public Element(T content, Attributes attributes) {
        super(attributes);
        this.content = content;
    }

    public Element(T content, Attribute... attributes) {
        super(attributes);
        this.content = content;
    }

    /** Returns the HTML tag name (e.g. {@code "div"}, {@code "span"}). */
    public abstract String getName();

    public T getContent() {
        return content;
    }


    public void setContent(T content) {
        this.content = content;
    }

    public Elements getChildren() {
        if (children == null) {
            this.children = new Elements();
        }
        return children;
    }

    /**
     * Adds one or more child elements to this element.
     * @param elements child elements to append
     * @return this element for method chaining
     */
    public SELF add(EmptyBodyElement<?>... elements) {
        // A null array and null entries are both skipped, so add(a, null) appends only a.
        if (elements != null) {
            for (EmptyBodyElement<?> e : elements) {
                if (e != null) {
                    this.getChildren().add(e);
                }
            }
        }
        return this.self();
    }

    public SELF add(Elements elements) {
        if (elements != null) {
            // The given collection's entries are appended as they are, without the null filter of
            // the varargs form.
            this.getChildren().addAll(elements);
        }
        return this.self();
    }

    public SELF text(String text) {
        // The string is stored as content whatever T is, and because it is a String, safeContent
        // escapes it when rendered.
        this.content = (T) text;
        return this.self();
    }

    protected boolean escapeContent() {
        return true;
    }

    /**
     * Callers pass only non-null content. Strings are escaped unless escapeContent is overridden
     * to return false, and any other type is rendered through its own toString without escaping.
     */
    private String safeContent(T content) {
        if (content instanceof String s) {
            return escapeContent() ? HtmlEscaper.escape(s) : s;
        }
        return content.toString();
    }

    @Override
    public String beautify(int depth) {
        // The depth is the argument itself, so with the default of 512, levels 0 through 512
        // render and a child at level 513 throws.
        if (depth > maxRenderDepth) {
            throw new IllegalStateException("Element nesting too deep (>" + maxRenderDepth + "), possible cycle");
        }
        String indent = "  ".repeat(depth);
        StringBuilder builder = new StringBuilder();
        T content = getContent();
        boolean hasChildren = children != null && !children.getElements().isEmpty();
        boolean hasTextContent = content != null && !content.toString().isEmpty();

        builder.append(indent).append("<").append(getName()).append(getAttributes().getAttributes().isEmpty() ? "" :
                " " + getAttributes().toString()).append(">");

        // For example, at depth 1 a p holding Hi with no children renders as '  <p>Hi</p>'. An
        // element with neither text nor children still takes two lines: the open tag, then the
        // closing tag.
        if (hasTextContent && !hasChildren) {
            // Text-only element stays on one line
            builder.append(safeContent(content)).append("<").append("/").append(getName()).append(">");
        } else {
            if (hasTextContent) {
                builder.append("\n").append("  ".repeat(depth + 1)).append(safeContent(content));
            }
            if (hasChildren) {
                // Children render at depth + 1, so each level adds two spaces of indent and counts
                // toward the limit.
                for (EmptyBodyElement<?> child : children.getElements()) {
                    builder.append("\n").append(child.beautify(depth + 1));
                }
            }
            builder.append("\n").append(indent).append("<").append("/").append(getName()).append(">");
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        // The counter is read before it is raised, so the root sees 0 and the check matches
        // beautify's: under the default, levels 0 through 512 render.
        int depth = renderDepth.get();
        if (depth > maxRenderDepth) {
            throw new IllegalStateException("Element nesting too deep (>" + maxRenderDepth + "), possible cycle");
        }
        renderDepth.set(depth + 1);
        try {
            StringBuilder builder = new StringBuilder();
            T content = getContent();
            boolean hasChildren = children != null && !children.getElements().isEmpty();

            builder.append("<").append(getName()).append(getAttributes().getAttributes().isEmpty() ? "" :
                    " " + getAttributes().toString()).append(">");
            if (content != null && !content.toString().isEmpty()) {
                builder.append("\n" ).append(safeContent(content));
            }
            if (hasChildren) {
                // Elements.toString calls each child's toString, which raises this same
                // thread-local counter. Children whose class keeps the base toString do not count.
                builder.append("\n" ).append(children.toString());
            }
            builder.append("\n").append("<").append("/").append(getName()).append(">");

            return builder.toString();
        } finally {
            // Restoring the saved value in finally keeps the counter correct after an exception,
            // so a failed render does not make later renders on this thread start too deep.
            renderDepth.set(depth);
        }
    }
}
