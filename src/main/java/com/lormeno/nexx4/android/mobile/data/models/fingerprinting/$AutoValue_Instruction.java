package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Instruction extends Instruction {

  private final String channelId;

  private final long displayDuration;

  private final DisplayCharacteristics displayCharacteristics;

  private final String obfuscationSeed;

  $AutoValue_Instruction(
      String channelId,
      long displayDuration,
      DisplayCharacteristics displayCharacteristics,
      String obfuscationSeed) {
    if (channelId == null) {
      throw new NullPointerException("Null channelId");
    }
    this.channelId = channelId;
    this.displayDuration = displayDuration;
    if (displayCharacteristics == null) {
      throw new NullPointerException("Null displayCharacteristics");
    }
    this.displayCharacteristics = displayCharacteristics;
    if (obfuscationSeed == null) {
      throw new NullPointerException("Null obfuscationSeed");
    }
    this.obfuscationSeed = obfuscationSeed;
  }

  @SerializedName("channelId")
  @Override
  public String channelId() {
    return channelId;
  }

  @SerializedName("displayDuration")
  @Override
  public long displayDuration() {
    return displayDuration;
  }

  @SerializedName("displayCharacteristics")
  @Override
  public DisplayCharacteristics displayCharacteristics() {
    return displayCharacteristics;
  }

  @SerializedName("obfuscationSeed")
  @Override
  public String obfuscationSeed() {
    return obfuscationSeed;
  }

  @Override
  public String toString() {
    return "Instruction{"
         + "channelId=" + channelId + ", "
         + "displayDuration=" + displayDuration + ", "
         + "displayCharacteristics=" + displayCharacteristics + ", "
         + "obfuscationSeed=" + obfuscationSeed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Instruction) {
      Instruction that = (Instruction) o;
      return (this.channelId.equals(that.channelId()))
           && (this.displayDuration == that.displayDuration())
           && (this.displayCharacteristics.equals(that.displayCharacteristics()))
           && (this.obfuscationSeed.equals(that.obfuscationSeed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= channelId.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit duration into 32 bits by XORing its high and low halves, as Long.hashCode
    // does. For example, 5 gives 5, while 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
    h$ ^= (int) ((displayDuration >>> 32) ^ displayDuration);
    h$ *= 1000003;
    h$ ^= displayCharacteristics.hashCode();
    h$ *= 1000003;
    h$ ^= obfuscationSeed.hashCode();
    return h$;
  }

}
