package com.lormeno.nexx4.android.mobile.data;

import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.GuideTimeSlot;

import app.cast.CancelReminderMutation;
import app.cast.CastEventQuery;
import app.cast.CastLiveChannelEventsQuery;
import app.cast.CastRecordingQuery;
import app.cast.CastVodAssetQuery;
import app.cast.ChangeChannelListNameMutation;
import app.cast.ChannelGridQuery;
import app.cast.ChannelGuideQuery;
import app.cast.ChannelListWithCursorsQuery;
import app.cast.CheckPinCodeQuery;
import app.cast.CreatePersonalChannelListMutation;
import app.cast.CurrentEventQuery;
import app.cast.DeleteChannelListMutation;
import app.cast.DeleteMessageMutation;
import app.cast.EventDetailsQuery;
import app.cast.EventDetailsRelatedContentQuery;
import app.cast.FavouriteItemMutation;
import app.cast.HomeRowsQuery;
import app.cast.HorizontalTvGuideQuery;
import app.cast.InboxMessagesQuery;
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
import app.contentfolder.ContentFolderListQuery;
import app.contentfolder.ContentFolderQuery;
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
import app.type.ChannelEnabledInput;
import app.type.ContentType;
import app.type.DeviceType;
import app.type.ItemKind;
import app.type.ListOrder;
import app.type.ProfileScope;
import app.type.SortMode;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * The app's data repository: each Observable call runs one GraphQL operation through the remote
 * data source (some wrap the operation data in a Response, some emit the data alone), the plain
 * getters and setters read and write the user preferences. Several callers know an operation under
 * another name; the default methods at the end hand those names on.
 */
public interface NexxApiService {

    /**
     * Drops the cached GraphQL data and the stored channel list.
     */
    void clearSession();

    /**
     * Runs the CancelReminder mutation.
     */
    Observable<Response<CancelReminderMutation.CancelReminderData>> cancelReminder(String customerId);

    /**
     * Runs the ChangeProfilePreferences mutation.
     */
    Observable<Response<ChangeProfilePreferencesMutation.Data>> getVodStream(String vodId, String userLocale);

    /**
     * Runs the VodAssetDetails query.
     */
    Observable<VodAssetDetailsQuery.Data> getVodAssetDetails(String assetId, ImageSize mobThumbSize, int maxReminderAge, String recordingType);

    /**
     * Stores the guest-mode language code.
     */
    void setGuestModeLanguageCode(String recordingId);

    /**
     * Runs the BlockedChannelsManagement query.
     */
    Observable<BlockedChannelsQuery.Data> getBlockedChannels(String customerId, String deviceSerialNumber, int count);

    /**
     * Runs the BlockChannel mutation.
     */
    Observable<Response<BlockChannelMutation.Data>> blockChannel(String seriesId, String listingType);

    /**
     * Runs the homeHeader query.
     */
    Observable<HomeHeaderQuery.Data> getHomeHeader(String id, ImageSize mobCoverSize);

    /**
     * Keeps the streaming session id that playback URL requests and the session stop send.
     */
    void setStreamingSessionId(String subscriptionType);

    /**
     * Runs the ChangeMasterPincode mutation.
     */
    Observable<Response<ChangeMasterPincodeMutation.Data>> changeMasterPincode(String status);

    /**
     * Runs the CancelSeasonOfNetworkSeriesRecording mutation.
     */
    Observable<Response<CancelSeasonOfNetworkSeriesRecordingMutation.Data>> cancelSeasonOfNetworkSeriesRecording(String customerId, String devicePersonalizationId);

    /**
     * Marks the quick start guide as viewed.
     */
    void setQuickStartGuideViewed();

    /**
     * Whether the now line is enabled.
     */
    boolean isNowLineEnabled();

    /**
     * Runs the VodAssetDetailsRelatedContent query.
     */
    Observable<VodAssetDetailsRelatedContentQuery.Data> getVodAssetDetailsRelatedContent(String code, String family);

    /**
     * Runs the ChannelListChannelIds query.
     */
    Observable<ChannelListChannelIdsQuery.Data> getChannelListChannelIds(String seasonId, String code);

    /**
     * Runs the CastVodAsset query.
     */
    Observable<Response<CastVodAssetQuery.Data>> getCastVodAsset(String gridType);

    /**
     * Runs the RecordingDetailsRelatedContent query.
     */
    Observable<RecordingDetailsRelatedContentQuery.Data> getRecordingDetailsRelatedContent(String gridType, String gridId, int numberCards, int skipCards);

