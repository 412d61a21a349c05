package com.lormeno.nexx4.android.mobile.casting.dialog;

import android.content.DialogInterface;

/**
 * A custom {@link androidx.mediarouter.app.e_2} that forwards its dismiss callback
 * to the hosting activity.
 */
public class DismissForwardingControllerFragment extends androidx.mediarouter.app.MediaRouteChooserDialogFragment {
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Forwarded only when the parent implements OnDismissListener; super runs first in either
        // case.
        androidx.fragment.app.FragmentActivity parent = getActivity();
        if (parent instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) parent).onDismiss(dialog);
        }
    }
}
