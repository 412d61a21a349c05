/*
 * Builds a GraphQL mutation that sends one ReplayPermissionsInput and reads back a single success
 * flag. The constructor or the Builder wraps the input in Variables. Variables.a() writes it under
 * the name input, and Variables.b() exposes it as a read-only map. The query text and the
 * operation id are fixed constants. Responses go through Data.Mapper, which hands the nested
 * object to SetHouseholdConfirmedReplayPermissions.Mapper, and each response class has a
 * marshaller that writes its fields back through the same responseFields entries. Response objects
 * keep only final fields and cache their toString and hashCode results after the first call.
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
import app.type.ReplayPermissionsInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetHouseholdConfirmedReplayPermissionsMutation implements d.d.a.h.f_2<SetHouseholdConfirmedReplayPermissionsMutation.Data, SetHouseholdConfirmedReplayPermissionsMutation.Data, SetHouseholdConfirmedReplayPermissionsMutation.Variables> {
  /**
   * Returned by a() on every instance; it does not depend on the input passed in, so all instances
   * share it.
   */
  public static final String OPERATION_ID = "10e0908e6ccf1dea037c2878c26058b49889ad79e9450ecac39a431cc33a3146";

  /**
   * The selected fields __typename and success are the ones
   * SetHouseholdConfirmedReplayPermissions.responseFields lists, so a field added here also needs
   * an entry there, a constructor argument and a read in its Mapper.
   */
  public static final String QUERY_DOCUMENT = "mutation SetHouseholdConfirmedReplayPermissions($input: SetHouseholdConfirmedReplayPermissionsInput!) {\n"
      + "  setHouseholdConfirmedReplayPermissions(input: $input) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance, returned by name() for every mutation object; the name it gives matches
   * the operation name in QUERY_DOCUMENT.
   */
  public static final h_2 operationName = new h_2() {
    @Override
    public String name() {
      return "SetHouseholdConfirmedReplayPermissions";
    }
  };

  /**
   * Built once in the constructor and returned by e() on every call; it is the only place this
   * object keeps the input.
   */
  private final SetHouseholdConfirmedReplayPermissionsMutation.Variables variables;

  /**
   * This constructor and Builder.build() both pass input through g_2.c with the same message
   * before Variables is built, so either route applies the same check.
   */
  public SetHouseholdConfirmedReplayPermissionsMutation(ReplayPermissionsInput input) {
    g_2.c(input, "input == null");
    variables = new SetHouseholdConfirmedReplayPermissionsMutation.Variables(input);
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
  public SetHouseholdConfirmedReplayPermissionsMutation.Variables e() {
    return variables;
  }

  // Mapper for the response data.
  @Override
  public l_2<SetHouseholdConfirmedReplayPermissionsMutation.Data> b() {
    return new Data.Mapper();
  }

  // Wraps the response data; it is returned as is.
  @Override
  public SetHouseholdConfirmedReplayPermissionsMutation.Data d(
      SetHouseholdConfirmedReplayPermissionsMutation.Data data) {
    return data;
  }

  @Override
  public h_2 name() {
    return operationName;
  }

  /**
   * Builder's constructor is package-private, so from outside the package this method is the way
   * to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one input until build(); calling input() again replaces the earlier value, and each
   * build() call creates a new mutation from the current value.
   */
  public static final class Builder {
    private ReplayPermissionsInput input;

    Builder() {
    }

    public Builder input(ReplayPermissionsInput input) {
      this.input = input;
      return this;
    }

    public SetHouseholdConfirmedReplayPermissionsMutation build() {
      g_2.c(input, "input == null");
      return new SetHouseholdConfirmedReplayPermissionsMutation(input);
    }
  }

  /**
   * Top-level response wrapper with one field, the mutation result; its only responseFields entry
   * is used both by the marshaller from a() and by Mapper.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The argument map records that the server argument input takes the operation variable named
     * input, matching input: $input in QUERY_DOCUMENT; index 0 is hard-coded in a() and Mapper.a,
     * so entries must not be reordered.
     */
    static final k_2[] responseFields = {
      k_2.j("setHouseholdConfirmedReplayPermissions", "setHouseholdConfirmedReplayPermissions", new f_2<>(1)
          .b("input", new f_2<>(2)
            .b("kind", "Variable")
            .b("variableName", "input")
            .a())
          .a(), false, Collections.emptyList())
    };

    final SetHouseholdConfirmedReplayPermissions setHouseholdConfirmedReplayPermissions;

    /**
     * Filled on the first toString() call and reused afterwards; the field it prints is final, so
     * the cached text stays accurate.
     */
    private volatile transient String toStringCache;

    /**
     * Together with hashCodeComputed this caches the hash; both are transient, so they are not
     * serialized, and the hash is recomputed whenever the flag reads false.
     */
    private volatile transient int hashCodeValue;

    private volatile transient boolean hashCodeComputed;

    public Data(SetHouseholdConfirmedReplayPermissions setHouseholdConfirmedReplayPermissions) {
      this.setHouseholdConfirmedReplayPermissions = g_2.c(setHouseholdConfirmedReplayPermissions, "setHouseholdConfirmedReplayPermissions == null");
    }

    // Marshaller for the response data.
    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Delegates to the nested object's marshaller under responseFields[0], so the writer
          // receives __typename and success in their array order.
          writer.f(responseFields[0], setHouseholdConfirmedReplayPermissions.marshaller());
        }
      };
    }

    public SetHouseholdConfirmedReplayPermissions getSetHouseholdConfirmedReplayPermissions() {
      return this.setHouseholdConfirmedReplayPermissions;
    }

    /**
     * The mutation's result, under the name the channel replay screen reads it by.
     */
    public SetHouseholdConfirmedReplayPermissions result() {
      return getSetHouseholdConfirmedReplayPermissions();
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string, but because the inputs are final they
      // produce equal text.
      if (this.toStringCache == null) {
        this.toStringCache = "Data{"
          + "setHouseholdConfirmedReplayPermissions=" + setHouseholdConfirmedReplayPermissions
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetHouseholdConfirmedReplayPermissionsMutation.Data) {
        SetHouseholdConfirmedReplayPermissionsMutation.Data that = (SetHouseholdConfirmedReplayPermissionsMutation.Data) o;
        return this.setHouseholdConfirmedReplayPermissions.equals(that.setHouseholdConfirmedReplayPermissions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: if the nested hash were 5, the result would be 1000003 ^ 5 = 1000006.
      if (!hashCodeComputed) {
        hashCodeValue = 1000003;
        hashCodeValue ^= setHouseholdConfirmedReplayPermissions.hashCode();
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l_2<SetHouseholdConfirmedReplayPermissionsMutation.Data> {
      /**
       * One nested Mapper is created per Data.Mapper and reused for every response it reads.
       */
      final SetHouseholdConfirmedReplayPermissionsMutation.SetHouseholdConfirmedReplayPermissions.Mapper setHouseholdConfirmedReplayPermissionsFieldMapper = new SetHouseholdConfirmedReplayPermissionsMutation.SetHouseholdConfirmedReplayPermissions.Mapper();

      @Override
      public SetHouseholdConfirmedReplayPermissionsMutation.Data a(n reader) {
        // The callback given with responseFields[0] hands the nested reader to the field mapper,
        // and the result is wrapped in a new Data.
        final SetHouseholdConfirmedReplayPermissions setHouseholdConfirmedReplayPermissions = reader.b(responseFields[0], new n.d_2<SetHouseholdConfirmedReplayPermissions>() {
          @Override
          public SetHouseholdConfirmedReplayPermissions a(n reader) {
            return setHouseholdConfirmedReplayPermissionsFieldMapper.a(reader);
          }
        });
        return new Data(setHouseholdConfirmedReplayPermissions);
      }
    }
  }

  /**
   * Payload of the mutation: the type name reported by the server and the success flag; the order
   * of responseFields (__typename, success) fixes the indexes used by marshaller() and Mapper.
   */
  public static class SetHouseholdConfirmedReplayPermissions {
    static final k_2[] responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.d("success", "success", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean success;

    private volatile transient String toStringCache;

    private volatile transient int hashCodeValue;

    private volatile transient boolean hashCodeComputed;

    /**
     * __typename goes through g_2.c, while success is a primitive boolean and cannot hold null.
     */
    public SetHouseholdConfirmedReplayPermissions(String __typename, boolean success) {
      this.__typename = g_2.c(__typename, "__typename == null");
      this.success = success;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          // Written in responseFields order: index 0 as a string, index 1 as a boolean.
          writer.e(responseFields[0], __typename);
          writer.d(responseFields[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return this.success;
    }

    /**
     * The same as getSuccess(), under the name the channel replay screen uses.
     */
    public boolean success() {
      return success;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "SetHouseholdConfirmedReplayPermissions{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetHouseholdConfirmedReplayPermissionsMutation.SetHouseholdConfirmedReplayPermissions) {
        SetHouseholdConfirmedReplayPermissionsMutation.SetHouseholdConfirmedReplayPermissions that = (SetHouseholdConfirmedReplayPermissionsMutation.SetHouseholdConfirmedReplayPermissions) o;
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Trace for success true: h becomes 1000003, is XORed with the type-name hash, is multiplied
      // by 1000003 with int overflow wrapping, and is XORed with 1231, the hash of Boolean.TRUE
      // (false gives 1237).
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l_2<SetHouseholdConfirmedReplayPermissionsMutation.SetHouseholdConfirmedReplayPermissions> {
      @Override
      public SetHouseholdConfirmedReplayPermissionsMutation.SetHouseholdConfirmedReplayPermissions a(n reader) {
        final String __typename = reader.g(responseFields[0]);
        // booleanValue() unboxes the value read for success, so a null value there would throw
        // NullPointerException instead of yielding false.
        final boolean success = reader.f(responseFields[1]).booleanValue();
        return new SetHouseholdConfirmedReplayPermissions(__typename, success);
      }
    }
  }

  /**
   * Variables for one operation; valueMap is filled once in the constructor and not changed
   * afterwards.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final ReplayPermissionsInput input;

    /**
     * LinkedHashMap keeps entries in insertion order, which here is only input; transient keeps
     * the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ReplayPermissionsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    // Writes the variables to the input writer.
    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Delegates to the input's own marshaller, so the content written under input is decided
          // by ReplayPermissionsInput, not by this class.
          writer.d("input", input.marshaller());
        }
      };
    }

    // Variables by name.
    @Override
    public Map<String, Object> b() {
      // Returns a read-only view over valueMap rather than a copy; since valueMap does not change
      // after construction, callers see a fixed map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
