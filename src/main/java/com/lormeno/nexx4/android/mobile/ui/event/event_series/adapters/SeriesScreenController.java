/*
 * Builds the event-series detail screen as an Epoxy list from an EventSeriesState. Each
 * buildModels call fills the controller's auto-managed model fields from the state and adds them
 * in a fixed order: header, season selector, episodes row, actions, an optional metadata row,
 * optional related-content folders, then cast. The constructor reads the screen width and start
 * padding once. The listeners it receives are handed to the rows, so clicks and loads go back to
 * the hosting screen. Related content appears only when the state carries folder data, and
 * metadata only on non-tablet devices.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series.adapters;

import android.app.Activity;
import android.content.Context;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.TypedEpoxyController;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.listeners.AnalyticsTracker;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.EventSeriesState;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsActionsEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsCastEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsHeaderEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsMetadataEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsNonPaginatedEpisodeEpoxyModel;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsSeasonSelectorEpoxyModel;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.ContentFolderListModel;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import app.cast.SeriesDetailsInfoQuery;
import app.fragment.ContentFolderListFragment;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed on EventSeriesState, so each state passed to setData triggers one buildModels pass that
 * rebuilds the whole row list from that state alone.
 */
public class SeriesScreenController extends TypedEpoxyController<EventSeriesState> {
    private final Context context;
    private DescriptionListener listener;
    private ContentItemLoadListener contentItemLoadListener;
    private AnalyticsTracker detailsScreenListener;
    /**
     * Final and measured once in the constructor, so the episodes row keeps the width the
     * controller was created with.
     */
    private final int screenWidth;
    /**
     * Shared by the season selector and the episodes row so both rows start at the same horizontal
     * inset.
     */
    private final int paddingStart;

    /**
     * Instantiates a new Series controller.
     *
     * @param context                 the context
     * @param listener                the listener
     * @param contentItemLoadListener the content item load listener
     * @param detailsScreenListener   the details screen listener
     */
    public SeriesScreenController(Activity context, DescriptionListener listener, ContentItemLoadListener contentItemLoadListener,
                                  AnalyticsTracker detailsScreenListener) {
        // Held as a Context although the constructor only accepts an Activity, which is what lets
        // buildModels cast it back to Activity for the related-content row.
        this.context = context;
        this.listener = listener;
        this.contentItemLoadListener = contentItemLoadListener;
        this.detailsScreenListener = detailsScreenListener;

        screenWidth = DeviceUtils.getScreenWidth(context);
        paddingStart = context.getResources().getDimensionPixelSize(R.dimen.series_episodes_recyclerview_padding_start);

    }

    /**
     * Each AutoModel field is replaced with a fresh model carrying a fixed id before every build.
     * Assigning one of these fields or changing its id here makes the next build throw.
     */
    @AutoModel
    SeriesDetailsHeaderEpoxyModel header;

    @AutoModel
    SeriesDetailsSeasonSelectorEpoxyModel seasonSelectorRow;

    @AutoModel
    SeriesDetailsNonPaginatedEpisodeEpoxyModel episodesRow;

    @AutoModel
    SeriesDetailsActionsEpoxyModel actions;

    @AutoModel
    SeriesDetailsMetadataEpoxyModel metadata;

    @AutoModel
    SeriesDetailsCastEpoxyModel cast;

    @AutoModel
    ContentFolderListModel relatedContentRows;

    @Override
    protected void buildModels(EventSeriesState data) {
        // getFolderValue() may be null, and the related content row is then left out. getSeries()
        // is dereferenced with no check, so it must be non-null.
        ContentFolderListFragment foldersData = data.getFolderValue();
        SeriesDetailsInfoQuery.Series seriesData = data.getSeries();
        // folder data
        ContentFolder folderData = null;
        if (foldersData != null) {
            // Folder data is converted before any row is added, so the related-content step
            // further down only has to test for null.
            folderData = ContentFolder.create(foldersData.folders().items(), null);
        }

        // The logo URL is null when there is no channel or the channel has no logo. The subscribed
        // flag is true only when a channel exists, has entitlements, and getLiveTV() is true.
        header.setListener(listener)
            .setSeriesTitle(seriesData.title())
            .setChannelLogoUrl(seriesData.channel() == null || seriesData.channel().fragments().channelInfo().logo() == null ? null :
                seriesData.channel().fragments().channelInfo().logo().fragments().image().url())
            .setIsChannelSubscribed(
                seriesData.channel() != null && seriesData.channel().fragments().channelInfo().entitlements() != null
                    && seriesData.channel().fragments().channelInfo().entitlements().getLiveTV())
            .addTo(this);

        seasonSelectorRow
            .setSeasonSelectorItems(data.getSeasonSelectorItems())
            .setPaddingStart(paddingStart)
            .setListener(listener)
            .addTo(this);

        // The episodes row receives the selected row index as its scroll position and the state's
        // timestamp along with the edges, so it is rebuilt from the current selection on every
        // pass.
        episodesRow
            .setScrollPosition(data.getSelectedRowIndex())
            .setSeriesEdges(data.getItems())
            .setScreenWidth(screenWidth)
            .setPaddingStart(paddingStart)
            .setListener(listener)
            .setChangedAtTimestamp(data.getTimestamp())
            .addTo(this);

        // The actions and cast rows read the same edges list as the episodes row, so all three
        // reflect one snapshot of the state.
        actions
            .setSeriesEdges(data.getItems())
            .setListener(listener)
            .addTo(this);

        // On tablets the metadata row for the selected episode is not added at all. It is not just
        // hidden, so the row count differs by device type.
        if (!DeviceUtils.isTablet(context)) {
            metadata.setEpisode(data.getSelectedItem())
                .setListener(listener)
                .addTo(this);
        }


        if (folderData != null) {
            // Copies the folder nodes into a new list, so the row model holds its own list rather
            // than the one owned by the ContentFolder.
            List<FolderListNode> listItems = new ArrayList<>();
            listItems.addAll(folderData.folderItems());

            relatedContentRows
                .activity((Activity) context)
                .contentItemLoadListener(contentItemLoadListener)
                .contentFolderListItems(listItems)
                .detailsScreenListener(detailsScreenListener)
                .addTo(this);
        }

        //cast
        cast
            .setSeriesEdges(data.getItems())
            .setListener(listener)
            .addTo(this);
    }
}
