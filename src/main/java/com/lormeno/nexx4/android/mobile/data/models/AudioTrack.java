/*
 * Describes one audio track as a player setting: its name, its language, and whether it is the
 * default and the currently selected track. It is an immutable value built through the AutoValue
 * library's builder.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AudioTrack implements PlayerSetting {

    public abstract String name();
    public abstract String language();
    public abstract boolean isDefault();
    public abstract boolean isSelected();

    public static Builder builder() {
        return new AutoValue_AudioTrack.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder language(String language);

        public abstract Builder isDefault(boolean isDefault);

        public abstract Builder isSelected(boolean isSelected);

        public abstract AudioTrack build();
    }

    /**
     * Sets all four properties in one call. A null name or language makes the builder throw
     * NullPointerException before build runs.
     */
    public static AudioTrack create(final String name, final String language,
                                    final boolean isDefault, final boolean isSelected) {
        return builder()
                .name(name)
                .language(language)
                .isDefault(isDefault)
                .isSelected(isSelected)
                .build();
    }
}
