/*
 * Epoxy list model for one trending search keyword: it holds the keyword text and a
 * SearchTrendingKeywordListener, supplies the search_trending_keyword_model layout and a new
 * Holder, and runs optional bound and unbound callbacks. Callers set it up through the chained
 * setters, each of which calls onMutation before writing, and then add it to an EpoxyController.
 * handlePreBind and handlePostBind check that nothing changed after it was added. equals and
 * hashCode compare the keyword by value but the listeners only by whether they are set.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import gr.wind.windvision.R;

public class SearchTrendingKeywordModelImpl extends SearchTrendingKeywordModel implements GeneratedModel<SearchTrendingKeywordModel.Holder> {
    /**
     * Run after each bind in handlePostBind when set; it takes part in equality only as null
     * versus non-null.
     */
    private OnModelBoundListener<SearchTrendingKeywordModelImpl, Holder> onBindListener_Epoxy2;
    private OnModelUnboundListener<SearchTrendingKeywordModelImpl, Holder> onVisibilityListener_Epoxy2;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchTrendingKeywordModelImpl)) return false;
        if (!super.equals(o)) return false;
        SearchTrendingKeywordModelImpl that = (SearchTrendingKeywordModelImpl) o;
        if ((onBindListener_Epoxy2 == null) != (that.onBindListener_Epoxy2 == null)) {
            return false;
        }
        if ((onVisibilityListener_Epoxy2 == null) != (that.onVisibilityListener_Epoxy2 == null)) {
            return false;
        }
        // The keyword compares by value, and null equals only null, so two models with the same
        // text are equal even when they hold distinct String objects.
        if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
            return false;
        }
        // The click listener counts only by presence, so passing a fresh listener instance on each
        // rebuild does not mark the model as changed.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_Epoxy2 != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener_Epoxy2 != null ? 1 : 0);
        // The keyword contributes its real hash while the listeners contribute 1 or 0, matching
        // how equals treats each field.
        result = 31 * result + (keyword != null ? keyword.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.search_trending_keyword_model;
    }

    @Override
    protected Holder createNewHolder() {
        return new Holder();
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        OnModelBoundListener<SearchTrendingKeywordModelImpl, Holder> listener = onBindListener_Epoxy2;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Checked after the listener has run, so a listener that mutates the model during bind is
        // reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder parent, Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SearchTrendingKeywordModelImpl id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Derives the model id from the title text instead of storing the title, so two models built
     * with the same title get the same id.
     */
    public SearchTrendingKeywordModelImpl title(CharSequence title) {
        super.id(title);
        return this;
    }

    public SearchTrendingKeywordModelImpl listener(SearchTrendingKeywordListener listener) {
        // Called before the write so Epoxy can detect a change to a model that was already added
        // to a controller.
        onMutation();
        this.clickListener = listener;
        return this;
    }

    public SearchTrendingKeywordModelImpl trendingKeyword(String keyword) {
        // Same guard as listener: onMutation runs before the keyword field is replaced.
        onMutation();
        this.keyword = keyword;
        return this;
    }

    @Override
    public String toString() {
        return "SearchTrendingKeywordModel_{"
            + "trendingKeyword=" + keyword
            + ", listener=" + clickListener
            + "}"
            + super.toString();
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener<SearchTrendingKeywordModelImpl, Holder> listener = onVisibilityListener_Epoxy2;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

}
