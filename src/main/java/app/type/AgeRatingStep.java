/*
 * Holds one optional boolean for an age rating step and writes it under the key
 * "ageRatingStepCompleted". The builder starts the field as b_2.a(), and setAgeRatingStep replaces
 * it with b_2.b(value). The marshaller returned by a() writes the value only when that wrapper's b
 * flag is true. Equality and the cached hash both come from the wrapper alone.
 */
package app.type;

public final class AgeRatingStep implements d.d.a.h.e_2 {
    private final d.d.a.h.b_2<Boolean> ageRatingStep;
    private volatile transient boolean hashComputed;
    private volatile transient int hashCode;

    public static final class Builder {
        private d.d.a.h.b_2<Boolean> ageRatingStep = d.d.a.h.b_2.a();

        Builder() {
        }

        public Builder setAgeRatingStep(Boolean ageRatingStep) {
            this.ageRatingStep = d.d.a.h.b_2.b(ageRatingStep);
            return this;
        }

        public AgeRatingStep build() {
            return new AgeRatingStep(this.ageRatingStep);
        }
    }

    private class Marshaller implements d.d.a.h.c_2 {
        Marshaller() {
        }

        @Override
        public void a(d.d.a.h.d_2 writer) {
            // When b is false the key is left out entirely, rather than written with whatever a
            // holds.
            if (AgeRatingStep.this.ageRatingStep.b) {
                writer.g("ageRatingStepCompleted", AgeRatingStep.this.ageRatingStep.a);
            }
        }
    }

    AgeRatingStep(d.d.a.h.b_2<Boolean> ageRatingStep) {
        this.ageRatingStep = ageRatingStep;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public d.d.a.h.c_2 a() {
        return new Marshaller();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AgeRatingStep)) {
            return false;
        }
        return this.ageRatingStep.equals(((AgeRatingStep) obj).ageRatingStep);
    }

    @Override
    public int hashCode() {
        // Computed on the first call and reused after that; for example, a wrapper hash of 0 gives
        // 0 ^ 1000003 = 1000003.
        if (!this.hashComputed) {
            this.hashCode = this.ageRatingStep.hashCode() ^ 1000003;
            this.hashComputed = true;
        }
        return this.hashCode;
    }
}
