/*
 * Builds one GraphQL mutation that deletes a network recording and reads back the updated quota
 * and the event's personal info for a given profile. A caller creates it through the constructor
 * or the Builder, and both store the recording reference and profile id in Variables, which offers
 * them as a name-keyed map and as a writer callback. The response is parsed from the top down:
 * DataMapper passes the deleteRecording object to DeleteRecordingMapper, which hands quota and
 * event to their own mappers, and those pick their fragment by the type name the reader supplies.
 * Each response class is immutable, caches its toString and hashCode, and has a marshaller that
 * writes its fields back in the order of its FIELDS array. Mappers and marshallers both index into
 * that same array, so its order and theirs must change together.
 */
package app.recording.mutation;

import app.fragment.PersonalEventInfo;
import app.fragment.QuotaInfo;
import app.type.RecordingRefInput;
import app.type.ScalarType;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.f_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The first two type arguments are both Data, which is why d(Data) can return its argument as it
 * is with no conversion step.
 */
public final class DeleteNetworkRecordingMutation implements f_2<DeleteNetworkRecordingMutation.Data, DeleteNetworkRecordingMutation.Data, DeleteNetworkRecordingMutation.Variables> {
  /**
   * A single shared constant, so name() hands back the same instance from every mutation object
   * and never builds a new one per call.
   */
  public static final h_2 OPERATION = new h_2() {
    @Override
    public String name() {
      return "DeleteNetworkRecording";
    }
  };

  /**
   * Set once in the constructor and never replaced, so e() returns the same Variables for the
   * whole life of the mutation.
   */
  private final Variables variables;

