/*
 * Component contract that injects dependencies into the streaming settings fragment.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface StreamingSettingsComponent extends ViewContract<StreamingSettingsViewModel> {
    void inject(StreamingSettingsFragment fragment);
}
