/*
 * Immutable set of connection and read timeouts plus manifest and segment retry settings, looked
 * up by numeric request type through getConnectionTimeoutMs and getReadTimeoutMs. The no-argument
 * constructor fills in the defaults. The Parcel constructor and writeToParcel move the twelve
 * values between processes in one fixed order, and equals and hashCode cover the same twelve
 * values.
 */
package com.branovex.android.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.f0;

public class NetworkConfiguration implements Parcelable {
    /**
     * Not final: a new value affects only configurations created afterwards with the no-argument
     * constructor. Existing and unparceled instances keep the value they hold.
     */
    public static int DEFAULT_DRAIN_CONNECTION_TIMEOUT_MS = 100;

    /**
     * Required by Parcelable; it delegates to the package-private Parcel constructor.
     */
    public static final Parcelable.Creator<NetworkConfiguration> CREATOR = new Parcelable.Creator<NetworkConfiguration>() {
        public NetworkConfiguration createFromParcel(Parcel source) {
            return new NetworkConfiguration(source);
        }

        public NetworkConfiguration[] newArray(int size) {
            return new NetworkConfiguration[size];
        }
    };

    /** Read timeout for manifest: SmoothStreaming / HLS / DASH in milliseconds.
     *  Defaults to 8000.
     */
    public final int manifestReadTimeoutMs;

    /** Read timeout for media segments (SmoothStreaming / HLS / DASH) in milliseconds.
     *  Defaults to 8000.
     */
    public final int segmentsReadTimeoutMs;

    /** Connection timeout for media segments (SmoothStreaming / HLS / DASH) in milliseconds.
     * Defaults to 8000.
     */
    public final int segmentsConnectionTimeoutMs;

    /** Connection timeout for manifest: SmoothStreaming / HLS / DASH in milliseconds.
     *  Defaults to 8000.
     */
    public final int manifestConnectionTimeoutMs;

    /** Connection timeout for a drain operation in milliseconds. Defaults to 100.
     */
    public final int drainConnectionTimeoutMs;

    /** Connection timeout for DRM requests in milliseconds.
     *  Defaults to -1.
     */
    public final int drmConnectionTimeoutMs;

    /** Read timeout for DRM requests in milliseconds.
     *  Defaults to -1.
     */
    public final int drmReadTimeoutMs;

    /** Timeout to complete the DRM session acquisition in milliseconds.
     * Defaults to -1.
     */
    public final int drmAcquisitionTimeoutMs;


    /** Connection timeout for DASH callbacks in milliseconds.
     * <p>
     * Defaults to 8000.
     */
    public final int dashCallbackConnectionTimeoutMs;

    /** Read timeout for DASH callbacks in milliseconds.
     * <p>
     * Defaults to 8000.
     */
    public final int dashCallbackReadTimeoutMs;

    /**
     * The retry config to be applied when loading a manifest
     */
    public final RetryConfiguration manifestRetryConfiguration;

    /**
     * The retry config to be applied when loading a media segment
     */
    public final RetryConfiguration segmentsRetryConfiguration;

    /**
     * Request type mapping: 0 gives the manifest timeout, 3 and 4 the DRM timeout, 5 the DASH
     * callback timeout, and every other value, including 1, 2 and negatives, the segment timeout.
     * Example: DefaultDataSourceFactory.createDataSource() uses type 2 and so gets
     * segmentsConnectionTimeoutMs, which is 8000 by default.
     */
    public int getConnectionTimeoutMs(int dataType) {
        switch (dataType) {
            case 0:
                return manifestConnectionTimeoutMs;
            case 3:
            case 4:
                return drmConnectionTimeoutMs;
            case 5:
                return dashCallbackConnectionTimeoutMs;
        }
        return segmentsConnectionTimeoutMs;
    }

