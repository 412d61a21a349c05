/*
 * Describes one GraphQL mutation that sets a recording bookmark for a profile, and converts its
 * response to and from typed objects. A caller builds the operation from an input and a profile
 * id, either directly or through Builder, and Variables holds both and writes them under the names
 * the query document declares. The response is read top-down: DataMapper reads
 * setRecordingBookmark, whose mapper reads recording, whose mapper reads personalInfo, whose
 * fragment mapper hands off to PersonalRecordingInfoFragment's mapper. Each response class has a
 * marshaller that writes the same fields back in the same order, and each caches its toString and
 * hashCode.
 */
package app.recording.mutation;

import app.fragment.PersonalRecordingInfoFragment;
import app.type.RecordingProgressInput;
import app.type.ScalarType;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.f_2;
import d.d.a.h.g_2.a_2;
import d.d.a.h.g_2.b_2;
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

public final class SetRecordingBookmarkMutation implements f_2<SetRecordingBookmarkMutation.Data, SetRecordingBookmarkMutation.Data, SetRecordingBookmarkMutation.Variables> {
  /**
   * Fixed identifier returned by a(); the full query text is returned separately by c().
   */
  public static final String OPERATION_ID = "7435dfaf87d067ee39c2ab4be8147a27f95c6bf4ef8366460dfb11709feed92c";

  /**
   * The selection here must stay in step with the FIELDS arrays below, since each mapper reads
   * only the fields listed in its FIELDS array. The recording id is selected only inside the
   * NetworkRecording type condition, so other recording types carry no id.
   */
  public static final String QUERY_DOCUMENT = "mutation SetRecordingBookmark($input: SetRecordingBookmarkInput!, $profileId: ID!) {\n"
      + "  setRecordingBookmark(input: $input) {\n"
      + "    __typename\n"
      + "    recording {\n"
      + "      __typename\n"
      + "      ... on NetworkRecording {\n"
      + "        id\n"
      + "      }\n"
      + "      personalInfo(profileId: $profileId) {\n"
      + "        __typename\n"
      + "        ...personalRecordingInfoFragment\n"
      + "      }\n"
      + "    }\n"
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

