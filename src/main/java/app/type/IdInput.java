/*
 * Immutable wrapper for one required id, built through Builder and written by a() as a single ID
 * scalar named id; equals and hashCode use only that id, and the hash is cached after the first
 * call.
 */
package app.type;

import d.d.a.h.r.g_2;

public final class IdInput implements d.d.a.h.e_2 {
  private final String id;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  IdInput(String id) {
    this.id = id;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("id", ScalarType.ID, id);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdInput) {
      IdInput that = (IdInput) o;
      return this.id.equals(that.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // Example: id "a" has hash 97, so the cached value is 1000003 ^ 97 = 999970.
      h ^= id.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public IdInput build() {
      g_2.c(id, "id == null");
      return new IdInput(id);
    }
  }
}
