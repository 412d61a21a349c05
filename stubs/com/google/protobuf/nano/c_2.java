// Bridge: obfuscated name com.google.protobuf.nano.c_2 over the served library protobuf-javanano
// 3.1.0 (com.google.protobuf.nano.MessageNano). The library calls the real methods; each hands on
// to the obfuscated one the message overrides.
package com.google.protobuf.nano;

import java.io.IOException;

/**
 * MessageNano under its obfuscated member names: a = cachedSize, b = computeSerializedSize,
 * j = writeTo, e = mergeFrom, static f = mergeFrom(message, bytes).
 */
public abstract class c_2 extends MessageNano {

    /**
     * The cached serialized size; -1 until computed, and set back to -1 when a message is reset.
     */
    protected int a = -1;

    /**
     * The size of the fields this class writes; messages add their own fields to it.
     */
    protected int b() {
        return super.computeSerializedSize();
    }

    /**
     * Hands on to {@link #b}.
     */
    @Override
    protected int computeSerializedSize() {
        return b();
    }

    /**
     * Computes the size again and caches it.
     */
    @Override
    public int getSerializedSize() {
        a = super.getSerializedSize();
        return a;
    }

    /**
     * The cached size, computed first when not yet known.
     */
    @Override
    public int getCachedSize() {
        if (a < 0) {
            getSerializedSize();
        }
        return a;
    }

    /**
     * Writes the fields this class knows; messages write their own and then call this.
     */
    public void j(CodedOutputByteBufferNano output) throws IOException {
        super.writeTo(output);
    }

    /**
     * Hands on to {@link #j}.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        j(output);
    }

    /**
     * Reads fields from the input until its end or a zero tag.
     */
    public abstract c_2 e(a_2 input) throws IOException;

    /**
     * Hands on to {@link #e}.
     */
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return e(new a_2(input));
    }

    /**
     * MessageNano.mergeFrom(message, data): parses the bytes into the message.
     */
    public static <T extends MessageNano> T f(T message, byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(message, data);
    }
}
