/*
 * Builds the row of action buttons for a details screen from either a VOD asset or the first
 * episode in a list of series edges. bind picks one source item, works out its program status and
 * the matching block of the app's configured detail-screen actions, and hands them to
 * DetailActionsBuilder. It then shows the result through an ActionsAdapter in a horizontal list.
 * The setters record the inputs for Epoxy, and equals and hashCode decide when Epoxy rebinds the
 * row.
 */
package com.lormeno.nexx4.android.mobile.ui.series;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.contextsensitive.ContextActions;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.ActionsAdapter;
import com.lormeno.nexx4.android.mobile.utils.DetailActionsBuilder;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatus;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatusResolver;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import app.fragment.ChannelEvent2;
import app.fragment.EpisodeContentFolderItemsFragment;
import app.fragment.RecordingDetailsFragment;
import app.fragment.VodAssetDetailsFragment;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions row of a details screen: the detail screen actions of a VOD asset, or of the first
 * episode of a series (record or manage the series for events and recordings, play, trailer,
 * favourite for VOD assets). A tap is reported to the listener's onActionClicked.
 */
public class SeriesDetailsActionsEpoxyModel extends EpoxyModelWithHolder<SeriesDetailsActionsEpoxyModel.Holder> {

    /**
     * The host of the rows.
     */
    ActionsAdapter.ActionClickListener listener;

    /**
     * The VOD asset whose actions are shown; when null, the first episode's are.
     */
    VodAssetDetailsFragment vodAsset;

    /**
     * The episodes of the series.
     */
    List<EpisodeContentFolderItemsFragment.Edge> seriesEdges;

    /**
     * Download progress of the series' VOD asset, in percent; null when none is downloading.
     */
    Integer downloadedPercentage;

