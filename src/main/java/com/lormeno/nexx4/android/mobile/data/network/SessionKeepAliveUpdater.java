/*
 * Polls every five seconds and, when the timed session window has run out, stops the
 * PlaybackListener and opens a new window. The window starts unset, so the first tick that also
 * passes the other filters (main process, connectivity override false, a session id stored) counts
 * as expired. resetSessionTimers() sets the start to now and the expiry to now plus the heartbeat
 * interval; a heartbeat of zero or less leaves the expiry null, and after that no tick refreshes
 * again. stop() has something to dispose only after start() has run.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;

import d.k.a.l_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * Update implementation of the SessionKeepAliveController.
 */
public class SessionKeepAliveUpdater implements SessionKeepAliveController {

    private final PreferencesStore configRepository;
    private final PlaybackListener sessionManager;
    private final l_2<AppState> sessionState;
    /**
     * Both timers start null, which isSessionExpired() reads as expired so the first qualifying
     * tick refreshes.
     */
    private Date sessionExpiryTime = null;
    private Date sessionStartTime = null;
    private Disposable updaterSubscription = null;

    public SessionKeepAliveUpdater(l_2<AppState> sessionState, PreferencesStore config, PlaybackListener sessionManager) {
        this.sessionState = sessionState;
        configRepository = config;
        this.sessionManager = sessionManager;
    }

    private boolean isSessionExpired() {
        if (sessionStartTime == null)
            return true;
        // Example: a heartbeat of 300 s reset at time T gives expiry T+300 s; ticks before then
        // return false, and the first tick after returns true, so a refresh can trail expiry by up
        // to about five seconds.
        return sessionExpiryTime != null && sessionExpiryTime.before(app.util.clock.Clock.getDate());
    }

    /**
     * The Long is the interval's tick count and goes unused; the parameter only lets this method
     * serve as a filter predicate.
     */
    private boolean isTimeToRefresh(Long aLong) {
        return isSessionExpired();
    }

    private boolean hasSessionToken(Long aLong) {
        return (configRepository.getSessionId() != null);
    }

    private void startKeepAliveUpdater(Long aLong) {
        Timber.d("startKeepSessionAliveUpdater");

        sessionManager.stop();
        resetSessionTimers();
    }

    private void resetSessionTimers() {
        sessionStartTime = app.util.clock.Clock.getDate();
        sessionExpiryTime = null;
        // A heartbeat interval of zero or less leaves sessionExpiryTime null, which
        // isSessionExpired() treats as never expiring.
        int hi = configRepository.getHeartbeatInterval();
        if (hi > 0) {
            sessionExpiryTime = app.util.clock.TimeUtils.addSeconds(sessionStartTime, hi);
        }
    }

    /**
     * Observable.interval emits on RxJava's computation scheduler by default, so the filters and
     * startKeepAliveUpdater run there.
     */
    @Override
    public void start() {
        //Check every so often if session needs keep-alive
        updaterSubscription = Observable.interval(5, TimeUnit.SECONDS)
                                        .filter(this::isTimeToRefresh)
                                        .filter(aLong -> Nexx4App.getInstance().isMainProcess()) //Only run in the main process
                                        .filter(aLong -> !ConnectivityReceiver.isConnectedOverride())
                                        .filter(this::hasSessionToken)    //Ignore if there is no session token
                                        .subscribe(this::startKeepAliveUpdater, Timber::e);
    }

    @Override
    public void stop() {
        // Only disposes; the reference and both timers are kept, so a later start() resumes
        // against the old expiry.
        if (updaterSubscription != null) {
            updaterSubscription.dispose();
        }
    }
}