  /**
   * Both arguments are required by the document (DeleteRecordingInput! and ID!), so they are
   * checked here before Variables is built, as well as in Builder.build().
   */
  public DeleteNetworkRecordingMutation(RecordingRefInput input, String profileId) {
    g_2.c(input, "input == null");
    g_2.c(profileId, "profileId == null");
    variables = new Variables(input, profileId);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Operation id of the persisted query
  @Override
  public String a() {
    return "8a6b22a2f30b003479d69d234f21733abe05f90c7f465c26bd37044ab85671b6";
  }

  // GraphQL document sent for this mutation
  @Override
  public String c() {
    // profileId is used twice: on event.personalInfo and on the personalRecordingInfo alias inside
    // eventRecordingFragment, so one variable selects the profile for both the event and each of
    // its recordings. The recordings list is limited to NETWORK kind, and bookmarkInfo is shared
    // by the event bookmark and the per-recording bookmark. Any field added here also needs a
    // FIELDS entry, a mapper read and a marshaller write in the matching class below.
    return "mutation DeleteNetworkRecording($input: DeleteRecordingInput!, $profileId: ID!) {\n"
        + "  deleteRecording(input: $input) {\n"
        + "    __typename\n"
        + "    quota {\n"
        + "      __typename\n"
        + "      ...quotaInfo\n"
        + "    }\n"
        + "    event {\n"
        + "      __typename\n"
        + "      personalInfo(profileId: $profileId) {\n"
        + "        __typename\n"
        + "        ...personalEventInfoFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment quotaInfo on Quota {\n"
        + "  __typename\n"
        + "  id\n"
        + "  used\n"
        + "  allowed\n"
        + "  kind\n"
        + "}\n"
        + "fragment personalEventInfoFragment on PersonalEventInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  recordings(kindFilter: NETWORK) {\n"
        + "    __typename\n"
        + "    ...eventRecordingFragment\n"
        + "  }\n"
        + "  bookmark {\n"
        + "    __typename\n"
        + "    ...bookmarkInfo\n"
        + "  }\n"
        + "}\n"
        + "fragment eventRecordingFragment on NetworkRecording {\n"
        + "  __typename\n"
        + "  id\n"
        + "  start\n"
        + "  end\n"
        + "  size\n"
        + "  status\n"
        + "  availableUntil\n"
        + "  deleteProtected\n"
        + "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n"
        + "    __typename\n"
        + "    ...personalRecordingInfoFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment personalRecordingInfoFragment on PersonalRecordingInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  bookmark {\n"
        + "    __typename\n"
        + "    ...bookmarkInfo\n"
        + "  }\n"
        + "}\n"
        + "fragment bookmarkInfo on Bookmark {\n"
        + "  __typename\n"
        + "  id\n"
        + "  position\n"
        + "  audio\n"
        + "  subtitle\n"
        + "}";
  }

  @Override
  public h_2 name() {
    return OPERATION;
  }

  // Mapper that reads the response data
  @Override
  public l_2<Data> b() {
    // Returns a fresh DataMapper on each call, and each DataMapper builds its own chain of child
    // mappers as fields, so mappers are not shared between calls.
    return new Data.DataMapper();
  }

  // Variables of this mutation
  @Override
  public Variables e() {
    return variables;
  }

  // Wraps the parsed data; returned unchanged
  @Override
  public Data d(Data data) {
    return data;
  }

  /**
   * Its setters accept anything, null included; the checks only run in build(), so a partly filled
   * Builder stays usable until then. build() can be called more than once and yields a new
   * mutation each time from the current values.
   */
  public static final class Builder {
    private RecordingRefInput input;

    private String profileId;

    /**
     * Package-private, so code outside this package reaches the Builder only through
     * DeleteNetworkRecordingMutation.builder().
     */
    Builder() {
    }

    public Builder input(RecordingRefInput input) {
      this.input = input;
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Checks the same two values as the constructor, which then checks them again before creating
     * Variables.
     */
    public DeleteNetworkRecordingMutation build() {
      g_2.c(input, "input == null");
      g_2.c(profileId, "profileId == null");
      return new DeleteNetworkRecordingMutation(input, profileId);
    }
  }

  /**
   * Holds the two request variables in two forms: the final fields that the writer callback reads,
   * and valueMap for lookup by name.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final RecordingRefInput input;

    private final String profileId;

    /**
     * LinkedHashMap keeps insertion order, so iteration yields input before profileId, the same
     * order as the document's variable list. It is transient, so it is not part of any serialized
     * form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(RecordingRefInput input, String profileId) {
      this.input = input;
      this.profileId = profileId;
      // The keys must match the $input and $profileId names in the document and the variableName
      // values in the FIELDS argument maps.
      this.valueMap.put("input", input);
      this.valueMap.put("profileId", profileId);
    }

    // Variables keyed by name
    @Override
    public Map<String, Object> b() {
      // Collections.unmodifiableMap returns a read-only view, so callers cannot add or remove
      // variables, while the view keeps following valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables to the request
    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // input is written from its own a() result, while profileId below is written as a plain
          // value tagged with ScalarType.ID, matching the ID! type in the document.
          writer.d("input", input.a());
          writer.b("profileId", ScalarType.ID, profileId);
        }
      };
    }
  }

  /**
   * The root of the parsed response, with deleteRecording as its only field; the constructor
   * accepts no null for it, unlike the quota and event fields one level down.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The argument map pairs kind=Variable with variableName=input, mirroring
     * deleteRecording(input: $input) in the document. Its boolean is false here, while quota and
     * event below, which may be null, use true.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.j("deleteRecording", "deleteRecording", new d.d.a.h.r.f_2(1)
         .b("input", new d.d.a.h.r.f_2(2)
          .b("kind", "Variable")
          .b("variableName", "input")
         .a())
        .a(), false, Collections.emptyList())
    };

    final DeleteRecording deleteRecording;

    /**
     * All three cache fields are transient and volatile: the cached values are left out of
     * serialization, and once written they are visible to other threads.
     */
    private transient volatile String $toString__;

    private transient volatile int $hashCode__;

    private transient volatile boolean $hashCode__Memoized;

    public Data(DeleteRecording deleteRecording) {
      this.deleteRecording = g_2.c(deleteRecording, "deleteRecording == null");
    }

    // Marshaller writing this data
    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Writes the whole nested deleteRecording object under FIELDS[0] through its own
          // marshaller, which in turn writes quota and event.
          writer.f(Data.FIELDS[0], deleteRecording.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Caching works only because every field is final; two threads may both build the string,
      // but they produce the same text.
      if ($toString__ == null) {
        $toString__ = "Data{"
          + "deleteRecording=" + deleteRecording
          + "}";
      }
      return $toString__;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // deleteRecording is never null here, so equals can be called on it directly without a
        // null test.
        return deleteRecording.equals(that.deleteRecording);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode__ is assigned before the flag is set; with both fields volatile, a thread that
      // sees the flag as true also sees the stored hash and never the default 0.
      if (!$hashCode__Memoized) {
        // Example: if deleteRecording.hashCode() is 0, the result is 1000003 ^ 0 = 1000003.
        $hashCode__ = 1000003 ^ deleteRecording.hashCode();
        $hashCode__Memoized = true;
      }
      return $hashCode__;
    }

    public static final class DataMapper implements l_2<Data> {
      final DeleteRecording.DeleteRecordingMapper deleteRecordingMapper = new DeleteRecording.DeleteRecordingMapper();

      @Override
      public Data a(n reader) {
        // The callback passed with FIELDS[0] reuses the deleteRecordingMapper field, so the same
        // child mapper serves each call of this DataMapper.
        final DeleteRecording deleteRecording = reader.b(FIELDS[0], new n.d_2<DeleteRecording>() {
          @Override
          public DeleteRecording a(n reader) {
            return deleteRecordingMapper.a(reader);
          }
        });
        return new Data(deleteRecording);
      }
    }
  }

  /**
   * The mutation's payload: a required __typename plus a quota and an event, either of which the
   * constructor stores even when null.
   */
  public static class DeleteRecording {
    /**
     * Index 0 is read with reader.g and written with writer.e, while indexes 1 and 2 are objects
     * read through nested callbacks, so inserting an entry shifts every index used in the mapper
     * and the marshaller.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.j("quota", "quota", null, true, Collections.emptyList()),
        k_2.j("event", "event", null, true, Collections.emptyList())
    };

    final String typename;

    final Quota quota;

    final Event2 event;

    private transient volatile String $toString__;

    private transient volatile int $hashCode__;

    private transient volatile boolean $hashCode__Memoized;

    /**
     * Only typename is checked; quota and event are stored as they come, which is why equals,
     * hashCode and the marshaller all test them for null.
     */
    public DeleteRecording(String typename, Quota quota, Event2 event) {
      this.typename = g_2.c(typename, "__typename == null");
      this.quota = quota;
      this.event = event;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // A null quota or event is passed to the writer as a null marshaller instead of calling
          // marshaller() on null.
          writer.f(FIELDS[1], quota != null ? quota.marshaller() : null);
          writer.f(FIELDS[2], event != null ? event.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString__ == null) {
        $toString__ = "DeleteRecording{"
          + "__typename=" + typename + ", "
          + "quota=" + quota + ", "
          + "event=" + event
          + "}";
      }
      return $toString__;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteRecording) {
        DeleteRecording that = (DeleteRecording) o;
        // typename is compared directly because the constructor ensures it is set; the two
        // optional fields count as equal when both are null.
        return this.typename.equals(that.typename)
         && (this.quota == null ? that.quota == null : this.quota.equals(that.quota))
         && (this.event == null ? that.event == null : this.event.equals(that.event));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode__Memoized) {
        int h = 1000003;
        h ^= typename.hashCode();
        // Each step multiplies the running value by 1000003 before XORing in the next field, so
        // the order of fields affects the result; a null field adds 0 at its step.
        h = (h * 1000003) ^ (quota == null ? 0 : quota.hashCode());
        h = (h * 1000003) ^ (event == null ? 0 : event.hashCode());
        $hashCode__ = h;
        $hashCode__Memoized = true;
      }
      return $hashCode__;
    }

    /**
     * Holds one quota mapper and one event mapper as fields, so nested objects are mapped by the
     * same instances on each call.
     */
    public static final class DeleteRecordingMapper implements l_2<DeleteRecording> {
      final Quota.QuotaMapper quotaMapper = new Quota.QuotaMapper();

      final Event2.EventMapper eventMapper = new Event2.EventMapper();

      @Override
      public DeleteRecording a(n reader) {
        // Fields are read in FIELDS order: typename first, then quota and event through callbacks
        // that delegate to the mapper fields.
        final String typename = reader.g(FIELDS[0]);
        final Quota quota = reader.b(FIELDS[1], new n.d_2<Quota>() {
          @Override
          public Quota a(n reader) {
            return quotaMapper.a(reader);
          }
        });
        final Event2 event = reader.b(FIELDS[2], new n.d_2<Event2>() {
          @Override
          public Event2 a(n reader) {
            return eventMapper.a(reader);
          }
        });
        return new DeleteRecording(typename, quota, event);
      }
    }
  }

