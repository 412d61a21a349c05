/*
 * Reads a ParentalRating object from a GraphQL response, along with its optional icon, into
 * immutable values and can write those values back out. `Mapper` reads `__typename` and then the
 * icon through `Icon.Mapper`. It then passes the same `__typename` to `Fragments.Mapper`, which
 * fills a `ParentalRatingInfo` only when that name is in `ParentalRatingInfo.POSSIBLE_TYPES`.
 * `Icon` has the same shape, with its own `Fragments` wrapping an `ImageInfo`. `marshaller()`
 * writes fields in `FIELDS` order, then lets the fragment write its own fields into the same
 * writer. Hash codes and strings are computed once and cached.
 */
package app.fragment;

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

public class ParentalRatingInfoDetail {
  /**
   * `marshaller` and `Mapper` address these entries by index: 0 is `__typename`, 1 the nullable
   * icon and 2 the type condition on ParentalRating. Reordering the array without updating those
   * indices would read or write the wrong field. The icon's width and height arguments take their
   * values from the operation variables `parentalRatingIconWidth` and `parentalRatingIconHeight`.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("icon", "icon", new UnmodifiableMapBuilder<String, Object>(2)
      .put("width", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "parentalRatingIconWidth")
      .build())
      .put("height", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "parentalRatingIconHeight")
      .build())
    .build(), true, Collections.emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("ParentalRating"))
  };

  /**
   * Plays the same role for this fragment that `ImageInfo.POSSIBLE_TYPES` and
   * `ParentalRatingInfo.POSSIBLE_TYPES` play in the `Fragments` mappers below; ParentalRating is
   * also the only type condition of `FIELDS[2]`.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ParentalRating"));

  final String typename;

  final Icon icon;

  private final Fragments fragments;

  /**
   * `typename` and `fragments` must be non-null, and `checkNotNull` throws `NullPointerException`
   * with the given message otherwise. `icon` may be null because its response field is declared
   * nullable.
   */
  public ParentalRatingInfoDetail(String typename, Icon icon, Fragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.icon = icon;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public Fragments getFragments() {
    return this.fragments;
  }

  /**
   * The same as getFragments(), under the name the app's callers use.
   */
  public Fragments fragments() {
    return getFragments();
  }

  public Icon getIcon() {
    return this.icon;
  }

  /**
   * The same as getIcon(), under the name the app's callers use.
   */
  public Icon icon() {
    return getIcon();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // A null icon is still written, as a null object, rather than skipped. The fragment writes
        // its fields into this same writer, so they sit flat beside `__typename` instead of in a
        // nested object.
        writer.writeString(FIELDS[0], ParentalRatingInfoDetail.this.typename);
        writer.writeObject(FIELDS[1], ParentalRatingInfoDetail.this.icon != null ? ParentalRatingInfoDetail.this.icon.marshaller() : null);
        ParentalRatingInfoDetail.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParentalRatingInfoDetail) {
      ParentalRatingInfoDetail that = (ParentalRatingInfoDetail) o;
      // Only `icon` needs a null-aware comparison; the constructor guarantees that `typename` and
      // `fragments` are non-null.
      return this.typename.equals(that.typename)
       && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  /**
   * Set only after `cachedHashCode` is stored, so a thread that reads this volatile flag as true
   * also sees the stored value.
   */
  private transient volatile boolean hashCodeCalculated;

  private transient volatile int cachedHashCode;

  @Override
  public int hashCode() {
    if (!hashCodeCalculated) {
      int result = 1;
      // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash, with int
      // overflow wrapping. Three fields with hashes h1, h2 and h3 give ((1000003 ^ h1) * 1000003 ^
      // h2) * 1000003 ^ h3. A null icon XORs in 0, but the multiplication still runs, so each
      // field keeps its position.
      result *= 1000003;
      result ^= typename.hashCode();
      result *= 1000003;
      result ^= (icon == null) ? 0 : icon.hashCode();
      result *= 1000003;
      result ^= fragments.hashCode();
      // Concurrent first calls may each compute the value, but they read the same final fields, so
      // they store the same result.
      cachedHashCode = result;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  private transient volatile String cachedToString;

  @Override
  public String toString() {
    // Built on the first call and kept in a volatile field; a concurrent first call may build it
    // twice, with equal content.
    if (cachedToString == null) {
      cachedToString = "ParentalRatingInfoDetail{"
        + "__typename=" + typename + ", "
        + "icon=" + icon + ", "
        + "fragments=" + fragments
      + "}";
    }
    return cachedToString;
  }

  /**
   * Holds the icon object: its `__typename` and the image fragment read from the same object.
   */
  public static class Icon {
    /**
     * Index 0 is `__typename`. Index 1 is the condition on type Image, whose `__typename` value
     * reaches `Fragments.Mapper` as `conditionalType`.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final Fragments fragments;

    public Icon(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public Fragments fragments() {
      return getFragments();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Icon.this.typename);
          Icon.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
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
        int result = 1;
        result *= 1000003;
        result ^= typename.hashCode();
        result *= 1000003;
        result ^= fragments.hashCode();
        cachedHashCode = result;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Icon{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    /**
     * Holds the `ImageInfo` read from the icon object. This class is distinct from the outer
     * `ParentalRatingInfoDetail.Fragments`, which holds a `ParentalRatingInfo`.
     */
    public static class Fragments {
      final ImageInfo imageInfo;

      public Fragments(ImageInfo imageInfo) {
        this.imageInfo = Utils.checkNotNull(imageInfo, "imageInfo == null");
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

      /**
       * The same as getImageInfo(), under the name the app's callers use.
       */
      public ImageInfo image() {
        return getImageInfo();
      }

      /**
       * The same as getImageInfo(), under the name the app's callers use.
       */
      public ImageInfo getImage() {
        return getImageInfo();
      }

      /**
       * The same as getImageInfo(), under the name the app's callers use.
       */
      public ImageInfo getImageFullFragment() {
        return getImageInfo();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (Fragments.this.imageInfo != null) {
              Fragments.this.imageInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageInfo.equals(that.imageInfo);
        }
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int result = 1;
          result *= 1000003;
          result ^= imageInfo.hashCode();
          cachedHashCode = result;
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

      public static final class Mapper {
        /**
         * Created once per mapper and reused for every `map` call.
         */
        final ImageInfo.ImageInfoMapper imageInfoFieldMapper = new ImageInfo.ImageInfoMapper();

        /**
         * An `ImageInfo` is mapped only when `conditionalType` appears in
         * `ImageInfo.POSSIBLE_TYPES`. For a null or unlisted type, `imageInfo` stays null and
         * `checkNotNull` throws `NullPointerException`, so the call fails instead of returning an
         * empty `Fragments`.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          ImageInfo imageInfo = null;
          if (conditionalType != null) {
            if (ImageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
              imageInfo = imageInfoFieldMapper.map(reader);
            }
          }
          return new Fragments(Utils.checkNotNull(imageInfo, "imageInfo == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      /**
       * Inside `Icon`, the name `Fragments` resolves to `Icon.Fragments`, the innermost class of
       * that name, so this mapper yields `ImageInfo` holders.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Icon map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        // `readConditional` hands the object's `__typename` to the callback as `conditionalType`,
        // together with a reader positioned on the same object, so the fragment reads sibling
        // fields of `__typename`.
        Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Icon(typename, fragments);
      }
    }
  }

  /**
   * Here `Fragments` resolves to `ParentalRatingInfoDetail.Fragments`, not `Icon.Fragments`. The
   * fields are read in `FIELDS` order, and the fragment is mapped last from the same reader.
   */
  public static final class Mapper implements ResponseFieldMapper<ParentalRatingInfoDetail> {
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public ParentalRatingInfoDetail map(ResponseReader reader) {
      String typename = reader.readString(FIELDS[0]);
      // The callback gets a reader for the nested icon object, and `iconFieldMapper` maps it; a
      // null result is accepted because the constructor does not check `icon`.
      Icon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      Fragments fragments = reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new ParentalRatingInfoDetail(typename, icon, fragments);
    }
  }

  /**
   * Holds the `ParentalRatingInfo` fragment, whose fields come from the same response object as
   * `__typename` and `icon`.
   */
  public static class Fragments {
    final ParentalRatingInfo parentalRatingInfo;

    public Fragments(ParentalRatingInfo parentalRatingInfo) {
      this.parentalRatingInfo = Utils.checkNotNull(parentalRatingInfo, "parentalRatingInfo == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          if (Fragments.this.parentalRatingInfo != null) {
            Fragments.this.parentalRatingInfo.marshaller().marshal(writer);
          }
        }
      };
    }

    public ParentalRatingInfo getParentalRatingInfo() {
      return this.parentalRatingInfo;
    }

    /**
     * The same as getParentalRatingInfo(), under the name the app's callers use.
     */
    public ParentalRatingInfo getParentalRatingInfoFragment() {
      return getParentalRatingInfo();
    }

    /**
     * The same as getParentalRatingInfo(), under the name the app's callers use.
     */
    public ParentalRatingInfo parentalRatingInfo() {
      return getParentalRatingInfo();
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

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int result = 1;
        result *= 1000003;
        result ^= parentalRatingInfo.hashCode();
        cachedHashCode = result;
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

    public static final class Mapper {
      final ParentalRatingInfo.Mapper parentalRatingInfoFieldMapper = new ParentalRatingInfo.Mapper();

      /**
       * Suppose `conditionalType` is "ParentalRating": if `ParentalRatingInfo.POSSIBLE_TYPES`
       * lists that name, the reader is mapped into a `ParentalRatingInfo`. A null or unlisted name
       * leaves the value null, and `checkNotNull` then throws `NullPointerException`.
       */
      public Fragments map(ResponseReader reader, String conditionalType) {
        ParentalRatingInfo parentalRatingInfo = null;
        if (conditionalType != null) {
          if (ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            parentalRatingInfo = parentalRatingInfoFieldMapper.map(reader);
          }
        }
        return new Fragments(Utils.checkNotNull(parentalRatingInfo, "parentalRatingInfo == null"));
      }
    }
  }
}
