/*
 * Abstract value type for the settings dialog's two track lists; builder() and toBuilder() return
 * AutoValuePlayerSettingsState.AutoValueBuilder, which needs both lists set before build()
 * succeeds.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;

import java.util.List;

@AutoValue
public abstract class PlayerSettingsState {

    public abstract List<AudioTrack> audioTracks();

    public abstract List<SubtitleTrack> subtitleTracks();

    public static Builder builder() {
        return new AutoValuePlayerSettingsState.AutoValueBuilder();
    }

    /**
     * Returns a builder pre-filled with this state's two lists, so callers can change one field
     * and keep the other.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setAudioTracks(List<AudioTrack> audioTracks);

        public abstract Builder setSubtitleTracks(List<SubtitleTrack> subtitleTracks);

        public abstract PlayerSettingsState build();
    }

}
