package app.cast;

import app.type.ScalarType;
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
import java.util.Collections;
import java.util.Map;

/**
 * How many of a profile's inbox messages are unread: the total unread count of the messages the
 * inbox lists (InboxMessagesQuery's filter), asked for with an empty page.
 */
public final class UnreadMessageCountQuery implements Query<UnreadMessageCountQuery.Data, UnreadMessageCountQuery.Data, UnreadMessageCountQuery.Variables> {
  /**
   * The filter repeats InboxMessagesQuery's, so the badge counts what the inbox shows.
   */
  public static final String QUERY_DOCUMENT = "query UnreadMessageCount($profileId: ID!) {\n"
      + "  messages(profileId: $profileId, pagination: {first: 0}, filter: {status: [NEW, READ], displayKind: [NOTIFICATION, INBOX], validity: [ACTIVE]}) {\n"
      + "    __typename\n"
      + "    unreadCount: totalUnreadCount\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnreadMessageCount";
    }
  };

  private final Variables variables;

  public UnreadMessageCountQuery(String profileId) {
    variables = new Variables(Utils.checkNotNull(profileId, "profileId == null"));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return "c0225e5a71d24eadee35bb181cdb734ab1afec2a40c45583f6444f2bb3b55728";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the profile id; build() rejects a missing one.
   */
  public static final class Builder {
    private String profileId;

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public UnreadMessageCountQuery build() {
      return new UnreadMessageCountQuery(profileId);
    }
  }

  /**
   * The profile whose messages are counted.
   */
  public static final class Variables extends Operation.Variables {
    private final String profileId;

    Variables(String profileId) {
      this.profileId = profileId;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("profileId", ScalarType.ID, profileId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.<String, Object>singletonMap("profileId", profileId);
    }
  }

  /**
   * The root of the response: the messages connection, null when the server sends none.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("messages", "messages", new UnmodifiableMapBuilder<String, Object>(3)
            .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "profileId")
                .build())
            .put("pagination", Collections.singletonMap("first", "0"))
            .put("filter", new UnmodifiableMapBuilder<String, Object>(3)
                .put("status", "[NEW, READ]")
                .put("displayKind", "[NOTIFICATION, INBOX]")
                .put("validity", "[ACTIVE]")
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Messages messages;

    public Data(Messages messages) {
      this.messages = messages;
    }

    public Messages getMessages() {
      return this.messages;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(RESPONSE_FIELDS[0], messages != null ? messages.marshaller() : null);
        }
      };
    }

    /**
     * Reads the root of the response.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Messages.Mapper messagesFieldMapper = new Messages.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Messages>() {
          @Override
          public Messages read(ResponseReader reader) {
            return messagesFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * The messages connection, of which only the unread total is asked for.
   */
  public static class Messages {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("unreadCount", "totalUnreadCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Integer unreadCount;

    public Messages(String typename, Integer unreadCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.unreadCount = unreadCount;
    }

    /**
     * The number of unread messages, null when the server does not know it.
     */
    public Integer getUnreadCount() {
      return this.unreadCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeInt(RESPONSE_FIELDS[1], unreadCount);
        }
      };
    }

    /**
     * Reads the connection.
     */
    public static final class Mapper implements ResponseFieldMapper<Messages> {
      @Override
      public Messages map(ResponseReader reader) {
        return new Messages(reader.readString(RESPONSE_FIELDS[0]), reader.readInt(RESPONSE_FIELDS[1]));
      }
    }
  }
}
