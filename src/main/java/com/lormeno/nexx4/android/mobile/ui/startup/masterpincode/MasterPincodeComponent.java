/*
 * Dagger component for the pincode screen; inject fills the activity's injected field.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface MasterPincodeComponent extends ViewContract<MasterPincodeViewModel> {

    void inject(MasterPincodeActivity activity);
}
