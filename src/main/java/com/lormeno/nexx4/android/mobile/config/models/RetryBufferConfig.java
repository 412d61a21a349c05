/*
 * Retry buffer sizes and timer for a logging entry, read by Gson; each int is 0 if its key is
 * absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class RetryBufferConfig {

    /**
     * The JSON keys are short (maxSize, purgeSize, timer), while the field and getter names are
     * longer.
     */
    @SerializedName("maxSize")
    int maxRetryBufferSize;

    @SerializedName("purgeSize")
    int retryBufferPurgeSize;

    @SerializedName("retryRequestSize")
    int retryRequestSize;

    @SerializedName("timer")
    int retryBufferTimer;

    public int getMaxRetryBufferSize() {
        return maxRetryBufferSize;
    }

    public int getRetryBufferPurgeSize() {
        return retryBufferPurgeSize;
    }

    public int getRetryBufferTimer() {
        return retryBufferTimer;
    }

    public int getRetryRequestSize() {
        return retryRequestSize;
    }
}
