/*
 * Drives the event detail screen. loadEvent fetches the event details and, when the setting
 * allows, the related content on the io scheduler, and the handlers fold each response into an
 * immutable EventState held in a BehaviorSubject. updateState works out channel blocking, the
 * effective parental rating and pin confirmation from the details, while resetState clears those
 * locks for retry and reload. The screen reads the latest state through getState and the getters
 * that walk the loaded data, or observes changes through observeState4. Access checks, the pin
 * flow, page-access tracking and analytics all read that same latest state, so they give
 * meaningful results only after details have arrived.
 */
package com.lormeno.nexx4.android.mobile.ui.event;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.models.PageAccess;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActions;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import app.cast.EventDetailsQuery;
import app.cast.EventDetailsRelatedContentQuery;
import app.contentfolder.ContentFolderQuery;
import app.fragment.ChannelInfoFragment;
import app.fragment.EventDetailsFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.PersonalEventInfo;

import d.k.a.l_2;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import timber.log.Timber;

/**
 * Presenter for the nexx Event (Program) detail screen
 */
public class EventPresenter extends BaseLifecycleViewModel {
    private final NexxApiService repository;
    private final SchedulerProvider schedulers;
    private final AccessManager accessManager;
    /**
     * Starts with an empty built state, so getValue never returns null. Each handler copies the
     * current value with toBuilder and pushes the result, so a later write keeps the fields set by
     * earlier ones.
     */
    private final BehaviorSubject<EventState> stateSubject = BehaviorSubject.createDefault(EventState.builder().build());
    /**
     * Not a constructor argument: the constructor obtains it through d.k.a.c_2.c with the
     * SeeMoreActions class, and sendAnalytics and onCleared use it.
     */
    private final SeeMoreActions analytics;
    private final SettingsProvider featureToggles;
    /**
     * The last image size passed to loadEvent, which the logged-in-state subscription reuses when
     * it reloads the event. It is null until loadEvent has run once.
     */
    private ImageSize eventSource;

    /**
     * Written only through setLocked and read only through isLocked; nothing else in this class
     * uses it.
     */
    private boolean locked;

    private boolean descriptionCollapsed = false;

    private boolean hasPendingRequest = false;

    /**
     * Each emission of the repository's logged-in state reloads the event with the current content
     * id, the last stored image size and hdEnabled set to true. Before any details have loaded,
     * getContentId and eventSource are both null, so that reload gets null arguments.
     */
    public EventPresenter(l_2<AppState> nexx, NexxApiService repository, SchedulerProvider schedulers, AccessManager accessManager, SettingsProvider featureToggles,
        Analytics analyticsTracker) {
        super(nexx, featureToggles, analyticsTracker);
        this.repository = repository;
        this.schedulers = schedulers;
        this.accessManager = accessManager;
        this.analytics = d.k.a.c_2.c(SeeMoreActions.class);
        this.featureToggles = featureToggles;
        this.locked = false;
        // An action that changed the event's personal data (recordings, reminders, favourites) reloads it.
        addDisposable(repository.getLoggedInState()
            .observeOn(schedulers.computation())
            .subscribe(changed -> loadEvent(getContentId(), eventSource, true), Timber::e));
    }

    /**
     * Success handler for the details request; it runs on the computation scheduler.
     */
    private void onContentLoaded(EventDetailsQuery.Data data) {
        updateState(data);
    }

