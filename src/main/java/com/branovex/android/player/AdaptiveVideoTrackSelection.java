/*
 * Chooses which track of a group to play by delegating to one of several interchangeable
 * strategies, picked from the configuration's method value, and tags each choice with a reason
 * type, reason text and bitrate figure. The constructor seeds the first choice from a trickplay
 * rule, a manual format match or the strategy itself. h() may ask the strategy for a new pick and
 * mark it fresh, and the following j() reuses that pick instead of evaluating again, walks away
 * from indexes for which r() holds, logs the result and notifies the player's event dispatcher.
 * Reason type 2 pins the choice: h() stops reselecting and j() only reports it when manual or
 * keep-initial selection is configured. The C-ABR strategy feeds a native algorithm through one
 * shared State object and can request a download abort from a bandwidth sample callback; the abort
 * target is handed to the next selectIndex call.
 */
package com.branovex.android.player;

import android.os.SystemClock;

import com.branovex.abr.gen.BitrateInfo;
import com.branovex.abr.gen.CommonAbr;
import com.branovex.abr.gen.Configuration2;
import com.branovex.abr.gen.Format;
import com.branovex.abr.gen.State;
import com.branovex.android.PlayerSDK;
import com.branovex.android.SdkConfig;
import com.branovex.utils.FormatUtil;
import com.branovex.utils.Logger;
import com.branovex.utils.TimeUtil;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.source.g0;
import com.google.android.exoplayer2.source.l0;
import com.google.android.exoplayer2.source.n0.d_2;
import com.google.android.exoplayer2.source.n0.l_2;
import com.google.android.exoplayer2.source.n0.m;
import com.google.android.exoplayer2.upstream.f_2;
import com.google.android.exoplayer2.util.f0;
import com.google.android.exoplayer2.x0.a_2;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A video adaptive {@link a_2} that tries to select the best possible {@link
 * com.google.android.exoplayer2.b0} given the current network conditions.
 */
class AdaptiveVideoTrackSelection extends a_2 {

    /**
     * Every configuration, stats and player lookup goes through this object, so a missing player
     * falls back to default-built settings instead of failing.
     */
    private final PlayerContext context;

    /**
     * Index -1 makes the constructor's fallback check ask the strategy when no trickplay or manual
     * choice was made; the field is always replaced by a new immutable TrackSelection, not edited.
     */
    private TrackSelection currentSelection = new TrackSelection(-1, 0, "", -1L);

    /**
     * Set once in the constructor; when a trickplay configuration exists this is a
     * DelegatingStrategy wrapping the method-specific strategy.
     */
    private final AbrStrategy strategy;

    /**
     * Set by h() right after it evaluates, so the next j() reuses that result instead of calling
     * selectIndex a second time; j() and the non-evaluating paths of h() clear it, so a fresh pick
     * is reused at most once.
     */
    private boolean hasFreshSelection = false;

    @Override
    public void p() {

    }

    @Override
    public int b() {
        return currentSelection.index;
    }

    @Override
    public Object o() {
        return null;
    }

    /**
     * The reason type drives pinning: 2 makes h() skip evaluation, lets j() skip the strategy when
     * manual or keep-initial selection is configured, and makes shouldSwitchManually treat the
     * current pick as manual.
     */
    @Override
    public int m() {
        return currentSelection.reasonType;
    }

    /**
     * Builds the BE log field from the bitrate carried in TrackSelection.durationUs; with
     * bandwidthFraction 0.8 and 1,000,000 the first printed value is 1,000,000 × (2 − 0.8) =
     * 1,200,000, followed by the raw value and the fraction.
     */
    private static String describeDurations(long fixedDuration, AbrConfiguration settings) {
        final String text;
        // A negative value marks a pick made without a measured estimate, so the configured
        // initial bitrate is shown instead.
        if (fixedDuration < 0) {
            text = FormatUtil.formatBitrate(settings.maxInitialBitrate) + " (Initial)";
        } else {
            text = FormatUtil.format(Locale.ENGLISH, "%s (Effective: %s Fraction: %.2f)",
                    FormatUtil.formatBitrate((long) (fixedDuration * ((1d - settings.bandwidthFraction) + 1d))),
                    FormatUtil.formatBitrate(fixedDuration),
                    settings.bandwidthFraction);
            // Guards a null result from FormatUtil.format so the log line still gets a
            // placeholder.
            if (text == null) {
                return "UNKNOWN";
            }
        }
        return text;
    }

    /**
     * All three values are formatted as microseconds; without stats only the current buffered
     * duration is printed.
     */
    private static String describeBufferRange(long currentBuffer, LoadControl stats) {
        if (stats != null) {
            return String.format("C:%s|Min:%s|Max:%s",
                    FormatUtil.formatTime(currentBuffer, TimeUnit.MICROSECONDS),
                    FormatUtil.formatTime(stats.getLowWaterMarkUs(), TimeUnit.MICROSECONDS),
                    FormatUtil.formatTime(stats.getHighWaterMarkUs(), TimeUnit.MICROSECONDS));
        } else {
            return String.format("C:%s",
                    FormatUtil.formatTime(currentBuffer, TimeUnit.MICROSECONDS));
        }
    }


    /**
     * Scans positions 0 to b − 1 and returns the first whose d(i) matches the manual format under
     * isSameFormat; no manual format or no match yields -1, the latter with a warning, and the
     * constructor then falls back to the strategy.
     */
    private int findManualFormatIndex(AbrConfiguration abrSettings) {
        if (abrSettings.manualSelection == null) {
            return -1;
        }
        for (int i = 0; i < b; i++) {
            if (isSameFormat(abrSettings.manualSelection, d(i))) {
                return i;
            }
        }
        Logger.warn("VideoTrackSelection", "No format matches manual format selection: " + describeFormat(abrSettings.manualSelection));
        return -1;
    }


    /**
     * For o = 1920, p = 1080 and q_2 = 30 this gives "1920x1080 @ <formatted f> <g> 30.00 fps"; a
     * null format prints "Format{null}" and a null formatter result becomes an empty string.
     */
    private static String describeFormat(b0 format) {
        if (format == null) {
            return "Format{null}";
        }
        String s = FormatUtil.format(Locale.ENGLISH, "%dx%d @ %s %s %.2f fps", format.o, format.p, FormatUtil.formatBitrate(format.f), format.g, format.q_2);
        return s != null ? s : "";
    }


