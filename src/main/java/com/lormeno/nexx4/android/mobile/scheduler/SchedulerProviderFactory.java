/*
 * Dagger factory for DefaultSchedulerProvider: get() and newInstance() build a new provider on
 * every call, while getInstance() returns one factory, created lazily on first use through the
 * InstanceHolder class.
 */
package com.lormeno.nexx4.android.mobile.scheduler;

public final class SchedulerProviderFactory implements dagger.internal.Factory<DefaultSchedulerProvider> {
    @Override
    public final DefaultSchedulerProvider get() {
        return newInstance();
    }

    public static SchedulerProviderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultSchedulerProvider newInstance() {
        return new DefaultSchedulerProvider();
    }

    private static final class InstanceHolder {
        private static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();
    }
}
