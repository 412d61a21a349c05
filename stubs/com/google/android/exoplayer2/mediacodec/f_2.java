// Stand-in for ExoPlayer 2.11 mediacodec.MediaCodecSelector under its obfuscated name f_2 (only 2.14.2 is served, whose
// API the player SDK does not match).
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.b0;

import java.util.List;

public interface f_2 {

    /** The decoder for passthrough audio, or null. */
    e_2 a() throws MediaCodecUtil.DecoderQueryException;

    /** The decoders for the MIME type, best first. */
    List<e_2> b(String mimeType, b0 format, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException;
}
