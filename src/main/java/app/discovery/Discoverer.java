/*
 * Defines the contract for a service discovery mechanism: start reports lifecycle events, found
 * and lost endpoints, and errors to a Listener, and stop ends the session.
 */
package app.discovery;

import android.os.Handler;

abstract class Discoverer {

    public abstract static class Listener {
        public abstract void onStarted();

        public abstract void onFound(ServiceEndpoint endpoint);

        public abstract void onLost(ServiceEndpoint endpoint);

        public abstract void onStopped();

        public abstract void onError(int errorCode);
    }

    public abstract void start(Listener callback, Handler handler);

    public abstract void stop();

}
