/*
 * Holds the entitlement data of a VOD asset read from a GraphQL response: its type name, an ID, an
 * optional expiry date for playback and a playback flag. Mapper reads the four values from a
 * ResponseReader by index into the fields array, and marshaller() writes them back in the same
 * order. equals compares all four values, while hashCode and toString are built on first call and
 * cached.
 */
package app.fragment;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VodAssetEntitlementFragment {
  /**
   * id and playbackAvailableUntil are custom scalars, so their Java values come from the scalar
   * mapping for ScalarType.ID and ScalarType.DATE; playbackAvailableUntil is the only optional
   * entry.
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("playbackAvailableUntil", "playbackAvailableUntil", null, true, ScalarType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("playback", "playback", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The fragment applies only to objects whose runtime type name is VODAssetEntitlement.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODAssetEntitlement"));

  final @NotNull String typeName;

  final @NotNull String id;

  /**
   * Null when the response has no end date for playback.
   */
  final @Nullable Date playbackAvailableUntil;

  final boolean playback;

  private transient volatile String toStringValue;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  public VodAssetEntitlementFragment(@NotNull String __typename, @NotNull String id,
      @Nullable Date playbackAvailableUntil, boolean playback) {
    this.typeName = checkNotNull(__typename, "__typename == null");
    this.id = checkNotNull(id, "id == null");
    this.playbackAvailableUntil = playbackAvailableUntil;
    this.playback = playback;
  }

  public @NotNull String id() {
    return this.id;
  }

  /**
   * The same as id(), under the name the app's callers use.
   */
  public String getId() {
    return id();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typeName);
        // Custom scalars must be written with writeCustom, so the generic ResponseField entries
        // are cast to CustomTypeField.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], playbackAvailableUntil);
        writer.writeBoolean(fields[3], playback);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VodAssetEntitlementFragment) {
      VodAssetEntitlementFragment that = (VodAssetEntitlementFragment) o;
      return this.typeName.equals(that.typeName)
       && this.id.equals(that.id)
       && (this.playbackAvailableUntil == null ? that.playbackAvailableUntil == null : this.playbackAvailableUntil.equals(that.playbackAvailableUntil))
       && this.playback == that.playback;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so two objects differing only in
      // playback still hash apart.
      int h = 1;
      h *= 1000003;
      h ^= typeName.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (playbackAvailableUntil == null) ? 0 : playbackAvailableUntil.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(playback).hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  @Override
  public String toString() {
    if (toStringValue == null) {
      toStringValue = "VodAssetEntitlementFragment{"
        + "__typename=" + typeName + ", "
        + "id=" + id + ", "
        + "playbackAvailableUntil=" + playbackAvailableUntil + ", "
        + "playback=" + playback
      + "}";
    }
    return toStringValue;
  }

  public static final class Mapper implements ResponseFieldMapper<VodAssetEntitlementFragment> {
    @Override
    public VodAssetEntitlementFragment map(ResponseReader reader) {
      final String typeName = reader.readString(fields[0]);
      // The casts require the reader to return a String for ID and a Date for DATE; any other
      // value type throws ClassCastException here.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final Date playbackAvailableUntil = (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
      // The value is unboxed to a primitive, so a null from the reader throws NullPointerException
      // before the constructor runs.
      final boolean playback = reader.readBoolean(fields[3]);
      return new VodAssetEntitlementFragment(typeName, id, playbackAvailableUntil, playback);
    }
  }
}
