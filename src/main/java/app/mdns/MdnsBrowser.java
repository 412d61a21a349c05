package app.mdns;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Browses the local network for the services of one DNS-SD type through the platform's mDNS
 * ({@link NsdManager}), resolves each one found and tells its listeners what appears, changes and
 * goes.
 */
public class MdnsBrowser {
    private final NsdManager nsdManager;

    private final String serviceType;

    private final Map<String, MdnsService> services = new LinkedHashMap<>();

    private final List<MdnsCallbacks.Listener> listeners = new CopyOnWriteArrayList<>();

    private NsdManager.DiscoveryListener discoveryListener;

    private boolean closed;

    /** A browser for the given domain, e.g. "_x._tcp.local."; nothing happens before start(). */
    public MdnsBrowser(Context context, String domain) {
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        String type = domain.endsWith("local.") ? domain.substring(0, domain.length() - "local.".length()) : domain;
        this.serviceType = type.endsWith(".") ? type.substring(0, type.length() - 1) : type;
    }

    /** The services resolved so far and not lost since. */
    public synchronized List<MdnsService> getServices() {
        return new ArrayList<>(services.values());
    }

    /** Adds a listener and hands it the services known so far. */
    public void addListener(MdnsCallbacks.Listener listener) {
        listeners.add(listener);
        listener.onInitialServices();
    }

    /** Removes a listener. */
    public void removeListener(MdnsCallbacks.Listener listener) {
        listeners.remove(listener);
    }

    /** Starts discovery; does nothing while it runs or after close(). */
    public synchronized void start() {
        if (discoveryListener != null || closed) {
            return;
        }
        discoveryListener = new DiscoveryListener();
        nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    /** Stops discovery; the services found stay known. */
    public synchronized void stop() {
        if (discoveryListener != null) {
            NsdManager.DiscoveryListener listener = discoveryListener;
            discoveryListener = null;
            nsdManager.stopServiceDiscovery(listener);
        }
    }

    /** Stops discovery for good and forgets the services and the listeners. */
    public synchronized void close() {
        stop();
        closed = true;
        services.clear();
        listeners.clear();
    }

    /** Tells every listener the new status. */
    private void status(int status) {
        for (MdnsCallbacks.Listener listener : listeners) {
            listener.onStatusChanged(status);
        }
    }

    /** Records a resolved service and tells the listeners whether it is new or changed. */
    private void resolved(NsdServiceInfo info) {
        List<String> attributes = new ArrayList<>();
        for (Map.Entry<String, byte[]> attribute : info.getAttributes().entrySet()) {
            byte[] value = attribute.getValue();
            attributes.add(attribute.getKey() + "=" + (value != null ? new String(value, StandardCharsets.UTF_8) : ""));
        }
        MdnsService service = new MdnsService(info.getHost(), info.getPort(), serviceType, info.getServiceName(), attributes);
        MdnsService previous;
        synchronized (this) {
            if (closed) {
                return;
            }
            previous = services.put(info.getServiceName(), service);
        }
        for (MdnsCallbacks.Listener listener : listeners) {
            if (previous == null) {
                listener.onServiceFound(service);
            } else {
                listener.onServiceUpdated(service);
            }
        }
    }

    /** Turns the platform's discovery events into the browser's. */
    private final class DiscoveryListener implements NsdManager.DiscoveryListener {
        /** Reports STATUS_STARTED. */
        @Override
        public void onDiscoveryStarted(String type) {
            status(MdnsCallbacks.STATUS_STARTED);
        }

        /** Reports STATUS_STOPPED. */
        @Override
        public void onDiscoveryStopped(String type) {
            status(MdnsCallbacks.STATUS_STOPPED);
        }

        /** Reports STATUS_FAILED. */
        @Override
        public void onStartDiscoveryFailed(String type, int errorCode) {
            synchronized (MdnsBrowser.this) {
                discoveryListener = null;
            }
            status(MdnsCallbacks.STATUS_FAILED);
        }

        /** Nothing to do: discovery is over either way. */
        @Override
        public void onStopDiscoveryFailed(String type, int errorCode) {
        }

        /** Resolves the service; it is reported once its address is known. */
        @Override
        public void onServiceFound(NsdServiceInfo info) {
            nsdManager.resolveService(info, new NsdManager.ResolveListener() {
                @Override
                public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                }

                @Override
                public void onServiceResolved(NsdServiceInfo serviceInfo) {
                    resolved(serviceInfo);
                }
            });
        }

        /** Forgets the service and reports it lost. */
        @Override
        public void onServiceLost(NsdServiceInfo info) {
            MdnsService service;
            synchronized (MdnsBrowser.this) {
                service = services.remove(info.getServiceName());
            }
            if (service != null) {
                for (MdnsCallbacks.Listener listener : listeners) {
                    listener.onServiceLost(service);
                }
            }
        }
    }
}
