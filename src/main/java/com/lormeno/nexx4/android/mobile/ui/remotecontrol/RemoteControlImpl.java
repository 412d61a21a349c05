/*
 * Drives discovery, connection, pairing and key sending for the remote control. Endpoints and
 * their sorted labels are kept in two lists that the discovery listener updates; it publishes the
 * label list through a subject, which feeds both the menu-item visibility and observeDeviceNames.
 * Connecting creates a pending device from a listed endpoint. Connection callbacks report to the
 * RemoteControlListener; on success the device becomes the connected one, and its URI is saved to
 * shared preferences for connectWithPreviousDevice. Key presses go to the connected device, so
 * handleKeyPress needs a prior connection.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import d.f.a.d.b.a.a.g_2;
import app.discovery.ServiceEndpoint;
import app.discovery.e_2;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Handles the discovery of devices, connecting and pairing to those devices, and handling key events
 */
public class RemoteControlImpl implements RemoteControl {

    private SharedPreferences preferences;

    private Disposable discoveryDisposable;

    private Context context;

    /**
     * Must be set through setListener before any connection callback runs, because callbacks f, g,
     * j and m call it without a null check.
     */
    private RemoteControlListener listener;

    /**
     * devices and deviceNames change together: an endpoint and its label are added or removed as a
     * pair. Only deviceNames is re-sorted, so the two lists do not share an order.
     */
    private ArrayList<ServiceEndpoint> devices = new ArrayList<>();
    private ArrayList<String> deviceNames = new ArrayList<>();
    private e_2 discoverer;

    /**
     * pendingDevice is set by connectToDevice or connectWithPreviousDevice; connectedDevice is
     * only set when callback g reports a device.
     */
    private g_2 pendingDevice;
    private g_2 connectedDevice;

    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean enabled = true;

    /**
     * Written from the debounced subject's thread and read on the UI thread in setMenuItemVisible,
     * so an atomic is used.
     */
    private AtomicBoolean hasDevices = new AtomicBoolean(false);

    /**
     * Each publish sends the same deviceNames list object, so subscribers see later changes made
     * to it.
     */
    private PublishSubject<ArrayList<String>> deviceNamesSubject = PublishSubject.create();

    RemoteControlImpl(Context context) {
        discoverer = new e_2(context);

        preferences = context.getSharedPreferences("remote_control_preferences", Context.MODE_PRIVATE);
        this.context = context;
    }

