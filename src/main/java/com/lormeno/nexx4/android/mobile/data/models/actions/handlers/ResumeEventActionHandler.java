/*
 * Offers a resume action for broadcast events and recordings that starts playback from the stored
 * catch-up bookmark. isValidAction decides from entitlement windows and helper data whether the
 * action applies to a detail item. executeAction then reads the item held by the base class
 * through getDetailScreenInfo, extracts the title, catch-up asset id, bookmark and an Event,
 * launches event playback in PlayerActivity and logs the selection through Analytics. Both methods
 * branch on the item's type string, and each string case casts to the matching details class, so
 * the string and the runtime class must agree.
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

public class ResumeEventActionHandler extends BaseActionHandler {

    /**
     * Used only after playback has been started, first to set the current content and then to log
     * the UI action.
     */
    private final Analytics loggingManager;

    public ResumeEventActionHandler(Context context, Analytics loggingManager, Action action) {
        super(action, context);
        this.loggingManager = loggingManager;
    }

    @Override
    public void executeAction() {
        // All four values start null, so an unknown type falls through the default branch and
        // leaves the guard below false, which skips both playback and logging.
        String title = null;
        String assetId = null;
        Event event = null;
        Integer resumeTime = null;
        switch (getDetailScreenInfo().getType()) {
            case "EVENT_DETAILS":
                EventDetails eventDetails = (EventDetails) getDetailScreenInfo();
                assetId = EventDetailsHelper.getCatchUpAssetId(eventDetails.eventDetailsFragment());
                title = EventDetailsHelper.getTitle(eventDetails);
                resumeTime = EventDetailsHelper.getCatchUpBookmark(eventDetails.eventDetailsFragment());
                event = EventDetailsHelper.toEvent(eventDetails);
                break;
            case "RECORDING_DETAILS":
                RecordingDetails recordingDetails = (RecordingDetails) getDetailScreenInfo();
                assetId = RecordingHelper.getCatchUpAssetId(recordingDetails.recordingDetailsFragment());
                title = RecordingHelper.getRecordingName(recordingDetails);
                resumeTime = RecordingHelper.getCatchUpBookmark(recordingDetails.recordingDetailsFragment());
                event = RecordingHelper.toEvent(recordingDetails);
                break;
            default:
                break;
        }

        // Title, asset id and event are all required because startEventPlayback also takes the
        // event's start and end. A missing bookmark alone does not block playback. Seconds become
        // milliseconds through a long cast before multiplying, so 95 s becomes 95000 ms, and a
        // null bookmark starts at 0.
        if (title != null && assetId != null && event != null) {
            PlayerActivity.startEventPlayback(context,
                    title,
                    assetId,
                    resumeTime != null ? (long) resumeTime * 1000L : 0L,
                    event.start(),
                    event.end(),
                    true);
            loggingManager.setCurrentContent(event);
            // Recorded as a move from the DetailedInfo screen to FSV and labelled with the
            // localised string for this action's element name.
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
                    // Valid when the catch-up window (catch-up entitlement, event start and end,
                    // and the catch-up availability limit) or the restart window (restart
                    // entitlement with start and end) is open, and the channel event also resolves
                    // to a channel number. Without entitlements the branch returns false before
                    // reading them.
                    return (ProgramStateHelper.isCatchUpWindowOpen(
                            eventDetails.entitlements().fragments().entitlementsFragment().catchupTV(),
                            eventDetails.channelEventFragment().start(),
                            eventDetails.channelEventFragment().end(),
                            eventDetails.entitlements().fragments().entitlementsFragment().getCatchupTVAvailableUntil())
                            || ProgramStateHelper.isRestartWindowOpen(
                            eventDetails.entitlements().fragments().entitlementsFragment().restartTV(),
                            eventDetails.channelEventFragment().start(),
                            eventDetails.channelEventFragment().end()))
                            && ProgramStateHelper.getChannelNumber(eventDetails.channelEventFragment()) != null;
                }
                return false;
            case "RECORDING_DETAILS":
                RecordingDetails recordingDetails = (RecordingDetails) detailScreenInfoItem;

                // Recordings need an open catch-up or restart window and also a non-null catch-up
                // bookmark, so a recording with no saved position is not offered here, even though
                // executeAction would fall back to 0.
                return (RecordingHelper.isCatchUpWindowOpen(recordingDetails.recordingDetailsFragment())
                        || RecordingHelper.isRestartWindowOpen(recordingDetails.recordingDetailsFragment()))
                        && RecordingHelper.getCatchUpBookmark(recordingDetails.recordingDetailsFragment()) != null;

            default:
                return false;
        }
    }
}
