package com.lormeno.nexx4.android.mobile.listeners;

import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;

/**
 * Host of a folder list that loads the next page of a folder row when the row scrolls to its end.
 */
public interface ContentItemLoadListener {

    /**
     * Loads the page after pageInfo of the folder folderId and binds the new items into the row
     * of holder through adapter.
     */
    void bindFolder(ContentFolderListViewHolder holder, FolderListAdapter adapter, PageInfo pageInfo, String folderId);
}
