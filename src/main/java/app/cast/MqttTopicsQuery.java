/*
 * Defines a GraphQL query with no variables that reads the `me` object's `__typename` and `id` and
 * a nested `mqttTopics` object holding a list of strings, and turns the response into nested value
 * objects with final fields. The query object supplies the query text, a fixed identifier string,
 * one shared empty-variables value and a fresh response mapper. Parsing runs through
 * MqttTopicsDataMapper, then MqttTopicsMeMapper, then MqttTopicsMapper; each one reads its own
 * `fields` array by position and passes a callback for the next level down. The marshallers write
 * the same tree back out in the same field order. Each value class builds its toString and
 * hashCode on first use and caches them.
 */
package app.cast;

import app.type.ScalarType;

import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;

import java.util.Collections;
import java.util.List;

/**
 * Holds no state of its own apart from the shared variables value, so every query built here is
 * interchangeable with any other.
 */
public final class MqttTopicsQuery implements i_2<MqttTopicsQuery.MqttTopicsData, MqttTopicsQuery.MqttTopicsData, d.d.a.h.g_2.b_2> {
  /**
   * A single shared instance returned by name(); its string is the same as the operation name
   * written in QUERY_DOCUMENT.
   */
  public static final h_2 operationName = new h_2() {
    @Override public String name() {
      return "MQTTTopics";
    }
  };

  /**
   * QUERY_DOCUMENT declares no `$` variables, so e() returns this one value instead of building a
   * variables object for each instance.
   */
  private final d.d.a.h.g_2.b_2 emptyVariables = d.d.a.h.g_2.a;

