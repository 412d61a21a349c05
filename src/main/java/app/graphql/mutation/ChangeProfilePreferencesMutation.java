/*
 * Models the "ChangeProfilePreferences" GraphQL mutation: it holds one input value, supplies the
 * query text and an identifier string, and turns a response into an immutable tree of Data,
 * ChangeProfilePreferencesResult, Profile2 and Fragments that ends in a ProfileFragment. Reading
 * runs top-down, each mapper handing the nested object to the next mapper through a reader
 * callback, while each level's marshaller writes the same tree back out using the matching FIELDS
 * entries. The only state is the input captured in Variables at construction and the lazily filled
 * toString and hashCode caches on each value class. Instances come either from the constructor or
 * from Builder, which keeps the input until build().
 */
package app.graphql.mutation;

import d.d.a.h.c_2;
import d.d.a.h.f_2;
import d.d.a.h.g_2.a_2;
import d.d.a.h.g_2.b_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import app.fragment.ProfileFragment;
import app.type.RecordingSettingsInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The type arguments are Data, Data and Variables, so the response type and the type handed back
 * by d() are the same class.
 */
public final class ChangeProfilePreferencesMutation implements f_2<ChangeProfilePreferencesMutation.Data, ChangeProfilePreferencesMutation.Data, ChangeProfilePreferencesMutation.Variables> {
    /**
     * One shared instance, so name() returns the same object on every call; its string equals the
     * operation name used in the document from c().
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "ChangeProfilePreferences";
        }
    };

    /**
     * Set once in the constructor and never replaced, so e() returns the same Variables for the
     * life of the mutation.
     */
    private final ChangeProfilePreferencesMutation.Variables variables;

    public ChangeProfilePreferencesMutation(RecordingSettingsInput input) {
        // The value returned by g_2.c is discarded; the call is made with the input and its
        // message before Variables is built, and Builder.build makes the same call before reaching
        // this constructor.
        g_2.c(input, "input == null");
        variables = new ChangeProfilePreferencesMutation.Variables(input);

    }

    /**
     * Returns a fresh Builder whose input stays null until Builder.input is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public l_2<ChangeProfilePreferencesMutation.Data> b() {
        // A new DataMapper, and with it a new chain of nested mappers, is created on every call
        // rather than shared.
        return new ChangeProfilePreferencesMutation.Data.DataMapper();
    }

    @Override
    public ChangeProfilePreferencesMutation.Variables e() {
        return this.variables;
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    // GraphQL document of this operation
    @Override
    public String c() {
        // Declares one required variable $input, selects the result's profile through the
        // profileFragment spread, and appends the two fragment definitions that spread depends on;
        // the variable name must match the "input" key used in Variables and in Data.FIELDS.
        return "mutation ChangeProfilePreferences($input: ChangeProfilePreferencesInput!) {\n"
                + "  changeProfilePreferences(input: $input) {\n"
                + "    __typename\n"
                + "    profile {\n"
                + "      __typename\n"
                + "      ...profileFragment\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
                + "fragment profileFragment on Profile {\n"
                + "  __typename\n"
                + "  id\n"
                + "  name\n"
                + "  kind\n"
                + "  pincode\n"
                + "  permissions {\n"
                + "    __typename\n"
                + "    parentalRating {\n"
                + "      __typename\n"
                + "      ...parentalRatingInfo\n"
                + "    }\n"
                + "    maskContent\n"
                + "    displayBlockedChannels\n"
                + "  }\n"
                + "  onboardingInfo {\n"
                + "    __typename\n"
                + "    id\n"
                + "    ageRatingStepCompleted\n"
                + "  }\n"
                + "  preferences {\n"
                + "    __typename\n"
                + "    id\n"
                + "    firstAudioLanguage\n"
                + "    secondAudioLanguage\n"
                + "    firstSubtitleLanguage\n"
                + "    secondSubtitleLanguage\n"
                + "    hardOfHearing\n"
                + "    visuallyImpaired\n"
                + "  }\n"
                + "}\n"
                + "fragment parentalRatingInfo on ParentalRating {\n"
                + "  __typename\n"
                + "  id\n"
                + "  title\n"
                + "  rank\n"
                + "  adult\n"
                + "}";
    }

    // Identifier of this operation
    @Override
    public String a() {
        // The same literal comes back on every call, whatever input the mutation holds.
        return "187f865b7a3d61f04545ece87031f3f0f384571ee6cf0ec6c7d52b15a2dbe72e";
    }

    @Override
    public Data d(Data data) {
        // Returns its argument as-is, so no conversion happens between the response Data and the
        // Data this operation hands back.
        return data;
    }

    /**
     * Holds the single mutation argument in two forms: the typed field passed to the writer in
     * a(), and an insertion-ordered map exposed by b().
     */
    public static final class Variables extends b_2 {

