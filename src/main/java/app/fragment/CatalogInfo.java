/*
 * Holds a catalog's typename and item count for the catalog types listed in POSSIBLE_TYPES.
 * marshaller() hands each FIELDS entry with its value to an o writer, and Mapper reads the same
 * entries back from an n reader to build a new instance. Both sides index FIELDS by position:
 * entry 0 is the typename and entry 1 the count. Reordering the array therefore means changing
 * both the marshaller and the mapper.
 */
package app.fragment;

import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CatalogInfo {
  static final k_2[] FIELDS = new k_2[]{
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.h("itemCount", "itemCount", null, false, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ProfileCatalog",
      "EventCatalog", "TrailerCatalog", "VODAssetEntitlementCatalog", "ProductCatalog", "DeviceCatalog",
      "StringCatalog", "LanguageCatalog", "CommunityCatalog", "ParentalRatingCatalog", "ChannelListCatalog",
      "ChannelProductCatalog", "ReminderCatalog", "GenreCatalog", "RecommendationListCatalog",
      "RecommendationList", "VODProductCatalog", "KeywordCatalog", "ActionCatalog"));

  final int itemCount;

  final String typename;

  public CatalogInfo(String typename, int itemCount) {
    // Only typename goes through g_2.c; itemCount is a primitive int, so it can never arrive here
    // as null.
    this.typename = g_2.c(typename, "__typename == null");
    this.itemCount = itemCount;
  }

  public int getItemCount() {
    return this.itemCount;
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(CatalogInfo.FIELDS[0], CatalogInfo.this.typename);
        writer.a(CatalogInfo.FIELDS[1], Integer.valueOf(CatalogInfo.this.itemCount));
      }
    };
  }

  @Override
  public String toString() {
    // The string can be built once and kept because both fields are final; two threads racing here
    // just build equal strings.
    if (this.toStringCache == null) {
      this.toStringCache = "CatalogInfo{__typename=" + this.typename + ", itemCount=" + this.itemCount + "}";
    }
    return this.toStringCache;
  }

  private transient volatile String toStringCache;

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    boolean eq;
    if (o instanceof CatalogInfo) {
      CatalogInfo that = (CatalogInfo)o;
      eq = (this.typename.equals(that.typename) && this.itemCount == that.itemCount);
    } else {
      eq = false;
    }
    return eq;
  }

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    // Worked example: a typename hash of 5 and an itemCount of 2 give 1000003 ^ 5 = 1000006, which
    // times 1000003 wraps to -718379950 and then ^ 2 gives -718379952.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.itemCount;
      // The value is stored before the flag is set, so a thread that sees hashCodeComputed as true
      // through the volatile read also sees the finished hashCodeValue.
      this.hashCodeValue = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeValue;
  }

  public static final class Mapper implements l_2<CatalogInfo> {
    @Override
    public CatalogInfo a(n reader) {
      String typename = reader.g(CatalogInfo.FIELDS[0]);
      int itemCount = reader.c(CatalogInfo.FIELDS[1]);
      return new CatalogInfo(typename, itemCount);
    }
  }
}
