package app.discovery;

import android.content.Context;
import android.os.Handler;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

/**
 * Discovery front end for the set-top boxes' remote service. It runs one back end and tells its
 * listener, through the listener's handler, when discovery starts, stops or fails and which boxes
 * are found or lost.
 *
 * <p>By default the platform's network service discovery looks for the boxes. When the system
 * property {@link #ADDRESS_PROPERTY} holds an address ("host" or "host:port", e.g.
 * "127.0.0.1:5353"), the own mDNS client asks only that address and joins no multicast group, so
 * runs and tests can point discovery at a responder on loopback and send nothing off the machine.
 */
public final class e_2 {

    /**
     * The DNS-SD service type the boxes' remote service announces, with the trailing dot the
     * zeroconf discoverer expects.
     */
    static final String SERVICE_TYPE = "_androidtvremote._tcp.";

    /**
     * The setting that points discovery at one address instead of the local network's mDNS group.
     */
    public static final String ADDRESS_PROPERTY = "app.discovery.mdns.address";

    /**
     * The port mDNS answers on, used when the setting names no port.
     */
    private static final int MDNS_PORT = 5353;

    private final Discoverer discoverer;

    /**
     * A front end for the given context; it reads the address setting once, here.
     */
    public e_2(Context context) {
        InetSocketAddress address = readAddressSetting();
        if (address != null) {
            discoverer = new ZeroconfDiscoverer(context, SERVICE_TYPE, address);
        } else {
            // NsdManager takes the type without the trailing dot.
            discoverer = new NsdDiscoverer(context, SERVICE_TYPE.substring(0, SERVICE_TYPE.length() - 1));
        }
    }

    /**
     * Starts discovery for the listener, or starts it over when it runs already. Every event
     * reaches the listener through the handler.
     */
    public void c(b_2 listener, Handler handler) {
        discoverer.start(new HandlerListener(listener, handler), handler);
    }

    /**
     * The address named by {@link #ADDRESS_PROPERTY}, or null when the setting is absent or names
     * no usable address.
     */
    private static InetSocketAddress readAddressSetting() {
        String setting = System.getProperty(ADDRESS_PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        String host = setting.trim();
        int port = MDNS_PORT;
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(':') == colon) {
            try {
                port = Integer.parseInt(host.substring(colon + 1));
            } catch (NumberFormatException e) {
                return null;
            }
            host = host.substring(0, colon);
        }
        try {
            return new InetSocketAddress(InetAddress.getByName(host), port);
        } catch (UnknownHostException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Hands the back end's events on to the front end's listener through its handler.
     */
    private static final class HandlerListener extends Discoverer.Listener {
        private final b_2 listener;
        private final Handler handler;

        HandlerListener(b_2 listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        /** Reports that discovery started. */
        @Override
        public void onStarted() {
            handler.post(listener::c);
        }

        /** Reports a box found (or found again with new details). */
        @Override
        public void onFound(ServiceEndpoint endpoint) {
            handler.post(() -> listener.a(endpoint));
        }

        /** Reports a box gone from the network. */
        @Override
        public void onLost(ServiceEndpoint endpoint) {
            handler.post(() -> listener.b(endpoint));
        }

        /** Reports that discovery stopped. */
        @Override
        public void onStopped() {
            handler.post(listener::d);
        }

        /** Reports that discovery could not start, with the back end's error code. */
        @Override
        public void onError(int errorCode) {
            handler.post(() -> listener.e(errorCode));
        }
    }

    /**
     * The listener of a front end; every call comes through the handler given to c().
     */
    public interface b_2 {
        /** Found a box. */
        void a(ServiceEndpoint endpoint);

        /** Lost a box. */
        void b(ServiceEndpoint endpoint);

        /** Discovery started. */
        void c();

        /** Discovery stopped. */
        void d();

        /** Discovery could not start; the reason is the back end's error code. */
        void e(int reason);
    }
}
