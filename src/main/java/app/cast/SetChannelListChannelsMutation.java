/*
 * Defines a GraphQL mutation that takes one input value, sends it as the `$input` variable, and
 * parses the response into nested value objects that end in a channel-list fragment. Whether built
 * directly or through the builder, the mutation wraps the input in
 * SetChannelListChannelsVariables. e() returns that object, which serializes the input through a
 * writer and also exposes it as a read-only map. Parsing runs through
 * SetChannelListChannelsDataMapper, then SetChannelListChannelsPayloadMapper, then
 * ChannelListMapper. ChannelListMapper reads __typename and hands the response type name to
 * ChannelListFragmentsMapper, which parses ChannelListFragment only for matching types. The
 * marshallers write the tree back in the same order, and each value class caches its toString and
 * hashCode after first use.
 */
package app.cast;

import app.fragment.ChannelListFragment;

import app.type.ChannelList2;

import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.f_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetChannelListChannelsMutation implements f_2<SetChannelListChannelsMutation.SetChannelListChannelsData, SetChannelListChannelsMutation.SetChannelListChannelsData, SetChannelListChannelsMutation.SetChannelListChannelsVariables> {
  public static final h_2 operationName = new h_2() {
    @Override public String name() {
      return "SetChannelListChannels";
    }
  };

  /**
   * Built once in the constructor and returned by every e() call, so all of a mutation's requests
   * carry the same input object.
   */
  private final SetChannelListChannelsMutation.SetChannelListChannelsVariables variables;

  public SetChannelListChannelsMutation(ChannelList2 input) {
    // The input passes through g_2.c before it is wrapped. build() runs the same check first, so a
    // builder-made mutation checks the input twice.
    g_2.c(input, "input == null");
    variables = new SetChannelListChannelsMutation.SetChannelListChannelsVariables(input);
  }

  @Override
  public String a() {
    // Returned unchanged on every call; nothing here derives it from QUERY_DOCUMENT, so editing
    // the query text leaves this string as it is.
    return "008d11c3fb042f3156f75cbf6aea4ce5dd45ac85b22d3b1d48967bcd1b5733aa";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetChannelListChannelsMutation.SetChannelListChannelsData d(
     SetChannelListChannelsMutation.SetChannelListChannelsData data) {
    // The parsed type and the result type are the same class, so the mapper's output is passed
    // through untouched.
    return data;
  }

  @Override
  public l_2<SetChannelListChannelsMutation.SetChannelListChannelsData> b() {
    // Creates a new mapper chain on each call: the data mapper creates a payload mapper, which
    // creates a channel-list mapper, which creates a fragments mapper.
    return new SetChannelListChannelsMutation.SetChannelListChannelsData.SetChannelListChannelsDataMapper();
  }

  @Override
  public SetChannelListChannelsMutation.SetChannelListChannelsVariables e() {
    return variables;
  }

  @Override
  public h_2 name() {
    return operationName;
  }

  public static SetChannelListChannelsMutation.SetChannelListChannelsMutationBuilder builder() {
    return new SetChannelListChannelsMutation.SetChannelListChannelsMutationBuilder();
  }

  /**
   * setInput can be called repeatedly, and the last value wins. If build() is called without
   * setInput, null is handed to g_2.c.
   */
  public static final class SetChannelListChannelsMutationBuilder {
    private ChannelList2 input;

    SetChannelListChannelsMutationBuilder() {
    }

    public SetChannelListChannelsMutation.SetChannelListChannelsMutationBuilder setInput(ChannelList2 input) {
      this.input = input;
      return this;
    }

    public SetChannelListChannelsMutation build() {
      g_2.c(input, "input == null");
      return new SetChannelListChannelsMutation(input);
    }
  }

  public static final class SetChannelListChannelsVariables extends d.d.a.h.g_2.b_2 {
    /**
     * LinkedHashMap keeps insertion order. Only the single "input" entry is ever added.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ChannelList2 input;

    SetChannelListChannelsVariables(ChannelList2 input) {
      this.input = input;
      // The same object is kept twice: as a field for the writer in a(), and in valueMap for b().
      this.valueMap.put("input", input);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // The key "input" matches the `$input` variable declared in QUERY_DOCUMENT. The value
          // written is whatever input.a() returns.
          writer.d("input", input.a());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Callers get a read-only view of valueMap: attempts to modify it throw
      // UnsupportedOperationException, and the view always reflects the map behind it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class SetChannelListChannelsData implements d.d.a.h.g_2.a_2 {
    /**
     * The nested map under "input" records "kind" as "Variable" and "variableName" as "input".
     * This mirrors `setChannelListChannels(input: $input)` in QUERY_DOCUMENT, so renaming the
     * variable means changing both places.
     */
    static final k_2[] fields = {
      k_2.j("setChannelListChannels", "setChannelListChannels", new d.d.a.h.r.f_2<String, Object>(1).b("input", new d.d.a.h.r.f_2<String, Object>(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())
    };

    final SetChannelListChannelsMutation.SetChannelListChannelsPayload setChannelListChannels;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SetChannelListChannelsData(SetChannelListChannelsMutation.SetChannelListChannelsPayload setChannelListChannels) {
      // The field passes through g_2.c. After that, the marshaller, equals and hashCode call
      // methods on it with no null checks.
      this.setChannelListChannels = g_2.c(setChannelListChannels, "setChannelListChannels == null");
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Unlike the nullable field in MqttTopicsQuery, the payload's marshaller is called
          // directly, with no null branch.
          writer.f(fields[0], setChannelListChannels.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "setChannelListChannels=" + setChannelListChannels
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetChannelListChannelsMutation.SetChannelListChannelsData) {
        SetChannelListChannelsMutation.SetChannelListChannelsData that = (SetChannelListChannelsMutation.SetChannelListChannelsData) o;
        return this.setChannelListChannels.equals(that.setChannelListChannels);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A single field gives h = (1 * 1000003) XOR setChannelListChannels.hashCode(). For
        // example, a payload hash of 0 leaves 1000003.
        h ^= setChannelListChannels.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      // The flag is set after cachedHashCode is stored. Because both are volatile, a reader that
      // sees the flag also sees the hash; a hash of 0 is still cached correctly.
      return cachedHashCode;
    }

    public static final class SetChannelListChannelsDataMapper implements l_2<SetChannelListChannelsMutation.SetChannelListChannelsData> {
      /**
       * Created once per data mapper and reused for each payload it reads.
       */
      final SetChannelListChannelsMutation.SetChannelListChannelsPayload.SetChannelListChannelsPayloadMapper setChannelListChannelsMapper = new SetChannelListChannelsMutation.SetChannelListChannelsPayload.SetChannelListChannelsPayloadMapper();

      @Override
      public SetChannelListChannelsMutation.SetChannelListChannelsData a(n reader) {
        // reader.b receives fields[0] and a callback that forwards to the payload mapper. The
        // result then goes to a constructor that runs it through g_2.c.
        final SetChannelListChannelsMutation.SetChannelListChannelsPayload setChannelListChannels = reader.b(fields[0], new n.d_2<SetChannelListChannelsMutation.SetChannelListChannelsPayload>() {
          @Override
          public SetChannelListChannelsMutation.SetChannelListChannelsPayload a(n reader) {
            return setChannelListChannelsMapper.a(reader);
          }
        });
        return new SetChannelListChannelsMutation.SetChannelListChannelsData(setChannelListChannels);
      }
    }
  }

  public static class SetChannelListChannelsPayload {
    /**
     * Index 0 holds __typename and index 1 holds the channelList object. The marshaller and the
     * mapper both address them by position.
     */
    static final k_2[] fields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("channelList", "channelList", null, false, Collections.emptyList())
    };

    final String typename;

    final SetChannelListChannelsMutation.SetChannelListChannelsChannelList channelList;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SetChannelListChannelsPayload(String typename,
        SetChannelListChannelsMutation.SetChannelListChannelsChannelList channelList) {
      this.typename = g_2.c(typename, "__typename == null");
      // Both values pass through g_2.c. equals and hashCode later dereference them without null
      // checks.
      this.channelList = g_2.c(channelList, "channelList == null");
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(fields[0], typename);
          // channelList's own marshaller writes the nested object, including the fragment fields
          // it inlines.
          writer.f(fields[1], channelList.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SetChannelListChannels{"
          + "__typename=" + typename + ", "
          + "channelList=" + channelList
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetChannelListChannelsMutation.SetChannelListChannelsPayload) {
        SetChannelListChannelsMutation.SetChannelListChannelsPayload that = (SetChannelListChannelsMutation.SetChannelListChannelsPayload) o;
        // Payloads are equal only when both the typename strings and the channel lists are equal.
        // Equality of the channel lists in turn rests on fragment equality.
        return this.typename.equals(that.typename)
         && this.channelList.equals(that.channelList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        // Same scheme as elsewhere: multiply by 1000003, then XOR each field hash in declaration
        // order, wrapping on int overflow.
        h *= 1000003;
        h ^= channelList.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SetChannelListChannelsPayloadMapper implements l_2<SetChannelListChannelsMutation.SetChannelListChannelsPayload> {
      /**
       * Created once per payload mapper and reused for each channel list it reads.
       */
      final SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListMapper channelListMapper = new SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListMapper();

      @Override
      public SetChannelListChannelsMutation.SetChannelListChannelsPayload a(n reader) {
        final String typename = reader.g(fields[0]);
        final SetChannelListChannelsMutation.SetChannelListChannelsChannelList channelList = reader.b(fields[1], new n.d_2<SetChannelListChannelsMutation.SetChannelListChannelsChannelList>() {
          @Override
          public SetChannelListChannelsMutation.SetChannelListChannelsChannelList a(n reader) {
            return channelListMapper.a(reader);
          }
        });
        return new SetChannelListChannelsMutation.SetChannelListChannelsPayload(typename, channelList);
      }
    }
  }

  public static class SetChannelListChannelsChannelList {
    /**
     * Both entries carry the same response name. Index 0 is read as the __typename string. Index
     * 1, built with the type list containing "ChannelList", is handed to reader.e to drive the
     * fragment step.
     */
    static final k_2[] fields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ChannelList"))
    };

    final String typename;

    private final SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SetChannelListChannelsChannelList(String typename,
        SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      // Fragments are required here, so a channel list can only be created once its fragment
      // holder exists.
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(fields[0], typename);
          // The fragment's fields are written into the same writer right after __typename, not as
          // a nested object. This matches the `...channelListFragment` spread, which puts the
          // fragment's selections directly inside channelList in QUERY_DOCUMENT.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ChannelList{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetChannelListChannelsMutation.SetChannelListChannelsChannelList) {
        SetChannelListChannelsMutation.SetChannelListChannelsChannelList that = (SetChannelListChannelsMutation.SetChannelListChannelsChannelList) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ChannelListMapper implements l_2<SetChannelListChannelsMutation.SetChannelListChannelsChannelList> {
      final SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments.ChannelListFragmentsMapper fragmentsMapper = new SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments.ChannelListFragmentsMapper();

      @Override
      public SetChannelListChannelsMutation.SetChannelListChannelsChannelList a(n reader) {
        final String typename = reader.g(fields[0]);
        // reader.e passes the response's type name along with the reader. The callback forwards
        // both to the fragments mapper, which decides whether the fragment applies.
        final SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments fragments = reader.e(fields[1], new n.a_2<SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments>() {
          @Override
          public SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments a(
              String typeName, n reader) {
            return fragmentsMapper.map(reader, typeName);
          }
        });
        return new SetChannelListChannelsMutation.SetChannelListChannelsChannelList(typename, fragments);
      }
    }

    public static class ChannelListFragments {
      final ChannelListFragment channelListFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ChannelListFragments(ChannelListFragment channelListFragment) {
        // The fragment passes through g_2.c, and equals and hashCode then call methods on it
        // directly.
        this.channelListFragment = g_2.c(channelListFragment, "channelListFragment == null");
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if (channelListFragment != null) {
              channelListFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "channelListFragment=" + channelListFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments) {
          SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments that = (SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments) o;
          // Fragment holders are equal when their ChannelListFragment values are equal, which is
          // decided by that class's own equals.
          return this.channelListFragment.equals(that.channelListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One field gives h = 1000003 XOR channelListFragment.hashCode(), and the result is
          // cached with the same volatile flag ordering used above.
          h ^= channelListFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ChannelListFragmentsMapper {
        /**
         * Created once per fragments mapper and reused for each channel list read.
         */
        final ChannelListFragment.ChannelListMapper channelListFragmentMapper = new ChannelListFragment.ChannelListMapper();

        public SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments map(n reader, String typename) {
          // The fragment is only read when the response type is one it applies to
          ChannelListFragment channelListFragment = null;
          // A typename not found in ChannelListFragment.POSSIBLE_TYPES skips the fragment mapper
          // entirely. channelListFragment then stays null, and that null reaches g_2.c on the next
          // line and again in the constructor.
          if (ChannelListFragment.POSSIBLE_TYPES.contains(typename)) {
            channelListFragment = channelListFragmentMapper.a(reader);
          }
          return new SetChannelListChannelsMutation.SetChannelListChannelsChannelList.ChannelListFragments(g_2.c(channelListFragment, "channelListFragment == null"));
        }
      }
    }
  }

  /**
   * GraphQL requires every spread fragment to be defined in the same document, so the fragment
   * definition is appended after the mutation. The fields the fragment selects are parsed by
   * ChannelListFragment's mapper, not by any class in this file. The `!` on
   * SetChannelListChannelsInput marks the variable as non-null, which goes with the g_2.c call on
   * input in the constructor.
   */
  static final String QUERY_DOCUMENT = "mutation SetChannelListChannels($input: SetChannelListChannelsInput!) {\n"
    + "  setChannelListChannels(input: $input) {\n"
    + "    __typename\n"
    + "    channelList {\n"
    + "      __typename\n"
    + "      ...channelListFragment\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
    + "fragment channelListFragment on ChannelList {\n"
    + "  __typename\n"
    + "  id\n"
    + "  name\n"
    + "  kind\n"
    + "}";
}
