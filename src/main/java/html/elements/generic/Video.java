/*
 * Models the HTML video element with an arbitrary Object body; getName reports "video".
 */
package html.elements.generic;

import html.attributes.Attribute;
import html.attributes.Attributes;
import html.elements.Element;

public class Video extends Element<Object, Video> {
  public Video() {}
  @Override
  public String getName() {
    return name;
  }
  public final String name = "video";
  public Video(Object body) { super(body); }
  public Video(Object body, Attributes attributes) { super(body, attributes); }
  /**
   * The varargs form passes the attributes straight to Element, so no Attributes object has to be
   * built first.
   */
  public Video(Object body, Attribute ... attributes) { super(body, attributes); }
}
