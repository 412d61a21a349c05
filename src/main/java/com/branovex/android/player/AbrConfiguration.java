/*
 * Immutable, Parcelable set of adaptive-bitrate tuning values: buffer durations in microseconds,
 * bandwidth and download-time factors, initial and manual track selection, a selection method and
 * degradation parameters. Instances come only from Builder.build or from a Parcel, because the
 * full constructor is private, and toBuilder copies an instance back into a Builder to derive
 * modified copies. The static selectionEnabled flag is read at build time and can override the
 * chosen method. The field order is shared by the constructor, writeToParcel and the Parcel
 * constructor, and all three must stay aligned.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.util.Util;

public class AbrConfiguration implements Parcelable {

    /**
     * When false, built configurations always use selection method 1
     */
    public static boolean selectionEnabled = true;

    /**
     * The maximum initial bitrate.
     */
    public final long maxInitialBitrate;

    /**
     * The minimum duration of media that needs to be buffered for a quality increase to be considered us.
     */
    public final long minDurationForQualityIncreaseUs;
    /**
     * The maximum duration of media that needs to be buffered for a quality decrease to be considered us.
     */
    public final long maxDurationForQualityDecreaseUs;
    /**
     * The minimum duration of media that will be retained in the buffer when a track selection switch occurs.
     */
    public final long minDurationToRetainAfterDiscardUs;
    /**
     * The size of the buffer in microseconds that is considered safe
     */
    public final long safeBufferSizeUs;
    /**
     * The factor applied to the estimated download time
     */
    public final float downloadTimeFactor;
    /**
     * The percentage of bandwidth to consider for a track selection
     */
    public final float bandwidthFraction;
    /**
     * Initial track selection
     */
    public final int initialTrackSelection;
    /**
     * Whether to keep selection after the manual initial track selection
     */
    public final boolean keepInitialSelection;

    /**
     * The selection method to use for adaptive track selection.
     */
    public final int method;

    /**
     * Relative weight of an input sample compared to the previous one.
     */
    public final int percentileWeight;

    /**
     * Penalty applied per degradation event.
     */
    public final float degradationPenalty;

    /**
     * Recovery rate after each sample.
     */
    public final float degradationRecovery;

    /**
     * Minimum samples to consider after degradation
     */
    public final int minDegradationSamples;

    /**
     * The manual selection of the ABR
     */
    final b0 manualSelection;

    /**
     * Null default that every new Builder starts from, so configurations built without
     * setManualSelection carry no manual selection.
     */
    public static final b0 defaultManualSelection = null;

    /**
     * Goes through Builder(AbrConfiguration), which copies all fifteen instance fields, so
     * changing one setter and calling build yields an otherwise identical configuration; build
     * applies selectionEnabled again, though.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Compares eleven fields: the five long values, the two float factors, manualSelection through
     * Util.areEqual so two nulls match, the initial selection pair and method; the runtime class
     * must be exactly AbrConfiguration.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AbrConfiguration.class != o.getClass()) return false;

        AbrConfiguration hlsAdaptiveConfiguration = (AbrConfiguration) o;

        if (maxInitialBitrate != hlsAdaptiveConfiguration.maxInitialBitrate) return false;
        if (minDurationForQualityIncreaseUs != hlsAdaptiveConfiguration.minDurationForQualityIncreaseUs)
            return false;
        if (maxDurationForQualityDecreaseUs != hlsAdaptiveConfiguration.maxDurationForQualityDecreaseUs)
            return false;
        if (minDurationToRetainAfterDiscardUs != hlsAdaptiveConfiguration.minDurationToRetainAfterDiscardUs)
            return false;
        if (safeBufferSizeUs != hlsAdaptiveConfiguration.safeBufferSizeUs) return false;
        if (downloadTimeFactor != hlsAdaptiveConfiguration.downloadTimeFactor) return false;
        if (bandwidthFraction != hlsAdaptiveConfiguration.bandwidthFraction) return false;
        if (!Util.areEqual(manualSelection, hlsAdaptiveConfiguration.manualSelection)) return false;
        if (initialTrackSelection != hlsAdaptiveConfiguration.initialTrackSelection) return false;
        if (keepInitialSelection != hlsAdaptiveConfiguration.keepInitialSelection) return false;
        return method == hlsAdaptiveConfiguration.method;

    }

    /**
     * Folds the same eleven fields that equals checks, in the same order, starting from 0 and
     * computing 31 * result + the field's hash at each step; a null manualSelection contributes 0.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Long.valueOf(maxInitialBitrate).hashCode();
        result = 31 * result + Long.valueOf(minDurationForQualityIncreaseUs).hashCode();
        result = 31 * result + Long.valueOf(maxDurationForQualityDecreaseUs).hashCode();
        result = 31 * result + Long.valueOf(minDurationToRetainAfterDiscardUs).hashCode();
        result = 31 * result + Long.valueOf(safeBufferSizeUs).hashCode();
        result = 31 * result + Float.valueOf(downloadTimeFactor).hashCode();
        result = 31 * result + Float.valueOf(bandwidthFraction).hashCode();
        result = 31 * result + (manualSelection != null ? manualSelection.hashCode() : 0);
        result = 31 * result + Integer.valueOf(initialTrackSelection).hashCode();
        result = 31 * result + Boolean.valueOf(keepInitialSelection).hashCode();
        result = 31 * result + Integer.valueOf(method).hashCode();
        return result;
    }

    /**
     * Lists all fifteen fields for logging; manualSelection is printed through its own toString,
     * or as null.
     */
    @Override
    public String toString() {
        return "AbrConfiguration{" +
                "maxInitialBitrate=" + maxInitialBitrate +
                ", minDurationForQualityIncreaseUs=" + minDurationForQualityIncreaseUs +
                ", maxDurationForQualityDecreaseUs=" + maxDurationForQualityDecreaseUs +
                ", bandwidthFraction=" + bandwidthFraction +
                ", initialTrackSelection=" + initialTrackSelection +
                ", keepInitialSelection=" + keepInitialSelection +
                ", method=" + method +
                ", minDurationToRetainAfterDiscardUs=" + minDurationToRetainAfterDiscardUs +
                ", safeBufferSizeUs=" + safeBufferSizeUs +
                ", downloadTimeFactor=" + downloadTimeFactor +
                ", manualSelection=" + manualSelection +
                ", percentileWeight=" + percentileWeight +
                ", degradationPenalty=" + degradationPenalty +
                ", degradationRecovery=" + degradationRecovery +
                ", minDegradationSamples=" + minDegradationSamples +
                '}';
    }

    /**
     * Builder for the ABR configuration
     */
    public static class Builder {

        /**
         * Durations below are in microseconds, e.g. 10_000_000 us = 10 s buffered before an
         * increase, 25 s for a decrease and for retention after discard, 1 s safe buffer.
         */
        private long maxInitialBitrate = 800000;
        private long minDurationForQualityIncreaseUs = 10_000_000;
        private long maxDurationForQualityDecreaseUs = 25_000_000;
        private long minDurationToRetainAfterDiscardUs = 25_000_000;
        private long safeBufferSizeUs = 1_000_000;
        /**
         * With these defaults the estimated download time is scaled by 1.25 and 75% of the
         * bandwidth is considered.
         */
        private float downloadTimeFactor = 1.25f;
        private float bandwidthFraction = .75f;
        private b0 manualSelection = defaultManualSelection;
        private int initialTrackSelection = -1;
        private boolean keepInitialSelection = false;
        /**
         * Only a preference: build replaces it with 1 whenever selectionEnabled is false at that
         * moment.
         */
        private int method = 1;
        private int percentileWeight = 2000;
        private float degradationPenalty = 0.2f;
        private float degradationRecovery = 0.025f;
        private int minDegradationSamples = 8;

        /**
         * Starts from the field defaults above and defaultManualSelection.
         */
        public Builder() {
        }

        public Builder(AbrConfiguration configuration) {
            this.maxInitialBitrate = configuration.maxInitialBitrate;
            this.minDurationForQualityIncreaseUs = configuration.minDurationForQualityIncreaseUs;
            this.maxDurationForQualityDecreaseUs = configuration.maxDurationForQualityDecreaseUs;
            this.minDurationToRetainAfterDiscardUs = configuration.minDurationToRetainAfterDiscardUs;
            this.safeBufferSizeUs = configuration.safeBufferSizeUs;
            this.downloadTimeFactor = configuration.downloadTimeFactor;
            this.bandwidthFraction = configuration.bandwidthFraction;
            this.manualSelection = configuration.manualSelection;
            this.initialTrackSelection = configuration.initialTrackSelection;
            this.keepInitialSelection = configuration.keepInitialSelection;
            this.method = configuration.method;
            this.percentileWeight = configuration.percentileWeight;
            this.degradationPenalty = configuration.degradationPenalty;
            this.degradationRecovery = configuration.degradationRecovery;
            this.minDegradationSamples = configuration.minDegradationSamples;
        }

        /**
         * selectionEnabled is read when build runs, so flipping the static flag later leaves
         * configurations already built alone but affects every later build, including those made
         * through toBuilder. Example: method 3 with selectionEnabled false builds method 1.
         */
        public AbrConfiguration build() {
            return new AbrConfiguration(maxInitialBitrate,
                    minDurationForQualityIncreaseUs, maxDurationForQualityDecreaseUs,
                    minDurationToRetainAfterDiscardUs,
                    safeBufferSizeUs, downloadTimeFactor, bandwidthFraction, manualSelection,
                    // Initial track selection -> specified by the user
                    initialTrackSelection,
                    // keepInitialSelection
                    keepInitialSelection,
                    selectionEnabled ? method : 1,
                    percentileWeight,
                    degradationPenalty,
                    degradationRecovery,
                    minDegradationSamples);
        }

        /**
         * Sets the initial track selection and whether it should be kept.
         *
         * @param index         the index of the initial track
         * @param keepSelection true if the initial selection should stay active, false otherwise
         */
        public Builder setInitialTrackSelection(int index, boolean keepSelection) {
            // Sets both fields in one call and returns this for chaining; the index is stored as
            // given, with no range check.
            this.initialTrackSelection = index;
            this.keepInitialSelection = keepSelection;
            return this;
        }

        /**
         * Package-private, so only code in this package can set it; passing null returns to the
         * default of no manual selection.
         */
        Builder setManualSelection(b0 selection) {
            this.manualSelection = selection;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them; adding, removing
     * or reordering a write without the matching read shifts every later value. The boolean goes
     * out as the int 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.maxInitialBitrate);
        dest.writeLong(this.minDurationForQualityIncreaseUs);
        dest.writeLong(this.maxDurationForQualityDecreaseUs);
        dest.writeLong(this.minDurationToRetainAfterDiscardUs);
        dest.writeLong(this.safeBufferSizeUs);
        dest.writeFloat(this.downloadTimeFactor);
        dest.writeFloat(this.bandwidthFraction);
        // writeParcelable records the object's class, or a null marker, and the reader resolves
        // that class with this class's ClassLoader.
        dest.writeParcelable(this.manualSelection, 0);
        dest.writeInt(this.initialTrackSelection);
        dest.writeInt(this.keepInitialSelection ? 1 : 0);
        dest.writeInt(this.method);
        dest.writeInt(this.percentileWeight);
        dest.writeFloat(this.degradationPenalty);
        dest.writeFloat(this.degradationRecovery);
        dest.writeInt(this.minDegradationSamples);
    }

    /**
     * The framework looks up this static CREATOR to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<AbrConfiguration> CREATOR = new Creator<AbrConfiguration>() {
        public AbrConfiguration createFromParcel(Parcel source) {
            return new AbrConfiguration(source);
        }

        public AbrConfiguration[] newArray(int size) {
            return new AbrConfiguration[size];
        }
    };

    /**
     * Private, so every instance comes from build or from the Parcel constructor; the arguments
     * are stored as given, without validation.
     */
    private AbrConfiguration(long maxInitialBitrate,
                             long minDurationForQualityIncreaseUs,
                             long maxDurationForQualityDecreaseUs,
                             long minDurationToRetainAfterDiscardUs,
                             long safeBufferSizeUs,
                             float downloadTimeFactor,
                             float bandwidthFraction,
                             b0 manualSelection,
                             int initialTrackSelection,
                             boolean keepInitialSelection,
                             int method,
                             int percentileWeight,
                             float degradationPenalty,
                             float degradationRecovery,
                             int minDegradationSamples) {
        this.maxInitialBitrate = maxInitialBitrate;
        this.minDurationForQualityIncreaseUs = minDurationForQualityIncreaseUs;
        this.maxDurationForQualityDecreaseUs = maxDurationForQualityDecreaseUs;
        this.minDurationToRetainAfterDiscardUs = minDurationToRetainAfterDiscardUs;
        this.safeBufferSizeUs = safeBufferSizeUs;
        this.downloadTimeFactor = downloadTimeFactor;
        this.bandwidthFraction = bandwidthFraction;
        this.manualSelection = manualSelection;
        this.initialTrackSelection = initialTrackSelection;
        this.keepInitialSelection = keepInitialSelection;
        this.method = method;
        this.percentileWeight = percentileWeight;
        this.degradationPenalty = degradationPenalty;
        this.degradationRecovery = degradationRecovery;
        this.minDegradationSamples = minDegradationSamples;
    }

    /**
     * Java evaluates constructor arguments left to right, so each read takes the next value in the
     * order writeToParcel wrote it; the keep flag is restored as true only when the stored int is
     * exactly 1.
     */
    AbrConfiguration(Parcel in) {
        this(in.readLong(), in.readLong(), in.readLong(), in.readLong(), in.readLong(), in.readFloat(), in.readFloat(),
                (b0) in.readParcelable(AbrConfiguration.class.getClassLoader()), in.readInt(),
                1 == in.readInt(), in.readInt(),
                in.readInt(), in.readFloat(),
                in.readFloat(), in.readInt());
    }
}