    /**
     * Lets the Factory carry this selection's meter over to the next selection it builds;
     * strategies that do not override getDataSource return null here.
     */
    private f_2 getBandwidthMeter() {
        return strategy.getDataSource();
    }

    /**
     * The superclass call runs first, then the strategy may install its meter as the player
     * meter's delegate; the C-ABR and bandwidth strategies do so.
     */
    @Override
    public void e() {
        super.e();
        strategy.onEnable();
    }

    /**
     * Mirror of e(): after the superclass call, strategies that installed a delegate remove it
     * again.
     */
    @Override
    public void f() {
        super.f();
        strategy.onDisable();
    }

    /**
     * Immutable record of one choice: the position, a reason type (used in this file as 1 for
     * initial picks, 2 for manual or kept picks, 3 for adaptive picks, 4 for trickplay and 10100
     * for C-ABR abort targets), a reason text, and durationUs, which carries a bitrate estimate or
     * -1 when none was measured.
     */
    private static class TrackSelection {
        final int index;
        final int reasonType;
        final String reason;
        final long durationUs;

        /**
         * Each copy helper keeps the untouched fields, so moving the index after r() keeps the
         * strategy's reason type and estimate, and Keep-Initial keeps the chosen index.
         */
        TrackSelection withIndex(int newIndex, String newReason) {
            return new TrackSelection(newIndex, reasonType, newReason, durationUs);
        }

        TrackSelection withReasonType(int newReasonType, String newReason) {
            return new TrackSelection(index, newReasonType, newReason, durationUs);
        }

        private TrackSelection(int index, int reasonType, String reason, long durationUs) {
            this.index = index;
            this.reasonType = reasonType;
            this.reason = reason;
            this.durationUs = durationUs;
        }
    }

    /**
     * Returns a queue position: queue.size() in the normal case, or the position of the first
     * chunk meeting the low-resolution rule below; it also re-runs the strategy and marks the
     * result fresh for j().
     */
    @Override
    public int h(long playbackPositionUs, List<? extends l_2> queue) {
        // An empty queue or a pinned selection (type 2) returns queue.size() without evaluating
        // and clears the fresh flag.
        if (!queue.isEmpty() && currentSelection.reasonType != 2) {
            AbrConfiguration settings = context.getConfig();
            final float playbackRate = context.getPlaybackRate();

            final int queueLength = queue.size();
            // The buffered time runs from the playhead to the g value of the last queued chunk,
            // passed through f0.Q with the playback rate; when it is below
            // minDurationToRetainAfterDiscardUs no evaluation happens.
            long bufferedDurationUs = f0.Q(queue.get(queueLength - 1).g - playbackPositionUs, playbackRate);
            if (bufferedDurationUs < settings.minDurationToRetainAfterDiscardUs) {
                hasFreshSelection = false;
                return queueLength;
            }
            // Null iterators tell CAbrStrategy to skip chunk-length detection and reset its
            // evaluation counter.
            currentSelection = strategy.selectIndex(playbackPositionUs, bufferedDurationUs, SystemClock.elapsedRealtime(), null);
            hasFreshSelection = true;
            b0 selectionFormat = d(currentSelection.index);
            if (currentSelection.reasonType == 2) {
                return queueLength;
            }
            for (int i = 0; i < queueLength; i++) {
                d_2 chunk = queue.get(i);
                final b0 format = chunk.c;
                long durationBeforeThisMediaChunkUs = f0.Q(chunk.f - playbackPositionUs, playbackRate);
                // A chunk qualifies only if it starts at least minDurationToRetainAfterDiscardUs
                // ahead, has a lower f and p than the new pick, and known o and p under 1280 and
                // 720; for a new pick with p = 1080, a queued 960x540 chunk with lower f far
                // enough ahead is returned as the cut point.
                if (durationBeforeThisMediaChunkUs >= settings.minDurationToRetainAfterDiscardUs && format.f < selectionFormat.f && format.p != -1 && format.p < 720 && format.o != -1 && format.o < 1280
                        && format.p < selectionFormat.p) {
                    // Discard from a low resolution chunk that is below the new selection
                    return i;
                }
            }
            return queueLength;
        }
        hasFreshSelection = false;
        return queue.size();
    }

    /**
     * Runs on each update: reports pinned selections as they are, otherwise takes the fresh pick
     * from h() or evaluates now, moves off a position for which r() holds, then logs and
     * dispatches onQualityChanged.
     */
    @Override
    public void j(
            long playbackPositionUs,
            final long bufferedDurationUs,
            long availableDurationUs,
            List<? extends l_2> queue,
            m[] mediaChunkIterators) {

        AbrConfiguration settings = context.getConfig();
        // Pinning only short-circuits while manual selection or keep-initial is still configured;
        // a type-2 pick without either setting goes through normal evaluation.
        if (currentSelection.reasonType == 2 && (settings.manualSelection != null || settings.keepInitialSelection)) {
            logSelection(bufferedDurationUs);
            PlayerController playerController = context.player;
            if (playerController != null) {
                // The pinned report carries the player's own bitrate estimate rather than a
                // strategy figure.
                long es = context.player.getBitrateEstimate();
                playerController.getEventDispatcher().onQualityChanged(playerController, currentSelection.index, 2, "Manual Selection", bufferedDurationUs, es);
            }
            return;
        }

        final long nowMs = SystemClock.elapsedRealtime();

        // Avoids a second evaluation when h() already produced a pick in this cycle; the flag is
        // cleared right after so the next cycle evaluates again.
        if (!hasFreshSelection) {
            currentSelection = strategy.selectIndex(playbackPositionUs, bufferedDurationUs, nowMs, mediaChunkIterators);
        }
        hasFreshSelection = false;

        // If r() holds for the chosen position, the search walks down toward 0 for the first
        // position where it does not, and only if none is found walks up from the original; for a
        // pick of 2 with r() true at 2 and 1 but false at 0, the result is 0.
        if (r(currentSelection.index, nowMs)) {
            int newBestFormatIndex = currentSelection.index;
            for (; newBestFormatIndex >= 0; newBestFormatIndex--) {
                if (!r(newBestFormatIndex, nowMs)) {
                    break;
                }
            }
            if (newBestFormatIndex < 0) {
                for (newBestFormatIndex = currentSelection.index; newBestFormatIndex < length(); newBestFormatIndex++) {
                    if (!r(newBestFormatIndex, nowMs)) {
                        break;
                    }
                }
            }
            currentSelection = currentSelection.withIndex(newBestFormatIndex, "Current selection blacklisted switch from " + currentSelection.index + " to " + newBestFormatIndex);
        }

        logSelection(bufferedDurationUs);
        PlayerController playerController = context.player;
        if (playerController != null) {
            // The reported bitrate falls back to maxInitialBitrate when durationUs is negative,
            // matching how describeDurations labels the value as initial.
            playerController.getEventDispatcher().onQualityChanged(playerController,
                    currentSelection.index,
                    currentSelection.reasonType,
                    currentSelection.reason,
                    bufferedDurationUs,
                    currentSelection.durationUs < 0 ? settings.maxInitialBitrate : currentSelection.durationUs
            );
        }
    }

