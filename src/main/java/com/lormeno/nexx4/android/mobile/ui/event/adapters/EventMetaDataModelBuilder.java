/*
 * Builds the Epoxy model for an event's meta data row. Chained setters call onMutation and then
 * store the episode title, meta data observable, rating, description and listener in inherited
 * fields. equals and hashCode decide whether Epoxy rebinds the row. addTo records the model's
 * state, and the pre-bind and post-bind hooks verify that the state has not changed since.
 * Optional bind and unbind listeners are invoked around binding when they are set.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import io.reactivex.Observable;

import gr.wind.windvision.R;

/**
 * Epoxy model for the event meta data; every setter marks the model as mutated.
 */
public class EventMetaDataModelBuilder
    extends EventMetaDataModel
    implements GeneratedModel<EventMetaDataModel.Holder> {
  private OnModelBoundListener<EventMetaDataModelBuilder, EventMetaDataModel.Holder> onBindListener;

  private OnModelUnboundListener<EventMetaDataModelBuilder, EventMetaDataModel.Holder> onUnbindListener;

  /**
   * The listener field, like the two bind listeners, is compared only by presence. Replacing it
   * with a different non-null listener leaves the models equal, so that change alone causes no
   * rebind. metaDataSubject is compared through the observable's own equals, not by the values it
   * emits.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventMetaDataModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventMetaDataModelBuilder that = (EventMetaDataModelBuilder) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if (episodeTitle != null ? !episodeTitle.equals(that.episodeTitle) : that.episodeTitle != null) {
      return false;
    }
    if (metaDataSubject != null ? !metaDataSubject.equals(that.metaDataSubject) : that.metaDataSubject != null) {
      return false;
    }
    if (rating != null ? !rating.equals(that.rating) : that.rating != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field so equal models hash the same. Each listener contributes 1 when
   * set and 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (episodeTitle != null ? episodeTitle.hashCode() : 0);
    result = 31 * result + (metaDataSubject != null ? metaDataSubject.hashCode() : 0);
    result = 31 * result + (rating != null ? rating.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  /**
   * The base addTo runs first. addWithDebugValidation then records the state that both bind hooks
   * later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected EventMetaDataModel.Holder createNewHolder() {
    return new EventMetaDataModel.Holder();
  }

  public EventMetaDataModelBuilder setEpisodeTitle(String episodeTitle) {
    onMutation();
    this.episodeTitle = episodeTitle;
    return this;
  }

  /**
   * The parameter is stored in description, and toString reports it under the label
   * fullDescription.
   */
  public EventMetaDataModelBuilder setFullDescription(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * The bind listener runs before the validation, so any compared field it changes is reported as
   * a change made during the bind call.
   */
  @Override
  public void handlePostBind(EventMetaDataModel.Holder holder, int previouslyBoundModelPosition) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, previouslyBoundModelPosition);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", previouslyBoundModelPosition);
  }

  @Override
  public String toString() {
    return "EventMetaDataModel_{" + 
        "episodeTitle=" + episodeTitle +
        ", metaData=" + metaDataSubject +
        ", personalRating=" + rating +
        ", fullDescription=" + description +
        ", listener=" + listener +
        "}" + super.toString();
  }

  /**
   * Catches a setter called after addTo but before this row is bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder parentView, EventMetaDataModel.Holder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EventMetaDataModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  public EventMetaDataModelBuilder setListener(EventMetaDataModel.MetaDataListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Only the Observable reference is stored. Nothing in this class subscribes to it.
   */
  public EventMetaDataModelBuilder setMetaData(Observable<CharSequence> metaDataSubject) {
    onMutation();
    this.metaDataSubject = metaDataSubject;
    return this;
  }

  /**
   * Takes a boxed Integer, so null is accepted, and equals treats a null rating as equal only to
   * another null.
   */
  public EventMetaDataModelBuilder setPersonalRating(Integer rating) {
    onMutation();
    this.rating = rating;
    return this;
  }

  /**
   * The base unbind runs first, then the optional unbind listener.
   */
  @Override
  public void unbind(EventMetaDataModel.Holder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.event_model_meta_data;
  }
}
