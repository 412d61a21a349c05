/*
 * Injection contract for ChannelListEditFragment, built by DaggerChannelListEditComponent from the
 * app component.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface ChannelListEditComponent extends ViewContract<ChannelListEditPresenter> {

  void inject(ChannelListEditFragment channelListEditFragment);
}
