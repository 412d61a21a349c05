/*
 * Holds one byte-array field, content, as protobuf field 1. parseFrom builds a fresh instance
 * through mergeFrom. The runtime sizes it with computeSerializedSize before calling writeTo.
 */
package app.net.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Just bytes array
 */

public final class Payload extends MessageNano {

    public byte[] content;

    public Payload() {
        clear();
    }

    public static Payload parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return mergeFrom(new Payload(), data);
    }

    @Override
    protected int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize()
            + CodedOutputByteBufferNano.computeBytesSize(1, content);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
        // content is written even when empty, which the unconditional size term above accounts
        // for.
        output.writeBytes(1, content);
        super.writeTo(output);
    }

    public Payload clear() {
        // The shared empty array from WireFormatNano is used, so a new or cleared instance has
        // non-null content when it is sized and written.
        content = WireFormatNano.EMPTY_BYTES;
        cachedSize = -1;
        return this;
    }

    @Override
    public Payload mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                // A later tag 10 replaces content instead of being added to it.
                case 10: {
                    this.content = input.readBytes();
                    break;
                }
            }
        }
    }
}
