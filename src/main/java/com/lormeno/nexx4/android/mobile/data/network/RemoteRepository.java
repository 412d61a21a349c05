/*
 * Every remote read and write of the app passes through here. Each public method turns its
 * arguments into GraphQL input objects and variables and sends them through one shared
 * ApolloClient. It returns the result as an RxJava 2 stream whose request starts only when that
 * stream is subscribed. Image widths, heights and logo flavours come from the ImageSizeSource, and
 * the two guide time slot lists come from the SettingsProvider. Queries either name a response
 * fetcher or fall back to the client's default one, and the caches they share are emptied by
 * clearSession and, as a side step, by resetProfilePreferences. The app config takes a separate
 * path: a plain HTTP GET through OkHttp whose JSON body Gson parses inside a Single.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.GuideTimeSlot;

import app.cast.ApplicationConfigurationQuery;
import app.cast.CancelReminderMutation;
import app.cast.CastEventQuery;
import app.cast.CastLiveChannelEventsQuery;
import app.cast.CastRecordingQuery;
import app.cast.CastVodAssetQuery;
import app.cast.ChangeChannelListNameMutation;
import app.cast.ChangeChannelPreferencesMutation;
import app.cast.ChannelGridQuery;
import app.cast.ChannelGuideQuery;
import app.cast.ChannelListWithCursorsQuery;
import app.cast.ChannelListsQuery;
import app.cast.CheckPinCodeQuery;
import app.cast.CreatePersonalChannelListMutation;
import app.cast.CurrentEventInfoQuery;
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
import app.cast.MoveChannelListMutation;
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
import app.cast.SetEventBookmarkMutation;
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
import app.contentfolder.ContentFolderListQuery;
import app.contentfolder.ContentFolderQuery;
import app.contentfolder.SetVodBookmarkMutation;
import app.contentfolder.VodAssetDetailsQuery;
import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.contentfolder.VodRootCatalogueQuery;
import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;
import app.graphql.UserQuery;
import app.graphql.mutation.ChangeDevicePreviewMutation;
import app.graphql.mutation.ChangeProfilePinCodeMutation;
import app.graphql.mutation.ChangeProfilePreferencesMutation;
import app.graphql.mutation.CreateProfilePincodeMutation;
import app.graphql.mutation.DeleteProfilePincodeMutation;
import app.graphql.mutation.ResetProfilePreferencesMutation;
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
import app.graphql.mutations.DeleteDeviceMutation;
import app.graphql.mutations.LogoutMutation;
import app.home.header.HomeHeaderQuery;
import app.home.header.MyLibraryHeaderQuery;
import app.recording.mutation.CancelNetworkSeriesRecordingMutation;
import app.recording.mutation.CancelSeasonOfNetworkSeriesRecordingMutation;
import app.recording.mutation.CreateNetworkRecordingMutation;
import app.recording.mutation.CreateNetworkSeriesRecordingMutation;
import app.recording.mutation.DeleteEpisodesMutation;
import app.recording.mutation.DeleteNetworkRecordingMutation;
import app.recording.mutation.SetRecordingBookmarkMutation;
import app.type.AgeRatingStep;
import app.type.BrowseFilter;
import app.type.ChannelEnabledInput;
import app.type.ChannelList2;
import app.type.ChannelListInput;
import app.type.ChannelListUpdate;
import app.type.ChannelStreamInput;
import app.type.CommunityInput;
import app.type.ContentType;
import app.type.CreateDeviceInput;
import app.type.CursorPageInput;
import app.type.DeviceEnablementInput;
import app.type.DeviceNameInput;
import app.type.DeviceType;
import app.type.EnabledInput;
import app.type.EventPlaybackInput;
import app.type.EventRefInput;
import app.type.EventStreamInput;
import app.type.EventStreamInput2;
import app.type.IdInput;
import app.type.ItemInput;
import app.type.ItemKind;
import app.type.ListOrder;
import app.type.MasterPincode;
import app.type.MessageRefInput;
import app.type.OnboardingProgress;
import app.type.PausedStreamInput;
import app.type.PincodeChangeInput;
import app.type.PincodeInput;
import app.type.PincodeInput2;
import app.type.PlayPPVEventInput;
import app.type.PlayRecordingInput;
import app.type.PrivacySettings;
import app.type.ProfileEventAck;
import app.type.ProfileEventInput;
import app.type.ProfileEventReceipt;
import app.type.ProfileEventRecord;
import app.type.ProfileIdentity;
import app.type.ProfileItemKey;
import app.type.ProfileLanguageInput;
import app.type.ProfileOrder;
import app.type.ProfileScope;
import app.type.ProfileSettingsInput;
import app.type.RecordingProgressInput;
import app.type.RecordingRefInput;
import app.type.RecordingSettingsInput;
import app.type.ReplayPermissionsInput;
import app.type.ReplaySettingsInput;
import app.type.ResetPreferencesInput;
import app.type.SortMode;
import app.type.SortModeInput;
import app.type.StreamSessionInput;
import app.type.TrailerStreamInput;
import app.type.VodAssetEntitlementInput;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Implements RemoteDataSource on top of an Apollo GraphQL client. Each call builds one query or
 * mutation, fills its image size variables from ImageSizeSource, and wraps it with Rx2Apollo.
 * Methods returning Response<...> hand GraphQL errors to the caller. Methods mapped to
 * Response::data turn a response without data into an error, because RxJava 2 does not allow a map
 * to return null.
 */
public class RemoteRepository implements RemoteDataSource {

    /**
     * How many channel ids one page of a channel list holds.
     */
    private static final int CHANNEL_PAGE_SIZE = 500;

    /**
     * The single GraphQL client behind every query and mutation here. Its normalized and HTTP
     * caches are the state all methods share: CACHE_FIRST in getChannelGrid reads them, and
     * clearSession empties them for everyone at once.
     */
    private final ApolloClient api;

    /**
     * Read in exactly two places, for the block durations of the channel guide and of the vertical
     * guide; every image size and flavour comes from settings instead.
     */
    private final SettingsProvider clientInfo;

    /**
     * Used only by the private fetchAppConfig for the app config download; no GraphQL call goes
     * through it directly here.
     */
    private final OkHttpClient httpClient;

    /**
     * Used only to turn the app config JSON body into an AppConfig.
     */
    private final Gson gson;

    /**
     * Supplies the image sizes and logo flavours that most queries send as variables. The methods
     * call it each time they build a query rather than caching the values in the constructor, so
     * every request uses whatever it returns at that moment.
     */
    private final ImageSizeSource settings;

    /**
     * Only stores the five collaborators; no request is made and none of them is called while
     * constructing.
     */
    public RemoteRepository(final ApolloClient api, final SettingsProvider clientInfo, final ImageSizeSource settings, final OkHttpClient httpClient, final Gson gson) {

        this.api = api;
        this.clientInfo = clientInfo;
        this.settings = settings;
        this.httpClient = httpClient;
        this.gson = gson;
    }

    /**
     * Runs synchronously on whatever thread subscribes to the Single from the public
     * fetchAppConfig, blocking it for the whole HTTP exchange. On the normal paths exactly one of
     * onSuccess or onError is signalled. An IOException from executing the call or reading the
     * body leaves through the throws clause, and Single.create passes any thrown exception to the
     * emitter as an error, so the subscriber still receives a single terminal signal.
     */
    private void fetchAppConfig(final String applicationEnvironmentSettingsUrl, SingleEmitter<AppConfig> singleEmitter) throws IOException {
        // A plain GET built only from the URL; any interceptors or timeouts configured on the
        // injected OkHttpClient still apply to it.
        final Request request = new Request.Builder().url(applicationEnvironmentSettingsUrl).get().build();

        // FirebasePerfOkHttpClient.execute behaves like Call.execute, blocking until the response
        // arrives, and also records the request as a network trace for Firebase Performance
        // Monitoring.
        final okhttp3.Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
        // OkHttp declares the body as nullable, which is why it is checked before reading.
        final ResponseBody body = response.body();

        // Both checks must pass. Status 200 with a body is parsed. A 404 or 500 goes to the
        // IllegalStateException below even if the server sent a JSON body, and a success with no
        // body does too.
        if (response.isSuccessful() && body != null) {
            // string() reads the whole body into memory and can be consumed only once. Malformed
            // JSON makes Gson throw JsonSyntaxException, which Single.create also turns into an
            // error for the subscriber.
            final AppConfig appConfig = gson.fromJson(body.string(), AppConfig.class);
            singleEmitter.onSuccess(appConfig);
            // Returning here keeps the fallback onError below from firing after a successful
            // emission.
            return;
        }
        // The same message is used whether the status or the missing body caused it, so the two
        // cases cannot be told apart from the exception.
        singleEmitter.onError(new IllegalStateException("no valid appconfig found"));
    }

    /**
     * Because every method shares the one client, clearing here affects all later queries of this
     * class. resetProfilePreferences calls it too, before sending its mutation.
     */
    @Override
    public void clearSession() {
        // Both caches are dropped, so queries using CACHE_FIRST go back to the network.
        api.clearNormalizedCache();
        api.clearHttpCache();
    }

