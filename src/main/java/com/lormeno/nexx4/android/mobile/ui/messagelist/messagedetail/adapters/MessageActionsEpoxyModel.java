/*
 * An Epoxy model for the message's action rows that adds setters, bind and unbind hooks and value
 * equality on top of MessageActionsModel. Each setter calls onMutation() before assigning, so
 * Epoxy can reject changes made once the model has been added to a controller. The pre-bind and
 * post-bind hooks compare the model's current hashCode with the one recorded when it was added and
 * throw if they differ. For that reason equals and hashCode must cover the same fields.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import app.fragment.FullMessageFragment;

import gr.wind.windvision.R;

import java.util.List;

public class MessageActionsEpoxyModel extends MessageActionsModel implements GeneratedModel<MessageActionsModel.Holder>  {
  /**
   * Optional callbacks that run after bind and after unbind. They count toward equality only by
   * whether they are null.
   */
  private OnModelBoundListener<MessageActionsEpoxyModel, MessageActionsModel.Holder> onBindListener;

  private OnModelUnboundListener<MessageActionsEpoxyModel, MessageActionsModel.Holder> onUnbindListener;

  @Override
  public void addTo(EpoxyController holder) {
    // Adds the model to the controller and then records its state so the bind hooks can detect
    // later changes.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  public MessageActionsEpoxyModel setActionNames(
      List<FullMessageFragment.Item> actionNames) {
    // Must come before the assignment so a mutation after addTo is caught before the field
    // changes.
    onMutation();
    this.actions = actionNames;
    return this;
  }

  public MessageActionsEpoxyModel setListener(ActionsAdapter.OnActionClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void handlePostBind(MessageActionsModel.Holder object, int position) {
    // Copied to a local variable so the null check and the call use the same reference.
    OnModelBoundListener<MessageActionsEpoxyModel, MessageActionsModel.Holder> listener = onBindListener;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    // Also detects changes made by the bound callback itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, MessageActionsModel.Holder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageActionsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(MessageActionsModel.Holder object) {
    // The parent unbind runs before the callback, so the callback sees the holder already unbound.
    super.unbind(object);
    OnModelUnboundListener<MessageActionsEpoxyModel, MessageActionsModel.Holder> listener = onUnbindListener;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  protected MessageActionsModel.Holder createNewHolder() {
    return new MessageActionsModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.message_model_actions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageActionsEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    MessageActionsEpoxyModel that = (MessageActionsEpoxyModel) o;
    // Listeners are compared only by presence. Two models that hold different listener objects are
    // still equal if both have one, so swapping the listener does not count as a change.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    // The action list is compared by its elements, so a new list with equal items counts as the
    // same model.
    if (actions != null ? !actions.equals(that.actions) : that.actions != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals exactly. For example, a model with both bind callbacks null, a list and a
    // listener hashes as ((super·31+0)·31+0)·31+list.hashCode(), then ·31+1.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (actions != null ? actions.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MessageActionsModel_{"
        + "actionNames=" + actions
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
