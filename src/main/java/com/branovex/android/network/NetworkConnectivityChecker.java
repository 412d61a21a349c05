/*
 * Reports whether the device is online by asking ConnectivityManager for a connected active
 * network. When a host was given, it also requires that host name to resolve to an address.
 */
package com.branovex.android.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.branovex.utils.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkConnectivityChecker implements ConnectivityChecker {

  private final ConnectivityManager connectivityManager;
  private final String host;

  public NetworkConnectivityChecker(Context context, String host) {
    this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    this.host = host == null ? null : host;
  }

  private boolean canResolveHost() {
    try {
      // getByName may block on a DNS lookup, so isNetworkConnected can take as long as resolution
      // does.
      InetAddress address = InetAddress.getByName(host);
      String hostAddress = address.getHostAddress();
      if (hostAddress == null || hostAddress.equals("")) {
        Logger.warn("ConnectivityCheck", "Unable to resolve host " + host + ", assuming no connectivity.");
      } else {
        return true;
      }
    } catch (UnknownHostException e) {
      Logger.warn("ConnectivityCheck", "Unknown host " + host + ", assuming no connectivity.");
    }
    return false;
  }

  @Override
  public boolean isNetworkConnected() {
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // A null active network counts as not connected.
    boolean ret = activeNetworkInfo != null && activeNetworkInfo.isConnected();
    // The host is only checked when a network is connected.
    if (ret && host != null) {
      return canResolveHost();
    }
    return ret;
  }
}
