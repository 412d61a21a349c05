/*
 * Describes the ChangeDeviceName GraphQL mutation for the Apollo client and maps its response into
 * immutable value objects. A non-null DeviceNameInput, given to the constructor or Builder, is
 * held by Variables and written under the name "input". Data.DataMapper,
 * ChangeDeviceNamePayloadMapper, Device2.DeviceMapper and DeviceFragmentsMapper read the response
 * top-down, each handing a nested reader to the next. Callers reach the result through
 * getChangeDeviceName(), getDevice(), getFragments() and getMyDeviceFragment(), each of which is
 * non-null because every constructor rejects null. Each value class reads and writes through the
 * same FIELDS array and memoizes hashCode and toString.
 */
package app.graphql.mutations;

import app.fragment.MyDeviceFragment;
import app.type.DeviceNameInput;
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
 * Data serves as both the parsed type and the result type, so wrapData hands its argument back
 * unchanged.
 */
public final class ChangeDeviceNameMutation implements Mutation<ChangeDeviceNameMutation.Data, ChangeDeviceNameMutation.Data, ChangeDeviceNameMutation.Variables> {

    /**
     * A constant shared by all instances, returned by name(); it does not vary with the input.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChangeDeviceName";
        }
    };

    /**
     * Assigned once in the constructor and never replaced, so each instance always sends the input
     * it was built with.
     */
    private final Variables variables;

    public ChangeDeviceNameMutation(DeviceNameInput input) {
        // Failing here guarantees that Variables never holds null, which its marshaller relies on
        // when it calls input.marshaller().
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    /**
     * Builder path; the null check on the input happens in build(), not in setInput.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a fresh mapper whose child mappers are built once, as its fields.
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
        // A constant identifier returned unchanged; it is not derived from queryDocument() when
        // the code runs, so the two do not track each other automatically.
        return "71929ff916279fc028c647876d5c744355c84e14ab83ec11906128a06ad018ad";
    }

    @Override
    public String queryDocument() {
        // The mutation and every fragment it transitively spreads, so the server receives one
        // complete document. The declared variable type ChangeDeviceNameInput! is what the "input"
        // value written by Variables must satisfy. Fields below device other than __typename are
        // left to MyDeviceFragment's mapper, which this file invokes on the device object.
        return "mutation ChangeDeviceName($input: ChangeDeviceNameInput!) {\n"
            + "  changeDeviceName(input: $input) {\n"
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
     * Not thread-safe and not validated until build(); calling setInput again replaces the earlier
     * value.
     */
    public static final class Builder {
        private DeviceNameInput input;

        Builder() {
        }

        public Builder setInput(DeviceNameInput input) {
            this.input = input;
            return this;
        }

        public ChangeDeviceNameMutation build() {
            // build() fails when setInput was skipped or was given null.
            Utils.checkNotNull(input, "input == null");
            return new ChangeDeviceNameMutation(input);
        }
    }

    /**
     * Exposes the single "input" variable both as a map and as a marshaller that writes it.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Holds exactly one entry, "input", added in the constructor; the LinkedHashMap keeps
         * insertion order for valueMap().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final DeviceNameInput input;

        Variables(DeviceNameInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over valueMap rather than a copy, so callers can read but not
            // change the variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // Delegates the object's body to DeviceNameInput's marshaller, using the name
                    // that the document binds to $input.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Response root, holding the required changeDeviceName object.
     */
    public static class Data implements Operation.Data {
        /**
         * Single top-level field with the argument map {input: {kind: Variable, variableName:
         * input}}, which tells the reader that the argument comes from $input. The false marks the
         * field as required, and the empty list means no conditions apply.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forObject("changeDeviceName", "changeDeviceName",
                new UnmodifiableMapBuilder<String, Object>(1)
            .put("input",
                new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final ChangeDeviceNamePayload changeDeviceName;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A flag is kept apart from the cached hash because a computed hash of 0 would otherwise
         * look uncomputed.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(ChangeDeviceNamePayload changeDeviceName) {
            // checkNotNull both validates and returns the value, so a missing payload fails at
            // construction.
            this.changeDeviceName = Utils.checkNotNull(changeDeviceName, "changeDeviceName == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes under FIELDS[0], the same field DataMapper reads.
                    writer.writeObject(FIELDS[0], changeDeviceName.marshaller());
                }
            };
        }

        /**
         * Never returns null, because the constructor rejected null.
         */
        public ChangeDeviceNamePayload getChangeDeviceName() {
            return changeDeviceName;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when their payloads are equal by contents.
                return this.changeDeviceName.equals(that.changeDeviceName);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Lazy and computed once. A race only makes threads compute the same value from final
            // fields, and the flag is set after the hash is stored.
            if (!$hashCodeMemoized) {
                int h = 1;
                // Example: 1 * 1000003 = 1000003, then XORed with the payload's hash; with a
                // payload hash of 5 the result is 1000003 ^ 5 = 1000006.
                h *= 1000003;
                h ^= changeDeviceName.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // Cached after the first call, which is correct because the printed field is final.
            if ($toString == null) {
                $toString = "Data{"
                    + "changeDeviceName=" + changeDeviceName
                    + "}";
            }
            return $toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Built once per DataMapper and reused across map calls.
             */
            final ChangeDeviceNamePayload.ChangeDeviceNamePayloadMapper changeDeviceNamePayloadFieldMapper = new ChangeDeviceNamePayload.ChangeDeviceNamePayloadMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The callback receives a reader scoped to the nested object. If readObject yields
                // null, the Data constructor throws, so a missing changeDeviceName fails mapping.
                final ChangeDeviceNamePayload changeDeviceName = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ChangeDeviceNamePayload>() {
                    @Override
                    public ChangeDeviceNamePayload read(ResponseReader reader) {
                        return changeDeviceNamePayloadFieldMapper.map(reader);
                    }
                });
                return new Data(changeDeviceName);
            }
        }
    }

