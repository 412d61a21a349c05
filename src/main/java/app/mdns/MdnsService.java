package app.mdns;

import java.net.InetAddress;
import java.util.List;

/**
 * A DNS-SD service resolved by an {@link MdnsBrowser}: where it listens, its type and instance name,
 * and the key=value strings of its TXT record.
 */
public final class MdnsService {
    private final InetAddress address;

    private final int port;

    private final String type;

    private final String instanceName;

    private final List<String> attributes;

    /** A resolved service. */
    public MdnsService(InetAddress address, int port, String type, String instanceName, List<String> attributes) {
        this.address = address;
        this.port = port;
        this.type = type;
        this.instanceName = instanceName;
        this.attributes = attributes;
    }

    /** The host address the service listens on. */
    public InetAddress getAddress() {
        return address;
    }

    /** The port the service listens on. */
    public int getPort() {
        return port;
    }

    /** The service type, e.g. "_x._tcp". */
    public String getPath() {
        return type;
    }

    /** The instance name the service is announced under. */
    public String getFragment() {
        return instanceName;
    }

    /** The key=value strings of the service's TXT record. */
    public List<String> getAttributes() {
        return attributes;
    }
}
