/*
 * Declares the inject method through which ChannelListManageActivity receives its @Inject fields.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface ChannelListManageComponent extends ViewContract<ChannelListManageViewModel> {
    void inject(ChannelListManageActivity channelListManageActivity);
}
