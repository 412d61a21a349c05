/*
 * Restarts playback of a broadcast event or recording in the player from the detail screen.
 * executeAction gathers a title, channel id, Event and start offset from the detail item, opens
 * PlayerActivity only when the first three were all found, then logs a content view and a RESTART
 * UI action. isValidAction offers restart for events whose catch-up or restart window is open and
 * for recordings that are playable or live now.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.events.RecordingHelper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;

public class RestartActionHandler extends BaseActionHandler {

  private final SettingsProvider nexxConfiguration;
  private final Analytics loggingManager;

  public RestartActionHandler(Context context,
      Analytics loggingManager, SettingsProvider nexxConfiguration,
      Action action) {
    super(action, context);
    this.nexxConfiguration = nexxConfiguration;
    this.loggingManager = loggingManager;
  }

  @Override
  public void executeAction() {
    // Offset in milliseconds passed to the player; it stays 0 for recordings and for events
    // without a usable start-over position.
    long startPosition = 0;
    String title = null;
    String channelId = null;
    Event event = null;
    switch (getDetailScreenInfo().getType()) {
      case "EVENT_DETAILS":
        EventDetails eventDetails = (EventDetails) getDetailScreenInfo();
        // For events the channel id is the value EventDetailsHelper.getSeasonTitle returns for the
        // fragment.
        channelId = EventDetailsHelper.getSeasonTitle(
            eventDetails.eventDetailsFragment());
        title = EventDetailsHelper.getTitle(eventDetails);
        event = EventDetailsHelper.toEvent(eventDetails);
        // The start-over offset is applied only when isContinuousPlayEnabled() is true and the event
        // has a position.
        if (nexxConfiguration.isContinuousPlayEnabled() && event.startOverPlaybackStartPosition() != null) {
          // Converts seconds to milliseconds in long arithmetic, e.g. a position of 90 gives
          // 90000; the 1000L keeps large values from overflowing int.
          startPosition = event.startOverPlaybackStartPosition().intValue() * 1000L;
        }
        break;

      case "RECORDING_DETAILS":
        RecordingDetails recordingDetails = (RecordingDetails) getDetailScreenInfo();
        channelId = RecordingHelper.getChannelId(recordingDetails.recordingDetailsFragment());
        title = RecordingHelper.getRecordingName(recordingDetails);
        event = RecordingHelper.toEvent(recordingDetails);
        break;
    }

    // Any missing value skips both playback and logging; unknown detail types end here with all
    // three null.
    if (title != null && channelId != null && event != null) {
      // Passes the event's start and end together with the computed offset.
      PlayerActivity
          .startEventPlayback(context, title, channelId, startPosition, event.start(), event.end(), true);
      loggingManager.logContentView(event);
      // Tracked with DetailedInfo as source, ScreenName.FSV as target and the action's element
      // name as label.
      TrackingEvent trackingEvent = TrackingEvent.create(
          ScreenName.DetailedInfo,
          ScreenName.FSV,
          UserActionType.SELECT.getTriggerName(),
          ContentType.action,
          context.getResources().getString(getAction().getElementNameResId()),
          null,
          null,
          event);
      loggingManager
            .logUiAction(UserEvent.RESTART, trackingEvent, false);
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {
    switch (detailScreenInfoItem.getType()) {
      case "EVENT_DETAILS":
        EventDetails eventDetails = (EventDetails) detailScreenInfoItem;
        // Without entitlements the action is hidden; otherwise either an open catch-up window
        // (catchupTV flag, event start and end, available-until time) or an open restart window
        // (restartTV flag, start and end) is enough.
        return eventDetails.entitlements() != null &&
            (ProgramStateHelper.isCatchUpWindowOpen(
                eventDetails.entitlements()
                    .fragments().entitlementsFragment().catchupTV(),
                eventDetails.channelEventFragment().start(),
                eventDetails.channelEventFragment().end(),
                eventDetails.entitlements().fragments().entitlementsFragment().getCatchupTVAvailableUntil()) ||
                ProgramStateHelper.isRestartWindowOpen(
                    eventDetails.entitlements()
                        .fragments().entitlementsFragment().restartTV(),
                    eventDetails.channelEventFragment().start(),
                    eventDetails.channelEventFragment().end()));

      case "RECORDING_DETAILS":
        RecordingDetails recordingDetails = (RecordingDetails) detailScreenInfoItem;
        return RecordingHelper.isPlayable(recordingDetails.recordingDetailsFragment()) ||
          RecordingHelper.isLiveNow(recordingDetails.recordingDetailsFragment());

      default:
        return false;
    }
  }
}
