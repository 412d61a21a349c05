package com.lormeno.nexx4.android.mobile.data;

import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.GuideTimeSlot;

import d.d.a.h.j_2;
import app.graphql.generated.operations.BookmarkOperation;
import app.graphql.generated.operations.CatchupOperation;
import app.graphql.generated.operations.ChannelActionOperation;
import app.graphql.generated.operations.ChannelDetailsOperation;
import app.graphql.generated.operations.ChannelEpgOperation;
import app.graphql.generated.operations.ChannelEventOperation;
import app.graphql.generated.operations.ChannelGridOperation;
import app.graphql.generated.operations.ChannelListChannelsOperation;
import app.graphql.generated.operations.ChannelListsOperation;
import app.graphql.generated.operations.ChannelRangeOperation;
import app.graphql.generated.operations.ChannelScheduleOperation;
import app.graphql.generated.operations.DayScheduleOperation;
import app.graphql.generated.operations.DeviceOperation;
import app.graphql.generated.operations.EpisodesOperation;
import app.graphql.generated.operations.EventDetailsOperation;
import app.graphql.generated.operations.EventsAtTimeOperation;
import app.graphql.generated.operations.FavouritesOperation;
import app.graphql.generated.operations.GenresOperation;
import app.graphql.generated.operations.GuideOperation;
import app.graphql.generated.operations.ItemActionOperation;
import app.graphql.generated.operations.ItemListUpdateOperation;
import app.graphql.generated.operations.ItemStatusOperation;
import app.graphql.generated.operations.ItemsByIdsOperation;
import app.graphql.generated.operations.LanguagesOperation;
import app.graphql.generated.operations.LiveEventOperation;
import app.graphql.generated.operations.PagedItemsOperation;
import app.graphql.generated.operations.PinCheckOperation;
import app.graphql.generated.operations.PlaylistOperation;
import app.graphql.generated.operations.PreferencesOperation;
import app.graphql.generated.operations.ProfilesOperation;
import app.graphql.generated.operations.PurchaseOperation;
import app.graphql.generated.operations.RecordingDetailsOperation;
import app.graphql.generated.operations.RecordingOperation;
import app.graphql.generated.operations.RecordingSettingsOperation;
import app.graphql.generated.operations.RelatedContentOperation;
import app.graphql.generated.operations.ReminderListOperation;
import app.graphql.generated.operations.ReminderOperation;
import app.graphql.generated.operations.RentalOperation;
import app.graphql.generated.operations.SearchOperation;
import app.graphql.generated.operations.SeasonEpisodesOperation;
import app.graphql.generated.operations.SeriesEpisodesOperation;
import app.graphql.generated.operations.SeriesOperation;
import app.graphql.generated.operations.SettingsOperation;
import app.graphql.generated.operations.StreamOperation;
import app.graphql.generated.operations.TrailerOperation;
import app.graphql.generated.operations.TvGuideOperation;
import app.graphql.generated.operations.VodAssetOperation;
import app.graphql.generated.operations.VodDetailsOperation;
import app.graphql.generated.operations.WatchlistOperation;
import app.graphql.generated.operations.account.AccountOperation;
import app.graphql.generated.operations.account.ChannelPermissionOperation;
import app.graphql.generated.operations.account.ConsentsOperation;
import app.graphql.generated.operations.account.CreateDeviceOperation;
import app.graphql.generated.operations.account.DeleteDeviceOperation;
import app.graphql.generated.operations.account.DevicesOperation;
import app.graphql.generated.operations.account.EntitlementsOperation;
import app.graphql.generated.operations.account.HouseholdOperation;
import app.graphql.generated.operations.account.LocaleOperation;
import app.graphql.generated.operations.account.LogoutOperation;
import app.graphql.generated.operations.account.OnboardingOperation;
import app.graphql.generated.operations.account.PermissionsOperation;
import app.graphql.generated.operations.account.PersonalizationOperation;
import app.graphql.generated.operations.account.ProfileDetailsOperation;
import app.graphql.generated.operations.account.QuotaOperation;
import app.graphql.generated.operations.account.SessionOperation;
import app.graphql.generated.operations.account.UserSettingOperation;
import app.graphql.generated.operations.channel.ChannelOperation;
import app.graphql.generated.operations.channel.ChannelPlayerOperation;
import app.graphql.generated.operations.details.AvailabilityOperation;
import app.graphql.generated.operations.details.CastOperation;
import app.graphql.generated.operations.details.ContentDetailsOperation;
import app.graphql.generated.operations.details.RecommendationsOperation;
import app.graphql.generated.operations.details.RelatedItemsOperation;
import app.graphql.generated.operations.details.SeasonsOperation;
import app.graphql.generated.operations.inbox.DeleteMessageOperation;
import app.graphql.generated.operations.inbox.InboxOperation;
import app.graphql.generated.operations.inbox.MessageOperation;
import app.graphql.generated.operations.inbox.MessageStateOperation;
import app.graphql.generated.operations.inbox.MessagesOperation;
import app.graphql.generated.operations.inbox.UnreadCountOperation;
import app.graphql.generated.operations.library.FilteredLibraryOperation;
import app.graphql.generated.operations.library.LibraryFolderOperation;
import app.graphql.generated.operations.library.LibraryItemOperation;
import app.graphql.generated.operations.library.LibraryListOperation;
import app.graphql.generated.operations.library.LibraryOperation;
import app.graphql.generated.operations.library.LibraryPageOperation;
import app.graphql.generated.operations.library.LibraryRemoveOperation;
import app.graphql.generated.operations.library.LibrarySummaryOperation;
import app.graphql.generated.operations.library.LibraryUpdateOperation;
import app.graphql.generated.operations.player.PlayChannelOperation;
import app.graphql.generated.operations.player.PlayRecordingOperation;
import app.graphql.generated.operations.player.PlayVodOperation;
import app.graphql.generated.operations.player.PlaybackItemsOperation;
import app.graphql.generated.operations.player.RestartOperation;
import app.graphql.generated.operations.player.StopPlaybackOperation;
import app.graphql.generated.operations.player.TrailerPlaybackOperation;
import app.graphql.generated.operations.types.ActionKind;
import app.graphql.generated.operations.types.ChannelFilter;
import app.graphql.generated.operations.types.ChannelInput;
import app.graphql.generated.operations.types.ItemInput;
import app.type.ItemKind;
import app.graphql.generated.operations.types.SortOrder;
import app.graphql.generated.operations.types.TargetKind;

