/*
 * Immutable set of a profile's preferred languages: a first and second choice for audio and for
 * subtitles. Values come from the preferences block of a profile fragment and pass through
 * unchanged. A null fragment gives null. AutoValue supplies the builder, and the Gson adapter
 * serializes the four strings.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.fragment.ProfileFragment;

@AutoValue
public abstract class ProfilePreferences {

    public static Builder builder() {
        return new $AutoValue_ProfilePreferences.Builder();
    }

    /**
     * Parameter order is first audio, second audio, first subtitle, second subtitle; all four are
     * Strings, so swapping two of them still compiles.
     */
    public static ProfilePreferences create(String firstAudioLanguage, String secondAudioLanguage,
        String firstSubtitleLanguage, String secondSubtitleLanguage) {
        return builder()
            .firstAudioLanguage(firstAudioLanguage)
            .secondAudioLanguage(secondAudioLanguage)
            .firstSubtitleLanguage(firstSubtitleLanguage)
            .secondSubtitleLanguage(secondSubtitleLanguage)
            .build();
    }

    public static TypeAdapter<ProfilePreferences> typeAdapter(Gson gson) {
        return new AutoValue_ProfilePreferences.GsonTypeAdapter(gson);
    }

    @Nullable
    public static ProfilePreferences create(ProfileFragment profileFragment) {
        if (profileFragment == null) {
            return null;
        }

        // Only the fragment is null-checked; the four strings are copied as they arrive.
        final ProfileFragment.Preferences preferences = profileFragment.preferences();
        return create(preferences.firstAudioLanguage(), preferences.secondAudioLanguage(),
            preferences.firstSubtitleLanguage(), preferences.secondSubtitleLanguage());
    }

    /**
     * Non-nullable, like the other three languages, so a null value from the fragment makes
     * build() throw a NullPointerException.
     */
    public abstract String firstAudioLanguage();

    public abstract String secondAudioLanguage();

    public abstract String firstSubtitleLanguage();

    public abstract String secondSubtitleLanguage();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder firstAudioLanguage(String firstAudioLanguage);

        public abstract Builder secondAudioLanguage(String secondAudioLanguage);

        public abstract Builder firstSubtitleLanguage(String firstSubtitleLanguage);

        public abstract Builder secondSubtitleLanguage(String secondSubtitleLanguage);

        public abstract ProfilePreferences build();
    }

}
