/*
 * Declares the inject method through which ChannelListsFragment receives its @Inject fields, with
 * ChannelListsViewModel as the view-model type.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface ChannelListsComponent extends ViewContract<ChannelListsViewModel> {

    void inject(ChannelListsFragment channelListsFragment);
}
