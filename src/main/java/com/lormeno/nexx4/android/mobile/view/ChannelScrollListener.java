/*
 * Tracks horizontal scrolling of a channel list as a running pixel total and splits it into a
 * channel index and a pixel offset inside that channel, using a fixed channel width from
 * resources. Each scroll reports index and offset to the page listener, but only for events from
 * the RecyclerView given to setRecyclerView, and emits the index on a subject. When scrolling
 * comes to rest, the first completely visible position is reported as the selected page.
 * setChannel and setScrollPosition overwrite the running total directly.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.VerticalTVGuideScrollPosition;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import gr.wind.windvision.R;

public class ChannelScrollListener extends RecyclerView.OnScrollListener {

    private final int channelWidth;

    private PageChangeListener listener;

    private RecyclerView recyclerView = null;

    private int scrollX = 0;

    private int channelIndex = 0;

    private int offsetInChannel = 0;

    private PublishSubject<Integer> subject = PublishSubject.create();

    public ChannelScrollListener(Context context, PageChangeListener listener) {
        this.channelWidth = context.getResources().getDimensionPixelSize(R.dimen.vtv_guide_channel_width);
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && listener != null && recyclerView == this.recyclerView) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // This returns -1 when no item is fully visible, and then no page is selected.
            int firstVisibleChannel = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstVisibleChannel >= 0) {
                listener.onPageSelected(firstVisibleChannel);
            }
        }
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollX += dx;
        // E.g. width 300 and scrollX 750 give channel 2 and offset 150.
        offsetInChannel = scrollX % channelWidth;
        channelIndex = scrollX / channelWidth;

        if (listener != null && this.recyclerView == recyclerView) {
            listener.onPageScrolled(channelIndex, offsetInChannel);
        }
        super.onScrolled(recyclerView, dx, dy);

        // Emits on every scroll callback, so the same index repeats while scrolling inside one
        // channel.
        subject.onNext(channelIndex);
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public Observable<Integer> getChannelIndexObservable() {
        return subject;
    }

    public int getOffsetInChannel() {
        return offsetInChannel;
    }

    /**
     * Scroll to the channel that has the specific index
     *
     * @param channel the channel to scroll to.
     */
    public void setChannel(int channel) {
        channelIndex = channel;
        scrollX = channel * channelWidth;
        // Nothing moves on screen; rerunning onScrolled with zero deltas republishes the new index
        // with offset 0 to the listener and the subject.
        onScrolled(recyclerView, 0, 0);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setScrollPosition(VerticalTVGuideScrollPosition scrollPosition) {
        // Column counts whole channels and row adds pixels: column 2, row 30 and width 100 give
        // scrollX 230; nothing is emitted until the next scroll.
        scrollX = scrollPosition.getColumn() * channelWidth + scrollPosition.getRow();
    }
}
