/*
 * Holds a network recording as an immutable value: an id, start and end dates, a size, a status,
 * an optional availability date, a delete-protection flag and nested per-profile recording info.
 * EventRecordingFragmentMapper reads the FIELDS entries in order and converts the status string to
 * RecordingStatus. It hands the nested object to PersonalRecordingInfoMapper, which in turn builds
 * PersonalRecordingInfoFragments from the type name it is given. marshaller() writes the same
 * entries back in the same order. Many accessors have get-prefixed aliases that only forward to
 * them, and each value class caches its hash code and string form after first use.
 */
package app.fragment;

import app.type.RecordingStatus;
import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EventRecordingFragment {
  /**
   * Descriptors indexed by position and shared by marshaller() and the mapper. The id and the
   * three dates carry scalar types, and availableUntil is the only entry passing true where the
   * others pass false, matching its nullable field. Index 8 pairs the names personalRecordingInfo
   * and personalInfo and carries an argument map whose profileId entry has kind Variable and
   * refers to a variable named profileId.
   */
  static final k_2[] FIELDS = new k_2[] {
    k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    k_2.e("start", "start", null, false, ScalarType.DATE, Collections.emptyList()),
    k_2.e("end", "end", null, false, ScalarType.DATE, Collections.emptyList()),
    k_2.h("size", "size", null, false, Collections.emptyList()),
    k_2.k("status", "status", null, false, Collections.emptyList()),
    k_2.e("availableUntil", "availableUntil", null, true, ScalarType.DATE, Collections.emptyList()),
    k_2.d("deleteProtected", "deleteProtected", null, false, Collections.emptyList()),
    k_2.j("personalRecordingInfo", "personalInfo", new f_2<String, Object>(1)
      .b("profileId", new f_2<String, Object>(2)
        .b("kind", "Variable")
        .b("variableName", "profileId")
        .a()
      ).a(), false, Collections.emptyList())
  };

  /**
   * A single-entry list naming NetworkRecording, in the form the mappers test with contains()
   * before reading a fragment, as the PersonalRecordingInfoFragments mapper does.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "NetworkRecording"
  ));

  final String typename;

  final String id;

  final Date start;

  final Date end;

  /**
   * Read and written as a plain int, so it has no null state and enters the hash directly as its
   * own value.
   */
  final int size;

  final RecordingStatus status;

  /**
   * The only nullable field: the constructor stores it without the g_2.c call, and equals,
   * hashCode and marshaller all handle null.
   */
  final Date availableUntil;

  final boolean deleteProtected;

  final PersonalRecordingInfo personalRecordingInfo;

  private volatile String stringCache;

  private volatile int hashCode;

  private volatile boolean hashCodeComputed;

  /**
   * Every object argument except availableUntil goes through g_2.c with a message naming it; size
   * and deleteProtected are primitives and are stored directly.
   */
  public EventRecordingFragment(@NotNull String typename, @NotNull String id,
      @NotNull Date start, @NotNull Date end, int size, @NotNull RecordingStatus status,
      @Nullable Date availableUntil, boolean deleteProtected,
      @NotNull PersonalRecordingInfo personalRecordingInfo) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.start = d.d.a.h.r.g_2.c(start, "start == null");
    this.end = d.d.a.h.r.g_2.c(end, "end == null");
    this.size = size;
    this.status = d.d.a.h.r.g_2.c(status, "status == null");
    this.availableUntil = availableUntil;
    this.deleteProtected = deleteProtected;
    this.personalRecordingInfo = d.d.a.h.r.g_2.c(personalRecordingInfo, "personalRecordingInfo == null");
  }

  @NotNull
  public String id() {
    return this.id;
  }

  /**
   * The same as id(), under the name the app's callers use.
   */
  public String getId() {
    return id();
  }

  @NotNull
  public Date start() {
    return this.start;
  }

  /**
   * The same as start(), under the name the app's callers use.
   */
  public Date getStart() {
    return start();
  }

  /**
   * The same as getStart(), under the name the app's callers use.
   */
  public Date getStreamStart() {
    return getStart();
  }

  /**
   * The same as getStart(), under the name the app's callers use.
   */
  public Date getStartTime() {
    return getStart();
  }

  @NotNull
  public Date end() {
    return this.end;
  }

  /**
   * The same as end(), under the name the app's callers use.
   */
  public Date getEnd() {
    return end();
  }

  /**
   * The same as getEnd(), under the name the app's callers use.
   */
  public Date getStreamEnd() {
    return getEnd();
  }

  /**
   * The same as getEnd(), under the name the app's callers use.
   */
  public Date getEndTime() {
    return getEnd();
  }

  @NotNull
  public RecordingStatus status() {
    return this.status;
  }

  /**
   * The same as status(), under the name the app's callers use.
   */
  public RecordingStatus getStatus() {
    return status();
  }

  @Nullable
  public Date availableUntil() {
    return this.availableUntil;
  }

  /**
   * The same as availableUntil(), under the name the app's callers use.
   */
  public Date getExpiryTime() {
    // May return null, exactly as availableUntil() does.
    return availableUntil();
  }

  @NotNull
  public PersonalRecordingInfo personalRecordingInfo() {
    return this.personalRecordingInfo;
  }

  /**
   * The same as personalRecordingInfo(), under the name the app's callers use.
   */
  public PersonalRecordingInfo getPersonalInfo() {
    return personalRecordingInfo();
  }

  /**
   * Writes FIELDS 0 to 8 in order. status goes out as its rawValue() string, mirroring the
   * safeValueOf conversion in the mapper, and the nested info goes through its own marshaller.
   */
  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], typename);
        writer.b((k_2.c_2) FIELDS[1], id);
        writer.b((k_2.c_2) FIELDS[2], start);
        writer.b((k_2.c_2) FIELDS[3], end);
        writer.a(FIELDS[4], size);
        writer.e(FIELDS[5], status.rawValue());
        // availableUntil may be null here and is handed to the writer as is.
        writer.b((k_2.c_2) FIELDS[6], availableUntil);
        writer.d(FIELDS[7], deleteProtected);
        writer.f(FIELDS[8], personalRecordingInfo.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventRecordingFragment) {
      EventRecordingFragment that = (EventRecordingFragment) o;
      // Compares all nine fields. availableUntil matches when both are null or equals() agrees,
      // and the primitives size and deleteProtected compare with ==.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.start.equals(that.start)
       && this.end.equals(that.end)
       && this.size == that.size
       && this.status.equals(that.status)
       && ((this.availableUntil == null) ? (that.availableUntil == null) : this.availableUntil.equals(that.availableUntil))
       && this.deleteProtected == that.deleteProtected
       && this.personalRecordingInfo.equals(that.personalRecordingInfo);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then multiplies by 1000003 and XORs in each field. size enters as its own
    // value, a null availableUntil as 0, and deleteProtected through Boolean.hashCode, which gives
    // 1231 for true and 1237 for false.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= start.hashCode();
      h *= 1000003;
      h ^= end.hashCode();
      h *= 1000003;
      h ^= size;
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= (availableUntil == null) ? 0 : availableUntil.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(deleteProtected).hashCode();
      h *= 1000003;
      h ^= personalRecordingInfo.hashCode();
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    // Cached on first call; the dates appear in Date.toString() form and status in
    // RecordingStatus's toString() form.
    if (stringCache == null) {
      stringCache = "EventRecordingFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "start=" + start + ", "
        + "end=" + end + ", "
        + "size=" + size + ", "
        + "status=" + status + ", "
        + "availableUntil=" + availableUntil + ", "
        + "deleteProtected=" + deleteProtected + ", "
        + "personalRecordingInfo=" + personalRecordingInfo
        + "}";
    }
    return stringCache;
  }

  /**
   * One PersonalRecordingInfoMapper is created per instance and reused for each nested read.
   */
  public static final class EventRecordingFragmentMapper implements l_2<EventRecordingFragment> {
    final PersonalRecordingInfo.PersonalRecordingInfoMapper personalRecordingInfoMapper = new PersonalRecordingInfo.PersonalRecordingInfoMapper();

    @Override
    public EventRecordingFragment a(n reader) {
      final String typename = reader.g(FIELDS[0]);
      final String id = reader.a((k_2.c_2) FIELDS[1]);
      final Date start = reader.a((k_2.c_2) FIELDS[2]);
      final Date end = reader.a((k_2.c_2) FIELDS[3]);
      final int size = reader.c(FIELDS[4]);
      final RecordingStatus status;
      // The status arrives as a string: a null string leaves status null, and any other string
      // goes through RecordingStatus.safeValueOf.
      String statusString = reader.g(FIELDS[5]);
      status = statusString == null ? null : RecordingStatus.safeValueOf(statusString);
      final Date availableUntil = reader.a((k_2.c_2) FIELDS[6]);
      final boolean deleteProtected = reader.f(FIELDS[7]);
      // The nested object is read through a callback that receives a reader for it and delegates
      // to the personal info mapper.
      final PersonalRecordingInfo personalRecordingInfo = reader.b(FIELDS[8], new n.d_2<PersonalRecordingInfo>() {
        @Override
        public PersonalRecordingInfo a(n reader) {
          return personalRecordingInfoMapper.a(reader);
        }
      });
      return new EventRecordingFragment(typename, id, start, end, size, status, availableUntil, deleteProtected, personalRecordingInfo);
    }
  }

  /**
   * Holds nested per-profile info: its type name plus a fragments holder, read through a
   * type-conditioned entry that lists only PersonalRecordingInfo.
   */
  public static class PersonalRecordingInfo {
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("PersonalRecordingInfo"))
    };

    final @NotNull String typename;

    private final PersonalRecordingInfo.PersonalRecordingInfoFragments fragments;

    private volatile String stringCache;

    private volatile int hashCode;

    private volatile boolean hashCodeComputed;

    public PersonalRecordingInfo(@NotNull String typename,
        @NotNull PersonalRecordingInfoFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public @NotNull PersonalRecordingInfo.PersonalRecordingInfoFragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public PersonalRecordingInfo.PersonalRecordingInfoFragments getFragments() {
      return fragments();
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(o writer) {
          // Writes the type name first; the fragments holder then writes its fields into the same
          // writer and adds no entry of its own.
          writer.e(FIELDS[0], typename);
          final d.d.a.h.m fragmentsMarshaller = fragments.marshaller();
          fragmentsMarshaller.a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalRecordingInfo) {
        PersonalRecordingInfo that = (PersonalRecordingInfo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // For a typename hash t and a fragments hash f this yields ((1000003 ^ t) * 1000003) ^ f,
        // in int arithmetic that wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "PersonalRecordingInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    public static final class PersonalRecordingInfoMapper implements l_2<PersonalRecordingInfo> {
      final PersonalRecordingInfo.PersonalRecordingInfoFragments.FragmentsMapper fragmentsMapper = new PersonalRecordingInfo.PersonalRecordingInfoFragments.FragmentsMapper();

      @Override
      public PersonalRecordingInfo a(n reader) {
        // Reads the type name, then the conditional entry, whose callback passes the reader's type
        // name to the fragments mapper.
        final String typename = reader.g(FIELDS[0]);
        final PersonalRecordingInfo.PersonalRecordingInfoFragments fragments = reader.e(FIELDS[1], new n.a_2<PersonalRecordingInfo.PersonalRecordingInfoFragments>() {
          @Override
          public PersonalRecordingInfo.PersonalRecordingInfoFragments a(String typename,
              n reader) {
            return fragmentsMapper.read(reader, typename);
          }
        });
        return new PersonalRecordingInfo(typename, fragments);
      }
    }

    /**
     * Holds the single PersonalRecordingInfoFragment of the nested info, declared non-null.
     */
    public static class PersonalRecordingInfoFragments {
      final @NotNull PersonalRecordingInfoFragment personalRecordingInfoFragment;

      private volatile String stringCache;

      private volatile int hashCode;

      private volatile boolean hashCodeComputed;

      public PersonalRecordingInfoFragments(
          @NotNull PersonalRecordingInfoFragment personalRecordingInfoFragment) {
        this.personalRecordingInfoFragment = d.d.a.h.r.g_2.c(personalRecordingInfoFragment, "personalRecordingInfoFragment == null");
      }

      public @NotNull PersonalRecordingInfoFragment personalRecordingInfoFragment() {
        return this.personalRecordingInfoFragment;
      }

      /**
       * The same as personalRecordingInfoFragment(), under the name the app's callers use.
       */
      public PersonalRecordingInfoFragment getPersonalRecordingInfo() {
        return personalRecordingInfoFragment();
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(o writer) {
            if (personalRecordingInfoFragment != null) {
              // The fragment writes its fields straight into the enclosing writer.
              final d.d.a.h.m personalRecordingInfoFragmentMarshaller = personalRecordingInfoFragment.marshaller();
              personalRecordingInfoFragmentMarshaller.a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PersonalRecordingInfo.PersonalRecordingInfoFragments) {
          PersonalRecordingInfo.PersonalRecordingInfoFragments that = (PersonalRecordingInfo.PersonalRecordingInfoFragments) o;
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
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          // Labels itself Fragments, the same prefix the other fragment holders use.
          stringCache = "Fragments{"
            + "personalRecordingInfoFragment=" + personalRecordingInfoFragment
            + "}";
        }
        return stringCache;
      }

      public static final class FragmentsMapper {
        final PersonalRecordingInfoFragment.PersonalRecordingInfoFragmentMapper personalRecordingInfoFragmentMapper = new PersonalRecordingInfoFragment.PersonalRecordingInfoFragmentMapper();

        public PersonalRecordingInfo.PersonalRecordingInfoFragments read(
            d.d.a.h.n conditionalFieldReader, String conditionalType) {
          PersonalRecordingInfoFragment personalRecordingInfoFragment = null;
          // The fragment is mapped only for a type name found in
          // PersonalRecordingInfoFragment.POSSIBLE_TYPES. Otherwise the local stays null and goes
          // through the same g_2.c call, with the same message, as the constructor.
          if (PersonalRecordingInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            personalRecordingInfoFragment = personalRecordingInfoFragmentMapper.a(conditionalFieldReader);
          }
          return new PersonalRecordingInfoFragments(d.d.a.h.r.g_2.c(personalRecordingInfoFragment, "personalRecordingInfoFragment == null"));
        }
      }
    }
  }
}
