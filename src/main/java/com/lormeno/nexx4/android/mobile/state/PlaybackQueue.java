package com.lormeno.nexx4.android.mobile.state;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import app.cast.RemindersQuery;

import java.util.List;

/**
 * Immutable value. The title may be null; the tracks are required, so build() fails if they are
 * unset. Use toBuilder() to change one.
 */
@AutoValue
public abstract class PlaybackQueue {
    @Nullable
    public abstract String title();

    public abstract List<RemindersQuery.ReminderItem> tracks();

    public static Builder builder() {
        return new AutoValue_PlaybackQueue.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTitle(String title);

        public abstract Builder setTracks(List<RemindersQuery.ReminderItem> tracks);

        public abstract PlaybackQueue build();
    }

    /**
     * The reminder items, as {@link #tracks()}.
     */
    public List<RemindersQuery.ReminderItem> getReminders() {
        return tracks();
    }
}
