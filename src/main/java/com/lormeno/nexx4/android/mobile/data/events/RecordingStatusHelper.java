/*
 * Works out which status icons to show for a recording: reminder, recording state and catch-up
 * availability. getStatusIcons turns a recording fragment's event entitlements into an
 * Entitlements value, or an all-false one when they are missing, and calls buildStatusIcons, which
 * RecordingHelper also calls. Icons are added in a fixed order, and isDark picks the light variant
 * of most of them.
 */
package com.lormeno.nexx4.android.mobile.data.events;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.data.models.Entitlements;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;

import app.fragment.ChannelEvent2;
import app.fragment.EventRecordingFragment;
import app.fragment.RecordingFragment;
import app.type.RecordingStatus;

import app.util.clock.Clock;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordingStatusHelper {
  public static List<NotificationIconType> getStatusIcons(RecordingFragment recording,
      List<String> userSeriesRecordingsList, boolean isDark) {
    ChannelEvent2.EventEntitlements entitlements =
        recording.getEvent().getFragments().getChannelEventFragment().getEventEntitlements();
    if (entitlements != null) {
      return buildStatusIcons(userSeriesRecordingsList, recording.getFragments().getEventRecordingFragment(),
          Entitlements.create(
              entitlements.getFragments().getEntitlementsFragment().isRestartTv(),
              entitlements.getFragments().getEntitlementsFragment().isCatchupTv(),
              entitlements.getFragments().getEntitlementsFragment().isRestartTv(),
              entitlements.getFragments().getEntitlementsFragment().getCatchupAvailableUntil(),
              entitlements.getFragments().getEntitlementsFragment().isNetworkRecording(),
              entitlements.getFragments().getEntitlementsFragment().getNetworkRecordingAvailableUntil(),
              recording.getEvent().getFragments().getChannelEventFragment().isPpv(),
              recording.getEvent().getFragments().getChannelEventFragment().getEventEntitlements().getFragments()
                  .getEntitlementsFragment().isPauseLiveTv()
          ),
          isDark,
          recording.getFragments().getEventRecordingFragment().getStart(),
          recording.getFragments().getEventRecordingFragment().getEnd()
      );
    }

    return buildStatusIcons(userSeriesRecordingsList, recording.getFragments().getEventRecordingFragment(),
        Entitlements.create(false, false, false, Clock.getDate(), false,
            Clock.getDate(), recording.getEvent().getFragments().getChannelEventFragment().isPpv(), false),
        isDark,
        recording.getFragments().getEventRecordingFragment().getStart(),
        recording.getFragments().getEventRecordingFragment().getEnd());
  }

  /**
   * Returns an empty list when entitlements is null. userSeriesRecordingsList is matched against
   * NotificationIconType names, not recording ids.
   */
  static List<NotificationIconType> buildStatusIcons(List<String> userSeriesRecordingsList,
      EventRecordingFragment recording, Entitlements entitlements, boolean isDark, Date start, Date end) {
    List<NotificationIconType> statusIcons = new ArrayList<>();
    Date now = Clock.getDate();
    if (entitlements == null) {
      return statusIcons;
    }

    // A reminder icon is only added before the start, and only when the app component's reminders
    // hold an item with this recording's id.
    if (recording != null && now.before(start)) {
      if (ReminderManager
          .findReminderItem(Nexx4App.getInstance().getAppComponent().getReminders(), recording.getId()) != null) {
        statusIcons.add(isDark ? NotificationIconType.reminderLight : NotificationIconType.reminder);
      }
    }

    // A failed status wins over every time-based state. Otherwise, before start, after end and
    // anything else pick planned, recorded or in-progress, each only if the list holds the
    // matching name. For example, before start with recordingPlanned missing from the list, the
    // code falls through to the in-progress check.
    if (recording != null && recording.getStatus() == RecordingStatus.FAILED) {
      statusIcons.add(
          isDark ? NotificationIconType.recordingFailedLight : NotificationIconType.recordingFailed);
    } else {
      if (now.before(start) && userSeriesRecordingsList
          .contains(NotificationIconType.recordingPlanned.name())) {
        statusIcons.add(
            isDark ? NotificationIconType.recordingPlannedLight : NotificationIconType.recordingPlanned);
      } else if (now.after(end) && userSeriesRecordingsList
          .contains(NotificationIconType.recordingCompleted.name())) {

        statusIcons.add(isDark ? NotificationIconType.recordedLight : NotificationIconType.recorded);
      } else {
        if (userSeriesRecordingsList
            .contains(NotificationIconType.recordingInProgress.name())) {
          // This branch adds the same icon whatever isDark is.
          statusIcons.add(NotificationIconType.recording);
        }
      }
    }

    boolean catchUpWindowOpen = ProgramStateHelper
        .isCatchUpWindowOpen(entitlements.catchupTV(), start, end,
            entitlements.catchupAvailableUntil());
    boolean restartWindowOpen = ProgramStateHelper
        .isRestartWindowOpen(entitlements.restartTV(), start, end);

    // One catch-up icon covers both an open catch-up window and an open restart window.
    if (catchUpWindowOpen || restartWindowOpen) {
      statusIcons.add(isDark ? NotificationIconType.availableCatchUpTvLight : NotificationIconType.availableCatchUpTv);
    }

    return statusIcons;
  }

  /**
   * A null recording counts as not failed.
   */
  public static boolean isFailed(EventRecordingFragment recording) {
    return recording != null && recording.getStatus() == RecordingStatus.FAILED;
  }
}
