/*
 * Defines the DeleteProfilePincode GraphQL mutation. It holds the mutation's single input variable
 * and supplies the query text and operation name. It also maps the response into nested value
 * classes: Data, then DeleteProfilePincode, then Profile2, then Fragments, then ProfileFragment. A
 * caller builds the object with builder().setInput(...).build() or with the constructor, which
 * wraps the input in Variables, exposed by e(). Reading goes top-down, with each level's mapper
 * handing its nested object to the child mapper. Each marshaller writes the same fields back in
 * the same order. Every value class caches its hashCode and toString after the first call.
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
import app.type.PincodeInput2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both result type arguments are Data, which is why d() can return its argument unchanged. The
 * only per-instance state is the Variables object built in the constructor.
 */
public final class DeleteProfilePincodeMutation implements d.d.a.h.f_2<DeleteProfilePincodeMutation.Data, DeleteProfilePincodeMutation.Data, DeleteProfilePincodeMutation.Variables> {
    /**
     * One shared instance, returned by name() for every mutation object. Its string matches the
     * operation name in the query text from c().
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "DeleteProfilePincode";
        }
    };
    private final Variables variables;

    /**
     * The constructor has no access modifier, so code outside this package can only get a Builder
     * through builder(). setInput can be called repeatedly and the last value wins. Nothing is
     * checked until build().
     */
    public static final class Builder {
        private PincodeInput2 input;

        Builder() {
        }

        public DeleteProfilePincodeMutation build() {
            // The input goes through g_2.c with the message "input == null" before construction,
            // and the mutation's constructor repeats the same call.
            g_2.c(this.input, "input == null");
            return new DeleteProfilePincodeMutation(this.input);
        }

        public Builder setInput(PincodeInput2 input) {
            this.input = input;
            return this;
        }
    }

    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * A single entry for the top-level field. Its argument strings name the variable input,
         * the same $input that the query text in c() passes to deleteProfilePincode.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.j("deleteProfilePincode", "deleteProfilePincode", new d.d.a.h.r.f_2(1).b("input", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())};
        final DeleteProfilePincode deleteProfilePincode;
        /**
         * These cache fields are transient, so Java serialization skips them. A deserialized copy
         * starts at false, 0 and null and computes its values again.
         */
        private transient volatile boolean hashCodeComputed;
        private transient volatile int memoizedHashCode;
        private transient volatile String memoizedToString;

        /**
         * Each DataMapper builds its own chain of nested mappers when constructed:
         * DeleteProfilePincodeMapper, then ProfileMapper, then FragmentsMapper, then
         * ProfileFragmentMapper.
         */
        public static final class DataMapper implements l_2<Data> {
            final DeleteProfilePincode.DeleteProfilePincodeMapper deleteProfilePincodeMapper = new DeleteProfilePincode.DeleteProfilePincodeMapper();

            @Override
            public Data a(n reader) {
                k_2[] fields = Data.RESPONSE_FIELDS;
                // Reads entry 0 and passes the nested object's reader to the child mapper through
                // the anonymous callback. Whatever comes back goes straight into the Data
                // constructor.
                return new Data(reader.b(fields[0], new n.d_2<DeleteProfilePincode>() {
                    @Override
                    public DeleteProfilePincode a(n objectReader) {
                        return DataMapper.this.deleteProfilePincodeMapper.a(objectReader);
                    }
                }));
            }
        }