        /**
         * Transient, so Java serialization of this object skips it; LinkedHashMap keeps keys in
         * the order they were put.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final RecordingSettingsInput input;

        Variables(RecordingSettingsInput input) {
            this.input = input;
            // The key "input" matches the $input variable in the document from c() and the
            // variableName entry in Data.FIELDS.
            this.valueMap.put("input", input);
        }

        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {

                    // Uses the same "input" key as valueMap, but passes input.a() rather than the
                    // input object itself.
                    writer.d("input", input.a());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Returns an unmodifiable view, so callers can read the variables but any put or
            // remove on it throws UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements a_2 {
        /**
         * Describes the changeProfilePreferences field, whose argument map binds the field
         * argument "input" to the variable named "input" (kind "Variable"); DataMapper and the
         * marshaller both reach it as FIELDS[0], so its position must not change.
         */
        static final k_2[] FIELDS = {k_2.j("changeProfilePreferences", "changeProfilePreferences", new d.d.a.h.r.f_2<>(1)
                .b("input", new d.d.a.h.r.f_2<>(2)
                        .b("kind", "Variable")
                        .b("variableName", "input")
                        .a())
                .a(), false, Collections.emptyList())};
        final ChangeProfilePreferencesResult changeProfilePreferences;

        /**
         * Filled on the first toString call and reused after; volatile so a string written by one
         * thread is seen by others.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * Set only after hashCodeCache is written; since both are volatile, a thread that reads
         * true here also sees the stored hash.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(ChangeProfilePreferencesResult changeProfilePreferences) {
            this.changeProfilePreferences = g_2.c(changeProfilePreferences, "changeProfilePreferences == null");
        }

        @Override
        public m a() {
            return
                    new m() {
                        @Override
                        public void a(o writer) {
                            // Delegates to the result's own marshaller, so the nested
                            // ChangeProfilePreferencesResult and Profile2 objects are written in
                            // turn.
                            writer.f(FIELDS[0], changeProfilePreferences.marshaller());
                        }
                    };
        }

        public ChangeProfilePreferencesResult changeProfilePreferences() {
            return this.changeProfilePreferences;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.changeProfilePreferences.equals(that.changeProfilePreferences);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached; the field is final, so the value cannot go stale, and two
            // threads racing here both store the same number.
            if (!hashCodeComputed) {
                int h = 1;
                // With one field the result is 1000003 XOR the field's hash; for example a field
                // hash of 0 yields 1000003.
                h *= 1000003;
                h ^= changeProfilePreferences.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "changeProfilePreferences=" + changeProfilePreferences
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Reads the root object by asking the reader for FIELDS[0] and letting the anonymous
         * callback delegate to one ChangeProfilePreferencesResultMapper that lives as long as this
         * DataMapper.
         */
        public static final class DataMapper implements l_2<Data> {
            final ChangeProfilePreferencesResult.ChangeProfilePreferencesResultMapper changeProfilePreferencesFieldMapper = new ChangeProfilePreferencesResult.ChangeProfilePreferencesResultMapper();

            @Override
            public Data a(n reader) {
                ChangeProfilePreferencesResult changeProfilePreferences = reader.b(FIELDS[0], new n.d_2<ChangeProfilePreferencesResult>() {
                    @Override
                    public ChangeProfilePreferencesResult a(n reader) {
                        return changeProfilePreferencesFieldMapper.a(reader);
                    }
                });

                // The value read above goes straight into the constructor, which passes it to
                // g_2.c with the "changeProfilePreferences == null" message.
                return new Data(changeProfilePreferences);
            }
        }
    }

