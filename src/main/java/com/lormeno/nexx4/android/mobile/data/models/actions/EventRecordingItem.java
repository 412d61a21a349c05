/*
 * Wraps a single Event as a detail-screen item tagged EVENT_RECORDING_ITEM, so record handlers can
 * recognise that screen by getType(); create is a shortcut for the one-field builder.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.Event;

@AutoValue
public abstract class EventRecordingItem implements DetailScreenInfoItem {

    /**
     * BaseRecordActionHandler checks for this value to decide whether to hide the record control
     * after a series recording succeeds.
     */
    public final static String TYPE = "EVENT_RECORDING_ITEM";

    @Override
    public String getType() {
        return TYPE;
    }

    public abstract Event event();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_EventRecordingItem.Builder();
    }

    public static EventRecordingItem create(Event event) {
        return builder()
                .event(event)
                .build();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder event(Event event);

        public abstract EventRecordingItem build();
    }
}