  @Override
  public String a() {
    // Returned unchanged on every call; nothing in this class derives it from QUERY_DOCUMENT, so
    // editing the query text leaves this string as it is.
    return "aa7626e3682f7781f0b78114890047000918c57ff5b08242594ffdb3d7554c00";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public MqttTopicsData d(MqttTopicsData data) {
    // The parsed type and the result type are the same class, so the mapper's output is passed
    // through untouched.
    return data;
  }

  @Override
  public l_2<MqttTopicsData> b() {
    // Creates a new mapper on each call, and each mapper creates its own nested mapper instances.
    return new MqttTopicsData.MqttTopicsDataMapper();
  }

  @Override
  public d.d.a.h.g_2.b_2 e() {
    return emptyVariables;
  }

  @Override
  public h_2 name() {
    return operationName;
  }

  public static MqttTopicsQueryBuilder builder() {
    return new MqttTopicsQueryBuilder();
  }

  /**
   * There are no inputs to collect, so build() simply constructs a query.
   */
  public static final class MqttTopicsQueryBuilder {
    MqttTopicsQueryBuilder() {
    }

    public MqttTopicsQuery build() {
      return new MqttTopicsQuery();
    }
  }

  public static class MqttTopicsData implements d.d.a.h.g_2.a_2 {
    /**
     * `me` is the only entry, and both a() and the mapper use it as fields[0]. The marshaller,
     * equals and hashCode all accept a null `me`.
     */
    static final k_2[] fields = {
      k_2.j("me", "me", null, true, Collections.emptyList())
    };

    final MqttTopicsMe me;

    /**
     * Built on the first toString call. Because the field is volatile, other threads see the
     * finished string; if two threads race, the text is simply built again.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a real hash can be 0, so cachedHashCode on its own cannot
     * signal "not computed yet".
     */
    private transient volatile boolean hashCodeComputed;

    public MqttTopicsData(MqttTopicsMe me) {
      this.me = me;
    }

    public MqttTopicsMe getMe() {
      return this.me;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // When `me` is absent, null is written for the field instead of calling a marshaller on
          // it.
          writer.f(fields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "me=" + me
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MqttTopicsData) {
        MqttTopicsData that = (MqttTopicsData) o;
        // Two instances that both lack `me` are equal. Otherwise the comparison is delegated to
        // MqttTopicsMe.equals.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With `me` null: h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // sees hashCodeComputed as true also sees this value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MqttTopicsDataMapper implements l_2<MqttTopicsData> {
      /**
       * Created once per data mapper and reused for every `me` object it reads.
       */
      final MqttTopicsMe.MqttTopicsMeMapper meFieldMapper = new MqttTopicsMe.MqttTopicsMeMapper();

      @Override
      public MqttTopicsData a(n reader) {
        // reader.b receives fields[0] and a callback that forwards to the nested mapper. The
        // resulting `me` may be null, which the constructor accepts without a check.
        final MqttTopicsMe me = reader.b(fields[0], new n.d_2<MqttTopicsMe>() {
          @Override
          public MqttTopicsMe a(n reader) {
            return meFieldMapper.a(reader);
          }
        });
        return new MqttTopicsData(me);
      }
    }
  }

  public static class MqttTopicsMe {
    /**
     * The order is fixed: the marshaller and the mapper use index 0 for __typename, 1 for id, and
     * 2 for mqttTopics. Index 1 is cast to k_2.c_2 at both sites, so it must remain the entry
     * built with ScalarType.ID.
     */
    static final k_2[] fields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.j("mqttTopics", "mqttTopics", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final MqttTopics mqttTopics;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MqttTopicsMe(String typename, String id, MqttTopics mqttTopics) {
      // typename and id pass through g_2.c with a message naming each field. mqttTopics is stored
      // as given and may be null; the marshaller, equals and hashCode all allow for that.
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.mqttTopics = mqttTopics;
    }

    public MqttTopics getMqttTopics() {
      return this.mqttTopics;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(fields[0], typename);
          writer.b((k_2.c_2) fields[1], id);
          writer.f(fields[2], mqttTopics != null ? mqttTopics.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "mqttTopics=" + mqttTopics
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MqttTopicsMe) {
        MqttTopicsMe that = (MqttTopicsMe) o;
        // typename and id are compared directly without null checks, while mqttTopics gets the
        // null-aware comparison.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.mqttTopics == null) ? (that.mqttTopics == null) : this.mqttTopics.equals(that.mqttTopics));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and then XORing in the field's hash.
        // Int overflow wraps silently: 1000003 * 1000003 already exceeds the int range.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (mqttTopics == null) ? 0 : mqttTopics.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MqttTopicsMeMapper implements l_2<MqttTopicsMe> {
      final MqttTopics.MqttTopicsMapper mqttTopicsFieldMapper = new MqttTopics.MqttTopicsMapper();

      @Override
      public MqttTopicsMe a(n reader) {
        // Fields are read in index order, and the cast on index 1 matches the one in the
        // marshaller.
        final String typename = reader.g(fields[0]);
        final String id = reader.a((k_2.c_2) fields[1]);
        final MqttTopics mqttTopics = reader.b(fields[2], new n.d_2<MqttTopics>() {
          @Override
          public MqttTopics a(n reader) {
            return mqttTopicsFieldMapper.a(reader);
          }
        });
        return new MqttTopicsMe(typename, id, mqttTopics);
      }
    }
  }

  public static class MqttTopics {
    /**
     * Index 0 holds __typename and index 1 holds the list. The marshaller and the mapper both
     * address them by position.
     */
    static final k_2[] fields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.i("items", "items", null, false, Collections.emptyList())
    };

    final String typename;

    final List<String> items;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MqttTopics(String typename, List<String> items) {
      this.typename = g_2.c(typename, "__typename == null");
      // The list is stored as passed in; the getter returns this same reference.
      this.items = g_2.c(items, "items == null");
    }

    public List<String> getItems() {
      return this.items;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(fields[0], typename);
          // writer.c receives the list and a callback that writes each element through
          // listItemWriter in list order. The raw List parameter is cast back to List<String>.
          writer.c(fields[1], items, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.a(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "MqttTopics{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MqttTopics) {
        MqttTopics that = (MqttTopics) o;
        // List equality requires the same strings in the same order, so two empty lists are equal.
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MqttTopicsMapper implements l_2<MqttTopics> {
      @Override
      public MqttTopics a(n reader) {
        final String typename = reader.g(fields[0]);
        // reader.d receives a per-element callback, which reads each element as a string using the
        // element reader's a().
        final List<String> items = reader.d(fields[1], new n.c_2<String>() {
          @Override
          public String a(n.b_2 reader) {
            return reader.a();
          }
        });
        return new MqttTopics(typename, items);
      }
    }
  }

  /**
   * This is the GraphQL text for the operation. Its nesting mirrors the three fields arrays, so
   * adding a field here needs matching changes to the fields array, constructor, marshaller and
   * mapper at that level.
   */
  static final String QUERY_DOCUMENT = "query MQTTTopics {\n"
    + "  me {\n"
    + "    __typename\n"
    + "    id\n"
    + "    mqttTopics {\n"
    + "      __typename\n"
    + "      items\n"
    + "    }\n"
    + "  }\n"
    + "}";
}
