package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Interface to define the scope of this component, the activity into which dependencies should be injected.
 */
interface RemoteControlComponent extends ViewContract<RemoteControlViewModel> {

    /**
     * Fills the activity's injected fields; onCreate calls it before creating the view model.
     */
    void inject(RemoteControlActivity activity);
}
