/*
 * Epoxy model that lists related content vertically and acts as the interaction listener for that
 * list. Each bind builds a fresh FolderListAdapter with this model as its listener and fills it
 * with contentFolderListItems. Folder loading is forwarded to contentItemLoadListener. Item clicks
 * open the matching details screen from activity, and VOD series and series selections are also
 * reported to detailsScreenListener.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.models.Series;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodSeries;
import com.lormeno.nexx4.android.mobile.listeners.DetailsActionListener;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.SeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.recording.RecordingActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.SeriesFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodSeriesFragment;

import java.util.List;

import gr.wind.windvision.R;

/**
 * Shows related content as a vertical folder list and handles clicks on its items.
 * contentFolderListItems, contentItemLoadListener, activity and detailsScreenListener must be set
 * before binding or clicking.
 */
public abstract class DetailsRelatedContentModel extends EpoxyModelWithHolder<DetailsRelatedContentModel.Holder> implements ContentItemInteractionListener
{
    private AccessManager settings;

    /**
     * Items handed to the adapter on each bind.
     */
    List<FolderListNode> contentFolderListItems;

    ContentItemLoadListener contentItemLoadListener;

    Activity activity;

    DetailsActionListener detailsScreenListener;

    /**
     * Adapter created by the latest bind; bindFolder hands this one on.
     */
    private FolderListAdapter adapter;

    /**
     * The access manager is fetched from the app component when the model is built.
     */
    public DetailsRelatedContentModel()
    {
        settings = Nexx4App.getInstance().getAppComponent().getAccessManager();
    }

    @Override
    public void bind(Holder holder)
    {
        // Top padding of 32 dp, converted to pixels for the current screen.
        holder.contentFolderListRecyclerView.setPadding(0, DeviceUtils.dpToPx(32), 0, 0);

        Context context = holder.contentFolderListRecyclerView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A new adapter and layout manager are made on every bind, so nothing from an earlier
        // binding is reused.
        adapter = new FolderListAdapter(context, this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.contentFolderListRecyclerView.setLayoutManager(layoutManager);
        holder.contentFolderListRecyclerView.setAdapter(adapter);
        // contentFolderListItems are handed over as they are, so they must be set before binding.
        adapter.setItems(contentFolderListItems);
    }

    @Override
    public void bindFolder(ContentFolderListViewHolder viewHolder, FolderListAdapter adapter, PageInfo info, String savedFolderListScrollPosition)
    {
        // The adapter argument is not passed on; the listener receives the adapter from the latest
        // bind, which is null if bind has not run.
        contentItemLoadListener.bindFolder(viewHolder, this.adapter, info, savedFolderListScrollPosition);
    }

    @Override
    public void onVodAssetClick(ContentFolderItemVodAssetFragment vodAssetFragment)
    {
        // Event, recording and VOD asset clicks all open their screens tagged with the
        // DetailedInfo screen name and the row element type.
        VodAssetDetailsScreenActivity.launch(activity, vodAssetFragment.getId(), ScreenName.DetailedInfo.name(), UiElementType.row.name());
    }

    @Override
    public void onVodSeriesClick(VodSeriesFragment vodSeriesFragment)
    {
        ParentalRatingInfo parentalRatingInfo = vodSeriesFragment.getParentalRating().getFragments().getParentalRatingInfo();
        String id = vodSeriesFragment.getId();
        VodSeriesDetailsScreenActivity.startWithRank(activity, id, parentalRatingInfo.getRank(), parentalRatingInfo.isAdult());
        // The selection is tracked after the screen is started, as on-demand video; onSeriesClick
        // does the same with the event content type.
        detailsScreenListener.trackContentSelected(VodSeries.create(vodSeriesFragment), ContentType.ondemandvideo);
    }

    @Override
    public void onSeriesClick(SeriesFragment seriesFragment)
    {

        // Parental rating rank and the adult flag are passed to the series screen together with
        // the channel data.
        ParentalRatingInfo parentalRatingInfo = seriesFragment.getParentalRating().getFragments().getParentalRatingInfo();
        String id = seriesFragment.getId();
        // channelId stays null when the series has no channel, and the series screen is then
        // started without one.
        String channelId = seriesFragment.getChannel() != null ? seriesFragment.getChannel().getId() : null;
        // A restriction applies only when the channel exists and the profile has blocked it.
        boolean isChannelRestricted = seriesFragment.getChannel() != null && seriesFragment.getChannel().personalInfo() != null
            && seriesFragment.getChannel().personalInfo().fragments().basicPersonalChannelInfoFragment().blocked();
        SeriesDetailsScreenActivity.startWithParams(activity, id, parentalRatingInfo.getRank(), parentalRatingInfo.isAdult(), channelId, isChannelRestricted);
        detailsScreenListener.trackContentSelected(Series.create(seriesFragment), ContentType.event);
    }

    @Override
    public void onEventItemClick(String eventId)
    {
        EventActivity.start(activity, eventId, ScreenName.DetailedInfo.name(), UiElementType.row.name());
    }

    @Override
    public void onRecordingItemClick(String recordingId)
    {
        RecordingActivity.start(activity, recordingId, ScreenName.DetailedInfo.name(), UiElementType.row.name());
    }

    @Override
    public void onVodFolderClick(VodFolderFragment vodFolderFragment)
    {
        // Not implemented here
    }

    @Override
    public void onPositionChanged(int position)
    {
        // Position changes are ignored when no detailsScreenListener is set; otherwise they are
        // passed on as a see-more click at that position.
        if (detailsScreenListener != null)
        {
            detailsScreenListener.onSeeMoreClicked(position);
        }
    }

    /**
     * Left empty; all binding work happens in bind.
     */
    public void onHolderBound(Holder holder)
    {
    }

    /**
     * Holder for the single RecyclerView that shows the folder list.
     */
    static class Holder extends BindableEpoxyModel
    {
        @BindView(R.id.view_model_contentfolderlist)
        RecyclerView contentFolderListRecyclerView;
    }
}
