/*
 * Component contract for the blocked channels screen: a ViewContract over ChannelBlockingPresenter
 * that injects a ChannelBlockingFragment.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface ChannelBlockingComponent extends ViewContract<ChannelBlockingPresenter> {
    void inject(ChannelBlockingFragment fragment);
}
