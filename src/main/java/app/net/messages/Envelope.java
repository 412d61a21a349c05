/*
 * Pairs an optional Bundle2.Item (field 1) with an enum-like kind (field 2). The item is written
 * only when it is non-null, while kind is always written, even as zero, and computeSerializedSize
 * makes the same choices. Decoding merges into an existing item instead of replacing it, and keeps
 * kind only when it is 0, 1 or 2.
 */
package app.net.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * An optional item together with its kind.
 */

public final class Envelope extends MessageNano {

    public Bundle2.Item item;
    public int kind;

    public Envelope() {
        clear();
    }

    public static Envelope parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return mergeFrom(new Envelope(), data);
    }

    @Override
    protected int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        if (item != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, item);
        }
        size += CodedOutputByteBufferNano.computeInt32Size(2, kind);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (item != null) {
            output.writeMessage(1, item);
        }
        output.writeInt32(2, kind);
        super.writeTo(output);
    }

    public Envelope clear() {
        // Null marks the item as absent, which keeps field 1 off the wire.
        item = null;
        kind = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public Envelope mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                case 10:
                    // Reusing an item that is already present makes a repeated field 1 merge into
                    // it, so fields the later copy lacks keep their earlier values.
                    if (this.item == null) {
                        this.item = new Bundle2.Item();
                    }
                    input.readMessage(this.item);
                    break;
                case 16: {
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.kind = value;
                            break;
                        default:
                            // Other values are dropped without changing kind.
                            continue;
                    }
                    break;
                }
            }
        }
    }
}
