package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.GuideTimeSlot;

import com.apollographql.apollo.api.Response;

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
import app.type.ChannelEnabledInput;
import app.type.ContentType;
import app.type.DeviceType;
import app.type.ItemKind;
import app.type.ListOrder;
import app.type.ProfileScope;
import app.type.SortMode;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * The calls the repository makes to the backend: each one runs one GraphQL operation (its return
 * type names it), except fetchAppConfig, which downloads the app config, and clearSession. Calls
 * returning a Response hand the GraphQL errors to the caller; the others emit the data alone.
 */
public interface RemoteDataSource {

    /**
     * Drops the cached GraphQL data, so later queries go back to the server.
     */
    void clearSession();

    /**
     * Cancels the reminder of one event.
     */
    Observable<Response<CancelReminderMutation.CancelReminderData>> cancelReminder(String eventId);

    /**
     * The details of one VOD asset, with its background at the given size.
     */
    Observable<VodAssetDetailsQuery.Data> getVodAssetDetails(String vodAssetId, ImageSize backgroundSize, int shortDescriptionMaxLength, String profileId);

    /**
     * One page of the channels, blocked ones included, for managing which are blocked.
     */
    Observable<BlockedChannelsQuery.Data> getBlockedChannels(String profileId, String after, int first);

    /**
     * Blocks one channel for a profile.
     */
    Observable<Response<BlockChannelMutation.Data>> blockChannel(String channelId, String profileId);

    /**
     * The home screen header, with its backgrounds at the given size.
     */
    Observable<HomeHeaderQuery.Data> getHomeHeader(String profileId, ImageSize backgroundSize);

    /**
     * Sets the household's master PIN.
     */
    Observable<Response<ChangeMasterPincodeMutation.Data>> changeMasterPincode(String masterPincode);

    /**
     * Cancels the season of a series recording that the event belongs to.
     */
    Observable<Response<CancelSeasonOfNetworkSeriesRecordingMutation.Data>> cancelSeasonOfNetworkSeriesRecording(String profileId, String eventId);

    /**
     * The content related to one VOD asset.
     */
    Observable<VodAssetDetailsRelatedContentQuery.Data> getVodAssetDetailsRelatedContent(String vodAssetId, String profileId);

    /**
     * One page of the channel ids of a channel list.
     */
    Observable<ChannelListChannelIdsQuery.Data> getChannelListChannelIds(String channelListId, String after);

    /**
     * A VOD asset as the Cast receiver shows it.
     */
    Observable<Response<CastVodAssetQuery.Data>> getCastVodAsset(String vodAssetId);

    /**
     * The content related to one recording: up to firstFolders folders of up to firstItems items.
     */
    Observable<RecordingDetailsRelatedContentQuery.Data> getRecordingDetailsRelatedContent(String recordingId, String profileId, int firstFolders, int firstItems);

    /**
     * Changes a profile's PIN.
     */
    Observable<Response<ChangeProfilePinCodeMutation.ChangeProfilePinCodeData>> changeProfilePinCode(String profileId, String currentPincode, String newPincode);

    /**
     * A recording as the Cast receiver shows it.
     */
    Observable<Response<CastRecordingQuery.Data>> getCastRecording(String recordingId, String profileId);

    /**
     * Switches this device's preview mode on or off.
     */
    Observable<Response<ChangeDevicePreviewMutation.ChangeDevicePreviewModeData>> changeDevicePreview(boolean enabled);

    /**
     * The reminders of a profile.
     */
    Observable<Response<RemindersQuery.RemindersData>> getReminders(String profileId);

    /**
     * Removes an item from a profile's favourites.
     */
    Observable<Response<UnfavouriteItemMutation.Data>> unfavouriteItem(String profileId, String itemId, ItemKind itemKind);

    /**
     * Sets the household's language.
     */
    Observable<Response<ChangeLanguageMutation.Data>> changeLanguage(String languageId);