import g.b.k_2;

import java.util.Date;
import java.util.List;

/**
 * Methods come in two shapes: calls returning k_2 (some with j_2 around the operation data, some
 * without) and plain getters and setters returning values directly. The shape is part of each
 * method's contract, so changing it changes every caller.
 */
public interface NexxApiService {

    void refreshToken();

    /**
     * The household id is passed in here, even though the service also keeps one through
     * setHouseholdId and getHouseholdId.
     */
    k_2<j_2<ProfilesOperation.Data>> getProfiles(String householdId);

    /**
     * getMessages, getNextMessages, getPreviousMessages and refreshMessages share one signature
     * and result type, so the compiler cannot tell them apart at a call site. Pick the one whose
     * name matches the paging direction you need.
     */
    k_2<j_2<MessagesOperation.Data>> getMessages(String profileId, String cursor);

    /**
     * offset and the two id strings sit next to each other. Swapping channelId and deviceId still
     * compiles, so keep the declared order.
     */
    k_2<PlayChannelOperation.Data> playChannel(String channelId, ImageSize imageSize, int offset, String deviceId);

    void setDeviceName(String deviceName);

    k_2<LibraryPageOperation.Data> getLibraryPage(String profileId, String folderId, int limit);

    k_2<j_2<LibraryItemOperation.Data>> getLibraryItem(String profileId, String itemId);

    k_2<ChannelOperation.Data> getChannel(String channelId, ImageSize imageSize);

    void setProfileId(String profileId);

    k_2<j_2<CreateDeviceOperation.Data>> createDevice(String deviceName);

    k_2<j_2<ContentDetailsOperation.Data>> getContentDetails(String profileId, String itemId);

    void clearSession();

    boolean isLoggedIn();

    k_2<StopPlaybackOperation.Data> stopPlayback(String sessionId, String deviceId);

    k_2<LibraryFolderOperation.Data> getLibraryFolder(String profileId, String folderId);

    k_2<j_2<FavouritesOperation.Data>> getFavourites(String profileId);

    /**
     * offset and limit are both int. Passing them in the wrong order compiles and silently asks
     * for a different page.
     */
    k_2<SeriesEpisodesOperation.Data> getSeriesEpisodes(String profileId, String seriesId, int offset, int limit);

    k_2<j_2<MessagesOperation.Data>> getNextMessages(String profileId, String cursor);

    k_2<j_2<MessageStateOperation.Data>> setMessageState(String profileId, String messageId, String state);

    k_2<j_2<EventDetailsOperation.Data>> getEventDetails(String profileId, String eventId);

    k_2<j_2<InboxOperation.Data>> getInbox(boolean unreadOnly);

    k_2<j_2<SettingsOperation.Data>> getSettings(String profileId);

