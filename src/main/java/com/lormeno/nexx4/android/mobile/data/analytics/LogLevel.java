/*
 * Issue severities passed through CompositeTracker.logIssue, declared from INFO up to FATAL.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

public enum LogLevel {
  INFO, WARN, ERROR, FATAL
}
