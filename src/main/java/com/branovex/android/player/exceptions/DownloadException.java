/*
 * Wraps an IOException raised during a download with a track id. For an HTTP invalid response code
 * failure, it keeps the status code and request target and builds a message from them.
 */
package com.branovex.android.player.exceptions;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;

/**
 * An exception for download failures
 */
public class DownloadException extends IOException {
    private final int trackId;
    private final Uri uri;
    private final String customMessage;
    private final int statusCode;

    /**
     * Copies the base exception's message, cause and stack trace instead of chaining the base
     * itself as the cause. The reported trace therefore points at where the base was thrown.
     */
    public DownloadException(int trackId, IOException base) {
        super(base.getMessage(), base.getCause());
        this.trackId = trackId;
        setStackTrace(base.getStackTrace());


        if (base instanceof HttpDataSource.InvalidResponseCodeException) {
            HttpDataSource.InvalidResponseCodeException cause = (HttpDataSource.InvalidResponseCodeException) base;
            customMessage = "Response code " + cause.responseCode + " for " + cause.dataSpec.a;
            uri = cause.dataSpec.a;
            statusCode = cause.responseCode;
        } else {
            customMessage = null;
            uri = null;
            statusCode = -1;
        }

    }


    /**
     * Prefers the built response-code text, such as "Response code 404 for" followed by the
     * request target, over the copied base message.
     */
    @Override
    public String getMessage() {
        if (customMessage != null) {
            return customMessage;
        }
        return super.getMessage();
    }
}
