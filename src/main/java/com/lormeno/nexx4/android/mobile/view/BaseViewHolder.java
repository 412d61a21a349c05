package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base view holder for the base list.
 *
 * @param <T> model
 * @param <L> list item
 */
public abstract class BaseViewHolder<T, L> extends RecyclerView.ViewHolder {

    /**
     * Context of the item view, captured once for subclasses.
     */
    public Context context;

    /**
     * Constructor.
     *
     * @param itemView the item view.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
        // Runs before the subclass constructor body, so annotated fields are already bound there.
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }
}
