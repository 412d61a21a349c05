/*
 * Holds a string key and value as fields 1 and 2. The key is always written, even when empty,
 * while the value is left out when empty. computeSerializedSize and writeTo test the same
 * condition, so the size matches the bytes written. Decoding assigns each string as it is read, so
 * a repeated field keeps the last one.
 */
package app.net.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Key-Value pair (of Strings)
 */

public final class StringPair extends MessageNano {

    public String key;
    public String value;

    public StringPair() {
        clear();
    }

    public static StringPair parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return mergeFrom(new StringPair(), data);
    }

    @Override
    protected int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, key);
        // value.equals is called directly, so value must be non-null whenever the message is sized
        // or written.
        if (!value.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, value);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
        output.writeString(1, key);
        if (!value.equals("")) {
            output.writeString(2, value);
        }
        super.writeTo(output);
    }

    public StringPair clear() {
        // Both strings start empty rather than null, which the equals checks in sizing and writing
        // depend on.
        key = "";
        value = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public StringPair mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    this.key = input.readString();
                    break;
                }
                case 18: {
                    // A message without field 2 decodes with value still empty, so an empty value
                    // and a missing one come out the same.
                    this.value = input.readString();
                    break;
                }
            }
        }
    }
}
