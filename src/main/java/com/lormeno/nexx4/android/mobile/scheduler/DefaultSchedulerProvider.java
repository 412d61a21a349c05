/*
 * Supplies the RxJava schedulers behind SchedulerProvider, created through
 * SchedulerProviderFactory; io() hands out RxJava's shared I/O pool and ui() the Android
 * main-thread scheduler, and the interface's default methods route through these two.
 */
package com.lormeno.nexx4.android.mobile.scheduler;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

/**
 * Let dagger provide the schedulers
 */
public class DefaultSchedulerProvider implements SchedulerProvider {
    @Override
    public Scheduler mainThread() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler computation() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
