/*
 * Holds a registered device's settings in final fields: identity, type, language, naming and
 * removal flags, enablement policies, event logging options and a quick guide video. The
 * constructor throws NullPointerException for any of its five required references, while name,
 * removableFrom, eventLoggingOptions and quickGuideVideo may be null. equals, hashCode and
 * toString cover all twelve fields, so devices differing in any one are unequal. The nested
 * Builder starts empty or from toBuilder(), rejects null in required setters at once, and its
 * build() lists every required value still unset before constructing the concrete
 * AutoValue_Device.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

import app.graphql.UserQuery;
import app.type.DeviceType;
import app.type.RatingScope;

import java.util.Date;
import java.util.List;

abstract class $AutoValue_Device extends Device {

  private final String id;

  private final DeviceType deviceType;

  private final Language language;

  private final String name;

  private final boolean renameable;

  /**
   * Stored as passed; Date is mutable, so a caller changing that Date later also changes this
   * device's equality and hash.
   */
  private final Date registrationTime;

  private final boolean removable;

  /**
   * Null when no time is set; equals treats two nulls as equal and hashCode counts it as 0.
   */
  private final Date removableFrom;

  private final boolean previewModeEnabled;

  /**
   * Required and stored by reference like the Date fields; an empty list is accepted, since only
   * null is rejected.
   */
  private final List<DeviceEnablementPolicy> deviceEnablementPolicies;

  /**
   * Nullable, unlike deviceEnablementPolicies; here a null list and an empty list are not equal.
   */
  private final List<RatingScope> eventLoggingOptions;

  private final UserQuery.QuickGuideVideo quickGuideVideo;

  /**
   * Checks required values in parameter order and throws on the first null one, so the message
   * names only that field; the three booleans need no check.
   */
  $AutoValue_Device(
      String id,
      DeviceType deviceType,
      Language language,
      @Nullable String name,
      boolean renameable,
      Date registrationTime,
      boolean removable,
      @Nullable Date removableFrom,
      boolean previewModeEnabled,
      List<DeviceEnablementPolicy> deviceEnablementPolicies,
      @Nullable List<RatingScope> eventLoggingOptions,
      @Nullable UserQuery.QuickGuideVideo quickGuideVideo) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (deviceType == null) {
      throw new NullPointerException("Null deviceType");
    }
    this.deviceType = deviceType;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    this.name = name;
    this.renameable = renameable;
    if (registrationTime == null) {
      throw new NullPointerException("Null registrationTime");
    }
    this.registrationTime = registrationTime;
    this.removable = removable;
    this.removableFrom = removableFrom;
    this.previewModeEnabled = previewModeEnabled;
    if (deviceEnablementPolicies == null) {
      throw new NullPointerException("Null deviceEnablementPolicies");
    }
    this.deviceEnablementPolicies = deviceEnablementPolicies;
    this.eventLoggingOptions = eventLoggingOptions;
    this.quickGuideVideo = quickGuideVideo;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public DeviceType deviceType() {
    return deviceType;
  }

  @Override
  public Language language() {
    return language;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public boolean renameable() {
    return renameable;
  }

  @Override
  public Date registrationTime() {
    return registrationTime;
  }

  @Override
  public boolean removable() {
    return removable;
  }

  @Nullable
  @Override
  public Date removableFrom() {
    return removableFrom;
  }

  @Override
  public boolean previewModeEnabled() {
    return previewModeEnabled;
  }

  @Override
  public List<DeviceEnablementPolicy> deviceEnablementPolicies() {
    return deviceEnablementPolicies;
  }

  @Nullable
  @Override
  public List<RatingScope> eventLoggingOptions() {
    return eventLoggingOptions;
  }

  @Nullable
  @Override
  public UserQuery.QuickGuideVideo quickGuideVideo() {
    return quickGuideVideo;
  }

  /**
   * Prints null for unset optional fields, and Date and List values through their own toString.
   */
  @Override
  public String toString() {
    return "Device{"
        + "id=" + id + ", "
        + "deviceType=" + deviceType + ", "
        + "language=" + language + ", "
        + "name=" + name + ", "
        + "renameable=" + renameable + ", "
        + "registrationTime=" + registrationTime + ", "
        + "removable=" + removable + ", "
        + "removableFrom=" + removableFrom + ", "
        + "previewModeEnabled=" + previewModeEnabled + ", "
        + "deviceEnablementPolicies=" + deviceEnablementPolicies + ", "
        + "eventLoggingOptions=" + eventLoggingOptions + ", "
        + "quickGuideVideo=" + quickGuideVideo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Device) {
      Device that = (Device) o;
      // Compares with any Device through its accessors; booleans by ==, other fields by equals,
      // and each nullable field matches only when both sides are null or both are equal.
      return (this.id.equals(that.id()))
           && (this.deviceType.equals(that.deviceType()))
           && (this.language.equals(that.language()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.renameable == that.renameable())
           && (this.registrationTime.equals(that.registrationTime()))
           && (this.removable == that.removable())
           && ((this.removableFrom == null) ? (that.removableFrom() == null) : this.removableFrom.equals(that.removableFrom()))
           && (this.previewModeEnabled == that.previewModeEnabled())
           && (this.deviceEnablementPolicies.equals(that.deviceEnablementPolicies()))
           && ((this.eventLoggingOptions == null) ? (that.eventLoggingOptions() == null) : this.eventLoggingOptions.equals(that.eventLoggingOptions()))
           && ((this.quickGuideVideo == null) ? (that.quickGuideVideo() == null) : this.quickGuideVideo.equals(that.quickGuideVideo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme over all twelve fields in declaration order;
    // booleans add 1231 for true and 1237 for false, as Boolean.hashCode does, and null optional
    // fields add 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= deviceType.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= renameable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= registrationTime.hashCode();
    h$ *= 1000003;
    h$ ^= removable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (removableFrom == null) ? 0 : removableFrom.hashCode();
    h$ *= 1000003;
    h$ ^= previewModeEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= deviceEnablementPolicies.hashCode();
    h$ *= 1000003;
    h$ ^= (eventLoggingOptions == null) ? 0 : eventLoggingOptions.hashCode();
    h$ *= 1000003;
    h$ ^= (quickGuideVideo == null) ? 0 : quickGuideVideo.hashCode();
    return h$;
  }

  @Override
  public Device.Builder toBuilder() {
    return new $AutoValue_Device.Builder(this);
  }

  /**
   * The three flags are boxed Booleans so that null can mean the setter was never called, which
   * build() checks; the primitives in the value cannot express that.
   */
  static final class Builder extends Device.Builder {
    private String id;
    private DeviceType deviceType;
    private Language language;
    private String name;
    private Boolean renameable;
    private Date registrationTime;
    private Boolean removable;
    private Date removableFrom;
    private Boolean previewModeEnabled;
    private List<DeviceEnablementPolicy> deviceEnablementPolicies;
    private List<RatingScope> eventLoggingOptions;
    private UserQuery.QuickGuideVideo quickGuideVideo;
    Builder() {
    }
    /**
     * Reads each accessor of source, autoboxing the three flags, so a builder from toBuilder()
     * passes every required check in build() until a field is replaced.
     */
    private Builder(Device source) {
      this.id = source.id();
      this.deviceType = source.deviceType();
      this.language = source.language();
      this.name = source.name();
      this.renameable = source.renameable();
      this.registrationTime = source.registrationTime();
      this.removable = source.removable();
      this.removableFrom = source.removableFrom();
      this.previewModeEnabled = source.previewModeEnabled();
      this.deviceEnablementPolicies = source.deviceEnablementPolicies();
      this.eventLoggingOptions = source.eventLoggingOptions();
      this.quickGuideVideo = source.quickGuideVideo();
    }
    @Override
    public Device.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Device.Builder deviceType(DeviceType deviceType) {
      if (deviceType == null) {
        throw new NullPointerException("Null deviceType");
      }
      this.deviceType = deviceType;
      return this;
    }
    @Override
    public Device.Builder language(Language language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    /**
     * Optional setters accept null, which clears a value copied in by toBuilder().
     */
    @Override
    public Device.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public Device.Builder renameable(boolean renameable) {
      this.renameable = renameable;
      return this;
    }
    @Override
    public Device.Builder registrationTime(Date registrationTime) {
      if (registrationTime == null) {
        throw new NullPointerException("Null registrationTime");
      }
      this.registrationTime = registrationTime;
      return this;
    }
    @Override
    public Device.Builder removable(boolean removable) {
      this.removable = removable;
      return this;
    }
    @Override
    public Device.Builder removableFrom(@Nullable Date removableFrom) {
      this.removableFrom = removableFrom;
      return this;
    }
    @Override
    public Device.Builder previewModeEnabled(boolean previewModeEnabled) {
      this.previewModeEnabled = previewModeEnabled;
      return this;
    }
    @Override
    public Device.Builder deviceEnablementPolicies(List<DeviceEnablementPolicy> deviceEnablementPolicies) {
      if (deviceEnablementPolicies == null) {
        throw new NullPointerException("Null deviceEnablementPolicies");
      }
      this.deviceEnablementPolicies = deviceEnablementPolicies;
      return this;
    }
    @Override
    public Device.Builder eventLoggingOptions(@Nullable List<RatingScope> eventLoggingOptions) {
      this.eventLoggingOptions = eventLoggingOptions;
      return this;
    }
    @Override
    public Device.Builder quickGuideVideo(@Nullable UserQuery.QuickGuideVideo quickGuideVideo) {
      this.quickGuideVideo = quickGuideVideo;
      return this;
    }
    @Override
    public Device build() {
      // Gathers all unset required values before failing; a fresh builder given only id and
      // deviceType throws Missing required properties: language renameable registrationTime
      // removable previewModeEnabled deviceEnablementPolicies.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.deviceType == null) {
        missing += " deviceType";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.renameable == null) {
        missing += " renameable";
      }
      if (this.registrationTime == null) {
        missing += " registrationTime";
      }
      if (this.removable == null) {
        missing += " removable";
      }
      if (this.previewModeEnabled == null) {
        missing += " previewModeEnabled";
      }
      if (this.deviceEnablementPolicies == null) {
        missing += " deviceEnablementPolicies";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed flags unbox into the constructor's booleans here; the checks above guarantee
      // none of them is null.
      return new AutoValue_Device(
          this.id,
          this.deviceType,
          this.language,
          this.name,
          this.renameable,
          this.registrationTime,
          this.removable,
          this.removableFrom,
          this.previewModeEnabled,
          this.deviceEnablementPolicies,
          this.eventLoggingOptions,
          this.quickGuideVideo);
    }
  }

}
