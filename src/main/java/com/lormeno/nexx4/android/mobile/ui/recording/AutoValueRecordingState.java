/*
 * Immutable value implementation of RecordingState and its builder, the concrete type that
 * RecordingState.builder() creates. The three query objects may be null. The four flags are
 * primitives, but the builder holds them as boxed Booleans so it can tell an unset flag from
 * false, and build() refuses to create a state until all four are set. toBuilder() copies every
 * property into a new builder, so a caller changes one field and builds a new instance instead of
 * mutating this one. equals and hashCode cover all seven properties, which lets observers drop
 * repeated equal states.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import app.cast.RecordingDetailsQuery;
import app.fragment.ParentalRatingInfo;
import app.fragment.RecordingRelatedContentFragment;

/**
 * Fields are final and set only by the private constructor, so an instance never changes after
 * build().
 */
final class AutoValueRecordingState extends RecordingState {

    /**
     * Null in the default state from RecordingState.builder(); equals, hashCode and toString all
     * accept null for the three object fields.
     */
    private final RecordingDetailsQuery.Data data;
    private final RecordingRelatedContentFragment.RelatedContent relatedContent;
    private final ParentalRatingInfo parentalRatingInfo;
    private final boolean recordingRemoved;
    private final boolean hasParentalRatingAccess;
    private final boolean channelBlocked;
    private final boolean pinCodeConfirmed;

    @Override
    public boolean isChannelBlocked() {
        return channelBlocked;
    }

    @Override
    public RecordingDetailsQuery.Data getData() {
        return data;
    }

    @Override
    public boolean hasParentalRatingAccess() {
        return hasParentalRatingAccess;
    }

