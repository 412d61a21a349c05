/*
 * Defines the GraphQL "SetEventBookmark" mutation for Apollo: it sends an EventPlaybackInput and a
 * profile id, supplies the mutation text, and parses the reply into immutable value objects.
 * Parsing runs down a chain of mappers, from SetEventBookmarkDataMapper through
 * SetEventBookmarkPayloadMapper and EventMapper to PersonalInfoMapper and
 * PersonalInfoFragmentsMapper, each reading its fields in FIELDS order and building one level of
 * the tree. Marshallers walk the same tree back out through a ResponseWriter. Every object in the
 * chain is required except personalInfo, which may be null. Value objects cache their hash code
 * and string form on first use.
 */
package app.cast;

import app.fragment.PersonalEventInfo;
import app.type.EventPlaybackInput;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data and wrapped types are the same class, and the variables type carries the input object and
 * profile id.
 */
public final class SetEventBookmarkMutation implements Mutation<SetEventBookmarkMutation.SetEventBookmarkData, SetEventBookmarkMutation.SetEventBookmarkData, SetEventBookmarkMutation.SetEventBookmarkVariables> {
    /**
     * One shared instance; its name matches the operation declared at the top of queryDocument().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SetEventBookmark";
        }
    };
    /**
     * Created once in the constructor after both values pass their null checks.
     */
    private final SetEventBookmarkVariables variables;

    /**
     * Both arguments are required; the builder applies the same checks before calling here.
     */
    public SetEventBookmarkMutation(EventPlaybackInput input, String profileId) {
        Utils.checkNotNull(input, "input == null");
        Utils.checkNotNull(profileId, "profileId == null");
        variables = new SetEventBookmarkVariables(input, profileId);
    }

    /**
     * The builder starts with both fields null, so build() throws unless both setters were called.
     */
    public static SetEventBookmarkBuilder builder() {
        return new SetEventBookmarkBuilder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return "778153db9c0e3d11505b77c38a41c2b32f414d0fd821ddeb0989203e3d2faa5b";
    }

    @Override
    public String queryDocument() {
        // $input feeds only setEventBookmark, while $profileId is used twice: by personalInfo on
        // the event and again, aliased as personalRecordingInfo, inside eventRecordingFragment.
        // Recordings are limited to the NETWORK kind, and bookmarkInfo is spread both on the
        // event's own bookmark and on each recording's personal info.
        return "mutation SetEventBookmark($input: SetEventBookmarkInput!, $profileId: ID!) {\n" +
                "  setEventBookmark(input: $input) {\n" +
                "    __typename\n" +
                "    event {\n" +
                "      __typename\n" +
                "      id\n" +
                "      personalInfo(profileId: $profileId) {\n" +
                "        __typename\n" +
                "        ...personalEventInfoFragment\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment personalEventInfoFragment on PersonalEventInfo {\n" +
                "  __typename\n" +
                "  id\n" +
                "  recordings(kindFilter: NETWORK) {\n" +
                "    __typename\n" +
                "    ...eventRecordingFragment\n" +
                "  }\n" +
                "  bookmark {\n" +
                "    __typename\n" +
                "    ...bookmarkInfo\n" +
                "  }\n" +
                "}\n" +
                "fragment eventRecordingFragment on NetworkRecording {\n" +
                "  __typename\n" +
                "  id\n" +
                "  start\n" +
                "  end\n" +
                "  size\n" +
                "  status\n" +
                "  availableUntil\n" +
                "  deleteProtected\n" +
                "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n" +
                "    __typename\n" +
                "    ...personalRecordingInfoFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment personalRecordingInfoFragment on PersonalRecordingInfo {\n" +
                "  __typename\n" +
                "  id\n" +
                "  bookmark {\n" +
                "    __typename\n" +
                "    ...bookmarkInfo\n" +
                "  }\n" +
                "}\n" +
                "fragment bookmarkInfo on Bookmark {\n" +
                "  __typename\n" +
                "  id\n" +
                "  position\n" +
                "  audio\n" +
                "  subtitle\n" +
                "}";
    }

