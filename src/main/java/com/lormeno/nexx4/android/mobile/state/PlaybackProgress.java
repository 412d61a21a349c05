/*
 * Immutable AutoValue snapshot of playback: status, an optional channel, position and duration,
 * buffering figures, start and end times, resume time and an id, each copied or changed through
 * the builder.
 */
package com.lormeno.nexx4.android.mobile.state;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.playback.Channel2;

@AutoValue
public abstract class PlaybackProgress {

  public abstract long getBufferedPosition();

  public abstract long getBufferedTime();

  public abstract PlaybackStatus getStatus();

  @Nullable
  public abstract Channel2 getChannel();

  public abstract long getPosition();

  public abstract long getDuration();

  public abstract long getEndTime();

  public abstract long getStartTime();

  /**
   * When, in ms, the resume dialog was confirmed or start-over began; 0 until then.
   */
  public abstract long getResumeTimestamp();

  public abstract String getId();

  public abstract PlaybackProgressBuilder toBuilder();

  /**
   * Seeds every property: status unknown, a null channel and every long at 0. build() therefore
   * succeeds even when the caller sets nothing. Only the channel may stay null, because it is the
   * only Nullable property.
   */
  public static PlaybackProgressBuilder builder() {
    return new AutoValue_PlaybackProgress.Builder()
        .setStatus(PlaybackStatus.unknown)
        .setId("")
        .setChannel(null)
        .setEndTime(0L)
        .setBufferedPosition(0L)
        .setBufferedTime(0L)
        .setPosition(0L)
        .setDuration(0L)
        .setResumeTimestamp(0L)
        .setStartTime(0L);
  }

  /**
   * Each setter returns the builder so calls chain as in builder(). toBuilder starts from an
   * existing snapshot, so a one-field change keeps every other value.
   */
  @AutoValue.Builder
  public abstract static class PlaybackProgressBuilder {
    public abstract PlaybackProgressBuilder setStatus(PlaybackStatus status);

    public abstract PlaybackProgressBuilder setId(String id);

    public abstract PlaybackProgressBuilder setChannel(Channel2 channel);

    public abstract PlaybackProgressBuilder setEndTime(long endTime);

    public abstract PlaybackProgressBuilder setStartTime(long startTime);

    public abstract PlaybackProgressBuilder setResumeTimestamp(long resumeTimestamp);

    public abstract PlaybackProgressBuilder setDuration(long duration);

    public abstract PlaybackProgressBuilder setPosition(long position);

    public abstract PlaybackProgressBuilder setBufferedTime(long bufferedTime);

    public abstract PlaybackProgressBuilder setBufferedPosition(long bufferedPosition);

    public abstract PlaybackProgress build();
  }

  /**
   * unknown is the status that a fresh builder starts with.
   */
  public enum PlaybackStatus {
    playing,
    paused,
    stopped,
    loading,
    error,
    unknown
  }
}
