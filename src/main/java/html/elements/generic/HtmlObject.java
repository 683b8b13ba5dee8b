package html.elements.generic;

import html.attributes.Attributes;
import html.elements.Element;

/**
 * Element tag for the HTML object element; named HtmlObject so it does not hide java.lang.Object.
 */
public class HtmlObject extends Element<Object, HtmlObject> {
  public HtmlObject() {}
  @Override
  public String getName() {
    return name;
  }
  public final String name = "object";
  public HtmlObject(Object body) { super(body); }
  public HtmlObject(Object body, Attributes attributes) { super(body, attributes); }
}
