/*
 * Concrete Epoxy model for the keyword section, adding chainable setters, Epoxy's mutation and
 * bind-time checks, and the equality Epoxy uses to decide when to rebind. Each setter calls
 * onMutation before writing, so a change made after the model was added to a controller is
 * rejected. equals and hashCode compare keywords by content and expanded by value, but the
 * listener only by whether it is null, so replacing one listener with another does not count as a
 * change. SearchAdapterController configures its instance through setKeywords, setExpanded and
 * setListener, then calls addTo.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import gr.wind.windvision.R;

import java.util.List;

/**
 * Epoxy model for {@link SearchKeywordsListModel}
 */
public class SearchKeywordsListEpoxyModel extends SearchKeywordsListModel implements GeneratedModel<SearchKeywordsListModel.Holder> {
  /**
   * Optional bind callback, never set in this class; equals and hashCode look only at whether it
   * is null.
   */
  private OnModelBoundListener<SearchKeywordsListEpoxyModel, SearchKeywordsListModel.Holder> bindListener;

  private OnModelUnboundListener<SearchKeywordsListEpoxyModel, SearchKeywordsListModel.Holder> unbindListener;

  public SearchKeywordsListEpoxyModel() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchKeywordsListEpoxyModel)) return false;
    // The superclass comparison runs first and covers the state held by the base model.
    if (!super.equals(o)) return false;
    SearchKeywordsListEpoxyModel that = (SearchKeywordsListEpoxyModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    // Keyword lists are compared with List.equals, element by element, so a new list holding the
    // same strings counts as unchanged.
    if (keywords != null ? !keywords.equals(that.keywords) : that.keywords != null) {
      return false;
    }
    if (expanded != that.expanded) {
      return false;
    }
    // Two models with different non-null listeners are equal, so Epoxy does not rebind for that
    // difference alone.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the multiply-by-31 scheme, so equal models give equal
    // hashes; listeners add only 1 or 0.
    int _result = super.hashCode();
    _result = 31 * _result + (bindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (keywords != null ? keywords.hashCode() : 0);
    _result = 31 * _result + (expanded ? 1 : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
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
  public void unbind(SearchKeywordsListModel.Holder holder) {
    // Runs the parent unbind first, which does nothing, then the optional unbind callback.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }


  public SearchKeywordsListEpoxyModel setExpanded(boolean expanded) {
    // onMutation runs before the write, so a rejected change leaves the field untouched.
    onMutation();
    this.expanded = expanded;
    return this;
  }

  @Override
  protected SearchKeywordsListModel.Holder createNewHolder() {
    return new SearchKeywordsListModel.Holder();
  }

  @Override
  public void handlePostBind(SearchKeywordsListModel.Holder holder, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, holder, position);
    }
    // Checked after the bind callback, so a callback that alters the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, SearchKeywordsListModel.Holder holder,
                             int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchKeywordsListEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public SearchKeywordsListEpoxyModel setListener(
    SearchKeywordsAdapter.KeywordListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public SearchKeywordsListEpoxyModel setKeywords(
    List<String> keywords) {
    onMutation();
    this.keywords = keywords;
    return this;
  }

  @Override
  public String toString() {
    return "SearchKeywordsListModel_{"
        + "searchKeywords=" + keywords
        + ", expanded=" + expanded
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this model; its nested RecyclerView is the view SearchKeywordsListModel
    // binds.
    return R.layout.search_keywords_list;
  }
}
