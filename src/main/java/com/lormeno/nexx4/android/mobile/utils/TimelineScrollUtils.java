package com.lormeno.nexx4.android.mobile.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.view.ChannelScrollListener;

import app.util.clock.Clock;
import app.fragment.ChannelEvent2;
import app.fragment.ChannelGuide;
import app.fragment.ChannelInfoVTVGuide;
import app.fragment.EventCatalogFragment2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Timeline position computation and helpers that scroll or stop a set of
 * RecyclerViews together.
 */
public class TimelineScrollUtils {

  /**
   * Result of computePosition: an adapter position and a pixel offset. The static segmentIndex and
   * itemIndex are working state shared by every call; computePosition resets both to 0 first, so
   * they only hold meaningful values right after it returns.
   */
  public static class ScrollOffset {
    static int segmentIndex;
    static int itemIndex;
    private final int index;
    private final int offset;

    public ScrollOffset(int index, int offset) {
      this.index = index;
      this.offset = offset;
    }

    public int getOffset() {
      return offset;
    }

    public int getIndex() {
      return index;
    }
  }

  /**
   * Finds where the timeline must scroll to show now. Segment sizes are seconds, laid end to end
   * from today at skipStartAfterEvents:userSegmentEndHour. Example: start 06:00, sizes [3600,
   * 3600], now 07:30 gives segmentIndex 1 and position 3. If now is before the start, segment 0 is
   * used.
   */
  public static ScrollOffset computePosition(List<ChannelInfoVTVGuide.ChannelInfoEventBlock> eventBlocks,
                                             List<ChannelGuide.EventBlock> epgEventsWithAds,
                                             List<Cell> cells, long now, int hourCellInitialOffset,
                                             int cellWidth, boolean useAds, List<Integer> broadcastScheduleSegmentSizes,
                                             int skipStartAfterEvents, int userSegmentEndHour) {

    long epgEventsWithAdsStart = getTodayTimeOf(skipStartAfterEvents, userSegmentEndHour);

    ScrollOffset.segmentIndex = 0;
    ScrollOffset.itemIndex = 0;
    while (ScrollOffset.segmentIndex < broadcastScheduleSegmentSizes.size() && epgEventsWithAdsStart < now) {
      // A segment ending exactly at now counts as passed. The long cast keeps size * 1000 from
      // overflowing int.
      if (epgEventsWithAdsStart + (((long) broadcastScheduleSegmentSizes.get(ScrollOffset.segmentIndex)) * 1000) <= now) {
        epgEventsWithAdsStart += ((long) broadcastScheduleSegmentSizes.get(ScrollOffset.segmentIndex)) * 1000;
        ++ScrollOffset.segmentIndex;
      } else
        break;
    }

    if (useAds) {
      adjustIndices(eventBlocks, epgEventsWithAds, cells, now);
    }

    // Each segment takes two positions and this picks the second of its pair, e.g. segment 1 gives
    // 3.
    int cellNo = ScrollOffset.segmentIndex * 2 + 1;
    int offset = hourCellInitialOffset;
    if (useAds) {
      // Example with hourCellInitialOffset 10 and cellWidth 100: itemIndex 0 gives 10 * 2 + 100 =
      // 120, itemIndex 2 gives 10 + 100 - 200 = -90. Without ads the offset stays
      // hourCellInitialOffset.
      if (ScrollOffset.itemIndex < 1) {
        offset *= 2;
      }
      offset += cellWidth - ScrollOffset.itemIndex * cellWidth;
    }
    return new ScrollOffset(cellNo, offset);
  }

