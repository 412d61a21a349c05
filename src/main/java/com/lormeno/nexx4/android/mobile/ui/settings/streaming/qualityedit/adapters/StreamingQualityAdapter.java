/*
 * Shows streaming qualities as rows with a title, a subtitle and a check mark on the selected one,
 * and reports taps back to the owner through OnQualityClickListener. setData replaces the list and
 * the selection together and redraws every row. onBindViewHolder gives each row its quality, the
 * shared selection and the listener.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.StreamingQuality;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class StreamingQualityAdapter extends RecyclerView.Adapter<StreamingQualityAdapter.Holder> {

    private final OnQualityClickListener listener;

    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    private List<StreamingQuality> qualities = new ArrayList<>();

    private StreamingQuality selectedQuality;

    public StreamingQualityAdapter(OnQualityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(qualities.get(position), selectedQuality, this.listener);
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_2_lines_checked, parent, false));
    }

    public interface OnQualityClickListener {
        void onQualityClick(StreamingQuality streamingQuality);
    }

    public void setData(List<StreamingQuality> qualities, StreamingQuality selectedQuality) {
        // Keeps the caller's list as it is, without copying it.
        this.qualities = qualities;
        this.selectedQuality = selectedQuality;

        // Rebinds all rows, because a changed selection can affect any row's check mark.
        notifyDataSetChanged();
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_setting_2_lines_checked_title)
        TextView textViewTitle;

        @BindView(R.id.textview_setting_2_lines_checked_subtitle)
        TextView textViewSubTitle;

        @BindView(R.id.textview_setting_2_lines_checked_selected)
        ImageView imageViewSelected;

        Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs again whenever a recycled holder shows another row, so the texts, the check mark
         * and the click listener are reset each time.
         */
        void bind(StreamingQuality streamingQuality, StreamingQuality selectedQuality, OnQualityClickListener listener) {
            textViewTitle.setText(streamingQuality.getTitle());
            textViewSubTitle.setText(streamingQuality.getSubTitle());
            // INVISIBLE keeps the icon's space, so unselected rows stay aligned with the selected
            // one.
            imageViewSelected.setVisibility(streamingQuality.equals(selectedQuality) ? View.VISIBLE : View.INVISIBLE);

            // set click listener which will be applied to the whole view
            itemView.setOnClickListener(v -> listener.onQualityClick(streamingQuality));
        }
    }
}
