package html.elements.generic;

import html.attributes.Attributes;
import html.elements.Element;

/**
 * Raw-text element for the HTML style element: its string content is written unescaped.
 */
public class Style extends Element<Object, Style> {
  public Style() {}
  @Override
  public String getName() {
    return name;
  }
  public final String name = "style";
  public Style(Object body) { super(body); }
  public Style(Object body, Attributes attributes) { super(body, attributes); }
  @Override
  protected boolean escapeContent() {
    return false;
  }
}
