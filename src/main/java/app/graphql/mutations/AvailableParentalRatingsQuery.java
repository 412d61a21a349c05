/*
 * Defines the GraphQL query "AvailableParentalRatings", which takes an icon width and height and
 * turns the response into a tree of value objects. The tree runs Data, then an optional
 * AvailableParentalRatings, then a list of Item, each wrapping a Fragments that holds a
 * ParentalRatingFull. Both the two-int constructor and Builder feed the sizes into one Variables
 * object, whose keys match the $-variables in the query text. DataMapper hands each level down to
 * the next nested mapper, ending in FragmentsMapper, and each level can write itself back out in
 * the same field order. Every value class computes toString and hashCode lazily on first call and
 * then reuses them.
 */
package app.graphql.mutations;

import app.fragment.ParentalRatingFull;
import app.type.ScalarType;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AvailableParentalRatingsQuery implements i_2<AvailableParentalRatingsQuery.Data, AvailableParentalRatingsQuery.Data, AvailableParentalRatingsQuery.Variables> {
  /**
   * Shared by every instance and returned by name(); the string matches the operation name at the
   * start of the text returned by c().
   */
  public static final h_2 operationName = new h_2() {
    @Override
    public String name() {
      return "AvailableParentalRatings";
    }
  };

  /**
   * Built once in the constructor and returned by e(), so the sizes cannot change after
   * construction.
   */
  private final Variables variables;

  /**
   * The sizes go through unchanged, with no range check, so zero or negative values reach the
   * variables exactly as given.
   */
  public AvailableParentalRatingsQuery(int parentalRatingIconWidth, int parentalRatingIconHeight) {
    variables = new Variables(parentalRatingIconWidth, parentalRatingIconHeight);
  }

  @Override
  public h_2 name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public l_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public Variables e() {
    return variables;
  }

  @Override
  public String c() {
    // The text holds the operation plus the four fragments it pulls in step by step. The two size
    // variables are used only by the icon field inside parentalRatingInfoDetail, so their names
    // here must stay equal to the keys written by Variables.
    return "query AvailableParentalRatings($parentalRatingIconWidth: Int!, $parentalRatingIconHeight: Int!) {\n"
        + "  availableParentalRatings {\n"
        + "    __typename\n"
        + "    id\n"
        + "    items {\n"
        + "      __typename\n"
        + "      ...parentalRatingFull\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment parentalRatingFull on ParentalRating {\n"
        + "  __typename\n"
        + "  ...parentalRatingInfoDetail\n"
        + "  description\n"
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
        + "}";
  }

  @Override
  public String a() {
    // A fixed 64-character hex literal; nothing here computes it from c(), so editing the query
    // text leaves this value unchanged.
    return "dc6e0b28683c460e74c688d67b57d5ea4f8ace735d9d7e5c4484c2fe01bbafd6";
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  /**
   * Fields start at 0, so calling build() without either setter yields a query asking for a 0 by 0
   * icon.
   */
  public static final class Builder {
    private int iconWidth;

    private int iconHeight;

    Builder() {
    }

    public AvailableParentalRatingsQuery build() {
      return new AvailableParentalRatingsQuery(iconWidth, iconHeight);
    }

    /**
     * Setters return this for chaining and may be called in any order or repeatedly; the last
     * value wins.
     */
    public Builder setIconHeight(int iconHeight) {
      this.iconHeight = iconHeight;
      return this;
    }

    public Builder setIconWidth(int iconWidth) {
      this.iconWidth = iconWidth;
      return this;
    }
  }

  /**
   * Holds each size twice: as int fields for the writer in a() and as entries in valueMap for b();
   * the two must be kept in step.
   */
  public static final class Variables extends g_2.b_2 {
    private final int parentalRatingIconWidth;

    private final int parentalRatingIconHeight;

    /**
     * Transient, so Java serialization skips it; LinkedHashMap keeps width before height when b()
     * is iterated.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int parentalRatingIconWidth, int parentalRatingIconHeight) {
      this.parentalRatingIconWidth = parentalRatingIconWidth;
      this.parentalRatingIconHeight = parentalRatingIconHeight;
      valueMap.put("parentalRatingIconWidth", parentalRatingIconWidth);
      valueMap.put("parentalRatingIconHeight", parentalRatingIconHeight);
    }

    @Override
    public c_2 a() {
      // Writes the same two names, in the same order, as the valueMap keys and the query
      // variables.
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          writer.a("parentalRatingIconWidth", parentalRatingIconWidth);
          writer.a("parentalRatingIconHeight", parentalRatingIconHeight);
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // An unmodifiable view: callers cannot change it, but it still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The root query type.
   */
  public static class Data implements g_2.a_2 {
    /**
     * fields[0] is the only entry; the mapper and the writer both reach it by index, so this array
     * and those indexes must stay aligned.
     */
    static final k_2[] fields = new k_2[] {
      k_2.j("availableParentalRatings", "availableParentalRatings", null, true, Collections.emptyList())
    };

    /**
     * May be null; equals, hashCode and a() each branch on null instead of dereferencing it.
     */
    final AvailableParentalRatings availableParentalRatings;

    /**
     * Volatile lazy cache; two threads may both build the string at once, but they build the same
     * text from the same final field.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot serve as the "not yet
     * computed" marker.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(AvailableParentalRatings availableParentalRatings) {
      this.availableParentalRatings = availableParentalRatings;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.f(fields[0], availableParentalRatings != null ? availableParentalRatings.marshaller() : null);
        }
      };
    }

    public AvailableParentalRatings getAvailableParentalRatings() {
      return this.availableParentalRatings;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "availableParentalRatings=" + availableParentalRatings
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.availableParentalRatings == null) ? (that.availableParentalRatings == null) : this.availableParentalRatings.equals(that.availableParentalRatings));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        // Example: with availableParentalRatings null, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (availableParentalRatings == null) ? 0 : availableParentalRatings.hashCode();
        // The hash is stored before the flag is set; because both are volatile, a thread that sees
        // the flag set also sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements l_2<Data> {
      final AvailableParentalRatings.AvailableParentalRatingsMapper availableParentalRatingsMapper = new AvailableParentalRatings.AvailableParentalRatingsMapper();

      @Override
      public Data a(n reader) {
        // Only this field is read, and its sub-object is built by the nested mapper held in this
        // class.
        final AvailableParentalRatings availableParentalRatings = reader.b(fields[0], new n.d_2<AvailableParentalRatings>() {
          @Override
          public AvailableParentalRatings a(n reader) {
            return availableParentalRatingsMapper.a(reader);
          }
        });
        return new Data(availableParentalRatings);
      }
    }
  }

  /**
   * Contains the list of available parental ratings.
   */
  public static class AvailableParentalRatings {
    /**
     * Index 0 is the typename, 1 the id (cast to k_2.c_2 wherever it is read or written), and 2
     * the item list; the marshaller and the mapper both depend on this order.
     */
    static final k_2[] fields = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.i("items", "items", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final List<Item> items;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AvailableParentalRatings(String typename, String id, List<Item> items) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.items = d.d.a.h.r.g_2.c(items, "items == null");
    }

    public m marshaller() {
      return new m() {
        public void a(o writer) {
          writer.e(fields[0], typename);
          writer.b((k_2.c_2) fields[1], id);
          // The raw List is cast back to List<Item>, and each item's marshaller is handed to the
          // list writer in list order.
          writer.c(fields[2], items, new o.b_2() {
            public void a(List items, o.a_2 listItemWriter) {
              for (Item item : (List<Item>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Item> getItems() {
      return this.items;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AvailableParentalRatings{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "items=" + items
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvailableParentalRatings) {
        AvailableParentalRatings that = (AvailableParentalRatings) o;
        // Compares all three fields by value; List.equals depends on order, so the same ratings in
        // a different order are not equal.
        return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.items.equals(that.items);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 before XOR-ing in the next field, so the result depends
        // on field order; swapping typename and id gives a different hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AvailableParentalRatingsMapper implements l_2<AvailableParentalRatings> {
      final Item.ItemMapper itemMapper = new Item.ItemMapper();

      @Override
      public AvailableParentalRatings a(n reader) {
        final String typename = reader.g(fields[0]);
        final String id = (String) reader.a((k_2.c_2) fields[1]);
        // Each list element is read through its own nested reader and mapped by itemMapper, so the
        // list keeps the order in which elements are read.
        final List<Item> items = reader.d(fields[2], new n.c_2<Item>() {
          @Override
          public Item a(n.b_2 reader) {
            return reader.b(new n.d_2<Item>() {
              @Override
              public Item a(n reader) {
                return itemMapper.a(reader);
              }
            });
          }
        });
        return new AvailableParentalRatings(typename, id, items);
      }
    }

    public static class Item {
      /**
       * The second entry reuses the __typename name and lists "ParentalRating"; only ItemMapper
       * uses it, to read the fragment.
       */
      static final k_2[] fields = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
      };

      final String typename;

      private final Fragments fragments;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Item(String typename, Fragments fragments) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
      }

      public m marshaller() {
        return new m() {
          public void a(o writer) {
            writer.e(fields[0], typename);
            // The fragment is written through the same writer right after __typename, so its
            // fields appear at this level rather than nested under a separate key.
            fragments.marshaller().a(writer);
          }
        };
      }

      public Fragments getFragments() {
        return this.fragments;
      }

      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Item{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
        }
        return cachedToString;
      }

      @Override public boolean equals(Object o) {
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

      @Override public int hashCode() {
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

      public static final class ItemMapper implements l_2<Item> {
        final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

        @Override
        public Item a(n reader) {
          final String typename = reader.g(fields[0]);
          // The callback receives the concrete type name, and FragmentsMapper uses it to decide
          // whether to read the fragment.
          final Fragments fragments = reader.e(fields[1], new n.a_2<Fragments>() {
            @Override
            public Fragments a(String conditionalType, n reader) {
              return fragmentsMapper.map(reader, conditionalType);
            }
          });
          return new Item(typename, fragments);
        }
      }

      public static class Fragments {
        final ParentalRatingFull parentalRatingFull;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Fragments(ParentalRatingFull parentalRatingFull) {
          this.parentalRatingFull = d.d.a.h.r.g_2.c(parentalRatingFull, "parentalRatingFull == null");
        }

        public m marshaller() {
          return new m() {
            public void a(o writer) {
              // Reads the field into a local once, then checks that local, so a null fragment
              // writes nothing.
              final ParentalRatingFull $parentalRatingFull = parentalRatingFull;
              if ($parentalRatingFull != null) {
                $parentalRatingFull.marshaller().a(writer);
              }
            }
          };
        }

        public ParentalRatingFull getParentalRatingFull() {
          return this.parentalRatingFull;
        }

        public String toString() {
          if (cachedToString == null) {
            cachedToString = "Fragments{"
              + "parentalRatingFull=" + parentalRatingFull
              + "}";
          }
          return cachedToString;
        }

        @Override public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (o instanceof Fragments) {
            Fragments that = (Fragments) o;
            return this.parentalRatingFull.equals(that.parentalRatingFull);
          }
          return false;
        }

        @Override public int hashCode() {
          if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= parentalRatingFull.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
          }
          return cachedHashCode;
        }

        public static final class FragmentsMapper {
          final ParentalRatingFull.Mapper parentalRatingFullMapper = new ParentalRatingFull.Mapper();

          /**
           * If conditionalType is not in POSSIBLE_TYPES, parentalRatingFull stays null and that
           * null is passed to the check and then to the Fragments constructor.
           */
          public Fragments map(n reader, String conditionalType) {
            ParentalRatingFull parentalRatingFull = null;
            // The fragment is only read when the concrete type matches one of its type conditions
            if (ParentalRatingFull.POSSIBLE_TYPES.contains(conditionalType)) {
              parentalRatingFull = parentalRatingFullMapper.a(reader);
            }
            return new Fragments(d.d.a.h.r.g_2.c(parentalRatingFull, "parentalRatingFull == null"));
          }
        }
      }
    }
  }
}
