/*
 * Defines the ResetProfilePreferences GraphQL mutation. Its structure matches
 * DeleteProfilePincodeMutation under prefixed class names: Data, then ResetProfilePreferences,
 * then ResetProfilePreferencesProfile, then ResetProfilePreferencesFragments, then
 * ProfileFragment. A caller supplies one ResetPreferencesInput through the constructor or through
 * builder().setInput(...).build(). That input is stored in ResetProfilePreferencesVariables and
 * sent under the name "input". b() returns a mapper chain that reads the response from the top
 * down, and each marshaller writes the same fields back in the same order. The query text selects
 * the same profileFragment as the pincode mutation, so both operations return the profile in the
 * same shape.
 */
package app.graphql.mutation;

import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import app.fragment.ProfileFragment;
import app.type.ResetPreferencesInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both result type arguments are Data, so d() hands back what it receives. The only per-instance
 * state is the variables object built in the constructor.
 */
public final class ResetProfilePreferencesMutation implements d.d.a.h.f_2<ResetProfilePreferencesMutation.Data, ResetProfilePreferencesMutation.Data, ResetProfilePreferencesMutation.ResetProfilePreferencesVariables> {
    /**
     * One shared instance for all mutation objects. Its string equals the operation name in the
     * query text returned by c().
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "ResetProfilePreferences";
        }
    };
    private final ResetProfilePreferencesVariables variables;

    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The argument strings name the variable input, the same $input passed to
         * resetProfilePreferences in the query text. The field key is the one the mapper reads and
         * the marshaller writes.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.j("resetProfilePreferences", "resetProfilePreferences", new d.d.a.h.r.f_2(1).b("input", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())};
        /**
         * Transient, so Java serialization leaves these caches out. A deserialized copy begins at
         * false, 0 and null and computes them again.
         */
        private transient volatile boolean hashCodeComputed;
        private transient volatile int memoizedHashCode;
        private transient volatile String memoizedToString;
        final ResetProfilePreferences resetProfilePreferences;

        /**
         * Constructing this mapper also constructs the whole chain beneath it, down to a
         * ProfileFragmentMapper. A new chain is built each time b() is called.
         */
        public static final class ResetProfilePreferencesDataMapper implements l_2<Data> {
            final ResetProfilePreferences.ResetProfilePreferencesMapper resetProfilePreferencesMapper = new ResetProfilePreferences.ResetProfilePreferencesMapper();

            @Override
            public Data a(n reader) {
                k_2[] fields = Data.RESPONSE_FIELDS;
                // The callback passes the nested object's reader to ResetProfilePreferencesMapper.
                // Its result becomes the only constructor argument of Data.
                return new Data(reader.b(fields[0], new n.d_2<ResetProfilePreferences>() {
                    @Override
                    public ResetProfilePreferences a(n objectReader) {
                        return ResetProfilePreferencesDataMapper.this.resetProfilePreferencesMapper.a(objectReader);
                    }
                }));
            }
        }

