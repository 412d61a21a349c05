/*
 * View model for the channel list edit screen that adds no logic of its own; it passes the state
 * container, settings and analytics straight to BaseLifecycleViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import d.k.a.l_2;

public class ChannelListEditViewModel extends BaseLifecycleViewModel {

  public ChannelListEditViewModel(l_2<AppState> stateContainer, SettingsProvider settings, Analytics analytics) {
    super(stateContainer, settings, analytics);
  }

  @Override
  protected void onCleared() {
    // The base class cleanup must still run.
    super.onCleared();

  }
}