    /**
     * Emits one debug line: reason type name and text, buffer range, bandwidth stats, bitrate
     * figures, the quality increase and decrease thresholds, position over c.length, and
     * describeFormat applied to l().
     */
    private void logSelection(long bufferedDurationUs) {

        AbrConfiguration settings = context.getConfig();
        LoadControl stats = context.getStats();

        Logger.debug(
                "VideoTrackSelection",
                FormatUtil.format(Locale.ENGLISH,
                        "Track selection [T: %s (%s)] [BT: %s] [BM: %s] [BE: %s] [SB: %s/%s] [I: %d/%d] [F: %s]",
                        SdkConfig.getAdaptationReasonName(currentSelection.reasonType),
                        currentSelection.reason,
                        describeBufferRange(bufferedDurationUs, stats),
                        describeBandwidthStats(stats),
                        describeDurations(currentSelection.durationUs, settings),
                        FormatUtil.formatTime(settings.minDurationForQualityIncreaseUs, TimeUnit.MICROSECONDS), FormatUtil.formatTime(settings.maxDurationForQualityDecreaseUs, TimeUnit.MICROSECONDS),
                        currentSelection.index,
                        this.c.length,
                        describeFormat(l())
                        ));
    }

    /**
     * Shows stats.h().d() as a percentage of getTargetBufferSize(); for example 2 MB against 8 MB
     * prints 25.00% followed by both sizes, and missing stats or a null h() give an empty string.
     */
    private static String describeBandwidthStats(LoadControl stats) {
        String s = null;
        if (stats != null && stats.h() != null) {
            final int bufferRange = stats.getTargetBufferSize();
            final double fillLevel = (stats.h().d() / (double) bufferRange) * 100d;
            s = FormatUtil.format(Locale.ENGLISH, "%.2f%% C:%s|T:%s", fillLevel, FormatUtil.formatSize(stats.h().d()), FormatUtil.formatSize(bufferRange));
        }
        return s != null ? s : "";
    }

    /**
     * Used both for manual format matching and for trickplay filter matching; g is compared
     * through f0.b and the other fields with ==.
     */
    static boolean isSameFormat(b0 a, b0 b) {
        return a.o == b.o &&
                a.p == b.p &&
                a.f == b.f &&
                f0.b(a.g, b.g) &&
                a.q_2 == b.q_2;
    }

    /**
     * Returns false unless the current pick is pinned; when pinned, a null format or a reason
     * other than 2 returns true, otherwise the result is whether format differs from l() under
     * f0.b.
     */
    boolean shouldSwitchManually(b0 format, int reason) {
        if (m() == 2) {
            if (format == null || reason != 2) {
                return true;
            }
            return !f0.b(format, l());
        }
        return false;
    }

    /**
     * Alternates between position b − 1 and position 0 on each call, starting with b − 1; with
     * four formats the sequence is 3, 0, 3, 0.
     */
    private class FlipStrategy extends AbrStrategy {

        int lastFlipIndex = -1;

        FlipStrategy(AdaptiveVideoTrackSelection adaptiveVideoTrackSelection) {
            super(adaptiveVideoTrackSelection);
        }

        @Override
        public TrackSelection selectIndex(long playbackPositionUs, long bufferedDurationUs, long nowMs, m[] mediaChunkIterators) {

            if (lastFlipIndex != -1 && lastFlipIndex != 0) {
                // flip to highest
                lastFlipIndex = 0;
            } else {
                // flip to lowest
                lastFlipIndex = owner.b - 1;
            }

            // The estimate 0 is not negative, so logs and reports treat it as a measured bitrate
            // rather than an initial one.
            return new TrackSelection(lastFlipIndex,
                    3,
                    "Flip",
                    0L
            );
        }

        @Override
        public boolean shouldAbort(long playbackPositionUs, long bufferedDurationUs, long nowMs) {
            return false;
        }
    }

    /**
     * Steps down one position per call and wraps to c.length − 1 below 0; with three formats the
     * sequence is 2, 1, 0, 2.
     */
    private class IteratingStrategy extends AbrStrategy {

        int iterationIndex = -1;

        IteratingStrategy(AdaptiveVideoTrackSelection adaptiveVideoTrackSelection) {
            super(adaptiveVideoTrackSelection);
        }

        @Override
        public TrackSelection selectIndex(long playbackPositionUs, long bufferedDurationUs, long nowMs, m[] mediaChunkIterators) {
            iterationIndex--;
            if (iterationIndex < 0) {
                iterationIndex = c.length - 1;
            }
            return new TrackSelection(iterationIndex,
                    3,
                    "Iterating",
                    0L
            );
        }

        @Override
        public boolean shouldAbort(long lastChunkDurationUs, long totalBytesLoaded, long recentChunkBandwidth) {
            return false;
        }
    }

    /**
     * Contract shared by all strategies: selectIndex produces the next choice, shouldAbort answers
     * abort queries, and the enable, disable and meter hooks default to no-ops and null.
     */
    private abstract class AbrStrategy {

        /**
         * Every constructor call in this file passes the enclosing instance, so owner and the
         * enclosing instance's fields refer to the same selection.
         */
        AdaptiveVideoTrackSelection owner;

        AbrStrategy(AdaptiveVideoTrackSelection owner) {
            this.owner = owner;
        }

        /**
         * Returns whether the running download should be aborted.
         */
        abstract boolean shouldAbort(long lastChunkDurationUs, long totalBytesLoaded, long recentChunkBandwidth);

        void onDisable() {

        }

        void onEnable() {

        }

        /**
         * Null means this strategy has no meter to share; the Factory then stores null for the
         * next selection.
         */
        f_2 getDataSource() {
            return null;
        }