    /**
     * Saves the audio and subtitle language a profile chose for one channel.
     */
    Observable<Response<ChangeChannelPreferencesMutation.Data>> changeChannelPreferences(String channelId, String profileId, String audioLanguage, String subtitleLanguage);

    /**
     * One page of the channels of a channel list with the event running at the given time.
     */
    Observable<PlayerChannelsCurrentEventsQuery.Data> getCurrentEvents(Date time, String channelListId, ImageSize channelLogoSize, ListOrder channelLogoFlavour, ImageSize eventImageSize, String profileId, String afterCursor, int firstCount);

    /**
     * Replaces the channels of a channel list.
     */
    Observable<Response<SetChannelListChannelsMutation.SetChannelListChannelsData>> setChannelListChannels(String channelListId, List<String> channelIds);

    /**
     * Records that the household agreed to the terms and conditions.
     */
    Observable<Response<ChangeHouseholdPreferenceMutation.Data>> getHomeSections();

    /**
     * The communities a household can choose from.
     */
    Observable<AvailableCommunitiesQuery.AvailableCommunitiesData> getAvailableCommunities();

    /**
     * Unblocks one channel for a profile.
     */
    Observable<Response<UnblockChannelMutation.Data>> unblockChannel(String channelId, String profileId);

    /**
     * Removes a device from the household.
     */
    Observable<Response<DeleteDeviceMutation.DeleteDeviceData>> deleteDevice(String deviceId);

    /**
     * Saves how far a profile watched a network recording.
     */
    Observable<Response<SetRecordingBookmarkMutation.Data>> setRecordingBookmark(String profileId, String recordingId, int position, String audioLanguage, String subtitleLanguage);

    /**
     * Confirms the replay permission of each given channel for the household.
     */
    Observable<Response<SetHouseholdConfirmedReplayPermissionsMutation.Data>> setHouseholdConfirmedReplayPermissions(List<ChannelEnabledInput> channels);

    /**
     * The guide of one channel from the given time, one event block per configured channel guide
     * time slot.
     */
    Observable<ChannelGuideQuery.Data> getChannelGuide(String channelId, Date timeStartSlot, String profileId);

    /**
     * The details of one event. The query has no variable for the flag, so it is not sent.
     */
    Observable<EventDetailsQuery.Data> getLiveStream(String eventId, String profileId, ImageSize backgroundSize, boolean hdEnabled);

    /**
     * Enables or disables one enablement policy of a device.
     */
    Observable<Response<ChangeDeviceEnablementPolicyMutation.Data>> changeDeviceEnablementPolicy(String deviceId, String deviceEnablementPolicyId, boolean enabled);

    /**
     * One page of the vertical guide of a channel list from the given time, one event block per
     * configured vertical guide time slot.
     */
    Observable<VerticalTVGuideQuery.Data> getVerticalTVGuide(Date timeStartSlot, String channelListId, String afterCursor, int firstChannels, String profileId);

    /**
     * The content related to one event: up to firstFolders folders of up to firstItems items.
     */
    Observable<EventDetailsRelatedContentQuery.Data> getEventDetailsRelatedContent(String eventId, String profileId, int firstFolders, int firstItems);

    /**
     * Deletes a personal channel list.
     */
    Observable<Response<DeleteChannelListMutation.Data>> deleteChannelList(String channelListId);

    /**
     * The event of a channel at the given time, with the channel background at the given size.
     */
    Observable<CurrentEventQuery.Data> getEventDetails(String channelId, String profileId, Date time, ImageSize backgroundSize);

    /**
     * A page of the episodes of a series, before or after a cursor.
     */
    Observable<SeriesDetailsEpisodesQuery.Data> getSeriesDetailsEpisodes(String seriesId, String profileId, ImageSize backgroundSize, String beforeCursor, String afterCursor, Integer firstItems, Integer lastItems, boolean includeCursor, int shortDescriptionMaxLength);

