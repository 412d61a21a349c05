package com.lormeno.nexx4.android.mobile.casting.tracks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.fragment.app.c_2;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.cast.k_2;
import com.lormeno.nexx4.android.mobile.utils.LanguageCodes;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Dialog to select the subtitle and audio tracks of the current cast session.
 */
public class TracksChooserDialogFragment extends c_2 {
    /**
     * Never null after g1; empty when the session has no usable tracks.
     */
    private List<MediaTrack> audioTracks;

    /**
     * When non-empty, index 0 holds the synthetic no-subtitles entry and real tracks start at
     * index 1.
     */
    private List<MediaTrack> subtitleTracks;

    private boolean tracksAvailable;

    private h_2 remoteMediaClient;

    private Dialog dialog;

    /**
     * Ids active when the fragment was created; an empty array when there is no status.
     */
    private long[] activeTrackIds;

    private void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Id -1 lets applyTrackSelection recognise this entry and send no subtitle id for it. The
     * second argument, 1, is the value subtitle tracks are filtered on.
     */
    private MediaTrack createNoSubtitlesTrack() {
        return new MediaTrack.a_2(-1, 1)
            .c(h0().getString(R.string.playerSettings_subtitleTracks_NoSubtitlesOption))
            .d(2)
            .b("")
            .a();
    }

    private static ArrayList<MediaTrack> filterTracksByType(List<MediaTrack> tracks, int type) {
        ArrayList<MediaTrack> filteredList = new ArrayList<>();
        if (tracks != null) {
            for (MediaTrack track : tracks) {
                if (track.s0() == type) {
                    filteredList.add(track);
                }
            }
        }
        return filteredList;
    }

    /**
     * Returns the list position of the first track whose id is active, else defaultValue. Null
     * inputs also give defaultValue.
     */
    private static int indexOfActiveTrack(List<MediaTrack> tracks, long[] activeTrackIds, int defaultValue) {
        if ((activeTrackIds == null) || (tracks == null)) {
            return defaultValue;
        }
        for (int i = 0; i < tracks.size(); i++) {
            for (long activeTrackId : activeTrackIds) {
                if (activeTrackId == tracks.get(i).X()) {
                    return i;
                }
            }
        }
        return defaultValue;
    }

    /**
     * Order: language name, then the track's own name, then a numbered label counting from 1, so
     * index 0 reads as 1.
     */
    private String getTrackName(int trackIndex, MediaTrack track) {
        String displayLanguage = track.d0();

        if (!TextUtils.isEmpty(displayLanguage)) {
            return LanguageCodes.getLanguageName(displayLanguage);
        }

        String trackName = track.h0();
        if (!TextUtils.isEmpty(trackName)) {
            return trackName;
        }

        if (track.j0() == 2) {
            return h0().getString(R.string.cast_tracks_chooser_dialog_closed_captions);
        }
        return h0().getString(R.string.cast_tracks_chooser_dialog_default_track_name, trackIndex + 1);
    }

    /**
     * Radio button ids are list positions, so onTracksConfirmed maps the checked id straight back
     * to a track. Index -1 leaves nothing checked.
     */
    private void populateTrackGroup(TextView header, List<MediaTrack> tracks, RadioGroup radioGroup, int selectedTrackIndex) {
        if (tracks.isEmpty()) {
            header.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
        }

        for (int i = 0; i < tracks.size(); i++) {
            MediaTrack track = tracks.get(i);
            View trackItemView = h0().getLayoutInflater()
                .inflate(R.layout.google_cast_closed_captions_track, radioGroup, false);
            RadioButton radioButton = trackItemView.findViewById(R.id.radio);
            // This id-to-position mapping is what onTracksConfirmed relies on.
            radioButton.setId(i);
            radioButton.setText(getTrackName(i, track));
            // A tap anywhere on the row checks its radio button.
            trackItemView.setOnClickListener(button -> {
                radioGroup.check(radioButton.getId());
            });
            radioGroup.addView(trackItemView);
        }
        radioGroup.check(selectedTrackIndex);
    }

    private void onTracksConfirmed(RadioGroup subs, RadioGroup audio, DialogInterface dialog, int which) {
        MediaTrack subsTrack = null;
        // -1 means nothing is checked; then no track of that kind is passed on.
        if (!subtitleTracks.isEmpty() && subs.getCheckedRadioButtonId() != -1) {
            subsTrack = subtitleTracks.get(subs.getCheckedRadioButtonId());
        }
        MediaTrack audioTrack = null;
        if (!audioTracks.isEmpty() && audio.getCheckedRadioButtonId() != -1) {
            audioTrack = audioTracks.get(audio.getCheckedRadioButtonId());
        }
        applyTrackSelection(subsTrack, audioTrack);
    }

    private void onTracksCancelled(DialogInterface dialog, int which) {
        dismissDialog();
    }

    public static TracksChooserDialogFragment newInstance() {
        TracksChooserDialogFragment f = new TracksChooserDialogFragment();
        f.n2(new Bundle());
        return f;
    }

