/*
 * Holds one asset result of the GraphQL type named in POSSIBLE_TYPES as an immutable value, and
 * turns it to and from the k_2 field table FIELDS. The outer class has five nested wrappers:
 * Metadata, VodAssetEntitlements, ParentalRating2, PersonalVodInfo and VodBackgroundImage. Each
 * pairs a __typename with a Fragments holder that keeps exactly one fragment object. Reading runs
 * through the outer mapper, which calls each wrapper's mapper, which calls its Fragments mapper,
 * which reads the fragment only for a matching conditional type. Writing runs the other way
 * through nested marshaller() callbacks. The index order of each FIELDS table ties the read order
 * and the write order together.
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * All eight fields are final and set once in the constructor, which is what lets hashCode and
 * toString cache their results without ever invalidating them.
 */
public class ContentFolderHeaderVodAssetFragment {
  /**
   * Entry i is the field written at step i of the marshaller and read at step i of the mapper, so
   * adding or reordering an entry means changing both, and also equals, hashCode and toString. The
   * first name matches the Java field; three entries give a different second name (entitlements,
   * personalInfo, backgroundImage). The personalInfo argument binds profileId to the variable
   * profileId, and backgroundImage binds width and height to backgroundWidth and backgroundHeight,
   * so a GraphQL operation that uses this fragment must define those variables. Only entries 6 and
   * 7 pass true as the fourth argument.
   */
  static final k_2[] FIELDS = new k_2[] {
    k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    k_2.h("duration", "duration", null, false, Collections.emptyList()),
    k_2.j("metadata", "metadata", null, false, Collections.emptyList()),
    k_2.j("vodAssetEntitlements", "entitlements", null, false, Collections.emptyList()),
    k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
    k_2.j("personalVODInfo", "personalInfo", new f_2(1)
      .b("profileId", new f_2(2)
        .b("kind", "Variable")
        .b("variableName", "profileId")
      .a()).a(), true, Collections.emptyList()),
    k_2.j("vodBackgroundImage", "backgroundImage", new f_2(2)
      .b("width", new f_2(2)
        .b("kind", "Variable")
        .b("variableName", "backgroundWidth")
      .a())
      .b("height", new f_2(2)
        .b("kind", "Variable")
        .b("variableName", "backgroundHeight")
      .a()).a(), true, Collections.emptyList())
  };

  final String typename;

  final String id;

  /**
   * A primitive, so it has no null handling; equals compares it with == and hashCode mixes in its
   * raw value.
   */
  final int duration;

  final Metadata metadata;

  final VodAssetEntitlements vodAssetEntitlements;

  final ParentalRating2 parentalRating;

  /**
   * This field and vodBackgroundImage are the only ones the constructor stores without g_2.c; the
   * marshaller, equals and hashCode each branch on null for both, and toString prints null for
   * them.
   */
  final PersonalVodInfo personalVODInfo;

  final VodBackgroundImage vodBackgroundImage;

