package net.belvelio.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mDNS client asks for its service type, resolves the answer and sends its records along with a later query, on
 * the loopback interface only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MulticastDnsClientTest {
    private static final String TYPE = "_androidtvremote._tcp.local";

    @Test
    public void queriesAndResolvesServiceOnLoopback() throws Exception {
        NetworkInterface loopback = NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress());
        InetSocketAddress group = new InetSocketAddress(MdnsConstants.MDNS_GROUP_ADDRESS, 5353);
        LinkedBlockingQueue<ServiceRecord> resolved = new LinkedBlockingQueue<>();
        MulticastDnsClient client = new MulticastDnsClient(TYPE, loopback) {
            @Override
            protected void onServiceResolved(ServiceRecord serviceRecord) {
                resolved.add(serviceRecord);
            }
        };
        try (MulticastSocket responder = new MulticastSocket(5353)) {
            responder.setNetworkInterface(loopback);
            responder.setTimeToLive(1);
            responder.joinGroup(group, loopback);
            responder.setSoTimeout(5000);
            client.start();

            // the first query: one PTR question for the type, asking for a unicast answer
            DatagramPacket query = new DatagramPacket(new byte[1500], 1500);
            responder.receive(query);
            byte[] q = Arrays.copyOf(query.getData(), query.getLength());
            byte[] question = Arrays.copyOfRange(q, 12, q.length);
            assertArrayEquals(new byte[] {0, 0, 0, 0, 0, 1}, Arrays.copyOfRange(q, 0, 6));
            assertArrayEquals(concat(name(TYPE), new byte[] {0, 12, (byte) 0x80, 1}), question);

            byte[] answer = response();
            responder.send(new DatagramPacket(answer, answer.length, group));
            ServiceRecord record = resolved.poll(5, TimeUnit.SECONDS);
            assertNotNull(record);
            assertEquals("Living Room." + TYPE, record.getName());
            assertEquals("Living Room", record.getInstanceName());
            assertEquals("tv.local", record.getHost());
            assertEquals(6466, record.getPort());
            assertEquals(1, record.getProtocol());
            assertEquals(InetAddress.getByName("127.0.0.1"), record.getInet4Address());
            assertEquals(Arrays.asList("bt=AA:BB"), record.getTextRecords());

            // a later query sends the three answer records back as known answers, as they came
            query = new DatagramPacket(new byte[1500], 1500);
            do {
                responder.receive(query);
            } while (query.getData()[2] != 0 || query.getData()[7] == 0);
            q = Arrays.copyOf(query.getData(), query.getLength());
            assertArrayEquals(new byte[] {0, 0, 0, 0, 0, 1, 0, 3}, Arrays.copyOfRange(q, 0, 8));
            assertArrayEquals(Arrays.copyOfRange(answer, 12, answer.length), Arrays.copyOfRange(q, 12 + question.length, q.length));
        } finally {
            client.stop();
        }
    }

    /** An authoritative answer: SRV (its type part a compression pointer), TXT and A records. */
    private static byte[] response() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, 0, 0x8400, 0, 3, 0, 0);
        byte[] instance = concat(new byte[] {11}, "Living Room".getBytes(StandardCharsets.UTF_8));
        byte[] srvName = concat(instance, name(TYPE));
        out.writeBytes(srvName);
        write(out, 33, 0x8001, 0, 120);
        byte[] host = name("tv.local");
        write(out, 6 + host.length, 0, 0, 6466);
        out.writeBytes(host);
        // TXT for the same name, through a pointer to the SRV record's name at offset 12
        out.writeBytes(new byte[] {(byte) 0xC0, 12});
        write(out, 16, 0x8001, 0, 120, 9);
        out.write(8);
        out.writeBytes("bt=AA:BB".getBytes(StandardCharsets.UTF_8));
        out.writeBytes(host);
        write(out, 1, 0x8001, 0, 120, 4);
        out.writeBytes(new byte[] {127, 0, 0, 1});
        return out.toByteArray();
    }

    private static byte[] name(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String label : name.split("\\.")) {
            out.write(label.length());
            out.writeBytes(label.getBytes(StandardCharsets.UTF_8));
        }
        out.write(0);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, int... shorts) {
        for (int value : shorts) {
            out.write(value >>> 8);
            out.write(value);
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] result = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }
}
