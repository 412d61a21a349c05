/*
 * Records four optional boolean onboarding steps and writes each under "<step>StepCompleted"
 * through the marshaller from a(). Every wrapper starts as b_2.a(), and its setter replaces it
 * with b_2.b(value), handing the Boolean over unchanged. The marshaller writes a step only when
 * its b flag is true. Writing follows the order master pincode, community, privacy, replay, which
 * is also the order of the constructor, equals and hashCode. The hash is computed on first use and
 * cached in two volatile fields.
 */
package app.type;

public final class OnboardingProgress implements d.d.a.h.e_2 {
    private final d.d.a.h.b_2<Boolean> communityStep;
    private final d.d.a.h.b_2<Boolean> masterPincodeStep;
    private final d.d.a.h.b_2<Boolean> privacyStep;
    private final d.d.a.h.b_2<Boolean> replayStep;
    private volatile transient boolean hashComputed;
    private volatile transient int hashCode;

    public static final class Builder {
        private d.d.a.h.b_2<Boolean> communityStep = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<Boolean> masterPincodeStep = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<Boolean> privacyStep = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<Boolean> replayStep = d.d.a.h.b_2.a();

        Builder() {
        }

        public OnboardingProgress build() {
            // build's argument order differs from the order the fields are declared in. All four
            // arguments share the type b_2<Boolean>, so a swap here would compile and quietly move
            // values between keys.
            return new OnboardingProgress(this.masterPincodeStep, this.communityStep, this.privacyStep, this.replayStep);
        }

        public Builder setCommunityStep(Boolean communityStep) {
            this.communityStep = d.d.a.h.b_2.b(communityStep);
            return this;
        }

        public Builder setMasterPincodeStep(Boolean masterPincodeStep) {
            this.masterPincodeStep = d.d.a.h.b_2.b(masterPincodeStep);
            return this;
        }

        public Builder setPrivacyStep(Boolean privacyStep) {
            this.privacyStep = d.d.a.h.b_2.b(privacyStep);
            return this;
        }

        public Builder setReplayStep(Boolean replayStep) {
            this.replayStep = d.d.a.h.b_2.b(replayStep);
            return this;
        }
    }

    // Writes only the steps that were set on the builder.
    private class Marshaller implements d.d.a.h.c_2 {
        Marshaller() {
        }

        @Override
        public void a(d.d.a.h.d_2 writer) {
            // The written keys add a "Completed" suffix to the field names, so renaming a field
            // does not change what is written.
            if (OnboardingProgress.this.masterPincodeStep.b) {
                writer.g("masterPincodeStepCompleted", OnboardingProgress.this.masterPincodeStep.a);
            }
            if (OnboardingProgress.this.communityStep.b) {
                writer.g("communityStepCompleted", OnboardingProgress.this.communityStep.a);
            }
            if (OnboardingProgress.this.privacyStep.b) {
                writer.g("privacyStepCompleted", OnboardingProgress.this.privacyStep.a);
            }
            if (OnboardingProgress.this.replayStep.b) {
                writer.g("replayStepCompleted", OnboardingProgress.this.replayStep.a);
            }
        }
    }

    /**
     * The parameters come in write order: master pincode, community, privacy, replay.
     */
    OnboardingProgress(d.d.a.h.b_2<Boolean> masterPincodeStep, d.d.a.h.b_2<Boolean> communityStep, d.d.a.h.b_2<Boolean> privacyStep, d.d.a.h.b_2<Boolean> replayStep) {
        this.masterPincodeStep = masterPincodeStep;
        this.communityStep = communityStep;
        this.privacyStep = privacyStep;
        this.replayStep = replayStep;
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
        if (!(obj instanceof OnboardingProgress)) {
            return false;
        }
        OnboardingProgress onboardingProgress = (OnboardingProgress) obj;
        return this.masterPincodeStep.equals(onboardingProgress.masterPincodeStep) && this.communityStep.equals(onboardingProgress.communityStep) && this.privacyStep.equals(onboardingProgress.privacyStep) && this.replayStep.equals(onboardingProgress.replayStep);
    }

    @Override
    public int hashCode() {
        if (!this.hashComputed) {
            // Starts from masterPincodeStep.hashCode() ^ 1000003, then for each later wrapper
            // multiplies by 1000003 and XORs in its hash. With all four hashes at 0, the first
            // step already wraps to -721379959.
            this.hashCode = ((((((this.masterPincodeStep.hashCode() ^ 1000003) * 1000003) ^ this.communityStep.hashCode()) * 1000003) ^ this.privacyStep.hashCode()) * 1000003) ^ this.replayStep.hashCode();
            this.hashComputed = true;
        }
        return this.hashCode;
    }
}
