/*
 * Binds each view field of SeriesEpisodeViewHolder from the item view. The superclass binding runs
 * first for the inherited fields, then this constructor assigns the holder's own seven fields.
 * Every lookup uses findOptionalViewAsType, so a layout without one of these ids leaves that field
 * null instead of failing.
 */
package com.lormeno.nexx4.android.mobile.ui.series.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.ExpandableTextViewWrapper;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListItemViewHolder_ViewBinding;

import gr.wind.windvision.R;

public class SeriesEpisodeViewHolder_ViewBinding extends ContentFolderListItemViewHolder_ViewBinding {

    private SeriesEpisodeViewHolder target2;

    public SeriesEpisodeViewHolder_ViewBinding(SeriesEpisodeViewHolder target, View source) {
        super(target, source);
        // The holder is kept under its own field in addition to the one passed to the superclass
        // binding.
        this.target2 = target;

        // Because these lookups are optional, collapseDescription in the holder checks description
        // for null before using it.
        target.metaDataContainer = Utils.findOptionalViewAsType(source, R.id.metadata_container, "field 'metaDataContainer'", LinearLayout.class);
        target.episodeTitle = Utils.findOptionalViewAsType(source, R.id.event_episode_title, "field 'episodeTitle'", TextView.class);
        target.productEntitlementsTextView = Utils.findOptionalViewAsType(source, R.id.event_product_entitlements,
            "field 'productEntitlementsTextView'", TextView.class);
        target.metaDataTextView = Utils.findOptionalViewAsType(source, R.id.event_meta_data, "field 'metaDataTextView'", TextView.class);
        target.description = Utils.findOptionalViewAsType(source, R.id.event_description, "field 'description'",
            ExpandableTextViewWrapper.class);
        target.expirationDate = Utils.findOptionalViewAsType(source, R.id.textview_eventdetails_expiration, "field 'expirationDate'", TextView.class);
        target.recordedDate = Utils.findOptionalViewAsType(source, R.id.textview_eventdetails_recorded, "field 'recordedDate'", TextView.class);
    }
}
