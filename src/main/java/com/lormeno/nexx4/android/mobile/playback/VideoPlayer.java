/*
 * Contract for a video player driven by the playback controllers. It offers lifecycle calls,
 * source, track and quality setters, and Rx observables that report progress, buffering, seeks,
 * play-pause, errors, completion, duration, tracks, ad switch points and ad playback.
 * CatchupPlayer calls prepare before resolving a stream URL, then calls setVideoSource and
 * setStartPosition. It compares getVideoSource with a new source so that it does not reload the
 * same one.
 */
package com.lormeno.nexx4.android.mobile.playback;

import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.StreamingQuality;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface VideoPlayer {
  void prepare();

  void start();

  void stop();

  void pause();

  void resume();

  /**
   * CatchupPlayer passes an offset computed from seekbar progress, cast from long to int.
   */
  void setPosition(int position);

  void release();

  void setVideoSource(String videoSource);

  void setPlayerContainer(RelativeLayout playerContainer);

  void updateState();
  void setLanguage(String language);

  void setSessionId(String sessionId);

  void setStartPosition(double startPosition);

  /**
   * CatchupPlayer drops negative values before turning progress into a seekbar value.
   */
  Observable<Long> getProgressObserver();

  Observable<Integer> getBufferObserver();

  Observable<Integer> getSeekObservable();

  Observable<Boolean> getPlayPauseObservable();

  Observable<PlayerError> getErrorObserver();

  Observable<Boolean> getVideoCompletionObserver();

  Observable<Integer> getVideoDurationObserver();

  Observable<List<SubtitleTrack>> getSubtitleTracksObserver();

  Observable<List<AudioTrack>> getAudioTracksObserver();

  Observable<List<AdSwitchPoint>> getAdSwitchPointObservable();

  Date getCurrentLiveDate();


  void setStreamingQuality(StreamingQuality streamingQuality);

  void setIsAdSkippingEnabled(boolean isAdSkippingEnabled);


  PlayerSummary getPlayerSummary();

  Observable<Channel2> getPlayerInfoObserver();

  String getVideoSource();

  /**
   * Turns off output protection.
   */
  void disableOutputProtection();

  /**
   * Turns on output protection: the stream refuses to play on a secondary display.
   */
  void enableOutputProtection();

  void setSubtitleTrack(SubtitleTrack track);

  void setAudioTrack(AudioTrack track);

  Observable<Boolean> getAdPlayingObservable();
}
