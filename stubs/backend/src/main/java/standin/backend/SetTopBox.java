// Stand-in for a set-top box on the home network (a device, not rebuilt): a plain box on 127.0.0.1 that
// answers DNS-SD queries for its remote service, asks every connection for the pairing code it shows,
// and records the keys and intents a paired remote sends. It is the peer of the app's remote-protocol
// stand-in (stubs/d/f/a/d/b/a/a/g_2.java); both speak this line protocol over TCP:
//   client "CONNECT"          box "PAIRING" (a new code is shown)
//   client "PAIR <code>"      box "PAIRED", or "REJECTED" and the box closes the connection
//   client "KEY <code> <act>" recorded (paired connections only)
//   client "INTENT <uri>"     recorded (paired connections only)
package standin.backend;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One set-top box: an mDNS responder on a loopback UDP address (answering unicast, joining no group)
 * and its remote service on a free loopback TCP port. {@link #startFromSetting()} starts it where the
 * app's setting app.discovery.mdns.address points discovery.
 */
public final class SetTopBox {

    /** The setting, shared with the app, that names the loopback address discovery asks. */
    public static final String ADDRESS_PROPERTY = "app.discovery.mdns.address";
    /** The DNS-SD type of the remote service, as the app asks for it. */
    static final String SERVICE_TYPE = "_androidtvremote._tcp.local";
    /** The time to live of the answers, in seconds. */
    private static final int TTL = 120;

    private static SetTopBox running;

    private final String name;
    private final DatagramSocket mdns;
    private final ServerSocket service;
    private final SecureRandom random = new SecureRandom();
    private final List<String> keys = new ArrayList<>();
    private final List<String> intents = new ArrayList<>();
    private final List<Socket> connections = new ArrayList<>();
    private String pairingCode;
    private volatile boolean stopped;

    private SetTopBox(String name, InetSocketAddress mdnsAddress) throws IOException {
        this.name = name;
        mdns = new DatagramSocket(mdnsAddress);
        service = new ServerSocket(0, 4, InetAddress.getLoopbackAddress());
        daemon("set-top-box-mdns", this::answerQueries);
        daemon("set-top-box-remote", this::acceptRemotes);
    }

    /**
     * Starts a box named "Living Room" on the address the setting names ("host[:port]", port 5353 when
     * absent); does nothing without the setting or for an address that is not a loopback one. Gives
     * the running box or null.
     */
    public static synchronized SetTopBox startFromSetting() throws IOException {
        String setting = System.getProperty(ADDRESS_PROPERTY);
        if (setting == null || setting.isBlank()) {
            return null;
        }
        int colon = setting.lastIndexOf(':');
        InetAddress host = InetAddress.getByName(colon > 0 ? setting.substring(0, colon).trim() : setting.trim());
        int port = colon > 0 ? Integer.parseInt(setting.substring(colon + 1).trim()) : 5353;
        if (!host.isLoopbackAddress()) {
            return null;
        }
        stopRunning();
        running = new SetTopBox("Living Room", new InetSocketAddress(host, port));
        System.out.println("set-top box stand-in \"Living Room\": mDNS on " + setting + ", remote service on 127.0.0.1:"
                + running.service.getLocalPort());
        return running;
    }

    /** The running box, or null. */
    public static synchronized SetTopBox running() {
        return running;
    }

    /** Stops the running box, if any. */
    public static synchronized void stopRunning() {
        if (running != null) {
            running.stop();
            running = null;
        }
    }

    /** The code the box shows while a remote pairs, or null when none is asked for. */
    public synchronized String pairingCode() {
        return pairingCode;
    }

    /** The keys received from paired remotes, in order, each "keyCode action". */
    public synchronized List<String> keys() {
        return new ArrayList<>(keys);
    }

    /** The intents received from paired remotes, in order, each its URI. */
    public synchronized List<String> intents() {
        return new ArrayList<>(intents);
    }

    /** The TCP port of the remote service. */
    public int servicePort() {
        return service.getLocalPort();
    }

    /** Closes both sockets and every connection. */
    private void stop() {
        stopped = true;
        mdns.close();
        try {
            service.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        synchronized (this) {
            for (Socket socket : connections) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // closing anyway
                }
            }
        }
    }

    /** Answers each query that asks for the remote service's type with PTR, SRV, TXT and A records. */
    private void answerQueries() {
        byte[] buffer = new byte[1500];
        while (!stopped) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                mdns.receive(packet);
                if (asksForService(packet.getData(), packet.getLength())) {
                    byte[] answer = answer();
                    mdns.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                if (stopped) {
                    return;
                }
            }
        }
    }

    /** True when the packet is a query whose first question is a PTR (or ANY) question for the type. */
    private static boolean asksForService(byte[] data, int length) {
        if (length < 12 || (data[2] & 0x80) != 0 || ((data[4] & 0xff) << 8 | (data[5] & 0xff)) == 0) {
            return false;
        }
        StringBuilder question = new StringBuilder();
        int at = 12;
        while (at < length && data[at] != 0) {
            int label = data[at] & 0xff;
            if (label > 63 || at + 1 + label > length) {
                return false;
            }
            question.append(question.length() > 0 ? "." : "")
                    .append(new String(data, at + 1, label, StandardCharsets.UTF_8));
            at += 1 + label;
        }
        if (at + 3 > length) {
            return false;
        }
        int type = (data[at + 1] & 0xff) << 8 | (data[at + 2] & 0xff);
        return (type == 12 || type == 255) && question.toString().equalsIgnoreCase(SERVICE_TYPE);
    }

    /** An authoritative response announcing the box's remote service on 127.0.0.1. */
    private byte[] answer() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shorts(out, 0, 0x8400, 0, 4, 0, 0);
        byte[] type = name(SERVICE_TYPE);
        byte[] instance = concat(label(name), type);
        byte[] host = name("box.local");
        out.writeBytes(type);
        shorts(out, 12, 1, TTL >>> 16, TTL & 0xffff, instance.length);
        out.writeBytes(instance);
        out.writeBytes(instance);
        shorts(out, 33, 0x8001, TTL >>> 16, TTL & 0xffff, 6 + host.length, 0, 0, service.getLocalPort());
        out.writeBytes(host);
        byte[] text = label("bt=00:00:00:00:00:00");
        out.writeBytes(instance);
        shorts(out, 16, 0x8001, TTL >>> 16, TTL & 0xffff, text.length);
        out.writeBytes(text);
        out.writeBytes(host);
        shorts(out, 1, 0x8001, TTL >>> 16, TTL & 0xffff, 4);
        out.writeBytes(InetAddress.getLoopbackAddress().getAddress());
        return out.toByteArray();
    }

    /** Accepts remotes, one thread each. */
    private void acceptRemotes() {
        while (!stopped) {
            try {
                Socket socket = service.accept();
                synchronized (this) {
                    connections.add(socket);
                }
                daemon("set-top-box-remote-connection", () -> serve(socket));
            } catch (IOException e) {
                if (stopped) {
                    return;
                }
            }
        }
    }

    /** Runs one remote's connection: pairing first, then keys and intents. */
    private void serve(Socket socket) {
        boolean paired = false;
        try (socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split(" ", 2);
                String argument = words.length > 1 ? words[1] : "";
                if (words[0].equals("CONNECT")) {
                    paired = false;
                    synchronized (this) {
                        pairingCode = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
                    }
                    System.out.println("set-top box stand-in \"" + name + "\" shows pairing code " + pairingCode());
                    reply(out, "PAIRING");
                } else if (words[0].equals("PAIR")) {
                    synchronized (this) {
                        paired = pairingCode != null && pairingCode.equalsIgnoreCase(argument.trim());
                        pairingCode = null;
                    }
                    reply(out, paired ? "PAIRED" : "REJECTED");
                    if (!paired) {
                        return;
                    }
                } else if (paired && words[0].equals("KEY")) {
                    synchronized (this) {
                        keys.add(argument);
                    }
                    System.out.println("set-top box stand-in \"" + name + "\" received key " + argument);
                } else if (paired && words[0].equals("INTENT")) {
                    synchronized (this) {
                        intents.add(argument);
                    }
                }
            }
        } catch (IOException ignored) {
            // the remote went away
        } finally {
            synchronized (this) {
                connections.remove(socket);
            }
        }
    }

    /** Writes one line to a remote. */
    private static void reply(Writer out, String line) throws IOException {
        out.write(line + "\n");
        out.flush();
    }

    /** Starts a daemon thread. */
    private static void daemon(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** A DNS name: its labels, then the root. */
    private static byte[] name(String dotted) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String part : dotted.split("\\.")) {
            out.writeBytes(label(part));
        }
        out.write(0);
        return out.toByteArray();
    }

    /** One length-prefixed label or character string. */
    private static byte[] label(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return concat(new byte[] {(byte) bytes.length}, bytes);
    }

    /** Big-endian 16-bit values. */
    private static void shorts(ByteArrayOutputStream out, int... values) {
        for (int value : values) {
            out.write(value >>> 8);
            out.write(value);
        }
    }

    /** Two arrays, one after the other. */
    private static byte[] concat(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }
}
