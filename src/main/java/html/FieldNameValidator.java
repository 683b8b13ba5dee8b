package html;

/**
 * Validates form field names. Allows only letters, digits, hyphens,
 * and underscores.
 */
public final class FieldNameValidator {
  private FieldNameValidator() {}

  /**
   * matches() needs the whole string to fit, and the + rejects the empty string.
   */
  private static final String PATTERN = "[a-zA-Z0-9_-]+";

  public static void validate(String name) {
    // Null and empty names are rejected like any other invalid name.
    if (name == null || !name.matches(PATTERN)) {
      throw new IllegalArgumentException(
          "Field name must contain only letters, digits, hyphens, and underscores: " + name);
    }
  }
}
