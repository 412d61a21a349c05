/*
 * Holds a personal channel record with a required type name and id and a boolean blocked flag.
 * PersonalChannelInfoFragmentMapper reads the three FIELDS entries by index from an n reader, and
 * marshaller() writes them back to an o writer in the same order. The object is immutable, and
 * toString and hashCode cache their first result.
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

public class PersonalChannelInfoFragment {
  /**
   * marshaller() and the mapper use indices 0 to 2 directly, so the order must stay type name, id,
   * blocked.
   */
  static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.d("blocked", "blocked", null, false, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("PersonalChannelInfo"));

  final String __typename;

  final String id;

  /**
   * blocked is a primitive boolean, so equals compares it with == and there is no null case for
   * it.
   */
  final boolean blocked;

  public PersonalChannelInfoFragment(String __typename, String id,
      boolean blocked) {
    this.__typename = g_2.c(__typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.blocked = blocked;
  }

  public boolean blocked() {
    return this.blocked;
  }

  /**
   * The same as blocked(), under the name the app's callers use.
   */
  public boolean isBlocked() {
    return blocked();
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], PersonalChannelInfoFragment.this.__typename);
        writer.b((k_2.c_2) FIELDS[1], PersonalChannelInfoFragment.this.id);
        writer.d(FIELDS[2], PersonalChannelInfoFragment.this.blocked);
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "BasicPersonalChannelInfoFragment{"
        + "__typename=" + this.__typename + ", "
        + "id=" + this.id + ", "
        + "blocked=" + this.blocked
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersonalChannelInfoFragment) {
      PersonalChannelInfoFragment that = (PersonalChannelInfoFragment) o;
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
       && (this.blocked == that.blocked);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // blocked is folded in through Boolean.hashCode, so the last step XORs 1231 for true or 1237
    // for false after the final multiply by 1000003. The earlier steps match the other fragments.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.blocked).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public static final class PersonalChannelInfoFragmentMapper implements l_2<PersonalChannelInfoFragment> {
    @Override
    public PersonalChannelInfoFragment a(n reader) {
      final String __typename = reader.g(FIELDS[0]);
      final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
      final boolean blocked = reader.f(FIELDS[2]);
      return new PersonalChannelInfoFragment(__typename, id, blocked);
    }
  }
}