    /**
     * Runs the ChangeProfilePreferences mutation.
     */
    Observable<Response<ChangeProfilePreferencesMutation.Data>> getTvShowDetails(String vodId, String seasonNumber);

    /**
     * Runs the ChangeProfilePinCode mutation.
     */
    Observable<Response<ChangeProfilePinCodeMutation.ChangeProfilePinCodeData>> changeProfilePinCode(String code, String userId, String pin);

    /**
     * Runs the CastRecording query.
     */
    Observable<Response<CastRecordingQuery.Data>> getCastRecording(String id, String socialQuery);

    /**
     * Runs the ChangeDevicePreviewMode mutation.
     */
    Observable<Response<ChangeDevicePreviewMutation.ChangeDevicePreviewModeData>> changeDevicePreview(boolean mobileMenu);

    /**
     * Runs the Reminders query.
     */
    Observable<Response<RemindersQuery.RemindersData>> getReminders(String watchlistType);

    /**
     * Runs the UnfavouriteItem mutation.
     */
    Observable<Response<UnfavouriteItemMutation.Data>> unfavouriteItem(String range, String grid, ItemKind itemKind);

    /**
     * Runs the ChangeLanguage mutation.
     */
    Observable<Response<ChangeLanguageMutation.Data>> changeLanguage(String type);

    /**
     * Saves the audio and subtitle language chosen for a channel (ChangeChannelPreferences); fire
     * and forget.
     */
    void setChannelPreferences(String customerId, String code, String profileId, String offerId);

    /**
     * Stores whether the start-up welcome screen was shown.
     */
    void setStartUpWelcomeShown(boolean enabled);

    /**
     * The current events of the channels in the stored (or first fetched) channel list
     * (PlayerChannelsCurrentEvents).
     */
    Observable<CurrentEventsResponse> getCurrentEvents(Date startTime, ImageSize size, ListOrder ascending, ImageSize mobiMediaBanner, String userLocale, String recordingType, int maxReminderAge);

    /**
     * Runs the SetChannelListChannels mutation.
     */
    Observable<Response<SetChannelListChannelsMutation.SetChannelListChannelsData>> setChannelListChannels(String id, List<String> channelListChannels);

    /**
     * Stores the date the guest-mode privacy step was completed.
     */
    void setGuestModePrivacyStepCompleted(Date lastUpdate);

    /**
     * Runs the PlayerRestartEvent mutation once no other playback-session request is running; a
     * newer request supersedes it.
     */
    Observable<Response<EventRecordingFragment.Data>> playerRestartEvent(String channelId, ImageSize mobiPosterSize, String index);

    /**
     * Runs the ChangeHouseholdPreference mutation.
     */
    Observable<Response<ChangeHouseholdPreferenceMutation.Data>> getHomeSections();

    /**
     * Runs the AvailableCommunities query.
     */
    Observable<AvailableCommunitiesQuery.AvailableCommunitiesData> getAvailableCommunities();

    /**
     * Marks the guest-mode terms and conditions as accepted.
     */
    void acceptGuestModeTc();

    /**
     * Stores the language id chosen during onboarding.
     */
    void setOnboardingLanguageId(String onboardingLanguageId);

    /**
     * Runs the UnblockChannel mutation.
     */
    Observable<Response<UnblockChannelMutation.Data>> unblockChannel(String endorsedOffers, String devicePersonalizationId);

    /**
     * Runs the PlayerTrailer mutation once no other playback-session request is running; a newer
     * request supersedes it.
     */
    Observable<Response<PlayTrailerMutation.Data>> getNotifications(String eventId, String vodId);

    /**
     * Runs the deleteDevice mutation.
     */
    Observable<Response<DeleteDeviceMutation.DeleteDeviceData>> deleteDevice(String vodId);

    /**
     * Saves a recording bookmark (SetRecordingBookmark); fire and forget.
     */
    void setNetworkRecordingBookmark(String broadcastUuid, String status, int recordingMode, String watchlistType, String key);

    /**
     * Runs the PlayerNetworkPauseLiveChannel mutation once no other playback-session request is
     * running; a newer request supersedes it.
     */
    Observable<Response<ParentalRatingChecker.Data>> playerNetworkPauseLiveChannel(String startDateTime, String endDateTime, Date date, ImageSize size, String mobileMenu);

    /**
     * Runs the SetHouseholdConfirmedReplayPermissions mutation.
     */
    Observable<Response<SetHouseholdConfirmedReplayPermissionsMutation.Data>> setHouseholdConfirmedReplayPermissions(List<ChannelEnabledInput> channels);

