/*
 * Publishes Connection values built from NetworkMonitor.getConnectionType, always with
 * RegionMode.PUBLIC, through a BehaviorSubject. The subject is seeded in the constructor, so
 * subscribers get a current value at once, even before startListening(). Afterwards, each emission
 * of NetworkMonitor.observe() triggers a fresh read and a new emission. setRegion ignores its
 * argument, and getRegion returns null.
 */
package com.lormeno.nexx4.android.mobile.connectivity;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.utils.NetworkMonitor;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import timber.log.Timber;

public class DefaultConnectivityMonitor implements ConnectivityMonitor {

    private final Context context;
    private final NetworkMonitor networkInfoProvider;
    private final BehaviorSubject<Connection> connectionSubject;

    public DefaultConnectivityMonitor(Context context, NetworkMonitor networkInfoProvider) {
        this.context = context;
        this.networkInfoProvider = networkInfoProvider;
        connectionSubject = BehaviorSubject.createDefault(Connection.create(NetworkMonitor.getConnectionType(this.context), RegionMode.PUBLIC));
    }

    private void onNetworkChanged(Boolean b) {
        publishCurrentConnection();
    }

    private void publishCurrentConnection() {
        final Connection connection = Connection.create(NetworkMonitor.getConnectionType(this.context), RegionMode.PUBLIC);
        Timber.d("REGION_DETECTION onConnectivityChanged(): connection= %s", connection.toString());
        connectionSubject.onNext(connection);
    }

    @Override
    public void startListening() {
        // The emitted Boolean is ignored and the connection type is read again instead. Calling
        // this twice adds a second subscription, so each change is then published twice.
        networkInfoProvider.observe().subscribe(this::onNetworkChanged);
    }

    @Override
    public void setRegion(String region) {
    }

    @Override
    public String getRegion() {
        return null;
    }

    @Override
    public Observable<Connection> getConnectionStream() {
        return connectionSubject;
    }
}
