/*
 * Binds one row entry into the ContentItemView of a tile inside a horizontal content-folder row.
 * bindItem casts the entry to RowItem and the ListItem to ContentItemInteractionListener, then
 * clears the view. It then switches on the item's type name string. For each known kind it builds
 * a model from the matching fragment and lets the model render itself through a fresh
 * ContentFolderListItemBinder with this holder. It also sets a click listener that forwards that
 * model's object or id to the listener. Any other type name gets a fixed-width unsupported-item
 * image and a warning log.
 */
package com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders;

import android.view.View;

import butterknife.BindView;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.contentitem.NetworkRecording;
import com.lormeno.nexx4.android.mobile.data.models.vod.RowItem;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodFolder;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodSeries;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.ui.vod.ContentFolderListItemBinder;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.ContentItemView;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.fragment.ContentFolderItemEventFragment;
import app.fragment.EpisodeInfoFragment;

import gr.wind.windvision.R;

import timber.log.Timber;

public class ContentFolderListItemViewHolder extends BaseViewHolder<RowListEntry, ListItem> {

    /**
     * Public flags for callers to set and read; bindItem never changes them, so their values
     * survive rebinding of a recycled holder.
     */
    public boolean isExpanded = false;
    public boolean isHighlighted = false;

    public ContentFolderListItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Assigned by ContentFolderListItemViewHolder_ViewBinding from the layout view with this id,
     * and set back to null by its unbind.
     */
    @BindView(R.id.content_folder_list_row_item_view)
    public ContentItemView contentItemView;

    /**
     * Throws ClassCastException if item is not a RowItem or listItem does not implement
     * ContentItemInteractionListener.
     */
    public void bindItem(int maxFolderSize, RowListEntry item, final ListItem listItem) {
        RowItem rowItem = (RowItem) item;

        // Bind RowItem to content item view
        ContentFolderListItemBinder contentItemBinder = new ContentFolderListItemBinder();
        ContentItemInteractionListener listener = (ContentItemInteractionListener) listItem;

        // Runs before any kind-specific rendering, so whatever resetViews clears is cleared for
        // every kind, including the unsupported default.
        contentItemView.resetViews();
        // Bind content item depending on the "Kind".
        switch (rowItem.rowItem().typeName()) {
            case "VODAsset":
                // Parse RowItem to VodAsset model and bind it to its view
                final VodAsset vodAsset = VodAsset.create(rowItem.rowItem().fragments().contentFolderItemVodAssetFragment());
                vodAsset.render(contentItemBinder, this);
                // The lambda captures the model built in this call, so a click acts on the item
                // currently bound rather than an earlier one.
                contentItemView.setOnClickListener(view -> listener.onVodAssetClick(vodAsset.vodAsset()));
                break;
            case "VODFolder":
                final VodFolder vodFolder = VodFolder.create(rowItem.rowItem().fragments().vodFolderFragment());
                vodFolder.render(contentItemBinder, this);
                contentItemView.setOnClickListener(view -> listener.onVodFolderClick(vodFolder.vodFolder()));
                break;
            case "VODSeries":
                final VodSeries vodSeries = VodSeries.create(rowItem.rowItem().fragments().vodSeriesFragment());
                vodSeries.render(contentItemBinder, this);
                contentItemView.setOnClickListener(view -> listener.onVodSeriesClick(vodSeries.vodSeries()));
                break;
            case "Event":
                final ContentFolderItemEventFragment event = rowItem.rowItem().fragments().contentFolderItemEventFragment();

                // Restricted only when the channel and its personal info both exist and the basic
                // personal channel info reports blocked; a missing channel or personal info means
                // not restricted.
                boolean isRestricted = event.channel() != null
                    && event.channel().getPersonalInfo() != null
                    && event.channel().getPersonalInfo().getFragments().getBasicPersonalChannelInfoFragment().blocked();

                // The thumbnail URL is used only when present and non-empty; otherwise imageUrl
                // stays null and the width and height arguments below become 0L instead of being
                // read from the thumbnail.
                String imageUrl = null;
                if (event.thumbnail() != null
                        && event.thumbnail().fragments().getThumbnailInfo().url() != null
                        && !event.thumbnail().fragments().getThumbnailInfo().url().isEmpty()) {
                    imageUrl = event.thumbnail().fragments().getThumbnailInfo().url();
                }

                final EpisodeInfoFragment episodeInfo = null;

                // Arguments in order: channel event fragment, thumbnail URL, channel logo URL or
                // null, thumbnail width and height (0L without an image), null, episode info
                // fragment or null, restriction flag, null, and the row item's excluded icons.
                final Event eventModel = Event.create(event.fragments().getChannelEventFragment(),
                        imageUrl,
                        event.channel() != null && event.channel().logo() != null
                                ? event.channel().logo().getFragments().getImageInfo().url() : null,
                        imageUrl != null ? event.thumbnail().fragments().getThumbnailInfo().width() : 0L,
                        imageUrl != null ? event.thumbnail().fragments().getThumbnailInfo().height() : 0L,
                        null,
                        event.getEventMetadata().getEpisodeInfo() != null
                                ? event.getEventMetadata().getEpisodeInfo().getFragments().getEpisodeInfoFragment() : episodeInfo,
                        isRestricted,
                        null,
                         rowItem.excludeIcons());
                eventModel.render(contentItemBinder, this);
                // Only the event's id is handed to the listener, not the model.
                contentItemView.setOnClickListener(view -> listener.onEventItemClick(eventModel.id()));
                break;
            case "NetworkRecording":
                // Episode info is read only when the recording fragment exists and its event
                // metadata has episode info; otherwise null is passed to the model.
                EpisodeInfoFragment networkRecordingEpisodeInfo = null;
                if (rowItem.rowItem().fragments().recordingFragment() != null
                        && rowItem.rowItem().fragments().recordingFragment().getEvent().getEventMetadata().getEpisodeInfo() != null) {
                    networkRecordingEpisodeInfo = rowItem.rowItem().fragments().recordingFragment().getEvent()
                            .getEventMetadata().getEpisodeInfo().getFragments().getEpisodeInfoFragment();
                }

                final NetworkRecording recording = NetworkRecording.create(
                        rowItem.rowItem().fragments().recordingFragment(),
                        null,
                        networkRecordingEpisodeInfo,
                        null);
                recording.render(contentItemBinder, this);
                // The listener receives the id from the recording's event recording fragment.
                contentItemView.setOnClickListener(
                        view -> listener.onRecordingItemClick(recording.recording().getFragments().getEventRecordingFragment().getId()));
                break;
            default:
                // Unknown kinds get a width of primaryScale times the row item height dimension;
                // for example, with a 120px height and a primaryScale of 1.5 the width is 180px.
                float maxItemHeight = contentItemView.getContext().getResources().getDimension(R.dimen.contentfolderlist_item_height);
                contentItemView.getLayoutParams().width = (int) (AppConstants.primaryScale * maxItemHeight);
                contentItemView.setImageWithGradient(null, R.drawable.general_image_unsupported_item_drawable, false, false);
                Timber.w("Item of type %s is not yet supported.", rowItem.rowItem().typeName());
                break;
        }
    }

}