    /**
     * Uses the same mapping as getConnectionTimeoutMs; the two switches must stay in step when a
     * type is added.
     */
    public int getReadTimeoutMs(int dataType) {
        switch (dataType) {
            case 0:
                return manifestReadTimeoutMs;
            case 3:
            case 4:
                return drmReadTimeoutMs;
            case 5:
                return dashCallbackReadTimeoutMs;
        }
        return segmentsReadTimeoutMs;
    }

    /**
     * Creates an object with default network timeout.
     *
     * Default segment read timeout is 8 seconds, segment connection timeout is 8 seconds, manifest
     * read timeout is 8 seconds and manifest connection timeout is 8 seconds.
     */
    public NetworkConfiguration() {
        // Every manifest, segment and DASH callback timeout starts at 8000 ms.
        this.manifestReadTimeoutMs = 8_000;
        this.segmentsReadTimeoutMs = 8_000;
        this.segmentsConnectionTimeoutMs = 8_000;
        this.manifestConnectionTimeoutMs = 8_000;
        this.manifestRetryConfiguration = RetryConfiguration.THREE_ATTEMPTS;
        // Both retry fields refer to the same THREE_ATTEMPTS instance, whose fields are final.
        this.segmentsRetryConfiguration = manifestRetryConfiguration;
        // Reads the static value at construction time, so later changes to it do not reach this
        // instance.
        this.drainConnectionTimeoutMs = DEFAULT_DRAIN_CONNECTION_TIMEOUT_MS;
        // The DRM values start at -1 and are returned unchanged for request types 3 and 4;
        // drmAcquisitionTimeoutMs has no lookup method and is read directly.
        this.drmConnectionTimeoutMs = -1;
        this.drmReadTimeoutMs = -1;
        this.drmAcquisitionTimeoutMs = -1;
        this.dashCallbackConnectionTimeoutMs = 8_000;
        this.dashCallbackReadTimeoutMs = 8_000;
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(object != null && NetworkConfiguration.class == object.getClass()) {
            NetworkConfiguration config = (NetworkConfiguration)object;
            return this.segmentsConnectionTimeoutMs == config.segmentsConnectionTimeoutMs &&
                    this.segmentsReadTimeoutMs == config.segmentsReadTimeoutMs &&
                    this.manifestConnectionTimeoutMs == config.manifestConnectionTimeoutMs &&
                    this.manifestReadTimeoutMs == config.manifestReadTimeoutMs &&
                    f0.b(this.segmentsRetryConfiguration, config.segmentsRetryConfiguration) &&
                    f0.b(this.manifestRetryConfiguration, config.manifestRetryConfiguration) &&
                    this.drainConnectionTimeoutMs == config.drainConnectionTimeoutMs &&
                    this.drmConnectionTimeoutMs == config.drmConnectionTimeoutMs &&
                    this.drmReadTimeoutMs == config.drmReadTimeoutMs &&
                    this.drmAcquisitionTimeoutMs == config.drmAcquisitionTimeoutMs &&
                    this.dashCallbackConnectionTimeoutMs == config.dashCallbackConnectionTimeoutMs &&
                    this.dashCallbackReadTimeoutMs == config.dashCallbackReadTimeoutMs;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Folds the same twelve fields that equals compares, multiplying by 31 each step;
        // Integer.valueOf(x).hashCode() is x, and a null retry configuration adds 0. With the
        // defaults the result is 8000 after the first field and 31*8000+8000 = 256000 after the
        // second.
        int result = 0;
        result = 31 * result + Integer.valueOf(this.segmentsConnectionTimeoutMs).hashCode();
        result = 31 * result + Integer.valueOf(this.segmentsReadTimeoutMs).hashCode();
        result = 31 * result + Integer.valueOf(this.manifestConnectionTimeoutMs).hashCode();
        result = 31 * result + Integer.valueOf(this.manifestReadTimeoutMs).hashCode();
        result = 31 * result + (this.segmentsRetryConfiguration != null ? this.segmentsRetryConfiguration.hashCode() : 0);
        result = 31 * result + (this.manifestRetryConfiguration != null ? this.manifestRetryConfiguration.hashCode() : 0);
        result = 31 * result + Integer.valueOf(this.drainConnectionTimeoutMs).hashCode();
        result = 31 * result + Integer.valueOf(this.drmConnectionTimeoutMs).hashCode();
        result = 31 * result + Integer.valueOf(this.drmReadTimeoutMs).hashCode();
        result = 31 * result + Integer.valueOf(this.drmAcquisitionTimeoutMs).hashCode();
        result = 31 * result + Integer.valueOf(this.dashCallbackConnectionTimeoutMs).hashCode();
        result = 31 * result + Integer.valueOf(this.dashCallbackReadTimeoutMs).hashCode();
        return result;
    }

    /**
     * Returns a human-readable string representation of the configuration
     */
    public String toString() {
        return "NetworkConfiguration{" +
                "manifestConnectionTimeoutMs=" + this.manifestConnectionTimeoutMs +
                ", segmentsConnectionTimeoutMs=" + this.segmentsConnectionTimeoutMs +
                ", manifestReadTimeoutMs=" + this.manifestReadTimeoutMs +
                ", segmentsReadTimeoutMs=" + this.segmentsReadTimeoutMs +
                ", drainConnectionTimeoutMs=" + this.drainConnectionTimeoutMs +
                ", manifestRetryConfiguration=" + this.manifestRetryConfiguration +
                ", segmentsRetryConfiguration=" + this.segmentsRetryConfiguration +
                ", drmConnectionTimeoutMs=" + this.drmConnectionTimeoutMs +
                ", drmReadTimeoutMs=" + this.drmReadTimeoutMs +
                ", drmAcquisitionTimeoutMs=" + this.drmAcquisitionTimeoutMs +
                ", dashCallbackConnectionTimeoutMs=" + this.dashCallbackConnectionTimeoutMs +
                ", dashCallbackReadTimeoutMs=" + this.dashCallbackReadTimeoutMs +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly: four ints, two parcelables, then
     * six ints. A new field has to be added at the same position in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.segmentsConnectionTimeoutMs);
        dest.writeInt(this.segmentsReadTimeoutMs);
        dest.writeInt(this.manifestConnectionTimeoutMs);
        dest.writeInt(this.manifestReadTimeoutMs);
        dest.writeParcelable(this.segmentsRetryConfiguration, 0);
        dest.writeParcelable(this.manifestRetryConfiguration, 0);
        dest.writeInt(this.drainConnectionTimeoutMs);
        dest.writeInt(this.drmConnectionTimeoutMs);
        dest.writeInt(this.drmReadTimeoutMs);
        dest.writeInt(this.drmAcquisitionTimeoutMs);
        dest.writeInt(this.dashCallbackConnectionTimeoutMs);
        dest.writeInt(this.dashCallbackReadTimeoutMs);
    }

    /**
     * readParcelable uses this class's loader to find RetryConfiguration.CREATOR. Each retry field
     * gets its own new object, so fields that shared one instance before a round trip no longer
     * do.
     */
    NetworkConfiguration(Parcel source) {
        this.segmentsConnectionTimeoutMs = source.readInt();
        this.segmentsReadTimeoutMs = source.readInt();
        this.manifestConnectionTimeoutMs = source.readInt();
        this.manifestReadTimeoutMs = source.readInt();
        this.segmentsRetryConfiguration = (RetryConfiguration)source.readParcelable(NetworkConfiguration.class.getClassLoader());
        this.manifestRetryConfiguration = (RetryConfiguration)source.readParcelable(NetworkConfiguration.class.getClassLoader());
        this.drainConnectionTimeoutMs = source.readInt();
        this.drmConnectionTimeoutMs = source.readInt();
        this.drmReadTimeoutMs = source.readInt();
        this.drmAcquisitionTimeoutMs = source.readInt();
        this.dashCallbackConnectionTimeoutMs = source.readInt();
        this.dashCallbackReadTimeoutMs = source.readInt();
    }
}
