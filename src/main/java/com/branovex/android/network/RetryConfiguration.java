/*
 * Holds five retry parameters, converts them into a t through toLoadErrorPolicy, and parcels them
 * in field order. The three presets differ only in maxAttempts (1, 3 and 6); each uses
 * initialDelayMs 1000, backoffMultiplier 2, jitterFactor 0.5 and maxDelayMs 5000. Values are
 * stored as given, with no range checks.
 */
package com.branovex.android.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.upstream.t;

public class RetryConfiguration implements Parcelable {

    public static final RetryConfiguration SINGLE_ATTEMPT = new RetryConfiguration(1, 1000, 2, 0.5f, 5000);
    public static final RetryConfiguration THREE_ATTEMPTS = new RetryConfiguration(3, 1000, 2, 0.5f, 5000);
    public static final RetryConfiguration SIX_ATTEMPTS = new RetryConfiguration(6, 1000, 2, 0.5f, 5000);

    public final int maxAttempts;
    public final long initialDelayMs;
    public final float backoffMultiplier;
    public final float jitterFactor;
    public final long maxDelayMs;

    public RetryConfiguration(int maxAttempts, long initialDelayMs, float backoffMultiplier, float jitterFactor, long maxDelayMs) {
        this.maxAttempts = maxAttempts;
        this.initialDelayMs = initialDelayMs;
        this.backoffMultiplier = backoffMultiplier;
        this.jitterFactor = jitterFactor;
        this.maxDelayMs = maxDelayMs;
    }

    public t toLoadErrorPolicy() {
        // A new object is built on each call from the five fields in declaration order.
        return new t(maxAttempts, initialDelayMs, backoffMultiplier, jitterFactor, maxDelayMs);
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(object != null && RetryConfiguration.class == object.getClass()) {
            RetryConfiguration config = (RetryConfiguration)object;
            return this.maxAttempts == config.maxAttempts &&
                    this.initialDelayMs == config.initialDelayMs &&
                    this.backoffMultiplier == config.backoffMultiplier &&
                    this.jitterFactor == config.jitterFactor &&
                    this.maxDelayMs == config.maxDelayMs;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Folds the five fields with a multiplier of 31. For THREE_ATTEMPTS the result is 3 after
        // maxAttempts, then 31*3 + 1000 = 1093 after initialDelayMs, since
        // Long.valueOf(1000).hashCode() is 1000.
        int result = 0;
        result = 31 * result + Integer.valueOf(this.maxAttempts).hashCode();
        result = 31 * result + Long.valueOf(this.initialDelayMs).hashCode();
        result = 31 * result + Float.valueOf(this.backoffMultiplier).hashCode();
        result = 31 * result + Float.valueOf(this.jitterFactor).hashCode();
        result = 31 * result + Long.valueOf(this.maxDelayMs).hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The order int, long, float, float, long must match the Parcel constructor.
        dest.writeInt(this.maxAttempts);
        dest.writeLong(this.initialDelayMs);
        dest.writeFloat(this.backoffMultiplier);
        dest.writeFloat(this.jitterFactor);
        dest.writeLong(this.maxDelayMs);
    }

    public static final Creator<RetryConfiguration> CREATOR = new Parcelable.Creator<RetryConfiguration>() {
        public RetryConfiguration createFromParcel(Parcel source) {
            return new RetryConfiguration(source);
        }

        public RetryConfiguration[] newArray(int size) {
            return new RetryConfiguration[size];
        }
    };

    /**
     * Reads back in the order writeToParcel wrote; CREATOR calls it.
     */
    protected RetryConfiguration(Parcel in) {
        this.maxAttempts = in.readInt();
        this.initialDelayMs = in.readLong();
        this.backoffMultiplier = in.readFloat();
        this.jitterFactor = in.readFloat();
        this.maxDelayMs = in.readLong();
    }
}
