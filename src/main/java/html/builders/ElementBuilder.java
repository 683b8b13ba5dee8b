/*
 * Holds one Element and fills it in place: elements and attributes hand their varargs to the
 * element's setters through Elements.of and Attributes.of, and every method returns that same
 * element.
 */
package html.builders;

import html.attributes.Attribute;
import html.attributes.Attributes;
import html.elements.Element;
import html.elements.Elements;

public class ElementBuilder {
    Element result;

    Elements elements = new Elements();
    Attributes attributes = new Attributes();

    public ElementBuilder(Element result) {
        this.result = result;
    }

    /**
     * Returns the element rather than the builder, so setting attributes afterwards needs the
     * builder reference kept separately.
     */
    public Element elements(Element... elements) {
        result.setContent(Elements.of(elements));
        return result;
    }

    public Element attributes(Attribute... attributes){
        result.setAttributes(Attributes.of(attributes));
        return result;
    }

    public Element build() {
        return result;
    }
}
