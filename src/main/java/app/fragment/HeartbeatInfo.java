/*
 * Holds a heartbeat setting as an immutable value: a URL, an interval and a flag for auth headers.
 * HeartbeatInfoMapper reads the four fields and marshaller() writes them back in the same FIELDS
 * order. toString and hashCode are computed on first use and cached.
 */
package app.fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HeartbeatInfo {
  /**
   * Four descriptors in wire order: __typename, url, interval and includeAuthHeaders. The
   * marshaller and the mapper both index into this array, so their order has to match it.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.k("url", "url", null, false, Collections.emptyList()), d.d.a.h.k_2.h("interval", "interval", null, false, Collections.emptyList()), d.d.a.h.k_2.d("includeAuthHeaders", "includeAuthHeaders", null, false, Collections.emptyList())};

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {"HttpHeartbeat"}));

  final String __typename;

  final String url;

  final int interval;

  final boolean includeAuthHeaders;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only the two strings go through the null check; interval and includeAuthHeaders are primitives
   * and cannot be null here.
   */
  public HeartbeatInfo(String __typename, String url, int interval, boolean includeAuthHeaders) {
    this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
    this.url = d.d.a.h.r.g_2.c(url, "url == null");
    this.interval = interval;
    this.includeAuthHeaders = includeAuthHeaders;
  }

  public String url() {
    return this.url;
  }

  public int interval() {
    return this.interval;
  }

  public boolean includeAuthHeaders() {
    return this.includeAuthHeaders;
  }

  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], HeartbeatInfo.this.__typename);
        writer.e(FIELDS[1], HeartbeatInfo.this.url);
        // The primitives are boxed, since the writer takes them as objects.
        writer.a(FIELDS[2], Integer.valueOf(HeartbeatInfo.this.interval));
        writer.d(FIELDS[3], Boolean.valueOf(HeartbeatInfo.this.includeAuthHeaders));
      }
    };
  }

  public String toString() {
    if(this.$toString == null) {
      StringBuilder builder = new StringBuilder();
      builder.append("HeartbeatInfo{");
      builder.append("__typename=").append(this.__typename).append(", ");
      builder.append("url=").append(this.url).append(", ");
      builder.append("interval=").append(this.interval).append(", ");
      builder.append("includeAuthHeaders=").append(this.includeAuthHeaders);
      builder.append("}");
      this.$toString = builder.toString();
    }

    return this.$toString;
  }

  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(o instanceof HeartbeatInfo) {
      HeartbeatInfo that = (HeartbeatInfo)o;
      return this.__typename.equals(that.__typename) && this.url.equals(that.url) && this.interval == that.interval && this.includeAuthHeaders == that.includeAuthHeaders;
    } else {
      return false;
    }
  }

  public int hashCode() {
    // Worked values: the int part is Integer.valueOf(interval).hashCode(), which is just the
    // interval itself (30 contributes 30), and the boolean part is 1231 for true and 1237 for
    // false.
    if(!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.url.hashCode();
      h *= 1000003;
      h ^= Integer.valueOf(this.interval).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.includeAuthHeaders).hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static final class HeartbeatInfoMapper implements d.d.a.h.l_2<HeartbeatInfo> {
    public HeartbeatInfoMapper() {
    }

    @Override
    public HeartbeatInfo a(d.d.a.h.n reader) {
      // Reads the four fields in FIELDS order and passes them straight to the constructor, which
      // checks the two strings.
      String __typename = reader.g(HeartbeatInfo.FIELDS[0]);
      String url = reader.g(HeartbeatInfo.FIELDS[1]);
      int interval = reader.c(HeartbeatInfo.FIELDS[2]);
      boolean includeAuthHeaders = reader.f(HeartbeatInfo.FIELDS[3]);
      return new HeartbeatInfo(__typename, url, interval, includeAuthHeaders);
    }
  }
}
