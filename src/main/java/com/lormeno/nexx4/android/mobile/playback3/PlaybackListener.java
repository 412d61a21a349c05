package com.lormeno.nexx4.android.mobile.playback3;

import g.b.x.a_2;

/**
 * Playback listener interface.
 */
public interface PlaybackListener {

  /**
   * Opens the player
   */
  a_2 open(String mediaUrl, long resumePosition, boolean setFocus);

  /**
   * Release the player.
   */
  void release();

  /**
   * Stops the player
   */
  void stop();

}
