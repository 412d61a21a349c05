/*
 * Switch setting tied to the player preference for notifying when mobile data is used. The switch
 * shows the stored value through observeState, and user changes are saved with applyState.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.preferences;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferences;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import io.reactivex.Observable;
import timber.log.Timber;

public class NotifyMobileDataUsedSwitchItem extends SettingSwitchAction {

   private final PlayerPreferences repository;

   public NotifyMobileDataUsedSwitchItem(PlayerPreferences repository) {
      super(SettingKey.STREAMING_NOTIFY_MOBILE_DATA_USED);
      this.repository = repository;
   }

   @Override
   public Observable<Boolean> observeState() {
      // Each emitted value is logged at debug level through Timber and forwarded without change.
      return repository.getNotifyMobileDataUsedObservable()
                       .doOnNext(value -> Timber.d("getNotifyMobileDataUsedObservable(): " + value));
   }

   @Override
   public void applyState(boolean switchOn, Context context) {
      // The value is saved through setNotifyMobileDataUsed2; the context argument is not used.
      repository.setNotifyMobileDataUsed2(switchOn);
   }
}
