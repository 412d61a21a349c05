/*
 * Decides when media loading runs by comparing the playback position passed in against a low and a
 * high watermark. Between the two it keeps its previous decision, and it can also use a byte
 * target checked against allocator.d(). applyConfiguration converts the BufferConfiguration's
 * millisecond values to microseconds and can be called again to replace them. e re-evaluates on
 * each call, stores the result in isLoading, pairs priorityTaskManager a(0) with b(0), and on each
 * change logs and posts the state to the optional listener. d answers the separate start check,
 * and a, g and i reset state through setLoadingState.
 */
package com.branovex.android.player;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;

import com.branovex.android.PlayerSDK;
import android.util.Log;
import com.branovex.utils.FormatUtil;
import com.google.android.exoplayer2.util.PriorityTaskManager;

import java.util.concurrent.TimeUnit;

/**
 * Load control with watermarks. Loading starts below the low watermark and stops above the high watermark;
 * between the two watermarks the current loading state is kept.
 */
class LoadControl implements com.google.android.exoplayer2.d0 {
    /**
     * Built once from bufferSegmentSize; applyConfiguration does not replace it.
     */
    private final com.google.android.exoplayer2.upstream.l_2 allocator;
    private final Handler eventHandler;
    private final BufferStateListener listener;
    private long highWaterMarkUs;
    private long lowWaterMarkUs;
    private long backBufferUs;
    private long startThresholdUs;
    private long pauseThresholdUs;
    private int targetBufferSize;
    private final PriorityTaskManager priorityTaskManager;
    private boolean isLoading;
    private boolean prioritizeTime;
    private boolean ignoreBattery;
    private IntentFilter batteryFilter;

    public long getHighWaterMarkUs() {
        return highWaterMarkUs;
    }

    public long getLowWaterMarkUs() {
        return lowWaterMarkUs;
    }

    int getTargetBufferSize() {
        return targetBufferSize;
    }

    public interface BufferStateListener {
        void onLoadingStateChanged(boolean isLoading, boolean swap, float load);
    }


    LoadControl(BufferConfiguration configuration) {
        this(configuration, null, null);
    }

    LoadControl(BufferConfiguration configuration, Handler eventHandler, BufferStateListener listener) {
        allocator = new com.google.android.exoplayer2.upstream.l_2(true, configuration.bufferSegmentSize);
        this.eventHandler = eventHandler;
        this.listener = listener;
        priorityTaskManager = new PriorityTaskManager();

        applyConfiguration(configuration);
    }

    /**
     * Applied the given configuration.
     *
     * @param configuration The configuration
     */
    public void applyConfiguration(BufferConfiguration configuration) {
        // Each time value is multiplied by 1000L; for example a lowMediaTimeMs of 15000 becomes
        // 15,000,000 µs.
        targetBufferSize = configuration.bufferSizeBytes;
        lowWaterMarkUs = configuration.lowMediaTimeMs * 1000L;
        highWaterMarkUs = configuration.highMediaTimeMs * 1000L;
        startThresholdUs = configuration.minPlaybackStartMs * 1000L;
        pauseThresholdUs = configuration.minRebufferStartMs * 1000L;
        prioritizeTime = configuration.prioritizeTimeOverSizeThresholds;
        ignoreBattery = configuration.drainWhileCharging;
        backBufferUs = configuration.backBufferDuration * 1000L;
    }

    // 0: above the high watermark, 1: between the watermarks, 2: below the low watermark
    private int getBufferState(long positionUs) {
        // Both watermarks belong to the middle band. With low 10 s and high 30 s, 5 s gives 2,
        // both 10 s and 30 s give 1, and 31 s gives 0.
        if (positionUs > highWaterMarkUs) {
            return 0;

        } else if (positionUs < lowWaterMarkUs) {
            return 2;

        } else {
            return 1;
        }
    }


