/*
 * Named string tokens for markup and stylesheet punctuation, whitespace and separators, all
 * public, static and final.
 */
package html;

public final class Constants {
  public static final String EQUALS = "=";
  public static final String DOUBLEQUOTE = "\"";
  public static final String SINGLEQUOTE = "'";
  public static final String SPACE = " ";
  public static final String LESS = "<";
  public static final String MORE = ">";
  public static final String NEWLINE = "\n";
  public static final String SLASH = "/";
  public static final String BACKSLASH = "\\";
  /**
   * Three spaces, while TAB below is two spaces, so the two are not interchangeable in
   * indentation.
   */
  public static final String INDENT = "   ";
  public static final String HASH = "#";
  public static final String COMMA = ",";
  public static final String OPENSQUAREBRACKETS = "[";
  public static final String CLOSESQUAREBRACKETS = "]";
  public static final String OPENCURLYBRACE = "{";
  public static final String CLOSECURLYBRACE = "}";
  public static final String STAR = "*";
  public static final String COLON = ":";
  public static final String DOUBLECOLON = "::";
  public static final String SEMICOLON = ";";
  public static final String DOT = ".";
  public static final String EMPTYSTRING = "";
  /**
   * Two space characters, not a tab character, so output built with TAB indents by two columns.
   */
  public static final String TAB = "  ";
}
