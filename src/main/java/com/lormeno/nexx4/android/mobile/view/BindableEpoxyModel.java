package com.lormeno.nexx4.android.mobile.view;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * EpoxyHolder with ButterKnife binding.
 */
public abstract class BindableEpoxyModel extends EpoxyHolder {

    @Override
    protected void bindView(@NonNull View view) {
        bind(view);
    }

    /**
     * Called with the item view when Epoxy creates the holder; holders that keep the item view
     * override this and call super first.
     */
    protected void bind(@NonNull View view) {
        // Binds this holder's annotated fields to the item view Epoxy hands over.
        ButterKnife.bind(this, view);
    }
}
