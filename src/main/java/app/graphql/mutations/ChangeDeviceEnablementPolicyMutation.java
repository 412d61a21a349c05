/*
 * Describes the ChangeDeviceEnablementPolicy GraphQL mutation for the Apollo client and turns its
 * response into immutable value objects. A caller creates it through the constructor or Builder,
 * and both require a non-null DeviceEnablementInput, which Variables stores and writes under the
 * name "input". When a response arrives, Data.DataMapper reads the top-level field and passes the
 * nested reader to ChangeDeviceEnablementPolicyPayloadMapper. That mapper uses
 * Device2.DeviceMapper, which chooses the device fragment by __typename through
 * DeviceFragmentsMapper. Each value class reads and writes through the same static FIELDS array,
 * rejects null parts in its constructor, and caches its hashCode and toString after first use.
 */
package app.graphql.mutations;

import app.fragment.MyDeviceFragment;
import app.type.DeviceEnablementInput;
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
 * Both the raw and the wrapped result type are Data, which is why wrapData can hand its argument
 * straight back.
 */
public final class ChangeDeviceEnablementPolicyMutation implements Mutation<ChangeDeviceEnablementPolicyMutation.Data, ChangeDeviceEnablementPolicyMutation.Data, ChangeDeviceEnablementPolicyMutation.Variables> {

    /**
     * Shared by every instance because the name does not depend on the variables; name() returns
     * this same object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChangeDeviceEnablementPolicy";
        }
    };

    /**
     * The only per-instance state, set once in the constructor, so an instance always sends the
     * same input.
     */
    private final Variables variables;

