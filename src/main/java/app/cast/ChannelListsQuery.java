/*
 * Defines the GraphQL ChannelLists query for one profile: the query text, a fixed document
 * identifier, the profileId variable and a typed model of the response. A response is read
 * top-down. DataMapper reads the channelLists object through ChannelListMapper, which reads each
 * items entry with ItemMapper, and fragment mappers pick up the spread fragment fields only when
 * the object's reported type matches. The marshaller methods walk the same tree to write it back,
 * each addressing its class's FIELDS array by position. Model objects are built in one step and
 * compute their hashCode and toString lazily, then keep them.
 */
package app.cast;

import app.fragment.CatalogInfo;
import app.fragment.ChannelListFragment;
import app.type.PackageType;
import app.type.ScalarType;
import d.d.a.h.m;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the library's operation interface with Data as both the parsed type and the result
 * type, so d() can hand back the parsed Data unchanged.
 */
public final class ChannelListsQuery implements d.d.a.h.i_2<ChannelListsQuery.Data, ChannelListsQuery.Data, ChannelListsQuery.Variables> {
  /**
   * One shared constant for every instance; the name it returns matches the name written after
   * query in c().
   */
  public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
    @Override
    public String name() {
      return "ChannelLists";
    }
  };

  /**
   * Built once in the constructor and returned by e(); two instances of this query differ only in
   * this object.
   */
  private final ChannelListsQuery.Variables variables;

  public ChannelListsQuery(String profileId) {
    // The message names the precondition: profileId is required, matching the non-null ID! type of
    // $profileId in the query text.
    d.d.a.h.r.g_2.c(profileId, "profileId == null");
    variables = new ChannelListsQuery.Variables(profileId);
  }

  @Override
  public d.d.a.h.h_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String c() {
    // The two fragment definitions follow the operation and are pulled in by the ...catalogInfo
    // and ...channelListFragment spreads; the FIELDS arrays and mappers below read exactly these
    // selections, so a change here needs matching changes there.
    return "query ChannelLists($profileId: ID!) {\n"
        + "  channelLists(profileId: $profileId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    ...catalogInfo\n"
        + "    items {\n"
        + "      __typename\n"
        + "      ...channelListFragment\n"
        + "      kind\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment catalogInfo on Catalog {\n"
        + "  __typename\n"
        + "  itemCount\n"
        + "}\n"
        + "fragment channelListFragment on ChannelList {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  kind\n"
        + "}";
  }

  // Identifier of this operation's query document.
  @Override
  public String a() {
    return "3a2496c6b44b2ef23fb776e8319089cfb89ccff357043a7809bfa7e30871701d";
  }

  @Override
  public d.d.a.h.l_2<ChannelListsQuery.Data> b() {
    // A new mapper per call; each DataMapper creates its own nested mappers when constructed.
    return new ChannelListsQuery.Data.DataMapper();
  }

  @Override
  public ChannelListsQuery.Variables e() {
    return variables;
  }

  @Override
  public ChannelListsQuery.Data d(ChannelListsQuery.Data data) {
    // No wrapping step: the parsed Data is the result.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable alternative to the constructor; profileId must be set before build().
   */
  public static final class Builder {
    private String profileId;

    Builder() {
    }

    /**
     * Returns the builder so calls chain; a later call replaces an earlier value.
     */
    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Applies the same precondition and message as the constructor, so a missing profileId is
     * reported here before any query is built.
     */
    public ChannelListsQuery build() {
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      return new ChannelListsQuery(profileId);
    }
  }

  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String profileId;

    /**
     * LinkedHashMap keeps insertion order; transient keeps the map out of Java serialization while
     * profileId itself stays serializable.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String profileId) {
      this.profileId = profileId;
      // The key matches the $profileId variable in the query text; renaming one requires renaming
      // the other.
      valueMap.put("profileId", profileId);
    }

    @Override
    public d.d.a.h.c_2 a() {
      return new d.d.a.h.c_2() {
        @Override
        public void a(d.d.a.h.d_2 writer) {
          // Written with the ID scalar type, the same type the query declares for $profileId.
          writer.b("profileId", ScalarType.ID, profileId);
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Callers get a read-only view: writes through it throw UnsupportedOperationException, while
      // the view still shows the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * One entry: the channelLists response key, with its profileId argument bound to the operation
     * variable of that name through a kind/variableName pair instead of a literal value.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.j("channelLists", "channelLists", new d.d.a.h.r.f_2<String, Object>(1)
        .b("profileId", new d.d.a.h.r.f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "profileId")
        .a())
      .a(), true, Collections.emptyList())
    };

    /**
     * Unlike the ChannelList2 fields, this one may be null, and marshalling, equals, hashCode and
     * toString each handle that case.
     */
    final ChannelListsQuery.ChannelList2 channelLists;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is stored; both are volatile, so a thread that reads true also
     * sees the stored hash. Threads racing on the first call may each compute and store it.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(ChannelListsQuery.ChannelList2 channelLists) {
      this.channelLists = channelLists;
    }

    /**
     * May return null, since the constructor accepts a null channelLists.
     */
    public ChannelListsQuery.ChannelList2 channelLists2(

    ) {
      return this.channelLists;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.f(FIELDS[0], channelLists != null ? channelLists.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        ChannelListsQuery.Data that = (ChannelListsQuery.Data) o;
        return (this.channelLists == null) ? (that.channelLists == null) : this.channelLists.equals(that.channelLists);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked example: with channelLists null, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (channelLists == null) ? 0 : channelLists.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and reused; the text holds whatever channelLists.toString() gave
      // at that moment.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "channelLists=" + channelLists
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements d.d.a.h.l_2<Data> {
      /**
       * Created along with the DataMapper and reused for every read it performs.
       */
      final ChannelListsQuery.ChannelList2.ChannelListMapper channelListsMapper = new ChannelListsQuery.ChannelList2.ChannelListMapper();

      @Override
      public Data a(d.d.a.h.n reader) {
        final d.d.a.h.k_2[] fields = FIELDS;
        // The nested object is read through ChannelListMapper, and whatever comes back goes
        // straight into Data, which accepts null.
        final ChannelListsQuery.ChannelList2 channelLists = reader.b(fields[0], new d.d.a.h.n.d_2<ChannelListsQuery.ChannelList2>() {
          @Override
          public ChannelListsQuery.ChannelList2 a(d.d.a.h.n reader) {
            return channelListsMapper.a(reader);
          }
        });
        return new Data(channelLists);
      }
    }
  }

  public static class ChannelList2 {
    /**
     * Order matters: the mapper and marshaller address entries 0 to 3 by position (typename, id,
     * items, then the fragment condition), so inserting an entry shifts every index. Entry 3
     * reuses the __typename key but carries a list of type names for the catalogInfo fragment
     * condition.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList())
      , d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList())
      , d.d.a.h.k_2.i("items", "items", null, false, Collections.emptyList())
      , d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList(
          "ProfileCatalog"
          ,"EventCatalog"
          ,"TrailerCatalog"
          ,"VODAssetEntitlementCatalog"
          ,"ProductCatalog"
          ,"DeviceCatalog"
          ,"StringCatalog"
          ,"LanguageCatalog"
          ,"CommunityCatalog"
          ,"ParentalRatingCatalog"
          ,"ChannelListCatalog"
          ,"ChannelProductCatalog"
          ,"ReminderCatalog"
          ,"GenreCatalog"
          ,"RecommendationListCatalog"
          ,"RecommendationList"
          ,"VODProductCatalog"
          ,"KeywordCatalog"
          ,"ActionCatalog"
        ))
    };

    final String typename;

    final String id;

    final List<ChannelListsQuery.Item> items;

    /**
     * Wraps the spread catalogInfo fields; the wrapper is required even when the catalog fragment
     * itself is absent.
     */
    private final ChannelListsQuery.ChannelList2.ChannelListFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ChannelList2(String typename, String id, List<ChannelListsQuery.Item> items,
        ChannelListsQuery.ChannelList2.ChannelListFragments fragments) {
      // Each message names a required field; fragments is required although its catalogInfo may be
      // null.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.items = d.d.a.h.r.g_2.c(items, "items == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public List<ChannelListsQuery.Item> items(

    ) {
      return this.items;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
          // Each list element is written through its own Item marshaller, in list order.
          writer.c(FIELDS[2], items, new d.d.a.h.o.b_2() {
            @Override
            public void a(List items, d.d.a.h.o.a_2 listItemWriter) {
              for (ChannelListsQuery.Item $item : (List<ChannelListsQuery.Item>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
          // The fragment writes into the same writer, so its fields sit beside typename, id and
          // items, the way ...catalogInfo spreads into the selection.
          ChannelList2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelListsQuery.ChannelList2) {
        ChannelListsQuery.ChannelList2 that = (ChannelListsQuery.ChannelList2) o;
        // Compares the same four fields that hashCode mixes, so equal objects give equal hashes.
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
        // Each step multiplies by 1000003 and XORs one field's hash, letting int overflow wrap.
        // The order typename, id, items, fragments is part of the result: swapping two fields
        // changes the hash.
        int h = 1;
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The prefix is the response key, not the Java class name.
        cachedToString = "ChannelLists{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "items=" + items + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class ChannelListMapper implements d.d.a.h.l_2<ChannelListsQuery.ChannelList2> {
      final ChannelListsQuery.Item.ItemMapper itemMapper = new ChannelListsQuery.Item.ItemMapper();

      final ChannelListsQuery.ChannelList2.ChannelListFragments.ChannelListFragmentsMapper fragmentsMapper = new ChannelListsQuery.ChannelList2.ChannelListFragments.ChannelListFragmentsMapper();

      @Override
      public ChannelListsQuery.ChannelList2 a(d.d.a.h.n reader) {
        final d.d.a.h.k_2[] fields = FIELDS;
        // Each read picks its FIELDS entry by index, in the order the array lists them.
        final String typename = reader.g(fields[0]);
        final String id = reader.a((d.d.a.h.k_2.c_2) fields[1]);
        // For each list element, the element reader hands an object reader to ItemMapper; one
        // ItemMapper instance serves every element.
        final List<ChannelListsQuery.Item> items = reader.d(fields[2], new d.d.a.h.n.c_2<ChannelListsQuery.Item>() {
          @Override
          public ChannelListsQuery.Item a(d.d.a.h.n.b_2 reader) {
            return reader.b(new d.d.a.h.n.d_2<ChannelListsQuery.Item>() {
              @Override
              public ChannelListsQuery.Item a(d.d.a.h.n reader) {
                return itemMapper.a(reader);
              }
            });
          }
        });
        // The conditional read supplies the object's type name along with the reader, and the
        // fragment mapper decides from it whether the catalog fields are read.
        final ChannelListsQuery.ChannelList2.ChannelListFragments fragments = reader.e(fields[3], new d.d.a.h.n.a_2<ChannelListsQuery.ChannelList2.ChannelListFragments>() {
          @Override
          public ChannelListsQuery.ChannelList2.ChannelListFragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new ChannelList2(typename, id, items, fragments);
      }
    }

    /**
     * catalogInfo is null when the object's type is not among the catalog fragment's possible
     * types.
     */
    public static class ChannelListFragments {
      final CatalogInfo catalogInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ChannelListFragments(CatalogInfo catalogInfo) {
        this.catalogInfo = catalogInfo;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // An absent fragment writes nothing, so no catalog fields appear in the output.
            if (catalogInfo != null) {
              catalogInfo.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChannelListsQuery.ChannelList2.ChannelListFragments) {
          ChannelListsQuery.ChannelList2.ChannelListFragments that = (ChannelListsQuery.ChannelList2.ChannelListFragments) o;
          // Null-safe: two wrappers that both lack catalogInfo compare equal.
          return (this.catalogInfo == null) ? (that.catalogInfo == null) : this.catalogInfo.equals(that.catalogInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (catalogInfo == null) ? 0 : catalogInfo.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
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

      public static final class ChannelListFragmentsMapper {
        final CatalogInfo.Mapper catalogInfoMapper = new CatalogInfo.Mapper();

        // The fragment is read only when the object's type matches it.
        public ChannelListFragments map(d.d.a.h.n reader,
            String conditionalType) {
          CatalogInfo catalogInfo = null;
          // A non-matching type still produces a new wrapper, so ChannelList2 always receives a
          // fragments object from this mapper, with catalogInfo null and no catalog fields
          // consumed.
          if (CatalogInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            catalogInfo = catalogInfoMapper.a(reader);
          }
          return new ChannelListFragments(catalogInfo);
        }
      }
    }
  }

  public static class Item {
    /**
     * ItemMapper and the marshaller address entries 0 to 2 by position; entry 2 lists ChannelList
     * as the one type named for the fragment condition.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList())
      , d.d.a.h.k_2.k("kind", "kind", null, false, Collections.emptyList())
      , d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList(
          "ChannelList"
        ))
    };

    final String typename;

    /**
     * Read as a raw string and converted to the enum in ItemMapper; written back through
     * rawValue().
     */
    final PackageType kind;

    private final ChannelListsQuery.Item.ItemFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Item(String typename, PackageType kind,
        ChannelListsQuery.Item.ItemFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.kind = d.d.a.h.r.g_2.c(kind, "kind == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public ChannelListsQuery.Item.ItemFragments fragments(

    ) {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          // The reverse of the safeValueOf conversion in ItemMapper: the raw string goes back out.
          writer.e(FIELDS[1], kind.rawValue());
          // Fragment fields go into the same writer, beside __typename and kind.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelListsQuery.Item) {
        ChannelListsQuery.Item that = (ChannelListsQuery.Item) o;
        // Same three fields, in the same order, as hashCode mixes.
        return this.typename.equals(that.typename)
         && this.kind.equals(that.kind)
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
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Item{"
          + "__typename=" + typename + ", "
          + "kind=" + kind + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class ItemMapper implements d.d.a.h.l_2<ChannelListsQuery.Item> {
      final ChannelListsQuery.Item.ItemFragments.ItemFragmentsMapper fragmentsMapper = new ChannelListsQuery.Item.ItemFragments.ItemFragmentsMapper();

      @Override
      public ChannelListsQuery.Item a(d.d.a.h.n reader) {
        final d.d.a.h.k_2[] fields = FIELDS;
        final String typename = reader.g(fields[0]);
        final String kindStr = reader.g(fields[1]);
        // Conversion runs only for a non-null string; otherwise kind stays null and is passed on
        // to the constructor's kind check.
        final PackageType kind = kindStr != null ? PackageType.safeValueOf(kindStr) : null;
        final ChannelListsQuery.Item.ItemFragments fragments = reader.e(fields[2], new d.d.a.h.n.a_2<ChannelListsQuery.Item.ItemFragments>() {
          @Override
          public ChannelListsQuery.Item.ItemFragments a(String conditionalType, d.d.a.h.n reader) {
            // The type name supplied by the reader decides whether the channel list fragment is
            // read.
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Item(typename, kind, fragments);
      }
    }

    public static class ItemFragments {
      final ChannelListFragment channelListFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ItemFragments(ChannelListFragment channelListFragment) {
        // Unlike ChannelListFragments, the fragment here is required, and the message names it.
        this.channelListFragment = d.d.a.h.r.g_2.c(channelListFragment, "channelListFragment == null");
      }

      public ChannelListFragment channelListFragment(

      ) {
        return this.channelListFragment;
      }

      /**
       * The same as channelListFragment(), under the name the app's callers use.
       */
      public ChannelListFragment getChannelListFragment() {
        return channelListFragment();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (channelListFragment != null) {
              channelListFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChannelListsQuery.Item.ItemFragments) {
          ChannelListsQuery.Item.ItemFragments that = (ChannelListsQuery.Item.ItemFragments) o;
          // Compares the single required field, the same one hashCode uses.
          return this.channelListFragment.equals(that.channelListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one field the result is 1000003 XOR the fragment's hash.
          h ^= channelListFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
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

      public static final class ItemFragmentsMapper {
        final ChannelListFragment.ChannelListMapper channelListFragmentMapper = new ChannelListFragment.ChannelListMapper();

        public ItemFragments map(d.d.a.h.n reader, String conditionalType) {
          ChannelListFragment channelListFragment = null;
          if (ChannelListFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelListFragment = channelListFragmentMapper.a(reader);
          }
          // There is no fallback for a type outside ChannelListFragment.POSSIBLE_TYPES:
          // channelListFragment stays null and goes through the same check the constructor
          // applies.
          return new ItemFragments(d.d.a.h.r.g_2.c(channelListFragment, "channelListFragment == null"));
        }
      }
    }
  }
}
