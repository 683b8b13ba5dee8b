/*
 * Reads library resources from the classpath into UTF-8 strings; js, svg and css each prefix a
 * fixed folder and share one loader.
 */
package html;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Loads classpath resources shipped with the library (JS, SVG, CSS). */
public final class BundledResource {
  private BundledResource() {}

  public static String js(String name) {
    return load("/html/js/" + name);
  }

  public static String svg(String name) {
    return load("/html/svg/" + name);
  }

  public static String css(String name) {
    return load("/html/css/" + name);
  }

  private static String load(String path) {
    try (InputStream in = BundledResource.class.getResourceAsStream(path)) {
      // getResourceAsStream returns null for a missing path, which is turned into an exception
      // naming the full path.
      if (in == null) {
        throw new IllegalStateException("Bundled resource not found on classpath: " + path);
      }
      // Reads the whole stream at once.
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new IllegalStateException("Failed to read bundled resource: " + path, e);
    }
  }
}