    public ChangeDeviceEnablementPolicyMutation(DeviceEnablementInput input) {
        // Rejects a null input before Variables is built, so the variables marshaller can later
        // call input.marshaller() without a null check.
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    /**
     * An alternative to the constructor; the input is not checked until build() is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; the mapper builds its child mappers once, as fields,
        // when it is created.
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A fixed string returned as-is; it is not computed from queryDocument() at runtime, so
        // editing one leaves the other unchanged.
        return "721f70cce2521f1b7a6d3c96f5ec86d665bf3f7a9bd289ce57f88fa00a53307e";
    }

    @Override
    public String queryDocument() {
        // The text sent to the server: the mutation plus every fragment it spreads, from
        // myDeviceFragment down to deviceFragment, languageInfo and
        // deviceEnablementPolicyFragment. This class's own FIELDS cover only
        // changeDeviceEnablementPolicy, __typename and device. The remaining device fields are
        // read by MyDeviceFragment.MyDeviceFragmentMapper, which this file calls on the device
        // object.
        return "mutation ChangeDeviceEnablementPolicy($input: ChangeDeviceEnablementPolicyInput!) {\n"
            + "  changeDeviceEnablementPolicy(input: $input) {\n"
            + "    __typename\n"
            + "    device {\n"
            + "      __typename\n"
            + "      ...myDeviceFragment\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment myDeviceFragment on Device {\n"
            + "  __typename\n"
            + "  ...deviceFragment\n"
            + "  fingerprintId\n"
            + "  eventLoggingOptions\n"
            + "}\n"
            + "fragment deviceFragment on Device {\n"
            + "  __typename\n"
            + "  id\n"
            + "  language {\n"
            + "    __typename\n"
            + "    ...languageInfo\n"
            + "  }\n"
            + "  name\n"
            + "  renameable\n"
            + "  registrationTime\n"
            + "  removable\n"
            + "  removableFrom\n"
            + "  deviceType\n"
            + "  previewModeEnabled\n"
            + "  deviceEnablementPolicies {\n"
            + "    __typename\n"
            + "    ...deviceEnablementPolicyFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment languageInfo on Language {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  code\n"
            + "}\n"
            + "fragment deviceEnablementPolicyFragment on DeviceEnablementPolicy {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  shortTitle\n"
            + "  enabled\n"
            + "  enabledUntil\n"
            + "}";
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * A plain setter chain with no synchronization; repeated setInput calls overwrite one another
     * and the last value is used.
     */
    public static final class Builder {
        private DeviceEnablementInput input;

        Builder() {
        }

        public Builder setInput(DeviceEnablementInput input) {
            this.input = input;
            return this;
        }

        public ChangeDeviceEnablementPolicyMutation build() {
            // build() fails if setInput was never called or was last given null.
            Utils.checkNotNull(input, "input == null");
            return new ChangeDeviceEnablementPolicyMutation(input);
        }
    }

    /**
     * Holds the operation's single variable in two forms: a name-to-value map for valueMap() and a
     * marshaller that serializes it.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * An insertion-ordered map whose only key is "input", filled in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final DeviceEnablementInput input;

        Variables(DeviceEnablementInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables; the view is
            // backed by valueMap and is not a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // The nested object's contents are written by the input type's own marshaller,
                    // under the same "input" name the query document declares as $input.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the response, holding the single changeDeviceEnablementPolicy object, which must be
     * present.
     */
    public static class Data implements Operation.Data {
        /**
         * The one top-level field, given as response name, field name, and argument map. The map
         * {input: {kind: Variable, variableName: input}} points the argument at the $input
         * variable instead of a literal. The false means the field is not optional, and the empty
         * list means it carries no conditions.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forObject("changeDeviceEnablementPolicy", "changeDeviceEnablementPolicy",
                new UnmodifiableMapBuilder<String, Object>(1)
            .put("input",
                new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final ChangeDeviceEnablementPolicyPayload changeDeviceEnablementPolicy;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash and cannot itself mean "not yet
         * computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(ChangeDeviceEnablementPolicyPayload changeDeviceEnablementPolicy) {
            // checkNotNull returns its argument, so the check and the assignment happen in one
            // step.
            this.changeDeviceEnablementPolicy = Utils.checkNotNull(changeDeviceEnablementPolicy, "changeDeviceEnablementPolicy == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the payload under FIELDS[0], the same field DataMapper reads, so
                    // writing mirrors reading.
                    writer.writeObject(FIELDS[0], changeDeviceEnablementPolicy.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality depends only on the payload's contents, not on identity.
                return this.changeDeviceEnablementPolicy.equals(that.changeDeviceEnablementPolicy);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed lazily. If threads race, each derives the same value from final fields. The
            // hash is stored before the volatile flag, so a thread that sees the flag set also
            // sees the stored hash.
            if (!$hashCodeMemoized) {
                // Worked example: h becomes 1 * 1000003 = 1000003 and is then XORed with the
                // payload's hash, so a payload hash of 0 gives 1000003.
                int h = 1;
                h *= 1000003;
                h ^= changeDeviceEnablementPolicy.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Built on first call and reused afterwards; this is correct because every field it
            // prints is final.
            if ($toString == null) {
                $toString = "Data{"
                    + "changeDeviceEnablementPolicy=" + changeDeviceEnablementPolicy
                    + "}";
            }
            return $toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused by every map call.
             */
            final ChangeDeviceEnablementPolicyPayload.ChangeDeviceEnablementPolicyPayloadMapper changeDeviceEnablementPolicyPayloadFieldMapper = new ChangeDeviceEnablementPolicyPayload.ChangeDeviceEnablementPolicyPayloadMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands the callback a reader positioned inside the nested object. If
                // it yields null, the Data constructor rejects it, so a missing top-level field
                // fails here.
                final ChangeDeviceEnablementPolicyPayload changeDeviceEnablementPolicy = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ChangeDeviceEnablementPolicyPayload>() {
                    @Override
                    public ChangeDeviceEnablementPolicyPayload read(ResponseReader reader) {
                        return changeDeviceEnablementPolicyPayloadFieldMapper.map(reader);
                    }
                });
                return new Data(changeDeviceEnablementPolicy);
            }
        }
    }

    /**
     * The mutation's payload, holding the server-reported __typename and the updated device.
     */
    public static class ChangeDeviceEnablementPolicyPayload {
        /**
         * Index 0 is __typename and index 1 is device. The marshaller and the mapper both address
         * these entries by index, so reordering them breaks both.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("device", "device", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Device2 device;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ChangeDeviceEnablementPolicyPayload(String typename, Device2 device) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.device = Utils.checkNotNull(device, "device == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename before device, the same order in which the mapper reads
                    // them.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], device.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChangeDeviceEnablementPolicyPayload) {
                ChangeDeviceEnablementPolicyPayload that = (ChangeDeviceEnablementPolicyPayload) o;
                // Both fields must be equal; the typename is compared as a string.
                return this.typename.equals(that.typename)
                && this.device.equals(that.device);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Folds both fields in order as ((1000003 ^ typenameHash) * 1000003) ^ deviceHash,
                // with int overflow wrapping. If both hashes are 0, this is 1000003 * 1000003,
                // which wraps to -721379959.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= device.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label uses the GraphQL field name rather than the Java class name.
                $toString = "ChangeDeviceEnablementPolicy{"
                    + "__typename=" + typename + ", "
                    + "device=" + device
                    + "}";
            }
            return $toString;
        }

        public static final class ChangeDeviceEnablementPolicyPayloadMapper implements ResponseFieldMapper<ChangeDeviceEnablementPolicyPayload> {
            final Device2.DeviceMapper deviceFieldMapper = new Device2.DeviceMapper();

            @Override
            public ChangeDeviceEnablementPolicyPayload map(ResponseReader reader) {
                // Reads __typename first, then the device object; the constructor rejects either
                // one if it is null.
                final String typename = reader.readString(FIELDS[0]);
                final Device2 device = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Device2>() {
                    @Override
                    public Device2 read(ResponseReader reader) {
                        return deviceFieldMapper.map(reader);
                    }
                });
                return new ChangeDeviceEnablementPolicyPayload(typename, device);
            }
        }
    }

    /**
     * A device as seen in this response, holding its __typename plus the data read through its
     * fragments.
     */
    public static class Device2 {
        /**
         * Index 1 is a fragment pseudo-field keyed on __typename with "Device" as its single
         * listed type. Reading it hands the received typename to the conditional reader in
         * DeviceMapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))
        };

        final String typename;

        private final DeviceFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Device2(String typename, DeviceFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment writes its own fields into the same writer, so the device's
                    // fields come out flat instead of nested under a "fragments" key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Device2) {
                Device2 that = (Device2) o;
                return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Device{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return $toString;
        }

        public static final class DeviceMapper implements ResponseFieldMapper<Device2> {
            final DeviceFragments.DeviceFragmentsMapper deviceFragmentsFieldMapper = new DeviceFragments.DeviceFragmentsMapper();

            @Override
            public Device2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // readConditional passes the received __typename to the callback as
                // conditionalType, and DeviceFragmentsMapper uses it to decide what to read.
                final DeviceFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<DeviceFragments>() {
                    @Override
                    public DeviceFragments read(String conditionalType, ResponseReader reader) {
                        return deviceFragmentsFieldMapper.read(reader, conditionalType);
                    }
                });
                return new Device2(typename, fragments);
            }
        }

        /**
         * Groups the fragment data spread on the device; here that is only MyDeviceFragment, which
         * is required.
         */
        public static class DeviceFragments {
            final MyDeviceFragment myDeviceFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public DeviceFragments(MyDeviceFragment myDeviceFragment) {
                this.myDeviceFragment = Utils.checkNotNull(myDeviceFragment, "myDeviceFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final MyDeviceFragment $myDeviceFragment = myDeviceFragment;
                        if ($myDeviceFragment != null) {
                            $myDeviceFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DeviceFragments) {
                    DeviceFragments that = (DeviceFragments) o;
                    return this.myDeviceFragment.equals(that.myDeviceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= myDeviceFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                        + "myDeviceFragment=" + myDeviceFragment
                        + "}";
                }
                return $toString;
            }

            /**
             * Not a ResponseFieldMapper, because it needs the conditional type from DeviceMapper
             * as an extra argument.
             */
            public static final class DeviceFragmentsMapper {
                final MyDeviceFragment.MyDeviceFragmentMapper myDeviceFragmentFieldMapper = new MyDeviceFragment.MyDeviceFragmentMapper();

                public DeviceFragments read(ResponseReader reader,
                    String conditionalType) {
                    MyDeviceFragment myDeviceFragment = null;
                    // Maps the fragment only when the received typename is in
                    // MyDeviceFragment.POSSIBLE_TYPES; otherwise myDeviceFragment stays null.
                    if (MyDeviceFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        myDeviceFragment = myDeviceFragmentFieldMapper.map(reader);
                    }
                    // If the typename did not match, this check fails, so an unmatched device type
                    // makes the whole response fail to map instead of producing an empty
                    // DeviceFragments.
                    return new DeviceFragments(Utils.checkNotNull(myDeviceFragment, "myDeviceFragment == null"));
                }
            }
        }
    }
}
