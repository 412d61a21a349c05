/*
 * Declares the backend operations the remote repository uses, one method per call, each typed by
 * the generated operation class whose data it yields. clearSession returns nothing and
 * fetchAppConfig returns a g.b Single of AppConfig; every other method returns a g.b Observable.
 * Some of those Observables emit the Data type wrapped in the d.d.a.h Response, and the rest emit
 * the Data type alone, so callers must unwrap according to the declared type. Several names are
 * overloaded with different parameter lists, and Java picks the version from the argument types at
 * compile time.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.GuideTimeSlot;

import d.d.a.h.Response;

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
import app.cast.MqttTopicsQuery;
import app.cast.MoveChannelListMutation;
import app.cast.MyLibraryQuery;
import app.cast.NotificationMessageQuery;
import app.cast.PauseLiveChannelMutation;
import app.cast.PlayRecordingMutation;
import app.cast.PlayTrailerMutation;
import app.cast.PlayVodAssetMutation;
import app.cast.PlayerCatchupEventMutation;
import app.cast.PlayerChannelAndEventsQuery;
import app.cast.PlayerChannelsCurrentEventsQuery;
import app.cast.PlayerLiveChannelUrlMutation;
import app.cast.PlayerPayPerViewEventMutation;
import app.cast.PlayerRestartMutation;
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

import app.home.header.HomeHeaderQuery;
import app.home.header.MyLibraryHeaderQuery;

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
import app.graphql.api.cast.mutations.CarouselListQuery;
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

import app.recording.mutation.CancelNetworkSeriesRecordingMutation;
import app.recording.mutation.CancelSeasonOfNetworkSeriesRecordingMutation;
import app.recording.mutation.CreateNetworkRecordingMutation;
import app.recording.mutation.CreateNetworkSeriesRecordingMutation;
import app.recording.mutation.DeleteEpisodesMutation;
import app.recording.mutation.DeleteNetworkRecordingMutation;
import app.recording.mutation.SetRecordingBookmarkMutation;

import app.type.ChannelEnabledInput;
import app.type.ContentType;
import app.type.DeviceType;
import app.type.ItemKind;
import app.type.ListOrder;
import app.type.ProfileScope;
import app.type.SortMode;

import g.b.Observable;
import g.b.Single;

import java.util.Date;
import java.util.List;

/**
 * Interface defining the calls the remote repository makes to the backend.
 */
public interface NexxApiService {
    /**
     * The only void member. Nothing is returned to subscribe to, so a caller cannot observe when
     * any work it starts finishes.
     */
    void clearSession();

    /**
     * The payload here is CancelReminderMutation.CancelReminderData, a nested class with a
     * different name from the Data used by most operations, so callers must refer to it by that
     * name.
     */
    Observable<Response<CancelReminderMutation.CancelReminderData>> fetchUserProfiles(String playerConfigGenres);

    /**
     * limit is a primitive int, so a caller cannot pass null to leave it unset. A value must
     * always be given.
     */
    Observable<VodAssetDetailsQuery.Data> fetchVodAssetDetails(String vodAssetId, ImageSize imageSize, int limit, String profileId);

    Observable<MyLibraryHeaderQuery.Data> fetchMyLibraryHeader(String profileId, boolean enabled, ImageSize imageSize);

    Observable<Response<BlockChannelMutation.Data>> blockChannel(String channelId, String profileId);

    /**
     * Emits HomeHeaderQuery.Data directly, without the Response wrapper that methods such as
     * blockChannel above use.
     */
    Observable<HomeHeaderQuery.Data> fetchHomeHeader(String profileId, ImageSize imageSize);

    Observable<Response<ChangeLanguageMutation.Data>> fetchVodCategory(final String itemId);

    Observable<Response<CancelSeasonOfNetworkSeriesRecordingMutation.Data>> fetchRecordingSchedule(final String userInput, final String useYoutube);

    /**
     * Overloaded with the no-argument changeHouseholdOnboardingInfo further down, and both return
     * the same Response type. A call with a boolean binds here, and a call with no arguments binds
     * to the other.
     */
    Observable<Response<ChangeHouseholdOnboardingInfoMutation.Data>> changeHouseholdOnboardingInfo(boolean value);

    Observable<VodAssetDetailsRelatedContentQuery.Data> fetchVodAssetDetailsRelatedContent(String vodAssetId, String profileId);

