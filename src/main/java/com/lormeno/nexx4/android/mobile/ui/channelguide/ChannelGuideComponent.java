/*
 * Ties the view contract to ChannelGuidePresenter and declares an injection point for
 * ChannelGuideActivity.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface ChannelGuideComponent extends ViewContract<ChannelGuidePresenter> {

  void inject(ChannelGuideActivity activity);

}
