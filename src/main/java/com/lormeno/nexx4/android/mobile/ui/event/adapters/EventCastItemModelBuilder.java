/*
 * Epoxy model for a cast row built on EventCastItemModel, inflating detail_model_cast_item.
 * Chainable setters write the name, divider flag, title and listener into the parent's fields,
 * each after onMutation, so changes made after the model was added can be caught. addTo records
 * state, and the bind hooks check it and fire optional bound or unbound listeners. Equality and
 * hashing compare the name, the flags and the title by value, but the click listener only by
 * whether it is present.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import gr.wind.windvision.R;

public class EventCastItemModelBuilder extends EventCastItemModel implements GeneratedModel<EventCastItemModel.Holder> {
  private OnModelBoundListener<EventCastItemModelBuilder, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EventCastItemModelBuilder, Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void unbind(Holder holder) {
    // The superclass unbind clears the name's click listener before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records a snapshot of the state for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public EventCastItemModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EventCastItemModelBuilder id(CharSequence key) {
    // Returns this builder type so a chain of setters can continue after setting the id.
    super.id(key);
    return this;
  }

  public EventCastItemModelBuilder setName(String name) {
    // onMutation runs before each write so a change to a model already in a controller is
    // detected.
    onMutation();
    super.castName = name;
    return this;
  }

  public EventCastItemModelBuilder setShowBottomDivider(boolean showBottomDivider) {
    onMutation();
    super.showBottomDivider = showBottomDivider;
    return this;
  }

  public EventCastItemModelBuilder setTitle(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public EventCastItemModelBuilder setListener(EventCastItemModel.CastClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.detail_model_cast_item;
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a mutation made inside that listener is reported as a
    // change during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
    // Catches changes made between addTo and binding, using the state recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public String toString() {
    return "EventCastItemModel_{"
        + "name=" + castName
        + ", showBottomDivider=" + showBottomDivider
        + ", title=" + title
        + ", showCastTitle=" + showCastTitle
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventCastItemModelBuilder)) return false;
    if (!super.equals(o)) return false;

    EventCastItemModelBuilder that = (EventCastItemModelBuilder) o;

    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (castName != null ? !castName.equals(that.castName) : that.castName != null) {
      return false;
    }
    // Both booleans are compared directly; a differing divider or title flag makes the models
    // unequal and causes a rebind.
    if (showBottomDivider != that.showBottomDivider) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (showCastTitle != that.showCastTitle) {
      return false;
    }
    // Only presence matters, so replacing one non-null click listener with another leaves the
    // models equal.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (castName != null ? castName.hashCode() : 0);
    // Each boolean adds 1 or 0. For example, with a divider, result r becomes 31*r+1, and without
    // one it becomes 31*r.
    result = 31 * result + (showBottomDivider ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (showCastTitle ? 1 : 0);
    // Consistent with equals: the listener adds 1 whenever any listener is set.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }
}
