/*
 * Gives the folder screen its view model, which has no state of its own. It passes its three
 * constructor arguments to BaseLifecycleViewModel in the same order, and onCleared only defers to
 * the base class.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_folder;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import d.k.a.l_2;

public class VodFolderViewModel extends BaseLifecycleViewModel {

  public VodFolderViewModel(
      l_2<AppState> resourceProvider,
      SettingsProvider schedulerProvider,
      Analytics dataRepository) {
    super(resourceProvider, schedulerProvider, dataRepository);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
  }
}