    /**
     * Derives the access fields from a details response and publishes them together with the data.
     * Without an event the flags keep their defaults: no channel block, a null rating and a rating
     * flag of true, which also forces pin confirmation to true.
     */
    private void updateState(EventDetailsQuery.Data data) {
        EventState state = stateSubject.getValue();

        boolean isBlockedChannel = false;
        // Stays true when the response carries no event.
        boolean isRatingRestricted = true;

        ParentalRatingInfo resolvedParentalRating = null;

        if (data.getEvent() != null) {
            EventDetailsFragment.Channel2 channel = data.getEvent().getFragments().getEventDetailsFragment().getChannel();

            ParentalRatingInfo eventRating = data.getEvent().getFragments().getEventDetailsFragment().getParentalRating()
                .getFragments().getParentalRating().getFragments().getParentalRatingInfo();

            ParentalRatingInfo channelRating = null;

            // With no channel, channelRating stays null and the channel counts as not blocked.
            // With a channel but no personal info, only its rating is taken.
            if (channel != null) {
                channelRating = channel.getParentalRating().getFragments().getParentalRatingInfo();
                ChannelInfoFragment.PersonalInfo personalInfo = channel.getFragments().getChannelInfo().getPersonalInfo();

                if (personalInfo != null) {
                    isBlockedChannel = accessManager.isChannelRestricted(
                        channel.getFragments().getChannelInfo().getId(),
                        personalInfo.getFragments().getPersonalChannelInfo().isBlocked());
                }
            }

            // FormatUtils.selectPreferredFormat chooses between the event's rating and the
            // channel's rating. Its choice is what the access check, the stored state and
            // trackPageAccess all use.
            resolvedParentalRating = FormatUtils.selectPreferredFormat(eventRating, channelRating);

            isRatingRestricted = accessManager.isRatingRestricted(resolvedParentalRating, false);
        }

        // Stays confirmed once the pin code was confirmed.
        boolean isRatingConfirmed = isRatingRestricted || state.isPinCodeConfirmed();

        // The AccessManager result is stored as hasParentalRatingAccess. Example: if
        // isRatingRestricted returns false and the previous state had pinCodeConfirmed false, the
        // new state has access false and confirmed false. If the previous state was confirmed,
        // confirmed stays true.
        EventState uiState = state.toBuilder()
            .setData(data)
            .setHasParentalRatingAccess(isRatingRestricted)
            .setParentalRatingInfo(resolvedParentalRating)
            .setChannelBlocked(isBlockedChannel)
            .setPinCodeConfirmed(isRatingConfirmed)
            .build();

        stateSubject.onNext(uiState);
    }

    /**
     * Success handler for the related-content request. It replaces only relatedContent, so it
     * leaves the details and access fields written by updateState in place, whichever response
     * arrives first.
     */
    private void onRatingUpdated(EventDetailsRelatedContentQuery.Data data) {
        EventState state = stateSubject.getValue();

        EventState newState = state.toBuilder().setRelatedContent(data.getEvent().getRelatedContent()).build();
        stateSubject.onNext(newState);
    }

    /**
     * Clears the channel block and the rating lock and marks the pin as confirmed, keeping the
     * loaded data and related content. onRetry and onReload call only this and start no new
     * request.
     */
    private void resetState() {
        EventState previousState = stateSubject.getValue();
        EventState newState = previousState.toBuilder()
            .setChannelBlocked(false)
            .setHasParentalRatingAccess(true)
            .setPinCodeConfirmed(true)
            .build();

        stateSubject.onNext(newState);
    }

    /**
     * Check if pin feature is enabled
     *
     * @return true if pin feature is enabled
     */
    public boolean isPinEnabled() {
        return featureToggles.isSearchConfigured();
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Initially loads some content for the event page
     */
    public void loadEvent(String eventId, ImageSize source, boolean hdEnabled) {
        // Stored before the requests start so that the constructor's logged-in-state reload can
        // reuse it.
        this.eventSource = source;

        // The details request and the related-content request below run independently and may
        // complete in either order. Each handler writes different fields of the state. Errors go
        // to Timber::e and leave the state unchanged.
        addDisposable(repository.getLiveStream(eventId, stateStore.getState().getUserState().getProfileId(), source, hdEnabled)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(
                this::onContentLoaded,
                Timber::e));

        // The related-content request runs only when this setting is on. Otherwise relatedContent
        // keeps its previous value, and it stays null if no earlier load set it.
        if (featureToggles.isShowRelatedContent()) {
            addDisposable(repository.getEventDetailsRelatedContent(eventId, stateStore.getState().getUserState().getProfileId(), 2, 3)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation()).subscribe(
                    this::onRatingUpdated,
                    Timber::e));
        }
    }

