/*
 * Describes the header row of a VOD asset details list as an Epoxy model, holding the title,
 * original title, dates, duration, details fragment and download percentage, and rendering with
 * the event_model_header layout. Each fluent setter calls onMutation before writing, so Epoxy can
 * flag edits to a model that is already added to a controller. The bind hooks check that the state
 * has not changed between adding and binding, or during the bind. Equality and hashing merge the
 * superclass result with every displayed field and with whether each listener is set, which Epoxy
 * uses when diffing models.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import app.fragment.VodAssetDetailsFragment;

import gr.wind.windvision.R;

public class DetailsHeaderModelBuilder extends DetailsHeaderModel
    implements GeneratedModel<DetailsHeaderModel.Holder> {
  /**
   * Optional callback run after each bind; equality looks only at whether it is set, never at
   * which instance it is.
   */
  private OnModelBoundListener<DetailsHeaderModelBuilder, Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after unbind; like the bound listener, only its presence affects equals
   * and hashCode.
   */
  private OnModelUnboundListener<DetailsHeaderModelBuilder, Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailsHeaderModelBuilder)) return false;
    if (!super.equals(o)) return false;
    DetailsHeaderModelBuilder that = (DetailsHeaderModelBuilder) o;
    // Two models whose listeners are different but both non-null still match here, because only
    // null versus non-null is compared.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each field is compared null-safely, so two nulls are equal while a null and a value are not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (originalTitle != null ? !originalTitle.equals(that.originalTitle) : that.originalTitle != null) {
      return false;
    }
    if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
      return false;
    }
    if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) {
      return false;
    }
    if (durationSeconds != null ? !durationSeconds.equals(that.durationSeconds) : that.durationSeconds != null) {
      return false;
    }
    if (event != null ? !event.equals(that.event) : that.event != null) {
      return false;
    }
    if (downloadPercentage != null ? !downloadPercentage.equals(that.downloadPercentage) : that.downloadPercentage != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, adding 1 or 0 for each listener so that equal models hash equally; for
    // example, a super hash of 7 with a bound listener set gives 31*7+1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (originalTitle != null ? originalTitle.hashCode() : 0);
    result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
    result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
    result = 31 * result + (durationSeconds != null ? durationSeconds.hashCode() : 0);
    result = 31 * result + (event != null ? event.hashCode() : 0);
    result = 31 * result + (downloadPercentage != null ? downloadPercentage.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering with debug validation lets the later validate calls compare the model against
    // its state at the moment it was added.
    addWithDebugValidation(controller);
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.event_model_header;
  }

  /**
   * Stores the value in downloadPercentage; null is a distinct value for equals and toString.
   */
  public DetailsHeaderModelBuilder downloadedPercentage(Integer downloadDetailsPercentage) {
    onMutation();
    this.downloadPercentage = downloadDetailsPercentage;
    return this;
  }

  public DetailsHeaderModelBuilder duration(Integer durationSeconds) {
    onMutation();
    this.durationSeconds = durationSeconds;
    return this;
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Validation runs after the listener, so a listener that changes the model during the bind is
    // also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, Holder holder, int position) {
    // Catches setter calls made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DetailsHeaderModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  public DetailsHeaderModelBuilder originalTitle(String originalTitle) {
    onMutation();
    this.originalTitle = originalTitle;
    return this;
  }

  public DetailsHeaderModelBuilder title(String eventTitle) {
    onMutation();
    this.title = eventTitle;
    return this;
  }

  @Override
  public String toString() {
    // Labels do not all match field names: startDate prints as "start" and event as
    // "vodAssetDetailsFragment"; the superclass text is appended at the end.
    return "DetailsHeaderModel_{"
        + "title=" + title
        + ", originalTitle=" + originalTitle
        + ", start=" + startDate
        + ", end=" + endDate
        + ", duration=" + durationSeconds
        + ", vodAssetDetailsFragment=" + event
        + ", downloadedPercentage=" + downloadPercentage
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    // The listener runs only after the superclass has finished unbinding the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The fragment is kept in event, so it takes part in equals and hashCode through its own equals
   * and hashCode.
   */
  public DetailsHeaderModelBuilder vodAssetDetailsFragment(VodAssetDetailsFragment vodAssetDetails) {
    onMutation();
    this.event = vodAssetDetails;
    return this;
  }
}