  // Takes the items from the event blocks when they cover the segment, otherwise
  // from the channel info blocks, and moves the segment and item indices to "now".
  private static void adjustIndices(List<ChannelInfoVTVGuide.ChannelInfoEventBlock> eventBlocks,
                                    List<ChannelGuide.EventBlock> epgEventsWithAds,
                                    List<Cell> cells, long now) {
    // Adjust segment index and item index
    List<ChannelEvent2> eventItems = null;
    // Nothing changes when neither list has an entry for the current segment.
    if (eventBlocks != null && eventBlocks.size() > ScrollOffset.segmentIndex
        || epgEventsWithAds != null && epgEventsWithAds.size() > ScrollOffset.segmentIndex) {
      if (eventBlocks != null && eventBlocks.size() > ScrollOffset.segmentIndex) {
        eventItems = eventsOf(eventBlocks.get(ScrollOffset.segmentIndex));
      } else {
        eventItems = eventsOf(epgEventsWithAds.get(ScrollOffset.segmentIndex));
      }

      // itemIndex is still 0 here, so this steps back while now is before the first item of the
      // segment, never below segment 0, and stops on an empty item list.
      while (ScrollOffset.segmentIndex > 0 && ScrollOffset.itemIndex < eventItems.size()
          && now < eventItems.get(ScrollOffset.itemIndex).getStart().getTime()) {

        --ScrollOffset.segmentIndex;
        if (eventBlocks != null && eventBlocks.size() > ScrollOffset.segmentIndex) {
          eventItems = eventsOf(eventBlocks.get(ScrollOffset.segmentIndex));
        } else {
          eventItems = eventsOf(epgEventsWithAds.get(ScrollOffset.segmentIndex));
        }
      }

      // An expanded cell anywhere in the segment's row shows all its events.
      boolean nowEventIsBroadcast = false;
      for (Cell cell : cells) {
        nowEventIsBroadcast |= cell.row() == ScrollOffset.segmentIndex * 2 + 1;
      }
      // Passes items that started before now and ended at or before it; an item ending exactly at
      // now is passed.
      while (ScrollOffset.itemIndex < eventItems.size() && (nowEventIsBroadcast || ScrollOffset.itemIndex < 4) //Without a broadcast cell, at most the first 4 items are skipped
          && eventItems.get(ScrollOffset.itemIndex).getStart().getTime() < now
          && eventItems.get(ScrollOffset.itemIndex).getEnd().getTime() <= now) {
        ++ScrollOffset.itemIndex;
      }
    }
  }

  /**
   * The events of one block of the vertical guide, in order.
   */
  private static List<ChannelEvent2> eventsOf(ChannelInfoVTVGuide.ChannelInfoEventBlock block) {
    List<ChannelEvent2> events = new ArrayList<>();
    for (EventCatalogFragment2.Item item : block.getFragments().getEventCatalog().getItems()) {
      events.add(item.getFragments().getProgram());
    }
    return events;
  }

  /**
   * The events of one block of a channel's guide, in order.
   */
  private static List<ChannelEvent2> eventsOf(ChannelGuide.EventBlock block) {
    List<ChannelEvent2> events = new ArrayList<>();
    for (EventCatalogFragment2.Item item : block.getFragments().getEventCatalog().getItems()) {
      events.add(item.getFragments().getProgram());
    }
    return events;
  }

  /**
   * Today's date from Clock at the given hour and minute, seconds and milliseconds zeroed, as
   * epoch milliseconds.
   */
  private static long getTodayTimeOf(int hour, int minute) {
    Calendar cal = Clock.getCalendar();
    cal.setTime(Clock.getDate());
    cal.set(Calendar.HOUR_OF_DAY, hour);
    cal.set(Calendar.MINUTE, minute);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime().getTime();
  }

  /**
   * Returns two entries per size, start then length, both in milliseconds. Example:
   * startAfterEvents 6, startAfterMinutes 30, sizes [3600, 1800] give [23400000, 3600000,
   * 27000000, 1800000]. Empty sizes give an empty list. Totals must stay under Integer.MAX_VALUE
   * ms, about 24.8 days, to fit in int.
   */
  public static List<Integer> buildSegmentStarts(List<Integer> sizes, int startAfterEvents, int startAfterMinutes) {
    List<Integer> result = new ArrayList<>();
    int startOffset = (startAfterEvents * 3600 + startAfterMinutes * 60) * 1000;
    for (int size : sizes) {
      result.add(startOffset);
      size *= 1000;
      result.add(size);
      startOffset += size;
    }
    return result;
  }

