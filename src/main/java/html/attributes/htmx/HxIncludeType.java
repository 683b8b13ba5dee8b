/*
 * The three kinds an include entry can refer to: id, name, Class.
 */
package html.attributes.htmx;

public enum HxIncludeType {
    id,name,Class
}
