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

  /**
   * Skips forward by the configured step.
   */
  void skipForward();

  /**
   * Skips back by the configured step.
   */
  void skipBackward();

  /**
   * Plays the previous event of the channel when its catch-up is available.
   */
  void playPreviousEvent();

  /**
   * Plays the next event of the channel, or returns to live.
   */
  void playNextEvent();

  /**
   * Resumes playback.
   */
  void play();

  /**
   * Stops playback; resetOldEvent also ends the playback session.
   */
  void stop(boolean resetOldEvent);

  /**
   * Drops the playback restrictions of the current stream.
   */
  void clearRestrictions();

  /**
   * The kind of playback.
   */
  PlaybackType getStreamVariant();

  /**
   * Starts again from the position of the given error.
   */
  void retry(PlayerError error);

  /**
   * Shows the player in a new container.
   */
  void attachPlayerContainer(RelativeLayout playerContainer);

  /**
   * Moves the seek bar to the value (0-1000); fromSeekBar also moves the stream.
   */
  void seek(int percentage, boolean fromSeekBar);

  /**
   * The time in ms of the current seek bar position.
   */
  long getCurrentTime();
}
