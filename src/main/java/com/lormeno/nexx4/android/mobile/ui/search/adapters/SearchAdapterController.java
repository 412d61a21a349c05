/*
 * Builds the search screen's Epoxy list in one of two layouts from four inputs: result nodes,
 * typed keywords, an expanded flag and a trending list. A non-null trending list yields a header
 * followed by one row per trending keyword. Otherwise the list holds one results model wrapping a
 * nested folder list and one keywords model wrapping a nested keyword list. Epoxy runs
 * SearchAdapterController_EpoxyHelper's resetAutoModels before each build, which assigns the three
 * auto-model fields, so buildModels only configures and adds them. Listeners, the layout manager
 * and the scroll listener are fixed at construction and handed to the models on every build.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.Typed4EpoxyController;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;

import java.util.List;

public class SearchAdapterController extends Typed4EpoxyController<List<FolderListNode>, List<String>, Boolean, List<String>> {

    /**
     * Passed to the results model on each build; that model forwards every content click and
     * folder-binding call to it.
     */
    private final ContentItemInteractionListener contentItemInteractionListener;
    /**
     * One manager shared across builds; the results model sets it vertical and attaches it to its
     * nested RecyclerView each time it binds.
     */
    private final LinearLayoutManager searchResultsLinearLayoutManager;
    /**
     * Handed to the results model, which clears the nested list's scroll listeners before adding
     * this one again on bind.
     */
    private final EndlessScrollListener recyclerViewScrollListener;
    private final SearchKeywordsAdapter.KeywordListener searchKeywordsClickListener;
    private final SearchTrendingKeywordListener trendingKeywordsClickListener;

    /**
     * Replaced by the helper's resetAutoModels with a new instance of id -1 before each build;
     * assigning it elsewhere or changing its id makes the next reset throw.
     */
    SearchResultsContentEpoxyModel searchResultsContentModel;

    /**
     * Auto model with id -2, managed like searchResultsContentModel.
     */
    SearchKeywordsListEpoxyModel searchKeywordsListModel;

    /**
     * Auto model with id -3; added only when a trending list is given.
     */
    SearchTrendingHeaderModel searchTrendingHeaderModel;


    public SearchAdapterController(ContentItemInteractionListener contentItemInteractionListener, LinearLayoutManager searchResultsLinearLayoutManager, EndlessScrollListener recyclerViewScrollListener, SearchKeywordsAdapter.KeywordListener searchKeywordsClickListener, SearchTrendingKeywordListener trendingKeywordsClickListener) {
        super();
        this.contentItemInteractionListener = contentItemInteractionListener;
        this.searchResultsLinearLayoutManager = searchResultsLinearLayoutManager;
        this.recyclerViewScrollListener = recyclerViewScrollListener;
        this.searchKeywordsClickListener = searchKeywordsClickListener;
        this.trendingKeywordsClickListener = trendingKeywordsClickListener;
    }

    /**
     * Typed4EpoxyController calls this with the four values last passed to setData; the two
     * branches exclude each other, so results and trending rows never appear together.
     */
    @Override
    protected void buildModels(List<FolderListNode> contentFolderListItems, List<String> keywords, Boolean expanded, List<String> trending) {

        // A non-null trending list, even an empty one, selects the trending layout, and an empty
        // list shows the header alone. In the other branch expanded is unboxed into
        // setExpanded(boolean), so it must be non-null there.
        if (trending != null) {
            // Trending keyword models
            searchTrendingHeaderModel.addTo(this);
            // Each trending string becomes both the row's keyword and its title, in list order;
            // for two strings a and b the list holds the header, then row a, then row b.
            for (String trend : trending) {
                new SearchTrendingKeywordModelImpl()
                        .trendingKeyword(trend)
                        .listener(trendingKeywordsClickListener)
                        .title(trend)
                        .addTo(this);
            }
        } else {
            // Search results Model
            searchResultsContentModel.setContentItemInteractionListener(contentItemInteractionListener)
                    .setContentFolderListItems(contentFolderListItems)
                    .setLinearLayoutManager(searchResultsLinearLayoutManager)
                    .setRecyclerViewScrollListener(recyclerViewScrollListener)
                    .addTo(this);

            // Keywords Model
            searchKeywordsListModel.setKeywords(keywords)
                    .setExpanded(expanded)
                    .setListener(searchKeywordsClickListener)
                    .addTo(this);
        }

    }

}
