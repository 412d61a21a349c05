/*
 * Builds immutable value objects for the details of a VOD asset and converts them to and from a
 * field-by-field reader and writer. Each type has a FIELDS table that lists its fields in a fixed
 * order. Its mapper reads those entries in that order to call the constructor, and marshaller()
 * writes them back in the same order, so the table, mapper and marshaller must change together.
 * Four wrapper types (metadata, entitlements, parental rating, personal info) hold a fragment
 * chosen by the conditionalType string their mapper callback receives. Instances keep only final
 * data plus lazily filled caches for hashCode and toString.
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Top-level value object for one asset. Nine data fields line up one-to-one with the nine FIELDS
 * entries, the nine constructor parameters and the nine writer calls in marshaller().
 */
public class VodAssetDetailsFragment {
  /**
   * The position of each entry is its identity in this class: the marshaller and the mapper both
   * address entries as FIELDS[0] to FIELDS[8]. Only backgroundImage and personalVODInfo pass true
   * as the fourth argument, and they are also the only two fields stored without g_2.c and written
   * with a null check. Those two also carry argument maps whose nested entries name the variables
   * backgroundImageWidth, backgroundImageHeight and profileId. For vodAssetEntitlements and
   * personalVODInfo, the two name strings differ.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.h("duration", "duration", null, false, Collections.emptyList()),
      k_2.j("metadata", "metadata", null, false, Collections.emptyList()),
      k_2.j("vodAssetEntitlements", "entitlements", null, false, Collections.emptyList()),
      k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
      k_2.j("backgroundImage", "backgroundImage", new d.d.a.h.r.f_2<String, Object>(2)
        .b("width", new d.d.a.h.r.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "backgroundImageWidth")
          .a())
        .b("height", new d.d.a.h.r.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "backgroundImageHeight")
          .a())
        .a(), true, Collections.emptyList()),
      k_2.j("personalVODInfo", "personalInfo", new d.d.a.h.r.f_2<String, Object>(1)
        .b("profileId", new d.d.a.h.r.f_2<>(2)
               .b("kind", "Variable")
               .b("variableName", "profileId")
               .a())
        .a(), true, Collections.emptyList()),
      k_2.j("trailers", "trailers", null, false, Collections.emptyList())
      };

  /**
   * Wrapped by Collections.unmodifiableList, so a caller that tries to add or remove an entry gets
   * an UnsupportedOperationException rather than changing the shared list.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODAsset"));

  final String typename;

  final String id;

  /**
   * A primitive int, so it has no null case; equals compares it with == and hashCode XORs the raw
   * value in.
   */
  final int duration;

  final Metadata metadata;

  final VodAssetEntitlements vodAssetEntitlements;

  final ParentalRating2 parentalRating;

  /**
   * May hold null. equals, hashCode, toString and the marshaller each test for null before using
   * it.
   */
  final BackgroundImage backgroundImage;

  /**
   * May hold null, like backgroundImage, and handled by the same null tests in every method that
   * reads it.
   */
  final PersonalVODInfo personalVODInfo;

  final Trailers trailers;

  /**
   * Cache for toString(). The object has only final fields, so the text built once stays correct
   * for the object's lifetime.
   */
  private transient volatile String $toString;

