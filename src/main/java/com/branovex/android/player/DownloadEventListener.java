/*
 * Callbacks for the lifecycle of a download, tied together by downloadId: a start, progress
 * updates, and completion, failure or cancellation reports describing the loaded data.
 */
package com.branovex.android.player;

import com.branovex.android.player.exceptions.DownloadException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;

public interface DownloadEventListener {
    void onDownloadCompleted(DataSpec dataSpec, int dataType, int trackType,
                             int trackSelectionReason, Format format, long mediaStartTimeMs, long mediaEndTimeMs,
                             long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, int downloadId,
                             int downloadIndex);

    /**
     * Carries the same arguments as onDownloadCompleted plus the DownloadException that ended the
     * download.
     */
    void onDownloadFailed(DataSpec dataSpec, int dataType, int trackType, int trackSelectionReason, Format format, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, int downloadId, int downloadIndex, DownloadException error);

    void onDownloadCancelled(DataSpec dataSpec, int dataType, int trackType, int trackSelectionReason, Format format, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, int downloadId, int downloadIndex);

    /**
     * Only the id and byte counts arrive here, so a receiver matches progress to the other
     * callbacks through downloadId.
     */
    void onDownloadProgress(int downloadId, long downloadedBytes, long totalBytes);

    /**
     * Lacks the elapsed-time, load-duration and bytes-loaded arguments that the ending callbacks
     * carry.
     */
    void onDownloadStarted(DataSpec dataSpec, int dataType, int trackType, int trackSelectionReason, Format format, long mediaStartTimeMs, long mediaEndTimeMs, int downloadId, int downloadIndex);
}
