/*
 * Defines a GraphQL query that sends a profile id, a pincode and a list of pincode kinds, and gets
 * back one boolean, checkPincode. A caller gets the query from the builder or the public
 * constructor. Both pass each argument through the same null-check helper and then store all three
 * in one variables object. That object supplies a read-only name-to-value map and a writer that
 * emits the three values. The mapper returned by b() turns a response into a data object, and that
 * object can write itself back out using the same response field description.
 */
package app.cast;

import app.type.ProfileScope;
import app.type.ScalarType;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CheckPinCodeQuery implements i_2<CheckPinCodeQuery.CheckPinCodeData, CheckPinCodeQuery.CheckPinCodeData, CheckPinCodeQuery.CheckPinCodeVariables> {
    /**
     * One shared instance, so name() returns the same object on every call and for every query.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        public String name() {
            return "CheckPinCode";
        }
    };
    /**
     * Built once in the constructor and returned unchanged by e(); the query keeps no other state.
     */
    private final CheckPinCodeVariables variables;

    public static class CheckPinCodeData implements g_2.a_2 {
        /**
         * Describes the single response field, named checkPincode as both response and field name.
         * Its arguments map profileId, pincode and pincodeKinds to entries of kind Variable that
         * name the same operation variables used in the text from c(). The mapper and the
         * marshaller both read index 0, so this must stay the first entry.
         */
        static final k_2[] $responseFields = {k_2.d("checkPincode", "checkPincode", new f_2(3).b("profileId", new f_2(2).b("kind", "Variable").b("variableName", "profileId").a()).b("pincode", new f_2(2).b("kind", "Variable").b("variableName", "pincode").a()).b("pincodeKinds", new f_2(2).b("kind", "Variable").b("variableName", "pincodeKinds").a()).a(), false, Collections.emptyList())};
        final boolean checkPincode;
        /**
         * Caches for toString() and hashCode(). They are transient, so Java serialization leaves
         * them out, and volatile, so a value one thread stores is visible to other threads.
         */
        private transient volatile String $toString;
        private transient volatile int hashCode;
        /**
         * Becomes true once hashCode() has stored its result, and nothing sets it back to false.
         */
        private transient volatile boolean hashCodeMutable;

        public static final class CheckPinCodeDataMapper implements l_2<CheckPinCodeData> {
            public CheckPinCodeData a(n reader) {
                // The read result is unboxed with booleanValue(), so a null value here raises
                // NullPointerException instead of producing a data object.
                return new CheckPinCodeData(reader.f($responseFields[0]).booleanValue());
            }
        }

        public CheckPinCodeData(boolean checkPincode2) {
            this.checkPincode = checkPincode2;
        }

        public boolean checkPincode() {
            return this.checkPincode;
        }

        public m a() {
            return new m() {
                public void a(o writer) {
                    // Writes the boolean boxed, against the same field description the mapper
                    // reads from.
                    writer.d(CheckPinCodeData.$responseFields[0], Boolean.valueOf(CheckPinCodeData.this.checkPincode));
                }
            };
        }

        public boolean equals(Object o1) {
            if (o1 == this) {
                return true;
            }
            if (!(o1 instanceof CheckPinCodeData)) {
                return false;
            }
            // checkPincode is the only state, so it alone decides equality.
            if (this.checkPincode != ((CheckPinCodeData) o1).checkPincode) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMutable) {
                // Boolean.hashCode() is 1231 for true and 1237 for false, so the cached value is
                // 1000003 ^ 1231 = 1001100 or 1000003 ^ 1237 = 1001110.
                this.hashCode = 1000003 ^ Boolean.valueOf(this.checkPincode).hashCode();
                this.hashCodeMutable = true;
            }
            return this.hashCode;
        }

        public String toString() {
            // Built on the first call and reused afterwards; checkPincode is final, so the cached
            // text cannot go stale.
            if (this.$toString == null) {
                this.$toString = "Data{checkPincode=" + this.checkPincode + "}";
            }
            return this.$toString;
        }
    }

    public static final class CheckPinCodeVariables extends g_2.b_2 {
        private final String pincode;
        private final List<ProfileScope> pincodeKinds;
        private final String profileId;
        /**
         * Keeps insertion order, so the map lists profileId, pincode and pincodeKinds in that
         * order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        CheckPinCodeVariables(String profileId2, String pincode2, List<ProfileScope> pincodeKinds2) {
            this.profileId = profileId2;
            this.pincode = pincode2;
            this.pincodeKinds = pincodeKinds2;
            this.valueMap.put("profileId", profileId2);
            this.valueMap.put("pincode", pincode2);
            this.valueMap.put("pincodeKinds", pincodeKinds2);
        }

        public c_2 a() {
            return new c_2() {
                public void a(d_2 writer) {
                    // profileId goes out with ScalarType.ID attached, matching its ID! type in the
                    // query text, while pincode goes out as a plain string.
                    writer.b("profileId", ScalarType.ID, CheckPinCodeVariables.this.profileId);
                    writer.f("pincode", CheckPinCodeVariables.this.pincode);
                    writer.c("pincodeKinds", new d_2.b_2() {
                        public void a(d_2.a_2 listItemWriter) {
                            // The stored list is the caller's own list, iterated at write time.
                            // Each element is sent as its rawValue(), and a null element becomes a
                            // null item rather than being skipped.
                            for (ProfileScope kind : CheckPinCodeVariables.this.pincodeKinds) {
                                listItemWriter.a(kind != null ? kind.rawValue() : null);
                            }
                        }
                    });
                }
            };
        }

        public Map<String, Object> b() {
            // Returns a read-only view of the live map, not a copy, so callers cannot change the
            // stored variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * All fields start null and are checked only in build(), so setters may be called in any order
     * or repeated, and the last value wins.
     */
    public static final class CheckPinCodeBuilder {
        private String pincode;
        private List<ProfileScope> pincodeKinds;
        private String profileId;

        CheckPinCodeBuilder() {
        }

        public CheckPinCodeBuilder profileId(String profileId2) {
            this.profileId = profileId2;
            return this;
        }

        public CheckPinCodeBuilder pincode(String pincode2) {
            this.pincode = pincode2;
            return this;
        }

        public CheckPinCodeBuilder pincodeKinds(List<ProfileScope> pincodeKinds2) {
            this.pincodeKinds = pincodeKinds2;
            return this;
        }

        public CheckPinCodeQuery build() {
            // Each value goes to the helper with its own message before construction; the
            // constructor repeats the same three calls, so direct construction goes through them
            // too.
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            d.d.a.h.r.g_2.c(this.pincode, "pincode == null");
            d.d.a.h.r.g_2.c(this.pincodeKinds, "pincodeKinds == null");
            return new CheckPinCodeQuery(this.profileId, this.pincode, this.pincodeKinds);
        }
    }

    public static CheckPinCodeBuilder builder() {
        return new CheckPinCodeBuilder();
    }

    public CheckPinCodeQuery(String profileId, String pincode, List<ProfileScope> pincodeKinds) {
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        d.d.a.h.r.g_2.c(pincode, "pincode == null");
        d.d.a.h.r.g_2.c(pincodeKinds, "pincodeKinds == null");
        this.variables = new CheckPinCodeVariables(profileId, pincode, pincodeKinds);
    }

    public String a() {
        return "48fa9247a2cde20e1c0bc6d5cc8c81e20ab79d0403be5a655039d747717e80da";
    }

    public String c() {
        return "query CheckPinCode($profileId: ID!, $pincode: String!, $pincodeKinds: [PincodeKind]!) {\n  checkPincode(profileId: $profileId, pincode: $pincode, pincodeKinds: $pincodeKinds)\n}";
    }

    /**
     * The data type and the wrapped result type are the same class, so the response is returned as
     * it is.
     */
    public CheckPinCodeData d(CheckPinCodeData data) {
        return data;
    }

    public CheckPinCodeVariables e() {
        return this.variables;
    }

    /**
     * A new mapper per call; it holds no fields.
     */
    public l_2<CheckPinCodeData> b() {
        return new CheckPinCodeData.CheckPinCodeDataMapper();
    }

    public h_2 name() {
        return OPERATION_NAME;
    }
}
