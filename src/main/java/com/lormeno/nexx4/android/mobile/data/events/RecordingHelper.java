/*
 * Static helpers that read values from recording-details query fragments: playback ids and
 * bookmarks, episode and series info, conversion to Event, status icons and time-window checks.
 * Most getters that walk long chains catch NullPointerException and return null. The playback and
 * window checks compare the channel event's times and entitlements with Clock.getDate().
 * getStatusIcons turns the event entitlements into an Entitlements value and hands it to
 * RecordingStatusHelper.buildStatusIcons, which decides the icons.
 */
package com.lormeno.nexx4.android.mobile.data.events;

import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.data.models.Entitlements;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;

import app.fragment.ChannelEvent2;
import app.fragment.EpisodeInfoFragment;
import app.fragment.EventRecordingFragment;
import app.fragment.RecordingDetailsFragment;
import app.fragment.SeriesInfoFragment;
import app.fragment.EntitlementsFragment;

import app.util.clock.Clock;

import java.util.Date;
import java.util.List;

public class RecordingHelper {
  /**
   * Returns the bookmark position of the personal recording info, not a season number from
   * metadata.
   */
  public static Integer getSeasonNumber(RecordingDetailsFragment recording) {
    // Null when there is no event recording fragment or no bookmark. The personal recording info
    // is dereferenced without a check.
    return recording.getFragments().getEventRecordingFragment() != null
        && recording.getFragments().getEventRecordingFragment().personalRecordingInfo().getFragments()
            .getPersonalRecordingInfo().getBookmark() != null
        ? recording.getFragments().getEventRecordingFragment().personalRecordingInfo().getFragments()
            .getPersonalRecordingInfo().getBookmark().getFragments().getBookmarkInfo().getPosition()
        : null;
  }

  /**
   * The id of the recording's channel, which the player is started with; falls back to the raw
   * channel id when the channel cannot be reached.
   */
  public static String getRecordingName(RecordingDetails recording) {
    // The fallback reads recording too, so recording itself must be non-null.
    try {
      return recording.recordingDetailsFragment().getChannel().getFragments().getChannelInfoFragment().getId();
    } catch (NullPointerException e) {
      return recording.channelId();
    }
  }

