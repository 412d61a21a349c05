package com.lormeno.nexx4.android.mobile.data.models;

import android.content.Context;

import com.google.auto.value.AutoValue;

import gr.wind.windvision.R;

/**
 * Subtitle track offered in the player settings. A language of "none" marks the option that turns
 * subtitles off.
 */
@AutoValue
public abstract class SubtitleTrack implements PlayerSetting {

    public static Builder builder() {
        return new AutoValue_SubtitleTrack.Builder();
    }

    public static SubtitleTrack create(String name, String language, boolean isSelected, int subtitleType) {
        return builder()
            .name(name)
            .language(language)
            .isSelected(isSelected)
            .subtitleType(subtitleType)
            .build();
    }

    /**
     * Creates an 'empty' {@link SubtitleTrack} with language "none" to signal to the user he can disable subtitles.
     * The name of the {@link SubtitleTrack} will be shown in the UI.
     *
     * @return The 'empty' {@link SubtitleTrack}.
     */
    public static SubtitleTrack createNoSubtitleTrack(Context context, boolean isSelected) {
        // Subtitle type 0 is used for this entry, and its name comes from the given context's
        // resources.
        return builder()
            .name(context.getString(R.string.playerSettings_subtitleTracks_NoSubtitlesOption))
            .language("none")
            .isSelected(isSelected)
            .subtitleType(0)
            .build();
    }

    @Override
    public abstract String name();

    public abstract String language();

    @Override
    public abstract boolean isSelected();

    /**
     * Returns the internal subtitle type int of this subtitle track.
     *
     * @return The internal subtitle type int.
     */
    public abstract int subtitleType();

    // Helper method, not part of the auto value generated code.

    /**
     * Returns true if this {@link SubtitleTrack} is the pre-defined No Subtitle option added by the app.
     *
     * @return Whether this {@link SubtitleTrack} is a "No subtitle" option.
     */
    public boolean isNoSubtitleTrack() {
        // Detection relies only on the "none" language, so any track created with that language
        // counts as the no-subtitle option.
        return language().equals("none");
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder language(String language);

        public abstract Builder isSelected(boolean isSelected);

        public abstract Builder subtitleType(int subtitleType);

        public abstract SubtitleTrack build();
    }
}
