/*
 * Epoxy model for a message-detail header row, holding a title, sender, two validity dates and a
 * top-padding flag, tied to the message_model_header layout and a MessageHeaderModel.Holder. Each
 * setter goes through onMutation, and the pre-bind and post-bind hooks check that no field changed
 * after the model was added to an EpoxyController. equals and hashCode cover every field plus
 * whether each listener is present, which is what Epoxy compares when diffing rows. The bound and
 * unbound listener fields, when set, are called after bind and after unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import gr.wind.windvision.R;

import java.util.Date;

public class MessageHeaderEpoxyModel extends MessageHeaderModel
    implements GeneratedModel<MessageHeaderModel.Holder> {
  /**
   * When non-null, called from handlePostBind with this model, the holder and the adapter
   * position.
   */
  private OnModelBoundListener<MessageHeaderEpoxyModel, MessageHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * When non-null, called from unbind after super.unbind has run.
   */
  private OnModelUnboundListener<MessageHeaderEpoxyModel, MessageHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if (!(o instanceof MessageHeaderEpoxyModel)) {
      return false;
    }
    // Base-class state is compared first; a mismatch there ends the check before any field below
    // is read.
    if (!super.equals(o)) {
      return false;
    }
    MessageHeaderEpoxyModel that = (MessageHeaderEpoxyModel) o;
    // Listeners count only by presence, not identity, so two models with different non-null
    // listeners still compare equal, matching the 1-or-0 step in hashCode.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe check: two null titles are equal, null against non-null is not; sender and both
    // dates use the same pattern.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (sender != null ? !sender.equals(that.sender) : that.sender != null) {
      return false;
    }
    if (validFrom != null ? !validFrom.equals(that.validFrom) : that.validFrom != null) {
      return false;
    }
    if (validUntil != null ? !validUntil.equals(that.validUntil) : that.validUntil != null) {
      return false;
    }
    if (useTopPadding != that.useTopPadding) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models always hash the same: each listener adds 1 or 0, never its
    // own hash. For example, with useTopPadding true the last step is 31 * result + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (sender != null ? sender.hashCode() : 0);
    result = 31 * result + (validFrom != null ? validFrom.hashCode() : 0);
    result = 31 * result + (validUntil != null ? validUntil.hashCode() : 0);
    result = 31 * result + (useTopPadding ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  protected MessageHeaderModel.Holder createNewHolder() {
    return new MessageHeaderModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no other layout has been set on the model.
    return R.layout.message_model_header;
  }

  /**
   * Every setter calls onMutation() before writing its field; keep that order in new setters.
   * Setters return this so calls can be chained.
   */
  public MessageHeaderEpoxyModel setValidUntil(Date validUntil) {
    onMutation();
    this.validUntil = validUntil;
    return this;
  }

  /**
   * The value is stored in sender; toString labels it "from".
   */
  public MessageHeaderEpoxyModel setSender(String sender) {
    onMutation();
    this.sender = sender;
    return this;
  }

  public MessageHeaderEpoxyModel setUseTopPadding(boolean useTopPadding) {
    onMutation();
    this.useTopPadding = useTopPadding;
    return this;
  }

  public MessageHeaderEpoxyModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public MessageHeaderEpoxyModel setValidFrom(Date validFrom) {
    onMutation();
    this.validFrom = validFrom;
    return this;
  }

  @Override
  public MessageHeaderEpoxyModel id(long id) {
    // Overridden only to narrow the return type, so id(...) can be chained straight into the
    // setters above.
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(MessageHeaderModel.Holder object, int position) {
    // The listener gets the position first; validateStateHasNotChangedSinceAdded then runs on
    // every call, with or without a listener.
    OnModelBoundListener<MessageHeaderEpoxyModel, MessageHeaderModel.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, MessageHeaderModel.Holder holder, int position) {
    // Checks, before binding, that the model still matches its state when it was added to the
    // controller; the position goes into the failure.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(MessageHeaderModel.Holder object) {
    // super.unbind runs before the listener is told.
    super.unbind(object);
    OnModelUnboundListener<MessageHeaderEpoxyModel, MessageHeaderModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // The prefix reads MessageHeaderModel_ and the base-class toString output is appended after
    // the closing brace.
    return "MessageHeaderModel_{" +
        "title=" + title +
        ", from=" + sender +
        ", validFrom=" + validFrom +
        ", validUntil=" + validUntil +
        ", useTopPadding=" + useTopPadding +
        "}" + super.toString();
  }
}