    /**
     * Cancels the reminder of one event.
     */
    @Override
    public Observable<Response<CancelReminderMutation.CancelReminderData>> cancelReminder(String eventId) {
        // Only the event id is sent; unlike most profile-bound mutations in this class, no profile
        // id goes with it. setReminder builds its mutation from the same single id.
        final CancelReminderMutation mutation = CancelReminderMutation.builder().eventId(eventId).build();
        // The raw Response is handed back, so errors reported by the GraphQL server arrive inside
        // Response.errors() as a normal emission. Only a transport or parsing failure ends the
        // stream through onError.
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The details of one VOD asset, with its background at the given size.
     */
    @Override
    public Observable<VodAssetDetailsQuery.Data> getVodAssetDetails(String vodAssetId, ImageSize backgroundSize, int shortDescriptionMaxLength,
            String profileId) {
        // The background size comes from the caller, but the parental rating icon size is fixed by
        // settings. It is the same eventDetailsParentalRatingSize that the event, recording and
        // series episode details use.
        final ImageSize parentalRatingSize = settings.eventDetailsParentalRatingSize();
        // shortDescriptionMaxLength is passed through unchanged with no range check, so zero or a
        // negative value is sent as it is and left for the server to interpret.
        final VodAssetDetailsQuery query = VodAssetDetailsQuery.builder().id(vodAssetId).profileId(profileId)
                .backgroundImageWidth(backgroundSize.getWidth()).backgroundImageHeight(backgroundSize.getHeight())
                .shortDescriptionMaxLength(shortDescriptionMaxLength).parentalRatingIconWidth(parentalRatingSize.getWidth())
                .parentalRatingIconHeight(parentalRatingSize.getHeight()).build();
        // No fetcher is named, so the client's default response fetcher decides whether cached
        // data may answer. Unwrapping to data also drops any GraphQL errors that came along with
        // data, so partial results pass silently.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * One page of the channels, blocked ones included, for managing which are blocked.
     */
    @Override
    public Observable<BlockedChannelsQuery.Data> getBlockedChannels(String profileId, String after, int first) {
        // first sets the page length and after the cursor to continue from; both are sent
        // unchanged, with no bounds check on first.
        final CursorPageInput pagination = CursorPageInput.builder().first(first).after(after).build();
        final BlockedChannelsQuery query = BlockedChannelsQuery.builder().setPagination(pagination).setProfileId(profileId).build();
        // NETWORK_ONLY keeps the cache from answering this query, so a page loaded right after
        // blockChannel or unblockChannel reflects what the server now holds.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Blocks one channel for a profile.
     */
    @Override
    public Observable<Response<BlockChannelMutation.Data>> blockChannel(String channelId, String profileId) {
        // Same two ids as unblockChannel, but this generated builder uses set-prefixed setters
        // while unblockChannel's does not.
        final BlockChannelMutation mutation = BlockChannelMutation.builder().setChannelId(channelId).setProfileId(profileId).build();
        // The outcome, including a refusal reported by the server, comes back inside the Response
        // rather than as an error signal.
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The home screen header, with its backgrounds at the given size.
     */
    @Override
    public Observable<HomeHeaderQuery.Data> getHomeHeader(String profileId, ImageSize backgroundSize) {
        // The carousel logo size and the header flavour come from settings while the background
        // size comes from the caller; getMyLibraryHeader uses exactly the same logo size and
        // flavour.
        final ImageSize channelLogoSize = settings.headerCarouselChannelLogoSize();
        // Only the height of contentFolderItemSize is sent and its width is never used. The same
        // holds for every thumbnail variable in this class, each of which takes just a height.
        final HomeHeaderQuery query = HomeHeaderQuery.builder().profileId(profileId).channelLogoWidth(channelLogoSize.getWidth())
                .channelLogoHeight(channelLogoSize.getHeight()).channelLogoFlavour(settings.headerChannelLogoFlavour())
                .thumbnailHeight(settings.contentFolderItemSize().getHeight()).backgroundWidth(backgroundSize.getWidth())
                .backgroundHeight(backgroundSize.getHeight()).build();
        // NETWORK_ONLY means the header is fetched from the server each time it is asked for,
        // never served from the normalized cache.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Sets the household's master PIN.
     */
    @Override
    public Observable<Response<ChangeMasterPincodeMutation.Data>> changeMasterPincode(String masterPincode) {
        // The PIN string is wrapped as given; no length or digit check is made here.
        final MasterPincode input = MasterPincode.builder().setMasterPincode(masterPincode).build();
        final ChangeMasterPincodeMutation mutation = ChangeMasterPincodeMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Cancels the season of a series recording that the event belongs to.
     */
    @Override
    public Observable<Response<CancelSeasonOfNetworkSeriesRecordingMutation.Data>> cancelSeasonOfNetworkSeriesRecording(String profileId, String eventId) {
        // profileId is sent twice, inside the input object and as a separate mutation variable.
        // Both come from the same argument, so they cannot disagree.
        final ProfileEventReceipt input = ProfileEventReceipt.builder().profileId(profileId).eventId(eventId).build();
        final CancelSeasonOfNetworkSeriesRecordingMutation mutation = CancelSeasonOfNetworkSeriesRecordingMutation.builder().input(input)
                .profileId(profileId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The content related to one VOD asset.
     */
    @Override
    public Observable<VodAssetDetailsRelatedContentQuery.Data> getVodAssetDetailsRelatedContent(String vodAssetId, String profileId) {
        // Compared with the event and recording related content queries, no folder or item counts
        // and no channel logo variables are sent, only the id, profile and thumbnail height.
        final VodAssetDetailsRelatedContentQuery query = VodAssetDetailsRelatedContentQuery.builder().id(vodAssetId).profileId(profileId)
                .thumbnailHeight(settings.contentFolderItemSize().getHeight()).build();
        // Uses the client's default fetcher, so whether a repeat visit hits the network depends on
        // how the ApolloClient was built.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * One page of the channel ids of a channel list.
     */
    @Override
    public Observable<ChannelListChannelIdsQuery.Data> getChannelListChannelIds(String channelListId, String after) {
        // The page length is fixed to CHANNEL_PAGE_SIZE rather than taken from the caller. For
        // example, a list of 1200 ids arrives as pages of 500, 500 and 200 when each call passes
        // the previous page's cursor as after.
        final ChannelListChannelIdsQuery query = ChannelListChannelIdsQuery.builder().id(channelListId).first(CHANNEL_PAGE_SIZE).after(after)
                .build();
        // NETWORK_ONLY ensures the ids reflect the server right after setChannelListChannels or
        // createPersonalChannelList changed them, instead of a cached page.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * A VOD asset as the Cast receiver shows it.
     */
    @Override
    public Observable<Response<CastVodAssetQuery.Data>> getCastVodAsset(String vodAssetId) {
        // The full screen background size is shared by the Cast VOD, Cast recording and Cast live
        // queries and by the VOD and trailer play mutations.
        final ImageSize backgroundSize = settings.fullScreenBackgroundSize();
        final CastVodAssetQuery query = CastVodAssetQuery.builder().id(vodAssetId).backgroundImageWidth(backgroundSize.getWidth())
                .backgroundImageHeight(backgroundSize.getHeight()).build();
        // Returns the whole Response and uses the client's default fetcher, unlike
        // getVodAssetDetails, which unwraps data for the same asset.
        return Rx2Apollo.from(api.query(query));
    }

    /**
     * The content related to one recording: up to firstFolders folders of up to firstItems items.
     */
    @Override
    public Observable<RecordingDetailsRelatedContentQuery.Data> getRecordingDetailsRelatedContent(String recordingId, String profileId, int firstFolders,
            int firstItems) {
        // The logo size is the list item size but the flavour is the header one.
        // getEventDetailsRelatedContent, getHomeRows, getContentFolder, getMyLibrary, getSearch
        // and getReminder use the same pairing.
        final ImageSize channelLogoSize = settings.listItemChannelLogoSize();
        // firstFolders and firstItems bound two nesting levels. For example, 3 and 10 allow at
        // most 3 folders holding at most 10 items each, 30 items in all.
        final RecordingDetailsRelatedContentQuery query = RecordingDetailsRelatedContentQuery.builder().recordingId(recordingId)
                .profileId(profileId).channelLogoWidth(channelLogoSize.getWidth()).channelLogoHeight(channelLogoSize.getHeight())
                .channelLogoFlavour(settings.headerChannelLogoFlavour()).firstFolders(firstFolders).firstItems(firstItems)
                .thumbnailHeight(settings.contentFolderItemSize().getHeight()).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * Changes a profile's PIN.
     */
    @Override
    public Observable<Response<ChangeProfilePinCodeMutation.ChangeProfilePinCodeData>> changeProfilePinCode(String profileId, String currentPincode,
            String newPincode) {
        // The current PIN travels with the new one in a single input, so the server can check it
        // before changing anything.
        final PincodeChangeInput input = PincodeChangeInput.builder().profileId(profileId).currentPincode(currentPincode)
                .newPincode(newPincode).build();
        final ChangeProfilePinCodeMutation mutation = ChangeProfilePinCodeMutation.builder().input(input).build();
        // A rejected current PIN, if the server reports it as a GraphQL error, is found in
        // Response.errors() rather than as onError.
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * A recording as the Cast receiver shows it.
     */
    @Override
    public Observable<Response<CastRecordingQuery.Data>> getCastRecording(String recordingId, String profileId) {
        // Cast queries take the chromecast logo size and flavour plus the full screen background,
        // the same images getCastLiveChannelEvents asks for.
        final ImageSize channelLogoSize = settings.chromecastChannelLogoSize();
        final ImageSize backgroundSize = settings.fullScreenBackgroundSize();
        final CastRecordingQuery query = CastRecordingQuery.builder().recordingId(recordingId).profileId(profileId)
                .channelLogoWidth(channelLogoSize.getWidth()).channelLogoHeight(channelLogoSize.getHeight())
                .channelLogoFlavour(settings.chromecastChannelLogoFlavour()).eventBackgroundImageWidth(backgroundSize.getWidth())
                .eventBackgroundImageHeight(backgroundSize.getHeight()).build();
        // The caller gets the raw Response; the client's default fetcher applies because none is
        // named.
        return Rx2Apollo.from(api.query(query));
    }

    /**
     * Switches this device's preview mode on or off.
     */
    @Override
    public Observable<Response<ChangeDevicePreviewMutation.ChangeDevicePreviewModeData>> changeDevicePreview(boolean enabled) {
        // The input holds only the enabled flag; no device id is sent, so the server has to infer
        // which device is meant.
        final ChangeDevicePreviewMutation mutation = ChangeDevicePreviewMutation.builder().input(EnabledInput.builder().enabled(enabled).build())
                .build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The reminders of a profile.
     */
    @Override
    public Observable<Response<RemindersQuery.RemindersData>> getReminders(String profileId) {
        // Only the profile id is sent, with no logo sizes, unlike getReminder, which asks for
        // channel logos.
        final RemindersQuery query = RemindersQuery.builder().profileId(profileId).build();
        // NETWORK_ONLY keeps the list current after setReminder or cancelReminder ran.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * Removes an item from a profile's favourites.
     */
    @Override
    public Observable<Response<UnfavouriteItemMutation.Data>> unfavouriteItem(String profileId, String itemId, ItemKind itemKind) {
        // ItemInput carries profile, item and kind; favouriteItem puts the same three values into
        // a ProfileItemKey instead.
        final ItemInput input = ItemInput.builder().profileId(profileId).itemId(itemId).itemKind(itemKind).build();
        // profileId goes both into the input and into a separate variable, from one argument.
        final UnfavouriteItemMutation mutation = UnfavouriteItemMutation.builder().input(input).profileId(profileId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Sets the household's language.
     */
    @Override
    public Observable<Response<ChangeLanguageMutation.Data>> changeLanguage(String languageId) {
        // The language id is placed in the id field of a ProfileIdentity, the only field set on
        // it.
        final ChangeLanguageMutation mutation = ChangeLanguageMutation.builder().setInput(ProfileIdentity.builder().setId(languageId).build())
                .build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Saves the audio and subtitle language a profile chose for one channel.
     */
    @Override
    public Observable<Response<ChangeChannelPreferencesMutation.Data>> changeChannelPreferences(String channelId, String profileId, String audioLanguage,
            String subtitleLanguage) {
        // Audio and subtitle languages are stored per channel and per profile; either string goes
        // out as given, null included.
        final ProfileLanguageInput input = ProfileLanguageInput.builder().profileId(profileId).channelId(channelId)
                .audioLanguage(audioLanguage).subtitleLanguage(subtitleLanguage).build();
        // profileId is sent again outside the input, from the same argument.
        final ChangeChannelPreferencesMutation mutation = ChangeChannelPreferencesMutation.builder().setInput(input).setProfileId(profileId)
                .build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * One page of the channels of a channel list with the event running at the given time.
     */
    @Override
    public Observable<PlayerChannelsCurrentEventsQuery.Data> getCurrentEvents(Date time, String channelListId, ImageSize channelLogoSize,
            ListOrder channelLogoFlavour, ImageSize eventImageSize, String profileId, String afterCursor, int firstCount) {
        // The channel logo size and flavour come from the caller here, not from settings. Of the
        // event image size only the height is used.
        final PlayerChannelsCurrentEventsQuery query = PlayerChannelsCurrentEventsQuery.builder().channelListId(channelListId)
                .currentTime(time).channelLogoWidth(channelLogoSize.getWidth()).channelLogoHeight(channelLogoSize.getHeight())
                .thumbnailHeight(eventImageSize.getHeight()).channelLogoFlavour(channelLogoFlavour).profileId(profileId).firstCount(firstCount)
                .afterCursor(afterCursor).build();
        // Each page is fetched from the network, since the event running now changes over time and
        // a cached page would go stale.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Replaces the channels of a channel list.
     */
    @Override
    public Observable<Response<SetChannelListChannelsMutation.SetChannelListChannelsData>> setChannelListChannels(String channelListId,
            List<String> channelIds) {
        // The id list is sent whole, in the given order; empty lists and duplicate ids are not
        // filtered here.
        final ChannelList2 input = ChannelList2.builder().setChannelListId(channelListId).setChannels(channelIds).build();
        final SetChannelListChannelsMutation mutation = SetChannelListChannelsMutation.builder().setInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Records that the household agreed to the terms and conditions.
     */
    @Override
    public Observable<Response<ChangeHouseholdPreferenceMutation.Data>> getHomeSections() {
        // Ignores any caller state and always sends agreedToTermsAndConditions as Boolean.TRUE.
        // changeHouseholdPreference drives the same mutation with only the tracking flag set.
        final PrivacySettings input = PrivacySettings.builder().setAgreedToTermsAndConditions(Boolean.TRUE).build();
        final ChangeHouseholdPreferenceMutation mutation = ChangeHouseholdPreferenceMutation.builder().setHouseholdPreference(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The communities a household can choose from.
     */
    @Override
    public Observable<AvailableCommunitiesQuery.AvailableCommunitiesData> getAvailableCommunities() {
        // A query without variables; the builder is still needed to create the operation object.
        final AvailableCommunitiesQuery query = AvailableCommunitiesQuery.builder().build();
        // NETWORK_ONLY here, whereas getAvailableLanguages uses the client's default fetcher for a
        // similar list.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Unblocks one channel for a profile.
     */
    @Override
    public Observable<Response<UnblockChannelMutation.Data>> unblockChannel(String channelId, String profileId) {
        // Mirrors blockChannel with the same two ids, so the two calls can be swapped directly.
        final UnblockChannelMutation mutation = UnblockChannelMutation.builder().channelId(channelId).profileId(profileId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Removes a device from the household.
     */
    @Override
    public Observable<Response<DeleteDeviceMutation.DeleteDeviceData>> deleteDevice(String deviceId) {
        // The device id is wrapped in a generic IdInput, the only field set on it.
        final DeleteDeviceMutation mutation = DeleteDeviceMutation.builder().setInput(IdInput.builder().id(deviceId).build()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Saves how far a profile watched a network recording.
     */
    @Override
    public Observable<Response<SetRecordingBookmarkMutation.Data>> setRecordingBookmark(String profileId, String recordingId, int position,
            String audioLanguage, String subtitleLanguage) {
        // position is an int taken as is, with no range check. The audio and subtitle choices go
        // into the same input, so one call saves progress and languages together.
        final RecordingProgressInput input = RecordingProgressInput.builder().profileId(profileId).recordingId(recordingId).position(position)
                .audio(audioLanguage).subtitle(subtitleLanguage).build();
        // profileId is sent both inside the input and as its own variable.
        final SetRecordingBookmarkMutation mutation = SetRecordingBookmarkMutation.builder().input(input).profileId(profileId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Confirms the replay permission of each given channel for the household.
     */
    @Override
    public Observable<Response<SetHouseholdConfirmedReplayPermissionsMutation.Data>> setHouseholdConfirmedReplayPermissions(List<ChannelEnabledInput> channels) {
        // The whole list is sent as given; each ChannelEnabledInput is built by the caller and not
        // checked here.
        final ReplayPermissionsInput input = ReplayPermissionsInput.builder().replayPermissions(channels).build();
        final SetHouseholdConfirmedReplayPermissionsMutation mutation = SetHouseholdConfirmedReplayPermissionsMutation.builder().input(input)
                .build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The guide of one channel from the given time, one event block per configured channel guide
     * time slot.
     */
    @Override
    public Observable<ChannelGuideQuery.Data> getChannelGuide(String channelId, Date timeStartSlot, String profileId) {
        // The logo size and flavour are the channel guide ones, while the thumbnail height comes
        // from eventImageSize.
        final ImageSize channelLogoSize = settings.channelGuideChannelLogoSize();
        final ChannelGuideQuery query = ChannelGuideQuery.builder().channelId(channelId).channelLogoWidth(channelLogoSize.getWidth())
                .channelLogoHeight(channelLogoSize.getHeight()).thumbnailHeight(settings.eventImageSize().getHeight())
                .blockDurations(clientInfo.getChannelGuideTimeslots()).timeStartSlot(timeStartSlot).channelLogoFlavour(settings.channelGuideLogoFlavour())
                .profileId(profileId).build();
        // Uses the client's default fetcher rather than NETWORK_ONLY.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * The details of one event. The query has no variable for the flag, so it is not sent.
     */
    @Override
    public Observable<EventDetailsQuery.Data> getLiveStream(String eventId, String profileId, ImageSize backgroundSize, boolean hdEnabled) {
        // The logo size is eventHeaderChannelLogoSize while the flavour is
        // eventDetailsChannelLogoFlavour. getSeriesDetailsInfo, getSeriesDetailsEpisodes and
        // getRecordingDetails use the same pairing.
        final ImageSize channelLogoSize = settings.eventHeaderChannelLogoSize();
        final ImageSize parentalRatingSize = settings.eventDetailsParentalRatingSize();
        // Builds an EventDetailsQuery from the event id, so the result describes that event, with
        // the caller's background size and settings-based logo and rating icon sizes.
        final EventDetailsQuery query = EventDetailsQuery.builder().setEventId(eventId).setProfileId(profileId)
                .setBackgroundImageWidth(backgroundSize.getWidth()).setBackgroundImageHeight(backgroundSize.getHeight())
                .setChannelLogoWidth(channelLogoSize.getWidth()).setChannelLogoHeight(channelLogoSize.getHeight())
                .setChannelLogoFlavour(settings.eventDetailsChannelLogoFlavour()).setParentalRatingIconWidth(parentalRatingSize.getWidth())
                .setParentalRatingIconHeight(parentalRatingSize.getHeight()).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * Enables or disables one enablement policy of a device.
     */
    @Override
    public Observable<Response<ChangeDeviceEnablementPolicyMutation.Data>> changeDeviceEnablementPolicy(String deviceId, String deviceEnablementPolicyId,
            boolean enabled) {
        // Three values in one input: which device, which policy and the new state.
        final DeviceEnablementInput input = DeviceEnablementInput.builder().deviceId(deviceId).deviceEnablementPolicyId(deviceEnablementPolicyId)
                .enabled(enabled).build();
        final ChangeDeviceEnablementPolicyMutation mutation = ChangeDeviceEnablementPolicyMutation.builder().setInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * One page of the vertical guide of a channel list from the given time, one event block per
     * configured vertical guide time slot.
     */
    @Override
    public Observable<VerticalTVGuideQuery.Data> getVerticalTVGuide(Date timeStartSlot, String channelListId, String afterCursor,
            int firstChannels, String profileId) {
        // The block durations come from getVerticalTvGuideTimeslots, a list separate from the
        // channel guide's. Only the vtvGuideEventSize height is sent, and no channel logo
        // variables are sent at all.
        final VerticalTVGuideQuery query = VerticalTVGuideQuery.builder().channelListId(channelListId).firstChannels(firstChannels)
                .thumbnailHeight(settings.vtvGuideEventSize().getHeight()).blockDurations(clientInfo.getVerticalTvGuideTimeslots())
                .timeStartSlot(timeStartSlot).afterCursor(afterCursor).profileId(profileId).build();
        // Uses the client's default fetcher; whether a repeat page is served from cache depends on
        // that setting.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * The content related to one event: up to firstFolders folders of up to firstItems items.
     */
    @Override
    public Observable<EventDetailsRelatedContentQuery.Data> getEventDetailsRelatedContent(String eventId, String profileId, int firstFolders, int firstItems) {
        final ImageSize channelLogoSize = settings.listItemChannelLogoSize();
        // Same variables as the recording variant apart from the event id, so the two related
        // content views ask for identical image sizes.
        final EventDetailsRelatedContentQuery query = EventDetailsRelatedContentQuery.builder().eventId(eventId).profileId(profileId)
                .channelLogoWidth(channelLogoSize.getWidth()).channelLogoHeight(channelLogoSize.getHeight())
                .channelLogoFlavour(settings.headerChannelLogoFlavour()).firstFolders(firstFolders).firstItems(firstItems)
                .thumbnailHeight(settings.contentFolderItemSize().getHeight()).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * Deletes a personal channel list.
     */
    @Override
    public Observable<Response<DeleteChannelListMutation.Data>> deleteChannelList(String channelListId) {
        // Only the list id is sent; no profile id accompanies it.
        final DeleteChannelListMutation mutation = DeleteChannelListMutation.builder().setChannelListId(channelListId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The event of a channel at the given time, with the channel background at the given size.
     */
    @Override
    public Observable<CurrentEventQuery.Data> getEventDetails(String channelId, String profileId, Date time, ImageSize backgroundSize) {
        // Builds a CurrentEventQuery, sending the time as startTime. Only the channel background
        // size is sent, with no logo or thumbnail variables.
        final CurrentEventQuery query = CurrentEventQuery.builder().channelId(channelId).profileId(profileId).startTime(time)
                .channelBackgroundWidth(backgroundSize.getWidth()).channelBackgroundHeight(backgroundSize.getHeight()).build();
        // NETWORK_ONLY means each call asks the server again, so a later time yields a fresh
        // answer rather than a cached one.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * A page of the episodes of a series, before or after a cursor.
     */
    @Override
    public Observable<SeriesDetailsEpisodesQuery.Data> getSeriesDetailsEpisodes(String seriesId, String profileId, ImageSize backgroundSize,
            String beforeCursor, String afterCursor, Integer firstItems, Integer lastItems, boolean includeCursor,
            int shortDescriptionMaxLength) {
        // The header logo size, the details flavour and the details rating icon size are the same
        // ones getLiveStream uses.
        final ImageSize channelLogoSize = settings.eventHeaderChannelLogoSize();
        final ImageSize parentalRatingSize = settings.eventDetailsParentalRatingSize();
        // firstItems and lastItems are Integer rather than int so a caller can leave either null.
        // Both cursors, both counts and includeCursor are passed through unchanged, so the paging
        // direction is chosen entirely by the arguments.
        final SeriesDetailsEpisodesQuery query = SeriesDetailsEpisodesQuery.builder().setSeriesId(seriesId).setProfileId(profileId)
                .setBackgroundImageWidth(backgroundSize.getWidth()).setBackgroundImageHeight(backgroundSize.getHeight())
                .setBeforeCursor(beforeCursor).setAfterCursor(afterCursor).setFirstItems(firstItems).setLastItems(lastItems)
                .setIncludeCursor(includeCursor).setShortDescriptionMaxLength(shortDescriptionMaxLength)
                .setChannelLogoWidth(channelLogoSize.getWidth()).setChannelLogoHeight(channelLogoSize.getHeight())
                .setChannelLogoFlavour(settings.eventDetailsChannelLogoFlavour()).setParentalRatingIconWidth(parentalRatingSize.getWidth())
                .setParentalRatingIconHeight(parentalRatingSize.getHeight()).setThumbnailHeight(settings.contentFolderItemSize().getHeight())
                .build();
        // Uses the client's default fetcher.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * A page of a profile's library.
     */
    @Override
    public Observable<MyLibraryQuery.Data> getMyLibrary(String profileId, String after, boolean onlyDisplayAdultContent) {
        final ImageSize channelLogoSize = settings.listItemChannelLogoSize();
        // onlyDisplayAdultContent is sent as given; after pages through the library and is null
        // for the first page as with the other paged queries.
        final MyLibraryQuery query = MyLibraryQuery.builder().profileId(profileId).onlyDisplayAdultContent(onlyDisplayAdultContent)
                .thumbnailHeight(settings.contentFolderItemSize().getHeight()).after(after).channelLogoWidth(channelLogoSize.getWidth())
                .channelLogoHeight(channelLogoSize.getHeight()).channelLogoFlavour(settings.headerChannelLogoFlavour()).build();
        // NETWORK_ONLY makes each page reflect recordings and favourites changed since the last
        // load.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * The event of a channel at the given time, with its thumbnail at the given size.
     */
    @Override
    public Observable<CurrentEventInfoQuery.Data> getCurrentEventInfo(String channelId, Date time, ImageSize thumbnailSize, String profileId) {
        // Only the height of the caller's thumbnail size is used, and no logo is requested, unlike
        // getEventDetails for the same channel and time.
        final CurrentEventInfoQuery query = CurrentEventInfoQuery.builder().setChannelId(channelId).setCurrentTime(time)
                .setThumbnailHeight(thumbnailSize.getHeight()).setProfileId(profileId).build();
        // Every call goes to the network, since the current event depends on the time passed in.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Renames a personal channel list.
     */
    @Override
    public Observable<Response<ChangeChannelListNameMutation.Data>> changeChannelListName(String name, String channelListId) {
        // The argument order is name first, then list id, the reverse of the input's field order.
        final ChannelListUpdate input = ChannelListUpdate.builder().channelListId(channelListId).name(name).build();
        final ChangeChannelListNameMutation mutation = ChangeChannelListNameMutation.builder().setInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * One reminder of a profile.
     */
    @Override
    public Observable<Response<ReminderQuery.Data>> getReminder(String reminderId, String profileId) {
        // Asks for channel logos with the list item size and header flavour, unlike getReminders.
        final ImageSize channelLogoSize = settings.listItemChannelLogoSize();
        final ReminderQuery query = ReminderQuery.builder().setReminderId(reminderId).setProfileId(profileId)
                .setChannelLogoWidth(channelLogoSize.getWidth()).setChannelLogoHeight(channelLogoSize.getHeight())
                .setChannelLogoFlavour(settings.headerChannelLogoFlavour()).build();
        // The raw Response is returned and the cache is skipped.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * Gives a profile a PIN.
     */
    @Override
    public Observable<Response<CreateProfilePincodeMutation.Data>> createProfilePincode(String profileId, String pincode) {
        // Builds PincodeInput from profile and new PIN only; deleteProfilePincode uses
        // PincodeInput2 with the current PIN instead.
        final PincodeInput input = PincodeInput.builder().profileId(profileId).pincode(pincode).build();
        final CreateProfilePincodeMutation mutation = CreateProfilePincodeMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * A channel and its events in the given number of seconds from the given time, for the Cast
     * receiver.
     */
    @Override
    public Observable<Response<CastLiveChannelEventsQuery.Data>> getCastLiveChannelEvents(String channelId, int duration, String profileId, Date time) {
        final ImageSize channelLogoSize = settings.chromecastChannelLogoSize();
        final ImageSize backgroundSize = settings.fullScreenBackgroundSize();
        // duration goes out unchanged with time as currentTime. For example, 3600 asks for the
        // events in the hour starting at that time.
        final CastLiveChannelEventsQuery query = CastLiveChannelEventsQuery.builder().channelId(channelId).currentTime(time).duration(duration)
                .channelLogoWidth(channelLogoSize.getWidth()).channelLogoHeight(channelLogoSize.getHeight())
                .channelLogoFlavour(settings.chromecastChannelLogoFlavour()).eventBackgroundImageWidth(backgroundSize.getWidth())
                .eventBackgroundImageHeight(backgroundSize.getHeight()).profileId(profileId).build();
        // Unlike getCastEvent, this returns the raw Response and skips the cache.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * A page of the home screen rows.
     */
    @Override
    public Observable<HomeRowsQuery.Data> getHomeRows(String profileId, String after) {
        final ImageSize channelLogoSize = settings.listItemChannelLogoSize();
        // Uses the content folder thumbnail height, the list item logo size and the header logo
        // flavour.
        final HomeRowsQuery query = HomeRowsQuery.builder().profileId(profileId).thumbnailHeight(settings.contentFolderItemSize().getHeight())
                .after(after).channelLogoWidth(channelLogoSize.getWidth()).channelLogoHeight(channelLogoSize.getHeight())
                .channelLogoFlavour(settings.headerChannelLogoFlavour()).build();
        // NETWORK_ONLY makes every page of rows come from the server.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * The languages the household can choose from.
     */
    @Override
    public Observable<AvailableLanguagesQuery.AvailableLanguagesData> getAvailableLanguages() {
        final AvailableLanguagesQuery query = AvailableLanguagesQuery.builder().build();
        // The client's default fetcher applies here, unlike the NETWORK_ONLY used for the
        // communities list.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * Saves how far a profile watched a VOD asset.
     */
    @Override
    public Observable<Response<SetVodBookmarkMutation.Data>> setPlaybackPosition(String profileId, String vodAssetId, int position,
            String audioLanguage, String subtitleLanguage) {
        // Unlike the recording and event bookmarks, the values go straight into mutation variables
        // with no input object, and profileId is sent only once.
        final SetVodBookmarkMutation mutation = SetVodBookmarkMutation.builder().profileId(profileId).vodAssetId(vodAssetId).position(position)
                .audio(audioLanguage).subtitle(subtitleLanguage).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The events of a channel from the given time, for the Cast receiver.
     */
    @Override
    public Observable<CastEventQuery.Data> getCastEvent(String channelId, Date startTime) {
        // No profile id and no image sizes are sent, unlike the other Cast queries.
        final CastEventQuery query = CastEventQuery.builder().setChannelId(channelId).setStartTime(startTime).build();
        // This Cast query unwraps data, whereas the other Cast queries return the raw Response.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * The details of one series.
     */
    @Override
    public Observable<SeriesDetailsInfoQuery.Data> getSeriesDetailsInfo(String seriesId, String profileId) {
        final ImageSize channelLogoSize = settings.eventHeaderChannelLogoSize();
        // Logo size and flavour match the ones getSeriesDetailsEpisodes uses for the same series.
        final SeriesDetailsInfoQuery query = SeriesDetailsInfoQuery.builder().id(seriesId).profileId(profileId)
                .channelLogoFlavour(settings.eventDetailsChannelLogoFlavour()).channelLogoWidth(channelLogoSize.getWidth())
                .channelLogoHeight(channelLogoSize.getHeight()).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * A page of the items of one content folder.
     */
    @Override
    public Observable<ContentFolderQuery.Data> getContentFolder(String folderId, String profileId, String after) {
        final ImageSize channelLogoSize = settings.listItemChannelLogoSize();
        // after pages through the folder's items; the logo and thumbnail sizes are the shared list
        // item ones.
        final ContentFolderQuery query = ContentFolderQuery.builder().id(folderId).profileId(profileId)
                .thumbnailHeight(settings.contentFolderItemSize().getHeight()).after(after).channelLogoWidth(channelLogoSize.getWidth())
                .channelLogoHeight(channelLogoSize.getHeight()).channelLogoFlavour(settings.headerChannelLogoFlavour()).build();
        // Uses the client's default fetcher.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * The channel list a profile starts with.
     */
    @Override
    public Observable<InitialChannelListsQuery.Data> getInitialChannelLists(String profileId) {
        // Takes only the profile id; NETWORK_ONLY keeps the result from being served from a
        // previous profile's cached answer.
        final InitialChannelListsQuery query = InitialChannelListsQuery.builder().setProfileId(profileId).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * The channels recommended for replay.
     */
    @Override
    public Observable<RecommendedChannelsQuery.RecommendedChannelsData> getRecommendedChannels() {
        // This generated query is created with newBuilder rather than builder; it has no
        // variables.
        final RecommendedChannelsQuery query = RecommendedChannelsQuery.newBuilder().build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Saves whether a profile's content is masked.
     */
    @Override
    public Observable<Response<ChangeProfilePermissionsMutation.Data>> getGroups(String profileId, boolean maskContent) {
        // Sets only maskContent in ProfileSettingsInput and leaves every other field unset.
        // changeProfilePermissions(String, boolean) and getSeriesList do the same for
        // displayBlockedChannels and parentalRatingId.
        final ProfileSettingsInput input = ProfileSettingsInput.builder().profileId(profileId).maskContent(maskContent).build();
        // Delegates to the private overload, which wraps the input in the mutation.
        return changeProfilePermissions(input);
    }

    /**
     * The MQTT topics this user listens to.
     */
    @Override
    public Observable<Response<MqttTopicsQuery.MqttTopicsData>> getMqttTopics() {
        // No variables are sent; the topics come back inside the raw Response.
        final MqttTopicsQuery query = MqttTopicsQuery.builder().build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * The details of one recording. The query has no variable for the flag, so it is not sent.
     */
    @Override
    public Observable<RecordingDetailsQuery.Data> getRecordingDetails(String recordingId, String profileId, ImageSize backgroundSize, boolean keepLoading) {
        final ImageSize channelLogoSize = settings.eventHeaderChannelLogoSize();
        final ImageSize parentalRatingSize = settings.eventDetailsParentalRatingSize();
        // The same background, logo and rating icon variables as getLiveStream, but keyed by
        // recording id.
        final RecordingDetailsQuery query = RecordingDetailsQuery.builder().recordingId(recordingId).profileId(profileId)
                .backgroundImageWidth(backgroundSize.getWidth()).backgroundImageHeight(backgroundSize.getHeight())
                .channelLogoWidth(channelLogoSize.getWidth()).channelLogoHeight(channelLogoSize.getHeight())
                .channelLogoFlavour(settings.eventDetailsChannelLogoFlavour()).parentalRatingIconWidth(parentalRatingSize.getWidth())
                .parentalRatingIconHeight(parentalRatingSize.getHeight()).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * Registers this device with the household.
     */
    @Override
    public Observable<Response<CreateDeviceMutation.Data>> createDevice(String deviceId, DeviceType deviceType, String name) {
        // Device id, type and name are sent together in one input; nothing is checked here.
        final CreateDeviceInput input = CreateDeviceInput.builder().deviceId(deviceId).deviceType(deviceType).name(name).build();
        final CreateDeviceMutation mutation = CreateDeviceMutation.builder().setInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Marks a message as read.
     */
    @Override
    public Observable<ReadMessageMutation.Data> readMessage(String profileId, String messageId) {
        // Builds the same MessageRefInput that deleteMessage uses.
        final MessageRefInput input = MessageRefInput.builder().profileId(profileId).messageId(messageId).build();
        final ReadMessageMutation mutation = ReadMessageMutation.builder().setMessageInput(input).build();
        // Only this mutation and moveChannelList unwrap data. A response without data therefore
        // ends the stream with an error, while GraphQL errors accompanying data are dropped.
        return Rx2Apollo.from(api.mutate(mutation)).map(Response::data);
    }

    /**
     * A page of the episodes of a VOD series, before or after a cursor.
     */
    @Override
    public Observable<VodSeriesDetailsEpisodesQuery.Data> getVodSeriesDetailsEpisodes(String seriesId, String profileId, ImageSize backgroundSize,
            String beforeCursor, String afterCursor, Integer firstItems, Integer lastItems, boolean includeCursor,
            int shortDescriptionMaxLength) {
        // Created with newBuilder; afterCursor is sent as after. Compared with
        // getSeriesDetailsEpisodes, no channel logo or parental rating icon is requested.
        final VodSeriesDetailsEpisodesQuery query = VodSeriesDetailsEpisodesQuery.newBuilder().id(seriesId).profileId(profileId)
                .thumbnailHeight(settings.contentFolderItemSize().getHeight()).firstItems(firstItems).lastItems(lastItems).after(afterCursor)
                .beforeCursor(beforeCursor).includeCursor(includeCursor).backgroundImageWidth(backgroundSize.getWidth())
                .backgroundImageHeight(backgroundSize.getHeight()).shortDescriptionMaxLength(shortDescriptionMaxLength).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * A page of search results for a keyword, ordered for the given content type.
     */
    @Override
    public Observable<SearchQuery.Data> getSearch(String profileId, String keyword, String after, ContentType contentType) {
        final ImageSize channelLogoSize = settings.listItemChannelLogoSize();
        // The profile id goes into the ordering context together with the content type, and is
        // sent again below as its own variable.
        final ProfileOrder context = ProfileOrder.builder().setProfileId(profileId).setOrderContentType(contentType).build();
        // The filter is a BrowseFilter built with no fields set, so the search narrows only by
        // keyword and context.
        final SearchQuery query = SearchQuery.builder().setKeyword(keyword).setContext(context).setFilter(BrowseFilter.builder().build())
                .setProfileId(profileId).setAfter(after).setThumbnailHeight(settings.contentFolderItemSize().getHeight())
                .setChannelLogoWidth(channelLogoSize.getWidth()).setChannelLogoHeight(channelLogoSize.getHeight())
                .setChannelLogoFlavour(settings.headerChannelLogoFlavour()).build();
        // NETWORK_ONLY means repeating the same keyword still reaches the server.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * A page of the channels of a channel list for the channel grid; a forced refresh skips the
     * cache.
     */
    @Override
    public Observable<ChannelGridQuery.ChannelGridData> getChannelGrid(String channelListId, String profileId, boolean forceRefresh,
            String afterCursor, int firstCount) {
        // Logo size and flavour both come from the channel grid settings.
        final ImageSize channelLogoSize = settings.channelGridItemLogoSize();
        final ChannelGridQuery query = ChannelGridQuery.builder().setChannelListId(channelListId).setChannelLogoWidth(channelLogoSize.getWidth())
                .setChannelLogoHeight(channelLogoSize.getHeight()).setChannelLogoFlavour(settings.channelGridLogoFlavour())
                .setProfileId(profileId).setFirstCount(firstCount).setAfterCursor(afterCursor).build();
        // forceRefresh picks the fetcher. With false, CACHE_FIRST answers from the normalized
        // cache whenever a stored result for the same variables exists, and reaches the network
        // only otherwise. With true, NETWORK_ONLY always fetches, so a caller passes true after
        // changing the list.
        return Rx2Apollo.from(api.query(query)
                .responseFetcher(forceRefresh ? ApolloResponseFetchers.NETWORK_ONLY : ApolloResponseFetchers.CACHE_FIRST)).map(Response::data);
    }

    /**
     * A channel and its events in the given number of seconds from the given time, for the player.
     */
    @Override
    public Observable<PlayerChannelAndEventsQuery.Data> getPlayerChannelAndEvents(String channelId, Date startTime, int duration,
            ImageSize eventBackgroundSize, String profileId) {
        final ImageSize channelLogoSize = settings.playerChannelLogoSize();
        // The player logo size and flavour come from settings and the event background size from
        // the caller; duration is sent unchanged.
        final PlayerChannelAndEventsQuery query = PlayerChannelAndEventsQuery.builder().setChannelId(channelId).setStartTime(startTime)
                .setDuration(duration).setChannelLogoWidth(channelLogoSize.getWidth()).setChannelLogoHeight(channelLogoSize.getHeight())
                .setChannelLogoFlavour(settings.playerChannelLogoFlavour()).setEventBackgroundImageWidth(eventBackgroundSize.getWidth())
                .setEventBackgroundImageHeight(eventBackgroundSize.getHeight()).setProfileId(profileId).build();
        // Every call reaches the network, as the events depend on the start time.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * The parental ratings a profile can choose from.
     */
    @Override
    public Observable<AvailableParentalRatingsQuery.Data> getSubscriptions() {
        // Builds AvailableParentalRatingsQuery, with icon width and height taken from
        // parentalRatingSize.
        final ImageSize iconSize = settings.parentalRatingSize();
        final AvailableParentalRatingsQuery query = AvailableParentalRatingsQuery.builder().setIconWidth(iconSize.getWidth())
                .setIconHeight(iconSize.getHeight()).build();
        // Uses the client's default fetcher, and the data is unwrapped.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * A page of all channels, filtered by whether the household confirmed their replay permission
     * and whether replay is enabled, in the given order.
     */
    @Override
    public Observable<ChannelsQuery.Data> getChannels(String after, Boolean householdConfirmedReplayPermissionsSet, Boolean replayEnabled,
            SortMode sortMode, int first) {
        // Logo size from channelManagementLogoSize with flavour from
        // channelGridChannelLogoFlavour.
        final ImageSize channelLogoSize = settings.channelManagementLogoSize();
        final CursorPageInput pagination = CursorPageInput.builder().first(first).after(after).build();
        // Both flags are Boolean objects, so a caller may pass null for either;
        // getChannelsItemCount builds the same filter from the same two values.
        final ReplaySettingsInput filter = ReplaySettingsInput.builder().householdConfirmedReplayPermissionsSet(householdConfirmedReplayPermissionsSet)
                .replayEnabled(replayEnabled).build();
        // The sorting input is always built, so fromNullable always yields a defined value; the
        // sort mode itself is whatever the caller gave.
        final ChannelsQuery query = ChannelsQuery.builder().pagination(pagination).filter(filter)
                .sorting(Input.fromNullable(SortModeInput.builder().mode(sortMode).build())).channelLogoWidth(channelLogoSize.getWidth())
                .channelLogoHeight(channelLogoSize.getHeight()).channelLogoFlavour(settings.channelGridChannelLogoFlavour()).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * A page of a profile's inbox.
     */
    @Override
    public Observable<InboxMessagesQuery.Data> getInboxMessages(String profileId, String after, int first) {
        // Same cursor paging input as getBlockedChannels and getMessages, with no bounds check on
        // first.
        final CursorPageInput pagination = CursorPageInput.builder().first(first).after(after).build();
        final InboxMessagesQuery query = InboxMessagesQuery.builder().profileId(profileId).pagination(pagination).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Records whether the current profile completed the age rating step of onboarding.
     */
    @Override
    public Observable<Response<ChangeProfileOnboardingInfoMutation.Data>> changeProfileOnboardingInfo(boolean ageRatingStepCompleted) {
        // No profile id is sent; the flag is wrapped in an AgeRatingStep input.
        final AgeRatingStep input = AgeRatingStep.builder().setAgeRatingStep(ageRatingStepCompleted).build();
        final ChangeProfileOnboardingInfoMutation mutation = ChangeProfileOnboardingInfoMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Asks for the stream of a network recording, replacing the given session.
     */
    @Override
    public Observable<Response<PlayRecordingMutation.Data>> getPlayerRecordingUrl(String recordingId, ImageSize eventBackgroundSize,
            String profileId, String replaceSessionId, String streamingNetworkIpAddress) {
        // Logo size and flavour come from the player settings, and the thumbnail height from
        // playerChannelListEventImageSize.
        final ImageSize channelLogoSize = settings.playerChannelLogoSize();
        // Every play method here builds its input from replaceSessionId and
        // streamingNetworkIpAddress plus its own ids.
        final PlayRecordingInput input = PlayRecordingInput.builder().recordingId(recordingId).replaceSessionId(replaceSessionId)
                .streamingNetworkIpAddress(streamingNetworkIpAddress).build();
        // withAdPlaybackRestrictions is fixed to true in all eight play mutations: recording,
        // restart, VOD, trailer, live channel, catch-up, pause-live and pay-per-view.
        final PlayRecordingMutation mutation = PlayRecordingMutation.builder().playRecordingInput(input)
                .channelLogoWidth(channelLogoSize.getWidth()).channelLogoHeight(channelLogoSize.getHeight())
                .channelLogoFlavour(settings.playerChannelLogoFlavour()).thumbnailHeight(settings.playerChannelListEventImageSize().getHeight())
                .eventBackgroundImageWidth(eventBackgroundSize.getWidth()).eventBackgroundImageHeight(eventBackgroundSize.getHeight())
                .profileId(profileId).withAdPlaybackRestrictions(true).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Asks for the stream that restarts an event from its beginning, replacing the given session.
     */
    @Override
    public Observable<Response<EventRecordingFragment.Data>> getPlayerRestartUrl(String eventId, ImageSize eventBackgroundSize, String profileId,
            String replaceSessionId, String streamingNetworkIpAddress) {
        // Builds an EventStreamInput2, whereas playerCatchupEvent uses EventStreamInput with the
        // same three values.
        final EventStreamInput2 input = EventStreamInput2.builder().eventId(eventId).replaceSessionId(replaceSessionId)
                .streamingNetworkIpAddress(streamingNetworkIpAddress).build();
        // Builds an EventRecordingFragment and sends it through mutate; only the caller's
        // background size is used, with no channel logo variables.
        final EventRecordingFragment mutation = EventRecordingFragment.builder().restartEventInput(input)
                .eventBackgroundImageWidth(eventBackgroundSize.getWidth()).eventBackgroundImageHeight(eventBackgroundSize.getHeight())
                .profileId(profileId).withAdPlaybackRestrictions(true).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Asks for the stream of a VOD asset under one of its entitlements, replacing the given
     * session.
     */
    @Override
    public Observable<Response<PlayVodAssetMutation.Data>> getPlayerVodAssetPlaybackUrl(String vodAssetId, String vodAssetEntitlementId,
            String profileId, String replaceSessionId, String streamingNetworkIpAddress) {
        final ImageSize backgroundSize = settings.fullScreenBackgroundSize();
        // Both the asset id and the chosen entitlement id are sent, so one asset can be played
        // under different entitlements.
        final VodAssetEntitlementInput input = VodAssetEntitlementInput.builder().vodAssetId(vodAssetId)
                .vodAssetEntitlementId(vodAssetEntitlementId).replaceSessionId(replaceSessionId)
                .streamingNetworkIpAddress(streamingNetworkIpAddress).build();
        // The background size is fixed to the full screen size from settings rather than taken
        // from the caller.
        final PlayVodAssetMutation mutation = PlayVodAssetMutation.builder().playVodAssetInput(input).profileId(profileId)
                .backgroundImageWidth(backgroundSize.getWidth()).backgroundImageHeight(backgroundSize.getHeight())
                .withAdPlaybackRestrictions(true).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Asks for the stream of a trailer, replacing the given session.
     */
    @Override
    public Observable<Response<PlayTrailerMutation.Data>> getPlayerTrailerUrlOnly(String trailerId, String profileId, String replaceSessionId,
            String streamingNetworkIpAddress) {
        final ImageSize backgroundSize = settings.fullScreenBackgroundSize();
        // Builds a TrailerStreamInput; the background size is again the full screen one.
        final TrailerStreamInput input = TrailerStreamInput.builder().trailerId(trailerId).replaceSessionId(replaceSessionId)
                .streamingNetworkIpAddress(streamingNetworkIpAddress).build();
        final PlayTrailerMutation mutation = PlayTrailerMutation.builder().playTrailerInput(input).profileId(profileId)
                .backgroundImageWidth(backgroundSize.getWidth()).backgroundImageHeight(backgroundSize.getHeight())
                .withAdPlaybackRestrictions(true).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Records one event for a profile.
     */
    @Override
    public Observable<Response<CreateNetworkRecordingMutation.Data>> createNetworkRecording(String profileId, String eventId) {
        // Builds ProfileEventInput, while the series recording and cancel mutations use other
        // input types for the same two ids.
        final ProfileEventInput input = ProfileEventInput.builder().profileId(profileId).eventId(eventId).build();
        // profileId is sent both in the input and on its own.
        final CreateNetworkRecordingMutation mutation = CreateNetworkRecordingMutation.builder().input(input).profileId(profileId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Renames a device.
     */
    @Override
    public Observable<Response<ChangeDeviceNameMutation.Data>> changeDeviceName(String deviceId, String name) {
        // Only the device and the new name are sent.
        final DeviceNameInput input = DeviceNameInput.builder().deviceId(deviceId).name(name).build();
        final ChangeDeviceNameMutation mutation = ChangeDeviceNameMutation.builder().setInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * A page of a profile's messages.
     */
    @Override
    public Observable<Response<MessagesQuery.Data>> getMessages(String profileId, String after, int first) {
        // Icon size from messageNotificationIconSize; the cursor paging input is built the same
        // way as for the inbox.
        final ImageSize iconSize = settings.messageNotificationIconSize();
        final CursorPageInput pagination = CursorPageInput.builder().first(first).after(after).build();
        // The icon flavour is fixed to ListOrder.NORMAL rather than read from settings.
        final MessagesQuery query = MessagesQuery.builder().setProfileId(profileId).setPagination(pagination).setIconWidth(iconSize.getWidth())
                .setIconHeight(iconSize.getHeight()).setIconFlavour(ListOrder.NORMAL).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * Signs this device out.
     */
    @Override
    public Observable<Response<LogoutMutation.LogoutData>> logout() {
        // No variables are sent, and this method does not call clearSession, so cached data
        // remains in the client after logging out unless the caller clears it.
        final LogoutMutation mutation = LogoutMutation.builder().build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Creates a personal channel list with the given channels.
     */
    @Override
    public Observable<Response<CreatePersonalChannelListMutation.CreatePersonalChannelListData>> createPersonalChannelList(String profileId, String name,
            List<String> channelIds) {
        // Profile, name and the channel ids are sent in one input, in the given order.
        final ChannelListInput input = ChannelListInput.builder().profileId(profileId).name(name).channels(channelIds).build();
        final CreatePersonalChannelListMutation mutation = CreatePersonalChannelListMutation.builder().setInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * A page of all channels, blocked ones included, in alphabetical order. The query fixes its
     * filter and order, so the two flags and the sort mode are not sent.
     */
    @Override
    public Observable<ChannelsBlockedQuery.Data> getChannelsBlocked(String after, Boolean householdConfirmedReplayPermissionsSet,
            Boolean replayEnabled, String profileId, SortMode sortMode, int first) {
        // Only pagination and profile reach the query.
        final CursorPageInput pagination = CursorPageInput.builder().first(first).after(after).build();
        final ChannelsBlockedQuery query = ChannelsBlockedQuery.builder().setPagination(pagination).setProfileId(profileId).build();
        // NETWORK_ONLY, like getBlockedChannels, which builds the same variables for a different
        // query.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * One message of a profile.
     */
    @Override
    public Observable<Response<MessageQuery.MessageData>> getMessage(String profileId, String messageId) {
        // The background size comes from messageDetailsBackgroundSize.
        final ImageSize backgroundSize = settings.messageDetailsBackgroundSize();
        final MessageQuery query = MessageQuery.builder().setMessageId(messageId).setProfileId(profileId)
                .setBackgroundWidth(backgroundSize.getWidth()).setBackgroundHeight(backgroundSize.getHeight()).build();
        // Returns the raw Response and skips the cache.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * Asks for the live stream of a channel, replacing the given session.
     */
    @Override
    public Observable<Response<PlayerLiveChannelUrlMutation.PlayerLiveChannelUrlData>> getPlayerLiveChannelUrlOnly(String channelId, String replaceSessionId,
            String streamingNetworkIpAddress) {
        // No profile id and no image variables are sent, only the channel, session and address.
        final ChannelStreamInput input = ChannelStreamInput.builder().channelId(channelId).replaceSessionId(replaceSessionId)
                .streamingNetworkIpAddress(streamingNetworkIpAddress).build();
        // Ad playback restrictions are again fixed to true.
        final PlayerLiveChannelUrlMutation mutation = PlayerLiveChannelUrlMutation.builder().playChannelInput(input)
                .withAdPlaybackRestrictions(true).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Sets a reminder for one event.
     */
    @Override
    public Observable<Response<SetReminderMutation.Data>> setReminder(String eventId) {
        // Only the event id is sent, matching cancelReminder.
        final SetReminderMutation mutation = SetReminderMutation.builder().eventId(eventId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The trending search terms.
     */
    @Override
    public Observable<TrendingSearchesQuery.Data> getLicenseStatus() {
        // Builds TrendingSearchesQuery with no variables.
        final TrendingSearchesQuery query = TrendingSearchesQuery.builder().build();
        // NETWORK_ONLY, and the data is unwrapped.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Stops a playback session; an empty id stops every session of this device.
     */
    @Override
    public Observable<Response<PlayerStopPlaybackMutation.Data>> stopPlaybackSession(String sessionId) {
        // The session id is wrapped as given in a StreamSessionInput.
        final StreamSessionInput input = StreamSessionInput.builder().sessionId(sessionId).build();
        final PlayerStopPlaybackMutation mutation = PlayerStopPlaybackMutation.builder().setStopPlaybackInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * One notification message of a profile.
     */
    @Override
    public Observable<Response<NotificationMessageQuery.Data>> getNotificationMessage(String profileId, String messageId) {
        // No image variables are sent for the notification.
        final NotificationMessageQuery query = NotificationMessageQuery.builder().profileId(profileId).messageId(messageId).build();
        // Returns the raw Response and skips the cache.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * Deletes a message.
     */
    @Override
    public Observable<Response<DeleteMessageMutation.Data>> deleteMessage(String profileId, String messageId) {
        // Builds the same input as readMessage, but returns the raw Response.
        final MessageRefInput input = MessageRefInput.builder().profileId(profileId).messageId(messageId).build();
        final DeleteMessageMutation mutation = DeleteMessageMutation.builder().setMessageInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The channel lists of a profile.
     */
    @Override
    public Observable<ChannelListsQuery.Data> getChannelLists(String profileId) {
        // NETWORK_ONLY, so lists created, renamed, moved or deleted show up on the next load.
        final ChannelListsQuery query = ChannelListsQuery.builder().profileId(profileId).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * How many unread messages a profile has.
     */
    @Override
    public Observable<Response<UnreadMessageCountQuery.Data>> getUnreadMessageCount(String profileId) {
        // NETWORK_ONLY keeps the count from being served from cache after readMessage or
        // deleteMessage.
        final UnreadMessageCountQuery query = UnreadMessageCountQuery.builder().profileId(profileId).build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * How many channels match whether the household confirmed their replay permission and whether
     * replay is enabled.
     */
    @Override
    public Observable<ChannelsItemCountQuery.Data> getChannelsItemCount(Boolean householdConfirmedReplayPermissionsSet, Boolean replayEnabled) {
        final ReplaySettingsInput filter = ReplaySettingsInput.builder().householdConfirmedReplayPermissionsSet(householdConfirmedReplayPermissionsSet)
                .replayEnabled(replayEnabled).build();
        // The pagination input is built with neither first nor after set; only the filter varies
        // between calls. Created with newBuilder.
        final ChannelsItemCountQuery query = ChannelsItemCountQuery.newBuilder().setPagination(CursorPageInput.builder().build()).setFilter(filter)
                .build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * The horizontal guide of a channel list for one time slot: its channels and their events in
     * the slot.
     */
    @Override
    public Observable<HorizontalTvGuideQuery.Data> getHorizontalTvGuide(String channelListId, String profileId, GuideTimeSlot timeSlot, String after) {
        final ImageSize channelLogoSize = settings.htvGuideLogoSize();
        // All three guide values come from the GuideTimeSlot. For example, a slot with channel
        // count 20 and a duration of 7200 seconds asks for 20 channels after the cursor and their
        // events in those 7200 seconds from its start date.
        final HorizontalTvGuideQuery query = HorizontalTvGuideQuery.builder().after(after).channelListId(channelListId)
                .firstChannels(timeSlot.getChannelCount()).channelLogoWidth(channelLogoSize.getWidth()).channelLogoHeight(channelLogoSize.getHeight())
                .timeStart(timeSlot.getStartDate()).timeDuration(timeSlot.getDurationSeconds())
                .channelLogoFlavour(settings.horizontalGuideChannelLogoFlavour()).profileId(profileId).build();
        // Uses the client's default fetcher.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * Asks for the catch-up stream of a past event, replacing the given session.
     */
    @Override
    public Observable<Response<PlayerCatchupEventMutation.Data>> playerCatchupEvent(String eventId, ImageSize eventBackgroundSize, String profileId,
            String replaceSessionId, String streamingNetworkIpAddress) {
        final EventStreamInput input = EventStreamInput.builder().eventId(eventId).replaceSessionId(replaceSessionId)
                .streamingNetworkIpAddress(streamingNetworkIpAddress).build();
        // The background size comes from the caller; the profile id is set outside the input.
        final PlayerCatchupEventMutation mutation = PlayerCatchupEventMutation.builder().setCatchupEventInput(input)
                .setEventBackgroundImageWidth(eventBackgroundSize.getWidth()).setEventBackgroundImageHeight(eventBackgroundSize.getHeight())
                .setProfileId(profileId).setWithAdPlaybackRestrictions(true).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Deletes the recorded episodes of the series recording that the event belongs to.
     */
    @Override
    public Observable<Response<DeleteEpisodesMutation.Data>> deleteEpisodes(String profileId, String eventId) {
        // Builds an EventRefInput, and profileId is also sent as its own variable.
        final EventRefInput input = EventRefInput.builder().profileId(profileId).eventId(eventId).build();
        final DeleteEpisodesMutation mutation = DeleteEpisodesMutation.builder().setInput(input).setProfileId(profileId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Asks for the stream of a live channel paused at the given time, replacing the given session.
     */
    @Override
    public Observable<Response<ParentalRatingChecker.Data>> getPlayerNetworkPauseLiveUrl(String channelId, String eventId, Date pausedAt,
            ImageSize eventBackgroundSize, String profileId, String replaceSessionId, String streamingNetworkIpAddress) {
        // The input carries the channel id, the event id and pausedAt, plus the session and
        // address values.
        final PausedStreamInput input = PausedStreamInput.builder().channelId(channelId).eventId(eventId).pausedAt(pausedAt)
                .replaceSessionId(replaceSessionId).streamingNetworkIpAddress(streamingNetworkIpAddress).build();
        // Builds a ParentalRatingChecker and sends it through mutate, with the caller's background
        // size.
        final ParentalRatingChecker mutation = ParentalRatingChecker.builder().setPauseLiveChannelInput(input)
                .setEventBackgroundImageWidth(eventBackgroundSize.getWidth()).setEventBackgroundImageHeight(eventBackgroundSize.getHeight())
                .setProfileId(profileId).setWithAdPlaybackRestrictions(true).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Asks for the stream of a pay-per-view event, replacing the given session.
     */
    @Override
    public Observable<Response<PlayerPayPerViewEventMutation.PlayerPayPerViewEventData>> getPlayerPayPerViewUrl(String eventId,
            String replaceSessionId, String streamingNetworkIpAddress) {
        // No profile id and no image variables are sent, like the live channel play mutation.
        final PlayPPVEventInput input = PlayPPVEventInput.builder().eventId(eventId).replaceSessionId(replaceSessionId)
                .streamingNetworkIpAddress(streamingNetworkIpAddress).build();
        final PlayerPayPerViewEventMutation mutation = PlayerPayPerViewEventMutation.builder().setPlayPPVEventInput(input)
                .setWithAdPlaybackRestrictions(true).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The details of one VOD series.
     */
    @Override
    public Observable<VodSeriesDetailsQuery.Data> getVodSeriesDetails(String seriesId, String profileId) {
        // Only the id and profile are sent; no image sizes are requested.
        final VodSeriesDetailsQuery query = VodSeriesDetailsQuery.builder().setId(seriesId).setProfileId(profileId).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * Sets the first and second audio and subtitle language of a profile; null leaves one as it
     * is.
     */
    @Override
    public Observable<Response<ChangeProfilePreferencesMutation.Data>> changeProfilePreferences(String profileId, String firstAudioLanguage,
            String secondAudioLanguage, String firstSubtitleLanguage, String secondSubtitleLanguage) {
        // The four language values are put into a RecordingSettingsInput next to the profile id,
        // each as given.
        final RecordingSettingsInput input = RecordingSettingsInput.builder().profileId(profileId).firstAudioLanguage(firstAudioLanguage)
                .secondAudioLanguage(secondAudioLanguage).firstSubtitleLanguage(firstSubtitleLanguage)
                .secondSubtitleLanguage(secondSubtitleLanguage).build();
        final ChangeProfilePreferencesMutation mutation = ChangeProfilePreferencesMutation.builder().input(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Sets the household's community.
     */
    @Override
    public Observable<Response<ChangeHouseholdCommunityMutation.Data>> changeHouseholdCommunity(String communityId) {
        // The community id is wrapped in a CommunityInput, the only field set.
        final ChangeHouseholdCommunityMutation mutation = ChangeHouseholdCommunityMutation.builder()
                .setHouseholdCommunity(CommunityInput.builder().communityId(communityId).build()).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The root VOD catalogue.
     */
    @Override
    public Observable<VodRootCatalogueQuery.Data> getVodRootCatalogue(String profileId, String after) {
        // Only the content folder thumbnail height is sent; after pages through the catalogue.
        final VodRootCatalogueQuery query = VodRootCatalogueQuery.builder().profileId(profileId)
                .thumbnailHeight(settings.contentFolderItemSize().getHeight()).after(after).build();
        // Uses the client's default fetcher.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * Records the whole series an event belongs to for a profile.
     */
    @Override
    public Observable<Response<CreateNetworkSeriesRecordingMutation.Data>> createNetworkSeriesRecording(String profileId, String eventId) {
        // Builds a ProfileEventRecord; profileId goes both into the input and as a separate
        // variable.
        final ProfileEventRecord input = ProfileEventRecord.builder().profileId(profileId).eventId(eventId).build();
        final CreateNetworkSeriesRecordingMutation mutation = CreateNetworkSeriesRecordingMutation.builder().input(input).profileId(profileId)
                .build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Saves whether a profile sees blocked channels.
     */
    @Override
    public Observable<Response<ChangeProfilePermissionsMutation.Data>> changeProfilePermissions(String profileId,
            boolean displayBlockedChannels) {
        // Only displayBlockedChannels is set on the input; the other settings fields stay unset.
        final ProfileSettingsInput input = ProfileSettingsInput.builder().profileId(profileId).displayBlockedChannels(displayBlockedChannels)
                .build();
        return changeProfilePermissions(input);
    }

    /**
     * Saves whether the household's viewing behaviour may be tracked.
     */
    @Override
    public Observable<Response<ChangeHouseholdPreferenceMutation.Data>> changeHouseholdPreference(boolean trackViewingBehaviour) {
        // Sets only the tracking flag, while getHomeSections sends the terms flag through the same
        // mutation.
        final PrivacySettings input = PrivacySettings.builder().setTrackViewingBehaviour(trackViewingBehaviour).build();
        final ChangeHouseholdPreferenceMutation mutation = ChangeHouseholdPreferenceMutation.builder().setHouseholdPreference(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Saves which household onboarding steps are completed.
     */
    @Override
    public Observable<Response<ChangeHouseholdOnboardingInfoMutation.Data>> changeHouseholdOnboardingInfo(boolean masterPincodeStepCompleted,
            boolean communityStepCompleted, boolean privacyStepCompleted, boolean replayStepCompleted) {
        // All four flags are primitive booleans, so each is always set on the input; a false flag
        // is sent as false, not left out.
        final OnboardingProgress input = OnboardingProgress.builder().setMasterPincodeStep(masterPincodeStepCompleted)
                .setCommunityStep(communityStepCompleted).setPrivacyStep(privacyStepCompleted).setReplayStep(replayStepCompleted).build();
        final ChangeHouseholdOnboardingInfoMutation mutation = ChangeHouseholdOnboardingInfoMutation.builder().setInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The signed-in user's household and its devices.
     */
    @Override
    public Observable<Response<BasicHouseholdDevicesQuery.Data>> getBasicHouseholdDevices() {
        // No variables are sent; the raw Response is returned.
        final BasicHouseholdDevicesQuery query = BasicHouseholdDevicesQuery.builder().build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * Where the app config of the given app version is and which version it has.
     */
    @Override
    public Observable<ApplicationConfigurationQuery.ApplicationConfigurationData> getApplicationConfiguration(String appVersion) {
        // The app version is sent as given.
        final ApplicationConfigurationQuery query = ApplicationConfigurationQuery.builder().appVersion(appVersion).build();
        // Data is unwrapped, so a response without data becomes an error for the caller.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Sets a profile's parental rating.
     */
    @Override
    public Observable<Response<ChangeProfilePermissionsMutation.Data>> getSeriesList(String profileId, String parentalRatingId) {
        // Only parentalRatingId is set on the input, through the shared private helper.
        final ProfileSettingsInput input = ProfileSettingsInput.builder().profileId(profileId).parentalRatingId(parentalRatingId).build();
        return changeProfilePermissions(input);
    }

    /**
     * The library header of a profile, with its backgrounds at the given size.
     */
    @Override
    public Observable<MyLibraryHeaderQuery.Data> getMyLibraryHeader(String profileId, boolean onlyDisplayAdultContent, ImageSize backgroundSize) {
        final ImageSize channelLogoSize = settings.headerCarouselChannelLogoSize();
        // The same logo size, flavour and thumbnail height as getHomeHeader, plus the adult
        // content flag.
        final MyLibraryHeaderQuery query = MyLibraryHeaderQuery.builder().setProfileId(profileId)
                .setOnlyDisplayAdultContent(onlyDisplayAdultContent).setChannelLogoWidth(channelLogoSize.getWidth())
                .setChannelLogoHeight(channelLogoSize.getHeight()).setChannelLogoFlavour(settings.headerChannelLogoFlavour())
                .setThumbnailHeight(settings.contentFolderItemSize().getHeight()).setBackgroundWidth(backgroundSize.getWidth())
                .setBackgroundHeight(backgroundSize.getHeight()).build();
        // NETWORK_ONLY, like the home header.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Moves a channel list to another position among a profile's lists.
     */
    @Override
    public Observable<MoveChannelListMutation.Data> moveChannelList(String channelListId, int position) {
        // The position is sent unchanged, with no range check.
        final MoveChannelListMutation mutation = MoveChannelListMutation.builder().setChannelListId(channelListId).setPosition(position).build();
        // Among the channel list mutations only this one unwraps data; the delete, rename, create
        // and set-channels mutations return the raw Response.
        return Rx2Apollo.from(api.mutate(mutation)).map(Response::data);
    }

    /**
     * Cancels the series recording that the event belongs to.
     */
    @Override
    public Observable<Response<CancelNetworkSeriesRecordingMutation.Data>> cancelNetworkSeriesRecording(String profileId, String eventId) {
        // Builds a ProfileEventAck; profileId is also sent as its own variable.
        final ProfileEventAck input = ProfileEventAck.builder().profileId(profileId).eventId(eventId).build();
        final CancelNetworkSeriesRecordingMutation mutation = CancelNetworkSeriesRecordingMutation.builder().input(input).profileId(profileId)
                .build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * The signed-in user with household and profiles.
     */
    @Override
    public Observable<Response<UserQuery.Data>> getUser() {
        // No variables are sent; NETWORK_ONLY keeps the user data from coming from the cache.
        final UserQuery query = UserQuery.builder().build();
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY));
    }

    /**
     * A page of the channels of a channel list, each with its logo at the given size.
     */
    @Override
    public Observable<ChannelListWithCursorsQuery.Data> getChannelListWithCursors(String channelListId, ImageSize channelLogoSize, ListOrder channelLogoFlavour,
            String profileId, String afterCursor, int firstCount) {
        // The logo size and flavour come from the caller, like getCurrentEvents.
        final ChannelListWithCursorsQuery query = ChannelListWithCursorsQuery.builder().channelListId(channelListId)
                .channelLogoWidth(channelLogoSize.getWidth()).channelLogoHeight(channelLogoSize.getHeight()).channelLogoFlavour(channelLogoFlavour)
                .profileId(profileId).firstCount(firstCount).afterCursor(afterCursor).build();
        // Uses the client's default fetcher, unlike getChannelListChannelIds.
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * Saves how far a profile watched an event.
     */
    @Override
    public Observable<Response<SetEventBookmarkMutation.SetEventBookmarkData>> setEventBookmark(String profileId, String eventId, int position,
            String audioLanguage, String subtitleLanguage) {
        // Builds an EventPlaybackInput with position and languages together; profileId is sent
        // again on its own.
        final EventPlaybackInput input = EventPlaybackInput.builder().profileId(profileId).eventId(eventId).position(position)
                .audio(audioLanguage).subtitle(subtitleLanguage).build();
        final SetEventBookmarkMutation mutation = SetEventBookmarkMutation.builder().setInput(input).setProfileId(profileId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Removes a profile's PIN.
     */
    @Override
    public Observable<Response<DeleteProfilePincodeMutation.Data>> deleteProfilePincode(String profileId, String currentPincode) {
        // PincodeInput2 carries the current PIN, unlike the PincodeInput used when creating one.
        final PincodeInput2 input = PincodeInput2.builder().profileId(profileId).currentPincode(currentPincode).build();
        final DeleteProfilePincodeMutation mutation = DeleteProfilePincodeMutation.builder().setInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Deletes a network recording of a profile.
     */
    @Override
    public Observable<Response<DeleteNetworkRecordingMutation.Data>> deleteNetworkRecording(String profileId, String recordingId) {
        // Builds a RecordingRefInput; profileId is also sent separately.
        final RecordingRefInput input = RecordingRefInput.builder().profileId(profileId).recordingId(recordingId).build();
        final DeleteNetworkRecordingMutation mutation = DeleteNetworkRecordingMutation.builder().input(input).profileId(profileId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Resets a profile's preferences, its per-channel audio and subtitle choices included. The
     * cached data is dropped when the reset is asked for.
     */
    @Override
    public Observable<Response<ResetProfilePreferencesMutation.Data>> resetProfilePreferences(String profileId) {
        // resetChannelPreferences is always true, so no caller can keep the per-channel choices
        // through this method.
        final ResetPreferencesInput input = ResetPreferencesInput.builder().profileId(profileId).resetChannelPreferences(true).build();
        // Runs synchronously when the method is called, before the mutation is built or
        // subscribed. The caches are therefore already empty even if the returned Observable is
        // never subscribed or the mutation fails.
        clearSession();
        final ResetProfilePreferencesMutation mutation = ResetProfilePreferencesMutation.builder().setInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * A page of the folders of one content folder list.
     */
    @Override
    public Observable<ContentFolderListQuery.Data> getContentFolderList(String folderListId, String profileId, String after) {
        // Same variables as getVodRootCatalogue plus the folder list id.
        final ContentFolderListQuery query = ContentFolderListQuery.builder().id(folderListId).profileId(profileId)
                .thumbnailHeight(settings.contentFolderItemSize().getHeight()).after(after).build();
        return Rx2Apollo.from(api.query(query)).map(Response::data);
    }

    /**
     * Adds an item to a profile's favourites.
     */
    @Override
    public Observable<Response<FavouriteItemMutation.Data>> favouriteItem(String profileId, String itemId, ItemKind itemKind) {
        // Builds a ProfileItemKey; profileId is also sent as its own variable.
        final ProfileItemKey input = ProfileItemKey.builder().setProfileId(profileId).setItemId(itemId).setItemKind(itemKind).build();
        final FavouriteItemMutation mutation = FavouriteItemMutation.builder().input(input).profileId(profileId).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }

    /**
     * Whether a PIN is right for a profile in any of the given scopes.
     */
    @Override
    public Observable<CheckPinCodeQuery.Data> getCheckPinCode(String profileId, String pincode, List<ProfileScope> pincodeKinds) {
        // The scope list goes as given.
        final CheckPinCodeQuery query = CheckPinCodeQuery.builder().profileId(profileId).pincode(pincode).pincodeKinds(pincodeKinds).build();
        // NETWORK_ONLY means a PIN check is never answered from a cached earlier result, for
        // example one made before the PIN was changed.
        return Rx2Apollo.from(api.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)).map(Response::data);
    }

    /**
     * Downloads the app config from the given URL.
     */
    @Override
    public Single<AppConfig> fetchAppConfig(String applicationEnvironmentSettingsUrl) {
        // Single.create defers the download until subscription, and each subscriber triggers its
        // own GET. Because the private method blocks, the scheduler given to subscribeOn decides
        // which thread waits for the response.
        return Single.create(singleEmitter -> fetchAppConfig(applicationEnvironmentSettingsUrl, singleEmitter));
    }

    /**
     * Shared by getGroups, getSeriesList and changeProfilePermissions(String, boolean). Each sets
     * a single field of the ProfileSettingsInput, so every call carries just one permission value.
     */
    private Observable<Response<ChangeProfilePermissionsMutation.Data>> changeProfilePermissions(ProfileSettingsInput input) {
        final ChangeProfilePermissionsMutation mutation = ChangeProfilePermissionsMutation.builder().setInput(input).build();
        return Rx2Apollo.from(api.mutate(mutation));
    }
}
