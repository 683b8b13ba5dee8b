/*
 * Models the HTML wbr element, whose constructors take attributes but no body; getName reports
 * "wbr".
 */
package html.elements.generic;

import html.attributes.Attribute;
import html.attributes.Attributes;
import html.elements.EmptyBodyElement;

public class Wbr extends EmptyBodyElement<Wbr> {
  public Wbr() {}
  public final String name = "wbr";
  public Wbr(Attributes attributes) { super(attributes); }
  public Wbr(Attribute ... attributes) { super(attributes); }
  @Override
  public String getName() {
    return name;
  }
}
