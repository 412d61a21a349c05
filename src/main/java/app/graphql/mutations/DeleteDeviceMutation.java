/*
 * Describes the deleteDevice GraphQL mutation for the Apollo client runtime: it carries one
 * IdInput variable, supplies the query text with every fragment it uses, and turns the response
 * into a tree of DeleteDeviceData, DeleteDevice, Household and Fragments objects with final
 * fields. Parsing runs top-down: DeleteDeviceDataMapper reads the deleteDevice object with
 * DeleteDevice.Mapper, which reads household with Household.Mapper, which passes the reported
 * __typename to Fragments.Mapper to build BasicHouseholdFragment. Each class's marshaller walks
 * its RESPONSE_FIELDS in the same order to write the tree back out. Each of the four value classes
 * caches its hash code and string on first use.
 */
package app.graphql.mutations;

import app.fragment.BasicHouseholdFragment;
import app.type.IdInput;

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

public final class DeleteDeviceMutation implements Mutation<DeleteDeviceMutation.DeleteDeviceData, DeleteDeviceMutation.DeleteDeviceData, DeleteDeviceMutation.Variables> {
  /**
   * Operation name sent with the request; it matches the name written in queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteDevice";
    }
  };

  private final DeleteDeviceMutation.Variables variables;

  public DeleteDeviceMutation(IdInput input) {
    // Rejects a null input at once, so Variables and its marshaller can use input without further
    // checks.
    Utils.checkNotNull(input, "input == null");
    variables = new DeleteDeviceMutation.Variables(input);
  }

  public static DeleteDeviceMutation.Builder builder() {
    return new DeleteDeviceMutation.Builder();
  }

  @Override
  public ResponseFieldMapper<DeleteDeviceMutation.DeleteDeviceData> responseFieldMapper() {
    // Returns a fresh mapper on each call; the mapper keeps its nested mappers as fields, so one
    // instance can parse repeatedly.
    return new DeleteDeviceMutation.DeleteDeviceData.DeleteDeviceDataMapper();
  }

  @Override
  public DeleteDeviceMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Constant identifier returned unchanged on every call; nothing here derives it from
    // queryDocument, so editing the query text does not change it.
    return "fc94524bf89f7b1aca4f39db72bc9abeb76c105dd53522f2ae9326dc73d07464";
  }

  @Override
  public String queryDocument() {
    // The selections here must line up with the RESPONSE_FIELDS arrays below: deleteDevice, then
    // __typename and household, with household's fields read only through basicHouseholdFragment.
    // Every fragment spread used in the document needs its definition in the same text, which is
    // why all the nested fragment definitions follow.
    return "mutation deleteDevice($input: DeleteDeviceInput!) {\n"
        + "  deleteDevice(input: $input) {\n"
        + "    __typename\n"
        + "    household {\n"
        + "      __typename\n"
        + "      ...basicHouseholdFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment basicHouseholdFragment on Household {\n"
        + "  __typename\n"
        + "  id\n"
        + "  devices {\n"
        + "    __typename\n"
        + "    ...deviceCatalogFragment\n"
        + "  }\n"
        + "  maxNumberOfUnmanagedDevices\n"
        + "  masterPincode\n"
        + "}\n"
        + "fragment deviceCatalogFragment on DeviceCatalog {\n"
        + "  __typename\n"
        + "  id\n"
        + "  ...catalogInfo\n"
        + "  items {\n"
        + "    __typename\n"
        + "    ...deviceFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment catalogInfo on Catalog {\n"
        + "  __typename\n"
        + "  itemCount\n"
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

  /**
   * The parsed data and the wrapped result are the same type, so the response is returned as is.
   */
  @Override
  public DeleteDeviceMutation.DeleteDeviceData wrapData(
      DeleteDeviceMutation.DeleteDeviceData data) {
    return data;
  }

  /**
   * Mutable collector for the single input; build can be called more than once, and each call
   * makes a new mutation from the current input.
   */
  public static final class Builder {
    private IdInput input;

    Builder() {
    }

    public DeleteDeviceMutation build() {
      // Throws if setInput was never called or was given null; the constructor repeats the same
      // check.
      Utils.checkNotNull(input, "input == null");
      return new DeleteDeviceMutation(input);
    }