    @Override
    public SetEventBookmarkData wrapData(SetEventBookmarkData data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<SetEventBookmarkData> responseFieldMapper() {
        return new SetEventBookmarkData.SetEventBookmarkDataMapper();
    }

    @Override
    public SetEventBookmarkVariables variables() {
        return variables;
    }

    /**
     * The event's personal info: __typename plus the PersonalEventInfo fragment, both required
     * once constructed.
     */
    public static class PersonalInfo {
        /**
         * Index 0 is the non-null __typename; index 1 is a fragment condition on __typename
         * restricted to "PersonalEventInfo". Mapper and marshaller refer to these by position.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("PersonalEventInfo"))};

        final String typename;
        private final PersonalInfoFragments fragments;
        /**
         * Lazily filled caches; volatile makes them visible across threads, and a race just
         * recomputes the same value from final fields.
         */
        private transient volatile String toStringCache;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;

        public PersonalInfo(String typename, PersonalInfoFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename goes out first, then the fragment writes its own fields into the
                    // same writer, keeping them flat in this object.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PersonalInfo) {
                PersonalInfo that = (PersonalInfo) o;
                return typename.equals(that.typename) && fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The flag keeps a computed hash of 0 cached too. Example: with a typename hash of 5,
            // the first step gives (1 * 1000003) ^ 5 = 1000006, which is multiplied by 1000003
            // again before the fragments hash is XORed in.
            if (!hashCodeComputed) {
                hashCode = 1;
                hashCode = (hashCode * 1000003) ^ typename.hashCode();
                hashCode = (hashCode * 1000003) ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "PersonalInfo{" +
                                "__typename=" + typename + ", " +
                                "fragments=" + fragments +
                        "}";
            }
            return toStringCache;
        }

        public static final class PersonalInfoMapper implements ResponseFieldMapper<PersonalInfo> {
            final PersonalInfoFragments.PersonalInfoFragmentsMapper fragmentsMapper = new PersonalInfoFragments.PersonalInfoFragmentsMapper();

            @Override
            public PersonalInfo map(ResponseReader reader) {
                // __typename is read first because readConditional passes that type name on as the
                // condition for choosing fragments.
                final String __typename = reader.readString(FIELDS[0]);
                final PersonalInfoFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<PersonalInfoFragments>() {
                    @Override
                    public PersonalInfoFragments read(String conditionalType, ResponseReader reader) {
                        // The same reader is passed down, so the fragment reads its fields from
                        // this object rather than from a nested one.
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new PersonalInfo(__typename, fragments);
            }

        }

        /**
         * Wraps the single PersonalEventInfo fragment spread on personalInfo; the constructor
         * makes it required.
         */
        public static class PersonalInfoFragments {
            final PersonalEventInfo personalEventInfoFragment;
            private transient volatile String toStringCache;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeComputed;

            public PersonalInfoFragments(PersonalEventInfo personalEventInfoFragment) {
                this.personalEventInfoFragment = Utils.checkNotNull(personalEventInfoFragment, "personalEventInfoFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final PersonalEventInfo $personalEventInfoFragment = personalEventInfoFragment;
                        if ($personalEventInfoFragment != null) {
                            $personalEventInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PersonalInfoFragments) {
                    PersonalInfoFragments that = (PersonalInfoFragments) o;
                    return personalEventInfoFragment.equals(that.personalEventInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    hashCode = 1;
                    hashCode = (hashCode * 1000003) ^ personalEventInfoFragment.hashCode();
                    hashCodeComputed = true;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{" +
                            "personalEventInfoFragment=" + personalEventInfoFragment +
                            "}";
                }
                return toStringCache;
            }

            public static final class PersonalInfoFragmentsMapper {
                final PersonalEventInfo.PersonalEventInfoMapper personalEventInfoFragmentMapper = new PersonalEventInfo.PersonalEventInfoMapper();

                /**
                 * Parses the fragment only when the type name is one of PersonalEventInfo's
                 * possible types; for any other type the value stays null and the check below
                 * throws with "personalEventInfoFragment == null".
                 */
                public PersonalInfoFragments map(ResponseReader reader, String conditionalType) {
                    PersonalEventInfo personalEventInfoFragment = null;
                    if (PersonalEventInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        personalEventInfoFragment = personalEventInfoFragmentMapper.map(reader);
                    }
                    return new PersonalInfoFragments(Utils.checkNotNull(personalEventInfoFragment, "personalEventInfoFragment == null"));
                }

            }
        }
    }

    /**
     * The event returned by the mutation: __typename and id are required, while personalInfo is
     * allowed to be null.
     */
    public static class Event2 {
        /**
         * Positions matter: 0 is the __typename string, 1 is the id as the custom ID scalar, 2 is
         * personalInfo, marked nullable and fed by the profileId variable.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, app.type.ScalarType.ID, Collections.emptyList()),
                ResponseField.forObject("personalInfo", "personalInfo",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("profileId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "profileId").build())
                                .build(),
                        true, Collections.emptyList())};

        final String typename;
        final String id;
        final PersonalInfo personalInfo;
        private transient volatile String toStringCache;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * personalInfo is stored without a null check because the field is nullable in FIELDS.
         */
        public Event2(String typename, String id, PersonalInfo personalInfo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.personalInfo = personalInfo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast holds because FIELDS[1] was created with forCustomType, so the
                    // writer can apply the ID scalar type.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // A missing personalInfo is written as an explicit null object rather than
                    // skipped.
                    writer.writeObject(FIELDS[2], personalInfo != null ? personalInfo.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Event2) {
                Event2 that = (Event2) o;
                // personalInfo is compared null-safely: two events with null personalInfo are
                // equal if typename and id match.
                return typename.equals(that.typename) && id.equals(that.id) && (personalInfo == null ? that.personalInfo == null : personalInfo.equals(that.personalInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                hashCode = 1;
                hashCode = (hashCode * 1000003) ^ typename.hashCode();
                hashCode = (hashCode * 1000003) ^ id.hashCode();
                // A null personalInfo adds 0 to the mix instead of calling hashCode on null.
                hashCode = (hashCode * 1000003) ^ (personalInfo == null ? 0 : personalInfo.hashCode());
                hashCodeComputed = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Event{" +
                        "__typename=" + typename + ", " +
                        "id=" + id + ", " +
                        "personalInfo=" + personalInfo +
                        "}";
            }
            return toStringCache;
        }

        public static final class EventMapper implements ResponseFieldMapper<Event2> {
            final PersonalInfo.PersonalInfoMapper personalInfoMapper = new PersonalInfo.PersonalInfoMapper();

            @Override
            public Event2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Reads the id through the ID custom scalar, using the same cast as the
                // marshaller.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // The field is declared nullable, and whatever this yields, null included, is
                // stored as is by the constructor.
                final PersonalInfo personalInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PersonalInfo>() {
                    @Override
                    public PersonalInfo read(ResponseReader reader) {
                        return personalInfoMapper.map(reader);
                    }
                });
                return new Event2(__typename, id, personalInfo);
            }

        }

    }

    /**
     * The setEventBookmark result object: __typename plus the affected event, both required.
     */
    public static class SetEventBookmarkPayload {
        /**
         * event takes no arguments and is non-nullable; __typename is read and written first.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("event", "event", null, false, Collections.emptyList())
        };

        final String typename;
        final Event2 event;
        private transient volatile String toStringCache;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;

        public SetEventBookmarkPayload(String typename, Event2 event) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A reply without an event fails here rather than producing a payload with a null
            // event.
            this.event = Utils.checkNotNull(event, "event == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The event is written as a nested object using Event2's own marshaller.
                    writer.writeObject(FIELDS[1], event.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetEventBookmarkPayload) {
                SetEventBookmarkPayload that = (SetEventBookmarkPayload) o;
                return typename.equals(that.typename) && event.equals(that.event);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                hashCode = 1;
                hashCode = (hashCode * 1000003) ^ typename.hashCode();
                hashCode = (hashCode * 1000003) ^ event.hashCode();
                hashCodeComputed = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // The label uses the field name "SetEventBookmark" rather than the class name,
                // matching the other toString prefixes taken from reply names.
                toStringCache = "SetEventBookmark{" +
                        "__typename=" + typename + ", " +
                        "event=" + event +
                        "}";

            }
            return toStringCache;
        }

        public static final class SetEventBookmarkPayloadMapper implements ResponseFieldMapper<SetEventBookmarkPayload> {
            final Event2.EventMapper eventMapper = new Event2.EventMapper();

            @Override
            public SetEventBookmarkPayload map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The nested reader for the event object is handed to the shared EventMapper.
                final Event2 event = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Event2>() {
                    @Override
                    public Event2 read(ResponseReader reader) {
                        return eventMapper.map(reader);
                    }
                });
                return new SetEventBookmarkPayload(__typename, event);
            }

        }

    }

    /**
     * Root of the reply: one required setEventBookmark payload.
     */
    public static class SetEventBookmarkData implements Operation.Data {
        /**
         * The single top-level field is non-nullable and takes one argument, described as a
         * reference to the "input" variable.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("setEventBookmark", "setEventBookmark", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())
        };

        final SetEventBookmarkPayload setEventBookmark;
        private transient volatile String toStringCache;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;

        public SetEventBookmarkData(SetEventBookmarkPayload setEventBookmark) {
            // Rejects a null payload, so a reply whose setEventBookmark is null fails mapping
            // here.
            this.setEventBookmark = Utils.checkNotNull(setEventBookmark, "setEventBookmark == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the payload as a nested object; the payload marshaller then writes
                    // the event and, below it, personalInfo.
                    writer.writeObject(FIELDS[0], setEventBookmark.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetEventBookmarkData) {
                SetEventBookmarkData that = (SetEventBookmarkData) o;
                return setEventBookmark.equals(that.setEventBookmark);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                hashCode = 1;
                hashCode = (hashCode * 1000003) ^ setEventBookmark.hashCode();
                hashCodeComputed = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{" +
                        "setEventBookmark=" + setEventBookmark +
                        "}";
            }
            return toStringCache;
        }

        public static final class SetEventBookmarkDataMapper implements ResponseFieldMapper<SetEventBookmarkData> {
            final SetEventBookmarkPayload.SetEventBookmarkPayloadMapper setEventBookmarkMapper = new SetEventBookmarkPayload.SetEventBookmarkPayloadMapper();

            @Override
            public SetEventBookmarkData map(ResponseReader reader) {
                // readObject passes the reader for the nested payload to the callback, which
                // delegates to the reused payload mapper.
                final SetEventBookmarkPayload setEventBookmark = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SetEventBookmarkPayload>() {
                    @Override
                    public SetEventBookmarkPayload read(ResponseReader reader) {
                        return setEventBookmarkMapper.map(reader);
                    }
                });
                return new SetEventBookmarkData(setEventBookmark);
            }

        }

    }

    /**
     * Holds the two variables both as typed fields for marshaller() and in an ordered map for
     * valueMap(); both are set only in the constructor.
     */
    public static final class SetEventBookmarkVariables extends Operation.Variables {
        private final EventPlaybackInput input;
        private final String profileId;

        /**
         * Insertion order keeps valueMap() iterating input first, then profileId.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private: reached only through the mutation constructor, which has already
         * rejected nulls.
         */
        SetEventBookmarkVariables(EventPlaybackInput input, String profileId) {
            this.input = input;
            this.profileId = profileId;
            // The map holds the input object itself, not its serialized form.
            valueMap.put("input", input);
            valueMap.put("profileId", profileId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // input is written as a nested object through its own marshaller; profileId
                    // goes out as the custom ID scalar. The keys must match the variable names in
                    // queryDocument().
                    writer.writeObject("input", input.marshaller());
                    writer.writeCustom("profileId", app.type.ScalarType.ID, profileId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view, so callers cannot change the variables sent with the mutation.
            return Collections.unmodifiableMap(valueMap);
        }

    }

    /**
     * Mutable collector with no checks until build(); setters return this for chaining, and
     * repeated calls keep the last value.
     */
    public static final class SetEventBookmarkBuilder {
        private EventPlaybackInput input;
        private String profileId;

        SetEventBookmarkBuilder() {
        }

        /**
         * Example: builder().setInput(in).setProfileId("p").build() yields a mutation, while
         * skipping setInput makes this throw with "input == null".
         */
        public SetEventBookmarkMutation build() {
            Utils.checkNotNull(input, "input == null");
            Utils.checkNotNull(profileId, "profileId == null");
            return new SetEventBookmarkMutation(input, profileId);
        }

        public SetEventBookmarkBuilder setInput(EventPlaybackInput input) {
            this.input = input;
            return this;
        }

        public SetEventBookmarkBuilder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

    }

}