  /**
   * Wraps the quota object: its __typename plus a QuotaFragments holding the quotaInfo fragment
   * data, and both are required.
   */
  public static class Quota {
    /**
     * The second entry lists "Quota", the type the quotaInfo fragment is declared on, and the
     * mapper reads it through a callback that also receives a type name.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("Quota"))
    };

    final String typename;

    private final QuotaFragments quota;

    private transient volatile String $toString__;

    private transient volatile int $hashCode__;

    private transient volatile boolean $hashCode__Memoized;

    public Quota(String typename, QuotaFragments quota) {
      this.typename = g_2.c(typename, "__typename == null");
      // Unlike the optional fields of DeleteRecording, the fragments object here may not be null.
      this.quota = g_2.c(quota, "fragments == null");
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // The fragment fields are written into the same writer right after __typename instead of
          // under a FIELDS entry of their own.
          quota.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString__ == null) {
        $toString__ = "Quota{"
          + "__typename=" + typename + ", "
          + "fragments=" + quota
          + "}";
      }
      return $toString__;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Quota) {
        Quota that = (Quota) o;
        return this.typename.equals(that.typename)
         && this.quota.equals(that.quota);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode__Memoized) {
        int h = 1000003;
        h ^= typename.hashCode();
        h = (h * 1000003) ^ quota.hashCode();
        $hashCode__ = h;
        $hashCode__Memoized = true;
      }
      return $hashCode__;
    }

    public static final class QuotaMapper implements l_2<Quota> {
      final QuotaFragments.QuotaFragmentsMapper fragmentsMapper = new QuotaFragments.QuotaFragmentsMapper();

      @Override
      public Quota a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The callback receives the type name from the reader and passes it on to
        // QuotaFragmentsMapper.map, which decides whether quotaInfo applies.
        final QuotaFragments quota = reader.e(FIELDS[1], new n.a_2<QuotaFragments>() {
          @Override
          public QuotaFragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Quota(typename, quota);
      }
    }

    /**
     * Holds the quotaInfo fragment as its one member; equals, hashCode and toString are based on
     * it alone.
     */
    public static class QuotaFragments {
      final QuotaInfo quotaInfoFragment;

