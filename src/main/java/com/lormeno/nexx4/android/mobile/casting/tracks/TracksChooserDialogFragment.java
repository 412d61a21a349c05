/*
 * Lets the user pick the subtitle and audio tracks of the media playing in the current cast
 * session, then sends the choice to the receiver. onCreate reads the session's tracks and active
 * track ids, splits them into audio and subtitle lists and prepends a no-subtitles entry.
 * onCreateDialog builds two radio groups from these lists with the active tracks preselected.
 * Confirming maps the checked radio ids back to list indexes, and applyTrackSelection sets the new
 * active tracks while keeping active tracks that neither list offers. If onCreate finds no
 * connected session, media or track list, tracksAvailable is false and confirming only closes the
 * dialog.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.MediaStatus;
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
public class TracksChooserDialogFragment extends DialogFragment {
    /**
     * Holds tracks whose type is 2. After onCreate it is empty or filled, and it is never null.
     */
    private List<MediaTrack> audioTracks;

    /**
     * Holds tracks whose type is 1, with the no-subtitles entry at index 0 whenever any exist; the
     * indexes match the radio button ids.
     */
    private List<MediaTrack> subtitleTracks;

    /**
     * False when onCreate found no usable session data, and applyTrackSelection then never touches
     * remoteMediaClient, which can be null in that case.
     */
    private boolean tracksAvailable;

    private RemoteMediaClient remoteMediaClient;

    private Dialog dialog;

    /**
     * Ids active on the receiver when onCreate ran. It starts empty and is replaced by whatever
     * the media status reports; both of its readers accept null.
     */
    private long[] activeTrackIds;

    /**
     * Uses cancel rather than dismiss, and clearing the reference makes a second call do nothing.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Id -1 marks the entry that applyTrackSelection leaves out, so choosing it clears subtitles.
     * Its empty language makes getTrackName fall back to its name.
     */
    private MediaTrack createNoSubtitlesTrack() {
        return new MediaTrack.Builder(-1, 1)
            .setName(getActivity().getString(R.string.playerSettings_subtitleTracks_NoSubtitlesOption))
            .setSubtype(2)
            .setLanguage("")
            .build();
    }

    private static ArrayList<MediaTrack> filterTracksByType(List<MediaTrack> tracks, int type) {
        ArrayList<MediaTrack> filteredList = new ArrayList<>();
        if (tracks != null) {
            for (MediaTrack track : tracks) {
                if (track.getType() == type) {
                    filteredList.add(track);
                }
            }
        }
        return filteredList;
    }

    /**
     * Returns the position of the first track, in list order, whose id is active. Example: tracks
     * with ids [-1, 7, 9] and active ids [3, 9] give 2. With no match or null input it returns
     * defaultValue.
     */
    private static int indexOfActiveTrack(List<MediaTrack> tracks, long[] activeTrackIds, int defaultValue) {
        if ((activeTrackIds == null) || (tracks == null)) {
            return defaultValue;
        }
        for (int i = 0; i < tracks.size(); i++) {
            for (long activeTrackId : activeTrackIds) {
                if (activeTrackId == tracks.get(i).getId()) {
                    return i;
                }
            }
        }
        return defaultValue;
    }

    /**
     * Tries the language name first, then the track name, then a closed-captions label for subtype
     * 2, and otherwise a numbered default. A trackIndex of 2 formats the default text with 3.
     */
    private String getTrackName(int trackIndex, MediaTrack track) {
        String displayLanguage = track.getLanguage();

        if (!TextUtils.isEmpty(displayLanguage)) {
            return LanguageCodes.getLanguageName(displayLanguage);
        }

        String trackName = track.getName();
        if (!TextUtils.isEmpty(trackName)) {
            return trackName;
        }

        if (track.getSubtype() == 2) {
            return getActivity().getString(R.string.cast_tracks_chooser_dialog_closed_captions);
        }
        return getActivity().getString(R.string.cast_tracks_chooser_dialog_default_track_name, trackIndex + 1);
    }

    private void populateTrackGroup(TextView header, List<MediaTrack> tracks, RadioGroup radioGroup, int selectedTrackIndex) {
        // An empty list hides both the header and the group, and the loop then adds nothing.
        if (tracks.isEmpty()) {
            header.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
        }

        for (int i = 0; i < tracks.size(); i++) {
            MediaTrack track = tracks.get(i);
            View trackItemView = getActivity().getLayoutInflater()
                .inflate(R.layout.google_cast_closed_captions_track, radioGroup, false);
            RadioButton radioButton = trackItemView.findViewById(R.id.radio);
            // Using the list index as the view id lets onTracksConfirmed read the checked id back
            // as an index into the same list.
            radioButton.setId(i);
            radioButton.setText(getTrackName(i, track));
            // A click anywhere on the row, not just on the radio button, checks this entry.
            trackItemView.setOnClickListener(button -> {
                radioGroup.check(radioButton.getId());
            });
            radioGroup.addView(trackItemView);
        }
        // For audio, the default of -1 leaves no button checked, because RadioGroup.check(-1)
        // clears the selection.
        radioGroup.check(selectedTrackIndex);
    }

    private void onTracksConfirmed(RadioGroup subs, RadioGroup audio, DialogInterface dialog, int which) {
        MediaTrack subsTrack = null;
        // -1 is RadioGroup's value for nothing checked, and in that case the track stays null.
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
        f.setArguments(new Bundle());
        return f;
    }

    /**
     * Sets the selected tracks as the active tracks of the remote media client and closes the dialog.
     */
    private void applyTrackSelection(MediaTrack selectedSubsTrack, MediaTrack selectedAudioTrack) {
        if (!tracksAvailable || !remoteMediaClient.hasMediaSession()) {
            dismissDialog();
            return;
        }

        ArrayList<Long> newSelectedTracks = new ArrayList<>();

        // The no-subtitles entry is never sent, so picking it leaves no subtitle track active.
        if (selectedSubsTrack != null && selectedSubsTrack.getId() != -1) {
            newSelectedTracks.add(selectedSubsTrack.getId());
        }

        if (selectedAudioTrack != null) {
            newSelectedTracks.add(selectedAudioTrack.getId());
        }

        // Keep the active tracks that are not offered in this dialog
        if (activeTrackIds != null && activeTrackIds.length > 0) {
            // Example: active ids [5, 10, 20], audio ids [10, 11] and subtitle ids [-1, 20, 21].
            // Choosing 21 and 11 gives [21, 11] plus 5, which is sorted to [5, 11, 21] before it
            // is sent.
            Set<Long> availableTracks = new HashSet<>();
            for (MediaTrack audioTrack : audioTracks) {
                availableTracks.add(audioTrack.getId());
            }
            for (MediaTrack subtitleTrack : subtitleTracks) {
                availableTracks.add(subtitleTrack.getId());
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
        Arrays.sort(selectedTracksArray);

        remoteMediaClient.setActiveMediaTracks(selectedTracksArray);

        dismissDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The subtitle default of 0 preselects the no-subtitles entry when no subtitle track is
        // active, and the audio default of -1 preselects nothing.
        int selectedSubtitleTrackIndex = indexOfActiveTrack(subtitleTracks, activeTrackIds, 0);
        int selectedAudioTrackIndex = indexOfActiveTrack(audioTracks, activeTrackIds, -1);

        AlertDialog.Builder builder
            = new AlertDialog.Builder(getActivity(), R.style.ClosedCaptionsDialogTheme);

        LayoutInflater dialogInflater = getActivity().getLayoutInflater();
        View dialogView = dialogInflater.inflate(R.layout.google_cast_tracks_chooser_dialog_layout, null);

        TextView subsLabel = dialogView.findViewById(R.id.closedcaptions_subtitles_textview);
        RadioGroup subsRadioGroup = dialogView.findViewById(R.id.closedcaptions_subtitles_radiogroup);
        populateTrackGroup(subsLabel, subtitleTracks, subsRadioGroup, selectedSubtitleTrackIndex);

        TextView audioLabel = dialogView.findViewById(R.id.closedcaptions_audio_textview);
        RadioGroup audioRadioGroup = dialogView.findViewById(R.id.closedcaptions_audio_radiogroup);
        populateTrackGroup(audioLabel, audioTracks, audioRadioGroup, selectedAudioTrackIndex);

        builder.setView(dialogView)
            .setPositiveButton(getActivity().getString(R.string.cast_tracks_chooser_dialog_ok),
                (dialog1, which) -> onTracksConfirmed(subsRadioGroup, audioRadioGroup, dialog1, which))
            .setNegativeButton(R.string.cast_tracks_chooser_dialog_cancel,
                (dialog1, which) -> onTracksCancelled(dialog1, which));

        // Cancels any dialog this fragment built earlier, so the field only ever holds the newest
        // one.
        dismissDialog();
        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults come first, so each early return below still leaves non-null lists and ids
        // for onCreateDialog.
        tracksAvailable = true;
        audioTracks = new ArrayList<>();
        subtitleTracks = new ArrayList<>();
        activeTrackIds = new long[0];

        com.google.android.gms.cast.framework.CastSession sessionManager
            = com.google.android.gms.cast.framework.CastContext.getSharedInstance(getContext()).getSessionManager().getCurrentCastSession();
        if ((sessionManager == null) || !sessionManager.isConnected()) {
            tracksAvailable = false;
            return;
        }
        remoteMediaClient = sessionManager.getRemoteMediaClient();
        if ((remoteMediaClient == null)
            || !remoteMediaClient.hasMediaSession()
            || (remoteMediaClient.getMediaInfo() == null)
        ) {
            tracksAvailable = false;
            return;
        }
        MediaStatus status = remoteMediaClient.getMediaStatus();
        if (status != null) {
            activeTrackIds = status.getActiveTrackIds();
        }
        MediaInfo info = remoteMediaClient.getMediaInfo();
        if (info == null) {
            tracksAvailable = false;
            return;
        }
        List<MediaTrack> tracks = info.getMediaTracks();
        if (tracks == null) {
            tracksAvailable = false;
            return;
        }
        this.audioTracks = filterTracksByType(tracks,
            2);
        this.subtitleTracks = filterTracksByType(tracks,
            1);
        // The no-subtitles entry is added only when real subtitle tracks exist, so an empty list
        // still hides its section.
        if (!this.subtitleTracks.isEmpty()) {
            this.subtitleTracks.add(0, createNoSubtitlesTrack());
        }
    }

    @Override
    public void onDestroyView() {
        // Clear the dismiss message before the view is destroyed
        if ((getDialog() != null) && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
