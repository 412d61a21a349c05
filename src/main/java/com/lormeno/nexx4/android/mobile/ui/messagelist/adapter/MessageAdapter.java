/*
 * Feeds a RecyclerView with inbox message edges, drawing one row per edge and reporting row clicks
 * to a listener. setData swaps in both the message list and the ids to hide, then redraws
 * everything. onBindViewHolder collapses hidden or expired rows to zero size and, for visible
 * rows, fills the text, unread dot, divider and selection color. selectedPosition is shared
 * between binding and the selection methods: selectMessage moves it and redraws the old and new
 * rows, while setSelectedPosition only stores it.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.InboxMessagesQuery;
import app.fragment.SimpleMessageFragment;
import app.type.ReadStatus;
import app.util.date.DateUtils;
import app.util.clock.Clock;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
  /**
   * Index of the highlighted row; -1 means none, since no bound position ever equals it.
   */
  private int selectedPosition = -1;
  private List<InboxMessagesQuery.Edge> messages = new ArrayList<>();
  /**
   * Ids whose rows are collapsed while staying in messages, so adapter positions keep matching the
   * full list.
   */
  private List<String> hiddenMessageIds = new ArrayList<>();

  private final OnMessageClickListener listener;

  public MessageAdapter(OnMessageClickListener listener) {
    this.listener = listener;
  }

  /**
   * Callback for handling a click on an item in the UI.
   */
  private void onItemClicked(SimpleMessageFragment message, View view) {
    listener.onMessageClick(message);
  }

  /**
   * Linear scan by message id that returns the first matching index or -1, e.g. an id held by the
   * third of five edges returns 2; the id must not be null because equals is called on it.
   */
  public int findPosition(String messageId) {
    for (int i = 0; i < messages.size(); i++) {
      if (messageId.equals(messages.get(i).getNode().getFragments().getSimpleMessageFragment().getId())) {
        return i;
      }
    }

    return -1;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    InboxMessagesQuery.Edge msgEdge = messages.get(position);
    SimpleMessageFragment msg = msgEdge.getNode().getFragments().getSimpleMessageFragment();

    // Hide messages if needed
    if (hiddenMessageIds.contains(msg.getId()) || msg.getValidUntil().before(Clock.getDate())) {
      // A hidden or expired row keeps its position, so it is made GONE and given a 0 by 0 layout
      // to take no space; a message whose validUntil is before Clock's current date counts as
      // expired, and the early return skips the rest of the bind.
      holder.root.setVisibility(View.GONE);
      holder.root.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
      return;
    }

    // Both branches set a color because a recycled holder may still carry the selected background
    // from another row.
    if (selectedPosition == position) {
      holder.clForeground.setBackgroundColor(
          ContextCompat.getColor(holder.root.getContext(), R.color.messaging_list_item_selected_background)
      );
    } else {
      holder.clForeground.setBackgroundColor(ContextCompat.getColor(holder.root.getContext(), R.color.general_background));
    }

    // Undoes the collapse that an earlier bind of a hidden message may have left on this reused
    // holder.
    holder.root.setVisibility(View.VISIBLE);
    holder.root.setLayoutParams(new RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT));

    // Stored so the swipe callback can tell which message a swiped row shows.
    holder.message = msg;

    holder.tvMessageFrom.setText(msg.getLabel());
    holder.tvMessageBody.setText(msg.getMessage());
    holder.tvMessageSubject.setText(msg.getTitle());

    // Only NEW messages show the dot; INVISIBLE rather than GONE keeps its space so the row text
    // does not shift.
    holder.viewReadIndicator.setVisibility(msg.getStatus() == ReadStatus.NEW ?
        View.VISIBLE :
        View.INVISIBLE);
    // The divider is dropped only at the last position of messages, e.g. position 4 when there are
    // 5 items.
    holder.viewDivider.setVisibility(position == messages.size() - 1 ?
        View.GONE :
        View.VISIBLE);

    String timeFormat = holder.root.getContext().getResources().getString(R.string.dateformat_short);
    // Uses the message's validFrom date with the short date pattern from resources.
    String formattedTime = DateUtils.formatTimeAdaptive(msg.getValidFrom(), timeFormat);
    holder.tvReceivedTimeAndDate.setText(formattedTime);

    // Set on every bind so the lambda captures the message this row shows now.
    holder.root.setOnClickListener((view) -> onItemClicked(msg, view));
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    View layout = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.message_item, parent, false);

    return new Holder(layout);
  }

  /**
   * Keeps both lists by reference and redraws every row; hiding is checked per id at bind time
   * against the list passed here.
   */
  public void setData(List<InboxMessagesQuery.Edge> messages, List<String> hiddenMessageIds) {
    this.messages = messages;
    this.hiddenMessageIds = hiddenMessageIds;
    notifyDataSetChanged();
  }

  /**
   * Set the selected position and change the background color of the selected item in the UI.
   */
  public void selectMessage(String id) {
    // Each matching index moves the selection and redraws the new and the previously selected rows
    // so the old highlight clears; with unique ids this runs once.
    for (int i = 0; i < messages.size(); i++) {
      if (id.equals(messages.get(i).getNode().getFragments().getSimpleMessageFragment().getId())) {
        int oldPosition = selectedPosition;
        selectedPosition = i;
        notifyItemChanged(selectedPosition);
        notifyItemChanged(oldPosition);
      }
    }
  }

  /**
   * Stores the position without notifying, so rows show the new highlight only when they are next
   * bound.
   */
  public void setSelectedPosition(int position) {
    this.selectedPosition = position;
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  /**
   * View holder of the adapter.
   */
  static class Holder extends RecyclerView.ViewHolder {
    /**
     * Whole row view, used by the adapter for visibility, layout params, context and the click
     * listener.
     */
    View root;

    @BindView(R.id.viewReadIndicator) View viewReadIndicator;
    @BindView(R.id.tvMessageFrom) TextView tvMessageFrom;
    @BindView(R.id.tvReceivedTimeAndDate) TextView tvReceivedTimeAndDate;
    @BindView(R.id.tvMessageSubject) TextView tvMessageSubject;
    @BindView(R.id.tvMessageBody) TextView tvMessageBody;
    @BindView(R.id.viewDivider) View viewDivider;
    @BindView(R.id.foreground) ConstraintLayout clForeground;
    @BindView(R.id.clBackground) ConstraintLayout clBackground;


    /**
     * Message of the last visible bind; stays null for a holder that has only shown hidden rows.
     */
    SimpleMessageFragment message;

    Holder(View root) {
      super(root);
      this.root = root;
      // Fills the @BindView fields from root before the adapter's first bind reads them.
      ButterKnife.bind(this, root);
    }
  }

  public interface OnMessageClickListener {
    void onMessageClick(SimpleMessageFragment message);
  }
}
