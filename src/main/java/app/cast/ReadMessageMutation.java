/*
 * Describes the ReadMessage GraphQL mutation for the Apollo runtime. It holds the message
 * reference sent as the only variable, supplies the query text and a constant operation id, and
 * maps the response into an immutable tree: Data, then ReadMessage, then Message, then Fragments,
 * then SimpleMessageFragment. Apollo writes Variables out through their marshaller and reads a
 * response through responseFieldMapper, whose mappers descend one level each and build the tree
 * from the bottom up. Each node's marshaller writes the tree back out through the same static
 * field arrays, so readers and writers must keep the same index order. Data, ReadMessage, Message
 * and Fragments each cache their toString and hashCode after first use.
 */
package app.cast;

import app.fragment.SimpleMessageFragment;
import app.type.MessageRefInput;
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
 * Data appears as both the raw and the wrapped result type, which is what lets wrapData return its
 * argument unchanged.
 */
public final class ReadMessageMutation implements Mutation<ReadMessageMutation.Data, ReadMessageMutation.Data, ReadMessageMutation.Variables> {
  /**
   * One shared instance is returned by name(), and its value matches the operation name in
   * queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReadMessage";
    }
  };


  /**
   * Set once in the constructor and never null, because a null input is rejected before it is
   * assigned.
   */
  private final ReadMessageMutation.Variables variables;

  public ReadMessageMutation(MessageRefInput messageInput) {
    // Checking here makes a null input fail at construction with this message, rather than later
    // when the Variables marshaller calls messageInput.marshaller().
    Utils.checkNotNull(messageInput, "messageInput == null");
    variables = new ReadMessageMutation.Variables(messageInput);
  }

  @Override
  public String operationId() {
    // The same constant is returned on every call; nothing computes it from queryDocument at
    // runtime.
    return "35ad56736c545abe987eb36c179ec5b7d51b2040f237266efbb27bbaf9604496";
  }

  @Override
  public String queryDocument() {
    // __typename is selected at both object levels because ReadMessageMapper and MessageMapper
    // read it as a required field, and Message uses it to decide whether the fragment applies.
    return "mutation ReadMessage($messageInput: ReadMessageInput!) {\n"
        + "  readMessage(input: $messageInput) {\n"
        + "    __typename\n"
        + "    message {\n"
        + "      __typename\n"
        + "      ...simpleMessageFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment simpleMessageFragment on Message {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  message\n"
        + "  label\n"
        + "  displayKind\n"
        + "  status\n"
        + "  timestamp\n"
        + "  validFrom\n"
        + "  validUntil\n"
        + "}";
  }

  @Override
  public ReadMessageMutation.Data wrapData(ReadMessageMutation.Data data) {
    return data;
  }

  @Override
  public ReadMessageMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper tree is built on each call; the mappers hold only child mappers and keep no
    // per-response state.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The Builder constructor is package-private, so code outside this package gets a Builder only
   * through this method.
   */
  public static ReadMessageMutation.Builder builder() {
    return new ReadMessageMutation.Builder();
  }

  public static final class Builder {
    private MessageRefInput messageInput;

    Builder() {
    }

    /**
     * Null is accepted here; the check is deferred to build().
     */
    public Builder setMessageInput(MessageRefInput messageInput) {
      this.messageInput = messageInput;
      return this;
    }

    public ReadMessageMutation build() {
      // Fails if setMessageInput was never called or was given null, before the constructor
      // repeats the same check.
      Utils.checkNotNull(messageInput, "messageInput == null");
      return new ReadMessageMutation(messageInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization skips it. It holds exactly one entry, keyed in
     * insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final MessageRefInput messageInput;

    Variables(MessageRefInput messageInput) {
      this.messageInput = messageInput;
      // The key "messageInput" must match $messageInput in queryDocument and the variableName in
      // Data.fields.
      this.valueMap.put("messageInput", messageInput);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object is written as a nested object under the variable name, and its own
          // marshaller writes its fields.
          writer.writeObject("messageInput", messageInput.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives callers a read-only view; the map is only filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. Its one field, readMessage, is declared non-optional (the false flag in
   * fields), and its input argument is bound to the messageInput variable rather than a literal.
   */
  public static class Data implements Operation.Data {
    // readMessage(input: $messageInput)
    static final ResponseField[] fields = {
      ResponseField.forObject("readMessage", "readMessage", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "messageInput").build())
        .build(), false, Collections.emptyList())
    };

    /**
     * Never null: the constructor rejects null, and DataMapper passes whatever readObject returned
     * straight into that constructor.
     */
    final ReadMessage readMessage;

    /**
     * The caches are volatile and computed lazily. Two threads may both compute a value, but the
     * results are equal because readMessage is final.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(ReadMessage readMessage) {
      this.readMessage = Utils.checkNotNull(readMessage, "readMessage == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses fields[0], the same entry DataMapper reads, so the written and read shapes agree.
          writer.writeObject(fields[0], readMessage.marshaller());
        }
      };
    }

    public ReadMessage getReadMessage() {
      return this.readMessage;
    }

    @Override
    public String toString() {
      // The string is built on first call and then reused, so later calls do not rebuild it.
      if (stringCache == null) {
        stringCache = "Data{"
          + "readMessage=" + readMessage
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests on readMessage alone. instanceof is used and Data is not final, so a
        // subclass instance can compare equal.
        return this.readMessage.equals(that.readMessage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With h starting at 1, multiplying by 1000003 gives 1000003, and XOR with
      // readMessage.hashCode() gives the result. The int arithmetic wraps on overflow without
      // error.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= readMessage.hashCode();
        // The value is stored before the flag. Both are volatile, so a thread that sees
        // hashCodeComputed as true also sees the stored hash.
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per DataMapper and reused for every map call.
       */
      final ReadMessage.ReadMessageMapper readMessageMapper = new ReadMessage.ReadMessageMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a nested reader to the ObjectReader. If the field came back null, the
        // Data constructor rejects it.
        final ReadMessage readMessage = reader.readObject(fields[0], new ResponseReader.ObjectReader<ReadMessage>() {
          @Override
          public ReadMessage read(ResponseReader reader) {
            return readMessageMapper.map(reader);
          }
        });
        return new Data(readMessage);
      }
    }
  }

