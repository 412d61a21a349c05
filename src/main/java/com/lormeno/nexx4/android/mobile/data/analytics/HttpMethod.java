/*
 * Standard HTTP request methods passed through CompositeTracker.logHttpRequest to loggers.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

public enum HttpMethod {
  OPTIONS,
  GET,
  HEAD,
  POST,
  PUT,
  DELETE,
  TRACE,
  CONNECT,
  PATCH
}
