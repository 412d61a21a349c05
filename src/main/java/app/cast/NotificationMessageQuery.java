package app.cast;

import app.fragment.NotificationMessageFragment;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One message of a profile, as a push announces it, with the fields a notification shows.
 */
public final class NotificationMessageQuery implements Query<NotificationMessageQuery.Data, NotificationMessageQuery.Data, NotificationMessageQuery.Variables> {
  /**
   * The fragments repeat MessagesQuery's. The icon variables have defaults (the notification icon
   * size of R.dimen.message_notification_icon_size), since callers pass only the two ids.
   */
  public static final String QUERY_DOCUMENT = "query NotificationMessage($profileId: ID!, $messageId: ID!, $iconWidth: Int = 48, $iconHeight: Int = 48, $iconFlavour: ImageFlavour = NORMAL) {\n"
      + "  message(profileId: $profileId, messageId: $messageId) {\n"
      + "    __typename\n"
      + "    ...notificationMessageFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment notificationMessageFragment on Message {\n"
      + "  __typename\n"
      + "  ...simpleMessageFragment\n"
      + "  icon(width: $iconWidth, height: $iconHeight, flavour: $iconFlavour) {\n"
      + "    __typename\n"
      + "    ...imageInfo\n"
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
      + "}\n"
      + "fragment imageInfo on Image {\n"
      + "  __typename\n"
      + "  id\n"
      + "  width\n"
      + "  height\n"
      + "  url\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NotificationMessage";
    }
  };

  private final Variables variables;

  public NotificationMessageQuery(String profileId, String messageId) {
    variables = new Variables(Utils.checkNotNull(profileId, "profileId == null"),
        Utils.checkNotNull(messageId, "messageId == null"));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return "116a979428f0f5ef06e12d33fe14cbb209a83468da3f4cb61844dad0e7674239";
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
   * Collects the two ids; build() rejects a missing one.
   */
  public static final class Builder {
    private String profileId;

    private String messageId;

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder messageId(String messageId) {
      this.messageId = messageId;
      return this;
    }

    public NotificationMessageQuery build() {
      return new NotificationMessageQuery(profileId, messageId);
    }
  }

  /**
   * The profile and the message asked for.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String profileId;

    private final String messageId;

    Variables(String profileId, String messageId) {
      this.profileId = profileId;
      this.messageId = messageId;
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("messageId", messageId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("profileId", ScalarType.ID, profileId);
          writer.writeCustom("messageId", ScalarType.ID, messageId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The root of the response: the message, null when the profile cannot see it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("message", "message", new UnmodifiableMapBuilder<String, Object>(2)
            .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "profileId")
                .build())
            .put("messageId", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "messageId")
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Message message;

    public Data(Message message) {
      this.message = message;
    }

    public Message getMessage() {
      return this.message;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(RESPONSE_FIELDS[0], message != null ? message.marshaller() : null);
        }
      };
    }

    /**
     * Reads the root of the response.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Message.Mapper messageFieldMapper = new Message.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Message>() {
          @Override
          public Message read(ResponseReader reader) {
            return messageFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * The message, all of whose content comes from the notification message fragment.
   */
  public static class Message {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Message"))
    };

    final String typename;

    private final Fragments fragments;

    public Message(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.getNotificationMessageFragment().marshaller().marshal(writer);
        }
      };
    }

    /**
     * Reads the message and its fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Message> {
      final NotificationMessageFragment.NotificationMessageFragmentMapper fragmentMapper = new NotificationMessageFragment.NotificationMessageFragmentMapper();

      @Override
      public Message map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return new Fragments(NotificationMessageFragment.POSSIBLE_TYPES.contains(conditionalType)
                ? fragmentMapper.map(reader) : null);
          }
        });
        return new Message(typename, fragments);
      }
    }

    /**
     * The fragment spread on the message.
     */
    public static class Fragments {
      final NotificationMessageFragment notificationMessageFragment;

      public Fragments(NotificationMessageFragment notificationMessageFragment) {
        this.notificationMessageFragment = Utils.checkNotNull(notificationMessageFragment, "notificationMessageFragment == null");
      }

      public NotificationMessageFragment getNotificationMessageFragment() {
        return this.notificationMessageFragment;
      }
    }
  }
}
