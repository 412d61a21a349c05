/*
 * Value type for one entry of a folder list, pairing a folder node with optional quota info and
 * serving as a FolderListNode. Instances come from create or the Builder.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import app.fragment.ContentFolderListFragment;
import app.fragment.QuotaInfo;

@AutoValue
public abstract class ContentFolderListNode implements FolderListNode {

    public static Builder builder() {
        return new AutoValue_ContentFolderListNode.Builder();
    }

    /**
     * A null folderItem makes the builder setter throw NullPointerException. quotaInfo may be
     * null, and quotaInfo() then returns null.
     */
    public static ContentFolderListNode create(ContentFolderListFragment.Node folderItem, QuotaInfo quotaInfo) {
        return builder()
            .folderItem(folderItem)
            .quotaInfo(quotaInfo)
            .build();
    }

    abstract public ContentFolderListFragment.Node folderItem();

    abstract public @Nullable
    QuotaInfo quotaInfo();

    abstract public Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder folderItem(ContentFolderListFragment.Node value);

        public abstract Builder quotaInfo(QuotaInfo value);

        public abstract ContentFolderListNode build();
    }
}
