/*
 * Builds the binge panel's list from two query results: the series details supply a season
 * selector row and the episodes query supplies an episode row. Epoxy calls buildModels with both
 * data objects. Before each build, the helper's resetAutoModels replaces the two auto-model fields
 * with fresh models that have fixed ids, so buildModels only configures them and adds them. Both
 * rows share the listener and the start padding; only the episode row gets the width.
 */
package com.lormeno.nexx4.android.mobile.ui.player.binge.adapters;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.Typed2EpoxyController;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.SeasonSelectorItem;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsEpisodeRowModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsSeasonSelectorEpoxyModel;

import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;
import app.fragment.EpisodeContentFolderItemsFragment;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The first type argument is the episodes query data and the second the series details;
 * buildModels receives them in that order.
 */
public class PlayerBingeController extends Typed2EpoxyController<VodSeriesDetailsEpisodesQuery.VodSeries2, VodSeriesDetailsQuery.VodSeries> {

    private final DescriptionListener listener;
    private final int screenWidth;
    private final int paddingStart;

    @AutoModel
    SeriesDetailsSeasonSelectorEpoxyModel seasonSelectorRow;

    @AutoModel
    SeriesDetailsEpisodeRowModel episodesRow;

    public PlayerBingeController(DescriptionListener listener, int itemWidth, int paddingStart) {
        this.listener = listener;
        // The constructor argument itemWidth is stored as screenWidth and only reaches the episode
        // row as its screen width.
        this.screenWidth = itemWidth;
        this.paddingStart = paddingStart;
    }

    @Override
    protected void buildModels(VodSeriesDetailsEpisodesQuery.VodSeries2 episodesSeries, VodSeriesDetailsQuery.VodSeries seriesDetails) {

        List<SeasonSelectorItem> seasonSelectorItems = new ArrayList<>();

        // The season selector row is added only when seasonInfos is non-null; with null the list
        // holds just the episode row, while an empty list still adds a selector with no items.
        if (seriesDetails.seasonInfos() != null) {
            for (VodSeriesDetailsQuery.SeasonInfo seasonInfo : seriesDetails.seasonInfos()) {
                if (seasonInfo != null) {
                    // indexOf counts positions in the full list, null entries included, and
                    // returns the first equal match. So if index 0 holds null, no season is
                    // flagged first.
                    int position = seriesDetails.seasonInfos().indexOf(seasonInfo);
                    String seasonTitle = Nexx4App.getInstance().getApplicationContext().getString(R.string.season_selector_title, seasonInfo.fragments().seasonInfoFragment().number().toString());

                    seasonSelectorItems.add(SeasonSelectorItem.create(
                            seasonInfo.fragments().seasonInfoFragment().number(), // season number
                            seasonTitle,
                            seasonInfo.fragments().seasonInfoFragment(), // the season info fragment
                            position == 0 // true for the first season
                    ));
                }
            }

            seasonSelectorRow.setSeasonSelectorItems(seasonSelectorItems)
                    .setPaddingStart(paddingStart)
                    .setListener(listener)
                    .addTo(this);
        }

        // The episode row is added on every build, whether or not season infos exist.
        List<EpisodeContentFolderItemsFragment.Edge> edges = episodesSeries
                .content()
                .getItems()
                .getFragments()
                .getEpisodeContentFolderItemsFragment()
                .getEdges();

        episodesRow
                .setSeriesEdges(edges)
                .setScreenWidth(screenWidth)
                .setPaddingStart(paddingStart)
                .setFilterVODProducts(true)
                .setListener(listener)
                .addTo(this);
    }
}
