/*
 * Base for the trending section header: an Epoxy model whose holder exposes no views, so its
 * layout shows exactly as inflated.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

/**
 * Model without bound data; binding does nothing.
 */
public abstract class TrendingHeaderBaseModel extends EpoxyModelWithHolder<TrendingHeaderBaseModel.TrendingHeaderHolder> {

    /**
     * Declares no view fields, so no views are looked up when the holder binds.
     */
    static class TrendingHeaderHolder extends BindableEpoxyModel {}

    @Override
    public void bind(TrendingHeaderHolder holder) { }

}
