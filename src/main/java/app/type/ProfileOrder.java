/*
 * Couples a required profile id with an optional ContentType and writes them through the
 * marshaller from a(). build passes the id to g_2.c with a "== null" message, and the marshaller
 * writes it unconditionally, tagged ScalarType.ID. The content type starts as b_2.a(), is replaced
 * by b_2.b(value) in its setter, and is written only when the wrapper's b flag is true. equals and
 * the cached hash combine the id and the wrapper.
 */
package app.type;

public final class ProfileOrder implements d.d.a.h.e_2 {
    private final d.d.a.h.b_2<ContentType> orderContentType;
    private final String profileId;
    private volatile transient boolean hashComputed;
    private volatile transient int hashCode;

    public static final class Builder {
        private d.d.a.h.b_2<ContentType> orderContentType = d.d.a.h.b_2.a();
        private String profileId;

        Builder() {
        }

        public ProfileOrder build() {
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            return new ProfileOrder(this.profileId, this.orderContentType);
        }

        public Builder setOrderContentType(ContentType contentType) {
            this.orderContentType = d.d.a.h.b_2.b(contentType);
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }
    }

    private class Marshaller implements d.d.a.h.c_2 {
        Marshaller() {
        }

        @Override
        public void a(d.d.a.h.d_2 writer) {
            writer.b("profileId", ScalarType.ID, ProfileOrder.this.profileId);
            // If a is null the key is still written, with a null string; otherwise the enum's
            // rawValue is sent.
            if (ProfileOrder.this.orderContentType.b) {
                writer.f("orderContentType", ProfileOrder.this.orderContentType.a != null ? ProfileOrder.this.orderContentType.a.rawValue() : null);
            }
        }
    }

    ProfileOrder(String profileId, d.d.a.h.b_2<ContentType> orderContentType) {
        this.profileId = profileId;
        this.orderContentType = orderContentType;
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
        if (!(obj instanceof ProfileOrder)) {
            return false;
        }
        ProfileOrder profileOrder = (ProfileOrder) obj;
        return this.profileId.equals(profileOrder.profileId) && this.orderContentType.equals(profileOrder.orderContentType);
    }

    @Override
    public int hashCode() {
        if (!this.hashComputed) {
            // Computes profileId hash XOR 1000003, times 1000003, XOR the wrapper's hash. For
            // example, both hashes at 0 give -721379959 after int overflow.
            this.hashCode = ((this.profileId.hashCode() ^ 1000003) * 1000003) ^ this.orderContentType.hashCode();
            this.hashComputed = true;
        }
        return this.hashCode;
    }
}
