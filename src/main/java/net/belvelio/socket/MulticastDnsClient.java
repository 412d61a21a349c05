/*
 * Discovers instances of one DNS-SD service type over multicast DNS and passes each resolved
 * instance to the subclass through onServiceResolved. start opens a socket, joins the group when
 * the target is multicast, and runs two threads. One thread sends PTR queries at a growing
 * interval; the other parses authoritative responses. Answer records with a usable TTL are cached
 * as raw bytes and sent back as known answers in later queries until half their TTL has passed.
 * Within each response, SRV records of the queried type are combined with A, AAAA and TXT records
 * from the same packet before the callback, and stop closes the socket and waits for both threads.
 */
package net.belvelio.socket;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply only onServiceResolved, which runs once for each matching SRV record in each
 * response, so a service that is announced again is reported again.
 */
public abstract class MulticastDnsClient {
    private final String serviceName;
    private final NetworkInterface networkInterface;
    /**
     * Volatile because stop sets it on the caller's thread while both loops read it on their own
     * threads.
     */
    private volatile boolean stopped;
    private final byte[] receiveBuffer = new byte[65536];
    /**
     * Labels of the service name, compared with labels 1 onward of SRV owner names in receiveLoop.
     */
    private String[] nameParts;
    /**
     * Cached answer records, guarded by synchronizing on the set itself because the listen thread
     * adds to it while the announce thread prunes and reads it. Soft references let the garbage
     * collector clear entries under memory pressure.
     */
    private final Set<SoftReference<CacheEntry>> records = new LinkedHashSet<>();
    private MulticastSocket socket;
    /**
     * Destination of every query, copied from target by start.
     */
    private InetSocketAddress group;
    private Thread listenThread;
    private Thread announceThread;

    /**
     * Where queries go: the mDNS group, unless a constructor names another address.
     */
    private InetSocketAddress target = new InetSocketAddress(MdnsConstants.MDNS_GROUP_ADDRESS, 5353);

    /**
     * serviceName must not be null; it is split on dots, so "_ipp._tcp.local" gives three name
     * parts.
     */
    public MulticastDnsClient(String serviceName, NetworkInterface networkInterface) {
        this.serviceName = serviceName;
        this.networkInterface = networkInterface;

        for (String part : this.nameParts = this.serviceName.split("\\.")) {
        }
    }

    /**
     * A client that sends its queries to target instead of the mDNS group, e.g. to a responder on
     * loopback. Unless target is a multicast address, it joins no group and listens on a free port.
     */
    public MulticastDnsClient(String serviceName, NetworkInterface networkInterface, InetSocketAddress target) {
        this(serviceName, networkInterface);
        this.target = target;
    }

    /**
     * Builds one PTR query for serviceName, with flag choosing the unicast-response bit, followed
     * by the cached answers.
     */
    private DatagramPacket buildQuery(String serviceName, boolean flag) {
        DnsWriter dnsWriter = new DnsWriter();
        // Expired and collected entries are removed first so that they are neither counted nor
        // sent.
        expireRecords();
        synchronized (this.records) {
            // Header: ID 0, flags 0 (a standard query), one question, the cache size as the answer
            // count, and no authority or additional records. Holding the lock keeps that count in
            // step with the records written below.
            dnsWriter.writeShort(0);
            dnsWriter.writeShort(0);
            dnsWriter.writeShort(1);
            dnsWriter.writeShort(this.records.size());
            dnsWriter.writeShort(0);
            dnsWriter.writeShort(0);
            dnsWriter.writeName(serviceName);
            dnsWriter.writeByte(0);
            // Type 12 is PTR, which asks for the instances of a service type.
            dnsWriter.writeShort(12);
            // the top bit of the question class asks for a unicast response
            dnsWriter.writeShort((flag ? 32768 : 0) | 1);

            // cached answers are sent along as known answers
            for (SoftReference<CacheEntry> softReference : this.records) {
                CacheEntry cacheEntry = softReference.get();
                if (cacheEntry != null) {
                    // Each entry holds a complete answer record copied from a response, so its
                    // bytes are appended unchanged.
                    dnsWriter.writeBytes(cacheEntry.getData());
                }
            }
        }
        return dnsWriter.toPacket();
    }