    /**
     * Runs the ChannelGuide query.
     */
    Observable<ChannelGuideQuery.Data> getChannelGuide(String channelId, Date fromDate, String toDate);

    /**
     * Runs the ChannelGrid query for the stored (or first fetched) channel list.
     */
    Observable<ChannelGridQuery.ChannelGridData> getStreamToken(String userLocale, String family, int maxAge);

    /**
     * Runs the EventDetails query.
     */
    Observable<EventDetailsQuery.Data> getLiveStream(String streamToken, String userLocale, ImageSize size, boolean ascending);

    /**
     * Runs the ChangeDeviceEnablementPolicy mutation.
     */
    Observable<Response<ChangeDeviceEnablementPolicyMutation.Data>> changeDeviceEnablementPolicy(String listingType, String assetType, boolean subscriptionIncluded);

    /**
     * Runs the VerticalTVGuide query for the stored (or first fetched) channel list.
     */
    Observable<VerticalTVGuideQuery.Data> getVerticalTVGuide(Date date, String userLocale, int maxAge, String family);

    /**
     * Runs the EventDetailsRelatedContent query.
     */
    Observable<EventDetailsRelatedContentQuery.Data> getEventDetailsRelatedContent(String subscriptionOfferId, String socialQuery, int gridSize, int gridColumns);

    /**
     * Runs the DeleteChannelList mutation.
     */
    Observable<Response<DeleteChannelListMutation.Data>> deleteChannelList(String watchListId);

    /**
     * Stores the channel list without telling getChannelList observers.
     */
    void saveChannelList(ChannelList list);

    /**
     * Stores the guest-mode auto-login flag.
     */
    void setGuestModeAutoLogin(boolean enabled);

    /**
     * Runs the CurrentEvent query.
     */
    Observable<CurrentEventQuery.Data> getEventDetails(String gridEventId, String gridType, Date broadcastDateStart, ImageSize size);

    /**
     * Runs the PlayerCatchupEvent mutation once no other playback-session request is running; a
     * newer request supersedes it.
     */
    Observable<Response<PlayerCatchupEventMutation.Data>> playerCatchupEvent(String channelId, ImageSize mobiCoverSize, String index);

    /**
     * Runs the SeriesDetailsEpisodes query.
     */
    Observable<SeriesDetailsEpisodesQuery.Data> getSeriesDetailsEpisodes(String gridType, String gridId, ImageSize size, String socialQuery, String family, Integer div, Integer afterCursor, boolean beforeCursor, int limit);

    /**
     * Runs the MyLibrary query.
     */
    Observable<MyLibraryQuery.Data> getMyLibrary(String id, String cursor, boolean flag);

    /**
     * The event of one channel at the given time (currentEventInfo).
     */
    Observable<CurrentEventResponse> getNowPlaying(String listingType, Date date, ImageSize size, String userLocale);

    /**
     * Runs the ChangeChannelListName mutation.
     */
    Observable<Response<ChangeChannelListNameMutation.Data>> changeChannelListName(String vodId, String networkCallSign);

    /**
     * Runs the Reminder query.
     */
    Observable<Response<ReminderQuery.Data>> getReminder(String broadcastUuid, String watchlistId);

    /**
     * Runs the CreateProfilePincode mutation.
     */
    Observable<Response<CreateProfilePincodeMutation.Data>> createProfilePincode(String broadcastUuid, String watchlistType);

    /**
     * Runs the CastLiveChannelEvents query.
     */
    Observable<Response<CastLiveChannelEventsQuery.Data>> getCastLiveChannelEvents(String recordingId, int ageInSeconds, String mediaType, Date broadcastDateStart);

    /**
     * Runs the homeRows query.
     */
    Observable<HomeRowsQuery.Data> getHomeRows(String dateRange, String socialType);

    /**
     * Runs the AvailableLanguages query.
     */
    Observable<AvailableLanguagesQuery.AvailableLanguagesData> getAvailableLanguages();

    /**
     * Saves a VOD bookmark (SetVodBookmark), locally too when the asset is queued for download.
     */
    void setPlaybackPosition(String vodId, String programType, int resumePointInSeconds, String deviceSerialNumber, String mobileMenu);

    /**
     * Runs the CastEvent query.
     */
    Observable<CastEventQuery.Data> getCastEvent(String id, Date timeStart);

    /**
     * The guest-mode language id.
     */
    String getGuestModeLanguageId();

    /**
     * Runs the SeriesDetailsInfo query.
     */
    Observable<SeriesDetailsInfoQuery.Data> getSeriesDetailsInfo(String objectType, String mobFanartSize);

