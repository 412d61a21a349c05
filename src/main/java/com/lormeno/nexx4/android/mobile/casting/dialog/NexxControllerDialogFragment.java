package com.lormeno.nexx4.android.mobile.casting.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.g_2;

/**
 * A custom {@link androidx.mediarouter.app.g_2} to provide custom dialogs for casting.
 */
public class NexxControllerDialogFragment extends g_2 {
    /**
     * Every controller dialog from this fragment is a NexxMediaRouteControllerDialog;
     * savedInstanceState is not used.
     */
    @Override
    public androidx.mediarouter.app.f_2 S2(Context context, Bundle savedInstanceState) {
        return new NexxMediaRouteControllerDialog(context);
    }
}
