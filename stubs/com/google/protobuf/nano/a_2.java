// Bridge: obfuscated name com.google.protobuf.nano.a_2 over the served library protobuf-javanano
// 3.1.0 (com.google.protobuf.nano.CodedInputByteBufferNano, a final class, so this hands on to one).
package com.google.protobuf.nano;

import java.io.IOException;

/**
 * CodedInputByteBufferNano under its obfuscated member names: p = readTag, h = readInt32,
 * q = readUInt32, g = readBytes, o = readString.
 */
public final class a_2 {

    private final CodedInputByteBufferNano input;

    /**
     * Reads from the given input.
     */
    public a_2(CodedInputByteBufferNano input) {
        this.input = input;
    }

    /**
     * The input read from.
     */
    public CodedInputByteBufferNano input() {
        return input;
    }

    /**
     * readTag.
     */
    public int p() throws IOException {
        return input.readTag();
    }

    /**
     * readInt32.
     */
    public int h() throws IOException {
        return input.readInt32();
    }

    /**
     * readUInt32.
     */
    public int q() throws IOException {
        return input.readUInt32();
    }

    /**
     * readBytes.
     */
    public byte[] g() throws IOException {
        return input.readBytes();
    }

    /**
     * readString.
     */
    public String o() throws IOException {
        return input.readString();
    }
}