    /**
     * A page of a profile's library.
     */
    Observable<MyLibraryQuery.Data> getMyLibrary(String profileId, String after, boolean onlyDisplayAdultContent);

    /**
     * The event of a channel at the given time, with its thumbnail at the given size.
     */
    Observable<CurrentEventInfoQuery.Data> getCurrentEventInfo(String channelId, Date time, ImageSize thumbnailSize, String profileId);

    /**
     * Renames a personal channel list.
     */
    Observable<Response<ChangeChannelListNameMutation.Data>> changeChannelListName(String name, String channelListId);

    /**
     * One reminder of a profile.
     */
    Observable<Response<ReminderQuery.Data>> getReminder(String reminderId, String profileId);

    /**
     * Gives a profile a PIN.
     */
    Observable<Response<CreateProfilePincodeMutation.Data>> createProfilePincode(String profileId, String pincode);

    /**
     * A channel and its events in the given number of seconds from the given time, for the Cast
     * receiver.
     */
    Observable<Response<CastLiveChannelEventsQuery.Data>> getCastLiveChannelEvents(String channelId, int duration, String profileId, Date time);

    /**
     * A page of the home screen rows.
     */
    Observable<HomeRowsQuery.Data> getHomeRows(String profileId, String after);

    /**
     * The languages the household can choose from.
     */
    Observable<AvailableLanguagesQuery.AvailableLanguagesData> getAvailableLanguages();

    /**
     * Saves how far a profile watched a VOD asset.
     */
    Observable<Response<SetVodBookmarkMutation.Data>> setPlaybackPosition(String profileId, String vodAssetId, int position, String audioLanguage, String subtitleLanguage);

    /**
     * The events of a channel from the given time, for the Cast receiver.
     */
    Observable<CastEventQuery.Data> getCastEvent(String channelId, Date startTime);

    /**
     * The details of one series.
     */
    Observable<SeriesDetailsInfoQuery.Data> getSeriesDetailsInfo(String seriesId, String profileId);

    /**
     * A page of the items of one content folder.
     */
    Observable<ContentFolderQuery.Data> getContentFolder(String folderId, String profileId, String after);

    /**
     * The channel list a profile starts with.
     */
    Observable<InitialChannelListsQuery.Data> getInitialChannelLists(String profileId);

    /**
     * The channels recommended for replay.
     */
    Observable<RecommendedChannelsQuery.RecommendedChannelsData> getRecommendedChannels();

    /**
     * Saves whether a profile's content is masked.
     */
    Observable<Response<ChangeProfilePermissionsMutation.Data>> getGroups(String profileId, boolean maskContent);

    /**
     * The MQTT topics this user listens to.
     */
    Observable<Response<MqttTopicsQuery.MqttTopicsData>> getMqttTopics();

    /**
     * The details of one recording. The query has no variable for the flag, so it is not sent.
     */
    Observable<RecordingDetailsQuery.Data> getRecordingDetails(String recordingId, String profileId, ImageSize backgroundSize, boolean keepLoading);

    /**
     * Registers this device with the household.
     */
    Observable<Response<CreateDeviceMutation.Data>> createDevice(String deviceId, DeviceType deviceType, String name);

    /**
     * Marks a message as read.
     */
    Observable<ReadMessageMutation.Data> readMessage(String profileId, String messageId);

    /**
     * A page of the episodes of a VOD series, before or after a cursor.
     */
    Observable<VodSeriesDetailsEpisodesQuery.Data> getVodSeriesDetailsEpisodes(String seriesId, String profileId, ImageSize backgroundSize, String beforeCursor, String afterCursor, Integer firstItems, Integer lastItems, boolean includeCursor, int shortDescriptionMaxLength);

    /**
     * A page of search results for a keyword, ordered for the given content type.
     */
    Observable<SearchQuery.Data> getSearch(String profileId, String keyword, String after, ContentType contentType);

