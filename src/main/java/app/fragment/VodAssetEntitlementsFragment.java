/*
 * Represents an entitlement catalog with __typename, an ID-typed id and an ordered list of Item
 * entries, each wrapping a VodAssetEntitlementFragment. VodAssetEntitlementsFragmentMapper takes
 * the three FIELDS in order and maps every list element through Item.ItemMapper. That mapper in
 * turn gives the conditional type to Item.Fragments.FragmentsMapper. marshaller writes the same
 * values back, and each Item marshals itself into its list slot. Every class stores its hash code
 * and string on first use in volatile fields.
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VodAssetEntitlementsFragment {
  /**
   * Positions shared by marshaller and the mapper: 0 is __typename, 1 is id of scalar type ID, and
   * 2 is the items list.
   */
  static final k_2[] FIELDS = new k_2[] {
    k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    k_2.i("items", "items", null, false, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODAssetEntitlementCatalog"));

  final String __typename;

  final String id;

  final List<Item> items;

  /**
   * Built on the first toString call and reused afterwards; racing threads would compute the same
   * text.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored. A thread that sees it true therefore reads the finished hash,
   * and a 0 hash still counts as computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  public VodAssetEntitlementsFragment(String __typename, String id,
      List<Item> items) {
    this.__typename = g_2.c(__typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.items = g_2.c(items, "items == null");
  }

  public List<Item> items() {
    return this.items;
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], __typename);
        writer.b((k_2.c_2) FIELDS[1], id);
        // The list callback walks items in list order and passes each Item's marshaller to
        // listItemWriter, so the written order matches the list. The raw List parameter is cast
        // back to List<Item>.
        writer.c(FIELDS[2], items, new o.b_2() {
          @Override
          public void a(List items, o.a_2 listItemWriter) {
            for (Item item : (List<Item>) items) {
              listItemWriter.b(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VodAssetEntitlementsFragment) {
      VodAssetEntitlementsFragment that = (VodAssetEntitlementsFragment) o;
      // items compare through List.equals, so the same Items in a different order make two
      // fragments unequal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.items.equals(that.items);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // List.hashCode combines the element hashes in order, so every Item's cached hash is folded
      // in. An empty list contributes 1.
      h ^= this.items.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "VodAssetEntitlementsFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "items=" + items
      + "}";
    }
    return $toString;
  }

  /**
   * A single mapper instance keeps one ItemMapper and reuses it for each element of each list.
   */
  public static final class VodAssetEntitlementsFragmentMapper implements l_2<VodAssetEntitlementsFragment> {
    final Item.ItemMapper itemMapper = new Item.ItemMapper();

    @Override
    public VodAssetEntitlementsFragment a(n reader) {
      final String __typename = reader.g(FIELDS[0]);
      final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
      // Two callbacks nest here. The outer one runs once per list element with a list-item reader.
      // The inner one receives an object reader for that element and delegates to itemMapper.
      final List<Item> items = reader.d(FIELDS[2], new n.c_2<Item>() {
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
      return new VodAssetEntitlementsFragment(__typename, id, items);
    }
  }

  /**
   * One list entry holding its __typename and a Fragments holder. FIELDS[1] names the single type
   * VODAssetEntitlement.
   */
  public static class Item {
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("VODAssetEntitlement"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, Fragments fragments) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], __typename);
          // The fragment writes into the same writer as __typename, without a descriptor of its
          // own.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }

    public static final class ItemMapper implements l_2<Item> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Item a(n reader) {
        final String __typename = reader.g(FIELDS[0]);
        // FIELDS[1] supplies the conditional type that FragmentsMapper checks against
        // VodAssetEntitlementFragment.POSSIBLE_TYPES.
        final Fragments fragments = reader.e(FIELDS[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Item(__typename, fragments);
      }
    }

    /**
     * Item-level holder. Inside Item the simple name Fragments resolves to this class.
     */
    public static class Fragments {
      final VodAssetEntitlementFragment vodAssetEntitlementFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(VodAssetEntitlementFragment vodAssetEntitlementFragment) {
        this.vodAssetEntitlementFragment = g_2.c(vodAssetEntitlementFragment, "vodAssetEntitlementFragment == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Writes nothing when the stored fragment is null.
            if (vodAssetEntitlementFragment != null) {
              final VodAssetEntitlementFragment $vodAssetEntitlementFragment = vodAssetEntitlementFragment;
              $vodAssetEntitlementFragment.marshaller().marshal(writer);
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
          return this.vodAssetEntitlementFragment.equals(that.vodAssetEntitlementFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field fold: the result is 1000003 XOR the fragment's hash.
          h ^= this.vodAssetEntitlementFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "vodAssetEntitlementFragment=" + vodAssetEntitlementFragment
          + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper {
        final VodAssetEntitlementFragment.Mapper vodAssetEntitlementFragmentMapper = new VodAssetEntitlementFragment.Mapper();

        public Fragments mapFragments(n reader, String conditionalType) {
          // Stays null when conditionalType is outside VodAssetEntitlementFragment.POSSIBLE_TYPES.
          VodAssetEntitlementFragment vodAssetEntitlementFragment = null;
          if (VodAssetEntitlementFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            vodAssetEntitlementFragment = vodAssetEntitlementFragmentMapper.map(reader);
          }
          // The value goes through g_2.c here and again in the constructor, with the same message
          // both times.
          return new Fragments(g_2.c(vodAssetEntitlementFragment, "vodAssetEntitlementFragment == null"));
        }
      }
    }
  }
}