    /**
     * Call only after details have loaded: the event fragment is read straight from getData, and
     * with no data the chain throws NullPointerException. The tracking event carries the event as
     * converted by EventDetailsHelper.
     */
    public void sendSelectAction(UserEvent event, ScreenName screenName, ScreenName fromScreenName, ContentType type, String id, UiElementType uiElementType) {

        EventDetails details = EventDetails.create(stateSubject.getValue().getData().getEvent().getFragments().getEventDetailsFragment());
        TrackingEvent trackingEvent = TrackingEvent.create(screenName, fromScreenName, UserActionType.SELECT.getTriggerName(), type, id, uiElementType,
            null, EventDetailsHelper.toEvent(details));
        navigator.logUiAction(event, trackingEvent, false);
    }

    public void onRetry() {
        resetState();
    }

    public void onReload() {
        resetState();
    }

    /**
     * Returns the repository query without subscribing and without scheduler settings, so the
     * caller chooses both. The profile id is read from the app state at call time.
     */
    Observable<ContentFolderQuery.Data> loadChannelEvents(String channelId, String seasonId) {
        return repository.getContentFolder(channelId, stateStore.getState().getUserState().getProfileId(), seasonId);
    }

    public void openContent(HasJsonObject hasJsonObject) {
        navigator.logContentView(hasJsonObject);
    }

    /**
     * Records page access only for a loaded, unblocked event that has rating access and a known
     * rating; in any other case the access manager is left as it was. Because a blocked state
     * returns early, the blocked flag passed to PageAccess is always false here. The id passed is
     * the result of getEventId, which reads the channel's id.
     */
    protected void trackPageAccess() {
        if (getState() == null || getState().isChannelBlocked() || !getState().hasParentalRatingAccess() || getState().getParentalRatingInfo() == null)
            return;

        accessManager.setPageAccess(new PageAccess(
            getState().getParentalRatingInfo().getRank(),
            getState().getParentalRatingInfo().isAdult(), getEventId(), getState().isChannelBlocked()));
    }

    public void setDescriptionCollapsed(boolean collapsed) {
        descriptionCollapsed = collapsed;
    }

