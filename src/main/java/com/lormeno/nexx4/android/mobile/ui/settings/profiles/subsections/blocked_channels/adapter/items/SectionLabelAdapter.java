/*
 * Delegate for the same channel-blocking list that draws section-label rows instead of channels.
 * It follows the same three steps as ChannelBlockingAdapter: isForViewType claims an item,
 * onCreateViewHolder inflates the label layout into a SectionLabelViewHolder, and onBindViewHolder
 * hands the item, position and the stored ListItem object to that holder.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter.items;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter.SectionLabelViewHolder;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingItem;
import com.lormeno.nexx4.android.mobile.view.ListItem;

import gr.wind.windvision.R;

import java.util.List;

public class SectionLabelAdapter extends AdapterDelegate<ChannelBlockingItem> {

   private ListItem itemListener;
   private LayoutInflater inflater;

   public SectionLabelAdapter(Context context, ListItem listener) {
      // The context must be an Activity because of this cast, or ClassCastException is thrown.
      inflater = ((Activity) context).getLayoutInflater();
      itemListener = listener;
   }

   @Override
   protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
      return new SectionLabelViewHolder(inflater.inflate(R.layout.blocked_channels_section_label, parent, false));
   }

   @Override
   protected boolean isForViewType(ChannelBlockingItem item, int position) {
      // Items are claimed only when their type equals "SectionLabel", which keeps the match
      // disjoint from the "Channel" rows.
      return item.getType().equals("SectionLabel");
   }

   /**
    * Payloads are not read, so every bind redraws the full label.
    */
   @Override
   protected void onBindViewHolder(ChannelBlockingItem item, int position, RecyclerView.ViewHolder holder,
         List<Object> payloads) {
      ((SectionLabelViewHolder) holder).bindItem(position, item, itemListener);
   }
}
