/*
 * Plays a recording from its beginning, for either a broadcast event with a recording or a
 * recording item. isValidAction checks recording completion for events, and for recording items it
 * checks for a non-failed status and a start time that has already passed. executeAction reads the
 * title, recording asset id and an Event from the base-class detail item, starts recording
 * playback at 0 and logs a PLAY UI action. The item's type string picks the branch and the cast,
 * so it must match the runtime class.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.content.Context;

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

import app.type.RecordingStatus;
import app.util.clock.Clock;

public class ViewRecordingActionHandler extends BaseActionHandler {

    private final Analytics loggingManager;

    public ViewRecordingActionHandler(Context context, Analytics loggingManager, Action action) {
        super(action, context);
        this.loggingManager = loggingManager;
    }

    @Override
    public void executeAction() {

        // All values start null, so an unknown item type leaves the guard below false and nothing
        // is played or logged.
        String title = null;
        String assetId = null;
        Event event = null;
        switch (getDetailScreenInfo().getType()) {
            case "EVENT_DETAILS":
                EventDetails eventDetails = (EventDetails) getDetailScreenInfo();
                title = EventDetailsHelper.getTitle(eventDetails);
                assetId = EventDetailsHelper.getRecordingAssetId(eventDetails.eventDetailsFragment());
                event = EventDetailsHelper.toEvent(eventDetails);
                break;
            case "RECORDING_DETAILS":
                RecordingDetails recordingDetails = (RecordingDetails) getDetailScreenInfo();
                title = RecordingHelper.getRecordingName(recordingDetails);
                assetId = RecordingHelper.getRecordingAssetId(recordingDetails.recordingDetailsFragment());
                event = RecordingHelper.toEvent(recordingDetails);
                break;
            default:
                break;
        }

        // Only title and asset id gate playback; the event is used only for analytics and may be
        // null there. The start offset is fixed at 0 ms, while the resume handlers pass a bookmark
        // converted from seconds.
        if (title != null && assetId != null) {
            PlayerActivity.startRecordingPlayback(context, title, assetId, 0L, true);
            loggingManager.setCurrentContent(event);
            TrackingEvent viewTrackingEvent = TrackingEvent
                    .create(
                            ScreenName.DetailedInfo,
                            ScreenName.FSV,
                            UserActionType.SELECT.getTriggerName(),
                            ContentType.action,
                            context.getResources().getString(getAction().getElementNameResId()),
                            null,
                            null,
                            event);
            loggingManager.logUiAction(UserEvent.PLAY, viewTrackingEvent, false);
        }

    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {

        switch (detailScreenInfoItem.getType()) {
            case "EVENT_DETAILS":
                EventDetails eventDetails = (EventDetails) detailScreenInfoItem;

                // Events need entitlements and at least one recording, and only then does
                // completion decide. An event whose recording has not completed therefore returns
                // false.
                if (eventDetails.entitlements() != null
                        && ProgramStateHelper.hasRecordings(eventDetails.personalEventInfo())) {
                    return ProgramStateHelper.isRecordingCompleted(eventDetails.personalEventInfo());
                }
                return false;
            case "RECORDING_DETAILS":
                RecordingDetails recordingDetails = (RecordingDetails) detailScreenInfoItem;

                // Recording items qualify when their status is not FAILED and the current clock
                // time is after the recording fragment's start. A started, non-failed recording
                // qualifies even before it finishes, while one scheduled for later does not.
                return recordingDetails.recordingDetailsFragment().fragments().recordingFragment().status() != RecordingStatus.FAILED
                        && Clock
                        .getDate()
                        .after(recordingDetails.recordingDetailsFragment().fragments().recordingFragment().start());

            default:
                return false;
        }
    }
}
