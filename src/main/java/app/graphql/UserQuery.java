/*
 * Defines the GraphQL query named "User", which takes no variables, and the typed tree its
 * response is read into. Data holds Me, which holds Mqtt, Device and Household; Device holds
 * QuickGuideVideo, which holds Entitlements. Each response class lists its fields in a
 * RESPONSE_FIELDS array, and its Mapper and its marshaller read and write them by index in that
 * order, so the array, the mapper and the marshaller must change together. responseFieldMapper()
 * creates a Data.Mapper whose field initializers build every inner mapper once, and each map call
 * descends through readObject callbacks. Device, Entitlements and Household carry their data in
 * generated fragment classes, chosen by the __typename value through readConditional, and that
 * fragment must be present.
 */
package app.graphql;

import app.fragment.HouseholdFragment;
import app.fragment.MyDeviceFragment;
import app.fragment.VodAssetDetailsEntitlementsFragment;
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
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The session query "User": the signed-in user with the MQTT settings, this device (and its quick
 * start guide video) and the household with its profiles. The sign-in flow runs it to check the
 * session, and the user state is rebuilt from its answer.
 */
public final class UserQuery implements Query<UserQuery.Data, UserQuery.Data, Operation.Variables> {
  /**
   * The request text. Its selection sets must match the RESPONSE_FIELDS arrays of the nested
   * classes and of the fragment classes. Every object selection asks for __typename because the
   * mappers read it first and the constructors reject a null one. GraphQL requires every fragment
   * spread in a document to be defined in it, even when the spread sits inside another fragment.
   * Each fragment is defined once, even when it is spread in several places: deviceFragment serves
   * myDeviceFragment and deviceCatalogFragment, and catalogInfo serves the profiles and
   * deviceCatalogFragment.
   */
  public static final String QUERY_DOCUMENT = "query User {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    id\n"
      + "    firstName\n"
      + "    guestMode\n"
      + "    mqtt {\n"
      + "      __typename\n"
      + "      brokerUrl\n"
      + "      topics\n"
      + "    }\n"
      + "    device {\n"
      + "      __typename\n"
      + "      ...myDeviceFragment\n"
      + "      quickGuideVideo {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "        entitlements {\n"
      + "          __typename\n"
      + "          ...vodAssetDetailsEntitlementsFragment\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    household {\n"
      + "      __typename\n"
      + "      ...householdFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment myDeviceFragment on Device {\n"
      + "  __typename\n"
      + "  ...deviceFragment\n"
      + "  fingerprintId\n"
      + "  eventLoggingOptions\n"
      + "}\n"
      + "fragment vodAssetDetailsEntitlementsFragment on VODAssetEntitlementCatalog {\n"
      + "  __typename\n"
      + "  id\n"
      + "  items {\n"
      + "    __typename\n"
      + "    ...vodAssetEntitlementFragment\n"
      + "    product {\n"
      + "      __typename\n"
      + "      ...vodDetailProductFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment householdFragment on Household {\n"
      + "  __typename\n"
      + "  id\n"
      + "  profiles {\n"
      + "    __typename\n"
      + "    id\n"
      + "    ...catalogInfo\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ...profileFragment\n"
      + "    }\n"
      + "  }\n"
      + "  community {\n"
      + "    __typename\n"
      + "    ...communityInfo\n"
      + "  }\n"
      + "  devices {\n"
      + "    __typename\n"
      + "    ...deviceCatalogFragment\n"
      + "  }\n"
      + "  onboardingInfo {\n"
      + "    __typename\n"
      + "    ...householdOnboardingInfoFragment\n"
      + "  }\n"
      + "  masterPincode\n"
      + "  trackViewingBehaviour\n"
      + "  agreedToTermsAndConditions\n"
      + "  maxNumberOfConfirmedReplayChannels\n"
      + "  previewModeAllowed\n"
      + "  canMoveOperatorChannelLists\n"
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
      + "fragment vodAssetEntitlementFragment on VODAssetEntitlement {\n"
      + "  __typename\n"
      + "  id\n"
      + "  playbackAvailableUntil\n"
      + "  playback\n"
      + "}\n"
      + "fragment vodDetailProductFragment on VODProduct {\n"
      + "  __typename\n"
      + "  id\n"
      + "  kind\n"
      + "  videoQuality\n"
      + "  entitlement {\n"
      + "    __typename\n"
      + "    ...vodProductEntitlementFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment catalogInfo on Catalog {\n"
      + "  __typename\n"
      + "  itemCount\n"
      + "}\n"
      + "fragment profileFragment on Profile {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  kind\n"
      + "  pincode\n"
      + "  permissions {\n"
      + "    __typename\n"
      + "    parentalRating {\n"
      + "      __typename\n"
      + "      ...parentalRatingInfo\n"
      + "    }\n"
      + "    maskContent\n"
      + "    displayBlockedChannels\n"
      + "  }\n"
      + "  onboardingInfo {\n"
      + "    __typename\n"
      + "    id\n"
      + "    ageRatingStepCompleted\n"
      + "  }\n"
      + "  preferences {\n"
      + "    __typename\n"
      + "    id\n"
      + "    firstAudioLanguage\n"
      + "    secondAudioLanguage\n"
      + "    firstSubtitleLanguage\n"
      + "    secondSubtitleLanguage\n"
      + "    hardOfHearing\n"
      + "    visuallyImpaired\n"
      + "  }\n"
      + "}\n"
      + "fragment communityInfo on Community {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  description\n"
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
      + "fragment householdOnboardingInfoFragment on HouseholdOnboardingInfo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  masterPincodeStepCompleted\n"
      + "  communityStepCompleted\n"
      + "  privacyStepCompleted\n"
      + "  replayStepCompleted\n"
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
      + "}\n"
      + "fragment vodProductEntitlementFragment on ProductEntitlement {\n"
      + "  __typename\n"
      + "  id\n"
      + "  availableUntil\n"
      + "}\n"
      + "fragment parentalRatingInfo on ParentalRating {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  rank\n"
      + "  adult\n"
      + "}";

  /**
   * One shared instance, returned by name(). Its "User" matches the name after "query" at the
   * start of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "User";
    }
  };

  /**
   * Holds no state, so every UserQuery instance describes the same request.
   */
  public UserQuery() {
  }

  /**
   * Offered for symmetry with queries that take variables; the Builder has nothing to configure
   * and build() just calls the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // A constant that does not depend on instance state, so every instance reports the same id
    // next to the same QUERY_DOCUMENT.
    return "75def5a41bdf2c7bd17e07976fd6279eedcc6139c44ee6fcad59ec90273c872b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Data serves as both the raw and the wrapped type in Query<Data, Data, Variables>, so no
    // conversion is needed and the argument is returned unchanged.
    return data;
  }

  /**
   * The query takes no variables.
   */
  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Its field initializers build the whole mapper chain:
    // Me, Mqtt, Device, QuickGuideVideo, Entitlements, Household and the three fragment mappers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builds the query; there is nothing to set.
   */
  public static final class Builder {
    /**
     * Package-private, so code outside app.graphql obtains a Builder only through
     * UserQuery.builder().
     */
    Builder() {
    }

    public UserQuery build() {
      return new UserQuery();
    }
  }

  /**
   * The root of the response: the signed-in user, null when the server sends none.
   */
  public static class Data implements Operation.Data {
    /**
     * A single field at index 0, used by both map and marshal. The true argument marks "me" as
     * nullable, which is why the marshaller checks me before calling me.marshaller().
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; Data itself never rejects a missing user.
     */
    final Me me;

    public Data(Me me) {
      this.me = me;
    }

    public Me me() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The null check stops a NullPointerException when me is absent; a null marshaller
          // writes the field as null.
          writer.writeObject(RESPONSE_FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    /**
     * Reads the root of the response.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for every map call, together with the mappers it
       * holds in turn.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested reader for "me" to meFieldMapper, which builds the Me
        // and everything under it.
        return new Data(reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * The signed-in user.
   */
  public static class Me {
    /**
     * Me.Mapper and Me's marshaller address these seven entries by position, 0 to 6, so inserting
     * or reordering one means renumbering both. Only __typename and id are marked non-nullable
     * (false), matching the constructor checks. id is built with forCustomType on ScalarType.ID,
     * so it is read and written through the custom-type calls rather than as a plain string.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("guestMode", "guestMode", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("mqtt", "mqtt", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("device", "device", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("household", "household", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    /**
     * Boxed so that an absent value stays null for marshalling; guestMode() collapses null to
     * false.
     */
    final Boolean guestMode;

    final Mqtt mqtt;

    final Device device;

    final Household household;

    public Me(String typename, String id, String firstName, Boolean guestMode, Mqtt mqtt, Device device,
        Household household) {
      // Both must be present: a response without __typename or id fails here while mapping, with
      // the given message. The other five fields accept null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.guestMode = guestMode;
      this.mqtt = mqtt;
      this.device = device;
      this.household = household;
    }

    /**
     * The user's id.
     */
    public String id() {
      return this.id;
    }

    public String firstName() {
      return this.firstName;
    }

    /**
     * Whether the session is a guest session; false when the server does not say.
     */
    public boolean guestMode() {
      // The null test must come first, because unboxing a null Boolean throws
      // NullPointerException. For example, null short-circuits to false, Boolean.FALSE gives
      // false, and Boolean.TRUE gives true.
      return this.guestMode != null && this.guestMode;
    }

    /**
     * Where to receive pushes, null when the server sends none.
     */
    public Mqtt mqtt() {
      return this.mqtt;
    }

    /**
     * This device, null when it is not registered to the household.
     */
    public Device device() {
      return this.device;
    }

    public Household household() {
      return this.household;
    }

    /**
     * Returns a new marshaller over this object's fields, writing them in RESPONSE_FIELDS order.
     * It writes the raw guestMode, so null is written back as null rather than as the false that
     * guestMode() reports.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The cast holds because RESPONSE_FIELDS[1] is built with forCustomType. Building that
          // entry with another factory would make this line throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
          writer.writeString(RESPONSE_FIELDS[2], firstName);
          writer.writeBoolean(RESPONSE_FIELDS[3], guestMode);
          // Each nested object is null-checked on its own, because all three are optional and any
          // one may be missing while the others are present.
          writer.writeObject(RESPONSE_FIELDS[4], mqtt != null ? mqtt.marshaller() : null);
          writer.writeObject(RESPONSE_FIELDS[5], device != null ? device.marshaller() : null);
          writer.writeObject(RESPONSE_FIELDS[6], household != null ? household.marshaller() : null);
        }
      };
    }

    /**
     * Reads the user.
     */
    public static final class Mapper implements ResponseFieldMapper<Me> {
      /**
       * The three child mappers are built once per Me.Mapper and reused across map calls.
       */
      final Mqtt.Mapper mqttFieldMapper = new Mqtt.Mapper();

      final Device.Mapper deviceFieldMapper = new Device.Mapper();

      final Household.Mapper householdFieldMapper = new Household.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Fields are read by the same indices that the marshaller writes, starting with
        // __typename.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The same cast as in the marshaller; readCustomType needs the CustomTypeField that
        // forCustomType produced.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String firstName = reader.readString(RESPONSE_FIELDS[2]);
        final Boolean guestMode = reader.readBoolean(RESPONSE_FIELDS[3]);
        final Mqtt mqtt = reader.readObject(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<Mqtt>() {
          @Override
          public Mqtt read(ResponseReader reader) {
            return mqttFieldMapper.map(reader);
          }
        });
        final Device device = reader.readObject(RESPONSE_FIELDS[5], new ResponseReader.ObjectReader<Device>() {
          @Override
          public Device read(ResponseReader reader) {
            return deviceFieldMapper.map(reader);
          }
        });
        final Household household = reader.readObject(RESPONSE_FIELDS[6], new ResponseReader.ObjectReader<Household>() {
          @Override
          public Household read(ResponseReader reader) {
            return householdFieldMapper.map(reader);
          }
        });
        // The constructor's checks apply here, so a user object without __typename or id makes the
        // whole mapping fail instead of yielding a partial Me.
        return new Me(typename, id, firstName, guestMode, mqtt, device, household);
      }
    }
  }

  /**
   * The MQTT broker and the topics to subscribe to.
   */
  public static class Mqtt {
    /**
     * topics is a nullable list of strings. It is read with a ListReader and written with a
     * ListWriter, one string per item.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("brokerUrl", "brokerUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("topics", "topics", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String brokerUrl;

    final List<String> topics;

    public Mqtt(String typename, String brokerUrl, List<String> topics) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.brokerUrl = brokerUrl;
      // The list reference is stored as passed, without copying, so the accessor returns that same
      // list.
      this.topics = topics;
    }

    public String brokerUrl() {
      return this.brokerUrl;
    }

    public List<String> topics() {
      return this.topics;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], brokerUrl);
          // The ListWriter receives a raw List, so each item is cast back to String. An item of
          // another type would throw ClassCastException here.
          writer.writeList(RESPONSE_FIELDS[2], topics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // An empty list writes no items, and the topics field is still written as a list.
              for (Object item : value) {
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    /**
     * Reads the MQTT settings.
     */
    public static final class Mapper implements ResponseFieldMapper<Mqtt> {
      @Override
      public Mqtt map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String brokerUrl = reader.readString(RESPONSE_FIELDS[1]);
        // Each list item is read as a plain string, giving one entry per element of the response
        // array.
        final List<String> topics = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Mqtt(typename, brokerUrl, topics);
      }
    }
  }

  /**
   * This device, as the myDeviceFragment, with its quick start guide video.
   */
  public static class Device {
    /**
     * Index 2 is a fragment pseudo-field keyed on __typename with the type condition "Device". It
     * reads no separate JSON key; readConditional uses it to pass the object's __typename to the
     * fragment choice.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("quickGuideVideo", "quickGuideVideo", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))
    };

    final String typename;

    final QuickGuideVideo quickGuideVideo;

    /**
     * Never null once constructed. The marshaller dereferences it, and its myDeviceFragment,
     * without checking.
     */
    final Fragments fragments;

    public Device(String typename, QuickGuideVideo quickGuideVideo, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.quickGuideVideo = quickGuideVideo;
      // Rejects a missing Fragments; the inner fragment's own check is in Fragments.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * The video the quick start guide plays, null when there is none.
     */
    public QuickGuideVideo quickGuideVideo() {
      return this.quickGuideVideo;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], quickGuideVideo != null ? quickGuideVideo.marshaller() : null);
          // The fragment's marshaller writes into this same writer, so its fields are written flat
          // beside __typename and quickGuideVideo rather than as a nested object.
          fragments.myDeviceFragment.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The fragment spread into the device.
     */
    public static class Fragments {
      /**
       * The fragment object that holds the device fields of myDeviceFragment; required by the
       * constructor.
       */
      final MyDeviceFragment myDeviceFragment;

      public Fragments(MyDeviceFragment myDeviceFragment) {
        // A null fragment throws here. This is where a __typename that the fragment does not
        // accept fails during mapping.
        this.myDeviceFragment = Utils.checkNotNull(myDeviceFragment, "myDeviceFragment == null");
      }

      public MyDeviceFragment myDeviceFragment() {
        return this.myDeviceFragment;
      }
    }

    /**
     * Reads the device, its video and its fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Device> {
      final QuickGuideVideo.Mapper quickGuideVideoFieldMapper = new QuickGuideVideo.Mapper();

      /**
       * Built once per Device.Mapper and reused; it reads the fragment's fields from the device's
       * own reader.
       */
      final MyDeviceFragment.MyDeviceFragmentMapper myDeviceFragmentFieldMapper = new MyDeviceFragment.MyDeviceFragmentMapper();

      @Override
      public Device map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final QuickGuideVideo quickGuideVideo = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<QuickGuideVideo>() {
          @Override
          public QuickGuideVideo read(ResponseReader reader) {
            return quickGuideVideoFieldMapper.map(reader);
          }
        });
        // conditionalType is the object's __typename. The fragment mapper runs only when
        // MyDeviceFragment.POSSIBLE_TYPES lists it; otherwise myDeviceFragment stays null and new
        // Fragments(null) throws. For example, a __typename absent from POSSIBLE_TYPES ends the
        // mapping of the whole response with "myDeviceFragment == null".
        final Fragments fragments = reader.readConditional(RESPONSE_FIELDS[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            MyDeviceFragment myDeviceFragment = null;
            if (MyDeviceFragment.POSSIBLE_TYPES.contains(conditionalType)) {
              myDeviceFragment = myDeviceFragmentFieldMapper.map(reader);
            }
            return new Fragments(myDeviceFragment);
          }
        });
        // quickGuideVideo may be null here, and fragments is checked by the constructor.
        return new Device(typename, quickGuideVideo, fragments);
      }
    }
  }

  /**
   * The quick start guide video: a VOD asset and the entitlements it can be played under.
   */
  public static class QuickGuideVideo {
    /**
     * Only __typename and id are required. id is a custom ID scalar, and entitlements is an
     * optional nested object read through Entitlements.Mapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("entitlements", "entitlements", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final String title;

    final Entitlements entitlements;

    public QuickGuideVideo(String typename, String id, String title, Entitlements entitlements) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A video without an id fails here, and so does the enclosing Device; title and entitlements
      // may be null.
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
      this.entitlements = entitlements;
    }

    /**
     * The VOD asset's id.
     */
    public String getId() {
      return this.id;
    }

    public String getTitle() {
      return this.title;
    }

    /**
     * The entitlements to play the video under, null when the server sends none.
     */
    public Entitlements getEntitlements() {
      return this.entitlements;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
          writer.writeString(RESPONSE_FIELDS[2], title);
          // A null check is needed because entitlements is optional; null is written as a null
          // object.
          writer.writeObject(RESPONSE_FIELDS[3], entitlements != null ? entitlements.marshaller() : null);
        }
      };
    }

    /**
     * Reads the video.
     */
    public static final class Mapper implements ResponseFieldMapper<QuickGuideVideo> {
      /**
       * Built once per QuickGuideVideo.Mapper and reused for every video it maps.
       */
      final Entitlements.Mapper entitlementsFieldMapper = new Entitlements.Mapper();

      @Override
      public QuickGuideVideo map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The cast holds because RESPONSE_FIELDS[1] is built with forCustomType.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String title = reader.readString(RESPONSE_FIELDS[2]);
        final Entitlements entitlements = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Entitlements>() {
          @Override
          public Entitlements read(ResponseReader reader) {
            return entitlementsFieldMapper.map(reader);
          }
        });
        return new QuickGuideVideo(typename, id, title, entitlements);
      }
    }
  }

  /**
   * The video's entitlements, as the vodAssetDetailsEntitlementsFragment.
   */
  public static class Entitlements {
    /**
     * The fragment entry's condition "VODAssetEntitlementCatalog" matches the type that
     * vodAssetDetailsEntitlementsFragment is declared on in QUERY_DOCUMENT.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("VODAssetEntitlementCatalog"))
    };

    final String typename;

    final Fragments fragments;

    public Entitlements(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Fragments is required, so an entitlements object must carry its fragment data.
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
          // The fragment's fields are written flat into the entitlements object after __typename,
          // mirroring how the mapper reads them from the same reader.
          fragments.vodAssetDetailsEntitlementsFragment.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The fragment spread into the entitlements.
     */
    public static class Fragments {
      final VodAssetDetailsEntitlementsFragment vodAssetDetailsEntitlementsFragment;

      public Fragments(VodAssetDetailsEntitlementsFragment vodAssetDetailsEntitlementsFragment) {
        // The fragment is required. A __typename the fragment does not accept leaves it null in
        // the mapper and fails here.
        this.vodAssetDetailsEntitlementsFragment = Utils.checkNotNull(vodAssetDetailsEntitlementsFragment,
            "vodAssetDetailsEntitlementsFragment == null");
      }

      public VodAssetDetailsEntitlementsFragment getVodAssetDetailsEntitlementsFragment() {
        return this.vodAssetDetailsEntitlementsFragment;
      }
    }

    /**
     * Reads the entitlements and their fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Entitlements> {
      /**
       * Built once per Entitlements.Mapper and reused across map calls.
       */
      final VodAssetDetailsEntitlementsFragment.VodAssetDetailsEntitlementsFragmentMapper entitlementsFragmentFieldMapper =
          new VodAssetDetailsEntitlementsFragment.VodAssetDetailsEntitlementsFragmentMapper();

      @Override
      public Entitlements map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // As with Device, the fragment is mapped only when its POSSIBLE_TYPES contains the
        // __typename; otherwise null reaches Fragments and mapping throws.
        final Fragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            VodAssetDetailsEntitlementsFragment fragment = null;
            if (VodAssetDetailsEntitlementsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
              fragment = entitlementsFragmentFieldMapper.map(reader);
            }
            return new Fragments(fragment);
          }
        });
        return new Entitlements(typename, fragments);
      }
    }
  }

  /**
   * The household, as the householdFragment.
   */
  public static class Household {
    /**
     * The fragment condition "Household" matches the type that householdFragment is declared on in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Household"))
    };

    final String typename;

    final Fragments fragments;

    public Household(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Fragments is required, and so is the HouseholdFragment inside it.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The HouseholdFragment marshaller writes all household fields flat after __typename, on
          // the same writer.
          fragments.householdFragment.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The fragment spread into the household.
     */
    public static class Fragments {
      final HouseholdFragment householdFragment;

      public Fragments(HouseholdFragment householdFragment) {
        // The fragment is required. A household whose __typename the fragment does not accept
        // fails the mapping here.
        this.householdFragment = Utils.checkNotNull(householdFragment, "householdFragment == null");
      }

      public HouseholdFragment householdFragment() {
        return this.householdFragment;
      }
    }

    /**
     * Reads the household and its fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Household> {
      /**
       * Built once per Household.Mapper and reused for every household it maps.
       */
      final HouseholdFragment.HouseholdFragmentMapper householdFragmentFieldMapper = new HouseholdFragment.HouseholdFragmentMapper();

      @Override
      public Household map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The __typename chooses whether the household fragment is read. The fragment mapper reads
        // from the same reader, since the fragment's fields sit directly in the household object.
        final Fragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            HouseholdFragment householdFragment = null;
            if (HouseholdFragment.POSSIBLE_TYPES.contains(conditionalType)) {
              householdFragment = householdFragmentFieldMapper.map(reader);
            }
            return new Fragments(householdFragment);
          }
        });
        return new Household(typename, fragments);
      }
    }
  }
}
