package com.lormeno.nexx4.android.mobile.listeners;

import com.lormeno.nexx4.android.mobile.ui.event.adapters.ActionsAdapter;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.folder.ListEntry;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

/**
 * Host of the rows of a series: header, season selector, episodes, actions, description and cast.
 */
public interface DescriptionListener extends EpisodeListListener, ActionsAdapter.ActionClickListener, ListItem {

    /**
     * The description was expanded or collapsed.
     */
    void onDescriptionCollapsing(boolean isCollapsing);

    /**
     * A cast member was tapped; keyword is the member's name.
     */
    void onCastClicked(String keyword);

    /**
     * A season was picked in the season selector.
     */
    void onSeasonSelected(ListEntry season);

    /**
     * An episode card was tapped; the series details show it as the selected episode.
     */
    default void onEpisodeClicked(RowListEntry episode) {
        onRowItemSelected(episode);
    }
}
