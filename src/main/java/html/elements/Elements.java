/*
 * Holds an ordered, mutable list of elements, used as an element's children, and renders them one
 * per line. The varargs constructor and the Component factory skip nulls, while
 * of(EmptyBodyElement...) and the list constructor keep entries exactly as given.
 */
package html.elements;

import html.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class Elements {

    private List<EmptyBodyElement<?>> elements;

    public List<EmptyBodyElement<?>> getElements() {
        return elements;
    }

    /**
     * The given list itself is kept, so later changes made through either reference show in both.
     */
    public Elements(List<EmptyBodyElement<?>> elements) {
        this.elements = elements;
    }

    public Elements() {
        this.elements = new ArrayList<>();
    }

    public Elements(EmptyBodyElement<?>... elements) {
        this.elements = new ArrayList<>();
        if (elements != null) {
            this.elements.addAll(Arrays.asList(elements).stream().filter(e -> e != null).collect(Collectors.toList()));
        }
    }

    public void addAll(Elements elements) {
        this.elements.addAll(elements.getElements());
    }

    public void setElements(List<EmptyBodyElement<?>> elements) {
        this.elements = elements;
    }

    public void add(EmptyBodyElement<?> element) {
        this.elements.add(element);
    }

    @Override
    public String toString() {
        // Each element renders through its own toString, and the results are joined by single
        // newlines, so an empty list gives the empty string.
        return String.join("\n", elements.stream().map(e -> e.toString()).collect(Collectors.toList()));
    }

    public static Elements of(EmptyBodyElement<?>... elements) {
        Elements result = new Elements();
        if (elements != null) {
            result.elements.addAll(Arrays.asList(elements));
        }
        return result;
    }

    /**
     * Composes by rendering each non-null component through {@link Component#render()}.
     */
    public static Elements of(Component... components) {
        Elements result = new Elements();
        if (components != null) {
            for (Component c : components) {
                if (c != null) {
                    // Each component contributes the element that its render returns, added in
                    // argument order.
                    result.elements.add(c.render());
                }
            }
        }
        return result;
    }

}