    /**
     * A page of the channels of a channel list for the channel grid; a forced refresh skips the
     * cache.
     */
    Observable<ChannelGridQuery.ChannelGridData> getChannelGrid(String channelListId, String profileId, boolean forceRefresh, String afterCursor, int firstCount);

    /**
     * A channel and its events in the given number of seconds from the given time, for the player.
     */
    Observable<PlayerChannelAndEventsQuery.Data> getPlayerChannelAndEvents(String channelId, Date startTime, int duration, ImageSize eventBackgroundSize, String profileId);

    /**
     * The parental ratings a profile can choose from.
     */
    Observable<AvailableParentalRatingsQuery.Data> getSubscriptions();

    /**
     * A page of all channels, filtered by whether the household confirmed their replay permission
     * and whether replay is enabled, in the given order.
     */
    Observable<ChannelsQuery.Data> getChannels(String after, Boolean householdConfirmedReplayPermissionsSet, Boolean replayEnabled, SortMode sortMode, int first);

    /**
     * A page of a profile's inbox.
     */
    Observable<InboxMessagesQuery.Data> getInboxMessages(String profileId, String after, int first);

    /**
     * Records whether the current profile completed the age rating step of onboarding.
     */
    Observable<Response<ChangeProfileOnboardingInfoMutation.Data>> changeProfileOnboardingInfo(boolean ageRatingStepCompleted);

    /**
     * Asks for the stream of a network recording, replacing the given session.
     */
    Observable<Response<PlayRecordingMutation.Data>> getPlayerRecordingUrl(String recordingId, ImageSize eventBackgroundSize, String profileId, String replaceSessionId, String streamingNetworkIpAddress);

    /**
     * Asks for the stream that restarts an event from its beginning, replacing the given session.
     */
    Observable<Response<EventRecordingFragment.Data>> getPlayerRestartUrl(String eventId, ImageSize eventBackgroundSize, String profileId, String replaceSessionId, String streamingNetworkIpAddress);

    /**
     * Asks for the stream of a VOD asset under one of its entitlements, replacing the given
     * session.
     */
    Observable<Response<PlayVodAssetMutation.Data>> getPlayerVodAssetPlaybackUrl(String vodAssetId, String vodAssetEntitlementId, String profileId, String replaceSessionId, String streamingNetworkIpAddress);

    /**
     * Asks for the stream of a trailer, replacing the given session.
     */
    Observable<Response<PlayTrailerMutation.Data>> getPlayerTrailerUrlOnly(String trailerId, String profileId, String replaceSessionId, String streamingNetworkIpAddress);

    /**
     * Records one event for a profile.
     */
    Observable<Response<CreateNetworkRecordingMutation.Data>> createNetworkRecording(String profileId, String eventId);

    /**
     * Renames a device.
     */
    Observable<Response<ChangeDeviceNameMutation.Data>> changeDeviceName(String deviceId, String name);

    /**
     * A page of a profile's messages.
     */
    Observable<Response<MessagesQuery.Data>> getMessages(String profileId, String after, int first);

    /**
     * Signs this device out.
     */
    Observable<Response<LogoutMutation.LogoutData>> logout();

    /**
     * Creates a personal channel list with the given channels.
     */
    Observable<Response<CreatePersonalChannelListMutation.CreatePersonalChannelListData>> createPersonalChannelList(String profileId, String name, List<String> channelIds);

    /**
     * A page of all channels, blocked ones included, in alphabetical order. The query fixes its
     * filter and order, so the two flags and the sort mode are not sent.
     */
    Observable<ChannelsBlockedQuery.Data> getChannelsBlocked(String after, Boolean householdConfirmedReplayPermissionsSet, Boolean replayEnabled, String profileId, SortMode sortMode, int first);

    /**
     * One message of a profile.
     */
    Observable<Response<MessageQuery.MessageData>> getMessage(String profileId, String messageId);