    Observable<Response<CastVodAssetQuery.Data>> fetchCastVodAsset(String vodAssetId);

    /**
     * This overload is selected by int offset and limit values, for example search(q, id, 0, 20).
     * The other search takes a locale string and a ContentType and returns the same
     * SearchQuery.Data.
     */
    Observable<SearchQuery.Data> search(String query, String profileId, int offset, int limit);

    Observable<Response<ChangeProfilePinCodeMutation.ChangeProfilePinCodeData>> fetchDeviceList(final String deviceId, final String email, final String userInput);

    Observable<Response<CastRecordingQuery.Data>> fetchPinSettings(String assetId, String sourceLanguageCode);

    /**
     * This is the one-string overload. The nine-argument fetchPlayerConfig below emits
     * VodSeriesDetailsEpisodesQuery.Data instead, which Java allows because the parameter lists
     * differ, so the emitted type depends on which form is called.
     */
    Observable<Response<RemindersQuery.RemindersData>> fetchPlayerConfig(final String token);

    Observable<Response<UnfavouriteItemMutation.Data>> fetchMyIgnoredEvents(final String componentId, final String temperature, ItemKind itemKind);

    Observable<Response<ChangeChannelPreferencesMutation.Data>> fetchEventSchedule(final String appVersion, final String channelId, final String epgFilter, final String filter);

    Observable<Response<ChangeProfilePermissionsMutation.Data>> changeProfilePermissions(String profileId, DeviceType deviceType, String permissions);

    Observable<Response<SetChannelListChannelsMutation.Data>> fetchChannelsByIds(final String locale, final List<String> channelIds);

    Observable<Response<PlayVodAssetMutation.Data>> playVodAsset(String vodAssetId, String profileId, String deviceId);

    Observable<Response<ChangeHouseholdOnboardingInfoMutation.Data>> changeHouseholdOnboardingInfo();

    Observable<AvailableCommunitiesQuery.Data> fetchAvailableCommunities();

    Observable<Response<PlayerRestartMutation.Data>> restartPlayer(String eventId, String channelId, String profileId, String deviceId);

    Observable<Response<UnblockChannelMutation.Data>> unblockChannel(String channelId, String profileId);

    Observable<Response<CreateDeviceMutation.Data>> createDevice(String deviceName);

    Observable<Response<SetRecordingBookmarkMutation.Data>> setRecordingBookmark(String recordingId, String profileId, int position, String deviceId, String locale);

    Observable<Response<SetHouseholdConfirmedReplayPermissionsMutation.Data>> fetchMultiChannelGuide(final List<ChannelEnabledInput> channels);

    Observable<ChannelGuideQuery.Data> fetchChannelGuide(String channelId, Date date, String profileId);

    Observable<EventDetailsQuery.Data> fetchRentalOptions(final String cid, final String sourceDoc, ImageSize size, boolean subscribe);

    Observable<Response<CarouselListQuery.Data>> fetchCarouselList(String carouselId, String profileId, boolean enabled);

    Observable<EventDetailsRelatedContentQuery.Data> fetchPurchasedItems(String sessionNumPath, String adultContentUrl, int offset, int limit);

    Observable<Response<DeleteChannelListMutation.Data>> fetchAssetMetadata(final String startAssetId);

    Observable<InitialChannelListsQuery.Data> fetchDrmLicense(String userInput);

    Observable<CurrentEventQuery.Data> fetchParentalRating(String channelId, String dvrManagedSeriesRecordingId, Date startDate, ImageSize imageSize);

    /**
     * savedCategoryId and occurrence are boxed Integers and may be passed as null. The primitive
     * recordingHistory and the boolean series always carry a value.
     */
    Observable<SeriesDetailsEpisodesQuery.Data> fetchSeriesEpisodes(final String channelName, String channelId, ImageSize imageSize, String day, String startTimestamp, Integer savedCategoryId, Integer occurrence, boolean series, int recordingHistory);

    Observable<MyLibraryQuery.Data> fetchSettingValue(final String settings, final String componentId, final boolean epgShowProgramDescription);

    Observable<Response<ChangeChannelListNameMutation.Data>> fetchServiceConfig(String language, String inputKey);