    public DeleteDeviceMutation.Builder setInput(IdInput input) {
      this.input = input;
      return this;
    }
  }

  /**
   * Holds the operation's variables in two forms: the typed input for marshalling and a
   * name-to-value map for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final IdInput input;

    /**
     * Insertion-ordered map read only through valueMap; transient keeps it out of default Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(IdInput input) {
      this.input = input;
      // The key must equal the $input variable declared in queryDocument and named in
      // DeleteDeviceData's argument map.
      valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes input as a nested object by delegating to IdInput's own marshaller under the
          // same key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Payload of the deleteDevice field: its GraphQL type name and the household the field returns.
   */
  public static class DeleteDevice {
    /**
     * Index 0 is __typename and index 1 is household; both are declared non-optional, and
     * marshaller and Mapper rely on this order.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("household", "household", null, false, Collections.emptyList())
    };

    /**
     * Lazily filled caches for toString and hashCode; volatile so a value written by one thread is
     * seen by others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Separate flag because a computed hash can legitimately be 0, which cachedHashCode alone
     * could not tell apart from not yet computed.
     */
    private transient volatile boolean hashCodeComputed;

    final String typename;

    final Household household;

    public DeleteDevice(String typename, Household household) {
      // Both values must be present; a missing field fails construction instead of producing a
      // partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.household = Utils.checkNotNull(household, "household == null");
    }

    public Household getHousehold() {
      return this.household;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], DeleteDevice.this.typename);
          // household writes itself as a nested object through its own marshaller.
          writer.writeObject(RESPONSE_FIELDS[1], DeleteDevice.this.household.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteDevice) {
        DeleteDevice that = (DeleteDevice) o;
        // Value equality; both fields are non-null by construction, so no null checks are needed.
        return this.typename.equals(that.typename)
         && this.household.equals(that.household);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash; the result is deterministic, so the duplicate work
      // is harmless.
      if (!hashCodeComputed) {
        int h = 1;
        // Combines fields as ((1 * 1000003) ^ hash(typename)) * 1000003 ^ hash(household), with
        // int overflow wrapping silently.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= household.hashCode();
        // The value is stored before the volatile flag is set, so a thread that sees the flag true
        // also sees the finished hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built at most once per thread race; concurrent callers may each build an identical string.
      if (cachedToString == null) {
        cachedToString = "DeleteDevice{"
          + "__typename=" + typename + ", "
          + "household=" + household
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteDevice> {
      /**
       * Created once per Mapper and reused for every household this mapper reads.
       */
      final DeleteDeviceMutation.Household.Mapper householdFieldMapper = new Household.Mapper();

      @Override
      public DeleteDeviceMutation.DeleteDevice map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // readObject hands the callback a reader positioned on the household object, and the
        // callback delegates to Household.Mapper.
        final DeleteDeviceMutation.Household household = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<DeleteDeviceMutation.Household>() {
          @Override
          public Household read(ResponseReader reader) {
            return householdFieldMapper.map(reader);
          }
        });
        return new DeleteDeviceMutation.DeleteDevice(__typename, household);
      }
    }
  }

