/*
 * Concrete Epoxy model for the search results section, adding chainable setters, Epoxy's mutation
 * and bind-time checks, and the equality that decides when Epoxy rebinds. Every setter calls
 * onMutation before writing, so a change made after the model was added to a controller is
 * rejected. equals and hashCode compare the result list by content and the layout manager with its
 * own equals, but both listeners only by whether they are null. SearchAdapterController sets all
 * four fields on its single instance in every build before calling addTo.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import gr.wind.windvision.R;

import java.util.List;

/**
 * Epoxy model for {@link SearchResultsContentModel}
 */
public class SearchResultsContentEpoxyModel extends SearchResultsContentModel implements GeneratedModel<SearchResultsContentModel.Holder> {
  /**
   * Optional bind callback, never set in this class; equality looks only at whether it is null.
   */
  private OnModelBoundListener<SearchResultsContentEpoxyModel, SearchResultsContentModel.Holder> bindListener;

  private OnModelUnboundListener<SearchResultsContentEpoxyModel, SearchResultsContentModel.Holder> unbindListener;

  public SearchResultsContentEpoxyModel() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchResultsContentEpoxyModel)) return false;
    // The superclass comparison runs first and covers the state held by the base model.
    if (!super.equals(o)) return false;
    SearchResultsContentEpoxyModel that = (SearchResultsContentEpoxyModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    // Result lists are compared with List.equals, so an equal new list of nodes counts as
    // unchanged and causes no rebind.
    if (contentFolderListItems != null ? !contentFolderListItems.equals(that.contentFolderListItems) : that.contentFolderListItems != null) {
      return false;
    }
    // The layout manager is compared with equals rather than only for null, so a replacement
    // manager can count as a change.
    if (linearLayoutManager != null ? !linearLayoutManager.equals(that.linearLayoutManager) : that.linearLayoutManager != null) {
      return false;
    }
    // The interaction and scroll listeners matter only as null or not, so swapping in another
    // non-null listener alone does not trigger a rebind.
    if ((contentItemInteractionListener == null) != (that.contentItemInteractionListener == null)) {
      return false;
    }
    if ((recyclerViewScrollListener == null) != (that.recyclerViewScrollListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the multiply-by-31 scheme; the list and manager add their
    // own hash codes, the listeners only 1 or 0.
    int _result = super.hashCode();
    _result = 31 * _result + (bindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (contentFolderListItems != null ? contentFolderListItems.hashCode() : 0);
    _result = 31 * _result + (linearLayoutManager != null ? linearLayoutManager.hashCode() : 0);
    _result = 31 * _result + (contentItemInteractionListener != null ? 1 : 0);
    _result = 31 * _result + (recyclerViewScrollListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo, registers the model for Epoxy's change checks, which handlePreBind and
    // handlePostBind later rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(SearchResultsContentModel.Holder holder) {
    // Runs the parent unbind first, which does nothing, then the optional unbind callback.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  public SearchResultsContentEpoxyModel setContentFolderListItems(
    List<FolderListNode> contentFolderListItems) {
    // onMutation runs before the write, so a rejected change leaves the field untouched.
    onMutation();
    this.contentFolderListItems = contentFolderListItems;
    return this;
  }

  public SearchResultsContentEpoxyModel setContentItemInteractionListener(
    ContentItemInteractionListener contentItemInteractionListener) {
    onMutation();
    this.contentItemInteractionListener = contentItemInteractionListener;
    return this;
  }

  @Override
  protected SearchResultsContentModel.Holder createNewHolder() {
    return new SearchResultsContentModel.Holder();
  }

  @Override
  public void handlePostBind(SearchResultsContentModel.Holder holder, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, holder, position);
    }
    // Checked after the bind callback, so a callback that alters the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, SearchResultsContentModel.Holder holder,
                             int position) {
    // Catches changes made between addTo and binding, such as a setter called after the build
    // finished.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchResultsContentEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public SearchResultsContentEpoxyModel setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
    onMutation();
    this.linearLayoutManager = linearLayoutManager;
    return this;
  }

  public SearchResultsContentEpoxyModel setRecyclerViewScrollListener(EndlessScrollListener recyclerViewScrollListener) {
    onMutation();
    this.recyclerViewScrollListener = recyclerViewScrollListener;
    return this;
  }

  @Override
  public String toString() {
    return "SearchResultsContentModel_{"
        + "contentFolderListItems=" + contentFolderListItems
        + ", linearLayoutManager=" + linearLayoutManager
        + ", contentItemInteractionListener=" + contentItemInteractionListener
        + ", recyclerViewScrollListener=" + recyclerViewScrollListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this model; its nested RecyclerView is the view
    // SearchResultsContentModel binds.
    return R.layout.view_content_folder_list;
  }
}
