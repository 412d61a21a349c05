/*
 * Keeps a playback session alive on the server and ends it. open starts a repeating timer that, on
 * each tick, issues a blocking GET to the keep-alive URL on the io scheduler. The timer and every
 * request subscription go into one CompositeDisposable returned to the caller, and disposing it
 * stops both. stop fires a single asynchronous GET to the heartbeat URL stored in
 * PreferencesStore, and release sends an asynchronous DELETE for the stored session id. The three
 * calls share only the HTTP client and the session store.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import android.annotation.SuppressLint;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class SessionHeartbeat implements PlaybackListener {
    
    private final OkHttpClient okHttpClient;
    private final SchedulerProvider schedulers;
    private final PreferencesStore sessionStore;
    
    public SessionHeartbeat(OkHttpClient okHttpClient,
                            SchedulerProvider schedulers,
                            PreferencesStore sessionStore) {
        this.okHttpClient = okHttpClient;
        this.schedulers = schedulers;
        this.sessionStore = sessionStore;
    }
    
    @Override
    public io.reactivex.disposables.CompositeDisposable open(String keepAliveUrl, long intervalSeconds, boolean force) {
        
        final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        
        // Observable.interval first emits after one full interval, not at once. For example,
        // intervalSeconds 30 gives requests at 30s, 60s and 90s, each on its own subscription.
        disposables.add(
            Observable.interval(intervalSeconds, TimeUnit.SECONDS)
                .subscribe((tick) -> onKeepAliveTick(disposables, keepAliveUrl, force, tick), Timber::e)
        );
        
        return disposables;
    }
    
    private void subscribeKeepAlive(io.reactivex.disposables.CompositeDisposable disposables, String keepAliveUrl, boolean force) {
        
        final Consumer<Throwable> errorLogger = Timber::e;
        // An IOException thrown by doKeepAlive becomes onError through Completable.create. It is
        // then logged by doOnError and again by the subscriber's error consumer.
        disposables.add(io.reactivex.Completable
            .create(emitter -> doKeepAlive(keepAliveUrl, emitter))
            .doOnError(errorLogger)
            .subscribeOn(schedulers.io()).observeOn(schedulers.computation()).subscribe(
                () -> Timber.d("doKeepAlive(): completed"),
                errorLogger)
        );
    }
    
    private void doKeepAlive(String keepAliveUrl, CompletableEmitter emitter) throws IOException {
        final Request request = new Request.Builder().url(keepAliveUrl).get().build();
        final Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
        
        Timber.d("doKeepAlive(): " + response.code());
        // The body is never read, and closing releases the connection for reuse. Any status code
        // still completes normally, since only the code is logged.
        response.close();
        
        if (!emitter.isDisposed()) emitter.onComplete();
    }
    
    private void onKeepAliveTick(io.reactivex.disposables.CompositeDisposable disposables, String keepAliveUrl, boolean force, Long tick) {
        
        subscribeKeepAlive(disposables, keepAliveUrl, force);
    }
    
    @Override
    public void stop() {
        
        // Nothing is sent when no heartbeat URL is stored.
        if (null != sessionStore.getHeartbeatUrl()) {
            final Request request = new Request.Builder().url(sessionStore.getHeartbeatUrl()).get().build();
            // enqueue returns at once and the outcome is only logged from OkHttp's callback, so
            // stop never blocks its caller.
            FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    Timber.d("doSessionHeartbeat onResponse(): success = %s", response.isSuccessful());
                }
                @Override
                public void onFailure(Call call, IOException e) {
                    Timber.e(e);
                }
            });            
        }
        
    }
    
    @Override
    @SuppressLint("CheckResult")
    public void release() {
        
        // Without a stored session id there is nothing to tear down, so no request is made.
        if (null != sessionStore.getSessionId()) {
            final String sessionUrl = Nexx4App.getInstance().getAppComponent().configProvider().getServerConfig().cboSessionUrl;
            
            // addPathSegment appends the session id as one encoded segment: a session URL ending
            // in /sessions with id abc yields .../sessions/abc. HttpUrl.get throws
            // IllegalArgumentException if the configured URL is not a valid http or https URL.
            final String tearDownUrl = HttpUrl.get(sessionUrl).newBuilder().addPathSegment(sessionStore.getSessionId()).build().toString();
            final Request request = new Request.Builder().url(tearDownUrl).delete().build();

            FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), new Callback() {

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) Timber.d("tearDownSession successful");
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    Timber.e(e);
                }
            });
        }
    }
}
