/*
 * A folder icon that inflates its layout and shows a series' episode count in one text view.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.wind.windvision.R;

public class VodSeriesFolderIconView extends FrameLayout {

    @BindView(R.id.episode_count_textview)
    TextView episodeCountTextView;

    @TargetApi(21)
    public VodSeriesFolderIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public VodSeriesFolderIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public VodSeriesFolderIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VodSeriesFolderIconView(Context context) {
        super(context);
        init(null);
    }

    /**
     * Inflation comes before bind, since bind finds the text view by id among the inflated
     * children.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_vod_folder_icon, this);
        ButterKnife.bind(this);
    }

    public void setNumberOfEpisodesForSeries(long episodesCount) {
        // Counts above 99 show a fixed string resource instead of digits: 99 shows "99", 100 shows
        // the resource. Other values, including 0 or negatives, are printed as they are.
        if (episodesCount > 99) {
            episodeCountTextView.setText(R.string.vod_folder_icon_episode_count_over_99);
        } else {
            episodeCountTextView.setText(String.valueOf(episodesCount));
        }

    }
}
