/*
 * Reads track selections stored beside a downloaded file. For a local file URI, parse() opens the
 * JSON file download.info in the same directory and reads integer arrays of video, audio and text
 * track ids plus a list of sideloaded subtitle tracks. Each key is read on its own, so a missing
 * or malformed key leaves only that field null. The getters turn stored ids into Dimensions
 * through TrackIdCodec. A URI that is empty, unparsable or not a local file yields an instance
 * with every field null.
 */
package com.branovex.android.downloader;

import android.net.Uri;

import com.branovex.android.player.Dimensions;
import com.branovex.android.player.track.TextTrack;
import com.branovex.android.player.track.Track;
import com.branovex.utils.Logger;
import com.branovex.utils.StreamUtil;
import com.google.android.exoplayer2.util.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadInfo {
    /**
     * Internal definition of a track id
     */
    public final int[] videoTracks;
    /**
     * Null when the URI was not a local file, download.info was absent or unreadable, or the key
     * was missing; empty when the array was present but empty.
     */
    private final int[] audioTracks;
    private final int[] textTracks;
    private final List<Track> sideloadedTracks;


    private DownloadInfo(int[] videoTracks, int[] audioTracks, int[] textTracks, List<Track> sideloadedTracks) {
        this.videoTracks = videoTracks;
        this.audioTracks = audioTracks;
        this.textTracks = textTracks;
        this.sideloadedTracks = sideloadedTracks;
    }

    /**
     * Maps each id through TrackIdCodec: a flagged id becomes Dimensions(low, high), e.g.
     * 0x0280F1E0 strips to 0x028001E0, giving high 640 and low 480, so Dimensions(480, 640); an id
     * without the flag, e.g. 3, makes both halves -1 and becomes Dimensions(3, 0). A null array
     * returns null, not an empty list.
     */
    private List<Dimensions> toTrackList(int[] array) {
        List<Dimensions> list = null;
        if (array != null) {
            list = new ArrayList<>();
            for (int id : array) {

                int w = TrackIdCodec.getHighValue(id);
                int h = TrackIdCodec.getLowValue(id);

                if (w == -1 && h == -1) {
                    list.add(new Dimensions(id, 0));
                } else {
                    list.add(new Dimensions(h, w));
                }
            }
        }
        return list;
    }

    public static DownloadInfo parse(String contentUri) {
        if (contentUri != null && !contentUri.isEmpty()) {
            Uri uri;
            try {
                uri = Uri.parse(contentUri);
            } catch (Exception e) {
                return new DownloadInfo(null, null, null, null);
            }
            if (Util.isLocalFileUri(uri)) {
                File file = new File(new File(uri.getPath()).getParentFile(), "download.info");
                int[] videoTracks = null;
                int[] audioTracks = null;
                int[] textTracks = null;
                List<Track> sideloadedTracks = null;
                if (file.exists()) {
                    JSONObject json = null;
                    try {
                        // Any read or JSON error is logged and leaves json null, so all four
                        // fields stay null.
                        json = new JSONObject(StreamUtil.readString(new BufferedInputStream(new FileInputStream(file))));
                    } catch (Exception e) {
                        Logger.error("ContentValues", "Unable to parse download.info: " + e.getMessage());
                    }
                    if (json != null) {
                        try {
                            // getJSONArray throws when the key is absent, so a missing key is
                            // logged and leaves the field null rather than an empty array.
                            videoTracks = parseIntArray(json.getJSONArray("videoTracks"));
                        } catch (Exception e) {
                            Logger.warn("ContentValues", "Unable to parse download.info video tracks: " + e.getMessage());
                        }

                        try {
                            audioTracks = parseIntArray(json.getJSONArray("audioTracks"));
                        } catch (Exception e) {
                            Logger.warn("ContentValues", "Unable to parse download.info audio tracks: " + e.getMessage());
                        }

                        try {
                            textTracks = parseIntArray(json.getJSONArray("textTracks"));
                        } catch (Exception e) {
                            Logger.warn("ContentValues", "Unable to parse download.info text tracks: " + e.getMessage());
                        }

                        try {
                            sideloadedTracks = parseSideloadedTracks(json.getJSONArray("sideloadedTracks"));
                        } catch (Exception e) {
                            Logger.warn("ContentValues", "Unable to parse download.info sideloaded tracks: " + e.getMessage());
                        }

                    }
                }

                return new DownloadInfo(videoTracks, audioTracks, textTracks, sideloadedTracks);
            }
        }

        return new DownloadInfo(null, null, null, null);
    }

    /**
     * Null or empty input gives a zero-length array; a non-integer element makes getInt throw,
     * which propagates so the caller drops the whole array.
     */
    private static int[] parseIntArray(JSONArray array) throws JSONException {
        if (array == null || array.length() == 0) {
            return new int[0];
        }

        int[] result = new int[array.length()];

        for (int i=0; i<result.length; i++) {
            result[i] = array.getInt(i);
        }

        return result;
    }

    /**
     * Only entries of type 2 are kept, each as a TextTrack; other types are logged and skipped,
     * and a malformed entry is logged and skipped without affecting the rest. Null or empty input
     * returns an immutable empty list.
     */
    private static List<Track> parseSideloadedTracks(JSONArray array) {
        if (array == null || array.length() == 0) {
            return Collections.emptyList();
        }

        List<Track> result = new ArrayList<>(array.length());

        for (int i=0; i<array.length(); i++) {
            try {
                JSONObject json = array.getJSONObject(i);
                TextTrack track = null;
                int type = json.getInt("type");
                switch (type) {
                    case 2: {
                        track = new TextTrack();
                        // All four string fields are required: getString throws on the first
                        // missing one, so the partly filled track is never added.
                        track.setRole(json.getString("SUBTITLE_URL"));
                        track.setLanguage(json.getString("SUBTITLE_LANGUAGE"));
                        track.setLabel(json.getString("SUBTITLE_NAME"));
                        track.setCodecs(json.getString("SUBTITLE_MIME"));
                    } break;
                    default:
                        Logger.error("ContentValues", "Unsupported track type: " + type);
                        break;
                }
                if (track != null) {
                    result.add(track);
                }
            } catch (JSONException e) {
                Logger.error("ContentValues", "Exception while reading sideloaded track.");
                e.printStackTrace();
            }
        }

        return result;
    }

    public List<Dimensions> getAudioTracks() {
        return toTrackList(audioTracks);
    }

    public List<Track> getSideloadedTracks() {
        return sideloadedTracks;
    }

    public List<Dimensions> getTextTracks() {
        return toTrackList(textTracks);
    }

}
