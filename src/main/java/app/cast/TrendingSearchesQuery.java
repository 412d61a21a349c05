/*
 * Describes the TrendingSearches GraphQL query, which takes no variables. It reads a catalog
 * object with its id, a plain list of strings and the catalogInfo fragment. c() returns the query
 * text, e() an empty variables object and b() a new Data.Mapper, which reads trendingSearches
 * through TrendingSearches.Mapper and its FragmentsMapper. Unlike the mutation's data,
 * trendingSearches may be absent: Data accepts null, and its marshaller, equals and hashCode all
 * check for it. Each response class caches its toString and hashCode after the first call and
 * writes its fields back in FIELDS order.
 */
package app.cast;

import app.fragment.CatalogInfo;
import app.type.ScalarType;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TrendingSearchesQuery implements i_2<TrendingSearchesQuery.Data, TrendingSearchesQuery.Data, d.d.a.h.g_2.b_2> {
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override public String name() {
      return "TrendingSearches";
    }
  };

  /**
   * Returned by e() for every call; the query text declares no variables.
   */
  private final d.d.a.h.g_2.b_2 EMPTY_VARIABLES = d.d.a.h.g_2.a;

  @Override
  public String a() {
    // Fixed identifier string for this operation.
    return "84c4f70cabff1b5ee7577dd3ae5d5f7f4a4f3cb0f9b5f8491ab18f2b1e097cc7";
  }

  @Override
  public String c() {
    // items has no sub-selection, which is why TrendingSearches reads and writes it as a list of
    // strings rather than nested objects.
    return "query TrendingSearches {\n"
        + "  trendingSearches {\n"
        + "    __typename\n"
        + "    id\n"
        + "    ...catalogInfo\n"
        + "    items\n"
        + "  }\n"
        + "}\n"
        + "fragment catalogInfo on Catalog {\n"
        + "  __typename\n"
        + "  itemCount\n"
        + "}";
  }

  @Override
  public l_2<Data> b() {
    return new Data.Mapper();
  }

  @Override
  public d.d.a.h.g_2.b_2 e() {
    return EMPTY_VARIABLES;
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  @Override public Data d(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has nothing to set; build() returns a new query, the same as calling the constructor directly.
   */
  public static final class Builder {
    Builder() {
    }

    public TrendingSearchesQuery build() {
      return new TrendingSearchesQuery();
    }
  }

  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * Single entry for trendingSearches with no arguments, so null stands where the mutation
     * passes its argument map.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.j("trendingSearches", "trendingSearches", null, true, Collections.emptyList())
    };

    final TrendingSearches trendingSearches;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * There is no g_2.c check here: a null trendingSearches is accepted and stored.
     */
    public Data(TrendingSearches trendingSearches) {
      this.trendingSearches = trendingSearches;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Passes null in place of a marshaller when trendingSearches is absent.
          writer.f(FIELDS[0], trendingSearches != null ? trendingSearches.marshaller() : null);
        }
      };
    }

    public TrendingSearches getTrendingSearches() {
      return trendingSearches;
    }

    /**
     * The same as getTrendingSearches(), under the name the app's callers use.
     */
    public TrendingSearches trending() {
      return getTrendingSearches();
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "trendingSearches=" + trendingSearches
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
        return (this.trendingSearches == null) ? (that.trendingSearches == null) : this.trendingSearches.equals(that.trendingSearches);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null trendingSearches hashes to 1000003 ^ 0 = 1000003.
        h ^= (trendingSearches == null) ? 0 : trendingSearches.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements l_2<Data> {
      final TrendingSearches.Mapper trendingSearchesMapper = new TrendingSearches.Mapper();

      @Override
      public Data a(n reader) {
        // The mapped object is passed to Data's constructor as is, so a null result yields a Data
        // holding null.
        final TrendingSearches trendingSearches = reader.b(FIELDS[0], new n.d_2<TrendingSearches>() {
          @Override
          public TrendingSearches a(n reader) {
            return trendingSearchesMapper.a(reader);
          }
        });
        return new Data(trendingSearches);
      }
    }
  }

  public static class TrendingSearches {
    /**
     * Accessed by index in the same order as the mutation's catalog: 0 __typename, 1 id, 2 items,
     * 3 the conditional catalog type list.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.i("items", "items", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ProfileCatalog", "EventCatalog", "TrailerCatalog", "VODAssetEntitlementCatalog", "ProductCatalog", "DeviceCatalog", "StringCatalog", "LanguageCatalog", "CommunityCatalog", "ParentalRatingCatalog", "ChannelListCatalog", "ChannelProductCatalog", "ReminderCatalog", "GenreCatalog", "RecommendationListCatalog", "RecommendationList", "VODProductCatalog", "KeywordCatalog", "ActionCatalog"))
    };

    final String typename;

    final String id;

    /**
     * Plain strings, not nested objects, matching the scalar items selection in the query text.
     */
    final List<String> items;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TrendingSearches(String typename, String id,
        List<String> items, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.items = g_2.c(items, "items == null");
      // The items list and fragments are required even though the Data that holds this object may
      // be null.
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public List<String> getItems() {
      return items;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.c(FIELDS[2], items, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (String item : (List<String>) items) {
                // Each string is written directly as a list element through listItemWriter.a, not
                // through a nested marshaller.
                listItemWriter.a(item);
              }
            }
          });
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TrendingSearches{"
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
      if (o instanceof TrendingSearches) {
        TrendingSearches that = (TrendingSearches) o;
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

    public static final class Mapper implements l_2<TrendingSearches> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public TrendingSearches a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        final String id = reader.a((k_2.c_2) FIELDS[1]);
        final List<String> items = reader.d(FIELDS[2], new n.c_2<String>() {
          @Override
          public String a(n.b_2 listItemReader) {
            // Each element is read as a string directly, with no per-item mapper.
            return listItemReader.a();
          }
        });
        // The conditionalType received here decides, in FragmentsMapper, whether catalogInfo is
        // read.
        final Fragments fragments = reader.e(FIELDS[3], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.readFragments(reader, conditionalType);
          }
        });
        return new TrendingSearches(__typename, id, items, fragments);
      }
    }

    /**
     * catalogInfo may be null; marshaller, equals and hashCode all guard against it.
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
          // A null catalogInfo gives 1000003 ^ 0 = 1000003.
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
          // Outside CatalogInfo.POSSIBLE_TYPES, the catalog fields are skipped and catalogInfo
          // stays null.
          if (CatalogInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            catalogInfo = catalogInfoMapper.a(reader);
          }
          return new Fragments(catalogInfo);
        }
      }
    }
  }
}
