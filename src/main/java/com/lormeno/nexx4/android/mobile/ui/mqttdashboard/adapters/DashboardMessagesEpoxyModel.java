/*
 * Concrete Epoxy model for the live message feed. It adds a chainable context setter, optional
 * bind and unbind listeners, and checks against changes after the model is added. Unlike the
 * connection model, equality and hashing also include the context, so a different context makes
 * the model differ on the next build.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import gr.wind.windvision.R;

public class DashboardMessagesEpoxyModel extends DashboardMessagesModel implements GeneratedModel<DashboardMessagesModel.Holder> {
  /**
   * Optional callback invoked from handlePostBind.
   */
  private OnModelBoundListener<DashboardMessagesEpoxyModel, DashboardMessagesModel.Holder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DashboardMessagesEpoxyModel, DashboardMessagesModel.Holder> onUnbindListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashboardMessagesEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DashboardMessagesEpoxyModel that = (DashboardMessagesEpoxyModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe context comparison: both null counts as equal, and exactly one null does not.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: base 5, no listeners and a context hash of 2 give ((5*31+0)*31+0)*31+2 = 148957.
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, addWithDebugValidation registers the model with the controller's debug
    // checks.
    addWithDebugValidation(controller);
  }

  public DashboardMessagesEpoxyModel setContext(Context context) {
    // onMutation is called before every write so the library's mutation check sees it.
    onMutation();
    this.context = context;
    // Returns this so the controller can chain setContext into addTo.
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.mqtt_dashboard_model_messages;
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    OnModelBoundListener<DashboardMessagesEpoxyModel, DashboardMessagesModel.Holder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Checked after the listener, so a listener that changes the model fails the check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardMessagesEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Base unbind disposes the message subscription before the listener is told.
    super.unbind(object);
    OnModelUnboundListener<DashboardMessagesEpoxyModel, DashboardMessagesModel.Holder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // Lists only the context field, followed by the base model's string.
    return "DashboardMessagesModel_{"
        + "context=" + context
        + "}"
        + super.toString();
  }
}
