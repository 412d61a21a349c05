package app.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Immutable model of an EventEntitlements object. All nine fields are required. The two strings
 * and two dates are null-checked in the constructor, and the flags are primitives with no null
 * state.
 */
public class EntitlementsFragment {

  /**
   * marshal() and EntitlementsFragmentMapper address these nine fields by index 0..8, so
   * reordering must be mirrored in both. Indexes 5 and 7 are the date fields, read and written as
   * custom scalars.
   */
  static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forBoolean("pauseLiveTV", "pauseLiveTV", null, false, Collections.emptyList()), ResponseField.forBoolean("restartTV", "restartTV", null, false, Collections.emptyList()), ResponseField.forBoolean("catchupTV", "catchupTV", null, false, Collections.emptyList()), ResponseField.forCustomType("catchupTVAvailableUntil", "catchupTVAvailableUntil", null, false, ScalarType.DATE, Collections.emptyList()), ResponseField.forBoolean("networkRecording", "networkRecording", null, false, Collections.emptyList()), ResponseField.forCustomType("networkRecordingPlannableUntil", "networkRecordingPlannableUntil", null, false, ScalarType.DATE, Collections.emptyList()), ResponseField.forBoolean("ppvTV", "ppvTV", null, false, Collections.emptyList()) };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] { "EventEntitlements" }));

  final String typename;

  final String id;

  final boolean pauseLiveTV;

  final boolean restartTV;

  final boolean catchupTV;

  /**
   * The getters return the stored Date instances themselves. Callers must not modify them, because
   * hashCode and toString are cached after their first call.
   */
  final Date catchupTVAvailableUntil;

  final boolean networkRecording;

  final Date networkRecordingPlannableUntil;

  final boolean ppvTV;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  public EntitlementsFragment(String typename, String id, boolean pauseLiveTV,
      boolean restartTV, boolean catchupTV, Date catchupTVAvailableUntil, boolean networkRecording,
      Date networkRecordingPlannableUntil, boolean ppvTV) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.pauseLiveTV = pauseLiveTV;
    this.restartTV = restartTV;
    this.catchupTV = catchupTV;
    // The dates must be non-null because equals and hashCode call methods on them without a null
    // guard.
    this.catchupTVAvailableUntil = Utils.checkNotNull(catchupTVAvailableUntil, "catchupTVAvailableUntil == null");
    this.networkRecording = networkRecording;
    this.networkRecordingPlannableUntil = Utils.checkNotNull(networkRecordingPlannableUntil, "networkRecordingPlannableUntil == null");
    this.ppvTV = ppvTV;
  }

  public boolean getPauseLiveTV() {
    return pauseLiveTV;
  }

  /**
   * The same as getPauseLiveTV(), under the name the app's callers use.
   */
  public boolean pauseLiveTV() {
    return getPauseLiveTV();
  }

  /**
   * The same as getPauseLiveTV(), under the name the app's callers use.
   */
  public boolean isPauseLiveTv() {
    return getPauseLiveTV();
  }

  /**
   * The same as getPauseLiveTV(), under the name the app's callers use.
   */
  public boolean isPauseLiveTV() {
    return getPauseLiveTV();
  }

  public boolean getRestartTV() {
    return restartTV;
  }

  /**
   * The same as getRestartTV(), under the name the app's callers use.
   */
  public boolean getRestartPlayback() {
    return getRestartTV();
  }

  /**
   * The same as getRestartTV(), under the name the app's callers use.
   */
  public boolean restartTV() {
    return getRestartTV();
  }

  /**
   * The same as getRestartTV(), under the name the app's callers use.
   */
  public boolean isRestartTv() {
    return getRestartTV();
  }

  /**
   * The same as getRestartTV(), under the name the app's callers use.
   */
  public boolean isRestartTV() {
    return getRestartTV();
  }

  public boolean getCatchupTV() {
    return catchupTV;
  }

  /**
   * The same as getCatchupTV(), under the name the app's callers use.
   */
  public boolean getCatchupPlayback() {
    return getCatchupTV();
  }

  /**
   * The same as getCatchupTV(), under the name the app's callers use.
   */
  public boolean catchupTV() {
    return getCatchupTV();
  }

  /**
   * The same as getCatchupTV(), under the name the app's callers use.
   */
  public boolean isCatchupTv() {
    return getCatchupTV();
  }

  /**
   * The same as getCatchupTV(), under the name the app's callers use.
   */
  public boolean isCatchupTV() {
    return getCatchupTV();
  }

  public Date getCatchupTVAvailableUntil() {
    return catchupTVAvailableUntil;
  }

  /**
   * The same as getCatchupTVAvailableUntil(), under the name the app's callers use.
   */
  public Date catchupAvailableUntil() {
    return getCatchupTVAvailableUntil();
  }

  /**
   * The same as getCatchupTVAvailableUntil(), under the name the app's callers use.
   */
  public Date getCatchupAvailableUntil() {
    return getCatchupTVAvailableUntil();
  }

  public boolean getNetworkRecording() {
    return networkRecording;
  }

  /**
   * The same as getNetworkRecording(), under the name the app's callers use.
   */
  public boolean networkRecording() {
    return getNetworkRecording();
  }

  /**
   * The same as getNetworkRecording(), under the name the app's callers use.
   */
  public boolean isNetworkRecording() {
    return getNetworkRecording();
  }

  public Date getNetworkRecordingPlannableUntil() {
    return networkRecordingPlannableUntil;
  }

  /**
   * The same as getNetworkRecordingPlannableUntil(), under the name the app's callers use.
   */
  public Date getNetworkRecordingAvailableUntil() {
    return getNetworkRecordingPlannableUntil();
  }

  /**
   * The same as getNetworkRecordingPlannableUntil(), under the name the app's callers use.
   */
  public Date networkRecordingPlannableUntil() {
    return getNetworkRecordingPlannableUntil();
  }

  public boolean getPpvTV() {
    return ppvTV;
  }

  /**
   * The same as getPpvTV(), under the name the app's callers use.
   */
  public boolean isPayPerViewAvailable() {
    return getPpvTV();
  }

  /**
   * The same as getPpvTV(), under the name the app's callers use.
   */
  public boolean payPerViewAvailable() {
    return getPpvTV();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeBoolean(FIELDS[2], pauseLiveTV);
        writer.writeBoolean(FIELDS[3], restartTV);
        writer.writeBoolean(FIELDS[4], catchupTV);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], catchupTVAvailableUntil);
        writer.writeBoolean(FIELDS[6], networkRecording);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], networkRecordingPlannableUntil);
        writer.writeBoolean(FIELDS[8], ppvTV);
      }
    };
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "EntitlementsFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "pauseLiveTV=" + pauseLiveTV + ", "
        + "restartTV=" + restartTV + ", "
        + "catchupTV=" + catchupTV + ", "
        + "catchupTVAvailableUntil=" + catchupTVAvailableUntil + ", "
        + "networkRecording=" + networkRecording + ", "
        + "networkRecordingPlannableUntil=" + networkRecordingPlannableUntil + ", "
        + "ppvTV=" + ppvTV
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntitlementsFragment) {
      EntitlementsFragment that = (EntitlementsFragment) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.pauseLiveTV == that.pauseLiveTV
       && this.restartTV == that.restartTV
       && this.catchupTV == that.catchupTV
       && this.catchupTVAvailableUntil.equals(that.catchupTVAvailableUntil)
       && this.networkRecording == that.networkRecording
       && this.networkRecordingPlannableUntil.equals(that.networkRecordingPlannableUntil)
       && this.ppvTV == that.ppvTV;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, XORs in the next field's hash, and wraps on int overflow.
    // Each flag contributes 1231 when true or 1237 when false. Two fragments that differ only in
    // ppvTV therefore end with hashes that differ in the low bits: 1231 ^ 1237 = 6.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(pauseLiveTV).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(restartTV).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(catchupTV).hashCode();
      h *= 1000003;
      h ^= catchupTVAvailableUntil.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(networkRecording).hashCode();
      h *= 1000003;
      h ^= networkRecordingPlannableUntil.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(ppvTV).hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag as true
      // also reads the finished hash.
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  public static final class EntitlementsFragmentMapper implements ResponseFieldMapper<EntitlementsFragment> {
    @Override
    public EntitlementsFragment map(ResponseReader reader) {
      // Reads run in FIELDS order, matching the indexes used by marshal().
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final boolean pauseLiveTV = reader.readBoolean(FIELDS[2]);
      final boolean restartTV = reader.readBoolean(FIELDS[3]);
      final boolean catchupTV = reader.readBoolean(FIELDS[4]);
      // The cast relies on the adapter registered for this custom scalar returning a
      // java.util.Date. Any other type fails here with a ClassCastException, and a null fails in
      // the constructor.
      final Date catchupTVAvailableUntil = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      final boolean networkRecording = reader.readBoolean(FIELDS[6]);
      final Date networkRecordingPlannableUntil = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
      final boolean ppvTV = reader.readBoolean(FIELDS[8]);
      return new EntitlementsFragment(typename, id, pauseLiveTV, restartTV, catchupTV, catchupTVAvailableUntil, networkRecording, networkRecordingPlannableUntil, ppvTV);
    }
  }
}