    Observable<Response<ReminderQuery.Data>> fetchPairingCode(final String accountPairingDate, final String accountPairingCode);

    Observable<Response<CastLiveChannelEventsQuery.Data>> fetchCastLiveChannelEvents(String channelId, int count, String profileId, Date date);

    Observable<HomeRowsQuery.Data> fetchSimpleEpg(final String material, final String materialGroup);

    Observable<AvailableLanguagesQuery.AvailableLanguagesData> fetchOfferInfo();

    /**
     * offset is a String while maxResults is an int, so a numeric offset must be passed as text,
     * for example "20".
     */
    Observable<Response<SetVodBookmarkMutation.Data>> fetchCatalogPage(String formId, String slogan, int maxResults, String offset, String documentRoot);

    Observable<CastEventQuery.Data> fetchAppVersionInfo(final String locale, Date initDate);

    /**
     * Among the play methods, playCatchupEvent, playRecording and playTrailer take a Date;
     * playVodAsset and playPayPerViewEvent do not.
     */
    Observable<Response<PlayerCatchupEventMutation.Data>> playCatchupEvent(String eventId, String channelId, Date startDate, ImageSize imageSize, String profileId, String deviceId, String locale);

    Observable<SeriesDetailsInfoQuery.Data> fetchCountries(final String id, final String regionSearch);

    Observable<ContentFolderQuery.Data> fetchRegionalInfo(String proposedSlotsLocale, String tvPropositionKey, String language);

    Observable<CurrentEventInfoQuery.Data> fetchPinChangeResult(final String userInput, final Date startDate, ImageSize imageSize, String locale);

    Observable<RecommendedChannelsQuery.Data> fetchTimeZone();

    /**
     * changeProfileOnboardingInfo has this boolean form and a String form below. A literal true
     * binds here, and a quoted string binds there. updateProfileOnboardingInfo has exactly the
     * same parameter and return types as this form.
     */
    Observable<Response<ChangeProfileOnboardingInfoMutation.Data>> changeProfileOnboardingInfo(String profileId, boolean value);

    Observable<Response<ChangeHouseholdPreferenceMutation.Data>> changeHouseholdPreference(String preference);

    Observable<Response<MessageQuery.MessageData>> fetchMessage();

    Observable<Response<CreateProfilePincodeMutation.Data>> fetchRecommendations(final String profileId, final String numResults);

    Observable<ApplicationConfigurationQuery.ApplicationConfigurationData> fetchPrograms(String userInput);

    Observable<RecordingDetailsQuery.Data> fetchExtendedMetadata(final String id, final String key, ImageSize size, boolean applyPinCheck);

    Observable<Response<PlayerLiveChannelUrlMutation.Data>> fetchPlayerLiveChannelUrl(String channelId, ImageSize imageSize, String profileId, String deviceId, String locale);

    /**
     * initialTimeslot is a GuideTimeSlot imported from the horizontal TV guide UI package, so this
     * signature ties the network interface to that UI type.
     */
    Observable<HorizontalTvGuideQuery.Data> fetchChannelInfo(String channelSelection, String initialChannelId, GuideTimeSlot initialTimeslot, String sortBy);

    /**
     * readMessage, playRecording, playTrailer and fetchTvSchedule emit a mutation's Data without
     * the Response wrapper. Every other method typed by a mutation here returns it wrapped.
     */
    Observable<ReadMessageMutation.Data> readMessage(String messageId, String profileId);

    /**
     * heartbeatIntervall is a primitive int and onlyFavourites a primitive boolean, so neither can
     * be left unset with null.
     */
    Observable<ChannelGridQuery.ChannelGridData> fetchHeartbeatInfo(String profileId, String genreFilter, boolean onlyFavourites, String locale, int heartbeatIntervall);

    /**
     * limit and count are boxed Integers and may be null, while minQcItems is a primitive int.
     * offset is a String, as in fetchCatalogPage.
     */
    Observable<VodSeriesDetailsEpisodesQuery.Data> fetchPlayerConfig(final String userPinCode, final String profileId, ImageSize size, String cid, String offset, Integer limit, Integer count, boolean assetsElements, int minQcItems);

    Observable<SearchQuery.Data> search(String query, String profileId, String locale, ContentType contentType);

    Observable<Response<PauseLiveChannelMutation.Data>> pauseLiveChannel(String channelId, ImageSize imageSize, String profileId, String deviceId, String locale);