        public Data(DeleteProfilePincode deleteProfilePincode) {
            // Data holds only this one field, so equals, hashCode and toString depend on nothing
            // else. All three dereference it without a null check.
            this.deleteProfilePincode = g_2.c(deleteProfilePincode, "deleteProfilePincode == null");
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    // Writes under the same RESPONSE_FIELDS[0] used for reading and lets the
                    // child's marshaller write the nested content. This way the output has the
                    // same shape the mapper reads.
                    writer.f(Data.RESPONSE_FIELDS[0], Data.this.deleteProfilePincode.marshaller());
                }
            };
        }

        public DeleteProfilePincode getDeleteProfilePincode() {
            return this.deleteProfilePincode;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.deleteProfilePincode.equals(((Data) obj).deleteProfilePincode);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The value is stored before the volatile flag is set. Under the Java memory model, a
            // thread that reads the flag as true therefore also sees the stored hash. With the two
            // writes swapped, another thread could return 0. Example: a child hash of 5 gives
            // 1000003 ^ 5 = 1000006.
            if (!this.hashCodeComputed) {
                this.memoizedHashCode = 1000003 ^ this.deleteProfilePincode.hashCode();
                this.hashCodeComputed = true;
            }
            return this.memoizedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. The string reflects the final field
            // as it was at that moment.
            if (this.memoizedToString == null) {
                this.memoizedToString = "Data{deleteProfilePincode=" + this.deleteProfilePincode + "}";
            }
            return this.memoizedToString;
        }
    }

    public static class DeleteProfilePincode {
        /**
         * Order matters: the mapper reads fields[0] as the typename string and fields[1] as the
         * profile object, and the marshaller writes them in the same order.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("profile", "profile", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int memoizedHashCode;
        private transient volatile String memoizedToString;
        final Profile2 profile;
        final String typename;

        public static final class DeleteProfilePincodeMapper implements l_2<DeleteProfilePincode> {
            final Profile2.ProfileMapper profileMapper = new Profile2.ProfileMapper();

            @Override
            public DeleteProfilePincode a(n reader) {
                k_2[] fields = DeleteProfilePincode.RESPONSE_FIELDS;
                // Java evaluates constructor arguments left to right, so the typename is read
                // before the profile, following the field order above.
                return new DeleteProfilePincode(reader.g(fields[0]), reader.b(fields[1], new n.d_2<Profile2>() {
                    @Override
                    public Profile2 a(n objectReader) {
                        return DeleteProfilePincodeMapper.this.profileMapper.a(objectReader);
                    }
                }));
            }
        }

        public DeleteProfilePincode(String typename, Profile2 profile) {
            // Each value goes through g_2.c with a message naming its field. equals, hashCode and
            // toString later dereference both fields without checking for null.
            this.typename = g_2.c(typename, "__typename == null");
            this.profile = g_2.c(profile, "profile == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    k_2[] fields = DeleteProfilePincode.RESPONSE_FIELDS;
                    writer.e(fields[0], DeleteProfilePincode.this.typename);
                    writer.f(fields[1], DeleteProfilePincode.this.profile.marshaller());
                }
            };
        }

        public Profile2 getProfile() {
            return this.profile;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof DeleteProfilePincode) {
                DeleteProfilePincode deleteProfilePincode = (DeleteProfilePincode) obj;
                return this.typename.equals(deleteProfilePincode.typename) && this.profile.equals(deleteProfilePincode.profile);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Combines the two hashes with multiplication that overflows and wraps. Example:
                // if both child hashes are 0, (0 ^ 1000003) * 1000003 = 1000006000009, which wraps
                // to the int -721379959.
                this.memoizedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.profile.hashCode();
                this.hashCodeComputed = true;
            }
            return this.memoizedHashCode;
        }

        @Override
        public String toString() {
            if (this.memoizedToString == null) {
                this.memoizedToString = "DeleteProfilePincode{__typename=" + this.typename + ", profile=" + this.profile + "}";
            }
            return this.memoizedToString;
        }
    }

    public static class Profile2 {
        /**
         * Both entries use the __typename key. The second carries the list ["Profile"], the same
         * type condition as "fragment profileFragment on Profile" in the query text.
         */
        static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("Profile"))};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int memoizedHashCode;
        private transient volatile String memoizedToString;
        private final Fragments fragments;
        final String typename;

        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int memoizedHashCode;
            private transient volatile String memoizedToString;
            final ProfileFragment profileFragment;

            public static final class FragmentsMapper {
                final ProfileFragment.ProfileFragmentMapper profileFragmentMapper = new ProfileFragment.ProfileFragmentMapper();

                /**
                 * Reads the fragment only if the typename is in ProfileFragment.POSSIBLE_TYPES.
                 * Otherwise profileFragment stays null, and that null reaches the same g_2.c call
                 * with the same message that the constructor uses.
                 */
                public Fragments fromResponse(n reader, String typename) {
                    ProfileFragment profileFragment;
                    if (ProfileFragment.POSSIBLE_TYPES.contains(typename)) {
                        profileFragment = this.profileFragmentMapper.a(reader);
                    } else {
                        profileFragment = null;
                    }
                    return new Fragments(g_2.c(profileFragment, "profileFragment == null"));
                }
            }

            public Fragments(ProfileFragment profileFragment) {
                this.profileFragment = g_2.c(profileFragment, "profileFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        ProfileFragment profileFragment = Fragments.this.profileFragment;
                        if (profileFragment != null) {
                            profileFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public ProfileFragment getProfileFragment() {
                return this.profileFragment;
            }

            /**
             * The same as getProfileFragment(), under the name the app's callers use.
             */
            public ProfileFragment profileFragment() {
                return getProfileFragment();
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.profileFragment.equals(((Fragments) obj).profileFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.memoizedHashCode = 1000003 ^ this.profileFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.memoizedHashCode;
            }

            @Override
            public String toString() {
                if (this.memoizedToString == null) {
                    this.memoizedToString = "Fragments{profileFragment=" + this.profileFragment + "}";
                }
                return this.memoizedToString;
            }
        }

        public static final class ProfileMapper implements l_2<Profile2> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Profile2 a(n reader) {
                k_2[] fields = Profile2.RESPONSE_FIELDS;
                // Reads the typename first. The second entry's callback receives both the typename
                // and a reader, because FragmentsMapper needs the typename to choose whether to
                // read the fragment.
                return new Profile2(reader.g(fields[0]), reader.e(fields[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String typename, n fragmentReader) {
                        return ProfileMapper.this.fragmentsMapper.fromResponse(fragmentReader, typename);
                    }
                }));
            }
        }

        public Profile2(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * The same as getFragments(), under the name the app's callers use.
         */
        public Fragments fragments() {
            return getFragments();
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(Profile2.RESPONSE_FIELDS[0], Profile2.this.typename);
                    // The fragment's marshaller writes into the same writer right after the
                    // typename, not under a key of its own, so the fragment's fields sit at the
                    // profile's level.
                    Profile2.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Profile2) {
                Profile2 profile2 = (Profile2) obj;
                return this.typename.equals(profile2.typename) && this.fragments.equals(profile2.fragments);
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
                // The label reads "Profile", the schema type name, not the Java class name
                // Profile2.
                this.memoizedToString = "Profile{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.memoizedToString;
        }
    }

    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final PincodeInput2 input;
        /**
         * A LinkedHashMap keeps insertion order. Here it holds exactly one entry, under the key
         * "input".
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        /**
         * Does not check input itself. The mutation's constructor runs g_2.c on it before creating
         * this object.
         */
        Variables(PincodeInput2 input) {
            this.input = input;
            this.variableValues.put("input", input);
        }

        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    // The name "input" must match $input in the query text from c(), where it is
                    // declared as DeleteProfilePincodeInput!.
                    writer.d("input", Variables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Callers get a read-only view of the live map, not a separate copy, so any attempt to
            // change it through the view fails.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    public DeleteProfilePincodeMutation(PincodeInput2 input) {
        // The check comes before Variables is created, because the Variables constructor accepts
        // whatever it is given.
        g_2.c(input, "input == null");
        this.variables = new Variables(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public l_2<Data> b() {
        // Returns a new DataMapper, with its own nested mapper chain, on every call.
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

    @Override
    public String a() {
        return "147c78fe57b0b6d36dedbb2b9964dd2a35a97b56ee914b65274887068c2dada9";
    }

    @Override
    public String c() {
        // The mutation selects __typename and profile. The profile's fields come from the
        // profileFragment fragment, which in turn spreads parentalRatingInfo for the parental
        // rating. The keys deleteProfilePincode, __typename and profile here are the same strings
        // used in the RESPONSE_FIELDS arrays.
        return "mutation DeleteProfilePincode($input: DeleteProfilePincodeInput!) {\n  deleteProfilePincode(input: $input) {\n    __typename\n    profile {\n      __typename\n      ...profileFragment\n    }\n  }\n}\nfragment profileFragment on Profile {\n  __typename\n  id\n  name\n  kind\n  pincode\n  permissions {\n    __typename\n    parentalRating {\n      __typename\n      ...parentalRatingInfo\n    }\n    maskContent\n    displayBlockedChannels\n  }\n  onboardingInfo {\n    __typename\n    id\n    ageRatingStepCompleted\n  }\n  preferences {\n    __typename\n    id\n    firstAudioLanguage\n    secondAudioLanguage\n    firstSubtitleLanguage\n    secondSubtitleLanguage\n    hardOfHearing\n    visuallyImpaired\n  }\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}";
    }

    @Override
    public Data d(Data data) {
        return data;
    }
}
