/*
 * Carries four optional privacy booleans and writes each under its own field name through the
 * marshaller from a(). Each wrapper starts as b_2.a(), and a builder setter replaces it with
 * b_2.b(value). The marshaller writes a setting only when that wrapper's b flag is true. Writing,
 * construction, equals and hashCode all follow one order: displayNonAdultContent,
 * trackViewingBehaviour, agreedToTermsAndConditions, personalAdvertisingOptIn. The hash is built
 * once and cached.
 */
package app.type;

public final class PrivacySettings implements d.d.a.h.e_2 {
    private final d.d.a.h.b_2<Boolean> agreedToTermsAndConditions;
    private final d.d.a.h.b_2<Boolean> displayNonAdultContent;
    private final d.d.a.h.b_2<Boolean> personalAdvertisingOptIn;
    private final d.d.a.h.b_2<Boolean> trackViewingBehaviour;
    /**
     * hashComputed is volatile and is set only after hashCode is stored. A thread that reads it as
     * true therefore also sees the stored hash.
     */
    private volatile transient boolean hashComputed;
    private volatile transient int hashCode;

    public static final class Builder {
        private d.d.a.h.b_2<Boolean> agreedToTermsAndConditions = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<Boolean> displayNonAdultContent = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<Boolean> personalAdvertisingOptIn = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<Boolean> trackViewingBehaviour = d.d.a.h.b_2.a();

        Builder() {
        }

        public Builder setAgreedToTermsAndConditions(Boolean agreedToTermsAndConditions) {
            this.agreedToTermsAndConditions = d.d.a.h.b_2.b(agreedToTermsAndConditions);
            return this;
        }

        public PrivacySettings build() {
            // The constructor takes the wrappers in write order, not declaration order. All four
            // are b_2<Boolean>, so a wrong position here compiles and sends a value out under
            // another key.
            return new PrivacySettings(this.displayNonAdultContent, this.trackViewingBehaviour, this.agreedToTermsAndConditions, this.personalAdvertisingOptIn);
        }

        public Builder setTrackViewingBehaviour(Boolean trackViewingBehaviour) {
            this.trackViewingBehaviour = d.d.a.h.b_2.b(trackViewingBehaviour);
            return this;
        }
    }

    // Writes only the settings that were set on the builder.
    private class Marshaller implements d.d.a.h.c_2 {
        Marshaller() {
        }

        @Override
        public void a(d.d.a.h.d_2 writer) {
            // The written keys match the field names exactly, unlike the "Completed" suffix used
            // by the onboarding type.
            if (PrivacySettings.this.displayNonAdultContent.b) {
                writer.g("displayNonAdultContent", PrivacySettings.this.displayNonAdultContent.a);
            }
            if (PrivacySettings.this.trackViewingBehaviour.b) {
                writer.g("trackViewingBehaviour", PrivacySettings.this.trackViewingBehaviour.a);
            }
            if (PrivacySettings.this.agreedToTermsAndConditions.b) {
                writer.g("agreedToTermsAndConditions", PrivacySettings.this.agreedToTermsAndConditions.a);
            }
            if (PrivacySettings.this.personalAdvertisingOptIn.b) {
                writer.g("personalAdvertisingOptIn", PrivacySettings.this.personalAdvertisingOptIn.a);
            }
        }
    }

    PrivacySettings(d.d.a.h.b_2<Boolean> displayNonAdultContent, d.d.a.h.b_2<Boolean> trackViewingBehaviour, d.d.a.h.b_2<Boolean> agreedToTermsAndConditions, d.d.a.h.b_2<Boolean> personalAdvertisingOptIn) {
        this.displayNonAdultContent = displayNonAdultContent;
        this.trackViewingBehaviour = trackViewingBehaviour;
        this.agreedToTermsAndConditions = agreedToTermsAndConditions;
        this.personalAdvertisingOptIn = personalAdvertisingOptIn;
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
        if (!(obj instanceof PrivacySettings)) {
            return false;
        }
        PrivacySettings privacySettings = (PrivacySettings) obj;
        return this.displayNonAdultContent.equals(privacySettings.displayNonAdultContent) && this.trackViewingBehaviour.equals(privacySettings.trackViewingBehaviour) && this.agreedToTermsAndConditions.equals(privacySettings.agreedToTermsAndConditions) && this.personalAdvertisingOptIn.equals(privacySettings.personalAdvertisingOptIn);
    }

    @Override
    public int hashCode() {
        if (!this.hashComputed) {
            // Same mixing as the other input types: take the first hash XOR 1000003, then multiply
            // by 1000003 and XOR in the next hash, for each remaining wrapper in write order.
            this.hashCode = ((((((this.displayNonAdultContent.hashCode() ^ 1000003) * 1000003) ^ this.trackViewingBehaviour.hashCode()) * 1000003) ^ this.agreedToTermsAndConditions.hashCode()) * 1000003) ^ this.personalAdvertisingOptIn.hashCode();
            this.hashComputed = true;
        }
        return this.hashCode;
    }
}
