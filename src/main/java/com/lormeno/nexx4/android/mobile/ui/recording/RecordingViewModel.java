/*
 * Screen model for a recording's detail page. It keeps the current RecordingState in a
 * BehaviorSubject seeded with the default state. loadContent fetches the recording details and,
 * when enabled, its related content, and each result is merged into the latest state through
 * toBuilder(), so the two responses can arrive in either order without erasing each other.
 * updateFromData also derives the parental rating, rating access, channel blocking and PIN flags
 * from the details, which trackPageAccess, checkParentalRating and isPinRequired later read. Views
 * follow observeState(), while the plain getters read the latest state and return null where the
 * nested data is absent.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.PageAccess;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActions;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import app.cast.RecordingDetailsQuery;
import app.cast.RecordingDetailsRelatedContentQuery;
import app.contentfolder.ContentFolderQuery;
import app.fragment.ChannelInfoFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.RecordingDetailsFragment;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class RecordingViewModel extends BaseLifecycleViewModel {

    private final NexxApiService dataManager;
    private final SchedulerProvider schedulerProvider;
    private final AccessManager parentalControl;
    private final SettingsProvider configuration;
    /**
     * Seeded with the default state so getValue() has a value before any load completes; the
     * methods here call getValue() without a null check.
     */
    private final BehaviorSubject<RecordingState> state = BehaviorSubject.createDefault(RecordingState.builder().build());
    /**
     * Plain fields outside the state subject: setters write them and getters read them, and
     * nothing here emits when they change.
     */
    private boolean loading = false;
    private boolean pending = false;
    private boolean pinConfirmed = false;

    /**
     * Reset in onCleared; selectOption sends the actions it creates to stateStore.
     */
    private final SeeMoreActions selectionStore = c_2.c(SeeMoreActions.class);

    public RecordingViewModel(
            l_2<AppState> lifecycleProvider,
            NexxApiService dataManager,
            SchedulerProvider schedulerProvider,
            AccessManager parentalControl,
            SettingsProvider configuration,
            Analytics analytics) {
        super(lifecycleProvider, configuration, analytics);
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.parentalControl = parentalControl;
        this.configuration = configuration;

        // Subscribes for the view model's lifetime via addDisposable; each list of favourite ids
        // is handled on the computation scheduler by onItemsLoaded.
        addDisposable(dataManager.getFavoriteIds().observeOn(schedulerProvider.computation())
                              .subscribe(this::onItemsLoaded));

    }

    private void onItemsLoaded(List<String> itemList) {
        // Any non-empty list sets recordingRemoved to true, while an empty list leaves the state
        // as it is; nothing in this class sets the flag back to false.
        if (itemList.size() > 0) {
            RecordingState newState = state.getValue().toBuilder()
                                              .setRecordingRemoved(true)
                                              .build();
            state.onNext(newState);
        }
    }

    private void updateFromData(final RecordingDetailsQuery.Data data) {
        // Reads the latest state so that fields this update does not touch, such as relatedContent
        // and recordingRemoved, carry over into the new one.
        RecordingState prevState = state.getValue();


        // Defaults used when the response has no recording: no rating info and no channel block.
        ParentalRatingInfo ratingInfo = null;
        boolean channelBlocked = false;
        boolean hasParentalRatingAccess;
        if (data.getRecording() != null) {
            RecordingDetailsFragment.Channel2 channel = data
                                                                .getRecording()
                                                                .getFragments().getRecordingDetails().getChannel();

            // The event's rating is read through the whole chain with no null checks, unlike the
            // channel below, which may be null.
            ParentalRatingInfo eventParentalRating = data
                                                                     .getRecording().getFragments().getRecordingDetails()
                                                                     .getEvent().parentalRating().fragments()
                                                                     .parentalRatingInfoDetail()
                                                                     .getFragments().getParentalRatingInfo();



            ParentalRatingInfo channelParentalRating = channel != null
                    ? channel.getParentalRating().getFragments().getParentalRatingInfo()
                    : null;

            if (channel != null) {

                // Assigns the same value as the initializer above.
                channelParentalRating =  channel.getParentalRating().getFragments().getParentalRatingInfo();

                ChannelInfoFragment.PersonalInfo personalInfo = channel.getFragments().getChannelInfo().getPersonalInfo();
                // Blocking is evaluated only when the channel has personal info. The channel id
                // and the recording's blocked flag go to AccessManager, which makes the final
                // decision; without personal info channelBlocked stays false.
                if (personalInfo != null) {
                    channelBlocked = parentalControl.isChannelRestricted(channel.getFragments().getChannelInfo().getId(), personalInfo.getFragments().getBasicPersonalChannelInfoFragment().blocked());
                }
            }

            // The access flag is the isRatingRestricted result for whichever of the event and
            // channel ratings FormatUtils.selectPreferredFormat picks, and the same pick is stored
            // as ratingInfo on the next line.
            hasParentalRatingAccess = parentalControl.isRatingRestricted(FormatUtils.selectPreferredFormat(eventParentalRating, channelParentalRating), false);
            ratingInfo = FormatUtils.selectPreferredFormat(eventParentalRating, channelParentalRating);
        } else {
            // Without a recording the access flag defaults to true, which also marks the PIN as
            // confirmed below.
            hasParentalRatingAccess = true;
        }

        // No PIN is needed when access is granted or the PIN was already entered
        boolean confirmed = hasParentalRatingAccess || prevState.isPinCodeConfirmed();
        // Example: if the previous state had pinCodeConfirmed true and the new access flag is
        // false, the PIN stays confirmed; if both are false, the new state needs a PIN. Related
        // content and recordingRemoved are carried over from the previous state.
        RecordingState newState = prevState.toBuilder()
                .setData(data)
                .setChannelBlocked(channelBlocked)
                .setHasParentalRatingAccess(hasParentalRatingAccess)
                .setParentalRatingInfo(ratingInfo)
                .setPinCodeConfirmed(confirmed)
                .build();

        // Emits even when the new state equals the old one; observeState drops such repeats.
        state.onNext(newState);
    }

    private void updateRelated(RecordingDetailsRelatedContentQuery.Data data) {
        RecordingState prevState = state.getValue();


        // Replaces only relatedContent. The chain has no null checks, so a missing link throws
        // inside onNext, and RxJava routes that to the Timber error handler given in loadContent.
        RecordingState newState = prevState.toBuilder()
                .setRelatedContent(data.getRecording()
                        .getFragments()
                        .getRelatedContentFragment()
                        .getRelatedContent())
                .build();

        state.onNext(newState);
    }

    public void loadContent(String recordingId, ImageSize imageSize, boolean keepLoading) {
        // Both requests use the profile id of the current session, run on the io scheduler and
        // deliver on computation. Each subscription is held by addDisposable, and errors are only
        // logged, leaving the state unchanged.
        addDisposable(dataManager.getRecordingDetails(recordingId, stateStore.getState().getSession().getProfileId(), imageSize, keepLoading)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(this::updateFromData, Timber::e));

        // Related content is fetched only when the configuration enables it; otherwise this call
        // leaves relatedContent as it is.
        if (configuration.isShowRelatedContent()) {
            addDisposable(dataManager.getRecordingDetailsRelatedContent(recordingId, stateStore.getState().getSession().getProfileId(), 2, 3)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.computation())
                    .subscribe(this::updateRelated, Timber::e));
        }

    }

    public void recordEvent(UserEvent userEvent, ScreenName backScreen, ScreenName screenName, ContentType contentType, String contentName, UiElementType uiElementType) {
        // Nothing is logged until details with a recording have been loaded.
        RecordingDetailsQuery.Recording recording = state.getValue().getData() != null ? state.getValue().getData().getRecording() : null;
        if (recording != null) {
            // Builds the analytics Event from the recording's channel event and channel info. The
            // blocked argument is true only when personal info exists and reports the channel as
            // blocked, and the remaining arguments are left null or 0.
            Event event = Event.create(recording.getFragments().getRecordingDetails().getEvent().getFragments().getChannelEventFragment(),
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    recording.getFragments().getRecordingDetails().getChannel().getFragments().getChannelInfo().getPersonalInfo() != null && recording.getFragments().getRecordingDetails().getChannel().getFragments().getChannelInfo().getPersonalInfo().getFragments().getBasicPersonalChannelInfoFragment().blocked(),
                    recording.getFragments().getRecordingDetails().getChannel().getFragments().getChannelInfo(),
                    null);

            TrackingEvent trackingEvent = TrackingEvent.create(backScreen, screenName, UserActionType.SELECT.getTriggerName(), contentType, contentName, uiElementType,
                    null, event);
            navigator.logUiAction(userEvent, trackingEvent, false);
        }
    }

    Observable<ContentFolderQuery.Data> fetchSeries(final String seasonId, final String gridId) {
        // Returns the request as is, with no schedulers or disposable handling, so the caller
        // chooses the threads and owns the subscription.
        return dataManager.getContentFolder(seasonId, stateStore.getState().getSession().getProfileId(), gridId);
    }

    public void handleVodSelected(HasJsonObject hasJson) {
        navigator.logContentView(hasJson);
    }

    protected void trackPageAccess() {
        // Records page access only when the channel is not blocked, rating access is granted and a
        // rating is known; otherwise the page access stored in AccessManager is left unchanged.
        if (getState() != null && !getState().isChannelBlocked() && getState().hasParentalRatingAccess() && getState().getParentalRatingInfo() != null) {
            parentalControl.setPageAccess(new PageAccess(getState().getParentalRatingInfo().getRank(),
                    getState().getParentalRatingInfo().isAdult(),
                    getContentId(),
                    getState().isChannelBlocked()));
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void selectOption(int position) {
        // Dispatch order: the selected row, then the folder items built from the current related
        // content, then a null page.
        stateStore.dispatch(selectionStore.setSelectedRowPosition(position));
        stateStore.dispatch(selectionStore.setData(getFolderItems()));
        stateStore.dispatch(selectionStore.setPage(null));
    }

    public void setPinConfirmed(boolean pinConfirmed) {
        this.pinConfirmed = pinConfirmed;
    }

    public void markRecordingRemoved() {
        // Forces the unrestricted form: rating access granted, channel unblocked and PIN
        // confirmed, while data, related content and recordingRemoved are kept.
        RecordingState newState = state.getValue().toBuilder()
                                          .setHasParentalRatingAccess(true)
                                          .setChannelBlocked(false)
                                          .setPinCodeConfirmed(true)
                                          .build();

        state.onNext(newState);
    }

    protected void openConfirmPin(Activity activity, boolean channelBlocked, boolean alternate) {
        // The alternate flag selects which of the two request codes the PIN screen is started
        // with, and the result must be matched against that same code.
        int requestCode = alternate ? 1022 : 1005;
        if (channelBlocked) {
            // The channel-blocked flow passes the channel id from getContentId, which may be null;
            // otherwise the parental-rating lock flow starts.
            ConfirmPinActivity.startChannelBlocked(activity, getContentId(), requestCode);
        } else {
            ConfirmPinActivity.startParentalRatingLock(activity, requestCode);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Resets the selection store after the base class cleanup has run.
        selectionStore.reset();
    }

    @Nullable
    public String getContentId() {
        try {
            // Returns the loaded recording's channel id. Any null link in the chain, including no
            // data yet, ends in the caught NullPointerException and a null result.
            return state.getValue().getData().getRecording().getFragments().getRecordingDetails().getChannel().getFragments().getChannelInfo().getId();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public List<FolderListNode> getFolderItems() {
        // Builds a new list on each call; the list is empty when no related content has been
        // loaded.
        List<FolderListNode> folderListNodes = new ArrayList<>();
        RecordingState recordingState = state.getValue();
        if (recordingState.getRelatedContent() != null) {
            folderListNodes.addAll(ContentFolder.create(recordingState.getRelatedContent().getFragments().getContentFolder().getFolders().getEdges(), null).folderItems());
        }

        return folderListNodes;

    }

    public Observable<Date> observeDates() {
        // Suppresses consecutive equal server times, so subscribers see a Date only when it
        // changes.
        return dataManager.getServerTime()
                .distinctUntilChanged()
                .observeOn(schedulerProvider.computation());
    }

    public PageAccess getPageAccess() {
        return parentalControl.getPageAccess();
    }

    @Nullable
    public Date getStartTime() {
        try {
            // Same null-link handling as getContentId; getEndTime below follows it too.
            return state.getValue().getData().getRecording().getFragments().getRecordingDetails().getFragments().getEventInfo().getStartTime();
        } catch (NullPointerException e) {
            return null;
        }
    }

    @Nullable
    public String getTitle() {
        try {
            // Returns the recording details id, or null when any link is missing.
            return state.getValue().getData().getRecording().getFragments().getRecordingDetails().getId();
        } catch (NullPointerException e) {
            return null;
        }
    }

    @Nullable
    public Date getEndTime() {
        try {
            return state.getValue().getData().getRecording().getFragments().getRecordingDetails().getFragments().getEventInfo().getEndTime();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public RecordingState getState() {
        return state.getValue();
    }

    public Observable<RecordingState> observeState() {
        // BehaviorSubject replays the latest state to each new subscriber. distinctUntilChanged
        // uses RecordingState's value equality, so a rebuilt but equal state, such as after a
        // second non-empty favourites list, is not emitted again.
        return state.distinctUntilChanged();
    }

    /**
     * Emits when an action changed personal data (favourites, recordings), so the screen reloads the recording.
     */
    public Observable<Boolean> observeDataChanges() {
        return dataManager.getLoggedInState().observeOn(schedulerProvider.computation());
    }

    protected boolean checkParentalRating() {
        RecordingDetailsQuery.Data data = getState().getData();
        // Null checks cover the data, the recording and the details; the event rating chain beyond
        // them is read directly.
        ParentalRatingInfo ratingInfo = (data != null && data.getRecording() != null && data.getRecording().getFragments().getRecordingDetails() != null)
                ? data.getRecording().getFragments().getRecordingDetails().getEvent().parentalRating().fragments().parentalRatingInfoDetail().getFragments().getParentalRatingInfo()
                : null;
        // With no rating info the result is true; otherwise it is the AccessManager result for the
        // event rating alone, without the channel rating that updateFromData also weighs.
        return ratingInfo == null || parentalControl.isRatingRestricted(ratingInfo, false);
    }

    protected boolean isPinRequired() {
        boolean restricted = false;
        // restricted is the recording's blocked flag when the channel and its personal info exist,
        // and false otherwise; AccessManager decides using it and the channel id, which may be
        // null.
        if (getState().getData() != null && getState().getData().getRecording() != null && getState().getData().getRecording().getFragments().getRecordingDetails().getChannel() != null
                && getState().getData().getRecording().getFragments().getRecordingDetails().getChannel().getFragments().getChannelInfo().getPersonalInfo() != null) {
            restricted = getState().getData().getRecording().getFragments().getRecordingDetails().getChannel().getFragments().getChannelInfo().getPersonalInfo().getFragments().getBasicPersonalChannelInfoFragment().blocked();
        }

        return parentalControl.isChannelRestricted(getContentId(), restricted);

    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isRecordingSupported() {
        // Delegates to SettingsProvider.isSearchConfigured().
        return configuration.isSearchConfigured();
    }

    public boolean isPinConfirmed() {
        // Reads the plain field written by setPinConfirmed, not the state's pinCodeConfirmed flag;
        // this class does not keep the two in sync.
        return pinConfirmed;
    }
}
