/*
 * Holds a channel list's typename, id, name and kind in final fields, alongside a fields table
 * that is used both to write the values out and to read them back. marshaller() hands each value
 * to a writer paired with its entry in fields. ChannelListMapper reads the same entries in the
 * same order to rebuild an instance, turning the kind string into a PackageType. Equality, hash
 * and string form cover all four fields, and the hash and string are computed once and cached.
 */
package app.fragment;

import app.type.PackageType;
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

public class ChannelListFragment  {
  /**
   * Entry order is the contract here. marshaller() and ChannelListMapper both address this array
   * by position, so index 1 must stay the id entry that both sides cast to k_2.c_2, and index 3
   * must stay kind.
   */
  static final k_2[] fields = new k_2[] {
    k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    k_2.k("name", "name", null, false, Collections.emptyList()),
    k_2.k("kind", "kind", null, false, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ChannelList"));

  final String typename;

  final String id;

  final String name;

  final PackageType kind;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ChannelListFragment(String typename, String id, String name, PackageType kind) {
    this.typename = g_2.c(typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.name = g_2.c(name, "name == null");
    this.kind = g_2.c(kind, "kind == null");
  }

  public String  getId() {
    return this.id;
  }

  public PackageType  getKind() {
    return this.kind;
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(fields[0], ChannelListFragment.this.typename);
        writer.b((k_2.c_2) fields[1], ChannelListFragment.this.id);
        writer.e(fields[2], ChannelListFragment.this.name);
        // kind is written as its raw string form, which ChannelListMapper turns back into a
        // PackageType with safeValueOf.
        writer.e(fields[3], ChannelListFragment.this.kind.rawValue());
      }
    };
  }

  public String  getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ChannelListFragment) {
      ChannelListFragment that = (ChannelListFragment) obj;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.kind.equals(that.kind);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are final, so a thread that races past the flag only recomputes the same value.
    // The hash is stored before the flag is set, so under volatile ordering a thread that sees the
    // flag set also reads the stored hash rather than 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= kind.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ChannelListFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "kind=" + kind
      + "}";
    }
    return $toString;
  }

  public static final class ChannelListMapper implements l_2<ChannelListFragment> {
    @Override
    public ChannelListFragment a(n reader) {
      String typename = reader.g(fields[0]);
      String id = (String) reader.a((k_2.c_2) fields[1]);
      String name = reader.g(fields[2]);
      String kindValue = reader.g(fields[3]);
      // A missing kind string is passed on as null instead of being handed to safeValueOf.
      return new ChannelListFragment(typename, id, name, kindValue != null ? PackageType.safeValueOf(kindValue) : null);
    }
  }
}
