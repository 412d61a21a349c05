/*
 * Shows the episode title and full description for one row entry, and reports the description
 * expanding or collapsing to the presenter. metaDataOf extracts the descriptive metadata of an
 * episode row; the cast row also uses it for its first episode. bind overwrites any text a
 * recycled holder still shows, and unbind detaches the description callback.
 */
package com.lormeno.nexx4.android.mobile.ui.series;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.ExpandableTextViewWrapper;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.fragment.DetailMetaDataFragment;
import app.fragment.EpisodeContentFolderItemsFragment;
import app.fragment.EventDetailsFragment;

import gr.wind.windvision.R;

/**
 * Description row of a series screen: title and description of the current episode. Expanding
 * or collapsing the description is reported to the presenter.
 */
public abstract class SeriesDetailsMetadataModel extends EpoxyModelWithHolder<SeriesDetailsMetadataModel.Holder> {

    /**
     * The episode whose description is shown; the row stays empty without one.
     */
    RowListEntry currentItem;

    /**
     * The host of the series rows.
     */
    DescriptionListener presenter;

    @Override
    public void bind(@NonNull Holder holder) {
        String title = null;
        // Only event episodes get an episode title; VOD episodes and other entries leave title
        // null and the title view hidden.
        if (currentItem instanceof SeriesRowItem) {
            EpisodeContentFolderItemsFragment.Node.Fragments fragments =
                ((SeriesRowItem) currentItem).rowItem().getFragments();
            if (fragments.getEventSeriesDetailsFragment() != null) {
                title = EventDetailsHelper.getEpisodeTitle(
                    fragments.getEventSeriesDetailsFragment().getFragments().getEventDetailsFragment());
            }
        }
        DetailMetaDataFragment metaData = metaDataOf(currentItem);
        holder.episodeTitle.setText(title);
        holder.episodeTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        // An empty string is set rather than nothing, so a recycled view does not keep the
        // previous episode's description.
        holder.description.setText(metaData != null && metaData.fullDescription() != null ? metaData.fullDescription() : "");
        // presenter is read when the state changes, so if it is null at that time the change is
        // dropped.
        holder.description.setListener(expanded -> {
            if (presenter != null) {
                presenter.onDescriptionCollapsing(expanded);
            }
        });
    }

    /**
     * The descriptive metadata of an episode row (event or VOD asset); null for anything else.
     */
    static DetailMetaDataFragment metaDataOf(RowListEntry item) {
        // Also covers a null item, since instanceof is false for null.
        if (!(item instanceof SeriesRowItem)) {
            return null;
        }
        EpisodeContentFolderItemsFragment.Node.Fragments fragments = ((SeriesRowItem) item).rowItem().getFragments();
        // An event episode is checked before a VOD episode, so if a node carries both, the event's
        // metadata is returned.
        if (fragments.getEventSeriesDetailsFragment() != null) {
            EventDetailsFragment event = fragments.getEventSeriesDetailsFragment().getFragments().getEventDetailsFragment();
            return event.getEventMetadata().getFragments().getDetailMetaDataFragment();
        }
        if (fragments.getVodSeriesDetailsFragment() != null) {
            return fragments.getVodSeriesDetailsFragment().fragments().vodAssetDetailsFragment()
                .getMetadata().getFragments().getDetailMetaDataFragment();
        }
        // Recordings and any other node types yield no metadata here.
        return null;
    }

    @Override
    public void unbind(@NonNull Holder holder) {
        // Detaches the callback so a reused view no longer reports to this model's presenter.
        holder.description.setListener(null);
    }

    /**
     * Views of event_model_meta_data that the description row fills.
     */
    public static class Holder extends BindableEpoxyModel {

        TextView episodeTitle;

        ExpandableTextViewWrapper description;

        @Override
        protected void bind(@NonNull View view) {
            episodeTitle = view.findViewById(R.id.event_episode_title);
            description = view.findViewById(R.id.event_description);
        }
    }
}
