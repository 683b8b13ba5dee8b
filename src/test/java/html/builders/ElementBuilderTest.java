package html.builders;

import static org.junit.jupiter.api.Assertions.assertEquals;

import html.H;
import html.attributes.generic.Id;
import org.junit.jupiter.api.Test;

class ElementBuilderTest {

    @Test
    void setsElementsAndAttributesOnItsElement() {
        ElementBuilder builder = new ElementBuilder(H.div());
        builder.attributes(new Id("x"));
        builder.elements(H.span("a"), H.b("b"));
        assertEquals("<div id=\"x\">\n<span>\na\n</span>\n<b>\nb\n</b>\n</div>", builder.build().render());
    }
}
