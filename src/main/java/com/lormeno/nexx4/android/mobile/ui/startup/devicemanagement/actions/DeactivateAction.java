/*
 * Pairs a device enablement policy with a context, so that an action list can show a deactivation
 * entry labelled with that policy, while getPolicy hands the same policy back to whoever handles
 * the click.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.models.DeviceEnablementPolicy;

import gr.wind.windvision.R;

/**
 * A deactivate action, with its associated policy
 */
public class DeactivateAction implements DeviceAction {
  private final Context context;
  private final DeviceEnablementPolicy policy;

  public DeactivateAction(Context context, DeviceEnablementPolicy policy) {
    this.context = context;
    this.policy = policy;
  }

  public DeviceEnablementPolicy getPolicy() {
    return policy;
  }

  @Override
  public String name() {
    // Formats the deactivate string resource with policy.title(), so the label changes with the
    // policy passed in.
    return context.getString(R.string.deviceManagement_deviceEnablementPolicy_deactivate, policy.title());
  }
}