    /**
     * Runs the ContentFolder query.
     */
    Observable<ContentFolderQuery.Data> getContentFolder(String countryIsoCode, String eventId, String packageId);

    /**
     * Stores the guest-mode tracking flag.
     */
    void setGuestModeTrackingEnabled(boolean mobFanartSize);

    /**
     * Runs the RecommendedChannels query.
     */
    Observable<RecommendedChannelsQuery.RecommendedChannelsData> getRecommendedChannels();

    /**
     * Runs the ChangeProfilePermissions mutation.
     */
    Observable<Response<ChangeProfilePermissionsMutation.Data>> getGroups(String gridType, boolean subscriptionIncluded);

    /**
     * Runs the HorizontalTVGuide query for the stored (or first fetched) channel list.
     */
    Observable<HorizontalTvGuideQuery.Data> getHorizontalTvGuide(String id, GuideTimeSlot query, String landingTemplate);

    /**
     * Runs the MQTTTopics query.
     */
    Observable<Response<MqttTopicsQuery.MqttTopicsData>> getMqttTopics();

    /**
     * Runs the ChangeProfilePreferences mutation.
     */
    Observable<Response<ChangeProfilePreferencesMutation.Data>> getPromotions(String vodId, String deviceSerialNumber);

    /**
     * Runs the RecordingDetails query.
     */
    Observable<RecordingDetailsQuery.Data> getRecordingDetails(String channelId, String recordingId, ImageSize imageSize, boolean hide);

    /**
     * Runs the CreateDevice mutation.
     */
    Observable<Response<CreateDeviceMutation.Data>> createDevice(String vodId, DeviceType vodType, String facet);

    /**
     * Stores the channel list and pushes a non-null one to getChannelList observers.
     */
    void updateChannelList(ChannelList list);

    /**
     * Runs the ReadMessage mutation.
     */
    Observable<ReadMessageMutation.Data> readMessage(String messageId, String messageState);

    /**
     * Pushes the playback-ready flag to the getLoggedInState observers.
     */
    void setAutoplay(boolean readyForPlayback);

    /**
     * Runs the VodSeriesDetailsEpisodes query.
     */
    Observable<VodSeriesDetailsEpisodesQuery.Data> getVodSeriesDetailsEpisodes(String gridType, String gridId, ImageSize size, String socialQuery, String family, Integer div, Integer afterCursor, boolean beforeCursor, int mov_b);

    /**
     * Runs the Search query.
     */
    Observable<SearchQuery.Data> getSearch(String gridType, String availabilityWindowStart, String availabilityWindowEnd, ContentType mediaType);

    /**
     * Runs the ChannelGrid query.
     */
    Observable<ChannelGridQuery.ChannelGridData> getChannelGrid(String watchlist, String socialQuery, String xtraFields, int xtraSize);

    /**
     * Runs the PlayerChannelAndEvents query.
     */
    Observable<PlayerChannelAndEventsQuery.Data> getPlayerChannelAndEvents(String userLocale, Date date, int maxAge, ImageSize size, String family);

    /**
     * Runs the AvailableParentalRatings query.
     */
    Observable<AvailableParentalRatingsQuery.Data> getSubscriptions();

    /**
     * Drops the cached GraphQL data and reduces the stored channel list to its id, name and kind.
     */
    void clearDownloads();

    /**
     * Runs the Channels query.
     */
    Observable<ChannelsQuery.Data> getChannels(String socialType, Boolean onNow, Boolean key, SortMode channelType, int limit);

    /**
     * Runs the InboxMessages query.
     */
    Observable<InboxMessagesQuery.Data> getInboxMessages(String appVersion, String deviceOsVersion, int subscriptionAssetCount);

    /**
     * The stored channel list, or null.
     */
    ChannelList getCachedChannelList();

    /**
     * Runs the changeProfileOnboardingInfo mutation.
     */
    Observable<Response<ChangeProfileOnboardingInfoMutation.Data>> changeProfileOnboardingInfo(boolean parentalSetting);

    /**
     * Runs the CreateNetworkRecording mutation.
     */
    Observable<Response<CreateNetworkRecordingMutation.Data>> createNetworkRecording(String watchlist, String limit);

    /**
     * Emits the current date every given number of seconds.
     */
    Observable<Date> getDateRange(int seconds);

    /**
     * Runs the ChangeDeviceName mutation.
     */
    Observable<Response<ChangeDeviceNameMutation.Data>> changeDeviceName(String typeName, String mobileMenu);

