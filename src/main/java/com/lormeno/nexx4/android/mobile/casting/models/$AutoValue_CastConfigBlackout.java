/*
 * Holds an immutable blackout entry that pairs a channel id string with integer start and end
 * values. It compares by value and has a Builder that requires all three before building. Only
 * channelId is null-checked; start and end are stored exactly as given.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CastConfigBlackout extends CastConfigBlackout {

  private final String channelId;
  private final int start;
  private final int end;

  /**
   * Only the string needs a null check; the int parameters cannot be null.
   */
  $AutoValue_CastConfigBlackout(
      String channelId,
      int start,
      int end) {
    if (channelId == null) {
      throw new NullPointerException("Null channelId");
    }
    this.channelId = channelId;
    this.start = start;
    this.end = end;
  }

  @SerializedName("channelId")
  @Override
  public String channelId() {
    return channelId;
  }

  @SerializedName("start")
  @Override
  public int start() {
    return start;
  }

  @SerializedName("end")
  @Override
  public int end() {
    return end;
  }

  @Override
  public String toString() {
    return "CastConfigBlackout{"
        + "channelId=" + channelId + ", "
        + "start=" + start + ", "
        + "end=" + end
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any CastConfigBlackout with the same channel id and the exact same start and end
    // ints.
    if (o instanceof CastConfigBlackout) {
      CastConfigBlackout that = (CastConfigBlackout) o;
      return (this.channelId.equals(that.channelId()))
           && (this.start == that.start())
           && (this.end == that.end());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the channelId hash first, then XORs in the raw start and end ints, each after a
    // multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.channelId.hashCode();
    h$ *= 1000003;
    h$ ^= this.start;
    h$ *= 1000003;
    h$ ^= this.end;
    return h$;
  }

  /**
   * start and end are held as Integer so that null marks a value never supplied; without this, an
   * unset start would read as 0 and pass build().
   */
  static final class Builder extends CastConfigBlackout.Builder {
    private String channelId;
    private Integer start;
    private Integer end;
    Builder() {
    }
    @Override
    public CastConfigBlackout.Builder channelId(String channelId) {
      if (channelId == null) {
        throw new NullPointerException("Null channelId");
      }
      this.channelId = channelId;
      return this;
    }
    @Override
    public CastConfigBlackout.Builder start(int start) {
      this.start = start;
      return this;
    }
    @Override
    public CastConfigBlackout.Builder end(int end) {
      this.end = end;
      return this;
    }
    @Override
    public CastConfigBlackout build() {
      // Setting only channelId and calling build() throws "Missing required properties: start
      // end"; setting start to 0 counts as set.
      String missing = "";
      if (this.channelId == null) {
        missing += " channelId";
      }
      if (this.start == null) {
        missing += " start";
      }
      if (this.end == null) {
        missing += " end";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CastConfigBlackout(
          this.channelId,
          this.start,
          this.end);
    }
  }

}
