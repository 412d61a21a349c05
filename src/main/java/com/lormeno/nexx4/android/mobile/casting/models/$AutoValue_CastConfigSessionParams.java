/*
 * Holds an immutable set of three required session strings: a device id, a user id and a token.
 * Each is null-checked both in the constructor and in its Builder setter. Value equality and
 * hashing cover all three in order. The accessors declare snake_case JSON keys device_id and
 * user_id, while the token key matches its name.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CastConfigSessionParams extends CastConfigSessionParams {

  private final String deviceId;
  private final String userId;
  private final String token;

  /**
   * Checks run in order, so a call with every argument null throws "Null deviceId" first.
   */
  $AutoValue_CastConfigSessionParams(
      String deviceId,
      String userId,
      String token) {
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  /**
   * The declared key "device_id" differs from the accessor name, so the Java name and the JSON key
   * can change independently.
   */
  @SerializedName("device_id")
  @Override
  public String deviceId() {
    return deviceId;
  }

  @SerializedName("user_id")
  @Override
  public String userId() {
    return userId;
  }

  @SerializedName("token")
  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    // The text includes all three values as stored, token included.
    return "CastConfigSessionParams{"
        + "deviceId=" + deviceId + ", "
        + "userId=" + userId + ", "
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality needs all three strings to match exactly, with case-sensitive String.equals
    // comparisons.
    if (o instanceof CastConfigSessionParams) {
      CastConfigSessionParams that = (CastConfigSessionParams) o;
      return (this.deviceId.equals(that.deviceId()))
           && (this.userId.equals(that.userId()))
           && (this.token.equals(that.token()));
    }
    return false;
  }

  /**
   * Multiplies by the constant and XORs in each string's hash in the order deviceId, userId,
   * token.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= this.userId.hashCode();
    h$ *= 1000003;
    h$ ^= this.token.hashCode();
    return h$;
  }

  /**
   * Each field stays null until its setter is called; the setters throw on null, so a field cannot
   * be reset to unset once given.
   */
  static final class Builder extends CastConfigSessionParams.Builder {
    private String deviceId;
    private String userId;
    private String token;
    Builder() {
    }
    @Override
    public CastConfigSessionParams.Builder deviceId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException("Null deviceId");
      }
      this.deviceId = deviceId;
      return this;
    }
    @Override
    public CastConfigSessionParams.Builder userId(String userId) {
      if (userId == null) {
        throw new NullPointerException("Null userId");
      }
      this.userId = userId;
      return this;
    }
    @Override
    public CastConfigSessionParams.Builder token(String token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }
    @Override
    public CastConfigSessionParams build() {
      // Setting only deviceId and calling build() throws "Missing required properties: userId
      // token", naming both gaps at once.
      String missing = "";
      if (this.deviceId == null) {
        missing += " deviceId";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.token == null) {
        missing += " token";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All three values are non-null here, so the constructor's own null checks cannot fail.
      return new AutoValue_CastConfigSessionParams(
          this.deviceId,
          this.userId,
          this.token);
    }
  }

}
