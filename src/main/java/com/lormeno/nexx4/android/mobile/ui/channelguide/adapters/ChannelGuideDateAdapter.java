/*
 * RecyclerView adapter that shows one row per Date, each row a single TextView. setDates replaces
 * the whole list and triggers a full rebind. onBindViewHolder formats each date, and today gets a
 * fixed label instead.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import app.util.clock.TimeUtils;
import app.util.date.DateUtils;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChannelGuideDateAdapter extends RecyclerView.Adapter<ChannelGuideDateAdapter.Holder> {
    /**
     * Starts empty, so getItemCount returns 0 until setDates is called.
     */
    private List<Date> dates = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row its layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_guide_date, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Date date = dates.get(position);
        // Today's date shows the fixed dateButtonTitle text. All others are
        // formatted with the dateformat_long pattern.
        if (TimeUtils.isToday(date)) {
            // This label is read through the app-wide instance, while other dates use the row's
            // own context for the pattern.
            holder.txtDate.setText(Nexx4App.getInstance().getString(R.string.appkit_dateButtonTitle));
        } else {
            holder.txtDate.setText(DateUtils.formatTime(date, holder.txtDate.getContext().getString(R.string.dateformat_long)));
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_date)
        TextView txtDate;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setDates(List<Date> dates) {
        // Keeps the caller's list reference rather than a copy, and a null list makes getItemCount
        // throw.
        this.dates = dates;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
}
