/*
 * Concrete Epoxy model for the connection status row. It adds optional bind and unbind listeners
 * to DashboardConnectionModel and checks that the model is not changed after it is added. Equality
 * and hashing combine the base model's result with only whether each listener is present, so
 * models that differ only in which listener instance they hold compare equal.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import gr.wind.windvision.R;

public class DashboardConnectionEpoxyModel extends DashboardConnectionModel implements GeneratedModel<DashboardConnectionModel.Holder> {
  /**
   * Optional callback invoked from handlePostBind, before the state check.
   */
  private OnModelBoundListener<DashboardConnectionEpoxyModel, DashboardConnectionModel.Holder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DashboardConnectionEpoxyModel, DashboardConnectionModel.Holder> onUnbindListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashboardConnectionEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DashboardConnectionEpoxyModel that = (DashboardConnectionEpoxyModel) o;
    // Only the presence of a listener is compared, not its identity.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener adds 1 before the next multiply. For example, base 7 with only the
    // bind listener gives (31*7+1)*31+0 = 6758.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then addWithDebugValidation registers the model with the
    // controller's debug checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.mqtt_dashboard_model_connection;
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    OnModelBoundListener<DashboardConnectionEpoxyModel, DashboardConnectionModel.Holder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener that mutates the model fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Holder object, int position) {
    // Fails if the model was changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardConnectionEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Base unbind runs before the listener, so the status subscription held on the holder is
    // already disposed when the listener is told.
    super.unbind(object);
    OnModelUnboundListener<DashboardConnectionEpoxyModel, DashboardConnectionModel.Holder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // The model has no fields of its own, so the braces stay empty before the base string.
    return "DashboardConnectionModel_{"
        + "}"
        + super.toString();
  }
}
