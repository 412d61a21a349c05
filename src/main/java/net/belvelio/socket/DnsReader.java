/*
 * Walks a received DNS message with one cursor that starts at the packet's offset and may not pass
 * offset plus length. Every read moves the cursor, and a read that would pass the end throws
 * EOFException. readName follows compression pointers but leaves the cursor just after the name.
 */
package net.belvelio.socket;

import java.io.EOFException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the fields of a received DNS message in order, following name compression pointers.
 */
class DnsReader {
    private final byte[] data;
    private final int end;
    private int position;

    DnsReader(DatagramPacket packet) {
        this.data = packet.getData();
        this.position = packet.getOffset();
        this.end = packet.getOffset() + packet.getLength();
    }

    /** The offset of the next byte to read. */
    int getPosition() {
        return this.position;
    }

    private int readUnsignedByte() throws IOException {
        if (this.position >= this.end) {
            throw new EOFException();
        }
        return this.data[this.position++] & 0xFF;
    }

    int readUnsignedShort() throws IOException {
        // Big-endian: Java evaluates the left call first, so bytes 0x01 0xBB give 443.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    long readUnsignedInt() throws IOException {
        // Returned as a long so a value such as 0xFFFFFFFF stays positive (4294967295) instead of
        // wrapping.
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    void readBytes(byte[] bytes) throws IOException {
        // Checked before copying, so a short message leaves the cursor where it was.
        if (this.position + bytes.length > this.end) {
            throw new EOFException();
        }
        System.arraycopy(this.data, this.position, bytes, 0, bytes.length);
        this.position += bytes.length;
    }

    void skip(int count) throws IOException {
        if (this.position + count > this.end) {
            throw new EOFException();
        }
        this.position += count;
    }

    /** Reads a length-prefixed character string, as TXT records hold them. */
    String readCharacterString() throws IOException {
        byte[] bytes = new byte[readUnsignedByte()];
        readBytes(bytes);
        return new String(bytes, MdnsConstants.UTF8_CHARSET);
    }

    /** Reads a domain name as its labels; a compression pointer continues the name elsewhere. */
    String[] readName() throws IOException {
        List<String> labels = new ArrayList<>();
        int resume = -1;
        int jumps = 0;
        while (true) {
            int length = readUnsignedByte();
            if (length == 0) {
                break;
            }
            if ((length & 0xC0) == 0xC0) {
                // A length byte with both top bits set starts a two-byte pointer whose low 14 bits
                // index data; for example, 0xC0 0x0C jumps to 12.
                int target = ((length & 0x3F) << 8) | readUnsignedByte();
                // More than 64 jumps ends the read, so pointers that loop back cannot spin
                // forever.
                if (++jumps > 64) {
                    throw new IOException("compression loop");
                }
                // Only the first jump is remembered, because the name ends in the message just
                // after that pointer, which is where reading resumes.
                if (resume < 0) {
                    resume = this.position;
                }
                this.position = target;
                continue;
            }
            byte[] label = new byte[length];
            readBytes(label);
            labels.add(new String(label, MdnsConstants.UTF8_CHARSET));
        }
        if (resume >= 0) {
            this.position = resume;
        }
        return labels.toArray(new String[0]);
    }
}
