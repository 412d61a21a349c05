/*
 * Handles swipe gestures on message list rows through ItemTouchHelper, moving only each row's
 * foreground layer so the background layer underneath is revealed. Selection, both drawing passes
 * and clearing each cast the holder to MessageAdapter.Holder and pass its clForeground to the
 * default UI util. A finished swipe hands the holder and its bound message to the SwipeListener,
 * and drag moves are always refused.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.adapter;

import android.graphics.Canvas;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.SimpleMessageFragment;

public class MessageSwipeCallback extends ItemTouchHelper.SimpleCallback {
  private final SwipeListener listener;

  public MessageSwipeCallback(final int dragDirs, final int swipeDirs, final SwipeListener listener) {
    super(dragDirs, swipeDirs);
    this.listener = listener;
  }


  @Override
  public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
    if (viewHolder != null) {
      // viewHolder is null when a gesture ends, so only a live row is handled; the cast requires
      // holders from MessageAdapter.
      final ConstraintLayout clForeground = ((MessageAdapter.Holder) viewHolder).clForeground;
      ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(clForeground);
    }
  }

  @Override
  public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
    // The message is the one stored at the row's last visible bind.
    listener.onSwipe(
        viewHolder,
        ((MessageAdapter.Holder) viewHolder).message // SimpleMessageFragment
    );
  }

  @Override
  public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
    final ConstraintLayout clForeground = ((MessageAdapter.Holder) viewHolder).clForeground;
    // Resets what the swipe did to clForeground so a reused row does not keep its offset.
    ItemTouchHelper.Callback.getDefaultUIUtil().clearView(clForeground);
  }

  @Override
  public int convertToAbsoluteDirection(final int flags, final int layoutDirection) {
    // Passes through unchanged, leaving the base class to resolve start and end flags for the
    // layout direction.
    return super.convertToAbsoluteDirection(flags, layoutDirection);
  }

  @Override
  public void onChildDraw(
      final Canvas c,
      final RecyclerView recyclerView,
      final RecyclerView.ViewHolder viewHolder,
      final float dX,
      final float dY,
      final int actionState,
      final boolean isCurrentlyActive
  ) {
    final ConstraintLayout clForeground = ((MessageAdapter.Holder) viewHolder).clForeground;
    // Translating only clForeground by dX reveals clBackground behind it, e.g. a dX of -120 slides
    // the foreground 120 pixels left.
    ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, clForeground, dX, dY, actionState, isCurrentlyActive);
  }

  @Override
  public void onChildDrawOver(
      final Canvas c,
      final RecyclerView recyclerView,
      final RecyclerView.ViewHolder viewHolder,
      final float dX,
      final float dY,
      final int actionState,
      final boolean isCurrentlyActive
  ) {
    final ConstraintLayout clForeground = ((MessageAdapter.Holder) viewHolder).clForeground;
    // Same foreground-only handling for the pass drawn over the list.
    ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, clForeground, dX, dY, actionState, isCurrentlyActive);
  }

  @Override
  public boolean onMove(
      final RecyclerView recyclerView,
      final RecyclerView.ViewHolder viewHolder,
      final RecyclerView.ViewHolder target
  ) {
    // Returning false rejects every move, so rows are never reordered.
    return false;
  }


  public interface SwipeListener {
    void onSwipe(
        RecyclerView.ViewHolder viewHolder,
        SimpleMessageFragment message
    );
  }
}
