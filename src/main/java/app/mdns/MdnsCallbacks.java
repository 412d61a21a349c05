package app.mdns;

/**
 * Callbacks of an {@link MdnsBrowser}.
 */
public final class MdnsCallbacks {
    /** The browser's status: discovery has stopped. */
    public static final int STATUS_STOPPED = 0;

    /** The browser's status: discovery has started. */
    public static final int STATUS_STARTED = 1;

    /** The browser's status: discovery could not start, the browser is of no further use. */
    public static final int STATUS_FAILED = 2;

    private MdnsCallbacks() {
    }

    /**
     * Told what a browser finds. The calls come on the platform's discovery threads.
     */
    public interface Listener {
        /** Called once the listener is added; the services known so far are in getServices(). */
        void onInitialServices();

        /** Called with STATUS_STARTED, STATUS_STOPPED or STATUS_FAILED. */
        void onStatusChanged(int status);

        /** Called when a known service has left the network. */
        void onServiceLost(MdnsService service);

        /** Called when a service is resolved for the first time. */
        void onServiceFound(MdnsService service);

        /** Called when a known service is resolved again, with its new address, port or attributes. */
        void onServiceUpdated(MdnsService service);
    }
}
