/*
 * Holds one edge record (type name, id, cursor string and an optional integer locationIndicator)
 * and converts it to and from a field stream through FIELDS. The mapper reads the four fields in
 * table order and the marshaller writes them back by the same indexes. locationIndicator is the
 * one value allowed to be null: the constructor does not check it, and equals and hashCode handle
 * its null case explicitly.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MessagesEdgeFragment {
  /**
   * FIELDS[3] is the only entry whose fourth argument is true, which matches locationIndicator
   * being the one nullable field.
   */
  static final d.d.a.h.k_2[] FIELDS = {
    d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    d.d.a.h.k_2.k("cursor", "cursor", null, false, Collections.emptyList()),
    d.d.a.h.k_2.h("locationIndicator", "locationIndicator", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "MessagesEdge"
  ));

  final String __typename;

  final String id;

  final String cursor;

  /**
   * Boxed Integer rather than int so that a missing value can be held as null.
   */
  final Integer locationIndicator;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public MessagesEdgeFragment(String __typename, String id, String cursor,
      Integer locationIndicator) {
    this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.cursor = d.d.a.h.r.g_2.c(cursor, "cursor == null");
    this.locationIndicator = locationIndicator;
  }

  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], __typename);
        // The cast depends on k_2.e producing a c_2 for FIELDS[1]; the mapper repeats the same
        // cast when reading the id and then casts the result to String.
        writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
        writer.e(FIELDS[2], cursor);
        writer.a(FIELDS[3], locationIndicator);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "MessagesEdgeFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "cursor=" + cursor + ", "
        + "locationIndicator=" + locationIndicator
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagesEdgeFragment) {
      MessagesEdgeFragment that = (MessagesEdgeFragment) o;
      // A null locationIndicator equals only another null; non-null values are compared with
      // Integer.equals, so two separate Integer objects holding 5 are equal.
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
       && (this.cursor.equals(that.cursor))
       && ((this.locationIndicator == null) ? (that.locationIndicator == null) : this.locationIndicator.equals(that.locationIndicator));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= cursor.hashCode();
      h *= 1000003;
      // A null locationIndicator contributes 0, the same as an Integer 0, whose hash is 0, so two
      // such edges share a hash while equals still tells them apart.
      h ^= (locationIndicator == null) ? 0 : locationIndicator.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class MessagesEdgeFragmentMapper implements d.d.a.h.l_2<MessagesEdgeFragment> {
    public MessagesEdgeFragmentMapper() {
    }

    @Override
    public MessagesEdgeFragment a(d.d.a.h.n reader) {
      final String __typename = reader.g(FIELDS[0]);
      final String id = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
      final String cursor = reader.g(FIELDS[2]);
      final Integer locationIndicator = reader.c(FIELDS[3]);
      return new MessagesEdgeFragment(__typename, id, cursor, locationIndicator);
    }
  }
}
