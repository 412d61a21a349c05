/*
 * Dagger factory that hands out a new NoOpDownloadManager on each get, from one shared factory
 * instance.
 */
package com.lormeno.nexx4.android.mobile.data.downloader;

import dagger.internal.Factory;

public final class NoOpDownloadManagerFactory implements Factory<NoOpDownloadManager> {
    @Override
    public NoOpDownloadManager get() {
        return provideNoOpDownloadManager();
    }

    public static NoOpDownloadManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NoOpDownloadManager provideNoOpDownloadManager() {
        return new NoOpDownloadManager();
    }

    /**
     * The holder class loads on the first create call, giving a single factory instance without
     * locking.
     */
    private static final class InstanceHolder {
        private static final NoOpDownloadManagerFactory INSTANCE = new NoOpDownloadManagerFactory();
    }

}
