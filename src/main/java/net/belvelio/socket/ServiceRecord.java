/*
 * Holds one discovered service as fixed values. A ServiceBuilder is filled field by field while a
 * response's records are read, then build() copies its state into a new record. Nothing is
 * validated, so fields never set keep Java defaults: null strings and addresses, 0 for the
 * numbers, and an empty text list. One builder can build several records, and each record gets its
 * own snapshot of the text strings.
 */
package net.belvelio.socket;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A service resolved from an mDNS response: its SRV record with the addresses and TXT strings that came along.
 */
public final class ServiceRecord {
    private final String name;
    private final String instanceName;
    private final String serviceType;
    private final int protocol;
    private final String host;
    private final int port;
    private final int priority;
    private final int weight;
    /**
     * A long, so any unsigned 32-bit DNS TTL fits without turning negative.
     */
    private final long ttl;
    /**
     * At most one address of each family is kept; a later setter call on the builder replaces the
     * earlier address.
     */
    private final Inet4Address inet4Address;
    private final Inet6Address inet6Address;
    private final List<String> textRecords;

    private ServiceRecord(ServiceBuilder builder) {
        this.name = builder.name;
        this.instanceName = builder.instanceName;
        this.serviceType = builder.serviceType;
        this.protocol = builder.protocol;
        this.host = builder.host;
        this.port = builder.port;
        this.priority = builder.priority;
        this.weight = builder.weight;
        this.ttl = builder.ttl;
        this.inet4Address = builder.inet4Address;
        this.inet6Address = builder.inet6Address;
        // The list is copied before it is wrapped, so text strings added to the builder after
        // build() never show up in this record, and callers cannot change it.
        this.textRecords = Collections.unmodifiableList(new ArrayList<>(builder.textRecords));
    }

    public String getName() {
        return this.name;
    }

    public String getInstanceName() {
        return this.instanceName;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    /** 1 for TCP, 2 for UDP, 0 when unknown. */
    public int getProtocol() {
        return this.protocol;
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getWeight() {
        return this.weight;
    }

    public long getTtl() {
        return this.ttl;
    }

    public Inet4Address getInet4Address() {
        return this.inet4Address;
    }

    public Inet6Address getInet6Address() {
        return this.inet6Address;
    }

    /**
     * Read-only: add, remove or set on the returned list throws UnsupportedOperationException.
     */
    public List<String> getTextRecords() {
        return this.textRecords;
    }

    /** Collects a service's fields as the records of a response are read. */
    public static final class ServiceBuilder {
        private String name;
        private String instanceName;
        private String serviceType;
        private int protocol;
        private String host;
        private int port;
        private int priority;
        private int weight;
        private long ttl;
        private Inet4Address inet4Address;
        private Inet6Address inet6Address;
        /**
         * Final and created once, so addTextRecord accumulates across calls, and a builder reused
         * for a second service still holds the first service's strings.
         */
        private final List<String> textRecords = new ArrayList<>();

        /**
         * Each setter returns the same builder, so calls can be chained; setting a field twice
         * keeps the last value.
         */
        public ServiceBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ServiceBuilder setInstanceName(String instanceName) {
            this.instanceName = instanceName;
            return this;
        }

        public ServiceBuilder setServiceType(String serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        public ServiceBuilder setProtocol(int protocol) {
            this.protocol = protocol;
            return this;
        }

        public ServiceBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public ServiceBuilder setPort(int port) {
            this.port = port;
            return this;
        }

        public ServiceBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ServiceBuilder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public ServiceBuilder setTtl(long ttl) {
            this.ttl = ttl;
            return this;
        }

        public ServiceBuilder setInet4Address(Inet4Address inet4Address) {
            this.inet4Address = inet4Address;
            return this;
        }

        public ServiceBuilder setInet6Address(Inet6Address inet6Address) {
            this.inet6Address = inet6Address;
            return this;
        }

        /**
         * Appends in call order and keeps duplicates; the built record lists the strings in the
         * same order.
         */
        public ServiceBuilder addTextRecord(String textRecord) {
            this.textRecords.add(textRecord);
            return this;
        }

        /**
         * Never fails, because the constructor only assigns fields and copies the list; a record
         * with no name or host can be built.
         */
        public ServiceRecord build() {
            return new ServiceRecord(this);
        }
    }
}
