package com.branovex.android.player;

/**
 * Empty implementation of the {@link DownloadEventListener}.
 */
@SuppressWarnings("unused")
public abstract class NoOpPlayerListener implements DownloadEventListener {

    /**
     * Intentionally empty; subclasses override only the callbacks they need.
     */
    @Override
    public void onDownloadProgress(int quality, long bytes, long totalBytes) {

    }
}
