package com.lormeno.nexx4.android.mobile.data.network;

import android.annotation.SuppressLint;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import g.b.b_2;
import g.b.k_2;
import g.b.z.f_2;

import i.b0;
import i.d0;
import i.f0;
import i.x;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Sends keep-alive requests on a fixed interval while open, a heartbeat request on stop, and a
 * session teardown on release.
 */
public class SessionHeartbeat implements PlaybackListener {
    
    private final b0 okHttpClient;
    private final SchedulerProvider schedulers;
    private final PreferencesStore sessionStore;
    
    public SessionHeartbeat(b0 okHttpClient,
                            SchedulerProvider schedulers,
                            PreferencesStore sessionStore) {
        this.okHttpClient = okHttpClient;
        this.schedulers = schedulers;
        this.sessionStore = sessionStore;
    }
    
    @Override
    public g.b.x.a_2 open(String keepAliveUrl, long intervalSeconds, boolean force) {
        
        // The same composite is passed to every tick, so each keep-alive subscription is added to
        // it. Disposing the returned object cancels the timer and any request still pending.
        final g.b.x.a_2 disposables = new g.b.x.a_2();
        
        disposables.b(
            k_2.T(intervalSeconds, TimeUnit.SECONDS)
                .l0((tick) -> onKeepAliveTick(disposables, keepAliveUrl, force, tick), l.a.a_2::e)
        );
        
        return disposables;
    }
    
    /**
     * Each tick only subscribes and returns, so a slow request never delays the next tick, and
     * requests can overlap when one outlasts the interval.
     */
    private void subscribeKeepAlive(g.b.x.a_2 disposables, String keepAliveUrl, boolean force) {
        
        final f_2<Throwable> errorLogger = l.a.a_2::e;
        disposables.b(g.b.a_2
            .g(emitter -> doKeepAlive(keepAliveUrl, emitter))
            .k(errorLogger)
            .v(schedulers.io()).q(schedulers.computation()).t(
                () -> l.a.a_2.a("doKeepAlive(): completed"),
                errorLogger)
        );
    }
    
    /**
     * Executes the call synchronously, so it must stay off the main thread. The status code is
     * only logged, and an error status still completes the emitter.
     */
    private void doKeepAlive(String keepAliveUrl, b_2 emitter) throws IOException {
        final d0 request = new d0.a_2().o(keepAliveUrl).g().b();
        final f0 response = FirebasePerfOkHttpClient.execute(okHttpClient.a(request));
        
        l.a.a_2.a("doKeepAlive(): " + response.f());
        
        // The composite may have been disposed while the request was blocking, so completion is
        // skipped then.
        if (!emitter.isDisposed()) emitter.b();
    }
    
    private void onKeepAliveTick(g.b.x.a_2 disposables, String keepAliveUrl, boolean force, Long tick) {
        
        subscribeKeepAlive(disposables, keepAliveUrl, force);
    }
    
    @Override
    public void stop() {
        
        // No request is made when no heartbeat URL is stored. The call is asynchronous and its
        // result is only logged.
        if (null != sessionStore.getHeartbeatUrl()) {
            final d0 request = new d0.a_2().o(sessionStore.getHeartbeatUrl()).g().b();
            FirebasePerfOkHttpClient.enqueue(okHttpClient.a(request), new i.f_2() {
                @Override
                public void a(i.e_2 call, f0 response) {
                    l.a.a_2.a("doSessionHeartbeat onResponse(): success = %s", response.o());
                }
                @Override
                public void b(i.e_2 call, IOException e) {
                    l.a.a_2.e(e);
                }
            });            
        }
        
    }
    
    @Override
    @SuppressLint("CheckResult")
    public void release() {
        
        // Without a stored session id there is nothing to tear down.
        if (null != sessionStore.getSessionId()) {
            final String sessionUrl = Nexx4App.getInstance().getAppComponent().configProvider().getServerConfig().cboSessionUrl;
            
            final String tearDownUrl = x.l(sessionUrl).j().b(sessionStore.getSessionId()).d().toString();
            final d0 request = new d0.a_2().o(tearDownUrl).d().b();

            // Failures are only logged, and the stored session id is not cleared here.
            FirebasePerfOkHttpClient.enqueue(okHttpClient.a(request), new i.f_2() {

                @Override
                public void a(i.e_2 call, f0 response) {
                    if (response.o()) l.a.a_2.a("tearDownSession successful");
                }

                @Override
                public void b(i.e_2 call, IOException e) {
                    l.a.a_2.e(e);
                }
            });
        }
    }
}
