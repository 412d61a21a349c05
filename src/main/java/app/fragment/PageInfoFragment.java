/*
 * Holds one page's paging state in final fields: a type name, whether more pages exist in each
 * direction, and optional start and end cursors. It passes this state to a writer and rebuilds it
 * from a reader through the index-ordered FIELDS table. marshaller() and the nested mapper use the
 * same five entries in the same order, and the mapper builds each instance through the
 * constructor. toString() and hashCode() cache their first result.
 */
package app.fragment;

import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageInfoFragment {
  /**
   * Entries are looked up by position: 0 __typename, 1 hasNextPage, 2 hasPreviousPage, 3
   * startCursor, 4 endCursor. Only the two cursors have true as the fourth argument, and these are
   * the values the constructor leaves unchecked and equals compares null-safely.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.d("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
    d.d.a.h.k_2.d("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
    d.d.a.h.k_2.k("startCursor", "startCursor", null, true, Collections.emptyList()),
    d.d.a.h.k_2.k("endCursor", "endCursor", null, true, Collections.emptyList())
  };

  // GraphQL type names this fragment applies to.
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {"PageInfo"}));

  // Lazily computed caches for toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hash;

  private transient volatile boolean $hashCodeMemoized;

  final String typename;

  final boolean hasNextPage;

  final boolean hasPreviousPage;

  final String startCursor;

  final String endCursor;

  public PageInfoFragment(String typename, boolean hasNextPage, boolean hasPreviousPage,
      String startCursor, String endCursor) {
    // Only typename goes through g_2.c. equals() and hashCode() use it unguarded, so it must be
    // non-null, while either cursor may be null.
    this.typename = g_2.c(typename, "__typename == null");
    this.hasNextPage = hasNextPage;
    this.hasPreviousPage = hasPreviousPage;
    this.startCursor = startCursor;
    this.endCursor = endCursor;
  }

  public boolean hasNextPage() {
    return this.hasNextPage;
  }

  /**
   * The same as hasNextPage(), under the name the app's callers use.
   */
  public boolean getHasNextPage() {
    return hasNextPage();
  }

  /**
   * The same as hasNextPage(), under the name the app's callers use.
   */
  public boolean isHasNextPage() {
    return hasNextPage();
  }

  public String startCursor() {
    return this.startCursor;
  }

  /**
   * The same as startCursor(), under the name the app's callers use.
   */
  public String getStartCursor() {
    return startCursor();
  }

  public String endCursor() {
    return this.endCursor;
  }

  /**
   * The same as endCursor(), under the name the app's callers use.
   */
  public String getEndCursor() {
    return endCursor();
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        // Booleans go through writer.d and strings through writer.e, which match reader.f and
        // reader.g on the same indices in the mapper.
        writer.e(FIELDS[0], PageInfoFragment.this.typename);
        writer.d(FIELDS[1], PageInfoFragment.this.hasNextPage);
        writer.d(FIELDS[2], PageInfoFragment.this.hasPreviousPage);
        writer.e(FIELDS[3], PageInfoFragment.this.startCursor);
        writer.e(FIELDS[4], PageInfoFragment.this.endCursor);
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      // For example, typename PageInfo, hasNextPage true, hasPreviousPage false, startCursor null
      // and endCursor c1 give PageInfoFragment{__typename=PageInfo, hasNextPage=true,
      // hasPreviousPage=false, startCursor=null, endCursor=c1}.
      this.$toString = "PageInfoFragment{"
        + "__typename=" + this.typename + ", "
        + "hasNextPage=" + this.hasNextPage + ", "
        + "hasPreviousPage=" + this.hasPreviousPage + ", "
        + "startCursor=" + this.startCursor + ", "
        + "endCursor=" + this.endCursor
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PageInfoFragment) {
      PageInfoFragment that = (PageInfoFragment) o;
      return (this.typename.equals(that.typename)) 
       && (this.hasNextPage == that.hasNextPage) 
       && (this.hasPreviousPage == that.hasPreviousPage) 
       && ((this.startCursor == null) ? (that.startCursor == null) : this.startCursor.equals(that.startCursor)) 
       && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 in int arithmetic, which wraps on overflow instead of
      // failing, and then XORs in one field's hash. The first step turns 1 into 1000003.
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // Boolean.hashCode() is 1231 for true and 1237 for false, so each flag always changes the
      // bits. A null cursor contributes 0.
      h ^= Boolean.valueOf(this.hasNextPage).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.hasPreviousPage).hashCode();
      h *= 1000003;
      h ^= (this.startCursor == null) ? 0 : this.startCursor.hashCode();
      h *= 1000003;
      h ^= (this.endCursor == null) ? 0 : this.endCursor.hashCode();
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  public static final class PageInfoFragmentMapper implements l_2<PageInfoFragment> {
    @Override
    public PageInfoFragment a(n reader) {
      // Reads follow the same index order the marshaller writes in. Whatever the reader returns
      // for typename reaches the constructor's g_2.c check.
      final String typename = reader.g(FIELDS[0]);
      final boolean hasNextPage = reader.f(FIELDS[1]);
      final boolean hasPreviousPage = reader.f(FIELDS[2]);
      final String startCursor = reader.g(FIELDS[3]);
      final String endCursor = reader.g(FIELDS[4]);
      return new PageInfoFragment(typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
    }
  }
}
