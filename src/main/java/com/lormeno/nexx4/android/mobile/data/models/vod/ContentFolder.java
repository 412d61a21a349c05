/*
 * Turns a list of content folder edges into an immutable ContentFolder with one list node per
 * edge, attaching quota info only to nodes of the recordings kind. The nodes keep the order of the
 * edges. Values can also be made directly through the Builder.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import com.google.auto.value.AutoValue;

import app.fragment.ContentFolderListFragment;
import app.fragment.QuotaInfo;
import app.type.Kind;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ContentFolder {

    public static Builder builder() {
        return new AutoValue_ContentFolder.Builder();
    }

    // Builds a ContentFolder out of a list of folder edges; returns null for a null list
    public static ContentFolder create(List<ContentFolderListFragment.Edge> folderEdges, QuotaInfo quotaInfo) {
        // Callers must null-check the result; an empty list, by contrast, gives a folder with no
        // items.
        if (folderEdges == null) {
            return null;
        }

        final List<ContentFolderListNode> folderItems = new ArrayList<>();

        for (ContentFolderListFragment.Edge edge : folderEdges) {
            // Null edges are dropped, so the result can be shorter than the input: three edges
            // with one null give two items.
            if (edge != null) {
                // Only recording folders carry the quota info
                if (edge.getNode().getKind() == Kind.RECORDINGS) {
                    folderItems.add(ContentFolderListNode.create(edge.getNode(), quotaInfo));
                } else {
                    folderItems.add(ContentFolderListNode.create(edge.getNode(), null));
                }
            }
        }

        return builder().folderItems(folderItems).build();
    }

    abstract public List<ContentFolderListNode> folderItems();

    abstract public Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder folderItems(List<ContentFolderListNode> value);

        public abstract ContentFolder build();
    }
}
