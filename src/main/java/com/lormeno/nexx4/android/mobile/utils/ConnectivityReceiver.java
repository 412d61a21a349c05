/*
 * Tracks network connectivity in two ways. Static helpers query the active network on demand,
 * while the receiver republishes broadcast changes to the app's network monitor. A static flag
 * shared by all instances keeps a missing network from being published over and over.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lormeno.nexx4.android.mobile.Nexx4App;

public class ConnectivityReceiver extends BroadcastReceiver {
  /**
   * Starts true, so the first broadcast with no active network publishes false once.
   */
  private static boolean wasConnected = true;
  /**
   * Only stored and returned here; nothing in this class reads it to decide connectivity.
   */
  private static boolean connectedOverride = false;

  private final NetworkMonitor connectivityRepository;

  public ConnectivityReceiver() {
    super();

    // Each new receiver fetches the monitor and starts the connectivity service listening.
    connectivityRepository = Nexx4App.getInstance().getAppComponent().networkMonitor();

    Nexx4App.getInstance().getAppComponent().connectivityService().startListening();
  }

  /**
   * Returns false when there is no active network; "connecting" also counts as connected.
   */
  public static boolean isNetworkConnected() {
    boolean connected = false;

    ConnectivityManager cm =
        (ConnectivityManager) Nexx4App.getInstance().getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

    if (activeNetwork != null) {
      connected = activeNetwork.isConnectedOrConnecting();
    }

    return connected;
  }

  /**
   * Whether the device has no usable network now, the opposite of {@link #isNetworkConnected()}.
   */
  public static boolean isDisconnected() {
    return !isNetworkConnected();
  }

  public static boolean isConnectedOverride() {
    return connectedOverride;
  }

  public static void setConnectedOverride(boolean isConnected) {
    connectedOverride = isConnected;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    boolean isConnected = false;

    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

    if (activeNetwork != null) {
      isConnected = activeNetwork.isConnectedOrConnecting();
    }

    // With no network, false is published only on the change from connected, and repeats are
    // dropped. An existing network publishes on every broadcast, even when it is not connecting
    // (false), and marks the state as connected.
    if (null == activeNetwork) {
      if (wasConnected) {
        connectivityRepository.publish(isConnected);
        wasConnected = false;
      }
    } else {
      connectivityRepository.publish(isConnected);
      wasConnected = true;
    }
  }
}
