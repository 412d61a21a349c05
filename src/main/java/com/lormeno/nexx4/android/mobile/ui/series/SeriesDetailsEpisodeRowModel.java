/*
 * Extends the shared series episodes model with paging and scroll control. After the base bind
 * fills the horizontal list, bind attaches a scroll listener that asks the listener for more
 * episodes when the user scrolls onto the last or first loaded item. It also subscribes the list
 * to position streams from the listener. unbind undoes both, so a recycled view holder carries no
 * listener or subscription from a previous model.
 */
package com.lormeno.nexx4.android.mobile.ui.series;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;

import app.fragment.EpisodeContentFolderItemsFragment;

import gr.wind.windvision.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import timber.log.Timber;

/**
 * Paged episodes row: like the plain episodes row, and it also tells the listener when the list
 * reaches its first or last loaded episode, and scrolls to the positions the listener sends.
 */
public class SeriesDetailsEpisodeRowModel extends SeriesEpisodesBaseModel {

    /**
     * Whether VOD products are left out of the row; the base bind lists only events, network
     * recordings and VOD assets, which leaves them out.
     */
    boolean filterVODProducts;

    /**
     * Holds the two position subscriptions of the current bind; clear disposes them but leaves the
     * container usable for the next bind.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The scroll listener added by the last bind, kept so it can be removed again.
     */
    private RecyclerView.OnScrollListener pagingListener;

    @Override
    public void bind(@NonNull SeriesEpisodeViewHolder holder) {
        super.bind(holder);
        final RecyclerView list = holder.seriesEpisodesRecyclerView;
        // Removing the previous listener first keeps a second bind without unbind from stacking
        // two listeners that would each report the same edge.
        if (pagingListener != null) {
            list.removeOnScrollListener(pagingListener);
        }
        pagingListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because the view holder gives the list a LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = manager.getItemCount();
                // Nothing is reported for an empty list or when no listener is set.
                if (listener == null || count == 0) {
                    return;
                }
                // dx is the horizontal scroll since the last call; a call with dx of 0, such as
                // after a layout pass, matches neither branch. With 20 episodes loaded and item 19
                // visible while scrolling forward, onEpisodeScrolledDown gets 19 and 20, on every
                // such scroll event.
                if (dx > 0 && manager.findLastVisibleItemPosition() == count - 1) {
                    listener.onEpisodeScrolledDown(holder, count - 1, count);
                } else if (dx < 0 && manager.findFirstVisibleItemPosition() == 0) {
                    // Scrolling back with item 0 visible reports 0 and the current count.
                    listener.onEpisodeScrolledUp(holder, 0, count);
                }
            }
        };
        list.addOnScrollListener(pagingListener);
        // Disposing the previous bind's subscriptions first keeps old streams from scrolling this
        // list.
        disposables.clear();
        if (listener != null) {
            // Position updates jump straight to the position, while focus updates scroll smoothly
            // to it; errors on either stream are logged with Timber.
            disposables.add(listener.scrollPositionUpdates().subscribe(list::scrollToPosition, Timber::e));
            disposables.add(listener.focusPositionUpdates().subscribe(list::smoothScrollToPosition, Timber::e));
        }
    }

    @Override
    public void unbind(@NonNull SeriesEpisodeViewHolder holder) {
        super.unbind(holder);
        // Stops the position streams before the view holder is reused by another model.
        disposables.clear();
        if (pagingListener != null) {
            holder.seriesEpisodesRecyclerView.removeOnScrollListener(pagingListener);
            // Cleared so the next bind has nothing to remove.
            pagingListener = null;
        }
    }

    @Override
    protected SeriesEpisodeViewHolder createNewHolder() {
        return new SeriesEpisodeViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.series_episodes_layout;
    }

    @Override
    public void addTo(@NonNull EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The episodes of the loaded pages.
     */
    public SeriesDetailsEpisodeRowModel setSeriesEdges(List<EpisodeContentFolderItemsFragment.Edge> seriesEdges) {
        onMutation();
        this.seriesEdges = seriesEdges;
        return this;
    }

    /**
     * Width of the screen, in pixels.
     */
    public SeriesDetailsEpisodeRowModel setScreenWidth(int screenWidth) {
        onMutation();
        this.screenWidth = screenWidth;
        return this;
    }

    /**
     * Start padding of the list, in pixels.
     */
    public SeriesDetailsEpisodeRowModel setPaddingStart(int paddingStart) {
        onMutation();
        this.paddingStart = paddingStart;
        return this;
    }

    /**
     * Whether VOD products are left out of the row.
     */
    public SeriesDetailsEpisodeRowModel setFilterVODProducts(boolean filterVODProducts) {
        onMutation();
        this.filterVODProducts = filterVODProducts;
        return this;
    }

    /**
     * The host of the series rows.
     */
    public SeriesDetailsEpisodeRowModel setListener(DescriptionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SeriesDetailsEpisodeRowModel) || !super.equals(o)) return false;
        SeriesDetailsEpisodeRowModel that = (SeriesDetailsEpisodeRowModel) o;
        // Screen width, padding and the VOD filter flag are compared by value, but the listener
        // only by whether it is set.
        return (seriesEdges != null ? seriesEdges.equals(that.seriesEdges) : that.seriesEdges == null)
            && screenWidth == that.screenWidth
            && paddingStart == that.paddingStart
            && filterVODProducts == that.filterVODProducts
            && (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (seriesEdges != null ? seriesEdges.hashCode() : 0);
        result = 31 * result + screenWidth;
        result = 31 * result + paddingStart;
        result = 31 * result + (filterVODProducts ? 1 : 0);
        return 31 * result + (listener == null ? 0 : 1);
    }
}