        abstract TrackSelection selectIndex(long playbackPositionUs, long bufferedDurationUs, long nowMs, m[] mediaChunkIterators);

    }


    /**
     * A strategy that lets the native C-ABR "NBA" algorithm select the track.
     */
    private class CAbrStrategy extends AbrStrategy {

        /**
         * Stays null when the native algorithm could not be created; both selectIndex and
         * shouldAbort check for that.
         */
        private CommonAbr abrAlgorithm;
        /**
         * Input state shared by the evaluation and abort paths; every write happens inside
         * synchronized(this) so the two paths do not interleave their updates.
         */
        private State abrInput = new State();

        private final DefaultBandwidthMeter bandwidthEstimator;

        /**
         * Fed to the State as the chunk length by both paths; only updated when selectIndex
         * receives iterators.
         */
        long lastChunkDurationSec = 0;
        /**
         * Hand-off from shouldAbort to selectIndex: a non-negative value is the C-ABR index to
         * jump to on the next evaluation, and it is reset to -1 once used or when no abort is
         * requested.
         */
        private long abortTargetIndex = -1;

        CAbrStrategy(AdaptiveVideoTrackSelection owner, f_2 originalBandwidthMeter) {
            super(owner);
            // Register all formats with the ABR state in reverse order
            for (int i = owner.b - 1; i >= 0; i--) {
                b0 format = owner.d(i);
                abrInput.addFormat(toAbrFormat(format));
            }

            // An existing DefaultBandwidthMeter is reused as is; otherwise a new one is built from
            // the configured initial bitrate, fraction and percentile weight with an
            // abort-checking sample listener.
            if (originalBandwidthMeter instanceof DefaultBandwidthMeter) {
                bandwidthEstimator = (DefaultBandwidthMeter) originalBandwidthMeter;
            } else {
                bandwidthEstimator = new DefaultBandwidthMeter.Builder()
                        .setDefaultBitrateEstimate(context.getConfig().maxInitialBitrate)
                        .setEstimateFraction(context.getConfig().bandwidthFraction)
                        .setPercentileWeight(context.getConfig().percentileWeight)
                        .setPlayer(context.player)
                        .setSampleListener(new DefaultBandwidthMeter.SampleListener() {
                            @Override
                            public void onSample(long totalBytesLoaded, long recentChunkBandwidth, long lastChunkDurationUs) {
                                AbrConfiguration settings = context.getConfig();
                                // No abort checks while a manual selection is pinned.
                                if (currentSelection.reasonType == 2 && settings != null && settings.manualSelection != null) {
                                    return;
                                }
                                // The outer strategy field is used here, so when a
                                // DelegatingStrategy wraps this one its delegate decides whether
                                // to abort. Note the order in which the last two arguments are
                                // passed: SampleListener hands over (elapsed ms, bytes transferred,
                                // total bytes), so the second value here is the bytes loaded.
                                if (strategy.shouldAbort(lastChunkDurationUs, recentChunkBandwidth, totalBytesLoaded)) {
                                    // On an abort request, j() is invoked on the factory returned
                                    // by sdkConfig.g(), with both null cases skipped.
                                    if (context.sdkConfig != null) {
                                        g0 dataSourceFactory = AdaptiveVideoTrackSelection.this.context.sdkConfig.g();
                                        if (dataSourceFactory != null) {
                                            dataSourceFactory.j();
                                        }
                                    }
                                }
                            }
                        }).build();
            }

            // The C-ABR settings are passed as strings: configured thresholds are converted from
            // microseconds to milliseconds, the abort and degradation tuning values come from
            // configuration or fixed constants.
            abrAlgorithm = new CommonAbr();
            Configuration2 config = new Configuration2();
            config.put("minDurationQualityIncreaseMs", String.valueOf(TimeUtil.usToMs(context.getConfig().minDurationForQualityIncreaseUs)));
            config.put("maxDurationQualityDecreaseMs", String.valueOf(TimeUtil.usToMs(context.getConfig().maxDurationForQualityDecreaseUs)));
            config.put("abortedDownloadPenalty", "0.2");
            config.put("abortedDownloadRecovery", "0.05");
            config.put("bufferDegradationPenalty", String.valueOf(context.getConfig().degradationPenalty));
            config.put("bufferDegradationRecovery", String.valueOf(context.getConfig().degradationRecovery));
            config.put("bufferDegradationSampleSize", String.valueOf(context.getConfig().minDegradationSamples));
            config.put("bufferDegregationSlope", "-0.05");
            config.put("bandwidthFractionWhenBelowMinDuration", "1.0");
            config.put("permitMultipleAborts", "false");
            // On failure abrAlgorithm becomes null, so selectIndex returns position 0 with the "No
            // C-ABR library loaded" reason and shouldAbort keeps the previous index and returns
            // false.
            final boolean created = abrAlgorithm.create("NBA", config);
            if (!created) {
                Logger.error("VideoTrackSelection", "Can't create common NBA algorithm, the ABR will not work");
                abrAlgorithm = null;
            }
        }

        /**
         * Mirrors a C-ABR index into a position: with four formats, 0 becomes 3 and 3 becomes 0;
         * negative values give b − 1 and values of b or more give 0, each with a warning.
         */
        private int translateIndex(long quality) {
            if (quality < 0) {
                Logger.warn("VideoTrackSelection", "Can not translate index " + quality + " to format. Using highest quality index " + (owner.b - 1));
                return owner.b - 1;
            } else if (quality >= owner.b) {
                Logger.warn("VideoTrackSelection", "Can not translate index " + quality + " to format. Using lowest quality index 0");
                return 0;
            }
            return owner.b - 1 - (int) quality;
        }

        /**
         * Only f, p and o are passed on, as bitrate, height and width.
         */
        private Format toAbrFormat(b0 format) {
            Format abrFormat = new Format();
            abrFormat.setBitrate(format.f);
            abrFormat.setHeight(format.p);
            abrFormat.setWidth(format.o);
            return abrFormat;
        }

