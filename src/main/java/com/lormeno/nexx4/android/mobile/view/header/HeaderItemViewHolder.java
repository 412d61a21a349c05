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

import app.fragment.ContentFolderHeaderEventFragment;

import l.a.a_2;

/**
 * HeaderItemViewHolder
 */
public class HeaderItemViewHolder extends ContentFolderListItemViewHolder {

    public HeaderItemViewHolder(View itemView) {
        super(itemView);
        // Header items are always shown expanded.
        this.isExpanded = true;
    }

    @Override
    public void bindItem(int position, @NonNull RowListEntry item, @NonNull ListItem listener) {
        // The item must be a HeaderItem and the listener a HeaderListener, because of these casts.
        HeaderItem headerItem = (HeaderItem) item;
        ContentFolderListItemBinder binder = new ContentFolderListItemBinder();
        HeaderListAdapter.HeaderListener headerListener = (HeaderListAdapter.HeaderListener) listener;
        // The holder is reused for items of different types, so the previous content is cleared
        // before rendering.
        contentItemView.clear();
        switch (headerItem.headerItem().getTypename()) {
            case "NetworkRecording":
                NetworkRecording recording = NetworkRecording.create(headerItem.headerItem().getContent().getRecording());
                recording.render(binder, this);
                contentItemView.setOnClickListener(v -> headerListener.onRecordingClick(recording.recording().getAsset().getDetails().getId()));
                break;
            case "Event":
                ContentFolderHeaderEventFragment event = headerItem.headerItem().getContent().getEvent();

                // Each optional part falls back when it is missing. A null or empty channel title
                // becomes null, a missing asset or image gives a null URL, and any missing link in
                // the entitlement chain counts as not entitled.
                Event create = Event.create(
                    event.getFragments().getEventFragment(),
                    event.getChannel() != null && event.getChannel().getFragments().getChannelFragment().getTitle() != null && !event.getChannel().getFragments().getChannelFragment().getTitle().isEmpty()
                        ? event.getChannel().getFragments().getChannelFragment().getTitle()
                        : null,
                    event.getAsset() != null && event.getAsset().getFragments().getAssetFragment().getImage() != null ? event.getAsset().getFragments().getAssetFragment().getImage().getFragments().getImageFragment().getUrl() : null,
                    0L,
                    0L,
                    null,
                    event.getPersonalInfo() != null && event.getPersonalInfo().getBookmark() != null ? event.getPersonalInfo().getBookmark().getFragments().getBookmarkFragment() : null,
                    event.getAsset() != null && event.getAsset().getFragments().getAssetFragment().getEntitlement() != null && event.getAsset().getFragments().getAssetFragment().getEntitlement().getFragments().getEntitlementFragment().isEntitled(),

                    null,
                    null
                );
                create.render(binder, this);
                // Without an asset there is no id to open, so no new click listener is set.
                if (event.getAsset() != null) {
                    contentItemView.setOnClickListener(v -> headerListener.onEventClick(event.getAsset().getFragments().getAssetFragment().getId()));
                }
                break;
            case "VODAsset":
                VodAsset vodAsset = VodAsset.create(headerItem.headerItem().getContent().getVodAsset());
                vodAsset.render(binder, this);
                contentItemView.setOnClickListener(v -> headerListener.onVodClick(vodAsset.vodAsset()));
                break;
            default:
                // A width of 0 makes an unknown item take no room in the row; the other branches
                // do not set this width back.
                contentItemView.getLayoutParams().width = 0;
                a_2.d("HeaderItem of type %s is not yet supported.", headerItem.headerItem().getTypename());
                break;
        }
    }
}
