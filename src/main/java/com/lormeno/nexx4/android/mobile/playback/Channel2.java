package com.lormeno.nexx4.android.mobile.playback;

/**
 * The video layer the player is showing: the id of the layer, its vertical and horizontal
 * resolution and its bitrate. The player publishes it through getPlayerInfoObserver(), the store
 * keeps it in the playback state and analytics reports it as the current layer. The accessors keep
 * the short names the callers use: a() bitrate, b() vertical resolution, c() id, d() horizontal
 * resolution.
 */
public final class Channel2 {
    private final String id;
    private final int verticalResolution;
    private final int horizontalResolution;
    private final int bitrate;

    /**
     * Creates the layer info for the layer with the given id, resolution and bitrate (bits per
     * second).
     */
    public Channel2(String id, int verticalResolution, int horizontalResolution, int bitrate) {
        this.id = id;
        this.verticalResolution = verticalResolution;
        this.horizontalResolution = horizontalResolution;
        this.bitrate = bitrate;
    }

    /**
     * The bitrate of the layer, in bits per second.
     */
    public int a() {
        return bitrate;
    }

    /**
     * The vertical resolution of the layer, in pixels.
     */
    public int b() {
        return verticalResolution;
    }

    /**
     * The id of the layer.
     */
    public String c() {
        return id;
    }

    /**
     * The horizontal resolution of the layer, in pixels.
     */
    public int d() {
        return horizontalResolution;
    }

    /**
     * Equal when all four values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Channel2)) {
            return false;
        }
        Channel2 that = (Channel2) o;
        return java.util.Objects.equals(id, that.id) && verticalResolution == that.verticalResolution
                && horizontalResolution == that.horizontalResolution && bitrate == that.bitrate;
    }

    /**
     * Hash over all four values, matching equals.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, verticalResolution, horizontalResolution, bitrate);
    }

    @Override
    public String toString() {
        return "Channel2{id=" + id + ", vRes=" + verticalResolution + ", hRes=" + horizontalResolution
                + ", bitrate=" + bitrate + "}";
    }
}
