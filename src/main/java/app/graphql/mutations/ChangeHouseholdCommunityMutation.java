/*
 * Wraps one GraphQL mutation that changes a household's community: it holds the single input
 * variable, the mutation text and the mappers that turn a response into nested value objects. A
 * caller creates an instance through builder() or the constructor with a CommunityInput. Variables
 * then exposes that input both as a map entry and as a marshaller, each under the key
 * houseHoldCommunity. On a response, b() supplies a DataMapper, which reads
 * changeHouseholdCommunity, then its household, then the householdFragment spread, each level
 * handing the nested read to the mapper of the level below. The value classes cache hashCode and
 * toString, and the cache stays valid because every field those methods read is final.
 */
package app.graphql.mutations;

import app.fragment.HouseholdFragment;
import app.type.CommunityInput;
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

/**
 * Implements d.d.a.h.f_2 with Data as both response type parameters, which is why d() can hand
 * back the parsed Data unchanged.
 */
public final class ChangeHouseholdCommunityMutation implements d.d.a.h.f_2<ChangeHouseholdCommunityMutation.Data, ChangeHouseholdCommunityMutation.Data, ChangeHouseholdCommunityMutation.Variables> {
    /**
     * The returned name must stay identical to the operation name written inside the text from
     * c(), which is ChangeHouseholdCommunity.
     */
    public static final h_2 operationName = new h_2() {
        @Override
        public String name() {
            return "ChangeHouseholdCommunity";
        }
    };
    /**
     * Built once in the constructor from the checked input and returned by e(); there is no
     * setter, so an instance sends the same variables every time.
     */
    private final Variables variables;

    /**
     * Root of the response tree: it holds only the changeHouseholdCommunity result, and a() writes
     * it back out through that child's own marshaller.
     */
    public static final class Data implements d.d.a.h.g_2.a_2 {
        /**
         * Single entry, set in the static block; DataMapper and a() both index it at 0, so adding
         * a field means keeping those indexes in step.
         */
        static final k_2[] fields;
        final ChangeHouseholdCommunity changeHouseholdCommunity;
        /**
         * hashCode is stored before hashCodeComputed is set, so a thread that sees the flag true
         * also sees the stored value; threads that race at worst compute the same number twice.
         */
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCode;
        private transient volatile String toString;

        /**
         * Keeps one child mapper for its whole lifetime and reuses it for every nested read.
         */
        public final static class DataMapper implements l_2<Data> {
            final ChangeHouseholdCommunity.ChangeHouseholdCommunityMapper changeHouseholdCommunityMapper = new ChangeHouseholdCommunity.ChangeHouseholdCommunityMapper();

            public DataMapper() {
            }

            @Override
            public Data a(n reader) {
                // reader.b receives fields[0] and a callback that only forwards to
                // changeHouseholdCommunityMapper, so all parsing of the nested object lives in
                // ChangeHouseholdCommunity.
                ChangeHouseholdCommunity changeHouseholdCommunity = reader.b(fields[0], new n.d_2<ChangeHouseholdCommunity>() {
                    @Override
                    public ChangeHouseholdCommunity a(n reader) {
                        return changeHouseholdCommunityMapper.a(reader);
                    }
                });
                return new Data(changeHouseholdCommunity);
            }
        }

