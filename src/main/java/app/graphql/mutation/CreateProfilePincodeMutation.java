/*
 * Models the "CreateProfilePincode" GraphQL mutation: it wraps one input, supplies the query text
 * and an identifier string, and maps the response into Data, then CreateProfilePincodeResult, then
 * Profile2, then a Fragments wrapper around a ProfileFragment. Mappers read that chain from the
 * root downward, each passing its nested object to the next mapper via a reader callback, and each
 * level's marshaller writes it back using the same FIELDS positions. Variables is built once in
 * the constructor and holds the input both as a typed field and in an ordered map; the value
 * classes keep only lazily filled toString and hashCode caches. Builder gathers the input and
 * calls the constructor in build().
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
import app.type.PincodeInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Declared with Data as both response and returned type and Variables as the variables type, which
 * is why d() can return its argument directly.
 */
public final class CreateProfilePincodeMutation implements f_2<CreateProfilePincodeMutation.Data, CreateProfilePincodeMutation.Data, CreateProfilePincodeMutation.Variables> {
    /**
     * Shared by every instance; its string is the same name that opens the document returned by
     * c().
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "CreateProfilePincode";
        }
    };

    /**
     * Assigned once in the constructor and returned unchanged by e().
     */
    private final Variables variables;

    public CreateProfilePincodeMutation(PincodeInput input) {
        // Only the g_2.c call is made here and its return value is unused; Builder.build makes the
        // same call with the same message before calling this constructor.
        g_2.c(input, "input == null");
        this.variables = new Variables(input);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new DataMapper, and through its fields a new
     * CreateProfilePincodeResultMapper, ProfileMapper and FragmentsMapper.
     */
    @Override
    public l_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public Variables e() {
        return this.variables;
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    // GraphQL document of this operation
    @Override
    public String c() {
        // The $input variable is required and its name has to stay in step with the "input" key in
        // Variables and the variableName in Data.FIELDS; the profile is selected only through the
        // profileFragment spread, whose definition and the nested parentalRatingInfo definition
        // follow the mutation.
        return "mutation CreateProfilePincode($input: CreateProfilePincodeInput!) {\n"
                + "  createProfilePincode(input: $input) {\n"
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
        // A fixed literal, identical for every instance regardless of the input it carries.
        return "794305c8dd1ce5b6a98150a9f1dc92cdd62f150c3192b83ad53e8f0b535b64ec";
    }

    @Override
    public Data d(Data data) {
        // No transformation: the response Data is returned as the operation's result.
        return data;
    }

    public static final class Builder {
        private PincodeInput input;

        Builder() {
        }

        public Builder input(PincodeInput input) {
            this.input = input;
            return this;
        }

        /**
         * Repeats the constructor's g_2.c call on the stored input, then creates a new mutation
         * each time it is called.
         */
        public CreateProfilePincodeMutation build() {
            g_2.c(input, "input == null");
            return new CreateProfilePincodeMutation(input);
        }
    }

    public static class Data implements a_2 {
        /**
         * Single entry for createProfilePincode whose argument map ties the field argument "input"
         * to the variable named "input"; both DataMapper and the marshaller address it as
         * FIELDS[0].
         */
        static final k_2[] FIELDS = {k_2.j("createProfilePincode", "createProfilePincode", new d.d.a.h.r.f_2<>(1)
                .b("input", new d.d.a.h.r.f_2<>(2)
                        .b("kind", "Variable")
                        .b("variableName", "input")
                        .a())
                .a(), false, Collections.emptyList())};
        final CreateProfilePincodeResult createProfilePincode;

        /**
         * Lazily built string; volatile so once one thread stores it, other threads read that
         * value instead of rebuilding it.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * Written after hashCodeCache, and both are volatile, so a thread seeing true is
         * guaranteed to also see the cached hash.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(CreateProfilePincodeResult createProfilePincode) {
            this.createProfilePincode = g_2.c(createProfilePincode, "createProfilePincode == null");
        }

        @Override
        public m a() {
            return
                    new m() {
                        @Override
                        public void a(o writer) {
                            // Handing over the result's marshaller makes the whole nested tree
                            // below it get written in order.
                            writer.f(FIELDS[0], createProfilePincode.marshaller());
                        }
                    };
        }

        public CreateProfilePincodeResult createProfilePincode() {
            return this.createProfilePincode;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.createProfilePincode.equals(that.createProfilePincode);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash depends only on the final createProfilePincode field, so computing it once
            // is enough; a race between threads just stores the same number twice.
            if (!hashCodeComputed) {
                int h = 1;
                // Starting from 1, the result is 1000003 XOR the field's hash, so a field hash of
                // 5 gives 1000006.
                h *= 1000003;
                h ^= createProfilePincode.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "createProfilePincode=" + createProfilePincode
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Holds one CreateProfilePincodeResultMapper for its lifetime and uses it inside the
         * callback given to the reader for FIELDS[0].
         */
        public static final class DataMapper implements l_2<Data> {
            final CreateProfilePincodeResult.CreateProfilePincodeResultMapper createProfilePincodeFieldMapper = new CreateProfilePincodeResult.CreateProfilePincodeResultMapper();

            @Override
            public Data a(n reader) {
                CreateProfilePincodeResult createProfilePincode = reader.b(FIELDS[0], new n.d_2<CreateProfilePincodeResult>() {
                    @Override
                    public CreateProfilePincodeResult a(n reader) {
                        return createProfilePincodeFieldMapper.a(reader);
                    }
                });

                // The constructor passes this value to g_2.c with the "createProfilePincode ==
                // null" message before storing it.
                return new Data(createProfilePincode);
            }
        }
    }

    public static class CreateProfilePincodeResult {
        /**
         * Index 0 is __typename and index 1 is profile; the mapper and the marshaller both rely on
         * these positions.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.j("profile", "profile", null, false, Collections.emptyList())};

        final String typename;

        final Profile2 profile;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public CreateProfilePincodeResult(String typename,
                                          Profile2 profile) {
            this.typename = g_2.c(typename, "__typename == null");
            this.profile = g_2.c(profile, "profile == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    // Written in FIELDS order: the type name first, then the profile through its
                    // own marshaller.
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
            if (o instanceof CreateProfilePincodeResult) {
                CreateProfilePincodeResult that = (CreateProfilePincodeResult) o;
                return this.typename.equals(that.typename)
                        && this.profile.equals(that.profile);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each step multiplies by 1000003 and XORs in the next field's hash, letting int
                // overflow wrap; with typename and profile hashes both 0 the result is -721379959.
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
                toStringCache = "CreateProfilePincode{"
                        + "__typename=" + typename + ", "
                        + "profile=" + profile
                        + "}";
            }
            return toStringCache;
        }

        public static final class CreateProfilePincodeResultMapper implements l_2<CreateProfilePincodeResult> {
            final Profile2.ProfileMapper profileFieldMapper = new Profile2.ProfileMapper();

            @Override
            public CreateProfilePincodeResult a(n reader) {
                // The typename argument is evaluated before the profile argument, so the reader
                // sees the fields in FIELDS order.
                return new CreateProfilePincodeResult(reader.g(FIELDS[0]), reader.b(FIELDS[1], new n.d_2<Profile2>() {
                    @Override
                    public Profile2 a(n reader) {
                        return profileFieldMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static class Profile2 {
        /**
         * The second entry carries the type list containing "Profile"; ProfileMapper passes it to
         * reader.e, and its callback gets the conditionalType that FragmentsMapper.read checks.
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
                    // The fragment has no FIELDS entry; its marshaller receives this same writer,
                    // so its output goes into this profile object directly.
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

        /**
         * Holds the one ProfileFragment the profileFragment spread selects; the g_2.c call in the
         * constructor receives that value with its "profileFragment == null" message.
         */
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
                 * Reads the fragment only when ProfileFragment.POSSIBLE_TYPES contains
                 * conditionalType; for any other type name profileFragment is left null.
                 */
                public Fragments read(n reader, String conditionalType) {
                    ProfileFragment profileFragment = null;
                    // The fragment is only read when the object's type matches its type condition
                    if (ProfileFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        profileFragment = profileFragmentFieldMapper.a(reader);
                    }
                    // A null left by a non-matching type is passed to g_2.c with its message here,
                    // before new Fragments is called.
                    return new Fragments(g_2.c(profileFragment, "profileFragment == null"));
                }
            }
        }

        public static final class ProfileMapper implements l_2<Profile2> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public Profile2 a(n reader) {
                // Reads __typename, then gives FIELDS[1] and a callback to the reader; the
                // callback forwards the conditional type and reader to fragmentsFieldMapper.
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
     * Carries the one mutation argument, reachable as a typed field for the writer in a() and as
     * an ordered map from b().
     */
    public static final class Variables extends b_2 {

        /**
         * Transient keeps this map out of Java serialization; LinkedHashMap preserves the order in
         * which keys were added.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final PincodeInput input;

        Variables(PincodeInput input) {
            this.input = input;
            // "input" must match the $input name in c() and the variableName in Data.FIELDS.
            this.valueMap.put("input", input);
        }

        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {

                    // Same "input" key as valueMap, but with input.a() in place of the input
                    // object.
                    writer.d("input", input.a());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // An unmodifiable view, so attempts to put or remove through the returned map throw
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