    k_2<j_2<ItemActionOperation.Data>> performItemAction(String profileId, String itemId, TargetKind targetKind);

    k_2<j_2<DeleteDeviceOperation.Data>> deleteDevice(String deviceId);

    /**
     * Four String arguments in a fixed order: token, refreshToken, householdId, profileId. A swap
     * is not caught by the compiler.
     */
    void saveSession(String token, String refreshToken, String householdId, String profileId);

    void setOnboardingCompleted(boolean completed);

    /**
     * Two ImageSize arguments: the first is for channels, the second for events, with
     * ChannelFilter between them. Keep them in this order when calling.
     */
    k_2<CurrentEventsResponse> getCurrentEvents(Date date, ImageSize channelImageSize, ChannelFilter channelFilter,
            ImageSize eventImageSize, String profileId, String cursor, int limit);

    k_2<j_2<ItemsByIdsOperation.Data>> getItemsByIds(String profileId, List<String> itemIds);

    void setServerDate(Date date);

    k_2<j_2<ChannelEventOperation.Data>> getChannelEvent(String channelId, ImageSize imageSize, String eventId);

    k_2<j_2<DevicesOperation.Data>> getDevices();

    k_2<AccountOperation.Data> getAccount();

    void resetCache();

    void setLanguage(String language);

    k_2<j_2<LibraryRemoveOperation.Data>> removeFromLibrary(String profileId, String itemId);

    k_2<j_2<PreferencesOperation.Data>> getPreferences(String profileId, String key);

    k_2<j_2<LocaleOperation.Data>> setLocale(String locale);

    /**
     * reportPlaybackStart, reportPlaybackProgress and reportPlaybackStop take the same five
     * arguments in the same order. Keep the three lists in step so callers can pass one set of
     * values to each.
     */
    void reportPlaybackStart(String itemId, String channelId, int position, String sessionId, String deviceId);

    /**
     * cursor comes last here but earlier in getCurrentEvents. Order differs between the paging
     * calls.
     */
    k_2<j_2<EventsAtTimeOperation.Data>> getEventsAtTime(String profileId, String channelListId, Date date,
            ImageSize imageSize, String cursor);

    k_2<j_2<LibraryUpdateOperation.Data>> updateLibrary(List<ItemInput> items);

    k_2<ChannelScheduleOperation.Data> getChannelSchedule(String channelId, Date date, String profileId);

    k_2<PagedItemsOperation.Data> getPagedItems(String profileId, String folderId, int limit);

    /**
     * includeSeries widens what is requested. The boolean is primitive, so it must always be
     * given.
     */
    k_2<RecordingDetailsOperation.Data> getRecordingDetails(String profileId, String recordingId, ImageSize imageSize,
            boolean includeSeries);

    k_2<j_2<PermissionsOperation.Data>> setPermission(String profileId, String permission, boolean granted);

    /**
     * Date comes before channelId here, unlike getChannelSchedule and getLiveEvent.
     */
    k_2<CatchupOperation.Data> getCatchup(Date date, String channelId, int limit, String profileId);

    k_2<SeasonEpisodesOperation.Data> getSeasonEpisodes(String profileId, String seasonId, int offset, int limit);

    k_2<j_2<ReminderListOperation.Data>> getReminders(String profileId);

    void saveChannelList(ChannelList channelList);

    void setParentalControlEnabled(boolean enabled);

    k_2<LiveEventOperation.Data> getLiveEvent(String profileId, String channelId, Date date, ImageSize imageSize);

    k_2<j_2<ChannelDetailsOperation.Data>> getChannelDetails(String channelId, ImageSize imageSize, String profileId);

    /**
     * after, before, first and last are nullable (boxed Integer for the counts), while limit is a
     * primitive int and always required.
     */
    k_2<SearchOperation.Data> search(String profileId, String query, ImageSize imageSize, String after, String before,
            Integer first, Integer last, boolean includeAdult, int limit);

    k_2<RecordingSettingsOperation.Data> setRecordingSetting(String profileId, String recordingId, boolean enabled);

    k_2<CurrentEventResponse> getCurrentEvent(String channelId, Date date, ImageSize imageSize, String profileId);

    k_2<j_2<RecordingOperation.Data>> getRecording(String profileId, String recordingId);

    k_2<j_2<StreamOperation.Data>> getStream(String profileId, String itemId);

    k_2<j_2<MessageOperation.Data>> getMessage(String profileId, String messageId);

    /**
     * days is an int span; the Date given is where it is counted from.
     */
    k_2<j_2<ChannelEpgOperation.Data>> getChannelEpg(String channelId, int days, String profileId, Date date);

