/*
 * Enumerates the user actions, each carrying a string key, an icon drawable, a title string
 * resource, the UserEvent to log and an element-name string resource. getAction turns a key string
 * back into its constant by a linear scan, and the getters expose the other four values.
 * ActionFactory switches on these constants to build a handler, so a new constant also needs a
 * case there or the factory returns null for it. Many constants share resources and differ only in
 * their key.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;

import gr.wind.windvision.R;

public enum Action {

  /**
   * Constructor arguments in order: key, icon drawable, title string, logged event, element-name
   * string.
   */
  ADD_TO_FAVOURITES("addToFavourites", R.drawable.icon_action_wishlist, R.string.eventDetails_addToFavourites,
      UserEvent.FAVORISE, R.string.element_add_favorite),
  REMOVE_FROM_FAVOURITES("removeFromFavourites", R.drawable.icon_action_wishlist_remove, R.string.eventDetails_removeFromFavourites,
      UserEvent.DEFAVORISE, R.string.element_remove_favorite),
  /**
   * PLAY_LIVE and PLAY_LIVE_PPV share icon, title, event and element name, so only the key and the
   * enum identity tell them apart.
   */
  PLAY_LIVE("playLive", R.drawable.icon_action_view, R.string.details_viewLiveButton, UserEvent.START, R.string.element_play_live),
  PLAY_LIVE_PPV("playPPV", R.drawable.icon_action_view, R.string.details_viewLiveButton, UserEvent.START, R.string.element_play_live),
  VIEW_EVENT("viewEvent", R.drawable.icon_action_view, R.string.details_viewEventButton, UserEvent.START, R.string.element_play),
  VIEW_RESTART_EVENT("viewRestartEvent", R.drawable.icon_action_restart, R.string.details_viewRestartEventButton, UserEvent.START,
      R.string.element_play),
  VIEW_CATCHUP_EVENT("viewCatchupEvent", R.drawable.icon_action_catchup, R.string.details_viewCatchupEventButton, UserEvent.START,
      R.string.element_play),
  VIEW_RECORDING("viewRecording", R.drawable.icon_action_view, R.string.details_viewRecordingButton, UserEvent.START, R.string.element_play),
  /**
   * Both recording constants log UserEvent.PLAN and share icon and element name; only the key and
   * title differ.
   */
  RECORD_EVENT("recordEvent", R.drawable.icon_action_record, R.string.eventDetails_recordButton, UserEvent.PLAN, R.string.element_record),
  RECORD_SERIES("recordSeries", R.drawable.icon_action_record, R.string.eventDetails_recordSeriesButton, UserEvent.PLAN, R.string.element_record),
  RESUME_EVENT("resumeEvent", R.drawable.icon_action_view, R.string.details_resumeEventButton, UserEvent.START, R.string.element_continue_watching),
  RESTART_EVENT("restartEvent", R.drawable.icon_action_restart, R.string.eventDetails_restartEventButton, UserEvent.START,
      R.string.element_restart),
  RESTART_RECORDING("restartRecording", R.drawable.icon_action_restart, R.string.eventDetails_restartRecordingButton, UserEvent.START,
      R.string.element_restart),
  RESUME_RECORDING("resumeRecording", R.drawable.icon_action_view, R.string.details_resumeRecordingButton, UserEvent.START,
      R.string.element_continue_watching),
  DELETE_RECORDING("deleteRecording", R.drawable.icon_action_delete, R.string.eventDetails_deleteRecordingButton, UserEvent.DELETE,
      R.string.element_delete_recording),
  CANCEL_RECORDING("cancelRecording", R.drawable.icon_action_cancel_recording, R.string.eventDetails_cancelRecordingButton, UserEvent.CANCEL,
      R.string.element_cancel_recording),
  /**
   * The episode variants reuse the icon, event and element name of DELETE_RECORDING and
   * CANCEL_RECORDING, differing only in key and title.
   */
  DELETE_EPISODE_RECORDING("deleteEpisodeRecording", R.drawable.icon_action_delete, R.string.eventDetails_deleteEpisodeRecordingButton, UserEvent.DELETE,
	  R.string.element_delete_recording),
  CANCEL_EPISODE_RECORDING("cancelEpisodeRecording", R.drawable.icon_action_cancel_recording, R.string.eventDetails_cancelEpisodeRecordingButton, UserEvent.CANCEL,
	  R.string.element_cancel_recording),
  /**
   * Logged as UserEvent.CANCEL, the same event as the cancel actions.
   */
  MANAGE_SERIES("manageSeries", R.drawable.icon_action_manage_series, R.string.eventDetails_manageSeriesButton, UserEvent.CANCEL,
	  R.string.element_manage_series),
  /**
   * Setting a reminder is logged as UserEvent.START, while cancelling it is logged as
   * UserEvent.CANCEL.
   */
  SET_REMINDER("setReminder", R.drawable.icon_action_reminder, R.string.details_reminderButton, UserEvent.START, R.string.element_reminder),
  CANCEL_REMINDER("cancelReminder", R.drawable.icon_action_cancel_reminder, R.string.details_cancelReminderButton, UserEvent.CANCEL,
      R.string.element_cancel_reminder),
  RESUME_VOD_ASSET("resumeAsset", R.drawable.icon_action_view, R.string.details_resumeVodAssetButton, UserEvent.START,
      R.string.element_continue_watching),
  RESTART_VOD_ASSET("restartAsset", R.drawable.icon_action_restart, R.string.eventDetails_restartVodAssetButton, UserEvent.START,
      R.string.element_restart),
  VIEW_VOD_ASSET("viewAsset", R.drawable.icon_action_view, R.string.details_viewVodAssetButton, UserEvent.START, R.string.element_play),
  /**
   * The downloaded variants reuse the titles and icons of the streamed VOD constants above, so
   * screens show the same label for both; only the key differs.
   */
  RESUME_DOWNLOADED_VOD_ASSET("resumeDownloadedAsset", R.drawable.icon_action_view, R.string.details_resumeVodAssetButton, UserEvent.START,
      R.string.element_continue_watching),
  RESTART_DOWNLOADED_VOD_ASSET("restartDownloadedAsset", R.drawable.icon_action_restart, R.string.eventDetails_restartVodAssetButton, UserEvent.START,
      R.string.element_restart),
  VIEW_DOWNLOADED_VOD_ASSET("viewDownloadedAsset", R.drawable.icon_action_view, R.string.details_viewVodAssetButton, UserEvent.START,
      R.string.element_play),
  VIEW_TRAILER("viewTrailer", R.drawable.icon_action_trailer, R.string.details_viewTrailer, UserEvent.START, R.string.element_play_trailer),
  HOW_TO_VIEW("howToView", R.drawable.icon_action_view, R.string.details_howToViewButton, UserEvent.START, R.string.element_how_to_view),
  /**
   * Differs from HOW_TO_VIEW only in key and icon.
   */
  HOW_TO_VIEW_PPV("howToViewPPV", R.drawable.icon_action_buy, R.string.details_howToViewButton, UserEvent.START, R.string.element_how_to_view),
  DOWNLOAD("download", R.drawable.icon_action_download, R.string.details_downloadButton, UserEvent.START, R.string.element_download),
  CANCEL_DOWNLOAD("cancelDownload", R.drawable.icon_action_cancel_download, R.string.details_cancelDownloadButton, UserEvent.CANCEL, R.string.element_cancel_download),
  DELETE_DOWNLOAD("deleteDownload", R.drawable.icon_action_downloaded, R.string.details_deleteDownloadButton, UserEvent.DELETE, R.string.element_delete_download);


  /**
   * The key matched by getAction. All keys declared here are distinct, so a lookup is unambiguous;
   * if a duplicate were added, the earlier constant in declaration order would win.
   */
  private final String actionType;
  /**
   * Android resource IDs are stored as plain ints; these three are read by getIconResId,
   * getTitleResId and getElementNameResId.
   */
  private final int actionIconDrawableResId;
  private final int actionTitleStringResId;
  private final UserEvent loggingEvent;
  private final int elementNameResId;

  Action(final String actionType, final int actionIconDrawableResId, final int actionTitleStringResId,
      final UserEvent loggingEvent, final int elementNameResId) {
    this.actionType = actionType;
    this.actionIconDrawableResId = actionIconDrawableResId;
    this.actionTitleStringResId = actionTitleStringResId;
    this.loggingEvent = loggingEvent;
    this.elementNameResId = elementNameResId;
  }

  /**
   * @param type the action type string
   * @return the {@link Action} with that type, or null if there is none
   */
  public static Action getAction(String type) {
    // Walks values() in declaration order and compares with equals, so matching is case-sensitive:
    // "playPPV" returns PLAY_LIVE_PPV but "PlayPPV" returns null. A null type never matches,
    // because equals(null) is false, so it also ends in null.
    for (Action action : Action.values()) {
      if (action.getActionType().equals(type)) {
        return action;
      }
    }
    // Callers must handle null for any unknown key.
    return null;
  }

  public String getActionType() {
    return actionType;
  }

  public int getElementNameResId() {
    return elementNameResId;
  }

  public int getIconResId() {
    return actionIconDrawableResId;
  }

  public UserEvent getLoggingEvent() {
    return loggingEvent;
  }

  public int getTitleResId() {
    return actionTitleStringResId;
  }
}