        /**
         * Refreshes the shared State with the same player facts as selectIndex, asks the native
         * algorithm for an abort target and stores it when the algorithm changes the index and
         * names a trigger reason.
         */
        @Override
        public boolean shouldAbort(long lastChunkDurationUs, long totalBytesLoaded, long recentChunkBandwidth) {
            long localOffset = 0;
            PlayerController playerController = owner.context.player;
            if (playerController != null) {
                localOffset = owner.context.player.getBufferedDuration();
                // A negative buffered duration returns false early; this path leaves any stored
                // abort target untouched.
                if (localOffset < 0) {
                    return false;
                }
            }

            synchronized (this) {
                boolean isSeeking = false;
                long contentDurationSec = 0;
                if (context.player != null) {
                    isSeeking = context.player.isSeeking();
                    contentDurationSec = context.player.getDuration() / 1000;
                }
                abrInput.setSeeking(isSeeking);
                abrInput.setPlaybackSpeed(context.getPlaybackRate());
                abrInput.setMaxBufferSizeMs(context.getSettings().highMediaTimeMs);
                abrInput.setSeekRangeEndMs(contentDurationSec);
                abrInput.setSafeBufferSizeMs(TimeUtil.usToMs(context.getConfig().safeBufferSizeUs));
                abrInput.setChunkLengthMs(lastChunkDurationSec);
                abrInput.setDownloadTimeFactor(context.getConfig().downloadTimeFactor);

                long nowMs = SystemClock.elapsedRealtime();
                abrInput.setNowMs(nowMs);
                // The previous current buffer size becomes the last one before the new value is
                // written, so the algorithm sees the change between calls.
                abrInput.setLastBufferSizeMs(abrInput.getCurrentBufferSizeMs());
                if (context.player != null) {
                    abrInput.setPlayheadMs(TimeUtil.usToMs(context.player.getPosition()));
                    abrInput.setCurrentBufferSizeMs(TimeUtil.usToMs(localOffset));
                }
                abrInput.setLastSegmentDownloadMs(bandwidthEstimator.getLastTransferTime());

                int previousBitrateIdx = abrInput.getCurrentBitrateIdx();

                // Check if we should abort
                long abortedTargetIndex = previousBitrateIdx;
                if (abrAlgorithm != null) {
                    abortedTargetIndex = abrAlgorithm.abortDownload(abrInput, bandwidthEstimator, lastChunkDurationUs, totalBytesLoaded, recentChunkBandwidth);
                }

                String triggerReason = abrInput.getTriggerReason();
                // An index change without a trigger reason is only logged, and the stored target
                // is cleared below.
                if (abortedTargetIndex != previousBitrateIdx && triggerReason != null) {
                    Logger.warn("VideoTrackSelection", "Abort download with trigger " + triggerReason
                            + " buffer " + abrInput.getCurrentBufferSizeMs() + " local " + localOffset
                            + " Estimate: " + FormatUtil.formatBitrate(bandwidthEstimator.getBitrateEstimate())
                    );
                    abortTargetIndex = abortedTargetIndex;
                    return true;
                } else if (abortedTargetIndex != previousBitrateIdx && triggerReason == null) {
                    Logger.warn("VideoTrackSelection", "Ignoring abort request without a trigger reason. The abort wanted to switch from " + previousBitrateIdx + " to " + abortedTargetIndex);
                }
            }
            abortTargetIndex = -1;
            return false;

        }

        @Override
        public void onDisable() {
            // Removes the estimator from the player's meter delegation; onEnable installs it
            // again.
            if (context.player != null) {
                context.player.getBandwidthMeter().setDelegate(null);
            }
        }

        @Override
        public void onEnable() {
            if (context.player != null) {
                context.player.getBandwidthMeter().setDelegate(bandwidthEstimator);
            }
        }

        @Override
        f_2 getDataSource() {
            return bandwidthEstimator;
        }

