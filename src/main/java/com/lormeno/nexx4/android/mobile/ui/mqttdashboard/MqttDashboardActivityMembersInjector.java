/*
 * Sets a MqttDashboardActivity's viewModelFactory field directly. It does no null check, so
 * callers must pass a real factory.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard;

import androidx.lifecycle.ViewModelProvider;

public final class MqttDashboardActivityMembersInjector {
  public static void injectViewModelFactory(MqttDashboardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
