package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Interface, that defines which instances can be injected into this object.
 */
interface ChannelGridComponent
    extends ViewContract<ChannelGridViewModel> {

  /**
   * Fills the fragment's injected fields. Call it before any of them are used.
   */
  void inject(ChannelGridFragment target);
}
