/*
 * Reports a playback position within a VOD asset for a profile, plus optional audio and subtitle
 * strings, as an immutable value made through Builder. build() requires the profile and asset IDs
 * through g_2.c, while position defaults to 0 and the tracks default to b_2.a(). a() returns a c_2
 * that writes both IDs as ID scalars, the position through writer.a, and each track through
 * writer.f only when its wrapper's b is true. Every field takes part in equals and in the hash,
 * which is computed once.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.r.g_2;

public final class VodProgressInput implements d.d.a.h.e_2 {
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    private final String profileId;
    private final String vodAssetId;
    /**
     * Accepted without bounds; the builder's default of 0 is used when position() is never called.
     */
    private final int position;
    private final b_2<String> audio;
    private final b_2<String> subtitle;

    VodProgressInput(String profileId, String vodAssetId, int position, b_2<String> audio, b_2<String> subtitle) {
        this.profileId = profileId;
        this.vodAssetId = vodAssetId;
        this.position = position;
        this.audio = audio;
        this.subtitle = subtitle;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d.d.a.h.d_2 writer) {
                writer.b("profileId", ScalarType.ID, VodProgressInput.this.profileId);
                writer.b("vodAssetId", ScalarType.ID, VodProgressInput.this.vodAssetId);
                writer.a("position", VodProgressInput.this.position);
                if (VodProgressInput.this.audio.b) {
                    writer.f("audio", VodProgressInput.this.audio.a);
                }
                if (VodProgressInput.this.subtitle.b) {
                    writer.f("subtitle", VodProgressInput.this.subtitle.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VodProgressInput) {
            VodProgressInput that = (VodProgressInput) o;
            // The cheap primitive comparison of position sits in the middle of the chain, and any
            // false term skips the remaining equals calls.
            return this.profileId.equals(that.profileId) && this.vodAssetId.equals(that.vodAssetId) && this.position == that.position && this.audio.equals(that.audio) && this.subtitle.equals(that.subtitle);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            this.hashCodeCache = 1000003 ^ this.profileId.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.vodAssetId.hashCode();
            // position enters the hash as its own int value; for example, 0 leaves the running
            // value unchanged by the XOR.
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
        private String vodAssetId;
        private int position;
        private b_2<String> audio = b_2.a();
        private b_2<String> subtitle = b_2.a();

        Builder() {
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder vodAssetId(String vodAssetId) {
            this.vodAssetId = vodAssetId;
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        /**
         * Wraps even null with b_2.b, replacing the b_2.a() default; the last call wins.
         */
        public Builder audio(String audio) {
            this.audio = b_2.b(audio);
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = b_2.b(subtitle);
            return this;
        }

        /**
         * The two IDs are checked through g_2.c; position and the track wrappers are passed on
         * unchecked.
         */
        public VodProgressInput build() {
            g_2.c(this.profileId, "profileId == null");
            g_2.c(this.vodAssetId, "vodAssetId == null");
            return new VodProgressInput(this.profileId, this.vodAssetId, this.position, this.audio, this.subtitle);
        }
    }
}
