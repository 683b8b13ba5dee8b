package http.htmx;

/**
 * Response header names that htmx reads; HtmxResponse uses the constants from HxLocation to
 * HxTrigger.
 */
public enum ResponseParameter  {
  // Allows you to do a client-side redirect that does not do a full page reload
  HxLocation("HX-Location"),
  // Pushes a new url into the history stack
  HxPushUrl("HX-Push-Url"),
  // Can be used to do a client-side redirect to a new location
  HxRedirect("HX-Redirect"),
  // If set to "true" the client-side will do a full refresh of the page
  HxRefresh("HX-Refresh"),
  // Replaces the current URL in the location bar
  HxReplaceUrl("HX-Replace-Url"),
  // Allows you to specify how the response will be swapped. See hx-swap for possible values
  HxReswap("HX-Reswap"),
  // A CSS selector that updates the target of the content update to a different element on the page
  HxRetarget("HX-Retarget"),
  // A CSS selector that allows you to choose which part of the response is used to be swapped in. Overrides an existing hx-select on the triggering element
  HxReselect("HX-Reselect"),
  // Allows you to trigger client-side events. See the HX-Trigger docs for more
  HxTrigger("HX-Trigger"),
  // Allows you to trigger client-side events after the settle step. See the HX-Trigger docs for more
  HxTriggerAfterSettle("HX-Trigger-After-Settle"),
  // Allows you to trigger client-side events after the swap step. See the HX-Trigger docs for more
  HxTriggerAfterSwap("HX-Trigger-After-Swap");

  private final String value;

  ResponseParameter(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