  /**
   * One anonymous instance is shared by every operation object, and its name() returns the same
   * operation name used in the query document.
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "SetRecordingBookmark";
    }
  };

  private final SetRecordingBookmarkMutation.Variables variables;

  /**
   * Each argument goes through g_2.c with a message naming it before being stored in Variables;
   * the operation object keeps no other state.
   */
  public SetRecordingBookmarkMutation(RecordingProgressInput input, String profileId) {
    g_2.c(input, "input == null");
    g_2.c(profileId, "profileId == null");
    variables = new SetRecordingBookmarkMutation.Variables(input, profileId);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetRecordingBookmarkMutation.Data d(SetRecordingBookmarkMutation.Data data) {
    return data;
  }

  @Override
  public SetRecordingBookmarkMutation.Variables e() {
    return variables;
  }

  @Override
  public l_2<SetRecordingBookmarkMutation.Data> b() {
    return new SetRecordingBookmarkMutation.Data.DataMapper();
  }

  /**
   * Mutable collector for the two constructor arguments; they can be set in any order, and build()
   * checks both before handing them to the constructor, which checks them again.
   */
  public static final class Builder {
    private RecordingProgressInput input;

    private String profileId;

    Builder() {
    }

    public Builder input(RecordingProgressInput input) {
      this.input = input;
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public SetRecordingBookmarkMutation build() {
      g_2.c(input, "input == null");
      g_2.c(profileId, "profileId == null");
      return new SetRecordingBookmarkMutation(input, profileId);
    }
  }

  public static final class Variables extends b_2 {
    private final RecordingProgressInput input;

    private final String profileId;

    /**
     * LinkedHashMap keeps insertion order, so b() lists input before profileId. The map is
     * transient, so Java serialization skips it, while the two final fields are kept.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    Variables(RecordingProgressInput input, String profileId) {
      this.input = input;
      this.profileId = profileId;
      this.variableValues.put("input", input);
      this.variableValues.put("profileId", profileId);
    }

    @Override
    public Map<String, Object> b() {
      // Returns a read-only view over the live map, not a copy, so callers can read the variables
      // but cannot add or remove them.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // The keys must equal the $input and $profileId names in QUERY_DOCUMENT. input is
          // written through its own a() result, and profileId is written as an ID scalar.
          writer.d("input", input.a());
          writer.b("profileId", ScalarType.ID, profileId);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements a_2 {
    /**
     * The argument spec gives kind Variable and variableName input, which binds the field's
     * argument to the $input operation variable rather than to a literal value. Both the
     * marshaller and DataMapper use index 0.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.j("setRecordingBookmark", "setRecordingBookmark", new d.d.a.h.r.f_2(1)
            .b("input", new d.d.a.h.r.f_2(2)
                .b("kind", "Variable")
                .b("variableName", "input")
                .a())
            .a(), false, Collections.emptyList())
    };

    final SetRecordingBookmarkMutation.SetRecordingBookmark setRecordingBookmark;

    /**
     * Lazily filled caches. volatile makes a value written by one thread visible to the others.
     * Two threads may race and both compute it, but each works from the same final fields.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(SetRecordingBookmarkMutation.SetRecordingBookmark setRecordingBookmark) {
      this.setRecordingBookmark = g_2.c(setRecordingBookmark, "setRecordingBookmark == null");
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Writes the single top-level field and hands the nested object to
          // SetRecordingBookmark's marshaller.
          writer.f(FIELDS[0], setRecordingBookmark.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "setRecordingBookmark=" + setRecordingBookmark
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.setRecordingBookmark.equals(that.setRecordingBookmark);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeCache is written before the volatile flag, so any thread that reads
      // hashCodeComputed as true also sees the finished hash. Example: 1 times 1000003 is 1000003;
      // with a child hash of 5, the XOR gives 1000006.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= setRecordingBookmark.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds one SetRecordingBookmarkMapper for its whole lifetime and reuses it on every read.
     */
    public static final class DataMapper implements l_2<SetRecordingBookmarkMutation.Data> {
      final SetRecordingBookmarkMutation.SetRecordingBookmark.SetRecordingBookmarkMapper setRecordingBookmarkMapper = new SetRecordingBookmarkMutation.SetRecordingBookmark.SetRecordingBookmarkMapper();

      @Override
      public SetRecordingBookmarkMutation.Data a(n reader) {
        // The callback passes the reader it receives for the nested object to the shared
        // setRecordingBookmarkMapper, so the child is built from that nested reader, not the
        // top-level one.
        final SetRecordingBookmarkMutation.SetRecordingBookmark setRecordingBookmark = reader.b(FIELDS[0], new n.d_2<SetRecordingBookmarkMutation.SetRecordingBookmark>() {
          @Override
          public SetRecordingBookmarkMutation.SetRecordingBookmark a(n reader) {
            return setRecordingBookmarkMapper.a(reader);
          }
        });
        return new SetRecordingBookmarkMutation.Data(setRecordingBookmark);
      }
    }
  }

  public static class SetRecordingBookmark {
    /**
     * Order matters: marshaller() and SetRecordingBookmarkMapper address these entries by index,
     * with 0 for __typename and 1 for recording.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.j("recording", "recording", null, false, Collections.emptyList())
    };

    final String typename;

    final SetRecordingBookmarkMutation.Recording recording;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public SetRecordingBookmark(String typename, SetRecordingBookmarkMutation.Recording recording) {
      this.typename = g_2.c(typename, "__typename == null");
      this.recording = g_2.c(recording, "recording == null");
    }

    /**
     * Writes __typename first and then passes recording to Recording's marshaller, in the same
     * order SetRecordingBookmarkMapper reads them.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.f(FIELDS[1], recording.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SetRecordingBookmark{"
            + "__typename=" + typename + ", "
            + "recording=" + recording
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetRecordingBookmarkMutation.SetRecordingBookmark) {
        SetRecordingBookmarkMutation.SetRecordingBookmark that = (SetRecordingBookmarkMutation.SetRecordingBookmark) o;
        return this.typename.equals(that.typename)
         && this.recording.equals(that.recording);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so swapping two
        // fields' values changes the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= recording.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class SetRecordingBookmarkMapper implements l_2<SetRecordingBookmarkMutation.SetRecordingBookmark> {
      /**
       * The recording mapper is created once per SetRecordingBookmarkMapper and reused on every
       * read.
       */
      final SetRecordingBookmarkMutation.Recording.RecordingMapper recordingMapper = new SetRecordingBookmarkMutation.Recording.RecordingMapper();

      @Override
      public SetRecordingBookmarkMutation.SetRecordingBookmark a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final SetRecordingBookmarkMutation.Recording recording = reader.b(FIELDS[1], new n.d_2<SetRecordingBookmarkMutation.Recording>() {
          @Override
          public SetRecordingBookmarkMutation.Recording a(n reader) {
            return recordingMapper.a(reader);
          }
        });
        return new SetRecordingBookmarkMutation.SetRecordingBookmark(typename, recording);
      }
    }
  }

