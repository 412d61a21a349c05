// Stand-in for StickyHeaders' StickyLayoutManager (com.brandongogetap:stickyheaders, not served by
// any registry), over the served RecyclerView; written from the guide screens that use it.
package com.brandongogetap.stickyheaders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.util.List;

/**
 * A vertical {@link LinearLayoutManager} that keeps the header of the section at the top of the
 * list pinned there: a copy of that header, bound by the adapter, is drawn over the list (in the
 * RecyclerView's overlay) once the header itself scrolls away, and the next header pushes it up.
 */
public class StickyLayoutManager extends LinearLayoutManager {
    private final StickyHeaderHandler headerHandler;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder stickyHolder;
    private int stickyPosition = RecyclerView.NO_POSITION;

    /** A layout manager whose headers are the {@link StickyHeader} items of the handler. */
    public StickyLayoutManager(Context context, int orientation, boolean reverseLayout,
            StickyHeaderHandler headerHandler) {
        super(context, orientation, reverseLayout);
        this.headerHandler = headerHandler;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        hideStickyHeader();
        recyclerView = null;
    }

    /** Lays out the items, then binds the pinned header again, as the data may have changed. */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        stickyPosition = RecyclerView.NO_POSITION;
        updateStickyHeader();
    }

    /** Scrolls, then moves or replaces the pinned header. */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateStickyHeader();
        return scrolled;
    }

    /** Shows, moves or hides the pinned header for the first visible item. */
    private void updateStickyHeader() {
        List<?> data = headerHandler.getAdapterData();
        int first = findFirstVisibleItemPosition();
        if (recyclerView == null || recyclerView.getAdapter() == null || data == null
                || first == RecyclerView.NO_POSITION || first >= data.size()) {
            hideStickyHeader();
            return;
        }
        int header = first;
        while (header >= 0 && !(data.get(header) instanceof StickyHeader)) {
            header--;
        }
        View headerInPlace = header < 0 ? null : findViewByPosition(header);
        if (header < 0 || (headerInPlace != null && headerInPlace.getTop() >= getPaddingTop())) {
            hideStickyHeader();
            return;
        }
        View sticky = bindStickyHeader(header);
        int top = getPaddingTop();
        for (int next = header + 1; next < data.size() && next <= findLastVisibleItemPosition(); next++) {
            if (data.get(next) instanceof StickyHeader) {
                View nextView = findViewByPosition(next);
                if (nextView != null) {
                    top = Math.min(top, nextView.getTop() - sticky.getMeasuredHeight());
                }
                break;
            }
        }
        sticky.layout(getPaddingLeft(), top, getPaddingLeft() + sticky.getMeasuredWidth(),
                top + sticky.getMeasuredHeight());
    }

    /** The pinned header's view, created and bound for the adapter position when it changed. */
    @SuppressWarnings("unchecked")
    private View bindStickyHeader(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) recyclerView.getAdapter();
        int viewType = adapter.getItemViewType(position);
        if (stickyHolder != null && stickyPosition == position
                && stickyHolder.getItemViewType() == viewType) {
            return stickyHolder.itemView;
        }
        if (stickyHolder == null || stickyHolder.getItemViewType() != viewType) {
            hideStickyHeader();
            stickyHolder = adapter.createViewHolder(recyclerView, viewType);
            recyclerView.getOverlay().add(stickyHolder.itemView);
        }
        adapter.bindViewHolder(stickyHolder, position);
        stickyPosition = position;
        View view = stickyHolder.itemView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        view.measure(
                ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        0, params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width),
                ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.AT_MOST),
                        0, params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
        return view;
    }

    /** Takes the pinned header off the list. */
    private void hideStickyHeader() {
        if (stickyHolder != null && recyclerView != null) {
            recyclerView.getOverlay().remove(stickyHolder.itemView);
        }
        stickyHolder = null;
        stickyPosition = RecyclerView.NO_POSITION;
    }
}
