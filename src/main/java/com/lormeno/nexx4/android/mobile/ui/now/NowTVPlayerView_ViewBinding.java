/*
 * Looks up each view of NowTVPlayerView by id in source, assigns it to the matching field, and
 * clears all of them on unbind. The constructor needs the layout already inflated into source.
 * unbind may run only once. After it, the view fields are null, so any NowTVPlayerView method that
 * touches them would throw NullPointerException.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.NeedsConcurrencyTokenErrorView;
import com.lormeno.nexx4.android.mobile.view.PlayerLockedView;

import gr.wind.windvision.R;

public class NowTVPlayerView_ViewBinding implements Unbinder {
    private NowTVPlayerView         target;

    /**
     * Each lookup throws if the id is absent from source or if the view is not of the given class.
     * The quoted field name goes into that error message. The lookups do not depend on each other,
     * so their order does not matter.
     */
    public NowTVPlayerView_ViewBinding(NowTVPlayerView target, View source) {
        this.target = target;

        target.playerContainer = Utils.findRequiredViewAsType(source, R.id.relativelayout_nowtvplayer_playercontainer, "field 'playerContainer'",
            RelativeLayout.class);
        target.controls = Utils.findRequiredViewAsType(source, R.id.relativelayout_nowtvplayer_controls, "field 'controls'", RelativeLayout.class);
        target.eventTitle = Utils.findRequiredViewAsType(source, R.id.textview_nowtvplayer_eventtitle, "field 'eventTitle'", TextView.class);
        target.channelLogo = Utils.findRequiredViewAsType(source, R.id.imageview_nowtvplayer_channellogo, "field 'channelLogo'", ImageView.class);
        target.expandToFullscreen =
            Utils.findRequiredViewAsType(source, R.id.imageview_nowtvplayer_expandtofullscreen, "field 'expandToFullscreen'", ImageView.class);
        target.nowLabel = Utils.findRequiredViewAsType(source, R.id.event_nowlabel, "field 'nowLabel'", TextView.class);
        target.playerLockedView = Utils.findRequiredViewAsType(source, R.id.nowtv_lockedview, "field 'playerLockedView'", PlayerLockedView.class);
        target.needsConcurrencyTokenErrorView =
            Utils.findRequiredViewAsType(source, R.id.nowtv_needsconcurrencytokenerrorview, "field 'needsConcurrencyTokenErrorView'",
                NeedsConcurrencyTokenErrorView.class);
        target.txtPlayerErrorMessage = Utils.findRequiredViewAsType(source, R.id.text_player_error_message, "field 'txtPlayerErrorMessage'", TextView.class);
        target.txtPlayerErrorTitle = Utils.findRequiredViewAsType(source, R.id.text_player_error_title, "field 'txtPlayerErrorTitle'", TextView.class);
        target.fingerPrintingViewHolder =
            Utils.findRequiredViewAsType(source, R.id.player_fingerprinting_holder, "field 'fingerPrintingViewHolder'", RelativeLayout.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        NowTVPlayerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding drops its own reference. The view itself is
        // still reached below through the local copy.
        this.target = null;

        // Every field set in the constructor is nulled here, so a newly bound view needs a line in
        // both places.
        target.playerContainer = null;
        target.controls = null;
        target.eventTitle = null;
        target.channelLogo = null;
        target.expandToFullscreen = null;
        target.nowLabel = null;
        target.playerLockedView = null;
        target.needsConcurrencyTokenErrorView = null;
        target.txtPlayerErrorMessage = null;
        target.txtPlayerErrorTitle = null;
        target.fingerPrintingViewHolder = null;
    }
}
