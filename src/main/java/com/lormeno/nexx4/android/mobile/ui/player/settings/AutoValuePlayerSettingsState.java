/*
 * Immutable value holding the player settings' audio and subtitle track lists, built only through
 * the nested builder that PlayerSettingsState.builder() and toBuilder() hand out. The builder
 * rejects null lists when they are set and refuses to build while either list is unset. The built
 * object keeps the list references it was given. equals and hashCode depend on both lists, which
 * lets the view model's distinctUntilChanged drop states whose lists are equal.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings;

import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;

import java.util.List;

final class AutoValuePlayerSettingsState extends PlayerSettingsState {
    private final List<AudioTrack> audioTracks;
    private final List<SubtitleTrack> subtitleTracks;

    /**
     * Private, so instances come only from AutoValueBuilder.build(), which has already checked
     * that both lists are non-null; equals, hashCode and toString rely on that.
     */
    private AutoValuePlayerSettingsState(
            List<AudioTrack> audioTracks,
            List<SubtitleTrack> subtitleTracks) {
        this.audioTracks = audioTracks;
        this.subtitleTracks = subtitleTracks;
    }

    @Override
    public List<AudioTrack> audioTracks() {
        return audioTracks;
    }

    @Override
    public List<SubtitleTrack> subtitleTracks() {
        return subtitleTracks;
    }

    @Override
    public PlayerSettingsState.Builder toBuilder() {
        return new AutoValueBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PlayerSettingsState and reads it through its accessors, so two states with
        // element-wise equal lists are equal whatever their concrete class.
        if (o instanceof PlayerSettingsState) {
            PlayerSettingsState that = (PlayerSettingsState) o;
            return this.audioTracks.equals(that.audioTracks())
                    && this.subtitleTracks.equals(that.subtitleTracks());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field is mixed in by a multiply then an xor. For two empty lists (each List
        // hashCode is 1), h goes 1 → 1000003 → 1000002, and the second multiply then wraps in int
        // arithmetic before the last xor.
        h *= 1000003;
        h ^= audioTracks.hashCode();
        h *= 1000003;
        h ^= subtitleTracks.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PlayerSettingsState{audioTracks=" + audioTracks + ", subtitleTracks=" + subtitleTracks + "}";
    }

    static final class AutoValueBuilder extends Builder {
        private List<AudioTrack> audioTracks;
        private List<SubtitleTrack> subtitleTracks;

        AutoValueBuilder() {
        }

        private AutoValueBuilder(PlayerSettingsState source) {
            this.audioTracks = source.audioTracks();
            this.subtitleTracks = source.subtitleTracks();
        }

        @Override
        public Builder setAudioTracks(List<AudioTrack> audioTracks) {
            if (audioTracks == null) {
                throw new NullPointerException("Null audioTracks");
            }
            this.audioTracks = audioTracks;
            return this;
        }

        @Override
        public Builder setSubtitleTracks(List<SubtitleTrack> subtitleTracks) {
            if (subtitleTracks == null) {
                throw new NullPointerException("Null subtitleTracks");
            }
            this.subtitleTracks = subtitleTracks;
            return this;
        }

        @Override
        public PlayerSettingsState build() {
            // The names of all unset properties are collected first, so one exception reports
            // every gap; a fresh builder with neither list set fails with "Missing required
            // properties: audioTracks subtitleTracks".
            String missing = "";
            if (this.audioTracks == null) {
                missing += " audioTracks";
            }
            if (this.subtitleTracks == null) {
                missing += " subtitleTracks";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValuePlayerSettingsState(
                    this.audioTracks,
                    this.subtitleTracks);
        }
    }

}
