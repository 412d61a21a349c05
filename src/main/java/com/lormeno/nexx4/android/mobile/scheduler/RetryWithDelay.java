package com.lormeno.nexx4.android.mobile.scheduler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Retries after a fixed delay until the retry limit is reached
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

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
    public Observable<?> apply(Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(this::delayOrError);
    }

    private Observable delayOrError(Throwable throwable) {
        // Pre-increment. With maxRetries 3, the first two failures retry and the third errors, so
        // at most maxRetries - 1 retries happen. A value of 0 or 1 never retries.
        if (++retryCount < maxRetries) {
            // if we still have retries left, wait for a defined delay
            return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
        }
        // no more retries left, error
        return Observable.error(throwable);
    }
}