    k_2<TrailerOperation.Data> getTrailer(String profileId, String itemId);

    k_2<HouseholdOperation.Data> getHousehold();

    void reportPlaybackProgress(String itemId, String channelId, int position, String sessionId, String deviceId);

    k_2<DayScheduleOperation.Data> getDaySchedule(String channelId, Date date);

    String getDeviceName();

    k_2<WatchlistOperation.Data> getWatchlist(String profileId, String cursor);

    k_2<PlayVodOperation.Data> playVod(String profileId, String assetId, String deviceId);

    void setWifiOnly(boolean wifiOnly);

    k_2<LibraryOperation.Data> getLibrary();

    k_2<j_2<ChannelPermissionOperation.Data>> setChannelBlocked(String channelId, boolean blocked);

    /**
     * Takes a GuideTimeSlot rather than a Date, unlike getTvGuide, which takes a Date and an hour
     * count.
     */
    k_2<GuideOperation.Data> getGuide(String channelListId, GuideTimeSlot timeSlot, String profileId);

    k_2<j_2<LanguagesOperation.Data>> getLanguages();

    k_2<j_2<MessagesOperation.Data>> getPreviousMessages(String profileId, String cursor);

    k_2<VodDetailsOperation.Data> getVodDetails(String profileId, String assetId, ImageSize imageSize,
            boolean includeRelated);

    k_2<j_2<UserSettingOperation.Data>> setUserSetting(String profileId, ItemKind itemKind, String value);

    void setActiveChannelList(ChannelList channelList);

    k_2<PurchaseOperation.Data> purchase(String profileId, String offerId);

    void setAutoPlayEnabled(boolean enabled);

    /**
     * Same parameter list as search, returning a different data type.
     */
    k_2<PlaybackItemsOperation.Data> getPlaybackItems(String profileId, String query, ImageSize imageSize,
            String after, String before, Integer first, Integer last, boolean includeAdult, int limit);

    k_2<ChannelActionOperation.Data> performChannelAction(String profileId, String channelListId, String channelId,
            ActionKind actionKind);

    /**
     * Cursor-taking variant of getPagedItems; both return PagedItemsOperation data.
     */
    k_2<PagedItemsOperation.Data> getPagedItemsAfter(String profileId, String folderId, String cursor, int limit);

    k_2<TvGuideOperation.Data> getTvGuide(String channelListId, Date date, int hours, ImageSize imageSize,
            String profileId);

    k_2<QuotaOperation.Data> getQuota();

    void clearChannelLists();

    /**
     * watched and downloaded are boxed Boolean, so null is a legal third value; the same holds in
     * getFilteredLibrary and getLibrarySummary.
     */
    k_2<LibraryListOperation.Data> getLibraryList(String profileId, Boolean watched, Boolean downloaded,
            SortOrder sortOrder, int limit);

    k_2<ChannelRangeOperation.Data> getChannelRange(String channelListId, String channelId, int count);

    /**
     * Returns the list directly, while loadActiveChannelList returns it through k_2. Both exist
     * side by side.
     */
    ChannelList getActiveChannelList();

    k_2<j_2<PersonalizationOperation.Data>> getPersonalization(boolean refresh);

    k_2<j_2<RelatedItemsOperation.Data>> getRelatedItems(String profileId, String itemId);

    /**
     * dayOffset is counted in whole days from the current day.
     */
    k_2<Date> getDayStart(int dayOffset);

    k_2<j_2<OnboardingOperation.Data>> setOnboarding(String profileId, String step);

    k_2<j_2<EpisodesOperation.Data>> getEpisodes(String profileId, String seriesId, int limit);

    k_2<j_2<ChannelListsOperation.Data>> fetchChannelLists();

    k_2<j_2<LogoutOperation.Data>> logout();

    k_2<j_2<ItemListUpdateOperation.Data>> updateItemList(String profileId, String listId, List<String> itemIds);

    k_2<j_2<DeviceOperation.Data>> getDevice(String deviceId);

    /**
     * Same as getLibraryList with a String filter inserted before sortOrder. Positional calls
     * shift by one.
     */
    k_2<FilteredLibraryOperation.Data> getFilteredLibrary(String profileId, Boolean watched, Boolean downloaded,
            String filter, SortOrder sortOrder, int limit);

    k_2<j_2<ReminderOperation.Data>> setReminder(String profileId, String eventId);

    k_2<j_2<RentalOperation.Data>> rent(String profileId, String assetId, String offerId);

    k_2<j_2<SeriesOperation.Data>> getSeries(String seriesId);

    k_2<GenresOperation.Data> getGenres();

    void clearProfile();