        /**
         * Returns a manual initial pick while the estimate is still the default, an abort target
         * if one is pending, and otherwise the native evaluation result, keeping the State's
         * current and previous indexes in step with what it returns.
         */
        @Override
        public TrackSelection selectIndex(long playbackPositionUs, long bufferedDurationUs, long nowMs, m[] mediaChunkIterators) {

            // Without the native library every evaluation picks position 0 with reason type 0.
            if (abrAlgorithm == null) {
                return new TrackSelection(0, 0, "No C-ABR library loaded", -1L);
            }

            BitrateInfo bitrateInfo = bandwidthEstimator.getEstimateBitrateInfo();

            // Handle manual initial selection
            if (bitrateInfo.isDefault()) {
                synchronized (this) {
                    final int indexOrQuality = context.getConfig().initialTrackSelection;
                    // Sentinels: -1000 picks the lowest quality and -2000 the highest; other
                    // negative values fall through to normal evaluation.
                    if (indexOrQuality == -1000) {
                        abrInput.setCurrentBitrateIdx(0);
                        // The last position corresponds to C-ABR index 0, so the State is kept
                        // consistent with the returned pick.
                        return new TrackSelection(owner.c.length - 1,
                                1,
                                "Manual initial Lowest Quality",
                                -1L
                        );
                    } else if (indexOrQuality == -2000) {
                        abrInput.setCurrentBitrateIdx(owner.c.length - 1);
                        return new TrackSelection(0,
                                1,
                                "Manual initial Highest Quality",
                                -1L
                        );
                    } else if (indexOrQuality >= 0) {
                        // The C-ABR index is mirrored so the State agrees with the returned
                        // position; out-of-range indexes store 0 and return the last position.
                        if (indexOrQuality < owner.c.length) {
                            // Mirror the index for C-ABR. With 4 formats, initial index 1 is
                            // stored as 2. An index past the end stores 0 internally and returns
                            // the matching lowest quality position.
                            abrInput.setCurrentBitrateIdx(owner.c.length - 1 - indexOrQuality);
                        } else {
                            Logger.warn("VideoTrackSelection", "Can not translate initial track selection " + indexOrQuality + " to valid format. Using index 0 for internal selection");
                            abrInput.setCurrentBitrateIdx(0);
                        }
                        return new TrackSelection(indexOrQuality < owner.c.length ? indexOrQuality : owner.c.length - 1,
                                1,
                                "Manual initial Index " + indexOrQuality,
                                -1L
                        );
                    }
                }
            }

            long estimate = bitrateInfo.getBitrate();

            // A pending abort target bypasses evaluation; the switch counter only grows when the
            // target differs from the current index, and the target is cleared so it is used once.
            if (abortTargetIndex >= 0) {
                synchronized (this) {
                    long quality = abortTargetIndex;
                    if (quality != abrInput.getCurrentBitrateIdx()) {
                        abrInput.setQualitySwitchCount(abrInput.getQualitySwitchCount() + 1);
                    }
                    abrInput.setPreviousBitrateIdx(abrInput.getCurrentBitrateIdx());
                    abrInput.setCurrentBitrateIdx((int) quality);
                    abortTargetIndex = -1;

                    // Translate the selection
                    return new TrackSelection(translateIndex(quality),
                            10100,
                            "C-ABR " + abrInput.getTriggerReason(),
                            estimate
                    );
                }
            }

            // Find the chunk duration
            if (mediaChunkIterators != null) {
                // The first iterator whose next() succeeds with non-negative a() and b() sets the
                // chunk length; for a() = 0 and b() = 4,000,000 it becomes 4000.
                for (m iterator : mediaChunkIterators) {
                    if (iterator != null) {
                        if (iterator.next()) {
                            long startUs = iterator.a();
                            long endUs = iterator.b();
                            if (startUs >= 0 && endUs >= 0) {
                                lastChunkDurationSec = (endUs - startUs) / 1000;
                                break;
                            }
                        }
                    }
                }
            }

            synchronized (this) {
                boolean isSeeking = false;
                long contentDuration = 0;
                boolean isPlaying = true;
                boolean isBuffering = false;
                PlayerController player = context.player;
                if (player != null) {
                    isSeeking = player.isSeeking();
                    contentDuration = player.getDuration() / 1000;
                    // Without a player the State is told it is playing, not buffering and not
                    // seeking; Pausing counts as playing here.
                    isBuffering = player.getPlaybackState() == PlayerController.PlaybackState.Buffering;
                    isPlaying = player.getPlaybackState() == PlayerController.PlaybackState.Pausing || player.getPlaybackState() == PlayerController.PlaybackState.Playing;
                }
                abrInput.setSeeking(isSeeking);
                abrInput.setPlaybackSpeed(context.getPlaybackRate());
                abrInput.setMaxBufferSizeMs(context.getSettings().highMediaTimeMs);
                abrInput.setSeekRangeEndMs(contentDuration);
                abrInput.setSafeBufferSizeMs(TimeUtil.usToMs(context.getConfig().safeBufferSizeUs));
                abrInput.setChunkLengthMs(lastChunkDurationSec);
                abrInput.setDownloadTimeFactor(context.getConfig().downloadTimeFactor);

                abrInput.setNowMs(nowMs);
                abrInput.setPlayheadMs(TimeUtil.usToMs(playbackPositionUs));
                abrInput.setLastBufferSizeMs(abrInput.getCurrentBufferSizeMs());

                abrInput.setPlaying(isPlaying);
                // While the player is buffering the algorithm sees an empty buffer instead of the
                // reported duration.
                if (isBuffering) {
                    abrInput.setCurrentBufferSizeMs(0);
                } else {
                    abrInput.setCurrentBufferSizeMs(TimeUtil.usToMs(bufferedDurationUs));
                }
                abrInput.setLastSegmentDownloadMs(bandwidthEstimator.getLastTransferTime());


                long quality = abrAlgorithm.evaluate(abrInput, bandwidthEstimator);
                // Calls from h() and the constructor pass null iterators, which resets the
                // evaluation counter.
                if (mediaChunkIterators == null) {
                    abrInput.setEvaluationCounter(0);
                }
                // The abort count is reset on every normal evaluation, after the algorithm has
                // seen it.
                abrInput.setAbortedDownloadCount(0);
                if (quality != abrInput.getCurrentBitrateIdx()) {
                    abrInput.setQualitySwitchCount(abrInput.getQualitySwitchCount() + 1);
                }
                abrInput.setPreviousBitrateIdx(abrInput.getCurrentBitrateIdx());
                abrInput.setCurrentBitrateIdx((int) quality);

                // Translate the selection
                return new TrackSelection(translateIndex(quality),
                        bitrateInfo.isDefault() ? 1 : 3,
                        "C-ABR " + abrInput.getTriggerReason(),
                        bitrateInfo.isDefault() ? -1L : estimate
                );
            }
        }

    }

    /**
     * Picks the first position whose bitrate at the current playback speed fits the scaled
     * bandwidth estimate, with buffer-based limits on moving up or down.
     */
    private class BandwidthStrategy extends AbrStrategy {

        private final f_2 dataSource;

        BandwidthStrategy(AdaptiveVideoTrackSelection adaptiveVideoTrackSelection, f_2 originalBandwidthMeter) {
            super(adaptiveVideoTrackSelection);

            // A delegate already installed on the player's meter wins; otherwise an upstream.m
            // meter is reused, and as a last resort one is built with percentileWeight passed to e
            // and maxInitialBitrate to d.
            if (context.player != null && context.player.getBandwidthMeter().getDelegate() != null) {
                dataSource = context.player.getBandwidthMeter().getDelegate();
            } else {
                if (originalBandwidthMeter instanceof com.google.android.exoplayer2.upstream.m) {
                    dataSource = originalBandwidthMeter;
                } else {
                    dataSource = new com.google.android.exoplayer2.upstream.m.b_2(PlayerSDK.getContext())
                            .e(context.getConfig().percentileWeight)
                            .d(context.getConfig().maxInitialBitrate)
                            .a();
                }
            }
        }

        @Override
        public void onDisable() {
            // A BandwidthMeterWrapper is never installed or removed as the player's delegate.
            if (!(dataSource instanceof BandwidthMeterWrapper) && context.player != null) {
                context.player.getBandwidthMeter().setDelegate(null);
            }
        }

        @Override
        public void onEnable() {
            if (!(dataSource instanceof BandwidthMeterWrapper) && context.player != null) {
                context.player.getBandwidthMeter().setDelegate((com.google.android.exoplayer2.upstream.BandwidthMeter) dataSource);
            }
        }

        @Override
        f_2 getDataSource() {
            return dataSource;
        }

