package com.lormeno.nexx4.android.mobile.casting.dialog;

import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

/**
 * Custom {@link i_2} used to create custom dialog fragments.
 */
public class NexxMediaRouteDialogFactory extends MediaRouteDialogFactory {
    /**
     * Provides the fragment that forwards its dismiss callback to the hosting activity.
     */
    @Override
    public androidx.mediarouter.app.MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        // A new fragment on each call; nothing is cached or shared.
        return new DismissForwardingControllerFragment();
    }

    /**
     * Provides the fragment that shows a {@link NexxMediaRouteControllerDialog}.
     */
    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        // A new fragment on each call, whose dialog is always a NexxMediaRouteControllerDialog.
        return new NexxControllerDialogFragment();
    }
}
