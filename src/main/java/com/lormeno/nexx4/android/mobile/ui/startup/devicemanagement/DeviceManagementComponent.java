package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Daggers component for direct injection of a {@link DeviceManagementFragment}.
 */
interface DeviceManagementComponent extends ViewContract<DeviceManagementPresenter> {
    /**
     * Sets the fragment's viewModelFactory field from the AppComponent.
     */
    void inject(DeviceManagementFragment fragment);
}
