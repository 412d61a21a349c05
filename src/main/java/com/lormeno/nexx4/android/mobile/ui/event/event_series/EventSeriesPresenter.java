/*
 * Loads a series and its episodes and publishes every change as one immutable EventSeriesState
 * through a BehaviorSubject, which the view reads through getState. loadSeries stores the series
 * id and image size, then fetches the series info. That handler records the series and starts
 * episode paging from the active episode's cursor. Each page handler builds the season-to-cursor
 * map, picks a selected item and requests the next page while one exists. Selecting an item clears
 * the related-content folder and, when the setting allows, fetches the event's or recording's
 * related content back into the state. Every handler reads the current state and emits a modified
 * copy, so they all share that one value.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.PageAccess;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActions;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import app.cast.EventDetailsRelatedContentQuery;
import app.cast.RecordingDetailsRelatedContentQuery;
import app.cast.SeriesDetailsEpisodesQuery;
import app.cast.SeriesDetailsInfoQuery;
import app.contentfolder.ContentFolderQuery;
import app.fragment.ContentFolderListFragment;
import app.fragment.ChannelEvent2;
import app.fragment.EpisodeContentFolderItemsFragment;
import app.fragment.EventRecordingFragment;
import app.fragment.EventSeriesDetailsFragment;
import app.fragment.GroupingInfoFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.RecordingFragment;
import app.fragment.RecordingSeriesDetailsFragment;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EventSeriesPresenter extends BaseLifecycleViewModel {



    private final NexxApiService repository;

    private final SchedulerProvider schedulers;
    private final SettingsProvider settings;
    private final AccessManager pageAccess;

    /**
     * Created with a default state (not loaded, empty items and season map), so getValue returns a
     * state from the start and handlers can call toBuilder on it without a null check.
     */
    private final BehaviorSubject<EventSeriesState> stateRelay;
    private final SeeMoreActions seeMoreArgs;
    /**
     * Set only by loadSeries and reused by every episode page request, so loadSeries must run
     * before any paging starts.
     */
    private String seriesId;

    private ImageSize seriesFilter;

    /**
     * Holds the series-info and episode-page subscriptions. The favourite, login and
     * related-content subscriptions go through the inherited addDisposable instead.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    EventSeriesPresenter(l_2<AppState> scopeProvider, NexxApiService repository, SchedulerProvider scheduler, SettingsProvider settings, AccessManager pageAccess, Analytics analytics) {
        super(scopeProvider, settings, analytics);
        this.stateRelay = BehaviorSubject.createDefault(EventSeriesState.builder().build());
        this.repository = repository;
        this.schedulers = scheduler;
        this.settings = settings;
        this.pageAccess = pageAccess;
        this.seeMoreArgs = c_2.c(SeeMoreActions.class);

        // Each list emitted by getFavoriteIds is handed to removeChannelItems as channel ids, on
        // the computation scheduler. An error is only logged, and in RxJava it also ends this
        // subscription.
        addDisposable(
                repository.getFavoriteIds()
                        .observeOn(scheduler.computation())
                        .subscribe(
                                this::removeChannelItems,
                                throwable -> Timber.e(throwable)));

        // Each logged-in-state emission is delayed by 300 ms and then only refreshes the state's
        // timestamp; the boolean itself is not used.
        addDisposable( repository.getLoggedInState()
                .delay(300L, TimeUnit.MILLISECONDS)
                .observeOn(scheduler.computation())
                .subscribe(
                        this::onThrottledTick,
                        throwable -> Timber.e(throwable)));
    }

    /**
     * A fresh clock value makes the emitted state unequal to the previous one, so it passes
     * distinctUntilChanged in getState and subscribers receive it.
     */
    private void onThrottledTick(Boolean active){
        EventSeriesState currentState = stateRelay.getValue();
        stateRelay.onNext(currentState.toBuilder()
                .setTimestamp(Clock.getDate().getTime())
                .build());
    }

    /**
     * Handles one episode page; activeEpisode is the cursor fetchEpisodes was given. Null data is
     * ignored. A missing series only marks the state loaded. The first page builds the season map
     * and selection from scratch, and later pages are merged into the stored items.
     */
    private void onSeriesLoaded(String activeEpisode, SeriesDetailsEpisodesQuery.Data contentFolder) {
        if(contentFolder != null) {
            SeriesDetailsEpisodesQuery.Series series = contentFolder.getSeries();
            EventSeriesState currentState = this.stateRelay.getValue();
            if (series != null) {
                EpisodeContentFolderItemsFragment itemFragment =  contentFolder.getSeries().getContent().items().fragments().episodeContentFolderItemsFragment();
                List<EpisodeContentFolderItemsFragment.Edge> items = new ArrayList<>(itemFragment.getEdges());
                if(!currentState.isLoaded()) {
                    // Needs getSeries() to be set already; onEventResponse stores it before
                    // fetchEpisodes is ever called.
                    Map<String, List<String>> itemsBySeason = buildSeasonMap(currentState.getSeries().getGroupingInfos(), items);
                    // Null when the active cursor is null or not on this first page of up to 20
                    // items.
                    SeriesRowItem selectedItem = findRowItemById(items, activeEpisode);
                    stateRelay.onNext(currentState.toBuilder()
                            .setLoaded(true)
                            .setItems(items)
                            .setItemsBySeason(itemsBySeason)
                            .setSelectedItem(selectedItem)
                            .setFolderValue(null)
                            .build());
                    if(settings.isShowRelatedContent() && selectedItem != null) {
                        fetchRowItemDetails(selectedItem);
                    }
                } else {
                    mergeRowItems(items, new ArrayList<>(currentState.getItems()));
                }
                // Chains the paging: each page that reports more requests the page after its end
                // cursor with ascending false, so pages load one after another until hasNextPage
                // is false.
                if(itemFragment.getPageInfo().hasNextPage())
                    fetchEpisodes(itemFragment.getPageInfo().getEndCursor(), false);
            } else {
                stateRelay.onNext(currentState.toBuilder()
                        .setLoaded(true)
                        .build());
            }
        }
    }

    private void onEventResponse(SeriesDetailsInfoQuery.Data notificationResponse) {
        if (notificationResponse != null) {
            EventSeriesState currentState = stateRelay.getValue();
            // The series is stored before the episodes are requested because buildSeasonMap reads
            // its grouping infos.
            currentState = currentState.toBuilder().setSeries(notificationResponse.getSeries()).build();
            stateRelay.onNext(currentState);
            onEventSeriesLoaded(notificationResponse.getSeries());
        }
    }

    private void onEventRowItem(EventDetailsRelatedContentQuery.Data notificationResponse) {
        // A missing event or related-content block passes null, which clears any folder shown
        // before.
        setFolder(notificationResponse.getEvent() != null && notificationResponse.getEvent().getRelatedContent() != null ? notificationResponse.getEvent().getRelatedContent().getFragments().getContentFolderListFragment() : null);
    }

    private void onRecordingRowItem(RecordingDetailsRelatedContentQuery.Data notificationResponse) {
        setFolder(notificationResponse.getRecording() != null && notificationResponse.getRecording().getFragments().getRecordingRelatedContentFragment() != null && notificationResponse.getRecording().getFragments().getRecordingRelatedContentFragment().getRelatedContent() != null ? notificationResponse.getRecording().getFragments().getRecordingRelatedContentFragment().getRelatedContent().getFragments().getContentFolderListFragment() : null);
    }

    private void onEventSeriesLoaded(SeriesDetailsInfoQuery.Series series) {
        // The active episode's cursor is not used as the request cursor: with ascending true,
        // fetchEpisodes asks for the list from the start and passes the cursor on only to choose
        // the selected item.
        String activeEpisodeId = series != null && series.getActiveEpisode().getFragments().getActiveEpisodeFragment().getEdge().getFragments().getEdgeForActiveEpisodeFragment().getFragments().getEdgeFragment() != null ? series.getActiveEpisode().getFragments().getActiveEpisodeFragment().getEdge().getFragments().getEdgeForActiveEpisodeFragment().getFragments().getEdgeFragment().getCursor() : null;
        fetchEpisodes(activeEpisodeId, true);
    }

    /**
     * Chooses the request by the node's type name, "Event" or "NetworkRecording", and needs the
     * matching details fragment. Any other type, or a missing fragment, fetches nothing, so the
     * folder stays as the caller cleared it.
     */
    private void fetchRowItemDetails(SeriesRowItem selectedItem) {
        if(selectedItem.rowItem().getTypename().equals("Event") && selectedItem.rowItem().getFragments().getEventSeriesDetailsFragment() != null) {
            String eventId = selectedItem.rowItem().getFragments().getEventSeriesDetailsFragment().getFragments().getEventDetailsFragment().getFragments().getStandAloneEventFragment().getFragments().getChannelEventFragment().getId();
            addDisposable(repository.getEventDetailsRelatedContent(eventId, stateStore.getState().getUserState().getProfileId(),2, AppConstants.maxRetryCount)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .subscribe(
                            notificationResponse -> onEventRowItem(notificationResponse),
                            throwable -> Timber.e(throwable)));
        } else if(selectedItem.rowItem().getTypename().equals("NetworkRecording") && selectedItem.rowItem().getFragments().getRecordingSeriesDetailsFragment() != null) {
            String recordingId = selectedItem.rowItem().getFragments().getRecordingSeriesDetailsFragment().getFragments().getRecordingDetailsFragment().getId();
            addDisposable(repository.getRecordingDetailsRelatedContent(recordingId, stateStore.getState().getUserState().getProfileId(), 2, AppConstants.maxRetryCount)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .subscribe(
                            notificationResponse -> onRecordingRowItem(notificationResponse),
                            throwable -> Timber.e(throwable)));
        }
    }

    // Drops the items on the given channels and keeps a neighbouring item selected.
    private void removeChannelItems(List<String> channelIds) {
        EventSeriesState currentState = stateRelay.getValue();
        // The item list and the season map with its lists belong to the current state; the season
        // lists are changed in place before the new state is emitted.
        List<EpisodeContentFolderItemsFragment.Edge> items = currentState.getItems();
        Map<String, List<String>> seasons = currentState.getItemsBySeason();

        List<EpisodeContentFolderItemsFragment.Edge> blockedItems = new ArrayList<>();

        EpisodeContentFolderItemsFragment.Edge closestUnblockedItem = null;

        for(int index = 0; index < items.size(); index++) {
            EpisodeContentFolderItemsFragment.Edge item = items.get(index);
            RecordingSeriesDetailsFragment recordingItem = item.getNode().getFragments().getRecordingSeriesDetailsFragment();

            // An item without recording details ends the method with no state change, so items are
            // dropped only when every item scanned has recording details.
            if(recordingItem==null) return;

            String recordingChannelId = recordingItem.getFragments().getRecordingDetailsFragment().channel().fragments().channelInfoFragment().getId();

            // A matched item's cursor is taken out of every season list. A season left empty is
            // removed through the iterator, which is what allows removal during iteration.
            if(channelIds.contains(recordingChannelId)) {
                for(Iterator<Map.Entry<String, List<String>>> iterator = seasons.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<String, List<String>> season = iterator.next();
                    season.getValue().remove(item.getCursor());
                    if(season.getValue().size() == 0) {
                        iterator.remove();
                    }
                }

                // The neighbour is chosen from counts of the given ids, not of the matched items.
                // With 5 items and 2 ids, a match at index 1 takes item 2 (1 + 1 <= 3). A match at
                // index 4 takes item 4 - 2 = 2. A later match overwrites an earlier choice.
                if(index + 1 <= items.size() - channelIds.size()) {
                    closestUnblockedItem = items.get(index+1);
                } else {
                    if(index - channelIds.size() >= 0 && items.size()>0) {
                        closestUnblockedItem = items.get(index - channelIds.size());
                    } else {
                        closestUnblockedItem = null;
                    }
                }
            } else {
                // Items not on the given channels go into blockedItems, which becomes the new item
                // list.
                blockedItems.add(item);
            }
        }

        SeriesRowItem selectedItem = null;
        if(closestUnblockedItem!=null) {
            // The neighbour is kept only if it is still in the list. Otherwise the first kept item
            // is used, or no selection when nothing is kept.
            boolean closestUnblockedInBlocked = false;
            for(EpisodeContentFolderItemsFragment.Edge blocked : blockedItems) {
                if(blocked.getCursor().equals(closestUnblockedItem.getCursor()))
                    closestUnblockedInBlocked = true;
            }
            if(closestUnblockedInBlocked == false) {
                if(blockedItems.isEmpty()) {
                    closestUnblockedItem = null;
                } else {
                    closestUnblockedItem = blockedItems.get(0);
                }
            }
            if(closestUnblockedItem!=null) {
                selectedItem = SeriesRowItem.create(closestUnblockedItem.getNode(), closestUnblockedItem.getCursor());
            }
        } else if(!blockedItems.isEmpty()){
            closestUnblockedItem = blockedItems.get(0);
            selectedItem = SeriesRowItem.create(closestUnblockedItem.getNode(), closestUnblockedItem.getCursor());
        }
        SeriesDetailsInfoQuery.Series series;
        SeriesDetailsInfoQuery.Series oldSeries = currentState.getSeries();
        // Grouping infos whose id is no longer a key in the season map drop out of the series.
        if(oldSeries!=null) {
            series = filterSeasons(oldSeries, seasons);
        } else {
            series = oldSeries;
        }

        stateRelay.onNext(currentState.toBuilder()
                .setItems(blockedItems)
                .setSeries(series)
                .setItemsBySeason(seasons)
                .setSelectedItem(selectedItem)
                .setFolderValue(null)
                .build());
        if(settings.isShowRelatedContent() && selectedItem!=null) {
            fetchRowItemDetails(selectedItem);
        }
    }

    /**
     * Rebuilds the season map over the whole list, not just the new page. It needs the series to
     * be set.
     */
    private void saveRowItems(List<EpisodeContentFolderItemsFragment.Edge> items) {
        EventSeriesState currentState = stateRelay.getValue();
        Map<String, List<String>> itemsBySeason = buildSeasonMap(currentState.getSeries().getGroupingInfos(),items);
        currentState = currentState.toBuilder()
                .setItems(items)
                .setItemsBySeason(itemsBySeason)
                .setFolderValue(null)
                .build();
        stateRelay.onNext(currentState);
    }

    /**
     * A null folder is allowed and clears the related content.
     */
    private void setFolder(ContentFolderListFragment folderValue) {
        EventSeriesState currentState = stateRelay.getValue().toBuilder()
                .setFolderValue(folderValue)
                .build();
        stateRelay.onNext(currentState);
    }

    /**
     * An edge whose id is already stored replaces the stored edge at its position. The page is
     * appended at the end only when none of its ids is stored. For example, stored [A,B] with page
     * [C,D] gives [A,B,C,D], and a page holding only a new B with B's id gives [A,newB].
     */
    private void mergeRowItems(List<EpisodeContentFolderItemsFragment.Edge> items, List<EpisodeContentFolderItemsFragment.Edge> storedItems) {
        boolean hasNewItem = false;
        for(EpisodeContentFolderItemsFragment.Edge edge : items) {
            for(int index = 0; index < storedItems.size(); index++) {
                EpisodeContentFolderItemsFragment.Edge storedEdge = storedItems.get(index);
                if(edge.getId().equals(storedEdge.getId())) {
                    storedItems.set(index, edge);
                    hasNewItem = true;
                }
            }
        }
        if(!hasNewItem) {
            storedItems.addAll(storedItems.size(),items);
        }

        saveRowItems(storedItems);
    }

    /**
     * Returns a new Series with all other fields copied and only the grouping infos that have an
     * entry in itemsBySeason, in their original order. Null grouping infos give an empty list.
     */
    private SeriesDetailsInfoQuery.Series filterSeasons(SeriesDetailsInfoQuery.Series series, Map<String, List<String>> itemsBySeason) {
        List<SeriesDetailsInfoQuery.GroupingInfo> groupingInfos = new ArrayList<>();

        if(series.getGroupingInfos()!=null)
        for(SeriesDetailsInfoQuery.GroupingInfo group : series.getGroupingInfos()) {
            if(itemsBySeason.containsKey(group.getFragments().a().getId())) {
                groupingInfos.add(group);
            }
        }

        return new SeriesDetailsInfoQuery.Series(
                series.getTypename(),
                series.getId(),
                series.getTitle(),
                series.getChannel(),
                groupingInfos,
                series.getActiveEpisode()
        );
    }

    /**
     * Picks an index in the full item list among the cursors of the given season, by that season's
     * select behaviour. The result is wrapped with its cursor.
     */
    private SeriesRowItem findRowItem(List<EpisodeContentFolderItemsFragment.Edge> items, Map<String, List<String>> itemsBySeason, GroupingInfoFragment groupingInfoFragment) {
        int closestUnbroadcastedIndex = -1;
        long minimumDistance = -1;
        List<String> cursors = itemsBySeason.get(groupingInfoFragment.getId());
        String cursor;
        switch(groupingInfoFragment.getSelectBehaviour()) {
            // Considers only the season's items that are events or recordings and have details. An
            // item airing now, by TimeUtils.isCurrent, ends the scan and wins.
            case SELECT_NOW:
                long currTime = Clock.getDate().getTime();
                for(EpisodeContentFolderItemsFragment.Edge item : items) {
                    if(cursors.contains(item.getCursor())) {
                        if(item.getNode().getTypename().equals("Event")) {
                            EventSeriesDetailsFragment eventItem = item.getNode().getFragments().getEventSeriesDetailsFragment();
                            if(eventItem==null) continue;
                            ChannelEvent2 seriesEvent = eventItem.getFragments().getEventDetailsFragment().getFragments().getStandAloneEventFragment().getFragments().getChannelEventFragment();

                            if(TimeUtils.isCurrent(seriesEvent.getStart(), seriesEvent.getEnd())) {
                                closestUnbroadcastedIndex = items.indexOf(item);
                                minimumDistance = -1;
                                break;
                            }
                            long relDistance = currTime - seriesEvent.getStart().getTime();
                            // -1 means no candidate yet. Each candidate's absolute gap to now is
                            // compared with the stored value, and <= lets a later item with an
                            // equal gap replace an earlier one.
                            if(minimumDistance == -1 || Math.abs(relDistance) <= minimumDistance) {
                                minimumDistance = relDistance;
                                closestUnbroadcastedIndex = items.indexOf(item);
                            }
                        }else if(item.getNode().getTypename().equals("NetworkRecording")){
                            RecordingSeriesDetailsFragment recordingItem = item.getNode().getFragments().getRecordingSeriesDetailsFragment();
                            if(recordingItem==null) continue;
                            EventRecordingFragment seriesRecording = recordingItem.getFragments().getRecordingDetailsFragment().fragments().eventRecordingFragment();

                            if(TimeUtils.isCurrent(seriesRecording.getStart(), seriesRecording.getEnd())) {
                                closestUnbroadcastedIndex = items.indexOf(item);
                                minimumDistance = -1;
                                break;
                            }
                            long relDistance = currTime - seriesRecording.getStart().getTime();
                            if(minimumDistance == -1 || Math.abs(relDistance) <= minimumDistance) {
                                minimumDistance = relDistance;
                                closestUnbroadcastedIndex = items.indexOf(item);
                            }
                        }
                    }
                }
                break;
            case SELECT_START:
                // Takes the season's first cursor and finds its position in the full item list.
                cursor = cursors.get(0);
                for(EpisodeContentFolderItemsFragment.Edge item : items) {
                    if(item.getCursor().equals(cursor)) {
                        closestUnbroadcastedIndex = items.indexOf(item);
                        break;
                    }
                }
                break;
            case SELECT_END:
                // Takes the season's last cursor, in the order buildSeasonMap added it.
                cursor = cursors.get(cursors.size()-1);
                for(EpisodeContentFolderItemsFragment.Edge item : items) {
                    if(item.getCursor().equals(cursor)) {
                        closestUnbroadcastedIndex = items.indexOf(item);
                        break;
                    }
                }
                break;
        }

        EpisodeContentFolderItemsFragment.Edge closestUnbroadcastedItem = items.get(closestUnbroadcastedIndex);

        return SeriesRowItem.create(closestUnbroadcastedItem.getNode(), closestUnbroadcastedItem.getCursor());
    }

    // Assigns the item cursors to the seasons in order, moving on at each season's end cursor.
    private Map<String, List<String>> buildSeasonMap(List<SeriesDetailsInfoQuery.GroupingInfo> seasons, List<EpisodeContentFolderItemsFragment.Edge> items) {
        Map<String, List<String>> itemsBySeason = new HashMap<String, List<String>>();
        // Null seasons give an empty map, and every season lookup then finds nothing.
        if(seasons == null) return itemsBySeason;
        if(!seasons.isEmpty()) {

            // Only seasons with a positive episode count and a non-empty title get a list.
            for(SeriesDetailsInfoQuery.GroupingInfo s : seasons) {
                if(s.getFragments().a().getEpisodeCount() > 0 && !s.getFragments().a().getTitle().isEmpty())
                    itemsBySeason.put(s.getFragments().a().getId(), new ArrayList<>());
            }

            if(!itemsBySeason.isEmpty()) {
                int currSeasonIndex = 0;
                // Worked case: S1 with 2 episodes ending at c2, S2 with 0, S3 with 3 ending at c5,
                // and items c1 to c5. c1 and c2 go to S1, and c2 moves the index on. For c3 the
                // while loop skips S2, so c3 to c5 go to S3.
                for(EpisodeContentFolderItemsFragment.Edge edge : items) {
                    GroupingInfoFragment s = seasons.get(currSeasonIndex).getFragments().a();
                    while(s.getEpisodeCount() <= 0 && currSeasonIndex + 1 < seasons.size()) s = seasons.get(++currSeasonIndex).getFragments().a();
                    List<String> seasonCursors = itemsBySeason.get(s.getId());
                    // A season with episodes but an empty title has no list, so its items are
                    // dropped. Its end cursor still moves the index on.
                    if(seasonCursors != null) seasonCursors.add(edge.getCursor());
                    if(edge.getCursor().equals(s.getEndCursor())) {
                        currSeasonIndex++;
                    }
                }
            }
        }
        return itemsBySeason;
    }

    /**
     * Matches on the cursor, not the node id. A null cursor or no match returns null.
     */
    private SeriesRowItem findRowItemById(List<EpisodeContentFolderItemsFragment.Edge> items, String startCursor) {
        if(startCursor!=null) {
            for(int index = 0; index < items.size(); index++) {
                EpisodeContentFolderItemsFragment.Edge item = items.get(index);
                if(item.getCursor().equals(startCursor)) {
                    return SeriesRowItem.create(item.getNode(), item.getCursor());
                }
            }
        }

        return null;
    }


    private void fetchEpisodes(String startCursor, boolean ascending) {
        // Ascending asks for the list from the start, and startCursor is kept only for selection.
        // Otherwise the request continues after startCursor. Each page asks for 20 items.
        String requestCursor = ascending ? null : startCursor;
        // These subscriptions are held in disposables, which onCleared disposes after
        // super.onCleared.
        disposables.add(
                repository.getSeriesEpisodes(seriesId, stateStore.getState().getUserState().getProfileId(), seriesFilter, null, requestCursor, AppConstants.maxRetryDelayMs, null, false, 20)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(
                        activeEpisode -> onSeriesLoaded(startCursor, activeEpisode),
                        throwable -> Timber.e(throwable)));
    }



    /**
     * Called with a season: selects an item from that season, clears the old folder and, if the
     * setting is on, fetches related content for the new item.
     */
    public void selectItem(GroupingInfoFragment selectedSeasonItem) {
        EventSeriesState currentState = stateRelay.getValue();
        SeriesRowItem selectedItem = findRowItem(currentState.getItems(), currentState.getItemsBySeason(), selectedSeasonItem);
        currentState = currentState.toBuilder()
                .setSelectedItem(selectedItem)
                .setFolderValue(null)
                .build();
        stateRelay.onNext(currentState);
        if(settings.isShowRelatedContent()) {
            fetchRowItemDetails(selectedItem);
        }
    }

    /**
     * Returns the request without subscribing; the caller subscribes to it and disposes it.
     */
    Observable<ContentFolderQuery.Data> loadSeriesInfo(String seriesIdentifier, String seriesProfileIdentifier) {
        return repository.getContentFolder(seriesIdentifier, stateStore.getState().getUserState().getProfileId(), seriesProfileIdentifier);
    }

    /**
     * The folder is cleared together with the selection, so the previous item's related content is
     * not shown for the new one.
     */
    void setRowItem(SeriesRowItem rowItem) {
        EventSeriesState currentState = stateRelay.getValue();
        currentState = currentState.toBuilder().setSelectedItem(rowItem).setFolderValue(null).build();
        stateRelay.onNext(currentState);
        if(settings.isShowRelatedContent()) {
            fetchRowItemDetails(rowItem);
        }
    }

    public void openVodItem(HasJsonObject vodItem) {
        navigator.navigate(vodItem);
    }

    public void setPageAccess(int age, boolean locked, String rating, boolean currentPinStatus) {
        pageAccess.setPageAccess(new PageAccess(age,locked, rating, currentPinStatus));
    }

    /**
     * Passes three values built by seeMoreArgs to stateStore in this order: the row position, the
     * folder items from the current related content, and a null page.
     */
    public void trackEvent(int id2) {
        stateStore.a(seeMoreArgs.setSelectedRowPosition(id2));
        stateStore.a(seeMoreArgs.setData(getFolderItems()));
        stateStore.a(seeMoreArgs.setPage(null));
    }

    /**
     * Both paths use request code 1015. The channel-blocked path also passes the series' channel
     * id.
     */
    protected void launchPinConfirmation(Activity activity, boolean checkMode) {
        if(checkMode) {
            ConfirmPinActivity.startChannelBlocked(activity, getSeriesId(), 1015);
        } else {
            ConfirmPinActivity.startParentalRatingLock(activity, 1015);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Returns the id of the series' channel. Before the series info loads, or when any link in the
     * chain is null, the caught NullPointerException gives null.
     */
    public String getSeriesId() {
        String seriesId;
        try {
            seriesId = stateRelay.getValue().getSeries().getChannel().getFragments().getChannelInfoFragment().getId();
        } catch (NullPointerException npe) {
            seriesId = null;
        }
        return seriesId;
    }

    /**
     * Returns a new list each call, empty while no related-content folder is set.
     */
    public List<FolderListNode> getFolderItems() {
        List<FolderListNode> items = new ArrayList<>();
        EventSeriesState currentState = stateRelay.getValue();
        if(currentState.getFolderValue() != null) {
            items.addAll(ContentFolder.create(currentState.getFolderValue().getFolders().getEdges(), null).folderItems());
        }
        return items;
    }

    Observable<EventSeriesState> getState() {
        // The BehaviorSubject replays the latest state to each new subscriber, and
        // distinctUntilChanged drops states equal to the one before.
        return stateRelay.distinctUntilChanged();
    }

    public PageAccess getPageAccess() {
        return pageAccess.getPageAccess();
    }



    /**
     * Starts the whole load chain: series info, then the episode pages. It stores the id and image
     * size that every later page request uses.
     */
    void loadSeries(String seriesIdentifier, ImageSize seriesFilter) {
        this.seriesId = seriesIdentifier;
        this.seriesFilter = seriesFilter;
        disposables.add(
                repository.getSeriesDetailsInfo(seriesIdentifier, stateStore.getState().getUserState().getProfileId())
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .subscribe(
                                notificationResponse -> onEventResponse(notificationResponse),
                                throwable -> Timber.e(throwable)
                        ));
    }

    protected boolean isAccessAllowed(Integer age, boolean currentPinMode) {
        // A null age returns true without asking the access manager. Otherwise it returns
        // isRatingRestricted for a rating built from the age and pin mode with empty strings.
        return age == null ||
               pageAccess.isRatingRestricted(new ParentalRatingInfo("","","", age, currentPinMode), false);
    }

    protected boolean isAccessGranted(String id, boolean currentPinMode) {
        // Returns the access manager's channel check for this id and pin mode unchanged.
        return pageAccess.isChannelRestricted(id, currentPinMode);
    }

    public boolean isFeatureEnabled() {
        return settings.isSearchConfigured();
    }

}
