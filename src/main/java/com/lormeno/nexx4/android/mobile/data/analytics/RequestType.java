/*
 * Request categories, each carrying the display label returned by getRequestTypeName; for example,
 * BACK_OFFICE gives "Back-Office".
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

public enum RequestType {
  STATIC_DATA("Static Data"),
  BACK_OFFICE("Back-Office"),
  SESSION_SETUP("Session Setup");

  private String requestTypeName;

  RequestType(String requestTypeName) {
    this.requestTypeName = requestTypeName;
  }

  public String getRequestTypeName() {
    return requestTypeName;
  }

}
