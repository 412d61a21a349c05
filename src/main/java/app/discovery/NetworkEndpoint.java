/*
 * Holds one box reached over TCP: its address, port, path, a fragment used as its label and
 * key=value attributes. getUri renders these as a tcp URI and getAttribute looks attributes up. In
 * equality, a null address, path or fragment on either side counts as a match, but the ports must
 * always agree.
 */
package app.discovery;

import android.net.Uri;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class NetworkEndpoint extends ServiceEndpoint {
    private final InetAddress address;
    private final int port;
    private final String path;
    private final String fragment;
    private final Map<String, String> attributes;

    NetworkEndpoint(InetAddress address, int port, String path, String fragment) {
        this(address, port, path, fragment, null);
    }

    NetworkEndpoint(InetAddress address, int port, String path, String fragment, List<String> attributes) {
        this.address = address;
        // A port of 6465 is stored as 6466; every other port is kept as given.
        if (6465 == port) {
            this.port = 6466;
        } else {
            this.port = port;
        }

        this.path = path;
        this.fragment = fragment;
        // Always a map, and empty when no list is given.
        this.attributes = new HashMap<>();
        if (attributes != null) {
            // each attribute has the form key=value
            for (String attribute : attributes) {
                // The split is at the first '=' only, so "a=b=c" gives key "a" and value "b=c".
                // Entries without '=' are skipped, and for a repeated key the later entry wins.
                int equalPos = attribute.indexOf('=');
                if (equalPos >= 0) {
                    this.attributes.put(attribute.substring(0, equalPos), attribute.substring(equalPos + 1));
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkEndpoint)) {
            return false;
        }
        NetworkEndpoint rEndpoint = (NetworkEndpoint) obj;
        if (this.address != null && rEndpoint.address != null && !this.address.equals(rEndpoint.address)) {
            return false;
        }
        if (this.path != null && rEndpoint.path != null && !this.path.equals(rEndpoint.path)) {
            return false;
        }
        if (this.fragment != null && rEndpoint.fragment != null && !this.fragment.equals(rEndpoint.fragment)) {
            return false;
        }
        return this.port == rEndpoint.port;
    }

    @Override
    public int hashCode() {
        // XORs the address hash (0 when null) with the port; path and fragment are not mixed in.
        return (null != this.address ? this.address.hashCode() : 0) ^ this.port;
    }

    @Override
    public CharSequence getLabel() {
        return this.fragment;
    }

    @Override
    public Uri getUri() {
        Uri.Builder builder;
        builder = new Uri.Builder();
        builder.scheme("tcp").encodedAuthority(this.address.getHostAddress() + ":" + String.valueOf(this.port)).encodedPath(this.path).fragment(this.fragment);
        return builder.build();
    }

    String getAttribute(String key) {
        return this.attributes.get(key);
    }
}
