/*
 * Discovers services of one type through an MdnsBrowser for the "local." domain, or through a
 * browser that sends its queries to a given address, and reports them as NetworkEndpoints. start
 * attaches a ZeroconfListener that converts browser callbacks into Discoverer.Listener calls,
 * dropping services without a path, fragment or address. stop stops the browser, detaches the
 * listener, closes the browser and clears the listener field that start and stop both use to tell
 * whether a session is running.
 */
package app.discovery;

import android.content.Context;
import android.os.Handler;

import app.mdns.MdnsBrowser;
import app.mdns.MdnsCallbacks;
import app.mdns.MdnsService;

import java.net.InetSocketAddress;

final class ZeroconfDiscoverer extends Discoverer {
    private final MdnsBrowser browser;

    private final String domain;
    private final Context context;

    ZeroconfDiscoverer(Context context, String type) {
        this.context = context;
        // The type is joined to "local." with no separator added, so any dot between them must
        // already end the type.
        this.domain = type + "local.";
        browser = new MdnsBrowser(context, domain);
    }

    /**
     * A discoverer whose queries go to the given address instead of the mDNS group, e.g. to a
     * responder on loopback.
     */
    ZeroconfDiscoverer(Context context, String type, InetSocketAddress address) {
        this.context = context;
        this.domain = type + "local.";
        browser = new MdnsBrowser(context, domain, address);
    }

    private static NetworkEndpoint toEndpoint(MdnsService service) {
        return new NetworkEndpoint(
                service.getAddress(), service.getPort(),
                service.getPath(), service.getFragment(), service.getAttributes());
    }

    private ZeroconfListener listener;
    public class ZeroconfListener implements MdnsCallbacks.Listener {
        private final Listener listener;
        private final MdnsBrowser browser;

        public ZeroconfListener(Listener listener, MdnsBrowser browser) {
            this.listener = listener;
            this.browser = browser;
        }

        private boolean isValid(MdnsService service) {
            if (null == service ||
                    null == service.getPath() ||
                    null == service.getFragment() ||
                    null == service.getAddress()) return false;
            return true;
        }

        @Override
        public void onInitialServices() {
            // Replays services the browser already holds through onServiceFound, so they pass the
            // same validity check.
            for (MdnsService service : browser.getServices()) {
                onServiceFound(service);
            }
        }

        @Override
        public void onStatusChanged(int i) {
            switch (i) {
                case 1:
                    listener.onStarted();
                    break;
                case 2:
                    // This status stops the whole discoverer, which also closes the browser and
                    // clears the listener.
                    ZeroconfDiscoverer.this.stop();
                    break;
                case 0:
                    listener.onStopped();
                    break;
                default:
            }
        }

        @Override
        public void onServiceLost(MdnsService service) {
            if (isValid(service)) {
                NetworkEndpoint endpoint = toEndpoint(service);
                this.listener.onLost(endpoint);
            }
        }

        @Override
        public void onServiceFound(MdnsService service) {
            if (isValid(service)) {
                NetworkEndpoint endpoint = toEndpoint(service);
                this.listener.onFound(endpoint);
            }
        }

        @Override
        public void onServiceUpdated(MdnsService service) {
            // Updates are reported as onFound, so the receiver sees an updated service as found
            // again.
            if (isValid(service)) {
                NetworkEndpoint endpoint = toEndpoint(service);
                this.listener.onFound(endpoint);
            }
        }
    }

    @Override
    public final void start(Listener listener, Handler handler) {
        // A running session is stopped first, so only one listener is attached at a time.
        if (this.listener != null) {
            stop();
        }
        // The listener is given the browser so onInitialServices can read its current services.
        this.listener = new ZeroconfListener(listener, browser);
        this.browser.addListener(this.listener);
        this.browser.start();
    }

    @Override
    public final void stop() {
        if (this.listener != null) {
            this.browser.stop();
            this.browser.removeListener(this.listener);
            this.browser.close();
            this.listener = null;
        }
    }
}
