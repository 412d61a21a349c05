package com.lormeno.nexx4.android.mobile.scheduler;

import io.reactivex.Scheduler;

/**
 * Thread dispatcher
 * <p>
 * Provides the schedulers that jobs are run on.
 */
public interface SchedulerProvider {
    Scheduler mainThread();

    Scheduler computation();

    Scheduler io();

    /**
     * The Android main thread, for work that touches views (the other version's name for it). In
     * DefaultSchedulerProvider, mainThread() hands out the computation pool and computation() the
     * main thread; this name always means the main thread.
     */
    Scheduler ui();

    /**
     * Another name for {@link #ui()}.
     */
    default Scheduler getUiScheduler() {
        return ui();
    }

    /**
     * The scheduler that device-discovery ticks are handled on: the main thread, {@link #ui()}.
     */
    default Scheduler getScheduler() {
        return ui();
    }

    /**
     * Background work that blocks: another name for {@link #io()}.
     */
    default Scheduler background() {
        return io();
    }
}
