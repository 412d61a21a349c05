/*
 * Builds the Epoxy model for an event header row. Chained setters call onMutation and then copy
 * each header value into a field inherited from EventHeaderModel. equals and hashCode cover that
 * same field set, and Epoxy's diffing uses them to decide whether a row must be rebound. addTo
 * records the model's state at add time, and handlePreBind and handlePostBind then check that
 * nothing has changed since. unbind and handlePostBind forward to optional listeners when they are
 * set.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lormeno.nexx4.android.mobile.data.NotificationIconType;

import io.reactivex.subjects.BehaviorSubject;

import gr.wind.windvision.R;

import java.util.Date;
import java.util.List;

/**
 * Epoxy model for the event header; every setter marks the model as mutated.
 */
public class EventHeaderModelBuilder
    extends EventHeaderModel
    implements GeneratedModel<EventHeaderModel.Holder> {
  /**
   * Invoked from handlePostBind with this model, the holder and the previously bound position.
   * equals and hashCode look only at whether it is null, not at which listener it is.
   */
  private OnModelBoundListener<EventHeaderModelBuilder, EventHeaderModel.Holder> onBindListener;

  /**
   * Invoked from unbind, after the base class unbind has run.
   */
  private OnModelUnboundListener<EventHeaderModelBuilder, EventHeaderModel.Holder> onUnbindListener;

  /**
   * Only the subject reference is stored. equals later compares it through the subject's own
   * equals, not through the icon list it currently emits.
   */
  public EventHeaderModelBuilder setIconList(BehaviorSubject<List<NotificationIconType>> iconsSubject) {
    onMutation();
    this.iconsSubject = iconsSubject;
    return this;
  }

  /**
   * Overridden only to narrow the return type, so that id can start a setter chain.
   */
  @Override
  public EventHeaderModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The flag is written into hideChannelName, and toString prints that same field under the label
   * isChannelAvailable.
   */
  public EventHeaderModelBuilder setChannelAvailable(boolean hideChannelName) {
    onMutation();
    this.hideChannelName = hideChannelName;
    return this;
  }

  public EventHeaderModelBuilder setChannelSubscribed(boolean subscribed) {
    onMutation();
    this.subscribed = subscribed;
    return this;
  }

  /**
   * Stored as a raw int and compared and hashed by value, so any int is accepted.
   */
  public EventHeaderModelBuilder setNowlabelVisibility(int nowLabelVisibility) {
    onMutation();
    this.nowLabelVisibility = nowLabelVisibility;
    return this;
  }

  public EventHeaderModelBuilder setOriginalTitle(String originalTitle) {
    onMutation();
    this.originalTitle = originalTitle;
    return this;
  }

  /**
   * The Date is kept by reference. equals uses Date.equals, so two distinct Date objects holding
   * the same millisecond time compare equal.
   */
  public EventHeaderModelBuilder setStart(Date startDate) {
    onMutation();
    this.startDate = startDate;
    return this;
  }

  public EventHeaderModelBuilder setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Two builders match only when the superclass state matches and every header field matches, by
   * equals for references and == for primitives. Each reference check treats two nulls as equal
   * and null against non-null as different. Listeners count only by presence, so replacing one
   * non-null listener with another leaves the models equal, and that change alone does not trigger
   * a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventHeaderModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventHeaderModelBuilder that = (EventHeaderModelBuilder) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (originalTitle != null ? !originalTitle.equals(that.originalTitle) : that.originalTitle != null) {
      return false;
    }
    if (channelName != null ? !channelName.equals(that.channelName) : that.channelName != null) {
      return false;
    }
    if (hideChannelName != that.hideChannelName) {
      return false;
    }
    if (nowLabelVisibility != that.nowLabelVisibility) {
      return false;
    }
    if (channelLogoUrl != null ? !channelLogoUrl.equals(that.channelLogoUrl) : that.channelLogoUrl != null) {
      return false;
    }
    if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
      return false;
    }
    if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) {
      return false;
    }
    if (beforeGuard != null ? !beforeGuard.equals(that.beforeGuard) : that.beforeGuard != null) {
      return false;
    }
    if (afterGuard != null ? !afterGuard.equals(that.afterGuard) : that.afterGuard != null) {
      return false;
    }
    if (durationMillis != null ? !durationMillis.equals(that.durationMillis) : that.durationMillis != null) {
      return false;
    }
    if (bookmark != null ? !bookmark.equals(that.bookmark) : that.bookmark != null) {
      return false;
    }
    if (dateText != null ? !dateText.equals(that.dateText) : that.dateText != null) {
      return false;
    }
    if (iconsSubject != null ? !iconsSubject.equals(that.iconsSubject) : that.iconsSubject != null) {
      return false;
    }
    if (expirationText != null ? !expirationText.equals(that.expirationText) : that.expirationText != null) {
      return false;
    }
    if (subscribed != that.subscribed) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields as equals, in the same order, with the multiply-by-31 step, so equal
   * models always get equal hashes. For example, with super hash h and both listeners null, result
   * is 961·h after the two listener steps. Int overflow simply wraps around, as Java defines.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (originalTitle != null ? originalTitle.hashCode() : 0);
    result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
    result = 31 * result + (hideChannelName ? 1 : 0);
    // The int is added directly because it serves as its own hash.
    result = 31 * result + nowLabelVisibility;
    result = 31 * result + (channelLogoUrl != null ? channelLogoUrl.hashCode() : 0);
    result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
    result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
    result = 31 * result + (beforeGuard != null ? beforeGuard.hashCode() : 0);
    result = 31 * result + (afterGuard != null ? afterGuard.hashCode() : 0);
    result = 31 * result + (durationMillis != null ? durationMillis.hashCode() : 0);
    result = 31 * result + (bookmark != null ? bookmark.hashCode() : 0);
    result = 31 * result + (dateText != null ? dateText.hashCode() : 0);
    result = 31 * result + (iconsSubject != null ? iconsSubject.hashCode() : 0);
    result = 31 * result + (expirationText != null ? expirationText.hashCode() : 0);
    result = 31 * result + (subscribed ? 1 : 0);
    return result;
  }

  /**
   * The base addTo must run first. addWithDebugValidation then records the model's state so the
   * later validateStateHasNotChangedSinceAdded calls have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The base unbind runs before the listener, so the listener sees the holder only after that base
   * work is done.
   */
  @Override
  public void unbind(EventHeaderModel.Holder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The guards, bookmark and duration setters take boxed values, so null is accepted and handled
   * by equals, hashCode and toString.
   */
  public EventHeaderModelBuilder setAfterGuard(Integer afterGuard) {
    onMutation();
    this.afterGuard = afterGuard;
    return this;
  }

  public EventHeaderModelBuilder setBeforeGuard(Integer beforeGuard) {
    onMutation();
    this.beforeGuard = beforeGuard;
    return this;
  }

  public EventHeaderModelBuilder setBookmark(Integer bookmark) {
    onMutation();
    this.bookmark = bookmark;
    return this;
  }

  public EventHeaderModelBuilder setChannelLogoUrl(String channelLogoUrl) {
    onMutation();
    this.channelLogoUrl = channelLogoUrl;
    return this;
  }

  public EventHeaderModelBuilder setChannelName(String channelName) {
    onMutation();
    this.channelName = channelName;
    return this;
  }

  /**
   * Returns a fresh Holder on each call. Epoxy calls this whenever it needs a new holder for a
   * view of this model.
   */
  @Override
  protected EventHeaderModel.Holder createNewHolder() {
    return new EventHeaderModel.Holder();
  }

  /**
   * The labels mostly follow the setter names rather than the field names: for example, startDate
   * prints as start and iconsSubject as iconList. Use the setter names when matching log output
   * back to the code.
   */
  @Override
  public String toString() {
    return "EventHeaderModel_{" + 
        "title=" + title +
        ", originalTitle=" + originalTitle +
        ", channelName=" + channelName +
        ", isChannelAvailable=" + hideChannelName +
        ", nowlabelVisibility=" + nowLabelVisibility +
        ", channelLogoUrl=" + channelLogoUrl +
        ", start=" + startDate +
        ", end=" + endDate +
        ", beforeGuard=" + beforeGuard +
        ", afterGuard=" + afterGuard +
        ", duration=" + durationMillis +
        ", bookmark=" + bookmark +
        ", dateString=" + dateText +
        ", iconList=" + iconsSubject +
        ", expirationString=" + expirationText +
        ", isChannelSubscribed=" + subscribed +
        "}" + super.toString();
  }

  public EventHeaderModelBuilder setDateString(String dateText) {
    onMutation();
    this.dateText = dateText;
    return this;
  }

  public EventHeaderModelBuilder setDuration(Long durationMillis) {
    onMutation();
    this.durationMillis = durationMillis;
    return this;
  }

  public EventHeaderModelBuilder setEnd(Date endDate) {
    onMutation();
    this.endDate = endDate;
    return this;
  }

  public EventHeaderModelBuilder setExpirationString(String expirationText) {
    onMutation();
    this.expirationText = expirationText;
    return this;
  }

  /**
   * The bind listener runs before the validation. If the listener changes any field that equals
   * compares, the check reports the model as changed during the bind call.
   */
  @Override
  public void handlePostBind(EventHeaderModel.Holder holder, int previouslyBoundModelPosition) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, previouslyBoundModelPosition);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", previouslyBoundModelPosition);
  }

  /**
   * Runs before binding, so a setter called between addTo and the bind is caught. The adapter
   * position is passed along for the error report.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder parentView, EventHeaderModel.Holder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Epoxy inflates this layout resource unless a different layout is set on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.event_model_header;
  }
}