    Observable<PlayRecordingMutation.Data> playRecording(String recordingId, Date date, int position, ImageSize imageSize, String deviceId);

    Observable<AvailableParentalRatingsQuery.Data> fetchVodSearchFilters();

    Observable<Response<PlayerChannelAndEventsQuery.Data>> fetchPlayerChannelAndEvents(String channelId, String profileId, String locale);

    /**
     * isAdult and isPurchasable are boxed Booleans, so null is a third possible value beside true
     * and false. limit is a primitive int and always set.
     */
    Observable<ChannelsQuery.Data> fetchEntitlement(final String sourceUrl, Boolean isAdult, Boolean isPurchasable, SortMode sortModes, int limit);

    Observable<InboxMessagesQuery.Data> fetchTimeShiftInfo(String channelId, String programId, int offset);

    /**
     * Returns a g.b Single rather than the Observable type used by every other non-void method
     * here. It is also the only method that returns an app model, AppConfig, instead of a
     * generated operation type.
     */
    Single<AppConfig> fetchAppConfig(String uriSegment);

    Observable<Response<ChangeMasterPincodeMutation.Data>> changeMasterPincode(boolean value);

    Observable<Response<CreateNetworkRecordingMutation.Data>> fetchPaymentMethods(String parentalRatingFilter, String language);

    /**
     * Takes two ImageSize values, imageSize and then thumbnailSize. Swapping them still compiles,
     * so callers must keep that order themselves.
     */
    Observable<PlayTrailerMutation.Data> playTrailer(Date date, String vodAssetId, ImageSize imageSize, ListOrder listOrder, ImageSize thumbnailSize, String profileId, String deviceId, int limit);

    Observable<Response<ChangeDeviceEnablementPolicyMutation.Data>> changeDeviceEnablementPolicy(String deviceId, String policy);

    Observable<Response<MqttTopicsQuery.MqttTopicsData>> fetchMqttTopics(String profileId, String deviceId, int count);

    Observable<Response<PlayerPayPerViewEventMutation.Data>> playPayPerViewEvent(String eventId);

    Observable<Response<DeleteDeviceMutation.Data>> deleteDevice();

    Observable<Response<CreatePersonalChannelListMutation.Data>> fetchOnDemandSeasons(final String customerProductInfo, final String offerInfo, List<String> promoReference);

    /**
     * includeReminders and includeRecordings are boxed Booleans and accept null. limit is a
     * primitive int.
     */
    Observable<ChannelsBlockedQuery.Data> fetchMoodRecommendation(String owner, Boolean includeReminders, Boolean includeRecordings, String status, SortMode sortModes, int limit);

    Observable<Response<MessagesQuery.Data>> fetchMessages(String profileId, String locale);

    Observable<Response<SetReminderMutation.Data>> fetchLoginOptions(String autoSelectAudioTracks);

    Observable<TrendingSearchesQuery.Data> fetchGeoStatus();

    Observable<Response<ChangeDevicePreviewMutation.ChangeDevicePreviewModeData>> fetchFreeContent(final boolean devicePreview);

    Observable<Response<NotificationMessageQuery.Data>> fetchNotificationMessage(String messageId, String profileId);

    Observable<Response<DeleteMessageMutation.Data>> fetchLanguageList(final String limit, final String offset);

    Observable<ChannelListsQuery.Data> fetchDeviceStatus(String playerConfigFragment);

    Observable<Response<UnreadMessageCountQuery.Data>> fetchSportsScores(String eventId);

    /**
     * Both flags are boxed Booleans, so either may be passed as null.
     */
    Observable<ChannelsItemCountQuery.Data> fetchEventFeeds(final Boolean currentEventsOnly, final Boolean latestBroadcastOnly);

    Observable<Response<DeleteEpisodesMutation.Data>> fetchTrailerInfo(final String userInput, final String adBreaks);

    /**
     * loadSize is a primitive int, while cursor is a String that a caller can pass as null.
     */
    Observable<VerticalTVGuideQuery.Data> fetchReminderList(final Date day, final String profileId, final String locale, final int loadSize, String cursor);

    Observable<VodSeriesDetailsQuery.Data> fetchImageUrl(final String profileId, final String locale);

