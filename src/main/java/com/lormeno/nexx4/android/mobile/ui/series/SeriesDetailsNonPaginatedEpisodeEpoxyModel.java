/*
 * Describes a horizontal episode row backed by SeriesEpisodeViewHolder and the
 * series_episodes_layout layout. Setters write the fields declared in SeriesEpisodesBaseModel
 * after onMutation and return this so a controller can chain them: edges to list, an optional
 * scroll position, screen width, start padding, a change timestamp and a description listener.
 * SeriesEpisodesBaseModel.bind turns these into adapter items; this class adds add-time
 * validation, bind and unbind hooks, and the equals and hashCode that Epoxy's diff uses to decide
 * whether to bind again.
 */
package com.lormeno.nexx4.android.mobile.ui.series;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;

import app.fragment.EpisodeContentFolderItemsFragment;

import gr.wind.windvision.R;

import java.util.List;

public class SeriesDetailsNonPaginatedEpisodeEpoxyModel
        extends SeriesEpisodesBaseModel
        implements GeneratedModel<com.lormeno.nexx4.android.mobile.ui.series.SeriesEpisodeViewHolder> {
    private OnModelBoundListener<SeriesDetailsNonPaginatedEpisodeEpoxyModel, SeriesEpisodeViewHolder> boundListener;

    private OnModelUnboundListener<SeriesDetailsNonPaginatedEpisodeEpoxyModel, SeriesEpisodeViewHolder> visibilityChangedListener;

    /**
     * The timestamp is read only by equals and hashCode, so passing a new value makes the model
     * differ from the previous one and forces a rebind even when the edges are equal.
     */
    public SeriesDetailsNonPaginatedEpisodeEpoxyModel setChangedAtTimestamp(Long changedAtTimestamp) {
        this.onMutation();
        this.changedAtTimestamp = changedAtTimestamp;
        return this;
    }

    @Override public void addTo(EpoxyController _modelCollector) {
        super.addTo(_modelCollector);
        addWithDebugValidation(_modelCollector);
    }

    /**
     * Epoxy calls this for each new view; the base bind then sets up that holder's adapter on its
     * first bind.
     */
    @Override protected SeriesEpisodeViewHolder createNewHolder() {
        return new SeriesEpisodeViewHolder();
    }

    @Override public void handlePostBind(SeriesEpisodeViewHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override public void handlePreBind(EpoxyViewHolder _holder, SeriesEpisodeViewHolder object, int
            position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public SeriesDetailsNonPaginatedEpisodeEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public SeriesDetailsNonPaginatedEpisodeEpoxyModel setListener(
            DescriptionListener listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Read only when a holder's adapter is first created in the base bind, so a later value
     * changes equality but does not reach an adapter that already exists.
     */
    public SeriesDetailsNonPaginatedEpisodeEpoxyModel setPaddingStart(int paddingStart) {
        this.onMutation();
        this.paddingStart = paddingStart;
        return this;
    }

    /**
     * Like paddingStart, handed to the adapter only on the first bind of a holder.
     */
    public SeriesDetailsNonPaginatedEpisodeEpoxyModel setScreenWidth(int screenWidth) {
        this.onMutation();
        this.screenWidth = screenWidth;
        return this;
    }

    /**
     * Null means bind leaves the inner list's scroll alone; a value such as 3 makes bind scroll
     * the inner list to item 3.
     */
    public SeriesDetailsNonPaginatedEpisodeEpoxyModel setScrollPosition(Integer scrollPosition) {
        this.onMutation();
        this.scrollPosition = scrollPosition;
        return this;
    }

    /**
     * Must be non-null by bind time, since the base bind iterates it without a check; an empty
     * list binds an empty adapter.
     */
    public SeriesDetailsNonPaginatedEpisodeEpoxyModel setSeriesEdges(
            List<EpisodeContentFolderItemsFragment.Edge> seriesEdges) {
        this.onMutation();
        this.seriesEdges = seriesEdges;
        return this;
    }

    @Override public String toString() {
        return "SeriesDetailsNonPaginatedEpisodeRowModel_{" +
                "seriesEdges=" + seriesEdges +
                ", scrollPosition=" + scrollPosition +
                ", screenWidth=" + screenWidth +
                ", paddingStart=" + paddingStart +
                ", changedAtTimestamp=" + changedAtTimestamp +
                ", listener=" + listener +
                "}" + super.toString();
    }

    @Override public void unbind(SeriesEpisodeViewHolder holder) {
        super.unbind(holder);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.series_episodes_layout;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SeriesDetailsNonPaginatedEpisodeEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        SeriesDetailsNonPaginatedEpisodeEpoxyModel that = (SeriesDetailsNonPaginatedEpisodeEpoxyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Edges compare with List.equals, so two lists with equal elements in the same order
        // match.
        if (seriesEdges != null ? !seriesEdges.equals(that.seriesEdges) : that.seriesEdges != null) {
            return false;
        }
        if (scrollPosition != null ? !scrollPosition.equals(that.scrollPosition) : that.scrollPosition != null) {
            return false;
        }
        // Primitive width and padding compare directly and enter the hash as their raw values.
        if (screenWidth != that.screenWidth) {
            return false;
        }
        if (paddingStart != that.paddingStart) {
            return false;
        }
        if (changedAtTimestamp != null ? !changedAtTimestamp.equals(that.changedAtTimestamp) : that.changedAtTimestamp!= null) {
            return false;
        }
        // Only the listener's presence counts, matching the hash step that adds 1 or 0.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (seriesEdges != null ? seriesEdges.hashCode() : 0);
        result = 31 * result + (scrollPosition != null ? scrollPosition.hashCode() : 0);
        result = 31 * result + screenWidth;
        result = 31 * result + paddingStart;
        result = 31 * result + (changedAtTimestamp != null ? changedAtTimestamp.hashCode() : 0);
        result = 31 * result + (listener == null ? 0 : 1);
        return result;
    }
}
