package com.lormeno.nexx4.android.mobile.data.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.fragment.ChannelEvent2;
import app.fragment.EntitlementsFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.PlayerGuardEventInfoFragment;
import app.fragment.RecordingPlaybackFragment;

import com.lormeno.nexx4.android.mobile.data.models.Event;

import java.util.Date;

import org.junit.Test;

/** The event a recording plays (RecordingPlayer.applyRecordingInfo) carries each entitlement under its own name. */
public class EventMapperTest {

    /**
     * An event that may only be caught up: the player offers catch-up but no pause, and it is no pay-per-view
     * offer even though the event may be restarted.
     */
    @Test
    public void scheduleItemKeepsEachEntitlementInItsSlot() {
        Event event = EventMapper.fromScheduleItem(scheduleItem(false, true, true), null, null);

        assertFalse(EventMapper.canPauseLiveTV(event));
        assertTrue(event.entitlements().restartTV());
        assertTrue(event.entitlements().catchupTV());
        assertFalse(event.entitlements().payPerViewAvailable());
    }

    /** A recorded event as the PlayRecording answer holds it, with the given entitlements. */
    private static RecordingPlaybackFragment.Event2 scheduleItem(boolean pauseLiveTV, boolean restartTV,
                                                               boolean catchupTV) {
        Date start = new Date(1_700_000_000_000L);
        Date end = new Date(start.getTime() + 3_600_000L);
        EntitlementsFragment fragment = new EntitlementsFragment("EventEntitlements", "entitlements:e1", pauseLiveTV,
                restartTV, catchupTV, end, false, end, false);
        ParentalRatingInfo rating = new ParentalRatingInfo("ParentalRating", "pr-all", "K", 0, false);
        ChannelEvent2 event = new ChannelEvent2("Event", "e1", "Recorded", start, end, false, false,
                new ChannelEvent2.EventEntitlements("EventEntitlements",
                        new ChannelEvent2.EventEntitlements.Fragments(fragment)),
                new ChannelEvent2.ParentalRating2("ParentalRating", new ChannelEvent2.ParentalRating2.Fragments(rating)),
                null, null, null);
        PlayerGuardEventInfoFragment guard = new PlayerGuardEventInfoFragment("Event", "e1", false, false, null,
                new PlayerGuardEventInfoFragment.ParentalRating("ParentalRating",
                        new PlayerGuardEventInfoFragment.ParentalRating.Fragments(rating)), null, start, end);
        return new RecordingPlaybackFragment.Event2("Event", null, new RecordingPlaybackFragment.Event2.Fragments(event, guard));
    }
}
