// Stand-in for the app's backend (not served by any registry): the HTTP port of a stand-in that runs on a clock of its own.
package standin.backend;

import standin.backend.state.Store;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Relays each connection to the stand-in's HTTP server and sends its answer back with the Date header of the
 * stand-in's clock (the JDK server always writes the system time there), then closes the connection.
 */
final class ClockFront {

    /** The Date header's form (RFC 1123, GMT). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .withZone(ZoneOffset.UTC);

    /** The port the app reaches. */
    private final ServerSocket socket;
    /** The port of the stand-in's HTTP server. */
    private final int target;
    /** The state whose clock the Date header tells. */
    private final Store store;

    /** Listens on the loopback port (0 = a free one) and relays to the HTTP server's port. */
    ClockFront(int port, int target, Store store) throws IOException {
        this.target = target;
        this.store = store;
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        daemon(this::accept);
    }

    /** The port the app reaches. */
    int port() {
        return socket.getLocalPort();
    }

    /** Stops listening. */
    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Takes connections until closed. */
    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                daemon(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Copies the request to the HTTP server and its one answer back, with this clock's Date and "Connection: close". */
    private void relay(Socket client) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), target)) {
            daemon(() -> {
                try {
                    client.getInputStream().transferTo(server.getOutputStream());
                } catch (IOException ignored) {
                    // the connection ended
                }
            });
            InputStream in = new BufferedInputStream(server.getInputStream());
            StringBuilder head = new StringBuilder();
            long length = 0;
            for (String line : readHead(in).split("\r\n")) {
                String name = line.contains(":") ? line.substring(0, line.indexOf(':')).trim().toLowerCase(Locale.ROOT) : "";
                if (name.equals("content-length")) {
                    length = Long.parseLong(line.substring(line.indexOf(':') + 1).trim());
                }
                if (!name.equals("date") && !name.equals("connection")) {
                    head.append(line).append("\r\n");
                }
            }
            head.append("Date: ").append(DATE.format(store.now())).append("\r\nConnection: close\r\n\r\n");
            OutputStream out = client.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(in.readNBytes((int) length));
            out.flush();
            client.shutdownOutput();
        } catch (IOException ignored) {
            // the client or the server went away
        }
    }

    /** The status line and headers of an answer, without the blank line that ends them. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            bytes.write(b);
            String text = bytes.toString(StandardCharsets.ISO_8859_1);
            if (text.endsWith("\r\n\r\n")) {
                return text.substring(0, text.length() - 4);
            }
        }
        throw new IOException("no answer");
    }

    /** Runs the work on a daemon thread. */
    private static void daemon(Runnable work) {
        Thread t = new Thread(work, "standin-front");
        t.setDaemon(true);
        t.start();
    }
}
