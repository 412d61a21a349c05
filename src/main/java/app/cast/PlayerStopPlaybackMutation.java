/*
 * Sends a GraphQL mutation that asks the server to stop playback for a stream session, then reads
 * back a success flag. The caller supplies a StreamSessionInput through the constructor or the
 * Builder. Variables stores it and serializes it as a nested input object by calling the input's
 * own marshaller. The response passes through DataMapper and StopPlaybackMapper into Data, which
 * holds one StopPlayback with __typename and a boolean success. Both response classes can write
 * themselves back through their marshallers and cache toString and hashCode after first use.
 */
package app.cast;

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
import app.type.StreamSessionInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is both the mapped and the wrapped result type, so wrapData returns its argument unchanged.
 */
public final class PlayerStopPlaybackMutation implements Mutation<PlayerStopPlaybackMutation.Data, PlayerStopPlaybackMutation.Data, PlayerStopPlaybackMutation.Variables> {
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PlayerStopPlayback";
        }
    };

    private final PlayerStopPlaybackMutation.Variables variables;

    public PlayerStopPlaybackMutation(StreamSessionInput stopPlaybackInput) {
        // A null input is rejected here, so Variables never holds null and its marshaller can call
        // stopPlaybackInput.marshaller() directly.
        Utils.checkNotNull(stopPlaybackInput, "stopPlaybackInput == null");
        variables = new PlayerStopPlaybackMutation.Variables(stopPlaybackInput);
    }

    @Override
    public String operationId() {
        return "929a4a48d943f18aa240eaa014bd17bd872795df90daa058b3afefeab1040049";
    }

    @Override
    public String queryDocument() {
        // The variable named stopPlaybackInput is bound to the server field's input argument.
        // Data.FIELDS repeats that binding, so renaming one side means renaming the other.
        return "mutation PlayerStopPlayback($stopPlaybackInput: StopPlaybackInput!) {\n"
                + "  stopPlayback(input: $stopPlaybackInput) {\n"
                + "    __typename\n"
                + "    success\n"
                + "  }\n"
                + "}";
    }

    @Override
    public PlayerStopPlaybackMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<PlayerStopPlaybackMutation.Data> responseFieldMapper() {
        return new PlayerStopPlaybackMutation.Data.DataMapper();
    }

    @Override
    public PlayerStopPlaybackMutation.Data wrapData(PlayerStopPlaybackMutation.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The setter accepts null, and build() applies the constructor's null check before creating
     * the mutation.
     */
    public static final class Builder {
        private StreamSessionInput stopPlaybackInput;

        Builder() {
        }

        public Builder setStopPlaybackInput(StreamSessionInput stopPlaybackInput) {
            this.stopPlaybackInput = stopPlaybackInput;
            return this;
        }

        public PlayerStopPlaybackMutation build() {
            Utils.checkNotNull(stopPlaybackInput, "stopPlaybackInput == null");
            return new PlayerStopPlaybackMutation(stopPlaybackInput);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final StreamSessionInput stopPlaybackInput;

        /**
         * Holds the input object itself under its variable name, in insertion order; marshaller()
         * writes the serialized fields instead.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(StreamSessionInput stopPlaybackInput) {
            this.stopPlaybackInput = stopPlaybackInput;
            this.valueMap.put("stopPlaybackInput", stopPlaybackInput);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // writeObject nests the input's fields under the stopPlaybackInput key, using
                    // the marshaller that StreamSessionInput provides.
                    writer.writeObject("stopPlaybackInput", stopPlaybackInput.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Binds stopPlayback's input argument to the stopPlaybackInput variable rather than to a
         * literal; false makes the field non-optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("stopPlayback", "stopPlayback", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "stopPlaybackInput").build()).build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final PlayerStopPlaybackMutation.StopPlayback stopPlayback;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(PlayerStopPlaybackMutation.StopPlayback stopPlayback) {
            // A response without stopPlayback fails here rather than producing Data with a null.
            this.stopPlayback = Utils.checkNotNull(stopPlayback, "stopPlayback == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], stopPlayback.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. stopPlayback is final, so a repeated
            // build by another thread yields an equal string.
            if ($toString == null) {
                $toString = "Data{"
                        + "stopPlayback=" + stopPlayback
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PlayerStopPlaybackMutation.Data) {
                PlayerStopPlaybackMutation.Data that = (PlayerStopPlaybackMutation.Data) o;
                return this.stopPlayback.equals(that.stopPlayback);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a single field the hash is 1000003 ^ stopPlayback.hashCode(). It is stored
            // before the flag is set, so a thread that sees the flag also sees the value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= stopPlayback.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<PlayerStopPlaybackMutation.Data> {
            final PlayerStopPlaybackMutation.StopPlayback.StopPlaybackMapper stopPlaybackFieldMapper = new PlayerStopPlaybackMutation.StopPlayback.StopPlaybackMapper();

            @Override
            public PlayerStopPlaybackMutation.Data map(ResponseReader reader) {
                final PlayerStopPlaybackMutation.StopPlayback stopPlayback = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PlayerStopPlaybackMutation.StopPlayback>() {
                    @Override
                    public PlayerStopPlaybackMutation.StopPlayback read(ResponseReader reader) {
                        return stopPlaybackFieldMapper.map(reader);
                    }
                });
                return new PlayerStopPlaybackMutation.Data(stopPlayback);
            }
        }
    }

    /**
     * The server's reply: its type name and the success flag exactly as returned.
     */
    public static class StopPlayback {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()) };

        final String typename;

        /**
         * A primitive, so it has no absent state and needs no null check in the constructor.
         */
        final boolean success;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public StopPlayback(String typename, boolean success) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.success = success;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], success);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "StopPlayback{"
                        + "__typename=" + typename + ", "
                        + "success=" + success
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PlayerStopPlaybackMutation.StopPlayback) {
                PlayerStopPlaybackMutation.StopPlayback that = (PlayerStopPlaybackMutation.StopPlayback) o;
                // success is a primitive and compares with ==; typename is non-null by
                // construction.
                return this.typename.equals(that.typename)
                        && this.success == that.success;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false. With typename hash t and
                // success true the result is ((1000003 ^ t) * 1000003) ^ 1231, and int overflow in
                // the multiply simply wraps.
                h ^= Boolean.valueOf(success).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class StopPlaybackMapper implements ResponseFieldMapper<PlayerStopPlaybackMutation.StopPlayback> {
            @Override
            public PlayerStopPlaybackMutation.StopPlayback map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readBoolean yields a Boolean that is unboxed into the primitive here, so a null
                // value from the reader would throw NullPointerException at this line instead of
                // reaching the constructor.
                final boolean success = reader.readBoolean(FIELDS[1]);
                return new PlayerStopPlaybackMutation.StopPlayback(__typename, success);
            }
        }
    }
}
