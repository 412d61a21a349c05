/*
 * MediaRouteActionProvider whose constructor swaps in NexxMediaRouteDialogFactory, so the route
 * chooser and controller dialogs it opens come from that factory.
 */
package com.lormeno.nexx4.android.mobile.casting;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteActionProvider;

import com.lormeno.nexx4.android.mobile.casting.dialog.NexxMediaRouteDialogFactory;

public class NexxMediaRouteActionProvider extends MediaRouteActionProvider {

    public NexxMediaRouteActionProvider(Context context) {
        super(context);
        setDialogFactory(new NexxMediaRouteDialogFactory());
    }
}