  /**
   * Scrolls the first list, the optional second list and every RecyclerView row
   * inside the container to the same position, with the scroll listener detached
   * while doing so.
   *
   * @param optionalBinding may be null.
   * @return always false.
   */
  public static boolean scrollAllTo(RecyclerView parentVertical, RecyclerView optionalBinding,
                                    RecyclerView timeline, int position, int offset, ChannelScrollListener scrollListener) {
    boolean result;

    // The listener is detached during each programmatic scroll so it does not see these moves, and
    // is reattached right after.
    parentVertical.removeOnScrollListener(scrollListener);
    // Every list here must use a LinearLayoutManager, or the cast throws.
    LinearLayoutManager layoutAList =
        (LinearLayoutManager) parentVertical.getLayoutManager();
    // A negative offset puts the item's start that many pixels before the list's start, so it is
    // scrolled past by offset.
    layoutAList.scrollToPositionWithOffset(position, -offset);
    parentVertical.addOnScrollListener(scrollListener);

    if (optionalBinding != null) {
      optionalBinding.removeOnScrollListener(scrollListener);
      LinearLayoutManager layoutNumbers = (LinearLayoutManager) optionalBinding.getLayoutManager();
      layoutNumbers.scrollToPositionWithOffset(position, -offset);
      optionalBinding.addOnScrollListener(scrollListener);
    }

    // Only rows currently attached as children are scrolled; rows laid out later are not touched
    // here.
    for (int i = 0; i < timeline.getChildCount(); i++) {
      View v = timeline.getChildAt(i);
      if (v instanceof RecyclerView) {
        RecyclerView rv = (RecyclerView) v;
        rv.removeOnScrollListener(scrollListener);
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        lm.scrollToPositionWithOffset(position, -offset);
        rv.addOnScrollListener(scrollListener);
      }
    }
    result = false;
    return result;
  }

  /**
   * Null and detached lists are ignored, so they never hold up idle detection.
   */
  private static boolean isAnyScrolling(List<RecyclerView> recyclerViews) {
    for (RecyclerView recyclerView : recyclerViews) {
      if (recyclerView != null && recyclerView.isAttachedToWindow() && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
        return true;
      }
    }
    return false;
  }

  public static Observable<Long> whenScrollingIdle(List<RecyclerView> recyclerViews) {
    // Check every 50 ms whether all scrolling is finished
    Observable<Long> idleInInterval = Observable.interval(50L, TimeUnit.MILLISECONDS)
        .filter(time -> !isAnyScrolling(recyclerViews));

    // Stop waiting after 5 sec
    Observable<Long> scrollingFinishedAfter = Observable.timer(5L, TimeUnit.SECONDS);

    // The first of the above to get triggered
    return Observable.merge(idleInInterval, scrollingFinishedAfter).take(1L);
  }

  public static void stopAllScrolling(
      RecyclerView parentVertical,
      RecyclerView optionalBinding,
      RecyclerView timelineRows
  ) {
    // Stop scrolling of all lists; the second one may be null
    parentVertical.stopScroll();
    if (optionalBinding != null) {
      optionalBinding.stopScroll();
    }

    // The container itself and every RecyclerView row inside it
    timelineRows.stopScroll();

    // Only rows currently attached as children are stopped.
    for (int i = 0; i < timelineRows.getChildCount(); i++) {
      View child = timelineRows.getChildAt(i);
      if (child instanceof RecyclerView) {
        RecyclerView childRecyclerView = (RecyclerView) child;
        childRecyclerView.stopScroll();
      }
    }
  }

  /**
   * Emits once when the lists have stopped scrolling, as {@link #whenScrollingIdle(List)}.
   */
  public static Observable<Long> observeRecyclerViews(List<RecyclerView> recyclerViews) {
    return whenScrollingIdle(recyclerViews);
  }
}
