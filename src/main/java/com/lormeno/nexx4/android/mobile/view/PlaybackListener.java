package com.lormeno.nexx4.android.mobile.view;

import app.fragment.ChannelEvent2;

public interface PlaybackListener {

  /**
   * Is called when the video format of the player changed.
   *
   * @param event details of the change
   */
  void onFormatChanged(ChannelEvent2 event);

  /**
   * Is called when an error occurred.
   *
   * @param error The error message.
   */
  void onError(String error);

  /**
   * Is called when playback is reset.
   */
  void onReset();
}