    /**
     * Runs on the listen thread until stopped and parses one response per iteration. The maps are
     * created for each packet, so a service is resolved only from records in the same packet.
     */
    private void receiveLoop() {
        byte[] addr4 = new byte[4];
        byte[] addr6 = new byte[16];
        DatagramPacket packet = new DatagramPacket(this.receiveBuffer, this.receiveBuffer.length);
        while (!this.stopped) {
            DnsReader dnsReader;
            int answers;
            int authorities;
            int additional;
            int recordsOffset;
            HashMap<String, Inet4Address> addr4Map;
            HashMap<String, Inet6Address> addr6Map;
            HashMap<String, ServiceRecord.ServiceBuilder> serviceBuilderMap;
            HashMap<String, List<String>> textRecordsMap;
            try {
                // Blocks until a datagram arrives. Closing the socket in stop makes this throw,
                // and the loop then exits at the stopped check.
                this.socket.receive(packet);
                dnsReader = new DnsReader(packet);
                dnsReader.readUnsignedShort();
                // 33792 is 0x8400: the response and authoritative-answer bits set with every other
                // bit clear, so truncated or error responses are skipped as well.
                int flags = dnsReader.readUnsignedShort();

                // only authoritative responses are handled
                if (flags != 33792) {
                    continue;
                }

                // The question count is discarded, and records are parsed starting right after the
                // header.
                dnsReader.readUnsignedShort();
                answers = dnsReader.readUnsignedShort();
                authorities = dnsReader.readUnsignedShort();
                additional = dnsReader.readUnsignedShort();
                recordsOffset = dnsReader.getPosition();
                addr4Map = new HashMap<>();
                addr6Map = new HashMap<>();
                serviceBuilderMap = new HashMap<>();
                textRecordsMap = new HashMap<>();
            } catch (IOException ignored) {
                continue;
            }

            try {
                for (int recordIndex = 0; recordIndex < answers + authorities + additional; ++recordIndex) {
                    // Start of this record, kept so that a cached answer includes its owner name
                    // and fixed fields.
                    recordsOffset = dnsReader.getPosition();
                    String[] labels = dnsReader.readName();
                    int type = dnsReader.readUnsignedShort();
                    // The class field is read and ignored.
                    dnsReader.readUnsignedShort();
                    long ttl = dnsReader.readUnsignedInt();
                    int length = dnsReader.readUnsignedShort();

                    String name = TextUtils.join(".", labels);
                    if (recordIndex < answers) {
                        // TTLs of 0, and of 604800 seconds (7 days) or more, are not cached; for
                        // example, a TTL of 120 is cached.
                        if (0L < ttl && ttl < 604800L) {
                            byte[] data = packet.getData();
                            // Copies from the start of the record through the end of its data,
                            // which lies length bytes past the length field.
                            byte[] recordData = Arrays.copyOfRange(data, recordsOffset, dnsReader.getPosition() + length);
                            synchronized (this.records) {
                                this.records.add(new SoftReference<>(new CacheEntry(recordData,
                                        (int) ttl)));
                            }
                        }
                    }
                    switch (type) {
                        case 1:
                            // An A record is read as 4 address bytes; a later A record for the
                            // same name replaces an earlier one.
                            dnsReader.readBytes(addr4);
                            try {
                                Inet4Address address =
                                        (Inet4Address) InetAddress.getByAddress(addr4);
                                addr4Map.put(name, address);
                            } catch (UnknownHostException ignored) {
                            }
                            break;

                        case 12:
                            // PTR targets are read only to move past the data and are not used.
                            dnsReader.readName();
                            break;

                        case 16:
                            List<String> strings = new ArrayList<>();
                            // TXT data is a run of length-prefixed strings that ends length bytes
                            // after this point.
                            int end = dnsReader.getPosition() + length;

                            while (dnsReader.getPosition() < end) {
                                String content = dnsReader.readCharacterString();
                                strings.add(content);
                            }
                            textRecordsMap.put(name, strings);
                            break;

                        case 28:
                            // AAAA data is read as 16 address bytes, and a later one for the same
                            // name replaces an earlier one.
                            dnsReader.readBytes(addr6);
                            try {
                                Inet6Address address =
                                        (Inet6Address) InetAddress.getByAddress(addr6);
                                addr6Map.put(name, address);
                            } catch (UnknownHostException ignored) {
                            }
                            break;

                        case 33:
                            ServiceRecord.ServiceBuilder serviceBuilder = new ServiceRecord.ServiceBuilder();
                            serviceBuilder.setTtl(ttl);
                            serviceBuilder.setName(name);
                            serviceBuilder.setPriority(dnsReader.readUnsignedShort());
                            serviceBuilder.setWeight(dnsReader.readUnsignedShort());
                            serviceBuilder.setPort(dnsReader.readUnsignedShort());
                            serviceBuilder.setHost(TextUtils.join(".", dnsReader.readName()));
                            // An owner name with fewer than three labels is dropped before it
                            // reaches the map.
                            if (labels.length < 3) {
                                break;
                            }
                            serviceBuilder.setInstanceName(labels[0]);
                            serviceBuilder.setServiceType(labels[1]);
                            String protocol = labels[2];

                            // The protocol is 1 for _tcp and 2 for _udp; any other label leaves it
                            // unset.
                            if (!protocol.equals("_tcp")) {
                                if (protocol.equals("_udp")) {
                                    serviceBuilder.setProtocol(2);
                                }
                            } else {
                                serviceBuilder.setProtocol(1);
                            }

                            // only services of the queried type are kept
                            if (labels.length == 4) {
                                boolean matches = true;
                                int partIndex = 0;

                                // For the owner name "Printer._ipp._tcp.local" and the service
                                // "_ipp._tcp.local", labels 1 to 3 match the three parts
                                // case-insensitively. A longer service name runs past the labels
                                // and fails, while a shorter one is matched on its leading labels
                                // only.
                                for (int labelIndex = 1; partIndex < this.nameParts.length; ++labelIndex) {
                                    String part = this.nameParts[partIndex];
                                    if (labelIndex >= labels.length || !labels[labelIndex].equalsIgnoreCase(part)) {
                                        matches = false;
                                        break;
                                    }
                                    ++partIndex;
                                }

                                if (matches) {
                                    // Keyed by owner name, which is also the key that TXT records
                                    // for the same instance are stored under.
                                    serviceBuilderMap.put(name, serviceBuilder);
                                }
                            }
                            break;

                        default:
                            // Other record types are skipped using their data length.
                            dnsReader.skip(length);
                            break;
                    }
                }
            } catch (IOException ignored) {
                // a malformed packet is dropped as a whole
                continue;
            }

            // Each kept SRV record is completed from this packet only; records from earlier
            // packets are not consulted.
            for (Map.Entry<String, ServiceRecord.ServiceBuilder> entry : serviceBuilderMap.entrySet()) {
                String key = entry.getKey();
                ServiceRecord.ServiceBuilder serviceBuilder = entry.getValue();
                // A record is built only to read back the host named by the SRV record, which is
                // the key into the address maps.
                String host = serviceBuilder.build().getHost();
                Inet4Address address4 = addr4Map.get(host);
                if (address4 != null) {
                    serviceBuilder.setInet4Address(address4);
                }

                Inet6Address address6 = addr6Map.get(host);
                if (address6 != null) {
                    serviceBuilder.setInet6Address(address6);
                }

                List<String> list = textRecordsMap.get(key);
                if (list != null) {
                    for (String textRecord : list) {
                        serviceBuilder.addTextRecord(textRecord);
                    }
                }

                // The callback runs on the listen thread, so slow work here delays reading further
                // responses.
                this.onServiceResolved(serviceBuilder.build());
            }
        }
    }

