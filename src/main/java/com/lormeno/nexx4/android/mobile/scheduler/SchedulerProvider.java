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
}
