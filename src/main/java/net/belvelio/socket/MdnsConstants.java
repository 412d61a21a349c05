/*
 * Resolves two shared constants once, when the class loads: the UTF-8 charset and the mDNS
 * multicast group address 224.0.0.251. If a lookup fails, its constant is left null and class
 * initialization still succeeds.
 */
package net.belvelio.socket;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

final class MdnsConstants {
    public static final Charset UTF8_CHARSET;
    public static final InetAddress MDNS_GROUP_ADDRESS;

    static {
        Object charset;
        try {
            Charset utf8 = Charset.forName("UTF-8");
            charset = utf8;
        } catch (IllegalCharsetNameException e) {
            charset = null;
        } catch (UnsupportedCharsetException e) {
            charset = null;
        }
        // A local holds each result because a static final field cannot be assigned in both the
        // try and the catch.
        UTF8_CHARSET = (Charset) charset;

        Object address;
        try {
            InetAddress groupAddress = InetAddress.getByName("224.0.0.251");
            address = groupAddress;
        } catch (UnknownHostException e) {
            address = null;
        }
        MDNS_GROUP_ADDRESS = (InetAddress) address;
    }
}
