/*
 * Describes the MoveChannelList GraphQL mutation. It sends a channel list id and a target
 * position, and reads back the affected catalog: its id, the catalogInfo fragment and the channel
 * list entries. Callers build the operation through the constructor or Builder, which store both
 * arguments in a Variables object. c() returns the query text, e() the variables and b() a new
 * Data.Mapper. That mapper reads moveChannelList through MoveChannelList.Mapper, which uses
 * Item.Mapper for each entry and the nested FragmentsMapper classes to fill fragments by type
 * name. Each response class writes its fields back in the order of its FIELDS table and computes
 * hashCode and toString once, then caches them.
 */
package app.cast;

import app.fragment.CatalogInfo;
import app.fragment.ChannelListFragment;
import app.type.ScalarType;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.f_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MoveChannelListMutation implements f_2<MoveChannelListMutation.Data, MoveChannelListMutation.Data, MoveChannelListMutation.Variables> {
  /**
   * Operation name returned by name(); it is the same string that follows "mutation" in the text
   * from c().
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override public String name() {
      return "MoveChannelList";
    }
  };

  private final Variables variables;

  /**
   * channelListId goes through g_2.c with the "channelListId == null" message before it is stored.
   * position is a primitive int, so any value, including 0 or a negative number, is kept as given.
   */
  public MoveChannelListMutation(String channelListId, int position) {
    g_2.c(channelListId, "channelListId == null");
    variables = new Variables(channelListId, position);
  }

  @Override
  public String a() {
    // Returns a fixed identifier string for the operation; it does not depend on the variables.
    return "4344b1def272a4eda7998fad4a8fc5607c1373de6dbc73e929d8556aa1dcddd6";
  }

  @Override
  public String c() {
    // The text declares both variables as non-null (ID! and Int!) and spreads the catalogInfo and
    // channelListFragment fragments. Changing a selected field here means changing the matching
    // FIELDS table and mapper below, since those read and write the response by these field names.
    return "mutation MoveChannelList($channelListId: ID!, $position: Int!) {\n" +
        "  moveChannelList(channelListId: $channelListId, position: $position) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    ...catalogInfo\n" +
        "    items {\n" +
        "      __typename\n" +
        "      ...channelListFragment\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment catalogInfo on Catalog {\n" +
        "  __typename\n" +
        "  itemCount\n" +
        "}\n" +
        "fragment channelListFragment on ChannelList {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  kind\n" +
        "}";
  }

  @Override
  public l_2<Data> b() {
    // Each call returns a fresh Data.Mapper, with its own nested mapper instances.
    return new Data.Mapper();
  }

  @Override
  public Variables e() {
    return variables;
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Returns the parsed Data unchanged, so the raw and the final result types are the same class.
   */
  @Override public Data d(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fluent alternative to the constructor. position is an int field that defaults to 0, so
   * building with only setChannelListId sends position 0.
   */
  public static final class Builder {
    private String channelListId;
    private int position;

    Builder() {
    }

    public Builder setChannelListId(String channelListId) {
      this.channelListId = channelListId;
      return this;
    }

    public Builder setPosition(int position) {
      this.position = position;
      return this;
    }

    public MoveChannelListMutation build() {
      // The id gets the same g_2.c check as in the constructor, applied here before the
      // constructor is called.
      g_2.c(channelListId, "channelListId == null");
      return new MoveChannelListMutation(channelListId, position);
    }
  }

  /**
   * Holds the two operation variables in two forms: as typed fields, written by the c_2 returned
   * from a(), and as valueMap, returned by b().
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String channelListId;

    private final int position;

    /**
     * LinkedHashMap keeps insertion order, so b() lists channelListId before position. transient
     * keeps the map out of Java serialization, while the typed fields stay in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String channelListId, int position) {
      this.channelListId = channelListId;
      this.position = position;
      this.valueMap.put("channelListId", channelListId);
      // The int position is boxed to an Integer when stored in the map.
      this.valueMap.put("position", position);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // The id is written with ScalarType.ID, matching the ID! type declared for
          // $channelListId; position is written without a scalar type.
          writer.b("channelListId", ScalarType.ID, channelListId);
          writer.a("position", position);
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Returns a read-only view of valueMap, so callers cannot change the stored variables
      // through the returned map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * Single entry for moveChannelList. Its argument map ties channelListId and position to the
     * operation variables of the same names, each as a kind "Variable" / variableName pair,
     * mirroring the call in the query text.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.j("moveChannelList", "moveChannelList", new d.d.a.h.r.f_2<String, Object>(2)
      .b("channelListId", new d.d.a.h.r.f_2<String, Object>(2).b("kind", "Variable").b("variableName", "channelListId").a())
      .b("position", new d.d.a.h.r.f_2<String, Object>(2).b("kind", "Variable").b("variableName", "position").a())
      .a(), false, Collections.emptyList())
    };

    final MoveChannelList moveChannelList;

    private transient volatile String cachedToString;

    /**
     * hashCodeComputed, rather than a zero test on cachedHashCode, marks the hash as known, so a
     * hash that happens to be 0 is still computed only once.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(MoveChannelList moveChannelList) {
      // The field is dereferenced without null checks in a(), equals and hashCode, so it is routed
      // through g_2.c here.
      this.moveChannelList = g_2.c(moveChannelList, "moveChannelList == null");
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Writes the single field through the nested object's own marshaller, which writes
          // typename, id, items and then the fragment fields.
          writer.f(FIELDS[0], moveChannelList.marshaller());
        }
      };
    }

    public MoveChannelList getMoveChannelList() {
      return moveChannelList;
    }

    @Override
    public String toString() {
      // Built on the first call only; later changes inside the nested objects would not show up in
      // the cached string.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "moveChannelList=" + moveChannelList
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.moveChannelList.equals(that.moveChannelList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // For a nested hash H the result is 1 * 1000003 ^ H, i.e. 1000003 ^ H; for example, H = 0
        // gives 1000003.
        h ^= moveChannelList.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements l_2<Data> {
      final MoveChannelList.Mapper moveChannelListMapper = new MoveChannelList.Mapper();

      @Override
      public Data a(n reader) {
        // Hands the nested reader for moveChannelList to MoveChannelList.Mapper, and the resulting
        // object goes into Data's constructor and its g_2.c check.
        final MoveChannelList moveChannelList = reader.b(FIELDS[0], new n.d_2<MoveChannelList>() {
          @Override
          public MoveChannelList a(n reader) {
            return moveChannelListMapper.a(reader);
          }
        });
        return new Data(moveChannelList);
      }
    }
  }

  public static class MoveChannelList {
    /**
     * Accessed strictly by index: 0 __typename, 1 id, 2 items, and 3 a conditional __typename
     * entry listing the catalog type names. Mapper and marshaller both depend on this order.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.i("items", "items", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ProfileCatalog", "EventCatalog", "TrailerCatalog", "VODAssetEntitlementCatalog", "ProductCatalog", "DeviceCatalog", "StringCatalog", "LanguageCatalog", "CommunityCatalog", "ParentalRatingCatalog", "ChannelListCatalog", "ChannelProductCatalog", "ReminderCatalog", "GenreCatalog", "RecommendationListCatalog", "RecommendationList", "VODProductCatalog", "KeywordCatalog", "ActionCatalog")),
    };

    final String typename;

    final String id;

    final List<Item> items;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All four arguments go through g_2.c, including fragments, even though a Fragments object may
     * itself hold a null catalogInfo.
     */
    public MoveChannelList(String typename, String id,
        List<Item> items, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.items = g_2.c(items, "items == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public List<Item> getItems() {
      return items;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // Uses the same cast as the Mapper uses when reading id; FIELDS[1] is the entry created
          // with ScalarType.ID.
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.c(FIELDS[2], items, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              // The raw list is cast back to List<Item>, and each entry is written in list order
              // as a nested object through its own marshaller.
              for (Item item : (List<Item>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
          // Fragment fields are written last and into this same writer rather than as a nested
          // object, matching how the query spreads ...catalogInfo directly into moveChannelList.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "MoveChannelList{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "items=" + items + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MoveChannelList) {
        MoveChannelList that = (MoveChannelList) o;
        // typename takes part in the comparison, so two objects with equal id, items and fragments
        // but different type names are not equal.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.items.equals(that.items)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs the next field's hash, in the order
        // typename, id, items, fragments; int overflow wraps silently.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements l_2<MoveChannelList> {
      final Item.Mapper itemMapper = new Item.Mapper();

      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public MoveChannelList a(n reader) {
        // Reads fields in FIELDS order. The callback for FIELDS[3] receives a conditionalType
        // string, which FragmentsMapper checks against CatalogInfo.POSSIBLE_TYPES.
        final String __typename = reader.g(FIELDS[0]);
        final String id = reader.a((k_2.c_2) FIELDS[1]);
        final List<Item> items = reader.d(FIELDS[2], new n.c_2<Item>() {
          @Override
          public Item a(n.b_2 listItemReader) {
            return listItemReader.b(new n.d_2<Item>() {
              @Override
              public Item a(n reader) {
                // Every list entry is mapped by the one itemMapper shared across the whole list.
                return itemMapper.a(reader);
              }
            });
          }
        });
        final Fragments fragments = reader.e(FIELDS[3], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new MoveChannelList(__typename, id, items, fragments);
      }
    }

    /**
     * Holds the catalogInfo fragment, which is null when the type name was not in
     * CatalogInfo.POSSIBLE_TYPES; marshaller, equals and hashCode all handle that null.
     */
    public static class Fragments {
      final CatalogInfo catalogInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CatalogInfo catalogInfo) {
        this.catalogInfo = catalogInfo;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // When catalogInfo is null, nothing is written for the fragment.
            final CatalogInfo $catalogInfo = catalogInfo;
            if ($catalogInfo != null) {
              $catalogInfo.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "catalogInfo=" + catalogInfo
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.catalogInfo == null) ? (that.catalogInfo == null) : this.catalogInfo.equals(that.catalogInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // A null catalogInfo hashes to 1000003 ^ 0 = 1000003.
          h ^= (catalogInfo == null) ? 0 : catalogInfo.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper {
        final CatalogInfo.Mapper catalogInfoMapper = new CatalogInfo.Mapper();

        public Fragments readFragments(n reader, String conditionalType) {
          CatalogInfo catalogInfo = null;
          // For a conditionalType outside CatalogInfo.POSSIBLE_TYPES, the catalog fields are not
          // read, and a Fragments with null catalogInfo is returned instead of failing.
          if (CatalogInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            catalogInfo = catalogInfoMapper.a(reader);
          }
          return new Fragments(catalogInfo);
        }
      }
    }
  }

  public static class Item {
    /**
     * Only two entries: the type name and a conditional entry limited to ChannelList, so each list
     * item carries just its type name and the channelListFragment fields.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ChannelList"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Item(String typename, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // Writes the type name first, then spreads the fragment's fields into the same writer.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Item{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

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

    public static final class Mapper implements l_2<Item> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Item a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final Fragments fragments = reader.e(FIELDS[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new Item(__typename, fragments);
      }
    }

    /**
     * Unlike the catalog Fragments, this constructor routes channelListFragment through g_2.c, and
     * equals and hashCode dereference it without a null guard.
     */
    public static class Fragments {
      final ChannelListFragment channelListFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ChannelListFragment channelListFragment) {
        this.channelListFragment = g_2.c(channelListFragment, "channelListFragment == null");
      }

      public ChannelListFragment getChannelListFragment() {
        return channelListFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final ChannelListFragment $channelListFragment = channelListFragment;
            if ($channelListFragment != null) {
              $channelListFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "channelListFragment=" + channelListFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channelListFragment.equals(that.channelListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Gives 1000003 ^ H for a fragment hash H.
          h ^= channelListFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper {
        final ChannelListFragment.ChannelListMapper channelListMapper = new ChannelListFragment.ChannelListMapper();

        public Fragments readFragments(n reader, String conditionalType) {
          ChannelListFragment channelListFragment = null;
          if (ChannelListFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelListFragment = channelListMapper.a(reader);
          }
          // When conditionalType is not in ChannelListFragment.POSSIBLE_TYPES, channelListFragment
          // stays null and is passed through g_2.c both here and in the constructor, rather than
          // producing an empty Fragments as the catalog mapper does.
          return new Fragments(g_2.c(channelListFragment, "channelListFragment == null"));
        }
      }
    }
  }
}
