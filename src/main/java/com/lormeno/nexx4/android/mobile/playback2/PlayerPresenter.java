package com.lormeno.nexx4.android.mobile.playback2;

import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;

/**
 * Common control surface of the catch-up and VOD players. updateProgress takes a seek bar value,
 * and its seekTo flag decides whether the player itself moves.
 */
public interface PlayerPresenter {
  void start();

  void syncProgress();

  void pause();

  void stop();

  void destroy();

  void release();

  void resume();

  void onPlaybackStateChanged(boolean playbackStarted);

  void fastForward();

  void rewind();

  PlaybackType getPlayerType();

  void setChannelInfo(PlayerError channelInfo);

  void attachLayout(RelativeLayout layout);

  long getLastPosition();

  void seekTo(long position);

  void updateProgress(int progress, boolean seekTo);

  long getDuration();

  void setAudioTrack(AudioTrack track);

  void setSubtitleTrack(SubtitleTrack track);
}
