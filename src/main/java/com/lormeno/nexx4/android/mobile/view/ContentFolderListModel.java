/*
 * Epoxy model for a folder list that extends DetailsRelatedContentModel with chainable setters for
 * the activity, the load listener, the details listener and the folder items. It inflates
 * view_content_folder_list into a DetailsRelatedContentModel holder. Each setter calls onMutation,
 * so Epoxy can tell when the model changes after being added to a controller. The pre-bind and
 * post-bind hooks check that no such change happened. equals and hashCode cover the four
 * properties plus whether the bind and unbind listeners are set, which Epoxy uses when diffing
 * models.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.listeners.DetailsActionListener;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import gr.wind.windvision.R;

import java.util.List;

public class ContentFolderListModel extends DetailsRelatedContentModel implements GeneratedModel<DetailsRelatedContentModel .Holder> {
  private OnModelBoundListener<ContentFolderListModel , DetailsRelatedContentModel .Holder> bindListener;
  private OnModelUnboundListener<ContentFolderListModel , DetailsRelatedContentModel .Holder> unbindListener;

  public ContentFolderListModel () {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentFolderListModel )) return false;
    if (!super.equals(o)) return false;
    ContentFolderListModel  that = (ContentFolderListModel ) o;
    // Only whether each listener is set is compared, not which instance, which matches the 1-or-0
    // terms in hashCode.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if (activity != null ? !activity.equals(that.activity) : that.activity != null) {
      return false;
    }
    if (contentItemLoadListener != null ? !contentItemLoadListener.equals(that.contentItemLoadListener) : that.contentItemLoadListener != null) {
      return false;
    }
    if (detailsScreenListener != null ? !detailsScreenListener.equals(that.detailsScreenListener) : that.detailsScreenListener != null) {
      return false;
    }
    return contentFolderListItems != null ? contentFolderListItems.equals(that.contentFolderListItems) : that.contentFolderListItems == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (activity != null ? activity.hashCode() : 0);
    result = 31 * result + (contentItemLoadListener != null ? contentItemLoadListener.hashCode() : 0);
    result = 31 * result + (detailsScreenListener != null ? detailsScreenListener.hashCode() : 0);
    result = 31 * result + (contentFolderListItems != null ? contentFolderListItems.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's change validation, which the checks in handlePreBind and
    // handlePostBind rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(DetailsRelatedContentModel .Holder holder) {
    // The superclass unbind runs first, so the unbind listener receives a holder that is already
    // unbound.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  public ContentFolderListModel activity(Activity activity) {
    // Every property setter calls onMutation() before assigning. New setters should keep that order.
    onMutation();
    this.activity = activity;
    return this;
  }

  public ContentFolderListModel contentFolderListItems(List<FolderListNode> contentFolderListItems) {
    onMutation();
    this.contentFolderListItems = contentFolderListItems;
    return this;
  }

  public ContentFolderListModel contentItemLoadListener(ContentItemLoadListener contentItemLoadListener) {
    onMutation();
    this.contentItemLoadListener = contentItemLoadListener;
    return this;
  }

  @Override
  protected DetailsRelatedContentModel .Holder createNewHolder() {
    // Reuses the DetailsRelatedContentModel holder type, bound here to the
    // view_content_folder_list layout.
    return new DetailsRelatedContentModel .Holder();
  }

  public ContentFolderListModel detailsScreenListener(DetailsActionListener detailsScreenListener) {
    onMutation();
    this.detailsScreenListener = detailsScreenListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_content_folder_list;
  }

  @Override
  public void handlePostBind(DetailsRelatedContentModel .Holder holder, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, holder, position);
    }
    // Runs after the bind listener, so a listener that mutates the model during bind is reported
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller,
                            DetailsRelatedContentModel .Holder holder, int position) {
    // Catches setter calls made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentFolderListModel  id(long id) {
    // Overridden only to return this type, so id() can sit inside a setter chain.
    super.id(id);
    return this;
  }
  @Override
  public String toString() {
    // Prints the four properties, then appends the superclass string.
    return "DetailsRelatedContentModel_{"
        + "activity=" + activity
        + ", contentItemLoadListener=" + contentItemLoadListener
        + ", detailsScreenListener=" + detailsScreenListener
        + ", contentFolderListItems=" + contentFolderListItems
        + "}"
        + super.toString();
  }
}
