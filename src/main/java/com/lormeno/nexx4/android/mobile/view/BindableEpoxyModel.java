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
        // Binds this holder's annotated fields to the item view Epoxy hands over.
        ButterKnife.bind(this, view);
    }
}
