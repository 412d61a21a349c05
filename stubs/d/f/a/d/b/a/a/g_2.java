// Stand-in for the TV-remote protocol library's Device (no registry serves it), under the obfuscated
// name RemoteControlImpl uses. The set-top box and its protocol are not rebuilt: this plain stand-in
// keeps the connection and pairing states and reports them to the listener, so the remote-control
// screens run; keys and intents reach no device.
package d.f.a.d.b.a.a;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import app.discovery.ServiceEndpoint;

import java.util.Map;

/**
 * A connection to one discovered box. Connecting asks for pairing; a pairing code connects it.
 * Every event reaches the listener through the handler given.
 */
public final class g_2 {
    private final ServiceEndpoint info;
    private final a_2 listener;
    private final Handler handler;
    private boolean connected;
    private boolean pairing;

    private g_2(ServiceEndpoint info, a_2 listener, Handler handler) {
        this.info = info;
        this.listener = listener;
        this.handler = handler;
    }

    /** Device.from: a device for the discovered box, which starts connecting at once. */
    public static g_2 c(Context context, ServiceEndpoint info, a_2 listener, Handler handler) {
        g_2 device = new g_2(info, listener, handler);
        device.a();
        return device;
    }

    /** Connects: reports connecting, then asks for the pairing code the box would show. */
    public void a() {
        connected = false;
        pairing = true;
        handler.post(() -> listener.h(this));
        handler.post(() -> listener.m(this));
    }

    /** Sets the pairing code: an empty one fails the connection, any other connects. */
    public void h(String secret) {
        if (!pairing) {
            return;
        }
        pairing = false;
        connected = secret != null && !secret.isEmpty();
        handler.post(() -> {
            if (connected) {
                listener.g(this);
            } else {
                listener.f(this);
            }
        });
    }

    /** Disconnects and reports it. */
    public void b() {
        connected = false;
        pairing = false;
        handler.post(() -> listener.j(this));
    }

    /** True while not connected. */
    public boolean e() {
        return !connected;
    }

    /** The discovered box this device talks to. */
    public ServiceEndpoint d() {
        return info;
    }

    /** Sends an intent for the box to start; no box receives it here. */
    public void f(Intent intent) {
    }

    /** Sends a key event (key code, action); no box receives it here. */
    public void g(int keyCode, int action) {
    }

    /**
     * Device.Listener: the events of a device, all delivered through its handler.
     */
    public interface a_2 {
        /** onAsset. */
        void a(g_2 device, String id, Map<String, String> info, byte[] data);

        /** onBugReportStatus. */
        void b(g_2 device, int status);

        /** onCompletionInfo. */
        void c(g_2 device, CompletionInfo[] completions);

        /** onConfigureFailure. */
        void d(g_2 device, int code);

        /** onConfigureSuccess. */
        void e(g_2 device);

        /** onConnectFailed. */
        void f(g_2 device);

        /** onConnected. */
        void g(g_2 device);

        /** onConnecting. */
        void h(g_2 device);

        /** onDeveloperStatus. */
        void i(g_2 device, boolean enabled);

        /** onDisconnected. */
        void j(g_2 device);

        /** onException. */
        void k(g_2 device, Exception exception);

        /** onHideIme. */
        void l(g_2 device);

        /** onPairingRequired. */
        void m(g_2 device);

        /** onShowIme. */
        void n(g_2 device, EditorInfo info, boolean fullscreen, ExtractedText text);

        /** onStartVoice. */
        void o(g_2 device);

        /** onStopVoice. */
        void p(g_2 device);

        /** onVoiceSoundLevel. */
        void q(g_2 device, int level);
    }
}
