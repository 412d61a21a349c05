/*
 * Declares the immutable state the event screen renders: nullable event data, related content and
 * rating info, plus three required flags. builder() presets the flags to rating access granted,
 * channel not blocked and PIN not confirmed. A state built without touching the flags therefore
 * never fails the required-value check, and toBuilder() derives changed copies.
 */
package com.lormeno.nexx4.android.mobile.ui.event;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import app.cast.EventDetailsQuery.Data;
import app.fragment.ParentalRatingInfo;
import app.cast.EventDetailsRelatedContentQuery.RelatedContent;

@AutoValue
public abstract class EventState {

    public static Builder builder() {
        return new AutoValue_EventState.Builder()
                .setChannelBlocked(false)
                .setHasParentalRatingAccess(true)
                .setPinCodeConfirmed(false);
    }

    @Nullable
    public abstract Data getData();

    @Nullable
    public abstract RelatedContent getRelatedContent();

    public abstract boolean hasParentalRatingAccess();

    @Nullable
    public abstract ParentalRatingInfo getParentalRatingInfo();

    public abstract boolean isChannelBlocked();

    public abstract boolean isPinCodeConfirmed();

    /**
     * Returns a builder holding every current value, so one property can change while the rest
     * carry over.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(@Nullable Data data);
        public abstract Builder setRelatedContent(@Nullable RelatedContent relatedContent);
        public abstract Builder setHasParentalRatingAccess(boolean hasParentalRatingAccess);
        public abstract Builder setParentalRatingInfo(@Nullable ParentalRatingInfo parentalRatingInfo);
        public abstract Builder setChannelBlocked(boolean channelBlocked);
        public abstract Builder setPinCodeConfirmed(boolean pinCodeConfirmed);

        public abstract EventState build();
    }
}
