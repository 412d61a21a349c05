package com.lormeno.nexx4.android.mobile.data.network;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.cache.CacheHeaders;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.GuideTimeSlot;

import app.cast.BackdropQuery;
import app.cast.CancelRecordingMutation;
import app.cast.CancelReminderMutation;
import app.cast.CatchupEventsQuery;
import app.cast.ChangeChannelListNameMutation;
import app.cast.ChangeChannelPreferencesMutation;
import app.cast.ChannelDetailsQuery;
import app.cast.ChannelEventsByDateQuery;
import app.cast.ChannelEventsQuery;
import app.cast.ChannelEventsWithCursorsQuery;
import app.cast.ChannelGuideQuery;
import app.cast.ChannelListQuery;
import app.cast.ChannelQuery;
import app.cast.CollectionQuery;
import app.cast.CreateChannelListMutation;
import app.cast.CurrentEventQuery;
import app.cast.DayGuideQuery;
import app.cast.DeleteMessageMutation;
import app.cast.DeleteReminderMutation;
import app.cast.EventAtTimeQuery;
import app.cast.EventDetailsQuery;
import app.cast.EventListQuery;
import app.cast.EventPlaybackQuery;
import app.cast.FavouriteItemMutation;
import app.cast.HomeRowsQuery;
import app.cast.HorizontalTvGuideQuery;
import app.cast.MessageQuery;
import app.cast.MqttTopicsQuery;
import app.cast.NotificationMessageQuery;
import app.cast.PlayCatchupEventMutation;
import app.cast.PlayChannelMutation;
import app.cast.PlayLiveChannelMutation;
import app.cast.PlayPayPerViewEventMutation;
import app.cast.PlayRecordingMutation;
import app.cast.PlayTrailerMutation;
import app.cast.PlayTrailerStreamMutation;
import app.cast.PlayVodAssetMutation;
import app.cast.ProfileEventsQuery;
import app.cast.PromotionQuery;
import app.cast.RecommendationsQuery;
import app.cast.RecordingsQuery;
import app.cast.ReminderEventQuery;
import app.cast.RestartEventMutation;
import app.cast.SearchContentQuery;
import app.cast.SearchQuery;
import app.cast.SearchSuggestionsQuery;
import app.cast.SetCatchupBookmarkMutation;
import app.cast.SetChannelListChannelsMutation;
import app.cast.SetEventBookmarkMutation;
import app.contentfolder.SetVodBookmarkMutation;
import app.cast.StopPlaybackMutation;
import app.cast.TrendingSearchesQuery;
import app.cast.UnreadMessageCountQuery;
import app.cast.VodAssetQuery;
import app.cast.VodCatalogueQuery;
import app.cast.VodSeriesEpisodesQuery;
import app.cast.VodSeriesQuery;

import app.graphql.mutations.AvailableCommunitiesQuery;
import app.graphql.mutations.AvailableLanguagesQuery;
import app.household.AvatarsQuery;
import app.graphql.mutations.BasicHouseholdDevicesQuery;
import app.household.ChangeCommunityMutation;
import app.household.ChangeDeviceEnablementMutation;
import app.graphql.mutations.ChangeHouseholdPreferenceMutation;
import app.graphql.mutations.ChangeLanguageMutation;
import app.graphql.mutations.ChangeMasterPincodeMutation;
import app.household.ChangeOnboardingInfoMutation;
import app.graphql.mutation.ChangeProfilePreferencesMutation;
import app.graphql.mutations.CreateDeviceMutation;
import app.graphql.mutations.DeleteDeviceMutation;
import app.household.HouseholdQuery;
import app.graphql.mutations.LogoutMutation;
import app.household.RenameDeviceMutation;
import app.household.SetReplayPermissionsMutation;

import app.channels.BlockChannelMutation;
import app.channels.BlockedChannelsQuery;
import app.channels.ChannelListChannelsQuery;
import app.channels.ChannelSearchQuery;
import app.channels.ChannelsItemCountQuery;
import app.channels.ChannelsQuery;
import app.channels.RecommendedChannelsQuery;
import app.channels.SetChannelsEnabledMutation;
import app.channels.UnblockChannelMutation;

import app.recording.CancelSeasonRecordingMutation;
import app.recording.CancelSeriesRecordingMutation;
import app.recording.CreateRecordingMutation;
import app.recording.CreateSeriesRecordingMutation;
import app.recording.mutation.DeleteEpisodesMutation;
import app.recording.DeleteRecordingMutation;
import app.recording.mutation.SetRecordingBookmarkMutation;

import app.settings.ChangePrivacySettingsMutation;
import app.settings.ChangeProfileLanguagesMutation;
import app.graphql.mutation.ChangeProfilePinCodeMutation;
import app.graphql.mutation.CreateProfilePincodeMutation;
import app.graphql.mutation.DeleteProfilePincodeMutation;
import app.graphql.mutation.ResetProfilePreferencesMutation;

import app.contentfolder.ContentFolderListQuery;
import app.contentfolder.ContentFolderQuery;
import app.contentfolder.SetContentBookmarkMutation;
import app.contentfolder.VodAssetDetailsQuery;
import app.contentfolder.VodAssetEntitlementQuery;
import app.contentfolder.VodRootCatalogueQuery;
import app.contentfolder.VodRootFolderQuery;
import app.contentfolder.VodSeriesDetailsQuery;

import app.home.header.HomeHeaderQuery;
import app.home.header.MyLibraryHeaderQuery;

import app.type.CancelSeasonRecordingInput;
import app.type.CancelSeriesRecordingInput;
import app.type.CatchupBookmarkInput;
import app.type.CatchupPlaybackInput;
import app.type.ChannelEnabledInput;
import app.type.ChannelFilterInput;
import app.type.ChannelListChannelsInput;
import app.type.ChannelListNameInput;
import app.type.ChannelPlaybackInput;
import app.type.ChannelSortField;
import app.type.ChannelSortInput;
import app.type.ChannelsEnabledInput;
import app.type.CommunityInput;
import app.type.ContentBookmarkInput;
import app.type.CreateChannelListInput;
import app.type.CreateDeviceInput;
import app.type.CreateRecordingInput;
import app.type.CreateSeriesRecordingInput;
import app.type.DeleteDeviceInput;
import app.type.DeleteEpisodesInput;
import app.type.DeleteRecordingInput;
import app.type.DeviceEnablementInput;
import app.type.DeviceNameInput;
import app.type.DeviceType;
import app.type.EpisodePagingInput;
import app.type.EventBookmarkInput;
import app.type.FavouriteItemInput;
import app.type.HouseholdPreferenceInput;
import app.type.ImageFlavour;
import app.type.LanguageInput;
import app.type.LiveChannelPlaybackInput;
import app.type.MasterPincodeInput;
import app.type.MessageRefInput;
import app.type.PagingInput;
import app.type.PayPerViewPlaybackInput;
import app.type.PincodeChangeInput;
import app.type.PincodeDeleteInput;
import app.type.PincodeInput;
import app.type.PlayRecordingInput;
import app.type.PlaybackPosition;
import app.type.PrivacySettingsInput;
import app.type.ProfileEventInput;
import app.type.ProfileLanguageInput;
import app.type.ProfilePreferencesInput;
import app.type.RecordingBookmarkInput;
import app.type.ReplayPermissionsInput;
import app.type.ResetPreferencesInput;
import app.type.RestartPlaybackInput;
import app.type.SeasonInput;
import app.type.SeasonOrder;
import app.type.StopPlaybackInput;
import app.type.TrailerInput;
import app.type.TrailerStreamInput;
import app.type.VodAssetPlaybackInput;
import app.type.VodBookmarkInput;

