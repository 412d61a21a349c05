/*
 * Passes connectivity booleans that callers publish through a BehaviorSubject. Five seconds after
 * the last value, it hands the latest one to a single listener on the UI scheduler. The
 * constructor subscribes at once, so a value published before setListener is still delivered if a
 * listener is set by the time the debounce fires; if none is set, the value is dropped. Separate
 * static helpers read the active network from ConnectivityManager and map it to a ConnectionState.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lormeno.nexx4.android.mobile.connectivity.ConnectionState;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

/**
 * Utility class to track network changes and be notified via callback
 */
public class NetworkMonitor {

    /**
     * Supplies the ui() scheduler on which the listener is called.
     */
    private final SchedulerProvider dataSource;

    /**
     * Keeps the latest published value; since observe() returns this subject, each new subscriber
     * receives the last state at once.
     */
    private final BehaviorSubject<Boolean> connectivitySubject;

    /**
     * Only one listener is held, and each setListener or attach call replaces it. While it is
     * null, changes are ignored.
     */
    private NetworkListener listener;


    public NetworkMonitor(SchedulerProvider dataSource) {
        this.dataSource = dataSource;
        connectivitySubject = BehaviorSubject.create();
        startMonitoring();
    }


    /**
     * A null active network, or any type other than mobile or Wi-Fi, gives NONE.
     */
    public static ConnectionState getConnectionType(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);

        if (activeNetwork == null) {
            return ConnectionState.NONE;
        }

        switch (activeNetwork.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return ConnectionState.MOBILE;
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionState.WIFI;
            default:
                return ConnectionState.NONE;
        }
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getSystemService can return null; that case is treated as having no active network.
        if (connectivityManager == null) {
            return null;
        }

        return connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isMobile(Context context) {
        return (getConnectionType(context) == ConnectionState.MOBILE);
    }

    public static boolean isWifi(Context context) {
        return (getConnectionType(context) == ConnectionState.WIFI);
    }

    private void notifyListener(Boolean isConnected) {
        if (listener != null) {
            listener.onChanged(isConnected);
        }
    }

    /**
     * A burst such as true, false, true within five seconds reaches the listener only once, as
     * true, five seconds after the last value.
     */
    private void startMonitoring() {
        observe()
                .debounce(5000L, TimeUnit.MILLISECONDS)
                .observeOn(dataSource.ui())
                .subscribe(this::notifyListener);
    }

    public void publish(boolean isConnected) {
        connectivitySubject.onNext(isConnected);
    }

    public Observable<Boolean> observe() {
        return connectivitySubject;
    }

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    /**
     * Whether the active network is Wi-Fi, as {@link #isWifi(Context)}.
     */
    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    /**
     * Whether the active network is mobile data, as {@link #isMobile(Context)}.
     */
    public static boolean isMobileConnected(Context context) {
        return isMobile(context);
    }

    /**
     * Makes the given screen the one told about connectivity changes, as
     * {@link #setListener(NetworkListener)}.
     */
    public void attach(NetworkListener listener) {
        setListener(listener);
    }

    public interface NetworkListener {
        void onChanged(boolean isConnected);
    }
}
