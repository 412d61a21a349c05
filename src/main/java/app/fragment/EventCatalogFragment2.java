/*
 * Turns one catalog object from an Apollo GraphQL response into immutable Java values and can
 * write it back out. EventCatalogFragmentMapper reads __typename, id and the items list, handing
 * each list element to Item.ItemMapper, which reads an optional thumbnail through
 * Thumbnail.ThumbnailMapper. Each level then passes its __typename to a fragments mapper, which
 * picks the nested fragment by checking that name against the fragment's POSSIBLE_TYPES. The
 * marshallers walk the same tree in the same field order. Each class caches its hash code and
 * string form after the first call.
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

/**
 * An Event Catalog
 */
public class EventCatalogFragment2 {
  /**
   * The one GraphQL type name this fragment is declared on, kept in an unmodifiable list so a
   * __typename can be tested with contains.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("EventCatalog"));

  /**
   * The marshaller and the mapper both refer to these descriptors by index, so reordering entries
   * changes which field each index reads and writes. Entries 0 and 3 share the __typename key: the
   * first reads the name itself, and the fourth lets readConditional pass that name to the
   * fragments mapper. The id field is decoded as the custom scalar ScalarType.ID.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ProfileCatalog", "EventCatalog", "TrailerCatalog", "VODAssetEntitlementCatalog", "ProductCatalog", "DeviceCatalog", "StringCatalog", "LanguageCatalog", "CommunityCatalog", "ParentalRatingCatalog", "ChannelListCatalog", "ChannelProductCatalog", "ReminderCatalog", "GenreCatalog", "RecommendationListCatalog", "RecommendationList", "VODProductCatalog", "KeywordCatalog", "ActionCatalog"))
  };

  final String typename;

  final String id;

  /**
   * One Item per response list element, in response order; the list is stored as passed, with no
   * copy made here.
   */
  final List<Item> items;

  /**
   * Never null itself, but the CatalogInfo it holds may be null when the catalog's type did not
   * match.
   */
  private final EventCatalogFragments fragments;

  /**
   * Transient, so it is never serialized, and volatile, so a string built on one thread is seen by
   * others.
   */
  private transient volatile String $toString;

