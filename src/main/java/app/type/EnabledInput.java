/*
 * Wraps one boolean as an immutable input value. Builder sets it, build constructs with no checks,
 * and a() returns a c_2 that passes the flag to writer.g; equals compares the flag, and hashCode
 * caches a hash derived from it.
 */
package app.type;

public final class EnabledInput implements d.d.a.h.e_2 {
  private final boolean enabled;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  EnabledInput(boolean enabled) {
    this.enabled =enabled;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.g("enabled", enabled);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnabledInput) {
      EnabledInput that = (EnabledInput) o;
      return this.enabled == that.enabled;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Boolean.TRUE hashes to 1231, so true gives 1 * 1000003 = 1000003, then 1000003 ^ 1231 =
    // 1001100; false hashes to 1237 and gives 1001110.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= Boolean.valueOf(enabled).hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays false unless enabled(true) is called before build.
     */
    private boolean enabled;

    Builder() {
    }

    public Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public EnabledInput build() {
      return new EnabledInput(enabled);
    }
  }
}