    /**
     * Runs the Messages query.
     */
    Observable<Response<MessagesQuery.Data>> getMessages(String appId, String cursor, int duration);

    /**
     * Runs the PlayerStopPlayback mutation once no other playback-session request is running; a
     * newer request supersedes it.
     */
    Observable<Response<PlayerStopPlaybackMutation.Data>> playerStopPlayback();

    /**
     * Runs the Logout mutation.
     */
    Observable<Response<LogoutMutation.LogoutData>> logout();

    /**
     * Runs the CreatePersonalChannelList mutation.
     */
    Observable<Response<CreatePersonalChannelListMutation.CreatePersonalChannelListData>> createPersonalChannelList(String channelListId, String searchQuery, List<String> initialResourceBundles);

    /**
     * Runs the PlayerLiveChannelUrl mutation once no other playback-session request is running; a
     * newer request supersedes it.
     */
    Observable<Response<PlayerLiveChannelUrlMutation.PlayerLiveChannelUrlData>> playerLiveChannelUrl(String channelId);

    /**
     * Runs the ChannelsBlocked query.
     */
    Observable<ChannelsBlockedQuery.Data> getChannelsBlocked(String listType, Boolean includeHidden, Boolean keepCachedData, String frequency, SortMode socialOdering, int userAge);

    /**
     * Runs the Message query.
     */
    Observable<Response<MessageQuery.MessageData>> getMessage(String userId, String appId);

    /**
     * Runs the SetReminder mutation.
     */
    Observable<Response<SetReminderMutation.Data>> setReminder(String userId);

    /**
     * Runs the PlayerVodAsset mutation once no other playback-session request is running; a newer
     * request supersedes it.
     */
    Observable<Response<PlayVodAssetMutation.Data>> playVodAsset(String vodId, String variantType, String displayLanguage);

    /**
     * Runs the TrendingSearches query.
     */
    Observable<TrendingSearchesQuery.Data> getLicenseStatus();

    /**
     * Stops every playback session (PlayerStopPlayback) once the playback gate is free.
     */
    void stopAllPlaybackSessions();

    /**
     * Whether the language selection was shown.
     */
    boolean hasLanguageSelectionShown();

    /**
     * Records whether the language selection was shown (read back by
     * {@link #hasLanguageSelectionShown()}).
     */
    void setLanguageSelectionShown(boolean shown);

    /**
     * Runs the NotificationMessage query.
     */
    Observable<Response<NotificationMessageQuery.Data>> getNotificationMessage(String contentType, String grid);

    /**
     * Pushes the given ids to the getFavoriteIds observers.
     */
    void deleteFavorites(List<String> favoriteIds);

    /**
     * Runs the DeleteMessage mutation.
     */
    Observable<Response<DeleteMessageMutation.Data>> deleteMessage(String region, String language);

    /**
     * The channel lists of a profile (ChannelLists).
     */
    Observable<List<ChannelList>> getChannelGroups(String userLocale);

    /**
     * The ids pushed through deleteFavorites.
     */
    Observable<List<String>> getFavoriteIds();

    /**
     * Runs the UnreadMessageCount query.
     */
    Observable<Response<UnreadMessageCountQuery.Data>> getUnreadMessageCount(String region);

    /**
     * Runs the ChannelsItemCount query.
     */
    Observable<ChannelsItemCountQuery.Data> getChannelsItemCount(Boolean keepCachedData, Boolean includeHidden);

    /**
     * Runs the PlayerRecording mutation once no other playback-session request is running; a newer
     * request supersedes it.
     */
    Observable<Response<PlayRecordingMutation.Data>> playRecording(String recordingId, ImageSize mobiCoverSize, String index);

    /**
     * Runs the DeleteEpisodesOfNetworkSeriesRecording mutation.
     */
    Observable<Response<DeleteEpisodesMutation.Data>> deleteEpisodes(String eventId, String entityType);

    /**
     * The language id chosen during onboarding.
     */
    String getOnboardingLanguageId();

    /**
     * The channel lists pushed through updateChannelList.
     */
    Observable<ChannelList> getChannelList();

    /**
     * Runs the PlayerPayPerViewEvent mutation once no other playback-session request is running; a
     * newer request supersedes it.
     */
    Observable<Response<PlayerPayPerViewEventMutation.Data>> playerPayPerViewEvent(String eventId);

    /**
     * Runs the VodSeriesDetailsInfo query.
     */
    Observable<VodSeriesDetailsQuery.Data> getVodSeriesDetails(String gridType, String gridId);