      private transient volatile String $toString__;

      private transient volatile int $hashCode__;

      private transient volatile boolean $hashCode__Memoized;

      public QuotaFragments(QuotaInfo quotaInfoFragment) {
        this.quotaInfoFragment = g_2.c(quotaInfoFragment, "quotaInfo == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            QuotaInfo $aliasQuotaInfo$ = quotaInfoFragment;
            // The constructor already rejects a null fragment, so this branch runs for every
            // instance built through it.
            if ($aliasQuotaInfo$ != null) {
              $aliasQuotaInfo$.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString__ == null) {
          $toString__ = "Fragments{"
            + "quotaInfo=" + quotaInfoFragment
            + "}";
        }
        return $toString__;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof QuotaFragments) {
          QuotaFragments that = (QuotaFragments) o;
          return this.quotaInfoFragment.equals(that.quotaInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCode__Memoized) {
          $hashCode__ = 1000003 ^ quotaInfoFragment.hashCode();
          $hashCode__Memoized = true;
        }
        return $hashCode__;
      }

      /**
       * Not an l_2 mapper: map takes the conditional type name as a second argument, since
       * fragment matching depends on it.
       */
      public static final class QuotaFragmentsMapper {
        final QuotaInfo.Mapper quotaInfoFragmentMapper = new QuotaInfo.Mapper();

        public QuotaFragments map(n reader, String conditionalType) {
          QuotaInfo quotaInfoFragment = null;
          // The fragment is mapped only when conditionalType is in QuotaInfo.POSSIBLE_TYPES; for
          // example "Quota" matches if that set contains it, while any other name leaves
          // quotaInfoFragment null.
          if (QuotaInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            quotaInfoFragment = quotaInfoFragmentMapper.a(reader);
          }
          // A null left by a type-name mismatch goes to the same check as the constructor, so
          // there is no QuotaFragments without quota info.
          return new QuotaFragments(g_2.c(quotaInfoFragment, "quotaInfo == null"));
        }
      }
    }
  }

  /**
   * The event object of the payload; personalInfo is optional, so the constructor only checks
   * typename. Its toString prints the name "Event", not Event2.
   */
  public static class Event2 {
    /**
     * The argument map binds profileId to the variable of that name, mirroring
     * personalInfo(profileId: $profileId) in the document; true marks it as one of the fields that
     * may be null.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.j("personalInfo", "personalInfo", new d.d.a.h.r.f_2(1)
         .b("profileId", new d.d.a.h.r.f_2(2)
          .b("kind", "Variable")
          .b("variableName", "profileId")
         .a())
        .a(), true, Collections.emptyList())
    };

    final String typename;

    final PersonalInfo personalInfo;

    private transient volatile String $toString__;

    private transient volatile int $hashCode__;

    private transient volatile boolean $hashCode__Memoized;

    public Event2(String typename, PersonalInfo personalInfo) {
      this.typename = g_2.c(typename, "__typename == null");
      this.personalInfo = personalInfo;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // As in DeleteRecording, a missing personalInfo is written as a null marshaller so
          // marshaller() is never called on null.
          writer.f(FIELDS[1], personalInfo != null ? personalInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString__ == null) {
        $toString__ = "Event{"
          + "__typename=" + typename + ", "
          + "personalInfo=" + personalInfo
          + "}";
      }
      return $toString__;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event2) {
        Event2 that = (Event2) o;
        return this.typename.equals(that.typename)
         && (this.personalInfo == null ? that.personalInfo == null : this.personalInfo.equals(that.personalInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode__Memoized) {
        int h = 1000003;
        h ^= typename.hashCode();
        h = (h * 1000003) ^ (personalInfo == null ? 0 : personalInfo.hashCode());
        $hashCode__ = h;
        $hashCode__Memoized = true;
      }
      return $hashCode__;
    }

    /**
     * Reads typename, then personalInfo through a callback that reuses the personalInfoMapper
     * field.
     */
    public static final class EventMapper implements l_2<Event2> {
      final PersonalInfo.PersonalInfoMapper personalInfoMapper = new PersonalInfo.PersonalInfoMapper();

