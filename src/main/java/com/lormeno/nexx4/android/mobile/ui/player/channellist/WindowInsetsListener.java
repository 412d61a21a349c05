/*
 * Forwards each insets dispatch to the fragment, then returns the original insets and ignores the
 * fragment's return value.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final PlayerChannelListDialogFragment fragment;

    public WindowInsetsListener(PlayerChannelListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        this.fragment.onWindowInsetsApplied(view, windowInsets);
        return windowInsets;
    }
}
