/*
 * Draws a row of page markers over a horizontal RecyclerView, centred horizontally near its bottom
 * edge. onDrawOver first outlines one inactive marker per adapter item. It then draws one active
 * marker at the first visible item's index, slid toward the next marker by how far that item has
 * moved out to the left, eased by an accelerate-decelerate curve. Shape picks circles or squares,
 * and colours and sizes come from resources. One Paint is shared, with its colour reset before
 * each pass.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gr.wind.windvision.R;

/**
 * ItemDecoration for {@link RecyclerView} that renders an indicator about the current scroll
 * position.
 */
public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

  public enum Shape {
    SQUARE, CIRCLE
  }

  private final Interpolator interpolator;
  private final Paint paint;

  /**
   * Read once from system display metrics, not from the constructor's context; the stroke becomes
   * 2 dp, e.g. 6 px at density 3.
   */
  private static final float density = Resources.getSystem().getDisplayMetrics().density;

  private int activeColor;
  private int inactiveColor;
  private Shape shape;

  private float strokeWidth;
  private float itemLength;
  private float itemPadding;
  private int indicatorsHeight;


  public PageIndicatorDecoration(Context context, Shape shape) {
    interpolator = new AccelerateDecelerateInterpolator();
    paint = new Paint();
    this.shape = shape;
    activeColor = ContextCompat.getColor(context, R.color.headercarousel_active_color);
    inactiveColor = ContextCompat.getColor(context, R.color.headercarousel_inactive_color);
    indicatorsHeight = context.getResources().getDimensionPixelSize(R.dimen.headercarousel_indicators_height);
    itemLength = context.getResources().getDimensionPixelSize(R.dimen.headercarousel_item_length);
    strokeWidth = 2 * density;
    itemPadding = context.getResources().getDimensionPixelSize(R.dimen.headercarousel_item_padding);
    paint.setStrokeWidth(strokeWidth);
    // The stroke style makes every marker an outline rather than a fill.
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
  }

  private void drawActiveIndicator(Canvas c, float indicatorStartX, float indicatorPosY, int currentPosition, float itemWidthPercent) {
    paint.setColor(activeColor);
    // The step between neighbouring markers is one marker plus one gap.
    final float itemWidth = itemLength + itemPadding;

    if (itemWidthPercent == 0f) {
      float highlightStart = indicatorStartX + itemWidth * currentPosition;
      if (shape == Shape.CIRCLE) {
        c.drawCircle(highlightStart, indicatorPosY, itemLength / 2, paint);
      } else {
        c.drawRect(highlightStart, indicatorPosY, highlightStart + itemLength, indicatorPosY + itemLength, paint);
      }
    } else {
      float highlightStart = indicatorStartX + itemWidth * currentPosition;
      // The slide is itemWidth times percent: length 20, padding 10 and percent 0.5 move the
      // marker 15 px toward the next index.
      float partialLength = itemLength * itemWidthPercent + itemPadding * itemWidthPercent;
      if (shape == Shape.CIRCLE) {
        c.drawCircle(highlightStart + partialLength, indicatorPosY, itemLength / 2, paint);
      } else {
        highlightStart += partialLength;
        c.drawRect(highlightStart, indicatorPosY, highlightStart + itemLength, indicatorPosY + itemLength, paint);
      }
    }
  }

  private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
    paint.setColor(inactiveColor);

    // width of item indicator including padding
    final float itemWidth = itemLength + itemPadding;

    float start = indicatorStartX;
    for (int i = 0; i < itemCount; i++) {
      // draw the indicator for every item
      if (shape == Shape.CIRCLE) {
        // Circles are centred on start while squares begin at start, so circles sit half a marker
        // further left.
        c.drawCircle(start, indicatorPosY, itemLength / 2, paint);
      } else {
        c.drawRect(start, indicatorPosY, start + itemLength, indicatorPosY + itemLength, paint);
      }
      start += itemWidth;
    }
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    int itemCount = parent.getAdapter().getItemCount();

    // center horizontally, calculate width and subtract half from center
    float totalLength = itemLength * itemCount;
    // Gaps fall only between markers, and max keeps zero items from giving a negative width; e.g.
    // 4 items, length 20, padding 10 give 110, so on a 1080 px list the row starts at 485.
    float paddingBetweenItems = Math.max(0, itemCount - 1) * itemPadding;
    float indicatorTotalWidth = totalLength + paddingBetweenItems;
    float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

    // center vertically in the allotted space
    float indicatorPosY = parent.getHeight() - indicatorsHeight / 2F;

    // Inactive markers are drawn first so that the active one paints over them.
    drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

    // The cast requires a LinearLayoutManager; any other manager type throws ClassCastException.
    LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
    int activePosition = layoutManager.findFirstVisibleItemPosition();

    // When no item is visible, only the inactive row is drawn.
    if (activePosition == RecyclerView.NO_POSITION) {
      return;
    }

    // find offset of active page (if the user is scrolling)
    View activeChild = layoutManager.findViewByPosition(activePosition);
    // left is 0 while the item sits at rest and goes negative as it slides out to the left.
    int left = activeChild.getLeft();
    int width = activeChild.getWidth();
    int right = activeChild.getRight();

    // on swipe the active item will be positioned from [-width, 0]
    // interpolate offset for smooth animation
    float progress = this.interpolator.getInterpolation(left * -1 / (float) width);

    // E.g. left -300 and width 600 give 0.5, which the interpolator maps to 0.5, so the active
    // marker sits halfway to the next index.
    drawActiveIndicator(c, indicatorStartX, indicatorPosY, activePosition, progress);
  }
}
