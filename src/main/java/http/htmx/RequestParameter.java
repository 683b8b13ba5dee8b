package http.htmx;

/**
 * Request header names that htmx sends, with getValue() returning the header name.
 */
public enum RequestParameter {
  // Indicates that the request is via an element using hx-boost
  HxBoosted("HX-Boosted"),
  // The current URL of the browser
  HxCurrentUrl("HX-Current-URL"),
  //Will be "true" if the request is for history restoration after a miss in the local history cache
  HxHistoryRestoreRequest("HX-History-Restore-Request"),
  // The user response to an hx-prompt
  HxPrompt("HX-Prompt"),
  // Always "true"
  HxRequest("HX-Request"),
  // The id of the target element if it exists
  HxTarget("HX-Target"),
  // The name of the trigger element if it exists
  HxTriggerName("HX-Trigger-Name"),
  // The id of the trigger element if it exists
  HxTrigger("HX-Trigger");

  private final String value;

  RequestParameter(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
