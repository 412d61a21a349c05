/*
 * Holds a video-on-demand series as read from a GraphQL response: a required type name, id, title
 * and parental rating, an optional thumbnail, and an episode count. VodSeriesFragmentMapper reads
 * the scalars directly and hands the two nested objects to ParentalRatingMapper and
 * ThumbnailMapper. Each of those reads its own __typename, then lets a Fragments mapper build the
 * matching fragment object from the same reader. marshaller() follows the same path in reverse,
 * writing scalars and delegating nested objects to their own marshallers. Every class here caches
 * its hashCode and toString after the first call, relying on final fields.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VodSeriesFragment {
  /**
   * Descriptors indexed by both the mapper and the marshaller; parentalRating is a required object
   * and thumbnail an optional one. The thumbnail entry passes an argument named height whose value
   * comes from the query variable thumbnailHeight. The thumbnail size is therefore set by the
   * query's variables rather than fixed here.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("parentalRating", "parentalRating", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("thumbnail", "thumbnail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "thumbnailHeight")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("episodeCount", "episodeCount", null, false, Collections.<ResponseField.Condition>emptyList())
  };
  
  /**
   * GraphQL type names this fragment applies to, here only VODSeries.
   */
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODSeries"));
  
  final String typename;
  
  final String id;
  
  final String title;
  
  /**
   * Never null once constructed, because the constructor checks it.
   */
  final ParentalRating2 parentalRating;
  
  /**
   * Null when the response has no thumbnail.
   */
  final Thumbnail thumbnail;
  
  final int episodeCount;
  
  /**
   * Cached toString result, built on the first call.
   */
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  /**
   * Set after cachedHashCode is stored, so a thread that sees true also sees the cached value.
   */
  private transient volatile boolean hashCodeCalculated;
  
  public VodSeriesFragment(String typename, String id, String title, ParentalRating2 parentalRating,
      Thumbnail thumbnail, int episodeCount) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // title and parentalRating are required along with the ids, and equals and hashCode
    // dereference them without null checks. thumbnail is the only reference field left nullable.
    this.title = Utils.checkNotNull(title, "title == null");
    this.parentalRating = Utils.checkNotNull(parentalRating, "parentalRating == null");
    this.thumbnail = thumbnail;
    this.episodeCount = episodeCount;
  }
  
  public String id() {
    return this.id;
  }

  /**
   * The same as id(), under the name the app's callers use.
   */
  public String getId() {
    return id();
  }
  
  public String title() {
    return this.title;
  }

  /**
   * The same as title(), under the name the app's callers use.
   */
  public String getTitle() {
    return title();
  }
  
  public ParentalRating2 parentalRating() {
    return this.parentalRating;
  }

  /**
   * The same as parentalRating(), under the name the app's callers use.
   */
  public ParentalRating2 getParentalRating() {
    return parentalRating();
  }
  
  /**
   * The thumbnail for the series
   */
  public Thumbnail thumbnail() {
    return this.thumbnail;
  }

  /**
   * The same as thumbnail(), under the name the app's callers use.
   */
  public Thumbnail getThumbnail() {
    return thumbnail();
  }
  
  /**
   * The episodeCount for the series
   */
  public int episodeCount() {
    return this.episodeCount;
  }

  /**
   * The same as episodeCount(), under the name the app's callers use.
   */
  public int getEpisodeCount() {
    return episodeCount();
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], VodSeriesFragment.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1], VodSeriesFragment.this.id);
          writer.writeString(FIELDS[2], VodSeriesFragment.this.title);
          // parentalRating is non-null, so its marshaller can be called directly. The thumbnail
          // must be checked because it is optional, and null is written in its place when it is
          // absent.
          writer.writeObject(FIELDS[3], VodSeriesFragment.this.parentalRating.marshaller());
          writer.writeObject(FIELDS[4], VodSeriesFragment.this.thumbnail != null ? VodSeriesFragment.this.thumbnail.marshaller() : null);
          writer.writeInt(FIELDS[5], VodSeriesFragment.this.episodeCount);
      }
    };
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof VodSeriesFragment) {
      VodSeriesFragment that = (VodSeriesFragment)o;
      // thumbnail is the only field compared null-safely, and episodeCount compares as an int.
      return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.title
        .equals(that.title) && this.parentalRating.equals(that.parentalRating) && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail)) && this.episodeCount == that.episodeCount);
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!this.hashCodeCalculated) {
      // Uses the same multiply-by-1000003-then-XOR scheme as the nested classes. A null thumbnail
      // contributes 0, and episodeCount is XOR-ed in as is; for example, 12 episodes flips the
      // bits set in binary 1100 of the running value.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.parentalRating.hashCode();
      h *= 1000003;
      h ^= (this.thumbnail == null) ? 0 : this.thumbnail.hashCode();
      h *= 1000003;
      h ^= this.episodeCount;
      this.cachedHashCode = h;
      this.hashCodeCalculated = true;
    } 
    return this.cachedHashCode;
  }
  
  @Override
  public String toString() {
    if (this.cachedToString == null)
      this.cachedToString = "VodSeriesFragment{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", parentalRating=" + this.parentalRating + ", thumbnail=" + this.thumbnail + ", episodeCount=" + this.episodeCount + "}"; 
    return this.cachedToString;
  }
  
  public static final class VodSeriesFragmentMapper implements ResponseFieldMapper<VodSeriesFragment> {
    /**
     * Each nested mapper is created once with this mapper and reused for every object it reads.
     */
    final VodSeriesFragment.ParentalRating2.ParentalRatingMapper parentalRatingMapper = new VodSeriesFragment.ParentalRating2.ParentalRatingMapper();
    
    final VodSeriesFragment.Thumbnail.ThumbnailMapper thumbnailMapper = new VodSeriesFragment.Thumbnail.ThumbnailMapper();
    
    @Override
    public VodSeriesFragment map(ResponseReader reader) {
      String typename = reader.readString(VodSeriesFragment.FIELDS[0]);
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)VodSeriesFragment.FIELDS[1]);
      String title = reader.readString(VodSeriesFragment.FIELDS[2]);
      // Each nested object is read through an ObjectReader. Its callback gets a reader positioned
      // on that object and delegates to the matching nested mapper.
      VodSeriesFragment.ParentalRating2 parentalRating = reader.readObject(VodSeriesFragment.FIELDS[3], new ResponseReader.ObjectReader<VodSeriesFragment.ParentalRating2>() {
            @Override
            public VodSeriesFragment.ParentalRating2 read(ResponseReader reader) {
              return VodSeriesFragment.VodSeriesFragmentMapper.this.parentalRatingMapper.map(reader);
            }
          });
      // When the thumbnail is absent, the reader returns null, and the constructor accepts it.
      VodSeriesFragment.Thumbnail thumbnail = reader.readObject(VodSeriesFragment.FIELDS[4], new ResponseReader.ObjectReader<VodSeriesFragment.Thumbnail>() {
            @Override
            public VodSeriesFragment.Thumbnail read(ResponseReader reader) {
              return VodSeriesFragment.VodSeriesFragmentMapper.this.thumbnailMapper.map(reader);
            }
          });
      int episodeCount = reader.readInt(VodSeriesFragment.FIELDS[5]);
      return new VodSeriesFragment(typename, id, title, parentalRating, thumbnail, episodeCount);
    }
  }
  
  /**
   * Wraps the parentalRating object: its __typename plus a Fragments holder for the fields spread
   * in from ParentalRatingInfo.
   */
  public static class ParentalRating2 {
    /**
     * The second descriptor is a fragment spread with type condition ParentalRating.
     * readConditional uses it and passes the object's type name on to the callback.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "ParentalRating" }))
    };
    
    final String typename;
    
    /**
     * Required; the constructor rejects null.
     */
    private final VodSeriesFragment.ParentalRating2.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public ParentalRating2(String typename, VodSeriesFragment.ParentalRating2.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public VodSeriesFragment.ParentalRating2.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public VodSeriesFragment.ParentalRating2.Fragments getFragments() {
      return fragments();
    }
    
    /**
     * Writes the typename, then lets the fragment marshal into the same writer. The fragment's
     * fields therefore land at this object's level rather than under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], VodSeriesFragment.ParentalRating2.this.typename);
            VodSeriesFragment.ParentalRating2.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ParentalRating2) {
        ParentalRating2 that = (ParentalRating2)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // For this two-field wrapper, h ends as ((1000003 ^ typename hash) * 1000003) ^ fragments
      // hash, with int overflow wrapping.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {
      // The label reads ParentalRating rather than the class name ParentalRating2.
      if (this.$toString == null)
        this.$toString = "ParentalRating{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    public static final class ParentalRatingMapper implements ResponseFieldMapper<VodSeriesFragment.ParentalRating2> {
      /**
       * Kept on this mapper so every parental rating it reads reuses the same fragments mapper.
       */
      final VodSeriesFragment.ParentalRating2.Fragments.ParentalRatingFragmentsMapper fragmentsMapper = new VodSeriesFragment.ParentalRating2.Fragments.ParentalRatingFragmentsMapper();
      
      @Override
      public VodSeriesFragment.ParentalRating2 map(ResponseReader reader) {
        String typename = reader.readString(VodSeriesFragment.ParentalRating2.FIELDS[0]);
        // readConditional hands the callback the object's type name. The callback forwards it,
        // with the same reader, to the fragments mapper, which decides whether ParentalRatingInfo
        // applies.
        VodSeriesFragment.ParentalRating2.Fragments fragments = reader.readConditional(VodSeriesFragment.ParentalRating2.FIELDS[1], new ResponseReader.ConditionalTypeReader<VodSeriesFragment.ParentalRating2.Fragments>() {
              @Override
              public VodSeriesFragment.ParentalRating2.Fragments read(String type, ResponseReader reader) {
                return VodSeriesFragment.ParentalRating2.ParentalRatingMapper.this.fragmentsMapper.read(reader, type);
              }
            });
        return new VodSeriesFragment.ParentalRating2(typename, fragments);
      }
    }
    
    /**
     * Holds the fragment objects selected on the parental rating; here that is only
     * ParentalRatingInfo, which is required.
     */
    public static class Fragments {
      final ParentalRatingInfo parentalRatingInfo;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(ParentalRatingInfo parentalRatingInfo) {
        this.parentalRatingInfo = Utils.checkNotNull(parentalRatingInfo, "parentalRatingInfo == null");
      }
      
      public ParentalRatingInfo parentalRatingInfo() {
        return this.parentalRatingInfo;
      }

      /**
       * The same as parentalRatingInfo(), under the name the app's callers use.
       */
      public ParentalRatingInfo parentalRatingInfoFragment() {
        return parentalRatingInfo();
      }

      /**
       * The same as parentalRatingInfo(), under the name the app's callers use.
       */
      public ParentalRatingInfo getParentalRatingInfoFragment() {
        return parentalRatingInfo();
      }

      /**
       * The same as parentalRatingInfo(), under the name the app's callers use.
       */
      public ParentalRatingInfo getParentalRatingInfo() {
        return parentalRatingInfo();
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              if (VodSeriesFragment.ParentalRating2.Fragments.this.parentalRatingInfo != null) {
                VodSeriesFragment.ParentalRating2.Fragments.this.parentalRatingInfo.marshaller().marshal(writer);
              }
            }
          };
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          // There is only one field, and it is compared directly because the constructor
          // guarantees it is non-null.
          return this.parentalRatingInfo.equals(that.parentalRatingInfo);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.parentalRatingInfo.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      @Override
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{parentalRatingInfo=" + this.parentalRatingInfo + "}"; 
        return this.$toString;
      }
      
      /**
       * Turns a reader and a type name into a Fragments holder.
       */
      public static final class ParentalRatingFragmentsMapper {
        final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();
        
        public VodSeriesFragment.ParentalRating2.Fragments read(ResponseReader reader, String conditionalType) {
          ParentalRatingInfo parentalRatingInfo = null;
          // The fragment is mapped only when the type name is one that ParentalRatingInfo
          // declares. Otherwise parentalRatingInfo stays null and the checkNotNull below fails. An
          // unexpected type on a parental rating therefore aborts the whole mapping instead of
          // yielding an empty holder.
          if (ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType))
            parentalRatingInfo = this.parentalRatingInfoMapper.map(reader); 
          VodSeriesFragment.ParentalRating2.Fragments fragments = new VodSeriesFragment.ParentalRating2.Fragments(Utils.checkNotNull(parentalRatingInfo, "parentalRatingInfo == null"));
          return fragments;
        }
      }
    }
  }
  
  /**
   * Wraps the optional thumbnail object: its __typename plus a Fragments holder for the fields
   * spread in from ThumbnailInfoFragment.
   */
  public static class Thumbnail {
    /**
     * A fragment spread with type condition Image. The actual match against the type name happens
     * in ThumbnailFragmentsMapper.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Image" }))
    };
    
    final String typename;
    
    private final VodSeriesFragment.Thumbnail.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Thumbnail(String typename, VodSeriesFragment.Thumbnail.Fragments fragments) {
      // Both fields are required, so a Thumbnail that exists always carries a fragments holder.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public VodSeriesFragment.Thumbnail.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public VodSeriesFragment.Thumbnail.Fragments getFragments() {
      return fragments();
    }
    
    /**
     * Writes the typename, then writes the fragment's fields at the same level through the same
     * writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], VodSeriesFragment.Thumbnail.this.typename);
            VodSeriesFragment.Thumbnail.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // The same two-step hash as ParentalRating2: ((1000003 ^ typename hash) * 1000003) ^
      // fragments hash.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Thumbnail{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    public static final class ThumbnailMapper implements ResponseFieldMapper<VodSeriesFragment.Thumbnail> {
      /**
       * Kept on this mapper so every thumbnail it reads reuses the same fragments mapper.
       */
      final VodSeriesFragment.Thumbnail.Fragments.ThumbnailFragmentsMapper fragmentsMapper = new VodSeriesFragment.Thumbnail.Fragments.ThumbnailFragmentsMapper();
      
      @Override
      public VodSeriesFragment.Thumbnail map(ResponseReader reader) {
        String typename = reader.readString(VodSeriesFragment.Thumbnail.FIELDS[0]);
        // The type name read by readConditional is passed on, so the fragments mapper can match it
        // against ThumbnailInfoFragment's possible types.
        VodSeriesFragment.Thumbnail.Fragments fragments = reader.readConditional(VodSeriesFragment.Thumbnail.FIELDS[1], new ResponseReader.ConditionalTypeReader<VodSeriesFragment.Thumbnail.Fragments>() {
              @Override
              public VodSeriesFragment.Thumbnail.Fragments read(String type, ResponseReader reader) {
                return VodSeriesFragment.Thumbnail.ThumbnailMapper.this.fragmentsMapper.read(reader, type);
              }
            });
        return new VodSeriesFragment.Thumbnail(typename, fragments);
      }
    }
    
    /**
     * Holds the thumbnail's fragment; the constructor requires it, so the holder is never empty.
     */
    public static class Fragments {
      final ThumbnailInfoFragment thumbnailInfo;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(ThumbnailInfoFragment thumbnailInfo) {
        this.thumbnailInfo = Utils.checkNotNull(thumbnailInfo, "thumbnailInfo == null");
      }
      
      public ThumbnailInfoFragment thumbnailInfo() {
        return this.thumbnailInfo;
      }

      /**
       * The same as thumbnailInfo(), under the name the app's callers use.
       */
      public ThumbnailInfoFragment getImageFragment() {
        return thumbnailInfo();
      }

      /**
       * The same as thumbnailInfo(), under the name the app's callers use.
       */
      public ThumbnailInfoFragment getThumbnailInfoFragment() {
        return thumbnailInfo();
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              if (VodSeriesFragment.Thumbnail.Fragments.this.thumbnailInfo != null) {
                VodSeriesFragment.Thumbnail.Fragments.this.thumbnailInfo.marshaller().marshal(writer);
              }
            }
          };
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.thumbnailInfo.equals(that.thumbnailInfo);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A one-field holder hashes to 1000003 ^ thumbnailInfo's hash.
          h ^= this.thumbnailInfo.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      @Override
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{thumbnailInfo=" + this.thumbnailInfo + "}"; 
        return this.$toString;
      }
      
      public static final class ThumbnailFragmentsMapper {
        /**
         * Created once per ThumbnailFragmentsMapper and reused for every thumbnail it reads.
         */
        final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();
        
        public VodSeriesFragment.Thumbnail.Fragments read(ResponseReader reader, String conditionalType) {
          ThumbnailInfoFragment thumbnailInfo = null;
          // As with the parental rating, a type name outside ThumbnailInfoFragment.POSSIBLE_TYPES
          // leaves thumbnailInfo null, and the check below fails. A thumbnail that is present must
          // therefore match that fragment for the mapping to succeed.
          if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType))
            thumbnailInfo = this.thumbnailInfoMapper.map(reader); 
          VodSeriesFragment.Thumbnail.Fragments fragments = new VodSeriesFragment.Thumbnail.Fragments(Utils.checkNotNull(thumbnailInfo, "thumbnailInfo == null"));
          return fragments;
        }
      }
    }
  }
}
