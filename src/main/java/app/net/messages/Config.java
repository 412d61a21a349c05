/*
 * Holds four fields that start from non-zero defaults: priority 1, code 200, level 10, and empty
 * data. priority and code are always written. level is written only when it differs from 10, and
 * data only when it is non-empty, with the same tests in computeSerializedSize and writeTo.
 * Decoding keeps code and level only when the wire value is in a fixed accepted set.
 */
package app.net.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class Config extends MessageNano {

    // 4
    public byte[] data;

    // 1
    public int priority;

    // 2
    public int code;

    // 3
    public int level;

    public Config() {
        clear();
    }

    public static Config parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return mergeFrom(new Config(), data);
    }

    @Override
    protected int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize()
            + CodedOutputByteBufferNano.computeUInt32Size(1, priority)
            + CodedOutputByteBufferNano.computeInt32Size(2, code);
        // 10 is the value clear assigns, so a reader that starts from clear and sees no field 3
        // ends with the same level.
        if (level != 10) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, level);
        }
        // Arrays.equals compares contents, so any zero-length array counts as empty and is left
        // out.
        if (!Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, data);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
        output.writeUInt32(1, priority);
        output.writeInt32(2, code);
        if (level != 10) {
            output.writeInt32(3, level);
        }
        if (!Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, data);
        }
        super.writeTo(output);
    }

    public Config clear() {
        priority = 1;
        code = 200;
        level = 10;
        data = WireFormatNano.EMPTY_BYTES;
        cachedSize = -1;
        return this;
    }

    @Override
    public Config mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                case 8: {
                    // priority is read unsigned, which matches the writeUInt32 call in writeTo.
                    this.priority = input.readUInt32();
                    break;
                }
                case 16: {
                    int value = input.readInt32();
                    switch (value) {
                        // Values other than 200, 400, 401 and 402 leave through continue, so code
                        // keeps its earlier value.
                        case 200:
                        case 400:
                        case 401:
                        case 402:
                            this.code = value;
                            break;
                        default:
                            continue;
                    }
                    break;
                }
                case 24: {
                    int value = input.readInt32();
                    switch (value) {
                        // Only the listed levels are stored. Anything else leaves level unchanged,
                        // which is 10 after clear.
                        case 10:
                        case 11:
                        case 20:
                        case 30:
                        case 31:
                        case 40:
                        case 41:
                            this.level = value;
                            break;
                        default:
                            continue;
                    }
                    break;
                }
                case 34: {
                    // A later tag 34 replaces data instead of appending to it.
                    this.data = input.readBytes();
                    break;
                }
            }
        }
    }
}
