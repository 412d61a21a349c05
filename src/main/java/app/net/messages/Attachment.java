/*
 * Holds a single byte-array field, fileBytes, as protobuf field 1, and moves it to and from the
 * wire through the nano runtime. parseFrom fills a fresh instance through mergeFrom. The runtime
 * calls computeSerializedSize before writeTo, so both must agree on what is written.
 */
package app.net.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Bytes wrapper.
 */

public final class Attachment extends MessageNano {

    public byte[] fileBytes;

    public Attachment() {
        clear();
    }

    /**
     * Delegates to the static MessageNano.mergeFrom, which throws
     * InvalidProtocolBufferNanoException when the bytes are malformed.
     */
    public static Attachment parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return mergeFrom(new Attachment(), data);
    }

    @Override
    protected int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize()
            + CodedOutputByteBufferNano.computeBytesSize(1, fileBytes);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
        // The bytes are written even when empty, which matches the unconditional size term in
        // computeSerializedSize.
        output.writeBytes(1, fileBytes);
        super.writeTo(output);
    }

    public Attachment clear() {
        fileBytes = WireFormatNano.EMPTY_BYTES;
        // Setting cachedSize to -1 drops any size computed for earlier contents.
        cachedSize = -1;
        return this;
    }

    @Override
    public Attachment mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with the length-delimited wire type. A second occurrence
                // replaces the earlier bytes instead of appending to them.
                case 10: {
                    this.fileBytes = input.readBytes();
                    break;
                }
            }
        }
    }
}
