/*
 * Builds a GraphQL mutation that unblocks one channel for one profile and reads back the channel
 * id plus that profile's personal info with its blocked flag. Both ids are stored in Variables and
 * written as ScalarType.ID values. profileId is used twice in the query: as an argument of
 * unblockChannel and as an argument of the nested personalInfo selection. Response parsing runs
 * Data.Mapper, then UnblockChannel.Mapper, then PersonalInfo.Mapper, each building an object with
 * final fields, and each marshaller writes fields back through the same responseFields entries in
 * array order. personalInfo is the one field allowed to be null, and toString and hashCode results
 * are cached per object.
 */
package app.channels;

import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.h_2;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import app.type.ScalarType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UnblockChannelMutation implements d.d.a.h.f_2<UnblockChannelMutation.Data, UnblockChannelMutation.Data, UnblockChannelMutation.Variables> {
  /**
   * Returned by a() on every instance; it does not depend on the ids passed in.
   */
  public static final String OPERATION_ID = "e4b370349de8ada0595f88f33e1dccca68d7399e9e79e46fbdc585901c22eb38";

  /**
   * profileId appears twice, so both the unblockChannel argument map and the personalInfo argument
   * map in the responseFields arrays point at the same variable; these selections must stay in
   * step with the responseFields arrays, constructors and Mappers.
   */
  public static final String QUERY_DOCUMENT = "mutation UnblockChannel($channelId: ID!, $profileId: ID!) {\n"
      + "  unblockChannel(channelId: $channelId, profileId: $profileId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    personalInfo(profileId: $profileId) {\n"
      + "      __typename\n"
      + "      id\n"
      + "      blocked\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final h_2 operationName = new h_2() {
    @Override
    public String name() {
      return "UnblockChannel";
    }
  };

  private final UnblockChannelMutation.Variables variables;

  /**
   * Both ids go through g_2.c before Variables is built; Builder.build() makes the same two calls,
   * so both routes apply the same checks.
   */
  public UnblockChannelMutation(String channelId, String profileId) {
    g_2.c(channelId, "channelId == null");
    g_2.c(profileId, "profileId == null");
    variables = new UnblockChannelMutation.Variables(channelId, profileId);
  }

  // Operation id.
  @Override
  public String a() {
    return OPERATION_ID;
  }

  // Query document.
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  // Variables of this operation.
  @Override
  public UnblockChannelMutation.Variables e() {
    return variables;
  }

  // Mapper for the response data.
  @Override
  public l_2<UnblockChannelMutation.Data> b() {
    return new Data.Mapper();
  }

  // Wraps the response data; it is returned as is.
  @Override
  public UnblockChannelMutation.Data d(
      UnblockChannelMutation.Data data) {
    return data;
  }

  @Override
  public h_2 name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two ids in any order; each setter replaces an earlier value, and build() creates
   * a new mutation each time it is called.
   */
  public static final class Builder {
    private String channelId;

    private String profileId;

    Builder() {
    }

    public Builder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public UnblockChannelMutation build() {
      g_2.c(channelId, "channelId == null");
      g_2.c(profileId, "profileId == null");
      return new UnblockChannelMutation(channelId, profileId);
    }
  }

  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The argument map holds two entries, channelId and profileId, each naming the operation
     * variable of the same name, matching unblockChannel(channelId: $channelId, profileId:
     * $profileId).
     */
    static final k_2[] responseFields = {
      k_2.j("unblockChannel", "unblockChannel", new f_2<>(2)
          .b("channelId", new f_2<>(2)
            .b("kind", "Variable")
            .b("variableName", "channelId")
            .a())
          .b("profileId", new f_2<>(2)
            .b("kind", "Variable")
            .b("variableName", "profileId")
            .a())
          .a(), false, Collections.emptyList())
    };

    final UnblockChannel unblockChannel;

    private volatile transient String toStringCache;

    private volatile transient int hashCodeValue;

    private volatile transient boolean hashCodeComputed;

    public Data(UnblockChannel unblockChannel) {
      this.unblockChannel = g_2.c(unblockChannel, "unblockChannel == null");
    }

    // Marshaller for the response data.
    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Writes the channel through its own marshaller, which in turn writes personalInfo when
          // it is present.
          writer.f(responseFields[0], unblockChannel.marshaller());
        }
      };
    }

    public UnblockChannel getUnblockChannel() {
      return this.unblockChannel;
    }

    @Override
    public String toString() {
      // Built once on the first call and reused afterwards; the nested objects' text is embedded
      // as it reads at that time.
      if (this.toStringCache == null) {
        this.toStringCache = "Data{"
          + "unblockChannel=" + unblockChannel
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnblockChannelMutation.Data) {
        UnblockChannelMutation.Data that = (UnblockChannelMutation.Data) o;
        return this.unblockChannel.equals(that.unblockChannel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a nested hash of 0 the result is 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        hashCodeValue = 1000003;
        hashCodeValue ^= unblockChannel.hashCode();
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l_2<UnblockChannelMutation.Data> {
      final UnblockChannelMutation.UnblockChannel.Mapper unblockChannelFieldMapper = new UnblockChannelMutation.UnblockChannel.Mapper();

      @Override
      public UnblockChannelMutation.Data a(n reader) {
        // The callback passes the nested reader to the shared UnblockChannel.Mapper; its result,
        // including a null personalInfo, is wrapped in a new Data.
        final UnblockChannel unblockChannel = reader.b(responseFields[0], new n.d_2<UnblockChannel>() {
          @Override
          public UnblockChannel a(n reader) {
            return unblockChannelFieldMapper.a(reader);
          }
        });
        return new Data(unblockChannel);
      }
    }
  }

  public static class UnblockChannel {
    /**
     * Entries are read by index, so their order (__typename, id, personalInfo) must match
     * marshaller() and Mapper.a. personalInfo passes true where the others pass false, and it is
     * the one field the constructor stores without g_2.c.
     */
    static final k_2[] responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.j("personalInfo", "personalInfo", new f_2<>(1)
          .b("profileId", new f_2<>(2)
            .b("kind", "Variable")
            .b("variableName", "profileId")
            .a())
          .a(), true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final PersonalInfo personalInfo;

    private volatile transient String toStringCache;

    private volatile transient int hashCodeValue;

    private volatile transient boolean hashCodeComputed;

    public UnblockChannel(String __typename, String id,
        PersonalInfo personalInfo) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      // personalInfo is stored as given and may be null; marshaller, toString, equals and hashCode
      // each handle that case.
      this.personalInfo = personalInfo;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(responseFields[0], __typename);
          // The cast relies on index 1 being the entry built by k_2.e with ScalarType.ID; placing
          // another entry there would throw ClassCastException.
          writer.b((k_2.c_2) responseFields[1], id);
          // A null personalInfo passes null instead of calling marshaller() on a null reference.
          writer.f(responseFields[2], personalInfo != null ? personalInfo.marshaller() : null);
        }
      };
    }

    public PersonalInfo getPersonalInfo() {
      return this.personalInfo;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "UnblockChannel{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "personalInfo=" + personalInfo
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnblockChannelMutation.UnblockChannel) {
        UnblockChannelMutation.UnblockChannel that = (UnblockChannelMutation.UnblockChannel) o;
        // personalInfo is compared null-safely: two nulls are equal, and a null never equals a
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.personalInfo == null) ? (that.personalInfo == null) : this.personalInfo.equals(that.personalInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With personalInfo null, the last step XORs 0, so h stays at its value after the third
      // multiply by 1000003; int multiplication wraps on overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l_2<UnblockChannelMutation.UnblockChannel> {
      /**
       * One PersonalInfo.Mapper is kept per UnblockChannel.Mapper and reused for every
       * personalInfo it reads.
       */
      final UnblockChannelMutation.PersonalInfo.Mapper personalInfoFieldMapper = new UnblockChannelMutation.PersonalInfo.Mapper();

      @Override
      public UnblockChannelMutation.UnblockChannel a(n reader) {
        final String __typename = reader.g(responseFields[0]);
        // id is read with the same cast as in marshaller(), so index 1 must stay the ScalarType.ID
        // entry.
        final String id = reader.a((k_2.c_2) responseFields[1]);
        // Delegates the nested reader to personalInfoFieldMapper; the result goes straight to the
        // constructor, which accepts null.
        final PersonalInfo personalInfo = reader.b(responseFields[2], new n.d_2<PersonalInfo>() {
          @Override
          public PersonalInfo a(n reader) {
            return personalInfoFieldMapper.a(reader);
          }
        });
        return new UnblockChannel(__typename, id, personalInfo);
      }
    }
  }

  /**
   * Per-profile view of the channel: its type name, id and blocked flag, each required by the
   * constructor.
   */
  public static class PersonalInfo {
    static final k_2[] responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.d("blocked", "blocked", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final boolean blocked;

    private volatile transient String toStringCache;

    private volatile transient int hashCodeValue;

    private volatile transient boolean hashCodeComputed;

    public PersonalInfo(String __typename, String id, boolean blocked) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.blocked = blocked;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(responseFields[0], __typename);
          writer.b((k_2.c_2) responseFields[1], id);
          // Index 2 is written as a boolean; the write order 0, 1, 2 matches responseFields.
          writer.d(responseFields[2], blocked);
        }
      };
    }

    public boolean isBlocked() {
      return this.blocked;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "PersonalInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "blocked=" + blocked
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnblockChannelMutation.PersonalInfo) {
        UnblockChannelMutation.PersonalInfo that = (UnblockChannelMutation.PersonalInfo) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.blocked == that.blocked;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Trace for blocked false: after the type-name and id hashes are XORed in, with multiplies
      // by 1000003 between them, h is multiplied once more and XORed with 1237, the hash of
      // Boolean.FALSE (true gives 1231).
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(blocked).hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l_2<UnblockChannelMutation.PersonalInfo> {
      @Override
      public UnblockChannelMutation.PersonalInfo a(n reader) {
        final String __typename = reader.g(responseFields[0]);
        final String id = reader.a((k_2.c_2) responseFields[1]);
        // Unboxing with booleanValue() means a null read here throws NullPointerException rather
        // than becoming false.
        final boolean blocked = reader.f(responseFields[2]).booleanValue();
        return new PersonalInfo(__typename, id, blocked);
      }
    }
  }

  /**
   * Holds the two ids; valueMap is filled once in the constructor and only exposed read-only by
   * b().
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String channelId;

    private final String profileId;

    /**
     * Insertion order keeps channelId before profileId in b(), the same order in which a() writes
     * them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String channelId, String profileId) {
      this.channelId = channelId;
      this.profileId = profileId;
      this.valueMap.put("channelId", channelId);
      this.valueMap.put("profileId", profileId);
    }

    // Writes the variables to the input writer.
    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Both ids are written with ScalarType.ID, matching the ID! types declared for the
          // variables in QUERY_DOCUMENT.
          writer.b("channelId", ScalarType.ID, channelId);
          writer.b("profileId", ScalarType.ID, profileId);
        }
      };
    }

    // Variables by name.
    @Override
    public Map<String, Object> b() {
      // Returns a read-only view, not a copy; it reflects valueMap, which does not change after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
