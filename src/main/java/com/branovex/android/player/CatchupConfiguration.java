/*
 * Immutable, parcelable settings for playback catch-up: a CatchupType, two millisecond thresholds
 * and a speed coefficient. Instances come from the nested Builder or from a Parcel through
 * CREATOR. The Builder has no setters here, so build() yields NONE with zero thresholds and
 * coefficient. equals, hashCode and the parcel format all cover the same four fields.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Catchup configuration
 */
@SuppressWarnings("unused")
public final class CatchupConfiguration implements Parcelable{
    /**
     * Parcels carry the ordinal, so reordering or inserting constants changes how stored parcels
     * are read back.
     */
    @SuppressWarnings("WeakerAccess")
    public enum CatchupType {
        /**
         * Catchup is disabled
         */
        NONE,
        /**
         * Catchup with playback speed.
         */
        SPEED,
        /**
         * Catchup with seeking.
         */
        SEEK
    }

    public final CatchupType type;
    public final long lowerTimeThresholdMs;
    public final long upperTimeThresholdMs;
    public final float speedCoefficient;

    /**
     * Equal only to an object of exactly this class, not a subclass, whose type, both thresholds
     * and coefficient all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o != null) {
            if (CatchupConfiguration.class == o.getClass()) {

                CatchupConfiguration that = (CatchupConfiguration) o;
                return this.type == that.type &&
                       this.lowerTimeThresholdMs == that.lowerTimeThresholdMs &&
                       this.upperTimeThresholdMs == that.upperTimeThresholdMs &&
                       this.speedCoefficient == that.speedCoefficient;
            }
        }

        return false;
    }

    /**
     * Folds the four fields with the 31-multiplier scheme starting from 0, and the type
     * contributes its ordinal. For DEFAULT every term is zero (ordinal 0, zero longs, 0f hashing
     * to 0), so its hash is 0.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Integer.valueOf(type.ordinal()).hashCode();
        result = 31 * result + Long.valueOf(lowerTimeThresholdMs).hashCode();
        result = 31 * result + Long.valueOf(upperTimeThresholdMs).hashCode();
        result = 31 * result + Float.valueOf(speedCoefficient).hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CatchupConfiguration type=" + type + ", lowerTimeThresholdMs=" + lowerTimeThresholdMs +
                       ", upperTimeThresholdMs=" + upperTimeThresholdMs + ", speedCoefficient=" + speedCoefficient;
    }

    public static class Builder {
        private CatchupType type = CatchupType.NONE;
        private long lowerTimeThresholdMs;
        private long upperTimeThresholdMs;
        private float speedCoefficient;

        public CatchupConfiguration build() {
            return new CatchupConfiguration(type, lowerTimeThresholdMs, upperTimeThresholdMs, speedCoefficient);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ordinal, lower threshold, upper threshold and coefficient in this order. The Parcel
     * constructor reads them in the same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeLong(lowerTimeThresholdMs);
        dest.writeLong(upperTimeThresholdMs);
        dest.writeFloat(speedCoefficient);
    }

    public static final Creator<CatchupConfiguration> CREATOR = new Creator<CatchupConfiguration>() {
        @Override
        public CatchupConfiguration createFromParcel(Parcel in) {
            return new CatchupConfiguration(in);
        }

        @Override
        public CatchupConfiguration[] newArray(int size) {
            return new CatchupConfiguration[size];
        }
    };

    private CatchupConfiguration(CatchupType type, long lowerTimeThresholdMs, long upperTimeThresholdMs,
                                 float speedCoefficient) {
        this.type = type;
        this.lowerTimeThresholdMs = lowerTimeThresholdMs;
        this.upperTimeThresholdMs = upperTimeThresholdMs;
        this.speedCoefficient = speedCoefficient;
    }

    /**
     * An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException from the values()
     * lookup.
     */
    protected CatchupConfiguration(Parcel in) {
        type = CatchupType.values()[in.readInt()];
        lowerTimeThresholdMs = in.readLong();
        upperTimeThresholdMs = in.readLong();
        speedCoefficient = in.readFloat();
    }

    /**
     * Default configuration. Catchup disabled.
     */
    public static CatchupConfiguration DEFAULT = new Builder().build();
}
