/*
 * Represents a product entitlement as an immutable value of typename, id and an optional
 * availableUntil date. The nested mapper reads the three fields in FIELDS order, and the
 * marshaller writes them back in the same order. toString and hashCode are cached after the first
 * call.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class VodProductEntitlementFragment {
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{
    "ProductEntitlement"
  }));

  /**
   * id and availableUntil use the ID and DATE scalars, which is why both are cast to the scalar
   * descriptor type when written.
   */
  static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), 
      d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), 
      d.d.a.h.k_2.e("availableUntil", "availableUntil", null, true, ScalarType.DATE, Collections.emptyList())};

  final String typename;

  final String id;

  final Date availableUntil;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * availableUntil may be null and is stored without a check; typename and id go through the same
   * null check as the other fields.
   */
  public VodProductEntitlementFragment(String typename, String id,
      Date availableUntil) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.availableUntil = availableUntil;
  }

  public Date availableUntil() {
    return this.availableUntil;
  }

  /**
   * The same as availableUntil(), under the name the app's callers use.
   */
  public Date getExpiryDate() {
    return availableUntil();
  }

  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], typename);
        writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
        // A null availableUntil is passed to the writer as null.
        writer.b((d.d.a.h.k_2.c_2) FIELDS[2], availableUntil);
      }
    };
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "VodProductEntitlementFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "availableUntil=" + availableUntil
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VodProductEntitlementFragment) {
      VodProductEntitlementFragment that = (VodProductEntitlementFragment) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.availableUntil == null ? that.availableUntil == null : this.availableUntil.equals(that.availableUntil));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // A null date contributes 0, matching equals, which treats two null dates as equal.
      h ^= (availableUntil == null) ? 0 : availableUntil.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  public static final class VodProductEntitlementFragmentMapper implements d.d.a.h.l_2<VodProductEntitlementFragment> {
    public VodProductEntitlementFragmentMapper() {
    }

    @Override
    public VodProductEntitlementFragment a(d.d.a.h.n reader) {
      final String typename = reader.g(FIELDS[0]);
      // No cast is needed here: the scalar read's result type is taken from the assignment, so the
      // same call serves both String and Date.
      final String id = reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
      final Date availableUntil = reader.a((d.d.a.h.k_2.c_2) FIELDS[2]);
      return new VodProductEntitlementFragment(typename, id, availableUntil);
    }
  }
}
