package com.lormeno.nexx4.android.mobile.playback3;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Playback listener interface.
 */
public interface PlaybackListener {

  /**
   * Opens the player
   */
  CompositeDisposable open(String mediaUrl, long resumePosition, boolean setFocus);

  /**
   * Release the player.
   */
  void release();

  /**
   * Stops the player
   */
  void stop();

}
