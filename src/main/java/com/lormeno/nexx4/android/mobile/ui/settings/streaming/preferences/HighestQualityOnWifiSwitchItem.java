/*
 * Switch setting that reads and writes the "use highest quality on Wi-Fi" player preference.
 * observeState streams the stored value so the switch can follow it, and applyState writes the
 * user's choice back.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.preferences;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferences;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import io.reactivex.Observable;
import timber.log.Timber;

public class HighestQualityOnWifiSwitchItem extends SettingSwitchAction {

   private final PlayerPreferences repository;

   public HighestQualityOnWifiSwitchItem(PlayerPreferences repository) {
      super(SettingKey.STREAMING_USE_HIGHEST_QUALITY_ON_WIFI);
      this.repository = repository;
   }

   @Override
   public Observable<Boolean> observeState() {
      // Each value the preference emits is logged at debug level through Timber and then passed on
      // unchanged.
      return repository.getUseHighestQualityOnWifiObservable()
                       .doOnNext(value -> Timber.d("getUseHighestWifiObservable(): " + value));
   }

   @Override
   public void applyState(boolean switchOn, Context context) {
      // The new value goes straight to the preferences repository; applyState does not use the
      // context.
      repository.setUseHighestQualityOnWifi(switchOn);
   }
}