    boolean isRegistered();

    k_2<j_2<BookmarkOperation.Data>> getBookmark(String profileId, String itemId);

    void setRecentSearches(List<String> searches);

    k_2<j_2<PinCheckOperation.Data>> checkPin(String profileId, String pin);

    /**
     * Overloaded by getChannelLists(String, int). Adding a limit changes which overload is bound.
     */
    k_2<List<ChannelList>> getChannelLists(String profileId);

    k_2<List<String>> getRecentSearches();

    k_2<j_2<VodAssetOperation.Data>> getVodAsset(String assetId);

    k_2<LibrarySummaryOperation.Data> getLibrarySummary(Boolean watched, Boolean downloaded);

    k_2<j_2<RelatedContentOperation.Data>> getRelatedContent(String itemId, ImageSize imageSize, String profileId);

    k_2<j_2<AvailabilityOperation.Data>> getAvailability(String profileId, String itemId);

    String getProfileId();

    k_2<ChannelList> loadActiveChannelList();

    k_2<TrailerPlaybackOperation.Data> playTrailer(String profileId, String assetId);

    boolean isParentalControlEnabled();

    /**
     * k_2 counterpart of getServerDate, which returns a Date directly.
     */
    k_2<Date> loadServerDate();

    void setHouseholdId(String householdId);

    k_2<j_2<ProfileDetailsOperation.Data>> getProfileDetails(String profileId);

    boolean isOnboardingCompleted();

    k_2<RestartOperation.Data> restartEvent(String channelId, String eventId);

    k_2<ChannelListChannelsOperation.Data> setChannelListChannels(String profileId, String channelListId,
            List<ChannelInput> channels);

    void clearRecentSearches();

    k_2<j_2<SeasonsOperation.Data>> getSeasons(String profileId, String seriesId);

    /**
     * setChannelBlocked, setChannelFavourite and getChannelPermission all return
     * ChannelPermissionOperation data.
     */
    k_2<j_2<ChannelPermissionOperation.Data>> setChannelFavourite(String channelId, boolean favourite);

    k_2<j_2<DevicesOperation.Data>> refreshDevices(boolean forceRefresh);

    /**
     * Four booleans in a row; the compiler cannot catch a reordered call, so keep the order
     * analytics, personalization, marketing, recommendations.
     */
    k_2<j_2<ConsentsOperation.Data>> setConsents(boolean analytics, boolean personalization, boolean marketing,
            boolean recommendations);

    k_2<j_2<EntitlementsOperation.Data>> getEntitlements();

    /**
     * The only method here returning g.b.r instead of k_2.
     */
    g.b.r<AppConfig> loadAppConfigSingle(boolean shouldAuthorize);

    boolean isWifiOnly();

    void reportPlaybackStop(String itemId, String channelId, int position, String sessionId, String deviceId);

    k_2<Boolean> getLoggedInState();

    k_2<j_2<DeleteMessageOperation.Data>> deleteMessage(String profileId, String messageId);

    k_2<j_2<RecommendationsOperation.Data>> getRecommendations(String profileId, String itemId);

    k_2<j_2<MessagesOperation.Data>> refreshMessages(String profileId, String cursor);

    k_2<j_2<UnreadCountOperation.Data>> getUnreadCount(String profileId);

    void setSubtitlesEnabled(boolean enabled);

    k_2<PlayRecordingOperation.Data> playRecording(String profileId, String recordingId, String deviceId);

    boolean isAutoPlayEnabled();

    k_2<j_2<ItemStatusOperation.Data>> getItemStatus(String profileId, String itemId, TargetKind targetKind);

    k_2<j_2<PlaylistOperation.Data>> getPlaylist(String profileId);

    /**
     * after and before are String cursors here, not dates.
     */
    k_2<j_2<MessagesOperation.Data>> searchMessages(String profileId, String query, String after, String before,
            String type);

    k_2<j_2<ChannelPermissionOperation.Data>> getChannelPermission(String profileId, String channelId);

    k_2<ChannelPlayerOperation.Data> getChannelPlayer(String channelId, boolean restart, ImageSize imageSize);

    k_2<List<ChannelList>> getChannelLists(String profileId, int limit);

    k_2<j_2<CastOperation.Data>> getCast(String profileId, String itemId);

    String getHouseholdId();

    Date getServerDate();

    k_2<j_2<SessionOperation.Data>> getSession();

    /**
     * limit is a primitive int, so a value must always be supplied.
     */
    k_2<ChannelGridOperation.Data> getChannelGrid(String channelListId, ImageSize imageSize,
            ChannelFilter channelFilter, String profileId, int limit);
}
