/*
 * Holds a personal event's type name and id plus an optional list of recordings. Each recording
 * wraps one required PersonalRecordingInfo that carries an id and three series and cancellation
 * flags. Writing walks this three-level tree: the outer marshaller passes the list with a callback
 * that gives each Recording's marshaller to the list-item writer, and Recording's marshaller
 * passes its PersonalRecordingInfo marshaller on in turn. The outer mapper mirrors that path: it
 * reads the list through item and object callbacks that delegate to a RecordingMapper, which in
 * turn delegates to a PersonalRecordingInfoMapper. Each of the three classes keeps its own FIELDS
 * table and caches toString() and hashCode().
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SeriesRecordingPersonalEventInfoFragment {
  /**
   * Position 2 is the recordings list. Its argument map, built with one .b call, carries
   * kindFilter = NETWORK, and its fourth argument true matches the constructor storing recordings
   * unchecked. These indices belong to the outer class only; Recording and PersonalRecordingInfo
   * declare their own FIELDS, which shadow this one inside them.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    d.d.a.h.k_2.i("recordings", "recordings", new d.d.a.h.r.f_2(1)
      .b("kindFilter", "NETWORK").a(), true, Collections.emptyList())
  };

  // GraphQL type names this fragment applies to.
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {"PersonalEventInfo"}));

  // Lazily computed caches for toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hash;

  private transient volatile boolean $hashCodeMemoized;

  final String typename;

  final String id;

  /**
   * This list may be null. When it is non-null, every element must be non-null, because the
   * marshaller's loop calls marshaller() on each element without a check.
   */
  final List<Recording> recordings;

  public SeriesRecordingPersonalEventInfoFragment(String typename, String id,
      List<Recording> recordings) {
    this.typename = g_2.c(typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    // The list reference is kept and returned by recordings() as given. equals() and hashCode() go
    // through List.equals and List.hashCode, which compare element by element using Recording's
    // own methods.
    this.recordings = recordings;
  }

  public List<Recording> recordings() {
    return this.recordings;
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], SeriesRecordingPersonalEventInfoFragment.this.typename);
        writer.b((k_2.c_2) FIELDS[1], SeriesRecordingPersonalEventInfoFragment.this.id);
        writer.c(FIELDS[2], SeriesRecordingPersonalEventInfoFragment.this.recordings, new o.b_2() {
          @Override
          public void a(List items, o.a_2 listItemWriter) {
            // The callback receives a raw List and casts it back to List<Recording>. It then hands
            // each element's own marshaller to the list-item writer in list order.
            for (Recording recording : (List<Recording>) items) {
              listItemWriter.b(recording.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "SeriesRecordingPersonalEventInfoFragment{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "recordings=" + this.recordings
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeriesRecordingPersonalEventInfoFragment) {
      SeriesRecordingPersonalEventInfoFragment that = (SeriesRecordingPersonalEventInfoFragment) o;
      // typename and id are compared directly because the constructor requires them. A null
      // recordings list equals only another null list, so an empty list is a different value from
      // null.
      return (this.typename.equals(that.typename)) 
       && (this.id.equals(that.id)) 
       && ((this.recordings == null) ? (that.recordings == null) : this.recordings.equals(that.recordings));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.recordings == null) ? 0 : this.recordings.hashCode();
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  public static final class SeriesRecordingPersonalEventInfoFragmentMapper implements l_2<SeriesRecordingPersonalEventInfoFragment> {
    /**
     * A single RecordingMapper is created per outer mapper and reused for every list element the
     * inner callbacks read. Its a() keeps only local state, so reuse needs no reset.
     */
    final Recording.RecordingMapper recordingMapper = new Recording.RecordingMapper();

    @Override
    public SeriesRecordingPersonalEventInfoFragment a(n reader) {
      final String typename = reader.g(FIELDS[0]);
      final String id = reader.a((k_2.c_2) FIELDS[1]);
      // reader.d takes a per-item callback. That callback passes an object callback to the item
      // reader's b, and the object callback calls recordingMapper.a with the nested reader,
      // returning one Recording per call.
      final List<Recording> recordings = reader.d(FIELDS[2], new n.c_2<Recording>() {
        @Override
        public Recording a(n.b_2 listItemReader) {
          return listItemReader.b(new n.d_2<Recording>() {
            @Override
            public Recording a(n reader) {
              return recordingMapper.a(reader);
            }
          });
        }
      });
      return new SeriesRecordingPersonalEventInfoFragment(typename, id, recordings);
    }
  }

  public static class Recording {
    /**
     * Index 1 has two different first arguments, personalRecordingInfo and personalInfo; the field
     * and accessor of this class follow the first. Its argument map nests kind = Variable and
     * variableName = profileId under profileId. Its fourth argument is false, matching the
     * constructor's check.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.j("personalRecordingInfo", "personalInfo", new d.d.a.h.r.f_2(1)
        .b("profileId", new d.d.a.h.r.f_2(2)
          .b("kind", "Variable")
          .b("variableName", "profileId").a()).a(), false, Collections.emptyList())
    };

    // Lazily computed caches for toString() and hashCode().
    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    final PersonalRecordingInfo personalRecordingInfo;

    public Recording(String typename, PersonalRecordingInfo personalRecordingInfo) {
      this.typename = g_2.c(typename, "__typename == null");
      // Both values must be non-null. equals() and hashCode() call personalRecordingInfo's methods
      // without a test, and the marshaller calls its marshaller() directly.
      this.personalRecordingInfo = g_2.c(personalRecordingInfo, "personalRecordingInfo == null");
    }

    public PersonalRecordingInfo personalRecordingInfo() {
      return this.personalRecordingInfo;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], Recording.this.typename);
          // The nested object is written through its own marshaller, so PersonalRecordingInfo's
          // FIELDS, and not this table, decide what goes inside it.
          writer.f(FIELDS[1], Recording.this.personalRecordingInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Recording{"
          + "__typename=" + this.typename + ", "
          + "personalRecordingInfo=" + this.personalRecordingInfo
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recording) {
        Recording that = (Recording) o;
        // This delegates to PersonalRecordingInfo.equals, so two Recordings match only when all
        // five of its values match too.
        return (this.typename.equals(that.typename)) 
         && (this.personalRecordingInfo.equals(that.personalRecordingInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.personalRecordingInfo.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class RecordingMapper implements l_2<Recording> {
      /**
       * Built once per RecordingMapper and reused for every Recording that mapper reads.
       */
      final PersonalRecordingInfo.PersonalRecordingInfoMapper personalRecordingInfoMapper = new PersonalRecordingInfo.PersonalRecordingInfoMapper();

      @Override
      public Recording a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        // reader.b takes an object callback that hands the nested reader to
        // personalRecordingInfoMapper, which mirrors writer.f in the marshaller.
        final PersonalRecordingInfo personalRecordingInfo = reader.b(FIELDS[1], new n.d_2<PersonalRecordingInfo>() {
          @Override
          public PersonalRecordingInfo a(n reader) {
            return personalRecordingInfoMapper.a(reader);
          }
        });
        return new Recording(typename, personalRecordingInfo);
      }
    }
  }

  public static class PersonalRecordingInfo {
    /**
     * Order: 0 __typename, 1 id, 2 partOfSeriesRecording, 3 seasonCancelled, 4 seriesCancelled.
     * The three flags are primitive booleans with false as the fourth argument, so an instance
     * always carries a value for each.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      d.d.a.h.k_2.d("partOfSeriesRecording", "partOfSeriesRecording", null, false, Collections.emptyList()),
      d.d.a.h.k_2.d("seasonCancelled", "seasonCancelled", null, false, Collections.emptyList()),
      d.d.a.h.k_2.d("seriesCancelled", "seriesCancelled", null, false, Collections.emptyList())
    };

    // Lazily computed caches for toString() and hashCode().
    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    final String id;

    final boolean partOfSeriesRecording;

    final boolean seasonCancelled;

    final boolean seriesCancelled;

    public PersonalRecordingInfo(String typename, String id,
        boolean partOfSeriesRecording, boolean seasonCancelled, boolean seriesCancelled) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.partOfSeriesRecording = partOfSeriesRecording;
      this.seasonCancelled = seasonCancelled;
      this.seriesCancelled = seriesCancelled;
    }

    public boolean partOfSeriesRecording() {
      return this.partOfSeriesRecording;
    }

    public boolean seasonCancelled() {
      return this.seasonCancelled;
    }

    public boolean seriesCancelled() {
      return this.seriesCancelled;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], PersonalRecordingInfo.this.typename);
          writer.b((k_2.c_2) FIELDS[1], PersonalRecordingInfo.this.id);
          writer.d(FIELDS[2], PersonalRecordingInfo.this.partOfSeriesRecording);
          writer.d(FIELDS[3], PersonalRecordingInfo.this.seasonCancelled);
          writer.d(FIELDS[4], PersonalRecordingInfo.this.seriesCancelled);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "PersonalRecordingInfo{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "partOfSeriesRecording=" + this.partOfSeriesRecording + ", "
          + "seasonCancelled=" + this.seasonCancelled + ", "
          + "seriesCancelled=" + this.seriesCancelled
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalRecordingInfo) {
        PersonalRecordingInfo that = (PersonalRecordingInfo) o;
        // All five values take part. A difference in one flag, for example seasonCancelled true
        // against false, makes two infos unequal, and so makes their Recordings unequal.
        return (this.typename.equals(that.typename)) 
         && (this.id.equals(that.id)) 
         && (this.partOfSeriesRecording == that.partOfSeriesRecording) 
         && (this.seasonCancelled == that.seasonCancelled) 
         && (this.seriesCancelled == that.seriesCancelled);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // Each flag XORs in Boolean.hashCode(), 1231 for true or 1237 for false, after its own
        // multiplication by 1000003.
        h ^= Boolean.valueOf(this.partOfSeriesRecording).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.seasonCancelled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.seriesCancelled).hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class PersonalRecordingInfoMapper implements l_2<PersonalRecordingInfo> {
      @Override
      public PersonalRecordingInfo a(n reader) {
        // Reads go index by index in the order the marshaller writes: reader.a with the k_2.c_2
        // cast for id, and reader.f for the three flags.
        final String typename = reader.g(FIELDS[0]);
        final String id = reader.a((k_2.c_2) FIELDS[1]);
        final boolean partOfSeriesRecording = reader.f(FIELDS[2]);
        final boolean seasonCancelled = reader.f(FIELDS[3]);
        final boolean seriesCancelled = reader.f(FIELDS[4]);
        return new PersonalRecordingInfo(typename, id, partOfSeriesRecording, seasonCancelled, seriesCancelled);
      }
    }
  }
}
