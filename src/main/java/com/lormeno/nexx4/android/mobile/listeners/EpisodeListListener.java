package com.lormeno.nexx4.android.mobile.listeners;

import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import io.reactivex.Observable;

/**
 * Host of a paged episode list: receives selection and scrolling of the episodes and feeds the
 * list with rows, scroll and focus positions and the loading state.
 */
public interface EpisodeListListener {

    /**
     * The episode row was selected.
     */
    void onRowItemSelected(RowListEntry row);

    /**
     * The episode row lost its selection.
     */
    void onRowItemDeselected(RowListEntry row);

    /**
     * The list reached its first loaded episode; the host may load the page before it.
     */
    void onEpisodeScrolledUp(BindableEpoxyModel holder, int position, int itemCount);

    /**
     * The list reached its last loaded episode; the host may load the page after it.
     */
    void onEpisodeScrolledDown(BindableEpoxyModel holder, int position, int itemCount);

    /**
     * Positions the list scrolls to.
     */
    Observable<Integer> scrollPositionUpdates();

    /**
     * Positions of the episode that is to be shown as focused.
     */
    Observable<Integer> focusPositionUpdates();

    /**
     * Whether a page of episodes is being loaded.
     */
    Observable<Boolean> loadingUpdates();

    /**
     * Episode rows chosen by the host, to be shown as selected.
     */
    Observable<RowListEntry> rowItemUpdates();
}
