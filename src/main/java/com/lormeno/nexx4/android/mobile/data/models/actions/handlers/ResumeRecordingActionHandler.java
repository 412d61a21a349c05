/*
 * Offers a resume action for recorded content that starts playback at the recording bookmark
 * rather than the catch-up one. isValidAction gates the action per item type. executeAction pulls
 * the title, recording asset id, bookmark and Event from the base-class detail item, starts
 * recording playback in PlayerActivity and logs a CONTINUE_WATCHING UI action. The item's type
 * string selects both the branch and the cast target, so the two must agree.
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

public class ResumeRecordingActionHandler extends BaseActionHandler {

    private final Analytics loggingManager;

    public ResumeRecordingActionHandler(Context context, Analytics loggingManager, Action action) {
        super(action, context);
        this.loggingManager = loggingManager;
    }

    @Override
    public void executeAction() {
        // All values start null, so an unrecognised item type leaves title and asset id null and
        // the guard below skips playback and logging.
        String title = null;
        String assetId = null;
        Event event = null;
        Integer resumeTime = null;
        switch (getDetailScreenInfo().getType()) {
            case "EVENT_DETAILS":
                EventDetails eventDetails = (EventDetails) getDetailScreenInfo();

                title = EventDetailsHelper.getTitle(eventDetails);
                assetId = EventDetailsHelper.getRecordingAssetId(eventDetails.eventDetailsFragment());
                resumeTime = EventDetailsHelper.getRecordingBookmark(eventDetails.eventDetailsFragment());
                event = EventDetailsHelper.toEvent(eventDetails);
                break;
            case "RECORDING_DETAILS":
                RecordingDetails recordingDetails = (RecordingDetails) getDetailScreenInfo();

                title = RecordingHelper.getRecordingName(recordingDetails);
                assetId = RecordingHelper.getRecordingAssetId(recordingDetails.recordingDetailsFragment());
                resumeTime = RecordingHelper.getRecordingBookmark(recordingDetails.recordingDetailsFragment());
                event = RecordingHelper.toEvent(recordingDetails);
                break;
            default:
                break;
        }

        // Only title and asset id gate playback, because startRecordingPlayback takes no start or
        // end time. The event is therefore not required and may still be null when it is handed to
        // setCurrentContent and TrackingEvent.create. Bookmark seconds are widened to long before
        // the multiplication by 1000: 120 s gives 120000 ms, and null gives 0.
        if (title != null && assetId != null) {
            PlayerActivity.startRecordingPlayback(context,
                    title,
                    assetId,
                    resumeTime != null ? (long) resumeTime * 1000L : 0L,
                    true);
            loggingManager.setCurrentContent(event);
            // Logged as a move from DetailedInfo to FSV and labelled with the string resource for
            // this action's element name.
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
            loggingManager.logUiAction(UserEvent.CONTINUE_WATCHING, viewTrackingEvent, false);
        }

    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {

        switch (detailScreenInfoItem.getType()) {
            case "EVENT_DETAILS":
                EventDetails eventDetails = (EventDetails) detailScreenInfoItem;

                if (eventDetails.entitlements() != null) {
                    // For events, entitlements must be present, and the personal event info must
                    // show a completed recording whose first recording resolves to a channel
                    // number. The && chain stops at the first false condition.
                    return ProgramStateHelper.hasRecordings(eventDetails.personalEventInfo())
                            && ProgramStateHelper.isRecordingCompleted(eventDetails.personalEventInfo())
                            && eventDetails.personalEventInfo() != null
                            && ProgramStateHelper.getFirstRecordingChannelNumber(eventDetails.personalEventInfo()) != null;
                }
                return false;
            case "RECORDING_DETAILS":
                RecordingDetails recordingDetails = (RecordingDetails) detailScreenInfoItem;

                // Recording items qualify when their status is not FAILED and a recording bookmark
                // exists. Unlike the event branch, completion is not checked here.
                return recordingDetails.recordingDetailsFragment().fragments().recordingFragment().status() != RecordingStatus.FAILED
                        && RecordingHelper.getRecordingBookmark(recordingDetails.recordingDetailsFragment()) != null
                        ;

            default:
                return false;
        }
    }
}
