/*
 * Models a VOD asset's playback data as a tree of final fields. The top level holds typename, id,
 * duration and four nested objects, and each nested object is a typename plus a wrapper around one
 * fragment type defined elsewhere. Each level keeps a FIELDS table: its marshaller() walks the
 * table in order, handing values to a writer, and its mapper reads the same entries in the same
 * order, passing nested objects to the mappers of the level below. Each wrapper mapper picks its
 * fragment by testing the reported typename against that fragment's POSSIBLE_TYPES. Equality,
 * hashes and strings go field by field, and hashes and strings are cached on first use.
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

public class VodAssetPlaybackFragment  {
  /**
   * Positions matter: marshaller() and VodAssetPlaybackFragmentMapper both address entries by
   * index 0 to 6, so reordering or inserting entries means changing both together. Index 1 is the
   * id entry that both sides cast to k_2.c_2, and index 2 is read and written as an int. The
   * backgroundImage entry ties width and height to the variables backgroundImageWidth and
   * backgroundImageHeight, and the last entry ties profileId to the variable profileId. That last
   * entry is the only one whose two names differ (personalVODInfo and personalInfo). The last two
   * entries pass true where the rest pass false, and they match the two fields this class lets be
   * null.
   */
  static final k_2[] FIELDS = new k_2[] {
    k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    k_2.h("duration", "duration", null, false, Collections.emptyList()),
    k_2.j("metadata", "metadata", null, false, Collections.emptyList()),
    k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
    k_2.j("backgroundImage", "backgroundImage", new d.d.a.h.r.f_2<>(2)
      .b("width", new d.d.a.h.r.f_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "backgroundImageWidth")
      .a())
      .b("height", new d.d.a.h.r.f_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "backgroundImageHeight")
      .a())
    .a(), true, Collections.emptyList()),
    k_2.j("personalVODInfo", "personalInfo", new d.d.a.h.r.f_2<>(1)
      .b("profileId", new d.d.a.h.r.f_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "profileId")
      .a())
    .a(), true, Collections.emptyList())
  };

  /**
   * The single typename a containing mapper can test before building this fragment, in the same
   * way the wrapper mappers below test ImageInfo.POSSIBLE_TYPES and the other fragments' lists.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODAsset"));

  final String typename;

  final String id;

  /**
   * A plain int has no null case, so equals compares it with ==, hashCode XORs in its value
   * directly, and the mapper reads it with reader.c.
   */
  final int duration;

  final Metadata metadata;

  final ParentalRating2 parentalRating;

  /**
   * May be null, like personalVodInfo. The constructor stores both as given, and marshaller,
   * equals and hashCode each check them for null before use.
   */
  final BackgroundImage backgroundImage;

  final PersonalVodInfo personalVodInfo;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The four required reference arguments go through g_2.c together with a message naming the
   * argument, while backgroundImage and personalVodInfo are stored unchanged. Every field is
   * final, and the hash and string caches below depend on that.
   */
  public VodAssetPlaybackFragment(String typename, String id, int duration, Metadata metadata, ParentalRating2 parentalRating, BackgroundImage backgroundImage, PersonalVodInfo personalVodInfo) {
    this.typename = g_2.c(typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.duration = duration;
    this.metadata = g_2.c(metadata, "metadata == null");
    this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
    this.backgroundImage = backgroundImage;
    this.personalVodInfo = personalVodInfo;
  }

  public String  getTypename() {
    return this.typename;
  }

  public BackgroundImage  getBackgroundImage() {
    return this.backgroundImage;
  }

  public int  getDuration() {
    return this.duration;
  }

  public String  getId() {
    return this.id;
  }

  /**
   * Writes the seven values in FIELDS order. Each nested object is passed as its own marshaller
   * rather than as the object itself, so its fields are written by its own code.
   */
  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], VodAssetPlaybackFragment.this.typename);
        writer.b((k_2.c_2) FIELDS[1], VodAssetPlaybackFragment.this.id);
        writer.a(FIELDS[2], VodAssetPlaybackFragment.this.duration);
        writer.f(FIELDS[3], VodAssetPlaybackFragment.this.metadata.marshaller());
        writer.f(FIELDS[4], VodAssetPlaybackFragment.this.parentalRating.marshaller());
        // A missing background image is written as a null marshaller instead of calling
        // marshaller() on null; the next line does the same for the personal info.
        writer.f(FIELDS[5], VodAssetPlaybackFragment.this.backgroundImage != null ? VodAssetPlaybackFragment.this.backgroundImage.marshaller() : null);
        writer.f(FIELDS[6], VodAssetPlaybackFragment.this.personalVodInfo != null ? VodAssetPlaybackFragment.this.personalVodInfo.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof VodAssetPlaybackFragment) {
      VodAssetPlaybackFragment that = (VodAssetPlaybackFragment) obj;
      // Required fields are compared with equals directly. The two optional ones count as equal
      // only when both are null or both are equal, so an instance without an image never equals
      // one that has an image.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.duration == that.duration
       && this.metadata.equals(that.metadata)
       && this.parentalRating.equals(that.parentalRating)
       && (this.backgroundImage == null ? that.backgroundImage == null : this.backgroundImage.equals(that.backgroundImage))
       && (this.personalVodInfo == null ? that.personalVodInfo == null : this.personalVodInfo.equals(that.personalVodInfo));
    }
    return false;
  }

  public Metadata  getMetadata() {
    return this.metadata;
  }

  public ParentalRating2  getParentalRating() {
    return this.parentalRating;
  }

  public PersonalVodInfo  getPersonalVodInfo() {
    return this.personalVodInfo;
  }

  /**
   * The same as getPersonalVodInfo(), under the name the app's callers use.
   */
  public PersonalVodInfo getPersonalInfo() {
    return getPersonalVodInfo();
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash in declaration order, with
    // int overflow wrapping. Null optional fields add 0, and duration adds its own value. Because
    // the fields are final, a racing recompute gives the same result, and the hash is stored
    // before the flag so a thread that sees the flag set also reads the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= duration;
      h *= 1000003;
      h ^= metadata.hashCode();
      h *= 1000003;
      h ^= parentalRating.hashCode();
      h *= 1000003;
      h ^= (backgroundImage == null) ? 0 : backgroundImage.hashCode();
      h *= 1000003;
      h ^= (personalVodInfo == null) ? 0 : personalVodInfo.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // The string is built once and cached, and a race can only build the same string twice. The
    // personal info key prints as personalVODInfo, the first name in its FIELDS entry.
    if ($toString == null) {
      $toString = "VodAssetPlaybackFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "duration=" + duration + ", "
        + "metadata=" + metadata + ", "
        + "parentalRating=" + parentalRating + ", "
        + "backgroundImage=" + backgroundImage + ", "
        + "personalVODInfo=" + personalVodInfo
      + "}";
    }
    return $toString;
  }

  /**
   * Holds one mapper per nested object type. They are created with this mapper and reused on every
   * read rather than made per call.
   */
  public static final class VodAssetPlaybackFragmentMapper implements l_2<VodAssetPlaybackFragment> {
    final Metadata.MetadataMapper metadataFieldMapper = new Metadata.MetadataMapper();

    final ParentalRating2.ParentalRatingMapper parentalRatingFieldMapper = new ParentalRating2.ParentalRatingMapper();

    final BackgroundImage.BackgroundImageMapper backgroundImageFieldMapper = new BackgroundImage.BackgroundImageMapper();

    final PersonalVodInfo.PersonalVodInfoMapper personalVodInfoFieldMapper = new PersonalVodInfo.PersonalVodInfoMapper();

    @Override
    public VodAssetPlaybackFragment a(n reader) {
      // Java evaluates constructor arguments left to right, so the reader is asked for FIELDS[0]
      // through FIELDS[6] in array order. Each nested object is read through a callback that hands
      // the reader it receives to the matching held mapper. Whatever reader.b yields for the image
      // and personal info goes straight to the constructor, which stores those two without g_2.c.
      return new VodAssetPlaybackFragment(reader.g(FIELDS[0]),(String) reader.a((k_2.c_2)FIELDS[1]),reader.c(FIELDS[2]),reader.b(FIELDS[3], new n.d_2<Metadata>() {
        @Override
        public Metadata a(n reader) {
          return metadataFieldMapper.a(reader);
        }
      }),reader.b(FIELDS[4], new n.d_2<ParentalRating2>() {
        @Override
        public ParentalRating2 a(n reader) {
          return parentalRatingFieldMapper.a(reader);
        }
      }),reader.b(FIELDS[5], new n.d_2<BackgroundImage>() {
        @Override
        public BackgroundImage a(n reader) {
          return backgroundImageFieldMapper.a(reader);
        }
      }),reader.b(FIELDS[6], new n.d_2<PersonalVodInfo>() {
        @Override
        public PersonalVodInfo a(n reader) {
          return personalVodInfoFieldMapper.a(reader);
        }
      }));
    }
  }

  /**
   * Wraps the background image as its typename plus a BackgroundImageFragments holding the
   * ImageInfo fragment. Metadata, ParentalRating2 and PersonalVodInfo below repeat this shape with
   * their own fragment types.
   */
  public static class BackgroundImage {
    /**
     * Both entries use the __typename key. Index 0 is read as a plain string, and index 1,
     * carrying the list that holds Image, is the entry the mapper uses to build the fragments
     * wrapper.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final BackgroundImageFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BackgroundImage(String typename, BackgroundImageFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public BackgroundImageFragments  getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], BackgroundImage.this.typename);
          // Passes the same writer on, so the fragment's fields follow the typename on that writer
          // instead of sitting under a field of their own.
          BackgroundImage.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof BackgroundImage) {
        BackgroundImage that = (BackgroundImage) obj;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BackgroundImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }

    public static final class BackgroundImageMapper implements l_2<BackgroundImage> {
      final BackgroundImageFragments.BackgroundImageFragmentsMapper backgroundImageFragmentsFieldMapper = new BackgroundImageFragments.BackgroundImageFragmentsMapper();

      @Override
      public BackgroundImage a(n reader) {
        // The typename is read first. FIELDS[1] is then read with a callback that receives a
        // typename and a reader and passes both to BackgroundImageFragmentsMapper.map.
        return new BackgroundImage(reader.g(FIELDS[0]), reader.e(FIELDS[1], new n.a_2<BackgroundImageFragments>() {
          @Override
          public BackgroundImageFragments a(String typename, n reader) {
            return backgroundImageFragmentsFieldMapper.map(reader, typename);
          }
        }));
      }
    }

    /**
     * Holds the one ImageInfo fragment the image carries; equality, hash and string depend on that
     * fragment alone.
     */
    public static class BackgroundImageFragments {
      final ImageInfo imageInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public BackgroundImageFragments(ImageInfo imageInfo) {
        this.imageInfo = g_2.c(imageInfo, "imageInfo == null");
      }

      public ImageInfo  getImageInfo() {
        return this.imageInfo;
      }

      /**
       * The same as getImageInfo(), under the name the app's callers use.
       */
      public ImageInfo getImage() {
        return getImageInfo();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Writes nothing for the fragment when imageInfo is null. Otherwise it delegates to
            // ImageInfo's marshaller through marshal, with the same writer the enclosing image
            // used.
            if (imageInfo != null) {
              imageInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof BackgroundImageFragments) {
          BackgroundImageFragments that = (BackgroundImageFragments) obj;
          return this.imageInfo.equals(that.imageInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field, the hash is 1 * 1000003 XOR the fragment's hash. For example, a
        // fragment hash of 5 gives 1000003 ^ 5 = 1000006, which is cached for later calls.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= imageInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // All four wrapper classes print the same Fragments{ prefix, so the enclosing object's
          // string is what tells them apart.
          $toString = "Fragments{"
            + "imageInfo=" + imageInfo
          + "}";
        }
        return $toString;
      }

      public static final class BackgroundImageFragmentsMapper {
        final ImageInfo.ImageInfoMapper imageInfoFragmentFieldMapper = new ImageInfo.ImageInfoMapper();

        /**
         * Builds ImageInfo only when the typename is listed in ImageInfo.POSSIBLE_TYPES. Any
         * unlisted typename leaves imageInfo null before it reaches g_2.c and the constructor.
         */
        public BackgroundImageFragments map(n reader, String typename) {
          ImageInfo imageInfo = ImageInfo.POSSIBLE_TYPES.contains(typename) ? imageInfoFragmentFieldMapper.map(reader) : null;
          return new BackgroundImageFragments(g_2.c(imageInfo, "imageInfo == null"));
        }
      }
    }
  }

  /**
   * Same shape as BackgroundImage: a typename plus MetadataFragments carrying one
   * MetadataFragment, chosen by the typename the reader reports.
   */
  public static class Metadata {
    /**
     * Index 1 carries the list holding Metadata. Both entries name __typename, so the mapper
     * addresses that key twice: once for the string and once to build the fragments.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Metadata"))
    };

    final String typename;

    private final MetadataFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metadata(String typename, MetadataFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String  getTypename() {
      return this.typename;
    }

    public MetadataFragments  getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], Metadata.this.typename);
          // Writes the typename first, then lets the fragment add its fields through the same
          // writer.
          Metadata.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Metadata) {
        Metadata that = (Metadata) obj;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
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

    public static final class MetadataMapper implements l_2<Metadata> {
      final MetadataFragments.MetadataFragmentsMapper metadataFragmentsFieldMapper = new MetadataFragments.MetadataFragmentsMapper();

      @Override
      public Metadata a(n reader) {
        // Same two-step read as BackgroundImageMapper. The typename the callback receives, not the
        // string read from FIELDS[0], decides which fragment is built.
        return new Metadata(reader.g(FIELDS[0]), reader.e(FIELDS[1], new n.a_2<MetadataFragments>() {
          @Override
          public MetadataFragments a(String typename, n reader) {
            return metadataFragmentsFieldMapper.map(reader, typename);
          }
        }));
      }
    }

    /**
     * Wrapper around the single MetadataFragment; its equals, hashCode and toString use only that
     * fragment.
     */
    public static class MetadataFragments {
      final MetadataFragment metaDataFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public MetadataFragments(MetadataFragment metaDataFragment) {
        this.metaDataFragment = g_2.c(metaDataFragment, "metaDataFragment == null");
      }

      public MetadataFragment  getMetaDataFragment() {
        return this.metaDataFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Skips writing when the fragment is null. Otherwise the fragment's own marshaller
            // writes through the same writer via a.
            if (metaDataFragment != null) {
              metaDataFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof MetadataFragments) {
          MetadataFragments that = (MetadataFragments) obj;
          return this.metaDataFragment.equals(that.metaDataFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same one-field scheme as the image wrapper: 1 * 1000003 XOR the fragment's hash,
        // computed once and then returned from the cache.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= metaDataFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "metaDataFragment=" + metaDataFragment
          + "}";
        }
        return $toString;
      }

      public static final class MetadataFragmentsMapper {
        /**
         * This is MetadataFragment's own MetadataMapper, not the Metadata.MetadataMapper declared
         * above, even though the names match.
         */
        final MetadataFragment.MetadataMapper metaDataFragmentFieldMapper = new MetadataFragment.MetadataMapper();

        public MetadataFragments map(n reader, String typename) {
          // Only a typename listed in MetadataFragment.POSSIBLE_TYPES produces a fragment. Any
          // other leaves it null before g_2.c.
          MetadataFragment metaDataFragment = MetadataFragment.POSSIBLE_TYPES.contains(typename) ? metaDataFragmentFieldMapper.a(reader) : null;
          return new MetadataFragments(g_2.c(metaDataFragment, "metaDataFragment == null"));
        }
      }
    }
  }

  /**
   * Rating node with the same shape as Metadata. Its toString prints ParentalRating{ rather than
   * the class name, and its FIELDS list holds ParentalRating.
   */
  public static class ParentalRating2 {
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
    };

    final String typename;

    private final ParentalRatingFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ParentalRating2(String typename, ParentalRatingFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String  getTypename() {
      return this.typename;
    }

    public ParentalRatingFragments  getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], ParentalRating2.this.typename);
          // Same pass-through as the other nodes: typename first, then the ParentalRatingInfo
          // fragment on the same writer.
          ParentalRating2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ParentalRating2) {
        ParentalRating2 that = (ParentalRating2) obj;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentalRating{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }

    public static final class ParentalRatingMapper implements l_2<ParentalRating2> {
      final ParentalRatingFragments.ParentalRatingFragmentsMapper parentalRatingFragmentsFieldMapper = new ParentalRatingFragments.ParentalRatingFragmentsMapper();

      @Override
      public ParentalRating2 a(n reader) {
        // Builds ParentalRating2 from the string typename and from whatever
        // ParentalRatingFragmentsMapper.map returns for the typename the callback receives.
        return new ParentalRating2(reader.g(FIELDS[0]), reader.e(FIELDS[1], new n.a_2<ParentalRatingFragments>() {
          @Override
          public ParentalRatingFragments a(String typename, n reader) {
            return parentalRatingFragmentsFieldMapper.map(reader, typename);
          }
        }));
      }
    }

    /**
     * Wrapper around one ParentalRatingInfo fragment; its equality, hash and string depend only on
     * that fragment.
     */
    public static class ParentalRatingFragments {
      final ParentalRatingInfo parentalRatingInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ParentalRatingFragments(ParentalRatingInfo parentalRatingInfo) {
        this.parentalRatingInfo = g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Skips the fragment when it is null. Otherwise ParentalRatingInfo's marshaller writes
            // through the same writer via a.
            if (parentalRatingInfo != null) {
              parentalRatingInfo.marshaller().a(writer);
            }
          }
        };
      }

      public ParentalRatingInfo  getParentalRatingInfo() {
        return this.parentalRatingInfo;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof ParentalRatingFragments) {
          ParentalRatingFragments that = (ParentalRatingFragments) obj;
          return this.parentalRatingInfo.equals(that.parentalRatingInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One-field hash: 1 * 1000003 XOR the fragment's hash, cached after the first call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= parentalRatingInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      public static final class ParentalRatingFragmentsMapper {
        final ParentalRatingInfo.Mapper parentalRatingInfoFragmentFieldMapper = new ParentalRatingInfo.Mapper();

        public ParentalRatingFragments map(n reader, String typename) {
          // Uses ParentalRatingInfo.Mapper through a. Only a typename listed in
          // ParentalRatingInfo.POSSIBLE_TYPES produces a fragment, and any other leaves it null
          // before g_2.c.
          ParentalRatingInfo parentalRatingInfo = ParentalRatingInfo.POSSIBLE_TYPES.contains(typename) ? parentalRatingInfoFragmentFieldMapper.a(reader) : null;
          return new ParentalRatingFragments(g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
        }
      }
    }
  }

  /**
   * Node built from the top-level FIELDS entry whose arguments name the profileId variable. The
   * top level may hold null instead of an instance, but an instance carries a typename and a
   * fragments wrapper.
   */
  public static class PersonalVodInfo {
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("PersonalVODInfo"))
    };

    final String typename;

    private final PersonalVodInfoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PersonalVodInfo(String typename, PersonalVodInfoFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String  getTypename() {
      return this.typename;
    }

    public PersonalVodInfoFragments  getFragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], PersonalVodInfo.this.typename);
          // Writes the typename, then hands the same writer to the fragments wrapper, matching the
          // other three nodes.
          PersonalVodInfo.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof PersonalVodInfo) {
        PersonalVodInfo that = (PersonalVodInfo) obj;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PersonalVODInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }

    public static final class PersonalVodInfoMapper implements l_2<PersonalVodInfo> {
      final PersonalVodInfoFragments.PersonalVodInfoFragmentsMapper personalVodInfoFragmentsFieldMapper = new PersonalVodInfoFragments.PersonalVodInfoFragmentsMapper();

      @Override
      public PersonalVodInfo a(n reader) {
        // Same two-step read as the other node mappers, with PersonalVodInfoFragmentsMapper
        // choosing the fragment from the callback's typename.
        return new PersonalVodInfo(reader.g(FIELDS[0]), reader.e(FIELDS[1], new n.a_2<PersonalVodInfoFragments>() {
          @Override
          public PersonalVodInfoFragments a(String typename, n reader) {
            return personalVodInfoFragmentsFieldMapper.map(reader, typename);
          }
        }));
      }
    }

    /**
     * Wrapper around one PersonalVodInfoFragment; equality, hash and string use only that
     * fragment.
     */
    public static class PersonalVodInfoFragments {
      final PersonalVodInfoFragment personalVodInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public PersonalVodInfoFragments(PersonalVodInfoFragment personalVodInfoFragment) {
        this.personalVodInfoFragment = g_2.c(personalVodInfoFragment, "personalVodInfoFragment == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Delegates through marshal, as the image wrapper does for ImageInfo, while the
            // metadata and rating wrappers call a.
            if (personalVodInfoFragment != null) {
              personalVodInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public PersonalVodInfoFragment  getPersonalVodInfoFragment() {
        return this.personalVodInfoFragment;
      }

      /**
       * The same as getPersonalVodInfoFragment(), under the name the app's callers use.
       */
      public PersonalVodInfoFragment getPersonalVodInfo() {
        return getPersonalVodInfoFragment();
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof PersonalVodInfoFragments) {
          PersonalVodInfoFragments that = (PersonalVodInfoFragments) obj;
          return this.personalVodInfoFragment.equals(that.personalVodInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One-field hash: 1 * 1000003 XOR the fragment's hash, stored before the flag so other
        // threads see it once the flag reads true.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= personalVodInfoFragment.hashCode();
          $hashCode = h;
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

      public static final class PersonalVodInfoFragmentsMapper {
        final PersonalVodInfoFragment.PersonalVodInfoFragmentMapper personalVodInfoFragmentFieldMapper = new PersonalVodInfoFragment.PersonalVodInfoFragmentMapper();

        public PersonalVodInfoFragments map(n reader, String typename) {
          // Only a typename listed in PersonalVodInfoFragment.POSSIBLE_TYPES is mapped, here
          // through map. Any other typename leaves the fragment null before g_2.c and the
          // constructor.
          PersonalVodInfoFragment personalVodInfoFragment = PersonalVodInfoFragment.POSSIBLE_TYPES.contains(typename) ? personalVodInfoFragmentFieldMapper.map(reader) : null;
          return new PersonalVodInfoFragments(g_2.c(personalVodInfoFragment, "personalVodInfoFragment == null"));
        }
      }
    }
  }
}
