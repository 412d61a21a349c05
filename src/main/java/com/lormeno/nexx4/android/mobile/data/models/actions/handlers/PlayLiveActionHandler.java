/*
 * Decides whether a detail screen may offer live or pay-per-view playback and, when run, starts
 * the player and logs analytics. isValidAction collects channel entitlements from event or
 * recording details, and event entitlements from event details only. It then checks the flag that
 * matches the configured Action. executeAction gets a title and an Event from the item, launches
 * PlayerActivity, then logs a content view and a UI action.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.events.RecordingHelper;
import com.lormeno.nexx4.android.mobile.data.events.ReminderHelper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.ReminderEventDetails;
import com.lormeno.nexx4.android.mobile.data.playback.ChannelEventUtils;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;

import app.fragment.ChannelInfoFragment;
import app.fragment.EntitlementsFragment;
import app.util.clock.Clock;

/**
 * Handles the action 'opening' the live tv / ppv player
 */
public class PlayLiveActionHandler extends BaseActionHandler {
    private final Analytics loggingManager;

    public PlayLiveActionHandler(Context context, Analytics loggingManager, Action currentAction) {
        super(currentAction, context);
        this.loggingManager = loggingManager;
    }

    /**
     * PLAY_LIVE needs the channel's liveTV flag. PLAY_LIVE_PPV needs the event's ppvTV flag and
     * the current Clock time inside the event. Any other action, item type or missing entitlement
     * gives false.
     */
    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {

        EntitlementsFragment entitlements = null;
        ChannelInfoFragment.Entitlements2 channelEntitlements = null;
        switch (detailScreenInfoItem.getType()) {
            case "EVENT_DETAILS":
                EventDetails epgEvent = (EventDetails) detailScreenInfoItem;
                if (epgEvent.channelInfo() != null) {
                    channelEntitlements = epgEvent.channelInfo().getEntitlements();
                }
                if (epgEvent.entitlements() != null) {
                    entitlements = epgEvent.entitlements().getFragments().getEntitlementsFragment();
                }
                break;
            case "RECORDING_DETAILS":
                RecordingDetails recording = (RecordingDetails) detailScreenInfoItem;
                // Recording details supply no event entitlements, so PLAY_LIVE_PPV is never valid
                // for them.
                if (recording.recordingDetailsFragment().channel() != null) {
                    channelEntitlements = recording.recordingDetailsFragment().channel().fragments().channelInfoFragment().getEntitlements();
                }
                break;
            default:
                break;
        }

        if (getAction().equals(Action.PLAY_LIVE) && channelEntitlements != null) {
            return channelEntitlements.getLiveTV();
        }
        if (getAction().equals(Action.PLAY_LIVE_PPV) && entitlements != null) {
            // This cast holds because entitlements is set only in the EVENT_DETAILS branch.
            EventDetails epgEvent = (EventDetails) detailScreenInfoItem;
            return entitlements.getPpvTV() && ChannelEventUtils.isWithinEvent(epgEvent.channelEventFragment(), Clock.getDate());
        }
        return false;

    }

    /**
     * Accepts reminder details as well as event and recording details, though isValidAction has no
     * branch for reminders. A type that gives no title leaves eventName null, so nothing is
     * started or logged.
     */
    @Override
    public void executeAction() {
        String eventName = null;
        Event event = null;
        switch (getDetailScreenInfo().getType()) {
            case "EVENT_DETAILS":
                EventDetails epgEvent = (EventDetails) getDetailScreenInfo();
                eventName = EventDetailsHelper.getTitle(epgEvent);
                event = EventDetailsHelper.toEvent(epgEvent);
                break;
            case "REMINDER_EVENT_DETAILS":
                ReminderEventDetails epgEventLiveTV = (ReminderEventDetails) getDetailScreenInfo();
                eventName = ReminderHelper.getEventTitle(epgEventLiveTV);
                event = ReminderHelper.toEvent(epgEventLiveTV);
                break;
            case "RECORDING_DETAILS":
                RecordingDetails recording = (RecordingDetails) getDetailScreenInfo();
                eventName = RecordingHelper.getRecordingName(recording);
                event = RecordingHelper.toEvent(recording);
                break;
            default:
                break;
        }

        if (eventName != null) {
            PlayerActivity.start(context, eventName, true, null, null);
            loggingManager.logContentView(event);
            // The tracking event records a move from DetailedInfo to FSV with the SELECT trigger.
            // Both logging calls get the same Event built above.
            TrackingEvent trackingEvent = TrackingEvent.create(ScreenName.DetailedInfo, ScreenName.FSV,
                                                   UserActionType.SELECT.getTriggerName(), null, null, null, null,
                                                   event);
            loggingManager.logUiAction(UserEvent.PLAY_LIVE, trackingEvent, false);
        }
    }
}
