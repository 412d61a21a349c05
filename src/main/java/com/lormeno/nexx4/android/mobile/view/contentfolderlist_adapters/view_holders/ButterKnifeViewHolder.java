/*
 * Base view holder for folder-list rows. It binds its annotated view fields with ButterKnife as
 * soon as it is constructed, so subclasses can use them once super(itemView) returns.
 */
package com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders;

import android.view.View;

import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

/**
 * View holder whose views are bound with ButterKnife.
 */
public class ButterKnifeViewHolder extends BaseViewHolder<FolderListNode, ListItem> {

    public ButterKnifeViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
