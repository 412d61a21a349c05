/*
 * Defines the GraphQL "Message" query for Apollo: it carries four variables, supplies the query
 * text, operation name and id, and turns the reply into immutable value objects. A reply flows
 * from MessageDataMapper, which reads the top-level "message" object, to Message2.MessageMapper,
 * which reads __typename and hands that type name to MessageFragmentsMapper, which parses a
 * FullMessageFragment only when the type matches. Each marshaller walks the same tree the other
 * way, writing every value back through a ResponseWriter. Value objects lazily cache their hash
 * code and string form. Variables come from the constructor or from MessageBuilder, and both
 * reject null ids.
 */
package app.cast;

import app.fragment.FullMessageFragment;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class MessageQuery implements Query<MessageQuery.MessageData, MessageQuery.MessageData, MessageQuery.MessageVariables> {
    /**
     * One shared instance returned by name(); the string it returns matches the operation name
     * declared at the top of queryDocument().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Message";
        }
    };
    /**
     * Built once in the constructor and never replaced, so variables() always returns the same
     * object for this query.
     */
    private final MessageVariables variables;

    /**
     * Only the two ids are checked; the sizes are passed through unchecked, so zero or negative
     * widths and heights reach the server as they are.
     */
    public MessageQuery(String profileId, String messageId, int backgroundWidth, int backgroundHeight) {
        Utils.checkNotNull(profileId, "profileId == null");
        Utils.checkNotNull(messageId, "messageId == null");
        variables = new MessageVariables(profileId, messageId, backgroundWidth, backgroundHeight);
    }

    /**
     * The builder starts with null ids and zero sizes; ids left unset make build() throw, while
     * sizes left unset are sent as 0.
     */
    public static MessageBuilder builder() {
        return new MessageBuilder();
    }

    @Override
    public ResponseFieldMapper<MessageData> responseFieldMapper() {
        // A fresh mapper is returned per call; it builds its child mappers once and reuses them
        // while mapping the reply.
        return new MessageData.MessageDataMapper();
    }

    @Override
    public MessageVariables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return "9352894c88baeef53cfe202a348acc467fb35c42698d6d585a32fa35d3f58be3";
    }

    @Override
    public String queryDocument() {
        // The four declared variables do not all feed the top-level field: message uses only
        // profileId and messageId, while backgroundWidth and backgroundHeight are consumed by
        // backgroundImage inside fullMessageFragment, so all four must be sent.
        // fullMessageFragment in turn spreads simpleMessageFragment and imageInfo, which is why
        // those fragments follow it in the same text.
        return "query Message($profileId: ID!, $messageId: ID!, $backgroundWidth: Int!, $backgroundHeight: Int!) {\n" +
                "  message(profileId: $profileId, messageId: $messageId) {\n" +
                "    __typename\n" +
                "    ...fullMessageFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment fullMessageFragment on Message {\n" +
                "  __typename\n" +
                "  ...simpleMessageFragment\n" +
                "  backgroundImage(width: $backgroundWidth, height: $backgroundHeight) {\n" +
                "    __typename\n" +
                "    ...imageInfo\n" +
                "  }\n" +
                "  actions {\n" +
                "    __typename\n" +
                "    id\n" +
                "    items {\n" +
                "      __typename\n" +
                "      id\n" +
                "      uri\n" +
                "      title\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment simpleMessageFragment on Message {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  message\n" +
                "  label\n" +
                "  displayKind\n" +
                "  status\n" +
                "  timestamp\n" +
                "  validFrom\n" +
                "  validUntil\n" +
                "}\n" +
                "fragment imageInfo on Image {\n" +
                "  __typename\n" +
                "  id\n" +
                "  width\n" +
                "  height\n" +
                "  url\n" +
                "}";
    }

    @Override
    public MessageData wrapData(MessageData data) {
        return data;
    }

    /**
     * Holds the "message" object of the reply: its __typename plus the fragment wrapper, both
     * required and never null once constructed.
     */
    public static class Message2 {
        /**
         * The mapper and marshaller address these by index, so the order is fixed: index 0 is the
         * non-null __typename string, index 1 is a fragment condition keyed on __typename and
         * limited to the "Message" type.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Message"))};

        final String typename;
        private final MessageFragments fragments;
        /**
         * These caches are filled on first use; volatile makes a filled value visible to other
         * threads, and since the fields are final a race only computes the same value twice.
         */
        private transient volatile String toStringCache;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;

        public Message2(String typename, MessageFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public MessageFragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename first and then lets the fragment write its own fields into the same
         * writer, so the fragment's fields land flat in this object rather than nested under a
         * key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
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
            if (o instanceof Message2) {
                Message2 that = (Message2) o;
                return typename.equals(that.typename) && fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The flag, not a zero check, marks the cache, so a hash that happens to be 0 is still
            // cached. Example: if typename.hashCode() were 5, the first step gives (1 * 1000003) ^
            // 5 = 1000006, which is then multiplied by 1000003 and XORed with the fragments hash.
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
            // Built once; later calls return the same string because the fields it prints never
            // change.
            if (toStringCache == null) {
                toStringCache = "Message{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return toStringCache;
        }

        public static final class MessageMapper implements ResponseFieldMapper<Message2> {
            /**
             * One fragments mapper per MessageMapper, reused for every object this mapper reads.
             */
            final MessageFragments.MessageFragmentsMapper fragmentsMapper = new MessageFragments.MessageFragmentsMapper();

            @Override
            public Message2 map(ResponseReader reader) {
                // __typename is read before the conditional field because the conditional reader
                // passes that type name on as the condition.
                final String __typename = reader.readString(FIELDS[0]);
                // The callback receives the type name as its condition, letting
                // MessageFragmentsMapper decide which fragment to parse from the same reader.
                final MessageFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<MessageFragments>() {
                    @Override
                    public MessageFragments read(String condition, ResponseReader reader) {
                        return fragmentsMapper.map(reader, condition);
                    }
                });
                return new Message2(__typename, fragments);
            }
        }

        /**
         * Wraps the single fragment spread on the message; the constructor makes it required.
         */
        public static class MessageFragments {
            final FullMessageFragment fullMessageFragment;
            private transient volatile String toStringCache;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeComputed;

            public MessageFragments(FullMessageFragment fullMessageFragment) {
                this.fullMessageFragment = Utils.checkNotNull(fullMessageFragment, "fullMessageFragment == null");
            }

            public FullMessageFragment getFullMessageFragment() {
                return fullMessageFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final FullMessageFragment $fullMessageFragment = fullMessageFragment;
                        if ($fullMessageFragment != null) {
                            $fullMessageFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof MessageFragments) {
                    MessageFragments that = (MessageFragments) o;
                    // Equality and the hash below rely only on the wrapped fragment, which must
                    // itself implement equals and hashCode.
                    return fullMessageFragment.equals(that.fullMessageFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    hashCode = 1;
                    hashCode = (hashCode * 1000003) ^ fullMessageFragment.hashCode();
                    hashCodeComputed = true;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{" +
                            "fullMessageFragment=" + fullMessageFragment +
                            "}";
                }
                return toStringCache;
            }

            public static final class MessageFragmentsMapper {
                final FullMessageFragment.FullMessageFragmentMapper fullMessageFragmentMapper = new FullMessageFragment.FullMessageFragmentMapper();

                /**
                 * Parses FullMessageFragment only when the type name is one of its possible types;
                 * otherwise the value stays null and the check below throws with
                 * "fullMessageFragment == null", so a reply of an unexpected type fails instead of
                 * yielding a partial object.
                 */
                public MessageFragments map(ResponseReader reader, String conditionalType) {
                    FullMessageFragment fullMessageFragment = null;
                    if (FullMessageFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        fullMessageFragment = fullMessageFragmentMapper.map(reader);
                    }
                    return new MessageFragments(Utils.checkNotNull(fullMessageFragment, "fullMessageFragment == null"));
                }

            }

        }

    }

    public static class MessageData implements Operation.Data {
        /**
         * The "message" field is non-nullable and takes two arguments, each described as a
         * variable reference, profileId and messageId, naming the query variables that feed it.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("message", "message", new UnmodifiableMapBuilder<String, Object>(2).put("profileId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "profileId").build()).put("messageId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "messageId").build()).build(), false, Collections.emptyList())};

        final Message2 message;
        private transient volatile String toStringCache;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;

        public MessageData(Message2 message) {
            this.message = Utils.checkNotNull(message, "message == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The message is written as a nested object, its fields supplied by Message2's
                    // own marshaller.
                    writer.writeObject(FIELDS[0], message.marshaller());
                }
            };
        }

        public Message2 getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MessageData) {
                MessageData that = (MessageData) o;
                return message.equals(that.message);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                hashCode = 1;
                hashCode = (hashCode * 1000003) ^ message.hashCode();
                hashCodeComputed = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{" +
                        "message=" + message +
                        "}";
            }
            return toStringCache;
        }

        public static final class MessageDataMapper implements ResponseFieldMapper<MessageData> {
            final Message2.MessageMapper messageMapper = new Message2.MessageMapper();

            @Override
            public MessageData map(ResponseReader reader) {
                // readObject hands the reader for the nested object to the callback, which
                // delegates to the shared Message2 mapper.
                final Message2 message = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Message2>() {
                    @Override
                    public Message2 read(ResponseReader reader) {
                        return messageMapper.map(reader);
                    }
                });
                // The constructor rejects null, so a reply without a message object fails here.
                return new MessageData(message);
            }

        }

    }

    /**
     * Keeps each value twice: in typed fields for marshaller(), and in an ordered map for
     * valueMap(); both are filled only in the constructor.
     */
    public static final class MessageVariables extends Operation.Variables {
        private final String profileId;
        private final String messageId;
        private final int backgroundWidth;
        private final int backgroundHeight;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() iterates profileId, messageId,
         * backgroundWidth, backgroundHeight.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private: callers reach it only through MessageQuery, which has already rejected
         * null ids.
         */
        MessageVariables(String profileId, String messageId, int backgroundWidth, int backgroundHeight) {
            this.profileId = profileId;
            this.messageId = messageId;
            this.backgroundWidth = backgroundWidth;
            this.backgroundHeight = backgroundHeight;
            valueMap.put("profileId", profileId);
            valueMap.put("messageId", messageId);
            valueMap.put("backgroundWidth", backgroundWidth);
            valueMap.put("backgroundHeight", backgroundHeight);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Key names must match the variable names in queryDocument(); the ids go out
                    // as the custom ID scalar and the sizes as plain ints.
                    writer.writeCustom("profileId", app.type.ScalarType.ID, profileId);
                    writer.writeCustom("messageId", app.type.ScalarType.ID, messageId);
                    writer.writeInt("backgroundWidth", backgroundWidth);
                    writer.writeInt("backgroundHeight", backgroundHeight);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the map, so callers cannot add or replace variables.
            return Collections.unmodifiableMap(valueMap);
        }

    }

    /**
     * Mutable and unchecked until build(); setters may be called in any order or repeated, and the
     * last value set wins.
     */
    public static final class MessageBuilder {
        private String profileId;
        private String messageId;
        private int backgroundWidth;
        private int backgroundHeight;

        MessageBuilder() {
        }

        public MessageBuilder setBackgroundHeight(int backgroundHeight) {
            this.backgroundHeight = backgroundHeight;
            return this;
        }

        public MessageBuilder setBackgroundWidth(int backgroundWidth) {
            this.backgroundWidth = backgroundWidth;
            return this;
        }

        /**
         * Example: builder().setProfileId("p").setMessageId("m").build() yields a query with width
         * 0 and height 0, while omitting setMessageId makes this throw with "messageId == null".
         */
        public MessageQuery build() {
            Utils.checkNotNull(profileId, "profileId == null");
            Utils.checkNotNull(messageId, "messageId == null");
            return new MessageQuery(profileId, messageId, backgroundWidth, backgroundHeight);
        }

        public MessageBuilder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public MessageBuilder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

    }

}