        public Data(ResetProfilePreferences resetProfilePreferences) {
            // The single field drives equals, hashCode and toString, and all of them dereference
            // it without a null check.
            this.resetProfilePreferences = g_2.c(resetProfilePreferences, "resetProfilePreferences == null");
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    // Uses the same RESPONSE_FIELDS[0] as the mapper, so whatever is read can be
                    // written back under the same key.
                    writer.f(Data.RESPONSE_FIELDS[0], Data.this.resetProfilePreferences.marshaller());
                }
            };
        }

        public ResetProfilePreferences getResetProfilePreferences() {
            return this.resetProfilePreferences;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.resetProfilePreferences.equals(((Data) obj).resetProfilePreferences);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is written before the volatile flag. A thread that sees the flag as true is
            // therefore guaranteed to see the hash too. Example: a child hash of 0 yields 1000003
            // ^ 0 = 1000003.
            if (!this.hashCodeComputed) {
                this.memoizedHashCode = 1000003 ^ this.resetProfilePreferences.hashCode();
                this.hashCodeComputed = true;
            }
            return this.memoizedHashCode;
        }

        @Override
        public String toString() {
            if (this.memoizedToString == null) {
                this.memoizedToString = "Data{resetProfilePreferences=" + this.resetProfilePreferences + "}";
            }
            return this.memoizedToString;
        }
    }

    public static class ResetProfilePreferences {
        /**
         * Entry 0 is the typename string and entry 1 the profile object. The mapper and the
         * marshaller both rely on this index order.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("profile", "profile", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int memoizedHashCode;
        private transient volatile String memoizedToString;
        final ResetProfilePreferencesProfile profile;
        final String typename;

        public static final class ResetProfilePreferencesMapper implements l_2<ResetProfilePreferences> {
            final ResetProfilePreferencesProfile.ResetProfilePreferencesProfileMapper profileMapper = new ResetProfilePreferencesProfile.ResetProfilePreferencesProfileMapper();

            @Override
            public ResetProfilePreferences a(n reader) {
                k_2[] fields = ResetProfilePreferences.RESPONSE_FIELDS;
                // Arguments are evaluated left to right, so the typename is read before the
                // profile object, as in the array order.
                return new ResetProfilePreferences(reader.g(fields[0]), reader.b(fields[1], new n.d_2<ResetProfilePreferencesProfile>() {
                    @Override
                    public ResetProfilePreferencesProfile a(n objectReader) {
                        return ResetProfilePreferencesMapper.this.profileMapper.a(objectReader);
                    }
                }));
            }
        }

        public ResetProfilePreferences(String typename, ResetProfilePreferencesProfile profile) {
            // Both fields go through g_2.c with messages naming them. equals and hashCode later
            // call methods on both fields with no null guard.
            this.typename = g_2.c(typename, "__typename == null");
            this.profile = g_2.c(profile, "profile == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    k_2[] fields = ResetProfilePreferences.RESPONSE_FIELDS;
                    writer.e(fields[0], ResetProfilePreferences.this.typename);
                    writer.f(fields[1], ResetProfilePreferences.this.profile.marshaller());
                }
            };
        }

        public ResetProfilePreferencesProfile getProfile() {
            return this.profile;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ResetProfilePreferences) {
                ResetProfilePreferences resetProfilePreferences = (ResetProfilePreferences) obj;
                return this.typename.equals(resetProfilePreferences.typename) && this.profile.equals(resetProfilePreferences.profile);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Multiplying by 1000003 overflows and wraps silently in int arithmetic. Example:
                // with a typename hash of 1 and a profile hash of 0, (1 ^ 1000003) is 1000002, and
                // the product 1000005000006 wraps to -721379962.
                this.memoizedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.profile.hashCode();
                this.hashCodeComputed = true;
            }
            return this.memoizedHashCode;
        }

        @Override
        public String toString() {
            if (this.memoizedToString == null) {
                this.memoizedToString = "ResetProfilePreferences{__typename=" + this.typename + ", profile=" + this.profile + "}";
            }
            return this.memoizedToString;
        }
    }

    public static class ResetProfilePreferencesProfile {
        /**
         * Two entries share the __typename key. The second lists "Profile", the type condition
         * from "fragment profileFragment on Profile" in the query text.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("Profile"))};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int memoizedHashCode;
        private transient volatile String memoizedToString;
        private final ResetProfilePreferencesFragments fragments;
        final String typename;

        /**
         * Holds the profile's data as a ProfileFragment. Two instances are equal when their
         * fragments are equal.
         */
        public static class ResetProfilePreferencesFragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int memoizedHashCode;
            private transient volatile String memoizedToString;
            final ProfileFragment profileFragment;

            public static final class ResetProfilePreferencesFragmentsMapper {
                final ProfileFragment.ProfileFragmentMapper profileFragmentMapper = new ProfileFragment.ProfileFragmentMapper();

                /**
                 * The typename decides whether the fragment is read: only a typename in
                 * ProfileFragment.POSSIBLE_TYPES leads to a read. Any other typename leaves a
                 * null, which goes to the same g_2.c call and message the constructor uses.
                 */
                public ResetProfilePreferencesFragments fromResponse(n reader, String typename) {
                    ProfileFragment profileFragment;
                    if (ProfileFragment.POSSIBLE_TYPES.contains(typename)) {
                        profileFragment = this.profileFragmentMapper.a(reader);
                    } else {
                        profileFragment = null;
                    }
                    return new ResetProfilePreferencesFragments(g_2.c(profileFragment, "profileFragment == null"));
                }
            }

            public ResetProfilePreferencesFragments(ProfileFragment profileFragment) {
                this.profileFragment = g_2.c(profileFragment, "profileFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        ProfileFragment profileFragment = ResetProfilePreferencesFragments.this.profileFragment;
                        if (profileFragment != null) {
                            profileFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public ProfileFragment getProfileFragment() {
                return this.profileFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ResetProfilePreferencesFragments) {
                    return this.profileFragment.equals(((ResetProfilePreferencesFragments) obj).profileFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Cached after the first call. The volatile flag is set only after the value
                    // has been stored.
                    this.memoizedHashCode = 1000003 ^ this.profileFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.memoizedHashCode;
            }

            @Override
            public String toString() {
                if (this.memoizedToString == null) {
                    // The label is "Fragments", the same text the pincode mutation's Fragments
                    // class prints, so log output shows no difference between the two.
                    this.memoizedToString = "Fragments{profileFragment=" + this.profileFragment + "}";
                }
                return this.memoizedToString;
            }
        }

        public static final class ResetProfilePreferencesProfileMapper implements l_2<ResetProfilePreferencesProfile> {
            final ResetProfilePreferencesFragments.ResetProfilePreferencesFragmentsMapper fragmentsMapper = new ResetProfilePreferencesFragments.ResetProfilePreferencesFragmentsMapper();

            @Override
            public ResetProfilePreferencesProfile a(n reader) {
                k_2[] fields = ResetProfilePreferencesProfile.RESPONSE_FIELDS;
                // The fragment callback gets the typename that was just read along with a reader,
                // and passes both to fromResponse in swapped order.
                return new ResetProfilePreferencesProfile(reader.g(fields[0]), reader.e(fields[1], new n.a_2<ResetProfilePreferencesFragments>() {
                    @Override
                    public ResetProfilePreferencesFragments a(String typename, n fragmentReader) {
                        return ResetProfilePreferencesProfileMapper.this.fragmentsMapper.fromResponse(fragmentReader, typename);
                    }
                }));
            }
        }

        public ResetProfilePreferencesProfile(String typename, ResetProfilePreferencesFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public ResetProfilePreferencesFragments getFragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(ResetProfilePreferencesProfile.RESPONSE_FIELDS[0], ResetProfilePreferencesProfile.this.typename);
                    // The fragment's fields go into the same writer directly after the typename,
                    // at the profile's level rather than under their own key.
                    ResetProfilePreferencesProfile.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ResetProfilePreferencesProfile) {
                ResetProfilePreferencesProfile resetProfilePreferencesProfile = (ResetProfilePreferencesProfile) obj;
                return this.typename.equals(resetProfilePreferencesProfile.typename) && this.fragments.equals(resetProfilePreferencesProfile.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.memoizedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.memoizedHashCode;
        }

        @Override
        public String toString() {
            if (this.memoizedToString == null) {
                // Prints the schema type name "Profile", not the Java class name.
                this.memoizedToString = "Profile{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.memoizedToString;
        }
    }

    public static final class ResetProfilePreferencesVariables extends d.d.a.h.g_2.b_2 {
        private final ResetPreferencesInput input;
        /**
         * Insertion-ordered map with exactly one key, "input". It is transient, so Java
         * serialization skips it.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        /**
         * Does no null check of its own. The mutation's constructor checks input before creating
         * this object.
         */
        ResetProfilePreferencesVariables(ResetPreferencesInput input) {
            this.input = input;
            this.variableValues.put("input", input);
        }

        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    // The name "input" has to match $input in the query text, where the variable's
                    // type is ResetProfilePreferencesInput!.
                    writer.d("input", ResetProfilePreferencesVariables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // A read-only view of the live map: callers cannot change it through this view, and it
            // is not a copy.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    /**
     * Its constructor is package-private, so outside code reaches it through builder(). Repeated
     * setInput calls overwrite each other, and the value is checked only in build().
     */
    public static final class ResetProfilePreferencesBuilder {
        private ResetPreferencesInput input;

        ResetProfilePreferencesBuilder() {
        }

        public ResetProfilePreferencesMutation build() {
            // Runs g_2.c with "input == null" before constructing. The mutation's constructor then
            // runs the same call again.
            g_2.c(this.input, "input == null");
            return new ResetProfilePreferencesMutation(this.input);
        }

        public ResetProfilePreferencesBuilder setInput(ResetPreferencesInput input) {
            this.input = input;
            return this;
        }
    }

    public ResetProfilePreferencesMutation(ResetPreferencesInput input) {
        // This check has to come first, because ResetProfilePreferencesVariables stores whatever
        // it receives.
        g_2.c(input, "input == null");
        this.variables = new ResetProfilePreferencesVariables(input);
    }

    public static ResetProfilePreferencesBuilder builder() {
        return new ResetProfilePreferencesBuilder();
    }

    @Override
    public l_2<Data> b() {
        // Returns a fresh mapper, together with its own nested mapper chain, on each call.
        return new Data.ResetProfilePreferencesDataMapper();
    }

    @Override
    public ResetProfilePreferencesVariables e() {
        return this.variables;
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public String a() {
        return "7532870fe1618cd25a3ca92aed2ef18a442d868bf4678ddf793b8892d3fa62b9";
    }

    @Override
    public String c() {
        // Selects __typename and profile from resetProfilePreferences, with the profile's fields
        // taken from profileFragment and its nested parentalRatingInfo fragment. The keys
        // resetProfilePreferences, __typename and profile match the RESPONSE_FIELDS arrays above.
        return "mutation ResetProfilePreferences($input: ResetProfilePreferencesInput!) {\n  resetProfilePreferences(input: $input) {\n    __typename\n    profile {\n      __typename\n      ...profileFragment\n    }\n  }\n}\nfragment profileFragment on Profile {\n  __typename\n  id\n  name\n  kind\n  pincode\n  permissions {\n    __typename\n    parentalRating {\n      __typename\n      ...parentalRatingInfo\n    }\n    maskContent\n    displayBlockedChannels\n  }\n  onboardingInfo {\n    __typename\n    id\n    ageRatingStepCompleted\n  }\n  preferences {\n    __typename\n    id\n    firstAudioLanguage\n    secondAudioLanguage\n    firstSubtitleLanguage\n    secondSubtitleLanguage\n    hardOfHearing\n    visuallyImpaired\n  }\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}";
    }

    @Override
    public Data d(Data data) {
        return data;
    }
}
