/*
 * Declares the two actions that carry new audio and subtitle track lists; the annotation keys are
 * the same strings PlayerSettingsReducerImpl switches on to reach setAudioTracks or
 * setSubtitleTracks.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings;

import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;

import d.k.a.m.a_2;

import java.util.List;

@SuppressWarnings("WeakerAccess")
@a_2
public interface PlayerSettingsActions {

    @a_2.a_3("PlayerSettingsActions_SET_AUDIO_TRACKS")
    d.k.a.a_2 setAudioTracks(List<AudioTrack> audioTracks);

    @a_2.a_3("PlayerSettingsActions_SET_SUBTITLE_TRACKS")
    d.k.a.a_2 setSubtitleTracks(List<SubtitleTrack> subtitleTracks);
}
