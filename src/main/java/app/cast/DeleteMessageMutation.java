/*
 * Defines a GraphQL mutation that deletes one message and reads back whether it succeeded. A
 * caller creates it with the constructor or with Builder, which wraps the input in a single
 * Variables object. Variables exposes that input in two forms: as a read-only map under the key
 * messageInput, and as a writer callback that delegates to the input's marshaller. The reply is
 * parsed by Data.DataMapper, which reads the deleteMessage field and hands the nested object to
 * DeletePayloadMapper for __typename and success. Method d returns the parsed Data unchanged.
 */
package app.cast;

import app.type.MessageRefInput;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data serves as both the raw and the wrapped result type, so d can hand back its argument as is.
 */
public final class DeleteMessageMutation implements d.d.a.h.f_2<DeleteMessageMutation.Data,
  DeleteMessageMutation.Data, DeleteMessageMutation.Variables> {

  /**
   * The same g_2.c call appears in Builder.build. The resulting Variables instance is kept for the
   * life of the mutation.
   */
  public DeleteMessageMutation(MessageRefInput messageInput) {
    g_2.c(messageInput, "messageInput == null");
    variables = new Variables(messageInput);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String a() {
    return "f9b94973e748a294e40977a8aa9204cb7a69f8acdf0079d7f3b7fda5e7851333";
  }

  @Override
  public String c() {
    // The variable name messageInput appears in three places: this text, the Variables map key,
    // and Data.FIELDS. Renaming it in one place means renaming it in all three.
    return "mutation DeleteMessage($messageInput: DeleteMessageInput!) {\n"
      + "  deleteMessage(input: $messageInput) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}";
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables e() {
    return variables;
  }

  @Override
  public l_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  public static final class Variables extends d.d.a.h.g_2.b_2 {
    /**
     * The map is insertion-ordered, and b exposes it only through an unmodifiable view, so callers
     * cannot add or remove variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final MessageRefInput messageInput;

    Variables(MessageRefInput messageInput) {
      this.messageInput = messageInput;
      this.valueMap.put("messageInput", messageInput);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // The variable is written under the same key as its map entry, and its body is delegated
          // to the input's own marshaller.
          writer.d("messageInput", messageInput.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The builder is mutable and can be reused: each build call creates a new mutation from the
   * current messageInput.
   */
  public static final class Builder {
    private MessageRefInput messageInput;

    Builder() {
    }

    public Builder setMessageInput(MessageRefInput messageInput) {
      this.messageInput = messageInput;
      return this;
    }

    public DeleteMessageMutation build() {
      g_2.c(messageInput, "messageInput == null");
      return new DeleteMessageMutation(messageInput);
    }
  }

  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The deleteMessage entry's argument map sets input to the variable named messageInput instead
     * of a literal. Index 0 is shared by a() and DataMapper.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.j("deleteMessage", "deleteMessage", new f_2<>(1)
        .b("input", new f_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "messageInput")
        .a())
        .a(), false, Collections.emptyList())
    };

    final DeletePayload deleteMessage;

    /**
     * The memo fields are volatile so that a stored value is visible across threads. Because the
     * fields they summarize are final, threads racing to fill them compute equal results.
     */
    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(DeletePayload deleteMessage) {
      this.deleteMessage = g_2.c(deleteMessage, "deleteMessage == null");
    }

    public DeletePayload getDeleteMessage() {
      return deleteMessage;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.f(FIELDS[0], deleteMessage.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "Data{"
          + "deleteMessage=" + deleteMessage
          + "}";
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.deleteMessage.equals(that.deleteMessage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set after the hash is stored. With one field the result is 1000003 XOR
      // deleteMessage.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= deleteMessage.hashCode();
        memoizedHashCode = h;
        hashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    public static final class DataMapper implements l_2<Data> {
      final DeletePayload.DeletePayloadMapper deletePayloadMapper = new DeletePayload.DeletePayloadMapper();

      @Override
      public Data a(n reader) {
        // The nested object is mapped by the DeletePayloadMapper held in a field, so one instance
        // is reused across every read.
        final DeletePayload deleteMessage = reader.b(FIELDS[0], new n.d_2<DeletePayload>() {
          @Override
          public DeletePayload a(n reader) {
            return deletePayloadMapper.a(reader);
          }
        });
        return new Data(deleteMessage);
      }
    }
  }

  public static class DeletePayload {
    /**
     * The order of these entries matters: marshaller and DeletePayloadMapper address __typename as
     * index 0 and success as index 1.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.d("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DeletePayload(String typename, boolean success) {
      this.typename = g_2.c(typename, "__typename == null");
      this.success = success;
    }

    public boolean getSuccess() {
      return success;
    }

    /**
     * The same as getSuccess(), under the name the app's callers use.
     */
    public boolean isSuccess() {
      return getSuccess();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.d(FIELDS[1], success);
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        // The label is DeleteMessage, taken from the response field rather than the class name.
        memoizedToString = "DeleteMessage{"
          + "__typename=" + typename + ", "
          + "success=" + success
          + "}";
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeletePayload) {
        DeletePayload that = (DeletePayload) o;
        // Two payloads are equal only when both the type name and the success flag match.
        return this.typename.equals(that.typename)
          && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For success true, h becomes (1000003 XOR typename.hashCode()) times 1000003, then XOR
      // 1231, which is Boolean.TRUE's hash; false uses 1237.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        memoizedHashCode = h;
        hashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    public static final class DeletePayloadMapper implements l_2<DeletePayload> {
      @Override
      public DeletePayload a(n reader) {
        // Fields are read with the same descriptors the marshaller writes, keeping reading and
        // writing symmetric.
        final String typename = reader.g(FIELDS[0]);
        final boolean success = reader.f(FIELDS[1]);
        return new DeletePayload(typename, success);
      }
    }
  }

  /**
   * This constant is returned by name(), and DeleteMessage matches the operation name in the text
   * from c().
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "DeleteMessage";
    }
  };

  /**
   * The field is set once in the constructor and returned by e(), so every use of this mutation
   * sends the same input.
   */
  private final Variables variables;
}