        @Override
        public TrackSelection selectIndex(long playbackPositionUs, long bufferedDurationUs, long nowMs, m[] mediaChunkIterators) {
            int newBestFormatIndex;

            final int currentIndex = owner.currentSelection.index;

            AbrConfiguration settings = context.getConfig();
            // An estimate exactly equal to maxInitialBitrate counts as initial and is used
            // unscaled; otherwise it is multiplied by bandwidthFraction, so 2,000,000 with
            // fraction 0.75 gives 1,500,000.
            long bandwidthEstimate = dataSource.f();
            boolean isInitialEstimate = bandwidthEstimate == settings.maxInitialBitrate;
            long effectiveBitrate = isInitialEstimate ? bandwidthEstimate : ((long) (bandwidthEstimate * settings.bandwidthFraction));

            // Handle initial selection
            if (isInitialEstimate) {
                // Check if there is a user defined value for what we want
                if (settings.initialTrackSelection == -1000) {
                    // These sentinels match the C-ABR strategy: -1000 is the last position, -2000
                    // is position 0, and other negative values fall through to bandwidth
                    // selection.
                    return new TrackSelection(owner.c.length - 1,
                            1,
                            "Manual initial Lowest Quality",
                            -1L
                    );
                } else if (settings.initialTrackSelection == -2000) {
                    return new TrackSelection(0,
                            1,
                            "Manual initial Highest Quality",
                            -1L
                    );
                } else if (settings.initialTrackSelection >= 0) {
                    // An index past the end gives the last position, as in the C-ABR strategy.
                    return new TrackSelection(Math.min(settings.initialTrackSelection, owner.c.length - 1),
                            1,
                            "Manual initial Index " + settings.initialTrackSelection,
                            -1L
                    );
                }
            }

            // With f values 3,000,000, 1,500,000 and 800,000 and an effective 1,500,000, speed 1
            // picks position 1; at speed 2 every doubled value exceeds it, so the loop ends on the
            // last position, 2.
            int effectiveSelectedIndex = 0;
            float playbackSpeed = context.getPlaybackRate();
            for (int i = 0; i < owner.b; i++) {
                if (Math.round(owner.d(i).f * playbackSpeed) <= effectiveBitrate) {
                    effectiveSelectedIndex = i;
                    break;
                } else {
                    effectiveSelectedIndex = i;
                }
            }
            newBestFormatIndex = effectiveSelectedIndex;

            // Only applied once a previous pick exists; the constructor's first call sees index -1
            // and skips it.
            if (currentIndex >= 0) {
                // Check if we need to restrain not to increase iff the next chunk has not enough media time
                b0 currentFormat = owner.d(currentIndex);
                b0 selectedFormat = owner.d(newBestFormatIndex);
                // Moving to a higher f needs at least minDurationForQualityIncreaseUs buffered,
                // otherwise the current position is kept.
                if (selectedFormat.f > currentFormat.f
                        && bufferedDurationUs < settings.minDurationForQualityIncreaseUs) {
                    return new TrackSelection(currentIndex,
                            3,
                            "Unchanged because Buffer < Min-Duration-For-Quality-Increase",
                            effectiveBitrate
                    );
                }

                // Check if we need to restrain to decrease the quality if there is enough media time
                if (selectedFormat.f < currentFormat.f
                        && bufferedDurationUs >= settings.maxDurationForQualityDecreaseUs) {
                    return new TrackSelection(currentIndex,
                            3,
                            "Unchanged because Buffer >= Max-Duration-For-Quality-Decrease",
                            effectiveBitrate
                    );
                }
            }
            return new TrackSelection(newBestFormatIndex,
                    isInitialEstimate ? 1 : 3,
                    "Bandwidth Based",
                    isInitialEstimate ? -1L : effectiveBitrate
            );
        }

        @Override
        public boolean shouldAbort(long lastChunkDurationUs, long totalBytesLoaded, long recentChunkBandwidth) {
            return false;
        }

    }


    /**
     * Wraps the method-specific strategy for trickplay; a threads value of 0 or Integer.MAX_VALUE,
     * or any filter, replaces it by a fixed trickplay pick, while other threads values let the
     * wrapped strategy decide.
     */
    private class DelegatingStrategy extends AbrStrategy {

        private final DecoderSettings trickplayConfig;
        private TrackSelection cachedSelection;
        private AbrStrategy delegate;

        DelegatingStrategy(AdaptiveVideoTrackSelection adaptiveVideoTrackSelection, DecoderSettings trickplayConfig, AbrStrategy delegate) {
            super(adaptiveVideoTrackSelection);
            this.trickplayConfig = trickplayConfig;
            // Dropping the delegate here also makes shouldAbort return false and the meter hooks
            // do nothing.
            if (trickplayConfig.threads == 0 || trickplayConfig.threads == Integer.MAX_VALUE || trickplayConfig.filter != null) {
                this.delegate = null;
            } else {
                this.delegate = delegate;
            }
        }

        @Override
        boolean shouldAbort(long lastChunkDurationUs, long totalBytesLoaded, long recentChunkBandwidth) {
            if (delegate != null) {
                return delegate.shouldAbort(lastChunkDurationUs, totalBytesLoaded, recentChunkBandwidth);
            }
            return false;
        }

        @Override
        void onDisable() {
            if (delegate != null) {
                delegate.onDisable();
            }
        }

        @Override
        void onEnable() {
            if (delegate != null) {
                delegate.onEnable();
            }
        }

        @Override
        f_2 getDataSource() {
            return delegate == null ? null : delegate.getDataSource();
        }

        @Override
        TrackSelection selectIndex(long playbackPositionUs, long bufferedDurationUs, long nowMs, m[] mediaChunkIterators) {
            // The fixed pick is computed once and then returned on every call.
            if (delegate == null) {
                if (cachedSelection == null) {
                    cachedSelection = createTrickplaySelection();
                }
                return cachedSelection;
            }
            return delegate.selectIndex(playbackPositionUs, bufferedDurationUs, nowMs, mediaChunkIterators);
        }


        /**
         * Also called from the constructor to seed the first selection, which fills the cache
         * before any selectIndex call.
         */
        TrackSelection createTrickplaySelection() {

            int newFormatIndex = -1;

            final int length = length();
            // A filter is matched exactly with isSameFormat; when it matches nothing, the threads
            // rules below still apply.
            if (trickplayConfig.filter != null) {
                b0 selectionFormat = trickplayConfig.filter.toFormat();
                for (int i = 0; i < length; i++) {
                    b0 format = d(i);
                    if (AdaptiveVideoTrackSelection.isSameFormat(selectionFormat, format)) {
                        newFormatIndex = i;
                        break;
                    }
                }
            }

            // No exact match for the filter or no filter set
            if (newFormatIndex == -1) {
                // threads 0 selects the last position and Integer.MAX_VALUE position 0; any other
                // value is compared against f.
                if (trickplayConfig.threads == 0) {
                    newFormatIndex = length - 1;
                } else if (trickplayConfig.threads == Integer.MAX_VALUE) {
                    newFormatIndex = 0;
                } else {
                    // Find the first format with a bitrate not above the configured value
                    newFormatIndex = length - 1;
                    // With f values 3,000,000, 1,500,000 and 800,000, a threads value of 2,000,000
                    // picks position 1, and 500,000 matches none so the last position is kept.
                    for (int i = 0; i < length; i++) {
                        b0 format = d(i);
                        if (format.f <= trickplayConfig.threads) {
                            newFormatIndex = i;
                            break;
                        }
                    }
                }
            }

            TrackSelection selection = new TrackSelection(
                    newFormatIndex,
                    4,
                    "Trickplay selection",
                    -1
            );

            cachedSelection = selection;
            return selection;
        }
    }

