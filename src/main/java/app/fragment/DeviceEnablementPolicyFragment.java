/*
 * Holds one device enablement policy, made of a type name, an id, optional long and short titles,
 * an enabled flag and an optional end date, in final fields. It passes these values to a writer
 * and rebuilds them from a reader through the index-ordered FIELDS table. marshaller() returns an
 * object whose a(writer) hands each value over in FIELDS order, and the nested mapper's a(reader)
 * reads them back in that order and calls the constructor. toString() and hashCode() compute their
 * result once and cache it, which relies on every data field being final.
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
import java.util.Date;
import java.util.List;

public class DeviceEnablementPolicyFragment {
  /**
   * Each marshaller and mapper call picks its entry by index, so this order is binding: 0
   * __typename, 1 id, 2 title, 3 shortTitle, 4 enabled, 5 enabledUntil. The fourth argument is
   * true exactly for title, shortTitle and enabledUntil, the values the constructor stores
   * unchecked and equals compares null-safely. Indices 1 and 5 are cast to k_2.c_2 on both paths,
   * so those entries must stay instances of it.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    d.d.a.h.k_2.k("title", "title", null, true, Collections.emptyList()),
    d.d.a.h.k_2.k("shortTitle", "shortTitle", null, true, Collections.emptyList()),
    d.d.a.h.k_2.d("enabled", "enabled", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("enabledUntil", "enabledUntil", null, true, ScalarType.DATE, Collections.emptyList())
  };

  // GraphQL type names this fragment applies to.
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {"DeviceEnablementPolicy"}));

  // Lazily computed caches for toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hash;

  /**
   * This flag is kept apart from $hash because a computed hash can itself be 0, so a zero test on
   * $hash could not tell an uncached value from a cached one.
   */
  private transient volatile boolean $hashCodeMemoized;

  final String typename;

  final String id;

  final String title;

  final String shortTitle;

  final boolean enabled;

  final Date enabledUntil;

  public DeviceEnablementPolicyFragment(String typename, String id,
      String title, String shortTitle, boolean enabled,
      Date enabledUntil) {
    // Only typename and id pass through g_2.c. equals() and hashCode() call methods on them with
    // no null test, so both must be non-null; the other four values are stored as given.
    this.typename = g_2.c(typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.title = title;
    this.shortTitle = shortTitle;
    this.enabled = enabled;
    this.enabledUntil = enabledUntil;
  }

  public String id() {
    return this.id;
  }

  /**
   * The same as id(), under the name the app's callers use.
   */
  public String getId() {
    return id();
  }

  public String title() {
    return this.title;
  }

  /**
   * The same as title(), under the name the app's callers use.
   */
  public String getTitle() {
    return title();
  }

  public String shortTitle() {
    return this.shortTitle;
  }

  /**
   * The same as shortTitle(), under the name the app's callers use.
   */
  public String getShortTitle() {
    return shortTitle();
  }

  public boolean enabled() {
    return this.enabled;
  }

  /**
   * The same as enabled(), under the name the app's callers use.
   */
  public boolean isEnabled() {
    return enabled();
  }

  public Date enabledUntil() {
    return this.enabledUntil;
  }

  /**
   * The same as enabledUntil(), under the name the app's callers use.
   */
  public Date getEnabledUntil() {
    return enabledUntil();
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        // Each write pairs with a read on the same index in the mapper: writer.e with reader.g,
        // writer.b with reader.a, writer.d with reader.f. Adding a field means extending FIELDS,
        // this method, the mapper and the constructor together.
        writer.e(FIELDS[0], DeviceEnablementPolicyFragment.this.typename);
        writer.b((k_2.c_2) FIELDS[1], DeviceEnablementPolicyFragment.this.id);
        writer.e(FIELDS[2], DeviceEnablementPolicyFragment.this.title);
        writer.e(FIELDS[3], DeviceEnablementPolicyFragment.this.shortTitle);
        writer.d(FIELDS[4], DeviceEnablementPolicyFragment.this.enabled);
        writer.b((k_2.c_2) FIELDS[5], DeviceEnablementPolicyFragment.this.enabledUntil);
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      // Concatenation prints a null title, shortTitle or enabledUntil as "null". Threads racing
      // here may each build the string, but they all get the same text from the final fields.
      this.$toString = "DeviceEnablementPolicyFragment{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "title=" + this.title + ", "
        + "shortTitle=" + this.shortTitle + ", "
        + "enabled=" + this.enabled + ", "
        + "enabledUntil=" + this.enabledUntil
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceEnablementPolicyFragment) {
      DeviceEnablementPolicyFragment that = (DeviceEnablementPolicyFragment) o;
      return (this.typename.equals(that.typename)) 
       && (this.id.equals(that.id)) 
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) 
       && ((this.shortTitle == null) ? (that.shortTitle == null) : this.shortTitle.equals(that.shortTitle)) 
       && (this.enabled == that.enabled) 
       && ((this.enabledUntil == null) ? (that.enabledUntil == null) : this.enabledUntil.equals(that.enabledUntil));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= (this.shortTitle == null) ? 0 : this.shortTitle.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.enabled).hashCode();
      h *= 1000003;
      h ^= (this.enabledUntil == null) ? 0 : this.enabledUntil.hashCode();
      // $hash is written before the flag and both are volatile, so a thread that sees
      // $hashCodeMemoized true also sees the finished hash and not 0.
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  public static final class DeviceEnablementPolicyFragmentMapper implements l_2<DeviceEnablementPolicyFragment> {
    @Override
    public DeviceEnablementPolicyFragment a(n reader) {
      final String typename = reader.g(FIELDS[0]);
      final String id = reader.a((k_2.c_2) FIELDS[1]);
      final String title = reader.g(FIELDS[2]);
      final String shortTitle = reader.g(FIELDS[3]);
      final boolean enabled = reader.f(FIELDS[4]);
      final Date enabledUntil = reader.a((k_2.c_2) FIELDS[5]);
      return new DeviceEnablementPolicyFragment(typename, id, title, shortTitle, enabled, enabledUntil);
    }
  }
}
