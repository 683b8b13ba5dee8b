/*
 * Time units; HxPolling.Poll appends the constant's name directly after the count.
 */
package html.attributes.htmx;

public enum HxTimeUnit {
    ms,s,m,h,d
}