    /**
     * Sets the selected tracks as the active tracks of the remote media client and closes the dialog.
     */
    private void applyTrackSelection(MediaTrack selectedSubsTrack, MediaTrack selectedAudioTrack) {
        // tracksAvailable is checked first because remoteMediaClient stays null when g1 returns
        // early. A session that stopped since creation also sends nothing.
        if (!tracksAvailable || !remoteMediaClient.k()) {
            dismissDialog();
            return;
        }

        ArrayList<Long> newSelectedTracks = new ArrayList<>();

        // -1 marks the no-subtitles entry, so choosing it drops every offered subtitle id.
        if (selectedSubsTrack != null && selectedSubsTrack.X() != -1) {
            newSelectedTracks.add(selectedSubsTrack.X());
        }

        if (selectedAudioTrack != null) {
            newSelectedTracks.add(selectedAudioTrack.X());
        }

        // Keep the active tracks that are not offered in this dialog
        if (activeTrackIds != null && activeTrackIds.length > 0) {
            // Example: active {5, 9}, offered {5, 7}, chosen 7; 9 is kept, 5 is dropped, giving
            // {7, 9}.
            Set<Long> availableTracks = new HashSet<>();
            for (MediaTrack audioTrack : audioTracks) {
                availableTracks.add(audioTrack.X());
            }
            for (MediaTrack subtitleTrack : subtitleTracks) {
                availableTracks.add(subtitleTrack.X());
            }
            for (long activeTrack : activeTrackIds) {
                if (!availableTracks.contains(activeTrack)) {
                    newSelectedTracks.add(activeTrack);
                }
            }
        }

        long[] selectedTracksArray = new long[newSelectedTracks.size()];
        for (int i = 0; i < newSelectedTracks.size(); i++) {
            selectedTracksArray[i] = newSelectedTracks.get(i);
        }
        // Ids kept here are never among the offered ones, so the sorted array has no duplicates.
        Arrays.sort(selectedTracksArray);

        remoteMediaClient.D(selectedTracksArray);

        dismissDialog();
    }

    @Override
    public Dialog J2(Bundle savedInstanceState) {
        // Subtitles default to 0, the no-subtitles entry; audio defaults to -1, leaving no audio
        // row checked.
        int selectedSubtitleTrackIndex = indexOfActiveTrack(subtitleTracks, activeTrackIds, 0);
        int selectedAudioTrackIndex = indexOfActiveTrack(audioTracks, activeTrackIds, -1);

        b_2.a_2 builder
            = new b_2.a_2(h0(), R.style.ClosedCaptionsDialogTheme);

        LayoutInflater dialogInflater = h0().getLayoutInflater();
        View dialogView = dialogInflater.inflate(R.layout.google_cast_tracks_chooser_dialog_layout, null);

        TextView subsLabel = dialogView.findViewById(R.id.closedcaptions_subtitles_textview);
        RadioGroup subsRadioGroup = dialogView.findViewById(R.id.closedcaptions_subtitles_radiogroup);
        populateTrackGroup(subsLabel, subtitleTracks, subsRadioGroup, selectedSubtitleTrackIndex);

        TextView audioLabel = dialogView.findViewById(R.id.closedcaptions_audio_textview);
        RadioGroup audioRadioGroup = dialogView.findViewById(R.id.closedcaptions_audio_radiogroup);
        populateTrackGroup(audioLabel, audioTracks, audioRadioGroup, selectedAudioTrackIndex);

        builder.q(dialogView)
            .m(h0().getString(R.string.cast_tracks_chooser_dialog_ok),
                (dialog1, which) -> onTracksConfirmed(subsRadioGroup, audioRadioGroup, dialog1, which))
            .i(R.string.cast_tracks_chooser_dialog_cancel,
                (dialog1, which) -> onTracksCancelled(dialog1, which));

        // Any earlier dialog is cancelled before the reference is replaced, so only the newest is
        // held.
        dismissDialog();
        dialog = builder.a();
        return dialog;
    }

    @Override
    public void g1(Bundle savedInstanceState) {
        super.g1(savedInstanceState);
        // Starts from empty lists; each missing piece of the session clears tracksAvailable and
        // returns, leaving no track rows and an OK that sends nothing.
        tracksAvailable = true;
        audioTracks = new ArrayList<>();
        subtitleTracks = new ArrayList<>();
        activeTrackIds = new long[0];

        com.google.android.gms.cast.framework.e_2 sessionManager
            = com.google.android.gms.cast.framework.c_2.g(o0()).f().e();
        if ((sessionManager == null) || !sessionManager.c()) {
            tracksAvailable = false;
            return;
        }
        remoteMediaClient = sessionManager.o();
        if ((remoteMediaClient == null)
            || !remoteMediaClient.k()
            || (remoteMediaClient.f() == null)
        ) {
            tracksAvailable = false;
            return;
        }
        k_2 status = remoteMediaClient.g();
        if (status != null) {
            // Read before the tracks so both default selections reflect the tracks active at
            // creation.
            activeTrackIds = status.C();
        }
        MediaInfo info = remoteMediaClient.f();
        if (info == null) {
            tracksAvailable = false;
            return;
        }
        List<MediaTrack> tracks = info.j0();
        if (tracks == null) {
            tracksAvailable = false;
            return;
        }
        this.audioTracks = filterTracksByType(tracks,
            2);
        this.subtitleTracks = filterTracksByType(tracks,
            1);
        // Added only when real subtitle tracks exist, shifting them to index 1 onward.
        if (!this.subtitleTracks.isEmpty()) {
            this.subtitleTracks.add(0, createNoSubtitlesTrack());
        }
    }

    @Override
    public void n1() {
        // Clear the dismiss message before the view is destroyed
        if ((G2() != null) && D0()) {
            G2().setDismissMessage(null);
        }
        super.n1();
    }
}
