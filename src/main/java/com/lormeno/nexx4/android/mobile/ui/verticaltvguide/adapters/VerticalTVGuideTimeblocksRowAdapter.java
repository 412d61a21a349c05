/*
 * Adapts a vertical list whose items are either time headers or timeblock rows, chosen by whether
 * the item implements StickyHeader. Each timeblock row holds its own horizontal RecyclerView and
 * VerticalTVGuideTimeblockAdapter, one column per channel. `rowItems`, `cells`, `channels` and
 * `timeOffsets` are shared by all rows and handed to each row's adapter in `onBindViewHolder`.
 * `setCells` and `updateData` replace that shared state and redraw everything, but only when it
 * changed. Every row registers the same ChannelScrollListener. A row that is attached again
 * scrolls back to the channel index and offset stored in that listener, so all rows stay aligned
 * horizontally.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.util.date.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.lormeno.nexx4.android.mobile.data.BaseItem;
import com.lormeno.nexx4.android.mobile.data.SectionedItems;
import com.lormeno.nexx4.android.mobile.data.StickyHeaderItem;
import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.view.ChannelScrollListener;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * `getAdapterData` gives `rowItems` to the sticky-header handler, which works on the same
 * StickyHeader test that `getItemViewType` uses.
 */
public class VerticalTVGuideTimeblocksRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderHandler {

    private final Context context;
    private final ChannelScrollListener scrollHelper;
    private List<Channel> channels;
    /**
     * Starts as an empty list rather than null, so `getItemCount` works before the first
     * `updateData`.
     */
    private List<BaseItem> rowItems = new ArrayList<>();

    /**
     * Millisecond offsets from the start of the day, indexed by adapter position. A header reads
     * its own entry, while a row reads the entries at position-1 and position. The list therefore
     * needs at least as many entries as there are items.
     */
    private List<Integer> timeOffsets;

    private List<Cell> cells;

    private final VerticalTVGuideEventAdapter.CellActionListener cellListener;

    private boolean compactMode;

    private boolean showLabels;

    public VerticalTVGuideTimeblocksRowAdapter(Context context, ChannelScrollListener scrollHelper, List<Integer> timeOffsets,
                                               VerticalTVGuideEventAdapter.CellActionListener eventListener, boolean isCompactMode,
                                               boolean isShowLabels) {
        this.context = context;
        this.scrollHelper = scrollHelper;
        this.timeOffsets = timeOffsets;
        this.cellListener = eventListener;
        this.compactMode = isCompactMode;
        this.cells = new ArrayList<>();
        this.showLabels = isShowLabels;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);

