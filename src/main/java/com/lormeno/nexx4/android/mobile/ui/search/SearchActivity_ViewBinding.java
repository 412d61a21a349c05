/*
 * Binds a SearchActivity's toolbar, result list, search input container, input field, clear button
 * and empty-state text to views found by id under a root view, and clears them again on unbind.
 * The stored target reference also records whether the bindings are still live.
 */
package com.lormeno.nexx4.android.mobile.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * source must contain every id below. If one is missing or has another view type, the lookup
     * throws partway through, and only the fields assigned before it stay set. The quoted field
     * name appears in that error.
     */
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'searchRecyclerView'", RecyclerView.class);
        target.searchInputContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_search_container, "field 'searchInputContainer'",
            RelativeLayout.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.toolbar_search_input, "field 'searchInput'", EditText.class);
        target.clearSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search_clear, "field 'clearSearch'", ImageView.class);
        target.searchEmptyView = Utils.findRequiredViewAsType(source, R.id.search_emptyview, "field 'searchEmptyView'", TextView.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.searchRecyclerView = null;
        target.searchInputContainer = null;
        target.searchInput = null;
        target.clearSearch = null;
        target.searchEmptyView = null;
    }
}
