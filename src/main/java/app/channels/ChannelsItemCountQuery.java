/*
 * Describes one read request for the total count of a channel list. It carries the request text, a
 * constant identifier string, the two required inputs, and the classes that turn a response into
 * typed objects and back. A caller builds the query directly or through the builder, and both
 * paths pass pagination and filter through g_2.c before they are stored in a
 * ChannelsItemCountVariables. For reading, b() supplies ChannelsItemCountDataMapper, which reads
 * the single channels field and hands the nested reader to ChannelsItemCountChannelsMapper.
 * Writing runs the other way: the data's a() writer calls the channels marshaller, which writes
 * three fields in FIELDS index order.
 */
package app.channels;

import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import app.type.ScalarType;
import app.type.CursorPageInput;
import app.type.ReplaySettingsInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class ChannelsItemCountQuery implements i_2<ChannelsItemCountQuery.ChannelsItemCountData, ChannelsItemCountQuery.ChannelsItemCountData, ChannelsItemCountQuery.ChannelsItemCountVariables> {
  /**
   * A single shared instance, so name() returns the same object for every query of this class.
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "ChannelsItemCount";
    }
  };

  private final ChannelsItemCountVariables variables;

  public ChannelsItemCountQuery(CursorPageInput pagination,
      ReplaySettingsInput filter) {
    // The constructor repeats the builder's checks, so creating a query directly gets the same
    // validation as going through build().
    g_2.c(pagination, "pagination == null");
    g_2.c(filter, "filter == null");
    variables = new ChannelsItemCountVariables(pagination, filter);
  }

  @Override
  public String a() {
    // A constant string; nothing in this class derives it from the request text returned by c().
    return "82ef3ad6c2cdae25672d5fc7ba0c32c703982849c4eaf0b8895c3284ee32a55b";
  }

  @Override
  public String c() {
    // The variable names in this text, pagination and filter, are the same keys the variables
    // object puts in its map and writes in a(); renaming one side alone leaves them out of step.
    return "query ChannelsItemCount($pagination: FullPaginationParams!, $filter: ChannelFilterParams!) {\n"
        + "  channels(pagination: $pagination, filter: $filter) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    totalCount\n"
        + "  }\n"
        + "}";
  }

  @Override
  public ChannelsItemCountVariables e() {
    return variables;
  }

  @Override
  public ChannelsItemCountData d(ChannelsItemCountData data) {
    return data;
  }

  @Override
  public l_2<ChannelsItemCountData> b() {
    return new ChannelsItemCountData.ChannelsItemCountDataMapper();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static ChannelsItemCountBuilder newBuilder() {
    return new ChannelsItemCountBuilder();
  }

  /**
   * Setters store whatever they are given, including null; validation happens only in build().
   */
  public static final class ChannelsItemCountBuilder {
    private CursorPageInput pagination;

    private ReplaySettingsInput filter;

    ChannelsItemCountBuilder() {
    }

    public ChannelsItemCountBuilder setPagination(CursorPageInput pagination) {
      this.pagination = pagination;
      return this;
    }

    public ChannelsItemCountBuilder setFilter(ReplaySettingsInput filter) {
      this.filter = filter;
      return this;
    }

    public ChannelsItemCountQuery build() {
      g_2.c(pagination, "pagination == null");
      g_2.c(filter, "filter == null");
      return new ChannelsItemCountQuery(pagination, filter);
    }
  }

  public static class ChannelsItemCountData implements d.d.a.h.g_2.a_2 {
    /**
     * One entry for the response field channels. Its argument map names the two variables rather
     * than holding their values, so one static array serves every query instance; both the mapper
     * and the writer address it as index 0.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.j("channels", "channels", new f_2(2)
      .b("pagination", new f_2(2)
      .b("kind", "Variable")
      .b("variableName", "pagination")
      .a())
      .b("filter", new f_2(2)
      .b("kind", "Variable")
      .b("variableName", "filter")
      .a())
      .a(), true, Collections.emptyList())
    };

    final ChannelsItemCountChannels channels;

    /**
     * Together with the next two fields these cache toString and hashCode after first use; they
     * are transient, and the values they derive from are final, so a cached result never goes
     * stale.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public ChannelsItemCountData(ChannelsItemCountChannels channels) {
      this.channels = channels;
    }

    public ChannelsItemCountChannels getChannels() {
      return channels;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // A null channels value is written as null instead of calling marshaller() on it.
          writer.f(FIELDS[0], channels != null ? channels.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "channels=" + channels
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelsItemCountData) {
        ChannelsItemCountData that = (ChannelsItemCountData) o;
        return ((this.channels == null) ? (that.channels == null) : this.channels.equals(that.channels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; with channels null the result is 1 * 1000003 ^ 0 = 1000003. Two threads
      // racing here both store the same value, since channels never changes.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (channels == null) ? 0 : channels.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class ChannelsItemCountDataMapper implements l_2<ChannelsItemCountData> {
      /**
       * Created once per data mapper and reused for every channels object it reads.
       */
      final ChannelsItemCountChannels.ChannelsItemCountChannelsMapper channelsFieldMapper = new ChannelsItemCountChannels.ChannelsItemCountChannelsMapper();

      @Override
      public ChannelsItemCountData a(n reader) {
        // The callback hands the nested reader to the channels mapper. The data constructor does
        // not check its argument, so channels may be null here and later.
        final ChannelsItemCountChannels channels = reader.b(FIELDS[0], new n.d_2<ChannelsItemCountChannels>() {
          @Override
          public ChannelsItemCountChannels a(n reader) {
            return channelsFieldMapper.a(reader);
          }
        });
        return new ChannelsItemCountData(channels);
      }
    }
  }

  public static class ChannelsItemCountChannels {
    /**
     * The mapper and the marshaller both address these entries by index 0, 1 and 2, and both cast
     * index 1 to k_2.c_2, so the id entry must stay in that position.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.h("totalCount", "totalCount", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Integer totalCount;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * typename and id pass through g_2.c; totalCount is stored as given and may be null, which
     * equals() and hashCode() test for separately.
     */
    public ChannelsItemCountChannels(String typename, String id,
        Integer totalCount) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.totalCount = totalCount;
    }

    public Integer getTotalCount() {
      return totalCount;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // The cast matches the id entry, which is built with ScalarType.ID.
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.a(FIELDS[2], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Channels{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelsItemCountChannels) {
        ChannelsItemCountChannels that = (ChannelsItemCountChannels) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, so field order changes the
        // result; a null totalCount contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class ChannelsItemCountChannelsMapper implements l_2<ChannelsItemCountChannels> {
      @Override
      public ChannelsItemCountChannels a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final String id = reader.a((k_2.c_2) FIELDS[1]);
        final Integer totalCount = reader.c(FIELDS[2]);
        return new ChannelsItemCountChannels(typename, id, totalCount);
      }
    }
  }

  public static final class ChannelsItemCountVariables extends d.d.a.h.g_2.b_2 {
    private final CursorPageInput pagination;

    private final ReplaySettingsInput filter;

    /**
     * Keeps pagination before filter in insertion order; b() exposes it only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    ChannelsItemCountVariables(CursorPageInput pagination,
        ReplaySettingsInput filter) {
      this.pagination = pagination;
      this.filter = filter;
      this.valueMap.put("pagination", pagination);
      this.valueMap.put("filter", filter);
    }

    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Both inputs are dereferenced here. This constructor is package-private and has no
          // checks of its own, so it depends on the query constructor having already checked them.
          writer.d("pagination", pagination.a());
          writer.d("filter", filter.a());
        }
      };
    }
  }
}
