package com.lormeno.nexx4.android.mobile.ui.settings.main;

import com.lormeno.nexx4.android.mobile.ui.base.BaseViewModel;

/**
 * The settings details view model.
 */
class SettingsDetailsViewModel extends BaseViewModel {
    /**
     *
     * Instantiates a new Settings details view model.
     */
    public SettingsDetailsViewModel() {
    }

    /**
     * This view model holds no state, so its lifecycle hooks have nothing to set up or release.
     */
    @Override
    public void onViewReady() {

    }

    @Override
    public void onFinishing() {

    }
}
