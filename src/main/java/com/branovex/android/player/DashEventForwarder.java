/*
 * Translates load events from the media source into calls on the player's event dispatcher and
 * routes format changes to the player. Each load callback remaps the raw track type through
 * mapTrackType before dispatching, but the format-change callback i switches on the raw value.
 * Load errors are wrapped in DownloadException, except a ConnectivityRegainedException, which is
 * swallowed without any event.
 */
package com.branovex.android.player;

import com.branovex.android.network.ConnectivityRegainedException;
import com.branovex.android.player.exceptions.DownloadException;
import com.google.android.exoplayer2.source.y;
import com.google.android.exoplayer2.source.z;

import java.io.IOException;

class DashEventForwarder implements z {
    private final PlayerController player;

    DashEventForwarder(PlayerController player) {
        this.player = player;
    }

    /**
     * Forwards completion with the same argument order as onLoadStarted in c; only the dispatcher
     * method differs.
     */
    @Override
    public void a(int windowIndex, y.a_2 mediaPeriodId, b_2 loadEventInfo, c_2 mediaLoadData) {
        player.getEventDispatcher().onLoadCompleted(
                loadEventInfo.a,
                mapTrackType(mediaLoadData.b),
                mediaLoadData.a,
                loadEventInfo.f,
                mediaLoadData.d,
                mediaLoadData.c,
                mediaLoadData.f,
                mediaLoadData.g,
                loadEventInfo.d,
                loadEventInfo.e,
                loadEventInfo.g,
                loadEventInfo.h);
    }

    @Override
    public void b(int windowIndex, y.a_2 mediaPeriodId) {

    }

    @Override
    public void c(int windowIndex, y.a_2 mediaPeriodId, b_2 loadEventInfo, c_2 mediaLoadData) {
        player.getEventDispatcher().onLoadStarted(
                loadEventInfo.a,
                mapTrackType(mediaLoadData.b),
                mediaLoadData.a,
                loadEventInfo.f,
                mediaLoadData.d,
                mediaLoadData.c,
                mediaLoadData.f,
                mediaLoadData.g,
                loadEventInfo.d,
                loadEventInfo.e,
                loadEventInfo.g,
                loadEventInfo.h);
    }

    @Override
    public void d(int windowIndex, y.a_2 mediaPeriodId, c_2 mediaLoadData) {
        player.getEventDispatcher().onBytesLoaded(mapTrackType(mediaLoadData.b), mediaLoadData.f, mediaLoadData.g);
    }

    /**
     * The cancel event carries fewer fields than start or completion: loadEventInfo.f, d and e are
     * not forwarded.
     */
    @Override
    public void e(int windowIndex, y.a_2 mediaPeriodId, b_2 loadEventInfo, c_2 mediaLoadData) {
        player.getEventDispatcher().onLoadCanceled(loadEventInfo.a, mapTrackType(mediaLoadData.b), mediaLoadData.a, mediaLoadData.d,
                mediaLoadData.c, mediaLoadData.f, mediaLoadData.g, loadEventInfo.g, loadEventInfo.h);
    }

    @Override
    public void f(int windowIndex, y.a_2 mediaPeriodId, b_2 loadEventInfo, c_2 mediaLoadData, IOException error, boolean wasCanceled) {
        if (error instanceof ConnectivityRegainedException) {
            return;
        }
        // DownloadException receives the unmapped track type, while onLoadError receives the
        // mapped one.
        DownloadException exception = new DownloadException(mediaLoadData.b, error);
        player.getEventDispatcher().onLoadError(loadEventInfo.a, mapTrackType(mediaLoadData.b), mediaLoadData.a, loadEventInfo.f, mediaLoadData.d,
                mediaLoadData.c, mediaLoadData.f, mediaLoadData.g, loadEventInfo.d,
                loadEventInfo.e, loadEventInfo.g, loadEventInfo.h, exception);
    }

    @Override
    public void g(int windowIndex, y.a_2 mediaPeriodId) {

    }

    @Override
    public void h(int windowIndex, y.a_2 mediaPeriodId) {

    }

    @Override
    public void i(int windowIndex, y.a_2 mediaPeriodId, c_2 mediaLoadData) {
        // These values are not passed through mapTrackType. Case 0 filters codecs first, cases 2
        // and 1 forward mediaLoadData.c as is, and any other value is ignored.
        switch (mediaLoadData.b) {
            // default track type: keep only the video codecs of the format
            case 0:
                // In case 0 a null c skips the update entirely, whereas cases 2 and 1 forward c
                // even when it is null.
                if (mediaLoadData.c != null) {
                    com.google.android.exoplayer2.b0 format = mediaLoadData.c;
                    player.onVideoFormatChanged(filterVideoCodecs(format), mediaLoadData.d, mediaLoadData.f);
                }
                break;


            case 2:
                player.onVideoFormatChanged(mediaLoadData.c, mediaLoadData.d, mediaLoadData.f);
                break;
            case 1:
                player.onAudioFormatChanged(mediaLoadData.c, mediaLoadData.d, mediaLoadData.f);
                break;
        }
    }

    /**
     * Keeps only the codec entries for which q.j returns 2 and rebuilds the format from them. For
     * example, codecs "a, b ,c" split into a, b and c; if only a and c give 2, the new codecs
     * string is "a,c".
     */
    private com.google.android.exoplayer2.b0 filterVideoCodecs(com.google.android.exoplayer2.b0 format) {
        String codecsString = format.g;
        if(codecsString!=null){

            // The pattern splits on commas with any surrounding whitespace, and it also absorbs
            // whitespace at the end of the string.
            String[] codecs = codecsString.split("(\\s*,\\s*)|(\\s*$)");
            StringBuilder picked = new StringBuilder();
            for(String codec : codecs){
                int type = com.google.android.exoplayer2.util.q.j(codec);
                if(type==2) {
                    if (picked.length() > 0) {
                        picked.append(",");
                    }
                    picked.append(codec);
                }
            }
            codecsString = picked.toString();
        }

        // If the format had no codecs string, or no entry passed the filter, the original format
        // is returned unchanged.
        if(codecsString != null && !codecsString.isEmpty()) {
            // The new value is built from the filtered codecs string, q.e applied to it, and
            // fields copied from the original format.
            format = com.google.android.exoplayer2.b0.N(format.b, com.google.android.exoplayer2.util.q.e(codecsString), codecsString, format.f, format.k, format.o, format.p, format.q_2, format.l, format.m);
        }

        return format;
    }

    /**
     * For example, 2 maps to 0, 1 stays 1, 3 maps to 2 and 4 to 3; any other input gives -1.
     */
    private int mapTrackType(int trackType) {
        switch (trackType) {
            case 2:
                return 0;
            case 1:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
        }
        return -1;
    }
}
