package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.adapters;

import android.app.Activity;

import com.airbnb.epoxy.Typed3EpoxyController;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.listeners.DetailsActionListener;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventCastItemModelBuilder;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventMetaDataModel;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventMetaDataModelBuilder;
import com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsActionsEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.ContentFolderListModel;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import app.contentfolder.VodAssetDetailsQuery;
import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.fragment.DetailMetaDataFragment;
import app.fragment.VodAssetDetailsFragment;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the VOD asset screen from the asset, its related content (may be null) and the download
 * progress (may be null): header, actions, description, related content rows, cast. Taps go to
 * the screen through its listeners.
 */
public class DetailsAdapterController
    extends Typed3EpoxyController<VodAssetDetailsQuery.VodAsset, VodAssetDetailsRelatedContentQuery.RelatedContent, Integer>
    implements EventMetaDataModel.MetaDataListener {

    private final Activity activity;
    private final DetailsActionListener listener;
    private final ContentItemLoadListener contentItemLoadListener;

    public DetailsAdapterController(Activity activity, DetailsActionListener listener,
                                    ContentItemLoadListener contentItemLoadListener) {
        this.activity = activity;
        this.listener = listener;
        this.contentItemLoadListener = contentItemLoadListener;
    }

    @Override
    protected void buildModels(VodAssetDetailsQuery.VodAsset vodAsset,
                               VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent,
                               Integer downloadedPercentage) {
        VodAssetDetailsFragment asset = vodAsset.getFragments().getVodAssetDetailsFragment();
        DetailMetaDataFragment metaData = asset.getMetadata().getFragments().getDetailMetaDataFragment();

        new DetailsHeaderModelBuilder()
            .title(metaData.fragments().metaDataFragment().title())
            .originalTitle(metaData.originalTitle())
            .duration(asset.getDuration())
            .vodAssetDetailsFragment(asset)
            .downloadedPercentage(downloadedPercentage)
            .id("header")
            .addTo(this);

        new SeriesDetailsActionsEpoxyModel()
            .setVodAsset(asset)
            .setDownloadedPercentage(downloadedPercentage)
            .setListener(listener)
            .id("actions")
            .addTo(this);

        new EventMetaDataModelBuilder()
            .setEpisodeTitle(null)
            .setMetaData(EventDetailsHelper.loadDescription(asset.getParentalRating().getFragments().getParentalRatingInfoDetail(),
                metaData, null, null, asset.getDuration(), false, activity))
            .setFullDescription(metaData.fullDescription())
            .setListener(this)
            .id("metadata")
            .addTo(this);

        if (relatedContent != null) {
            ContentFolder folder = ContentFolder.create(
                relatedContent.getFragments().getContentFolderFragment().getFolders().getEdges(), null);
            List<FolderListNode> nodes = new ArrayList<>(folder.folderItems());
            new ContentFolderListModel()
                .activity(activity)
                .contentItemLoadListener(contentItemLoadListener)
                .contentFolderListItems(nodes)
                .detailsScreenListener(listener)
                .id("related")
                .addTo(this);
        }

        addCast(metaData.directors(), activity.getString(R.string.eventDetails_directorTitle), "director_");
        addCast(metaData.actors(), activity.getString(R.string.eventDetails_starringTitle), "actor_");
    }

    /**
     * One cast row per name; the first carries title.
     */
    private void addCast(List<String> names, String title, String idPrefix) {
        if (names == null) {
            return;
        }
        for (int i = 0; i < names.size(); i++) {
            new EventCastItemModelBuilder()
                .setName(names.get(i))
                .setTitle(i == 0 ? title : null)
                .setListener(listener::onCastClicked)
                .setShowBottomDivider(i == names.size() - 1)
                .id(idPrefix + names.get(i))
                .addTo(this);
        }
    }

    @Override
    public void onUserChangedRating(float rating) {
    }

    @Override
    public void onDescriptionCollapsing(boolean isCollapsed) {
        listener.onDescriptionCollapsing(isCollapsed);
    }
}
