/*
 * Fills a vertical container with one line per director and per actor of the first episode in a
 * list of series edges. bind reads that episode's descriptive metadata through
 * SeriesDetailsMetadataModel.metaDataOf. addNames then adds the directors and then the actors,
 * each group opened by its localized title. A tap on a name goes to the listener's onCastClicked.
 */
package com.lormeno.nexx4.android.mobile.ui.series;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.DetailsCastView;

import app.fragment.DetailMetaDataFragment;
import app.fragment.EpisodeContentFolderItemsFragment;

import gr.wind.windvision.R;

import java.util.List;

/**
 * Cast row of a series screen: the directors and actors of the first episode, one line each. A
 * tap on a name is reported to the listener's onCastClicked.
 */
public class SeriesDetailsCastEpoxyModel extends EpoxyModelWithHolder<SeriesDetailsCastEpoxyModel.Holder> {

    /**
     * The host of the series rows.
     */
    DescriptionListener listener;

    /**
     * The episodes of the series.
     */
    List<EpisodeContentFolderItemsFragment.Edge> seriesEdges;

    @Override
    public void bind(@NonNull Holder holder) {
        // The container is reused across binds, so earlier lines are removed first; with no edges
        // or no metadata the row is left empty.
        holder.container.removeAllViews();
        DetailMetaDataFragment metaData = seriesEdges == null || seriesEdges.isEmpty() ? null
            : SeriesDetailsMetadataModel.metaDataOf(SeriesRowItem.create(seriesEdges.get(0).getNode(), null));
        if (metaData == null) {
            return;
        }
        // Directors are added before actors, so their lines come first.
        addNames(holder, metaData.directors(), holder.container.getContext().getString(R.string.eventDetails_directorTitle));
        addNames(holder, metaData.actors(), holder.container.getContext().getString(R.string.eventDetails_starringTitle));
    }

    /**
     * Adds one line per name; the first one carries title.
     */
    private void addNames(Holder holder, List<String> names, String title) {
        // A null list adds nothing, as does an empty one, since the loop does not run.
        if (names == null) {
            return;
        }
        for (int i = 0; i < names.size(); i++) {
            // The listener field is read when a name is tapped, not when the view is built, so if
            // it is null at that moment the tap does nothing.
            DetailsCastView castView = new DetailsCastView(holder.container.getContext(), name -> {
                if (listener != null) {
                    listener.onCastClicked(name);
                }
            });
            castView.setCastName(names.get(i));
            // Only the first line of a group carries the title, and only the last shows the bottom
            // divider. For names A, B, C, A gets the title and C the divider; a single name gets
            // both.
            castView.setCastTitle(i == 0 ? title : null);
            castView.setShowBottomDivider(i == names.size() - 1);
            holder.container.addView(castView);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.series_model_cast;
    }

    @Override
    protected Holder createNewHolder() {
        return new Holder();
    }

    @Override
    public void addTo(@NonNull EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The host of the series rows.
     */
    public SeriesDetailsCastEpoxyModel setListener(DescriptionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * The episodes of the series; the first one gives the cast.
     */
    public SeriesDetailsCastEpoxyModel setSeriesEdges(List<EpisodeContentFolderItemsFragment.Edge> seriesEdges) {
        onMutation();
        this.seriesEdges = seriesEdges;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SeriesDetailsCastEpoxyModel) || !super.equals(o)) return false;
        SeriesDetailsCastEpoxyModel that = (SeriesDetailsCastEpoxyModel) o;
        // listener is compared only by whether it is set, so swapping listeners does not make
        // models differ.
        return (seriesEdges != null ? seriesEdges.equals(that.seriesEdges) : that.seriesEdges == null)
            && (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (seriesEdges != null ? seriesEdges.hashCode() : 0);
        return 31 * result + (listener == null ? 0 : 1);
    }

    /**
     * The vertical container of series_model_cast.
     */
    public static class Holder extends BindableEpoxyModel {

        LinearLayout container;

        @Override
        protected void bind(@NonNull View view) {
            container = view.findViewById(R.id.series_cast_container);
        }
    }
}
