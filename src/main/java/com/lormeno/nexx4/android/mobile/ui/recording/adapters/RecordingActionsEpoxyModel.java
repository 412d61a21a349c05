/*
 * Epoxy model for the recording actions row. Its setters record a mutation and store the
 * recording, click listener and program status that RecordingActionsModel.bind reads. equals and
 * hashCode feed Epoxy's diffing. The bind hooks check that nothing changed the model between addTo
 * and binding. Optional bound and unbound listeners run after bind and after unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.recording.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.ActionsAdapter;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatus;

import gr.wind.windvision.R;

import app.fragment.RecordingDetailsFragment;

/**
 * Generated concrete model. Each setter calls onMutation() before assigning its field, and the
 * setters return this for chaining.
 */
public class RecordingActionsEpoxyModel extends RecordingActionsModel implements GeneratedModel<RecordingActionsModel.Holder> {
  /**
   * Optional callback run from handlePostBind before the state check; null means no callback.
   */
  private OnModelBoundListener<RecordingActionsEpoxyModel, RecordingActionsModel.Holder> onBindListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind after the parent's unbind; null means no callback.
   */
  private OnModelUnboundListener<RecordingActionsEpoxyModel, RecordingActionsModel.Holder> onUnbindListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecordingActionsEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecordingActionsEpoxyModel that = (RecordingActionsEpoxyModel) o;
    // Listeners are compared only by whether they are null, so replacing one non-null listener
    // with another leaves the models equal and does not trigger a rebind; hashCode mirrors this.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // recordingDetails and recordingType are compared by value, so a new fragment that is equal to
    // the old one also counts as unchanged.
    if (recordingDetails != null ? !recordingDetails.equals(that.recordingDetails) : that.recordingDetails != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (recordingType != null ? !recordingType.equals(that.recordingType) : that.recordingType != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual 31 multiplier; listeners add only 1 or 0, matching
    // equals so that equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (recordingDetails != null ? recordingDetails.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (recordingType != null ? recordingType.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model, then addWithDebugValidation records its state so the later
    // bind checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected RecordingActionsModel.Holder createNewHolder() {
    return new RecordingActionsModel.Holder();
  }

  @Override
  public void handlePostBind(RecordingActionsModel.Holder object, int index) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    // Runs after the bound listener, so a listener that calls a setter trips this check with the
    // message above.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel,
      RecordingActionsModel.Holder object, int index) {
    // Checks before binding that no setter ran after addTo, since such a change would reach the
    // view without Epoxy having diffed it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public RecordingActionsEpoxyModel id(long id) {
    // Overridden only to return this type, so id() can be chained with the setters below.
    super.id(id);
    return this;
  }

  public RecordingActionsEpoxyModel setListener(ActionsAdapter.ActionClickListener listener) {
    // onMutation is called before the field changes so Epoxy can reject the change once the model
    // has been added.
    onMutation();
    this.listener = listener;
    return this;
  }

  public RecordingActionsEpoxyModel setRecordingDetails(RecordingDetailsFragment recordingDetails) {
    onMutation();
    this.recordingDetails = recordingDetails;
    return this;
  }

  @Override
  public String toString() {
    return "RecordingActionsModel_{"
        + "recordingDetails=" + recordingDetails
        + ", listener=" + listener
        + ", recordingType=" + recordingType
        + "}"
        + super.toString();
  }

  public RecordingActionsEpoxyModel setRecordingType(ProgramStatus recordingType) {
    onMutation();
    this.recordingType = recordingType;
    return this;
  }

  @Override
  public void unbind(RecordingActionsModel.Holder object) {
    // The parent's unbind runs first, so the optional unbound callback sees a holder that is
    // already unbound.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout inflated for the row; Holder expects it to contain
    // recycler_view_event_actions.
    return R.layout.event_model_actions;
  }
}
