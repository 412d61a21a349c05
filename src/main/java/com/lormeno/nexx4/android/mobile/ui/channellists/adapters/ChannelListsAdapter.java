/*
 * Shows the user's channel lists in a RecyclerView in one of two modes, chosen by update(...). In
 * normal mode a row tap picks that list through the listener, and a marker shows which list
 * matches selectedId. In edit mode row taps are off, subscriber lists get delete and rename
 * controls, and a row icon can start a drag on the shared ItemTouchHelper. moveItem applies each
 * drag step locally, while update replaces the lists, the selection and the mode and rebinds every
 * row.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.utils.FontLoader;

import app.type.PackageType;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Channel Lists in the ContextMenu and Presentation Activity
 */
public class ChannelListsAdapter extends RecyclerView.Adapter<ChannelListsAdapter.Holder> {

    private List<ChannelList> lists = new ArrayList<>();
    /**
     * Compared with each list's id; when it is null, no row counts as selected.
     */
    private String selectedId;
    private boolean editMode;
    private boolean showMoveIcon;

    private final ChannelListsListener listener;

    private final ItemTouchHelper touchHelper;

    public ChannelListsAdapter(ChannelListsListener listener, ItemTouchHelper touchHelper) {
        this.listener = listener;
        this.touchHelper = touchHelper;
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final ChannelList cl = lists.get(position);
        holder.title.setText(cl.name());
        // The selected font applies only outside edit mode, so in edit mode every title looks the
        // same.
        holder.title.setTypeface(fontFor(holder.title.getContext(), cl.id().equals(selectedId), editMode));
        if (editMode) {
            // The row click listener is removed, so tapping a row in edit mode does not select it.
            holder.itemView.setOnClickListener(null);
            holder.deleteIcon.setOnClickListener(view -> onDeleteClick(cl, view));
            holder.arrowRight.setOnClickListener(view -> onArrowClick(cl, view));
            // The move icon shows only when showMoveIcon is set; INVISIBLE keeps its space so
            // titles stay aligned.
            if (showMoveIcon) {
                holder.icon.setImageResource(R.drawable.icon_move);
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.INVISIBLE);
            }
            // Attached even when the icon is hidden; an invisible view gets no touches, so no drag
            // can start then.
            holder.icon.setOnTouchListener((v, e) -> onIconTouch(holder, v, e));
            // Only SUBSCRIBER lists can be renamed or deleted. For other lists the arrow is
            // removed from the layout, while the delete icon keeps its space.
            holder.arrowRight.setVisibility((cl.kind() == PackageType.SUBSCRIBER) ? View.VISIBLE : View.GONE);
            holder.deleteIcon.setVisibility((cl.kind() == PackageType.SUBSCRIBER) ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.itemView.setOnClickListener(view -> onItemClick(cl, view));
            // The 16dp left padding is set only in this branch.
            holder.title.setPadding(DeviceUtils.dpToPx(16), 0, 0, 0);
            holder.icon.setImageResource(R.drawable.icon_selection_color);
            // Only the row whose id equals selectedId shows the selection icon.
            holder.icon.setVisibility((cl.id().equals(selectedId) ? View.VISIBLE : View.GONE));
            holder.arrowRight.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);

        }
    }

    private Typeface fontFor(Context context, boolean selected, boolean editMode) {
        // Example: the selected list shown outside edit mode gets font_channellist_selected_title;
        // the same list in edit mode gets font_channellist_title.
        if (selected && !editMode) {
            return FontLoader.loadTypeface(context, R.string.font_channellist_selected_title);
        }
        return FontLoader.loadTypeface(context, R.string.font_channellist_title);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.channellists_item, viewGroup, false));
    }

    private void onDeleteClick(ChannelList cl, View view) {
        listener.onDeleteList(cl.id());
    }

    private void onArrowClick(ChannelList cl, View view) {
        listener.onRenameList(cl.id(), cl.name());
    }

    private boolean onIconTouch(Holder holder, View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Pressing the icon starts a drag with no long press; returning false leaves the event
            // unconsumed.
            touchHelper.startDrag(holder);
        }
        return false;
    }

    private void onItemClick(ChannelList cl, View view) {
        listener.onItemSelected(cl);
    }

    public void update(List<ChannelList> lists, String selectedId, boolean editMode, boolean showMoveIcon) {
        // The list is kept by reference, and every row is rebound because no diff is computed.
        this.lists = lists;
        this.selectedId = selectedId;
        this.editMode = editMode;
        this.showMoveIcon = showMoveIcon;
        notifyDataSetChanged();
    }

    /**
     * Moves a row one drag step, from fromPosition to toPosition, and shows the move at once. The
     * adapter takes a reordered copy, so the list it was given stays as it was.
     */
    public void moveItem(int fromPosition, int toPosition) {
        List<ChannelList> moved = new ArrayList<>(lists);
        // Example: with [A, B, C], moveItem(0, 2) removes A, leaving [B, C], then inserts it at 2,
        // giving [B, C, A].
        moved.add(toPosition, moved.remove(fromPosition));
        lists = moved;
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.imageview_channellistselectoritem_arrow)
        LinearLayout arrowRight;

        @BindView(R.id.txt_channellist_item_title)
        TextView title;

        @BindView(R.id.imageview_channellistselectoritem_icon)
        ImageView icon;

        @BindView(R.id.imageview_channellist_delete_icon)
        ImageView deleteIcon;

        Holder(View v) {
            super(v);
            itemView = v;
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Rename receives both the id and the current name; delete receives only the id.
     */
    public interface ChannelListsListener {
        void onItemSelected(ChannelList cl);

        void onDeleteList(String id);
        void onRenameList(String id, String name);
    }
}
