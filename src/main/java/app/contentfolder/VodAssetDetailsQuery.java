/*
 * Holds one GraphQL query that fetches a single VODAsset by id, with its metadata, entitlements,
 * parental rating, background image, per-profile info and trailers, and turns the reply into
 * immutable value objects. Callers create it through the constructor or the Builder, and both fix
 * the seven variables in one Variables object; c() supplies the query text and e() supplies the
 * variables. To read a reply, b() hands out a DataMapper that reads the vodAsset field and passes
 * it to VodAssetMapper. That mapper reads __typename and passes it to FragmentsMapper, which
 * parses VodAssetDetailsFragment when the type name matches. The marshaller methods walk the same
 * tree in the other direction to write the data back out.
 */
package app.contentfolder;

import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import app.fragment.VodAssetDetailsFragment;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VodAssetDetailsQuery implements i_2<VodAssetDetailsQuery.Data, VodAssetDetailsQuery.Data, VodAssetDetailsQuery.Variables> {
  /**
   * A single shared instance whose name() returns "VodAssetDetails", the same name the operation
   * carries in the query text of c().
   */
  public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
    public String name() {
      return "VodAssetDetails";
    }
  };

  /**
   * Built once in the constructor and returned as the same instance by every e() call.
   */
  private final VodAssetDetailsQuery.Variables variables;

  /**
   * Both string arguments go to g_2.c with a message naming the argument before any Variables
   * object exists. The five int arguments are passed on unchecked, so zero or negative sizes reach
   * the query as given.
   */
  public VodAssetDetailsQuery(String id, String profileId,
      int backgroundImageWidth, int backgroundImageHeight, int shortDescriptionMaxLength,
      int parentalRatingIconWidth, int parentalRatingIconHeight) {
    g_2.c(id, "id == null");
    g_2.c(profileId, "profileId == null");
    variables = new VodAssetDetailsQuery.Variables(id, profileId, backgroundImageWidth, backgroundImageHeight, shortDescriptionMaxLength, parentalRatingIconWidth, parentalRatingIconHeight);
  }

  public static VodAssetDetailsQuery.Builder builder() {
    return new VodAssetDetailsQuery.Builder();
  }

  /**
   * Returns a fixed identifier string for this operation, unchanged across calls and independent
   * of the variables.
   */
  public String a() {
    return "44695c69d833f6ad41310551ea4bf1ea30e5100ba9a101f57538930b2fc4ca08";
  }

  /**
   * Every $variable declared in the header is used somewhere in the fragments below. $id selects
   * the asset, $profileId selects personalInfo, the two background sizes go to backgroundImage,
   * $shortDescriptionMaxLength goes to shortDescription, and the icon sizes go to the parental
   * rating icon. Two fields are renamed by aliases: entitlements becomes vodAssetEntitlements and
   * personalInfo becomes personalVODInfo. Any field added here must also be read by the fragment
   * mappers.
   */
  public String c() {
    return "query VodAssetDetails($id: ID!, $profileId: ID!, $backgroundImageWidth: Int!, $backgroundImageHeight: Int!, $shortDescriptionMaxLength: Int!, $parentalRatingIconWidth: Int!, $parentalRatingIconHeight: Int!) {\n"
        + "  vodAsset(id: $id) {\n"
        + "    __typename\n"
        + "    ...vodAssetDetailsFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment vodAssetDetailsFragment on VODAsset {\n"
        + "  __typename\n"
        + "  id\n"
        + "  duration\n"
        + "  metadata {\n"
        + "    __typename\n"
        + "    ...detailMetaDataFragment\n"
        + "  }\n"
        + "  vodAssetEntitlements: entitlements {\n"
        + "    __typename\n"
        + "    ...vodAssetDetailsEntitlementsFragment\n"
        + "  }\n"
        + "  parentalRating {\n"
        + "    __typename\n"
        + "    ...parentalRatingInfoDetail\n"
        + "  }\n"
        + "  backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n"
        + "    __typename\n"
        + "    url\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "  personalVODInfo: personalInfo(profileId: $profileId) {\n"
        + "    __typename\n"
        + "    ...personalVodInfoFragment\n"
        + "    favourited\n"
        + "  }\n"
        + "  trailers {\n"
        + "    __typename\n"
        + "    items {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment detailMetaDataFragment on Metadata {\n"
        + "  __typename\n"
        + "  ...metaDataFragment\n"
        + "  originalTitle\n"
        + "  shortDescription(maxLength: $shortDescriptionMaxLength)\n"
        + "  genre {\n"
        + "    __typename\n"
        + "    ...genreFragment\n"
        + "  }\n"
        + "  actors\n"
        + "  directors\n"
        + "  country\n"
        + "  year\n"
        + "  fullDescription\n"
        + "}\n"
        + "fragment metaDataFragment on Metadata {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  seriesInfo {\n"
        + "    __typename\n"
        + "    ...seriesInfoFragment\n"
        + "  }\n"
        + "  episodeInfo {\n"
        + "    __typename\n"
        + "    ...episodeInfoFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment seriesInfoFragment on SeriesInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}\n"
        + "fragment episodeInfoFragment on EpisodeInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  number\n"
        + "  title\n"
        + "  season\n"
        + "}\n"
        + "fragment genreFragment on Genre {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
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
        + "fragment vodProductEntitlementFragment on ProductEntitlement {\n"
        + "  __typename\n"
        + "  id\n"
        + "  availableUntil\n"
        + "}\n"
        + "fragment parentalRatingInfoDetail on ParentalRating {\n"
        + "  __typename\n"
        + "  ...parentalRatingInfo\n"
        + "  icon(width: $parentalRatingIconWidth, height: $parentalRatingIconHeight) {\n"
        + "    __typename\n"
        + "    ...imageInfo\n"
        + "  }\n"
        + "}\n"
        + "fragment parentalRatingInfo on ParentalRating {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  rank\n"
        + "  adult\n"
        + "}\n"
        + "fragment imageInfo on Image {\n"
        + "  __typename\n"
        + "  id\n"
        + "  width\n"
        + "  height\n"
        + "  url\n"
        + "}\n"
        + "fragment personalVodInfoFragment on PersonalVODInfo {\n"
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

  /**
   * Returns the parsed data unchanged, so the wrapped result type is the same Data class.
   */
  public VodAssetDetailsQuery.Data d(VodAssetDetailsQuery.Data data) {
    return data;
  }

  /**
   * Creates a fresh DataMapper on each call. Each mapper builds its own nested mapper chain when
   * it is constructed.
   */
  public l_2<VodAssetDetailsQuery.Data> b() {
    return new VodAssetDetailsQuery.Data.DataMapper();
  }

  /**
   * Returns the shared Variables object; its values cannot change after construction.
   */
  public VodAssetDetailsQuery.Variables e() {
    return variables;
  }

  public d.d.a.h.h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Fields start at their Java defaults. Any int size that is never set therefore reaches the
   * query as 0, and an unset id or profileId stays null until build().
   */
  public static final class Builder {
    private String id;

    private String profileId;

    private int backgroundImageWidth;

    private int backgroundImageHeight;

    private int shortDescriptionMaxLength;

    private int parentalRatingIconWidth;

    private int parentalRatingIconHeight;

    /**
     * Package-private, so code outside this package reaches the Builder only through
     * VodAssetDetailsQuery.builder().
     */
    Builder() {
    }

    public VodAssetDetailsQuery.Builder id(String id) {
      this.id = id;
      return this;
    }

    public VodAssetDetailsQuery.Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public VodAssetDetailsQuery.Builder backgroundImageWidth(int backgroundImageWidth) {
      this.backgroundImageWidth = backgroundImageWidth;
      return this;
    }

    public VodAssetDetailsQuery.Builder backgroundImageHeight(int backgroundImageHeight) {
      this.backgroundImageHeight = backgroundImageHeight;
      return this;
    }

    public VodAssetDetailsQuery.Builder shortDescriptionMaxLength(int shortDescriptionMaxLength) {
      this.shortDescriptionMaxLength = shortDescriptionMaxLength;
      return this;
    }

    public VodAssetDetailsQuery.Builder parentalRatingIconWidth(int parentalRatingIconWidth) {
      this.parentalRatingIconWidth = parentalRatingIconWidth;
      return this;
    }

    public VodAssetDetailsQuery.Builder parentalRatingIconHeight(int parentalRatingIconHeight) {
      this.parentalRatingIconHeight = parentalRatingIconHeight;
      return this;
    }

    /**
     * Passes id and profileId to g_2.c here and then again in the constructor it calls, so both
     * the Builder path and the direct path go through the same calls.
     */
    public VodAssetDetailsQuery build() {
      g_2.c(id, "id == null");
      g_2.c(profileId, "profileId == null");
      return new VodAssetDetailsQuery(id, profileId, backgroundImageWidth, backgroundImageHeight, shortDescriptionMaxLength, parentalRatingIconWidth, parentalRatingIconHeight);
    }
  }

  /**
   * Keeps each variable twice: once as a typed field for the writer in a(), and once in valueMap
   * for the map view in b().
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String id;

    private final String profileId;

    private final int backgroundImageWidth;

    private final int backgroundImageHeight;

    private final int shortDescriptionMaxLength;

    private final int parentalRatingIconWidth;

    private final int parentalRatingIconHeight;

    /**
     * A LinkedHashMap keeps entries in insertion order, so b() lists the variables in the same
     * order as the query header. The field is transient, so serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, String profileId, int backgroundImageWidth,
        int backgroundImageHeight, int shortDescriptionMaxLength, int parentalRatingIconWidth,
        int parentalRatingIconHeight) {
      this.id = id;
      this.profileId = profileId;
      this.backgroundImageWidth = backgroundImageWidth;
      this.backgroundImageHeight = backgroundImageHeight;
      this.shortDescriptionMaxLength = shortDescriptionMaxLength;
      this.parentalRatingIconWidth = parentalRatingIconWidth;
      this.parentalRatingIconHeight = parentalRatingIconHeight;
      // The int values are autoboxed into the Object map, so the map holds Integer instances.
      this.valueMap.put("id", id);
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("backgroundImageWidth", backgroundImageWidth);
      this.valueMap.put("backgroundImageHeight", backgroundImageHeight);
      this.valueMap.put("shortDescriptionMaxLength", shortDescriptionMaxLength);
      this.valueMap.put("parentalRatingIconWidth", parentalRatingIconWidth);
      this.valueMap.put("parentalRatingIconHeight", parentalRatingIconHeight);
    }

    /**
     * Each call returns a new writer callback that reads the final fields at write time. The id
     * and profileId are written with ScalarType.ID, and the five ints go through writer.a.
     */
    public d.d.a.h.c_2 a() {
      return new d.d.a.h.c_2() {
        public void a(d.d.a.h.d_2 writer) {
          writer.b("id", ScalarType.ID, VodAssetDetailsQuery.Variables.this.id);
          writer.b("profileId", ScalarType.ID, VodAssetDetailsQuery.Variables.this.profileId);
          writer.a("backgroundImageWidth", VodAssetDetailsQuery.Variables.this.backgroundImageWidth);
          writer.a("backgroundImageHeight", VodAssetDetailsQuery.Variables.this.backgroundImageHeight);
          writer.a("shortDescriptionMaxLength", VodAssetDetailsQuery.Variables.this.shortDescriptionMaxLength);
          writer.a("parentalRatingIconWidth", VodAssetDetailsQuery.Variables.this.parentalRatingIconWidth);
          writer.a("parentalRatingIconHeight", VodAssetDetailsQuery.Variables.this.parentalRatingIconHeight);
        }
      };
    }

    /**
     * Wraps valueMap in a read-only view, so callers cannot add or remove entries through it.
     */
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class VodAsset  {
    /**
     * Both entries use the name __typename. Entry 0 is read as a plain string. Entry 1 carries the
     * list containing "VODAsset" and is the entry that VodAssetMapper hands to reader.e for the
     * fragment spread.
     */
    static final k_2[] RESPONSE_FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("VODAsset"))};

    final String typename;

    private final VodAsset.Fragments fragments;

    /**
     * The three cache fields are volatile and transient, so they are not serialized. They are
     * filled lazily on the first toString() or hashCode() call.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments go through g_2.c with messages naming the field, in the same way the query
     * constructor treats its string arguments.
     */
    public VodAsset(String typename, VodAsset.Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public VodAsset.Fragments getFragments() {
      return fragments;
    }

    public m marshaller() {
      return new m() {
        public void a(o writer) {
          // Writes __typename first, then lets the fragments write their own fields into the same
          // writer.
          writer.e(VodAsset.RESPONSE_FIELDS[0], VodAsset.this.typename);
          VodAsset.this.fragments.marshaller().a(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VodAsset) {
        VodAsset that = (VodAsset) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    /**
     * If two threads race on the first call, both compute the same value. Because cachedHashCode
     * is stored before hashCodeComputed, a reader that sees the flag set also sees the stored
     * value. The multiply-then-XOR step runs once per field: h starts at 1, becomes 1000003, is
     * XORed with typename's hash, is multiplied by 1000003 again and is XORed with fragments'
     * hash.
     */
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

    /**
     * The string is built once and reused. Concurrent first calls may each build an identical
     * string.
     */
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "VodAsset{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class VodAssetMapper implements l_2<VodAsset> {
      final VodAsset.Fragments.FragmentsMapper fragmentsMapper = new VodAsset.Fragments.FragmentsMapper();

      /**
       * The type name read from entry 0 is not the one given to the fragments mapper. reader.e
       * supplies its own typename argument to the callback, and that value is what FragmentsMapper
       * checks.
       */
      public VodAsset a(n reader) {
        final k_2[] responseFields = VodAsset.RESPONSE_FIELDS;
        String typename = reader.g(responseFields[0]);
        VodAsset.Fragments fragments = reader.e(responseFields[1], new n.a_2<VodAsset.Fragments>() {
          public VodAsset.Fragments a(String typename, n reader) {
            return VodAssetMapper.this.fragmentsMapper.map(reader, typename);
          }
        });
        return new VodAsset(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment this type spreads. The fragment is checked through g_2.c on
     * construction.
     */
    public static class Fragments  {
      final VodAssetDetailsFragment vodAssetDetailsFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VodAssetDetailsFragment vodAssetDetailsFragment) {
        this.vodAssetDetailsFragment = g_2.c(vodAssetDetailsFragment, "vodAssetDetailsFragment == null");
      }

      public VodAssetDetailsFragment getVodAssetDetailsFragment() {
        return vodAssetDetailsFragment;
      }

      /**
       * The same as getVodAssetDetailsFragment(), under the name the app's callers use.
       */
      public VodAssetDetailsFragment getVodAssetFragment() {
        return getVodAssetDetailsFragment();
      }

      public m marshaller() {
        return new m() {
          public void a(o writer) {
            final VodAssetDetailsFragment $vodAssetDetailsFragment = vodAssetDetailsFragment;
            if ($vodAssetDetailsFragment != null) {
              $vodAssetDetailsFragment.marshaller().a(writer);
            }
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.vodAssetDetailsFragment.equals(that.vodAssetDetailsFragment));
        }
        return false;
      }

      /**
       * Uses a single field, so the cached result is 1000003 XORed with the fragment's hash code.
       */
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= vodAssetDetailsFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "vodAssetDetailsFragment=" + vodAssetDetailsFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper {
        final VodAssetDetailsFragment.VodAssetDetailsFragmentMapper vodAssetDetailsFragmentMapper = new VodAssetDetailsFragment.VodAssetDetailsFragmentMapper();

        /**
         * The fragment is parsed only when typename appears in
         * VodAssetDetailsFragment.POSSIBLE_TYPES. For any other type name, vodAssetDetailsFragment
         * stays null and that null goes to g_2.c with the message "vodAssetDetailsFragment ==
         * null".
         */
        public Fragments map(n reader, String typename) {
          VodAssetDetailsFragment vodAssetDetailsFragment = null;
          if (VodAssetDetailsFragment.POSSIBLE_TYPES.contains(typename) ) {
            vodAssetDetailsFragment = vodAssetDetailsFragmentMapper.a(reader);
          }
          return new Fragments(g_2.c(vodAssetDetailsFragment, "vodAssetDetailsFragment == null"));
        }
      }
    }
  }

  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * Declares the top-level vodAsset field. Its argument map records that the server argument
     * "id" takes the value of the query variable named "id", using the "kind" and "variableName"
     * entries.
     */
    static final k_2[] RESPONSE_FIELDS = {k_2.j("vodAsset", "vodAsset", new d.d.a.h.r.f_2<String, Object>(1)
      .b("id", new d.d.a.h.r.f_2<String, Object>(2)
        .b("kind", "Variable")
      .b("variableName", "id")
      .a())
    .a(), true, Collections.emptyList())};

    /**
     * Unlike the nested types, this field is not passed through g_2.c and may be null. equals,
     * hashCode and the marshaller all handle the null case.
     */
    final VodAssetDetailsQuery.VodAsset vodAsset;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(VodAssetDetailsQuery.VodAsset vodAsset) {
      this.vodAsset = vodAsset;
    }

    public VodAssetDetailsQuery.VodAsset getVodAsset() {
      return vodAsset;
    }

    /**
     * When vodAsset is null, null is passed in place of a nested marshaller, so the field is
     * written as empty.
     */
    public m a() {
      return new m() {
        public void a(o writer) {
          writer.f(VodAssetDetailsQuery.Data.RESPONSE_FIELDS[0], vodAsset != null ? vodAsset.marshaller() : null);
        }
      };
    }

    /**
     * Two Data objects with null assets are equal. A null asset never equals a non-null one.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VodAssetDetailsQuery.Data) {
        VodAssetDetailsQuery.Data that = (VodAssetDetailsQuery.Data) o;
        return (this.vodAsset == null) ? (that.vodAsset == null) : this.vodAsset.equals(that.vodAsset);
      }
      return false;
    }

    /**
     * With a null vodAsset, h becomes 1 × 1000003 XOR 0, so the cached value is 1000003.
     */
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (vodAsset == null) ? 0 : vodAsset.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "vodAsset=" + vodAsset
          + "}";
      }
      return cachedToString;
    }

    /**
     * The nested VodAssetMapper is created once per DataMapper and reused for every reply this
     * mapper reads.
     */
    public static final class DataMapper implements l_2<VodAssetDetailsQuery.Data> {
      final VodAssetDetailsQuery.VodAsset.VodAssetMapper vodAssetMapper = new VodAssetDetailsQuery.VodAsset.VodAssetMapper();

      public VodAssetDetailsQuery.Data a(n reader) {
        final k_2[] responseFields = VodAssetDetailsQuery.Data.RESPONSE_FIELDS;
        // reader.b calls the callback for the vodAsset object. The callback's result, which may be
        // null, goes straight into the Data constructor.
        VodAsset vodAsset = reader.b(responseFields[0], new n.d_2<VodAssetDetailsQuery.VodAsset>() {
          public VodAssetDetailsQuery.VodAsset a(n reader) {
            return vodAssetMapper.a(reader);
          }
        });
        return new VodAssetDetailsQuery.Data(vodAsset);
      }
    }
  }
}
