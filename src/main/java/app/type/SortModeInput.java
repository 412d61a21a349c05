/*
 * Wraps one optional SortMode for a c_2 writer; it is built through Builder and has no required
 * fields.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.c_2;

public final class SortModeInput implements d.d.a.h.e_2 {
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    private final b_2<SortMode> mode;

    SortModeInput(b_2<SortMode> mode) {
        this.mode = mode;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d.d.a.h.d_2 writer) {
                if (SortModeInput.this.mode.b) {
                    // A set wrapper holding a SortMode is sent as that constant's raw string, so
                    // ALPHABETICAL becomes "ALPHABETICAL". A set wrapper holding null is sent as
                    // null rather than dereferenced.
                    writer.f("mode", SortModeInput.this.mode.a != null ? SortModeInput.this.mode.a.rawValue() : null);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SortModeInput) {
            SortModeInput that = (SortModeInput) o;
            return this.mode.equals(that.mode);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // With a single field, the hash is 1000003 XORed with the wrapper's hash, computed
            // once and then cached.
            this.hashCodeCache = 1000003 ^ this.mode.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private b_2<SortMode> mode = b_2.a();

        Builder() {
        }

        public Builder mode(SortMode mode) {
            // Passing null still replaces the default with b_2.b(null), which takes the writer's
            // null branch whenever its b is true.
            this.mode = b_2.b(mode);
            return this;
        }

        public SortModeInput build() {
            return new SortModeInput(this.mode);
        }
    }
}
