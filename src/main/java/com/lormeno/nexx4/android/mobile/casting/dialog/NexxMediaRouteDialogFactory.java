package com.lormeno.nexx4.android.mobile.casting.dialog;

import androidx.mediarouter.app.g_2;
import androidx.mediarouter.app.i_2;

/**
 * Custom {@link i_2} used to create custom dialog fragments.
 */
public class NexxMediaRouteDialogFactory extends i_2 {
    /**
     * Provides the fragment that forwards its dismiss callback to the hosting activity.
     */
    @Override
    public androidx.mediarouter.app.e_2 b() {
        // A new fragment on each call; nothing is cached or shared.
        return new DismissForwardingControllerFragment();
    }

    /**
     * Provides the fragment that shows a {@link NexxMediaRouteControllerDialog}.
     */
    @Override
    public g_2 c() {
        // A new fragment on each call, whose dialog is always a NexxMediaRouteControllerDialog.
        return new NexxControllerDialogFragment();
    }
}