  /**
   * Six arguments go through g_2.c with a message naming the field, duration is primitive, and the
   * last two are stored as given. equals and hashCode dereference the six wrapped fields with no
   * guard, so they rely on those fields being non-null after this constructor.
   */
  public ContentFolderHeaderVodAssetFragment(String typename, String id,
      int duration, Metadata metadata, VodAssetEntitlements vodAssetEntitlements,
      ParentalRating2 parentalRating, PersonalVodInfo personalVODInfo,
      VodBackgroundImage vodBackgroundImage) {
    this.typename = g_2.c(typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.duration = duration;
    this.metadata = g_2.c(metadata, "metadata == null");
    this.vodAssetEntitlements = g_2.c(vodAssetEntitlements, "vodAssetEntitlements == null");
    this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
    this.personalVODInfo = personalVODInfo;
    this.vodBackgroundImage = vodBackgroundImage;
  }

  public String getTypename() {
    return this.typename;
  }

  /**
   * duration of asset
   */
  public int getDuration() {
    return this.duration;
  }

  /**
   * asset id
   */
  public String getId() {
    return this.id;
  }

  /**
   * Each call returns a new callback that captures this object's final fields, so it can run
   * later. Its writes follow FIELDS indices 0 to 7, and nested objects are passed as their own
   * marshaller callbacks, not flattened here.
   */
  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], typename);
        // FIELDS[1] was built with k_2.e and ScalarType.ID, and the mapper applies the same
        // k_2.c_2 cast when it reads index 1 back.
        writer.b((k_2.c_2) FIELDS[1], id);
        writer.a(FIELDS[2], duration);
        writer.f(FIELDS[3], metadata.marshaller());
        writer.f(FIELDS[4], vodAssetEntitlements.marshaller());
        writer.f(FIELDS[5], parentalRating.marshaller());
        // Only these two writes have a null branch; the three writes above call marshaller() with
        // no check and depend on the constructor.
        writer.f(FIELDS[6], personalVODInfo != null ? personalVODInfo.marshaller() : null);
        writer.f(FIELDS[7], vodBackgroundImage != null ? vodBackgroundImage.marshaller() : null);
      }
    };
  }

  public Metadata getMetadata() {
    return this.metadata;
  }

  /**
   * Compares the eight fields in FIELDS order. The first six calls need no null guards because of
   * the constructor; for the last two, null equals only null. instanceof is false for a null
   * argument, so equals(null) returns false.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof ContentFolderHeaderVodAssetFragment) {
      ContentFolderHeaderVodAssetFragment that = (ContentFolderHeaderVodAssetFragment) other;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.duration == that.duration
       && this.metadata.equals(that.metadata)
       && this.vodAssetEntitlements.equals(that.vodAssetEntitlements)
       && this.parentalRating.equals(that.parentalRating)
       && (this.personalVODInfo == null ? that.personalVODInfo == null : this.personalVODInfo.equals(that.personalVODInfo))
       && (this.vodBackgroundImage == null ? that.vodBackgroundImage == null : this.vodBackgroundImage.equals(that.vodBackgroundImage));
    }
    return false;
  }

  public ParentalRating2 getParentalRating() {
    return this.parentalRating;
  }

  public PersonalVodInfo getPersonalVodInfo() {
    return this.personalVODInfo;
  }

  public VodAssetEntitlements getVodAssetEntitlements() {
    return this.vodAssetEntitlements;
  }

  /**
   * Written only after cachedHashCode. Both are volatile, so a thread that reads true here also
   * sees the stored hash. If two threads race, both compute the same number from final fields and
   * store it, which is harmless.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  /**
   * Each step multiplies by 1000003 and XORs in one field, in FIELDS order, so the position of a
   * field affects the result, and int overflow wraps silently. Worked start: h = 1 becomes
   * 1000003. If typename's hash were 0, the next step computes 1000003 × 1000003 = 1000006000009,
   * which wraps to -721379959 before id is mixed in.
   */
  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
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
      h ^= vodAssetEntitlements.hashCode();
      h *= 1000003;
      h ^= parentalRating.hashCode();
      h *= 1000003;
      // A null nested object contributes 0 here, which agrees with equals treating two nulls as
      // equal.
      h ^= (personalVODInfo == null) ? 0 : personalVODInfo.hashCode();
      h *= 1000003;
      h ^= (vodBackgroundImage == null) ? 0 : vodBackgroundImage.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public VodBackgroundImage getVodBackgroundImage() {
    return this.vodBackgroundImage;
  }

  /**
   * Null means the string has not been built yet. It is built on first use and reused after that,
   * which is sound because every field it prints is final in this class.
   */
  private transient volatile String cachedToString;

  @Override
  public String toString() {
    if (cachedToString == null) {
      // The printed label spells VODAsset, and the two optional fields appear as null when they
      // are absent.
      cachedToString = "ContentFolderHeaderVODAssetFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "duration=" + duration + ", "
        + "metadata=" + metadata + ", "
        + "vodAssetEntitlements=" + vodAssetEntitlements + ", "
        + "parentalRating=" + parentalRating + ", "
        + "personalVODInfo=" + personalVODInfo + ", "
        + "vodBackgroundImage=" + vodBackgroundImage
      + "}";
    }
    return cachedToString;
  }

  /**
   * Holds the optional backgroundImage selection (outer FIELDS[7]). It carries the reported
   * __typename and a Fragments holder whose single fragment is ImageInfo.
   */
  public static class VodBackgroundImage {
    /**
     * Both entries use the name __typename. Index 0 stores the typename itself. Index 1, which
     * lists Image, is the entry the mapper passes together with the fragment callback.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    final VodBackgroundImageFragments fragments;

    public VodBackgroundImage(String typename,
        VodBackgroundImageFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public VodBackgroundImageFragments getFragments() {
      return this.fragments;
    }

    /**
     * The fragment's callback receives the same writer object passed here, so its output goes
     * right after __typename in the same writer.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Equality needs both the reported typename and the fragment to match. The constructor
     * guarantees that both are non-null.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof VodBackgroundImage) {
        VodBackgroundImage that = (VodBackgroundImage) other;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      // Same scheme as the outer hashCode, over two fields. For example, with typename's hash 0
      // the value after the first XOR is 1000003, and it then wraps on the second multiply exactly
      // as traced there.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "VodBackgroundImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    /**
     * Builds one fragmentsMapper per mapper instance and reuses it on every call.
     */
    public static final class VodBackgroundImageMapper implements l_2<VodBackgroundImage> {
      final VodBackgroundImageFragments.VodBackgroundImageFragmentsMapper fragmentsMapper = new VodBackgroundImageFragments.VodBackgroundImageFragmentsMapper();

      @Override
      public VodBackgroundImage a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final VodBackgroundImageFragments fragments = reader.e(FIELDS[1], new n.a_2<VodBackgroundImageFragments>() {
          @Override
          public VodBackgroundImageFragments a(String conditionalType, n reader) {
            return fragmentsMapper.createFragments(reader, conditionalType);
          }
        });
        return new VodBackgroundImage(typename, fragments);
      }
    }

    /**
     * Holds exactly one fragment. The constructor passes it through g_2.c, so equals and hashCode
     * dereference it directly.
     */
    public static class VodBackgroundImageFragments {
      final ImageInfo imageInfo;

      public VodBackgroundImageFragments(ImageInfo imageInfo) {
        this.imageInfo = g_2.c(imageInfo, "imageInfo == null");
      }

      public ImageInfo getImageInfo() {
        return this.imageInfo;
      }

      /**
       * The same as getImageInfo(), under the name the app's callers use.
       */
      public ImageInfo getImageFragment() {
        return getImageInfo();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Writes the image fragment's fields straight into the caller's writer, after the
            // typename the enclosing marshaller already wrote.
            if(imageInfo != null) imageInfo.marshaller().marshal(writer);
          }
        };
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (other instanceof VodBackgroundImageFragments) {
          VodBackgroundImageFragments that = (VodBackgroundImageFragments) other;
          // Delegates entirely to ImageInfo's equality, so two holders are equal exactly when
          // their fragments are.
          return this.imageInfo.equals(that.imageInfo);
        }
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageInfo.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      private transient volatile String cachedToString;

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageInfo=" + imageInfo
          + "}";
        }
        return cachedToString;
      }

      public static final class VodBackgroundImageFragmentsMapper {
        final ImageInfo.ImageInfoMapper imageInfoMapper = new ImageInfo.ImageInfoMapper();

        /**
         * The conditional type decides whether the image fields are read at all. If it appears in
         * ImageInfo.POSSIBLE_TYPES, imageInfoMapper reads from this reader. Otherwise the local
         * stays null and is handed to g_2.c with the imageInfo == null message before the holder
         * is built.
         */
        public VodBackgroundImageFragments createFragments(n reader, String conditionalType) {
          ImageInfo imageInfo = null;
          if(ImageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            imageInfo = this.imageInfoMapper.map(reader);
          }
          return new VodBackgroundImageFragments(g_2.c(imageInfo, "imageInfo == null"));
        }
      }
    }
  }

  /**
   * Holds the optional personalInfo selection (outer FIELDS[6], which takes the profileId
   * argument). It follows the same typename-plus-single-fragment pattern as VodBackgroundImage.
   */
  public static class PersonalVodInfo {
    /**
     * Index 1 lists PersonalVODInfo; the mapper passes it with the callback that builds the
     * fragments holder.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("PersonalVODInfo"))
    };

    final String typename;

    final PersonalVodInfoFragments fragments;

    public PersonalVodInfo(String typename,
        PersonalVodInfoFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public PersonalVodInfoFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename at index 0, then lets the fragment write its own fields into the same
     * writer.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Requires both typename and fragments to match; neither needs a null check, because the
     * constructor wraps both in g_2.c.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof PersonalVodInfo) {
        PersonalVodInfo that = (PersonalVodInfo) other;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PersonalVODInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    public static final class PersonalVodInfoMapper implements l_2<PersonalVodInfo> {
      final PersonalVodInfoFragments.PersonalVodInfoFragmentsMapper fragmentsMapper = new PersonalVodInfoFragments.PersonalVodInfoFragmentsMapper();

      /**
       * Typename is read before the conditional fragment, matching the marshaller's write order.
       * The fragments mapper is created once with this mapper and reused.
       */
      @Override
      public PersonalVodInfo a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final PersonalVodInfoFragments fragments = reader.e(FIELDS[1], new n.a_2<PersonalVodInfoFragments>() {
          @Override
          public PersonalVodInfoFragments a(String conditionalType, n reader) {
            return fragmentsMapper.createFragments(reader, conditionalType);
          }
        });
        return new PersonalVodInfo(typename, fragments);
      }
    }

    /**
     * Holds the single PersonalVodInfoFragment. The constructor's g_2.c call means equals and
     * hashCode never meet a null field, even though the marshaller still checks for one.
     */
    public static class PersonalVodInfoFragments {
      final PersonalVodInfoFragment personalVodInfoFragment;

      public PersonalVodInfoFragments(
          PersonalVodInfoFragment personalVodInfoFragment) {
        this.personalVodInfoFragment = g_2.c(personalVodInfoFragment, "personalVodInfoFragment == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if(personalVodInfoFragment != null) personalVodInfoFragment.marshaller().marshal(writer);
          }
        };
      }

      public PersonalVodInfoFragment getPersonalVodInfoFragment() {
        return this.personalVodInfoFragment;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (other instanceof PersonalVodInfoFragments) {
          PersonalVodInfoFragments that = (PersonalVodInfoFragments) other;
          // Equality and the cached hash below both come only from the wrapped fragment.
          return this.personalVodInfoFragment.equals(that.personalVodInfoFragment);
        }
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= personalVodInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      private transient volatile String cachedToString;

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "personalVodInfoFragment=" + personalVodInfoFragment
          + "}";
        }
        return cachedToString;
      }

      public static final class PersonalVodInfoFragmentsMapper {
        final PersonalVodInfoFragment.PersonalVodInfoFragmentMapper personalVodInfoFragmentMapper = new PersonalVodInfoFragment.PersonalVodInfoFragmentMapper();

        /**
         * The fragment is read only when conditionalType is one of
         * PersonalVodInfoFragment.POSSIBLE_TYPES. For any other type name the local stays null and
         * goes to g_2.c with the personalVodInfoFragment == null message before construction.
         */
        public PersonalVodInfoFragments createFragments(n reader, String conditionalType) {
          PersonalVodInfoFragment personalVodInfoFragment = null;
          if(PersonalVodInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            personalVodInfoFragment = this.personalVodInfoFragmentMapper.map(reader);
          }
          return new PersonalVodInfoFragments(g_2.c(personalVodInfoFragment, "personalVodInfoFragment == null"));
        }
      }
    }
  }

  /**
   * Holds the required parentalRating selection (outer FIELDS[5]). Its typename and a single
   * ParentalRatingInfo fragment are stored behind the same g_2.c calls as the other wrappers.
   */
  public static class ParentalRating2 {
    /**
     * Index 1 lists ParentalRating; the mapper uses that entry for the conditional fragment read.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
    };

    final String typename;

    final ParentalRatingFragments fragments;

    public ParentalRating2(String typename,
        ParentalRatingFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public ParentalRatingFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes typename, then hands the same writer to the fragment holder, so the order matches the
     * mapper's read order.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof ParentalRating2) {
        ParentalRating2 that = (ParentalRating2) other;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed here is ParentalRating, without the trailing 2 of the class name.
        cachedToString = "ParentalRating{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    public static final class ParentalRatingMapper implements l_2<ParentalRating2> {
      final ParentalRatingFragments.ParentalRatingFragmentsMapper fragmentsMapper = new ParentalRatingFragments.ParentalRatingFragmentsMapper();

      @Override
      public ParentalRating2 a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final ParentalRatingFragments fragments = reader.e(FIELDS[1], new n.a_2<ParentalRatingFragments>() {
          @Override
          public ParentalRatingFragments a(String conditionalType, n reader) {
            return fragmentsMapper.createFragments(reader, conditionalType);
          }
        });
        return new ParentalRating2(typename, fragments);
      }
    }

    /**
     * Holds the single ParentalRatingInfo fragment. Its mapper is ParentalRatingInfo.Mapper,
     * called through method a, not map.
     */
    public static class ParentalRatingFragments {
      final ParentalRatingInfo parentalRatingInfo;

      public ParentalRatingFragments(ParentalRatingInfo parentalRatingInfo) {
        this.parentalRatingInfo = g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if(parentalRatingInfo != null) parentalRatingInfo.marshaller().a(writer);
          }
        };
      }

      public ParentalRatingInfo getParentalRatingInfo() {
        return this.parentalRatingInfo;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (other instanceof ParentalRatingFragments) {
          ParentalRatingFragments that = (ParentalRatingFragments) other;
          return this.parentalRatingInfo.equals(that.parentalRatingInfo);
        }
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= parentalRatingInfo.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      private transient volatile String cachedToString;

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "parentalRatingInfo=" + parentalRatingInfo
          + "}";
        }
        return cachedToString;
      }

      public static final class ParentalRatingFragmentsMapper {
        final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

        /**
         * Reads the rating fields only when conditionalType appears in
         * ParentalRatingInfo.POSSIBLE_TYPES. Otherwise a null goes to g_2.c with the
         * parentalRatingInfo == null message.
         */
        public ParentalRatingFragments createFragments(n reader, String conditionalType) {
          ParentalRatingInfo parentalRatingInfo = null;
          if(ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            parentalRatingInfo = this.parentalRatingInfoMapper.a(reader);
          }
          return new ParentalRatingFragments(g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
        }
      }
    }
  }

  /**
   * Holds the required entitlements selection, stored in the outer class under
   * vodAssetEntitlements (outer FIELDS[4]). It has the same typename-plus-fragment layout as the
   * other wrappers.
   */
  public static class VodAssetEntitlements {
    /**
     * Index 1 lists VODAssetEntitlementCatalog as the type name given with the conditional
     * fragment read.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("VODAssetEntitlementCatalog"))
    };

    final String typename;

    final VodAssetEntitlementsFragments fragments;

    public VodAssetEntitlements(String typename,
        VodAssetEntitlementsFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public VodAssetEntitlementsFragments getFragments() {
      return this.fragments;
    }

    /**
     * The typename comes first, then the fragment's own writes into the same writer, mirroring the
     * mapper.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof VodAssetEntitlements) {
        VodAssetEntitlements that = (VodAssetEntitlements) other;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "VodAssetEntitlements{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    public static final class VodAssetEntitlementsMapper implements l_2<VodAssetEntitlements> {
      final VodAssetEntitlementsFragments.VodAssetEntitlementsFragmentsMapper fragmentsMapper = new VodAssetEntitlementsFragments.VodAssetEntitlementsFragmentsMapper();

      @Override
      public VodAssetEntitlements a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final VodAssetEntitlementsFragments fragments = reader.e(FIELDS[1], new n.a_2<VodAssetEntitlementsFragments>() {
          @Override
          public VodAssetEntitlementsFragments a(String conditionalType, n reader) {
            return fragmentsMapper.createFragments(reader, conditionalType);
          }
        });
        return new VodAssetEntitlements(typename, fragments);
      }
    }

    /**
     * Holds the single VodAssetEntitlementsFragment, guaranteed non-null by the constructor's
     * g_2.c call.
     */
    public static class VodAssetEntitlementsFragments {
      final VodAssetEntitlementsFragment vodAssetEntitlementsFragment;

      public VodAssetEntitlementsFragments(
          VodAssetEntitlementsFragment vodAssetEntitlementsFragment) {
        this.vodAssetEntitlementsFragment = g_2.c(vodAssetEntitlementsFragment, "vodAssetEntitlementsFragment == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if(vodAssetEntitlementsFragment != null) vodAssetEntitlementsFragment.marshaller().a(writer);
          }
        };
      }

      public VodAssetEntitlementsFragment getVodAssetEntitlementsFragment() {
        return this.vodAssetEntitlementsFragment;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (other instanceof VodAssetEntitlementsFragments) {
          VodAssetEntitlementsFragments that = (VodAssetEntitlementsFragments) other;
          return this.vodAssetEntitlementsFragment.equals(that.vodAssetEntitlementsFragment);
        }
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= vodAssetEntitlementsFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      private transient volatile String cachedToString;

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "vodAssetEntitlementsFragment=" + vodAssetEntitlementsFragment
          + "}";
        }
        return cachedToString;
      }

      public static final class VodAssetEntitlementsFragmentsMapper {
        final VodAssetEntitlementsFragment.VodAssetEntitlementsFragmentMapper vodAssetEntitlementsFragmentMapper = new VodAssetEntitlementsFragment.VodAssetEntitlementsFragmentMapper();

        /**
         * Reads the entitlement fields only when conditionalType is in
         * VodAssetEntitlementsFragment.POSSIBLE_TYPES. Any other type name leaves the local null,
         * and it goes to g_2.c with the vodAssetEntitlementsFragment == null message.
         */
        public VodAssetEntitlementsFragments createFragments(n reader, String conditionalType) {
          VodAssetEntitlementsFragment vodAssetEntitlementsFragment = null;
          if(VodAssetEntitlementsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            vodAssetEntitlementsFragment = this.vodAssetEntitlementsFragmentMapper.a(reader);
          }
          return new VodAssetEntitlementsFragments(g_2.c(vodAssetEntitlementsFragment, "vodAssetEntitlementsFragment == null"));
        }
      }
    }
  }

  /**
   * Holds the required metadata selection (outer FIELDS[3]) as a typename plus a single
   * MetadataFragment.
   */
  public static class Metadata {
    /**
     * Index 1 lists Metadata as the type name given with the conditional fragment read in
     * MetadataMapper.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Metadata"))
    };

    final String typename;

    final MetadataFragments fragments;

    public Metadata(String typename,
        MetadataFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    public MetadataFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment holder write into the same writer.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Metadata) {
        Metadata that = (Metadata) other;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Metadata{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    public static final class MetadataMapper implements l_2<Metadata> {
      final MetadataFragments.MetadataFragmentsMapper fragmentsMapper = new MetadataFragments.MetadataFragmentsMapper();

      @Override
      public Metadata a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final MetadataFragments fragments = reader.e(FIELDS[1], new n.a_2<MetadataFragments>() {
          @Override
          public MetadataFragments a(String conditionalType, n reader) {
            return fragmentsMapper.createFragments(reader, conditionalType);
          }
        });
        return new Metadata(typename, fragments);
      }
    }

    /**
     * Holds the single MetadataFragment. The field name spells metaDataFragment with a capital D,
     * and its getter keeps that spelling.
     */
    public static class MetadataFragments {
      final MetadataFragment metaDataFragment;

      public MetadataFragments(MetadataFragment metaDataFragment) {
        this.metaDataFragment = g_2.c(metaDataFragment, "metaDataFragment == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if(metaDataFragment != null) metaDataFragment.marshaller().a(writer);
          }
        };
      }

      public MetadataFragment getMetaDataFragment() {
        return this.metaDataFragment;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (other instanceof MetadataFragments) {
          MetadataFragments that = (MetadataFragments) other;
          return this.metaDataFragment.equals(that.metaDataFragment);
        }
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= metaDataFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      private transient volatile String cachedToString;

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "metaDataFragment=" + metaDataFragment
          + "}";
        }
        return cachedToString;
      }

      public static final class MetadataFragmentsMapper {
        /**
         * MetadataFragment.MetadataMapper has the same simple name as the enclosing
         * Metadata.MetadataMapper, so the qualified name here is what selects the fragment's
         * mapper.
         */
        final MetadataFragment.MetadataMapper metaDataFragmentMapper = new MetadataFragment.MetadataMapper();

        /**
         * Reads the metadata fragment only when conditionalType appears in
         * MetadataFragment.POSSIBLE_TYPES. Otherwise the local stays null and is passed to g_2.c
         * with the metaDataFragment == null message.
         */
        public MetadataFragments createFragments(n reader, String conditionalType) {
          MetadataFragment metaDataFragment = null;
          if(MetadataFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            metaDataFragment = this.metaDataFragmentMapper.a(reader);
          }
          return new MetadataFragments(g_2.c(metaDataFragment, "metaDataFragment == null"));
        }
      }
    }
  }

  /**
   * Holds one mapper per nested wrapper, each created once with this mapper and reused by the
   * reader callbacks below on every call.
   */
  public static final class ContentFolderHeaderVodAssetFragmentMapper implements l_2<ContentFolderHeaderVodAssetFragment> {
    final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();

    final VodAssetEntitlements.VodAssetEntitlementsMapper vodAssetEntitlementsMapper = new VodAssetEntitlements.VodAssetEntitlementsMapper();

    final ParentalRating2.ParentalRatingMapper parentalRatingMapper = new ParentalRating2.ParentalRatingMapper();

    final PersonalVodInfo.PersonalVodInfoMapper personalVodInfoMapper = new PersonalVodInfo.PersonalVodInfoMapper();

    final VodBackgroundImage.VodBackgroundImageMapper vodBackgroundImageMapper = new VodBackgroundImage.VodBackgroundImageMapper();

    @Override
    public ContentFolderHeaderVodAssetFragment a(n reader) {
      final String typename = reader.g(FIELDS[0]);
      // The same k_2.c_2 cast the marshaller uses at index 1; the result is cast to String,
      // matching the ID scalar declared for FIELDS[1].
      final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
      final int duration = reader.c(FIELDS[2]);
      // Each nested read passes a callback that forwards the reader to the matching mapper field,
      // so the nested fields are read in their own FIELDS order.
      final Metadata metadata = reader.b(FIELDS[3], new n.d_2<Metadata>() {
        @Override
        public Metadata a(n reader) {
          return metadataMapper.a(reader);
        }
      });
      final VodAssetEntitlements vodAssetEntitlements = reader.b(FIELDS[4], new n.d_2<VodAssetEntitlements>() {
        @Override
        public VodAssetEntitlements a(n reader) {
          return vodAssetEntitlementsMapper.a(reader);
        }
      });
      final ParentalRating2 parentalRating = reader.b(FIELDS[5], new n.d_2<ParentalRating2>() {
        @Override
        public ParentalRating2 a(n reader) {
          return parentalRatingMapper.a(reader);
        }
      });
      // Index 6 is the field that takes the profileId argument, and this value may be null.
      final PersonalVodInfo personalVodInfo = reader.b(FIELDS[6], new n.d_2<PersonalVodInfo>() {
        @Override
        public PersonalVodInfo a(n reader) {
          return personalVodInfoMapper.a(reader);
        }
      });
      // Index 7 is the field that takes the backgroundWidth and backgroundHeight arguments, and
      // this value may also be null.
      final VodBackgroundImage vodBackgroundImage = reader.b(FIELDS[7], new n.d_2<VodBackgroundImage>() {
        @Override
        public VodBackgroundImage a(n reader) {
          return vodBackgroundImageMapper.a(reader);
        }
      });
      return new ContentFolderHeaderVodAssetFragment(typename, id, duration, metadata, vodAssetEntitlements, parentalRating, personalVodInfo, vodBackgroundImage);
    }
  }

  /**
   * Lists the single type name, VODAsset, that this fragment applies to, in the same way the
   * nested createFragments methods check their fragment classes' lists. The list is unmodifiable,
   * so code that holds it cannot add type names.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODAsset"));
}
