/*
 * An Epoxy model for the message body that adds setters, bind and unbind hooks and value equality
 * on top of MessageBodyModel. Both setters call onMutation() before assigning, so a change made
 * after addTo is caught. The pre-bind and post-bind checks compare the current hashCode with the
 * one recorded at addTo and throw if a field has changed. Unlike the actions model, the listener
 * here counts toward equality by its own equals.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import app.fragment.SimpleMessageFragment;

import gr.wind.windvision.R;

public class MessageBodyEpoxyModel extends MessageBodyModel implements GeneratedModel<MessageBodyModel.Holder>  {
  /**
   * Optional callbacks run after bind and after unbind. Only whether they are null affects
   * equality and the hash.
   */
  private OnModelBoundListener<MessageBodyEpoxyModel, MessageBodyModel.Holder> onBindListener;

  private OnModelUnboundListener<MessageBodyEpoxyModel, MessageBodyModel.Holder> onUnbindListener;

  @Override
  public void addTo(EpoxyController holder) {
    // Records the model's state right after adding it, which gives the bind checks their baseline.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  /**
   * Like setMessage, this calls onMutation() before assigning. Keep that order in any new setter.
   */
  public MessageBodyEpoxyModel setListener(MessageBodyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public MessageBodyEpoxyModel setMessage(SimpleMessageFragment message) {
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public void handlePostBind(MessageBodyModel.Holder object, int position) {
    // Read into a local variable so the null check and the call use the same reference.
    OnModelBoundListener<MessageBodyEpoxyModel, MessageBodyModel.Holder> listener = onBindListener;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    // Runs after the callback, so a callback that changes the model also triggers the exception.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, MessageBodyModel.Holder object, int position) {
    // Fails if a setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MessageBodyEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(MessageBodyModel.Holder object) {
    // Runs the parent unbind first and then notifies the optional callback.
    super.unbind(object);
    OnModelUnboundListener<MessageBodyEpoxyModel, MessageBodyModel.Holder> listener = onUnbindListener;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  protected MessageBodyModel.Holder createNewHolder() {
    return new MessageBodyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.message_model_body;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageBodyEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    MessageBodyEpoxyModel that = (MessageBodyEpoxyModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    // The listener is compared with equals, so giving the model a different listener object makes
    // it unequal and causes a rebind.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    // Matches equals: the listener and the message both contribute their own hashCode, and a null
    // contributes 0.
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label names the abstract parent class, not this subclass.
    return "MessageBodyModel_{"
        + "listener=" + listener
        + ", message=" + message
        + "}"
        + super.toString();
  }
}
