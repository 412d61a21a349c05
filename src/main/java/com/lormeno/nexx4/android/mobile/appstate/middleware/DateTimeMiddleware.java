/*
 * Keeps a once-per-second stream of the current date and, while started, dispatches each new date
 * back through lifecycleProvider as a setCurrentDateTime action. The START_MINUTE_TIMER and
 * STOP_MINUTE_TIMER actions open and close the single subscription held in timerSubscription, and
 * every other action goes on to next. Ticks come from the main-thread scheduler and are observed
 * on the computation scheduler.
 */
package com.lormeno.nexx4.android.mobile.appstate.middleware;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.DateTimeActions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import app.util.clock.Clock;
import app.util.clock.TimeUtils;

import d.k.a.a_2;
import d.k.a.c_2;
import d.k.a.f_2;
import d.k.a.g_2;
import d.k.a.l_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateTimeMiddleware implements g_2<AppState> {

    final Observable<Date> minuteTicks;

    private final SchedulerProvider timeProvider;
    /**
     * Null whenever no timer is running; stopTimer relies on this to stay a no-op when it is
     * called twice.
     */
    private Disposable timerSubscription = null;
    private DateTimeActions dateTimeActions = c_2.c(DateTimeActions.class);

    public DateTimeMiddleware(SchedulerProvider schedulerProvider) {
        timeProvider = schedulerProvider;
        // startWith makes the first date arrive at subscription time instead of one second later.
        // scan holds on to acc while TimeUtils.isAfter(acc, date) is true, so a clock that steps
        // back does not go back. For example, acc 10:00:05 and a new date 10:00:03 still give
        // 10:00:05, and distinctUntilChanged then suppresses that repeat.
        minuteTicks = Observable.interval(1L, TimeUnit.SECONDS, schedulerProvider.mainThread())
            .startWith(1L)
            .map(tick -> Clock.getDate())
            .scan((acc, date) -> {
                // Take the latest date
                if (TimeUtils.isAfter(acc, date)) {
                    return acc;
                } else {
                    return date;
                }
            })
            .distinctUntilChanged();
    }

    private void stopTimer() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    private void handleAction(l_2<AppState> lifecycleProvider, f_2 next, Object action) {
        if (action instanceof a_2 && ((a_2) action).a.equals("DateTimeActions_START_MINUTE_TIMER")) {
            // Stopping first means a repeated START replaces the running subscription instead of
            // adding a second one that would dispatch each date twice.
            stopTimer();
            startTimer(lifecycleProvider);
        } else if (action instanceof a_2 && ((a_2) action).a.equals("DateTimeActions_STOP_MINUTE_TIMER")) {
            // Both timer actions are consumed here and never reach next.
            stopTimer();
        } else {
            next.a(action);
        }
    }

    private void dispatchDate(l_2<AppState> lifecycleProvider, Date date) {
        lifecycleProvider.a(dateTimeActions.setCurrentDateTime(date));
    }

    private void startTimer(l_2<AppState> lifecycleProvider) {
        // Observable.interval is cold, so each start gets its own fresh timer and an immediate
        // first date.
        timerSubscription = minuteTicks
            .observeOn(timeProvider.computation())
            .subscribe(date -> dispatchDate(lifecycleProvider, date));
    }

    @Override
    public f_2 a(l_2<AppState> lifecycleProvider, f_2 next) {
        return action -> handleAction(lifecycleProvider, next, action);
    }
}
