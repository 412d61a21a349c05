/*
 * Holds the player's mutable buffer thresholds: byte size, low and high media-time marks, segment
 * size, start and rebuffer thresholds, plus priority, charging, back-buffer and audio/video
 * alignment flags. A configuration comes from a constructor or the nested builder and can be
 * overwritten in place by copyFrom. The same eleven fields, in one fixed order, are written and
 * read for Parcel transport and compared in equals, hashCode and toString, so a new field has to
 * be added to every one of these.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

public class BufferConfiguration implements Parcelable {
    /**
     * Starts at 16,777,216 bytes (16 * 1024 * 1024) through the no-argument constructor and the
     * builder.
     */
    public int bufferSizeBytes;
    /**
     * Media times are in milliseconds; the no-argument constructor and the builder set the low and
     * high marks to 15,000 and 60,000.
     */
    public long lowMediaTimeMs;
    public long highMediaTimeMs;
    /**
     * Size of a buffer segment in bytes.
     */
    public int bufferSegmentSize = 64 * 1024;

    /**
     * The configured minimum start time in milliseconds.
     */
    public long minPlaybackStartMs = 2500;

    /**
     * Configured minimum start time in milliseconds to resume playback after rebuffering.
     */
    public long minRebufferStartMs = 5000;

    /**
     * Whether time thresholds take priority over size thresholds.
     */
    public boolean prioritizeTimeOverSizeThresholds = true;

    /**
     * Defaults to false.
     */
    public boolean drainWhileCharging = false;
    /**
     * Defaults to zero.
     */
    public long backBufferDuration = 0;

    /**
     * Try to align the audio buffer with the video buffer.
     */
    public boolean audioFeedAlignedWithVideo = true;

    /**
     * Try to align the video buffer with the audio buffer.
     */
    public boolean videoFeedAlignedWithAudio = true;


    /**
     * Its defaults match the no-argument constructor and the field initializers above, so build
     * with nothing changed gives a configuration equal to new BufferConfiguration().
     */
    public static class BufferConfigurationBuilder {
        /**
         * @see #bufferSizeBytes
         */
        private int bufferSizeBytes;
        /**
         * @see #lowMediaTimeMs
         */
        private long lowMediaTimeMs;
        /**
         * @see #highMediaTimeMs
         */
        private long highMediaTimeMs;
        /**
         * @see #bufferSegmentSize
         */
        private int bufferSegmentSize = 64 * 1024;
        /**
         * @see #minPlaybackStartMs
         */
        private long minPlaybackStartMs = 2500;

        /**
         * @see #minRebufferStartMs
         */
        private long minRebufferStartMs = 5000;

        /**
         * @see #prioritizeTimeOverSizeThresholds
         */
        private boolean prioritizeTimeOverSizeThresholds = true;
        /**
         * @see #drainWhileCharging
         */
        private boolean drainWhileCharging = false;
        /**
         * @see #backBufferDuration
         */
        private long backBufferDuration = 0;

        /**
         * Default audio feed alignment strategy. Defaults to {@code true}.
         *
         * @see #audioFeedAlignedWithVideo
         */
        public boolean audioFeedAlignedWithVideo = true;

        /**
         * Default video feed alignment strategy. Defaults to {@code true}.
         *
         * @see #videoFeedAlignedWithAudio
         */
        public boolean videoFeedAlignedWithAudio = true;

        { // Defaults
            // Set in an instance initializer, which runs before any constructor body, so every
            // builder starts from 16 MiB and a 15 to 60 second window.
            bufferSizeBytes = 16 * 1024 * 1024;
            lowMediaTimeMs = 15_000L;
            highMediaTimeMs = 60_000L;
        }

        public BufferConfiguration build() {
            // The constructor only takes the size and two times; build assigns the other eight
            // fields one by one afterwards.
            final BufferConfiguration configuration = new BufferConfiguration(bufferSizeBytes, lowMediaTimeMs, highMediaTimeMs);
            configuration.minPlaybackStartMs = minPlaybackStartMs;
            configuration.minRebufferStartMs = minRebufferStartMs;
            configuration.bufferSegmentSize = bufferSegmentSize;
            configuration.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
            configuration.drainWhileCharging = drainWhileCharging;
            configuration.backBufferDuration = backBufferDuration;
            configuration.audioFeedAlignedWithVideo = audioFeedAlignedWithVideo;
            configuration.videoFeedAlignedWithAudio = videoFeedAlignedWithAudio;
            return configuration;
        }
    }

    /**
     * The remaining fields keep their initializer values.
     */
    public BufferConfiguration() {
        this(16 * 1024 * 1024, 15_000, 60_000); // 16mb
    }

    public BufferConfiguration(int size, long lowTime, long highTime) {
        this.bufferSizeBytes = size;
        this.lowMediaTimeMs = lowTime;
        this.highMediaTimeMs = highTime;
    }

    /**
     * Overwrites every field with the other object's values while holding this object's lock; the
     * source is not locked, and a null argument leaves this object unchanged.
     */
    public synchronized void copyFrom(BufferConfiguration bufferConfiguration) {
        if (bufferConfiguration == null) {
            return;
        }
        this.bufferSizeBytes = bufferConfiguration.bufferSizeBytes;
        lowMediaTimeMs = bufferConfiguration.lowMediaTimeMs;
        highMediaTimeMs = bufferConfiguration.highMediaTimeMs;
        this.bufferSegmentSize = bufferConfiguration.bufferSegmentSize;
        this.minPlaybackStartMs = bufferConfiguration.minPlaybackStartMs;
        this.minRebufferStartMs = bufferConfiguration.minRebufferStartMs;
        this.prioritizeTimeOverSizeThresholds = bufferConfiguration.prioritizeTimeOverSizeThresholds;
        this.drainWhileCharging = bufferConfiguration.drainWhileCharging;
        this.backBufferDuration = bufferConfiguration.backBufferDuration;
        this.audioFeedAlignedWithVideo = bufferConfiguration.audioFeedAlignedWithVideo;
        this.videoFeedAlignedWithAudio = bufferConfiguration.videoFeedAlignedWithAudio;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract with the Parcel constructor below: ints, longs and one byte
        // per boolean (1 or 0) in exactly this sequence, since a Parcel is read by position, not
        // by name.
        dest.writeInt(this.bufferSizeBytes);
        dest.writeLong(this.lowMediaTimeMs);
        dest.writeLong(this.highMediaTimeMs);
        dest.writeInt(this.bufferSegmentSize);
        dest.writeLong(this.minPlaybackStartMs);
        dest.writeLong(this.minRebufferStartMs);
        dest.writeByte(this.prioritizeTimeOverSizeThresholds ? (byte) 1 : (byte) 0);
        dest.writeByte(this.drainWhileCharging ? (byte) 1 : (byte) 0);
        dest.writeLong(this.backBufferDuration);
        dest.writeByte(this.audioFeedAlignedWithVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.videoFeedAlignedWithAudio ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; any byte other than 0 becomes true.
     */
    protected BufferConfiguration(Parcel in) {
        this.bufferSizeBytes = in.readInt();
        this.lowMediaTimeMs = in.readLong();
        this.highMediaTimeMs = in.readLong();
        this.bufferSegmentSize = in.readInt();
        this.minPlaybackStartMs = in.readLong();
        this.minRebufferStartMs = in.readLong();
        this.prioritizeTimeOverSizeThresholds = in.readByte() != 0;
        this.drainWhileCharging = in.readByte() != 0;
        this.backBufferDuration = in.readLong();
        this.audioFeedAlignedWithVideo = in.readByte() != 0;
        this.videoFeedAlignedWithAudio = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a plain
        // BufferConfiguration, even with identical fields.
        if (o == null || BufferConfiguration.class != o.getClass()) {
            return false;
        }

        BufferConfiguration that = (BufferConfiguration) o;

        // All eleven fields are compared; one difference makes the objects unequal.
        if (bufferSizeBytes != that.bufferSizeBytes ||
                lowMediaTimeMs != that.lowMediaTimeMs ||
                highMediaTimeMs != that.highMediaTimeMs ||
                bufferSegmentSize != that.bufferSegmentSize ||
                minPlaybackStartMs != that.minPlaybackStartMs ||
                minRebufferStartMs != that.minRebufferStartMs ||
                prioritizeTimeOverSizeThresholds != that.prioritizeTimeOverSizeThresholds ||
                drainWhileCharging != that.drainWhileCharging ||
                backBufferDuration != that.backBufferDuration ||
                audioFeedAlignedWithVideo != that.audioFeedAlignedWithVideo ||
                videoFeedAlignedWithAudio != that.videoFeedAlignedWithAudio) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields as equals with the 31 multiplier, so equal objects hash
        // alike; longs hash as the XOR of their two 32-bit halves and booleans as 1231 or 1237.
        // For the defaults, step one gives 16,777,216 and step two 31 * 16,777,216 + 15,000 =
        // 520,108,696; later steps may wrap past int range.
        int result = 0;
        result = 31 * result + Integer.valueOf(bufferSizeBytes).hashCode();
        result = 31 * result + Long.valueOf(lowMediaTimeMs).hashCode();
        result = 31 * result + Long.valueOf(highMediaTimeMs).hashCode();
        result = 31 * result + Integer.valueOf(bufferSegmentSize).hashCode();
        result = 31 * result + Long.valueOf(minPlaybackStartMs).hashCode();
        result = 31 * result + Long.valueOf(minRebufferStartMs).hashCode();
        result = 31 * result + Boolean.valueOf(prioritizeTimeOverSizeThresholds).hashCode();
        result = 31 * result + Boolean.valueOf(drainWhileCharging).hashCode();
        result = 31 * result + Long.valueOf(backBufferDuration).hashCode();
        result = 31 * result + Boolean.valueOf(audioFeedAlignedWithVideo).hashCode();
        result = 31 * result + Boolean.valueOf(videoFeedAlignedWithAudio).hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field on one line for logs.
        return new StringBuilder()
                .append("BufferConfiguration bufferSizeBytes=").append(bufferSizeBytes)
                .append(", lowMediaTimeMs=").append(lowMediaTimeMs)
                .append(", highMediaTimeMs=").append(highMediaTimeMs)
                .append(", bufferSegmentSize=").append(bufferSegmentSize)
                .append(", minPlaybackStartMs=").append(minPlaybackStartMs)
                .append(", minRebufferStartMs=").append(minRebufferStartMs)
                .append(", prioritizeTimeOverSizeThresholds=").append(prioritizeTimeOverSizeThresholds)
                .append(", drainWhileCharging=").append(drainWhileCharging)
                .append(", backBufferDuration=").append(backBufferDuration)
                .append(", audioFeedAlignedWithVideo=").append(audioFeedAlignedWithVideo)
                .append(", videoFeedAlignedWithAudio=").append(videoFeedAlignedWithAudio)
                .toString();
    }

    /**
     * Android looks up this static field by name to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Creator<BufferConfiguration> CREATOR = new Creator<BufferConfiguration>() {
        @Override
        public BufferConfiguration createFromParcel(Parcel source) {
            return new BufferConfiguration(source);
        }

        @Override
        public BufferConfiguration[] newArray(int size) {
            return new BufferConfiguration[size];
        }
    };
}
