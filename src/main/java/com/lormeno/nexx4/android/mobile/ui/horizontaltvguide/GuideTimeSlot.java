package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * Non-UI business object/model representing the period of time and the range of channels represented by the Electronic
 * Program Guide views.
 */
@AutoValue
public abstract class GuideTimeSlot {

    /**
     * Gets the start time of the time slot.
     *
     * @return the time
     */
    public abstract long getStartMillis();

    /**
     * Gets the end time of the time slot.
     *
     * @return the time
     */
    public abstract long getEndMillis();

    /**
     * The index of the first channel to be displayed, inclusive.
     *
     * @return the index of a channel in the {@link Channel} data set
     */
    public abstract int getStartIndex();

    /**
     * The index of the last channel to be displayed, non-inclusive.
     *
     * @return the index of the last channel shown, plus 1
     */
    public abstract int getEndIndex();

    /**
     * The number of channels to be displayed, calculated from the start and end index values.
     *
     * @return the number of channels in the time slot
     */
    public int getChannelCount() {
        // The count is never below 0, so an empty or inverted index range counts as no
        // channels.
        return Math.max(getEndIndex() - getStartIndex(), 0);
    }

    /**
     * The length of the time slot in seconds.
     *
     * @return the time slot length
     */
    public int getDurationSeconds() {
        // Integer division truncates. For example, 0 to 5,400,000 ms gives 5400 seconds, while a
        // span of 999 ms gives 0, which makes the slot invalid.
        return (int) ((getEndMillis() - getStartMillis()) / 1000);
    }

    public boolean isValid() {
        return getChannelCount() > 0 && getDurationSeconds() > 0;
    }

    public Date getStartDate() {
        return new Date(getStartMillis());
    }

    public static GuideTimeSlotBuilder builder() {
        return new AutoValue_GuideTimeSlot.Builder();
    }

    @AutoValue.Builder
    public abstract static class GuideTimeSlotBuilder {

        public abstract GuideTimeSlotBuilder setStartMillis(long nonUiDate);

        public abstract GuideTimeSlotBuilder setEndMillis(long nonUiDate);

        public abstract GuideTimeSlotBuilder setStartIndex(int value);

        public abstract GuideTimeSlotBuilder setEndIndex(int value);

        public abstract GuideTimeSlot build();
    }
}
