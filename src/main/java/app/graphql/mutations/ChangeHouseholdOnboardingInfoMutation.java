/*
 * Wraps the GraphQL mutation that updates a household's onboarding progress, pairing one
 * OnboardingProgress input with the mutation text and the mappers for its response. The input
 * comes in through builder() or the constructor and is exposed by Variables under the key input,
 * the same name the Data field argument and the $input variable in c() use. A response is read
 * from the changeHouseholdOnboardingInfo field down into a payload object. That payload's content
 * comes only from the householdOnboardingInfo fragment spread, which HouseholdOnboardingInfo2's
 * mapper parses. The value classes cache hashCode and toString over final fields.
 */
package app.graphql.mutations;

import app.fragment.HouseholdOnboardingInfo2;
import app.type.OnboardingProgress;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChangeHouseholdOnboardingInfoMutation implements d.d.a.h.f_2<ChangeHouseholdOnboardingInfoMutation.Data, ChangeHouseholdOnboardingInfoMutation.Data, ChangeHouseholdOnboardingInfoMutation.Variables> {
    /**
     * Starts with a lowercase c to match the operation name in c(); the two must stay identical.
     */
    public static final h_2 operationName = new h_2() {
        @Override
        public String name() {
            return "changeHouseholdOnboardingInfo";
        }
    };
    /**
     * Set once by the constructor and returned unchanged by e().
     */
    private final Variables variables;

    /**
     * Root of the response: it holds the single mutation result, which a() writes back out through
     * that child's marshaller.
     */
    public static final class Data implements d.d.a.h.g_2.a_2 {
        static final k_2[] fields;
        final ChangeHouseholdOnboardingInfo changeHouseholdOnboardingInfo;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCode;
        private transient volatile String toString;

        public final static class DataMapper implements l_2<Data> {
            final ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo.ChangeHouseholdOnboardingInfoMapper changeHouseholdOnboardingInfoMapper = new ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo.ChangeHouseholdOnboardingInfoMapper();

            public DataMapper() {
            }

            @Override
            public Data a(n reader) {
                // Hands the nested object to the single ChangeHouseholdOnboardingInfoMapper that
                // this DataMapper keeps.
                ChangeHouseholdOnboardingInfo changeHouseholdOnboardingInfo = reader.b(fields[0], new n.d_2<ChangeHouseholdOnboardingInfo>() {
                    @Override
                    public ChangeHouseholdOnboardingInfo a(n reader) {
                        return changeHouseholdOnboardingInfoMapper.a(reader);
                    }
                });
                return new Data(changeHouseholdOnboardingInfo);
            }
        }

        public Data(ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo changeHouseholdOnboardingInfo) {
            this.changeHouseholdOnboardingInfo = g_2.c(changeHouseholdOnboardingInfo, "changeHouseholdOnboardingInfo == null");
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f(fields[0], changeHouseholdOnboardingInfo.marshaller());
                }
            };
        }

        public ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo getChangeHouseholdOnboardingInfo() {
            return this.changeHouseholdOnboardingInfo;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Data{changeHouseholdOnboardingInfo=" + this.changeHouseholdOnboardingInfo + "}";
            }

            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Data)) {
                return false;
            } else {
                ChangeHouseholdOnboardingInfoMutation.Data that = (ChangeHouseholdOnboardingInfoMutation.Data) o;
                return this.changeHouseholdOnboardingInfo.equals(that.changeHouseholdOnboardingInfo);
            }
        }

        @Override
        public int hashCode() {
            // Same scheme as the other value classes: for a child hash of 3, the cached result is
            // 1000003 ^ 3 = 1000000.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.changeHouseholdOnboardingInfo.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        static {
            // The input argument points at the variable named input, the same key Variables uses;
            // renaming one side alone breaks the link.
            fields = new k_2[]{k_2.j("changeHouseholdOnboardingInfo", "changeHouseholdOnboardingInfo", new f_2<String, Object>(1).b("input", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())};
        }
    }

    /**
     * Payload object with nothing of its own except __typename; all its data sits in the Fragments
     * holder.
     */
    public static class ChangeHouseholdOnboardingInfo {
        static final k_2[] fields;
        final String typename;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCode;
        private transient volatile String toString;

        public ChangeHouseholdOnboardingInfo(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(fields[0], typename);
                    // Fragment data is written into this same writer, next to __typename, matching
                    // the spread in the query.
                    ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "ChangeHouseholdOnboardingInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo)) {
                return false;
            } else {
                ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo that = (ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        static {
            // Index 1 carries the type list ChangeHouseholdOnboardingInfoPayload, which is also
            // the type condition of the householdOnboardingInfo fragment in c().
            fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("ChangeHouseholdOnboardingInfoPayload"))};
        }

        public final static class ChangeHouseholdOnboardingInfoMapper implements l_2<ChangeHouseholdOnboardingInfo> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public ChangeHouseholdOnboardingInfoMapper() {
            }

            @Override
            public ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo a(n reader) {
                // __typename is read through fields[0]; reader.e then calls back with a type name,
                // which readFragment checks before parsing.
                return new ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo(reader.g(fields[0]), reader.e(fields[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String typename, n reader) {
                        return fragmentsMapper.readFragment(reader, typename);
                    }
                }));
            }
        }

        /**
         * Holds the one HouseholdOnboardingInfo2 that this payload spreads; the constructor passes
         * it through g_2.c.
         */
        public static class Fragments {
            final HouseholdOnboardingInfo2 householdOnboardingInfo;
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCode;
            private transient volatile String toString;

            public Fragments(HouseholdOnboardingInfo2 householdOnboardingInfo) {
                this.householdOnboardingInfo = g_2.c(householdOnboardingInfo, "householdOnboardingInfo == null");
            }

            public HouseholdOnboardingInfo2 getHouseholdOnboardingInfoFragment() {
                return this.householdOnboardingInfo;
            }

            /**
             * The same as getHouseholdOnboardingInfoFragment(), under the name the app's callers use.
             */
            public HouseholdOnboardingInfo2 getHouseholdFragment() {
                return getHouseholdOnboardingInfoFragment();
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (householdOnboardingInfo != null) {
                            householdOnboardingInfo.marshaller().a(writer);
                        }

                    }
                };
            }

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{householdOnboardingInfo=" + this.householdOnboardingInfo + "}";
                }

                return this.toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof Fragments)) {
                    return false;
                } else {
                    ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo.Fragments that = (Fragments) o;
                    return this.householdOnboardingInfo.equals(that.householdOnboardingInfo);
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.householdOnboardingInfo.hashCode();
                    this.hashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            public static final class FragmentsMapper {
                final HouseholdOnboardingInfo2.HouseholdOnboardingInfoMapper householdOnboardingInfoFragmentMapper = new HouseholdOnboardingInfo2.HouseholdOnboardingInfoMapper();

                public FragmentsMapper() {
                }

                /**
                 * Parses only when operationType appears in
                 * HouseholdOnboardingInfo2.POSSIBLE_TYPES; otherwise the local stays null and
                 * reaches g_2.c with the message householdOnboardingInfo == null before the
                 * constructor checks it once more.
                 */
                public Fragments readFragment(n reader, String operationType) {
                    HouseholdOnboardingInfo2 householdOnboardingInfo = null;
                    if (HouseholdOnboardingInfo2.POSSIBLE_TYPES.contains(operationType)) {
                        householdOnboardingInfo = householdOnboardingInfoFragmentMapper.a(reader);
                    }

                    return new Fragments(g_2.c(householdOnboardingInfo, "householdOnboardingInfo == null"));
                }
            }
        }
    }

    /**
     * Has a package-private constructor, so outside callers use builder(); setInput may be called
     * repeatedly, and the last value is kept.
     */
    public static final class Builder {
        private OnboardingProgress input;

        Builder() {
        }

        public ChangeHouseholdOnboardingInfoMutation.Builder setInput(OnboardingProgress input) {
            this.input = input;
            return this;
        }

        public ChangeHouseholdOnboardingInfoMutation build() {
            // The input goes through g_2.c here and again in the mutation's constructor.
            g_2.c(this.input, "input == null");
            return new ChangeHouseholdOnboardingInfoMutation(this.input);
        }
    }

    /**
     * Offers the input as a map entry from b() and as a marshaller from a(), both under the key
     * input.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final OnboardingProgress input;
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(OnboardingProgress input) {
            this.input = input;

            // This key must equal the $input variable in c() and the variableName in Data's field
            // arguments.
            this.valueMap.put("input", input);
        }

        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    writer.d("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Read-only view; the underlying LinkedHashMap keeps insertion order.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public ChangeHouseholdOnboardingInfoMutation(OnboardingProgress input) {
        g_2.c(input, "input == null");
        this.variables = new ChangeHouseholdOnboardingInfoMutation.Variables(input);
    }

    @Override
    public String a() {
        return "380b3eca7c6527633359cdbc4965be0f0739dd04bb4ce27089617b520a270b50";
    }

    @Override
    public String c() {
        // Declares $input of type ChangeHouseholdOnboardingInfoInput! and selects the payload
        // through householdOnboardingInfo, which spreads householdOnboardingInfoFragment on
        // HouseholdOnboardingInfo; the Java input type is OnboardingProgress, so its marshaller
        // must produce what that GraphQL input type expects.
        return "mutation changeHouseholdOnboardingInfo($input: ChangeHouseholdOnboardingInfoInput!) {\n  changeHouseholdOnboardingInfo(input: $input) {\n    __typename\n    ...householdOnboardingInfo\n  }\n}\nfragment householdOnboardingInfo on ChangeHouseholdOnboardingInfoPayload {\n  __typename\n  onboardingInfo {\n    __typename\n    ...householdOnboardingInfoFragment\n  }\n}\nfragment householdOnboardingInfoFragment on HouseholdOnboardingInfo {\n  __typename\n  id\n  masterPincodeStepCompleted\n  communityStepCompleted\n  privacyStepCompleted\n  replayStepCompleted\n}";
    }

    @Override
    public h_2 name() {
        return operationName;
    }

    @Override
    public l_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public ChangeHouseholdOnboardingInfoMutation.Variables e() {
        return this.variables;
    }

    /**
     * Returns the parsed Data unchanged, because Data fills both response type parameters of f_2.
     */
    @Override
    public ChangeHouseholdOnboardingInfoMutation.Data d(ChangeHouseholdOnboardingInfoMutation.Data data) {
        return data;
    }

    /**
     * Entry point for building an instance; each call returns a fresh, empty Builder.
     */
    public static ChangeHouseholdOnboardingInfoMutation.Builder builder() {
        return new ChangeHouseholdOnboardingInfoMutation.Builder();
    }

}
