/*
 * Single check that reports whether the network is usable.
 */
package com.branovex.android.network;

public interface ConnectivityChecker {
  boolean isNetworkConnected();
}