    Observable<BlockedChannelsQuery.Data> fetchArtworkVariants(final String channelID, final String startTimestamp, final int segmentLength);

    Observable<ContentFolderListQuery.Data> fetchUserFavourites(final String channelId, final String profileId, final String platform);

    Observable<Response<ChangeDeviceNameMutation.Data>> changeDeviceName(String deviceName);

    Observable<VodRootCatalogueQuery.Data> fetchRatings(final String profileId, final String locale);

    /**
     * The ProfileScope values arrive as a List, whereas namespaces is a single String.
     */
    Observable<CheckPinCodeQuery.Data> fetchTranslations(final String locale, final String namespaces, List<ProfileScope> profileScopeList);

    Observable<Response<CreateNetworkSeriesRecordingMutation.Data>> fetchTvChannels(final String userInput, final String useYoutube);

    Observable<Response<ChangeProfileOnboardingInfoMutation.Data>> updateProfileOnboardingInfo(String profileId, boolean value);

    /**
     * The four booleans are positional, and their order is the only thing telling them apart. A
     * call such as changeHouseholdCommunity(true, false, false, false) passes true only in the
     * first position.
     */
    Observable<Response<ChangeHouseholdCommunityMutation.Data>> changeHouseholdCommunity(boolean first, boolean second, boolean third, boolean fourth);

    Observable<Response<BasicHouseholdDevicesQuery.Data>> fetchHeaderMenu();

    Observable<ChannelListChannelIdsQuery.Data> fetchSeasonList(String id, String filters);

    /**
     * maxResults is a primitive int while order is a plain String, unlike the ListOrder type used
     * by fetchLicenseHandle and playTrailer.
     */
    Observable<Response<SetEventBookmarkMutation.Data>> fetchRoutePlan(final String to, final String language, final int maxResults, String order, String parentalRatingFilter);

    Observable<Response<DeleteProfilePincodeMutation.Data>> fetchTariffs(String customerId, String nexx4CustomerId);

    Observable<Response<DeleteNetworkRecordingMutation.Data>> deleteNetworkRecording(String recordingId, String profileId);

    Observable<Response<ResetProfilePreferencesMutation.Data>> resetProfilePreferences(String profileId);

    /**
     * The ListOrder parameter is named geolocationError but is still typed ListOrder, so only that
     * type's values are accepted.
     */
    Observable<ChannelListWithCursorsQuery.Data> fetchLicenseHandle(String locale, ImageSize imageSize, ListOrder geolocationError, String viaplayUserDefDate, String onDemandFilter, int limit);

    /**
     * Starts with sessionId where the other player calls put a channel id, and it has no
     * ImageSize. The profile, device and locale strings still follow in the same order.
     */
    Observable<Response<PlayerStopPlaybackMutation.Data>> stopPlayback(String sessionId, String channelId, String profileId, String deviceId, String locale);

    Observable<Response<FavouriteItemMutation.Data>> favouriteItem(String itemId, String profileId, ItemKind itemKind);

    /**
     * The parameters are declared final here and in many other methods. On an interface method,
     * final binds neither implementers nor callers, because it is not part of the signature.
     */
    Observable<Response<ChangeProfilePreferencesMutation.Data>> fetchAccountLinks(final String filter, final String locale, final String playerConfigQuery, final String profileFragment, final String deviceSoftwareVersion);

    Observable<Response<ChangeProfileOnboardingInfoMutation.Data>> changeProfileOnboardingInfo(String profileId, String value);

    Observable<MoveChannelListMutation.Data> fetchTvSchedule(final String channelId, final int size);

    Observable<Response<CancelNetworkSeriesRecordingMutation.Data>> fetchChannelBouquet(String pincode, String countryIso);

    /**
     * Takes channel id, image size, profile id, device id and locale in the same order as
     * fetchPlayerLiveChannelUrl and pauseLiveChannel, so one set of values fits all three calls.
     */
    Observable<Response<PlayerChannelsCurrentEventsQuery.Data>> fetchPlayerChannelsCurrentEvents(String channelId, ImageSize imageSize, String profileId, String deviceId, String locale);

    /**
     * Takes no arguments, like deleteDevice, fetchHeaderMenu and the no-argument
     * changeHouseholdOnboardingInfo.
     */
    Observable<Response<LogoutMutation.LogoutData>> fetchSwitchChannels();
}
