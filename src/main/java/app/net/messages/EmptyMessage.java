/*
 * Declares no fields. Decoding reads each tag and skips its field until the input ends or an
 * end-group tag appears. Encoding falls back to the base class, which writes nothing.
 */
package app.net.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Message without fields; everything read is skipped.
 */

public final class EmptyMessage extends MessageNano {

    public EmptyMessage() {
        clear();
    }

    public static EmptyMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return mergeFrom(new EmptyMessage(), data);
    }

    public EmptyMessage clear() {
        cachedSize = -1;
        return this;
    }

    @Override
    public EmptyMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // parseUnknownField returns false on an end-group tag, and that ends parsing of this
            // message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }
}