      @Override
      public Event2 a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final PersonalInfo personalInfo = reader.b(FIELDS[1], new n.d_2<PersonalInfo>() {
          @Override
          public PersonalInfo a(n reader) {
            return personalInfoMapper.a(reader);
          }
        });
        return new Event2(typename, personalInfo);
      }
    }
  }

  /**
   * The per-profile part of the event: __typename plus the personalEventInfoFragment data wrapped
   * in PersonalInfoFragments, and both are required.
   */
  public static class PersonalInfo {
    /**
     * The second entry lists "PersonalEventInfo", the type the personalEventInfoFragment fragment
     * is declared on.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("PersonalEventInfo"))
    };

    final String typename;

    private final PersonalInfoFragments fragments;

    private transient volatile String $toString__;

    private transient volatile int $hashCode__;

    private transient volatile boolean $hashCode__Memoized;

    public PersonalInfo(String typename, PersonalInfoFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // As in Quota, fragment fields are written straight into the writer after __typename;
          // this fragment's marshaller is invoked with marshal(writer) instead of a(writer).
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString__ == null) {
        $toString__ = "PersonalInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString__;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalInfo) {
        PersonalInfo that = (PersonalInfo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode__Memoized) {
        int h = 1000003;
        h ^= typename.hashCode();
        h = (h * 1000003) ^ fragments.hashCode();
        $hashCode__ = h;
        $hashCode__Memoized = true;
      }
      return $hashCode__;
    }

    public static final class PersonalInfoMapper implements l_2<PersonalInfo> {
      final PersonalInfoFragments.FragmentsMapper fragmentsMapper = new PersonalInfoFragments.FragmentsMapper();

      @Override
      public PersonalInfo a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final PersonalInfoFragments fragments = reader.e(FIELDS[1], new n.a_2<PersonalInfoFragments>() {
          @Override
          public PersonalInfoFragments a(String conditionalType, n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new PersonalInfo(typename, fragments);
      }
    }

    /**
     * Holds the personalEventInfoFragment data alone; equality and hashing depend only on it.
     */
    public static class PersonalInfoFragments {
      final PersonalEventInfo personalEventInfoFragment;

      private transient volatile String $toString__;

      private transient volatile int $hashCode__;

      private transient volatile boolean $hashCode__Memoized;

      public PersonalInfoFragments(PersonalEventInfo personalEventInfoFragment) {
        this.personalEventInfoFragment = g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // The constructor rejects null, so the null test always passes for instances built
            // through it.
            PersonalEventInfo $aliasPersonalEventInfo$ = personalEventInfoFragment;
            if ($aliasPersonalEventInfo$ != null) {
              $aliasPersonalEventInfo$.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString__ == null) {
          $toString__ = "Fragments{"
            + "personalEventInfoFragment=" + personalEventInfoFragment
            + "}";
        }
        return $toString__;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PersonalInfoFragments) {
          PersonalInfoFragments that = (PersonalInfoFragments) o;
          return this.personalEventInfoFragment.equals(that.personalEventInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCode__Memoized) {
          $hashCode__ = 1000003 ^ personalEventInfoFragment.hashCode();
          $hashCode__Memoized = true;
        }
        return $hashCode__;
      }

      public static final class FragmentsMapper {
        final PersonalEventInfo.PersonalEventInfoMapper personalEventInfoMapper = new PersonalEventInfo.PersonalEventInfoMapper();

        public PersonalInfoFragments map(n reader, String conditionalType) {
          PersonalEventInfo personalEventInfoFragment = null;
          // The fragment is mapped only for a type name in PersonalEventInfo.POSSIBLE_TYPES; any
          // other name leaves it null.
          if (PersonalEventInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            personalEventInfoFragment = personalEventInfoMapper.map(reader);
          }
          // A null from a type mismatch meets the same check as the constructor, so
          // PersonalInfoFragments never holds a missing fragment.
          return new PersonalInfoFragments(g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null"));
        }
      }
    }
  }
}
