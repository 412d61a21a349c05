// Bridge: obfuscated name com.google.protobuf.nano.e_2 over the served library protobuf-javanano
// 3.1.0 (com.google.protobuf.nano.WireFormatNano).
package com.google.protobuf.nano;

import java.io.IOException;

/**
 * WireFormatNano under its obfuscated member names.
 */
public final class e_2 {

    /**
     * EMPTY_BYTES_ARRAY.
     */
    public static final byte[][] g = WireFormatNano.EMPTY_BYTES_ARRAY;

    /**
     * EMPTY_BYTES.
     */
    public static final byte[] h = WireFormatNano.EMPTY_BYTES;

    private e_2() {
    }

    /**
     * getRepeatedFieldArrayLength.
     */
    public static int a(a_2 input, int tag) throws IOException {
        return WireFormatNano.getRepeatedFieldArrayLength(input.input(), tag);
    }

    /**
     * parseUnknownField.
     */
    public static boolean e(a_2 input, int tag) throws IOException {
        return WireFormatNano.parseUnknownField(input.input(), tag);
    }
}
