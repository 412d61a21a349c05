/*
 * Base for discovered endpoints, where the URI defines equality, hashing and ordering, and parse
 * rebuilds an endpoint from such a URI. Subclasses supply the label and URI; an optional delegate
 * lets a subclass take its label from another endpoint.
 */
package app.discovery;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.net.Uri;

import java.net.InetAddress;
import java.net.UnknownHostException;

public abstract class ServiceEndpoint implements Comparable<ServiceEndpoint> {

    public abstract CharSequence getLabel();
    public abstract Uri getUri();

    // Accepts "tcp" URIs with an IPv4 host and "bt" URIs with a device address.
    public static ServiceEndpoint parse(Uri uri) {
        if ("tcp".equals(uri.getScheme())) {
            try {
                byte[] raw = new byte[4];
                // The host must have four dot-separated decimal octets; each is cast to a byte, so
                // "200" becomes -56, which getByAddress reads back as octet 200.
                String[] parts = uri.getHost().split("\\.");
                for (int i=0; i<4; i++) {
                    raw[i] = (byte)Integer.parseInt(parts[i]);
                }
                InetAddress address = InetAddress.getByAddress(raw);
                int port = uri.getPort();
                // Port 6465 is redirected to 6466
                if (6465 == port) port =  6466;
                return new NetworkEndpoint(address, port, uri.getPath(), uri.getFragment());
            } catch (UnknownHostException e) {
                // fall through
            }
        } else if ("bt".equals(uri.getScheme())) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (null == adapter) {
                throw new IllegalStateException("No bluetooth");
            }
            // The authority carries the device address and the fragment the label, matching the
            // URI that BluetoothEndpoint builds.
            BluetoothDevice device = adapter.getRemoteDevice(uri.getAuthority());
            return new BluetoothEndpoint(device, uri.getFragment());
        }
        throw new IllegalArgumentException("Unsupported URI");
    }
    @Override
    public int compareTo(ServiceEndpoint other) {
        // Ordering compares URIs, so endpoints that are equal also compare as zero.
        return getUri().compareTo(other.getUri());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceEndpoint)) return false;

        ServiceEndpoint endpoint = (ServiceEndpoint) o;

        if (!getUri().equals(endpoint.getUri())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return getUri().hashCode();
    }

    /**
     * Set within the package; BluetoothEndpoint returns the delegate's label in place of its own
     * when this is set.
     */
    ServiceEndpoint delegate;
    void setDelegate(ServiceEndpoint delegate) {
        this.delegate = delegate;
    }

    @Override
    public String toString() {
        return String.format("%s (%s)", getLabel().toString(), getUri());
    }
}
