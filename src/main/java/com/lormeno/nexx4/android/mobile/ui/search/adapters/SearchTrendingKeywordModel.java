/*
 * Shows one trending keyword as a tappable title and reports taps, with the keyword text, to a
 * SearchTrendingKeywordListener.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import gr.wind.windvision.R;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

public abstract class SearchTrendingKeywordModel extends EpoxyModelWithHolder<SearchTrendingKeywordModel.Holder> {

    static class Holder extends BindableEpoxyModel {

        @BindView(R.id.title)
        TextView title;
    }

    /**
     * Set before bind; shown as the title text and sent to the listener on tap.
     */
    String keyword;

    SearchTrendingKeywordListener clickListener;


    @Override
    public void bind(Holder holder) {
        holder.title.setText(this.keyword);
        // The method reference is bound to this model, so a recycled row reports the keyword of
        // the model that bound it last.
        holder.title.setOnClickListener(this::onKeywordClicked);
    }

    /**
     * Reads keyword at tap time, and a null clickListener fails only when the row is tapped.
     */
    private void onKeywordClicked(View view) {
        clickListener.onKeywordSelected(this.keyword);
    }
}
