/*
 * Holds what a viewer may do with content: restart, catch-up and pause of live TV, network
 * recording and pay-per-view, plus the dates that bound catch-up and recording planning. The
 * eight-argument create is a shortcut that hands each value to the builder in turn.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class Entitlements {
    public static Entitlements create(boolean restartTV, boolean catchupTV, boolean pauseLiveTV, Date catchupAvailableUntil,
                               boolean networkRecording, Date networkRecordingPlannableUntil,
                               boolean payPerView, boolean payPerViewAvailable) {
        return Entitlements.builder().restartTV(restartTV).catchupTV(catchupTV)
                .pauseLiveTV(pauseLiveTV).catchupAvailableUntil(catchupAvailableUntil)
                .networkRecording(networkRecording).networkRecordingPlannableUntil(networkRecordingPlannableUntil)
                .payPerView(payPerView).payPerViewAvailable(payPerViewAvailable)
                .build();
    }
    public static Builder builder() {
        return new AutoValue_Entitlements.Builder();
    }

    public abstract boolean restartTV();

    public abstract boolean catchupTV();

    public abstract boolean pauseLiveTV();

    public abstract Date catchupAvailableUntil();

    public abstract boolean networkRecording();

    public abstract Date networkRecordingPlannableUntil();

    /**
     * payPerView and payPerViewAvailable are set independently, and create takes them in that
     * order, so swapping the two boolean arguments at a call site would go unnoticed.
     */
    public abstract boolean payPerView();

    public abstract boolean payPerViewAvailable();

    @AutoValue.Builder
    abstract public static class Builder {

        public abstract Builder restartTV(boolean restartTV);

        public abstract Builder catchupTV(boolean catchupTV);

        public abstract Builder pauseLiveTV(boolean pauseLiveTV);

        public abstract Builder catchupAvailableUntil(Date catchupAvailableUntil);

        public abstract Builder networkRecording(boolean networkRecording);

        public abstract Builder networkRecordingPlannableUntil(Date networkRecordingPlannableUntil);

        public abstract Builder payPerView(boolean payPerView);

        public abstract Builder payPerViewAvailable(boolean payPerViewAvailable);

        public abstract Entitlements build();
    }
}
