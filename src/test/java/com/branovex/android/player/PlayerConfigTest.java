package com.branovex.android.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;

import com.branovex.android.player.track.ExternalTrack;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A built config takes its stream format from the URL's last path segment when none is set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerConfigTest {

    @Test
    public void buildGuessesContentTypeFromUrl() {
        // HLS, also behind a query string
        assertEquals(1, contentType("http://localhost:8080/live/ch1/index.m3u8"));
        assertEquals(1, contentType("http://localhost:8080/live/ch1/INDEX.M3U8?token=abc"));
        // DASH
        assertEquals(0, contentType("http://localhost:8080/vod/movie/manifest.mpd"));
        // Smooth Streaming, and its manifest(format=...) forms for DASH and HLS
        assertEquals(2, contentType("http://localhost:8080/vod/movie.ism/Manifest"));
        assertEquals(0, contentType("http://localhost:8080/vod/movie.ism/Manifest(format=mpd-time-csf)"));
        assertEquals(1, contentType("http://localhost:8080/vod/movie.ism/manifest(format=m3u8-aapl)"));
        // progressive
        assertEquals(3, contentType("http://localhost:8080/media/clip.mp4"));
        assertEquals(3, contentType("http://localhost:8080/media/song.mp3"));
        // a type set explicitly is kept whatever the URL says
        Bundle dash = intent("http://localhost:8080/live/ch1/index.m3u8");
        dash.putInt("INTENT_CONTENT_TYPE", 0);
        assertEquals(0, new PlayerConfig.Builder(dash).build().contentType);
        // an unknown format is refused
        try {
            contentType("http://localhost:8080/media/clip.mkv");
            fail("unknown format accepted");
        } catch (IllegalArgumentException expected) {
            // the caller must name the format
        }
    }

    /** A subtitle entry of the intent gives a track with its language as language and its name as label. */
    @Test
    public void subtitleEntryKeepsLanguageAndName() {
        Bundle subtitle = new Bundle();
        subtitle.putString("INTENT_SUBTITLE_URL", "http://localhost:8080/vod/movie/el.vtt");
        subtitle.putString("INTENT_SUBTITLE_MIME_TYPE", "text/vtt");
        subtitle.putString("INTENT_SUBTITLE_LANGUAGE", "el");
        subtitle.putString("INTENT_SUBTITLE_NAME", "Greek");
        ArrayList<Bundle> subtitles = new ArrayList<>();
        subtitles.add(subtitle);
        Bundle extras = intent("http://localhost:8080/vod/movie/manifest.mpd");
        extras.putParcelableArrayList("INTENT_SUBTITLE_BUNDLE_ARRAYLIST", subtitles);
        ExternalTrack track = new PlayerConfig.Builder(extras).build().sideloadedTracks.get(0);
        assertEquals("el", track.language);
        assertEquals("Greek", track.label);
    }

    /** The content type of a config built, as the player is started, from an intent's extras. */
    private static int contentType(String url) {
        return new PlayerConfig.Builder(intent(url)).build().contentType;
    }

    private static Bundle intent(String url) {
        Bundle extras = new Bundle();
        extras.putString("INTENT_URL", url);
        return extras;
    }
}
