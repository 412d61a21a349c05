/*
 * Binds one header entry into a content item view, picking a model by the entry's type name: a
 * network recording, an event or a VOD asset. Each model is rendered through a fresh
 * ContentFolderListItemBinder and gets a click listener that reports the item to a
 * HeaderListAdapter.HeaderListener. Unknown types are collapsed to zero width and logged. Holders
 * are reused across types, so each bind first resets the views and restores the width captured on
 * the first bind.
 */
package com.lormeno.nexx4.android.mobile.view.header;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.HeaderItem;
import com.lormeno.nexx4.android.mobile.data.models.contentitem.NetworkRecording;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.ui.vod.ContentFolderListItemBinder;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListItemViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.fragment.ChannelInfoFragment;
import app.fragment.ContentFolderHeaderEventFragment;

import timber.log.Timber;

/**
 * HeaderItemViewHolder
 */
public class HeaderItemViewHolder extends ContentFolderListItemViewHolder {

    /**
     * Layout width of the item view as first seen, null until the first bind. Later binds restore
     * it, so a width of 0 set for an unknown type does not carry over to the next item.
     */
    private Integer defaultWidth;

    public HeaderItemViewHolder(View itemView) {
        super(itemView);
        // Holders of header items start with the inherited isExpanded flag set.
        this.isExpanded = true;
    }

    @Override
    public void bindItem(int position, @NonNull RowListEntry item, @NonNull ListItem listener) {
        // The item must be a HeaderItem and the listener a HeaderListAdapter.HeaderListener, or
        // these casts throw.
        HeaderItem headerItem = (HeaderItem) item;
        ContentFolderListItemBinder binder = new ContentFolderListItemBinder();
        HeaderListAdapter.HeaderListener headerListener = (HeaderListAdapter.HeaderListener) listener;
        contentItemView.resetViews();
        if (defaultWidth == null) {
            defaultWidth = contentItemView.getLayoutParams().width;
        }
        contentItemView.getLayoutParams().width = defaultWidth;
        switch (headerItem.headerItem().__typename()) {
            case "NetworkRecording":
                NetworkRecording recording = NetworkRecording.create(headerItem.headerItem().fragments().getContentFolderHeaderNetworkRecordingFragment());
                recording.render(binder, this);
                // setOnClickListener replaces the listener from any earlier bind of this holder,
                // and each lambda captures only the model of the current item.
                contentItemView.setOnClickListener(v -> headerListener.onRecordingClick(recording.recording().getFragments().getEventRecordingFragment().getId()));
                break;
            case "Event":
                ContentFolderHeaderEventFragment event = headerItem.headerItem().fragments().getContentFolderHeaderEventFragment();

                // Each optional part falls back when it is missing: a missing background image,
                // channel logo or episode info gives null, and a channel without personal info
                // counts as not blocked.
                ChannelInfoFragment channelInfo = event.getChannel() != null ? event.getChannel().getFragments().getChannelFragment() : null;
                // The two 0L values and the null arguments are passed unchanged; only the image
                // URLs, the episode info, the blocked flag and the channel come from the event.
                Event create = Event.create(
                    event.getFragments().getEventFragment(),
                    event.eventBackgroundImage() != null ? event.eventBackgroundImage().fragments().imageInfo().url() : null,
                    channelInfo != null && channelInfo.getLogo() != null ? channelInfo.getLogo().getFragments().getImageInfo().url() : null,
                    0L,
                    0L,
                    null,
                    event.eventMetadata() != null && event.eventMetadata().episodeInfo() != null ? event.eventMetadata().episodeInfo().fragments().episodeInfoFragment() : null,
                    channelInfo != null && channelInfo.getPersonalInfo() != null && channelInfo.getPersonalInfo().getFragments().getBasicPersonalChannelInfoFragment().blocked(),
                    channelInfo,
                    null
                );
                create.render(binder, this);
                // The click reports the id of the event's own fragment.
                contentItemView.setOnClickListener(v -> headerListener.onEventClick(event.getFragments().getEventFragment().getId()));
                break;
            case "VODAsset":
                VodAsset vodAsset = VodAsset.create(headerItem.headerItem().fragments().getContentFolderHeaderVODAssetFragment());
                vodAsset.render(binder, this);
                // VOD clicks pass the whole asset fragment rather than an id.
                contentItemView.setOnClickListener(v -> headerListener.onVodClick(vodAsset.vodAsset()));
                break;
            default:
                // A width of 0 makes an unknown item take no room in the row; the width is set
                // back before each bind.
                contentItemView.getLayoutParams().width = 0;
                // Only a warning with the type name is logged; no click listener is set for this
                // case.
                Timber.w("HeaderItem of type %s is not yet supported.", headerItem.headerItem().__typename());
                break;
        }
    }
}
