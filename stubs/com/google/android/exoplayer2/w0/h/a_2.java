// Stand-in for ExoPlayer 2.11 metadata.emsg.EventMessage under its obfuscated name w0.h.a_2 (only 2.14.2 is served,
// whose API the player SDK does not match).
package com.google.android.exoplayer2.w0.h;

public final class a_2 implements com.google.android.exoplayer2.w0.a_2.b_2 {

    /** The scheme of the event. */
    public final String d;

    /** The value of the event within its scheme. */
    public final String e;

    /** The event's payload. */
    public final byte[] h;

    /** An event of the scheme and value with its payload. */
    public a_2(String schemeIdUri, String value, byte[] messageData) {
        this.d = schemeIdUri;
        this.e = value;
        this.h = messageData;
    }
}
