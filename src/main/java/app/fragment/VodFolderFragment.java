/*
 * Models a VODFolder GraphQL fragment as a tree of immutable values: the folder plus nested
 * ParentalRating, Thumbnail and Content objects. Each of these has its own fields array, Mapper,
 * marshaller, and cached toString and hashCode. Reading starts in the folder's Mapper, which hands
 * each object field through readObject to the matching nested Mapper. ParentalRating and Thumbnail
 * then use readConditional to pass the object's type name to a Fragments.Mapper, which builds the
 * inner fragment only when that type matches. Writing runs the other way, with each marshaller
 * delegating to its children's marshallers.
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

public class VodFolderFragment {
  /**
   * map and marshal both rely on this index order. thumbnail is the only entry flagged optional
   * (true), which matches the constructor. It carries one argument, height, bound to the query
   * variable thumbnailHeight rather than to a literal; the builder sizes 1 and 2 are the entry
   * counts of those two maps.
   */
  static final ResponseField[] fields = {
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
      ResponseField.forObject("content", "content", null, false, Collections.<ResponseField.Condition>emptyList())
  };
  
  /**
   * The type names this fragment applies to, held in a fixed one-element unmodifiable list.
   */
  public static final List<String> possibleTypes = Collections.unmodifiableList(
      Arrays.asList("VODFolder"));
  
  final String __typename;
  
  final String id;
  
  final String title;
  
  final ParentalRating parentalRating;
  
  final Thumbnail thumbnail;
  
  final Content content;
  
  /**
   * Built lazily by toString. If two threads build it at once they produce equal strings, since
   * all the inputs are final.
   */
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  /**
   * Written after cachedHashCode, so once it is true the stored hash is visible to other threads.
   * A race only recomputes the same value.
   */
  private transient volatile boolean hashCodeComputed;
  
  /**
   * parentalRating and content are required and throw NullPointerException when null. thumbnail is
   * stored as given, and null stands for an absent thumbnail.
   */
  public VodFolderFragment(String __typename, String id, String title,
      ParentalRating parentalRating, Thumbnail thumbnail,
      Content content) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.parentalRating = Utils.checkNotNull(parentalRating, "parentalRating == null");
    this.thumbnail = thumbnail;
    this.content = Utils.checkNotNull(content, "content == null");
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
  
  public ParentalRating parentalRating() {
    return this.parentalRating;
  }

  /**
   * The same as parentalRating(), under the name the app's callers use.
   */
  public ParentalRating getParentalRating() {
    return parentalRating();
  }
  
  public Thumbnail thumbnail() {
    return this.thumbnail;
  }

  /**
   * The same as thumbnail(), under the name the app's callers use.
   */
  public Thumbnail getThumbnail() {
    return thumbnail();
  }
  
  public Content content() {
    return this.content;
  }

  /**
   * The same as content(), under the name the app's callers use.
   */
  public Content getContent() {
    return content();
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(VodFolderFragment.fields[0], VodFolderFragment.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) VodFolderFragment.fields[1], VodFolderFragment.this.id);
        writer.writeString(VodFolderFragment.fields[2], VodFolderFragment.this.title);
        writer.writeObject(VodFolderFragment.fields[3], VodFolderFragment.this.parentalRating.marshaller());
        // thumbnail is optional, so when it is null a null object is written instead of calling
        // marshaller() on it.
        writer.writeObject(VodFolderFragment.fields[4], (VodFolderFragment.this.thumbnail != null) ? VodFolderFragment.this.thumbnail.marshaller() : null);
        writer.writeObject(VodFolderFragment.fields[5], VodFolderFragment.this.content.marshaller());
      }
    };
  }
  
  @Override
  public String toString() {
    // Nested objects appear through their own cached toString, and a null thumbnail prints as
    // "null".
    if (this.cachedToString == null)
      this.cachedToString = "VodFolderFragment{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + ", " + "parentalRating=" + this.parentalRating + ", " + "thumbnail=" + this.thumbnail + ", " + "content=" + this.content + "}"; 
    return this.cachedToString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof VodFolderFragment) {
      VodFolderFragment that = (VodFolderFragment)o;
      // thumbnail is the only field compared in a null-safe way, so two folders that both lack a
      // thumbnail match on that field.
      return (this.__typename.equals(that.__typename) && this.id
        .equals(that.id) && this.title
        .equals(that.title) && this.parentalRating
        .equals(that.parentalRating) && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail
        .equals(that.thumbnail)) && this.content
        .equals(that.content));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      // Uses the same multiply-then-XOR scheme as the nested classes, wrapping on overflow. A null
      // thumbnail contributes 0, so the XOR for that step leaves h unchanged after it is
      // multiplied by 1000003.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.parentalRating.hashCode();
      h *= 1000003;
      h ^= ((this.thumbnail == null) ? 0 : this.thumbnail.hashCode());
      h *= 1000003;
      h ^= this.content.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  public static final class Mapper implements ResponseFieldMapper<VodFolderFragment> {
    /**
     * Child mappers are created once per Mapper and reused for every read. Their only fields are
     * further mappers.
     */
    final VodFolderFragment.ParentalRating.Mapper parentalRatingFieldMapper = new VodFolderFragment.ParentalRating.Mapper();
    
    final VodFolderFragment.Thumbnail.Mapper thumbnailFieldMapper = new VodFolderFragment.Thumbnail.Mapper();
    
    final VodFolderFragment.Content.Mapper contentFieldMapper = new VodFolderFragment.Content.Mapper();
    
    @Override
    public VodFolderFragment map(ResponseReader reader) {
      // Java evaluates the constructor arguments left to right, so the reader is queried in fields
      // order. Each readObject call gets an anonymous ObjectReader that forwards the nested reader
      // to the matching child mapper.
      return new VodFolderFragment(reader.readString(VodFolderFragment.fields[0]), (String)reader
          .readCustomType((ResponseField.CustomTypeField)VodFolderFragment.fields[1]), reader
          .readString(VodFolderFragment.fields[2]), reader
          .readObject(VodFolderFragment.fields[3], new ResponseReader.ObjectReader<VodFolderFragment.ParentalRating>() {
            @Override
            public VodFolderFragment.ParentalRating read(ResponseReader reader) {
              return VodFolderFragment.Mapper.this.parentalRatingFieldMapper.map(reader);
            }
          }), reader
          .readObject(VodFolderFragment.fields[4], new ResponseReader.ObjectReader<VodFolderFragment.Thumbnail>() {
            @Override
            public VodFolderFragment.Thumbnail read(ResponseReader reader) {
              return VodFolderFragment.Mapper.this.thumbnailFieldMapper.map(reader);
            }
          }), reader
          .readObject(VodFolderFragment.fields[5], new ResponseReader.ObjectReader<VodFolderFragment.Content>() {
            @Override
            public VodFolderFragment.Content read(ResponseReader reader) {
              return VodFolderFragment.Mapper.this.contentFieldMapper.map(reader);
            }
          }));
    }
  }
  
  /**
   * A minimal reference to the folder's content, identified only by its type name and ID.
   */
  public static class Content {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String id;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Both values are required, and null throws NullPointerException with the matching message.
     */
    public Content(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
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
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(VodFolderFragment.Content.fields[0], VodFolderFragment.Content.this.__typename);
            // Index 1 is a custom scalar, so it is written with writeCustom after a cast to
            // CustomTypeField, matching readCustomType in Mapper.
            writer.writeCustom((ResponseField.CustomTypeField) VodFolderFragment.Content.fields[1], VodFolderFragment.Content.this.id);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Content{__typename=" + this.__typename + ", " + "id=" + this.id + "}"; 
      return this.cachedToString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Content) {
        Content that = (Content)o;
        return (this.__typename.equals(that.__typename) && this.id
          .equals(that.id));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Worked order: 1 * 1000003, XOR the hash of __typename, multiply by 1000003 again, then
        // XOR the hash of id.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Content> {
      @Override
      public VodFolderFragment.Content map(ResponseReader reader) {
        return new VodFolderFragment.Content(reader.readString(VodFolderFragment.Content.fields[0]), (String)reader
            .readCustomType((ResponseField.CustomTypeField)VodFolderFragment.Content.fields[1]));
      }
    }
  }
  
  /**
   * Wraps the optional thumbnail object: it stores the object's __typename and a Fragments holder
   * built from that same object.
   */
  public static class Thumbnail {
    /**
     * Both entries use the key __typename. The first reads it as a plain string. The second is a
     * fragment entry whose type-condition list, here only Image, goes with the conditional read in
     * Mapper.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Image" }))
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Both arguments are required, and null throws NullPointerException.
     */
    public Thumbnail(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Fragments getFragments() {
      return fragments();
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(VodFolderFragment.Thumbnail.fields[0], VodFolderFragment.Thumbnail.this.__typename);
            // The fragment's fields go into the same writer right after __typename, so they sit
            // flat in this object rather than under a nested key.
            VodFolderFragment.Thumbnail.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Thumbnail{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}"; 
      return this.cachedToString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
      /**
       * Created once and reused for every thumbnail this Mapper reads.
       */
      final VodFolderFragment.Thumbnail.Fragments.Mapper fragmentsFieldMapper = new VodFolderFragment.Thumbnail.Fragments.Mapper();
      
      @Override
      public VodFolderFragment.Thumbnail map(ResponseReader reader) {
        // readConditional supplies the object's type name as conditionalType, and Fragments.Mapper
        // uses it to decide whether to build the thumbnail info.
        return new VodFolderFragment.Thumbnail(reader
            .readString(VodFolderFragment.Thumbnail.fields[0]), reader
            .readConditional(VodFolderFragment.Thumbnail.fields[1], new ResponseReader.ConditionalTypeReader<VodFolderFragment.Thumbnail.Fragments>() {
                @Override
                public VodFolderFragment.Thumbnail.Fragments read(String conditionalType, ResponseReader reader) {
                  return VodFolderFragment.Thumbnail.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                }
              }));
      }
    }
    
    /**
     * Holds the fragments spread into the thumbnail object; here there is one, and it is required.
     */
    public static class Fragments {
      final ThumbnailInfoFragment thumbnailInfo;
      
      private transient volatile String cachedToString;
      
      private transient volatile int cachedHashCode;
      
      private transient volatile boolean hashCodeComputed;
      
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
              ThumbnailInfoFragment $thumbnailInfo = VodFolderFragment.Thumbnail.Fragments.this.thumbnailInfo;
              if ($thumbnailInfo != null) {
                // Delegates to the fragment's own marshaller with the shared writer, so its fields
                // land beside the parent's __typename.
                $thumbnailInfo.marshaller().marshal(writer);
              } 
            }
          };
      }
      
      @Override
      public String toString() {
        if (this.cachedToString == null)
          this.cachedToString = "Fragments{thumbnailInfo=" + 
            this.thumbnailInfo + "}"; 
        return this.cachedToString;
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
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // A one-field hash: 1000003 XOR the hash of the fragment.
          h ^= this.thumbnailInfo.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }
      
      public static final class Mapper {
        final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoFieldMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();
        
        public VodFolderFragment.Thumbnail.Fragments map(ResponseReader reader, String conditionalType) {
          // Builds the fragment only when the type name is listed in
          // ThumbnailInfoFragment.POSSIBLE_TYPES. For any other type thumbnailInfo stays null, and
          // the checkNotNull below throws NullPointerException instead of returning an empty
          // Fragments.
          ThumbnailInfoFragment thumbnailInfo = ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? this.thumbnailInfoFieldMapper.map(reader) : null;
          return new VodFolderFragment.Thumbnail.Fragments( 
              Utils.checkNotNull(thumbnailInfo, "thumbnailInfo == null"));
        }
      }
    }
  }
  
  /**
   * The required rating object, shaped like Thumbnail: a __typename string plus a Fragments holder
   * filled by a conditional read whose only type condition is ParentalRating.
   */
  public static class ParentalRating {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "ParentalRating" }))
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public ParentalRating(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both arguments are required, and null throws NullPointerException.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Fragments getFragments() {
      return fragments();
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(VodFolderFragment.ParentalRating.fields[0], VodFolderFragment.ParentalRating.this.__typename);
            // The fragment's fields are written flat into this object's writer, after __typename.
            VodFolderFragment.ParentalRating.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "ParentalRating{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}"; 
      return this.cachedToString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ParentalRating) {
        ParentalRating that = (ParentalRating)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<ParentalRating> {
      final VodFolderFragment.ParentalRating.Fragments.Mapper fragmentsFieldMapper = new VodFolderFragment.ParentalRating.Fragments.Mapper();
      
      @Override
      public VodFolderFragment.ParentalRating map(ResponseReader reader) {
        // The conditional read passes the object's type name to Fragments.Mapper, which must find
        // it in ParentalRatingInfo.POSSIBLE_TYPES.
        return new VodFolderFragment.ParentalRating(reader
            .readString(VodFolderFragment.ParentalRating.fields[0]), reader
            .readConditional(VodFolderFragment.ParentalRating.fields[1], new ResponseReader.ConditionalTypeReader<VodFolderFragment.ParentalRating.Fragments>() {
                @Override
                public VodFolderFragment.ParentalRating.Fragments read(String conditionalType, ResponseReader reader) {
                  return VodFolderFragment.ParentalRating.Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                }
              }));
      }
    }
    
    /**
     * Holds the required ParentalRatingInfo fragment read from the same object as the parent's
     * __typename.
     */
    public static class Fragments {
      final ParentalRatingInfo parentalRatingInfo;
      
      private transient volatile String cachedToString;
      
      private transient volatile int cachedHashCode;
      
      private transient volatile boolean hashCodeComputed;
      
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
      public ParentalRatingInfo getParentalRatingInfo() {
        return parentalRatingInfo();
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              ParentalRatingInfo $parentalRatingInfo = VodFolderFragment.ParentalRating.Fragments.this.parentalRatingInfo;
              if ($parentalRatingInfo != null) {
                // Writes the fragment's fields into the writer shared with the parent
                // ParentalRating.
                $parentalRatingInfo.marshaller().marshal(writer);
              } 
            }
          };
      }
      
      @Override
      public String toString() {
        if (this.cachedToString == null)
          this.cachedToString = "Fragments{parentalRatingInfo=" + 
            this.parentalRatingInfo + "}"; 
        return this.cachedToString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.parentalRatingInfo.equals(that.parentalRatingInfo);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.parentalRatingInfo.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }
      
      public static final class Mapper {
        /**
         * Created once per Fragments.Mapper and reused for each read.
         */
        final ParentalRatingInfo.Mapper parentalRatingInfoFieldMapper = new ParentalRatingInfo.Mapper();
        
        public VodFolderFragment.ParentalRating.Fragments map(ResponseReader reader, String conditionalType) {
          // A type name missing from ParentalRatingInfo.POSSIBLE_TYPES leaves null here, and
          // checkNotNull then throws NullPointerException with "parentalRatingInfo == null", which
          // stops the whole ParentalRating from being built.
          ParentalRatingInfo parentalRatingInfo = ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType) ? this.parentalRatingInfoFieldMapper.map(reader) : null;
          return new VodFolderFragment.ParentalRating.Fragments( 
              Utils.checkNotNull(parentalRatingInfo, "parentalRatingInfo == null"));
        }
      }
    }
  }
}
