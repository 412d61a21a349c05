/*
 * Epoxy list model for the trending header in search. It supplies the search_trending_header_model
 * layout and a TrendingHeaderHolder, and adds optional bound and unbound callbacks on top of
 * TrendingHeaderBaseModel. Epoxy calls addTo when the model goes into a controller, then
 * handlePreBind, the bind, handlePostBind and later unbind. The pre-bind and post-bind steps check
 * that the model was not changed after it was added. equals and hashCode take in the base model's
 * state and whether each listener is set.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import gr.wind.windvision.R;

public class SearchTrendingHeaderModel extends TrendingHeaderBaseModel implements GeneratedModel<TrendingHeaderBaseModel.TrendingHeaderHolder> {
    /**
     * Optional callback run in handlePostBind after each bind; only whether it is null affects
     * equals and hashCode.
     */
    private OnModelBoundListener<SearchTrendingHeaderModel, TrendingHeaderHolder> onBindListener_Epoxy2;
    /**
     * Optional callback run from unbind once the base class has unbound the holder; like the bind
     * listener, it counts only by presence.
     */
    private OnModelUnboundListener<SearchTrendingHeaderModel, TrendingHeaderHolder> onVisibilityListener_Epoxy2;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchTrendingHeaderModel)) return false;
        if (!super.equals(o)) return false;
        SearchTrendingHeaderModel that = (SearchTrendingHeaderModel) o;
        // Listeners count only by being set or not, so replacing one listener with another
        // instance does not make two models differ in Epoxy's diffing.
        if ((onBindListener_Epoxy2 == null) != (that.onBindListener_Epoxy2 == null)) {
            return false;
        }
        if ((onVisibilityListener_Epoxy2 == null) != (that.onVisibilityListener_Epoxy2 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 or 0 per listener so the hash agrees with equals, which also checks presence
        // only.
        result = 31 * result + (onBindListener_Epoxy2 != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener_Epoxy2 != null ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.search_trending_header_model;
    }

    @Override
    protected TrendingHeaderHolder createNewHolder() {
        return new TrendingHeaderHolder();
    }

    @Override
    public void handlePostBind(TrendingHeaderHolder holder, int position) {
        OnModelBoundListener<SearchTrendingHeaderModel, TrendingHeaderHolder> listener = onBindListener_Epoxy2;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Runs after the listener, so a listener that modifies the model during bind is caught
        // with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder parent, TrendingHeaderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SearchTrendingHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(TrendingHeaderHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<SearchTrendingHeaderModel, TrendingHeaderHolder> listener = onVisibilityListener_Epoxy2;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public String toString() {
        return "SearchTrendingHeaderModel_{"
            + "}"
            + super.toString();
    }
}
