/*
 * Wraps a single required profile id and writes it as "id", tagged with ScalarType.ID. Before
 * constructing, build passes the id to g_2.c with a "== null" message. equals and the cached hash
 * both use the id alone.
 */
package app.type;

public final class ProfileIdentity implements d.d.a.h.e_2 {
    /**
     * Because these fields are transient, Java serialization leaves them out, so any restored copy
     * starts at false and 0 and recomputes the hash.
     */
    private volatile transient boolean hashComputed;
    private volatile transient int hashCode;
    private final String id;

    public static final class Builder {
        private String id;

        Builder() {
        }

        public ProfileIdentity build() {
            d.d.a.h.r.g_2.c(this.id, "id == null");
            return new ProfileIdentity(this.id);
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
    }

    private class Marshaller implements d.d.a.h.c_2 {
        Marshaller() {
        }

        @Override
        public void a(d.d.a.h.d_2 writer) {
            writer.b("id", ScalarType.ID, ProfileIdentity.this.id);
        }
    }

    ProfileIdentity(String id) {
        this.id = id;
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
        if (!(obj instanceof ProfileIdentity)) {
            return false;
        }
        return this.id.equals(((ProfileIdentity) obj).id);
    }

    @Override
    public int hashCode() {
        if (!this.hashComputed) {
            // For example, id "1" has String hash 49, giving 49 ^ 1000003 = 1000050.
            this.hashCode = this.id.hashCode() ^ 1000003;
            this.hashComputed = true;
        }
        return this.hashCode;
    }
}
