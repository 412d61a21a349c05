/*
 * Models a GraphQL fragment on a Channel as immutable Java values: a required typename, an
 * optional nested Entitlements object, and a Fragments holder that carries a required
 * ChannelInfoFragment. ChannelInfoWithEntitlementsFragmentMapper builds an instance from a
 * ResponseReader. It passes the entitlements object to EntitlementsMapper and the type-conditional
 * part to FragmentsMapper. Each marshaller() writes the same data back to a ResponseWriter through
 * the same FIELDS entries. The nested fragment writes its fields straight into the outer writer
 * rather than as a sub-object. Each class compares by value and caches its hashCode and toString
 * on first use.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChannelInfoWithEntitlementsFragment {
  /**
   * Mapper and marshaller both refer to these entries by index, so reordering or inserting one
   * shifts what FIELDS[1] and FIELDS[2] mean in both places. The true passed for entitlements
   * marks it optional, which is why that field may be null. The last entry is the type-conditional
   * slot keyed on __typename, with Channel as its type condition.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("entitlements", "entitlements", null, true, Collections.emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Channel"))
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Channel"));

  final String typename;

  final Entitlements entitlements;

  private final Fragments fragments;

  /**
   * The caches are transient so they are not serialized, and volatile so a value written by one
   * thread is visible to others; a race only recomputes the same result.
   */
  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  /**
   * This separate flag lets a genuine hash of 0 count as cached, which checking hashCodeCache
   * against 0 could not.
   */
  private transient volatile boolean hashCodeComputed;

  public ChannelInfoWithEntitlementsFragment(String typename, Entitlements entitlements,
      Fragments fragments) {
    // typename and fragments must be non-null and fail at construction otherwise; entitlements is
    // deliberately left unchecked to match its optional field.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.entitlements = entitlements;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public Entitlements getEntitlements() {
    return entitlements;
  }

  /**
   * The same as getEntitlements(), under the name the app's callers use.
   */
  public Entitlements entitlements() {
    return getEntitlements();
  }

  public Fragments getFragments() {
    return this.fragments;
  }

  /**
   * The same as getFragments(), under the name the app's callers use.
   */
  public Fragments fragments() {
    return getFragments();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ChannelInfoWithEntitlementsFragment.this.typename);
        // A null entitlements is written as a null object rather than skipped, so the key is still
        // present in the output.
        writer.writeObject(FIELDS[1], entitlements != null ? entitlements.marshaller() : null);
        // The nested fragment writes into this same writer, so its fields end up flattened beside
        // __typename and entitlements.
        ChannelInfoWithEntitlementsFragment.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelInfoWithEntitlementsFragment) {
      ChannelInfoWithEntitlementsFragment that = (ChannelInfoWithEntitlementsFragment) o;
      // entitlements is compared null-safely because it is the only nullable field here; two
      // instances that both lack entitlements are equal if the rest matches.
      return this.typename.equals(that.typename)
       && (this.entitlements == null ? that.entitlements == null : this.entitlements.equals(that.entitlements))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // The hash multiplies by 1000003 and then XORs in each field in turn. With entitlements
      // null, that step XORs in 0 and leaves the product unchanged.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (entitlements == null) ? 0 : entitlements.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    // The string is built once and reused, which is valid because every field is final and the
    // nested values are built the same way.
    if (toStringCache == null) {
      toStringCache = "ChannelInfoWithEntitlementsFragment{"
        + "__typename=" + typename + ", "
        + "entitlements=" + entitlements + ", "
        + "fragments=" + fragments
      + "}";
    }
    return toStringCache;
  }

  public static final class ChannelInfoWithEntitlementsFragmentMapper implements ResponseFieldMapper<ChannelInfoWithEntitlementsFragment> {
    /**
     * Each outer mapper makes its nested mappers once and reuses them on every map call.
     */
    final Entitlements.EntitlementsMapper entitlementsMapper = new Entitlements.EntitlementsMapper();

    final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

    @Override
    public ChannelInfoWithEntitlementsFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final Entitlements entitlements = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Entitlements>() {
        @Override
        public Entitlements read(ResponseReader reader) {
          return entitlementsMapper.map(reader);
        }
      });
      // The reader supplies the response's type name as conditionalType. FragmentsMapper fails
      // with "channelInfoFragment == null" when that type is not one ChannelInfoFragment accepts,
      // so the mapper never returns a fragment without channel info.
      final Fragments fragments = reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsMapper.map(reader, conditionalType);
        }
      });
      return new ChannelInfoWithEntitlementsFragment(typename, entitlements, fragments);
    }
  }

  public static class Entitlements {
    /**
     * The id is a custom scalar mapped through ScalarType.ID. The last flag is optional, which is
     * why it alone is held as a nullable Boolean while the other four are primitives.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forBoolean("liveTV", "liveTV", null, false, Collections.emptyList()),
      ResponseField.forBoolean("restartTV", "restartTV", null, false, Collections.emptyList()),
      ResponseField.forBoolean("catchupTV", "catchupTV", null, false, Collections.emptyList()),
      ResponseField.forBoolean("networkRecording", "networkRecording", null, false, Collections.emptyList()),
      ResponseField.forBoolean("householdConfirmedReplayPermissions", "householdConfirmedReplayPermissions", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final boolean liveTV;

    final boolean restartTV;

    final boolean catchupTV;

    final boolean networkRecording;

    final Boolean householdConfirmedReplayPermissions;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Entitlements(String typename, String id, boolean liveTV, boolean restartTV,
        boolean catchupTV, boolean networkRecording, Boolean householdConfirmedReplayPermissions) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // id is required, so an Entitlements without one cannot be constructed.
      this.id = Utils.checkNotNull(id, "id == null");
      this.liveTV = liveTV;
      this.restartTV = restartTV;
      this.catchupTV = catchupTV;
      this.networkRecording = networkRecording;
      this.householdConfirmedReplayPermissions = householdConfirmedReplayPermissions;
    }

    public boolean getLiveTV() {
      return liveTV;
    }

    public boolean getCatchupTV() {
      return catchupTV;
    }

    public Boolean getHouseholdConfirmedReplayPermissions() {
      return this.householdConfirmedReplayPermissions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Entitlements.this.typename);
          // The cast is needed because writeCustom accepts only a CustomTypeField, and FIELDS[1]
          // was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Entitlements.this.id);
          writer.writeBoolean(FIELDS[2], Entitlements.this.liveTV);
          writer.writeBoolean(FIELDS[3], Entitlements.this.restartTV);
          writer.writeBoolean(FIELDS[4], Entitlements.this.catchupTV);
          writer.writeBoolean(FIELDS[5], Entitlements.this.networkRecording);
          // The nullable Boolean is passed through as is, so an absent value is written as null
          // rather than false.
          writer.writeBoolean(FIELDS[6], Entitlements.this.householdConfirmedReplayPermissions);
        }
      };
    }

    public boolean getRestartTV() {
      return restartTV;
    }

    public boolean getNetworkRecording() {
      return networkRecording;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Entitlements) {
        Entitlements that = (Entitlements) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.liveTV == that.liveTV
         && this.restartTV == that.restartTV
         && this.catchupTV == that.catchupTV
         && this.networkRecording == that.networkRecording
         && (this.householdConfirmedReplayPermissions == null ? that.householdConfirmedReplayPermissions == null : this.householdConfirmedReplayPermissions.equals(that.householdConfirmedReplayPermissions));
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
        h ^= id.hashCode();
        h *= 1000003;
        // Booleans are boxed to reuse Boolean.hashCode, giving 1231 for true and 1237 for false,
        // so each flag changes the hash.
        h ^= Boolean.valueOf(liveTV).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(restartTV).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(catchupTV).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(networkRecording).hashCode();
        h *= 1000003;
        // A missing household flag contributes 0, just as in the outer class's handling of
        // entitlements.
        h ^= (householdConfirmedReplayPermissions == null) ? 0 : householdConfirmedReplayPermissions.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Entitlements{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "liveTV=" + liveTV + ", "
          + "restartTV=" + restartTV + ", "
          + "catchupTV=" + catchupTV + ", "
          + "networkRecording=" + networkRecording + ", "
          + "householdConfirmedReplayPermissions=" + householdConfirmedReplayPermissions
        + "}";
      }
      return toStringCache;
    }

    public static final class EntitlementsMapper implements ResponseFieldMapper<Entitlements> {
      @Override
      public Entitlements map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast assumes the value read for this ID scalar is a String; any other type fails
        // here with a ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // readBoolean yields a Boolean, and unboxing it into a primitive throws a
        // NullPointerException if the response holds null for these four required flags.
        final boolean liveTV = reader.readBoolean(FIELDS[2]);
        final boolean restartTV = reader.readBoolean(FIELDS[3]);
        final boolean catchupTV = reader.readBoolean(FIELDS[4]);
        final boolean networkRecording = reader.readBoolean(FIELDS[5]);
        // Kept boxed so that null from the response survives instead of failing on unboxing.
        final Boolean householdConfirmedReplayPermissions = reader.readBoolean(FIELDS[6]);
        return new Entitlements(typename, id, liveTV, restartTV, catchupTV, networkRecording, householdConfirmedReplayPermissions);
      }
    }
  }

  public static class Fragments {
    final ChannelInfoFragment channelInfoFragment;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Fragments(ChannelInfoFragment channelInfoFragment) {
      // Because this check rejects null, a constructed Fragments always holds channel info, and
      // equals and hashCode dereference it without a guard.
      this.channelInfoFragment = Utils.checkNotNull(channelInfoFragment, "channelInfoFragment == null");
    }

    public ChannelInfoFragment getChannelInfoFragment() {
      return channelInfoFragment;
    }

    /**
     * The same as getChannelInfoFragment(), under the name the app's callers use.
     */
    public ChannelInfoFragment channelInfoFragment() {
      return getChannelInfoFragment();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment's fields are written directly into the caller's writer, merging them into
          // the enclosing object.
          if (channelInfoFragment != null) {
            channelInfoFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        return this.channelInfoFragment.equals(that.channelInfoFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= channelInfoFragment.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Fragments{"
          + "channelInfoFragment=" + channelInfoFragment
        + "}";
      }
      return toStringCache;
    }

    public static final class FragmentsMapper {
      final ChannelInfoFragment.ChannelInfoFragmentMapper channelInfoFragmentMapper = new ChannelInfoFragment.ChannelInfoFragmentMapper();

      public Fragments map(ResponseReader reader, String conditionalType) {
        ChannelInfoFragment channelInfoFragment = null;
        // Channel info is mapped only when the reported type is listed in
        // ChannelInfoFragment.POSSIBLE_TYPES. For any other type the variable stays null and the
        // check below throws.
        if (ChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          channelInfoFragment = channelInfoFragmentMapper.map(reader);
        }
        return new Fragments(Utils.checkNotNull(channelInfoFragment, "channelInfoFragment == null"));
      }
    }
  }
}
