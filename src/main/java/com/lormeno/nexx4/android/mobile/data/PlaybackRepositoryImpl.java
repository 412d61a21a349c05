/*
 * Implements NexxApiService on top of a remote data source and a local preferences store. Many
 * methods pass their arguments straight through, and a few add logic. Playback URL requests and
 * playback stops go through a gate one at a time: each call takes an id from an atomic counter,
 * waits until a BehaviorSubject of running ids is empty, and fails if a newer playback call was
 * made while it waited; its id is removed shortly after it ends, which reopens the gate. Queries
 * keyed by a channel list take its id from a stored list, and fetch and store the initial list
 * when none is stored. Library and VOD detail reads use or merge the download manager's data
 * depending on its state and the connectivity override, and the app config is compared by version
 * with a persisted copy, with a local fallback on any error.
 */
package com.lormeno.nexx4.android.mobile.data;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.connectivity.ConnectivityMonitor;
import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.config.models.AppConfigResult;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.data.network.RemoteDataSource;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.GuideTimeSlot;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;

import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.cast.ApplicationConfigurationQuery;
import app.cast.CancelReminderMutation;
import app.cast.CastEventQuery;
import app.cast.CastLiveChannelEventsQuery;
import app.cast.CastRecordingQuery;
import app.cast.CastVodAssetQuery;
import app.cast.CheckPinCodeQuery;
import app.cast.ChangeChannelListNameMutation;
import app.cast.ChannelGridQuery;
import app.cast.ChannelGuideQuery;
import app.cast.ChannelListWithCursorsQuery;
import app.cast.ChannelListsQuery;
import app.graphql.mutations.DeleteDeviceMutation;
import app.cast.CurrentEventQuery;
import app.cast.DeleteChannelListMutation;
import app.cast.DeleteMessageMutation;
import app.cast.EventDetailsQuery;
import app.cast.EventDetailsRelatedContentQuery;
import app.cast.FavouriteItemMutation;
import app.cast.HomeRowsQuery;
import app.cast.HorizontalTvGuideQuery;
import app.cast.InboxMessagesQuery;
import app.cast.InitialChannelListsQuery;
import app.cast.MessageQuery;
import app.cast.MessagesQuery;
import app.cast.MqttTopicsQuery;
import app.cast.MyLibraryQuery;
import app.cast.NotificationMessageQuery;
import app.cast.ParentalRatingChecker;
import app.cast.PlayRecordingMutation;
import app.cast.PlayTrailerMutation;
import app.cast.PlayVodAssetMutation;
import app.cast.PlayerCatchupEventMutation;
import app.cast.PlayerChannelAndEventsQuery;
import app.cast.PlayerChannelsCurrentEventsQuery;
import app.cast.PlayerLiveChannelUrlMutation;
import app.cast.PlayerPayPerViewEventMutation;
import app.EventRecordingFragment;
import app.cast.PlayerStopPlaybackMutation;
import app.cast.ReadMessageMutation;
import app.cast.RecordingDetailsQuery;
import app.cast.RecordingDetailsRelatedContentQuery;
import app.cast.ReminderQuery;
import app.cast.RemindersQuery;
import app.cast.SearchQuery;
import app.cast.SeriesDetailsEpisodesQuery;
import app.cast.SeriesDetailsInfoQuery;
import app.cast.SetChannelListChannelsMutation;
import app.cast.SetReminderMutation;
import app.cast.TrendingSearchesQuery;
import app.cast.UnfavouriteItemMutation;
import app.cast.UnreadMessageCountQuery;
import app.cast.VerticalTVGuideQuery;
import app.channels.BlockChannelMutation;
import app.channels.BlockedChannelsQuery;
import app.channels.ChannelListChannelIdsQuery;
import app.channels.ChannelsBlockedQuery;
import app.channels.ChannelsItemCountQuery;
import app.channels.ChannelsQuery;
import app.channels.RecommendedChannelsQuery;
import app.channels.SetHouseholdConfirmedReplayPermissionsMutation;
import app.channels.UnblockChannelMutation;
import app.fragment.ContentFolderListFragment;
import app.home.header.HomeHeaderQuery;
import app.home.header.MyLibraryHeaderQuery;
import app.graphql.mutations.AvailableCommunitiesQuery;
import app.graphql.mutations.AvailableLanguagesQuery;
import app.graphql.mutations.AvailableParentalRatingsQuery;
import app.graphql.mutations.BasicHouseholdDevicesQuery;
import app.graphql.mutations.ChangeDeviceEnablementPolicyMutation;
import app.graphql.mutations.ChangeDeviceNameMutation;
import app.graphql.mutations.ChangeHouseholdCommunityMutation;
import app.graphql.mutations.ChangeHouseholdOnboardingInfoMutation;
import app.graphql.mutations.ChangeHouseholdPreferenceMutation;
import app.graphql.mutations.ChangeLanguageMutation;
import app.graphql.mutations.ChangeMasterPincodeMutation;
import app.graphql.mutations.ChangeProfileOnboardingInfoMutation;
import app.graphql.mutations.ChangeProfilePermissionsMutation;
import app.graphql.mutations.CreateDeviceMutation;
import app.cast.CreatePersonalChannelListMutation;
import app.graphql.mutations.LogoutMutation;
import app.graphql.UserQuery;
import app.graphql.mutation.ChangeDevicePreviewMutation;
import app.graphql.mutation.ChangeProfilePinCodeMutation;
import app.graphql.mutation.ChangeProfilePreferencesMutation;
import app.graphql.mutation.CreateProfilePincodeMutation;
import app.graphql.mutation.DeleteProfilePincodeMutation;
import app.graphql.mutation.ResetProfilePreferencesMutation;
import app.recording.mutation.CancelNetworkSeriesRecordingMutation;
import app.recording.mutation.CancelSeasonOfNetworkSeriesRecordingMutation;
import app.recording.mutation.CreateNetworkRecordingMutation;
import app.recording.mutation.CreateNetworkSeriesRecordingMutation;
import app.recording.mutation.DeleteEpisodesMutation;
import app.recording.mutation.DeleteNetworkRecordingMutation;
import app.type.ChannelEnabledInput;
import app.type.ContentType;
import app.type.DeviceType;
import app.type.ItemKind;
import app.type.ListOrder;
import app.type.ProfileScope;
import app.type.SortMode;
import app.contentfolder.ContentFolderListQuery;
import app.contentfolder.ContentFolderQuery;
import app.contentfolder.VodAssetDetailsQuery;
import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.contentfolder.VodRootCatalogueQuery;
import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class PlaybackRepositoryImpl implements NexxApiService {

    /**
     * Reads Clock.getDate() once a second. scan keeps passing on the earlier Date while
     * TimeUtils.isSame reports a match with the new reading, and switches to the new reading
     * otherwise; distinctUntilChanged then drops the repeats, so a subscriber gets a value only
     * when scan switches. share() sits before distinctUntilChanged, so all subscribers use one
     * interval, which starts with the first subscriber and stops after the last one disposes. A
     * subscriber that joins later gets its first value at the next tick, because its own
     * distinctUntilChanged has nothing to compare against yet.
     */
    private final Observable<Date> minuteTicks = Observable.interval(1L, TimeUnit.SECONDS)
        .doOnNext(tick -> Timber.d("Minute Observable(): tick " + tick))
        .map(tick -> Clock.getDate())
        .scan((oldDate, newDate) -> {
            // Returning oldDate while isSame holds keeps the emitted value equal to the previous
            // one, even though newDate is a later reading, so distinctUntilChanged below drops it.
            if (TimeUtils.isSame(oldDate, newDate)) {
                return oldDate;
            }
            return newDate;
        })
        .share()
        .distinctUntilChanged()
        .doOnNext(newDate -> Timber.d("Minute Observable(): new date emitted " + newDate.toString()));

    /**
     * Carries channel lists passed to updateChannelList to getChannelList subscribers. A
     * PublishSubject keeps no value, so a subscriber sees only lists published after it
     * subscribed; the stored copy is read through getCachedChannelList instead.
     */
    private PublishSubject<ChannelList> channelListSubject = PublishSubject.create();

    /**
     * Hands out playback request ids, starting at 1 because the counter starts at 0. Each playback
     * method calls incrementAndGet() when it is called, not when its result is subscribed, and
     * checkLatestRequest compares an id with get() to tell whether a newer playback call has been
     * made since.
     */
    private final AtomicInteger requestCounter = new AtomicInteger();

    /**
     * Ids of playback requests that are past the gate. Only an empty list lets a waiting request
     * through. addSessionId and removeSessionId emit a fresh copy rather than changing the list
     * they read, so a list that has already been emitted stays as it was.
     */
    private final BehaviorSubject<List<Integer>> sessionRequestIds = BehaviorSubject.createDefault(new ArrayList<>());

    /**
     * Holds the cached channel list, the app config and its version, the onboarding and guest mode
     * flags, and the user session that isForeignDevice reads.
     */
    private final UserPreferences localStore;
    private final RemoteDataSource remoteStore;
    private final SchedulerProvider schedulers;
    /**
     * Read only by getSessionDeviceId, whose getRegion() value is sent as the device argument of
     * every playback URL request.
     */
    private final ConnectivityMonitor accountManager;
    /**
     * Its isEnabled() decides the offline paths of getVodAssetDetails and getMyLibrary, and it
     * receives local playback positions in setPlaybackPosition.
     */
    private final DownloadManager downloaderManager;

    /**
     * Null until setStreamingSessionId stores a value; every playback URL request and the
     * single-session stop read it.
     */
    private String streamingSessionId = null;

    private String latestRequestId = null;

    /**
     * Carries the lists passed to deleteFavorites to getFavoriteIds subscribers; there is no
     * replay, so only lists published after a subscriber joins reach it.
     */
    private final PublishSubject<List<String>> channelNamesSubject = PublishSubject.create();

    /**
     * Carries the flags passed to setAutoplay to getLoggedInState subscribers, also without
     * replay.
     */
    private final PublishSubject<Boolean> playbackReadySubject = PublishSubject.create();

    public PlaybackRepositoryImpl(UserPreferences localStore,
                                  RemoteDataSource remoteStore,
                                  SchedulerProvider schedulers,
                                  ConnectivityMonitor accountManager,
                                  DownloadManager downloaderManager) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.schedulers = schedulers;
        this.accountManager = accountManager;
        this.downloaderManager = downloaderManager;
        // All five collaborators are stored before this instance becomes the downloader's
        // listener, so they are already set by the time any listener call can reach it.
        downloaderManager.setDownloadListener(this);
        initialise();
    }

    private void initialise() {
    }


    @Override
    public void clearSession() {
        // Clears only the stored channel list. saveChannelList publishes nothing, so
        // getChannelList subscribers are not told; the next channelsOrFetch call fetches the list
        // again.
        saveChannelList(null);
        remoteStore.clearSession();
    }


    @Override
    public Observable<Response<CancelReminderMutation.CancelReminderData>> cancelReminder(String customerId){
        return remoteStore.cancelReminder(customerId);
    }

    @Override
    public Observable<Response<ChangeProfilePreferencesMutation.Data>> getVodStream(String vodId, String userLocale) {
        // userLocale fills the third argument of changeProfilePreferences; all other arguments after vodId
        // stay null.
        return changeProfilePreferences(vodId, null, userLocale, null, null);
    }

    /**
     * The offline check below runs when this method is called, so a returned Observable keeps its
     * source even if connectivity or the downloader state changes later.
     */
    @Override
    public Observable<VodAssetDetailsQuery.Data> getVodAssetDetails(String assetId, ImageSize mobThumbSize, int maxReminderAge, String recordingType) {

        // if in offline mode return local download data
        if (downloaderManager.isEnabled() && ConnectivityReceiver.isConnectedOverride()) {
            return downloaderManager.observeProgress(assetId);
        }

        return remoteStore.getVodAssetDetails(assetId, mobThumbSize, maxReminderAge, recordingType);
    }

    @Override
    public void setGuestModeLanguageCode(String recordingId) {
        localStore.setGuestModeLanguageCode(recordingId);
    }


    @Override
    public Observable<BlockedChannelsQuery.Data> getBlockedChannels(String customerId, String deviceSerialNumber, int count) {
        return remoteStore.getBlockedChannels(customerId, deviceSerialNumber, count);
    }



    @Override
    public Observable<Response<BlockChannelMutation.Data>> blockChannel(String seriesId,String listingType) {
        return remoteStore.blockChannel(seriesId,listingType);

    }

    @Override
    public Observable<HomeHeaderQuery.Data> getHomeHeader(String id, ImageSize mobCoverSize) {
        return remoteStore.getHomeHeader(id, mobCoverSize);
    }

    /**
     * The stored id is used by every playback URL request and by the single-session stop that
     * passes the gate after this call, including requests made earlier that are still waiting.
     */
    @Override
    public void setStreamingSessionId(String subscriptionType) {
        streamingSessionId=subscriptionType;
    }

    @Override
    public Observable<Response<ChangeMasterPincodeMutation.Data>> changeMasterPincode(String status) {
        return remoteStore.changeMasterPincode(status);
    }

    @Override
    public Observable<Response<CancelSeasonOfNetworkSeriesRecordingMutation.Data>> cancelSeasonOfNetworkSeriesRecording(String customerId, String devicePersonalizationId) {
        return remoteStore.cancelSeasonOfNetworkSeriesRecording(customerId, devicePersonalizationId);
    }


    @Override
    public void setQuickStartGuideViewed() {
        localStore.setQuickStartGuideViewed();
    }

    @Override
    public boolean isNowLineEnabled() {
        return localStore.isNowLineEnabled();
    }

    @Override
    public Observable<VodAssetDetailsRelatedContentQuery.Data> getVodAssetDetailsRelatedContent(String code,String family) {
        return remoteStore.getVodAssetDetailsRelatedContent(code,family);
    }

    @Override
    public Observable<ChannelListChannelIdsQuery.Data> getChannelListChannelIds(String seasonId, String code) {
        return remoteStore.getChannelListChannelIds(seasonId,code);
    }

    @Override
    public Observable<Response<CastVodAssetQuery.Data>> getCastVodAsset(String gridType) {
        return remoteStore.getCastVodAsset(gridType);
    }

    @Override
    public Observable<RecordingDetailsRelatedContentQuery.Data> getRecordingDetailsRelatedContent(String gridType, String gridId, int numberCards, int skipCards) {
        return remoteStore.getRecordingDetailsRelatedContent(gridType, gridId, numberCards, skipCards);
    }

    @Override
    public Observable<Response<ChangeProfilePreferencesMutation.Data>> getTvShowDetails(String vodId, String seasonNumber) {
        // seasonNumber must not be null. It fills the fourth argument of changeProfilePreferences; the
        // fifth is "none" when seasonNumber equals "none" ignoring case, and null otherwise.
        return changeProfilePreferences(vodId, null, null, seasonNumber, seasonNumber.equalsIgnoreCase("none") ? "none" : null);
    }

    @Override
    public Observable<Response<ChangeProfilePinCodeMutation.ChangeProfilePinCodeData>> changeProfilePinCode(String code, String userId, String pin) {
        return remoteStore.changeProfilePinCode(code, userId, pin);
    }

    @Override
    public Observable<Response<CastRecordingQuery.Data>> getCastRecording(String id, String socialQuery) {
        return remoteStore.getCastRecording(id, socialQuery);
    }

    @Override
    public Observable<Response<ChangeDevicePreviewMutation.ChangeDevicePreviewModeData>> changeDevicePreview(boolean mobileMenu) {
        return remoteStore.changeDevicePreview(mobileMenu);
    }

    @Override
    public Observable<Response<RemindersQuery.RemindersData>> getReminders(String watchlistType) {
        return remoteStore.getReminders(watchlistType);
    }

    @Override
    public Observable<Response<UnfavouriteItemMutation.Data>> unfavouriteItem(String range, String grid, ItemKind itemKind) {
        return remoteStore.unfavouriteItem(range, grid, itemKind);
    }

    @Override
    public Observable<Response<ChangeLanguageMutation.Data>> changeLanguage(String type) {
        return remoteStore.changeLanguage(type);
    }

    @Override
    public void setChannelPreferences(String customerId, String code, String profileId, String offerId) {
        // Runs on io with no disposable kept, so it cannot be cancelled; errors go to Timber::e.
        remoteStore.changeChannelPreferences(customerId, code, profileId, offerId)
            .subscribeOn(schedulers.io()).subscribe(
                result -> {
                    Timber.d("changeChannelPreferences completed");
                },
                Timber::e
            );
    }

    @Override
    public void setStartUpWelcomeShown(boolean enabled) {
        localStore.setStartUpWelcomeShown(enabled);
    }

    @Override
    public Observable<CurrentEventsResponse> getCurrentEvents(Date startTime,
                                                              ImageSize size,
                                                              ListOrder ascending,
                                                              ImageSize mobiMediaBanner,
                                                              String userLocale,
                                                              String recordingType,
                                                              int maxReminderAge) {

        // The stored-list lookup inside channelsOrFetch runs now, on the caller's thread.
        // subscribeOn(io) subscribes the rest of the chain, including any initial channel lists
        // fetch, on io. observeOn(mainThread) comes before the last map, so
        // CurrentEventsResponse.from runs on the main thread.
        return channelsOrFetch(userLocale)
            .subscribeOn(schedulers.io())
            .map(list -> list.id())
            .flatMap(channelId -> createEventsRequest(startTime, size, ascending, mobiMediaBanner, userLocale, recordingType, maxReminderAge, channelId))
            .observeOn(schedulers.mainThread())
            .map(response -> CurrentEventsResponse.from(response));
    }

    private Observable<PlayerChannelsCurrentEventsQuery.Data> createEventsRequest(Date startTime, ImageSize size, ListOrder ascending, ImageSize mobiMediaBanner, String userLocale, String recordingType, int maxReminderAge, String channelListId) {
        // The channel list id from channelsOrFetch is passed second, right after startTime.
        return remoteStore.getCurrentEvents(startTime, channelListId, size, ascending, mobiMediaBanner, userLocale, recordingType, maxReminderAge);
    }


    @Override
    public Observable<Response<SetChannelListChannelsMutation.SetChannelListChannelsData>> setChannelListChannels(String id, List<String> channelListChannels) {
        return remoteStore.setChannelListChannels(id, channelListChannels);
    }

    @Override
    public void setGuestModePrivacyStepCompleted(Date lastUpdate) {
        localStore.setGuestModePrivacyStepCompleted(lastUpdate);
    }


    /**
     * Every playback method follows the same pattern. The id is taken at call time.
     * startPlaybackSession waits for the gate and checks that the id is still the latest, and then
     * the URL request runs. doFinally schedules removal of the id when the request completes,
     * fails or is disposed, and also when the gate check fails.
     */
    @Override
    public Observable<Response<EventRecordingFragment.Data>> playerRestartEvent(String channelId, ImageSize mobiPosterSize, String index) {
        // Calling this without subscribing still raises the counter, so any earlier request still
        // waiting at the gate fails its check.
        Integer requestId = requestCounter.incrementAndGet();
        return startPlaybackSession("getPlayerRestartUrl()", requestId)
            .flatMap(sessionIds -> createRestartUrlRequest(channelId, mobiPosterSize, index, sessionIds))
            .doFinally(cancelOnUnsubscribe(requestId));
    }

    @Override
    public Observable<Response<ChangeHouseholdPreferenceMutation.Data>> getHomeSections() {
        return remoteStore.getHomeSections();
    }

    @Override
    public Observable<AvailableCommunitiesQuery.AvailableCommunitiesData> getAvailableCommunities() {
        return remoteStore.getAvailableCommunities();
    }

    @Override
    public void acceptGuestModeTc() {
        localStore.setGuestModeTcAccepted(true);
    }

    @Override
    public void setOnboardingLanguageId(String onboardingLanguageId) {
        localStore.setOnboardingLanguageId(onboardingLanguageId);
    }

    @Override
    public Observable<Response<UnblockChannelMutation.Data>> unblockChannel(String endorsedOffers, String devicePersonalizationId) {
        return remoteStore.unblockChannel(endorsedOffers, devicePersonalizationId);
    }

    /**
     * Uses the same gate as playerRestartEvent, here for the trailer URL; eventId and vodId become
     * the first two arguments of getPlayerTrailerUrlOnly in that order.
     */
    @Override
    public Observable<Response<PlayTrailerMutation.Data>> getNotifications(String eventId, String vodId) {
        Integer requestId = requestCounter.incrementAndGet();
        return startPlaybackSession("getPlayerTrailerUrlOnly()", requestId)
            .flatMap(sessionIds -> createTrailerUrlRequest(eventId, vodId, sessionIds))
            .doFinally(cancelOnUnsubscribe(requestId));
    }

    @Override
    public Observable<Response<DeleteDeviceMutation.DeleteDeviceData>> deleteDevice(String vodId) {
        return remoteStore.deleteDevice(vodId);
    }

    @Override
    public void setNetworkRecordingBookmark(String broadcastUuid,String status, int recordingMode, String watchlistType, String key) {

        // Same pattern as setChannelPreferences: runs on io, cannot be cancelled, errors go to
        // Timber::e.
        remoteStore.setRecordingBookmark(broadcastUuid, status, recordingMode, watchlistType, key)
            .subscribeOn(schedulers.io()).subscribe(
                result -> {
                    Timber.d("setNetworkRecordingBookmark completed");
                },
                Timber::e
            );
    }

    @Override
    public Observable<Response<ParentalRatingChecker.Data>> playerNetworkPauseLiveChannel(String startDateTime, String endDateTime, Date date, ImageSize size, String mobileMenu) {
        Integer requestId = requestCounter.incrementAndGet();
        // Gated like the other playback methods; the five caller arguments keep their order in
        // getPlayerNetworkPauseLiveUrl, followed by the session id and the device value.
        return startPlaybackSession("getPlayerNetworkPauseLiveUrl()", requestId)
            .flatMap(sessionIds -> createNetworkPauseRequest(startDateTime, endDateTime, date, size, mobileMenu, sessionIds))
            .doFinally(cancelOnUnsubscribe(requestId));
    }

    @Override
    public Observable<Response<SetHouseholdConfirmedReplayPermissionsMutation.Data>> setHouseholdConfirmedReplayPermissions(List<ChannelEnabledInput> channels) {
        return remoteStore.setHouseholdConfirmedReplayPermissions(channels);

    }

    @Override
    public Observable<ChannelGuideQuery.Data> getChannelGuide(String channelId, Date fromDate, String toDate) {
        return remoteStore.getChannelGuide(channelId, fromDate, toDate);
    }

    @Override
    public Observable<ChannelGridQuery.ChannelGridData> getStreamToken(String userLocale,String family, int maxAge) {

        // No scheduler is set here, so the work runs on the thread the caller subscribes on; the
        // same holds for getVerticalTVGuide, getHorizontalTvGuide and getChannelListWithCursors.
        return channelsOrFetch(userLocale)
            .map(list -> list.id())
            .flatMap(channelId -> createLiveChannelRequest(userLocale, family, maxAge, channelId));
    }

    @Override
    public Observable<EventDetailsQuery.Data> getLiveStream(String streamToken, String userLocale, ImageSize size, boolean ascending) {

        return remoteStore.getLiveStream(streamToken, userLocale, size, ascending);
    }

    @Override
    public Observable<Response<ChangeDeviceEnablementPolicyMutation.Data>> changeDeviceEnablementPolicy(String listingType, String assetType, boolean subscriptionIncluded) {
        return remoteStore.changeDeviceEnablementPolicy(listingType, assetType, subscriptionIncluded);
    }

    @Override
    public Observable<VerticalTVGuideQuery.Data> getVerticalTVGuide(Date date, String userLocale, int maxAge, String family) {
        // family, not userLocale, is passed to channelsOrFetch. It matters only when no channel
        // list is stored, as the argument of the initial lists fetch.
        return channelsOrFetch(family)
            .map(list -> list.id())
            .flatMap(channelId -> createTvGuideEventsRequest(date, userLocale, maxAge, family, channelId));
    }

    private ObservableSource createTvGuideEventsRequest(Date date, String userLocale, int maxAge, String family, String channelId) {
        // The channel list id goes second, between date and userLocale.
        return remoteStore.getVerticalTVGuide(date, channelId, userLocale, maxAge, family);
    }

    @Override
    public Observable<EventDetailsRelatedContentQuery.Data> getEventDetailsRelatedContent(String subscriptionOfferId, String socialQuery, int gridSize, int gridColumns) {
        return remoteStore.getEventDetailsRelatedContent(subscriptionOfferId, socialQuery, gridSize, gridColumns);
    }

    @Override
    public Observable<Response<DeleteChannelListMutation.Data>> deleteChannelList(String watchListId) {
        // Drop the cached channel list when it is the one being deleted
        ChannelList diskList = getCachedChannelList();
        // The check and the clearing happen when this method is called, before the returned delete
        // request is subscribed. updateChannelList(null) only clears storage and publishes
        // nothing.
        if (diskList != null && diskList.id().equals(watchListId)) {
            updateChannelList(null);
        }
        return remoteStore.deleteChannelList(watchListId);
    }

    @Override
    public void saveChannelList(ChannelList list) {
        // Only writes, and does not publish to getChannelList subscribers the way
        // updateChannelList does. Null clears the stored list, which makes channelsOrFetch fetch
        // again on its next call.
        localStore.saveChannelList(list);
    }

    @Override
    public void setGuestModeAutoLogin(boolean enabled) {
        localStore.setGuestModeAutoLogin(enabled);
    }



    @Override
    public Observable<CurrentEventQuery.Data> getEventDetails(String gridEventId, String gridType, Date broadcastDateStart, ImageSize size) {
        return remoteStore.getEventDetails(gridEventId, gridType, broadcastDateStart, size);
    }

    @Override
    public Observable<Response<PlayerCatchupEventMutation.Data>> playerCatchupEvent(String channelId, ImageSize mobiCoverSize, String index) {
        Integer requestId = requestCounter.incrementAndGet();
        // Gated like playerRestartEvent; the catchup URL request gets the session id and device
        // value that are current when the gate opens.
        return startPlaybackSession("getPlayerCatchupUrl()", requestId)
            .flatMap(sessionIds -> createCatchupUrlRequest(channelId, mobiCoverSize, index, sessionIds))
            .doFinally(cancelOnUnsubscribe(requestId));
    }

    @Override
    public Observable<SeriesDetailsEpisodesQuery.Data> getSeriesDetailsEpisodes(String gridType, String gridId, ImageSize size, String socialQuery, String family, Integer div, Integer afterCursor, boolean beforeCursor, int limit) {

        return remoteStore.getSeriesDetailsEpisodes(gridType, gridId, size, socialQuery, family, div, afterCursor, beforeCursor, limit);
    }

    @Override
    public Observable<MyLibraryQuery.Data> getMyLibrary(String id, String cursor, boolean flag) {
        // in offline mode only the downloaded items are available
        if (downloaderManager.isEnabled() && ConnectivityReceiver.isConnectedOverride()) {
            // Offline: only the downloaded library is returned, and cursor is not passed on.
            return downloaderManager.getDownloadedLibrary(id, flag).toObservable();
        }
        Observable<MyLibraryQuery.Data> remoteLibrary = remoteStore.getMyLibrary(id, cursor, flag);
        // With downloads disabled, the remote page is returned as it is.
        if (!downloaderManager.isEnabled()) {
            return remoteLibrary;
        }
        // A non-null cursor asks for a later page. Downloaded items are merged only into the first
        // page (cursor null), so they appear once across all pages.
        if (cursor != null) {
            return remoteLibrary;
        }
        // Put the downloaded items in front of the remote ones
        return remoteLibrary.zipWith(downloaderManager.getDownloadedLibrary(id, flag).toObservable(),
            (BiFunction<MyLibraryQuery.Data, MyLibraryQuery.Data, MyLibraryQuery.Data>) (remoteData, downloadedData) -> {
                // zipWith pairs the first remote emission with the single downloaded one, because
                // a Single turned into an Observable emits at most once. The merged source
                // therefore emits at most once, and an error from either side ends it with that
                // error.
                MyLibraryQuery.Data result;
                // If the remote response has no library, the downloaded data is returned unchanged
                // and nothing is merged.
                if (remoteData != null && remoteData.getMyLibrary() != null) {
                    result = remoteData;
                } else {
                    result = downloadedData;
                }
                if (remoteData != null && remoteData.getMyLibrary() != null) {
                    // Copy of the remote folders, so the list inside remoteData is not changed.
                    // Example: remote [r1, r2] and downloaded [d1] give [d1, r1, r2].
                    ContentFolderListFragment remoteFolders = result.getMyLibrary().getFragments().getContentFolderListFragment();
                    List<ContentFolderListFragment.Edge> items = new ArrayList<>(remoteFolders.folders().edges());
                    // An empty downloaded folder list adds nothing, so the result keeps the remote
                    // edges in their original order.
                    if (downloadedData != null && downloadedData.getMyLibrary() != null
                        && !downloadedData.getMyLibrary().getFragments().getContentFolderListFragment().folders().edges().isEmpty()) {
                        items.addAll(0, downloadedData.getMyLibrary().getFragments().getContentFolderListFragment().folders().edges());
                    }
                    // Typenames, id, pageInfo and the recording quota all come from the remote
                    // response, so the page info still describes only the remote folders.
                    return new MyLibraryQuery.Data(new MyLibraryQuery.MyLibrary(result.getMyLibrary().getTypename(),
                        new MyLibraryQuery.MyLibrary.Fragments(new ContentFolderListFragment(
                            remoteFolders.__typename(),
                            remoteFolders.id(),
                            new ContentFolderListFragment.Folders(
                                remoteFolders.folders().__typename(),
                                remoteFolders.folders().pageInfo(),
                                items)))), result.getRecordingQuota());
                }
                // Reached only when the remote data has no library, so result is downloadedData
                // here.
                return result;
            });
    }

    @Override
    public Observable<CurrentEventResponse> getNowPlaying(String listingType, Date date, ImageSize size, String userLocale) {
        // Threading matches getCurrentEvents: subscribed on io, with CurrentEventResponse.from on
        // the main thread. This query needs no channel list.
        return remoteStore.getCurrentEventInfo(listingType, date, size, userLocale)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .map(response -> CurrentEventResponse.from(response));
    }

    @Override
    public Observable<Response<ChangeChannelListNameMutation.Data>> changeChannelListName(String vodId, String networkCallSign) {
        return remoteStore.changeChannelListName(vodId, networkCallSign);
    }

    @Override
    public Observable<Response<ReminderQuery.Data>> getReminder(String broadcastUuid, String watchlistId) {
        return remoteStore.getReminder(broadcastUuid, watchlistId);
    }

    @Override
    public Observable<Response<CreateProfilePincodeMutation.Data>> createProfilePincode(String broadcastUuid, String watchlistType) {
        return remoteStore.createProfilePincode(broadcastUuid, watchlistType);
    }

    @Override
    public Observable<Response<CastLiveChannelEventsQuery.Data>> getCastLiveChannelEvents(String recordingId, int ageInSeconds, String mediaType, Date broadcastDateStart) {
        return remoteStore.getCastLiveChannelEvents(recordingId, ageInSeconds, mediaType, broadcastDateStart);
    }

    @Override
    public Observable<HomeRowsQuery.Data> getHomeRows(String dateRange, String socialType) {
        return remoteStore.getHomeRows(dateRange, socialType);
    }

    @Override
    public Observable<AvailableLanguagesQuery.AvailableLanguagesData> getAvailableLanguages() {
        return remoteStore.getAvailableLanguages();
    }

    @Override
    public void setPlaybackPosition(String vodId, String programType, int resumePointInSeconds, String deviceSerialNumber, String mobileMenu) {


        // The local save checks isQueued with programType and does not depend on connectivity, so
        // a queued item records the position whether or not the remote update below is sent.
        if (downloaderManager.isQueued(programType)) {
            downloaderManager.saveDownloadInfo(vodId, programType, deviceSerialNumber, mobileMenu, resumePointInSeconds);
        }

        // The remote update is sent only when isConnectedOverride() returns false; when it returns
        // true, only the local save above can apply. It runs on io with no disposable kept, and
        // errors go to Timber::e.
        if (!ConnectivityReceiver.isConnectedOverride()) {
            remoteStore.setPlaybackPosition(vodId, programType, resumePointInSeconds, deviceSerialNumber, mobileMenu)
                .subscribeOn(schedulers.io()).subscribe(
                result -> {
                    Timber.d("setVodBookmark completed");
                },
                Timber::e
            );
        }
    }


    @Override
    public Observable<CastEventQuery.Data> getCastEvent(String id, Date timeStart) {
        return remoteStore.getCastEvent(id, timeStart);
    }

    @Override
    public String getGuestModeLanguageId() {
        return localStore.getGuestModeLanguageId();
    }

    @Override
    public Observable<SeriesDetailsInfoQuery.Data> getSeriesDetailsInfo(String objectType, String mobFanartSize) {
        return remoteStore.getSeriesDetailsInfo(objectType, mobFanartSize);
    }

    @Override
    public Observable<ContentFolderQuery.Data> getContentFolder(String countryIsoCode, String eventId, String packageId) {
        return remoteStore.getContentFolder(countryIsoCode, eventId, packageId);
    }



    public Observable<InitialChannelListsQuery.Data> getInitialChannelLists(String name) {
        // channelsOrFetch calls this when no channel list is stored.
        return remoteStore.getInitialChannelLists(name);
    }

    /**
     * Supplies the channel list whose id keys the guide, grid, event and cursor queries. The
     * stored list is read when this method is called; if there is one, it is emitted as is and
     * userLocale is ignored. Otherwise the initial channel lists query runs on subscription, its
     * channel list fragment becomes a ChannelList, and updateChannelList stores and publishes it.
     * Example: the first call with empty storage fetches and stores list L; a second call returns
     * Observable.just(L) without any request.
     */
    private Observable<ChannelList> channelsOrFetch(String userLocale) {
        ChannelList diskList = getCachedChannelList();
        if (diskList != null) {
            return Observable.just(diskList);
        }
        return getInitialChannelLists(userLocale)
            .map(data -> ChannelList.from(data.getInitialChannelList().getFragments().getChannelListFragment()))
            .doOnNext(this::updateChannelList);
    }

    @Override
    public void setGuestModeTrackingEnabled(boolean mobFanartSize) {
        localStore.setGuestModeTrackingEnabled(mobFanartSize);
    }

    @Override
    public Observable<RecommendedChannelsQuery.RecommendedChannelsData> getRecommendedChannels() {
        return remoteStore.getRecommendedChannels();
    }

    @Override
    public Observable<Response<ChangeProfilePermissionsMutation.Data>> getGroups(String gridType, boolean subscriptionIncluded) {
        return remoteStore.getGroups(gridType, subscriptionIncluded);
    }



    @Override
    public Observable<HorizontalTvGuideQuery.Data> getHorizontalTvGuide(String id, GuideTimeSlot query, String landingTemplate) {
        // id is used twice: as the argument of the channel list fetch when nothing is stored, and
        // as the second argument of the horizontal guide request, after the channel list id.
        return channelsOrFetch(id)
            .map(list -> list.id())
            .flatMap(channelId -> createChannelRequest(id, query, landingTemplate, channelId));
    }


    @Override
    public Observable<Response<MqttTopicsQuery.MqttTopicsData>> getMqttTopics() {
        return remoteStore.getMqttTopics();
    }

    @Override
    public Observable<Response<ChangeProfilePreferencesMutation.Data>> getPromotions(String vodId, String deviceSerialNumber) {
        // deviceSerialNumber fills the fifth argument of changeProfilePreferences; the ones between stay
        // null.
        return changeProfilePreferences(vodId, null, null, null, deviceSerialNumber);
    }

    @Override
    public Observable<RecordingDetailsQuery.Data> getRecordingDetails(String channelId, String recordingId, ImageSize imageSize, boolean hide) {
        return remoteStore.getRecordingDetails(channelId, recordingId, imageSize, hide);
    }

    @Override
    public Observable<Response<CreateDeviceMutation.Data>> createDevice(String vodId, DeviceType vodType, String facet) {
        return remoteStore.createDevice(vodId, vodType, facet);
    }


    @Override
    public void updateChannelList(ChannelList list) {
        // The value is stored in every case, null included, but only a non-null list is published,
        // because RxJava 2 does not allow null items.
        saveChannelList(list);
        if (list != null) {
            channelListSubject.onNext(list);
        }
    }

    @Override
    public Observable<ReadMessageMutation.Data> readMessage(String messageId, String messageState) {
        return remoteStore.readMessage(messageId, messageState);
    }

    @Override
    public void setAutoplay(boolean readyForPlayback) {
        // Only getLoggedInState subscribers present at this moment receive the flag.
        playbackReadySubject.onNext(readyForPlayback);
    }

    @Override
    public Observable<VodSeriesDetailsEpisodesQuery.Data> getVodSeriesDetailsEpisodes(String gridType, String gridId, ImageSize size, String socialQuery, String family, Integer div, Integer afterCursor, boolean beforeCursor, int mov_b) {
        return remoteStore.getVodSeriesDetailsEpisodes(gridType, gridId, size, socialQuery, family, div, afterCursor,beforeCursor, mov_b);
    }

    @Override
    public Observable<SearchQuery.Data> getSearch(String gridType, String availabilityWindowStart, String availabilityWindowEnd, ContentType mediaType) {
        return remoteStore.getSearch(gridType, availabilityWindowStart,availabilityWindowEnd,mediaType);
    }

    @Override
    public Observable<ChannelGridQuery.ChannelGridData> getChannelGrid(String watchlist,String socialQuery,String xtraFields,int xtraSize) {
        // The third argument is false here. getStreamToken's path reaches the same remote call
        // with true and uses the stored channel list id as the first argument.
        return remoteStore.getChannelGrid(watchlist, socialQuery, false,xtraFields, xtraSize);
    }

    @Override
    public Observable<PlayerChannelAndEventsQuery.Data> getPlayerChannelAndEvents(String userLocale, Date date, int maxAge, ImageSize size, String family) {
        return remoteStore.getPlayerChannelAndEvents(userLocale, date, maxAge, size, family);
    }

    @Override
    public Observable<AvailableParentalRatingsQuery.Data> getSubscriptions() {
        return remoteStore.getSubscriptions();
    }

    @Override
    public void clearDownloads() {
        // Clears the remote session first. Then, if a channel list is stored, it is replaced by a
        // new list built from its id, name and kind only, and updateChannelList publishes it. With
        // no stored list, nothing else happens.
        remoteStore.clearSession();
        ChannelList list = getCachedChannelList();
        if (list != null) {
            updateChannelList(new ChannelList(list.id(), list.name(), list.kind()));
        }
    }

    @Override
    public Observable<ChannelsQuery.Data> getChannels(String socialType, Boolean onNow,Boolean key,SortMode channelType, int limit) {
        return remoteStore.getChannels(socialType,onNow,key,channelType,limit);
    }

    @Override
    public Observable<InboxMessagesQuery.Data> getInboxMessages(String appVersion, String deviceOsVersion, int subscriptionAssetCount) {
        return remoteStore.getInboxMessages(appVersion, deviceOsVersion, subscriptionAssetCount);
    }

    @Override
    public ChannelList getCachedChannelList() {
        // Reads storage on every call. channelsOrFetch, deleteChannelList, clearDownloads and
        // getChannelList all go through here.
        return localStore.getChannelList();
    }

    @Override
    public Observable<Response<ChangeProfileOnboardingInfoMutation.Data>> changeProfileOnboardingInfo(boolean parentalSetting) {
        return remoteStore.changeProfileOnboardingInfo(parentalSetting);
    }

    private ObservableSource createRecordingUrlRequest(String recordingId, ImageSize imagesize, String stream_type, List channelIds) {
        // streamingSessionId is read when the gate opens, not when the public method was called.
        // It is whatever setStreamingSessionId last stored, and null until then.
        return remoteStore.getPlayerRecordingUrl(recordingId, imagesize, stream_type, streamingSessionId, getSessionDeviceId());
    }


    private ObservableSource createRestartUrlRequest(String channelId, ImageSize width, String stream_type,List channelIds) {

        return remoteStore.getPlayerRestartUrl(channelId, width, stream_type, streamingSessionId, getSessionDeviceId());
    }

    private ObservableSource createVodAssetUrlRequest(String vodId, String variantType, String ua, List channelIds) {

        return remoteStore.getPlayerVodAssetPlaybackUrl(vodId, variantType, ua, streamingSessionId, getSessionDeviceId());
    }

    private ObservableSource createTrailerUrlRequest(String channelId, String stream_type,List channelIds) {

        return remoteStore.getPlayerTrailerUrlOnly(channelId, stream_type, streamingSessionId, getSessionDeviceId());
    }

    @Override
    public Observable<Response<CreateNetworkRecordingMutation.Data>> createNetworkRecording(String watchlist, String limit) {
        return remoteStore.createNetworkRecording(watchlist, limit);
    }

    @Override
    public Observable<Date> getDateRange(int seconds) {
        // Unlike getServerTime, this is not shared: each subscriber gets its own interval. The
        // first date arrives after one full period and then one per period; for seconds = 30 that
        // is 30 s, 60 s, 90 s after subscribing, each the current Clock.getDate().
        return Observable.interval(seconds, TimeUnit.SECONDS)
            .doOnNext(tick -> Timber.d("Seconds Observable(): tick " + tick))
            .map(tick -> Clock.getDate())
            .doOnNext(newDate -> Timber.d("Seconds Observable(): new date emitted " + newDate.toString()));
    }

    @Override
    public Observable<Response<ChangeDeviceNameMutation.Data>> changeDeviceName(String typeName, String mobileMenu) {
        return remoteStore.changeDeviceName(typeName, mobileMenu);
    }


    @Override
    public Observable<Response<MessagesQuery.Data>> getMessages(String appId, String cursor, int duration) {
        return remoteStore.getMessages(appId, cursor, duration);
    }

    @Override
    public Observable<Response<PlayerStopPlaybackMutation.Data>> playerStopPlayback() {
        // Gated like the URL requests: it waits for a running playback request to end, and fails
        // if another playback call is made while it waits. The stop request then sends the
        // streamingSessionId that is current when the gate opens.
        Integer requestId = requestCounter.incrementAndGet();
        return startPlaybackSession("stopCurrentPlaybackSession()", requestId)
            .flatMap(sessionIds -> createStopRequest(sessionIds))
            .doFinally(cancelOnUnsubscribe(requestId));
    }

    /**
     * Runs from doFinally on every exit of a gated request. The timer subscription is not kept, so
     * the removal still happens after the caller has disposed. Example: a request that ends at
     * time t reopens the gate about 16 ms later.
     */
    private void scheduleSessionRemoval(Integer requestId) {

        // Removal is deferred by 16 ms onto the computation scheduler rather than done inside the
        // finally callback. The onNext that reopens the gate therefore runs on that scheduler, and
        // so does the start of the waiting request it releases.
        Observable.timer(16L, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.computation())
            .subscribe(tick -> removeSessionAfterDelay(requestId, tick));

    }

    /**
     * An id leaves sessionRequestIds when its request ends or its caller disposes it; until then
     * every other playback request waits in startPlaybackSession.
     */
    private Action cancelOnUnsubscribe(Integer requestId) {
        return () -> scheduleSessionRemoval(requestId);
    }


    @Override
    public Observable<Response<LogoutMutation.LogoutData>> logout() {
        // The app event bus is told about the logout when this method is called, before the
        // returned remote logout is subscribed or completes.
        Nexx4App.getInstance().getAppComponent().getEventBus().logout();
        return remoteStore.logout();
    }

    @Override
    public Observable<Response<CreatePersonalChannelListMutation.CreatePersonalChannelListData>> createPersonalChannelList(String channelListId, String searchQuery, List<String> initialResourceBundles) {
        return remoteStore.createPersonalChannelList(channelListId, searchQuery, initialResourceBundles);
    }

    @Override
    public Observable<Response<PlayerLiveChannelUrlMutation.PlayerLiveChannelUrlData>> playerLiveChannelUrl(String channelId) {
        // Gated like playerRestartEvent; only channelId comes from the caller, and the live URL
        // request adds the session id and device value.
        Integer requestId = requestCounter.incrementAndGet();
        return startPlaybackSession("getPlayerLiveChannelUrlOnly()", requestId)
            .flatMap(sessionIds -> createLiveUrlRequest(channelId, sessionIds))
            .doFinally(cancelOnUnsubscribe(requestId));
    }

    @Override
    public Observable<ChannelsBlockedQuery.Data> getChannelsBlocked(String listType, Boolean includeHidden, Boolean keepCachedData,String frequency,SortMode socialOdering, int userAge) {
        return remoteStore.getChannelsBlocked(listType,includeHidden, keepCachedData,frequency,socialOdering, userAge);
    }

    @Override
    public Observable<Response<MessageQuery.MessageData>> getMessage(String userId, String appId) {
        return remoteStore.getMessage(userId, appId);
    }


    private ObservableSource createLiveUrlRequest(String channelId, List channelIds) {
        return remoteStore.getPlayerLiveChannelUrlOnly(channelId, streamingSessionId, getSessionDeviceId());
    }

    @Override
    public Observable<Response<SetReminderMutation.Data>> setReminder(String userId) {
        return remoteStore.setReminder(userId);
    }

    @Override
    public Observable<Response<PlayVodAssetMutation.Data>> playVodAsset(String vodId, String variantType, String displayLanguage) {
        // Gated like playerRestartEvent; vodId, variantType and displayLanguage are passed in that
        // order, followed by the session id and device value.
        Integer requestId = requestCounter.incrementAndGet();
        return startPlaybackSession("getPlayerVodAssetPlaybackUrl()", requestId)
            .flatMap(sessionIds -> createVodAssetUrlRequest(vodId,variantType, displayLanguage, sessionIds))
            .doFinally(cancelOnUnsubscribe(requestId));
    }

    @Override
    public Observable<TrendingSearchesQuery.Data> getLicenseStatus() {
        return remoteStore.getLicenseStatus();
    }

    @Override
    public void stopAllPlaybackSessions() {
        // Takes a new id like the playback methods do, so any playback request already waiting at
        // the gate fails its check once this call is made.
        Integer requestId = requestCounter.incrementAndGet();
        // Subscribed here with no disposable kept, so it cannot be cancelled from outside. It
        // competes in the same gate, so a playback request issued before it runs makes it fail,
        // and that error goes to Timber::e.
        startPlaybackSession("stopAllPlaybackSessions()", requestId)
            .flatMap(sessionIds -> createStopAllRequest(sessionIds))
            .doFinally(cancelOnUnsubscribe(requestId))
            .subscribeOn(schedulers.io())
            .subscribe(res -> {
                    Timber.d("stopAllPlaybackSessions completed: ");
                },
                Timber::e);
    }

    private Observable<Response<PlayerStopPlaybackMutation.Data>> createStopAllRequest(List sessionIds) {
        // Stop all active sessions
        return remoteStore.stopPlaybackSession("");
    }

    /**
     * The timer's tick value is not used; only requestId matters.
     */
    private void removeSessionAfterDelay(Integer requestId, Long tick) {
        removeSessionId(requestId);
    }

    /**
     * remove(requestId) is given an Integer, so it resolves to List.remove(Object) and removes the
     * id by value; an int argument would remove by index instead. An id that is not in the list,
     * such as one whose gate check failed or that was disposed while waiting, leaves the copy
     * unchanged, but the copy is still emitted.
     */
    private void removeSessionId(Integer requestId) {
        List<Integer> currentSessionIds = new ArrayList<>(sessionRequestIds.getValue());
        currentSessionIds.remove(requestId);
        sessionRequestIds.onNext(currentSessionIds);
    }

    /**
     * sessionIds is the list the gate let through, which passed the isEmpty filter, so the new
     * value is [requestId] and the gate closes for everyone else.
     */
    private void addSessionId(List<Integer> sessionIds, Integer requestId) {
        List<Integer> currentSessionIds = new ArrayList<>(sessionIds);
        currentSessionIds.add(requestId);
        sessionRequestIds.onNext(currentSessionIds);
    }

    /**
     * Waits until no other playback session request is running and only lets
     * the most recent request through.
     */
    private Observable<List<Integer>> startPlaybackSession(String caller, Integer requestId) {
        logPlaybackSession(caller, requestId, "INIT START");
        // A BehaviorSubject replays its current list on subscription, so when nothing is running
        // the gate opens at once. take(1) ends the wait at the first empty list, so a later empty
        // list cannot start this request again. Example: id 4 is running and 5 and 6 are issued;
        // when 4 is removed, 5 fails its check because the counter reads 6, and 6 runs and closes
        // the gate.
        return sessionRequestIds
            .filter(List::isEmpty)
            .take(1L)
            .doOnNext(sessionIds -> logPlaybackSession(caller, requestId, "CHECK IF LATEST REQUEST ID EQUALS latestStreamingSessionIdRequestId"))
            .flatMap(sessionIds -> checkLatestRequest(sessionIds, requestId))
            .doOnNext(sessionIds -> logPlaybackSession(caller, requestId, "EXECUTION STARTED"))
            .doOnNext(sessionIds -> addSessionId(sessionIds, requestId));
    }

    /**
     * Compares the int values, so the check is on the number and not on Integer identity. The
     * error goes down the caller's chain, so a request that is no longer the latest ends in
     * onError with IllegalStateException and never sends its remote request.
     */
    private Observable<List<Integer>> checkLatestRequest(List<Integer> sessionIds, Integer requestId) {
        if (requestId.intValue() == requestCounter.get()) {
            return Observable.just(sessionIds);
        }
        return Observable.error(new IllegalStateException("Don't execute sessionRequest: " + requestId));
    }

    @Override
    public boolean hasLanguageSelectionShown() {
        return localStore.hasLanguageSelectionShown();
    }

    @Override
    public void setLanguageSelectionShown(boolean shown) {
        localStore.setLanguageSelectionShown(shown);
    }

    @Override
    public Observable<Response<NotificationMessageQuery.Data>> getNotificationMessage(String contentType, String grid) {
        return remoteStore.getNotificationMessage(contentType, grid);
    }


    @Override
    public void deleteFavorites(List<String> favoriteIds) {
        // Publishes the ids to current getFavoriteIds subscribers; no remote or local store call
        // is made here.
        channelNamesSubject.onNext(favoriteIds);
    }

    @Override
    public Observable<Response<DeleteMessageMutation.Data>> deleteMessage(String region, String language) {
        return remoteStore.deleteMessage(region, language);
    }

    @Override
    public Observable<List<ChannelList>> getChannelGroups(String userLocale) {
        // The channel list is fetched or read first, so the lists query runs only after
        // channelsOrFetch emits. The query itself depends only on userLocale. It is subscribed on
        // io, and ChannelList.from runs on the main thread.
        return channelsOrFetch(userLocale)
            .flatMap(list -> createChannelListsRequest(userLocale, list))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .map(response -> ChannelList.from(response));
    }

    private Observable<ChannelListsQuery.Data> createChannelListsRequest(String userLocale, ChannelList list) {
        return remoteStore.getChannelLists(userLocale);
    }


    @Override
    public Observable<List<String>> getFavoriteIds() {
        return channelNamesSubject;
    }

    @Override
    public Observable<Response<UnreadMessageCountQuery.Data>> getUnreadMessageCount(String region) {
        return remoteStore.getUnreadMessageCount(region);
    }


    @Override
    public Observable<ChannelsItemCountQuery.Data> getChannelsItemCount(Boolean keepCachedData, Boolean includeHidden) {
        return remoteStore.getChannelsItemCount(keepCachedData, includeHidden);
    }

    private ObservableSource createChannelRequest(String t, GuideTimeSlot mediaType, String gridType, String channelId) {
        return remoteStore.getHorizontalTvGuide(channelId, t,mediaType, gridType);
    }

    private ObservableSource createCatchupUrlRequest(String variantType, ImageSize mobiMediaBanner, String displayLanguage, List channelIds) {
        // The caller's three arguments keep their order and are followed by the session id and
        // device value, read when the gate opens.
        return remoteStore.playerCatchupEvent(variantType, mobiMediaBanner, displayLanguage, streamingSessionId, getSessionDeviceId());
    }

    private ObservableSource createLiveChannelRequest(String userLocale,String family, int maxAge, String channelId) {
        // Called only from getStreamToken, with true as the third argument and the stored channel
        // list id first.
        return remoteStore.getChannelGrid(channelId, userLocale, true, family, maxAge);
    }

    @Override
    public Observable<Response<PlayRecordingMutation.Data>> playRecording(String recordingId, ImageSize mobiCoverSize, String index) {
        // Gated like playerRestartEvent; the recording URL request is built by
        // createRecordingUrlRequest once the gate opens.
        Integer requestId = requestCounter.incrementAndGet();
        return startPlaybackSession("getPlayerRecordingUrl()", requestId)
            .flatMap(sessionIds -> createRecordingUrlRequest(recordingId, mobiCoverSize, index, sessionIds))
            .doFinally(cancelOnUnsubscribe(requestId));
    }

    @Override
    public Observable<Response<DeleteEpisodesMutation.Data>> deleteEpisodes(String eventId, String entityType) {
        return remoteStore.deleteEpisodes(eventId, entityType);
    }

    @Override
    public String getOnboardingLanguageId() {
        return localStore.getOnboardingLanguageId();
    }

    @Override
    public Observable<ChannelList> getChannelList() {
        // The skip count is fixed when this method is called. If nothing is stored, the first list
        // published afterwards is skipped; if a list is stored, every published list passes.
        // distinctUntilChanged, applied per subscriber, drops a list equal to the one just
        // delivered. Example: storage is empty at call time, then channelsOrFetch stores and
        // publishes L; the subscriber does not get L, only the next different list.
        return channelListSubject.distinctUntilChanged().skip(getCachedChannelList() == null ? 1L : 0L);
    }



    private ObservableSource createNetworkPauseRequest(String startDateTime, String endDateTime, Date watchlist, ImageSize mobiThumbSize, String landingTemplate, List channelIds) {
        return remoteStore.getPlayerNetworkPauseLiveUrl(startDateTime, endDateTime, watchlist, mobiThumbSize, landingTemplate, streamingSessionId, getSessionDeviceId());
    }

    @Override
    public Observable<Response<PlayerPayPerViewEventMutation.Data>> playerPayPerViewEvent(String eventId) {
        Integer requestId = requestCounter.incrementAndGet();
        // Gated like playerRestartEvent; only eventId comes from the caller.
        return startPlaybackSession("getPlayerPayPerViewUrl()", requestId)
            .flatMap(sessionIds -> createPayPerViewUrlRequest(eventId, sessionIds))
            .doFinally(cancelOnUnsubscribe(requestId));
    }

    private ObservableSource createPayPerViewUrlRequest(String eventId, List channelIds) {
        return remoteStore.getPlayerPayPerViewUrl(eventId, streamingSessionId, getSessionDeviceId());
    }

    @Override
    public Observable<VodSeriesDetailsQuery.Data> getVodSeriesDetails(String gridType, String gridId) {
        return remoteStore.getVodSeriesDetails(gridType, gridId);
    }

    @Override
    public boolean isGuestModeTcAccepted() {
        return localStore.isGuestModeTcAccepted();
    }

    @Override
    public Observable<Response<ChangeProfilePreferencesMutation.Data>> changeProfilePreferences(String vodId, String seasonNumber, String deviceSerialNumber, String adLanguage, String episodeNumber) {
        // getVodStream, getTvShowDetails, getPromotions and getBackdrops all call this, each
        // filling one or two of the last four arguments.
        return remoteStore.changeProfilePreferences(vodId, seasonNumber, deviceSerialNumber, adLanguage, episodeNumber);
    }

    /**
     * Emits the current date each time it changes by a minute
     */

    @Override
    public Observable<Date> getServerTime() {

        // Every caller gets the same field, so all subscribers share the single upstream interval
        // described at minuteTicks.
        return minuteTicks;

    }

    @Override
    public void setGuestModeLanguageId(String userId) {
        localStore.setGuestModeLanguageId(userId);
    }

    @Override
    public Observable<Response<ChangeHouseholdCommunityMutation.Data>> changeHouseholdCommunity(String id) {
        return remoteStore.changeHouseholdCommunity(id);
    }

    @Override
    public boolean isOnboardingCompleted() {
        return localStore.isOnboardingCompleted();
    }

    @Override
    public Observable<VodRootCatalogueQuery.Data> getVodRootCatalogue(String id, String type) {
        return remoteStore.getVodRootCatalogue(id, type);
    }

    @Override
    public void completeOnboarding() {
        localStore.setOnboardingCompleted(true);
    }

    @Override
    public Observable<Response<CreateNetworkSeriesRecordingMutation.Data>> createNetworkSeriesRecording(String eventId, String channelId) {
        return remoteStore.createNetworkSeriesRecording(eventId, channelId);
    }

    @Override
    public Observable<Response<ChangeProfilePermissionsMutation.Data>> changeProfilePermissions(String profileId, boolean enabled) {
        return remoteStore.changeProfilePermissions(profileId, enabled);
    }

    @Override
    public Observable<Response<ChangeHouseholdPreferenceMutation.Data>> changeHouseholdPreference(boolean enabled) {
        return remoteStore.changeHouseholdPreference(enabled);
    }

    @Override
    public Observable<Response<ChangeHouseholdOnboardingInfoMutation.Data>> changeHouseholdOnboardingInfo(boolean first, boolean second, boolean third, boolean fourth) {
        return remoteStore.changeHouseholdOnboardingInfo(first, second, third, fourth);
    }

    @Override
    public Observable<Response<BasicHouseholdDevicesQuery.Data>> getBasicHouseholdDevices() {
        return remoteStore.getBasicHouseholdDevices();
    }

    @Override
    public Single<AppConfig> getAppConfig(boolean startUp) {
        // singleOrError turns an empty result, or more than one item, into an error. doOnSuccess
        // sits before onErrorReturn, so only a config from resolveAppConfig is stored; a fallback
        // result is never written back. Every error, after going to Timber::e, ends in
        // appConfigFallback.
        return remoteStore.getApplicationConfiguration("v14.2.4.1")
            .singleOrError()
            .flatMap(data -> loadAppConfig(data))
            .doOnSuccess(result -> storeAppConfig(result))
            .doOnError(Timber::e)
            .onErrorReturn(error -> appConfigFallback(startUp, error))
            .map(AppConfigResult::getAppConfig);
    }

    @Override
    public Observable<Response<ChangeProfilePermissionsMutation.Data>> getSeriesList(String objectType, String socialFilter) {
        return remoteStore.getSeriesList(objectType, socialFilter);
    }

    @Override
    public Observable<MyLibraryHeaderQuery.Data> getMyLibraryHeader(String contentType, boolean showLabels, ImageSize mobThumbSize) {
        return remoteStore.getMyLibraryHeader(contentType, showLabels, mobThumbSize);
    }

    @Override
    public Observable<List<ChannelList>> moveChannelList(String userLocale, int maxAge) {
        // Threading matches getChannelGroups, but the stored channel list is not read or fetched
        // first.
        return remoteStore.moveChannelList(userLocale, maxAge)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .map(response -> ChannelList.from(response));
    }


    @Override
    public Observable<Response<CancelNetworkSeriesRecordingMutation.Data>> cancelNetworkSeriesRecording(String contentType, String showLabels) {
        return remoteStore.cancelNetworkSeriesRecording(contentType, showLabels);
    }

    @Override
    public String getStreamingSessionId() {
        // Null until setStreamingSessionId has stored a value.
        return streamingSessionId;
    }

    @Override
    public Date getGuestModePrivacyStepCompleted() {
        return localStore.getGuestModePrivacyStepCompleted();
    }

    @Override
    public Observable<Response<UserQuery.Data>> getUser() {
        return remoteStore.getUser();
    }

    /**
     * Each line shows the caller's request id next to the counter's current value; an entry where
     * the two differ shows that a newer playback call has been made since. The stored session id
     * is logged as it is, null included.
     */
    private void logPlaybackSession(String caller, Integer requestId, String msg) {
        String browserSession = caller +
            ": PLAYBACK_SESSION_ID" +
            " requestId: " + requestId +
            ", latestStreamingSessionIdRequestId: " + requestCounter.get() +
            ", streamingSessionId: " + streamingSessionId + " " +
            msg;

        Timber.d(browserSession);
    }

    private String getSessionDeviceId() {
        // Read each time a URL request is built, so the value sent is the one current when the
        // gate opens.
        return accountManager.getRegion();
    }

    private ObservableSource createStopRequest(List watchlist) {
        // Stop the current session
        return remoteStore.stopPlaybackSession(streamingSessionId);
    }

    @Override
    public Observable<ChannelListWithCursorsQuery.Data> getChannelListWithCursors(String userLocale, ImageSize imageSize, ListOrder type, String recordingStatus, int deviceId) {
        return channelsOrFetch(userLocale)
            .map(list -> list.id())
            .flatMap(channelId -> createStreamRequest(imageSize, type, userLocale, recordingStatus, deviceId, channelId));
    }

    private ObservableSource createStreamRequest(ImageSize imageSize, ListOrder type, String userLocale, String recordingStatus, int deviceId, String channelId) {
        return remoteStore.getChannelListWithCursors(channelId, imageSize, type, userLocale, recordingStatus, deviceId);
    }

    private Single<AppConfigResult> loadAppConfig(ApplicationConfigurationQuery.ApplicationConfigurationData appConfig) {
        // The work runs on subscription, on the thread that delivers the configuration query
        // result, because getAppConfig sets no scheduler. Single.create catches an exception
        // thrown by resolveAppConfig and delivers it as onError, which getAppConfig turns into the
        // fallback.
        return Single.create(emitter -> resolveAppConfig(appConfig, emitter));
    }

    private void storeAppConfig(AppConfigResult appConfigResult) {
        // The version is written before the config. On the path where the persisted config is
        // reused, both writes store the same values that were just read.
        String updatedVersion = appConfigResult.getVersion();
        AppConfig updatedConfig = appConfigResult.getAppConfig();

        // Overwrite persisted version with remote version
        localStore.setAppConfigVersion(updatedVersion);
        // Overwrite persisted config with updated config
        localStore.saveAppConfig(updatedConfig);
    }

    private AppConfigResult appConfigFallback(boolean startUp, Throwable error) {
        // The result carries no version, and its config is whatever
        // localStore.loadAppConfig(startUp) returns; getAppConfig passes on only the config.
        return new AppConfigResult(null, localStore.loadAppConfig(startUp));
     }

    /**
     * Resolves the app config which is either:
     * - the persisted version when the remote version is the same
     * - fetched from remote otherwise
     */
    private void resolveAppConfig(ApplicationConfigurationQuery.ApplicationConfigurationData data, SingleEmitter<AppConfigResult> emitter) {
        // Both persisted values are read before the remote data is inspected, so the comparison
        // uses what was stored before this call.
        String persistedVersion = localStore.getAppConfigVersion();
        AppConfig persistedConfig = localStore.getAppConfig();

        // Get the url/version from the remote config query
        ApplicationConfigurationQuery.ResourceBundles resourceBundles = data.getResourceBundles();
        if (resourceBundles != null) {
            ApplicationConfigurationQuery.Configuration2 configuration = resourceBundles.getConfiguration();
            if (configuration != null) {
                String remoteVersion = configuration.getVersion();
                String remoteRequestUrl = configuration.getUrl();

                // The persisted copy is reused only when it exists and the remote version string
                // equals the stored one. Example: a stored version "7" with a config and a remote
                // "7" give the stored config; a remote "8", or "7" with no stored config, leads to
                // a fetch. A null remote version throws here, which also ends in the fallback.
                if (persistedConfig != null && remoteVersion.equals(persistedVersion)) {
                    // version is the same, return local stored data
                    emitter.onSuccess(new AppConfigResult(persistedVersion, persistedConfig));
                    return;
                }
                // request app config using url provided by graph query
                AppConfig remoteConfig = remoteStore.fetchAppConfig(remoteRequestUrl).blockingGet();
                if (remoteConfig.isValid()) {
                    emitter.onSuccess(new AppConfigResult(remoteVersion, remoteConfig));
                    return;
                }
            }
        }
        // Reached when the query has no resource bundles or no configuration, or when the fetched
        // config is not valid; Single.create turns this throw into onError.
        throw new IllegalStateException("no valid remote/persisted app config found");
    }

    @Override
    public boolean isStartUpWelcomeShown() {
        return localStore.isStartUpWelcomeShown();
    }


    @Override
    public void setEventBookmark(String mobBackgroundVariantUrlFw, String activeEntitlementsOnly, int targetLoudness, String eventId, String label) {
        // Same pattern as setChannelPreferences: runs on io, cannot be cancelled, errors go to
        // Timber::e.
        remoteStore.setEventBookmark(mobBackgroundVariantUrlFw, activeEntitlementsOnly, targetLoudness, eventId, label)
            .subscribeOn(schedulers.io()).subscribe(
                result -> {
                    Timber.d("setEventBookmark completed");
                },
                Timber::e
            );
    }

    @Override
    public Observable<Boolean> getLoggedInState() {
        // Emits only the flags that setAutoplay publishes after the subscriber joins.
        return playbackReadySubject;
    }

    @Override
    public Observable<Response<DeleteProfilePincodeMutation.Data>> deleteProfilePincode(String eventId, String bucketName) {
        return remoteStore.deleteProfilePincode(eventId, bucketName);
    }

    @Override
    public Observable<Response<DeleteNetworkRecordingMutation.Data>> deleteNetworkRecording(String eventId, String bucketName) {
        return remoteStore.deleteNetworkRecording(eventId, bucketName);
    }


    @Override
    public Observable<Response<ChangeProfilePreferencesMutation.Data>> getBackdrops(String listingType, String avail) {
        // avail fills the second argument of changeProfilePreferences; the last three stay null.
        return changeProfilePreferences(listingType, avail, null, null, null);
    }

    @Override
    public Observable<Response<ResetProfilePreferencesMutation.Data>> resetProfilePreferences(String lang) {
        return remoteStore.resetProfilePreferences(lang);
    }

    @Override
    public void setNowLineEnabled(boolean enabled) {
        localStore.setNowLineEnabled(enabled);
    }

    @Override
    public Observable<ContentFolderListQuery.Data> getContentFolderList(String countryIsoCode, String eventId, String packageId) {
        return remoteStore.getContentFolderList(countryIsoCode, eventId, packageId);
    }

    @Override
    public boolean isGuestModeTrackingEnabled() {
        return localStore.isGuestModeTrackingEnabled();
    }

    @Override
    public Observable<Response<FavouriteItemMutation.Data>> favouriteItem(String entitledPackages, String packageQuery, ItemKind searchLabel) {
        return remoteStore.favouriteItem(entitledPackages, packageQuery, searchLabel);
    }

    @Override
    public Observable<CheckPinCodeQuery.Data> getCheckPinCode(String profileId, String pincode, List<ProfileScope> pincodeKinds) {
        return remoteStore.getCheckPinCode(profileId, pincode, pincodeKinds);
    }

    @Override
    public boolean hasViewedQuickStartGuide() {
        return localStore.hasViewedQuickStartGuide();
    }

    /**
     * The device is foreign when the stored session has a household with a device list and no
     * device in it has this device's id (the one sent as Device-Id). Without a stored household
     * nothing is known, so it is not foreign.
     */
    @Override
    public boolean isForeignDevice() {
        com.lormeno.nexx4.android.mobile.state.UserSession session = localStore.getUserState();
        if (session == null || session.getHousehold() == null || session.getHousehold().devices() == null) {
            return false;
        }
        // The id is read on each call and compared with each device's id() using equals, so only
        // an exact, case-sensitive match counts.
        String deviceId = com.lormeno.nexx4.android.mobile.utils.DeviceIdProvider.getDeviceId();
        // Example: devices [a, b] with this device c gives true; [a, c] returns false when the
        // loop reaches c; an empty device list gives true.
        for (com.lormeno.nexx4.android.mobile.data.models.Device device : session.getHousehold().devices().items()) {
            if (device.id().equals(deviceId)) {
                return false;
            }
        }
        return true;
    }

}
