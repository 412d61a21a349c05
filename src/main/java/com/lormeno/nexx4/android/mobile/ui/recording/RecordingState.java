/*
 * Immutable state of the recording screen: the loaded recording details, its related content and
 * parental rating, plus four flags for removal, rating access, channel blocking and PIN
 * confirmation. The AutoValue annotation marks this as the abstract side, and
 * AutoValueRecordingState implements the getters, equality and the builder. Changes go through
 * toBuilder(), the setters and build(), which returns a new instance.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import app.cast.RecordingDetailsQuery;
import app.fragment.ParentalRatingInfo;
import app.fragment.RecordingRelatedContentFragment;

@AutoValue
public abstract class RecordingState {

    @Nullable
    public abstract RecordingDetailsQuery.Data getData();

    @Nullable
    public abstract RecordingRelatedContentFragment.RelatedContent getRelatedContent();

    @Nullable
    public abstract ParentalRatingInfo getParentalRatingInfo();

    /**
     * Primitive flags: a builder must set each one before build(), unlike the three nullable
     * objects above.
     */
    public abstract boolean isRecordingRemoved();

    public abstract boolean hasParentalRatingAccess();

    public abstract boolean isPinCodeConfirmed();

    public abstract boolean isChannelBlocked();

    public abstract RecordingStateBuilder toBuilder();

    /**
     * Starting point for a new state. It presets recordingRemoved, channelBlocked and
     * pinCodeConfirmed to false and hasParentalRatingAccess to true, and leaves the three nullable
     * objects unset, so calling build() right away gives a valid default state.
     */
    public static RecordingState.RecordingStateBuilder builder() {
        return new AutoValueRecordingState.AutoValueRecordingStateBuilder()
                .setRecordingRemoved(false)
                .setChannelBlocked(false)
                .setHasParentalRatingAccess(true)
                .setPinCodeConfirmed(false);
    }

    @AutoValue.Builder
    public abstract static class RecordingStateBuilder {
        public abstract RecordingStateBuilder setData(@Nullable RecordingDetailsQuery.Data data);

        public abstract RecordingStateBuilder setRelatedContent(@Nullable RecordingRelatedContentFragment.RelatedContent relatedContent);

        public abstract RecordingStateBuilder setParentalRatingInfo(@Nullable ParentalRatingInfo parentalRatingInfo);

        public abstract RecordingStateBuilder setRecordingRemoved(boolean recordingRemoved);

        public abstract RecordingStateBuilder setHasParentalRatingAccess(boolean hasParentalRatingAccess);

        public abstract RecordingStateBuilder setChannelBlocked(boolean channelBlocked);

        public abstract RecordingStateBuilder setPinCodeConfirmed(boolean pinCodeConfirmed);

        public abstract RecordingState build();

    }
}