    @Override
    public void bind(@NonNull Holder holder) {
        // Starts empty so that with no VOD asset and no episode, the adapter set at the end still
        // replaces any actions left from an earlier bind, leaving an empty row.
        List<BaseActionHandler> actions = new ArrayList<>();
        // Only the first edge is read; a null or empty list leaves episode null.
        EpisodeContentFolderItemsFragment.Node.Fragments episode =
            seriesEdges == null || seriesEdges.isEmpty() ? null : seriesEdges.get(0).getNode().getFragments();
        if (vodAsset != null || episode != null) {
            // Looked up on every bind, so the actions follow the app config as it is at bind time,
            // not when the model was built.
            ContextActions config = Nexx4App.getInstance().getAppComponent().getSettingsProvider()
                .getAppConfig().getDetailScreenActions().getActions();
            ProgramStatus status;
            Object configured;
            DetailScreenInfoItem item;
            boolean bookmark = false;
            // A set vodAsset takes precedence over every episode type. For an episode, an event is
            // checked before a recording, and anything else falls through to the VOD branch.
            // episode is non-null here whenever vodAsset is null, because of the check above.
            if (vodAsset == null && episode.getEventSeriesDetailsFragment() != null) {
                EventDetails event = EventDetails.create(episode.getEventSeriesDetailsFragment().getFragments().getEventDetailsFragment());
                ChannelEvent2 channelEvent = event.channelEventFragment();
                // Status comes from the start and end of the event's channel event;
                // config.getEvent() selects the action set configured for events.
                status = ProgramStatusResolver.getEventStatus(channelEvent.getStart(), channelEvent.getEnd());
                configured = config.getEvent();
                item = event;
            } else if (vodAsset == null && episode.getRecordingSeriesDetailsFragment() != null) {
                RecordingDetailsFragment recording =
                    episode.getRecordingSeriesDetailsFragment().getFragments().getRecordingDetailsFragment();
                RecordingDetails details = RecordingDetails.create(recording);
                ChannelEvent2 channelEvent = details.channelEventFragment();
                // Recordings use their own status rule over the same start and end pair, together
                // with the recording action set.
                status = ProgramStatusResolver.getRecordingStatus(channelEvent.getStart(), channelEvent.getEnd());
                configured = config.getRecording();
                item = details;
            } else {
                VodAssetDetails vodAssetDetails = VodAssetDetails.create(vodAsset != null ? vodAsset
                    : episode.getVodSeriesDetailsFragment().fragments().vodAssetDetailsFragment());
                // VOD items have no airing window, so they are always passed as EVENT_PAST.
                status = ProgramStatus.EVENT_PAST;
                configured = config.getVodAsset();
                item = vodAssetDetails;
                // True only in the VOD branch and only when a download percentage is known, even
                // 0; events and recordings always pass false.
                bookmark = downloadedPercentage != null;
            }
            // All four inputs come from the same branch. For a future event, for example, the
            // builder gets the event's status, false, config.getEvent() and the event details,
            // plus the app's action factory.
            actions = DetailActionsBuilder.buildActionHandlers(status, bookmark, configured,
                holder.recyclerViewActions.getContext(), Nexx4App.getInstance().getAppComponent().getActionFactory(), item);
        }
        // A new adapter is created on every bind rather than updated, so the listener given to it
        // is the one set at this bind.
        holder.recyclerViewActions.setAdapter(new ActionsAdapter(actions, listener));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.event_model_actions;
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
     * The host of the rows.
     */
    public SeriesDetailsActionsEpoxyModel setListener(ActionsAdapter.ActionClickListener listener) {
        // onMutation lets Epoxy reject a change made after the model has been added to a
        // controller, so each setter calls it before writing its field.
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * The episodes of the series; the first one gives the actions.
     */
    public SeriesDetailsActionsEpoxyModel setSeriesEdges(List<EpisodeContentFolderItemsFragment.Edge> seriesEdges) {
        onMutation();
        this.seriesEdges = seriesEdges;
        return this;
    }

    /**
     * The VOD asset whose actions are shown.
     */
    public SeriesDetailsActionsEpoxyModel setVodAsset(VodAssetDetailsFragment vodAsset) {
        onMutation();
        this.vodAsset = vodAsset;
        return this;
    }

    /**
     * Download progress in percent, or null.
     */
    public SeriesDetailsActionsEpoxyModel setDownloadedPercentage(Integer downloadedPercentage) {
        onMutation();
        this.downloadedPercentage = downloadedPercentage;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SeriesDetailsActionsEpoxyModel) || !super.equals(o)) return false;
        SeriesDetailsActionsEpoxyModel that = (SeriesDetailsActionsEpoxyModel) o;
        // The listener counts only as present or absent, so replacing one listener with another
        // does not make two models unequal or cause a rebind by itself. The other three inputs are
        // compared by value.
        return (seriesEdges != null ? seriesEdges.equals(that.seriesEdges) : that.seriesEdges == null)
            && (vodAsset != null ? vodAsset.equals(that.vodAsset) : that.vodAsset == null)
            && (downloadedPercentage != null ? downloadedPercentage.equals(that.downloadedPercentage) : that.downloadedPercentage == null)
            && (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same fields and the same null-ness rule for listener as equals, which keeps
        // equal models at equal hash codes.
        result = 31 * result + (seriesEdges != null ? seriesEdges.hashCode() : 0);
        result = 31 * result + (vodAsset != null ? vodAsset.hashCode() : 0);
        result = 31 * result + (downloadedPercentage != null ? downloadedPercentage.hashCode() : 0);
        return 31 * result + (listener == null ? 0 : 1);
    }

    /**
     * The horizontal list of action buttons of event_model_actions.
     */
    public static class Holder extends BindableEpoxyModel {

        RecyclerView recyclerViewActions;

        @Override
        protected void bind(@NonNull View view) {
            // Views are looked up once per holder; setting the horizontal layout manager here
            // means bind only has to swap adapters.
            recyclerViewActions = view.findViewById(R.id.recycler_view_event_actions);
            recyclerViewActions.setLayoutManager(
                new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
