/*
 * Backs the streaming quality screen: it lists the qualities offered, reads the saved choice from
 * player preferences and writes a new choice back.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.StreamingQuality;
import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferences;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import d.k.a.l_2;

import java.util.List;

public class StreamingQualityEditViewModel extends BaseLifecycleViewModel {

    /**
     * Source and store of the selected quality; every read and write of the choice in this class
     * goes through it.
     */
    private final PlayerPreferences playerPreferences;

    StreamingQualityEditViewModel(l_2<AppState> activityLifecycle,
                                  PlayerPreferences playerPreferences,
                                  SettingsProvider settingsProvider, Analytics analytics) {
        super(activityLifecycle, settingsProvider, analytics);
        this.playerPreferences = playerPreferences;
    }

    List<StreamingQuality> getStreamingQualities() {
        // The list comes from the model class itself, not from preferences.
        return StreamingQuality.getStreamingQualities();
    }

    StreamingQuality getSelectedQuality() {
        // Read again on each call rather than cached here.
        return this.playerPreferences.loadStreamingQuality();
    }

    public void selectQuality(StreamingQuality streamingQuality) {
        this.playerPreferences.setStreamingQuality2(streamingQuality);
    }

}
