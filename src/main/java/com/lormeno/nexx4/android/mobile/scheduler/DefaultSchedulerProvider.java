package com.lormeno.nexx4.android.mobile.scheduler;

import g.b.f0.a_2;
import g.b.q;

/**
 * Let dagger provide the schedulers
 */
public class DefaultSchedulerProvider implements SchedulerProvider {
    @Override
    public q mainThread() {
        return a_2.a();
    }

    @Override
    public q computation() {
        return g.b.w.c.a_2.a();
    }

    @Override
    public q io() {
        return a_2.b();
    }
}
