/*
 * Models the HTML var element with an arbitrary Object body; getName reports the tag name "var".
 */
package html.elements.generic;

import html.attributes.Attributes;
import html.elements.Element;

public class Var extends Element<Object, Var> {
  public Var() {}
  @Override
  public String getName() {
    return name;
  }
  public final String name = "var";
  public Var(Object body) { super(body); }
  public Var(Object body, Attributes attributes) { super(body, attributes); }
}
