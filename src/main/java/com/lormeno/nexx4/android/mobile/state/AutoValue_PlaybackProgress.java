/*
 * Captures one moment of playback as a value with final fields: buffered position and time,
 * status, an optional channel, position, duration, start, end and resume times, and an id. equals
 * and hashCode cover all ten properties. The seven long properties, the status and the id are
 * required. The Builder holds the longs as boxed Long, so an unset property (null) can be told
 * apart from a real 0. build() names every unset required property in one IllegalStateException
 * before the private constructor runs. toBuilder() copies a snapshot into a Builder so a few
 * fields, such as position, can be changed for the next snapshot.
 */
package com.lormeno.nexx4.android.mobile.state;

import com.lormeno.nexx4.android.mobile.playback.Channel2;

/**
 * Immutable value behind PlaybackProgress; only the channel may be null.
 */
final class AutoValue_PlaybackProgress extends PlaybackProgress {

  private final long bufferedPosition;

  private final long bufferedTime;

  private final PlaybackProgress.PlaybackStatus status;

  private final Channel2 channel;

  private final long position;

  private final long duration;

  private final long endTime;

  private final long startTime;

  private final long resumeTimestamp;

  private final String id;

  /**
   * Rejects null for every property not marked @Nullable.
   */
  private AutoValue_PlaybackProgress(
      long bufferedPosition,
      long bufferedTime,
      PlaybackProgress.PlaybackStatus status,
      Channel2 channel,
      long position,
      long duration,
      long endTime,
      long startTime,
      long resumeTimestamp,
      String id) {
    // The long fields need no checks because primitives cannot be null. status and id are checked
    // in declaration order, so if both are null the exception names status.
    this.bufferedPosition = bufferedPosition;
    this.bufferedTime = bufferedTime;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    // channel is the only reference property stored without a check, so it may be null.
    this.channel = channel;
    this.position = position;
    this.duration = duration;
    this.endTime = endTime;
    this.startTime = startTime;
    this.resumeTimestamp = resumeTimestamp;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public long getBufferedPosition() {
    return bufferedPosition;
  }

  @Override
  public long getBufferedTime() {
    return bufferedTime;
  }

  @Override
  public PlaybackProgress.PlaybackStatus getStatus() {
    return status;
  }

  @Override
  public Channel2 getChannel() {
    return channel;
  }

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public long getDuration() {
    return duration;
  }

  @Override
  public long getEndTime() {
    return endTime;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public long getResumeTimestamp() {
    return resumeTimestamp;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    return "PlaybackProgress{"
        + "bufferedPosition=" + bufferedPosition + ", "
        + "bufferedTime=" + bufferedTime + ", "
        + "status=" + status + ", "
        + "channel=" + channel + ", "
        + "position=" + position + ", "
        + "duration=" + duration + ", "
        + "endTime=" + endTime + ", "
        + "startTime=" + startTime + ", "
        + "resumeTimestamp=" + resumeTimestamp + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaybackProgress) {
      PlaybackProgress that = (PlaybackProgress) o;
      // Longs are compared with ==, status and id with equals, and channel null-safely, so a
      // snapshot differs from another if any single value differs.
      return this.bufferedPosition == that.getBufferedPosition()
          && this.bufferedTime == that.getBufferedTime()
          && this.status.equals(that.getStatus())
          && (this.channel == null ? that.getChannel() == null : this.channel.equals(that.getChannel()))
          && this.position == that.getPosition()
          && this.duration == that.getDuration()
          && this.endTime == that.getEndTime()
          && this.startTime == that.getStartTime()
          && this.resumeTimestamp == that.getResumeTimestamp()
          && this.id.equals(that.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // This folds the 64-bit value into 32 bits by XOR-ing its high and low halves, as
    // Long.hashCode does. 5 gives 5, while 4294967296 (2^32) gives 1 ^ 4294967296, which truncates
    // to 1, the same as the value 1 gives.
    h ^= (int) ((this.bufferedPosition >>> 32) ^ this.bufferedPosition);
    h *= 1000003;
    h ^= (int) ((this.bufferedTime >>> 32) ^ this.bufferedTime);
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    // A null channel adds 0, matching the null-to-null branch in equals.
    h ^= (channel == null) ? 0 : channel.hashCode();
    h *= 1000003;
    h ^= (int) ((this.position >>> 32) ^ this.position);
    h *= 1000003;
    h ^= (int) ((this.duration >>> 32) ^ this.duration);
    h *= 1000003;
    h ^= (int) ((this.endTime >>> 32) ^ this.endTime);
    h *= 1000003;
    h ^= (int) ((this.startTime >>> 32) ^ this.startTime);
    h *= 1000003;
    h ^= (int) ((this.resumeTimestamp >>> 32) ^ this.resumeTimestamp);
    h *= 1000003;
    h ^= id.hashCode();
    return h;
  }

  @Override
  public PlaybackProgress.PlaybackProgressBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Collects the properties; build() reports every required one left unset.
   */
  static final class Builder extends PlaybackProgress.PlaybackProgressBuilder {
    /**
     * These fields are boxed so that null means "never set". A setter called with 0 stores Long 0,
     * which build() accepts.
     */
    private Long bufferedPosition;
    private Long bufferedTime;
    private PlaybackProgress.PlaybackStatus status;
    private Channel2 channel;
    private Long position;
    private Long duration;
    private Long endTime;
    private Long startTime;
    private Long resumeTimestamp;
    private String id;

    Builder() {
    }

    /** Starts from every value of the source. */
    private Builder(PlaybackProgress source) {
      // Autoboxing the source's primitives makes every long non-null, so a builder from
      // toBuilder() passes build() without further setting.
      this.bufferedPosition = source.getBufferedPosition();
      this.bufferedTime = source.getBufferedTime();
      this.status = source.getStatus();
      this.channel = source.getChannel();
      this.position = source.getPosition();
      this.duration = source.getDuration();
      this.endTime = source.getEndTime();
      this.startTime = source.getStartTime();
      this.resumeTimestamp = source.getResumeTimestamp();
      this.id = source.getId();
    }

    @Override
    public PlaybackProgress.PlaybackProgressBuilder setBufferedPosition(long bufferedPosition) {
      this.bufferedPosition = bufferedPosition;
      return this;
    }

    @Override
    public PlaybackProgress.PlaybackProgressBuilder setBufferedTime(long bufferedTime) {
      this.bufferedTime = bufferedTime;
      return this;
    }

    @Override
    public PlaybackProgress.PlaybackProgressBuilder setStatus(PlaybackProgress.PlaybackStatus status) {
      // A null status is rejected at the call with a NullPointerException instead of waiting for
      // build().
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }

    @Override
    public PlaybackProgress.PlaybackProgressBuilder setChannel(Channel2 channel) {
      this.channel = channel;
      return this;
    }

    @Override
    public PlaybackProgress.PlaybackProgressBuilder setPosition(long position) {
      this.position = position;
      return this;
    }

    @Override
    public PlaybackProgress.PlaybackProgressBuilder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public PlaybackProgress.PlaybackProgressBuilder setEndTime(long endTime) {
      this.endTime = endTime;
      return this;
    }

    @Override
    public PlaybackProgress.PlaybackProgressBuilder setStartTime(long startTime) {
      this.startTime = startTime;
      return this;
    }

    @Override
    public PlaybackProgress.PlaybackProgressBuilder setResumeTimestamp(long resumeTimestamp) {
      this.resumeTimestamp = resumeTimestamp;
      return this;
    }

    @Override
    public PlaybackProgress.PlaybackProgressBuilder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public PlaybackProgress build() {
      // All nine required properties are checked before throwing. A builder with only status and
      // id set reports "Missing required properties: bufferedPosition bufferedTime position
      // duration endTime startTime resumeTimestamp".
      String missing = "";
      if (this.bufferedPosition == null) {
        missing += " bufferedPosition";
      }
      if (this.bufferedTime == null) {
        missing += " bufferedTime";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.position == null) {
        missing += " position";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (this.endTime == null) {
        missing += " endTime";
      }
      if (this.startTime == null) {
        missing += " startTime";
      }
      if (this.resumeTimestamp == null) {
        missing += " resumeTimestamp";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Long fields unbox into the constructor's long parameters, which cannot fail because
      // the checks above have already excluded null.
      return new AutoValue_PlaybackProgress(
          this.bufferedPosition,
          this.bufferedTime,
          this.status,
          this.channel,
          this.position,
          this.duration,
          this.endTime,
          this.startTime,
          this.resumeTimestamp,
          this.id);
    }
  }
}
