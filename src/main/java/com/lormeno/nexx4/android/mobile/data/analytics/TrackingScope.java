/*
 * Scope that CompositeTracker.logAction passes to each logger's logNavigation.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

public enum TrackingScope {
  Application, User
}
