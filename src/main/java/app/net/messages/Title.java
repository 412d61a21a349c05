/*
 * Wraps a single string as protobuf field 1. The field is left out of the encoding when empty, so
 * an empty title encodes to no bytes.
 */
package app.net.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * A wrapper class that contains a text string
 */

public final class Title extends MessageNano {

    public String text;

    public Title() {
        clear();
    }

    public static Title parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return mergeFrom(new Title(), data);
    }

    @Override
    protected int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        // equals is called on text, so text must be non-null when the message is sized; clear sets
        // it to an empty string.
        if (!text.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, text);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
        // This uses the same emptiness test as computeSerializedSize, so the reported size matches
        // what is written.
        if (!text.equals("")) {
            output.writeString(1, text);
        }
        super.writeTo(output);
    }

    public Title clear() {
        text = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public Title mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                case 10: {
                    // A reader that gets no field 1 keeps the empty default, so empty text and
                    // missing text decode the same way.
                    this.text = input.readString();
                    break;
                }
            }
        }
    }
}