  public static class DeleteDeviceData implements Operation.Data {
    /**
     * The argument map binds deleteDevice's input argument to the operation variable named input,
     * so the library fills it from Variables.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("deleteDevice", "deleteDevice", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final DeleteDeviceMutation.DeleteDevice deleteDevice;

    public DeleteDeviceData(DeleteDeviceMutation.DeleteDevice deleteDevice) {
      // The response must contain deleteDevice; a null here throws rather than yielding empty
      // data.
      this.deleteDevice = Utils.checkNotNull(deleteDevice, "deleteDevice == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single deleteDevice object under the same field definition used when
          // reading.
          writer.writeObject(RESPONSE_FIELDS[0], deleteDevice.marshaller());
        }
      };
    }

    public DeleteDeviceMutation.DeleteDevice getDeleteDevice() {
      return this.deleteDevice;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteDeviceMutation.DeleteDeviceData) {
        DeleteDeviceMutation.DeleteDeviceData that = (DeleteDeviceMutation.DeleteDeviceData) o;
        return this.deleteDevice.equals(that.deleteDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Same scheme as DeleteDevice with one field: (1 * 1000003) ^ hash(deleteDevice).
        h ^= deleteDevice.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "deleteDevice=" + deleteDevice
          + "}";
      }
      return cachedToString;
    }

    public static final class DeleteDeviceDataMapper implements ResponseFieldMapper<DeleteDeviceData> {
      final DeleteDeviceMutation.DeleteDevice.Mapper deleteDeviceFieldMapper = new DeleteDeviceMutation.DeleteDevice.Mapper();

      @Override
      public DeleteDeviceMutation.DeleteDeviceData map(ResponseReader reader) {
        // Reads the one root field and delegates its contents to DeleteDevice.Mapper through the
        // reusable deleteDeviceFieldMapper.
        final DeleteDeviceMutation.DeleteDevice deleteDevice = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<DeleteDeviceMutation.DeleteDevice>() {
          @Override
          public DeleteDevice read(ResponseReader reader) {
            return deleteDeviceFieldMapper.map(reader);
          }
        });
        return new DeleteDeviceData(deleteDevice);
      }
    }
  }

  /**
   * Household selection: its type name plus the fields supplied by basicHouseholdFragment, kept in
   * Fragments.
   */
  public static class Household {
    /**
     * The second entry is a fragment entry with no JSON value of its own; it lets readConditional
     * pass the object's __typename to the fragment mapper, with "Household" as its only listed
     * type.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Household"))
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    private final DeleteDeviceMutation.Household.Fragments fragments;

    public Household(String typename, DeleteDeviceMutation.Household.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Fragments is required; Fragments.Mapper throws before this point if the fragment could not
      // be built.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public DeleteDeviceMutation.Household.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], Household.this.typename);
          // Fragment fields go into the same writer as __typename, so they appear at the
          // household's own level rather than under a separate key.
          Household.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Household) {
        Household that = (Household) o;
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Household{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<Household> {
      final DeleteDeviceMutation.Household.Fragments.Mapper fragmentsFieldMapper = new DeleteDeviceMutation.Household.Fragments.Mapper();

      @Override
      public DeleteDeviceMutation.Household map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // readConditional supplies the type name reported by the response, which Fragments.Mapper
        // uses to decide whether the fragment applies.
        final DeleteDeviceMutation.Household.Fragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<DeleteDeviceMutation.Household.Fragments>() {
          @Override
          public DeleteDeviceMutation.Household.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new DeleteDeviceMutation.Household(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments read from a household; here only basicHouseholdFragment.
     */
    public static class Fragments {
      final BasicHouseholdFragment basicHouseholdFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(BasicHouseholdFragment basicHouseholdFragment) {
        // The fragment is mandatory, so equals, hashCode and toString use it without null checks.
        this.basicHouseholdFragment = Utils.checkNotNull(basicHouseholdFragment, "basicHouseholdFragment == null");
      }

      public BasicHouseholdFragment getBasicHouseholdFragment() {
        return this.basicHouseholdFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (basicHouseholdFragment != null) {
              basicHouseholdFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.basicHouseholdFragment.equals(that.basicHouseholdFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= basicHouseholdFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "basicHouseholdFragment=" + basicHouseholdFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class Mapper {
        /**
         * Created once and reused for every household this mapper reads.
         */
        final BasicHouseholdFragment.BasicHouseholdFragmentMapper basicHouseholdFragmentMapper = new BasicHouseholdFragment.BasicHouseholdFragmentMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          BasicHouseholdFragment basicHouseholdFragment = null;
          // The fragment is mapped only when the reported type is one of its POSSIBLE_TYPES; for
          // any other type the value stays null.
          if (BasicHouseholdFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            basicHouseholdFragment = basicHouseholdFragmentMapper.map(reader);
          }
          // A null fragment throws here, so a household whose type the fragment does not accept
          // fails the whole parse.
          return new Fragments(Utils.checkNotNull(basicHouseholdFragment, "basicHouseholdFragment == null"));
        }
      }
    }
  }
}
