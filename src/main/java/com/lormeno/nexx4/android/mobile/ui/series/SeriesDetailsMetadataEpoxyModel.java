/*
 * Describes the series details metadata row: it holds the current RowListEntry episode and a
 * description listener and inflates event_model_meta_data. Setters call onMutation before writing
 * and return this for chaining, and addTo registers with debug validation so the bind hooks can
 * detect later changes. equals compares the episode by value but listeners only by presence, and
 * hashCode mixes the same fields, so Epoxy's diff rebinds the row when the episode changes.
 */
package com.lormeno.nexx4.android.mobile.ui.series;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import gr.wind.windvision.R;

public class SeriesDetailsMetadataEpoxyModel
        extends SeriesDetailsMetadataModel
        implements GeneratedModel<com.lormeno.nexx4.android.mobile.ui.series.SeriesDetailsMetadataModel.Holder> {
    private OnModelBoundListener<SeriesDetailsMetadataEpoxyModel, Holder> boundListener;

    private OnModelUnboundListener<SeriesDetailsMetadataEpoxyModel, Holder> visibilityChangedListener;

    public SeriesDetailsMetadataEpoxyModel setEpisode(
            RowListEntry episode) {
        this.onMutation();
        // Stored in the parent's currentItem field, which equals and hashCode compare through the
        // entry's own equals and hashCode.
        this.currentItem = episode;
        return this;
    }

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
        // Runs after any bound hook, so a hook that changes the model during bind makes this check
        // fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override public void handlePreBind(EpoxyViewHolder _holder, Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public SeriesDetailsMetadataEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public SeriesDetailsMetadataEpoxyModel setListener(
            DescriptionListener listener) {
        this.onMutation();
        this.presenter = listener;
        return this;
    }

    @Override public String toString() {
        return "SeriesDetailsMetadataModel_{" +
                "episode=" + currentItem +
                ", listener=" + presenter +
                "}" + super.toString();
    }

    /**
     * The parent unbind runs first, then the optional unbound hook receives the same holder.
     */
    @Override public void unbind(Holder holder) {
        super.unbind(holder);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.event_model_meta_data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SeriesDetailsMetadataEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        SeriesDetailsMetadataEpoxyModel that = (SeriesDetailsMetadataEpoxyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // A null episode equals only another null episode.
        if (currentItem != null ? !currentItem.equals(that.currentItem) : that.currentItem!= null) {
            return false;
        }
        // Only the listener's presence is compared, so replacing it with a different instance
        // leaves the models equal.
        if ((presenter == null) != (that.presenter == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // The episode hash enters third, 0 when null; a change to an episode's hash therefore
        // changes this model's hash and the add-time state the validation compares.
        result = 31 * result + (currentItem != null ? currentItem.hashCode() : 0);
        result = 31 * result + (presenter == null ? 0 : 1);
        return result;
    }
}