    /**
     * Resolves settings either from the live player or, with no player, from default-built
     * fallbacks created once in the constructor.
     */
    private static class PlayerContext {
        private final AbrConfiguration fallbackConfig;
        private final LoadControl fallbackStats;
        private final PlayerController player;
        private final BufferConfiguration fallbackSettings;
        private final com.google.android.exoplayer2.n0 sdkConfig;

        AbrConfiguration getConfig() {
            return player != null ? player.getAbrSettings() : fallbackConfig;
        }

        BufferConfiguration getSettings() {
            return player != null ? player.getBufferConfiguration() : fallbackSettings;
        }

        LoadControl getStats() {
            return player != null ? player.getBufferManager() : fallbackStats;
        }

        float getPlaybackRate() {
            return player != null ? player.getPlaybackSpeed() : 1f;
        }

        DecoderSettings getTrickplayConfig() {
            // Trickplay settings are only returned while the player reports trickplay enabled, so
            // a disabled mode produces no DelegatingStrategy.
            return player == null ? null : player.isTrickplayEnabled() ? player.getTrickplayConfiguration() : null;
        }

        private PlayerContext(PlayerController player, com.google.android.exoplayer2.n0 sdkConfig) {
            this.player = player;
            this.sdkConfig = sdkConfig;
            // With a player, the fallbacks stay null because every getter reads from the player
            // instead.
            if (player == null) {
                fallbackStats = new LoadControl(new BufferConfiguration());
                fallbackConfig = new AbrConfiguration.Builder().build();
                fallbackSettings = new BufferConfiguration.BufferConfigurationBuilder().build();
            } else {
                fallbackStats = null;
                fallbackConfig = null;
                fallbackSettings = null;
            }
        }
    }

    /**
     * Builds the strategy for the configured method, then seeds the first pick in priority order:
     * trickplay, manual format, strategy result, and finally pins it when keep-initial is set.
     */
    private AdaptiveVideoTrackSelection(
            l0 trackGroup,
            int[] tracks,
            PlayerContext context,
            f_2 bandwidthMeter) {
        super(trackGroup, tracks);
        this.context = context;

        // Initialize the strategy
        AbrConfiguration settings = context.getConfig();
        AbrStrategy determinedStrategy;
        // Method 4 is C-ABR, 3 flip, 2 iterating; 1 and any unknown value use bandwidth selection.
        switch (settings.method) {
            case 4:
                determinedStrategy = new CAbrStrategy(this, bandwidthMeter);
                break;
            case 3:
                determinedStrategy = new FlipStrategy(this);
                break;
            case 2:
                determinedStrategy = new IteratingStrategy(this);
                break;
            default:
            case 1:
                determinedStrategy = new BandwidthStrategy(this, bandwidthMeter);
                break;
        }
        final DecoderSettings trickplayConfig = context.getTrickplayConfig();
        // With trickplay the trickplay pick is final here: manual selection and keep-initial are
        // not applied.
        if (trickplayConfig != null) {
            this.strategy = new DelegatingStrategy(this, trickplayConfig, determinedStrategy);
            currentSelection = ((DelegatingStrategy) strategy).createTrickplaySelection();
            return;
        } else {
            this.strategy = determinedStrategy;
        }

        // Try to find user selection
        if (settings.manualSelection != null) {
            // A manual format that matches nothing leaves index -1, so the fallback below asks the
            // strategy.
            final int index = findManualFormatIndex(settings);
            if (index >= 0) {
                // Apply the manual selection
                currentSelection = new TrackSelection(index,
                        2,
                        "",
                        -1
                );
            }
        }

        // Fallback
        if (currentSelection.index < 0) {
            // The call uses position 0, zero buffered time and Long.MIN_VALUE as time, with null
            // iterators.
            currentSelection = determinedStrategy.selectIndex(0L, 0, Long.MIN_VALUE, null);
        }

        // Pinning with type 2 stops h() from reselecting and makes j() only report this pick.
        if (settings.keepInitialSelection) {
            currentSelection = currentSelection.withReasonType(2, "Keep-Initial");
        }

    }

    /**
     * Creates an adaptive track selection for video tracks.
     */
    public static final class Factory {

        /**
         * Shared by every selection this factory creates, so all of them read the same player and
         * fallbacks.
         */
        private final PlayerContext context;
        /**
         * Carries a meter from one created selection to the next.
         */
        private f_2 bandwidthMeter;

        Factory() {
            this(null, null);
        }

        Factory(PlayerController playerController, com.google.android.exoplayer2.n0 sdkConfig) {
            context = new PlayerContext(playerController, sdkConfig);
        }

        /**
         * A non-null meter argument replaces the stored one; after construction the stored meter
         * becomes the new selection's own, so a C-ABR estimator built for one selection is reused
         * by later ones.
         */
        private com.google.android.exoplayer2.x0.f_2 createSelection(l0 trackGroup, f_2 boundBandwidthMeter, int... tracks) {
            if (boundBandwidthMeter != null) {
                bandwidthMeter = boundBandwidthMeter;
            }
            AdaptiveVideoTrackSelection trackSelection = new AdaptiveVideoTrackSelection(trackGroup, tracks, context, bandwidthMeter);
            bandwidthMeter = trackSelection.getBandwidthMeter();
            return trackSelection;
        }


        /**
         * Passes no meter, so the meter kept from the previous selection, possibly null, is used.
         */
        public com.google.android.exoplayer2.x0.f_2 createTrackSelection(l0 trackGroup, int... tracks) {
            return createSelection(trackGroup, null, tracks);
        }

    }
}
