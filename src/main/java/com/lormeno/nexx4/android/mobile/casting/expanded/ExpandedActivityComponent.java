/*
 * Declares the component that injects the expanded controller activity and carries its view model
 * contract.
 */
package com.lormeno.nexx4.android.mobile.casting.expanded;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface ExpandedActivityComponent extends ViewContract<ExpandedControllerViewModel> {

    void inject(NexxExpandedControllerActivity nexxExpandedControllerActivity);
}
