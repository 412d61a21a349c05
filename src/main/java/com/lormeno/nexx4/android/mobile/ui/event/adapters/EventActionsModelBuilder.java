/*
 * Epoxy model for the event actions row. Chainable setters store the event details, a
 * ProgramStatus and the click listener into EventActionsModel's fields, each after onMutation so
 * Epoxy can catch changes made once the model was added. addTo records the model's state. The pre-
 * and post-bind hooks compare the current state with the recorded one and fire any bound or
 * unbound listener. equals and hashCode decide when Epoxy's diffing treats the row as changed and
 * rebinds it.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import app.fragment.EventDetailsFragment;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatus;

import gr.wind.windvision.R;

public class EventActionsModelBuilder extends EventActionsModel implements GeneratedModel<EventActionsModel.Holder> {
  /**
   * Called after each bind when non-null, before the state check runs.
   */
  private OnModelBoundListener<EventActionsModelBuilder, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EventActionsModelBuilder, Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state so validateStateHasNotChangedSinceAdded can detect later
    // mutations.
    addWithDebugValidation(controller);
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  public EventActionsModelBuilder setEventDetails(EventDetailsFragment eventDetails) {
    onMutation();
    super.event = eventDetails;
    return this;
  }

  public EventActionsModelBuilder setEventType(ProgramStatus eventType) {
    onMutation();
    // The ProgramStatus is stored in the actionManager field; toString prints it under the label
    // eventType.
    super.actionManager = eventType;
    return this;
  }

  @Override
  public EventActionsModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.event_model_actions;
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is reported with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public String toString() {
    return "EventActionsModel_{"
        + "eventDetails=" + event
        + ", listener=" + actionCallback
        + ", eventType=" + actionManager
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventActionsModelBuilder)) return false;
    if (!super.equals(o)) return false;

    EventActionsModelBuilder that = (EventActionsModelBuilder) o;

    // Listeners count only as present or absent. Two models with different non-null listeners are
    // equal, so swapping a listener alone does not make Epoxy rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Event details and the ProgramStatus are compared by value, and a null equals only a null.
    if (event != null ? !event.equals(that.event) : that.event != null) {
      return false;
    }
    if ((actionCallback == null) != (that.actionCallback == null)) {
      return false;
    }
    if (actionManager != null ? !actionManager.equals(that.actionManager) : that.actionManager != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with a bound
    // listener, result r becomes 31*r+1 whichever listener instance it is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (event != null ? event.hashCode() : 0);
    result = 31 * result + (actionCallback != null ? 1 : 0);
    result = 31 * result + (actionManager != null ? actionManager.hashCode() : 0);
    return result;
  }

  public EventActionsModelBuilder setListener(ActionsAdapter.ActionClickListener listener) {
    onMutation();
    super.actionCallback = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbind runs first, so the unbound listener sees the holder after the model
    // has released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
