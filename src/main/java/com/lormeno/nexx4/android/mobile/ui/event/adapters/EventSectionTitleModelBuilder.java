/*
 * Builds the Epoxy model for an event section title row, holding one title string that is set
 * through a chained setter which calls onMutation first. equals and hashCode compare that title
 * together with the superclass state and listener presence. addTo records the state, and the two
 * bind hooks check that it is unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import gr.wind.windvision.R;

/**
 * Epoxy model for an event section title; the setter marks the model as mutated.
 */
public class EventSectionTitleModelBuilder
    extends EventSectionTitleModel
    implements GeneratedModel<EventSectionTitleModel.Holder> {
  private OnModelBoundListener<EventSectionTitleModelBuilder, EventSectionTitleModel.Holder> onBindListener;

  private OnModelUnboundListener<EventSectionTitleModelBuilder, EventSectionTitleModel.Holder> onUnbindListener;

  /**
   * Besides the superclass state, only the title is compared by value. The two listeners count
   * only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventSectionTitleModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventSectionTitleModelBuilder that = (EventSectionTitleModelBuilder) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  /**
   * Each step multiplies by 31. With super hash h, no listeners and the title "A" (hash 65),
   * result goes 31·h, then 961·h, then 29791·h + 65.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  /**
   * The base addTo runs first, then addWithDebugValidation records the state for the later checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected EventSectionTitleModel.Holder createNewHolder() {
    return new EventSectionTitleModel.Holder();
  }

  /**
   * The listener runs before the check, so a title it changes is reported as a change made during
   * the bind call.
   */
  @Override
  public void handlePostBind(EventSectionTitleModel.Holder holder, int previouslyBoundModelPosition) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, previouslyBoundModelPosition);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", previouslyBoundModelPosition);
  }

  /**
   * Catches a setTitle call made after addTo but before the bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder parentView, EventSectionTitleModel.Holder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EventSectionTitleModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A null title is allowed, and equals treats two null titles as equal.
   */
  public EventSectionTitleModelBuilder setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * The base unbind runs before the optional unbind listener.
   */
  @Override
  public void unbind(EventSectionTitleModel.Holder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public String toString() {
    return "EventSectionTitleModel_{" + 
        "title=" + title +
        "}" + super.toString();
  }

  /**
   * Epoxy inflates this layout resource unless another layout is set on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.event_model_section_title;
  }
}