    /**
     * Whether the guest-mode terms and conditions were accepted.
     */
    boolean isGuestModeTcAccepted();

    /**
     * Runs the ChangeProfilePreferences mutation.
     */
    Observable<Response<ChangeProfilePreferencesMutation.Data>> changeProfilePreferences(String vodId, String seasonNumber, String deviceSerialNumber, String adLanguage, String episodeNumber);

    /**
     * Emits the current date each time the minute changes.
     */
    Observable<Date> getServerTime();

    /**
     * Stores the guest-mode language id.
     */
    void setGuestModeLanguageId(String userId);

    /**
     * Runs the ChangeHouseholdCommunity mutation.
     */
    Observable<Response<ChangeHouseholdCommunityMutation.Data>> changeHouseholdCommunity(String id);

    /**
     * Whether onboarding was completed.
     */
    boolean isOnboardingCompleted();

    /**
     * Runs the vodRootCatalogue query.
     */
    Observable<VodRootCatalogueQuery.Data> getVodRootCatalogue(String id, String type);

    /**
     * Marks onboarding as completed.
     */
    void completeOnboarding();

    /**
     * Runs the CreateNetworkSeriesRecording mutation.
     */
    Observable<Response<CreateNetworkSeriesRecordingMutation.Data>> createNetworkSeriesRecording(String eventId, String channelId);

    /**
     * Runs the ChangeProfilePermissions mutation.
     */
    Observable<Response<ChangeProfilePermissionsMutation.Data>> changeProfilePermissions(String profileId, boolean enabled);

    /**
     * Runs the ChangeHouseholdPreference mutation.
     */
    Observable<Response<ChangeHouseholdPreferenceMutation.Data>> changeHouseholdPreference(boolean enabled);

    /**
     * Runs the changeHouseholdOnboardingInfo mutation.
     */
    Observable<Response<ChangeHouseholdOnboardingInfoMutation.Data>> changeHouseholdOnboardingInfo(boolean first, boolean second, boolean third, boolean fourth);

    /**
     * Runs the BasicHouseholdDevices query.
     */
    Observable<Response<BasicHouseholdDevicesQuery.Data>> getBasicHouseholdDevices();

    /**
     * The app config: the stored one when its version matches the ApplicationConfiguration query,
     * else downloaded; the stored one on failure.
     */
    Single<AppConfig> getAppConfig(boolean startUp);

    /**
     * Runs the ChangeProfilePermissions mutation.
     */
    Observable<Response<ChangeProfilePermissionsMutation.Data>> getSeriesList(String objectType, String socialFilter);

    /**
     * Runs the myLibraryHeader query.
     */
    Observable<MyLibraryHeaderQuery.Data> getMyLibraryHeader(String contentType, boolean showLabels, ImageSize mobThumbSize);

    /**
     * Moves a channel list to another position (MoveChannelList) and returns the lists.
     */
    Observable<List<ChannelList>> moveChannelList(String userLocale, int maxAge);

    /**
     * Runs the CancelNetworkSeriesRecording mutation.
     */
    Observable<Response<CancelNetworkSeriesRecordingMutation.Data>> cancelNetworkSeriesRecording(String contentType, String showLabels);

    /**
     * The streaming session id kept by setStreamingSessionId, or null.
     */
    String getStreamingSessionId();

    /**
     * The date the guest-mode privacy step was completed.
     */
    Date getGuestModePrivacyStepCompleted();

    /**
     * Reloads the signed-in user with household and profiles (User).
     */
    Observable<Response<UserQuery.Data>> getUser();

    /**
     * Runs the ChannelListWithCursors query for the stored (or first fetched) channel list.
     */
    Observable<ChannelListWithCursorsQuery.Data> getChannelListWithCursors(String userLocale, ImageSize imageSize, ListOrder type, String recordingStatus, int deviceId);

    /**
     * Whether the start-up welcome screen was shown.
     */
    boolean isStartUpWelcomeShown();

    /**
     * Saves an event bookmark (SetEventBookmark); fire and forget.
     */
    void setEventBookmark(String mobBackgroundVariantUrlFw, String activeEntitlementsOnly, int targetLoudness, String eventId, String label);

    /**
     * The playback-ready flags pushed through setAutoplay.
     */
    Observable<Boolean> getLoggedInState();

    /**
     * Runs the DeleteProfilePincode mutation.
     */
    Observable<Response<DeleteProfilePincodeMutation.Data>> deleteProfilePincode(String eventId, String bucketName);