        public Data(ChangeHouseholdCommunity changeHouseholdCommunity) {
            // The argument goes through g_2.c with a message naming the field; equals, hashCode
            // and a() later dereference this field with no further check.
            this.changeHouseholdCommunity = g_2.c(changeHouseholdCommunity, "changeHouseholdCommunity == null");
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f(fields[0], changeHouseholdCommunity.marshaller());
                }
            };
        }

        public ChangeHouseholdCommunity getChangeHouseholdCommunity() {
            return this.changeHouseholdCommunity;
        }

        @Override
        public String toString() {
            // Built on the first call and cached; the field it prints is final, so the cached text
            // never goes stale.
            if (this.toString == null) {
                this.toString = "Data{changeHouseholdCommunity=" + this.changeHouseholdCommunity + "}";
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
                ChangeHouseholdCommunityMutation.Data that = (ChangeHouseholdCommunityMutation.Data) o;
                return this.changeHouseholdCommunity.equals(that.changeHouseholdCommunity);
            }
        }

        @Override
        public int hashCode() {
            // Worked example: for a child hash of 3, h becomes 1 * 1000003 = 1000003 and then
            // 1000003 ^ 3 = 1000000, which is cached and returned from then on.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.changeHouseholdCommunity.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        static {
            // The argument map links the field's input argument to the variable named
            // houseHoldCommunity; that exact spelling must match the key used in Variables and the
            // $houseHoldCommunity variable in c().
            fields = new k_2[]{k_2.j("changeHouseholdCommunity", "changeHouseholdCommunity", new f_2<String, Object>(1).b("input", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "houseHoldCommunity").a()).a(), false, Collections.emptyList())};
        }
    }

    /**
     * Payload of the mutation: a __typename string and the updated household, both passed through
     * g_2.c by the constructor.
     */
    public static class ChangeHouseholdCommunity {
        static final k_2[] fields;
        final String typename;
        final ChangeHouseholdCommunityMutation.Household2 household;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCode;
        private transient volatile String toString;

        public ChangeHouseholdCommunity(String typename, ChangeHouseholdCommunityMutation.Household2 household) {
            this.typename = g_2.c(typename, "__typename == null");
            this.household = g_2.c(household, "household == null");
        }

        public ChangeHouseholdCommunityMutation.Household2 getHousehold() {
            return this.household;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    // Writes follow the fields array: index 0 is __typename, and index 1 is
                    // household, which supplies its own nested marshaller.
                    writer.e(fields[0], typename);
                    writer.f(fields[1], household.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "ChangeHouseholdCommunity{__typename=" + this.typename + ", household=" + this.household + "}";
            }

            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof ChangeHouseholdCommunity)) {
                return false;
            } else {
                ChangeHouseholdCommunityMutation.ChangeHouseholdCommunity that = (ChangeHouseholdCommunityMutation.ChangeHouseholdCommunity) o;
                return this.typename.equals(that.typename) && this.household.equals(that.household);
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // Each field is mixed in by multiply-then-xor, so field order changes the result;
                // if both field hashes were 0, the result would be 1000003 * 1000003, which
                // overflows int and wraps to -721379959.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.household.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        static {
            // Index 0 is __typename and index 1 is household; marshaller() and
            // ChangeHouseholdCommunityMapper both depend on this order.
            fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("household", "household", null, false, Collections.emptyList())};
        }

        public final static class ChangeHouseholdCommunityMapper implements l_2<ChangeHouseholdCommunityMutation.ChangeHouseholdCommunity> {
            final ChangeHouseholdCommunityMutation.Household2.HouseholdMapper householdMapper = new ChangeHouseholdCommunityMutation.Household2.HouseholdMapper();

            public ChangeHouseholdCommunityMapper() {
            }

            @Override
            public ChangeHouseholdCommunityMutation.ChangeHouseholdCommunity a(n reader) {
                // Reads __typename through reader.g(fields[0]), then the household object through
                // reader.b with a callback into householdMapper; both values go straight into the
                // constructor.
                return new ChangeHouseholdCommunityMutation.ChangeHouseholdCommunity(reader.g(fields[0]), reader.b(fields[1], new n.d_2<ChangeHouseholdCommunityMutation.Household2>() {
                    @Override
                    public ChangeHouseholdCommunityMutation.Household2 a(n reader) {
                        return householdMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * Household object inside the payload: it stores __typename plus a Fragments holder in place
     * of the household's own fields, all of which come from the householdFragment spread.
     */
    public static class Household2 {
        static final k_2[] fields;
        final String typename;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCode;
        private transient volatile String toString;

        public Household2(String typename, ChangeHouseholdCommunityMutation.Household2.Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public ChangeHouseholdCommunityMutation.Household2.Fragments getFragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(fields[0], typename);
                    // The fragment writes into this same writer rather than under a nested field,
                    // so its fields end up beside __typename, as the spread places them in the
                    // query.
                    ChangeHouseholdCommunityMutation.Household2.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Household{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof ChangeHouseholdCommunityMutation.Household2)) {
                return false;
            } else {
                ChangeHouseholdCommunityMutation.Household2 that = (ChangeHouseholdCommunityMutation.Household2) o;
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
            // Both entries use the name __typename: index 0 is read as a plain string, and index 1
            // is built by k_2.f with the type list Household and is the entry HouseholdMapper
            // hands to reader.e for the fragment.
            fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("Household"))};
        }

        public static final class HouseholdMapper implements l_2<ChangeHouseholdCommunityMutation.Household2> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public HouseholdMapper() {
            }

            @Override
            public ChangeHouseholdCommunityMutation.Household2 a(n reader) {
                // Reads the type name first, then lets reader.e call back with a type name string,
                // which readFragment uses to decide whether the fragment is parsed.
                String typename = reader.g(fields[0]);
                Fragments fragments = reader.e(fields[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.readFragment(reader, conditionalType);
                    }
                });
                return new ChangeHouseholdCommunityMutation.Household2(typename, fragments);
            }
        }

        /**
         * Holds the one fragment this selection spreads; the constructor passes it through g_2.c,
         * and equals and hashCode dereference it with no further check.
         */
        public static class Fragments {
            final HouseholdFragment householdFragment;
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCode;
            private transient volatile String toString;

            public Fragments(HouseholdFragment householdFragment) {
                this.householdFragment = g_2.c(householdFragment, "householdFragment == null");
            }

            public HouseholdFragment getHouseholdFragment() {
                return this.householdFragment;
            }

            /**
             * The same as getHouseholdFragment(), under the name the app's callers use.
             */
            public HouseholdFragment getHouseholdInfo() {
                return householdFragment;
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (householdFragment != null) {
                            householdFragment.marshaller().a(writer);
                        }

                    }
                };
            }

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{householdFragment=" + this.householdFragment + "}";
                }

                return this.toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof ChangeHouseholdCommunityMutation.Household2.Fragments)) {
                    return false;
                } else {
                    ChangeHouseholdCommunityMutation.Household2.Fragments that = (ChangeHouseholdCommunityMutation.Household2.Fragments) o;
                    return this.householdFragment.equals(that.householdFragment);
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.householdFragment.hashCode();
                    this.hashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            public static final class FragmentsMapper {
                final HouseholdFragment.HouseholdFragmentMapper householdFragmentMapper = new HouseholdFragment.HouseholdFragmentMapper();

                public FragmentsMapper() {
                }

                /**
                 * Parses HouseholdFragment only when operationType is one of
                 * HouseholdFragment.POSSIBLE_TYPES; for any other type name the local stays null
                 * and reaches g_2.c with the message householdFragment == null, and the Fragments
                 * constructor then applies the same check.
                 */
                public ChangeHouseholdCommunityMutation.Household2.Fragments readFragment(n reader, String operationType) {
                    HouseholdFragment householdFragment = null;
                    if (HouseholdFragment.POSSIBLE_TYPES.contains(operationType)) {
                        householdFragment = householdFragmentMapper.a(reader);
                    }

                    return new ChangeHouseholdCommunityMutation.Household2.Fragments(g_2.c(householdFragment, "householdFragment == null"));
                }
            }
        }
    }

    /**
     * Collects the one required input; its constructor is package-private, so callers outside the
     * package start from builder().
     */
    public static final class Builder {
        private CommunityInput householdCommunity;

        Builder() {
        }

        /**
         * May be called more than once and the last value wins; nothing is checked until build().
         */
        public ChangeHouseholdCommunityMutation.Builder setHouseholdCommunity(CommunityInput houseHoldCommunity) {
            this.householdCommunity = houseHoldCommunity;
            return this;
        }

        public ChangeHouseholdCommunityMutation build() {
            // build() passes the value to g_2.c, and the constructor does the same again before it
            // creates Variables.
            g_2.c(this.householdCommunity, "houseHoldCommunity == null");
            return new ChangeHouseholdCommunityMutation(this.householdCommunity);
        }
    }

    /**
     * Exposes the single input in two forms that must agree: a() marshals it under a key and b()
     * returns it in a map under that same key.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final CommunityInput householdCommunity;
        /**
         * LinkedHashMap keeps insertion order; the field is transient, so Java serialization
         * leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(CommunityInput houseHoldCommunity) {
            this.householdCommunity = houseHoldCommunity;

            // The key houseHoldCommunity, with a capital H, is the GraphQL variable name used in
            // c(), not the Java field name.
            this.valueMap.put("houseHoldCommunity", houseHoldCommunity);
        }

        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    // The writer receives the input's own marshaller under the same key that the
                    // value map uses.
                    writer.d("houseHoldCommunity", householdCommunity.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Returns a read-only view over valueMap, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Public route that skips the Builder; it runs the same g_2.c pass on the input before
     * wrapping it in Variables.
     */
    public ChangeHouseholdCommunityMutation(CommunityInput houseHoldCommunity) {
        g_2.c(houseHoldCommunity, "houseHoldCommunity == null");
        this.variables = new ChangeHouseholdCommunityMutation.Variables(houseHoldCommunity);
    }

    @Override
    public String a() {
        return "dd07d03baf8201711dd9c2bee5ad55aed9a580abcfdf8f7b2a81f599c53808f8";
    }

    @Override
    public String c() {
        // Declares $houseHoldCommunity of type ChangeHouseholdCommunityInput!, selects household
        // with the householdFragment spread, and carries every fragment that spread uses at any
        // depth; this class reads only __typename and the spread, and HouseholdFragment's mapper
        // parses the fragment body.
        return "mutation ChangeHouseholdCommunity($houseHoldCommunity: ChangeHouseholdCommunityInput!) {\n  changeHouseholdCommunity(input: $houseHoldCommunity) {\n    __typename\n    household {\n      __typename\n      ...householdFragment\n    }\n  }\n}\nfragment householdFragment on Household {\n  __typename\n  id\n  profiles {\n    __typename\n    id\n    ...catalogInfo\n    items {\n      __typename\n      ...profileFragment\n    }\n  }\n  community {\n    __typename\n    ...communityInfo\n  }\n  devices {\n    __typename\n    ...deviceCatalogFragment\n  }\n  onboardingInfo {\n    __typename\n    ...householdOnboardingInfoFragment\n  }\n  masterPincode\n  trackViewingBehaviour\n  agreedToTermsAndConditions\n  maxNumberOfConfirmedReplayChannels\n  previewModeAllowed\n  canMoveOperatorChannelLists\n}\nfragment catalogInfo on Catalog {\n  __typename\n  itemCount\n}\nfragment profileFragment on Profile {\n  __typename\n  id\n  name\n  kind\n  pincode\n  permissions {\n    __typename\n    parentalRating {\n      __typename\n      ...parentalRatingInfo\n    }\n    maskContent\n    displayBlockedChannels\n  }\n  onboardingInfo {\n    __typename\n    id\n    ageRatingStepCompleted\n  }\n  preferences {\n    __typename\n    id\n    firstAudioLanguage\n    secondAudioLanguage\n    firstSubtitleLanguage\n    secondSubtitleLanguage\n    hardOfHearing\n    visuallyImpaired\n  }\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment communityInfo on Community {\n  __typename\n  id\n  title\n  description\n}\nfragment deviceCatalogFragment on DeviceCatalog {\n  __typename\n  id\n  ...catalogInfo\n  items {\n    __typename\n    ...deviceFragment\n  }\n}\nfragment deviceFragment on Device {\n  __typename\n  id\n  language {\n    __typename\n    ...languageInfo\n  }\n  name\n  renameable\n  registrationTime\n  removable\n  removableFrom\n  deviceType\n  previewModeEnabled\n  deviceEnablementPolicies {\n    __typename\n    ...deviceEnablementPolicyFragment\n  }\n}\nfragment languageInfo on Language {\n  __typename\n  id\n  title\n  code\n}\nfragment deviceEnablementPolicyFragment on DeviceEnablementPolicy {\n  __typename\n  id\n  title\n  shortTitle\n  enabled\n  enabledUntil\n}\nfragment householdOnboardingInfoFragment on HouseholdOnboardingInfo {\n  __typename\n  id\n  masterPincodeStepCompleted\n  communityStepCompleted\n  privacyStepCompleted\n  replayStepCompleted\n}";
    }

    @Override
    public h_2 name() {
        return operationName;
    }

    @Override
    public l_2<Data> b() {
        // Returns a new DataMapper on every call, each with its own chain of child mappers.
        return new Data.DataMapper();
    }

    @Override
    public ChangeHouseholdCommunityMutation.Variables e() {
        return this.variables;
    }

    /**
     * Returns the parsed Data unchanged, because Data fills both response type parameters.
     */
    @Override
    public ChangeHouseholdCommunityMutation.Data d(ChangeHouseholdCommunityMutation.Data data) {
        return data;
    }

    public static ChangeHouseholdCommunityMutation.Builder builder() {
        return new ChangeHouseholdCommunityMutation.Builder();
    }

}