        if (viewHolder instanceof RowViewHolder) {
            // Make sure the timeblocks row keeps the channels settled on the correct position
            LinearLayoutManager layoutManager = (LinearLayoutManager) ((RowViewHolder) viewHolder).eventBlockList.getLayoutManager();
            // The offset is negated because `scrollToPositionWithOffset` places the item's start
            // at that distance from the list start. For example, channel index 4 with 30 px
            // already scrolled into it puts channel 4 at -30 px, matching the rows already on
            // screen.
            layoutManager.scrollToPositionWithOffset(scrollHelper.getChannelIndex(), -scrollHelper.getOffsetInChannel());
        }
    }

    public void setCells(List<Cell> cells) {
        // A null on either side, or lists that differ by `equals`, replace the cells and rebind
        // every row. An equal list is ignored. A null argument is stored as is.
        if ((this.cells == null) || (cells == null) || (!this.cells.equals(cells))) {
            this.cells = cells;
            notifyDataSetChanged();
        }
    }

    /**
     * Update the data if it changed. When the new items are empty, the current rowItems are restored to their
     * initial state: headers are kept and every section becomes a list of empty lists.
     *
     * @param channels New Channels
     * @param items    New Data
     */
    public void updateData(final List<Channel> channels, final List<BaseItem> items) {
        List<BaseItem> newItems = items;
        if ((newItems == null || newItems.isEmpty()) && rowItems != null) {
            newItems = new ArrayList<>();
            // Only headers and sections are copied into the skeleton; any other BaseItem type is
            // dropped. For example, [header, section of 3 lists] becomes [the same header object,
            // a new section with 3 empty lists].
            for (BaseItem item : rowItems) {
                if (item instanceof StickyHeaderItem) {
                    newItems.add(item);
                } else if (item instanceof SectionedItems) {
                    SectionedItems section = new SectionedItems();
                    for (int i = 0; i < ((SectionedItems) item).sections.size(); i++) {
                        section.sections.add(new ArrayList<>());
                    }
                    newItems.add(section);
                }
            }
        }

        // A null `channels` keeps the previous channel list, so items can be refreshed on their
        // own.
        if (channels != null) {
            this.channels = channels;
        }

        // Replacing and notifying only on inequality avoids a full rebind when equal data arrives
        // again.
        if (rowItems == null || !rowItems.equals(newItems)) {
            rowItems = newItems;
            notifyDataSetChanged();
        }
    }

    @Override
    public List<?> getAdapterData() {
        return rowItems;
    }

    @Override
    public int getItemCount() {
        return rowItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a header and 2 is a timeblock row. `onCreateViewHolder` and `onBindViewHolder`
        // switch on the same two numbers, so their null/default branches are not reached.
        return (rowItems == null || !(rowItems.get(position) instanceof StickyHeader)) ? 2 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            viewHolder = new RowHeaderViewHolder(LayoutInflater.from(context)
                                                               .inflate(R.layout.verticaltvguide_headerview, parent, false));
        } else if (viewType == 2) {
            viewHolder = new RowViewHolder(LayoutInflater.from(context)
                                                         .inflate(R.layout.verticaltvguide_timeblocksrow, parent, false), context, cellListener,
                                           scrollHelper, compactMode, showLabels);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            // The header shows the start of the Clock's current day plus this position's offset.
            // For example, 5,400,000 ms is 1 h 30 min after that start, formatted with the
            // `timeformat_hour_minutes` string.
            case 1:
                ((RowHeaderViewHolder) holder).header.setText(
                        DateUtils.formatTime(new Date(TimeUtils.getStartOfDay(Clock.getDate())
                                                               .getTime() + timeOffsets.get(position)),
                                             context.getString(R.string.timeformat_hour_minutes)));
                break;
            // A row covers the span from the offset at position-1 to its own offset. Position 0
            // must therefore be a header, or `timeOffsets.get(-1)` throws.
            case 2:
                ((RowViewHolder) holder).timeblockAdapter.setData(position, rowItems, cells,
                                                                  timeOffsets.get(position - 1), timeOffsets.get(position), channels);
                break;
            default:
                // Nothing to do.
        }
    }

    /**
     * Each row owns one horizontal list and its timeblock adapter. A recycled holder keeps both,
     * and `setData` simply refills the adapter for the new position.
     */
    static class RowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.verticaltvguide_timeblocksrow)
        RecyclerView eventBlockList;

        VerticalTVGuideTimeblockAdapter timeblockAdapter;

        GravitySnapHelper snapHelper;

        RowViewHolder(View itemView,
                      Context context,
                      VerticalTVGuideEventAdapter.CellActionListener cellListener,
                      ChannelScrollListener scrollHelper, boolean isCompactMode, boolean showLabels) {
            super(itemView);
            // Binding must come first, because every following line dereferences `eventBlockList`.
            ButterKnife.bind(this, itemView);

            timeblockAdapter = new VerticalTVGuideTimeblockAdapter(context, cellListener, isCompactMode, showLabels);
            // Snaps the horizontal list to the start edge after a scroll, with the last item
            // allowed to snap as well.
            snapHelper = new GravitySnapHelper(Gravity.START);
            snapHelper.setSnapLastItem(true);
            snapHelper.attachToRecyclerView(eventBlockList);

            eventBlockList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            eventBlockList.setAdapter(timeblockAdapter);
            eventBlockList.setFocusable(false);
            // All rows add the same `scrollHelper` instance. That shared object is where
            // `onViewAttachedToWindow` reads the channel index and offset back from.
            eventBlockList.addOnScrollListener(scrollHelper);

            // Runs only when a holder is created, so each row list is handed to the cell listener
            // once, not on every rebind.
            cellListener.attachEventList(eventBlockList);
        }
    }

    static class RowHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.verticaltvguide_headerview)
        TextView header;

        RowHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // `findViewById` returns null if the header layout has no placeholder, and the width
            // is only set when it exists. The ems count comes from one of two integer resources,
            // chosen by whether the 24-hour format is in use.
            TextView timeStart = itemView.findViewById(R.id.text_event_start_time_placeholder);
            if (timeStart != null) {
                timeStart.setEms(itemView.getContext()
                                         .getResources()
                                         .getInteger(DateUtils.isUse24HourFormat() ? R.integer.vtv_guide_starttime_ems_24h : R.integer.vtv_guide_starttime_ems_12h));
            }
        }
    }

}
