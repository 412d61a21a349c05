/*
 * Epoxy model that binds one section heading by copying its title into the holder's TextView.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import gr.wind.windvision.R;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

public abstract class EventSectionTitleModel extends EpoxyModelWithHolder<EventSectionTitleModel.Holder> {

    String title;

    @Override
    public void bind(Holder holder) {
        // A null title simply clears the text of a reused view.
        holder.title.setText(title);
    }

    static class Holder extends BindableEpoxyModel {
        @BindView(R.id.section_title)
        TextView title;
    }
}
