/*
 * Component type that ChannelManagementView builds to obtain its ChannelManagementViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;

interface ChannelManagementComponent extends BaseComponent<ChannelManagementViewModel> {
}
