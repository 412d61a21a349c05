/*
 * Carries two repeated lists of nested Item messages as fields 1 and 2, plus an enum-like mode as
 * field 3; each Item holds a kind and a count. Encoding walks both arrays, skips null slots, and
 * leaves mode out when it is zero. computeSerializedSize and writeTo apply the same checks, so the
 * computed size matches the bytes written. Decoding appends to the existing arrays instead of
 * replacing them. It also discards mode and kind values outside their accepted sets.
 */
package app.net.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Two lists of items and a mode.
 */

public final class Bundle2 extends MessageNano {

    public Item[] primaryItems;
    public Item[] secondaryItems;
    public int mode;

    public Bundle2() {
        clear();
    }

    public static Bundle2 parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return mergeFrom(new Bundle2(), data);
    }

    @Override
    protected int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        // Null array entries are skipped here and in writeTo, so a list with gaps is encoded as a
        // shorter list.
        if (primaryItems != null && primaryItems.length > 0) {
            for (int i = 0; i < primaryItems.length; i++) {
                Item element = primaryItems[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (secondaryItems != null && secondaryItems.length > 0) {
            for (int i = 0; i < secondaryItems.length; i++) {
                Item element = secondaryItems[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        // Zero is the value after clear and is kept off the wire, so a reader that sees no field 3
        // also ends with zero.
        if (mode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, mode);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (primaryItems != null && primaryItems.length > 0) {
            for (int i = 0; i < primaryItems.length; i++) {
                Item element = primaryItems[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (secondaryItems != null && secondaryItems.length > 0) {
            for (int i = 0; i < secondaryItems.length; i++) {
                Item element = secondaryItems[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (mode != 0) {
            output.writeInt32(3, mode);
        }
        super.writeTo(output);
    }

    public Bundle2 clear() {
        // The shared zero-length array avoids an allocation on every reset. The constructor calls
        // clear too.
        primaryItems = Item.emptyArray();
        secondaryItems = Item.emptyArray();
        mode = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public Bundle2 mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // Counts how many field-1 tags follow back to back, starting with the current
                    // one, without consuming them. This lets the array grow once per run of tags.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // New items go after any items already present, so merging twice builds up the
                    // list.
                    int i = primaryItems == null ? 0 : primaryItems.length;
                    Item[] newArray = new Item[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(primaryItems, 0, newArray, 0, i);
                    }
                    // Every item except the last is followed by readTag, which consumes the next
                    // repeated tag; the tag after the last item is left for the outer loop.
                    // Example: with 2 existing items and 3 consecutive tags, newArray has length
                    // 5. Slots 2 and 3 are read in this loop, and slot 4 is read just below.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Item();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Item();
                    input.readMessage(newArray[i]);
                    this.primaryItems = newArray;
                    break;
                }
                case 18: {
                    // Uses the same append logic as field 1, applied to the second list under tag
                    // 18.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = secondaryItems == null ? 0 : secondaryItems.length;
                    Item[] newArray = new Item[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(secondaryItems, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Item();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Item();
                    input.readMessage(newArray[i]);
                    this.secondaryItems = newArray;
                    break;
                }
                case 24: {
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = value;
                            break;
                        default:
                            // An unaccepted value goes back to the outer loop without touching
                            // mode, so the previous value stays, which is zero after clear.
                            continue;
                    }
                    break;
                }
            }
        }
    }

    public static final class Item extends MessageNano {

        /**
         * volatile makes the array assigned in emptyArray visible to any thread that later reads a
         * non-null value.
         */
        private static volatile Item[] emptyCache;

        public int kind;
        public int count;

        public Item() {
            clear();
        }

        /**
         * Creates one zero-length array lazily under the runtime's shared lock. The second null
         * check stops two threads that both passed the first check from each assigning a new
         * array.
         */
        public static Item[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Item[0];
                    }
                }
            }
            return emptyCache;
        }

        @Override
        protected int computeSerializedSize() {
            // Both fields are always counted, even at zero, which matches writeTo below. count
            // uses the unsigned varint size.
            return super.computeSerializedSize()
                + CodedOutputByteBufferNano.computeInt32Size(1, kind)
                + CodedOutputByteBufferNano.computeUInt32Size(2, count);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
            output.writeInt32(1, kind);
            output.writeUInt32(2, count);
            super.writeTo(output);
        }

        public Item clear() {
            kind = 0;
            count = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Item mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        int value = input.readInt32();
                        // Only 0 through 4 are stored. Any other value is read and then dropped,
                        // leaving kind as it was.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.kind = value;
                                break;
                            default:
                                continue;
                        }
                        break;
                    }
                    case 16: {
                        // readUInt32 returns the raw 32 bits as an int, so values above
                        // Integer.MAX_VALUE appear negative.
                        this.count = input.readUInt32();
                        break;
                    }
                }
            }
        }
    }
}