import app.util.CalendarUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements NexxApiService on top of an Apollo GraphQL client. Each call builds one query or
 * mutation, fills its image size variables from ImageSizeSource, and wraps it with Rx2Apollo.
 * Methods returning Response<...> hand GraphQL errors to the caller. Methods mapped to
 * Response::data turn a response without data into an error, because RxJava 2 does not allow a map
 * to return null.
 */
public class RemoteRepository implements NexxApiService {

    private final ApolloClient api;

    private final SettingsProvider clientInfo;

    private final OkHttpClient httpClient;

    private final Gson gson;

    private final ImageSizeSource settings;

    private final int width;
    private final int height;

    public RemoteRepository(final ApolloClient api, final SettingsProvider clientInfo, final ImageSizeSource settings, final OkHttpClient httpClient, final Gson gson) {

        this.api = api;
        this.clientInfo = clientInfo;
        this.settings = settings;
        this.httpClient = httpClient;
        this.gson = gson;

        // The default image size is read once, here. Later changes in ImageSizeSource do not reach
        // the width and height fields used by the folder, catalogue and series queries. Every
        // other size is read from settings on each call.
        final ImageSize imageSize = settings.defaultImageSize();
        width = imageSize.getWidth();
        height = imageSize.getHeight();
    }

    /**
     * Runs synchronously on the subscribing thread, so the subscriber chooses where the blocking
     * HTTP call happens. An IOException thrown here is caught by Single.create and delivered as
     * onError. Exactly one of onSuccess or onError is signalled on every path that returns
     * normally.
     */
    private void fetchAppConfig(final String applicationEnvironmentSettingsUrl, SingleEmitter<AppConfig> singleEmitter) throws IOException {
        final Request request = new Request.Builder().url(applicationEnvironmentSettingsUrl).get().build();

        // The call is routed through FirebasePerfOkHttpClient so the request is recorded by
        // Firebase Performance. The request itself is still executed by the injected OkHttpClient.
        final okhttp3.Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
        final ResponseBody body = response.body();

        // A non-2xx status and a missing body are treated alike: both end in the
        // IllegalStateException below. An empty body makes Gson return null, and RxJava 2 turns
        // onSuccess(null) into a NullPointerException error rather than a success.
        if (response.isSuccessful() && body != null) {
            // body.string() reads the whole body into memory and closes it.
            final AppConfig appConfig = gson.fromJson(body.string(), AppConfig.class);
            singleEmitter.onSuccess(appConfig);
            return;
        }
        singleEmitter.onError(new IllegalStateException("no valid appconfig found"));
    }

    @Override
    public void clearSession() {
        // Both caches are dropped. Queries using CACHE_FIRST then go back to the network, and
        // active watchers no longer have the old records to re-emit.
        api.clearNormalizedCache();
        api.clearHttpCache();
    }

    @Override
    public Observable<Response<CancelReminderMutation.CancelReminderData>> fetchUserProfiles(String profileId) {
        final CancelReminderMutation cancelReminderMutation = CancelReminderMutation.builder().id(profileId).build();

        return Rx2Apollo.from(api.mutate(cancelReminderMutation));
    }

    @Override
    public Observable<VodAssetDetailsQuery.Data> fetchVodAssets(final String cursor, final ImageSize defaultImageSize, final int pageSize, final String order) {
        final ImageSize size = settings.eventDetailsParentalRatingSize();
        VodAssetDetailsQuery query = VodAssetDetailsQuery.
                builder().
                id(cursor).
                width(defaultImageSize.getWidth()).
                height(defaultImageSize.getHeight()).
                page(pageSize).
                sort(order).
                height2(size.getHeight()).
                width2(size.getWidth()).
                build();

        // CACHE_FIRST with watcher(): the stream first emits cached data if present and then
        // re-emits whenever the normalized cache entries for this query change. It does not
        // complete on its own, so the subscriber must dispose it.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.CACHE_FIRST).watcher()).map(Response::data);
    }

    @Override
    public Observable<MyLibraryHeaderQuery.Data> fetchWatchlist(final String categoryId, final boolean includeAdult, final ImageSize size) {
        final ImageSize imageSize = settings.headerCarouselChannelLogoSize();
        final ImageFlavour listOrder = settings.headerChannelLogoFlavour();
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final MyLibraryHeaderQuery query = MyLibraryHeaderQuery.
                builder().
                profileId(categoryId).
                includeAdult(includeAdult).
                order(listOrder).
                height(imageSize.getHeight()).
                width(imageSize.getWidth()).
                height2(contentFolderItemSize.getHeight()).
                height3(size.getHeight()).
                width3(size.getWidth()).
                build();
        // NETWORK_ONLY without a watcher emits at most one fresh result and completes. The cache
        // is never used to answer this query.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<Response<BlockChannelMutation.Data>> fetchSeriesDetails(String id, final String eventId) {
        final BlockChannelMutation query = BlockChannelMutation.builder().channelId(id).profileId(eventId).build();
        return Rx2Apollo.from(api.mutate(query));
    }