  /**
   * Valid only once $hashCodeMemoized is true; zero is a legal hash, so a separate flag marks it
   * as computed instead of testing for zero.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects null for every argument, so equals, hashCode and the marshaller can use all four
   * fields without guards; an empty items list is accepted.
   */
  public EventCatalogFragment2(String typename, String id, List<Item> items,
      EventCatalogFragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.items = Utils.checkNotNull(items, "items == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public List<Item> getItems() {
    return this.items;
  }

  /**
   * The same as getItems(), under the name the app's callers use.
   */
  public List<Item> getEvents() {
    return getItems();
  }

  /**
   * Each call returns a new marshaller. It writes __typename, id and items under FIELDS[0..2],
   * then lets the fragments write their fields into the same writer.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // The list writer receives the same items list and writes each element as a nested object
        // through that element's own marshaller.
        writer.writeList(FIELDS[2], items, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Item item : (List<Item>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Fragment fields are spread into this same object rather than nested, matching how
        // GraphQL fragments merge into the enclosing selection.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventCatalogFragment2) {
      EventCatalogFragment2 that = (EventCatalogFragment2) o;
      // No null guards are needed because the constructor forbids nulls; list equality compares
      // elements pairwise in order.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.items.equals(that.items)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both see the flag as false and compute the hash; both store the same value,
    // so the result does not depend on which one wins.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply by the prime 1000003, then XOR in each field, letting int overflow wrap. Starting
      // at 1, the first step gives 1000003, which is XORed with typename.hashCode(); the running
      // value is multiplied again before each later field, so field order matters.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= items.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
      // flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "EventCatalogFragment_withImage{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "items=" + items + ", "
        + "fragments=" + fragments
        + "}";
    }
    return $toString;
  }

  /**
   * Creates one Item mapper and one fragments mapper and reuses them on every map call.
   */
  public static final class EventCatalogFragmentMapper implements ResponseFieldMapper<EventCatalogFragment2> {
    final Item.ItemMapper itemMapper = new Item.ItemMapper();

    final EventCatalogFragments.EventCatalogFragmentsMapper fragmentsMapper = new EventCatalogFragments.EventCatalogFragmentsMapper();

    @Override
    public EventCatalogFragment2 map(ResponseReader reader) {
      // All fields are read in FIELDS order before the constructor runs; a null __typename, id or
      // items list makes the constructor throw.
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list element is read as an object and mapped by the shared itemMapper, giving one
      // Item per element in order.
      final List<Item> items = reader.readList(FIELDS[2], new ResponseReader.ListReader<Item>() {
        @Override
        public Item read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Item>() {
            @Override
            public Item read(ResponseReader reader) {
              return itemMapper.map(reader);
            }
          });
        }
      });
      // readConditional supplies the object's __typename as type, and the fragments mapper uses it
      // to decide whether CatalogInfo is read.
      final EventCatalogFragments fragments = reader.readConditional(FIELDS[3], new ResponseReader.ConditionalTypeReader<EventCatalogFragments>() {
        @Override
        public EventCatalogFragments read(String type, ResponseReader reader) {
          return fragmentsMapper.map(reader, type);
        }
      });
      return new EventCatalogFragment2(typename, id, items, fragments);
    }
  }

  /**
   * One entry of the items list: its __typename, an optional thumbnail, and the ChannelEvent2
   * fragment that every Item must carry.
   */
  public static class Item {
    /**
     * The thumbnail field passes a height argument bound to the operation variable
     * thumbnailHeight, and its true flag marks it optional, so it may come back null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("thumbnail", "thumbnail", new UnmodifiableMapBuilder<String, Object>(1).put("height", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "thumbnailHeight").build()).build(), true, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Event"))
    };

    final String typename;

    final Thumbnail thumbnail;

    private final ItemFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * thumbnail is the only argument allowed to be null.
     */
    public Item(String typename, Thumbnail thumbnail, ItemFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.thumbnail = thumbnail;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ItemFragments getFragments() {
      return this.fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public ItemFragments fragments() {
      return getFragments();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null thumbnail is written as a null object instead of calling a marshaller on it.
          writer.writeObject(FIELDS[1], thumbnail != null ? thumbnail.marshaller() : null);
          // Spreads the ChannelEvent2 fields into the same item object after __typename and
          // thumbnail.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * an optional thumbnail image
     */
    public Thumbnail getThumbnail() {
      return this.thumbnail;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // A null thumbnail equals only another null thumbnail.
        return this.typename.equals(that.typename)
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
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
        // A null thumbnail XORs in 0, so only the multiply step changes the hash for that slot.
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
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
        $toString = "Item{"
          + "__typename=" + typename + ", "
          + "thumbnail=" + thumbnail + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class ItemMapper implements ResponseFieldMapper<Item> {
      final Thumbnail.ThumbnailMapper thumbnailMapper = new Thumbnail.ThumbnailMapper();

      final ItemFragments.ItemFragmentsMapper fragmentsMapper = new ItemFragments.ItemFragmentsMapper();

      @Override
      public Item map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Read through the shared thumbnailMapper; the result may be null, which the Item
        // constructor accepts.
        final Thumbnail thumbnail = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailMapper.map(reader);
          }
        });
        // Unlike the catalog level, the item fragment is mandatory: if the type is not one
        // ChannelEvent2 accepts, ItemFragmentsMapper throws instead of returning an empty holder.
        final ItemFragments fragments = reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<ItemFragments>() {
          @Override
          public ItemFragments read(String type, ResponseReader reader) {
            return fragmentsMapper.map(reader, type);
          }
        });
        return new Item(typename, thumbnail, fragments);
      }
    }

    /**
     * Holds an item's ChannelEvent2 fragment; every accessor below returns this same field.
     */
    public static class ItemFragments {
      final ChannelEvent2 channelEventFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ItemFragments(ChannelEvent2 channelEventFragment) {
        this.channelEventFragment = Utils.checkNotNull(channelEventFragment, "channelEventFragment == null");
      }

      public ChannelEvent2 getChannelEventFragment() {
        return this.channelEventFragment;
      }

      /**
       * The same as getChannelEventFragment(), under the name the app's callers use.
       */
      public ChannelEvent2 getEvent() {
        return getChannelEventFragment();
      }

      /**
       * The same as getChannelEventFragment(), under the name the app's callers use.
       */
      public ChannelEvent2 getProgram() {
        return getChannelEventFragment();
      }

      /**
       * The same as getChannelEventFragment(), under the name the app's callers use.
       */
      public ChannelEvent2 getChannelEvent() {
        return getChannelEventFragment();
      }

      /**
       * The same as getChannelEventFragment(), under the name the app's callers use.
       */
      public ChannelEvent2 channelEvent2() {
        return getChannelEventFragment();
      }

      /**
       * The same as getChannelEventFragment(), under the name the app's callers use.
       */
      public ChannelEvent2 getEventFragment() {
        return getChannelEventFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ChannelEvent2 $channelEventFragment = channelEventFragment;
            if ($channelEventFragment != null) {
              $channelEventFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ItemFragments) {
          ItemFragments that = (ItemFragments) o;
          return this.channelEventFragment.equals(that.channelEventFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channelEventFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelEventFragment=" + channelEventFragment
            + "}";
        }
        return $toString;
      }

      public static final class ItemFragmentsMapper {
        final ChannelEvent2.ChannelEventMapper channelEventFragmentMapper = new ChannelEvent2.ChannelEventMapper();

        public ItemFragments map(ResponseReader reader, String type) {
          ChannelEvent2 channelEventFragment = null;
          // type is the item's __typename from readConditional. A type listed in
          // ChannelEvent2.POSSIBLE_TYPES gets the event mapped from the same reader; for any other
          // type the variable stays null.
          if (ChannelEvent2.POSSIBLE_TYPES.contains(type)) {
            channelEventFragment = channelEventFragmentMapper.map(reader);
          }
          // A null event is rejected here with the message channelEventFragment == null, so
          // mapping an item of an unmatched type throws.
          return new ItemFragments(Utils.checkNotNull(channelEventFragment, "channelEventFragment == null"));
        }
      }
    }
  }

  /**
   * An image attached to an item: its __typename plus a required ThumbnailInfoFragment.
   */
  public static class Thumbnail {
    /**
     * FIELDS[0] reads the type name and FIELDS[1] hands the same name to the fragments mapper;
     * Image is the only listed type condition.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final ThumbnailFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Thumbnail(String typename, ThumbnailFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ThumbnailFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // After __typename, the thumbnail's fragment fields are written into the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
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
        $toString = "Thumbnail{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class ThumbnailMapper implements ResponseFieldMapper<Thumbnail> {
      final ThumbnailFragments.ThumbnailFragmentsMapper fragmentsMapper = new ThumbnailFragments.ThumbnailFragmentsMapper();

      @Override
      public Thumbnail map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The __typename decides whether ThumbnailInfoFragment is read; ThumbnailFragmentsMapper
        // decides what happens for other types.
        final ThumbnailFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ThumbnailFragments>() {
          @Override
          public ThumbnailFragments read(String type, ResponseReader reader) {
            return fragmentsMapper.map(reader, type);
          }
        });
        return new Thumbnail(typename, fragments);
      }
    }

    /**
     * Holds a thumbnail's ThumbnailInfoFragment; the constructor rejects null.
     */
    public static class ThumbnailFragments {
      final ThumbnailInfoFragment thumbnailInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ThumbnailFragments(ThumbnailInfoFragment thumbnailInfo) {
        this.thumbnailInfo = Utils.checkNotNull(thumbnailInfo, "thumbnailInfo == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ThumbnailInfoFragment $thumbnailInfo = thumbnailInfo;
            if ($thumbnailInfo != null) {
              $thumbnailInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      public ThumbnailInfoFragment getThumbnailInfo() {
        return this.thumbnailInfo;
      }

      /**
       * The same as getThumbnailInfo(), under the name the app's callers use.
       */
      public ThumbnailInfoFragment getThumbnailInfoFragment() {
        return getThumbnailInfo();
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ThumbnailFragments) {
          ThumbnailFragments that = (ThumbnailFragments) o;
          return this.thumbnailInfo.equals(that.thumbnailInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= thumbnailInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "thumbnailInfo=" + thumbnailInfo
            + "}";
        }
        return $toString;
      }

      public static final class ThumbnailFragmentsMapper {
        final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

        /**
         * Maps the info fragment only when type is in ThumbnailInfoFragment.POSSIBLE_TYPES. For
         * any other type the null result is rejected when the holder is built, so a thumbnail of
         * that type cannot be mapped.
         */
        public ThumbnailFragments map(ResponseReader reader, String type) {
          ThumbnailInfoFragment thumbnailInfo = null;
          if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(type)) {
            thumbnailInfo = thumbnailInfoMapper.map(reader);
          }
          return new ThumbnailFragments(Utils.checkNotNull(thumbnailInfo, "thumbnailInfo == null"));
        }
      }
    }
  }

  /**
   * Fragments of the catalog itself. Unlike the item and thumbnail holders, this one lets its
   * single field be null.
   */
  public static class EventCatalogFragments {
    final CatalogInfo catalogInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, because catalogInfo stays null when the catalog's type is not one CatalogInfo
     * accepts.
     */
    public EventCatalogFragments(CatalogInfo catalogInfo) {
      this.catalogInfo = catalogInfo;
    }

    /**
     * With a null catalogInfo nothing more is written, so the writer gets only the catalog's own
     * fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final CatalogInfo $catalogInfo = catalogInfo;
          if ($catalogInfo != null) {
            $catalogInfo.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventCatalogFragments) {
        EventCatalogFragments that = (EventCatalogFragments) o;
        return ((this.catalogInfo == null) ? (that.catalogInfo == null) : this.catalogInfo.equals(that.catalogInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null catalogInfo XORs in 0, so the whole holder hashes to 1000003.
        h ^= (catalogInfo == null) ? 0 : catalogInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "catalogInfo=" + catalogInfo
          + "}";
      }
      return $toString;
    }

    public static final class EventCatalogFragmentsMapper {
      final CatalogInfo.Mapper catalogInfoMapper = new CatalogInfo.Mapper();

      /**
       * type is the catalog's __typename. A type in CatalogInfo.POSSIBLE_TYPES gets the fragment
       * mapped from the same reader; any other type yields a holder with null catalogInfo rather
       * than a rejected null.
       */
      public EventCatalogFragments map(ResponseReader reader, String type) {
        CatalogInfo catalogInfo = null;
        if (CatalogInfo.POSSIBLE_TYPES.contains(type)) {
          catalogInfo = catalogInfoMapper.map(reader);
        }
        return new EventCatalogFragments(catalogInfo);
      }
    }
  }
}
