/*
 * Turns an Action into a newly constructed BaseActionHandler, passing each handler only the
 * collaborators its constructor takes. The six collaborators are set once through the constructor
 * and shared by every handler this factory creates. The public entry point delegates to a private
 * switch, and each call builds a fresh handler, so nothing is cached between calls. The action
 * itself is passed into every handler, so constants that share a handler class can still be told
 * apart inside it.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.AddToFavouritesActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.CancelDownloadActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.CancelRecordingActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.CancelReminderActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.DeleteDownloadActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.DeleteRecordingActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.DownloadActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.HowToViewActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.ManageSeriesActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.PlayLiveActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.RecordEventActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.RecordSeriesActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.RemoveFromFavouritesActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.RestartActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.ResumeDownloadActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.ResumeEventActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.ResumeRecordingActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.ResumeVodAssetActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.SetReminderActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.ViewDownloadActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.ViewRecordingActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.ViewTrailerActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.ViewVodAssetActionHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import timber.log.Timber;

public class ActionFactory {

  /**
   * Passed only to the recording, series, reminder, favourite and download handlers.
   */
  private final l_2<AppState> store;
  private final SchedulerProvider schedulerProvider;
  /**
   * Passed to the handlers for recording, series, reminder and favourite actions.
   */
  private final NexxApiService dataManager;
  private final Analytics loggingManager;
  /**
   * Passed to the streamed VOD, downloaded VOD and download handlers.
   */
  private final DownloadManager downloadManager;
  /**
   * Passed to RestartActionHandler and to the recording, series and reminder handlers.
   */
  private final SettingsProvider nexxConfiguration;

  public ActionFactory(l_2<AppState> store, SchedulerProvider schedulerProvider, NexxApiService dataManager, Analytics loggingManager,
      DownloadManager downloadManager, SettingsProvider nexxConfiguration) {
    this.store = store;
    this.schedulerProvider = schedulerProvider;
    this.dataManager = dataManager;
    this.loggingManager = loggingManager;
    this.downloadManager = downloadManager;
    this.nexxConfiguration = nexxConfiguration;
  }

  /**
   * Each of the Action constants declared in this document has a case, so the default branch is
   * reached only by a constant added to Action without a case here. A null action throws
   * NullPointerException when the switch evaluates it.
   */
  private BaseActionHandler getActionHandler(Context context, Action action) {
    switch (action) {
      // Both live constants map to one handler class; it receives the action to tell them apart.
      case PLAY_LIVE:
      case PLAY_LIVE_PPV:
        return new PlayLiveActionHandler(context, loggingManager, action);
      // These three view constants and RESTART_EVENT below all map to RestartActionHandler.
      case VIEW_EVENT:
      case VIEW_CATCHUP_EVENT:
      case VIEW_RESTART_EVENT:
        return new RestartActionHandler(context, loggingManager, nexxConfiguration, action);
      case RECORD_EVENT:
        return new RecordEventActionHandler(context, store, schedulerProvider, dataManager, loggingManager, nexxConfiguration, action);
      case RECORD_SERIES:
        return new RecordSeriesActionHandler(context, store, schedulerProvider, dataManager, loggingManager, nexxConfiguration, action);
      case MANAGE_SERIES:
        return new ManageSeriesActionHandler(context, store, schedulerProvider, dataManager, loggingManager, nexxConfiguration, action);
      case RESUME_EVENT:
        return new ResumeEventActionHandler(context, loggingManager, action);
      case RESTART_EVENT:
        return new RestartActionHandler(context, loggingManager, nexxConfiguration, action);
      case VIEW_RECORDING:
        return new ViewRecordingActionHandler(context, loggingManager, action);
      case CANCEL_RECORDING:
        // The cancel and delete recording cases differ from their episode counterparts only in the
        // boolean argument: false here and true for the episode constant.
        return new CancelRecordingActionHandler(context, store, schedulerProvider, dataManager, loggingManager, nexxConfiguration, false, action);
      case CANCEL_EPISODE_RECORDING:
        return new CancelRecordingActionHandler(context, store, schedulerProvider, dataManager, loggingManager, nexxConfiguration, true, action);
      case DELETE_RECORDING:
        return new DeleteRecordingActionHandler(context, store, schedulerProvider, dataManager, loggingManager, nexxConfiguration, false, action);
      case DELETE_EPISODE_RECORDING:
        return new DeleteRecordingActionHandler(context, store, schedulerProvider, dataManager, loggingManager, nexxConfiguration, true, action);
      case RESUME_RECORDING:
        return new ResumeRecordingActionHandler(context, loggingManager, action);
      // RESTART_RECORDING reuses ViewRecordingActionHandler; the passed action is the only thing
      // that distinguishes it from VIEW_RECORDING.
      case RESTART_RECORDING:
        return new ViewRecordingActionHandler(context, loggingManager, action);
      case VIEW_VOD_ASSET:
        return new ViewVodAssetActionHandler(context, loggingManager, downloadManager, action);
      case RESUME_VOD_ASSET:
        return new ResumeVodAssetActionHandler(context, loggingManager, downloadManager, action);
      // RESTART_VOD_ASSET reuses ViewVodAssetActionHandler, and RESTART_DOWNLOADED_VOD_ASSET below
      // likewise reuses ViewDownloadActionHandler.
      case RESTART_VOD_ASSET:
        return new ViewVodAssetActionHandler(context, loggingManager, downloadManager, action);
      case VIEW_DOWNLOADED_VOD_ASSET:
        return new ViewDownloadActionHandler(context, loggingManager, downloadManager, action);
      case RESUME_DOWNLOADED_VOD_ASSET:
        return new ResumeDownloadActionHandler(context, loggingManager, downloadManager, action);
      case RESTART_DOWNLOADED_VOD_ASSET:
        return new ViewDownloadActionHandler(context, loggingManager, downloadManager, action);
      case VIEW_TRAILER:
        // This handler and HowToViewActionHandler take the action before loggingManager, unlike
        // the other handlers, so keep that argument order if these calls are edited.
        return new ViewTrailerActionHandler(context, action, loggingManager);
      case HOW_TO_VIEW:
      case HOW_TO_VIEW_PPV:
        return new HowToViewActionHandler(context, action, loggingManager);
      case SET_REMINDER:
        return new SetReminderActionHandler(context, store, schedulerProvider, dataManager, loggingManager, nexxConfiguration, action);
      case CANCEL_REMINDER:
        return new CancelReminderActionHandler(context, store, schedulerProvider, dataManager, loggingManager, nexxConfiguration, action);
      case ADD_TO_FAVOURITES:
        return new AddToFavouritesActionHandler(context, store, schedulerProvider, dataManager, loggingManager, action);
      case REMOVE_FROM_FAVOURITES:
        return new RemoveFromFavouritesActionHandler(context, store, schedulerProvider, dataManager, loggingManager, action);
      case DOWNLOAD:
        // The download handler gets the store and downloadManager but not dataManager or the
        // scheduler.
        return new DownloadActionHandler(context, store, loggingManager, downloadManager, action);
      case CANCEL_DOWNLOAD:
        return new CancelDownloadActionHandler(context, loggingManager, downloadManager, action);
      case DELETE_DOWNLOAD:
        return new DeleteDownloadActionHandler(context, loggingManager, downloadManager, action);
      default:
        // Logs the action's key at debug level and returns null instead of throwing.
        Timber.d("Action %s is not yet supported", action.getActionType());
        return null;
    }
  }

  /**
   * Returns whatever the private switch returns, including null for an unsupported action, so
   * callers must check for null before using the handler.
   */
  public BaseActionHandler getActionHandlerForDetailScreen(Context context, Action action) {
    return getActionHandler(context, action);
  }

  /**
   * Returns the same Analytics instance that every handler built here receives.
   */
  public Analytics getLoggingManager() {
    return loggingManager;
  }
}
