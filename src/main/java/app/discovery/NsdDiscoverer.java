/*
 * Discovers services of one type through the platform NsdManager and turns each found service into
 * a NetworkEndpoint reported to a Discoverer.Listener. start registers a discovery listener that
 * forwards start, stop, error and loss events directly. A found service is first resolved on a
 * single background thread before onFound fires. Found services are resolved one after another,
 * because each executor task blocks until its resolve reports success or failure. start and stop
 * share the discoveryListener field, which marks whether a session is active.
 */
package app.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class NsdDiscoverer extends Discoverer {
    // ExecutorService used to issue resolves.
    private final ExecutorService executor;

    private final String serviceType;
    private final android.net.nsd.NsdManager nsdManager;

    private interface ResolveCallback {
        void onResolved(ServiceEndpoint endpoint);
        void onResolveFailed(ServiceEndpoint endpoint, int errorCode);
    }

    private NetworkEndpoint toEndpoint(NsdServiceInfo info) {
        return new NetworkEndpoint(
                info.getHost(), info.getPort(),
                info.getServiceType(), info.getServiceName());
    }

    private class NsdResolveListener implements NsdManager.ResolveListener {

        private final ResolveCallback callback;
        private NsdResolveListener(ResolveCallback callback) {

            this.callback = callback;
        }

        @Override
        public void onResolveFailed(NsdServiceInfo info, int i) {
            NetworkEndpoint endpoint = toEndpoint(info);
            callback.onResolveFailed(endpoint, i);
        }

        @Override
        public void onServiceResolved(NsdServiceInfo info) {
            NetworkEndpoint endpoint = toEndpoint(info);
            callback.onResolved(endpoint);
        }
    }

    public NsdDiscoverer(Context context, String type) {
        this.serviceType = type;
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        // One thread means resolve tasks queue up and run strictly in the order services were
        // found.
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Each call creates a new listener, so callbacks from different resolves never share state.
     */
    final void resolve(NsdServiceInfo info, ResolveCallback callback) {
        NsdResolveListener resolveListener = new NsdResolveListener(callback);
        nsdManager.resolveService(info, resolveListener);
    }

    private class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
        private final Listener listener;

        private NsdDiscoveryListener(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onDiscoveryStarted(String s) {
            listener.onStarted();
        }

        @Override
        public void onStartDiscoveryFailed(String s, int i) {
            listener.onError(i);
        }

        @Override
        public void onStopDiscoveryFailed(String s, final int i) {
        }

        @Override
        public void onDiscoveryStopped(String s) {
            listener.onStopped();
        }

        @Override
        public void onServiceFound(final NsdServiceInfo info) {
            NsdDiscoverer.this.executor.submit(new Runnable() {
                @Override
                public void run() {
                    // Either outcome releases the latch, letting this task finish so the next
                    // queued resolve can begin; onFound runs on the resolve callback's thread, not
                    // on the blocked executor thread.
                    final CountDownLatch done = new CountDownLatch(1);
                    NsdDiscoverer.this.resolve(info, new ResolveCallback() {
                        @Override
                        public void onResolved(ServiceEndpoint endpoint) {
                            done.countDown();
                            listener.onFound(endpoint);
                        }

                        @Override
                        public void onResolveFailed(ServiceEndpoint endpoint, int errorCode) {
                            done.countDown();
                        }
                    });
                    try {
                        done.await();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so the executor sees it; the task then ends
                        // without waiting further.
                        Thread.currentThread().interrupt();
                    }
                }
            });
        }

        @Override
        public void onServiceLost(NsdServiceInfo info) {
            // Lost services are reported without resolving, so the endpoint is built from the
            // unresolved info.
            NetworkEndpoint endpoint = toEndpoint(info);
            this.listener.onLost(endpoint);
        }
    }

    private NsdDiscoveryListener discoveryListener;

    @Override
    public void start(Listener listener, Handler handler) {
        // Only one discovery session is kept: a running one is stopped before a new listener is
        // registered.
        if (discoveryListener != null) {
            stop();
        }
        discoveryListener = new NsdDiscoveryListener(listener);
        nsdManager.discoverServices(serviceType,
                NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    @Override
    public void stop() {
        if (discoveryListener != null) {
            nsdManager.stopServiceDiscovery(discoveryListener);
            // Clearing the field makes a second stop a no-op and lets start register afresh.
            discoveryListener = null;
        }
    }

}