    /**
     * Asks for the live stream of a channel, replacing the given session.
     */
    Observable<Response<PlayerLiveChannelUrlMutation.PlayerLiveChannelUrlData>> getPlayerLiveChannelUrlOnly(String channelId, String replaceSessionId, String streamingNetworkIpAddress);

    /**
     * Sets a reminder for one event.
     */
    Observable<Response<SetReminderMutation.Data>> setReminder(String eventId);

    /**
     * The trending search terms.
     */
    Observable<TrendingSearchesQuery.Data> getLicenseStatus();

    /**
     * Stops a playback session; an empty id stops every session of this device.
     */
    Observable<Response<PlayerStopPlaybackMutation.Data>> stopPlaybackSession(String sessionId);

    /**
     * One notification message of a profile.
     */
    Observable<Response<NotificationMessageQuery.Data>> getNotificationMessage(String profileId, String messageId);

    /**
     * Deletes a message.
     */
    Observable<Response<DeleteMessageMutation.Data>> deleteMessage(String profileId, String messageId);

    /**
     * The channel lists of a profile.
     */
    Observable<ChannelListsQuery.Data> getChannelLists(String profileId);

    /**
     * How many unread messages a profile has.
     */
    Observable<Response<UnreadMessageCountQuery.Data>> getUnreadMessageCount(String profileId);

    /**
     * How many channels match whether the household confirmed their replay permission and whether
     * replay is enabled.
     */
    Observable<ChannelsItemCountQuery.Data> getChannelsItemCount(Boolean householdConfirmedReplayPermissionsSet, Boolean replayEnabled);

    /**
     * The horizontal guide of a channel list for one time slot: its channels and their events in
     * the slot.
     */
    Observable<HorizontalTvGuideQuery.Data> getHorizontalTvGuide(String channelListId, String profileId, GuideTimeSlot timeSlot, String after);

    /**
     * Asks for the catch-up stream of a past event, replacing the given session.
     */
    Observable<Response<PlayerCatchupEventMutation.Data>> playerCatchupEvent(String eventId, ImageSize eventBackgroundSize, String profileId, String replaceSessionId, String streamingNetworkIpAddress);

    /**
     * Deletes the recorded episodes of the series recording that the event belongs to.
     */
    Observable<Response<DeleteEpisodesMutation.Data>> deleteEpisodes(String profileId, String eventId);

    /**
     * Asks for the stream of a live channel paused at the given time, replacing the given session.
     */
    Observable<Response<ParentalRatingChecker.Data>> getPlayerNetworkPauseLiveUrl(String channelId, String eventId, Date pausedAt, ImageSize eventBackgroundSize, String profileId, String replaceSessionId, String streamingNetworkIpAddress);

    /**
     * Asks for the stream of a pay-per-view event, replacing the given session.
     */
    Observable<Response<PlayerPayPerViewEventMutation.PlayerPayPerViewEventData>> getPlayerPayPerViewUrl(String eventId, String replaceSessionId, String streamingNetworkIpAddress);

    /**
     * The details of one VOD series.
     */
    Observable<VodSeriesDetailsQuery.Data> getVodSeriesDetails(String seriesId, String profileId);

    /**
     * Sets the first and second audio and subtitle language of a profile; null leaves one as it
     * is.
     */
    Observable<Response<ChangeProfilePreferencesMutation.Data>> changeProfilePreferences(String profileId, String firstAudioLanguage, String secondAudioLanguage, String firstSubtitleLanguage, String secondSubtitleLanguage);

    /**
     * Sets the household's community.
     */
    Observable<Response<ChangeHouseholdCommunityMutation.Data>> changeHouseholdCommunity(String communityId);

    /**
     * The root VOD catalogue.
     */
    Observable<VodRootCatalogueQuery.Data> getVodRootCatalogue(String profileId, String after);

    /**
     * Records the whole series an event belongs to for a profile.
     */
    Observable<Response<CreateNetworkSeriesRecordingMutation.Data>> createNetworkSeriesRecording(String profileId, String eventId);

