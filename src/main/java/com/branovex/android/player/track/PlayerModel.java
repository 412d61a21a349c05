/*
 * Collects the track groups, audio tracks, text tracks and video tracks of a presentation and
 * remembers which video quality is currently selected. Adding an audio track, text track or group
 * stamps it with a period index. Groups and text tracks get their list position. An audio track
 * gets a count of the earlier audio tracks with the same TrackType, so DTS and non-DTS tracks are
 * numbered separately. equals and hashCode cover groups, audio and text tracks, but not video
 * tracks or the selection.
 */
package com.branovex.android.player.track;

import com.branovex.utils.Logger;
import com.google.android.exoplayer2.b0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The PlayerModel represents the topology of Periods, Adaptation Sets and Representations.
 *
 */
public class PlayerModel {

    private final List<TrackGroup> trackGroups = new ArrayList<>();
    private final List<AudioTrack2> audioTracks = new ArrayList<>();
    private final List<TextTrack> textTracks = new ArrayList<>();
    private final List<VideoTrackInfo> videoTracks = new ArrayList<>();
    private VideoTrackQuality selectedTrack;

    /**
     * Counts the earlier audio tracks of the same TrackType; for example, adding Audio, DtsAudio,
     * Audio in that order gives period indices 0, 0 and 1.
     */
    public void addAudioTrack(AudioTrack2 audioTrack) {
        int c = 0;
        for (AudioTrack2 track : audioTracks) {
            if (track.getTrackType() == audioTrack.getTrackType()) {
                c++;
            }
        }
        audioTrack.setPeriodIndex(c);
        audioTracks.add(audioTrack);
    }

    public void addTextTrack(TextTrack textTrack) {
        // Sets the index before adding, so the first text track gets 0, the second 1, and so on.
        textTrack.setPeriodIndex(textTracks.size());
        textTracks.add(textTrack);
    }

    public void addVideoTrack(VideoTrackInfo videoTrackInfo) {
        videoTracks.add(videoTrackInfo);
    }

    public void addTrackGroup(TrackGroup trackGroup) {
        trackGroup.setPeriodIndex(trackGroups.size());
        trackGroups.add(trackGroup);
    }

    public List<AudioTrack2> getAudioTracks() {
        return Collections.unmodifiableList(audioTracks);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PlayerModel.class != o.getClass()) return false;
        PlayerModel that = (PlayerModel) o;
        // Each list is compared element by element in insertion order, so the same tracks added in
        // a different order make the models unequal.
        if (!Arrays.equals(trackGroups.toArray(new TrackGroup[trackGroups.size()]), that.trackGroups.toArray(new TrackGroup[that.trackGroups.size()]))) return false;
        if (!Arrays.equals(audioTracks.toArray(new AudioTrack2[audioTracks.size()]), that.audioTracks.toArray(new AudioTrack2[that.audioTracks.size()]))) return false;
        return Arrays.equals(textTracks.toArray(new TextTrack[textTracks.size()]), that.textTracks.toArray(new TextTrack[that.textTracks.size()]));
    }

    public VideoTrackQuality getSelectedTrack() {
        return selectedTrack;
    }

    public List<TextTrack> getSelectedTextTracks() {
        // Builds a fresh list on each call, so changing a track's selected flag later does not
        // change which tracks a list already returned contains.
        ArrayList<TextTrack> selected = new ArrayList<>();
        for (TextTrack textTrack : textTracks) {
            if (textTrack.isSelected()) {
                selected.add(textTrack);
            }
        }
        return Collections.unmodifiableList(selected);
    }

    public List<TextTrack> getTextTracks() {
        return Collections.unmodifiableList(textTracks);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + trackGroups.hashCode();
        result = 31 * result + audioTracks.hashCode();
        result = 31 * result + textTracks.hashCode();
        return result;
    }

    public List<VideoTrackInfo> getVideoTracks() {
        return Collections.unmodifiableList(videoTracks);
    }

    public List<TrackGroup> getTrackGroups() {
        return Collections.unmodifiableList(trackGroups);
    }

    public void setSelectedTrack(VideoTrackQuality track) {
        this.selectedTrack = track;
    }

    /**
     * Scans groups and their qualities in order and keeps the first one whose matchesFormat
     * accepts the format, so an earlier group wins when several match.
     */
    public VideoTrackQuality selectTrack(b0 mediaFormat){
        for (TrackGroup trackGroup : trackGroups) {
            for (VideoTrackQuality track : trackGroup.getTracks()) {
                if (track.matchesFormat(mediaFormat)){
                    selectedTrack = track;
                    return selectedTrack;
                }
            }
        }

        // A miss clears any previous selection instead of keeping it, then logs a warning.
        selectedTrack = null;
        Logger.w("PlayerModel", "Video track change triggered, but no track matches the given format!");
        return null;
    }
}
