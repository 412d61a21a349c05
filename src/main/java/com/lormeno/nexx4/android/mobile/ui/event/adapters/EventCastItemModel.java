/*
 * Binds one cast entry: a title, a name, an optional bottom divider, and an optional click on the
 * name that reports the cast name to a CastClickListener. A model with no title, name or listener
 * hides its row but keeps the row's space. Whether names are clickable comes from a settings flag
 * read once per model instance.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import gr.wind.windvision.R;

public abstract class EventCastItemModel extends EpoxyModelWithHolder<EventCastItemModel.Holder> {

    String castName;

    boolean showBottomDivider;

    String title;

    boolean showCastTitle;

    CastClickListener listener;

    /**
     * Read when the model is constructed, so a later settings change only affects models created
     * afterwards.
     */
    private final boolean clickable = Nexx4App.getInstance().getAppComponent().getSettingsProvider().isCastClickable();

    private void onNameClicked(View v) {
        // Needs a non-null listener whenever names are clickable; with a null one, a click throws
        // here.
        listener.onCastClicked(castName);
    }

    @Override
    public void bind(Holder holder) {

        if (title == null && castName == null && listener == null) {
            // INVISIBLE rather than GONE keeps the row's height in the list.
            holder.itemView.setVisibility(View.INVISIBLE);

        } else {

            holder.itemView.setVisibility(View.VISIBLE);

            // Show cast title or not
            if (!holder.itemView.getContext().getResources().getBoolean(R.bool.cast_model_show_cast_title)) {
                holder.title.setVisibility(title != null ? View.VISIBLE : View.GONE);
            }

            holder.title.setText(title);
            holder.name.setText(castName);

            if (holder.bottomDivider != null) {
                holder.bottomDivider.setVisibility(showBottomDivider ? View.VISIBLE : View.INVISIBLE);
            }

            if (clickable) {
                holder.name.setOnClickListener(this::onNameClicked);
            } else {
                holder.name.setOnClickListener(null);
                // Also remove ripple effect
                holder.name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // With the background gone the name no longer shows a pressed state.
                holder.name.setBackground(null);
            }
        }
    }

    @Override
    public void unbind(Holder holder) {
        // Removing the click listener stops a recycled view from calling into this model.
        holder.name.setOnClickListener(null);
    }

    static class Holder extends BindableEpoxyModel {
        @BindView(R.id.divider)
        View bottomDivider;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.name)
        TextView name;

        View itemView;

        @Override
        protected void bind(View itemView) {
            super.bind(itemView);
            this.itemView = itemView;
        }
    }

    public interface CastClickListener {
        void onCastClicked(String castName);
    }
}