  public static class Recording {
    /**
     * The personalInfo argument spec binds profileId to the $profileId operation variable, the
     * same way Data.FIELDS binds input. Indices 0, 1 and 2 are shared by the marshaller and
     * RecordingMapper.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, true, ScalarType.ID, Collections.emptyList()),
        k_2.j("personalInfo", "personalInfo", new d.d.a.h.r.f_2(1)
            .b("profileId", new d.d.a.h.r.f_2(2)
                .b("kind", "Variable")
                .b("variableName", "profileId")
                .a())
            .a(), false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final SetRecordingBookmarkMutation.PersonalInfo personalInfo;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Recording(String typename, String id,
        SetRecordingBookmarkMutation.PersonalInfo personalInfo) {
      this.typename = g_2.c(typename, "__typename == null");
      // id is the one field stored without g_2.c. The query selects it only on NetworkRecording,
      // so it can be absent for other recording types, and equals and hashCode handle null
      // explicitly.
      this.id = id;
      this.personalInfo = g_2.c(personalInfo, "personalInfo == null");
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // The cast selects the writer overload for the id entry, which FIELDS holds under its
          // general element type; the mapper reads it with the same cast.
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.f(FIELDS[2], personalInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Recording{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "personalInfo=" + personalInfo
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetRecordingBookmarkMutation.Recording) {
        SetRecordingBookmarkMutation.Recording that = (SetRecordingBookmarkMutation.Recording) o;
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.personalInfo.equals(that.personalInfo);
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
        // A null id contributes 0. Example with typename hash t: h is ((1000003 ^ t) * 1000003) ^
        // 0, and it is multiplied again before personalInfo's hash is mixed in.
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= personalInfo.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class RecordingMapper implements l_2<SetRecordingBookmarkMutation.Recording> {
      /**
       * One PersonalInfoMapper is kept per RecordingMapper and reused for every recording read.
       */
      final SetRecordingBookmarkMutation.PersonalInfo.PersonalInfoMapper personalInfoMapper = new SetRecordingBookmarkMutation.PersonalInfo.PersonalInfoMapper();

