/*
 * Turns a GraphQL "Message" fragment response into immutable value objects, and writes those
 * objects back out. FullMessageFragmentMapper reads __typename, an optional backgroundImage object
 * and an optional actions object with its items. It then does a conditional read that builds the
 * nested SimpleMessageFragment from the concrete type name. Each nested class pairs a positional
 * FIELDS table with a mapper that reads in table order and a marshaller() that writes the same
 * entries by index, so the table, the reader and the writer must change together. equals, hashCode
 * and toString cover every data field, and the last two are cached after their first call.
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

public class FullMessageFragment {
  /**
   * The mapper and marshaller address these entries by index, so reordering them sends values to
   * the wrong fields. backgroundImage is requested with width and height arguments bound to the
   * query variables backgroundWidth and backgroundHeight. It and actions are marked optional,
   * which is why those two values may be null. The last entry is a fragment marker on __typename
   * limited to Message, consumed by readConditional rather than read as a plain value.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("backgroundImage", "backgroundImage", new UnmodifiableMapBuilder(2)
      .put("width", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "backgroundWidth").build())
      .put("height", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "backgroundHeight").build())
    .build(), true, Collections.emptyList()),
    ResponseField.forObject("actions", "actions", null, true, Collections.emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Message"))
  };

  /**
   * Type names this fragment applies to; conditional reads compare a reported type name against
   * lists like this, as the fragment mappers below do.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Message"));

  final String typename;

  final BackgroundImage backgroundImage;

  final Actions actions;

  /**
   * Always non-null once constructed, because the constructor checks it.
   */
  private final MessageFragments fragments;

  /**
   * Lazy caches: volatile so a value stored by one thread is seen by others, transient so they
   * stay out of any serialized form.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Written only after cachedHashCode is stored, so by volatile ordering a thread that reads true
   * also sees the finished hash.
   */
  private transient volatile boolean hashCodeCalculated;

  /**
   * typename and fragments are required; backgroundImage and actions may be null to match their
   * optional entries in FIELDS.
   */
  public FullMessageFragment(String typename, BackgroundImage backgroundImage,
      Actions actions, MessageFragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.backgroundImage = backgroundImage;
    this.actions = actions;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public Actions getActions() {
    return this.actions;
  }

  public BackgroundImage getBackgroundImage() {
    return this.backgroundImage;
  }

  public MessageFragments getFragments() {
    return this.fragments;
  }

  /**
   * Writes the entries in FIELDS order. A null optional object is written as a null value rather
   * than skipped. The nested fragment then writes its own fields into the same writer, so they sit
   * beside __typename instead of under a key of their own.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], FullMessageFragment.this.typename);
        writer.writeObject(FIELDS[1], FullMessageFragment.this.backgroundImage != null ? FullMessageFragment.this.backgroundImage.marshaller() : null);
        writer.writeObject(FIELDS[2], FullMessageFragment.this.actions != null ? FullMessageFragment.this.actions.marshaller() : null);
        FullMessageFragment.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  /**
   * Optional objects are compared null-safely, so null equals only null; typename and fragments
   * are dereferenced directly since the constructor forbids null for them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullMessageFragment) {
      FullMessageFragment that = (FullMessageFragment) o;
      return this.typename.equals(that.typename)
       && ((this.backgroundImage == null) ? (that.backgroundImage == null) : this.backgroundImage.equals(that.backgroundImage))
       && ((this.actions == null) ? (that.actions == null) : this.actions.equals(that.actions))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  /**
   * Combines field hashes by multiplying by 1000003 and XOR-ing, with int overflow wrapping. A
   * null optional field adds 0, so with both null h = (((1000003 ^ t) * 1000003) * 1000003) *
   * 1000003 ^ f, where t and f are the typename and fragments hashes. Threads racing on the first
   * call may each compute and store it.
   */
  @Override
  public int hashCode() {
    if (!this.hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.backgroundImage == null) ? 0 : this.backgroundImage.hashCode();
      h *= 1000003;
      h ^= (this.actions == null) ? 0 : this.actions.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      this.cachedHashCode = h;
      this.hashCodeCalculated = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Built on the first call and reused after that; a race can build it twice, which only costs the
   * extra work.
   */
  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "FullMessageFragment{"
        + "__typename=" + this.typename + ", "
        + "backgroundImage=" + this.backgroundImage + ", "
        + "actions=" + this.actions + ", "
        + "fragments=" + this.fragments
        + "}";
    }
    return this.cachedToString;
  }

  /**
   * Reads fields in FIELDS order and builds the fragment; the child mappers are created once per
   * mapper instance and reused for every object it reads.
   */
  public static final class FullMessageFragmentMapper implements ResponseFieldMapper<FullMessageFragment> {
    final BackgroundImage.BackgroundImageMapper backgroundImageFieldMapper = new BackgroundImage.BackgroundImageMapper();

    final Actions.ActionsMapper actionsFieldMapper = new Actions.ActionsMapper();

    final MessageFragments.MessageFragmentsMapper messageFragmentsFieldMapper = new MessageFragments.MessageFragmentsMapper();

    @Override
    public FullMessageFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // For a null backgroundImage value the result is null and the inner reader is not used.
      final BackgroundImage backgroundImage = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<BackgroundImage>() {
        @Override
        public BackgroundImage read(ResponseReader reader) {
          return backgroundImageFieldMapper.map(reader);
        }
      });
      final Actions actions = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Actions>() {
        @Override
        public Actions read(ResponseReader reader) {
          return actionsFieldMapper.map(reader);
        }
      });
      // The conditional read hands the concrete type name to MessageFragmentsMapper, which decides
      // whether the SimpleMessageFragment selection applies and throws if it does not.
      final MessageFragments messageFragments = reader.readConditional(FIELDS[3], new ResponseReader.ConditionalTypeReader<MessageFragments>() {
        @Override
        public MessageFragments read(String conditionalType, ResponseReader reader) {
          return messageFragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new FullMessageFragment(__typename, backgroundImage, actions, messageFragments);
    }
  }

  /**
   * The backgroundImage object: only its typename plus an ImageInfo fragment picked by concrete
   * type.
   */
  public static class BackgroundImage {
    /**
     * FIELDS[1] is a fragment marker matched against the Image type, read with readConditional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final BackgroundImageFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public BackgroundImage(String typename, BackgroundImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public BackgroundImageFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments holder write the ImageInfo fields into this same
     * object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], BackgroundImage.this.typename);
          BackgroundImage.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackgroundImage) {
        BackgroundImage that = (BackgroundImage) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * With two fields: h = (1000003 ^ typename hash) * 1000003 ^ fragments hash, wrapping on
     * overflow and cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeCalculated = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "BackgroundImage{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    public static final class BackgroundImageMapper implements ResponseFieldMapper<BackgroundImage> {
      final BackgroundImageFragments.BackgroundImageFragmentsMapper fragmentsFieldMapper = new BackgroundImageFragments.BackgroundImageFragmentsMapper();

      @Override
      public BackgroundImage map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The conditional type name decides whether ImageInfo is read; a non-Image type makes the
        // mapper throw, so no BackgroundImage is built.
        final BackgroundImageFragments backgroundImageFragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<BackgroundImageFragments>() {
          @Override
          public BackgroundImageFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new BackgroundImage(__typename, backgroundImageFragments);
      }
    }

    /**
     * Holds the fragment selections spread into backgroundImage, which here is only the required
     * ImageInfo.
     */
    public static class BackgroundImageFragments {
      final ImageInfo imageInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCalculated;

      public BackgroundImageFragments(ImageInfo imageInfo) {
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
       * Adds no key of its own: ImageInfo's fields go straight into the enclosing object's writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (BackgroundImageFragments.this.imageInfo != null) {
              BackgroundImageFragments.this.imageInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BackgroundImageFragments) {
          BackgroundImageFragments that = (BackgroundImageFragments) o;
          return this.imageInfo.equals(that.imageInfo);
        }
        return false;
      }

      /**
       * With one field the result is 1000003 ^ imageInfo.hashCode().
       */
      @Override
      public int hashCode() {
        if (!this.hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageInfo.hashCode();
          this.cachedHashCode = h;
          this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
      }

      /**
       * Uses the generic label Fragments{, shared with MessageFragments, so log output does not
       * name this holder class.
       */
      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "imageInfo=" + this.imageInfo
            + "}";
        }
        return this.cachedToString;
      }

      public static final class BackgroundImageFragmentsMapper {
        final ImageInfo.ImageInfoMapper imageInfoFieldMapper = new ImageInfo.ImageInfoMapper();

        // The fragment is only read when the concrete type matches it
        public BackgroundImageFragments map(ResponseReader reader, String conditionalType) {
          // Stays null for a type outside ImageInfo.POSSIBLE_TYPES, and the checkNotNull below
          // then throws rather than build an empty holder.
          ImageInfo imageInfo = null;
          if (ImageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            imageInfo = imageInfoFieldMapper.map(reader);
          }
          return new BackgroundImageFragments(Utils.checkNotNull(imageInfo, "imageInfo == null"));
        }
      }
    }
  }

  /**
   * The optional actions object: an id typed by the ID custom scalar and a required list of items,
   * all non-null once constructed.
   */
  public static class Actions {
    /**
     * Both the mapper and the marshaller cast FIELDS[1] to CustomTypeField, which works only while
     * that entry is built with forCustomType.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final List<Item> items;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Actions(String typename, String id, List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public List<Item> getItems() {
      return this.items;
    }

    /**
     * Writes typename, the id through the custom scalar, then each item through its own marshaller
     * in list order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Actions.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Actions.this.id);
          writer.writeList(FIELDS[2], Actions.this.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : (List<Item>)list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * List equality depends on order, so the same items in another order make two Actions unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Actions) {
        Actions that = (Actions) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.items.equals(that.items);
      }
      return false;
    }

    /**
     * items.hashCode() depends on element order and on each Item's hash, so reordered items
     * usually change this hash as well.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.items.hashCode();
        this.cachedHashCode = h;
        this.hashCodeCalculated = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Actions{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "items=" + this.items
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Builds each list entry through one shared Item mapper; the constructor rejects a null list.
     */
    public static final class ActionsMapper implements ResponseFieldMapper<Actions> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Actions map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // readList calls this reader once per element, and the resulting list keeps the response
        // order.
        final List<Item> items = reader.readList(FIELDS[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Actions(__typename, id, items);
      }
    }
  }

  /**
   * One entry of Actions.items: four required string fields, with id read and written through the
   * ID custom scalar.
   */
  public static class Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("uri", "uri", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String uri;

    final String title;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Item(String typename, String id, String uri, String title) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.uri = Utils.checkNotNull(uri, "uri == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Item.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Item.this.id);
          writer.writeString(FIELDS[2], Item.this.uri);
          writer.writeString(FIELDS[3], Item.this.title);
        }
      };
    }

    public String getTitle() {
      return this.title;
    }

    public String getUri() {
      return this.uri;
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
         && this.uri.equals(that.uri)
         && this.title.equals(that.title);
      }
      return false;
    }

    /**
     * Runs four rounds of multiply-by-1000003 and XOR, one per field in declaration order.
     * Swapping the uri and title values usually changes the hash, because each XOR is followed by
     * a different number of multiplications.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.uri.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        this.cachedHashCode = h;
        this.hashCodeCalculated = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Item{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "uri=" + this.uri + ", "
          + "title=" + this.title
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Reads the four fields in FIELDS order; if any read gives null, the constructor's checks
     * throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String uri = reader.readString(FIELDS[2]);
        final String title = reader.readString(FIELDS[3]);
        return new Item(__typename, id, uri, title);
      }
    }
  }

  /**
   * Holds the SimpleMessageFragment spread into Message; it is required, so a Message without it
   * cannot be built.
   */
  public static class MessageFragments {
    final SimpleMessageFragment simpleMessageFragment;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public MessageFragments(SimpleMessageFragment simpleMessageFragment) {
      this.simpleMessageFragment = Utils.checkNotNull(simpleMessageFragment, "simpleMessageFragment == null");
    }

    /**
     * Delegates to SimpleMessageFragment's marshaller, whose fields land beside the outer
     * fragment's fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          if (MessageFragments.this.simpleMessageFragment != null) {
            MessageFragments.this.simpleMessageFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    public SimpleMessageFragment getSimpleMessageFragment() {
      return this.simpleMessageFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MessageFragments) {
        MessageFragments that = (MessageFragments) o;
        return this.simpleMessageFragment.equals(that.simpleMessageFragment);
      }
      return false;
    }

    /**
     * With one field the result is 1000003 ^ simpleMessageFragment.hashCode(), cached after the
     * first call.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.simpleMessageFragment.hashCode();
        this.cachedHashCode = h;
        this.hashCodeCalculated = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Fragments{"
          + "simpleMessageFragment=" + this.simpleMessageFragment
          + "}";
      }
      return this.cachedToString;
    }

    public static final class MessageFragmentsMapper {
      /**
       * Created once per MessageFragmentsMapper and reused for every conditional read it handles.
       */
      final SimpleMessageFragment.Mapper simpleMessageFragmentFieldMapper = new SimpleMessageFragment.Mapper();

      // The fragment is only read when the concrete type matches it
      public MessageFragments map(ResponseReader reader, String conditionalType) {
        // Stays null when conditionalType is not in SimpleMessageFragment.POSSIBLE_TYPES, and
        // checkNotNull then throws with the simpleMessageFragment message.
        SimpleMessageFragment simpleMessageFragment = null;
        if (SimpleMessageFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          simpleMessageFragment = simpleMessageFragmentFieldMapper.map(reader);
        }
        return new MessageFragments(Utils.checkNotNull(simpleMessageFragment, "simpleMessageFragment == null"));
      }
    }
  }
}
