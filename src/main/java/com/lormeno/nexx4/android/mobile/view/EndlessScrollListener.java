package com.lormeno.nexx4.android.mobile.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once per threshold breach, then waits until the item count grows before another
 * load can start.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

  // The minimum amount of items to have below your current scroll position
  // before loading more.
  private int visibleThreshold = 5;
  // The current offset index of data you have loaded
  @SuppressWarnings("FieldCanBeLocal")
  private int currentPage = 0;
  // The total number of items in the dataset after the last load
  private int previousTotal = 0;
  // True if we are still waiting for the last set of data to load.
  private boolean loading = true;
  // Sets the starting page index
  private int startingPage = 0;

  RecyclerView.LayoutManager layoutManager;

  public EndlessScrollListener(RecyclerView.LayoutManager layoutManager, int visibleThreshold) {
    this.layoutManager = layoutManager;
    this.visibleThreshold = visibleThreshold;
  }

  @Override
  public void onScrollStateChanged(RecyclerView view, int newState) {
    // Check if scrolling has stopped. If so, call the onIdle() callback.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      onIdle(view);
    }
  }

  @Override
  public void onScrolled(RecyclerView view, int dx, int dy) {
    int totalItemCount = layoutManager.getItemCount();
    // Only LinearLayoutManager is handled; with any other manager no load or reset ever happens.
    if (layoutManager instanceof LinearLayoutManager) {
      int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

      // If the total item count is zero and the previous isn't, assume the
      // list is invalidated and should be reset back to initial state
      if (totalItemCount < previousTotal) {
        // Any shrink resets the page and baseline, but loading is forced back on only when the
        // list becomes empty.
        currentPage = startingPage;
        previousTotal = totalItemCount;
        if (totalItemCount == 0) {
          loading = true;
        }
      }
      // If it's still loading, we check to see if the dataset count has
      // changed, if so we conclude it has finished loading and update the current page
      // number and total item count.
      if (loading && (totalItemCount > previousTotal)) {
        loading = false;
        previousTotal = totalItemCount;
      }
      // If it isn't currently loading, we check to see if we have breached
      // the visibleThreshold and need to reload more data.
      // If we do need to reload some more data, we execute onLoadMore to fetch the data.
      // threshold should reflect how many total columns there are too
      if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
        // With threshold 5 and 40 items, a load starts once the last visible position passes 35.
        currentPage++;
        onLoadMore(currentPage, totalItemCount, view);
        // Further loads stay blocked until a later scroll sees the count exceed previousTotal.
        loading = true;
      }
    }
  }

  /**
   * Reset the state of this EndlessScrollListener.
   * Call when the RecyclerView adapter needs a reload.
   */
  public void reset() {
    // A baseline of 0 means the next non-empty count ends the loading state.
    currentPage = startingPage;
    previousTotal = 0;
    loading = true;
  }

  /**
   * Defines the process for actually loading more data based on page.
   */
  public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

  /**
   * Is called when the RecyclerView is idle (i.e. when scrolling is done)
   */
  public abstract void onIdle(RecyclerView view);
}