    /**
     * @return true if the device is charging, fully charged or has no battery
     */
    private boolean isBatteryDischarging() {
        // Registering a null receiver only returns the current sticky battery intent, and the
        // filter is built once and reused. The result is true for no battery, charging or full,
        // and false when the intent or status is missing or any other status is reported.
        if (batteryFilter == null) {
            batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        }

        Intent batteryStatus = PlayerSDK.getContext().registerReceiver(null, batteryFilter);
        if (batteryStatus != null) {
            boolean isPresent = batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true);
            if (!isPresent) {
                // This is a device that has no battery, so it is treated as powered
                return true;
            }
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            if (status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL) {
                return true;
            }
        }
        return false;
    }

    private void notifyLoadingState(final boolean loading, final boolean swap) {
        if (eventHandler != null && listener != null) {
            // Computed on the calling thread, and only the listener call is posted to
            // eventHandler. A zero targetBufferSize yields 0 rather than dividing by zero; for
            // example 3,000,000 against 6,000,000 posts 0.5.
            int bufferedBytes = allocator.d();
            final float fillRatio = targetBufferSize != 0 ? (float) bufferedBytes / targetBufferSize : 0;
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadingStateChanged(loading, swap, fillRatio);
                }
            });
        }
    }

    private void setLoadingState(boolean isLoading) {
        // If loading was on, b(0) balances the a(0) that e issued. isLoading is cleared whatever
        // the argument, which only decides whether allocator.g() runs.
        if (this.isLoading) {
            priorityTaskManager.b(0);
        }
        this.isLoading = false;
        if (isLoading) {
            allocator.g();
        }
    }


    @Override
    public void a() {
        setLoadingState(false);
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public long c() {
        return backBufferUs;
    }

    @Override
    public boolean d(long playbackPositionUs, float playbackSpeed, boolean rebuffering) {
        // For example, with a start threshold of 2 s and a rebuffer threshold of 5 s, a rebuffer
        // at 3 s returns false unless size mode is active and allocator.d() has reached
        // targetBufferSize. A threshold of 0 or less passes at once.
        long minStartBuffer = rebuffering ? pauseThresholdUs : startThresholdUs;
        return  minStartBuffer <= 0
                || playbackPositionUs >= minStartBuffer
                || (!prioritizeTime && allocator.d() >= targetBufferSize);
    }

    @Override
    public boolean e(long playbackPositionUs, float playbackSpeed) {
        // Example in size mode with low 10 s and high 30 s. At 20 s loading continues only if it
        // was already on and the size target is unmet. At 5 s it runs unless the target is met,
        // and swap is then true. At 35 s it stops unless the position is below startThresholdUs.
        // In time mode the low band loads regardless of size.
        int bufferState = getBufferState(playbackPositionUs);
        boolean swap = bufferState == 2;
        boolean targetReached = allocator.d() >= targetBufferSize;
        boolean previousState = isLoading;

        // Applies only in the middle band with drainWhileCharging off, and overrides the previous
        // state before the formulas below, which can still end loading once the size target is
        // reached.
        if (bufferState == 1 && !ignoreBattery && isBatteryDischarging()) {
            isLoading = true; // The device is powered. Let's force buffering
        }

        if (prioritizeTime) {
            // We ignore the buffer size target and consider timestamp only
            isLoading = (bufferState == 2 ||
                         (bufferState == 1 && isLoading && !targetReached));

        } else {
            // We honor time and size targets ...
            isLoading = (!targetReached && (bufferState == 2 ||
                                            bufferState == 1 && isLoading)
                         // ... (might exceed our time target) OR ...
                        )
                        || playbackPositionUs < startThresholdUs; // ... never reached the start threshold
        }

        // Issued only on a transition, so each a(0) is matched by one b(0), here or in
        // setLoadingState, before the next a(0).
        if (isLoading != previousState) {
            if (isLoading) {
                priorityTaskManager.a(0);
            } else {
                priorityTaskManager.b(0);
            }
        }

        if (isLoading != previousState) {
            Log.d("LoadControl", String.format("Loading state changed to '%s'. C:%s Low:%s High:%s",
                    isLoading ? "fill" : "drain",
                    FormatUtil.formatTime(playbackPositionUs, TimeUnit.MICROSECONDS),
                    FormatUtil.formatTime(lowWaterMarkUs, TimeUnit.MICROSECONDS),
                    FormatUtil.formatTime(highWaterMarkUs, TimeUnit.MICROSECONDS)
            ));
            notifyLoadingState(isLoading, swap);
        }
        return isLoading;
    }

    @Override
    public void f(com.google.android.exoplayer2.n0[] renderers, com.google.android.exoplayer2.source.m0 trackGroups, com.google.android.exoplayer2.x0.g_2 trackSelections) {
        // The size from the latest applyConfiguration reaches allocator.h only when f runs.
        allocator.h(targetBufferSize);
    }

    @Override
    public void g() {
        setLoadingState(true);
    }

    @Override
    public com.google.android.exoplayer2.upstream.e_2 h() {
        return allocator;
    }

    @Override
    public void i() {
        setLoadingState(true);
    }
}
