package com.lormeno.nexx4.android.mobile.data;

import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.GuideTimeSlot;

import com.apollographql.apollo.api.Response;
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

import io.reactivex.Observable;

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
    Observable<Response<ProfilesOperation.Data>> getProfiles(String householdId);

    /**
     * getMessages, getNextMessages, getPreviousMessages and refreshMessages share one signature
     * and result type, so the compiler cannot tell them apart at a call site. Pick the one whose
     * name matches the paging direction you need.
     */
    Observable<Response<MessagesOperation.Data>> getMessages(String profileId, String cursor);

    /**
     * offset and the two id strings sit next to each other. Swapping channelId and deviceId still
     * compiles, so keep the declared order.
     */
    Observable<PlayChannelOperation.Data> playChannel(String channelId, ImageSize imageSize, int offset, String deviceId);

    void setDeviceName(String deviceName);

    Observable<LibraryPageOperation.Data> getLibraryPage(String profileId, String folderId, int limit);

    Observable<Response<LibraryItemOperation.Data>> getLibraryItem(String profileId, String itemId);

    Observable<ChannelOperation.Data> getChannel(String channelId, ImageSize imageSize);

    void setProfileId(String profileId);

    Observable<Response<CreateDeviceOperation.Data>> createDevice(String deviceName);

    Observable<Response<ContentDetailsOperation.Data>> getContentDetails(String profileId, String itemId);

    void clearSession();

    boolean isLoggedIn();

    Observable<StopPlaybackOperation.Data> stopPlayback(String sessionId, String deviceId);

    Observable<LibraryFolderOperation.Data> getLibraryFolder(String profileId, String folderId);

    Observable<Response<FavouritesOperation.Data>> getFavourites(String profileId);

    /**
     * offset and limit are both int. Passing them in the wrong order compiles and silently asks
     * for a different page.
     */
    Observable<SeriesEpisodesOperation.Data> getSeriesEpisodes(String profileId, String seriesId, int offset, int limit);

    Observable<Response<MessagesOperation.Data>> getNextMessages(String profileId, String cursor);

    Observable<Response<MessageStateOperation.Data>> setMessageState(String profileId, String messageId, String state);

    Observable<Response<EventDetailsOperation.Data>> getEventDetails(String profileId, String eventId);

    Observable<Response<InboxOperation.Data>> getInbox(boolean unreadOnly);

    Observable<Response<SettingsOperation.Data>> getSettings(String profileId);

    Observable<Response<ItemActionOperation.Data>> performItemAction(String profileId, String itemId, TargetKind targetKind);

    Observable<Response<DeleteDeviceOperation.Data>> deleteDevice(String deviceId);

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
    Observable<CurrentEventsResponse> getCurrentEvents(Date date, ImageSize channelImageSize, ChannelFilter channelFilter,
            ImageSize eventImageSize, String profileId, String cursor, int limit);

    Observable<Response<ItemsByIdsOperation.Data>> getItemsByIds(String profileId, List<String> itemIds);

    void setServerDate(Date date);

    Observable<Response<ChannelEventOperation.Data>> getChannelEvent(String channelId, ImageSize imageSize, String eventId);

    Observable<Response<DevicesOperation.Data>> getDevices();

    Observable<AccountOperation.Data> getAccount();

    void resetCache();

    void setLanguage(String language);

    Observable<Response<LibraryRemoveOperation.Data>> removeFromLibrary(String profileId, String itemId);

    Observable<Response<PreferencesOperation.Data>> getPreferences(String profileId, String key);

    Observable<Response<LocaleOperation.Data>> setLocale(String locale);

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
    Observable<Response<EventsAtTimeOperation.Data>> getEventsAtTime(String profileId, String channelListId, Date date,
            ImageSize imageSize, String cursor);

    Observable<Response<LibraryUpdateOperation.Data>> updateLibrary(List<ItemInput> items);

    Observable<ChannelScheduleOperation.Data> getChannelSchedule(String channelId, Date date, String profileId);

    Observable<PagedItemsOperation.Data> getPagedItems(String profileId, String folderId, int limit);

    /**
     * includeSeries widens what is requested. The boolean is primitive, so it must always be
     * given.
     */
    Observable<RecordingDetailsOperation.Data> getRecordingDetails(String profileId, String recordingId, ImageSize imageSize,
            boolean includeSeries);

    Observable<Response<PermissionsOperation.Data>> setPermission(String profileId, String permission, boolean granted);

    /**
     * Date comes before channelId here, unlike getChannelSchedule and getLiveEvent.
     */
    Observable<CatchupOperation.Data> getCatchup(Date date, String channelId, int limit, String profileId);

    Observable<SeasonEpisodesOperation.Data> getSeasonEpisodes(String profileId, String seasonId, int offset, int limit);

    Observable<Response<ReminderListOperation.Data>> getReminders(String profileId);

    void saveChannelList(ChannelList channelList);

    void setParentalControlEnabled(boolean enabled);

    Observable<LiveEventOperation.Data> getLiveEvent(String profileId, String channelId, Date date, ImageSize imageSize);

    Observable<Response<ChannelDetailsOperation.Data>> getChannelDetails(String channelId, ImageSize imageSize, String profileId);

    /**
     * after, before, first and last are nullable (boxed Integer for the counts), while limit is a
     * primitive int and always required.
     */
    Observable<SearchOperation.Data> search(String profileId, String query, ImageSize imageSize, String after, String before,
            Integer first, Integer last, boolean includeAdult, int limit);

    Observable<RecordingSettingsOperation.Data> setRecordingSetting(String profileId, String recordingId, boolean enabled);

    Observable<CurrentEventResponse> getCurrentEvent(String channelId, Date date, ImageSize imageSize, String profileId);

    Observable<Response<RecordingOperation.Data>> getRecording(String profileId, String recordingId);

    Observable<Response<StreamOperation.Data>> getStream(String profileId, String itemId);

    Observable<Response<MessageOperation.Data>> getMessage(String profileId, String messageId);

    /**
     * days is an int span; the Date given is where it is counted from.
     */
    Observable<Response<ChannelEpgOperation.Data>> getChannelEpg(String channelId, int days, String profileId, Date date);

    Observable<TrailerOperation.Data> getTrailer(String profileId, String itemId);

    Observable<HouseholdOperation.Data> getHousehold();

    void reportPlaybackProgress(String itemId, String channelId, int position, String sessionId, String deviceId);

    Observable<DayScheduleOperation.Data> getDaySchedule(String channelId, Date date);

    String getDeviceName();

    Observable<WatchlistOperation.Data> getWatchlist(String profileId, String cursor);

    Observable<PlayVodOperation.Data> playVod(String profileId, String assetId, String deviceId);

    void setWifiOnly(boolean wifiOnly);

    Observable<LibraryOperation.Data> getLibrary();

    Observable<Response<ChannelPermissionOperation.Data>> setChannelBlocked(String channelId, boolean blocked);

    /**
     * Takes a GuideTimeSlot rather than a Date, unlike getTvGuide, which takes a Date and an hour
     * count.
     */
    Observable<GuideOperation.Data> getGuide(String channelListId, GuideTimeSlot timeSlot, String profileId);

    Observable<Response<LanguagesOperation.Data>> getLanguages();

    Observable<Response<MessagesOperation.Data>> getPreviousMessages(String profileId, String cursor);

    Observable<VodDetailsOperation.Data> getVodDetails(String profileId, String assetId, ImageSize imageSize,
            boolean includeRelated);

    Observable<Response<UserSettingOperation.Data>> setUserSetting(String profileId, ItemKind itemKind, String value);

    void setActiveChannelList(ChannelList channelList);

    Observable<PurchaseOperation.Data> purchase(String profileId, String offerId);

    void setAutoPlayEnabled(boolean enabled);

    /**
     * Same parameter list as search, returning a different data type.
     */
    Observable<PlaybackItemsOperation.Data> getPlaybackItems(String profileId, String query, ImageSize imageSize,
            String after, String before, Integer first, Integer last, boolean includeAdult, int limit);

    Observable<ChannelActionOperation.Data> performChannelAction(String profileId, String channelListId, String channelId,
            ActionKind actionKind);

    /**
     * Cursor-taking variant of getPagedItems; both return PagedItemsOperation data.
     */
    Observable<PagedItemsOperation.Data> getPagedItemsAfter(String profileId, String folderId, String cursor, int limit);

    Observable<TvGuideOperation.Data> getTvGuide(String channelListId, Date date, int hours, ImageSize imageSize,
            String profileId);

    Observable<QuotaOperation.Data> getQuota();

    void clearChannelLists();

    /**
     * watched and downloaded are boxed Boolean, so null is a legal third value; the same holds in
     * getFilteredLibrary and getLibrarySummary.
     */
    Observable<LibraryListOperation.Data> getLibraryList(String profileId, Boolean watched, Boolean downloaded,
            SortOrder sortOrder, int limit);

    Observable<ChannelRangeOperation.Data> getChannelRange(String channelListId, String channelId, int count);

    /**
     * Returns the list directly, while loadActiveChannelList returns it through k_2. Both exist
     * side by side.
     */
    ChannelList getActiveChannelList();

    Observable<Response<PersonalizationOperation.Data>> getPersonalization(boolean refresh);

    Observable<Response<RelatedItemsOperation.Data>> getRelatedItems(String profileId, String itemId);

    /**
     * dayOffset is counted in whole days from the current day.
     */
    Observable<Date> getDayStart(int dayOffset);

    Observable<Response<OnboardingOperation.Data>> setOnboarding(String profileId, String step);

    Observable<Response<EpisodesOperation.Data>> getEpisodes(String profileId, String seriesId, int limit);

    Observable<Response<ChannelListsOperation.Data>> fetchChannelLists();

    Observable<Response<LogoutOperation.Data>> logout();

    Observable<Response<ItemListUpdateOperation.Data>> updateItemList(String profileId, String listId, List<String> itemIds);

    Observable<Response<DeviceOperation.Data>> getDevice(String deviceId);

    /**
     * Same as getLibraryList with a String filter inserted before sortOrder. Positional calls
     * shift by one.
     */
    Observable<FilteredLibraryOperation.Data> getFilteredLibrary(String profileId, Boolean watched, Boolean downloaded,
            String filter, SortOrder sortOrder, int limit);

    Observable<Response<ReminderOperation.Data>> setReminder(String profileId, String eventId);

    Observable<Response<RentalOperation.Data>> rent(String profileId, String assetId, String offerId);

    Observable<Response<SeriesOperation.Data>> getSeries(String seriesId);

    Observable<GenresOperation.Data> getGenres();

    void clearProfile();

    boolean isRegistered();

    Observable<Response<BookmarkOperation.Data>> getBookmark(String profileId, String itemId);

    void setRecentSearches(List<String> searches);

    Observable<Response<PinCheckOperation.Data>> checkPin(String profileId, String pin);

    /**
     * Overloaded by getChannelLists(String, int). Adding a limit changes which overload is bound.
     */
    Observable<List<ChannelList>> getChannelLists(String profileId);

    Observable<List<String>> getRecentSearches();

    Observable<Response<VodAssetOperation.Data>> getVodAsset(String assetId);

    Observable<LibrarySummaryOperation.Data> getLibrarySummary(Boolean watched, Boolean downloaded);

    Observable<Response<RelatedContentOperation.Data>> getRelatedContent(String itemId, ImageSize imageSize, String profileId);

    Observable<Response<AvailabilityOperation.Data>> getAvailability(String profileId, String itemId);

    String getProfileId();

    Observable<ChannelList> loadActiveChannelList();

    Observable<TrailerPlaybackOperation.Data> playTrailer(String profileId, String assetId);

    boolean isParentalControlEnabled();

    /**
     * k_2 counterpart of getServerDate, which returns a Date directly.
     */
    Observable<Date> loadServerDate();

    void setHouseholdId(String householdId);

    Observable<Response<ProfileDetailsOperation.Data>> getProfileDetails(String profileId);

    boolean isOnboardingCompleted();

    Observable<RestartOperation.Data> restartEvent(String channelId, String eventId);

    Observable<ChannelListChannelsOperation.Data> setChannelListChannels(String profileId, String channelListId,
            List<ChannelInput> channels);

    void clearRecentSearches();

    Observable<Response<SeasonsOperation.Data>> getSeasons(String profileId, String seriesId);

    /**
     * setChannelBlocked, setChannelFavourite and getChannelPermission all return
     * ChannelPermissionOperation data.
     */
    Observable<Response<ChannelPermissionOperation.Data>> setChannelFavourite(String channelId, boolean favourite);

    Observable<Response<DevicesOperation.Data>> refreshDevices(boolean forceRefresh);

    /**
     * Four booleans in a row; the compiler cannot catch a reordered call, so keep the order
     * analytics, personalization, marketing, recommendations.
     */
    Observable<Response<ConsentsOperation.Data>> setConsents(boolean analytics, boolean personalization, boolean marketing,
            boolean recommendations);

    Observable<Response<EntitlementsOperation.Data>> getEntitlements();

    /**
     * The only method here returning g.b.r instead of k_2.
     */
    io.reactivex.Single<AppConfig> loadAppConfigSingle(boolean shouldAuthorize);

    boolean isWifiOnly();

    void reportPlaybackStop(String itemId, String channelId, int position, String sessionId, String deviceId);

    Observable<Boolean> getLoggedInState();

    Observable<Response<DeleteMessageOperation.Data>> deleteMessage(String profileId, String messageId);

    Observable<Response<RecommendationsOperation.Data>> getRecommendations(String profileId, String itemId);

    Observable<Response<MessagesOperation.Data>> refreshMessages(String profileId, String cursor);

    Observable<Response<UnreadCountOperation.Data>> getUnreadCount(String profileId);

    void setSubtitlesEnabled(boolean enabled);

    Observable<PlayRecordingOperation.Data> playRecording(String profileId, String recordingId, String deviceId);

    boolean isAutoPlayEnabled();

    Observable<Response<ItemStatusOperation.Data>> getItemStatus(String profileId, String itemId, TargetKind targetKind);

    Observable<Response<PlaylistOperation.Data>> getPlaylist(String profileId);

    /**
     * after and before are String cursors here, not dates.
     */
    Observable<Response<MessagesOperation.Data>> searchMessages(String profileId, String query, String after, String before,
            String type);

    Observable<Response<ChannelPermissionOperation.Data>> getChannelPermission(String profileId, String channelId);

    Observable<ChannelPlayerOperation.Data> getChannelPlayer(String channelId, boolean restart, ImageSize imageSize);

    Observable<List<ChannelList>> getChannelLists(String profileId, int limit);

    Observable<Response<CastOperation.Data>> getCast(String profileId, String itemId);

    String getHouseholdId();

    Date getServerDate();

    Observable<Response<SessionOperation.Data>> getSession();

    /**
     * limit is a primitive int, so a value must always be supplied.
     */
    Observable<ChannelGridOperation.Data> getChannelGrid(String channelListId, ImageSize imageSize,
            ChannelFilter channelFilter, String profileId, int limit);
}
