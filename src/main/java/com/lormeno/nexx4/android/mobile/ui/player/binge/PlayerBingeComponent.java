/*
 * Holder type for the binge dialog's BingeWatchPresenter, implemented by
 * DaggerPlayerBingeComponent.
 */
package com.lormeno.nexx4.android.mobile.ui.player.binge;

import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;

interface PlayerBingeComponent extends BaseComponent<BingeWatchPresenter> {
}
