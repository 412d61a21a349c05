/*
 * Builds the playback controller for each kind of content, handing every one the same shared
 * services plus the caller's activity, container and content parameters. The shared state is set
 * by init, which keeps the given l_2 store and derives from it a stream of player states with
 * repeats dropped. Five of the create methods split that stream into buffered position and
 * buffered time streams, which the controllers take as their last two constructor arguments. The
 * linear, VOD and trailer methods pass null in those trailing slots, and the local method takes no
 * streams at all. init must therefore run before any create method.
 */
package com.lormeno.nexx4.android.mobile.playback;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.playback2.CatchupPlayer;
import com.lormeno.nexx4.android.mobile.playback2.CatchupPlayerPresenter;
import com.lormeno.nexx4.android.mobile.playback2.LinearPlayer;
import com.lormeno.nexx4.android.mobile.playback2.LivePlaybackController;
import com.lormeno.nexx4.android.mobile.playback2.LocalPlaybackController;
import com.lormeno.nexx4.android.mobile.playback2.NpltvPlayer;
import com.lormeno.nexx4.android.mobile.playback2.PlayerPresenter;
import com.lormeno.nexx4.android.mobile.playback2.RecordingPlayer;
import com.lormeno.nexx4.android.mobile.playback2.VodPlayerPresenter;
import com.lormeno.nexx4.android.mobile.playback2.VodTrailerPresenter;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import java.util.Date;

public class PlayerFactory {
  private final NexxApiService repository;
  private final SchedulerProvider session;
  private final Analytics graphQlClient;
  /**
   * Stays null until init; every create method hands it to the new controller.
   */
  private l_2<AppState> playerObservable;
  /**
   * Set only in init; while it is null, the five create methods that call map on it throw
   * NullPointerException.
   */
  private Observable<PlaybackProgress> playerSubscription;
  private final SettingsProvider configProvider;
  private final PlaybackListener stateHolder;
  private final DownloadManager downloadManager;

  public PlayerFactory(NexxApiService repository, SchedulerProvider session, SettingsProvider configProvider, Analytics graphQlClient, PlaybackListener stateHolder, DownloadManager downloadManager) {
    this.repository = repository;
    this.session = session;
    this.configProvider = configProvider;
    this.graphQlClient = graphQlClient;
    this.stateHolder = stateHolder;
    this.downloadManager = downloadManager;
  }

  /**
   * Each map call builds a new Observable over the shared player-state stream, so each controller
   * made here gets its own buffered position and buffered time streams.
   */
  public CatchupPlayer createCatchupPlayer(String contentId, String serviceId, Date programStart, double seekPosition, Activity activity, RelativeLayout container) {
    return new CatchupPlayer(
            playerObservable, repository, session, configProvider, graphQlClient, stateHolder,
            activity, container, contentId, serviceId, programStart, seekPosition,
            playerSubscription.map(PlaybackProgress::getBufferedPosition),
            playerSubscription.map(PlaybackProgress::getBufferedTime));
  }

  /**
   * Only create method that passes downloadManager. It takes no progress streams and puts
   * seekPosition after the container rather than before it.
   */
  public PlayerPresenter createLocalPlayer(String contentId, Activity activity, RelativeLayout container, double seekPosition) {
    return new LocalPlaybackController(
            playerObservable, repository, session, configProvider, graphQlClient, stateHolder, downloadManager,
            activity, container, contentId, seekPosition);
  }

  /**
   * Same shape as createCatchupPlayer but without service id, programme start or seek position.
   */
  public LivePlaybackController createLivePlayer(String contentId, Activity activity, RelativeLayout container) {
    return new LivePlaybackController(
            playerObservable, repository, session, configProvider, graphQlClient, stateHolder,
            activity, container, contentId,
            playerSubscription.map(PlaybackProgress::getBufferedPosition),
            playerSubscription.map(PlaybackProgress::getBufferedTime));
  }

  /**
   * startPlaybackPaused fills the slot where the catchup controllers take a seek position.
   */
  public NpltvPlayer createNpltvPlayer(String contentId, String serviceId, Date programStart, boolean startPlaybackPaused, Activity activity, RelativeLayout container) {
    return new NpltvPlayer(
            playerObservable, repository, session, configProvider, graphQlClient, stateHolder,
            activity, container, contentId, serviceId, programStart, startPlaybackPaused,
            playerSubscription.map(PlaybackProgress::getBufferedPosition),
            playerSubscription.map(PlaybackProgress::getBufferedTime));
  }

  /**
   * Passes null for the three trailing constructor arguments, so this controller receives no
   * buffered streams from the factory.
   */
  public LinearPlayer createLinearPlayer(String contentId, String serviceId, Activity activity, RelativeLayout container) {
    return new LinearPlayer(
            playerObservable, repository, session, configProvider, graphQlClient, stateHolder,
            activity, container, contentId, serviceId, null, null, null);
  }

  /**
   * recordingId and channelId fill the content-id and service-id slots used by the other
   * controllers.
   */
  public PlayerPresenter createRecordingPlayer(String recordingId, String channelId, Date programStart, double seekPosition, Activity activity, RelativeLayout container) {
    return new RecordingPlayer(
            playerObservable, repository, session, configProvider, graphQlClient, stateHolder,
            activity, container, recordingId, channelId, programStart, seekPosition,
            playerSubscription.map(PlaybackProgress::getBufferedPosition),
            playerSubscription.map(PlaybackProgress::getBufferedTime));
  }

  /**
   * Takes the same arguments as createCatchupPlayer but builds a CatchupPlayerPresenter.
   */
  public CatchupPlayerPresenter createCatchupPresenter(String contentId, String serviceId, Date programStart, double seekPosition, Activity activity, RelativeLayout container) {
    return new CatchupPlayerPresenter(
            playerObservable, repository, session, configProvider, graphQlClient, stateHolder,
            activity, container, contentId, serviceId, programStart, seekPosition,
            playerSubscription.map(PlaybackProgress::getBufferedPosition),
            playerSubscription.map(PlaybackProgress::getBufferedTime));
  }

  /**
   * videoSource is passed alongside the content id, and the three trailing arguments are null.
   */
  public VodPlayerPresenter createVodPlayer(String contentId, String videoSource, Activity activity, RelativeLayout container, double seekPosition) {
    return new VodPlayerPresenter(
            playerObservable, repository, session, configProvider, graphQlClient, stateHolder,
            activity, container, contentId, videoSource, seekPosition, null, null, null);
  }

  public PlayerPresenter createVodTrailerPlayer(String contentId, Activity activity, RelativeLayout container, double seekPosition) {
    return new VodTrailerPresenter(
            playerObservable, repository, session, configProvider, graphQlClient, stateHolder,
            activity, container, contentId, seekPosition, null, null, null);
  }

  /**
   * Only the first call has effect; later calls, even with a different store, are ignored, so
   * every controller from this factory shares one store and one derived stream.
   * distinctUntilChanged compares whole player states with equals, so a state equal to the
   * previous one never reaches the buffered streams.
   */
  public void init(l_2<AppState> playerObservable) {
    if (this.playerObservable == null) {
      this.playerObservable = playerObservable;
      playerSubscription = d_2.a(playerObservable)
              .map(AppState::getPlayerState).distinctUntilChanged();
    }
  }
}
