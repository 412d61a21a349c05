/*
 * Abstract contract for reporting decoder support levels, checking them against a required level,
 * typing formats and giving bitrate limits.
 */
package com.branovex.android.player;

public abstract class DecoderCapabilities {


    public abstract int getSupportLevel(int track, int group);

    public abstract boolean isFormatSupported(int supportLevel, int requiredLevel);

    public abstract int getTrackType(com.google.android.exoplayer2.b0 format);

    public abstract float getMaxBitrate(int supportLevel);
}
