package html.elements.generic;

import html.attributes.Attributes;
import html.elements.Element;

/**
 * Raw-text element for the HTML script element: its string content is written unescaped.
 */
public class Script extends Element<Object, Script> {
  public Script() {}
  @Override
  public String getName() {
    return name;
  }
  public final String name = "script";
  public Script(Object body) { super(body); }
  public Script(Object body, Attributes attributes) { super(body, attributes); }
  @Override
  protected boolean escapeContent() {
    return false;
  }
}