    /**
     * Runs the DeleteNetworkRecording mutation.
     */
    Observable<Response<DeleteNetworkRecordingMutation.Data>> deleteNetworkRecording(String eventId, String bucketName);

    /**
     * Runs the ChangeProfilePreferences mutation.
     */
    Observable<Response<ChangeProfilePreferencesMutation.Data>> getBackdrops(String listingType, String avail);

    /**
     * Runs the ResetProfilePreferences mutation.
     */
    Observable<Response<ResetProfilePreferencesMutation.Data>> resetProfilePreferences(String lang);

    /**
     * Stores whether the now line is enabled.
     */
    void setNowLineEnabled(boolean enabled);

    /**
     * Runs the ContentFolderList query.
     */
    Observable<ContentFolderListQuery.Data> getContentFolderList(String countryIsoCode, String eventId, String packageId);

    /**
     * Whether guest-mode tracking is enabled.
     */
    boolean isGuestModeTrackingEnabled();

    /**
     * Runs the FavouriteItem mutation.
     */
    Observable<Response<FavouriteItemMutation.Data>> favouriteItem(String entitledPackages, String packageQuery, ItemKind searchLabel);

    /**
     * Asks the server whether a PIN is right for a profile in any of the given scopes
     * (CheckPinCode).
     */
    Observable<CheckPinCodeQuery.Data> getCheckPinCode(String profileId, String pincode, List<ProfileScope> pincodeKinds);

    /**
     * Whether the quick start guide was viewed.
     */
    boolean hasViewedQuickStartGuide();

    /**
     * Whether this device belongs to another household: the stored session's household does not
     * list it.
     */
    boolean isForeignDevice();

    /**
     * Clears the cached GraphQL data before a language change; same as clearDownloads.
     */
    default void clearPlaybackCache() {
        clearDownloads();
    }

    /**
     * Reloads the signed-in user after a save; same as getUser.
     */
    default Observable<Response<UserQuery.Data>> fetchUserData() {
        return getUser();
    }

    /**
     * The parental ratings a profile can choose from; same as getSubscriptions.
     */
    default Observable<AvailableParentalRatingsQuery.Data> getAvailableParentalRatings() {
        return getSubscriptions();
    }

    /**
     * Records a whole series for a profile; same as createNetworkSeriesRecording.
     */
    default Observable<Response<CreateNetworkSeriesRecordingMutation.Data>> getChannelSchedule(String profileId, String eventId) {
        return createNetworkSeriesRecording(profileId, eventId);
    }

    /**
     * The event of a channel at the given time (CurrentEvent); same as getEventDetails.
     */
    default Observable<CurrentEventQuery.Data> getCurrentEvent(String channelId, String profileId, Date time, ImageSize backgroundSize) {
        return getEventDetails(channelId, profileId, time, backgroundSize);
    }

    /**
     * Saves which household onboarding steps are completed; same as changeHouseholdOnboardingInfo.
     */
    default Observable<Response<ChangeHouseholdOnboardingInfoMutation.Data>> getEpgFilters(boolean masterPincodeStepCompleted, boolean communityStepCompleted, boolean privacyStepCompleted, boolean replayStepCompleted) {
        return changeHouseholdOnboardingInfo(masterPincodeStepCompleted, communityStepCompleted, privacyStepCompleted, replayStepCompleted);
    }

    /**
     * Saves the household's tracking consent; same as changeHouseholdPreference.
     */
    default Observable<Response<ChangeHouseholdPreferenceMutation.Data>> getFavoriteChannels(boolean trackViewingBehaviour) {
        return changeHouseholdPreference(trackViewingBehaviour);
    }

    /**
     * The root VOD catalogue; same as getVodRootCatalogue.
     */
    default Observable<VodRootCatalogueQuery.Data> getMetadata(String profileId, String after) {
        return getVodRootCatalogue(profileId, after);
    }

    /**
     * Saves whether a profile sees blocked channels; same as changeProfilePermissions.
     */
    default Observable<Response<ChangeProfilePermissionsMutation.Data>> getPlayHistory(String profileId, boolean displayBlockedChannels) {
        return changeProfilePermissions(profileId, displayBlockedChannels);
    }

    /**
     * Sets the household's community; same as changeHouseholdCommunity.
     */
    default Observable<Response<ChangeHouseholdCommunityMutation.Data>> getSectionItems(String communityId) {
        return changeHouseholdCommunity(communityId);
    }

    /**
     * The streaming session id; same as getStreamingSessionId.
     */
    default String getSessionId() {
        return getStreamingSessionId();
    }

