/*
 * Builds the series detail screen as an Epoxy list from three query results plus a download
 * percentage. On each build it fills the shared auto-model fields and adds them in this order:
 * header, season selector, episode row, actions, phone-only metadata, related content, cast. The
 * episode edge list is read once and given to the episode row, the actions model and the cast
 * model. Listeners and layout sizes are fixed in the constructor and reused on every build.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series.adapters;

import android.app.Activity;
import android.content.Context;

import com.airbnb.epoxy.Typed4EpoxyController;
import com.lormeno.nexx4.android.mobile.data.models.SeasonSelectorItem;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.listeners.AnalyticsTracker;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsActionsEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsCastEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsEpisodeRowModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsHeaderEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsMetadataEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsSeasonSelectorEpoxyModel;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.ContentFolderListModel;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;
import app.fragment.EpisodeContentFolderItemsFragment;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class SeriesDetailScreenController extends Typed4EpoxyController<VodSeriesDetailsEpisodesQuery.VodSeries2,
    VodSeriesDetailsQuery.VodSeries,
    VodAssetDetailsRelatedContentQuery.RelatedContent, Integer> {

  /**
   * Auto-model fields that the generated helper replaces before every build. Each one keeps a
   * fixed id, so assigning them here directly makes the helper throw.
   */
  SeriesDetailsSeasonSelectorEpoxyModel seasonSelectorRow;
  SeriesDetailsActionsEpoxyModel actions;
  SeriesDetailsMetadataEpoxyModel metadata;
  SeriesDetailsHeaderEpoxyModel header;
  SeriesDetailsCastEpoxyModel cast;
  SeriesDetailsEpisodeRowModel episodesRow;
  ContentFolderListModel relatedContentRows;

  /**
   * The context must be an Activity: the constructor takes one, and buildModels casts it back for
   * the related-content rows.
   */
  private final Context context;
  private final int screenWidth;
  private final int paddingStart;
  private DescriptionListener listener;
  private ContentItemLoadListener contentItemLoadListener;
  private AnalyticsTracker detailsScreenListener;

  public SeriesDetailScreenController(Activity context, DescriptionListener listener,
      ContentItemLoadListener contentItemLoadListener,
      AnalyticsTracker detailsScreenListener) {
    this.context = context;
    this.listener = listener;
    this.contentItemLoadListener = contentItemLoadListener;
    this.detailsScreenListener = detailsScreenListener;
    // Width and start padding are read once here and passed to the models on every build.
    this.screenWidth = DeviceUtils.getScreenWidth(context);
    this.paddingStart =
        context.getResources().getDimensionPixelSize(R.dimen.series_episodes_recyclerview_padding_start);
  }

  /**
   * Epoxy shows models in the order of their addTo calls. seriesInfo and series must be non-null,
   * while relatedContent may be null.
   */
  @Override
  protected void buildModels(final VodSeriesDetailsEpisodesQuery.VodSeries2 series,
      final VodSeriesDetailsQuery.VodSeries seriesInfo, final VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent,
      final Integer downloadPercent) {
    // The header is added first and always, with only the series title.
    header.setListener(listener).setSeriesTitle(seriesInfo.title()).addTo(this);
    List<SeasonSelectorItem> seasonSelectorItems = new ArrayList<>();

    // With a null season list the selector row is left out. An empty list still adds the row with
    // no items.
    if (seriesInfo.seasonInfos() != null) {
      for (VodSeriesDetailsQuery.SeasonInfo sInfo : seriesInfo.seasonInfos()) {
        if (sInfo != null) {
          // Only the entry found at position 0 is flagged as selected. For example, in [null, s1]
          // the null is skipped and s1 sits at position 1, so nothing is flagged.
          int index = seriesInfo.seasonInfos().indexOf(sInfo);
          seasonSelectorItems.add(SeasonSelectorItem.create(sInfo.fragments().seasonInfoFragment().number(),
              context.getString(R.string.season_selector_title,
                  sInfo.fragments().seasonInfoFragment().number().toString()),
              sInfo.fragments().seasonInfoFragment(),
              index == 0));
        }
      }

      seasonSelectorRow.setSeasonSelectorItems(seasonSelectorItems)
          .setPaddingStart(paddingStart)
          .setListener(listener)
          .addTo(this);
    }

    // Every step in this chain must be non-null. The same list feeds the episodes, actions and
    // cast models.
    List<EpisodeContentFolderItemsFragment.Edge> episodeList =
        series.getContent().getItems().getFragments().getEpisodeContentFolderItemsFragment().getEdges();

    episodesRow.setSeriesEdges(episodeList)
        .setScreenWidth(screenWidth)
        .setPaddingStart(paddingStart)
        .setFilterVODProducts(true)
        .setListener(listener)
        .addTo(this);

    actions.setListener(listener)
        .setDownloadedPercentage(downloadPercent)
        .setSeriesEdges(episodeList)
        .addTo(this);

    // Check if device is other than tablet
    if (!DeviceUtils.isTablet(context)) {
      metadata.setListener(listener).addTo(this);
    }

    // contentFolder stays null without related content, and then the related-content rows are not
    // added.
    ContentFolder contentFolder = null;
    if (relatedContent != null) {
      contentFolder = ContentFolder.create(
          relatedContent.getFragments().getContentFolderFragment().getFolders().getEdges(), null);
    }

    if (contentFolder != null) {
      // Related content
      List<FolderListNode> folderListNodes = new ArrayList<>();
      // The folder items are copied into a new list typed as FolderListNode for the list model.
      folderListNodes.addAll(contentFolder.folderItems());

      relatedContentRows.activity((Activity) context)
          .contentItemLoadListener(contentItemLoadListener)
          .contentFolderListItems(folderListNodes)
          .detailsScreenListener(detailsScreenListener)
          .addTo(this);
    }

    // Cast
    cast.setListener(listener).setSeriesEdges(episodeList).addTo(this);
  }
}
