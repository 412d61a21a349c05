/*
 * Holds one event record in final fields and converts it in both directions through a table of
 * field descriptors. The static FIELDS array lists each response field with its name and options.
 * Both marshaller() and Mapper address FIELDS by index, so the order of its entries, the
 * constructor's parameters and those index reads must stay in step. Mapper reads scalar values
 * directly and hands each nested object to a per-type mapper. The ParentalRating,
 * EventEntitlements and Metadata types read their __typename, then build a Fragments holder that
 * maps an outside fragment only when the typename is in that fragment's POSSIBLE_TYPES. Writing
 * mirrors reading, and every class caches its toString and hashCode in volatile fields after the
 * first call.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Value type for one event; the constructor takes its thirteen values in the same order as the
 * thirteen FIELDS entries, and Mapper builds it from a reader in that order.
 */
public class CastEventInfo {
  /**
   * marshaller() and Mapper read this table by position, so inserting or reordering an entry
   * shifts every later FIELDS[n]. The fourth argument is true only for the object-typed values the
   * constructor stores without a check. The entries built with a ScalarType (id, start, end) are
   * cast to k_2.c_2 wherever they are read or written. Only the entitlements entry has a response
   * name that differs from its Java name, eventEntitlements. The backgroundImage entry carries
   * width and height arguments whose kind is "Variable" and which name eventBackgroundImageWidth
   * and eventBackgroundImageHeight instead of giving literal values.
   */
  static final d.d.a.h.k_2[] FIELDS = {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), 
    d.d.a.h.k_2.k("title", "title", null, false, Collections.emptyList()), 
    d.d.a.h.k_2.e("start", "start", null, false, ScalarType.DATE, Collections.emptyList()),
    d.d.a.h.k_2.e("end", "end", null, false, ScalarType.DATE, Collections.emptyList()), 
    d.d.a.h.k_2.d("blackout", "blackout", null, true, Collections.emptyList()), 
    d.d.a.h.k_2.d("ppv", "ppv", null, false, Collections.emptyList()), 
    d.d.a.h.k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
    d.d.a.h.k_2.j("backgroundImage", "backgroundImage", new d.d.a.h.r.f_2<>(2)
      .b("width", new d.d.a.h.r.f_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "eventBackgroundImageWidth")
        .a())
      .b("height", new d.d.a.h.r.f_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "eventBackgroundImageHeight")
        .a())
      .a(), true, Collections.emptyList()),
    d.d.a.h.k_2.j("eventEntitlements", "entitlements", null, true, Collections.emptyList()),
    d.d.a.h.k_2.j("metadata", "metadata", null, false, Collections.emptyList()),
    d.d.a.h.k_2.h("startOverTVBeforeTime", "startOverTVBeforeTime", null, true, Collections.emptyList()),
    d.d.a.h.k_2.h("startOverTVAfterTime", "startOverTVAfterTime", null, true, Collections.emptyList())
  };

  /**
   * Unmodifiable one-entry list naming the type this fragment applies to. The nested Fragments
   * mappers below test a typename against lists like this with contains before reading a fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Event"));

   /**
    * Fields follow FIELDS one for one. blackout, backgroundImage, eventEntitlements and both
    * start-over values may be null. The others go through the constructor's checks or, for ppv,
    * are primitive.
    */
   final String __typename;
   final String id;
   final String title;
   final Date start;
   final Date end;
   final Boolean blackout;
   /**
    * Primitive, so unlike blackout it always holds a value; it is compared with == and hashed
    * through Boolean.valueOf.
    */
   final boolean ppv;
   final ParentalRating parentalRating;
   final BackgroundImage backgroundImage;
   final EventEntitlements eventEntitlements;
   final Metadata metadata;
   /**
    * Both start-over values are nullable everywhere: equals treats two nulls as a match, and
    * hashCode mixes in 0 for a null.
    */
   final Integer startOverTVBeforeTime;
   final Integer startOverTVAfterTime;

  // Lazily computed and cached by toString() and hashCode()
  private transient volatile String $toString;

  /**
   * Cached hash. It is meaningful only once $hashCodeMemoized is true, since 0 is also a possible
   * real hash.
   */
  private transient volatile int $hashCode;

  /**
   * Kept as a separate flag rather than testing $hashCode for 0, so an object whose hash really is
   * 0 is not recomputed on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Parameter order matches FIELDS. Object values whose FIELDS flag is false pass through g_2.c
   * together with a message naming the field; the rest are stored as given.
   */
  public CastEventInfo(String __typename, String id, String title, Date start, Date end,
      Boolean blackout, boolean ppv, ParentalRating parentalRating, BackgroundImage backgroundImage,
      EventEntitlements eventEntitlements, Metadata metadata, Integer startOverTVBeforeTime,
      Integer startOverTVAfterTime) {
    this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.title = d.d.a.h.r.g_2.c(title, "title == null");
    this.start = d.d.a.h.r.g_2.c(start, "start == null");
    this.end = d.d.a.h.r.g_2.c(end, "end == null");
    // Optional values are stored unchecked, and every method below tests them for null before use.
    this.blackout = blackout;
    this.ppv = ppv;
    this.parentalRating = d.d.a.h.r.g_2.c(parentalRating, "parentalRating == null");
    this.backgroundImage = backgroundImage;
    this.eventEntitlements = eventEntitlements;
    this.metadata = d.d.a.h.r.g_2.c(metadata, "metadata == null");
    this.startOverTVBeforeTime = startOverTVBeforeTime;
    this.startOverTVAfterTime = startOverTVAfterTime;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public Date start() {
    return this.start;
  }

  public Date end() {
    return this.end;
  }

  public Boolean blackout() {
    return this.blackout;
  }

  public ParentalRating parentalRating() {
    return this.parentalRating;
  }

  public BackgroundImage backgroundImage() {
    return this.backgroundImage;
  }

  public EventEntitlements eventEntitlements() {
    return this.eventEntitlements;
  }

  public Metadata metadata() {
    return this.metadata;
  }

  public Integer startOverTVBeforeTime() {
    return this.startOverTVBeforeTime;
  }

  public Integer startOverTVAfterTime() {
    return this.startOverTVAfterTime;
  }

  /**
   * Returns a new writer callback on each call. The callback reads this object's final fields only
   * when a is invoked, and writes them in FIELDS order.
   */
  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        // The writer method follows the FIELDS factory: k entries use e, ScalarType entries use b
        // with the cast, d entries use d, j entries use f, and h entries use a.
        writer.e(FIELDS[0], __typename);
        writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
        writer.e(FIELDS[2], title);
        writer.b((d.d.a.h.k_2.c_2) FIELDS[3], start);
        writer.b((d.d.a.h.k_2.c_2) FIELDS[4], end);
        writer.d(FIELDS[5], blackout);
        writer.d(FIELDS[6], ppv);
        // parentalRating and metadata are dereferenced directly because the constructor checks
        // them. The two optional objects below pass null in place of a marshaller when absent.
        writer.f(FIELDS[7], parentalRating.marshaller());
        writer.f(FIELDS[8], backgroundImage != null? backgroundImage.marshaller() : null);
        writer.f(FIELDS[9], eventEntitlements != null? eventEntitlements.marshaller() : null);
        writer.f(FIELDS[10], metadata.marshaller());
        writer.a(FIELDS[11], startOverTVBeforeTime);
        writer.a(FIELDS[12], startOverTVAfterTime);
      }
    };
  }

  /**
   * Builds the string once and then returns the cached copy. Concurrent first calls may each build
   * it and overwrite one another; the volatile write makes a built string visible to other
   * threads.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CastEventInfo{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "start=" + start + ", "
        + "end=" + end + ", "
        + "blackout=" + blackout + ", "
        + "ppv=" + ppv + ", "
        + "parentalRating=" + parentalRating + ", "
        + "backgroundImage=" + backgroundImage + ", "
        + "eventEntitlements=" + eventEntitlements + ", "
        + "metadata=" + metadata + ", "
        + "startOverTVBeforeTime=" + startOverTVBeforeTime + ", "
        + "startOverTVAfterTime=" + startOverTVAfterTime
        + "}";
    }
    return $toString;
  }

  /**
   * Compares field by field in declaration order and stops at the first mismatch. Checked fields
   * call equals directly, while nullable ones count two nulls as equal and one null as unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CastEventInfo) {
      CastEventInfo that = (CastEventInfo) o;
      // start and end compare through Date.equals, which compares their millisecond time values.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && this.start.equals(that.start)
       && this.end.equals(that.end)
       && ((this.blackout == null) ? (that.blackout == null) : this.blackout.equals(that.blackout))
       && this.ppv == that.ppv
       && this.parentalRating.equals(that.parentalRating)
       && ((this.backgroundImage == null) ? (that.backgroundImage == null) : this.backgroundImage.equals(that.backgroundImage))
       && ((this.eventEntitlements == null) ? (that.eventEntitlements == null) : this.eventEntitlements.equals(that.eventEntitlements))
       && this.metadata.equals(that.metadata)
       && ((this.startOverTVBeforeTime == null) ? (that.startOverTVBeforeTime == null) : this.startOverTVBeforeTime.equals(that.startOverTVBeforeTime))
       && ((this.startOverTVAfterTime == null) ? (that.startOverTVAfterTime == null) : this.startOverTVAfterTime.equals(that.startOverTVAfterTime));
    }
    return false;
  }

  /**
   * Mixes each field into h by multiplying by 1000003 and then xoring in that field's hash, in the
   * same order equals compares them; the int multiplication wraps on overflow. Objects that are
   * equal under equals therefore get the same result, as long as the nested types' hashCode agrees
   * with their equals.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starting from 1, the first step gives 1000003 ^ __typename.hashCode(). For example, a
      // __typename hash of 3 gives 1000003 ^ 3 = 1000000, which the next step multiplies by
      // 1000003 before xoring in id's hash.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.start.hashCode();
      h *= 1000003;
      h ^= this.end.hashCode();
      h *= 1000003;
      // A null optional contributes 0, which matches the null handling in equals.
      h ^= (this.blackout == null) ? 0 : this.blackout.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so ppv always contributes a nonzero
      // term.
      h ^= Boolean.valueOf(this.ppv).hashCode();
      h *= 1000003;
      h ^= this.parentalRating.hashCode();
      h *= 1000003;
      h ^= (this.backgroundImage == null) ? 0 : this.backgroundImage.hashCode();
      h *= 1000003;
      h ^= (this.eventEntitlements == null) ? 0 : this.eventEntitlements.hashCode();
      h *= 1000003;
      h ^= this.metadata.hashCode();
      h *= 1000003;
      h ^= (this.startOverTVBeforeTime == null) ? 0 : this.startOverTVBeforeTime.hashCode();
      h *= 1000003;
      h ^= (this.startOverTVAfterTime == null) ? 0 : this.startOverTVAfterTime.hashCode();
      // The hash is stored before the flag. Both fields are volatile, so a thread that sees the
      // flag as true also sees the stored hash. Swapping these two writes would let another thread
      // return 0 before the hash is set.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wrapper for the parentalRating object: it keeps the response __typename and a Fragments holder
   * for the ParentalRatingInfo read at the same object level.
   */
  public static class ParentalRating {
    /**
     * Both entries use the response name __typename. The first is read as a string. The second,
     * built with f and the type list "ParentalRating", is the entry Mapper passes to reader.e to
     * get the typename for the fragment callback.
     */
    static final d.d.a.h.k_2[] FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
    };

     final String __typename;

    private final ParentalRating.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked; Mapper supplies fragments from Fragments.Mapper.map.
     */
    public ParentalRating(String __typename, ParentalRating.Fragments fragments) {
      this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public ParentalRating.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment marshaller write into the same writer. The
     * fragment's values therefore sit beside __typename rather than under a descriptor of their
     * own.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentalRating{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentalRating) {
        ParentalRating that = (ParentalRating) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines __typename and then fragments, in the order equals compares them.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the fragment object mapped from the same response level as its owner; equals and
     * hashCode cover only that one object.
     */
    public static class Fragments {
       final ParentalRatingInfo parentalRatingInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The single fragment is passed through g_2.c, just like the owner's checked fields.
       */
      public Fragments(ParentalRatingInfo parentalRatingInfo) {
        this.parentalRatingInfo = d.d.a.h.r.g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
      }

      public ParentalRatingInfo parentalRatingInfo() {
        return this.parentalRatingInfo;
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // Copies the field into a local before the null test; when it is null, nothing is
            // written for the fragment.
            final ParentalRatingInfo $parentalRatingInfo = parentalRatingInfo;
            if ($parentalRatingInfo != null) {
              $parentalRatingInfo.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "parentalRatingInfo=" + parentalRatingInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.parentalRatingInfo.equals(that.parentalRatingInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With one field the result is 1000003 ^ parentalRatingInfo.hashCode(); for example, a
          // fragment hash of 0 gives 1000003.
          int h = 1;
          h *= 1000003;
          h ^= this.parentalRatingInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Holds one ParentalRatingInfo.Mapper, reused for every map call.
       */
      public static final class Mapper {
         final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

        // Reads the fragment only when the type condition matches
        public Fragments map(d.d.a.h.n reader, final String typename) {
          // The typename from the reader callback picks the branch. A name listed in
          // ParentalRatingInfo.POSSIBLE_TYPES reads the fragment from the current reader, and any
          // other name yields null. That result then goes through g_2.c with the field's message
          // before the holder is built.
          ParentalRatingInfo parentalRatingInfo = ParentalRatingInfo.POSSIBLE_TYPES.contains(typename)? parentalRatingInfoMapper.a(reader): null;
          return new Fragments(d.d.a.h.r.g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
        }
      }
    }

    public static final class Mapper implements d.d.a.h.l_2<ParentalRating> {
       final ParentalRating.Fragments.Mapper fragmentsMapper = new ParentalRating.Fragments.Mapper();

      @Override
      public ParentalRating a(d.d.a.h.n reader) {
        // __typename is read first, then FIELDS[1] gives the anonymous callback a typename and
        // reader, which go straight to Fragments.Mapper.map.
        String __typename = reader.g(FIELDS[0]);
        ParentalRating.Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<ParentalRating.Fragments>() {
          @Override
          public ParentalRating.Fragments a(String typename, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, typename);
          }
        });
        return new ParentalRating(__typename, fragments);
      }
    }
  }

  /**
   * Image object with an optional url. It has no fragments, so its Mapper reads both values
   * directly in FIELDS order.
   */
  public static class BackgroundImage {
    static final d.d.a.h.k_2[] FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.k("url", "url", null, true, Collections.emptyList())
    };

     final String __typename;

     final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is checked like the other required values; url may be null, and its FIELDS flag
     * is true.
     */
    public BackgroundImage(String __typename, String url) {
      this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
      this.url = url;
    }

    public String url() {
      return this.url;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], __typename);
          writer.e(FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BackgroundImage{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackgroundImage) {
        BackgroundImage that = (BackgroundImage) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null url the result is ((1000003 ^ typename hash) * 1000003) ^ 0, so a missing url
      // leaves the product unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds from the two string reads and keeps the url result even when it is null.
     */
    public static final class Mapper implements d.d.a.h.l_2<BackgroundImage> {
      @Override
      public BackgroundImage a(d.d.a.h.n reader) {
        String __typename = reader.g(FIELDS[0]);
        String url = reader.g(FIELDS[1]);
        return new BackgroundImage(__typename, url);
      }
    }
  }

  /**
   * Same shape as ParentalRating, for the entitlements object: a __typename plus a Fragments
   * holder carrying an EntitlementsFragment.
   */
  public static class EventEntitlements {
    static final d.d.a.h.k_2[] FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("EventEntitlements"))
    };

     final String __typename;

    private final EventEntitlements.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EventEntitlements(String __typename, EventEntitlements.Fragments fragments) {
      this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public EventEntitlements.Fragments fragments() {
      return this.fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], __typename);
          // Fragment values are written into the same writer right after __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EventEntitlements{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventEntitlements) {
        EventEntitlements that = (EventEntitlements) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
       final EntitlementsFragment entitlementsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(EntitlementsFragment entitlementsFragment) {
        this.entitlementsFragment = d.d.a.h.r.g_2.c(entitlementsFragment, "entitlementsFragment == null");
      }

      public EntitlementsFragment entitlementsFragment() {
        return this.entitlementsFragment;
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            final EntitlementsFragment $entitlementsFragment = entitlementsFragment;
            if ($entitlementsFragment != null) {
              // EntitlementsFragment's marshaller is driven through marshal rather than a, and its
              // mapper through map rather than a, unlike the other two fragment types here.
              $entitlementsFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "entitlementsFragment=" + entitlementsFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.entitlementsFragment.equals(that.entitlementsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.entitlementsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
         final EntitlementsFragment.EntitlementsFragmentMapper entitlementsFragmentMapper = new EntitlementsFragment.EntitlementsFragmentMapper();

        // Reads the fragment only when the type condition matches
        public EventEntitlements.Fragments map(d.d.a.h.n reader, final String typename) {
          // Same type gate as the other fragment mappers, checked against
          // EntitlementsFragment.POSSIBLE_TYPES; any other typename yields null here.
          EntitlementsFragment entitlementsFragment = EntitlementsFragment.POSSIBLE_TYPES.contains(typename)? entitlementsFragmentMapper.map(reader): null;
          return new EventEntitlements.Fragments(d.d.a.h.r.g_2.c(entitlementsFragment, "entitlementsFragment == null"));
        }
      }
    }

    public static final class Mapper implements d.d.a.h.l_2<EventEntitlements> {
       final EventEntitlements.Fragments.Mapper fragmentsMapper = new EventEntitlements.Fragments.Mapper();

      @Override
      public EventEntitlements a(d.d.a.h.n reader) {
        String __typename = reader.g(FIELDS[0]);
        // The reader supplies the typename to the callback. The Fragments mapper, not this class,
        // decides whether the entitlements fragment is read.
        EventEntitlements.Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<EventEntitlements.Fragments>() {
          @Override
          public EventEntitlements.Fragments a(String typename, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, typename);
          }
        });
        return new EventEntitlements(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as ParentalRating, wrapping a CastMetadataFragment. Its mapper is named
   * MetadataMapper, and that is the name CastEventInfo.Mapper refers to.
   */
  public static class Metadata {
    static final d.d.a.h.k_2[] FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Metadata"))
    };

     final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metadata(String __typename, Fragments fragments) {
      this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], __typename);
          // Fragment values are written into the same writer right after __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metadata{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metadata) {
        Metadata that = (Metadata) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
       final CastMetadataFragment castMetadataFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CastMetadataFragment castMetadataFragment) {
        this.castMetadataFragment = d.d.a.h.r.g_2.c(castMetadataFragment, "castMetadataFragment == null");
      }

      public CastMetadataFragment castMetadataFragment() {
        return this.castMetadataFragment;
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // Local copy and null test as in the other fragment holders; a null fragment writes
            // nothing.
            final CastMetadataFragment $castMetadataFragment = castMetadataFragment;
            if ($castMetadataFragment != null) {
              $castMetadataFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "castMetadataFragment=" + castMetadataFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.castMetadataFragment.equals(that.castMetadataFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.castMetadataFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
         final CastMetadataFragment.CastMetadataFragmentMapper castMetadataFragmentMapper = new CastMetadataFragment.CastMetadataFragmentMapper();

        // Reads the fragment only when the type condition matches
        public Fragments map(d.d.a.h.n reader, final String typename) {
          // Gate on CastMetadataFragment.POSSIBLE_TYPES: a listed typename reads the fragment from
          // the current reader, and any other yields null.
          CastMetadataFragment castMetadataFragment = CastMetadataFragment.POSSIBLE_TYPES.contains(typename)? castMetadataFragmentMapper.a(reader): null;
          return new Fragments(d.d.a.h.r.g_2.c(castMetadataFragment, "castMetadataFragment == null"));
        }
      }
    }

    public static final class MetadataMapper implements d.d.a.h.l_2<Metadata> {
       final Metadata.Fragments.Mapper fragmentsMapper = new Metadata.Fragments.Mapper();

      @Override
      public Metadata a(d.d.a.h.n reader) {
        String __typename = reader.g(FIELDS[0]);
        // Forwards the typename from the reader to Fragments.Mapper.map, which applies the type
        // gate.
        Metadata.Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Metadata.Fragments>() {
          @Override
          public Metadata.Fragments a(String typename, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, typename);
          }
        });
        return new Metadata(__typename, fragments);
      }
    }
  }

  /**
   * Turns a reader on an event object into a CastEventInfo by reading each FIELDS entry in order
   * and delegating nested objects to the four mappers held as fields. Those mappers are created
   * once per Mapper and reused on every call.
   */
  public static final class Mapper implements d.d.a.h.l_2<CastEventInfo> {
    final ParentalRating.Mapper parentalRatingFieldMapper = new ParentalRating.Mapper();

    final BackgroundImage.Mapper backgroundImageFieldMapper = new BackgroundImage.Mapper();

    final EventEntitlements.Mapper eventEntitlementsFieldMapper = new EventEntitlements.Mapper();

    final Metadata.MetadataMapper metadataFieldMapper = new Metadata.MetadataMapper();

    @Override
    public CastEventInfo a(d.d.a.h.n reader) {
      String __typename = reader.g(FIELDS[0]);
      // The ScalarType entries are read through the k_2.c_2 cast, and each result is cast to its
      // Java type: String for ID, Date for DATE.
      String id = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
      String title = reader.g(FIELDS[2]);
      Date start = (Date) reader.a((d.d.a.h.k_2.c_2) FIELDS[3]);
      Date end = (Date) reader.a((d.d.a.h.k_2.c_2) FIELDS[4]);
      // blackout keeps the boxed result, while ppv assigns the same kind of read to a primitive
      // boolean.
      Boolean blackout = reader.f(FIELDS[5]);
      boolean ppv = reader.f(FIELDS[6]);
      // Each object value goes through reader.b with a callback that forwards the nested reader to
      // the matching field mapper.
      ParentalRating parentalRating = reader.b(FIELDS[7], new d.d.a.h.n.d_2<ParentalRating>() {
        @Override
        public ParentalRating a(d.d.a.h.n reader) {
          return parentalRatingFieldMapper.a(reader);
        }
      });
      // backgroundImage and eventEntitlements are stored as returned, and the constructor accepts
      // them as null.
      BackgroundImage backgroundImage = reader.b(FIELDS[8], new d.d.a.h.n.d_2<BackgroundImage>() {
        @Override
        public BackgroundImage a(d.d.a.h.n reader) {
          return backgroundImageFieldMapper.a(reader);
        }
      });
      EventEntitlements eventEntitlements = reader.b(FIELDS[9], new d.d.a.h.n.d_2<EventEntitlements>() {
        @Override
        public EventEntitlements a(d.d.a.h.n reader) {
          return eventEntitlementsFieldMapper.a(reader);
        }
      });
      Metadata metadata = reader.b(FIELDS[10], new d.d.a.h.n.d_2<Metadata>() {
        @Override
        public Metadata a(d.d.a.h.n reader) {
          return metadataFieldMapper.a(reader);
        }
      });
      // Both start-over values use the same read as each other and stay boxed, so an absent value
      // can stay null.
      Integer startOverTVBeforeTime = reader.c(FIELDS[11]);
      Integer startOverTVAfterTime = reader.c(FIELDS[12]);
      // Arguments follow the constructor order, which is also the FIELDS order. The constructor,
      // not this method, applies the checks on required values.
      return new CastEventInfo(__typename, id, title, start, end, blackout, ppv, parentalRating, backgroundImage, eventEntitlements, metadata, startOverTVBeforeTime, startOverTVAfterTime);
    }
  }
}
