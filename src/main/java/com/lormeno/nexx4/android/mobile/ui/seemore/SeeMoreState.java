/*
 * Immutable see-more screen state made of the folder items, the selected row position and the
 * paging info. It is created and copied only through SeeMoreStateBuilder, and
 * AutoValueSeeMoreState supplies the implementation.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import com.google.auto.value.AutoValue;

import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import java.util.List;

@AutoValue
public abstract class SeeMoreState {
    public static SeeMoreStateBuilder builder() {
        return new AutoValueSeeMoreState.AutoValueSeeMoreStateBuilder();
    }

    public abstract List<FolderListNode> items();

    public abstract int selectedRowPosition();

    public abstract PageInfo page();

    public abstract SeeMoreStateBuilder toBuilder();

    /**
     * build throws IllegalStateException unless setSelectedRowPosition was called; items and page
     * may stay null.
     */
    @AutoValue.Builder
    public abstract static class SeeMoreStateBuilder {
         public abstract SeeMoreStateBuilder setItems(List<FolderListNode> items);

         public abstract SeeMoreStateBuilder setSelectedRowPosition(int selectedRowPosition);

         public abstract SeeMoreStateBuilder setPage(PageInfo page);

         public abstract SeeMoreState build();
    }
}
