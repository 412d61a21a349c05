/*
 * Describes one GraphQL mutation for the Apollo client. It carries the required input variable,
 * supplies the operation name, identifier and document text, and turns the server's reply into a
 * tree of immutable response objects. A caller creates it through builder() or the public
 * constructor; the client then reads variables() to send the input and uses responseFieldMapper()
 * to parse the reply. Parsing runs top-down: the data mapper reads the root object, the payload
 * mapper reads __typename and device, and the device mapper passes the device's type name to the
 * fragment mapper. Each response class can write itself back through marshaller() in the same
 * field order, and caches its hash code and string form.
 */
package app.graphql.mutation;

import app.fragment.MyDeviceFragment;
import app.type.EnabledInput;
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
 * Response data and wrapped result are the same class here, which is why wrapData can return its
 * argument unchanged.
 */
public final class ChangeDevicePreviewMutation implements Mutation<ChangeDevicePreviewMutation.ChangeDevicePreviewModeData, ChangeDevicePreviewMutation.ChangeDevicePreviewModeData, ChangeDevicePreviewMutation.ChangeDevicePreviewModeVariables> {
    /**
     * One shared constant, so name() returns the same instance for every mutation object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChangeDevicePreviewMode";
        }
    };
    /**
     * Set once in the constructor after the input's null check, so it is never null afterwards.
     */
    private final ChangeDevicePreviewModeVariables variables;

    /**
     * Its constructor is package-private, so outside code gets a builder through builder(). input
     * may be set any number of times, and the last value wins.
     */
    public static final class ChangeDevicePreviewModeBuilder {
        private EnabledInput input;

        ChangeDevicePreviewModeBuilder() {
        }

        /**
         * The input is checked only here. A builder used without input(...) therefore fails at
         * build time with a NullPointerException, not later when the request is sent.
         */
        public ChangeDevicePreviewMutation build() {
            Utils.checkNotNull(this.input, "input == null");
            return new ChangeDevicePreviewMutation(this.input);
        }

        /**
         * Returns the same builder so calls can chain, as in builder().input(x).build().
         */
        public ChangeDevicePreviewModeBuilder input(EnabledInput enabledInput) {
            this.input = enabledInput;
            return this;
        }
    }

    /**
     * Root of the parsed reply, holding the single changeDevicePreviewMode object.
     */
    public static class ChangeDevicePreviewModeData implements Operation.Data {
        // The single root field takes the "input" variable as its argument.
        static final ResponseField[] $responseFields = {ResponseField.forObject("changeDevicePreviewMode", "changeDevicePreviewMode",
                new UnmodifiableMapBuilder<String, Object>(1)
                .put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false,
                Collections.emptyList())};
        /**
         * $toString, hashCode and hashCodeMemoized are caches filled on first use. transient keeps
         * them out of the serialized form, and volatile makes a filled value visible to other
         * threads.
         */
        private transient volatile String $toString;
        /**
         * Required: the constructor rejects null, so equals, hashCode and toString dereference it
         * without checks.
         */
        final ChangeDevicePreviewModePayload changeDevicePreviewMode;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class ChangeDevicePreviewModeDataMapper implements ResponseFieldMapper<ChangeDevicePreviewModeData> {
            /**
             * One payload mapper per data mapper instance, reused for every reply this mapper
             * parses.
             */
            final ChangeDevicePreviewModePayload.ChangeDevicePreviewModePayloadMapper payloadMapper = new ChangeDevicePreviewModePayload.ChangeDevicePreviewModePayloadMapper();

            @Override
            public ChangeDevicePreviewModeData map(ResponseReader responseReader) {
                // readObject hands a nested reader positioned on the root object to the callback,
                // and the callback's result becomes the constructor argument. A null result is
                // therefore rejected by the constructor's null check.
                return new ChangeDevicePreviewModeData(responseReader.readObject(ChangeDevicePreviewModeData.$responseFields[0], new ResponseReader.ObjectReader<ChangeDevicePreviewModePayload>() {
                    @Override
                    public ChangeDevicePreviewModePayload read(ResponseReader responseReader2) {
                        return ChangeDevicePreviewModeDataMapper.this.payloadMapper.map(responseReader2);
                    }
                }));
            }
        }

