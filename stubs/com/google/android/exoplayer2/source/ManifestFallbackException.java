// Stand-in for source.ManifestFallbackException of the vendor's ExoPlayer fork (in no ExoPlayer release): a manifest
// failure that asks the player to fall back to another manifest.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class ManifestFallbackException extends IOException {

    /** Why the fallback is asked for. */
    public enum a_2 {
        /** The manifest could not be loaded. */
        Loading,
        /** The manifest could not be parsed. */
        Parsing,
        /** Playback must restart on the fallback manifest. */
        Restarting
    }

    /** The manifest to fall back to. */
    public final String manifestUrl;

    /** Why the fallback is asked for. */
    public final a_2 type;

    /** A fallback to manifestUrl for the given reason, caused by cause. */
    public ManifestFallbackException(String manifestUrl, a_2 type, Throwable cause) {
        super("Manifest fallback (" + type + ") to " + manifestUrl, cause);
        this.manifestUrl = manifestUrl;
        this.type = type;
    }
}