    /**
     * Saves whether a profile sees blocked channels.
     */
    Observable<Response<ChangeProfilePermissionsMutation.Data>> changeProfilePermissions(String profileId, boolean displayBlockedChannels);

    /**
     * Saves whether the household's viewing behaviour may be tracked.
     */
    Observable<Response<ChangeHouseholdPreferenceMutation.Data>> changeHouseholdPreference(boolean trackViewingBehaviour);

    /**
     * Saves which household onboarding steps are completed.
     */
    Observable<Response<ChangeHouseholdOnboardingInfoMutation.Data>> changeHouseholdOnboardingInfo(boolean masterPincodeStepCompleted, boolean communityStepCompleted, boolean privacyStepCompleted, boolean replayStepCompleted);

    /**
     * The signed-in user's household and its devices.
     */
    Observable<Response<BasicHouseholdDevicesQuery.Data>> getBasicHouseholdDevices();

    /**
     * Where the app config of the given app version is and which version it has.
     */
    Observable<ApplicationConfigurationQuery.ApplicationConfigurationData> getApplicationConfiguration(String appVersion);

    /**
     * Sets a profile's parental rating.
     */
    Observable<Response<ChangeProfilePermissionsMutation.Data>> getSeriesList(String profileId, String parentalRatingId);

    /**
     * The library header of a profile, with its backgrounds at the given size.
     */
    Observable<MyLibraryHeaderQuery.Data> getMyLibraryHeader(String profileId, boolean onlyDisplayAdultContent, ImageSize backgroundSize);

    /**
     * Moves a channel list to another position among a profile's lists.
     */
    Observable<MoveChannelListMutation.Data> moveChannelList(String channelListId, int position);

    /**
     * Cancels the series recording that the event belongs to.
     */
    Observable<Response<CancelNetworkSeriesRecordingMutation.Data>> cancelNetworkSeriesRecording(String profileId, String eventId);

    /**
     * The signed-in user with household and profiles.
     */
    Observable<Response<UserQuery.Data>> getUser();

    /**
     * A page of the channels of a channel list, each with its logo at the given size.
     */
    Observable<ChannelListWithCursorsQuery.Data> getChannelListWithCursors(String channelListId, ImageSize channelLogoSize, ListOrder channelLogoFlavour, String profileId, String afterCursor, int firstCount);

    /**
     * Saves how far a profile watched an event.
     */
    Observable<Response<SetEventBookmarkMutation.SetEventBookmarkData>> setEventBookmark(String profileId, String eventId, int position, String audioLanguage, String subtitleLanguage);

    /**
     * Removes a profile's PIN.
     */
    Observable<Response<DeleteProfilePincodeMutation.Data>> deleteProfilePincode(String profileId, String currentPincode);

    /**
     * Deletes a network recording of a profile.
     */
    Observable<Response<DeleteNetworkRecordingMutation.Data>> deleteNetworkRecording(String profileId, String recordingId);

    /**
     * Resets a profile's preferences, its per-channel audio and subtitle choices included. The
     * cached data is dropped when the reset is asked for.
     */
    Observable<Response<ResetProfilePreferencesMutation.Data>> resetProfilePreferences(String profileId);

    /**
     * A page of the folders of one content folder list.
     */
    Observable<ContentFolderListQuery.Data> getContentFolderList(String folderListId, String profileId, String after);

    /**
     * Adds an item to a profile's favourites.
     */
    Observable<Response<FavouriteItemMutation.Data>> favouriteItem(String profileId, String itemId, ItemKind itemKind);

    /**
     * Whether a PIN is right for a profile in any of the given scopes.
     */
    Observable<CheckPinCodeQuery.Data> getCheckPinCode(String profileId, String pincode, List<ProfileScope> pincodeKinds);

    /**
     * Downloads the app config from the given URL.
     */
    Single<AppConfig> fetchAppConfig(String applicationEnvironmentSettingsUrl);
}