  public static class ReadMessage {
    /**
     * Index 0 is the type name and index 1 the message object. ReadMessageMapper and marshaller()
     * both rely on these positions.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Message message;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public ReadMessage(String typename, Message message) {
      // __typename is required even though no getter exposes it; it still takes part in equals and
      // hashCode.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the same order as the fields array and the mapper read them.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], message.marshaller());
        }
      };
    }

    public Message getMessage() {
      return this.message;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "ReadMessage{"
          + "__typename=" + typename + ", "
          + "message=" + message
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReadMessage) {
        ReadMessage that = (ReadMessage) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Two rounds of the same scheme. For example, with typename hash t and message hash m, the
        // result is ((1000003 ^ t) * 1000003) ^ m, with int overflow wrapping.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class ReadMessageMapper implements ResponseFieldMapper<ReadMessage> {
      final Message.MessageMapper messageMapper = new Message.MessageMapper();

      @Override
      public ReadMessage map(ResponseReader reader) {
        // The type name is read before the nested object, following the order of the fields array.
        final String typename = reader.readString(fields[0]);
        final Message message = reader.readObject(fields[1], new ResponseReader.ObjectReader<Message>() {
          @Override
          public Message read(ResponseReader reader) {
            return messageMapper.map(reader);
          }
        });
        return new ReadMessage(typename, message);
      }
    }
  }

  public static class Message {
    /**
     * The fragment entry reuses the __typename response name. readConditional uses that value to
     * decide which conditional type the fragment reader receives.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Message"))
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Message(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Fragment fields go into the same writer as the type name, not into a nested object, so
          // they appear flat inside the message object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Message{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Message) {
        Message that = (Message) o;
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
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class MessageMapper implements ResponseFieldMapper<Message> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Message map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The ConditionalTypeReader receives the response's type name along with the reader, and
        // FragmentsMapper uses that name to decide whether to read the fragment.
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new Message(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the only fragment spread in the query; the constructor makes it non-null.
       */
      final SimpleMessageFragment simpleMessageFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(SimpleMessageFragment simpleMessageFragment) {
        this.simpleMessageFragment = Utils.checkNotNull(simpleMessageFragment, "simpleMessageFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (simpleMessageFragment != null) {
              final ResponseFieldMarshaller $writer1 = simpleMessageFragment.marshaller();
              $writer1.marshal(writer);
            }
          }
        };
      }

      public SimpleMessageFragment getSimpleMessageFragment() {
        return this.simpleMessageFragment;
      }

      /**
       * The same as getSimpleMessageFragment(), under the name the app's callers use.
       */
      public SimpleMessageFragment getMessageFragment() {
        return getSimpleMessageFragment();
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "simpleMessageFragment=" + simpleMessageFragment
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality delegates entirely to SimpleMessageFragment.equals, and hashCode below uses
          // the same field, so the two stay consistent.
          return this.simpleMessageFragment.equals(that.simpleMessageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= simpleMessageFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class FragmentsMapper {
        /**
         * Built once per FragmentsMapper and reused for each readFragments call.
         */
        final SimpleMessageFragment.Mapper simpleMessageFragmentMapper = new SimpleMessageFragment.Mapper();

        // The fragment is only read when the response type is one of its possible types.
        public Fragments readFragments(ResponseReader reader, String conditionalType) {
          // When the type is not in POSSIBLE_TYPES the value is null, and the next line's
          // checkNotNull then throws. As a result, readFragments never returns a Fragments without
          // a fragment.
          SimpleMessageFragment simpleMessageFragment = SimpleMessageFragment.POSSIBLE_TYPES.contains(conditionalType)?simpleMessageFragmentMapper.map(reader):null;
          return new Fragments(Utils.checkNotNull(simpleMessageFragment, "simpleMessageFragment == null"));
        }
      }
    }
  }
}
