package net.belvelio.socket;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;

/**
 * Writes the fields of an outgoing DNS message and packs it for the mDNS group.
 */
class DnsWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    void writeByte(int value) {
        this.out.write(value);
    }

    void writeShort(int value) {
        this.out.write(value >>> 8);
        this.out.write(value);
    }

    void writeBytes(byte[] bytes) {
        this.out.write(bytes, 0, bytes.length);
    }

    /** Writes each dot-separated label with its length; the caller ends the name with a zero byte. */
    void writeName(String name) {
        for (String label : name.split("\\.")) {
            if (!label.isEmpty()) {
                byte[] bytes = label.getBytes(MdnsConstants.UTF8_CHARSET);
                writeByte(bytes.length);
                writeBytes(bytes);
            }
        }
    }

    /** The message, addressed to the mDNS group. */
    DatagramPacket toPacket() {
        byte[] bytes = this.out.toByteArray();
        return new DatagramPacket(bytes, bytes.length, MdnsConstants.MDNS_GROUP_ADDRESS, 5353);
    }
}
