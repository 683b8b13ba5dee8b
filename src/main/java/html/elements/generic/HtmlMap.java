package html.elements.generic;

import html.attributes.Attributes;
import html.elements.Element;

/**
 * Element tag for the HTML map element; named HtmlMap so it does not hide java.util.Map.
 */
public class HtmlMap extends Element<Object, HtmlMap> {
  public HtmlMap() {}
  @Override
  public String getName() {
    return name;
  }
  public final String name = "map";
  public HtmlMap(Object body) { super(body); }
  public HtmlMap(Object body, Attributes attributes) { super(body, attributes); }
}
