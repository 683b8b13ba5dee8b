package html;

import html.elements.EmptyBodyElement;

/**
 * Default stylesheet, loaded once from the classpath resource
 * {@code /html/css/base.css}.
 */
public final class BaseStyles {
  /**
   * Read once at class initialization, so a missing base.css fails the first use of this class
   * with an IllegalStateException.
   */
  private static final String CSS = BundledResource.css("base.css");

  private BaseStyles() {}

  public static EmptyBodyElement<?> defaults() {
    return H.style(CSS);
  }
}
