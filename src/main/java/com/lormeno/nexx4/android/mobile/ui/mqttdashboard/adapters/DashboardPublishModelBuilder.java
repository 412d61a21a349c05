/*
 * Describes one publish card for an Epoxy list. It holds the topic and QoS string arrays and a
 * Context, set through chained setters, and these values define equals and hashCode. A controller
 * adds the model through addTo. Epoxy then calls handlePreBind and handlePostBind around binding,
 * and each compares the model's state with its state when it was added. The view comes from the
 * mqtt_dashboard_model_publish layout, with a new Holder for each view.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.Arrays;

public class DashboardPublishModelBuilder
    extends DashboardPublishModel
    implements GeneratedModel<DashboardPublishModel.Holder> {
  /**
   * Only whether this is null counts in equals and hashCode. When set, handlePostBind calls it
   * with the holder and position.
   */
  private OnModelBoundListener<DashboardPublishModelBuilder, Holder> onBindListener_epoxyGeneratedModel;

  /**
   * When set, unbind calls this after super.unbind. Like the bind listener, only its presence
   * counts in equality.
   */
  private OnModelUnboundListener<DashboardPublishModelBuilder, Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardPublishModelBuilder)) return false;
    if (!super.equals(o)) return false;
    DashboardPublishModelBuilder that = (DashboardPublishModelBuilder) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
        return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
        return false;
    }
    // Arrays are compared by content, so two separate arrays that both hold {"a", "b"} are equal,
    // and two null arrays are equal.
    if (!Arrays.equals(topics, that.topics)) return false;
    if (!Arrays.equals(qosLevels, that.qosLevels)) return false;
    if ((context != null ? !context.equals(that.context) : that.context != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Arrays.hashCode agrees with the content-based equals above, so equal models hash alike. Each
    // listener adds only 1 or 0.
    result = 31 * result + Arrays.hashCode(topics);
    result = 31 * result + Arrays.hashCode(qosLevels);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo puts the model in the controller, and addWithDebugValidation then runs Epoxy's
    // add-time checks that the later validate calls depend on.
    addWithDebugValidation(controller);
  }

  public DashboardPublishModelBuilder setContext(Context content) {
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
    // Runs before binding, so a change made after addTo and before bind is reported here, not in
    // handlePostBind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "DashboardPublishModel_{"
        + "topics=" + topics
        + ", qos=" + qosLevels
        + ", context=" + context
        + "}"
        + super.toString();
  }

  @Override
  public DashboardPublishModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  public DashboardPublishModelBuilder setQos(String[] qos) {
    // Every setter calls onMutation() before assigning. Keep that order in any new setter.
    onMutation();
    // The array is stored as given, not copied. Changing its elements after the model is added
    // therefore changes hashCode and fails the bind-time validation.
    this.qosLevels = qos;
    return this;
  }

  public DashboardPublishModelBuilder setTopics(String[] topics) {
    onMutation();
    this.topics = topics;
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
  protected int getDefaultLayout() {
    return (gr.wind.windvision.R.layout.mqtt_dashboard_model_publish);
  }
}
