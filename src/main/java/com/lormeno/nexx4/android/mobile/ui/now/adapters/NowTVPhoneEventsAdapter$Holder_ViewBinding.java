/*
 * Looks up each view field of a NowTVPhoneEventsAdapter.Holder by resource id in the given source
 * view, and later clears those fields again. The constructor records the holder as its target and
 * fills all ten fields. unbind nulls the same ten fields and drops the target. Because the target
 * is dropped, a second unbind call is detected rather than silently repeated.
 */
package com.lormeno.nexx4.android.mobile.ui.now.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.DurationView;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import gr.wind.windvision.R;

public class NowTVPhoneEventsAdapter$Holder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields were filled by the constructor. It becomes null once unbind has run, and
     * that null is how a repeated unbind is detected.
     */
    private NowTVPhoneEventsAdapter.Holder target;

    public NowTVPhoneEventsAdapter$Holder_ViewBinding(final NowTVPhoneEventsAdapter.Holder holder,
            View source) {
        this.target = holder;
        // Utils.findRequiredViewAsType throws when the id is absent from the inflated layout or
        // the view is not of the given class, and the quoted field name goes into the message. A
        // layout edit that drops or retypes one of these views therefore fails here, at bind time,
        // instead of later as a null field.
        holder.textViewEventTitle = Utils
                .findRequiredViewAsType(source, R.id.textview_nowtvphone_eventtitle, "field 'textViewEventTitle'", TextView.class);
        holder.eventDuration = Utils
                .findRequiredViewAsType(source, R.id.durationview_nowtvphone_event, "field 'eventDuration'",
                        DurationView.class);
        holder.imageViewEventImage = Utils
                .findRequiredViewAsType(source, R.id.imageview_nowtvphone_eventimage, "field 'imageViewEventImage'",
                        ImageView.class);
        holder.imageViewChannelLogo = Utils
                .findRequiredViewAsType(source, R.id.imageview_nowtvphone_channellogo, "field 'imageViewChannelLogo'",
                        ImageView.class);
        // eventBlockContainer, imageBackgroundGradient and unsubscribedOverlayEventImage are
        // declared as plain View. For these three, findRequiredView checks only that the id
        // exists, not the view's class.
        holder.eventBlockContainer = Utils
                .findRequiredView(source, R.id.relativelayout_nowtvphone_eventcontainer, "field 'eventBlockContainer'");
        holder.iconContainer = Utils
                .findRequiredViewAsType(source, R.id.iconcontainerview_nowtvphone_iconscontainer, "field 'iconContainer'",
                        IconContainerView.class);
        holder.nowLabel = Utils.findRequiredViewAsType(source, R.id.event_nowlabel, "field 'nowLabel'", TextView.class);
        holder.imageBackgroundGradient = Utils.findRequiredView(source, R.id.image_background_gradient, "field 'imageBackgroundGradient'");
        holder.channelIconContainer = Utils.findRequiredViewAsType(source, R.id.container_event_icons, "field 'channelIconContainer'",
                IconContainerView.class);
        holder.unsubscribedOverlayEventImage = Utils.findRequiredView(source, R.id.currenteventview_nowtvphone_unsubscribed_overlay_eventimage,
                "field 'unsubscribedOverlayEventImage'");
    }

    @Override
    public void unbind() {
        NowTVPhoneEventsAdapter.Holder holder = this.target;
        // On a second call the target is already null, so this throws instead of clearing the
        // holder again.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the holder fields, so any later unbind call takes the
            // throwing branch above.
            this.target = null;
            holder.textViewEventTitle = null;
            holder.eventDuration = null;
            holder.imageViewEventImage = null;
            holder.imageViewChannelLogo = null;
            holder.eventBlockContainer = null;
            holder.iconContainer = null;
            holder.nowLabel = null;
            holder.imageBackgroundGradient = null;
            holder.channelIconContainer = null;
            holder.unsubscribedOverlayEventImage = null;
        }
    }
}
