/*
 * Describes the GraphQL mutation that changes a profile's PIN code for the Apollo client. It holds
 * the required PincodeChangeInput as its only variable and supplies the operation name, identifier
 * and document text. It also maps the reply into immutable objects, nested as data, then payload,
 * then profile, then profile fragment. A caller creates it through builder() or the public
 * constructor. The client sends variables() and parses the reply with responseFieldMapper(), whose
 * mappers each read their fields in a fixed index order and hand nested readers down one level.
 * Every response class writes itself back through marshaller() in that same order, and caches its
 * hash code and string form after the first call.
 */
package app.graphql.mutation;

import app.fragment.ProfileFragment;
import app.type.PincodeChangeInput;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Response data and wrapped result share one class, so wrapData needs no conversion.
 */
public final class ChangeProfilePinCodeMutation implements Mutation<ChangeProfilePinCodeMutation.ChangeProfilePinCodeData, ChangeProfilePinCodeMutation.ChangeProfilePinCodeData, ChangeProfilePinCodeMutation.ChangeProfilePinCodeVariables> {
    /**
     * One shared constant, so name() returns the same instance for every mutation object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChangeProfilePinCode";
        }
    };
    /**
     * Assigned once in the constructor after the input's null check, so it is never null
     * afterwards.
     */
    private final ChangeProfilePinCodeVariables variables;

    /**
     * Package-private constructor, so outside code gets a builder through builder(). Setting input
     * again replaces the earlier value.
     */
    public static final class ChangeProfilePinCodeBuilder {
        private PincodeChangeInput input;

        ChangeProfilePinCodeBuilder() {
        }

        /**
         * The input is checked only here. Forgetting input(...) makes build() throw
         * NullPointerException instead of producing a mutation without its variable.
         */
        public ChangeProfilePinCodeMutation build() {
            Utils.checkNotNull(this.input, "input == null");
            return new ChangeProfilePinCodeMutation(this.input);
        }

        /**
         * Returns this builder so calls can chain.
         */
        public ChangeProfilePinCodeBuilder input(PincodeChangeInput pincodeChangeInput) {
            this.input = pincodeChangeInput;
            return this;
        }
    }

    /**
     * Root of the parsed reply, holding the single changeProfilePincode object.
     */
    public static class ChangeProfilePinCodeData implements Operation.Data {
        // The single root field takes the "input" variable as its argument.
        static final ResponseField[] $responseFields = {ResponseField.forObject("changeProfilePincode", "changeProfilePincode",
                new UnmodifiableMapBuilder<String, Object>(1)
                .put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false,
                Collections.emptyList())};
        /**
         * $toString, hashCode and hashCodeMemoized are lazily filled caches. They are transient so
         * they are not serialized, and volatile so a value filled by one thread is seen by others.
         */
        private transient volatile String $toString;
        /**
         * Non-null after construction, so the methods below use it without checks.
         */
        final ChangeProfilePincodePayload changeProfilePincode;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class ChangeProfilePinCodeDataMapper implements ResponseFieldMapper<ChangeProfilePinCodeData> {
            /**
             * One payload mapper per data mapper instance, reused for every reply this mapper
             * parses.
             */
            final ChangeProfilePincodePayload.ChangeProfilePincodePayloadMapper payloadMapper = new ChangeProfilePincodePayload.ChangeProfilePincodePayloadMapper();

            @Override
            public ChangeProfilePinCodeData map(ResponseReader responseReader) {
                // readObject gives the callback a reader scoped to the root object, and the
                // callback's result is passed to the constructor. A null result is therefore
                // rejected there.
                return new ChangeProfilePinCodeData(responseReader.readObject(ChangeProfilePinCodeData.$responseFields[0], new ResponseReader.ObjectReader<ChangeProfilePincodePayload>() {
                    @Override
                    public ChangeProfilePincodePayload read(ResponseReader responseReader2) {
                        return ChangeProfilePinCodeDataMapper.this.payloadMapper.map(responseReader2);
                    }
                }));
            }
        }

