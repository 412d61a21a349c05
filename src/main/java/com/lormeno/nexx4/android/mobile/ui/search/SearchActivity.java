/*
 * Search screen that either runs a search for a keyword passed in the launch intent, with the
 * input box hidden, or lets the user type and shows trending keywords while the box is empty.
 * Typed text is debounced and length-filtered before the view model is asked to search. The view
 * model's state stream then drives onSearchStateChanged, which rebuilds the adapter's folders,
 * suggestions or trending list and sets the empty message. Further result pages load through the
 * endless scroll listener, and list callbacks open detail screens or a new search for a chosen
 * keyword.
 */
package com.lormeno.nexx4.android.mobile.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.SearchQuery;
import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.SeriesFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodSeriesFragment;
import app.type.ContentType;
import app.type.Kind;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolderListNode;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.recording.RecordingActivity;
import com.lormeno.nexx4.android.mobile.ui.search.adapters.SearchAdapterController;
import com.lormeno.nexx4.android.mobile.ui.search.adapters.SearchKeywordsAdapter;
import com.lormeno.nexx4.android.mobile.ui.search.adapters.SearchTrendingKeywordListener;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.KeyboardUtils;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import timber.log.Timber;

public class SearchActivity
        extends ViewModelActivity<SearchViewModel, SearchComponent>
        implements ContentItemInteractionListener, SearchKeywordsAdapter.KeywordListener, SearchTrendingKeywordListener {

    /**
     * Content type and tracking event travel as enum ordinals and are read back with
     * values()[ordinal], so both ends must use the same enum order.
     */
    private static final String EXTRA_CONTENT_TYPE = SearchActivity.class.getSimpleName() + "_EXTRA_CONTENT_TYPE";
    private static final String EXTRA_EVENT_TYPE = "EXTRA_SEARCH_EVENT_TYPE";
    /**
     * When this extra is present, the screen switches to fixed-keyword mode.
     */
    private static final String FIXED_SEARCH_KEYWORD = SearchActivity.class.getSimpleName() + "_EXTRA_FIXED_KEYWORD";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_search_input)
    EditText searchInput;

    @BindView(R.id.search_emptyview)
    TextView searchEmptyView;

    @BindView(R.id.toolbar_search_clear)
    ImageView clearSearch;

    @BindView(R.id.search_recyclerview)
    RecyclerView searchRecyclerView;
    @BindView(R.id.toolbar_search_container)
    RelativeLayout searchInputContainer;

    @Inject
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;

    @Inject
    SchedulerProvider schedulers;

    /**
     * Content type that every search and every keyword search launched from here carries; it is
     * set once in onCreate.
     */
    private ContentType contentType;
    private SearchAdapterController adapterController;
    private EndlessScrollListener scrollListener;
    private LinearLayoutManager layoutManager;
    private String fixedKeyword;

    private void setupUi() {
        setupToolbar(toolbar, true);
        // The title is the fixed keyword, or null when the user types the query.
        getSupportActionBar().setTitle(fixedKeyword);

        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        setupScrollListener(linearLayout);
        setupSearchInputWatcher();

        adapterController = new SearchAdapterController(this, linearLayout, scrollListener, this, this);
        layoutManager = new LinearLayoutManager(this);
        searchRecyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setItemAnimator(null);
        searchRecyclerView.setAdapter(adapterController.getAdapter());
        searchRecyclerView.setFocusable(false);

        // With a fixed keyword the input is hidden and none of its streams are subscribed, so only
        // the initial search and paging update the list.
        if (fixedKeyword != null) {
            searchInputContainer.setVisibility(View.GONE);
        } else {
            searchInputContainer.setVisibility(View.VISIBLE);
            // Each text change waits out the view model's debounce time in milliseconds and must
            // then pass isValidQuery. Only the last text of a burst reaches onQueryChanged.
            addDisposable(
                    RxTextView.textChangeEvents(searchInput)
                            .observeOn(schedulers.computation())
                            .debounce(viewModel.getLastUpdated(), TimeUnit.MILLISECONDS)
                            .filter(this::isValidQuery)
                            .subscribe(this::onQueryChanged));
            // Only the Done action hides the keyboard; other editor actions are ignored.
            addDisposable(RxTextView.editorActionEvents(searchInput)
                    .subscribe(this::hideKeyboardOnAction));
            addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(clearSearch)
                    .subscribe(this::onClearSearchClicked));
        }
    }

    /**
     * Lets through empty text, which returns to trending, and text at least getItemLimit long.
     * With a limit of 3, "ab" is dropped while "" and "abc" pass.
     */
    private boolean isValidQuery(TextViewTextChangeEvent event) {
        return event.text().length() >= viewModel.getItemLimit()
                || event.text().length() == 0;
    }

    /**
     * Empty text switches back to trending, and any other text starts a new search for the current
     * content type.
     */
    private void onQueryChanged(TextViewTextChangeEvent event) {
        if (event.text().length() == 0) {
            viewModel.showTrendingMode();
        } else {
            viewModel.search(event.text(), contentType);
            // Reset the scroll listener state for the new query
            if (scrollListener != null) {
                scrollListener.reset();
            }
        }
    }

    private void hideKeyboardOnAction(TextViewEditorActionEvent sa) {
        if (sa.actionId() == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideKeyboard(searchInput);
        }
    }

    /**
     * Setting null text emits an empty change event, which after the debounce puts the screen back
     * in trending mode. The click is also reported as a clear-search-history event.
     */
    private void onClearSearchClicked(Object o) {
        searchInput.setText(null);
        KeyboardUtils.showKeyboard(searchInput, this);
        searchEmptyView.setVisibility(View.GONE);
        viewModel.selectItem(
                UserEvent.CLEAR_SEARCH_HISTORY,
                ScreenName.Search,
                ScreenName.Search,
                com.lormeno.nexx4.android.mobile.data.analytics.ContentType.button,
                getString(R.string.element_search),
                null,
                null);
    }

    private void setupSearchInputWatcher() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips every underline span after each edit, so text in the box is never shown
                // underlined.
                UnderlineSpan[] underlineSpans = s.getSpans(0, s.length(), UnderlineSpan.class);
                for (UnderlineSpan u : underlineSpans) {
                    s.removeSpan(u);
                }

            }
        });
    }

    private void setupScrollListener(LinearLayoutManager linearLayout) {
        // onLoadMore fetches the next page on the io scheduler and handles it on the computation
        // scheduler; errors are only logged.
        scrollListener = new EndlessScrollListener(linearLayout, 2) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                addDisposable(viewModel.fetchSearchResults()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .subscribe(result -> handleSearchResult(view, result), Timber::e));
            }

            // Stores the new page info for the next fetch and passes this page's folders to the
            // adapter, together with whether another page exists. It then records the results,
            // pending items and folder counts in the view model.
            private void handleSearchResult(RecyclerView view, SearchQuery.Data result) {
                viewModel.setPageInfo(result.search().getFragments().getContentFolderListFragment().folders().pageInfo());
                ContentFolder root = ContentFolder.create(result.search().getFragments().getContentFolderListFragment().folders().items(), null);
                List<FolderListNode> nodes = new ArrayList<>();
                nodes.addAll(root.folderItems());
                ((FolderListAdapter)view.getAdapter()).setItems(nodes, result.search().getFragments().getContentFolderListFragment().folders().pageInfo().hasNextPage());
                viewModel.addResults(result);
                viewModel.addPendingItems(nodes);
                viewModel.trackFolderCounts(result, viewModel.getQueryText(), viewModel.getTrackingType());
            }

            @Override
            public void onIdle(RecyclerView view) {

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_screen);
        ButterKnife.bind(this);

        // Injection must come before the view model lookup, because the lookup needs the injected
        // factory.
        component.inject(this);

        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        // State updates are handled on the computation scheduler; this subscription is made before
        // the initial search or trending load below.
        addDisposable(viewModel.observeState10()
                .observeOn(schedulers.computation())
                .subscribe(this::onSearchStateChanged));

        // Missing extras default to events content and text tracking.
        contentType = ContentType.values()[getIntent().getIntExtra(EXTRA_CONTENT_TYPE, ContentType.EVENTS.ordinal())];
        viewModel.setTrackingType(UserEvent.values()[getIntent().getIntExtra(EXTRA_EVENT_TYPE, UserEvent.TEXT.ordinal())]);
        fixedKeyword = getIntent().getStringExtra(FIXED_SEARCH_KEYWORD);

        // Runs after fixedKeyword is read, because it uses it to decide whether the input box and
        // its streams are set up.
        setupUi();

        // Trending loads only when hasTrendingData reports none.
        if (fixedKeyword != null) {
            viewModel.search(fixedKeyword, contentType);
        } else if (!viewModel.hasTrendingData()) {
            viewModel.loadTrending();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen(ScreenName.Search);
        // Screen tracking is sent on every resume, and then the view model's tracking state is
        // cleared.
        viewModel.clearTracking();
    }

    /**
     * Rebuilds the list from one state emission; folderItems and suggestions stay empty unless the
     * current mode's data is present.
     */
    private void onSearchStateChanged(SearchState state) {
        List<FolderListNode> folderItems = new ArrayList<>();
        List<String> suggestions = new ArrayList<>();
        int textLength = searchInput.getText().length();
        boolean lacksSearchRow = false;
        switch (state.getMode()) {
            case NORMAL_SEARCH:
                if (state.getData() != null) {
                    if (state.getData().search() != null) {
                        ContentFolder root = ContentFolder.create(state.getData().search().getFragments().getContentFolderListFragment().folders().items(), null);
                        folderItems.addAll(root.folderItems());
                        viewModel.setPageInfo(state.getData().search().getFragments().getContentFolderListFragment().folders().pageInfo());
                        lacksSearchRow = lacksSearchFolder(root.folderItems());
                    }
                    if (state.getData().suggestions() != null) {
                        if (fixedKeyword != null) {
                            // In fixed-keyword mode the keyword length stands in for the hidden
                            // input's length in the empty-message check below.
                            textLength = fixedKeyword.length();
                            // Copies the suggestions before removing the fixed keyword itself, so
                            // the state's own list is left unchanged.
                            suggestions = new ArrayList<>(state.getData().suggestions().keywords());
                            Iterator<String> it = suggestions.iterator();
                            while (it.hasNext()) {
                                String keyword = it.next();
                                if (fixedKeyword != null && fixedKeyword.equals(keyword)) {
                                    it.remove();
                                }

                            }
                        } else {
                            suggestions = state.getData().suggestions().keywords();
                        }
                    }
                    adapterController.setData(folderItems, suggestions, state.isExpanded(), null);
                    // Pending items are replaced with this result's folders.
                    viewModel.clearPendingItems();
                    viewModel.addPendingItems(folderItems);
                }
                break;
            case TRENDING_SEARCH:
                if (state.getTrendingData() != null) {
                    if (state.getTrendingData().trending() != null) {
                        List<String> trending = state.getTrendingData().trending().getItems();
                        adapterController.setData(null, null, null, trending);
                    }
                }
                break;
        }

        // The empty message is hidden while a search row is present and there are results or the query is still short
        if (!lacksSearchRow && (!folderItems.isEmpty() || !suggestions.isEmpty() || textLength < viewModel.getItemLimit())) {
            // With a limit of 3, typed "ab" and no results, textLength 2 is under the limit and
            // the message stays hidden. Once a normal search returns folders without a SEARCH
            // folder, the message shows even though other folders are present.
            searchEmptyView.setVisibility(View.GONE);
        } else {
            searchEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when no node's kind has the SEARCH raw value, and also for an empty list.
     */
    private boolean lacksSearchFolder(List<ContentFolderListNode> nodes) {
        boolean lacksFolder = true;
        for (ContentFolderListNode node : nodes) {
            if (node.folderItem().kind().rawValue().equals(Kind.SEARCH.rawValue())) {
                lacksFolder = false;
                break;
            }
        }

        return lacksFolder;
    }

    /**
     * Launches fixed-keyword mode, with the event type choosing which user event the searches are
     * tracked as.
     */
    public static void startWithKeyword(Context context, UserEvent eventType, String searchKeyword, ContentType contentType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(FIXED_SEARCH_KEYWORD, searchKeyword);
        intent.putExtra(EXTRA_CONTENT_TYPE, contentType.ordinal());
        intent.putExtra(EXTRA_EVENT_TYPE, eventType.ordinal());
        context.startActivity(intent);
    }

    /**
     * Launches typing mode, tracked as a text search.
     */
    public static void startWithContentType(Context context, ContentType contentType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_CONTENT_TYPE, contentType.ordinal());
        intent.putExtra(EXTRA_EVENT_TYPE, UserEvent.TEXT.ordinal());
        context.startActivity(intent);
    }

    @Override
    protected boolean showsToolbar() {
        return true;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return true;
    }

    @Override
    protected boolean isSearchEnabled() {
        return true;
    }

    @Override
    protected boolean isNetworkAware() {
        return true;
    }

    @Override
    protected SearchComponent createComponent() {
        return SearchComponentImpl.builder()
                .applicationComponent(((Nexx4App) getApplication()).getAppComponent())
                .build();
    }

    @Override
    public void onKeywordSelected(String selectedKeyword) {
        // Opens a new search screen for the chosen keyword instead of searching in place, tracked
        // as trending.
        startWithKeyword(this, UserEvent.TRENDING, selectedKeyword, contentType);
    }

    public void onCastKeywordSelected(String selectedKeyword) {
        startWithKeyword(this, UserEvent.CAST, selectedKeyword, contentType);
    }

    @Override
    public void bindFolder(ContentFolderListViewHolder holder, FolderListAdapter adapter, PageInfo page, String nextCursor) {
        // Extra row items load only when the page reports another page. Both the next cursor and
        // the page's end cursor are passed to the view model.
        if (page.hasNextPage()) {
            addDisposable(viewModel.searchSuggestions(nextCursor, page.getEndCursor())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .subscribe(data -> adapter.bindRowItems(data, holder), Timber::e));
        }
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return false;
    }

    @Override
    public void onToggle() {
        viewModel.toggleExpanded();
    }

    @Override
    public void onRecordingItemClick(String recordingId) {
        // Detail screens receive the search screen and row element names as their source.
        RecordingActivity.start(this, recordingId, ScreenName.Search.name(), UiElementType.row.name());
    }

    @Override
    public void onEventItemClick(String eventId) {
        EventActivity.start(this, eventId, ScreenName.Search.name(), UiElementType.row.name());
    }

    @Override
    public void onPositionChanged(int index) {
        // Removes the item at the index and dispatches the pending items before opening the
        // see-more screen.
        viewModel.dispatchRemoveItem(index);
        viewModel.dispatchPendingItems();
        SeeMoreActivity.start(this, false, viewModel.getSearchTitle(), null, getResources().getString(R.string.screen_eventDetailsTitle), contentType, ScreenName.Search.name(), null);
    }

    @Override
    public void onVodAssetClick(ContentFolderItemVodAssetFragment vodAsset) {
        VodAssetDetailsScreenActivity.launch(this, vodAsset.id(), ScreenName.Search.name(), null);
    }

    @Override
    public void onVodFolderClick(VodFolderFragment folderRef) {
    }

    @Override
    public void onVodSeriesClick(VodSeriesFragment vodSeriesRef) {
        viewModel.openVodSeries(vodSeriesRef, this);
    }

    @Override
    public void onSeriesClick(SeriesFragment seriesRef) {
        viewModel.openSeries(seriesRef, this);
    }
}
