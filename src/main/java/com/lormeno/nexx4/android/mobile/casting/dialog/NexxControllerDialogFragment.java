/*
 * Supplies the media router's controller dialog fragment with a NexxMediaRouteControllerDialog
 * instead of the stock controller dialog, so casting controls use the app's own view.
 */
package com.lormeno.nexx4.android.mobile.casting.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

/**
 * A custom {@link androidx.mediarouter.app.g_2} to provide custom dialogs for casting.
 */
public class NexxControllerDialogFragment extends MediaRouteControllerDialogFragment {
    @Override
    public androidx.mediarouter.app.MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle savedInstanceState) {
        return new NexxMediaRouteControllerDialog(context);
    }
}