        /**
         * Throws NullPointerException with the given message on a null payload, which keeps the
         * field's non-null rule.
         */
        public ChangeDevicePreviewModeData(ChangeDevicePreviewModePayload changeDevicePreviewModePayload) {
            this.changeDevicePreviewMode = Utils.checkNotNull(changeDevicePreviewModePayload, "changeDevicePreviewMode == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes the payload under the same ResponseField used for reading, so the
                    // written shape matches the parsed one.
                    responseWriter.writeObject(ChangeDevicePreviewModeData.$responseFields[0], ChangeDevicePreviewModeData.this.changeDevicePreviewMode.marshaller());
                }
            };
        }

        public ChangeDevicePreviewModePayload changeDevicePreviewMode() {
            return this.changeDevicePreviewMode;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Equality depends only on the payload: two data objects built from equal payloads are
            // equal.
            if (obj instanceof ChangeDevicePreviewModeData) {
                return this.changeDevicePreviewMode.equals(((ChangeDevicePreviewModeData) obj).changeDevicePreviewMode);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call and cached. Concurrent first calls may both compute it,
            // but each stores the same value because the payload is final. The hash is written
            // before the flag, so a thread that sees the flag set also sees the hash.
            if (!this.hashCodeMemoized) {
                // The payload hash is XORed with 1000003, the same mixing step the other classes
                // here use.
                this.hashCode = this.changeDevicePreviewMode.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            // Built once and reused, so the payload's own toString runs only on the first call.
            if (this.$toString == null) {
                this.$toString = "Data{changeDevicePreviewMode=" + this.changeDevicePreviewMode + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Reply object of the root field, holding its __typename and the changed device.
     */
    public static class ChangeDevicePreviewModePayload {
        /**
         * Index 0 reads __typename and index 1 reads device. The mapper and the marshaller both
         * address the fields by these indexes, so the order must not change.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("device", "device", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Device device;

        final String __typename;

        public static final class ChangeDevicePreviewModePayloadMapper implements ResponseFieldMapper<ChangeDevicePreviewModePayload> {
            final Device.DeviceMapper deviceMapper = new Device.DeviceMapper();

            @Override
            public ChangeDevicePreviewModePayload map(ResponseReader responseReader) {
                // Reads the fields in array order: __typename as a string first, then device
                // through the device mapper.
                return new ChangeDevicePreviewModePayload(responseReader.readString(ChangeDevicePreviewModePayload.$responseFields[0]), responseReader.readObject(ChangeDevicePreviewModePayload.$responseFields[1], new ResponseReader.ObjectReader<Device>() {
                    @Override
                    public Device read(ResponseReader responseReader2) {
                        return ChangeDevicePreviewModePayloadMapper.this.deviceMapper.map(responseReader2);
                    }
                }));
            }
        }

        /**
         * Both arguments are required; a null type name or a null device throws
         * NullPointerException.
         */
        public ChangeDevicePreviewModePayload(String str, Device device) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.device = Utils.checkNotNull(device, "device == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], ChangeDevicePreviewModePayload.this.__typename);
                    // Writes device after __typename, the same order the mapper reads them.
                    responseWriter.writeObject($responseFields[1], ChangeDevicePreviewModePayload.this.device.marshaller());
                }
            };
        }

        public Device device() {
            return this.device;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChangeDevicePreviewModePayload) {
                ChangeDevicePreviewModePayload changeDevicePreviewModePayload = (ChangeDevicePreviewModePayload) obj;
                // Both fields must match; __typename is compared as an exact string.
                return this.__typename.equals(changeDevicePreviewModePayload.__typename) && this.device.equals(changeDevicePreviewModePayload.device);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Combines the two hashes as ((typenameHash ^ 1000003) * 1000003) ^ deviceHash.
                // For a typename hash of 0 this is (1000003 * 1000003, wrapped to int) XOR
                // deviceHash, so both fields affect the result.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.device.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ChangeDevicePreviewMode{__typename=" + this.__typename + ", device=" + this.device + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Device object in the reply: its __typename plus the fields selected by myDeviceFragment,
     * held in DeviceFragments.
     */
    public static class Device {
        /**
         * Index 1 is a fragment field keyed on __typename with the single type condition Device.
         * It carries no value of its own; it lets the reader hand the object's type name to the
         * conditional callback.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))};
        private transient volatile String $toString;
        private final DeviceFragments fragments;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        final String __typename;

        public static final class DeviceMapper implements ResponseFieldMapper<Device> {
            final DeviceFragments.DeviceFragmentsMapper fragmentsMapper = new DeviceFragments.DeviceFragmentsMapper();

            @Override
            public Device map(ResponseReader responseReader) {
                // __typename is read as a plain string first. readConditional then passes the
                // object's type name to the callback, and the fragments mapper uses it to decide
                // whether the fragment is read.
                return new Device(responseReader.readString($responseFields[0]), responseReader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<DeviceFragments>() {
                    @Override
                    public DeviceFragments read(String str, ResponseReader responseReader2) {
                        return DeviceMapper.this.fragmentsMapper.map(responseReader2, str);
                    }
                }));
            }
        }

        /**
         * Both arguments are required, so fragments is never null after construction.
         */
        public Device(String str, DeviceFragments deviceFragments) {
            this.__typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(deviceFragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], Device.this.__typename);
                    // Fragment fields are written into the same writer as __typename, not as a
                    // nested object, because in the reply they sit directly inside the device
                    // object.
                    Device.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Device) {
                Device device = (Device) obj;
                return this.__typename.equals(device.__typename) && this.fragments.equals(device.fragments);
            }
            return false;
        }

        public DeviceFragments fragments() {
            return this.fragments;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Device{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holds the one fragment selected on the device; the constructor makes it required.
         */
        public static class DeviceFragments {
            private transient volatile String $toString;
            final MyDeviceFragment myDeviceFragment;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;

            public static final class DeviceFragmentsMapper {
                final MyDeviceFragment.MyDeviceFragmentMapper fragmentsMapper = new MyDeviceFragment.MyDeviceFragmentMapper();

                public DeviceFragments map(ResponseReader responseReader, String str) {
                    // The fragment is only read when the concrete type matches it.
                    MyDeviceFragment myDeviceFragment = null;
                    // For example, a type name listed in MyDeviceFragment.POSSIBLE_TYPES is read
                    // through the fragment mapper. Any other type name leaves the value null, and
                    // the check below then throws NullPointerException, so a device of an
                    // unexpected type fails to parse.
                    if (MyDeviceFragment.POSSIBLE_TYPES.contains(str)) {
                        myDeviceFragment = this.fragmentsMapper.map(responseReader);
                    }
                    return new DeviceFragments(Utils.checkNotNull(myDeviceFragment, "myDeviceFragment == null"));
                }
            }

            public DeviceFragments(MyDeviceFragment myDeviceFragment) {
                this.myDeviceFragment = Utils.checkNotNull(myDeviceFragment, "myDeviceFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        MyDeviceFragment myDeviceFragment = DeviceFragments.this.myDeviceFragment;
                        if (myDeviceFragment != null) {
                            myDeviceFragment.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof DeviceFragments) {
                    // Equality and the hash below depend only on the wrapped fragment.
                    return this.myDeviceFragment.equals(((DeviceFragments) obj).myDeviceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // The fragment's hash XORed with 1000003, cached after the first call like the
                    // other classes here.
                    this.hashCode = this.myDeviceFragment.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public MyDeviceFragment myDeviceFragment() {
                return this.myDeviceFragment;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{myDeviceFragment=" + this.myDeviceFragment + "}";
                }
                return this.$toString;
            }
        }
    }

    /**
     * Holds the single input variable twice: as a typed field used for writing, and in a
     * name-keyed map used for lookup.
     */
    public static final class ChangeDevicePreviewModeVariables extends Operation.Variables {
        private final EnabledInput input;
        /**
         * A LinkedHashMap keeps insertion order. Only the constructor writes to it, and transient
         * keeps it out of the serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Does no null check of its own; the mutation constructor checks the input before calling
         * it.
         */
        ChangeDevicePreviewModeVariables(EnabledInput enabledInput) {
            this.input = enabledInput;
            this.valueMap.put("input", enabledInput);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter fieldWriter) throws java.io.IOException {
                    // Writes the input under the name "input", which matches the $input variable
                    // in queryDocument; the input's own marshaller writes its fields.
                    fieldWriter.writeObject("input", ChangeDevicePreviewModeVariables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * The input is checked before the variables are built, so a null input fails here and no
     * variables object is created.
     */
    public ChangeDevicePreviewMutation(EnabledInput enabledInput) {
        Utils.checkNotNull(enabledInput, "input == null");
        this.variables = new ChangeDevicePreviewModeVariables(enabledInput);
    }

    /**
     * Starts an empty builder; input must be set before build().
     */
    public static ChangeDevicePreviewModeBuilder builder() {
        return new ChangeDevicePreviewModeBuilder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A fixed identifier string, the same for every instance of this mutation.
        return "e97904189ebd24c3ae0e7f1ea72499ff01be38bdd7a14e4e218dde3aa1e4a080";
    }

    @Override
    public String queryDocument() {
        // Document text for the operation. It names the mutation ChangeDevicePreviewMode, matching
        // OPERATION_NAME, and declares $input as non-null. The root field and device selection
        // match the ResponseField arrays above; the fields inside myDeviceFragment are parsed by
        // MyDeviceFragment's mapper.
        return "mutation ChangeDevicePreviewMode($input: ChangeDevicePreviewModeInput!) {\n  changeDevicePreviewMode(input: $input) {\n    __typename\n    device {\n      __typename\n      ...myDeviceFragment\n    }\n  }\n}\nfragment myDeviceFragment on Device {\n  __typename\n  ...deviceFragment\n  fingerprintId\n  eventLoggingOptions\n}\nfragment deviceFragment on Device {\n  __typename\n  id\n  language {\n    __typename\n    ...languageInfo\n  }\n  name\n  renameable\n  registrationTime\n  removable\n  removableFrom\n  deviceType\n  previewModeEnabled\n  deviceEnablementPolicies {\n    __typename\n    ...deviceEnablementPolicyFragment\n  }\n}\nfragment languageInfo on Language {\n  __typename\n  id\n  title\n  code\n}\nfragment deviceEnablementPolicyFragment on DeviceEnablementPolicy {\n  __typename\n  id\n  title\n  shortTitle\n  enabled\n  enabledUntil\n}";
    }

    @Override
    public ResponseFieldMapper<ChangeDevicePreviewModeData> responseFieldMapper() {
        // Returns a new mapper on each call, and each mapper builds its own payload, device and
        // fragment mappers.
        return new ChangeDevicePreviewModeData.ChangeDevicePreviewModeDataMapper();
    }

    @Override
    public ChangeDevicePreviewModeData wrapData(ChangeDevicePreviewModeData changeDevicePreviewModeData) {
        // Data and the wrapped result have the same type, so the argument is returned as it is.
        return changeDevicePreviewModeData;
    }

    @Override
    public ChangeDevicePreviewModeVariables variables() {
        return this.variables;
    }
}
