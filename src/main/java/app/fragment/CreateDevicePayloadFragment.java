/*
 * Holds a type name and two required booleans, success and reauthenticate, and moves them to and
 * from a field stream through the FIELDS table. CreateDevicePayloadFragmentMapper reads the three
 * fields in table order into the constructor, and marshaller() writes them back by the same
 * indexes.
 */
package app.fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CreateDevicePayloadFragment {
  /**
   * Both flag entries are built with k_2.d; each is written with writer.d and read with reader.f,
   * and the array index ties each descriptor to its value in both directions.
   */
  static final d.d.a.h.k_2[] FIELDS = {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.d("success", "success", null, false, Collections.emptyList()),
    d.d.a.h.k_2.d("reauthenticate", "reauthenticate", null, false, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "CreateDevicePayload"
  ));

  final String __typename;

  final boolean success;

  final boolean reauthenticate;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename goes through g_2.c; the two flags are primitives and cannot be null.
   */
  public CreateDevicePayloadFragment(String __typename, boolean success, boolean reauthenticate) {
    this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
    this.success = success;
    this.reauthenticate = reauthenticate;
  }

  public boolean success() {
    return this.success;
  }

  public boolean reauthenticate() {
    return this.reauthenticate;
  }

  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], __typename);
        writer.d(FIELDS[1], success);
        writer.d(FIELDS[2], reauthenticate);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CreateDevicePayloadFragment{"
        + "__typename=" + __typename + ", "
        + "success=" + success + ", "
        + "reauthenticate=" + reauthenticate
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateDevicePayloadFragment) {
      CreateDevicePayloadFragment that = (CreateDevicePayloadFragment) o;
      return (this.__typename.equals(that.__typename))
       && (this.success == that.success)
       && (this.reauthenticate == that.reauthenticate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false. For example, success = true and
    // reauthenticate = false fold in 1231 and then 1237, each after a multiplication by 1000003,
    // on top of the __typename hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(success).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(reauthenticate).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Has no fields, so it keeps no state between calls; each call to a builds a fresh object from
   * the values read.
   */
  public static final class CreateDevicePayloadFragmentMapper implements d.d.a.h.l_2<CreateDevicePayloadFragment> {
    public CreateDevicePayloadFragmentMapper() {
    }

    @Override
    public CreateDevicePayloadFragment a(d.d.a.h.n reader) {
      final String __typename = reader.g(FIELDS[0]);
      final boolean success = reader.f(FIELDS[1]);
      final boolean reauthenticate = reader.f(FIELDS[2]);
      return new CreateDevicePayloadFragment(__typename, success, reauthenticate);
    }
  }
}
