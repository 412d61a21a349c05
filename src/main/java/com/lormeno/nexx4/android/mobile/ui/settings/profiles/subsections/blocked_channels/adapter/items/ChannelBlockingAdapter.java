/*
 * Delegate for an AdapterDelegates-based RecyclerView that draws the channel rows of the
 * channel-blocking list. The delegate manager calls isForViewType to choose this delegate for an
 * item. onCreateViewHolder then inflates the row layout into a ChannelBlockingItemViewHolder.
 * onBindViewHolder passes the item, its position and the shared listener to that holder, which
 * handles user input on the row.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter.items;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.lormeno.nexx4.android.mobile.listeners.ChannelBlockingListener;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter.ChannelBlockingItemViewHolder;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingItem;

import gr.wind.windvision.R;

import java.util.List;

public class ChannelBlockingAdapter extends AdapterDelegate<ChannelBlockingItem> {

   private ChannelBlockingListener itemListener;
   private LayoutInflater inflater;

   public ChannelBlockingAdapter(Context context, ChannelBlockingListener listener) {
      // The context is cast to Activity, so it must be an Activity or construction fails with
      // ClassCastException. Its inflater is kept and reused for every row this delegate creates.
      inflater = ((Activity) context).getLayoutInflater();
      itemListener = listener;
   }

   @Override
   protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
      return new ChannelBlockingItemViewHolder(inflater.inflate(R.layout.channel_blocking_channel_item, parent, false));
   }

   @Override
   protected boolean isForViewType(ChannelBlockingItem item, int position) {
      // Only items whose type string equals "Channel" exactly are claimed here. Section labels in
      // the same list go to SectionLabelAdapter instead, and a null type would throw
      // NullPointerException.
      return item.getType().equals("Channel");
   }

   /**
    * Payloads are ignored, so a partial update rebinds the whole row the same way as a full bind.
    */
   @Override
   protected void onBindViewHolder(ChannelBlockingItem item, int position, RecyclerView.ViewHolder holder,
         List<Object> payloads) {
      ((ChannelBlockingItemViewHolder) holder).bindItem(position, item, itemListener);
   }
}
