/*
 * Looks up the four view fields of a NowTVTabletEventsAdapter.Holder by resource id in the source
 * view and clears them again on unbind. A second unbind throws instead of clearing again.
 */
package com.lormeno.nexx4.android.mobile.ui.now.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.CurrentEventView;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import gr.wind.windvision.R;

public class NowTVTabletEventsAdapter$Holder_ViewBinding implements Unbinder {

    /**
     * Holder that was bound by the constructor. It is null after unbind, which marks the bindings
     * as already cleared.
     */
    private NowTVTabletEventsAdapter.Holder target;

    public NowTVTabletEventsAdapter$Holder_ViewBinding(final NowTVTabletEventsAdapter.Holder holder,
            View source) {
        this.target = holder;
        // Each required lookup throws, naming the quoted field, if the layout lacks the id or the
        // view has a different class.
        holder.imageViewChannelLogo = Utils
                .findRequiredViewAsType(source, R.id.imageview_nowtvtablet_channellogo, "field 'imageViewChannelLogo'", ImageView.class);
        holder.currentEventView = Utils
                .findRequiredViewAsType(source, R.id.currenteventview_nowtvtablet_event, "field 'currentEventView'", CurrentEventView.class);
        holder.iconContainer = Utils.findRequiredViewAsType(source, R.id.container_event_icons, "field 'iconContainer'",
                IconContainerView.class);
        holder.unsubscribedOverlay = Utils
                .findRequiredView(source, R.id.currenteventview_nowtvtablet_unsubscribed_overlay, "field 'unsubscribedOverlay'");
    }

    @Override
    public void unbind() {
        NowTVTabletEventsAdapter.Holder holder = this.target;
        // A repeated unbind reaches this branch, because the target was nulled on the first call.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            holder.imageViewChannelLogo = null;
            holder.currentEventView = null;
            holder.iconContainer = null;
            holder.unsubscribedOverlay = null;
        }
    }
}
