/*
 * Switch setting tied to the "only stream on Wi-Fi" player preference. observeState feeds the
 * stored value to the switch, and applyState saves whatever the user picks.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.preferences;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferences;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import io.reactivex.Observable;
import timber.log.Timber;

public class StreamOnlyOnWifiSwitchItem extends SettingSwitchAction {
   private final PlayerPreferences repository;

   public StreamOnlyOnWifiSwitchItem(PlayerPreferences repository) {
      super(SettingKey.STREAMING_ONLY_STREAM_ON_WIFI);
      this.repository = repository;
   }

   @Override
   public Observable<Boolean> observeState() {
      // Each emission is logged at debug level through Timber, and the value is passed through
      // unchanged.
      return repository.getStreamOnlyOnWifiObservable().doOnNext(value -> Timber.d("getStreamOnlyOnWifiObservable(): " + value));
   }

   @Override
   public void applyState(boolean switchOn, Context context) {
      // The value is written through setStreamOnlyOnWifi2; the context is not read.
      repository.setStreamOnlyOnWifi2(switchOn);
   }
}