    /**
     * Hands three values from the SeeMoreActions object to stateStore.a in a fixed order: the row
     * position, the related-content items from getFolderItems, then a null page.
     */
    public void sendAnalytics(int position) {
        stateStore.a(analytics.setSelectedRowPosition(position));
        stateStore.a(analytics.setData(getFolderItems()));
        stateStore.a(analytics.setPage(null));
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Open the confirm pin flow to unlock the blocked channel or the parental rating of the current loaded event
     */
    protected void openConfirmPin(Activity activity, boolean channelBlocked, boolean isRetry) {
        // Request codes: a retry uses 1022 for both flows; otherwise a blocked channel uses 1003
        // and a rating lock uses 1002. Example: channelBlocked false and isRetry false start the
        // parental-rating flow with 1002.
        if (channelBlocked) {
            ConfirmPinActivity.startChannelBlocked(activity, getEventId(), isRetry ? 1022 : 1003);
        } else {
            ConfirmPinActivity.startParentalRatingLock(activity, isRetry ? 1022 : 1002);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Resets the SeeMoreActions object once the view model is cleared, after the base class
        // has done its own cleanup.
        analytics.reset();
    }

    /**
     * Get the channel ID of the current event
     *
     * @return channel ID
     */
    public String getEventId() {
        // Walks to the id of the event's channel. Any missing link, such as no data, no event or
        // no channel, ends in a caught NullPointerException and a null result.
        try {
            return stateSubject.getValue().getData().getEvent().getFragments().getEventDetailsFragment().getChannel()
                .getFragments().getChannelInfo().getId();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Builds a new list on every call from the related-content folder edges. With no related
     * content it returns an empty list, not null.
     */
    public List<FolderListNode> getFolderItems() {
        List<FolderListNode> nodeList = new ArrayList<>();

        EventState state = stateSubject.getValue();
        if (state.getRelatedContent() != null) {
            nodeList.addAll(ContentFolder.create(state.getRelatedContent().getFragments().getContentFolder().getFolders().getEdges(), null).folderItems());
        }

        return nodeList;
    }

    public Observable<Date> observeTime() {
        // Emits the server time only when it differs from the previous value and delivers it on
        // the computation scheduler. Subscribing is left to the caller.
        return repository.getServerTime()
            .distinctUntilChanged()
            .observeOn(schedulers.computation());
    }

    /**
     * Get the content ID of the event
     *
     * @return content ID
     */
    public String getContentId() {
        try {
            // Reads the channel event's id. The constructor's reload uses this value, and it is
            // null until details with an event have loaded.
            return stateSubject.getValue().getData().getEvent().getFragments().getEventDetailsFragment().getFragments()
                .getEventInfo().getFragments().getChannelEvent().getId();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * @return the state
     */
    public EventState getState() {
        return stateSubject.getValue();
    }

    /**
     * see {@link #stateSubject}
     *
     * @return the observer for state events
     */
    public Observable<EventState> observeState4() {
        // The subject replays its latest state to each new subscriber, starting with the empty
        // default, and distinctUntilChanged drops any state equal to the one before it.
        return stateSubject.distinctUntilChanged();
    }

    public Date getStartDate() {
        // Takes the start of the first recording in the personal event info. Missing personal info
        // causes a caught NullPointerException and an empty recording list an
        // IndexOutOfBoundsException; both give null.
        try {
            return stateSubject.getValue().getData()
                .getEvent().getFragments().getEventDetailsFragment().getFragments()
                .getEventInfo().getFragments().getChannelEvent().getPersonalEventInfo()
                .getFragments().getPersonalEventInfo().getRecordings()
                .get(0).getFragments().getRecordingInfo().getStart();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    public String getEventName() {
        try {
            // Only a null link can fail on this path; the IndexOutOfBoundsException branch is the
            // same as in the date getters.
            return stateSubject.getValue().getData()
                .getEvent().getFragments().getEventDetailsFragment().getFragments()
                .getEventInfo().getFragments().getChannelEvent().getTitle();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    public Date getEndDate() {
        try {
            // Follows the same path as getStartDate but ends at the first recording's end.
            return stateSubject.getValue().getData()
                .getEvent().getFragments().getEventDetailsFragment().getFragments()
                .getEventInfo().getFragments().getChannelEvent().getPersonalEventInfo()
                .getFragments().getPersonalEventInfo().getRecordings()
                .get(0).getFragments().getRecordingInfo().getEnd();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    public PageAccess getPageAccess() {
        return accessManager.getPageAccess();
    }

    protected boolean isAccessAllowed() {

        ParentalRatingInfo parentalRating = null;
        // Uses only the event's own rating, not the channel fallback that updateState passes
        // through FormatUtils. With no data or no event it returns true; otherwise it returns the
        // AccessManager check for that rating.
        EventDetailsQuery.Data data = getState().getData();

        if (data != null && data.getEvent() != null)
            parentalRating = data.getEvent().getFragments().getEventDetailsFragment().getParentalRating()
                .getFragments().getParentalRating().getFragments().getParentalRatingInfo();

        return parentalRating == null || accessManager.isRatingRestricted(parentalRating, false);
    }

    protected boolean isAccessRestricted() {

        boolean channelBlocked = false;
        // Only a channel with personal info can be flagged as blocked; in every other case false
        // is passed on.
        if (getState().getData() != null && getState().getData().getEvent() != null && getState().getData().getEvent().getFragments().getEventDetailsFragment().getChannel() != null) {
            ChannelInfoFragment.PersonalInfo personalInfo = getState().getData().getEvent().getFragments().getEventDetailsFragment().getChannel()
                .getFragments().getChannelInfo().getPersonalInfo();
            channelBlocked = personalInfo != null && personalInfo.getFragments().getPersonalChannelInfo().isBlocked();
        }

        // The id comes from getEventId, so it is null when no channel is loaded.
        return accessManager.isChannelRestricted(getEventId(), channelBlocked);
    }

    public boolean isDescriptionCollapsedState() {
        return descriptionCollapsed;
    }
}
