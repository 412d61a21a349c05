/*
 * Helpers for reminder event details: they read the channel id to play, convert the reminder event
 * into an Event, and look at the first of its recordings. toEvent reads series, episode and
 * channel info only when present, and passes zeros, false and nulls for the rest.
 */
package com.lormeno.nexx4.android.mobile.data.events;

import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.ReminderEventDetails;

import app.fragment.MetadataFragment;
import app.fragment.ReminderEventDetailsFragment;

import java.util.List;

public class ReminderHelper {
  /**
   * The id of the event's channel, which the player is started with. Catches any exception, not
   * only null links, and returns null.
   */
  public static String getEventTitle(ReminderEventDetails event) {
    try {
      return event.event().getChannel().getFragments().getReminderChannelFragment().getFragments()
          .getChannelInfoFragment().getId();
    } catch (Exception e) {
      return null;
    }
  }

  public static Event toEvent(ReminderEventDetails event) {
    ReminderEventDetailsFragment reminderEvent = event.event();
    MetadataFragment metaData = reminderEvent.getMetadata().getFragments().getMetadataFragment();
    // getMetadata is read without a check, so the reminder event must carry metadata.
    return Event.create(reminderEvent.getFragments().getEventFragment(), null, null, 0, 0,
        metaData.getSeriesInfo() != null ? metaData.getSeriesInfo().getFragments().getSeriesInfoFragment() : null,
        metaData.getEpisodeInfo() != null ? metaData.getEpisodeInfo().getFragments().getEpisodeInfoFragment() : null,
        false,
        reminderEvent.getChannel() != null ? reminderEvent.getChannel().getFragments().getReminderChannelFragment()
            .getFragments().getChannelInfoFragment() : null,
        null);
  }

  /**
   * Returns the first recording, or null when the info is null or its list is null or empty.
   */
  public static ReminderEventDetailsFragment.Recording getFirstEntry(
      ReminderEventDetailsFragment.PersonalEventInfo personalEventInfo) {
    if (personalEventInfo != null) {
      List<ReminderEventDetailsFragment.Recording> recordings = personalEventInfo
          .getRecordings();
      if (recordings != null && !recordings.isEmpty()) {
        return recordings.get(0);
      }
    }
    return null;
  }

  /**
   * True only with at least one recording; null info or a null list gives false.
   */
  public static boolean hasEntries(ReminderEventDetailsFragment.PersonalEventInfo event) {
    return event != null && event.getRecordings() != null && event.getRecordings().size() > 0;
  }
}