    @Override
    public void onMenuCreated(FragmentActivity activity, Menu menu, int itemId) {
        updateMenu(activity, menu, itemId);
        // Update the menu item visibility each time the list of devices changes, until the activity is destroyed
        Disposable menuDisposable = deviceNamesSubject.debounce(300L, TimeUnit.MILLISECONDS).subscribe(list -> updateMenuItemVisibility(activity, menu, itemId, list));
        // Disposing on ON_DESTROY ends the subscription that holds the activity and menu. The 300
        // ms debounce turns a burst of list updates into one visibility change.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                menuDisposable.dispose();
            }
        });
        // Scans once right away; the repeating timer only starts through startDiscovery.
        scanForDevices();
    }

    @Override
    public boolean isConnected() {
        return connectedDevice != null && !connectedDevice.e();
    }

    @Override
    public void setListener(RemoteControlListener listener) {
        this.listener = listener;
    }

    @Override
    public void connectPending() {
        // Assumes connectToDevice or connectWithPreviousDevice has already set pendingDevice.
        pendingDevice.a();
    }

    @Override
    public void stopDiscovery() {
        if (discoveryDisposable != null) {
            discoveryDisposable.dispose();
            discoveryDisposable = null;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void connectToDevice(String deviceName) {
        // Picks the first endpoint whose label equals the name exactly; a name not in devices
        // throws IllegalArgumentException.
        for (ServiceEndpoint device : devices) {
            if (device.getLabel().toString().equals(deviceName)) {
                pendingDevice = g_2.c(context, device, connectionListener, handler);
                return;
            }
        }

        throw new IllegalArgumentException("Device name not found in list");
    }

    @Override
    public Observable<ArrayList<String>> observeDeviceNames() {
        // Disposing a subscription also stops the discovery timer. A PublishSubject does not
        // replay, so a new subscriber only sees lists published after it subscribes.
        return deviceNamesSubject.doOnDispose(this::stopDiscovery);
    }

    @Override
    public String getConnectedDeviceName() {
        // Only valid while connectedDevice is set.
        return connectedDevice.d().getLabel().toString();
    }

    @Override
    public void sendPairingCode(String pairCode) {
        pendingDevice.h(pairCode);
        Timber.tag("RemoteControlImpl").d("sendPairingCode: %s", pendingDevice.e());
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void scanForDevices() {
        // Each call asks the discoverer to scan again with the same listener and main-looper
        // handler; the timer calls this on each tick.
        discoverer.c(discoveryListener, handler);
    }

    @Override
    public void disconnect() {
        if (connectedDevice != null) {
            connectedDevice.b();
            connectedDevice = null;
        }
    }

    @Override
    public void startDiscovery() {
        startDiscoveryTimer();
    }

    private void updateMenuItemVisibility(FragmentActivity activity, Menu menu, int itemId, ArrayList deviceNames) {
        hasDevices.set(deviceNames.size() >= 1);
        updateMenu(activity, menu, itemId);
    }

    private void onDiscoveryTick(Long num) {
        scanForDevices();
    }

    private void openUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        connectedDevice.f(intent);
    }

    private void startDiscoveryTimer() {
        stopDiscovery();
        // interval(200, 10000) ticks first after 200 ms and then every 10 s, so within a minute
        // six scans run (0.2 s, 10.2 s and so on up to 50.2 s). Calling stopDiscovery first keeps
        // only one timer alive.
        discoveryDisposable = Observable.interval(200L, 10000L, TimeUnit.MILLISECONDS)
                .doOnNext(num -> Timber.d("Start looking for devices %s", num))
                .observeOn(Nexx4App.getInstance().getAppComponent().getSettingsManager().getScheduler())
               .subscribe(this::onDiscoveryTick);
    }

    /**
     * Handle menu state when the list of devices changes.
     */
    private void updateMenu(FragmentActivity activity, Menu menu, int itemId) {
        // Uses runOnUiThread because this is also reached from the debounced subject, whose items
        // arrive off the main thread.
        activity.runOnUiThread(() -> setMenuItemVisible(menu, itemId));

    }

    /**
     * will show the menu item with the provided itemId if there is at least one remote available
     */
    private void setMenuItemVisible(Menu menu, int itemId) {
        menu.findItem(itemId).setVisible(hasDevices.get());
    }

    /**
     * Fetches the last saved device and opens a connection to it when it is in the list of discovered devices.
     */
    @Override
    public void connectWithPreviousDevice() {
        try {
            // fetch previous device URI
            Uri uri = Uri.parse(preferences.getString("REMOTE_CONTROL_DEVICE", ""));

            // Only endpoints already in devices can match, so the saved host must have been
            // reported by discovery first. Matching compares hosts only, and each match overwrites
            // pendingDevice.
            for (ServiceEndpoint endpoint : devices) {
                if (endpoint.getUri().getHost() != null && uri != null && endpoint.getUri().getHost().equals(uri.getHost())) {
                    pendingDevice = g_2.c(context, ServiceEndpoint.parse(endpoint.getUri()), connectionListener, handler);
                }
            }
            Timber.d("connectWithPreviousDevice");
        } catch (IllegalArgumentException e) {
            Timber.d("Could not connect with previous device, or device has been connected yet.");
            setEnabled(true);
        }
    }

    private final e_2.b_2 discoveryListener = new e_2.b_2() {
        @Override
        public void c() {
            Timber.tag("RemoteControlImpl").d("onDiscoveryStarted");
        }

        @Override
        public void d() {
            Timber.tag("RemoteControlImpl").d("onDiscoveryStopped");
            // Clears both lists together and publishes the empty list, which hides the menu item
            // after the debounce.
            devices.clear();
            deviceNames.clear();
            deviceNamesSubject.onNext(deviceNames);
        }

        @Override
        public void e(int reason) {
            Timber.tag("RemoteControlImpl").d("onStartDiscoveryFailed: ");
        }

        @Override
        public void b(ServiceEndpoint device) {
            Timber.tag("RemoteControlImpl").d("onDeviceLost: %s", device.getLabel());
            // Publishes only when the endpoint was in devices. Removing by label drops the first
            // equal label if two endpoints share one.
            if (devices.remove(device)) {
                deviceNames.remove(device.getLabel().toString());
                // Sort the list
                Collections.sort(deviceNames, String.CASE_INSENSITIVE_ORDER);

                deviceNamesSubject.onNext(deviceNames);
            }
        }

        @Override
        public void a(ServiceEndpoint device) {
            Timber.tag("RemoteControlImpl").d("onDeviceFound: %s", device.getLabel());
            // An endpoint already in devices publishes nothing, while two distinct endpoints with
            // one label both add an entry. Adding "beta" and then "Alpha" gives [Alpha, beta]
            // under the case-insensitive sort.
            if (!devices.contains(device)) {
                devices.add(device);

                deviceNames.add(device.getLabel().toString());
                // Sort the list
                Collections.sort(deviceNames, String.CASE_INSENSITIVE_ORDER);

                deviceNamesSubject.onNext(deviceNames);
            }
        }
    };

    /**
     * Listener for the connection events of a device
     */
    private final g_2.a_2 connectionListener = new g_2.a_2() {

        @Override
        public void a(g_2 asset, String s, Map<String, String> map, byte[] bytes) {
            Timber.tag("RemoteControlImpl").d("onAsset");
        }

        @Override
        public void b(g_2 asset, int i) {
            Timber.tag("RemoteControlImpl").d("onBugReportStatus");
        }

        @Override
        public void c(g_2 asset, CompletionInfo[] completionInfos) {
            Timber.tag("RemoteControlImpl").d("onCompletionInfo");
        }

        @Override
        public void d(g_2 asset, int i) {
            Timber.tag("RemoteControlImpl").d("onConfigureFailure");
        }

        @Override
        public void e(g_2 asset) {
            Timber.tag("RemoteControlImpl").d("onConfigureSuccess");
        }

        @Override
        public void f(g_2 asset) {
            Timber.tag("RemoteControlImpl").d("onConnectFailed");
            listener.onConnectFailed(asset.d().getLabel().toString());
        }

        @Override
        public void g(g_2 asset) {
            // clear() runs first, so the preferences file only ever holds the latest device URI.
            preferences.edit()
                    .clear()
                    .putString("REMOTE_CONTROL_DEVICE", asset.d().getUri().toString())
                    .apply();

            // Stops the timer and calls b() on any previous device, as disconnect() does, before
            // the new one takes its place, so at most one connected device is held.
            stopDiscovery();
            if (connectedDevice != null) {
                connectedDevice.b();
                connectedDevice = null;
            }
            connectedDevice = asset;
            listener.onConnected(asset.d().getLabel().toString());
        }

        @Override
        public void h(g_2 asset) {
            Timber.tag("RemoteControlImpl").d("onConnecting");

        }

        @Override
        public void i(g_2 asset, boolean b) {
            Timber.tag("RemoteControlImpl").d("onDeveloperStatus" + asset + "; " + b);
        }

        @Override
        public void j(g_2 asset) {
            // Only the pending device's event reaches the listener; events for any other device
            // are ignored.
            if (pendingDevice != asset) {
                return;
            }

            Timber.tag("RemoteControlImpl").d("onDisconnected");

            listener.onDisconnected();
        }

        @Override
        public void k(g_2 asset, Exception e) {
            Timber.tag("RemoteControlImpl").d("onException");
        }

        @Override
        public void l(g_2 asset) {
            Timber.tag("RemoteControlImpl").d("onHideIme");
        }

        @Override
        public void m(g_2 device) {
            // The activity opens the pin screen, and the code it returns comes back through
            // sendPairingCode.
            listener.onPairingRequired(device.d().getLabel().toString());
        }

        @Override
        public void n(g_2 asset, EditorInfo editorInfo, boolean b, ExtractedText extractedText) {
            Timber.tag("RemoteControlImpl").d("onShowIme");
        }

        @Override
        public void o(g_2 asset) {
            Timber.tag("RemoteControlImpl").d("onStartVoice");
        }

        @Override
        public void p(g_2 asset) {
            Timber.tag("RemoteControlImpl").d("onStopVoice");
        }

        @Override
        public void q(g_2 asset, int i) {
            Timber.tag("RemoteControlImpl").d("onVoiceSoundLevel");
        }
    };

    /**
     * Mapping the keys of the interface to commands for the device.
     * @param key: the key name and its key code
     */
    @Override
    public void handleKeyPress(Pair<String, Integer> key) {
        final String action = key.first;
        final Integer value = key.second;

        // A null action is ignored; a null key code is only checked in the default branch.
        if (action == null) {
            return;
        }
        switch (action) {
            case "KEY_OPTION":
                openUri("nexx4://KeyCode/Opt");
                break;
            case "KEY_MY_LIBRARY":
                openUri("nexx4://KeyCode/MyLibrary");
                break;
            case "KEY_TV_GRID":
                openUri("nexx4://KeyCode/TvGrid");
                break;
            case "KEY_EXIT":
                openUri("nexx4://KeyCode/Exit");
                break;
            case "KEY_TV_GUIDE":
                openUri("nexx4://KeyCode/TvGuide");
                break;
            case "KEY_CHANNELS":
                openUri("nexx4://KeyCode/Channels");
                break;
            case "KEY_NETFLIX":
                Intent intent = new Intent(Intent.ACTION_VIEW,
                                           Uri.parse("nflx://www.netflix.com/"));
                intent.putExtra("deeplink", "&source_type=1");
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                connectedDevice.f(intent);
                break;
            case "KEY_YOUTUBE":
                // TODO handle YOUTUBE?
                break;
            // any other key events
            default:
                // Other actions must be numeric strings, parsed with Integer.valueOf; for example
                // ("23", 1) passes 23 and 1 to g on the connected device.
                if (value != null) {
                    connectedDevice.g(Integer.valueOf(action), value);
                }
        }
    }

}
