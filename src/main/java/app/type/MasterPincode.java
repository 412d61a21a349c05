/*
 * Wraps one required string and writes it under the "masterPincode" key through writer.f. Before
 * constructing, build passes the value to g_2.c with a "== null" message, and equals and the
 * cached hash both dereference it directly. The constructor is package-private, so code outside
 * this package gets instances only through builder().
 */
package app.type;

public final class MasterPincode implements d.d.a.h.e_2 {
    private final String masterPincode;
    private volatile transient boolean hashComputed;
    private volatile transient int hashCode;

    public static final class Builder {
        private String masterPincode;

        Builder() {
        }

        public MasterPincode build() {
            d.d.a.h.r.g_2.c(this.masterPincode, "masterPincode == null");
            return new MasterPincode(this.masterPincode);
        }

        public Builder setMasterPincode(String masterPincode) {
            this.masterPincode = masterPincode;
            return this;
        }
    }

    private class Marshaller implements d.d.a.h.c_2 {
        Marshaller() {
        }

        @Override
        public void a(d.d.a.h.d_2 writer) {
            // Written as a plain string through writer.f, not tagged with a ScalarType the way the
            // ID fields in sibling types are.
            writer.f("masterPincode", MasterPincode.this.masterPincode);
        }
    }

    MasterPincode(String masterPincode) {
        this.masterPincode = masterPincode;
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
        if (!(obj instanceof MasterPincode)) {
            return false;
        }
        return this.masterPincode.equals(((MasterPincode) obj).masterPincode);
    }

    @Override
    public int hashCode() {
        if (!this.hashComputed) {
            // Cached after the first call; the result is the string's hash XOR 1000003.
            this.hashCode = this.masterPincode.hashCode() ^ 1000003;
            this.hashComputed = true;
        }
        return this.hashCode;
    }
}
