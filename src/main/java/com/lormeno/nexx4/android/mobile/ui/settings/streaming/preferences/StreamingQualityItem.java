/*
 * Text setting that shows the current streaming quality and, when tapped, reports the quality
 * setting to the navigator. Its title stays live because it follows the stored preference.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.preferences;

import com.lormeno.nexx4.android.mobile.data.models.StreamingQuality;
import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferences;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import io.reactivex.Observable;

public class StreamingQualityItem extends SettingTextAction {

   private final PlayerPreferences repository;
   private final ViewStateListener navigator;

   public StreamingQualityItem(ViewStateListener navigator, PlayerPreferences repository) {
      super(SettingKey.STREAMING_QUALITY);
      this.navigator = navigator;
      this.repository = repository;
   }

   @Override
   public Observable<String> observeTitle() {
      // Each StreamingQuality the repository emits becomes its title string, so the displayed text
      // changes whenever the stored quality changes.
      return repository.getStreamingQualityObservable().map(StreamingQuality::getTitle);
   }

   @Override
   public void performClick() {
      // A tap only reports this row's SettingKey to the navigator with both flags set to true; the
      // navigator decides what happens next.
      navigator.onStateChanged(getSetting(), true, true);
   }
}
