/*
 * Immutable value type holding the playback preferences sent with a cast session: preferred
 * subtitle and audio languages plus two accessibility flags. Instances come either from builder()
 * or from the Gson adapter returned by typeAdapter. The SerializedName keys fix the JSON field
 * names, so renaming a key changes the wire format, not just the Java API.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class CastConfigPlayback {

    /**
     * AutoValue's build() rejects any of the four properties left unset, so callers must set every
     * one before building.
     */
    public static Builder builder() {
        return new $AutoValue_CastConfigPlayback.Builder();
    }

    @SerializedName("subtitleLanguagePreference")
    public abstract List<String> subtitleLanguagePreference();

    @SerializedName("hardOfHearing")
    public abstract boolean hardOfHearing();

    @SerializedName("audioLanguagePreference")
    public abstract List<String> audioLanguagePreference();

    @SerializedName("visuallyImpaired")
    public abstract boolean visuallyImpaired();

    public static TypeAdapter<CastConfigPlayback> typeAdapter(Gson gson) {
        return new AutoValue_CastConfigPlayback.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder subtitleLanguagePreference(List<String> value);

        public abstract Builder hardOfHearing(boolean value);

        public abstract Builder audioLanguagePreference(List<String> value);

        public abstract Builder visuallyImpaired(boolean value);

        public abstract CastConfigPlayback build();

    }
}