    @Override
    public Observable<HomeHeaderQuery.Data> fetchRentalStatus(String eventId, ImageSize defaultImageSize) {
        final ImageSize imageSize = settings.headerCarouselChannelLogoSize();
        final ImageFlavour flavour = settings.headerChannelLogoFlavour();
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final HomeHeaderQuery query = HomeHeaderQuery.builder().profileId(eventId).order(flavour).height(imageSize.getHeight())
                .width(imageSize.getWidth()).height2(contentFolderItemSize.getHeight()).height3(defaultImageSize.getHeight()).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<Response<DeleteDeviceMutation.Data>> deleteDevice(String deviceId) {
        final DeleteDeviceInput input = DeleteDeviceInput.builder().deviceId(deviceId).build();
        final DeleteDeviceMutation mutation = DeleteDeviceMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<CreateRecordingMutation.Data>> createRecording(String eventId, String channelId) {
        final CreateRecordingInput input = CreateRecordingInput.builder().eventId(eventId).channelId(channelId).build();
        // The same eventId fills both the input object and a separate operation variable.
        final CreateRecordingMutation mutation = CreateRecordingMutation.builder().input(input).eventId(eventId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<ChangeHouseholdPreferenceMutation.Data>> changeHouseholdPreference(boolean enabled) {
        final HouseholdPreferenceInput input = HouseholdPreferenceInput.builder().enabled(enabled).build();
        final ChangeHouseholdPreferenceMutation mutation = ChangeHouseholdPreferenceMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<ContentFolderQuery.Data> fetchContentFolder(String folderId, String cursor) {
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final ContentFolderQuery query = ContentFolderQuery.builder().folderId(folderId).cursor(cursor).filter(null).height(height)
                .width(width).height2(contentFolderItemSize.getHeight()).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<BackdropQuery.Data>> fetchBackdrop(String id) {
        // The backdrop is always requested at a fixed 1920x1080, independent of the configured
        // image sizes.
        final BackdropQuery query = BackdropQuery.builder().id(id).width(1920).height(1080).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.CACHE_FIRST));
    }

    @Override
    public Observable<ChannelEventsQuery.Data> fetchChannelEvents(String channelId, String cursor, int before, int after) {
        final ImageSize channelLogoSize = settings.channelLogoSize();
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final ChannelEventsQuery query = ChannelEventsQuery.builder().channelId(channelId).cursor(cursor).width(channelLogoSize.getWidth())
                .height(channelLogoSize.getHeight()).flavour(settings.channelLogoFlavour()).filter(null).before(before).after(after)
                .height2(contentFolderItemSize.getHeight()).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<ChangeProfilePinCodeMutation.Data>> changeProfilePinCode(String profileId, String oldPincode, String newPincode) {
        final PincodeChangeInput input = PincodeChangeInput.builder().profileId(profileId).oldPincode(oldPincode).newPincode(newPincode).build();
        final ChangeProfilePinCodeMutation mutation = ChangeProfilePinCodeMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<EventPlaybackQuery.Data>> fetchEventPlayback(String eventId, String channelId) {
        // The backdrop size from settings fills width and height, while backdropWidth and
        // backdropHeight stay fixed at 1920x1080. These are two separate pairs of variables.
        final EventPlaybackQuery query = EventPlaybackQuery.builder().eventId(eventId).channelId(channelId)
                .width(settings.backdropSize().getWidth()).height(settings.backdropSize().getHeight())
                .flavour(settings.backdropFlavour()).backdropWidth(1920).backdropHeight(1080).build();
        return Rx2Apollo.from(api.query(query));
    }

    @Override
    public Observable<Response<ChannelQuery.Data>> fetchChannel(String channelId) {
        final ChannelQuery query = ChannelQuery.builder().id(channelId).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    @Override
    public Observable<Response<SetEventBookmarkMutation.Data>> setEventBookmark(String eventId, String channelId, PlaybackPosition position) {
        final EventBookmarkInput input = EventBookmarkInput.builder().eventId(eventId).channelId(channelId).position(position).build();
        final SetEventBookmarkMutation mutation = SetEventBookmarkMutation.builder().input(input).eventId(eventId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<PlayTrailerMutation.Data>> playTrailer(String assetId, String trailerId, String sessionId, String deviceId) {
        final TrailerInput input = TrailerInput.builder().trailerId(trailerId).assetId(assetId).sessionId(sessionId).deviceId(deviceId).build();
        final PlayTrailerMutation mutation = PlayTrailerMutation.builder().input(input).trailerId(trailerId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<CreateDeviceMutation.Data>> createDevice(String name, DeviceType deviceType, String deviceId) {
        final CreateDeviceInput input = CreateDeviceInput.builder().deviceId(deviceId).name(name).deviceType(deviceType).build();
        final CreateDeviceMutation mutation = CreateDeviceMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<SetChannelListChannelsMutation.Data>> setChannelListChannels(String channelListId, List<String> channelIds) {
        final ChannelListChannelsInput input = ChannelListChannelsInput.builder().channelListId(channelListId).channelIds(channelIds).build();
        final SetChannelListChannelsMutation mutation = SetChannelListChannelsMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<PlayRecordingMutation.Data>> playRecording(String recordingId, String sessionId, String token) {
        final PlayRecordingInput input = PlayRecordingInput.builder().recordingId(recordingId).sessionId(sessionId).token(token).build();
        // The device id comes from clientInfo at call time, not from the caller. Every play
        // mutation in this class does the same.
        final PlayRecordingMutation mutation = PlayRecordingMutation.builder().input(input).deviceId(clientInfo.getDeviceId()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<ChangeHouseholdPreferenceMutation.Data>> resetHouseholdPreference() {
        // Only reset is set, to TRUE. enabled is left out of the input here, unlike in
        // changeHouseholdPreference.
        final HouseholdPreferenceInput input = HouseholdPreferenceInput.builder().reset(Boolean.TRUE).build();
        final ChangeHouseholdPreferenceMutation mutation = ChangeHouseholdPreferenceMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<HouseholdQuery.Data> fetchHousehold() {
        final HouseholdQuery query = HouseholdQuery.builder().build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<PlayVodAssetMutation.Data>> playVodAsset(String assetId, String entitlementId, String sessionId, String token) {
        final ImageSize ratingIconSize = settings.ratingIconSize();
        final VodAssetPlaybackInput input = VodAssetPlaybackInput.builder().assetId(assetId).sessionId(sessionId).token(token).build();
        final PlayVodAssetMutation mutation = PlayVodAssetMutation.builder().input(input).entitlementId(entitlementId)
                .width(ratingIconSize.getWidth()).height(ratingIconSize.getHeight()).deviceId(clientInfo.getDeviceId()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<UnblockChannelMutation.Data>> unblockChannel(String channelId, String profileId) {
        final UnblockChannelMutation mutation = UnblockChannelMutation.builder().channelId(channelId).profileId(profileId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<RenameDeviceMutation.Data>> renameDevice(String name) {
        final DeviceNameInput input = DeviceNameInput.builder().name(name).build();
        final RenameDeviceMutation mutation = RenameDeviceMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<SetRecordingBookmarkMutation.Data>> setRecordingBookmark(String recordingId, String channelId, int position,
            String sessionId, String deviceId) {
        // The deviceId for bookmarks comes from the caller, not from clientInfo as in the play
        // mutations.
        final RecordingBookmarkInput input = RecordingBookmarkInput.builder().recordingId(recordingId).channelId(channelId).position(position)
                .sessionId(sessionId).deviceId(deviceId).build();
        final SetRecordingBookmarkMutation mutation = SetRecordingBookmarkMutation.builder().input(input).recordingId(recordingId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<SetChannelsEnabledMutation.Data>> setChannelsEnabled(List<ChannelEnabledInput> channels) {
        // clearSession runs as soon as this method is called, not when the returned Observable is
        // subscribed. The caches are emptied even if the mutation is never subscribed or fails.
        clearSession();
        final ChannelsEnabledInput input = ChannelsEnabledInput.builder().channels(channels).build();
        final SetChannelsEnabledMutation mutation = SetChannelsEnabledMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<DayGuideQuery.Data> fetchDayGuide(String channelId, Date date, String cursor) {
        final ImageSize eventImageSize = settings.eventImageSize();
        final ImageSize eventThumbnailSize = settings.eventThumbnailSize();
        // the guide day starts at the configured hour and minute of the given date
        final Calendar calendar = CalendarUtils.getCalendar();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, clientInfo.getDayStartHour());
        calendar.set(Calendar.MINUTE, clientInfo.getDayStartMinute());
        calendar.set(Calendar.SECOND, 0);
        final Date start = calendar.getTime();
        final DayGuideQuery query = DayGuideQuery.builder().channelId(channelId).width(eventImageSize.getWidth()).height(eventImageSize.getHeight())
                .flavour(settings.eventImageFlavour()).height2(eventThumbnailSize.getHeight()).start(start).days(clientInfo.getGuideDays())
                .cursor(cursor).build();
        // The query covers clientInfo.getGuideDays() days from start. The stream is a CACHE_FIRST
        // watcher and stays open after the first emission.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.CACHE_FIRST).watcher()).map(Response::data);
    }

    @Override
    public Observable<EventListQuery.Data> fetchEventList(String id, String cursor, ImageSize imageSize, boolean forceRefresh) {
        final ImageSize channelLogoSize = settings.channelLogoSize();
        final ImageSize parentalRatingSize = settings.eventDetailsParentalRatingSize();
        final EventListQuery query = EventListQuery.builder().id(id).cursor(cursor).width(channelLogoSize.getWidth())
                .height(channelLogoSize.getHeight()).flavour(settings.channelLogoFlavour()).width2(imageSize.getWidth())
                .height2(imageSize.getHeight()).width3(parentalRatingSize.getWidth()).height3(parentalRatingSize.getHeight()).build();
        // forceRefresh bypasses the cache for the first load. In both modes the watcher keeps
        // re-emitting on later cache changes.
        return Rx2Apollo.from(api.query(query)
                .responseFetcher(forceRefresh ? ApolloResponseFetchers.NETWORK_ONLY : ApolloResponseFetchers.CACHE_FIRST).watcher())
                .map(Response::data);
    }

    @Override
    public Observable<Response<ChangeDeviceEnablementMutation.Data>> changeDeviceEnablement(String deviceId, String policy, boolean enabled) {
        final DeviceEnablementInput input = DeviceEnablementInput.builder().deviceId(deviceId).policy(policy).enabled(enabled).build();
        final ChangeDeviceEnablementMutation mutation = ChangeDeviceEnablementMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<ChannelEventsWithCursorsQuery.Data> fetchChannelEventsWithCursors(String channelId, String cursor, int before, int after) {
        final ImageSize channelLogoSize = settings.channelLogoSize();
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final ChannelEventsWithCursorsQuery query = ChannelEventsWithCursorsQuery.builder().channelId(channelId).cursor(cursor)
                .width(channelLogoSize.getWidth()).height(channelLogoSize.getHeight()).flavour(settings.channelLogoFlavour()).filter(null)
                .before(before).after(after).height2(contentFolderItemSize.getHeight()).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<CancelRecordingMutation.Data>> cancelRecording(String recordingId) {
        final CancelRecordingMutation mutation = CancelRecordingMutation.builder().recordingId(recordingId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<VodAssetQuery.Data> fetchVodAsset(String assetId) {
        final VodAssetQuery query = VodAssetQuery.builder().id(assetId).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<EventAtTimeQuery.Data> fetchEventAtTime(String channelId, String cursor, Date time, ImageSize imageSize) {
        final EventAtTimeQuery query = EventAtTimeQuery.builder().channelId(channelId).time(time).width(imageSize.getWidth())
                .height(imageSize.getHeight()).cursor(cursor).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<SearchQuery.Data> search(String term, String cursor, ImageSize imageSize, String after,
            String before, Integer first, Integer last, boolean includeAdult, int limit) {
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final ImageSize channelLogoSize = settings.channelLogoSize();
        final ImageSize parentalRatingSize = settings.eventDetailsParentalRatingSize();
        final SearchQuery query = SearchQuery.builder().term(term).cursor(cursor).after(after).before(before).first(first).last(last)
                .includeAdult(includeAdult).height4(contentFolderItemSize.getHeight()).height(channelLogoSize.getHeight())
                .width(channelLogoSize.getWidth()).flavour(settings.channelLogoFlavour()).width2(imageSize.getWidth())
                .height2(imageSize.getHeight()).width3(parentalRatingSize.getWidth()).height3(parentalRatingSize.getHeight()).limit(limit)
                .build();
        // NETWORK_ONLY with a watcher: the first result always comes from the network, but later
        // cache updates for the same records are still pushed to the subscriber.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY).watcher()).map(Response::data);
    }

    @Override
    public Observable<VodCatalogueQuery.Data> fetchVodCatalogue(String id, String cursor, boolean includeAdult) {
        final ImageSize posterSize = settings.posterSize();
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        // height and width are the default image size cached in the constructor, not a value read
        // from settings on this call.
        final VodCatalogueQuery query = VodCatalogueQuery.builder().id(id).includeAdult(includeAdult).height(height).width(width)
                .height2(contentFolderItemSize.getHeight()).posterWidth(posterSize.getWidth()).posterHeight(posterSize.getHeight())
                .flavour(settings.posterFlavour()).cursor(cursor).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<Response<FavouriteItemMutation.Data>> favouriteItem(String itemId, String kind) {
        final FavouriteItemInput input = FavouriteItemInput.builder().itemId(itemId).kind(kind).build();
        final FavouriteItemMutation mutation = FavouriteItemMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<ChannelDetailsQuery.Data>> fetchChannelDetails(String channelId, String cursor) {
        final ImageSize channelLogoSize = settings.channelLogoSize();
        final ChannelDetailsQuery query = ChannelDetailsQuery.builder().cursor(cursor).channelId(channelId).height(channelLogoSize.getHeight())
                .width(channelLogoSize.getWidth()).flavour(settings.channelLogoFlavour()).build();
        return Rx2Apollo.from(api.query(query));
    }

    @Override
    public Observable<Response<CatchupEventsQuery.Data>> fetchCatchupEvents(String channelId, int limit, String cursor, Date date) {
        final CatchupEventsQuery query = CatchupEventsQuery.builder().channelId(channelId).date(date).limit(limit)
                .width(settings.backdropSize().getWidth()).height(settings.backdropSize().getHeight()).flavour(settings.backdropFlavour())
                .backdropWidth(1920).backdropHeight(1080).cursor(cursor).build();
        return Rx2Apollo.from(api.query(query));
    }

    @Override
    public Observable<VodSeriesQuery.Data> fetchVodSeries(String id, String cursor) {
        final ImageSize posterSize = settings.posterSize();
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final VodSeriesQuery query = VodSeriesQuery.builder().id(id).height(height).width(width).height2(contentFolderItemSize.getHeight())
                .posterWidth(posterSize.getWidth()).posterHeight(posterSize.getHeight()).flavour(settings.posterFlavour()).cursor(cursor)
                .build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<BasicHouseholdDevicesQuery.Data> fetchBasicHouseholdDevices() {
        final BasicHouseholdDevicesQuery query = BasicHouseholdDevicesQuery.builder().build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<SetContentBookmarkMutation.Data>> setContentBookmark(String assetId, String parentId, int position,
            String sessionId, String deviceId) {
        final ContentBookmarkInput input = ContentBookmarkInput.builder().assetId(assetId).parentId(parentId).position(position)
                .sessionId(sessionId).deviceId(deviceId).build();
        final SetContentBookmarkMutation mutation = SetContentBookmarkMutation.builder().input(input).assetId(assetId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<CurrentEventQuery.Data> fetchCurrentEvent(String channelId, Date time) {
        final CurrentEventQuery query = CurrentEventQuery.builder().channelId(channelId).time(time).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<PlayCatchupEventMutation.Data>> playCatchupEvent(String eventId, String channelId, Date start, ImageSize imageSize,
            String entitlementId, String sessionId, String token) {
        // start is forwarded unchanged. No day-start adjustment is applied here, unlike in
        // fetchDayGuide and fetchRecordings.
        final CatchupPlaybackInput input = CatchupPlaybackInput.builder().eventId(eventId).channelId(channelId).start(start).sessionId(sessionId)
                .token(token).build();
        final PlayCatchupEventMutation mutation = PlayCatchupEventMutation.builder().input(input).height(imageSize.getHeight())
                .width(imageSize.getWidth()).entitlementId(entitlementId).deviceId(clientInfo.getDeviceId()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<ChannelGuideQuery.Data> fetchChannelGuide(String channelId, String cursor) {
        final ImageSize channelLogoSize = settings.channelLogoSize();
        final ChannelGuideQuery query = ChannelGuideQuery.builder().channelId(channelId).cursor(cursor).height(channelLogoSize.getHeight())
                .width(channelLogoSize.getWidth()).flavour(settings.channelLogoFlavour()).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<VodSeriesDetailsQuery.Data> fetchVodSeriesDetails(String id, String cursor, String filter) {
        final ImageSize posterSize = settings.posterSize();
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final VodSeriesDetailsQuery query = VodSeriesDetailsQuery.builder().id(id).cursor(cursor).width(width)
                .height2(contentFolderItemSize.getHeight()).posterWidth(posterSize.getWidth()).posterHeight(posterSize.getHeight())
                .flavour(settings.posterFlavour()).filter(filter).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<ReminderEventQuery.Data> fetchReminderEvent(String eventId, Date time, ImageSize imageSize, String cursor) {
        final ReminderEventQuery query = ReminderEventQuery.builder().eventId(eventId).time(time).height(imageSize.getHeight()).cursor(cursor)
                .build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.CACHE_FIRST).watcher()).map(Response::data);
    }

    @Override
    public Observable<BlockedChannelsQuery.Data> fetchBlockedChannels() {
        final BlockedChannelsQuery query = BlockedChannelsQuery.builder().build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<ChangeProfilePreferencesMutation.Data>> setAdultContentVisible(String profileId, boolean visible) {
        final ProfilePreferencesInput input = ProfilePreferencesInput.builder().profileId(profileId).adultContentVisible(visible).build();
        final ChangeProfilePreferencesMutation mutation = ChangeProfilePreferencesMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<ChangeLanguageMutation.Data>> changeLanguage(String language) {
        final LanguageInput input = LanguageInput.builder().language(language).build();
        final ChangeLanguageMutation mutation = ChangeLanguageMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<MqttTopicsQuery.Data>> fetchMqttTopics() {
        final MqttTopicsQuery query = MqttTopicsQuery.builder().build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    @Override
    public Observable<Response<CreateProfilePincodeMutation.Data>> createProfilePincode(String profileId, String pincode) {
        final PincodeInput input = PincodeInput.builder().profileId(profileId).pincode(pincode).build();
        final CreateProfilePincodeMutation mutation = CreateProfilePincodeMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<MessageQuery.Data> fetchMessage(String messageId) {
        final MessageQuery query = MessageQuery.builder().messageId(messageId).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<ChannelListQuery.Data> fetchChannelList(String id, String cursor, ImageSize imageSize, boolean forceRefresh) {
        final ImageSize channelLogoSize = settings.channelLogoSize();
        final ImageSize parentalRatingSize = settings.eventDetailsParentalRatingSize();
        final ChannelListQuery query = ChannelListQuery.builder().id(id).cursor(cursor).width(channelLogoSize.getWidth())
                .height(channelLogoSize.getHeight()).flavour(settings.channelLogoFlavour()).width2(imageSize.getWidth())
                .height2(imageSize.getHeight()).width3(parentalRatingSize.getWidth()).height3(parentalRatingSize.getHeight()).build();
        return Rx2Apollo.from(api.query(query)
                .responseFetcher(forceRefresh ? ApolloResponseFetchers.NETWORK_ONLY : ApolloResponseFetchers.CACHE_FIRST).watcher())
                .map(Response::data);
    }

    @Override
    public Observable<Response<PlayLiveChannelMutation.Data>> playLiveChannel(String channelId, ImageSize imageSize, String entitlementId,
            String sessionId, String token) {
        final LiveChannelPlaybackInput input = LiveChannelPlaybackInput.builder().channelId(channelId).sessionId(sessionId).token(token).build();
        final PlayLiveChannelMutation mutation = PlayLiveChannelMutation.builder().input(input).height(imageSize.getHeight())
                .width(imageSize.getWidth()).entitlementId(entitlementId).deviceId(clientInfo.getDeviceId()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<HorizontalTvGuideQuery.Data> fetchHorizontalTvGuide(String channelListId, String cursor, GuideTimeSlot timeSlot, String filter) {
        final ImageSize guideImageSize = settings.guideImageSize();
        // The query page is one-based while the time slot index is zero-based. For example, slot
        // index 0 asks for page 1 and index 3 asks for page 4.
        final HorizontalTvGuideQuery query = HorizontalTvGuideQuery.builder().filter(filter).channelListId(channelListId)
                .page(timeSlot.getIndex() + 1).width(guideImageSize.getWidth()).height(guideImageSize.getHeight())
                .flavour(settings.guideImageFlavour()).start(timeSlot.getStartTime()).end(timeSlot.getEndTime()).cursor(cursor).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.CACHE_FIRST).watcher()).map(Response::data);
    }

    @Override
    public Observable<DeleteMessageMutation.Data> deleteMessage(String messageId, String profileId) {
        final MessageRefInput input = MessageRefInput.builder().profileId(profileId).messageId(messageId).build();
        final DeleteMessageMutation mutation = DeleteMessageMutation.builder().input(input).build();
        // Unlike most mutations here, only the data is returned. Server errors without data
        // surface as a stream error, not as a Response.
        return Rx2Apollo.from(api.mutate(mutation)).map(Response::data);
    }

    @Override
    public Observable<EventDetailsQuery.Data> fetchEventDetails(String eventId, String cursor, boolean wideImage, String filter, int limit) {
        // wideImage only changes the requested size. The flavour is always
        // settings.tileImageFlavour().
        final ImageSize imageSize;
        if (wideImage) {
            imageSize = settings.wideTileImageSize();
        } else {
            imageSize = settings.tileImageSize();
        }
        final EventDetailsQuery query = EventDetailsQuery.builder().eventId(eventId).width(imageSize.getWidth()).height(imageSize.getHeight())
                .flavour(settings.tileImageFlavour()).cursor(cursor).filter(filter).limit(limit).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<VodRootCatalogueQuery.Data> fetchVodRootCatalogue(String catalogueId, String cursor, ImageSize imageSize, String after,
            String before, Integer first, Integer last, boolean includeAdult, int limit) {
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final VodRootCatalogueQuery query = VodRootCatalogueQuery.builder().catalogueId(catalogueId).cursor(cursor).after(after).before(before)
                .first(first).last(last).includeAdult(includeAdult).width(imageSize.getWidth()).height(imageSize.getHeight())
                .height2(contentFolderItemSize.getHeight()).limit(limit).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.CACHE_FIRST).watcher()).map(Response::data);
    }

    @Override
    public Observable<VodSeriesEpisodesQuery.Data> fetchVodSeriesEpisodes(String seasonId, String seriesId, String filter, SeasonOrder order) {
        final ImageSize posterSize = settings.posterSize();
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final SeasonInput season = SeasonInput.builder().seasonId(seasonId).order(order).build();
        // An empty EpisodePagingInput is sent, so no cursor or count is passed for the episodes.
        // Paging is left to whatever defaults the server applies.
        final EpisodePagingInput paging = EpisodePagingInput.builder().build();
        final VodSeriesEpisodesQuery query = VodSeriesEpisodesQuery.builder().seriesId(seriesId).season(season).paging(paging).seasonId(seasonId)
                .height(height).width(width).filter(filter).height2(contentFolderItemSize.getHeight()).posterWidth(posterSize.getWidth())
                .posterHeight(posterSize.getHeight()).flavour(settings.posterFlavour()).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<PlayPayPerViewEventMutation.Data>> playPayPerViewEvent(String eventId, ImageSize imageSize, String entitlementId,
            String sessionId, String token) {
        final PayPerViewPlaybackInput input = PayPerViewPlaybackInput.builder().eventId(eventId).sessionId(sessionId).token(token).build();
        final PlayPayPerViewEventMutation mutation = PlayPayPerViewEventMutation.builder().input(input).height(imageSize.getHeight())
                .width(imageSize.getWidth()).entitlementId(entitlementId).deviceId(clientInfo.getDeviceId()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<ChannelEventsByDateQuery.Data> fetchChannelEventsByDate(String channelId, Date date, int count, ImageSize imageSize,
            String cursor) {
        final ImageSize promoImageSize = settings.promoImageSize();
        final ChannelEventsByDateQuery query = ChannelEventsByDateQuery.builder().channelId(channelId).date(date).count(count)
                .width(promoImageSize.getWidth()).height(promoImageSize.getHeight()).flavour(settings.promoImageFlavour())
                .height2(imageSize.getHeight()).width2(imageSize.getWidth()).cursor(cursor).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<AvatarsQuery.Data> fetchAvatars() {
        final ImageSize avatarSize = settings.avatarSize();
        final AvatarsQuery query = AvatarsQuery.builder().width(avatarSize.getWidth()).height(avatarSize.getHeight()).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<RestartEventMutation.Data>> restartEvent(String eventId, String sessionId, String token) {
        final RestartPlaybackInput input = RestartPlaybackInput.builder().eventId(eventId).sessionId(sessionId).token(token).build();
        final RestartEventMutation mutation = RestartEventMutation.builder().input(input).deviceId(clientInfo.getDeviceId()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<ChannelsQuery.Data> fetchChannels(String cursor, Boolean onlyFavourites, Boolean includeBlocked, ChannelSortField sortField,
            int count) {
        final ImageSize tileImageSize = settings.tileImageSize();
        final PagingInput paging = PagingInput.builder().cursor(cursor).count(count).build();
        // includeHidden is forced to TRUE in this listing only. fetchChannelListChannels and
        // fetchChannelsItemCount leave it unset.
        final ChannelFilterInput filter = ChannelFilterInput.builder().onlyFavourites(onlyFavourites).includeBlocked(includeBlocked)
                .includeHidden(Boolean.TRUE).build();
        // The sort input is always present, because fromNullable receives a built object. A null
        // sortField still sends a sort input whose field is null.
        final Input<ChannelSortInput> sort = Input.fromNullable(ChannelSortInput.builder().field(sortField).build());
        final ChannelsQuery query = ChannelsQuery.builder().paging(paging).filter(filter).sort(sort).width(tileImageSize.getWidth())
                .height(tileImageSize.getHeight()).flavour(settings.catalogueImageFlavour()).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<RecommendationsQuery.Data> fetchRecommendations(String id, String cursor, int count) {
        final PagingInput paging = PagingInput.builder().cursor(cursor).count(count).build();
        final RecommendationsQuery query = RecommendationsQuery.builder().id(id).paging(paging).build();
        // NETWORK_FIRST tries the network before the cache. The watcher then follows cache changes
        // for the recommendations.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST).watcher()).map(Response::data);
    }

    @Override
    public Single<AppConfig> getAppConfig(String applicationEnvironmentSettingsUrl) {
        // Lazy and not cached. Each subscription starts a new HTTP request for the config.
        return Single.create(singleEmitter -> fetchAppConfig(applicationEnvironmentSettingsUrl, singleEmitter));
    }

    @Override
    public Observable<Response<ChangeOnboardingInfoMutation.Data>> changeOnboardingInfo(boolean completed) {
        final OnboardingInfoInput input = OnboardingInfoInput.builder().completed(completed).build();
        final ChangeOnboardingInfoMutation mutation = ChangeOnboardingInfoMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<CreateSeriesRecordingMutation.Data>> createSeriesRecording(String eventId, String channelId) {
        final CreateSeriesRecordingInput input = CreateSeriesRecordingInput.builder().eventId(eventId).channelId(channelId).build();
        final CreateSeriesRecordingMutation mutation = CreateSeriesRecordingMutation.builder().input(input).eventId(eventId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<HomeRowsQuery.Data> fetchHomeRows(Date date, String rowId, ImageSize imageSize, ImageFlavour flavour,
            ImageSize secondaryImageSize, String cursor, String filter, int count) {
        final HomeRowsQuery query = HomeRowsQuery.builder().rowId(rowId).date(date).width(imageSize.getWidth()).height(imageSize.getHeight())
                .flavour(flavour).height2(secondaryImageSize.getHeight()).cursor(cursor).filter(filter).count(count).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.CACHE_FIRST).watcher()).map(Response::data);
    }

    @Override
    public Observable<Response<ChangeMasterPincodeMutation.Data>> changeMasterPincode(String oldPincode, String newPincode) {
        final MasterPincodeInput input = MasterPincodeInput.builder().oldPincode(oldPincode).newPincode(newPincode).build();
        final ChangeMasterPincodeMutation mutation = ChangeMasterPincodeMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<SearchContentQuery.Data>> searchContent(String term, String cursor, int count) {
        final PagingInput paging = PagingInput.builder().cursor(cursor).count(count).build();
        // The flavour is fixed to NORMAL for search results, rather than read from settings.
        final SearchContentQuery query = SearchContentQuery.builder().term(term).paging(paging).width(settings.searchImageSize().getWidth())
                .height(settings.searchImageSize().getHeight()).flavour(ImageFlavour.NORMAL).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    @Override
    public Observable<Response<StopPlaybackMutation.Data>> stopPlayback(String sessionId) {
        final StopPlaybackInput input = StopPlaybackInput.builder().sessionId(sessionId).build();
        final StopPlaybackMutation mutation = StopPlaybackMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<LogoutMutation.Data>> logout() {
        final LogoutMutation mutation = LogoutMutation.builder().build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<CreateChannelListMutation.Data>> createChannelList(String profileId, String name, List<String> channelIds) {
        final CreateChannelListInput input = CreateChannelListInput.builder().profileId(profileId).name(name).channelIds(channelIds).build();
        final CreateChannelListMutation mutation = CreateChannelListMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<ChannelListChannelsQuery.Data> fetchChannelListChannels(String cursor, Boolean onlyFavourites, Boolean includeBlocked,
            String channelListId, ChannelSortField sortField, int count) {
        final ImageSize tileImageSize = settings.tileImageSize();
        final PagingInput paging = PagingInput.builder().cursor(cursor).count(count).build();
        final ChannelFilterInput filter = ChannelFilterInput.builder().onlyFavourites(onlyFavourites).includeBlocked(includeBlocked).build();
        final Input<ChannelSortInput> sort = Input.fromNullable(ChannelSortInput.builder().field(sortField).build());
        final ChannelListChannelsQuery query = ChannelListChannelsQuery.builder().paging(paging).filter(filter).sort(sort)
                .width(tileImageSize.getWidth()).height(tileImageSize.getHeight()).flavour(settings.catalogueImageFlavour())
                .channelListId(channelListId).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<Response<PromotionQuery.Data>> fetchPromotion(String id, String cursor) {
        final ImageSize bannerImageSize = settings.bannerImageSize();
        final PromotionQuery query = PromotionQuery.builder().id(id).cursor(cursor).height(bannerImageSize.getHeight())
                .width(bannerImageSize.getWidth()).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.CACHE_FIRST));
    }

    @Override
    public Observable<Response<DeleteReminderMutation.Data>> deleteReminder(String reminderId) {
        final DeleteReminderMutation mutation = DeleteReminderMutation.builder().reminderId(reminderId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<TrendingSearchesQuery.Data> fetchTrendingSearches() {
        final TrendingSearchesQuery query = TrendingSearchesQuery.builder().build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<ChangePrivacySettingsMutation.Data>> changePrivacySettings(boolean enabled) {
        final PrivacySettingsInput input = PrivacySettingsInput.builder().enabled(enabled).build();
        final ChangePrivacySettingsMutation mutation = ChangePrivacySettingsMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<SearchSuggestionsQuery.Data>> fetchSearchSuggestions(String term, String cursor) {
        final SearchSuggestionsQuery query = SearchSuggestionsQuery.builder().cursor(cursor).term(term).width(settings.searchImageSize().getWidth())
                .height(settings.searchImageSize().getHeight()).flavour(ImageFlavour.NORMAL).build();
        return Rx2Apollo.from(api.query(query));
    }

    @Override
    public Observable<Response<ChangeChannelListNameMutation.Data>> changeChannelListName(String channelListId, String name) {
        final ChannelListNameInput input = ChannelListNameInput.builder().name(name).channelListId(channelListId).build();
        final ChangeChannelListNameMutation mutation = ChangeChannelListNameMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<NotificationMessageQuery.Data> fetchNotificationMessage(String messageId) {
        final NotificationMessageQuery query = NotificationMessageQuery.builder().messageId(messageId).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<Response<UnreadMessageCountQuery.Data>> fetchUnreadMessageCount(String profileId) {
        final UnreadMessageCountQuery query = UnreadMessageCountQuery.builder().profileId(profileId).build();
        return Rx2Apollo.from(api.query(query));
    }

    @Override
    public Observable<ChannelsItemCountQuery.Data> fetchChannelsItemCount(Boolean onlyFavourites, Boolean includeBlocked) {
        // Paging is sent empty because only the item count is needed, not a page of channels.
        final PagingInput paging = PagingInput.builder().build();
        final ChannelFilterInput filter = ChannelFilterInput.builder().onlyFavourites(onlyFavourites).includeBlocked(includeBlocked).build();
        final ChannelsItemCountQuery query = ChannelsItemCountQuery.builder().paging(paging).filter(filter).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<CancelSeriesRecordingMutation.Data>> cancelSeriesRecording(String eventId, String channelId) {
        final CancelSeriesRecordingInput input = CancelSeriesRecordingInput.builder().eventId(eventId).channelId(channelId).build();
        final CancelSeriesRecordingMutation mutation = CancelSeriesRecordingMutation.builder().input(input).eventId(eventId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<RecordingsQuery.Data> fetchRecordings(Date date, String id, String cursor, int count, String filter) {
        final ImageSize recordingImageSize = settings.recordingImageSize();
        // the recordings window starts at the configured hour and minute of the given date
        final Calendar calendar = CalendarUtils.getCalendar();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, clientInfo.getRecordingsStartHour());
        calendar.set(Calendar.MINUTE, clientInfo.getRecordingsStartMinute());
        calendar.set(Calendar.SECOND, 0);
        final Date start = calendar.getTime();
        // A null id is sent as an empty string instead of being left out of the query.
        final RecordingsQuery query = RecordingsQuery.builder().id(id == null ? "" : id).count(count).cursor(cursor)
                .height(recordingImageSize.getHeight()).start(start).days(clientInfo.getRecordingsDays()).filter(filter).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.CACHE_FIRST).watcher()).map(Response::data);
    }

    @Override
    public Observable<VodAssetEntitlementQuery.Data> fetchVodAssetEntitlement(String assetId, String entitlementId) {
        final VodAssetEntitlementQuery query = VodAssetEntitlementQuery.builder().assetId(assetId).entitlementId(entitlementId).build();
        // The "do-not-store" cache header keeps this response out of the HTTP cache, and
        // NETWORK_ONLY keeps reads away from it. Entitlements are therefore always fetched fresh.
        return Rx2Apollo.from(api.query(query).cacheHeaders(CacheHeaders.builder().addHeader("do-not-store", "true").build())
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<RecommendedChannelsQuery.Data> fetchRecommendedChannels(String id, String cursor, int count) {
        final PagingInput paging = PagingInput.builder().cursor(cursor).count(count).build();
        final RecommendedChannelsQuery query = RecommendedChannelsQuery.builder().paging(paging).id(id).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<ContentFolderListQuery.Data> fetchContentFolderList(String id, String cursor, String filter) {
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final ContentFolderListQuery query = ContentFolderListQuery.builder().id(id).cursor(cursor).height(height).width(width)
                .height2(contentFolderItemSize.getHeight()).filter(filter).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<ChangeCommunityMutation.Data>> changeCommunity(String communityId) {
        final CommunityInput input = CommunityInput.builder().communityId(communityId).build();
        final ChangeCommunityMutation mutation = ChangeCommunityMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<VodRootFolderQuery.Data> fetchVodRootFolder(String id, String filter) {
        final ImageSize contentFolderItemSize = settings.contentFolderItemSize();
        final VodRootFolderQuery query = VodRootFolderQuery.builder().id(id).height(height).width(width)
                .height2(contentFolderItemSize.getHeight()).filter(filter).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<ProfileEventsQuery.Data> fetchProfileEvents(String profileId, String cursor, List<ProfileEventInput> events) {
        final ProfileEventsQuery query = ProfileEventsQuery.builder().profileId(profileId).cursor(cursor).events(events).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<Response<DeleteRecordingMutation.Data>> deleteRecording(String eventId, String channelId) {
        final DeleteRecordingInput input = DeleteRecordingInput.builder().eventId(eventId).channelId(channelId).build();
        final DeleteRecordingMutation mutation = DeleteRecordingMutation.builder().input(input).eventId(eventId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<ChangeProfilePreferencesMutation.Data>> setParentalControlEnabled(String profileId, boolean enabled) {
        final ProfilePreferencesInput input = ProfilePreferencesInput.builder().profileId(profileId).parentalControlEnabled(enabled).build();
        final ChangeProfilePreferencesMutation mutation = ChangeProfilePreferencesMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<SetReplayPermissionsMutation.Data>> setReplayPermissions(boolean replay, boolean startOver, boolean catchup,
            boolean confirmed) {
        final ReplayPermissionsInput input = ReplayPermissionsInput.builder().replay(replay).startOver(startOver).catchup(catchup)
                .confirmed(confirmed).build();
        final SetReplayPermissionsMutation mutation = SetReplayPermissionsMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<AvailableCommunitiesQuery.Data>> fetchAvailableCommunities() {
        final AvailableCommunitiesQuery query = AvailableCommunitiesQuery.builder().build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    @Override
    public Observable<ChannelSearchQuery.Data> searchChannels(String term, String cursor) {
        // The channel search limit is fixed at 250 for every call. Callers cannot change it.
        final ChannelSearchQuery query = ChannelSearchQuery.builder().term(term).limit(250).cursor(cursor).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    @Override
    public Observable<Response<SetCatchupBookmarkMutation.Data>> setCatchupBookmark(String eventId, String channelId, int position,
            String sessionId, String deviceId) {
        final CatchupBookmarkInput input = CatchupBookmarkInput.builder().eventId(eventId).channelId(channelId).position(position)
                .sessionId(sessionId).deviceId(deviceId).build();
        final SetCatchupBookmarkMutation mutation = SetCatchupBookmarkMutation.builder().input(input).eventId(eventId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<DeleteProfilePincodeMutation.Data>> deleteProfilePincode(String profileId, String pincode) {
        final PincodeDeleteInput input = PincodeDeleteInput.builder().profileId(profileId).pincode(pincode).build();
        final DeleteProfilePincodeMutation mutation = DeleteProfilePincodeMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<DeleteEpisodesMutation.Data>> deleteEpisodes(String seriesId, String channelId) {
        final DeleteEpisodesInput input = DeleteEpisodesInput.builder().seriesId(seriesId).channelId(channelId).build();
        final DeleteEpisodesMutation mutation = DeleteEpisodesMutation.builder().input(input).seriesId(seriesId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<ResetProfilePreferencesMutation.Data>> resetProfilePreferences(String profileId) {
        // resetAll is always true. No partial reset of profile preferences is offered.
        final ResetPreferencesInput input = ResetPreferencesInput.builder().profileId(profileId).resetAll(true).build();
        // clearSession runs eagerly at call time, before the mutation is even subscribed. Cached
        // preferences are dropped whether or not the reset succeeds.
        clearSession();
        final ResetProfilePreferencesMutation mutation = ResetProfilePreferencesMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<CollectionQuery.Data> fetchCollection(String id, ImageSize imageSize, ImageFlavour flavour, String cursor, String filter,
            int count) {
        final CollectionQuery query = CollectionQuery.builder().id(id).height(imageSize.getHeight()).width(imageSize.getWidth()).flavour(flavour)
                .cursor(cursor).filter(filter).count(count).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    @Override
    public Observable<Response<PlayTrailerStreamMutation.Data>> playTrailerStream(String trailerId, String assetId, String entitlementId,
            String sessionId, String token) {
        final ImageSize ratingIconSize = settings.ratingIconSize();
        final TrailerStreamInput input = TrailerStreamInput.builder().trailerId(trailerId).assetId(assetId).sessionId(sessionId).token(token)
                .build();
        final PlayTrailerStreamMutation mutation = PlayTrailerStreamMutation.builder().input(input).entitlementId(entitlementId)
                .width(ratingIconSize.getWidth()).height(ratingIconSize.getHeight()).entitlementId(entitlementId)
                .deviceId(clientInfo.getDeviceId()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<SetVodBookmarkMutation.Data>> setVodBookmark(String assetId, String contentId, PlaybackPosition position) {
        final VodBookmarkInput input = VodBookmarkInput.builder().assetId(assetId).contentId(contentId).position(position).build();
        final SetVodBookmarkMutation mutation = SetVodBookmarkMutation.builder().input(input).assetId(assetId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<ChangeProfileLanguagesMutation.Data>> changeProfileLanguages(String profileId, String uiLanguage,
            String audioLanguage, String subtitleLanguage, String secondaryAudioLanguage) {
        // Rejects the call synchronously by throwing, instead of returning an error Observable.
        // When it throws, clearSession has not run and no request has been built.
        if (uiLanguage == null && audioLanguage == null && subtitleLanguage == null && secondaryAudioLanguage == null) {
            throw new IllegalArgumentException("at least 1 language should be non-null.");
        }
        // The caches are cleared only after the arguments pass the check above.
        clearSession();
        // Only the non-null languages are put on the input. Languages passed as null are left out
        // of the builder entirely.
        final ProfileLanguageInput.Builder builder = ProfileLanguageInput.builder().profileId(profileId);
        if (uiLanguage != null) {
            builder.uiLanguage(uiLanguage);
        }
        if (audioLanguage != null) {
            builder.audioLanguage(audioLanguage);
        }
        if (subtitleLanguage != null) {
            builder.subtitleLanguage(subtitleLanguage);
        }
        if (secondaryAudioLanguage != null) {
            builder.secondaryAudioLanguage(secondaryAudioLanguage);
        }
        final ChangeProfileLanguagesMutation mutation = ChangeProfileLanguagesMutation.builder().input(builder.build()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<ChangeProfilePreferencesMutation.Data>> setProfileLanguage(String profileId, String language) {
        final ProfilePreferencesInput input = ProfilePreferencesInput.builder().profileId(profileId).language(language).build();
        final ChangeProfilePreferencesMutation mutation = ChangeProfilePreferencesMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Returns only the mutation data. A response without data becomes a stream error instead of a
     * Response carrying the GraphQL errors.
     */
    @Override
    public Observable<ChangeChannelPreferencesMutation.Data> changeChannelPreferences(String channelId, int position) {
        final ChangeChannelPreferencesMutation mutation = ChangeChannelPreferencesMutation.builder().channelId(channelId).position(position).build();
        return Rx2Apollo.from(api.mutate(mutation)).map(Response::data);
    }

    @Override
    public Observable<Response<CancelSeasonRecordingMutation.Data>> cancelSeasonRecording(String eventId, String channelId) {
        final CancelSeasonRecordingInput input = CancelSeasonRecordingInput.builder().eventId(eventId).channelId(channelId).build();
        final CancelSeasonRecordingMutation mutation = CancelSeasonRecordingMutation.builder().input(input).eventId(eventId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<PlayChannelMutation.Data>> playChannel(String channelId, ImageSize imageSize, String entitlementId,
            String sessionId, String token) {
        final ImageSize promoImageSize = settings.promoImageSize();
        final ChannelPlaybackInput input = ChannelPlaybackInput.builder().channelId(channelId).sessionId(sessionId).token(token).build();
        // The promo image size and flavour come from settings, and the caller's imageSize fills
        // width2 and height2.
        final PlayChannelMutation mutation = PlayChannelMutation.builder().input(input).entitlementId(entitlementId)
                .width(promoImageSize.getWidth()).height(promoImageSize.getHeight()).flavour(settings.promoImageFlavour())
                .width2(imageSize.getWidth()).height2(imageSize.getHeight()).limit(137).deviceId(clientInfo.getDeviceId()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    @Override
    public Observable<Response<AvailableLanguagesQuery.Data>> fetchAvailableLanguages() {
        final AvailableLanguagesQuery query = AvailableLanguagesQuery.builder().build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

}
