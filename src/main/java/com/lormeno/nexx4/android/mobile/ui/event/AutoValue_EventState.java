/*
 * Holds one immutable snapshot of the event screen: the loaded event data, its related content,
 * parental-rating info and three access flags. Instances come only from the nested Builder. Its
 * build() checks that the three flags were set and then calls the private constructor. toBuilder()
 * copies every value back into a fresh Builder, so a caller can change one property and build a
 * new snapshot. Equality and hashing cover all six values, so two snapshots with the same contents
 * compare equal.
 */
package com.lormeno.nexx4.android.mobile.ui.event;

import androidx.annotation.Nullable;

import app.cast.EventDetailsQuery.Data;
import app.fragment.ParentalRatingInfo;
import app.cast.EventDetailsRelatedContentQuery.RelatedContent;

final class AutoValue_EventState extends EventState {

  private final Data data;
  private final RelatedContent relatedContent;
  private final boolean hasParentalRatingAccess;
  private final ParentalRatingInfo parentalRatingInfo;
  private final boolean channelBlocked;
  private final boolean isPinCodeConfirmed;

  private AutoValue_EventState(
      Data data,
      RelatedContent relatedContent,
      boolean hasParentalRatingAccess,
      ParentalRatingInfo parentalRatingInfo,
      boolean channelBlocked,
      boolean isPinCodeConfirmed) {
    this.data = data;
    this.relatedContent = relatedContent;
    this.hasParentalRatingAccess = hasParentalRatingAccess;
    this.parentalRatingInfo = parentalRatingInfo;
    this.channelBlocked = channelBlocked;
    this.isPinCodeConfirmed = isPinCodeConfirmed;
  }

  @Override
  public Data getData() {
    return data;
  }

  @Override
  public RelatedContent getRelatedContent() {
    return relatedContent;
  }

  @Override
  public boolean hasParentalRatingAccess() {
    return hasParentalRatingAccess;
  }

  @Override
  public ParentalRatingInfo getParentalRatingInfo() {
    return parentalRatingInfo;
  }

  @Override
  public boolean isChannelBlocked() {
    return channelBlocked;
  }

  @Override
  public boolean isPinCodeConfirmed() {
    return isPinCodeConfirmed;
  }

  @Override
  public String toString() {
    return "EventState{"
        + "data=" + data + ", "
        + "relatedContent=" + relatedContent + ", "
        + "hasParentalRatingAccess=" + hasParentalRatingAccess + ", "
        + "parentalRatingInfo=" + parentalRatingInfo + ", "
        + "channelBlocked=" + channelBlocked + ", "
        + "isPinCodeConfirmed=" + isPinCodeConfirmed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any EventState, not only this class, by reading the other side through its getters.
    // A null field equals only a null value on the other side.
    if (o instanceof EventState) {
      EventState that = (EventState) o;
      return ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
           && ((this.relatedContent == null) ? (that.getRelatedContent() == null) : this.relatedContent.equals(that.getRelatedContent()))
           && (this.hasParentalRatingAccess == that.hasParentalRatingAccess())
           && ((this.parentalRatingInfo == null) ? (that.getParentalRatingInfo() == null) : this.parentalRatingInfo.equals(that.getParentalRatingInfo()))
           && (this.channelBlocked == that.isChannelBlocked())
           && (this.isPinCodeConfirmed == that.isPinCodeConfirmed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the six values in field order. Each step multiplies by 1000003 and XORs in the next
    // value, using 0 for a null object and 1231 or 1237 for true or false. Equal snapshots
    // therefore give equal hashes, as equals() requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : data.hashCode();
    h$ *= 1000003;
    h$ ^= (relatedContent == null) ? 0 : relatedContent.hashCode();
    h$ *= 1000003;
    h$ ^= hasParentalRatingAccess ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (parentalRatingInfo == null) ? 0 : parentalRatingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= channelBlocked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isPinCodeConfirmed ? 1231 : 1237;
    return h$;
  }

  @Override
  public EventState.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Keeps the three flags as boxed Boolean so that null can mean never set; build() relies on this
   * to report missing values.
   */
  static final class Builder extends EventState.Builder {
    private Data data;
    private RelatedContent relatedContent;
    private Boolean hasParentalRatingAccess;
    private ParentalRatingInfo parentalRatingInfo;
    private Boolean channelBlocked;
    private Boolean isPinCodeConfirmed;
    /**
     * Starts with every value unset; EventState.builder() uses it and presets the three flags
     * right away.
     */
    Builder() {
    }
    /**
     * Copies each value of an existing snapshot for toBuilder(). The flags come back already set,
     * so build() on the copy cannot fail the required-value check.
     */
    private Builder(EventState source) {
      this.data = source.getData();
      this.relatedContent = source.getRelatedContent();
      this.hasParentalRatingAccess = source.hasParentalRatingAccess();
      this.parentalRatingInfo = source.getParentalRatingInfo();
      this.channelBlocked = source.isChannelBlocked();
      this.isPinCodeConfirmed = source.isPinCodeConfirmed();
    }
    @Override
    public EventState.Builder setData(@Nullable Data data) {
      this.data = data;
      return this;
    }
    @Override
    public EventState.Builder setRelatedContent(@Nullable RelatedContent relatedContent) {
      this.relatedContent = relatedContent;
      return this;
    }
    @Override
    public EventState.Builder setHasParentalRatingAccess(boolean hasParentalRatingAccess) {
      this.hasParentalRatingAccess = hasParentalRatingAccess;
      return this;
    }
    @Override
    public EventState.Builder setParentalRatingInfo(@Nullable ParentalRatingInfo parentalRatingInfo) {
      this.parentalRatingInfo = parentalRatingInfo;
      return this;
    }
    @Override
    public EventState.Builder setChannelBlocked(boolean channelBlocked) {
      this.channelBlocked = channelBlocked;
      return this;
    }
    @Override
    public EventState.Builder setPinCodeConfirmed(boolean isPinCodeConfirmed) {
      this.isPinCodeConfirmed = isPinCodeConfirmed;
      return this;
    }
    @Override
    public EventState build() {
      // Collects the name of every unset flag so that one exception names them all. For example,
      // if only channelBlocked was never set, the message ends with " channelBlocked". The three
      // nullable objects are not checked.
      String missing = "";
      if (this.hasParentalRatingAccess == null) {
        missing += " hasParentalRatingAccess";
      }
      if (this.channelBlocked == null) {
        missing += " channelBlocked";
      }
      if (this.isPinCodeConfirmed == null) {
        missing += " isPinCodeConfirmed";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes the three flags, which the checks above guarantee are non-null.
      return new AutoValue_EventState(
          this.data,
          this.relatedContent,
          this.hasParentalRatingAccess,
          this.parentalRatingInfo,
          this.channelBlocked,
          this.isPinCodeConfirmed);
    }
  }

}
