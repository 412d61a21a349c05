/*
 * Lets the folder list's delegate manager handle ContentFolderListNode entries. It inflates the
 * vod_catalogue_row layout into a ContentFolderListViewHolder, then binds a node by passing the
 * node, its position and the host listener to that holder's bindRow. The context must be an
 * Activity, because the inflater is taken from it with a cast.
 */
package com.lormeno.nexx4.android.mobile.view.folder.delegates;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolderListNode;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import gr.wind.windvision.R;

import java.util.List;

/**
 * FolderNodeDelegate
 */
public class FolderNodeDelegate extends AdapterDelegate<FolderListNode> {
    private LayoutInflater inflater;
    private ListItem host;

    public FolderNodeDelegate(Context context, ListItem hostListener) {
        this.inflater = ((Activity) context).getLayoutInflater();
        this.host = hostListener;
    }

    // creates the holder of a folder row
    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflating with attachToRoot false leaves attaching the row view to RecyclerView, while
        // the parent still supplies its layout params.
        return new ContentFolderListViewHolder(inflater.inflate(R.layout.vod_catalogue_row, parent, false));
    }

    // handles folder nodes only
    @Override
    protected boolean isForViewType(@NonNull FolderListNode item, int position) {
        return item instanceof ContentFolderListNode;
    }

    // binds a folder node to its row
    @Override
    protected void onBindViewHolder(
        @NonNull FolderListNode item, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((ContentFolderListViewHolder) holder).bindRow(position, item, host);
    }
}