    public static class ChangeProfilePreferencesResult {
        /**
         * FIELDS[0] is __typename and FIELDS[1] is profile; the mapper's reads and the
         * marshaller's writes use these same positions, so reordering the array would pair values
         * with the wrong field.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.j("profile", "profile", null, false, Collections.emptyList())};

        final String typename;

        final Profile2 profile;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public ChangeProfilePreferencesResult(String typename,
                                              Profile2 profile) {
            this.typename = g_2.c(typename, "__typename == null");
            this.profile = g_2.c(profile, "profile == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], typename);
                    writer.f(FIELDS[1], profile.marshaller());
                }
            };
        }

        public Profile2 profile() {
            return this.profile;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChangeProfilePreferencesResult) {
                ChangeProfilePreferencesResult that = (ChangeProfilePreferencesResult) o;
                return this.typename.equals(that.typename)
                        && this.profile.equals(that.profile);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Two-field hash: h = ((1000003 ^ typenameHash) * 1000003) ^ profileHash, with int
                // overflow wrapping; if both hashes were 0, 1000003 * 1000003 = 1000006000009
                // wraps to -721379959.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= profile.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "ChangeProfilePreferences{"
                        + "__typename=" + typename + ", "
                        + "profile=" + profile
                        + "}";
            }
            return toStringCache;
        }

        public static final class ChangeProfilePreferencesResultMapper implements l_2<ChangeProfilePreferencesResult> {
            final Profile2.ProfileMapper profileFieldMapper = new Profile2.ProfileMapper();

            @Override
            public ChangeProfilePreferencesResult a(n reader) {
                // Java evaluates constructor arguments left to right, so __typename is read before
                // profile, matching the FIELDS order.
                return new ChangeProfilePreferencesResult(reader.g(FIELDS[0]), reader.b(FIELDS[1], new n.d_2<Profile2>() {
                    @Override
                    public Profile2 a(n reader) {
                        return profileFieldMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * Profile object inside the result; apart from __typename it carries no fields of its own,
     * only the Fragments wrapper holding the fragment data.
     */
    public static class Profile2 {
        /**
         * The second entry reuses the name __typename with a type list containing "Profile";
         * ProfileMapper passes it to reader.e, whose callback receives the conditionalType string
         * that decides whether the fragment is read.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("Profile"))};

        final String typename;

        private final Fragments fragments;


        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Profile2(String typename,
                        Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], typename);
                    // The fragment gets no FIELDS entry of its own; its marshaller is handed this
                    // same writer, so whatever it writes lands in this profile object rather than
                    // under a nested key.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Profile2) {
                Profile2 that = (Profile2) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Profile{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        public static class Fragments {
            final ProfileFragment profileFragment;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ProfileFragment profileFragment) {
                this.profileFragment = g_2.c(profileFragment, "profileFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        final ProfileFragment $profileFragment = profileFragment;
                        if ($profileFragment != null) {
                            $profileFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public ProfileFragment profileFragment() {
                return this.profileFragment;
            }

            /**
             * The same as profileFragment(), under the name the app's callers use.
             */
            public ProfileFragment profileInfo() {
                return profileFragment();
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.profileFragment.equals(that.profileFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= profileFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "profileFragment=" + profileFragment
                            + "}";
                }
                return toStringCache;
            }

            public static final class FragmentsMapper {
                final ProfileFragment.ProfileFragmentMapper profileFragmentFieldMapper = new ProfileFragment.ProfileFragmentMapper();

                /**
                 * conditionalType comes from the callback in ProfileMapper; if, say, it is
                 * "Profile" and ProfileFragment.POSSIBLE_TYPES contains that string, the fragment
                 * is read from the same reader, otherwise profileFragment stays null.
                 */
                public Fragments read(n reader, String conditionalType) {
                    ProfileFragment profileFragment = null;
                    // The fragment is only read when the object's type matches its type condition
                    if (ProfileFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        profileFragment = profileFragmentFieldMapper.a(reader);
                    }
                    // When the type did not match, null reaches g_2.c here with the
                    // "profileFragment == null" message before the Fragments constructor runs.
                    return new Fragments(g_2.c(profileFragment, "profileFragment == null"));
                }
            }
        }

        public static final class ProfileMapper implements l_2<Profile2> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public Profile2 a(n reader) {
                // Reads __typename, then hands FIELDS[1] and a callback to the reader; the
                // callback forwards the conditional type and the reader to FragmentsMapper.read.
                return new Profile2(reader.g(FIELDS[0]), reader.e(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsFieldMapper.read(reader, conditionalType);
                    }
                }));
            }
        }
    }

    /**
     * Collects the input in steps; input returns this same Builder so calls chain, and each
     * build() call creates a new mutation from whatever input is currently set.
     */
    public static final class Builder {
        private RecordingSettingsInput input;

        Builder() {
        }

        public Builder input(RecordingSettingsInput input) {
            this.input = input;
            return this;
        }

        public ChangeProfilePreferencesMutation build() {
            g_2.c(input, "input == null");
            return new ChangeProfilePreferencesMutation(input);
        }
    }
}