  /**
   * Episode info from the recorded event's metadata; any missing link gives null.
   */
  public static EpisodeInfoFragment getRecordingInfo(RecordingDetailsFragment recording) {
    try {
      return recording.getEvent().getEventMetadata().getFragments().getDetailMetaDataFragment().getFragments()
          .getMetadataFragment().getEpisodeInfo().getFragments().getEpisodeInfoFragment();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Same chain as getRecordingInfo, ending in the title.
   */
  public static String getRecordingEpisodeTitle(RecordingDetailsFragment recording) {
    try {
      return recording.getEvent().getEventMetadata().getFragments().getDetailMetaDataFragment().getFragments()
          .getMetadataFragment().getEpisodeInfo().getFragments().getEpisodeInfoFragment().getTitle();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Builds the Event through ProgramStateHelper.createEvent with the channel event fragment, the
   * channel info when a channel is present, and the metadata's series and episode info. The
   * start-over slot is null, unlike in the event-details toEvent.
   */
  public static Event toEvent(RecordingDetails recording) {
    return ProgramStateHelper
        .createEvent(recording.channelEventFragment(),
            null,
            recording.recordingDetailsFragment().getChannel() != null
                ? recording.recordingDetailsFragment().getChannel().getFragments().getChannelInfoFragment() : null,
            getChannelInfo(recording.recordingDetailsFragment()),
            getRecordingInfo(recording.recordingDetailsFragment()),
            null,
            null,
            null);
  }

  /**
   * Evaluates the same expression as getSeasonNumber, so both return the bookmark position of the
   * personal recording info, or null without an event recording fragment or bookmark.
   */
  public static Integer getEpisodeNumber(RecordingDetailsFragment recording) {
    return recording.getFragments().getEventRecordingFragment() != null
        && recording.getFragments().getEventRecordingFragment().personalRecordingInfo().getFragments()
            .getPersonalRecordingInfo().getBookmark() != null
        ? recording.getFragments().getEventRecordingFragment().personalRecordingInfo().getFragments()
            .getPersonalRecordingInfo().getBookmark().getFragments().getBookmarkInfo().getPosition()
        : null;
  }

  /**
   * Returns the id of the recorded channel event, not of a channel; null when a link is missing.
   */
  public static String getChannelId(RecordingDetailsFragment recording) {
    try {
      return recording.getEvent().getFragments().getChannelEventFragment().getId();
    } catch (NullPointerException e) {
      return null;
    }
  }

  public static Integer getRatingCode(RecordingDetailsFragment recording) {
    return null;
  }

  /**
   * With event entitlements, the flags and availability dates come from them. Without them every
   * flag is false, both availability dates are now, and only the pay-per-view flag is taken from
   * the event. Either way the event recording's own start and end drive the time checks.
   */
  public static List<NotificationIconType> getStatusIcons(RecordingDetailsFragment recording,
      List<String> userSeriesRecordingsList, boolean isDark) {
    if (recording.getEvent().getFragments().getChannelEventFragment().getEventEntitlements() != null) {
      return RecordingStatusHelper.buildStatusIcons(userSeriesRecordingsList,
          recording.getFragments().getEventRecordingFragment(),
          Entitlements.create(recording.getEvent().getFragments().getChannelEventFragment().getEventEntitlements()
                  .getFragments().getEntitlementsFragment().isRestartTv(),
              recording
                  .getEvent().getFragments().getChannelEventFragment().getEventEntitlements().getFragments()
                  .getEntitlementsFragment().isCatchupTv(),
              recording
                  .getEvent().getFragments().getChannelEventFragment().getEventEntitlements().getFragments()
                  .getEntitlementsFragment().isRestartTv(),
              recording.getEvent().getFragments().getChannelEventFragment().getEventEntitlements()
                  .getFragments().getEntitlementsFragment().getCatchupAvailableUntil(),
              recording.getEvent().getFragments().getChannelEventFragment().getEventEntitlements().getFragments()
                  .getEntitlementsFragment().isNetworkRecording(),
              recording.getEvent().getFragments().getChannelEventFragment().getEventEntitlements().getFragments()
                  .getEntitlementsFragment().getNetworkRecordingAvailableUntil(),
              recording.getEvent().getFragments().getChannelEventFragment().isPpv(),
              recording.getEvent().getFragments().getChannelEventFragment().getEventEntitlements().getFragments()
                  .getEntitlementsFragment().isPauseLiveTv()),
          isDark,
          recording.getFragments().getEventRecordingFragment().getStart(),
          recording.getFragments().getEventRecordingFragment().getEnd()

      );
    }

    return RecordingStatusHelper.buildStatusIcons(userSeriesRecordingsList,
        recording.getFragments().getEventRecordingFragment(),
        Entitlements.create(false,
            false,
            false,
            Clock.getDate(),
            false, Clock.getDate(), recording.getEvent().getFragments().getChannelEventFragment().isPpv(), false),
        isDark,
        recording.getFragments().getEventRecordingFragment().getStart(),
        recording.getFragments().getEventRecordingFragment().getEnd()

    );

  }

  /**
   * Returns the recording id; a null recording gives null instead of throwing.
   */
  public static String getOrigin(RecordingDetailsFragment recording) {
    try {
      return recording.getId();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Returns the series info of the recorded event's metadata; null when any link is missing.
   */
  public static SeriesInfoFragment getChannelInfo(RecordingDetailsFragment recording) {
    try {
      return recording.getEvent().getEventMetadata().getFragments().getDetailMetaDataFragment().getFragments()
          .getMetadataFragment().getSeriesInfo().getFragments().getSeriesInfoFragment();
    } catch (NullPointerException e) {
      return null;
    }
  }

  public static boolean isPlayable(RecordingDetailsFragment recording) {
    // A single Clock reading is used so that every check sees the same instant.
    Date now = Clock.getDate();
    ChannelEvent2 event = recording.getEvent().getFragments().getChannelEventFragment();
    Date start = event.getStart();
    Date end = event.getEnd();
    ChannelEvent2.EventEntitlements entitlements = event.getEventEntitlements();
    // isRecorded is false without entitlements, and the && below stops before the entitlements are
    // dereferenced.
    boolean isRecorded =
        entitlements != null && entitlements.getFragments().getEntitlementsFragment().isCatchupTv();
    // Playable only after the event has ended and while ProgramStateHelper.isWithinWindow accepts
    // now for the event start and the catch-up end date.
    return isRecorded && end.before(now) && ProgramStateHelper.isWithinWindow(now, start,
        entitlements.getFragments().getEntitlementsFragment().getCatchupAvailableUntil());
  }

  /**
   * True once now is past the recording's start; a null recording or the exact start instant gives
   * false.
   */
  public static boolean isExpired(EventRecordingFragment recording) {
    Date now = Clock.getDate();
    return recording != null && now.after(recording.getStart());
  }

  /**
   * Requires a restart entitlement with start strictly before now and end strictly after it. The
   * exact start or end instant gives false.
   */
  public static boolean isLiveNow(RecordingDetailsFragment recording) {
    Date now = Clock.getDate();
    return recording.getEvent().getFragments().getChannelEventFragment().getEventEntitlements() != null && recording
        .getEvent().getFragments().getChannelEventFragment().getEventEntitlements().getFragments()
        .getEntitlementsFragment().isRestartTv()
        && recording.getEvent().getFragments().getChannelEventFragment().getStart().before(now)
        && recording.getEvent().getFragments().getChannelEventFragment().getEnd().after(now);
  }

  /**
   * The id of the recorded event, which a catch-up stream is asked for; null when unknown.
   */
  public static String getCatchUpAssetId(RecordingDetailsFragment recording) {
    try {
      return recording.event().fragments().channelEventFragment().getId();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Where the profile stopped watching the recorded event, in seconds; null when unknown.
   */
  public static Integer getCatchUpBookmark(RecordingDetailsFragment recording) {
    try {
      return recording.event().fragments().channelEventFragment().getPersonalEventInfo().getFragments()
          .getPersonalEventInfoFragment().getBookmark().getFragments().getBookmarkInfo().position();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * The id of the recording, which a recording stream is asked for.
   */
  public static String getRecordingAssetId(RecordingDetailsFragment recording) {
    // recording must be non-null; there is no fallback here.
    return recording.id();
  }

  /**
   * Where the profile stopped watching the recording, in seconds; null when unknown.
   */
  public static Integer getRecordingBookmark(RecordingDetailsFragment recording) {
    try {
      return recording.fragments().eventRecordingFragment().personalRecordingInfo().fragments()
          .personalRecordingInfoFragment().getBookmark().getFragments().getBookmarkInfo().position();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Whether the recorded event can be watched as catch-up now; false without entitlements.
   */
  public static boolean isCatchUpWindowOpen(RecordingDetailsFragment recording) {
    // Delegates to ProgramStateHelper.isCatchUpWindowOpen with the catch-up flag, the event start
    // and end, and the catch-up end date.
    ChannelEvent2 event = recording.event().fragments().channelEventFragment();
    if (event.getEventEntitlements() == null) {
      return false;
    }
    EntitlementsFragment entitlements = event.getEventEntitlements().getFragments().getEntitlementsFragment();
    return ProgramStateHelper.isCatchUpWindowOpen(entitlements.getCatchupTV(), event.getStart(), event.getEnd(),
        entitlements.getCatchupTVAvailableUntil());
  }

  /**
   * Whether the recorded event can be restarted now; false without entitlements.
   */
  public static boolean isRestartWindowOpen(RecordingDetailsFragment recording) {
    // Passes only the restart flag and the event start and end; no end date is involved.
    ChannelEvent2 event = recording.event().fragments().channelEventFragment();
    if (event.getEventEntitlements() == null) {
      return false;
    }
    return ProgramStateHelper.isRestartWindowOpen(
        event.getEventEntitlements().getFragments().getEntitlementsFragment().getRestartTV(), event.getStart(),
        event.getEnd());
  }
}
