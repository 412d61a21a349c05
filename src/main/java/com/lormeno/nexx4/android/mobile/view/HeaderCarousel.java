/*
 * Horizontal RecyclerView that shows header entries one page at a time. setupCarousel must run
 * first. It creates the adapter, picks a page-indicator shape from styled attributes, and attaches
 * a snap helper so scrolling stops on whole items. setCarouselItems then hands the entries to the
 * adapter and shows the indicator only when there is more than one page.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.lormeno.nexx4.android.mobile.RemoteControlStyleable;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;
import com.lormeno.nexx4.android.mobile.view.header.HeaderListAdapter;

import java.util.List;

public class HeaderCarousel extends RecyclerView {
    /**
     * Kept from the constructor so setupCarousel can read the styled attributes later. Stays null
     * with the context-only constructor.
     */
    private AttributeSet attributes;
    private HeaderListAdapter adapter;
    private ItemDecoration itemDecoration;

    public HeaderCarousel(Context context) {
        super(context);
    }

    public HeaderCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributes = attrs;
    }

    public HeaderCarousel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attributes = attrs;
    }

    /**
     * Setup the carousel with the right item decoration, layout manager etc.
     */
    public void setupCarousel(ListItem listItem) {
        adapter = new HeaderListAdapter(getContext(), listItem);
        TypedArray typedArray = getContext().obtainStyledAttributes(attributes, RemoteControlStyleable.HeaderCarousel);
        // The integer attribute at index 0 selects a Shape by ordinal and defaults to the first
        // one. A value outside the enum's range throws.
        itemDecoration =
            new PageIndicatorDecoration(getContext(),
                PageIndicatorDecoration.Shape.values()[typedArray.getInt(0, 0)]);
        typedArray.recycle();

        setAdapter(adapter);
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        // Snaps each fling to a single item, giving a pager feel.
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /**
     * Set the items to be displayed in the carousel
     */
    public void setCarouselItems(List<RowListEntry> items) {
        // Requires setupCarousel to have run, since the adapter is created there.
        adapter.setItems(items);
        if (items.size() > 1) {
            // Removing before adding keeps the decoration from being attached twice when items are
            // set repeatedly; two updates with three items each still leave one indicator.
            removeItemDecoration(itemDecoration);
            addItemDecoration(itemDecoration);
        } else {
            removeItemDecoration(itemDecoration);
        }
    }
}
