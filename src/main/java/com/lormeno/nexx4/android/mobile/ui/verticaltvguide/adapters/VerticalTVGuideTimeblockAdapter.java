/*
 * Lays out one day of the vertical TV guide as a row of time-block items, each owning its own
 * nested VerticalTVGuideEventAdapter. setData chooses the day, the selected cells, two time values
 * and optional channel data. onBindViewHolder takes the matching section of events, resolves
 * subscription and blocking, decides expansion and block height, and hands all of it to the nested
 * adapter. Selecting any cell of the day expands every block of that day to the same height.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.BaseItem;
import com.lormeno.nexx4.android.mobile.data.SectionedItems;
import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.models.Channel;

import app.fragment.EventCatalogFragment2;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class VerticalTVGuideTimeblockAdapter extends RecyclerView.Adapter<VerticalTVGuideTimeblockAdapter.Holder> {

    private final Context context;
    /**
     * Each entry is cast to SectionedItems, whose sections hold one event list per time block.
     */
    private List<BaseItem> days;
    /**
     * Compared against Cell.create(row, dayIndex) to find expanded rows of the current day.
     */
    private List<Cell> selectedCells;
    private final VerticalTVGuideEventAdapter.CellActionListener listener;
    private boolean subscribed;
    private boolean blocked;
    private int dayIndex;
    private long startTime;
    private long endTime;
    /**
     * channelWidth and eventHeight are read once from dimension resources and truncated to whole
     * pixels.
     */
    private final int channelWidth;
    private final int eventHeight;
    /**
     * When null, the subscribed and blocked flags given to the constructor apply.
     */
    private List<Channel> channels;

    public VerticalTVGuideTimeblockAdapter(Context context, VerticalTVGuideEventAdapter.CellActionListener listener,
                                           boolean subscribed, boolean blocked) {
        this.days = new ArrayList<>();
        this.selectedCells = new ArrayList<>();

        this.context = context;
        this.listener = listener;
        this.subscribed = subscribed;
        this.blocked = blocked;

        channelWidth = (int)context.getResources().getDimension(R.dimen.vtv_guide_channel_width);
        eventHeight = (int)context.getResources().getDimension(R.dimen.vtv_guide_event_height);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.verticaltvguide_gridview, parent, false);
        return new Holder(context, listener, view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int timeBlockIndex) {
        // getItemCount returns 0 unless days has an entry at dayIndex, so this read has a day
        // whenever items are bound.
        SectionedItems sectionedItems = (SectionedItems) days.get(dayIndex);
        List<List<EventCatalogFragment2.Item>> allTimeBlockEvents = sectionedItems.sections;
        List<EventCatalogFragment2.Item> timeBlockEvents;

        // without channel data the values given to the constructor are used
        Channel channel = null;
        boolean enrichedSubscribed = this.subscribed;
        boolean enrichedBlocked = this.blocked;

        // An empty list means subscribed and unblocked with no channel, and a single entry applies
        // to every block. Longer lists are indexed by timeBlockIndex, so they need at least as
        // many entries as there are blocks.
        if (channels != null) {
            if (channels.isEmpty()) {
                // use default values
                channel = null;
                enrichedSubscribed = true;
                enrichedBlocked = false;
            } else if (channels.size() == 1) {
                // Take the only variant in the list and assume that is the one that needs to be displayed.
                channel = channels.get(0);
                enrichedSubscribed = channel.subscribed();
                enrichedBlocked = channel.blocked();
            }else {
                channel = channels.get(timeBlockIndex);
                enrichedSubscribed = channel.subscribed();
                enrichedBlocked = channel.blocked();
            }
        }

        timeBlockEvents = allTimeBlockEvents.get(timeBlockIndex);

        boolean expanded = false;
        // Collapsed lists show at most 5 rows. Finding any selected cell of this day expands the
        // whole day and raises expandedSize to the largest selected list. Example: selected rows
        // with 3 and 9 events give expandedSize 9 for every block.
        int expandedSize = 5;

        for (int row = 0; row < allTimeBlockEvents.size(); ++row) {
            Cell cell = Cell.create(row, dayIndex);
            if (selectedCells.contains(cell)) {
                expanded = true;
                int s = allTimeBlockEvents.get(row).size();
                if (s > expandedSize) {
                    expandedSize = s;
                }
            }
        }

        Context context = holder.itemView.getContext();
        // The column background follows the resolved subscription, not the constructor flag.
        if (!enrichedSubscribed) {
            holder.eventList.setBackgroundColor(context.getResources().getColor(R.color.verticaltvguide_unsubscribed_events_column_background_color));
        } else {
            holder.eventList.setBackgroundColor(context.getResources().getColor(R.color.verticaltvguide_background_color));
        }

        // half an event height is added for the channel cell part of the column
        int timeBlockHeight = (expanded) ? ((expandedSize + 1)* eventHeight) :  (int) context.getResources().getDimension(R.dimen.vtv_guide_timeblock_height);
        int unselectedChannelCellHeight = eventHeight/2;
        int timeBlockHeightWithAdditionPartChannelCell = timeBlockHeight + unselectedChannelCellHeight;

        // The nested adapter receives this block's own cell. startTime and endTime fill its
        // durationThreshold and tolerance parameters, and the blocked flag fills
        // parentalCheckRequired.
        holder.eventAdapter.updateData(Cell.create(timeBlockIndex, dayIndex), timeBlockEvents, channel, expanded, expandedSize, startTime, endTime, enrichedSubscribed, enrichedBlocked);

        holder.timeBlockContainer.setLayoutParams(new RelativeLayout.LayoutParams(channelWidth, timeBlockHeightWithAdditionPartChannelCell));
    }

    @Override
    public int getItemCount() {
        // There are no items until setData supplies a day at dayIndex.
        if(days.size() > dayIndex) {
            SectionedItems sectionedItems = (SectionedItems) days.get(dayIndex);
            return sectionedItems.sections.size();
        }
        else return 0;
    }

    /**
     * Stores the given references and rebinds every block. Each nested adapter receives its new
     * state on that bind.
     */
    public void setData(int dayIndex, List<BaseItem> days, List<Cell> selectedCells, long startTime, long endTime, List<Channel> channels) {
        this.dayIndex = dayIndex;
        this.days = days;
        this.selectedCells = selectedCells;
        this.startTime = startTime;
        this.endTime = endTime;
        this.channels = channels;
        notifyDataSetChanged();
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.timeblock)
        RecyclerView eventList;
        @BindView(R.id.vtvguide_timeblock_container)
        RelativeLayout timeBlockContainer;
        VerticalTVGuideEventAdapter eventAdapter;

        /**
         * Each holder creates its own event adapter and vertical layout manager and makes the
         * nested list non-focusable. It then hands the list to the listener through
         * attachEventList.
         */
        Holder(Context context, VerticalTVGuideEventAdapter.CellActionListener listener, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            eventAdapter = new VerticalTVGuideEventAdapter(context, listener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            eventList.setLayoutManager(layoutManager);
            eventList.setAdapter(eventAdapter);
            eventList.setFocusable(false);
            listener.attachEventList(eventList);
        }
    }
}