    /**
     * Removes entries whose referent the garbage collector cleared or whose half TTL has passed.
     * It locks the set because the listen thread adds to it at the same time.
     */
    private void expireRecords() {
        synchronized (this.records) {
            int remaining = 32;
            Iterator<SoftReference<CacheEntry>> iterator = this.records.iterator();

            for (; iterator.hasNext(); --remaining) {
                if (remaining > 32) {
                    iterator.remove();
                } else {
                    CacheEntry cacheEntry = iterator.next().get();
                    if (cacheEntry == null || cacheEntry.isExpired()) {
                        iterator.remove();
                    }
                }

            }
        }

    }

    /**
     * Sends a query, sleeps, and repeats until stopped. The wait doubles from 1000 ms while it is
     * below 15000, so queries are spaced 1, 2, 4 and 8 seconds apart and then 16 seconds apart
     * from then on.
     */
    private void announceLoop() {
        boolean firstTime = true;
        int sleepTime = 1000;
        while (!this.stopped) {
            try {
                // Only the first successful send asks for a unicast response; a failed send leaves
                // firstTime set, and the query is retried after the sleep.
                this.sendQuery(this.serviceName, firstTime);
                firstTime = false;
            } catch (IOException ignored) {
            }

            try {
                // An interrupt from stopThread ends the sleep early and is swallowed; the loop
                // then sees stopped.
                Thread.sleep(sleepTime);
                if (sleepTime < 15000) {
                    sleepTime *= 2;
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    private void sendQuery(String serviceName, boolean flag) throws IOException {
        DatagramPacket datagramPacket = this.buildQuery(serviceName, flag);
        // group equals target only after start has run, so this needs a started client.
        datagramPacket.setSocketAddress(this.group);
        this.socket.send(datagramPacket);
    }

    /**
     * Interrupts the thread and waits for it to end, retrying if the waiting thread is itself
     * interrupted, so stop returns only after the thread has finished.
     */
    private void stopThread(Thread thread) {
        while (true) {
            try {
                thread.interrupt();
                thread.join();
                return;
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Does nothing while a socket is open, so repeated calls start only one set of threads.
     */
    public synchronized void start() throws IOException {
        if (this.socket == null) {
            // Cleared before the threads start so that a client stopped earlier can run again.
            this.stopped = false;
            // Port 5353 is bound only for a multicast target, so that the socket receives the
            // group's traffic; otherwise an ephemeral port is used.
            this.socket = new MulticastSocket(this.target.getAddress().isMulticastAddress() ? 5353 : 0);
            // A TTL of 1 keeps sent multicast packets on the local link.
            this.socket.setTimeToLive(1);
            if (this.networkInterface != null) {
                this.socket.setNetworkInterface(this.networkInterface);
            }

            this.group = this.target;
            // The group is joined only for a multicast target.
            if (this.group.getAddress().isMulticastAddress()) {
                this.socket.joinGroup(this.group, this.networkInterface);
            }
            this.listenThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    MulticastDnsClient.this.receiveLoop();
                }
            });
            this.listenThread.start();
            this.announceThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    MulticastDnsClient.this.announceLoop();
                }
            });
            this.announceThread.start();
        }

    }

    /**
     * Does nothing unless started; it sets stopped first so that both loops exit once they wake.
     */
    public synchronized void stop() {
        if (this.socket != null) {
            this.stopped = true;

            try {
                // This fails, and the failure is ignored, when no group was joined, such as with a
                // non-multicast target.
                this.socket.leaveGroup(this.group, this.networkInterface);
            } catch (IOException ignored) {
            }

            // Closing unblocks the receive in receiveLoop before the threads are joined; joining
            // first would block on the listen thread.
            this.socket.close();
            if (this.listenThread != null) {
                this.stopThread(this.listenThread);
                this.listenThread = null;
            }

            if (this.announceThread != null) {
                this.stopThread(this.announceThread);
                this.announceThread = null;
            }

            // Cleared last so that start can open a new socket.
            this.socket = null;
        }

    }

    protected abstract void onServiceResolved(ServiceRecord serviceRecord);

    /**
     * A raw answer record with its arrival time and its TTL in seconds.
     */
    private static class CacheEntry {
        private final byte[] data;
        private final long timestamp;
        private final int ttl;

        public CacheEntry(byte[] data, int ttl) {
            this.data = data;
            // elapsedRealtime counts milliseconds since boot and is unaffected by changes to the
            // wall clock.
            this.timestamp = SystemClock.elapsedRealtime();
            this.ttl = ttl;
        }

        public byte[] getData() {
            return this.data;
        }

        // an entry counts as expired once half of its TTL has passed
        public boolean isExpired() {
            long elapsedMillis = SystemClock.elapsedRealtime() - this.timestamp;
            // Integer division truncates to whole seconds before widening: with a ttl of 120 the
            // entry expires from 61000 ms, because 60999 ms gives 60, which is not above 60.
            double elapsedSeconds = elapsedMillis / 1000L;
            return elapsedSeconds > this.ttl / 2.0D;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj instanceof CacheEntry) {
                byte[] data = this.data;
                byte[] entryData = ((CacheEntry) obj).data;
                // Arrays inherit Object.equals, so two entries are equal only when they share the
                // same array instance; hashCode follows the same rule.
                return data.equals(entryData);
            }

            return result;
        }

        @Override
        public int hashCode() {
            return this.data == null ? 0 : this.data.hashCode();
        }
    }
}
