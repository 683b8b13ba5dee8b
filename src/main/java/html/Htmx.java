/*
 * Chains calls that collect attributes into one Attributes object, then hands that object out with
 * build().
 */
package html;

import html.attributes.Attribute;
import html.attributes.Attributes;
import html.attributes.htmx.HxTrigger;

public class Htmx {
  Attributes result;

  public Htmx(){
    this.result = new Attributes();
  }

  public Htmx attribute(Attribute attribute) {
    this.result.add(attribute);
    return this;
  }

  public Htmx trigger(String trigger) {
    this.result.add(new HxTrigger(trigger));
    return this;
  }

  public Attributes build() {
    // Returns the live object, not a copy.
    return this.result;
  }

  public Attributes build(Attributes result) {
    return result;
  }
}
