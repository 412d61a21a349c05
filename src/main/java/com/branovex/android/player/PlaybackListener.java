/*
 * Callback set through which the player reports playback to a listener: start, buffering, seeks,
 * position and progress with buffered level, speed and state changes, format and video size
 * changes, warnings, errors and completion.
 */
package com.branovex.android.player;

import com.branovex.android.player.exceptions.BranovexPlayerException;

public interface PlaybackListener {

    void onStarted();

    void onBufferingStarted(long position);

    void onWarning(BranovexPlayerException playerException);

    void onPositionChanged(long position);

    void onError(BranovexPlayerException playerException);

    void onProgress(long position, long bufferedLevel);

    void onPlaybackSpeedChanged(float speed);

    void onStateChanged(PlayerController.PlaybackState playbackState);

    void onSeek(long start);

    void onFormatChanged(DisplayInfo displayInfo, boolean init);

    void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio);

    void onCompleted();
}
