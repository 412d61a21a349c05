/*
 * View contract bound to ChannelListEditViewModel that also requires injecting a
 * ChannelListEditWrapperActivity.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface ChannelListEditView extends ViewContract<ChannelListEditViewModel> {

  void inject(final ChannelListEditWrapperActivity activity);

}