  /**
   * Cached hash value. It is only meaningful once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode in hashCode(). Both are volatile, so a thread that sees true here also
   * sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Parameter order matches the FIELDS order, which is the order in which the mapper passes the
   * values it reads.
   */
  public VodAssetDetailsFragment(String typename, String id, int duration, Metadata metadata,
      VodAssetEntitlements vodAssetEntitlements, ParentalRating2 parentalRating,
      BackgroundImage backgroundImage, PersonalVODInfo personalVODInfo, Trailers trailers) {
    // Seven of the nine arguments go through g_2.c with a message naming the field; duration,
    // backgroundImage and personalVODInfo do not.
    this.typename = g_2.c(typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.duration = duration;
    this.metadata = g_2.c(metadata, "metadata == null");
    this.vodAssetEntitlements = g_2.c(vodAssetEntitlements, "vodAssetEntitlements == null");
    this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
    // Kept exactly as given, null included. The fourth argument of this field's FIELDS entry is
    // true, matching that.
    this.backgroundImage = backgroundImage;
    this.personalVODInfo = personalVODInfo;
    this.trailers = g_2.c(trailers, "trailers == null");
  }

  public String getTypename() {
    return this.typename;
  }

  public BackgroundImage getBackgroundImage() {
    return this.backgroundImage;
  }

  public int getDuration() {
    return duration;
  }

  public String getId() {
    return id;
  }

  /**
   * The same as getId(), under the name the app's callers use.
   */
  public String id() {
    return getId();
  }

  /**
   * Each call returns a new anonymous writer callback. It reads this object's fields at the moment
   * a(writer) runs, not when marshaller() was called.
   */
  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        // Writes follow FIELDS index order 0 to 8, the same order the mapper reads in. Inserting a
        // field means updating both indexes.
        writer.e(FIELDS[0], VodAssetDetailsFragment.this.typename);
        // The cast on FIELDS[1] mirrors the identical cast in the mapper. Both depend on that
        // entry being built by k_2.e with ScalarType.ID.
        writer.b((k_2.c_2) FIELDS[1], VodAssetDetailsFragment.this.id);
        writer.a(FIELDS[2], VodAssetDetailsFragment.this.duration);
        // The nested object supplies its own marshaller, and writer.f receives it as the value for
        // this field's entry.
        writer.f(FIELDS[3], VodAssetDetailsFragment.this.metadata.marshaller());
        writer.f(FIELDS[4], VodAssetDetailsFragment.this.vodAssetEntitlements.marshaller());
        writer.f(FIELDS[5], VodAssetDetailsFragment.this.parentalRating.marshaller());
        // A null field is written as a null marshaller instead of dereferencing it. The same
        // pattern is used on the next line.
        writer.f(FIELDS[6], VodAssetDetailsFragment.this.backgroundImage != null ? VodAssetDetailsFragment.this.backgroundImage.marshaller() : null);
        writer.f(FIELDS[7], VodAssetDetailsFragment.this.personalVODInfo != null ? VodAssetDetailsFragment.this.personalVODInfo.marshaller() : null);
        writer.f(FIELDS[8], VodAssetDetailsFragment.this.trailers.marshaller());
      }
    };
  }

  /**
   * Compares all nine fields in declaration order, using == for the int and equals for objects.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VodAssetDetailsFragment) {
      VodAssetDetailsFragment that = (VodAssetDetailsFragment) o;
      // Only backgroundImage and personalVODInfo use the null-aware form, because they are the
      // only fields the constructor accepts as null.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.duration == that.duration
       && this.metadata.equals(that.metadata)
       && this.vodAssetEntitlements.equals(that.vodAssetEntitlements)
       && this.parentalRating.equals(that.parentalRating)
       && (this.backgroundImage == null ? that.backgroundImage == null : this.backgroundImage.equals(that.backgroundImage))
            &&
          (this.personalVODInfo == null ? that.personalVODInfo == null : this.personalVODInfo.equals(that.personalVODInfo))
            &&
          this.trailers.equals(that.trailers);
    }
    return false;
  }

  public Metadata getMetadata() {
    return metadata;
  }

  public ParentalRating2 getParentalRating() {
    return parentalRating;
  }

  public PersonalVODInfo getPersonalVODInfo() {
    return this.personalVODInfo;
  }

  /**
   * Combines the fields in the same order as equals. Before each field, the running value is
   * multiplied by 1000003, and the field's hash is then XORed in. Int overflow wraps silently,
   * which is expected here: after the second multiplication the value is 1000003 × (previous),
   * which far exceeds the int range.
   */
  @Override
  public int hashCode() {
    // Two threads can both see false and both compute. They produce the same value because every
    // input is final, so the repeated work is harmless.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= typename.hashCode();
      h$ *= 1000003;
      h$ ^= id.hashCode();
      h$ *= 1000003;
      // The int itself serves as its hash, so durations 0 and 1 differ only in the lowest bit at
      // this step.
      h$ ^= duration;
      h$ *= 1000003;
      h$ ^= metadata.hashCode();
      h$ *= 1000003;
      h$ ^= vodAssetEntitlements.hashCode();
      h$ *= 1000003;
      h$ ^= parentalRating.hashCode();
      h$ *= 1000003;
      // A null image contributes 0, so it hashes the same as an image whose hashCode happens to be
      // 0; equals still separates them.
      h$ ^= (backgroundImage == null) ? 0 : backgroundImage.hashCode();
      h$ *= 1000003;
      h$ ^= (personalVODInfo == null) ? 0 : personalVODInfo.hashCode();
      h$ *= 1000003;
      h$ ^= trailers.hashCode();
      // Stores the value before setting the flag. If this order were reversed, another thread
      // could read a stale 0 after seeing the flag.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Trailers getTrailers() {
    return this.trailers;
  }

  /**
   * The same as getTrailers(), under the name the app's callers use.
   */
  public Trailers trailers() {
    return getTrailers();
  }

  public VodAssetEntitlements getVodAssetEntitlements() {
    return this.vodAssetEntitlements;
  }

  /**
   * Built on first call by string concatenation, which turns null fields into the text "null"
   * instead of failing.
   */
  @Override
  public String toString() {
    // Under a race, two threads may each build and store the string; both results have the same
    // content.
    if ($toString == null) {
      $toString = "VodAssetDetailsFragment{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "duration=" + duration + ", "
          + "metadata=" + metadata + ", "
          + "vodAssetEntitlements=" + vodAssetEntitlements + ", "
          + "parentalRating=" + parentalRating + ", "
          + "backgroundImage=" + backgroundImage + ", "
          + "personalVODInfo=" + personalVODInfo + ", "
          + "trailers=" + trailers
          + "}";
    }
    return $toString;
  }

  /**
   * Turns a reader positioned on one asset into a VodAssetDetailsFragment. It keeps one child
   * mapper per nested object type.
   */
  public static final class VodAssetDetailsFragmentMapper implements l_2<VodAssetDetailsFragment> {
    /**
     * Child mappers are created once per outer mapper and reused on every call to a(reader).
     */
    final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();

    final VodAssetEntitlements.VodAssetEntitlementsMapper vodAssetEntitlementsMapper = new VodAssetEntitlements.VodAssetEntitlementsMapper();

    final ParentalRating2.ParentalRatingMapper parentalRatingMapper = new ParentalRating2.ParentalRatingMapper();

    final BackgroundImage.BackgroundImageMapper backgroundImageMapper = new BackgroundImage.BackgroundImageMapper();

    final PersonalVODInfo.PersonalVODInfoMapper personalVODInfoMapper = new PersonalVODInfo.PersonalVODInfoMapper();

    final Trailers.TrailersMapper trailersMapper = new Trailers.TrailersMapper();

    @Override
    public VodAssetDetailsFragment a(d.d.a.h.n reader) {
      // Java evaluates arguments left to right, so the reader is queried for FIELDS[0] through
      // FIELDS[8] in order. Each nested object is built by an anonymous callback that forwards the
      // nested reader to the matching child mapper field.
      return new VodAssetDetailsFragment(reader.g(FIELDS[0]), (String) reader.a((k_2.c_2) FIELDS[1]), reader.c(FIELDS[2]), reader.b(FIELDS[3], new d.d.a.h.n.d_2<Metadata>() {
        @Override
        public Metadata a(d.d.a.h.n reader) {
          return metadataMapper.a(reader);
        }
      }), reader.b(FIELDS[4], new d.d.a.h.n.d_2<VodAssetEntitlements>() {
        @Override
        public VodAssetEntitlements a(d.d.a.h.n reader) {
          return vodAssetEntitlementsMapper.a(reader);
        }
      }), reader.b(FIELDS[5], new d.d.a.h.n.d_2<ParentalRating2>() {
        @Override
        public ParentalRating2 a(d.d.a.h.n reader) {
          return parentalRatingMapper.a(reader);
        }
      }), reader.b(FIELDS[6], new d.d.a.h.n.d_2<BackgroundImage>() {
        @Override
        public BackgroundImage a(d.d.a.h.n reader) {
          return backgroundImageMapper.a(reader);
        }
      }), reader.b(FIELDS[7], new d.d.a.h.n.d_2<PersonalVODInfo>() {
        @Override
        public PersonalVODInfo a(d.d.a.h.n reader) {
          return personalVODInfoMapper.a(reader);
        }
      }), reader.b(FIELDS[8], new d.d.a.h.n.d_2<Trailers>() {
        @Override
        public Trailers a(d.d.a.h.n reader) {
          return trailersMapper.a(reader);
        }
      }));
    }
  }

  /**
   * Wrapper whose real content is a DetailMetaDataFragment held in MetadataFragments. Its only
   * direct field is the type name.
   */
  public static class Metadata {
    /**
     * Entry 0 is read as the type name. Entry 1 reuses the __typename name and lists the single
     * type Metadata; the mapper uses it to obtain the conditionalType passed to the fragments
     * mapper.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("Metadata"))
        };

    final String typename;

    /**
     * Private, unlike typename; outside code reaches it only through getFragments().
     */
    private final Metadata.MetadataFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metadata(String typename, Metadata.MetadataFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public Metadata.MetadataFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then lets the fragments write into the same writer. FIELDS[1] is never
     * written, so the fragment's fields share this object's level.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], Metadata.this.typename);
          Metadata.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metadata) {
        Metadata that = (Metadata) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1 and becomes 1000003 after the first multiply. It is then
      // XORed with the type name's hash, multiplied by 1000003 again with wrap-around, and XORed
      // with the fragments' hash.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metadata{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads entry 0 as the type name, then hands entry 1 and a callback to reader.e. The callback
     * receives a conditionalType string plus a reader and delegates to MetadataFragments' mapper.
     */
    public static final class MetadataMapper implements l_2<Metadata> {
      final Metadata.MetadataFragments.MetadataFragmentsMapper metadataFragmentsFieldMapper = new Metadata.MetadataFragments.MetadataFragmentsMapper();

      @Override
      public Metadata a(d.d.a.h.n reader) {
        // The type name is read before the fragments because arguments are evaluated left to
        // right.
        return new Metadata(reader.g(FIELDS[0]), reader.e(FIELDS[1], new d.d.a.h.n.a_2<Metadata.MetadataFragments>() {
          @Override
          public Metadata.MetadataFragments a(String conditionalType, d.d.a.h.n reader) {
            return metadataFragmentsFieldMapper.map(reader, conditionalType);
          }
        }));
      }
    }

    /**
     * Holder for the one fragment type this wrapper can carry. It is where a second fragment type
     * would be added beside detailMetaDataFragment.
     */
    public static class MetadataFragments {
      final DetailMetaDataFragment detailMetaDataFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public MetadataFragments(DetailMetaDataFragment detailMetaDataFragment) {
        this.detailMetaDataFragment = g_2.c(detailMetaDataFragment, "detailMetaDataFragment == null");
      }

      public DetailMetaDataFragment getDetailMetaDataFragment() {
        return this.detailMetaDataFragment;
      }

      /**
       * The same as getDetailMetaDataFragment(), under the name the app's callers use.
       */
      public DetailMetaDataFragment getDetailedMetadataFragment() {
        return getDetailMetaDataFragment();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Writes nothing when the fragment is null; otherwise the fragment writes its own
            // fields directly into the caller's writer.
            if (MetadataFragments.this.detailMetaDataFragment != null) {
              MetadataFragments.this.detailMetaDataFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MetadataFragments) {
          MetadataFragments that = (MetadataFragments) o;
          // Equality and hashing depend only on the held fragment; the wrapper's type name is
          // compared one level up, in Metadata.
          return this.detailMetaDataFragment.equals(that.detailMetaDataFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          // With a single field the result is 1000003 XOR the fragment's hash; for example, a
          // fragment hash of 5 gives 1000006.
          h$ ^= detailMetaDataFragment.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // The label is "Fragments{", not the class name, so log output looks the same for every
          // fragments holder in this file.
          $toString = "Fragments{"
            + "detailMetaDataFragment=" + detailMetaDataFragment
            + "}";
        }
        return $toString;
      }

      public static final class MetadataFragmentsMapper {
        final DetailMetaDataFragment.DetailMetaDataFragmentMapper detailMetaDataFragmentFieldMapper = new DetailMetaDataFragment.DetailMetaDataFragmentMapper();

        /**
         * Fills the fragment only when conditionalType appears in
         * DetailMetaDataFragment.POSSIBLE_TYPES; for any other type, or a null type string, the
         * local stays null before the constructor call.
         */
        public MetadataFragments map(d.d.a.h.n reader, String conditionalType) {
          DetailMetaDataFragment detailMetaDataFragment = null;
          if (DetailMetaDataFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            detailMetaDataFragment = detailMetaDataFragmentFieldMapper.a(reader);
          }
          // The null-or-filled local goes through g_2.c again here and once more inside the
          // constructor.
          return new MetadataFragments(g_2.c(detailMetaDataFragment, "detailMetaDataFragment == null"));
        }
      }
    }
  }

  /**
   * Entitlement wrapper, built on the same pattern as Metadata but carrying a
   * VodAssetDetailsEntitlementsFragment.
   */
  public static class VodAssetEntitlements {
    /**
     * Entry 1 lists VODAssetEntitlementCatalog as its single type, which is what separates this
     * wrapper's table from the other wrappers' tables.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("VODAssetEntitlementCatalog"))
        };

    final String typename;

    private final VodAssetEntitlements.VodAssetEntitlementsFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VodAssetEntitlements(String typename, VodAssetEntitlements.VodAssetEntitlementsFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public VodAssetEntitlements.VodAssetEntitlementsFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], VodAssetEntitlements.this.typename);
          // Like Metadata, it writes the type name and then passes the same writer to the
          // fragments, so entry 1 is never written.
          VodAssetEntitlements.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VodAssetEntitlements) {
        VodAssetEntitlements that = (VodAssetEntitlements) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VodAssetEntitlements{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class VodAssetEntitlementsMapper implements l_2<VodAssetEntitlements> {
      final VodAssetEntitlements.VodAssetEntitlementsFragments.VodAssetEntitlementsFragmentsMapper vodAssetEntitlementsFragmentsFieldMapper = new VodAssetEntitlements.VodAssetEntitlementsFragments.VodAssetEntitlementsFragmentsMapper();

      @Override
      public VodAssetEntitlements a(d.d.a.h.n reader) {
        // Reads the type name first, then passes entry 1 with a callback that forwards
        // conditionalType and the reader to the fragments mapper field.
        return new VodAssetEntitlements(reader.g(FIELDS[0]), reader.e(FIELDS[1], new d.d.a.h.n.a_2<VodAssetEntitlements.VodAssetEntitlementsFragments>() {
          @Override
          public VodAssetEntitlements.VodAssetEntitlementsFragments a(String conditionalType, d.d.a.h.n reader) {
            return vodAssetEntitlementsFragmentsFieldMapper.map(reader, conditionalType);
          }
        }));
      }
    }

    /**
     * Holds the entitlement fragment. Its getter is declared after marshaller(), unlike in the
     * sibling holders, but it behaves the same way.
     */
    public static class VodAssetEntitlementsFragments {
      final VodAssetDetailsEntitlementsFragment vodAssetDetailsEntitlementsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public VodAssetEntitlementsFragments(
          VodAssetDetailsEntitlementsFragment vodAssetDetailsEntitlementsFragment) {
        this.vodAssetDetailsEntitlementsFragment = g_2.c(vodAssetDetailsEntitlementsFragment, "vodAssetDetailsEntitlementsFragment == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if (VodAssetEntitlementsFragments.this.vodAssetDetailsEntitlementsFragment != null) {
              // Delegates through the fragment's marshaller and its marshal method, handing over
              // this same writer.
              VodAssetEntitlementsFragments.this.vodAssetDetailsEntitlementsFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public VodAssetDetailsEntitlementsFragment getVodAssetDetailsEntitlementsFragment(
          ) {
        return this.vodAssetDetailsEntitlementsFragment;
      }

      /**
       * The same as getVodAssetDetailsEntitlementsFragment(), under the name the app's callers use.
       */
      public VodAssetDetailsEntitlementsFragment getEntitlementsFragment() {
        return getVodAssetDetailsEntitlementsFragment();
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VodAssetEntitlementsFragments) {
          VodAssetEntitlementsFragments that = (VodAssetEntitlementsFragments) o;
          return this.vodAssetDetailsEntitlementsFragment.equals(that.vodAssetDetailsEntitlementsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= vodAssetDetailsEntitlementsFragment.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "vodAssetDetailsEntitlementsFragment=" + vodAssetDetailsEntitlementsFragment
            + "}";
        }
        return $toString;
      }

      public static final class VodAssetEntitlementsFragmentsMapper {
        final VodAssetDetailsEntitlementsFragment.VodAssetDetailsEntitlementsFragmentMapper vodAssetDetailsEntitlementsFragmentFieldMapper = new VodAssetDetailsEntitlementsFragment.VodAssetDetailsEntitlementsFragmentMapper();

        public VodAssetEntitlementsFragments map(d.d.a.h.n reader, String conditionalType) {
          VodAssetDetailsEntitlementsFragment vodAssetDetailsEntitlementsFragment = null;
          // Reads the entitlement fragment only when conditionalType appears in that fragment's
          // POSSIBLE_TYPES. The read goes through the child mapper's map method rather than
          // a(reader).
          if (VodAssetDetailsEntitlementsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            vodAssetDetailsEntitlementsFragment = vodAssetDetailsEntitlementsFragmentFieldMapper.map(reader);
          }
          return new VodAssetEntitlementsFragments(g_2.c(vodAssetDetailsEntitlementsFragment, "vodAssetDetailsEntitlementsFragment == null"));
        }
      }
    }
  }

  /**
   * Parental rating wrapper that holds a ParentalRatingInfoDetail. The class name ends in 2, but
   * toString still prints it as ParentalRating.
   */
  public static class ParentalRating2 {
    /**
     * Entry 1 lists ParentalRating as its single type.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
        };

    final String typename;

    private final ParentalRating2.ParentalRatingFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ParentalRating2(String typename, ParentalRating2.ParentalRatingFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public ParentalRating2.ParentalRatingFragments getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], ParentalRating2.this.typename);
          ParentalRating2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentalRating2) {
        ParentalRating2 that = (ParentalRating2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is ParentalRating, not the Java class name ParentalRating2; log
        // searches should use the label.
        $toString = "ParentalRating{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class ParentalRatingMapper implements l_2<ParentalRating2> {
      final ParentalRating2.ParentalRatingFragments.ParentalRatingFragmentsMapper parentalRatingFragmentsFieldMapper = new ParentalRating2.ParentalRatingFragments.ParentalRatingFragmentsMapper();

      @Override
      public ParentalRating2 a(d.d.a.h.n reader) {
        // Same two-step read as the other wrappers: type name from entry 0, then the fragments
        // from entry 1 through a conditionalType callback.
        return new ParentalRating2(reader.g(FIELDS[0]), reader.e(FIELDS[1], new d.d.a.h.n.a_2<ParentalRating2.ParentalRatingFragments>() {
          @Override
          public ParentalRating2.ParentalRatingFragments a(String conditionalType,
              d.d.a.h.n reader) {
            return parentalRatingFragmentsFieldMapper.map(reader, conditionalType);
          }
        }));
      }
    }

    /**
     * Holds the parental rating detail. Besides the plain getter, it has two same-result alias
     * getters, getParentalRatingFragment and getParentalRatingDetails.
     */
    public static class ParentalRatingFragments {
      final ParentalRatingInfoDetail parentalRatingInfoDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ParentalRatingFragments(ParentalRatingInfoDetail parentalRatingInfoDetail) {
        this.parentalRatingInfoDetail = g_2.c(parentalRatingInfoDetail, "parentalRatingInfoDetail == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Writes nothing for a null detail; otherwise the detail's marshaller writes straight
            // into the caller's writer.
            if (ParentalRatingFragments.this.parentalRatingInfoDetail != null) {
              ParentalRatingFragments.this.parentalRatingInfoDetail.marshaller().marshal(writer);
            }
          }
        };
      }

      public ParentalRatingInfoDetail getParentalRatingInfoDetail() {
        return this.parentalRatingInfoDetail;
      }

      /**
       * The same as getParentalRatingInfoDetail(), under the name the app's callers use.
       */
      public ParentalRatingInfoDetail getParentalRatingFragment() {
        return getParentalRatingInfoDetail();
      }

      /**
       * The same as getParentalRatingInfoDetail(), under the name the app's callers use.
       */
      public ParentalRatingInfoDetail getParentalRatingDetails() {
        return getParentalRatingInfoDetail();
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ParentalRatingFragments) {
          ParentalRatingFragments that = (ParentalRatingFragments) o;
          return this.parentalRatingInfoDetail.equals(that.parentalRatingInfoDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= parentalRatingInfoDetail.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "parentalRatingInfoDetail=" + parentalRatingInfoDetail
            + "}";
        }
        return $toString;
      }

      public static final class ParentalRatingFragmentsMapper {
        /**
         * Named Mapper, unlike the sibling fragment mappers, and called through map(reader).
         */
        final ParentalRatingInfoDetail.Mapper parentalRatingInfoDetailFieldMapper = new ParentalRatingInfoDetail.Mapper();

        public ParentalRatingFragments map(d.d.a.h.n reader, String conditionalType) {
          ParentalRatingInfoDetail parentalRatingInfoDetail = null;
          // The detail is read only when conditionalType is one of
          // ParentalRatingInfoDetail.POSSIBLE_TYPES.
          if (ParentalRatingInfoDetail.POSSIBLE_TYPES.contains(conditionalType)) {
            parentalRatingInfoDetail = parentalRatingInfoDetailFieldMapper.map(reader);
          }
          return new ParentalRatingFragments(g_2.c(parentalRatingInfoDetail, "parentalRatingInfoDetail == null"));
        }
      }
    }
  }

  /**
   * Plain image record with no fragment. Its table has four entries, matching the four constructor
   * parameters and the four writes.
   */
  public static class BackgroundImage {
    /**
     * The url entry alone passes true as its fourth argument, matching url being the only field
     * here stored without g_2.c.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.k("url", "url", null, true, Collections.emptyList()),
        k_2.h("width", "width", null, false, Collections.emptyList()),
        k_2.h("height", "height", null, false, Collections.emptyList())
        };

    final String typename;

    /**
     * May be null; equals and hashCode test for that before use.
     */
    final String url;

    final int width;

    final int height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * width and height are primitive ints, so they are stored as given with no null case.
     */
    public BackgroundImage(String typename, String url, int width, int height) {
      this.typename = g_2.c(typename, "__typename == null");
      this.url = url;
      this.width = width;
      this.height = height;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], BackgroundImage.this.typename);
          // url is written as read, null included, through the same writer.e call used for the
          // type name.
          writer.e(FIELDS[1], BackgroundImage.this.url);
          writer.a(FIELDS[2], BackgroundImage.this.width);
          writer.a(FIELDS[3], BackgroundImage.this.height);
        }
      };
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackgroundImage) {
        BackgroundImage that = (BackgroundImage) o;
        // url is compared null-safely; width and height are compared with ==.
        return this.typename.equals(that.typename)
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && this.width == that.width
         && this.height == that.height;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        // A null url contributes 0 at this step; the width and height are then XORed in as raw
        // ints.
        h$ ^= (url == null) ? 0 : url.hashCode();
        h$ *= 1000003;
        h$ ^= width;
        h$ *= 1000003;
        h$ ^= height;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BackgroundImage{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    public static final class BackgroundImageMapper implements l_2<BackgroundImage> {
      @Override
      public BackgroundImage a(d.d.a.h.n reader) {
        // Arguments are read in FIELDS order; url uses reader.g, the same call as the type name,
        // and width and height use reader.c.
        return new BackgroundImage(reader.g(FIELDS[0]), reader.g(FIELDS[1]), reader.c(FIELDS[2]), reader.c(FIELDS[3]));
      }
    }
  }

  /**
   * Per-profile info wrapper: a favourited flag plus a PersonalVodInfoFragment. Its table has
   * three entries instead of two.
   */
  public static class PersonalVODInfo {
    /**
     * The conditional entry sits at index 2 here because favourited takes index 1; the mapper and
     * marshaller index them the same way.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.d("favourited", "favourited", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("PersonalVODInfo"))
        };

    final String typename;

    final boolean favourited;

    private final PersonalVODInfo.PersonalVODInfoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PersonalVODInfo(String typename, boolean favourited,
        PersonalVODInfo.PersonalVODInfoFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.favourited = favourited;
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public boolean isFavourited() {
      return this.favourited;
    }

    public PersonalVODInfo.PersonalVODInfoFragments getFragments() {
      return this.fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public PersonalVODInfo.PersonalVODInfoFragments fragments() {
      return getFragments();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], PersonalVODInfo.this.typename);
          // The boolean is written between the type name and the fragments, following the table
          // order.
          writer.d(FIELDS[1], PersonalVODInfo.this.favourited);
          // The fragments write into the same writer after the flag, so entry 2 is never written
          // itself.
          PersonalVODInfo.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalVODInfo) {
        PersonalVODInfo that = (PersonalVODInfo) o;
        return this.typename.equals(that.typename)
         && this.favourited == that.favourited
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling favourited changes
        // this step's XOR input by 1231 ^ 1237 = 12.
        h$ ^= Boolean.valueOf(favourited).hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PersonalVODInfo{"
          + "__typename=" + typename + ", "
          + "favourited=" + favourited + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class PersonalVODInfoMapper implements l_2<PersonalVODInfo> {
      final PersonalVODInfo.PersonalVODInfoFragments.PersonalVODInfoFragmentsMapper personalVODInfoFragmentsFieldMapper = new PersonalVODInfo.PersonalVODInfoFragments.PersonalVODInfoFragmentsMapper();

      @Override
      public PersonalVODInfo a(d.d.a.h.n reader) {
        // Reads the type name, then the flag through reader.f, then the fragments from FIELDS[2],
        // in that order.
        return new PersonalVODInfo(reader.g(FIELDS[0]), reader.f(FIELDS[1]), reader.e(FIELDS[2], new d.d.a.h.n.a_2<PersonalVODInfo.PersonalVODInfoFragments>() {
          @Override
          public PersonalVODInfo.PersonalVODInfoFragments a(String conditionalType,
              d.d.a.h.n reader) {
            return personalVODInfoFragmentsFieldMapper.map(reader, conditionalType);
          }
        }));
      }
    }

    /**
     * Holds the personal info fragment. It has two alias getters, personalInfoFragment and
     * personalVodInfoFragment, besides getPersonalVodInfoFragment.
     */
    public static class PersonalVODInfoFragments {
      final PersonalVodInfoFragment personalVodInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public PersonalVODInfoFragments(PersonalVodInfoFragment personalVodInfoFragment) {
        this.personalVodInfoFragment = g_2.c(personalVodInfoFragment, "personalVodInfoFragment == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if (PersonalVODInfoFragments.this.personalVodInfoFragment != null) {
              // Writes nothing for a null fragment; otherwise the fragment writes through its
              // marshal method into the same writer.
              PersonalVODInfoFragments.this.personalVodInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public PersonalVodInfoFragment getPersonalVodInfoFragment() {
        return this.personalVodInfoFragment;
      }

      /**
       * The same as getPersonalVodInfoFragment(), under the name the app's callers use.
       */
      public PersonalVodInfoFragment personalInfoFragment() {
        return getPersonalVodInfoFragment();
      }

      /**
       * The same as getPersonalVodInfoFragment(), under the name the app's callers use.
       */
      public PersonalVodInfoFragment personalVodInfoFragment() {
        return getPersonalVodInfoFragment();
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PersonalVODInfoFragments) {
          PersonalVODInfoFragments that = (PersonalVODInfoFragments) o;
          return this.personalVodInfoFragment.equals(that.personalVodInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= personalVodInfoFragment.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "personalVodInfoFragment=" + personalVodInfoFragment
            + "}";
        }
        return $toString;
      }

      public static final class PersonalVODInfoFragmentsMapper {
        final PersonalVodInfoFragment.PersonalVodInfoFragmentMapper personalVodInfoFragmentFieldMapper = new PersonalVodInfoFragment.PersonalVodInfoFragmentMapper();

        public PersonalVODInfoFragments map(d.d.a.h.n reader, String conditionalType) {
          PersonalVodInfoFragment personalVodInfoFragment = null;
          // The fragment is read only when conditionalType is listed in
          // PersonalVodInfoFragment.POSSIBLE_TYPES.
          if (PersonalVodInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            personalVodInfoFragment = personalVodInfoFragmentFieldMapper.map(reader);
          }
          return new PersonalVODInfoFragments(g_2.c(personalVodInfoFragment, "personalVodInfoFragment == null"));
        }
      }
    }
  }

  /**
   * Trailer container: a type name plus an ordered list of Item. The list is written and read
   * element by element.
   */
  public static class Trailers {
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.i("items", "items", null, false, Collections.emptyList())
        };

    final String typename;

    /**
     * Stored as the list reference passed in; nothing here copies it or wraps it as unmodifiable.
     */
    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Trailers(String typename, List<Item> items) {
      this.typename = g_2.c(typename, "__typename == null");
      this.items = g_2.c(items, "items == null");
    }

    public List<Item> getItems() {
      return this.items;
    }

    /**
     * The same as getItems(), under the name the app's callers use.
     */
    public List<Item> items() {
      return getItems();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], Trailers.this.typename);
          // writer.c takes the list and a callback; the callback is handed the list and a
          // per-element writer.
          writer.c(FIELDS[1], Trailers.this.items, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              // The raw List parameter is cast back to List<Item>. An empty list runs the loop
              // zero times, so no element is written.
              for (Item item : (List<Item>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trailers) {
        Trailers that = (Trailers) o;
        // List.equals compares element by element in order, so the same trailers in a different
        // order are not equal.
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        // List.hashCode depends on element order, which matches the order-sensitive equals above.
        h$ ^= items.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trailers{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the type name, then the items through a two-level callback: one call per list element,
     * each mapping that element's nested reader with the shared ItemMapper.
     */
    public static final class TrailersMapper implements l_2<Trailers> {
      final Item.ItemMapper itemFieldMapper = new Item.ItemMapper();

      @Override
      public Trailers a(d.d.a.h.n reader) {
        // The outer callback receives a list-item reader and asks it for an object; the inner
        // callback converts that object's reader into an Item.
        return new Trailers(reader.g(FIELDS[0]), reader.d(FIELDS[1], new d.d.a.h.n.c_2<Item>() {
          @Override
          public Item a(d.d.a.h.n.b_2 listItemReader) {
            return listItemReader.b(new d.d.a.h.n.d_2<Item>() {
              @Override
              public Item a(d.d.a.h.n reader) {
                return itemFieldMapper.a(reader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * One trailer entry with three fields. All three go through g_2.c in the constructor, so none of
   * them is null-checked later.
   */
  public static class Item {
    /**
     * The id entry is built by k_2.e with ScalarType.ID, as in the outer table; the marshaller and
     * mapper both cast this entry to k_2.c_2.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.k("title", "title", null, false, Collections.emptyList())
        };

    final String typename;

    final String id;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String typename, String id, String title) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      // The title goes through g_2.c like the other two fields, and equals and hashCode
      // dereference it without a null test.
      this.title = g_2.c(title, "title == null");
    }

    public String getId() {
      return this.id;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], Item.this.typename);
          // The id is written through writer.b with the cast entry, while typename and title use
          // writer.e.
          writer.b((k_2.c_2) FIELDS[1], Item.this.id);
          writer.e(FIELDS[2], Item.this.title);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= title.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    public static final class ItemMapper implements l_2<Item> {
      @Override
      public Item a(d.d.a.h.n reader) {
        // The id comes back as Object from reader.a and is cast to String; the other two fields
        // use reader.g.
        return new Item(reader.g(FIELDS[0]), (String) reader.a((k_2.c_2) FIELDS[1]), reader.g(FIELDS[2]));
      }
    }
  }
}
