/*
 * Binds one content folder as a titled horizontal row. bindRow gives the inner RecyclerView a
 * horizontal LinearLayoutManager and a new RowListAdapter, fills it with the folder's first page
 * of items, and shows an optional quota line and a see-all action. An EndlessScrollListener on the
 * row asks the ContentItemInteractionListener to load more through bindFolder. That request passes
 * this holder, the stored folderId and the paging state held in quota. setQuota replaces that
 * paging state, and the next load-more request sends the replaced value.
 */
package com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolderListNode;
import com.lormeno.nexx4.android.mobile.data.models.vod.RowItem;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.PositionListener;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;
import com.lormeno.nexx4.android.mobile.view.folder.RowListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.fragment.ContentFolderItemsFragment;
import app.fragment.QuotaInfo;

import app.type.Kind;
import app.type.LimitType;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContentFolderListViewHolder extends BaseViewHolder<FolderListNode, ListItem> {

    /**
     * Recreated by each bindRow and exposed through getScrollListener.
     */
    private EndlessScrollListener scrollListener;
    /**
     * Has-next flag and start/end cursors of the most recently set page; sent unchanged with every
     * load-more request.
     */
    private PageInfo quota;
    private String folderId;

    @BindView(R.id.row_recycler_view)
    public RecyclerView vodRowRecyclerView;

    @BindView(R.id.row_title_textview)
    TextView rowTitleTextView;

    @BindView(R.id.row_infotitle_textview)
    TextView rowInfoTitleTextView;

    @BindView(R.id.row_see_all_textview)
    TextView seeAllContainer;

    public ContentFolderListViewHolder(final View itemView) {
        super(itemView);
    }

    /**
     * Returns null for limit types other than DURATION and STORAGE. For DURATION, used = allowed -
     * available, floored at 0 and split into hours and minutes: allowed 36000 and available 30600
     * give 5400, shown as 1 and 30. For STORAGE the used share is truncated to a whole percent:
     * allowed 500 and available 120 give 76.
     */
    private String formatQuota(Context context, QuotaInfo quotaInfo) {
        String quotaText = null;
        if (quotaInfo.limitType() == LimitType.DURATION) {
            long usedDurationSec = Math.max(0, quotaInfo.allowed() - quotaInfo.available());
            long hoursPart = usedDurationSec / 60 / 60;
            long minutesPart = (usedDurationSec / 60) % 60;
            String usedDurationString =
                context.getResources().getString(R.string.quota_duration_format, hoursPart, minutesPart);
            quotaText = context.getResources().getString(R.string.quota_duration, usedDurationString);
        } else if (quotaInfo.limitType() == LimitType.STORAGE) {
            double storageSize = quotaInfo.allowed();
            double usedPercentage = ((storageSize - quotaInfo.available()) / storageSize) * 100.0d;
            quotaText = context.getResources().getString(R.string.quota_storage, String.valueOf((int) usedPercentage));
        }
        return quotaText;
    }


    private void addScrollListener(final ContentFolderListViewHolder holder,
        LinearLayoutManager layoutManager, final ListItem listItem) {
        // onLoadMore ignores page and totalItemsCount and always sends the current quota and
        // folderId, so those fields decide which folder and page are requested.
        scrollListener = new EndlessScrollListener(layoutManager, 2) {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount,
                    final RecyclerView view) {
                ((ContentItemInteractionListener) listItem).bindFolder(holder, null, quota, folderId);
            }

            @Override
            public void onIdle(final RecyclerView view) {
                // DO NOTHING
            }
        };
        vodRowRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Throws ClassCastException if folderListNode is not a ContentFolderListNode. listIndex is
     * used only by the see-all click.
     */
    public void bindRow(final int listIndex, FolderListNode folderListNode, final ListItem listItem) {
        final ContentFolderListNode node = (ContentFolderListNode) folderListNode;
        LinearLayoutManager llm = new LinearLayoutManager(this.context);
        llm.setOrientation(LinearLayout.HORIZONTAL);
        RowListAdapter rowListAdapter = new RowListAdapter(this.context, listItem);
        rowListAdapter.initDelegates();
        vodRowRecyclerView.setLayoutManager(llm);
        vodRowRecyclerView.setAdapter(rowListAdapter);
        addScrollListener(this, llm, listItem);

        // folderId and quota are filled after the scroll listener is attached; the listener reads
        // them only later, when onLoadMore fires.
        folderId = node.folderItem().id();
        ContentFolderItemsFragment contentFolderItemsFragment =
                node.folderItem().items().fragments().contentFolderItemsFragment();
        ContentFolderItemsFragment.PageInfo pageInfo = contentFolderItemsFragment.pageInfo();

        List<RowListEntry> rowItems = new ArrayList<>();
        // Initial paging state comes from this folder's first page info.
        quota = new PageInfo(pageInfo.hasNextPage(), pageInfo.startCursor(), pageInfo.endCursor());

        for (ContentFolderItemsFragment.Edge folderEdge : contentFolderItemsFragment.edges()) {
            final RowItem rowItem;
            // Items in REMINDERS folders carry the reminder notification icon name; items of other
            // kinds are created without an icon list.
            if (node.folderItem().kind() == Kind.REMINDERS) {
                rowItem = RowItem.create(folderEdge.node(),
                        Collections.singletonList(NotificationIconType.reminder.name()));
            } else {
                rowItem = RowItem.create(folderEdge.node());
            }
            // VODProduct entries are left out, so a folder holding only products gives the adapter
            // an empty list.
            if (!rowItem.rowItem().typeName().equals("VODProduct")) {
                rowItems.add(rowItem);
            }
        }
        rowListAdapter.setItems(rowItems);

        rowTitleTextView.setText(node.folderItem().title());

        QuotaInfo quotaInfo = node.quotaInfo();
        // The quota line is hidden when the node has no quota info or its limit type is unknown.
        if (quotaInfo == null || quotaInfo.limitType() == LimitType.$UNKNOWN) {
            rowInfoTitleTextView.setVisibility(View.GONE);
        } else {
            rowInfoTitleTextView.setText(formatQuota(rowInfoTitleTextView.getContext(), quotaInfo));
            rowInfoTitleTextView.setVisibility(View.VISIBLE);
        }
        // See-all reports this row's list index; throws ClassCastException if listItem does not
        // implement PositionListener.
        seeAllContainer.setOnClickListener(view -> ((PositionListener) listItem).onPositionChanged(listIndex));
    }

    public EndlessScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * Copies the fragment's page info into a new PageInfo; the next onLoadMore sends this copy.
     */
    public void setQuota(final ContentFolderItemsFragment.PageInfo quota) {
        this.quota = new PageInfo(quota.hasNextPage(), quota.startCursor(), quota.endCursor());
    }


}
