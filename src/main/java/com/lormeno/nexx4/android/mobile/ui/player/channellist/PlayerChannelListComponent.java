package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Dagger component for the {@link PlayerChannelListDialogFragment} view.
 *
 * @see ViewContract
 */
interface PlayerChannelListComponent extends ViewContract<ChannelListPresenter> {

    /**
     * Sets the fragment's view model factory from the application component.
     */
    void inject(PlayerChannelListDialogFragment playerChannelListFragment);

}
