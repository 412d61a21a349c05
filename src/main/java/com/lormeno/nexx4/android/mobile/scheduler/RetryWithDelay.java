package com.lormeno.nexx4.android.mobile.scheduler;

import g.b.k_2;
import g.b.z.h_2;

import java.util.concurrent.TimeUnit;

/**
 * Retries after a fixed delay until the retry limit is reached
 */
public class RetryWithDelay implements h_2<k_2<? extends Throwable>, k_2<?>> {

    private final int maxRetries;
    private final int delayMillis;
    /**
     * Never reset, so one instance counts failures across every use.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public k_2<?> a(k_2<? extends Throwable> attempts) {
        return attempts
                .J(this::delayOrError);
    }

    private k_2 delayOrError(Throwable throwable) {
        // Pre-increment. With maxRetries 3, the first two failures retry and the third errors, so
        // at most maxRetries - 1 retries happen. A value of 0 or 1 never retries.
        if (++retryCount < maxRetries) {
            // if we still have retries left, wait for a defined delay
            return k_2.u0(delayMillis, TimeUnit.MILLISECONDS);
        }
        // no more retries left, error
        return k_2.F(throwable);
    }
}
