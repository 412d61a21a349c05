package com.lormeno.nexx4.android.mobile.ui.error;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseErrorViewModel;

import app.util.clock.TimeUtils;
import app.util.clock.Clock;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ClockErrorViewModel extends BaseErrorViewModel {

    private final SchedulerProvider schedulerProvider;

    /**
     * Last server-based time stored by pickLaterDate; null until the first one, and
     * isClockOutOfSync is false while null.
     */
    private Date serverDateTime;

    public ClockErrorViewModel(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Stores the given server time and returns either the given date or the server time
     *
     * @param date       to be compared to serverTime
     * @param serverTime to be compared
     *
     * @return date or serverTime
     */
    private Date pickLaterDate(Date date, Date serverTime) {
        // Stored on every call, even when date is the value returned.
        serverDateTime = serverTime;
        if (TimeUtils.isAfter(date, serverTime)) {
            return date;
        }
        return serverTime;
    }

    @Override
    public void onViewReady() {
        // no code needed
    }

    @Override
    public void onFinishing() {
        // no code needed
    }

    public final Observable<Date> observeServerTime(final Date serverTime) {
        // Emissions are dropped outside the main process.
        return Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .filter(aLong -> Nexx4App.getInstance().isMainProcess())
                .map(aLong -> {
                    // create a new calendar with the original server time
                    Calendar server = Clock.getCalendar();
                    // A tick value n gives serverTime plus n seconds, e.g. server 10:00:00 and n =
                    // 5 gives 10:00:05. The long is narrowed with intValue, so values beyond
                    // Integer.MAX_VALUE would wrap.
                    server.setTime(serverTime);
                    // advance the original calendar with the number of seconds passed since the request
                    server.add(Calendar.SECOND, Long.valueOf(aLong).intValue());
                    return server.getTime();
                })
                .scan((currentTime, serverTimePlusOneSecond) -> {
                    // Beyond choosing a date, this call stores the server-based one that
                    // isClockOutOfSync reads.
                    return pickLaterDate(currentTime, serverTimePlusOneSecond);
                })
                .share()
                .distinctUntilChanged();
    }

    /**
     * False before any server time is stored; otherwise both TimeUtils checks against the current
     * Clock.getDate() must hold.
     */
    public boolean isClockOutOfSync() {
        return serverDateTime != null && TimeUtils.isSame(serverDateTime, Clock.getDate()) && TimeUtils.isAfter(serverDateTime, Clock.getDate());
    }
}
