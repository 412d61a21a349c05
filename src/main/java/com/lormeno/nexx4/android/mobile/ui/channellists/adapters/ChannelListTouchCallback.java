/*
 * Lets rows of the channel list editor be reordered by vertical drag. A drag begins only when the
 * adapter calls startDrag from a row icon. Each accepted step is reported through onItemMove. When
 * the dragged row is released, clearView reports the whole move once through onItemDrop, using the
 * first start and the last target positions.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.adapters;

import android.os.Build;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * Handles item move by drag n drop
 */
public class ChannelListTouchCallback extends ItemTouchHelper.Callback {

    private ItemMoveListener listener;

    // positions where the current drag started and ended, -1 when no drag is in progress
    int dragFrom = -1;
    int dragTo = -1;

    public interface ItemMoveListener {
        void onItemMove(int indexSrc, int indexDst);

        void onItemDrop(int indexSrc, int indexDst);
    }

    public ChannelListTouchCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long press is off, so only explicit startDrag calls from the row icons begin a drag.
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (Build.VERSION.SDK_INT >= 21) {
            viewHolder.itemView.setElevation(0f);
        }

        // Example: steps 2→3 and 3→4 leave dragFrom 2 and dragTo 4, giving onItemDrop(2, 4).
        // Dragging back to 2 reports nothing, and a drag with no accepted step leaves both at -1.
        if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
            listener.onItemDrop(dragFrom, dragTo);
        }
        // Both are reset so the next drag starts with no recorded positions.
        dragTo = -1;
        dragFrom = -1;
    }

    @Override
    public int getMovementFlags(RecyclerView view, RecyclerView.ViewHolder viewHolder) {
        // Rows drag only up and down, and 0 swipe flags means they never swipe, so onSwiped has
        // nothing to do.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // check if target is enabled
        if ((target instanceof ChannelListEditAdapter.ChannelHolder && !((ChannelListEditAdapter.ChannelHolder) target).selected)
                || target instanceof ChannelListEditAdapter.HeaderHolder) {
            return true;
        }

        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();

        if (Build.VERSION.SDK_INT >= 21) {
            source.itemView.setElevation(15f);
        }
        // Only the first accepted step records the drag's start; later steps only move its end.
        if (dragFrom == -1) {
            dragFrom = from;
        }
        dragTo = to;
        listener.onItemMove(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }
}
