/*
 * Declares the component contract that injects dependencies into MqttDashboardActivity.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface MqttDashboardComponent extends ViewContract<MqttDashboardViewModel> {
    void inject(MqttDashboardActivity activity);
}
