/*
 * Links the activity's four @BindView fields to views found by id under the given root view. Each
 * view must exist and have the expected type. unbind sets the fields back to null and can run only
 * once per binding.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import gr.wind.windvision.R;

public class VodSeriesDetailsScreenActivity_ViewBinding implements Unbinder {
    private VodSeriesDetailsScreenActivity target;

    /**
     * Each lookup throws if the id is missing from source or the view has another type, naming the
     * field in the message.
     */
    public VodSeriesDetailsScreenActivity_ViewBinding(VodSeriesDetailsScreenActivity target, View source) {
        this.target = target;

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerViewDetails = Utils.findRequiredViewAsType(source, R.id.recycler_view_event, "field 'recyclerViewDetails'", RecyclerView.class);
        target.imageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imageBackground'", ImageView.class);
    }

    /**
     * A second call throws IllegalStateException, because the target reference is cleared before
     * the fields are set to null.
     */
    @Override
    public void unbind() {
        VodSeriesDetailsScreenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.toolbar = null;
        target.recyclerViewDetails = null;
        target.imageBackground = null;
    }
}
