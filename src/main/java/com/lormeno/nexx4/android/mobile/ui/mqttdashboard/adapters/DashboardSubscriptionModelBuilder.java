/*
 * Describes one subscriptions card for an Epoxy list. It holds a Context and a list of
 * DashboardItem messages, set through chained setters. These values, together with whether each
 * listener is set, define equals and hashCode. addTo adds the model to a controller, and
 * handlePreBind and handlePostBind then check that its state has not changed since it was added,
 * each with its own message. The view is inflated from the mqtt_dashboard_model_subscriptions
 * layout with a new Holder.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.DashboardItem;

import java.util.List;

public class DashboardSubscriptionModelBuilder
    extends DashboardSubscriptionModel
    implements GeneratedModel<DashboardSubscriptionModel.Holder> {
  /**
   * Only its null or non-null state counts in equals and hashCode. When present, handlePostBind
   * calls it after binding.
   */
  private OnModelBoundListener<DashboardSubscriptionModelBuilder, Holder> onBindListener_epoxyGeneratedModel;

  /**
   * When present, unbind calls this after super.unbind.
   */
  private OnModelUnboundListener<DashboardSubscriptionModelBuilder, Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardSubscriptionModelBuilder)) return false;
    if (!super.equals(o)) return false;
    DashboardSubscriptionModelBuilder that = (DashboardSubscriptionModelBuilder) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
        return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
        return false;
    }
    if ((context != null ? !context.equals(that.context) : that.context != null)) {
        return false;
    }
    // The list is compared with List.equals, element by element and in order, so the result also
    // depends on DashboardItem's own equals. Two null lists are equal.
    if ((messages != null ? !messages.equals(that.messages) : that.messages != null)) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    // Uses the list's own hashCode, so it stays consistent with the equals above. Each listener
    // adds only 1 or 0.
    result = 31 * result + (messages != null ? messages.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model, and addWithDebugValidation then runs Epoxy's add-time checks
    // that the later validate calls rely on.
    addWithDebugValidation(controller);
  }

  public DashboardSubscriptionModelBuilder setContext(Context content) {
    onMutation();
    this.context = content;
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The bind listener runs before validateStateHasNotChangedSinceAdded. Keep that order, since
    // its message concerns changes made during the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelView, Holder holder, int position) {
    // Runs before binding, so changes made between addTo and bind are reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardSubscriptionModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  public DashboardSubscriptionModelBuilder setTopicsDetailsList(
      List<DashboardItem> topicsDetailsList) {
    // Every setter calls onMutation() before assigning. Keep that order in any new setter.
    onMutation();
    // The list is kept as given. Adding or removing items after the model is added changes
    // hashCode and fails validation at bind time.
    this.messages = topicsDetailsList;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public String toString() {
    return "DashboardSubscriptionModel_{"
        + "context=" + context
        + ", topicsDetailsList=" + messages
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return (gr.wind.windvision.R.layout.mqtt_dashboard_model_subscriptions);
  }
}
