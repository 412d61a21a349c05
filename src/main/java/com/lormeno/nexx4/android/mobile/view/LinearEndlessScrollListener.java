package com.lormeno.nexx4.android.mobile.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads more while scrolling toward the start. A load triggers when the first visible item is
 * at or before the threshold.
 */
public abstract class LinearEndlessScrollListener extends RecyclerView.OnScrollListener {
  // The minimum amount of items to have below your current scroll position
  // before loading more.
  private int threshold = 2;
  // The current offset index of data you have loaded
  @SuppressWarnings("FieldCanBeLocal")
  private int currentPage = 0;
  // The total number of items in the dataset after the last load
  private int previousTotal = 0;
  // True if we are still waiting for the last set of data to load.
  private boolean loading = true;
  // Sets the starting page index
  private int startingPage = 0;

  private LinearLayoutManager layoutManager;

  public LinearEndlessScrollListener(LinearLayoutManager layoutManager, int threshold) {
    this.layoutManager = layoutManager;
    this.threshold = threshold;
  }

  @Override
  public void onScrolled(RecyclerView view, int dx, int dy) {
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
    int totalItemCount = layoutManager.getItemCount();

    // only when scrolling towards the start horizontally
    if (layoutManager instanceof LinearLayoutManager && dx < 0) {
      // If the total item count is zero and the previous isn't, assume the
      // list is invalidated and should be reset back to initial state
      if (totalItemCount < previousTotal) {
        currentPage = startingPage;
        // Any shrink resets the page and baseline; loading is forced on only for an empty list.
        previousTotal = totalItemCount;
        if (totalItemCount == 0) {
          loading = true;
        }
      }
      // If it’s still loading, we check to see if the dataset count has
      // changed, if so we conclude it has finished loading and update the current page
      // number and total item count.
      if (loading && (totalItemCount > previousTotal)) {
        loading = false;
        previousTotal = totalItemCount;
      }
      // If it isn't currently loading, we check to see if we have breached
      // the threshold and need to reload more data.
      // If we do need to reload some more data, we execute onLoadMore to fetch the data.
      if (!loading && (firstVisibleItemPosition <= threshold)) {
        // Fires while the first visible position is at or below threshold, by default 2.
        currentPage++;
        onLoadMore(currentPage, totalItemCount, view);
        loading = true;
      }
    }
  }

  /**
   * Reset the state of this EndlessScrollListener.
   * Call when the RecyclerView adapter needs a reload.
   */
  public void reset() {
    currentPage = startingPage;
    loading = true;
    // The baseline is the current count, so loading clears only once the count grows beyond what
    // is present now.
    previousTotal = layoutManager.getItemCount();
  }

  /**
   * Defines the process for actually loading more data based on page.
   */
  public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
