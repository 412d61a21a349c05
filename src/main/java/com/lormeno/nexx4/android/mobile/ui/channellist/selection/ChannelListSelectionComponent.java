/*
 * Component type that supplies a ChannelListSelectionPresenter to the selection dialog.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;

interface ChannelListSelectionComponent extends BaseComponent<ChannelListSelectionPresenter> {
}
