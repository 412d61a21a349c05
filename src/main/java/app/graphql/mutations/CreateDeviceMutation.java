/*
 * Defines the GraphQL mutation CreateDevice for the Apollo client: one CreateDeviceInput is
 * carried as the operation variable, and the reply is parsed into typed objects. DataMapper reads
 * the createDevice object through CreateDeviceMapper, which reads __typename and passes that type
 * to FragmentsMapper. FragmentsMapper builds a CreateDevicePayloadFragment only when the type is
 * among the fragment's possible types. Each class's marshaller() writes the same structure back
 * out. The response classes reject null fields in their constructors and cache hashCode and
 * toString after the first call.
 */
package app.graphql.mutations;

import app.fragment.CreateDevicePayloadFragment;
import app.type.CreateDeviceInput;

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
 * Data is both the raw and the wrapped result type, so wrapData returns its argument as is.
 */
public final class CreateDeviceMutation implements Mutation<CreateDeviceMutation.Data, CreateDeviceMutation.Data, CreateDeviceMutation.Variables> {
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "CreateDevice";
    }
  };

  private final CreateDeviceMutation.Variables variables;

  /**
   * Null input stops here, since Variables does not check it.
   */
  public CreateDeviceMutation(CreateDeviceInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateDeviceMutation.Variables(input);
  }
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fresh mapper chain on every call.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new CreateDeviceMutation.Data.DataMapper();
  }

  public CreateDeviceMutation.Variables variables() {
    return variables;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String operationId() {
    return "314c55b3403e10afc70bffc2f8db9e20adefc5eba9af78140ad888c74eda8dea";
  }

  /**
   * createDevice spreads the fragment directly, with no nested object, so CreateDevice reads only
   * __typename itself and gets success and reauthenticate through the fragment.
   */
  public String queryDocument() {
    return "mutation CreateDevice($input: CreateDeviceInput!) {\n"
        + "  createDevice(input: $input) {\n"
        + "    __typename\n"
        + "    ...createDevicePayloadFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment createDevicePayloadFragment on CreateDevicePayload {\n"
        + "  __typename\n"
        + "  success\n"
        + "  reauthenticate\n"
        + "}";
  }

  public CreateDeviceMutation.Data wrapData(CreateDeviceMutation.Data data) {
    return data;
  }

  /**
   * The createDevice result object, holding its __typename and the payload fragment.
   */
  public static class CreateDevice {
    /**
     * FIELDS[1] applies the fragment only when __typename is CreateDevicePayload, the type the
     * fragment is declared on.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("CreateDevicePayload"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateDevice(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields are written into this same writer, inline beside __typename, matching
          // the spread in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateDeviceMutation.CreateDevice) {
         CreateDeviceMutation.CreateDevice that = (CreateDeviceMutation.CreateDevice) o;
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
        // h = ((1000003 ^ hash(typename)) * 1000003) ^ hash(fragments). For example, a typename
        // hash of 5 gives 1000006 before the second multiply, and any int overflow then wraps.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateDevice{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class CreateDeviceMapper implements ResponseFieldMapper<CreateDeviceMutation.CreateDevice> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      public CreateDeviceMutation.CreateDevice map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // FIELDS[1] is keyed on __typename as well, so readConditional hands the type name to the
        // callback as conditionalType.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new CreateDeviceMutation.CreateDevice(__typename, fragments);
      }
    }

    /**
     * Wraps the payload fragment; the constructor forbids null, so a built Fragments always
     * carries one.
     */
    public static class Fragments {
      final CreateDevicePayloadFragment createDevicePayloadFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CreateDevicePayloadFragment createDevicePayloadFragment) {
        this.createDevicePayloadFragment = Utils.checkNotNull(createDevicePayloadFragment, "createDevicePayloadFragment == null");
      }

      public CreateDevicePayloadFragment getCreateDevicePayloadFragment() {
        return createDevicePayloadFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            final CreateDevicePayloadFragment $createDevicePayloadFragment = createDevicePayloadFragment;
              if ($createDevicePayloadFragment != null) {
                $createDevicePayloadFragment.marshaller().marshal(writer);
              }

          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CreateDeviceMutation.CreateDevice.Fragments) {
           CreateDeviceMutation.CreateDevice.Fragments that = (CreateDeviceMutation.CreateDevice.Fragments) o;
          return this.createDevicePayloadFragment.equals(that.createDevicePayloadFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= createDevicePayloadFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "createDevicePayloadFragment=" + createDevicePayloadFragment
              + "}";
        }
        return $toString;
      }
      public static final class FragmentsMapper {
        final CreateDevicePayloadFragment.CreateDevicePayloadFragmentMapper createDevicePayloadFragmentFieldMapper = new CreateDevicePayloadFragment.CreateDevicePayloadFragmentMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
           CreateDevicePayloadFragment createDevicePayloadFragment = null;
          // Any type outside POSSIBLE_TYPES leaves the fragment null, and checkNotNull then fails
          // the whole parse.
          if (CreateDevicePayloadFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            createDevicePayloadFragment = createDevicePayloadFragmentFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(createDevicePayloadFragment, "createDevicePayloadFragment == null"));
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single required field createDevice takes its input argument from the operation variable
     * named "input", not from a literal.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("createDevice", "createDevice", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, Collections.emptyList())
    };

    final CreateDeviceMutation.CreateDevice createDevice;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateDeviceMutation.CreateDevice createDevice) {
      // The check here means getCreateDevice never returns null.
      this.createDevice = Utils.checkNotNull(createDevice, "createDevice == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Written as a nested object under FIELDS[0], with the inner fields delegated to
          // CreateDevice.marshaller().
          writer.writeObject(FIELDS[0], createDevice.marshaller());
        }
      };
    }

    public CreateDeviceMutation.CreateDevice getCreateDevice() {
      return createDevice;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateDeviceMutation.Data) {
        CreateDeviceMutation.Data that = (CreateDeviceMutation.Data) o;
        return this.createDevice.equals(that.createDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Stores the value before raising the flag; both are volatile, so a reader that sees the
      // flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= createDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createDevice=" + createDevice
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<CreateDeviceMutation.Data> {
      final CreateDeviceMutation.CreateDevice.CreateDeviceMapper createDeviceFieldMapper = new CreateDeviceMutation.CreateDevice.CreateDeviceMapper();

      @Override
      public CreateDeviceMutation.Data map(ResponseReader reader) {
        // readObject steps into the createDevice object and lets CreateDeviceMapper read
        // __typename and the fragment from it.
        final CreateDeviceMutation.CreateDevice createDevice = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateDevice>() {
          @Override
          public CreateDevice read(ResponseReader reader) {
            return createDeviceFieldMapper.map(reader);
          }
        });
        return new CreateDeviceMutation.Data(createDevice);
      }
    }
  }

  /**
   * Holds the one variable both as a name-keyed map and as a marshaller for the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CreateDeviceInput input;

    Variables(CreateDeviceInput input) {
      this.input = input;
      // A single entry keyed "input", matching $input in the query.
      this.valueMap.put("input", input);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // The nested input object's fields come from CreateDeviceInput's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    public Map<String, Object> valueMap() {
      // Unmodifiable view over the live map, so callers cannot change the variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Collects input until build(); setInput accepts null, and the check happens only in build().
   */
  public static final class Builder {
    private CreateDeviceInput input;


    Builder() {
    }

    public CreateDeviceMutation build() {
      // An unset or null input fails here, before any mutation is created.
      Utils.checkNotNull(input, "input == null");
      return new CreateDeviceMutation(input);
    }

    public CreateDeviceMutation.Builder setInput(CreateDeviceInput input) {
      // Returns this so that calls chain, as in builder().setInput(input).build().
      this.input = input;
      return this;
    }
  }
}
