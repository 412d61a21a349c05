/*
 * Stateless static helpers that read a ChannelEvent2 programme and its nested fragments, such as
 * entitlements, personal event info, recordings and bookmarks. They build Event models, choose
 * notification icons and answer time-window questions against Clock.getDate().
 * getNotificationTypes turns a programme into Entitlements and passes them to
 * buildNotificationTypes. That method checks the reminders found through the app component's
 * lifecycle provider, the programme's recordings, the catch-up and restart windows and the
 * pay-per-view flags. Enabled notifications are matched by NotificationIconType constant names.
 * Each time-window helper reads the clock on its own.
 */
package com.lormeno.nexx4.android.mobile.data;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.events.RecordingStatusHelper;
import com.lormeno.nexx4.android.mobile.data.models.Entitlements;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;

import d.k.a.l_2;

import app.util.clock.Clock;
import app.fragment.ChannelEvent2;
import app.fragment.ChannelInfoFragment;
import app.fragment.EntitlementsFragment;
import app.fragment.EpisodeInfoFragment;
import app.fragment.EventRecordingFragment;
import app.fragment.PersonalEventInfo;
import app.fragment.PlayerEventInfo;
import app.fragment.SeriesInfoFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProgramStateHelper {

    /**
     * Returns the value of the first recording if present, otherwise the value of the program itself.
     */
    public static Integer resolveIconResource(ChannelEvent2 program) {
        // Returns null when the programme has no personal info. Otherwise it starts from the
        // programme's own bookmark position and replaces it with the first recording's bookmark
        // position when that is non-null. Example: a programme bookmark of 120 with a
        // first-recording bookmark of 45 gives 45; if the recording bookmark is null, the result
        // is 120.
        Integer channelNumber = null;
        if (program.personalEventInfo() != null) {
            channelNumber = getChannelNumber(program);
            // personalEventInfo is non-null here because of the check above, and
            // getFirstRecordingChannelNumber requires that.
            Integer firstChannelNumber = getFirstRecordingChannelNumber(program.personalEventInfo().fragments().personalEventInfo());
            if (firstChannelNumber != null) {
                channelNumber = firstChannelNumber;
            }
        }
        return channelNumber;
    }

    private static Entitlements createEntitlements(ChannelEvent2.EventEntitlements eventEntitlements, boolean isPPVPlay) {
        // Returns null when the programme has no entitlements fragment. The pay-per-view play flag
        // comes from the caller, not from the fragment.
        return eventEntitlements != null ? Entitlements.create(eventEntitlements.fragments().entitlementsFragment().restartTV(),
                eventEntitlements.fragments().entitlementsFragment().catchupTV(),
                eventEntitlements.fragments().entitlementsFragment().pauseLiveTV(),
                eventEntitlements.fragments().entitlementsFragment().catchupAvailableUntil(),
                eventEntitlements.fragments().entitlementsFragment().networkRecording(),
                eventEntitlements.fragments().entitlementsFragment().networkRecordingPlannableUntil(),
                isPPVPlay,
                eventEntitlements.fragments().entitlementsFragment().payPerViewAvailable()) : null;
    }

    public static Integer getChannelNumber(ChannelEvent2 programme) {
        // Returns null unless both the personal info and its bookmark exist; otherwise it returns
        // the bookmark's position.
        return programme.personalEventInfo() != null && programme.personalEventInfo().fragments().personalEventInfo().bookmark() != null ? programme.personalEventInfo()
            .fragments()
            .personalEventInfo()
            .bookmark()
            .fragments()
            .bookmarkFragment()
            .position() : null;
    }

    /**
     * The programme and its parentalRating must be non-null, because both are dereferenced without
     * checks.
     */
    public static Event createEvent(ChannelEvent2 program, PlayerEventInfo.BackgroundImage backgroundImage,
                                    ChannelInfoFragment channel, SeriesInfoFragment series,
                                    EpisodeInfoFragment episode,
                                    Integer jumpLiveDuration, Integer jumpBackDuration, Integer recommendationSkipDuration) {
        Boolean blackout = program.blackout();
        Boolean isPPVPlay = program.ppv();
        // An image URL is used only when the background image has a non-null, non-empty URL. Width
        // and height are read only in that case and are 0.0f otherwise.
        String imageUrl = backgroundImage != null && backgroundImage.fragments().imageFragment().url() != null && !backgroundImage.fragments().imageFragment().url().isEmpty() ? backgroundImage.fragments().imageFragment().url() : null;
        return Event.create(
                program.id(),
                program.title(),
                imageUrl,
                imageUrl != null ? backgroundImage.fragments().imageFragment().width() : 0.0f,
                imageUrl != null ? backgroundImage.fragments().imageFragment().height() : 0.0f,
                null,
                program.start(),
                program.end(),
                program.getStartOverTVBeforeTime(),
                program.getStartOverTVAfterTime(),
                blackout != null ? blackout : false,
                isPPVPlay,
                createEntitlements(program.eventEntitlements(), isPPVPlay),
                program.parentalRating().getFragments().getParentalRatingInfo(),
                program.personalEventInfo() != null ? program.personalEventInfo().fragments().personalEventInfo() : null,
                series,
                episode,
                channel != null && channel.personalInfo() != null && channel.personalInfo().getFragments().getPersonalInfo().blocked(),
                channel,
                jumpLiveDuration,
                jumpBackDuration,
                recommendationSkipDuration,
                null
        );
    }


    public static List<NotificationIconType> getNotificationTypes(ChannelEvent2 program,
                                                                  List<String> enabledNotifications,
                                                                  boolean isDarkUI) {
        Entitlements entitlements = null;
        PersonalEventInfo firstRecording = null;
        ChannelEvent2.PersonalEventInfo personalEventInfo = null;
        // A null programme skips this block and returns an empty list further down.
        if (program != null) {
            ChannelEvent2.EventEntitlements eventEntitlements = program.eventEntitlements();

            personalEventInfo = program.personalEventInfo();
            if (eventEntitlements != null) {
                entitlements = Entitlements.create(eventEntitlements.fragments().entitlementsFragment().restartTV(),
                    eventEntitlements.fragments().entitlementsFragment().catchupTV(),
                    eventEntitlements.fragments().entitlementsFragment().networkRecording(),
                    eventEntitlements.fragments().entitlementsFragment().catchupAvailableUntil(),
                    eventEntitlements.fragments().entitlementsFragment().pauseLiveTV(),
                    eventEntitlements.fragments().entitlementsFragment().networkRecordingPlannableUntil(),
                    program.ppv(),
                    program.eventEntitlements().fragments().entitlementsFragment().payPerViewAvailable());
                // This is the programme's whole PersonalEventInfo, not a single recording;
                // buildNotificationTypes walks all of its recordings.
                firstRecording = personalEventInfo != null ? personalEventInfo.fragments().personalEventInfo() : null;
                return buildNotificationTypes(program.id(),
                    enabledNotifications,
                    entitlements,
                    firstRecording,
                    isDarkUI,
                    program.start(),
                    program.end());
            }

        }
        // Reached with a non-null programme only when it has no entitlements fragment.
        if (program == null) {
            return new ArrayList<>();
        }
        // Without event entitlements, fall back to entitlements that grant nothing
        entitlements = Entitlements.create(false, false, false, Clock.getDate(), false, Clock.getDate(), program.ppv(), false);
        firstRecording = personalEventInfo != null ? personalEventInfo.fragments().personalEventInfo() : null;
        return buildNotificationTypes(program.id(),
            enabledNotifications,
            entitlements,
            firstRecording,
            isDarkUI,
            program.start(),
            program.end());
    }


    /**
     * Returns an empty list when entitlements or enabledNotifications is null. Otherwise icons are
     * added in a fixed order: the reminder, then one icon per recording, then start-over, then
     * either subscribed or notSubscribed. isDarkUI chooses the Light variants, except for the
     * in-progress recording icon, which has no Light variant here.
     */
    public static List<NotificationIconType> buildNotificationTypes(
                                                              String eventId,
                                                              List<String> enabledNotifications,
                                                              Entitlements entitlements,
                                                              PersonalEventInfo recording,
                                                              boolean isDarkUI,
                                                              Date eventStartDate,
                                                              Date eventStopDate) {
        // Captured once, so the reminder and recording checks in this call all use the same
        // instant. The window helpers read the clock again.
        Date now = Clock.getDate();
        List<NotificationIconType> result = new ArrayList<>();
        if (entitlements != null && enabledNotifications != null) {

            // Needs the Nexx4App instance and its app component to exist, because the reminder
            // lookup goes through this provider.
            final l_2<AppState> lifecycleProvider = Nexx4App.getInstance()
                    .getAppComponent()
                    .getLifecycleProvider();

            // A reminder icon appears only before the event starts and only if ReminderManager
            // finds a reminder for this event id.
            if (enabledNotifications.contains(NotificationIconType.reminder.name()) &&
                now.before(eventStartDate)) {
                if (ReminderManager.findReminderItem(lifecycleProvider, eventId) != null) {
                    result.add(isDarkUI ? NotificationIconType.reminderLight : NotificationIconType.reminder);
                }
            }

            boolean subscriptionAdded = false;
            if (recording != null) {

                // An empty recordings list is treated like a missing one, and no recording icons
                // are added.
                List<PersonalEventInfo.Recording> recordings = recording != null && recording.recordings() != null && recording.recordings().size() > 0 ? recording.recordings() : null;
                if (null != recordings) {
                    for (int i = 0; i < recordings.size(); i++) {
                        EventRecordingFragment eventForRecording = recordings.get(i).fragments().eventRecordingFragment();
                        // A failed recording gets the failed icon even when no recording key is
                        // enabled.
                        if (RecordingStatusHelper.isFailed(eventForRecording)) {
                            result.add(isDarkUI ? NotificationIconType.recordingFailedLight : NotificationIconType.recordingFailed);
                        } else if (now.before(eventForRecording.start()) && enabledNotifications.contains(NotificationIconType.recordingPlanned.name())) {
                            NotificationIconType iconType = isDarkUI ? NotificationIconType.recordingPlannedLight : NotificationIconType.recordingPlanned;
                            result.add(iconType);
                        } else {
                            if (now.after(eventForRecording.end()) && enabledNotifications.contains(NotificationIconType.recordingCompleted.name())) {
                                NotificationIconType iconType = isDarkUI ? NotificationIconType.recordedLight : NotificationIconType.recorded;
                                result.add(iconType);
                            } else if (enabledNotifications.contains(NotificationIconType.recordingInProgress.name())) {
                                result.add(NotificationIconType.recording);
                            }
                        }


                    }

                }

            }
            if (enabledNotifications.contains(NotificationIconType.startOver.name())) {
                // Example: with catchupTV true, an event from 20:00 to 21:00, now at 22:00 and
                // catchupAvailableUntil set to the next day, the catch-up window is open.
                boolean catchUpWindowOpen = isCatchUpWindowOpen(entitlements.catchupTV(), eventStartDate, eventStopDate, entitlements.catchupAvailableUntil());
                boolean restartWindowOpen = isRestartWindowOpen(entitlements.restartTV(), eventStartDate, eventStopDate);
                // Both windows lead to the same catch-up icon, and only one is added even when
                // both are open.
                if (catchUpWindowOpen || restartWindowOpen) {
                    NotificationIconType iconType = isDarkUI ? NotificationIconType.availableCatchUpTvLight : NotificationIconType.availableCatchUpTv;
                    result.add(iconType);
                }
            }
            // Requires both the payPerView and payPerViewAvailable flags.
            if (enabledNotifications.contains(NotificationIconType.subscribed.name())
                && hasPayPerViewAvailable(entitlements)) {
                result.add(isDarkUI ? NotificationIconType.subscribedLight : NotificationIconType.subscribed);
                subscriptionAdded = true;
            }

            // The subscribedAdded check means the two subscription icons never appear together.
            // Example: with payPerView true, payPerViewAvailable false and both keys enabled, only
            // notSubscribed is added.
            if (!subscriptionAdded && enabledNotifications.contains(NotificationIconType.notSubscribed.name())
                && hasPayPerView(entitlements)) {
                result.add(isDarkUI ? NotificationIconType.notSubscribedLight : NotificationIconType.notSubscribed);
            }


        }
        return result;
    }

    public static PersonalEventInfo.Recording getFirstRecording(PersonalEventInfo personalEventInfo) {
        // Returns null for a null info, a null list or an empty list.
        List<PersonalEventInfo.Recording> recordings = personalEventInfo != null ? personalEventInfo.recordings() : null;
        return recordings != null && recordings.size() > 0 ? recordings.get(0) : null;
    }

    /**
     * Requires non-null personal info; returns the bookmark position of the first recording, or
     * null.
     */
    public static Integer getFirstRecordingChannelNumber(PersonalEventInfo personalEventInfo) {
        // Only the list, the first eventRecordingFragment and the bookmark are null-checked. The
        // personalRecordingInfo and its fragments must be present, or this throws.
        return personalEventInfo.recordings() != null && !personalEventInfo.recordings().isEmpty() && personalEventInfo.recordings()
            .get(0)
            .fragments()
            .eventRecordingFragment() != null
            && personalEventInfo.recordings().get(0).fragments().eventRecordingFragment().personalRecordingInfo().fragments().getPersonalRecordingInfo().getBookmark() != null
            ? personalEventInfo.recordings()
            .get(0)
            .fragments()
            .eventRecordingFragment()
            .personalRecordingInfo()
            .fragments()
            .getPersonalRecordingInfo()
            .getBookmark()
            .getFragments()
            .getBookmarkInfo()
            .position() : null;
    }

    /**
     * Same catch-up check as isCatchUpPlayable, but it reads the flags from the Entitlements model
     * instead of the raw fragment.
     */
    public static boolean isCatchUpAvailable(Entitlements entitlements, Date eventStartDate, Date eventStopDate) {
        return entitlements != null && isCatchUpWindowOpen(entitlements.catchupTV(), eventStartDate, eventStopDate, entitlements.catchupAvailableUntil());
    }

    public static boolean isCatchUpPlayable(EntitlementsFragment entitlements, Date eventStartDate, Date eventStopDate) {
        return entitlements != null && isCatchUpWindowOpen(entitlements.catchupTV(), eventStartDate, eventStopDate, entitlements.catchupAvailableUntil());
    }

    public static boolean isCatchUpWindowOpen(boolean catchUpTV, Date startDate, Date stopDate, Date catchUpAvailableUntil) {

        Date now = Clock.getDate();
        // Catch-up requires the flag, an event that has already ended, and a current time between
        // the event start and catchUpAvailableUntil. All three dates must be non-null.
        return catchUpTV && stopDate.before(now) && isWithinWindow(now, startDate, catchUpAvailableUntil);
    }

    public static boolean isWithinWindow(Date now, Date eventStartDate, Date catchUpAvailableUntil) {
        // Both bounds are strict, so a time exactly equal to the start or to the end of
        // availability gives false.
        return now.after(eventStartDate) && now.before(catchUpAvailableUntil);
    }

    public static boolean hasRecordings(PersonalEventInfo personalEventInfo) {
        return personalEventInfo != null && personalEventInfo.recordings() != null && personalEventInfo.recordings().size() > 0;
    }

    /**
     * True only for events that have not started yet, or, when the start is null, that have not
     * stopped. This differs from isRestartWindowOpen, which requires the event to be running.
     */
    public static boolean isRestartAvailable(boolean restartTV, Date eventStartDate, Date eventStopDate) {
        boolean result;
        Date now = Clock.getDate();
        if (eventStartDate != null) {
            result = restartTV && now.before(eventStartDate);
        } else {
            result = restartTV && now.before(eventStopDate);
        }
        return result;
    }

    public static boolean isRecordingFailed(PersonalEventInfo personalEventInfo) {
        PersonalEventInfo.Recording firstRecording = getFirstRecording(personalEventInfo);
        return firstRecording != null && RecordingStatusHelper.isFailed(firstRecording.fragments().eventRecordingFragment());
    }

    /**
     * Counts a recording as completed once the current time passes its start, not its end,
     * provided the recording has not failed. Only the first recording is checked.
     */
    public static boolean isRecordingCompleted(PersonalEventInfo personalEventInfo) {
        Date now = Clock.getDate();
        PersonalEventInfo.Recording firstRecording = getFirstRecording(personalEventInfo);
        return firstRecording != null && !RecordingStatusHelper.isFailed(firstRecording.fragments().eventRecordingFragment()) && now.after(firstRecording.fragments()
            .eventRecordingFragment()
            .start());
    }

    public static boolean hasPayPerView(Entitlements entitlements) {
        return entitlements != null && entitlements.payPerView();
    }

    /**
     * Returns the programme's ppv flag unchanged.
     */
    public static boolean isActive(ChannelEvent2 program) {
        return program.ppv();
    }

    public static boolean hasPayPerViewAvailable(Entitlements entitlements) {
        return hasPayPerView(entitlements) && entitlements.payPerViewAvailable();
    }

    /**
     * Requires three flags: the event's ppv, and both payPerView and payPerViewAvailable in its
     * entitlements.
     */
    public static boolean isPayPerViewEvent(Event event) {
        boolean isPayPerView = false;
        if (event != null && event.ppv()) {
            if (event.entitlements() != null && hasPayPerViewAvailable(event.entitlements())) {
                isPayPerView = true;
            }
        }
        return isPayPerView;
    }

    public static boolean isRestartable(ChannelEvent2 programme) {
        // True only when the programme is ppv and its entitlements fragment reports pay-per-view
        // as available.
        return programme.ppv() && programme.eventEntitlements() != null && programme.eventEntitlements().fragments().entitlementsFragment().payPerViewAvailable();
    }

    public static boolean isRestartTvAvailable(Entitlements entitlements, Date eventStartDate, Date eventStopDate) {
        return entitlements != null && isRestartWindowOpen(entitlements.restartTV(), eventStartDate, eventStopDate);
    }

    public static boolean isRestartTvAvailableOnChannel(EntitlementsFragment entitlements, Date eventStartDate, Date eventStopDate) {
        return entitlements != null && isRestartWindowOpen(entitlements.restartTV(), eventStartDate, eventStopDate);
    }

    public static boolean isRestartWindowOpen(boolean restartTV, Date eventStartDate, Date eventStopDate) {
        Date now = Clock.getDate();
        // Strict bounds. Example: for an event from 20:00 to 21:00 with restartTV true, 20:30
        // gives true and exactly 21:00 gives false.
        return restartTV && eventStartDate.before(now) && eventStopDate.after(now);
    }
}
