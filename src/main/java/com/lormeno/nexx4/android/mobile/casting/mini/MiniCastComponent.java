/*
 * Component contract that injects NexxMiniControllerFragment, typed to NexxMiniControllerViewModel
 * through ViewContract.
 */
package com.lormeno.nexx4.android.mobile.casting.mini;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface MiniCastComponent extends ViewContract<NexxMiniControllerViewModel> {

    void inject(NexxMiniControllerFragment nexxMiniControllerFragment);
}
