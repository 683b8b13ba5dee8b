/*
 * Makes Element concrete for any tag: the name passed to each constructor is what getName returns,
 * and binding SELF to NamedElement<T> lets the inherited fluent methods return this type.
 * Rendering is left to Element.
 */
package html.elements;

import html.attributes.Attribute;
import html.attributes.Attributes;

public class NamedElement<T> extends Element<T, NamedElement<T>> {

    private String name;

    public NamedElement(String name) {
        super();
        this.name = name;
    }

    public NamedElement(String name, T content) {
        super(content);
        this.name = name;
    }

    public NamedElement(String name, T content, Attributes attributes) {
        super(content, attributes);
        this.name = name;
    }

    public NamedElement(String name, T content, Attribute... attributes) {
        super(content, attributes);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return super.toString();
    }

}
