/*
 * Paging arguments made of four optional parts, two Integer counts and two String cursors, each
 * held in a b_2 wrapper. The builder starts every part from b_2.a(), and each setter swaps in
 * b_2.b(value). build passes the parts on with no check. a() emits a part only when its wrapper's
 * b flag is true, so a part that carries no flag is left out of the written input entirely.
 */
package app.type;

import d.d.a.h.b_2;

/**
 * Input for requesting a page of data<br>
 */
public final class CursorPageInput implements d.d.a.h.e_2 {
  private final b_2<Integer> first;

  private final b_2<String> after;

  private final b_2<Integer> last;

  private final b_2<String> before;

  private volatile transient boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  CursorPageInput(b_2<Integer> first, b_2<String> after, b_2<Integer> last,
      b_2<String> before) {
    this.first = first;
    this.after = after;
    this.last = last;
    this.before = before;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        // Keys go out in the fixed order first, after, last, before. The counts go through
        // writer.a and the cursors through writer.f.
        if (first.b) {
          writer.a("first", first.a);
        }
        if (after.b) {
          writer.f("after", after.a);
        }
        if (last.b) {
          writer.a("last", last.a);
        }
        if (before.b) {
          writer.f("before", before.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof CursorPageInput) {
      CursorPageInput that = (CursorPageInput) o;
      return this.first.equals(that.first)
       && this.after.equals(that.after)
       && this.last.equals(that.last)
       && this.before.equals(that.before);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Lazy and cached like the other inputs. h starts at 1, and for each of the four wrappers it
    // is multiplied by 1000003 (wrapping on int overflow) and then XORed with that wrapper's hash.
    // Because of this, swapping two parts usually changes the result.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= first.hashCode();
      h *= 1000003;
      h ^= after.hashCode();
      h *= 1000003;
      h ^= last.hashCode();
      h *= 1000003;
      h ^= before.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static CursorPageInputBuilder builder() {
    return new CursorPageInputBuilder();
  }

  public static final class CursorPageInputBuilder {
    private b_2<Integer> first = b_2.a();

    private b_2<String> after = b_2.a();

    private b_2<Integer> last = b_2.a();

    private b_2<String> before = b_2.a();

    CursorPageInputBuilder() {
    }

    public CursorPageInputBuilder first(Integer first) {
      this.first = b_2.b(first);
      return this;
    }

    public CursorPageInputBuilder after(String after) {
      this.after = b_2.b(after);
      return this;
    }

    public CursorPageInputBuilder last(Integer last) {
      this.last = b_2.b(last);
      return this;
    }

    public CursorPageInputBuilder before(String before) {
      this.before = b_2.b(before);
      return this;
    }

    public CursorPageInput build() {
      return new CursorPageInput(first, after, last, before);
    }
  }
}
