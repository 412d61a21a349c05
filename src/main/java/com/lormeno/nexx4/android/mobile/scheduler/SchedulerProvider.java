package com.lormeno.nexx4.android.mobile.scheduler;

import g.b.q;

/**
 * Thread dispatcher
 * <p>
 * Provides the schedulers that jobs are run on.
 */
public interface SchedulerProvider {
    q mainThread();

    q computation();

    q io();
}
