/*
 * View model for the streaming settings screen. It reads the streaming section of the app
 * configuration once and turns its entries into the SettingKey values that the fragment renders as
 * rows.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.config.models.StreamingConfig;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.l_2;

import java.util.List;

public class StreamingSettingsViewModel extends BaseLifecycleViewModel {

   private final StreamingConfig streamingConfig;

   public StreamingSettingsViewModel(l_2<AppState> sessionProvider, SettingsProvider settingsProvider,
         Analytics sessionManager) {
      super(sessionProvider, settingsProvider, sessionManager);
      // The config is read only here, so later changes to the app configuration are not seen by
      // this instance.
      this.streamingConfig = settingsProvider.getAppConfig().getSettings().getStreaming();
   }

   List<SettingKey> getSettingItems() {
      // The conversion runs again on each call, and the list keeps whatever order
      // SettingKey.getSettings produces from the entries.
      return SettingKey.getSettings(streamingConfig.getEntries());
   }
}