    /**
     * The mutation's payload, holding the server's __typename and the renamed device.
     */
    public static class ChangeDeviceNamePayload {
        /**
         * Index 0 is __typename and index 1 is device, and both the marshaller and the mapper use
         * these indexes, so the order must stay fixed.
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

        public ChangeDeviceNamePayload(String typename, Device2 device) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.device = Utils.checkNotNull(device, "device == null");
        }

        /**
         * Non-null by construction, which makes the getter chain from Data down to the fragment
         * safe from null at each step.
         */
        public Device2 getDevice() {
            return device;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename and then device, matching the mapper's read order.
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
            if (o instanceof ChangeDeviceNamePayload) {
                ChangeDeviceNamePayload that = (ChangeDeviceNamePayload) o;
                // Requires equal typename strings and equal devices.
                return this.typename.equals(that.typename)
                && this.device.equals(that.device);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Combines as ((1000003 ^ typenameHash) * 1000003) ^ deviceHash with wrapping int
                // arithmetic. With both hashes 0 it yields 1000003 * 1000003, which wraps to
                // -721379959.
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
                // The label printed is the GraphQL field name, not the Java class name.
                $toString = "ChangeDeviceName{"
                    + "__typename=" + typename + ", "
                    + "device=" + device
                    + "}";
            }
            return $toString;
        }

        public static final class ChangeDeviceNamePayloadMapper implements ResponseFieldMapper<ChangeDeviceNamePayload> {
            final Device2.DeviceMapper deviceFieldMapper = new Device2.DeviceMapper();

            @Override
            public ChangeDeviceNamePayload map(ResponseReader reader) {
                // __typename is read before device, in FIELDS order; either one being null makes
                // the constructor fail.
                final String typename = reader.readString(FIELDS[0]);
                final Device2 device = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Device2>() {
                    @Override
                    public Device2 read(ResponseReader reader) {
                        return deviceFieldMapper.map(reader);
                    }
                });
                return new ChangeDeviceNamePayload(typename, device);
            }
        }
    }

    /**
     * A device in this response, holding its __typename and the fragment data read for it.
     */
    public static class Device2 {
        /**
         * The second entry is a fragment pseudo-field on __typename that lists "Device" as its
         * possible type; reading it passes the received typename to DeviceMapper's conditional
         * reader.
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

        /**
         * Returns the fragment holder, never null, through which callers reach the device's
         * fields.
         */
        public DeviceFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment marshaller writes into the same writer, so its fields appear
                    // alongside __typename instead of under a nested key.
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
                // readConditional gives the callback the received __typename as conditionalType,
                // and DeviceFragmentsMapper uses it to choose which fragment to read.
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
         * Holds the fragments spread on the device; only MyDeviceFragment here, and it must be
         * present.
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

            /**
             * Non-null because the constructor checked it; this is the end of the getter chain
             * that leads to the device data.
             */
            public MyDeviceFragment getMyDeviceFragment() {
                return myDeviceFragment;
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
             * Takes the conditional type as an extra argument, which is why it is not a
             * ResponseFieldMapper.
             */
            public static final class DeviceFragmentsMapper {
                final MyDeviceFragment.MyDeviceFragmentMapper myDeviceFragmentFieldMapper = new MyDeviceFragment.MyDeviceFragmentMapper();

                public DeviceFragments read(ResponseReader reader,
                    String conditionalType) {
                    MyDeviceFragment myDeviceFragment = null;
                    // The fragment is read only when the received typename is one of
                    // MyDeviceFragment.POSSIBLE_TYPES; otherwise the local variable stays null.
                    if (MyDeviceFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        myDeviceFragment = myDeviceFragmentFieldMapper.map(reader);
                    }
                    // When no fragment was read, this check fails, so the whole response fails to
                    // map instead of yielding a DeviceFragments without data.
                    return new DeviceFragments(Utils.checkNotNull(myDeviceFragment, "myDeviceFragment == null"));
                }
            }
        }
    }
}