        /**
         * A null payload throws NullPointerException with the given message.
         */
        public ChangeProfilePinCodeData(ChangeProfilePincodePayload changeProfilePincodePayload) {
            this.changeProfilePincode = Utils.checkNotNull(changeProfilePincodePayload, "changeProfilePincode == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes the payload under the same ResponseField the mapper reads, so a
                    // written reply has the parsed shape.
                    responseWriter.writeObject(ChangeProfilePinCodeData.$responseFields[0], ChangeProfilePinCodeData.this.changeProfilePincode.marshaller());
                }
            };
        }

        public ChangeProfilePincodePayload changeProfilePincode() {
            return this.changeProfilePincode;
        }

        /**
         * The same as changeProfilePincode(), under the name the app's callers use.
         */
        public ChangeProfilePincodePayload getChangeProfilePincode() {
            return changeProfilePincode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChangeProfilePinCodeData) {
                // Two data objects are equal exactly when their payloads are equal.
                return this.changeProfilePincode.equals(((ChangeProfilePinCodeData) obj).changeProfilePincode);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Filled on the first call. Concurrent first callers may each compute it, but they
            // store the same value because the payload is final. The flag is set after the hash,
            // so a thread that sees the flag also sees the hash.
            if (!this.hashCodeMemoized) {
                // The payload hash XORed with 1000003.
                this.hashCode = this.changeProfilePincode.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            // Built on the first call; later calls return the cached string without calling the
            // payload's toString again.
            if (this.$toString == null) {
                this.$toString = "Data{changeProfilePincode=" + this.changeProfilePincode + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Reply object of the root field, holding its __typename and the updated profile.
     */
    public static class ChangeProfilePincodePayload {
        /**
         * Index 0 is __typename and index 1 is profile. Mapper and marshaller both use these
         * indexes, so reordering the array would swap which value each field reads or writes.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("profile", "profile", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        final String __typename;
        final Profile profile;

        public static final class ChangeProfilePincodePayloadMapper implements ResponseFieldMapper<ChangeProfilePincodePayload> {
            final Profile.ProfileMapper profileMapper = new Profile.ProfileMapper();

            @Override
            public ChangeProfilePincodePayload map(ResponseReader responseReader) {
                // __typename is read first as a string, then profile through the profile mapper,
                // matching the array order.
                return new ChangeProfilePincodePayload(responseReader.readString(ChangeProfilePincodePayload.$responseFields[0]), responseReader.readObject(ChangeProfilePincodePayload.$responseFields[1], new ResponseReader.ObjectReader<Profile>() {
                    @Override
                    public Profile read(ResponseReader responseReader2) {
                        return ChangeProfilePincodePayloadMapper.this.profileMapper.map(responseReader2);
                    }
                }));
            }
        }

        /**
         * Both arguments are required; null for either throws NullPointerException.
         */
        public ChangeProfilePincodePayload(String str, Profile profile) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.profile = Utils.checkNotNull(profile, "profile == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // A local alias for the static array; both writes below use its indexes in
                    // mapper order.
                    ResponseField[] responseFieldArr = ChangeProfilePincodePayload.$responseFields;
                    responseWriter.writeString(responseFieldArr[0], ChangeProfilePincodePayload.this.__typename);
                    responseWriter.writeObject(responseFieldArr[1], ChangeProfilePincodePayload.this.profile.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChangeProfilePincodePayload) {
                ChangeProfilePincodePayload changeProfilePincodePayload = (ChangeProfilePincodePayload) obj;
                // Equal only when both the type name string and the profile are equal.
                return this.__typename.equals(changeProfilePincodePayload.__typename) && this.profile.equals(changeProfilePincodePayload.profile);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Mixes the two hashes as ((typenameHash ^ 1000003) * 1000003) ^ profileHash. For
                // a typename hash of 0 this gives (1000003 * 1000003, wrapped to int) XOR
                // profileHash; the overflow in int multiplication wraps without error.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.profile.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public Profile profile() {
            return this.profile;
        }

        /**
         * The same as profile(), under the name the app's callers use.
         */
        public Profile getProfile() {
            return profile();
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ChangeProfilePincode{__typename=" + this.__typename + ", profile=" + this.profile + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Profile object in the reply: its __typename plus the fields selected by profileFragment,
     * kept in ProfileFragments.
     */
    public static class Profile {
        /**
         * Named FIELDS rather than $responseFields, and the mapper and marshaller below refer to
         * it by that name. Index 1 is a fragment field keyed on __typename with the single type
         * condition Profile, used to route the type name to the conditional callback.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Profile"))};
        private transient volatile String $toString;
        private final ProfileFragments fragments;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        final String __typename;

        public static final class ProfileMapper implements ResponseFieldMapper<Profile> {
            final ProfileFragments.ProfileFragmentsMapper fragmentsMapper = new ProfileFragments.ProfileFragmentsMapper();

            @Override
            public Profile map(ResponseReader responseReader) {
                // Reads __typename as a string first. readConditional then passes the object's
                // type name and a reader to the callback, which forwards both to the fragments
                // mapper.
                return new Profile(responseReader.readString(Profile.FIELDS[0]), responseReader.readConditional(Profile.FIELDS[1], new ResponseReader.ConditionalTypeReader<ProfileFragments>() {
                    @Override
                    public ProfileFragments read(String str, ResponseReader responseReader2) {
                        return ProfileMapper.this.fragmentsMapper.map(responseReader2, str);
                    }
                }));
            }
        }

        /**
         * Both arguments are required, so fragments is never null after construction.
         */
        public Profile(String str, ProfileFragments profileFragments) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(profileFragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Profile.FIELDS[0], Profile.this.__typename);
                    // Fragment fields go into the same writer as __typename rather than into a
                    // nested object, since in the reply they sit directly inside the profile
                    // object.
                    Profile.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Profile) {
                Profile profile = (Profile) obj;
                // Equal only when both the type name and the fragments match.
                return this.__typename.equals(profile.__typename) && this.fragments.equals(profile.fragments);
            }
            return false;
        }

        public ProfileFragments fragments() {
            return this.fragments;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same mixing as the payload: the typename hash is combined with
                // fragments.hashCode().
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Profile{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Wraps the single profileFragment selection; the constructor makes it required.
         */
        public static class ProfileFragments {
            private transient volatile String $toString;
            /**
             * The field is named myProfileFragment, while its accessor is profileFragment().
             */
            final ProfileFragment myProfileFragment;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;

            public static final class ProfileFragmentsMapper {
                final ProfileFragment.ProfileFragmentMapper fragmentsMapper = new ProfileFragment.ProfileFragmentMapper();

                public ProfileFragments map(ResponseReader responseReader, String str) {
                    // The fragment is only read when the concrete type matches it.
                    ProfileFragment profileFragment = null;
                    // A type name in ProfileFragment.POSSIBLE_TYPES is read through the fragment
                    // mapper. Any other name leaves the value null, and the check below then
                    // throws NullPointerException, so a profile of another type fails to parse.
                    if (ProfileFragment.POSSIBLE_TYPES.contains(str)) {
                        profileFragment = this.fragmentsMapper.map(responseReader);
                    }
                    return new ProfileFragments(Utils.checkNotNull(profileFragment, "profileFragment == null"));
                }
            }

            public ProfileFragments(ProfileFragment profileFragment) {
                this.myProfileFragment = Utils.checkNotNull(profileFragment, "profileFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        ProfileFragment profileFragment = ProfileFragments.this.myProfileFragment;
                        if (profileFragment != null) {
                            profileFragment.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ProfileFragments) {
                    // Equality and the hash below depend only on the wrapped fragment.
                    return this.myProfileFragment.equals(((ProfileFragments) obj).myProfileFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Fragment hash XORed with 1000003, then cached like the other classes here.
                    this.hashCode = this.myProfileFragment.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public ProfileFragment profileFragment() {
                return this.myProfileFragment;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{profileFragment=" + this.myProfileFragment + "}";
                }
                return this.$toString;
            }
        }
    }

    /**
     * Keeps the one input variable both as a typed field for writing and in a map keyed by the
     * variable's name.
     */
    public static final class ChangeProfilePinCodeVariables extends Operation.Variables {
        private final PincodeChangeInput input;
        /**
         * Insertion-ordered map written only by the constructor; transient keeps it out of the
         * serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * No null check here; the mutation constructor validates the input before creating this
         * object.
         */
        ChangeProfilePinCodeVariables(PincodeChangeInput pincodeChangeInput) {
            this.input = pincodeChangeInput;
            this.valueMap.put("input", pincodeChangeInput);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter fieldWriter) throws java.io.IOException {
                    // The name "input" must match $input in queryDocument. The input's own
                    // marshaller writes the nested fields.
                    fieldWriter.writeObject("input", ChangeProfilePinCodeVariables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the map: callers can read the variable but cannot change the
            // map.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Checks the input before the variables are built, so a null input throws here and no
     * variables object exists.
     */
    public ChangeProfilePinCodeMutation(PincodeChangeInput pincodeChangeInput) {
        Utils.checkNotNull(pincodeChangeInput, "input == null");
        this.variables = new ChangeProfilePinCodeVariables(pincodeChangeInput);
    }

    /**
     * A fresh builder with no input set; build() fails until input(...) is called.
     */
    public static ChangeProfilePinCodeBuilder builder() {
        return new ChangeProfilePinCodeBuilder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A fixed identifier string, identical for every instance of this mutation.
        return "5995d089a5c23a40ef4b7545795b5fc15a192e51a8e79c41125e2512deaabd0e";
    }

    @Override
    public String queryDocument() {
        // Document text for the operation. It names the mutation ChangeProfilePinCode, matching
        // OPERATION_NAME, and declares $input as a non-null ChangeProfilePincodeInput. The root
        // field and profile selection match the ResponseField arrays above; the fields inside
        // profileFragment are parsed by ProfileFragment's mapper.
        return "mutation ChangeProfilePinCode($input: ChangeProfilePincodeInput!) {\n  changeProfilePincode(input: $input) {\n    __typename\n    profile {\n      __typename\n      ...profileFragment\n    }\n  }\n}\nfragment profileFragment on Profile {\n  __typename\n  id\n  name\n  kind\n  pincode\n  permissions {\n    __typename\n    parentalRating {\n      __typename\n      ...parentalRatingInfo\n    }\n    maskContent\n    displayBlockedChannels\n  }\n  onboardingInfo {\n    __typename\n    id\n    ageRatingStepCompleted\n  }\n  preferences {\n    __typename\n    id\n    firstAudioLanguage\n    secondAudioLanguage\n    firstSubtitleLanguage\n    secondSubtitleLanguage\n    hardOfHearing\n    visuallyImpaired\n  }\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}";
    }

    @Override
    public ResponseFieldMapper<ChangeProfilePinCodeData> responseFieldMapper() {
        // Returns a new mapper on each call, with its own payload, profile and fragment mappers.
        return new ChangeProfilePinCodeData.ChangeProfilePinCodeDataMapper();
    }

    @Override
    public ChangeProfilePinCodeData wrapData(ChangeProfilePinCodeData changeProfilePinCodeData) {
        // Data and the wrapped result have the same type, so the argument is returned unchanged.
        return changeProfilePinCodeData;
    }

    @Override
    public ChangeProfilePinCodeVariables variables() {
        return this.variables;
    }
}
