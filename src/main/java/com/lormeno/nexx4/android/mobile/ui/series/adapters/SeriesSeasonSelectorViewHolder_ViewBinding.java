/*
 * Binds the one season selector field of SeriesSeasonSelectorViewHolder with a required lookup. A
 * layout without that id makes ButterKnife throw while binding. unbind releases the field
 * afterwards.
 */
package com.lormeno.nexx4.android.mobile.ui.series.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.SeasonSelectorView;

import gr.wind.windvision.R;

public class SeriesSeasonSelectorViewHolder_ViewBinding implements Unbinder {

    private SeriesSeasonSelectorViewHolder target;

    public SeriesSeasonSelectorViewHolder_ViewBinding(
        SeriesSeasonSelectorViewHolder target, View source
    ) {
        this.target = target;

        target.seasonSelectorView = Utils.findRequiredViewAsType(source, R.id.season_selector_view, "field 'seasonSelectorView'", SeasonSelectorView.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        // The local copy keeps the holder reachable after this.target is cleared, so its field can
        // still be set to null.
        SeriesSeasonSelectorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seasonSelectorView = null;
    }
}