    /**
     * The household's devices; same as getBasicHouseholdDevices.
     */
    default Observable<Response<BasicHouseholdDevicesQuery.Data>> getTopPicks() {
        return getBasicHouseholdDevices();
    }

    /**
     * Requests a trailer stream URL; same as getNotifications.
     */
    default Observable<Response<PlayTrailerMutation.Data>> playTrailer(String trailerId, String profileId) {
        return getNotifications(trailerId, profileId);
    }

    /**
     * Saves the audio and subtitle language chosen for a channel; same as setChannelPreferences.
     */
    default void saveTrackPreferences(String channelId, String profileId, String audioLanguage, String subtitleLanguage) {
        setChannelPreferences(channelId, profileId, audioLanguage, subtitleLanguage);
    }

    /**
     * Saves a catch-up bookmark; same as setEventBookmark.
     */
    default void setCatchupBookmark(String profileId, String eventId, int position, String audioLanguage, String subtitleLanguage) {
        setEventBookmark(profileId, eventId, position, audioLanguage, subtitleLanguage);
    }

    /**
     * Saves a network recording bookmark; same as setNetworkRecordingBookmark.
     */
    default void setNpvrBookmark(String profileId, String recordingId, int position, String audioLanguage, String subtitleLanguage) {
        setNetworkRecordingBookmark(profileId, recordingId, position, audioLanguage, subtitleLanguage);
    }

    /**
     * Saves a VOD bookmark; same as setPlaybackPosition.
     */
    default void setVodBookmark(String profileId, String vodAssetId, int position, String audioLanguage, String subtitleLanguage) {
        setPlaybackPosition(profileId, vodAssetId, position, audioLanguage, subtitleLanguage);
    }

    /**
     * Sets a profile's parental rating; same as getSeriesList.
     */
    default Observable<Response<ChangeProfilePermissionsMutation.Data>> setParentalRating(String profileId, String parentalRatingId) {
        return getSeriesList(profileId, parentalRatingId);
    }

    /**
     * Keeps the streaming session id; same as setStreamingSessionId.
     */
    default void setSessionId(String sessionId) {
        setStreamingSessionId(sessionId);
    }

    /**
     * Stops the current playback session; same as playerStopPlayback.
     */
    default Observable<Response<PlayerStopPlaybackMutation.Data>> stopSession() {
        return playerStopPlayback();
    }

    /**
     * One notification message; same as getNotificationMessage.
     */
    default Observable<Response<NotificationMessageQuery.Data>> getRegions(String profileId, String messageId) {
        return getNotificationMessage(profileId, messageId);
    }

    /**
     * A content folder page for the search screen; same as getContentFolder.
     */
    default Observable<ContentFolderQuery.Data> getSearchSuggestions(String folderId, String profileId, String after) {
        return getContentFolder(folderId, profileId, after);
    }

    /**
     * Searches the catalogue; same as getSearch.
     */
    default Observable<SearchQuery.Data> search(String profileId, String keyword, String after, ContentType contentType) {
        return getSearch(profileId, keyword, after, contentType);
    }

    /**
     * The trending search terms; same as getLicenseStatus.
     */
    default Observable<TrendingSearchesQuery.Data> getTrendingSearches() {
        return getLicenseStatus();
    }

    /**
     * The profile's library; same as getMyLibrary.
     */
    default Observable<MyLibraryQuery.Data> getPinStatus(String profileId, String after, boolean onlyDisplayAdultContent) {
        return getMyLibrary(profileId, after, onlyDisplayAdultContent);
    }

    /**
     * The episodes of a series; same as getSeriesDetailsEpisodes.
     */
    default Observable<SeriesDetailsEpisodesQuery.Data> getSeriesEpisodes(String seriesId, String profileId, ImageSize imageSize, String beforeCursor, String afterCursor, Integer firstItems, Integer lastItems, boolean includeCursor, int shortDescriptionMaxLength) {
        return getSeriesDetailsEpisodes(seriesId, profileId, imageSize, beforeCursor, afterCursor, firstItems, lastItems, includeCursor, shortDescriptionMaxLength);
    }

    /**
     * Requests a VOD asset stream URL; same as playVodAsset.
     */
    default Observable<Response<PlayVodAssetMutation.Data>> getPlayoutInfo(String vodAssetId, String entitlementId, String profileId) {
        return playVodAsset(vodAssetId, entitlementId, profileId);
    }

    /**
     * The app config; same as getAppConfig.
     */
    default Single<AppConfig> loadAppConfig(boolean startUp) {
        return getAppConfig(startUp);
    }
}
