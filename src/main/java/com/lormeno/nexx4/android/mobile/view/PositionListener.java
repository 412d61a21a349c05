package com.lormeno.nexx4.android.mobile.view;

/**
 * Receives the new position in a RecyclerView whenever it changes.
 */
public interface PositionListener {
  /**
   * Is called when the position of the recycler view has changed.
   *
   * @param newPosition The new position in the recycler view.
   */
  void onPositionChanged(int newPosition);
}
