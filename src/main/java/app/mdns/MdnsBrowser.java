package app.mdns;

import android.content.Context;

import net.belvelio.socket.MulticastDnsClient;
import net.belvelio.socket.ServiceRecord;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Browses the local network for the services of one DNS-SD type with the own mDNS client
 * ({@link MulticastDnsClient}) and tells its listeners what appears, changes and goes. The
 * queries go to the mDNS group, or to the one address given at construction.
 */
public class MdnsBrowser {
    private final String domain;

    private final String serviceType;

    private final InetSocketAddress address;

    private final Map<String, MdnsService> services = new LinkedHashMap<>();

    private final List<MdnsCallbacks.Listener> listeners = new CopyOnWriteArrayList<>();

    private Client client;

    /** A browser for the given domain, e.g. "_x._tcp.local."; nothing happens before start(). */
    public MdnsBrowser(Context context, String domain) {
        this(context, domain, null);
    }

    /**
     * A browser whose queries go to address instead of the mDNS group (null for the group), e.g.
     * to a responder on loopback.
     */
    public MdnsBrowser(Context context, String domain, InetSocketAddress address) {
        this.domain = domain;
        String type = domain.endsWith("local.") ? domain.substring(0, domain.length() - "local.".length()) : domain;
        this.serviceType = type.endsWith(".") ? type.substring(0, type.length() - 1) : type;
        this.address = address;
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

    /** Starts querying; does nothing while it runs. A client that cannot open its socket reports STATUS_FAILED. */
    public void start() {
        Client starting;
        synchronized (this) {
            if (client != null) {
                return;
            }
            starting = address != null ? new Client(address) : new Client();
            client = starting;
        }
        try {
            starting.start();
        } catch (IOException e) {
            synchronized (this) {
                if (client == starting) {
                    client = null;
                }
            }
            status(MdnsCallbacks.STATUS_FAILED);
            return;
        }
        status(MdnsCallbacks.STATUS_STARTED);
    }

    /** Stops querying; the services found stay known. */
    public void stop() {
        Client stopping;
        synchronized (this) {
            stopping = client;
            client = null;
        }
        // The client's threads are joined outside the lock, since they take it to report services.
        if (stopping != null) {
            stopping.stop();
            status(MdnsCallbacks.STATUS_STOPPED);
        }
    }

    /** Stops querying and forgets the services and the listeners; start() begins afresh. */
    public void close() {
        stop();
        synchronized (this) {
            services.clear();
        }
        listeners.clear();
    }

    /** Tells every listener the new status. */
    private void status(int status) {
        for (MdnsCallbacks.Listener listener : listeners) {
            listener.onStatusChanged(status);
        }
    }

    /**
     * Records a service the client resolved and tells the listeners whether it is new, changed or,
     * with a zero TTL (a goodbye), gone.
     */
    private void resolved(Client source, ServiceRecord record) {
        String name = record.getInstanceName();
        if (name == null) {
            return;
        }
        if (record.getTtl() == 0) {
            MdnsService lost;
            synchronized (this) {
                if (source != client) {
                    return;
                }
                lost = services.remove(name);
            }
            if (lost != null) {
                for (MdnsCallbacks.Listener listener : listeners) {
                    listener.onServiceLost(lost);
                }
            }
            return;
        }
        InetAddress host = record.getInet4Address() != null ? record.getInet4Address() : record.getInet6Address();
        MdnsService service = new MdnsService(host, record.getPort(), serviceType, name,
                new ArrayList<>(record.getTextRecords()));
        MdnsService previous;
        synchronized (this) {
            if (source != client) {
                return;
            }
            previous = services.put(name, service);
        }
        for (MdnsCallbacks.Listener listener : listeners) {
            if (previous == null) {
                listener.onServiceFound(service);
            } else {
                listener.onServiceUpdated(service);
            }
        }
    }

    /** One querying session; its answers are reported as long as it is the browser's client. */
    private final class Client extends MulticastDnsClient {
        /** A session on the mDNS group. */
        Client() {
            super(domain, null);
        }

        /** A session that asks only the given address. */
        Client(InetSocketAddress target) {
            super(domain, null, target);
        }

        /** Passes each resolved service to the browser. */
        @Override
        protected void onServiceResolved(ServiceRecord serviceRecord) {
            resolved(this, serviceRecord);
        }
    }
}
