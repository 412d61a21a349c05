// Stand-in for the TV-remote protocol library's Device (no registry serves it), under the obfuscated
// name RemoteControlImpl uses. The set-top box and its protocol are not rebuilt: this plain stand-in
// speaks a line protocol over TCP to the discovered box's address (the box stand-in is
// stubs/backend/.../SetTopBox.java): "CONNECT" is answered "PAIRING", "PAIR <code>" is answered
// "PAIRED" or "REJECTED", and a paired device sends "KEY <code> <action>" and "INTENT <uri>".
package d.f.a.d.b.a.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import app.discovery.ServiceEndpoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A connection to one discovered box. Connecting asks for pairing; the code the box shows pairs it.
 * The network work runs on the device's own thread; every event reaches the listener through the
 * handler given.
 */
public final class g_2 {
    /** How long a connection attempt may take, in milliseconds. */
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final ServiceEndpoint info;
    private final a_2 listener;
    private final Handler handler;
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-device");
        thread.setDaemon(true);
        return thread;
    });
    private Socket socket;
    private BufferedReader in;
    private Writer out;
    private volatile boolean connected;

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

    /** Connects: reports connecting, then asks the box for pairing, or reports the failure. */
    public void a() {
        connected = false;
        handler.post(() -> listener.h(this));
        io.execute(() -> {
            try {
                close();
                Uri uri = info.getUri();
                socket = new Socket();
                socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), CONNECT_TIMEOUT_MS);
                in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                if ("PAIRING".equals(request("CONNECT"))) {
                    handler.post(() -> listener.m(this));
                } else {
                    failed();
                }
            } catch (IOException | RuntimeException e) {
                failed();
            }
        });
    }

    /** Sets the pairing code: the box's answer connects the device or fails the connection. */
    public void h(String secret) {
        io.execute(() -> {
            try {
                if (out != null && "PAIRED".equals(request("PAIR " + (secret == null ? "" : secret)))) {
                    connected = true;
                    handler.post(() -> listener.g(this));
                    return;
                }
            } catch (IOException e) {
                // reported below
            }
            failed();
        });
    }

    /** Disconnects and reports it. */
    public void b() {
        connected = false;
        io.execute(() -> {
            close();
            handler.post(() -> listener.j(this));
        });
    }

    /** True while not connected. */
    public boolean e() {
        return !connected;
    }

    /** The discovered box this device talks to. */
    public ServiceEndpoint d() {
        return info;
    }

    /** Sends an intent for the box to start (its URI). */
    public void f(Intent intent) {
        send("INTENT " + intent.toUri(0));
    }

    /** Sends a key event (key code, action). */
    public void g(int keyCode, int action) {
        send("KEY " + keyCode + " " + action);
    }

    /** Sends one line on a paired connection; a broken connection is reported as a disconnect. */
    private void send(String line) {
        io.execute(() -> {
            if (!connected) {
                return;
            }
            try {
                out.write(line + "\n");
                out.flush();
            } catch (IOException e) {
                connected = false;
                close();
                handler.post(() -> listener.j(this));
            }
        });
    }

    /** Sends one line and reads the box's answer (null when the box closed the connection). */
    private String request(String line) throws IOException {
        out.write(line + "\n");
        out.flush();
        return in.readLine();
    }

    /** Reports a failed connection and closes it. */
    private void failed() {
        connected = false;
        close();
        handler.post(() -> listener.f(this));
    }

    /** Closes the connection, if any. */
    private void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        socket = null;
        in = null;
        out = null;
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
