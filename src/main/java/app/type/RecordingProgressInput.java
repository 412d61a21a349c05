/*
 * Reports a playback position for a recording under a profile, with optional audio and subtitle
 * strings, as an immutable value made through Builder. build() checks only the profile and
 * recording IDs through g_2.c; position is a plain int, and the optional tracks sit in b_2
 * wrappers. a() returns a c_2 that writes the two IDs as ID scalars, the position through
 * writer.a, and each track string through writer.f only when its wrapper's b is true. All five
 * fields take part in equals and in the cached hash.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.r.g_2;

public final class RecordingProgressInput implements d.d.a.h.e_2 {
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    private final String profileId;
    private final String recordingId;
    /**
     * No range check applies here: a builder that never calls position() yields 0, and negative
     * values pass through unchanged.
     */
    private final int position;
    private final b_2<String> audio;
    private final b_2<String> subtitle;

    RecordingProgressInput(String profileId, String recordingId, int position, b_2<String> audio, b_2<String> subtitle) {
        this.profileId = profileId;
        this.recordingId = recordingId;
        this.position = position;
        this.audio = audio;
        this.subtitle = subtitle;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d.d.a.h.d_2 writer) {
                writer.b("profileId", ScalarType.ID, RecordingProgressInput.this.profileId);
                writer.b("recordingId", ScalarType.ID, RecordingProgressInput.this.recordingId);
                writer.a("position", RecordingProgressInput.this.position);
                if (RecordingProgressInput.this.audio.b) {
                    writer.f("audio", RecordingProgressInput.this.audio.a);
                }
                if (RecordingProgressInput.this.subtitle.b) {
                    writer.f("subtitle", RecordingProgressInput.this.subtitle.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecordingProgressInput) {
            RecordingProgressInput that = (RecordingProgressInput) o;
            // position is compared with == because it is a primitive, while the reference fields
            // go through equals; the && chain stops at the first mismatch.
            return this.profileId.equals(that.profileId) && this.recordingId.equals(that.recordingId) && this.position == that.position && this.audio.equals(that.audio) && this.subtitle.equals(that.subtitle);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            this.hashCodeCache = 1000003 ^ this.profileId.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.recordingId.hashCode();
            // The int position is XORed in directly rather than through a hashCode call; a
            // position of 5 flips the low bits 101 of the running value.
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.position;
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.audio.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.subtitle.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String profileId;
        private String recordingId;
        private int position;
        /**
         * Both tracks start as b_2.a(). audio() and subtitle() replace that with b_2.b(value) even
         * for null, so calling a setter always swaps out the default wrapper, and the last call
         * wins.
         */
        private b_2<String> audio = b_2.a();
        private b_2<String> subtitle = b_2.a();

        Builder() {
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder recordingId(String recordingId) {
            this.recordingId = recordingId;
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        public Builder audio(String audio) {
            this.audio = b_2.b(audio);
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = b_2.b(subtitle);
            return this;
        }

        public RecordingProgressInput build() {
            g_2.c(this.profileId, "profileId == null");
            g_2.c(this.recordingId, "recordingId == null");
            return new RecordingProgressInput(this.profileId, this.recordingId, this.position, this.audio, this.subtitle);
        }
    }
}