      @Override
      public SetRecordingBookmarkMutation.Recording a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final String id = reader.a((k_2.c_2) FIELDS[1]);
        final SetRecordingBookmarkMutation.PersonalInfo personalInfo = reader.b(FIELDS[2], new n.d_2<SetRecordingBookmarkMutation.PersonalInfo>() {
          @Override
          public SetRecordingBookmarkMutation.PersonalInfo a(n reader) {
            return personalInfoMapper.a(reader);
          }
        });
        return new SetRecordingBookmarkMutation.Recording(typename, id, personalInfo);
      }
    }
  }

  public static class PersonalInfo {
    /**
     * Entry 1 reuses the __typename key but is limited to the PersonalRecordingInfo type;
     * PersonalInfoMapper reads it to decide which fragments apply.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("PersonalRecordingInfo"))
    };

    final String typename;

    private final SetRecordingBookmarkMutation.PersonalInfo.Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public PersonalInfo(String typename,
        SetRecordingBookmarkMutation.PersonalInfo.Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // The fragments write their fields straight into this same writer instead of a nested
          // object, because the fragment's fields sit on the personalInfo object itself in the
          // query.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "PersonalInfo{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetRecordingBookmarkMutation.PersonalInfo) {
        SetRecordingBookmarkMutation.PersonalInfo that = (SetRecordingBookmarkMutation.PersonalInfo) o;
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class PersonalInfoMapper implements l_2<SetRecordingBookmarkMutation.PersonalInfo> {
      final SetRecordingBookmarkMutation.PersonalInfo.Fragments.FragmentsMapper fragmentsMapper = new SetRecordingBookmarkMutation.PersonalInfo.Fragments.FragmentsMapper();

      @Override
      public SetRecordingBookmarkMutation.PersonalInfo a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The callback receives the object's typename and forwards it as conditionalType, which
        // FragmentsMapper checks before reading any fragment.
        final SetRecordingBookmarkMutation.PersonalInfo.Fragments fragments = reader.e(FIELDS[1], new n.a_2<SetRecordingBookmarkMutation.PersonalInfo.Fragments>() {
          @Override
          public SetRecordingBookmarkMutation.PersonalInfo.Fragments a(String typename, n reader) {
            return fragmentsMapper.read(reader, typename);
          }
        });
        return new SetRecordingBookmarkMutation.PersonalInfo(typename, fragments);
      }
    }

    /**
     * This class represents the __typename fragments belonging to the {@link PersonalInfo} implemented.
     */
    public static class Fragments {
      final PersonalRecordingInfoFragment personalRecordingInfoFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PersonalRecordingInfoFragment personalRecordingInfoFragment) {
        this.personalRecordingInfoFragment = g_2.c(personalRecordingInfoFragment, "personalRecordingInfoFragment == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final PersonalRecordingInfoFragment $fragment = personalRecordingInfoFragment;
            // When the fragment is present, its own marshaller writes its fields directly into the
            // parent writer.
            if ($fragment != null) {
              $fragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
              + "personalRecordingInfoFragment=" + personalRecordingInfoFragment
              + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality and the hash depend only on the wrapped fragment, so two Fragments with equal
          // fragments compare equal.
          return this.personalRecordingInfoFragment.equals(that.personalRecordingInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= personalRecordingInfoFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class FragmentsMapper {
        final PersonalRecordingInfoFragment.PersonalRecordingInfoFragmentMapper personalRecordingInfoFragmentMapper = new PersonalRecordingInfoFragment.PersonalRecordingInfoFragmentMapper();

        public SetRecordingBookmarkMutation.PersonalInfo.Fragments read(n reader,
            String conditionalType) {
          PersonalRecordingInfoFragment personalRecordingInfoFragment = null;
          // The fragment is read only when the typename appears in its POSSIBLE_TYPES. For any
          // other typename the value stays null and is passed to g_2.c that way.
          if (PersonalRecordingInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            personalRecordingInfoFragment = personalRecordingInfoFragmentMapper.a(reader);
          }
          return new SetRecordingBookmarkMutation.PersonalInfo.Fragments(g_2.c(personalRecordingInfoFragment, "personalRecordingInfoFragment == null"));
        }
      }
    }
  }
}