    @Override
    public boolean isPinCodeConfirmed() {
        return pinCodeConfirmed;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecordingState) {
            RecordingState that = (RecordingState) o;
            // Object properties use null-safe equality: two nulls match, a null and a non-null do
            // not. The flags compare with ==.
            return (this.data == null ? that.getData() == null : this.data.equals(that.getData()))
                    && (this.relatedContent == null ? that.getRelatedContent() == null : this.relatedContent.equals(that.getRelatedContent()))
                    && (this.parentalRatingInfo == null ? that.getParentalRatingInfo() == null : this.parentalRatingInfo.equals(that.getParentalRatingInfo()))
                    && this.recordingRemoved == that.isRecordingRemoved()
                    && this.hasParentalRatingAccess == that.hasParentalRatingAccess()
                    && this.channelBlocked == that.isChannelBlocked()
                    && this.pinCodeConfirmed == that.isPinCodeConfirmed();
        }
        return false;
    }

    @Override
    public ParentalRatingInfo getParentalRatingInfo() {
        return parentalRatingInfo;
    }

    @Override
    public boolean isRecordingRemoved() {
        return recordingRemoved;
    }

    @Override
    public RecordingRelatedContentFragment.RelatedContent getRelatedContent() {
        return relatedContent;
    }

    @Override
    public int hashCode() {
        // Mixes each property in a fixed order by multiplying by 1000003 and XOR-ing in its hash,
        // wrapping on int overflow. Null objects contribute 0 and booleans use Boolean's hash
        // values, 1231 for true and 1237 for false, so states that are equal under equals get
        // equal hashes. Example: flipping only channelBlocked changes the XOR at that step from
        // 1237 to 1231, and the difference carries through the last two multiplications.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (data == null) ? 0 : this.data.hashCode();
        h$ *= 1000003;
        h$ ^= (relatedContent == null) ? 0 : this.relatedContent.hashCode();
        h$ *= 1000003;
        h$ ^= (parentalRatingInfo == null) ? 0 : this.parentalRatingInfo.hashCode();
        h$ *= 1000003;
        h$ ^= recordingRemoved ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= hasParentalRatingAccess ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= channelBlocked ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= pinCodeConfirmed ? 1231 : 1237;
        return h$;
    }

    @Override
    public RecordingState.RecordingStateBuilder toBuilder() {
        // Copies this state's values into a fresh builder; later setter calls on the builder do
        // not affect this instance.
        return new AutoValueRecordingStateBuilder(this);
    }

    @Override
    public String toString() {
        // The key for pinCodeConfirmed is printed as isPinCodeConfirmed, the same label build()
        // uses in its error message.
        return "RecordingState{"
                + "data=" + data + ", "
                + "relatedContent=" + relatedContent + ", "
                + "parentalRatingInfo=" + parentalRatingInfo + ", "
                + "recordingRemoved=" + recordingRemoved + ", "
                + "hasParentalRatingAccess=" + hasParentalRatingAccess + ", "
                + "channelBlocked=" + channelBlocked + ", "
                + "isPinCodeConfirmed=" + pinCodeConfirmed
                + "}";
    }

    /**
     * Instances come only from AutoValueRecordingStateBuilder.build(), which has already rejected
     * unset flags.
     */
    private AutoValueRecordingState(
            RecordingDetailsQuery.Data data,
            RecordingRelatedContentFragment.RelatedContent relatedContent,
            ParentalRatingInfo parentalRatingInfo,
            boolean recordingRemoved,
            boolean hasParentalRatingAccess,
            boolean channelBlocked,
            boolean pinCodeConfirmed) {
        this.data = data;
        this.relatedContent = relatedContent;
        this.parentalRatingInfo = parentalRatingInfo;
        this.recordingRemoved = recordingRemoved;
        this.hasParentalRatingAccess = hasParentalRatingAccess;
        this.channelBlocked = channelBlocked;
        this.pinCodeConfirmed = pinCodeConfirmed;
    }

    /**
     * Mutable builder: each setter stores its value and returns this for chaining, and a later
     * call to the same setter overwrites the earlier value.
     */
    static final class AutoValueRecordingStateBuilder extends RecordingState.RecordingStateBuilder {
        private RecordingDetailsQuery.Data data;
        private RecordingRelatedContentFragment.RelatedContent relatedContent;
        private ParentalRatingInfo parentalRatingInfo;
        /**
         * Boxed so that null means never set, which build() reports; the object fields above have
         * no such check and stay null if unset.
         */
        private Boolean recordingRemoved;
        private Boolean hasParentalRatingAccess;
        private Boolean channelBlocked;
        private Boolean pinCodeConfirmed;

        @Override
        public RecordingState build() {
            // Collects the names of all unset flags before failing, so one exception lists them
            // together. Example: a builder from the no-argument constructor with only
            // channelBlocked set fails with "Missing required properties: recordingRemoved
            // hasParentalRatingAccess isPinCodeConfirmed".
            String missing = "";
            if (this.recordingRemoved == null) {
                missing += " recordingRemoved";
            }
            if (this.hasParentalRatingAccess == null) {
                missing += " hasParentalRatingAccess";
            }
            if (this.channelBlocked == null) {
                missing += " channelBlocked";
            }
            if (this.pinCodeConfirmed == null) {
                missing += " isPinCodeConfirmed";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The four Boolean flags unbox here; the checks above guarantee that none is null at
            // this point.
            return new AutoValueRecordingState(
                    this.data,
                    this.relatedContent,
                    this.parentalRatingInfo,
                    this.recordingRemoved,
                    this.hasParentalRatingAccess,
                    this.channelBlocked,
                    this.pinCodeConfirmed);
        }

        @Override
        public RecordingState.RecordingStateBuilder setChannelBlocked(boolean channelBlocked) {
            this.channelBlocked = channelBlocked;
            return this;
        }

        @Override
        public RecordingState.RecordingStateBuilder setData(RecordingDetailsQuery.Data data) {
            this.data = data;
            return this;
        }

        @Override
        public RecordingState.RecordingStateBuilder setHasParentalRatingAccess(boolean hasParentalRatingAccess) {
            this.hasParentalRatingAccess = hasParentalRatingAccess;
            return this;
        }

        @Override
        public RecordingState.RecordingStateBuilder setPinCodeConfirmed(boolean pinCodeConfirmed) {
            this.pinCodeConfirmed = pinCodeConfirmed;
            return this;
        }

        @Override
        public RecordingState.RecordingStateBuilder setParentalRatingInfo(ParentalRatingInfo parentalRatingInfo) {
            this.parentalRatingInfo = parentalRatingInfo;
            return this;
        }

        @Override
        public RecordingState.RecordingStateBuilder setRecordingRemoved(boolean recordingRemoved) {
            this.recordingRemoved = recordingRemoved;
            return this;
        }

        @Override
        public RecordingState.RecordingStateBuilder setRelatedContent(RecordingRelatedContentFragment.RelatedContent relatedContent) {
            this.relatedContent = relatedContent;
            return this;
        }

        /**
         * Leaves every property null, so build() fails unless all four flags are set;
         * RecordingState.builder() presets them.
         */
        AutoValueRecordingStateBuilder() {
        }

        /**
         * Used by toBuilder(). It reads through the getters, so every flag is boxed non-null, and
         * build() on an unchanged copy succeeds and yields an equal state.
         */
        private AutoValueRecordingStateBuilder(RecordingState source) {
            this.data = source.getData();
            this.relatedContent = source.getRelatedContent();
            this.parentalRatingInfo = source.getParentalRatingInfo();
            this.recordingRemoved = source.isRecordingRemoved();
            this.hasParentalRatingAccess = source.hasParentalRatingAccess();
            this.channelBlocked = source.isChannelBlocked();
            this.pinCodeConfirmed = source.isPinCodeConfirmed();
        }

    }

}
