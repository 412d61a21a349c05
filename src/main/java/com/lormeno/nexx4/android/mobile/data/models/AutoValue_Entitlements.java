/*
 * Holds eight TV feature values as a concrete Entitlements: six boolean flags and two dates, all
 * in final fields. Callers set every property on the nested Builder and then call build(), which
 * checks that none was left unset and passes the values to the private constructor. The resulting
 * object answers the accessors, compares by value and hashes from the same eight fields.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import java.util.Date;

final class AutoValue_Entitlements extends Entitlements {

  private final boolean restartTV;

  private final boolean catchupTV;

  private final boolean pauseLiveTV;

  private final boolean networkRecording;

  private final Date networkRecordingPlannableUntil;

  private final Date catchupAvailableUntil;

  private final boolean payPerView;

  private final boolean payPerViewAvailable;

  /**
   * Private, so build() is the only caller; by then both dates are known to be non-null, which
   * equals and hashCode rely on when they call methods on them directly.
   */
  private AutoValue_Entitlements(
      boolean restartTV,
      boolean catchupTV,
      boolean pauseLiveTV,
      boolean networkRecording,
      Date networkRecordingPlannableUntil,
      Date catchupAvailableUntil,
      boolean payPerView,
      boolean payPerViewAvailable) {
    this.restartTV = restartTV;
    this.catchupTV = catchupTV;
    this.pauseLiveTV = pauseLiveTV;
    this.networkRecording = networkRecording;
    this.networkRecordingPlannableUntil = networkRecordingPlannableUntil;
    this.catchupAvailableUntil = catchupAvailableUntil;
    this.payPerView = payPerView;
    this.payPerViewAvailable = payPerViewAvailable;
  }

  @Override
  public boolean restartTV() {
    return restartTV;
  }

  @Override
  public boolean catchupTV() {
    return catchupTV;
  }

  @Override
  public boolean pauseLiveTV() {
    return pauseLiveTV;
  }

  @Override
  public boolean networkRecording() {
    return networkRecording;
  }

  @Override
  public Date networkRecordingPlannableUntil() {
    return networkRecordingPlannableUntil;
  }

  @Override
  public Date catchupAvailableUntil() {
    return catchupAvailableUntil;
  }

  @Override
  public boolean payPerView() {
    return payPerView;
  }

  @Override
  public boolean payPerViewAvailable() {
    return payPerViewAvailable;
  }

  @Override
  public String toString() {
    return "Entitlements{"
        + "restartTV=" + restartTV + ", "
        + "catchupTV=" + catchupTV + ", "
        + "pauseLiveTV=" + pauseLiveTV + ", "
        + "networkRecording=" + networkRecording + ", "
        + "networkRecordingPlannableUntil=" + networkRecordingPlannableUntil + ", "
        + "catchupAvailableUntil=" + catchupAvailableUntil + ", "
        + "payPerView=" + payPerView + ", "
        + "payPerViewAvailable=" + payPerViewAvailable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its accessors, not its fields, so any Entitlements with the
    // same values counts as equal. Booleans compare with ==, and dates compare with Date.equals,
    // which matches on the same millisecond instant.
    if (o instanceof Entitlements) {
      Entitlements that = (Entitlements) o;
      return (this.restartTV == that.restartTV())
           && (this.catchupTV == that.catchupTV())
           && (this.pauseLiveTV == that.pauseLiveTV())
           && (this.networkRecording == that.networkRecording())
           && this.networkRecordingPlannableUntil.equals(that.networkRecordingPlannableUntil())
           && this.catchupAvailableUntil.equals(that.catchupAvailableUntil())
           && (this.payPerView == that.payPerView())
           && (this.payPerViewAvailable == that.payPerViewAvailable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field, with int overflow wrapping
    // silently. Booleans contribute 1231 or 1237, the constants Boolean.hashCode uses. For
    // example, with restartTV true the value after the first field is 1000003 ^ 1231. Every field
    // that equals compares is mixed in here, so equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= restartTV ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= catchupTV ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= pauseLiveTV ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= networkRecording ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= networkRecordingPlannableUntil.hashCode();
    h$ *= 1000003;
    h$ ^= catchupAvailableUntil.hashCode();
    h$ *= 1000003;
    h$ ^= payPerView ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= payPerViewAvailable ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends Entitlements.Builder {
    /**
     * Boxed Boolean rather than boolean, so null means "not yet set" and build() can tell an unset
     * flag from one set to false.
     */
    private Boolean restartTV;
    private Boolean catchupTV;
    private Boolean pauseLiveTV;
    private Boolean networkRecording;
    private Date networkRecordingPlannableUntil;
    private Date catchupAvailableUntil;
    private Boolean payPerView;
    private Boolean payPerViewAvailable;
    Builder() {
    }
    @Override
    public Entitlements.Builder restartTV(boolean restartTV) {
      this.restartTV = restartTV;
      return this;
    }
    @Override
    public Entitlements.Builder catchupTV(boolean catchupTV) {
      this.catchupTV = catchupTV;
      return this;
    }
    @Override
    public Entitlements.Builder pauseLiveTV(boolean pauseLiveTV) {
      this.pauseLiveTV = pauseLiveTV;
      return this;
    }
    @Override
    public Entitlements.Builder networkRecording(boolean networkRecording) {
      this.networkRecording = networkRecording;
      return this;
    }
    @Override
    public Entitlements.Builder networkRecordingPlannableUntil(Date networkRecordingPlannableUntil) {
      // A null date is rejected at the setter, so the failure points at the call that passed it
      // rather than surfacing later in build().
      if (networkRecordingPlannableUntil == null) {
        throw new NullPointerException("Null networkRecordingPlannableUntil");
      }
      this.networkRecordingPlannableUntil = networkRecordingPlannableUntil;
      return this;
    }
    @Override
    public Entitlements.Builder catchupAvailableUntil(Date catchupAvailableUntil) {
      if (catchupAvailableUntil == null) {
        throw new NullPointerException("Null catchupAvailableUntil");
      }
      this.catchupAvailableUntil = catchupAvailableUntil;
      return this;
    }
    @Override
    public Entitlements.Builder payPerView(boolean payPerView) {
      this.payPerView = payPerView;
      return this;
    }
    @Override
    public Entitlements.Builder payPerViewAvailable(boolean payPerViewAvailable) {
      this.payPerViewAvailable = payPerViewAvailable;
      return this;
    }
    @Override
    public Entitlements build() {
      // The name of each unset property is appended with a leading space, so one exception lists
      // every gap in check order. For example, leaving only payPerView and catchupAvailableUntil
      // unset gives "Missing required properties: catchupAvailableUntil payPerView".
      String missing = "";
      if (restartTV == null) {
        missing += " restartTV";
      }
      if (catchupTV == null) {
        missing += " catchupTV";
      }
      if (pauseLiveTV == null) {
        missing += " pauseLiveTV";
      }
      if (networkRecording == null) {
        missing += " networkRecording";
      }
      if (networkRecordingPlannableUntil == null) {
        missing += " networkRecordingPlannableUntil";
      }
      if (catchupAvailableUntil == null) {
        missing += " catchupAvailableUntil";
      }
      if (payPerView == null) {
        missing += " payPerView";
      }
      if (payPerViewAvailable == null) {
        missing += " payPerViewAvailable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Auto-unboxing the Boolean fields cannot meet a null here, because the checks above throw
      // if any property is still unset.
      return new AutoValue_Entitlements(
          restartTV,
          catchupTV,
          pauseLiveTV,
          networkRecording,
          networkRecordingPlannableUntil,
          catchupAvailableUntil,
          payPerView,
          payPerViewAvailable);
    }
  }

}
