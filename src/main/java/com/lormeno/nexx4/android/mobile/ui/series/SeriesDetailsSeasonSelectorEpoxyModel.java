/*
 * Describes the season selector row: a list of SeasonSelectorItem, a description listener and a
 * horizontal padding, shown with series_model_season_selector_layout. Setters write the parent
 * model's fields after onMutation and return this, so a controller can chain them before adding
 * the model. addTo turns on debug validation, which handlePreBind and handlePostBind use to reject
 * changes made after adding or during bind. equals and hashCode cover the season list by value,
 * the padding, and the listeners by presence, which decides when Epoxy's diff binds the row again.
 */
package com.lormeno.nexx4.android.mobile.ui.series;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lormeno.nexx4.android.mobile.data.models.SeasonSelectorItem;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;

import gr.wind.windvision.R;

import java.util.List;

public class SeriesDetailsSeasonSelectorEpoxyModel
        extends SeriesDetailsSeasonSelectorModel
        implements GeneratedModel<com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsSeasonSelectorModel.Holder> {
    /**
     * Called after each bind when present; equality and hash note only whether it is set.
     */
    private OnModelBoundListener<SeriesDetailsSeasonSelectorEpoxyModel, Holder> boundListener;

    private OnModelUnboundListener<SeriesDetailsSeasonSelectorEpoxyModel, Holder> visibilityChangedListener;

    @Override public void addTo(EpoxyController _modelCollector) {
        super.addTo(_modelCollector);
        addWithDebugValidation(_modelCollector);
    }

    @Override protected Holder createNewHolder() {
        return new Holder();
    }

    @Override public void handlePostBind(Holder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override public void handlePreBind(EpoxyViewHolder _holder, Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public SeriesDetailsSeasonSelectorEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public SeriesDetailsSeasonSelectorEpoxyModel setListener(
            DescriptionListener listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }

    public SeriesDetailsSeasonSelectorEpoxyModel setPaddingStart(int paddingStart) {
        this.onMutation();
        // The argument is stored as horizontalPadding; a value of 16 is what equals compares and
        // what hashCode adds in its last step.
        this.horizontalPadding = paddingStart;
        return this;
    }

    public SeriesDetailsSeasonSelectorEpoxyModel setSeasonSelectorItems(
            List<SeasonSelectorItem> seasonSelectorItems) {
        this.onMutation();
        // The list is stored as passed, and hashCode reads its contents, so editing the list after
        // adding the model changes the hash that the bind-time checks compare.
        this.seasons = seasonSelectorItems;
        return this;
    }

    /**
     * The parent unbind runs before the optional unbound hook, which receives the same holder.
     */
    @Override public void unbind(Holder holder) {
        super.unbind(holder);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, holder);
        }
    }

    @Override public String toString() {
        return "SeriesDetailsSeasonSelectorModel_{" +
                "seasonSelectorItems=" + seasons +
                ", listener=" + listener +
                ", paddingStart=" + horizontalPadding +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.series_model_season_selector_layout;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SeriesDetailsSeasonSelectorEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        SeriesDetailsSeasonSelectorEpoxyModel that = (SeriesDetailsSeasonSelectorEpoxyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // A null season list matches only another null list; otherwise List.equals compares items
        // in order.
        if (seasons != null ? !seasons.equals(that.seasons) : that.seasons != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (horizontalPadding != that.horizontalPadding) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (seasons != null ? seasons.hashCode() : 0);
        result = 31 * result + (listener == null ? 0 : 1);
        // Padding enters last as its raw int: with a running result of 100, a padding of 16 gives
        // 31 * 100 + 16 = 3116.
        result = 31 * result + horizontalPadding;
        return result;
    }
}
