package com.lormeno.nexx4.android.mobile.view;

/**
 * Callback for page scroll and selection; ChannelScrollListener calls both, passing a pixel offset
 * within the current channel.
 */
public interface PageChangeListener {

    /**
     * This method will be invoked when the current page is scrolled.
     *
     * @param position Position index of the current page
     * @param offset  Scroll offset within the current page
     */
    void onPageScrolled(int position, int offset);

    /**
     * This method will be invoked when a new page becomes
     * selected.
     *
     * @param position Position index of the new selected page.
     */
    void onPageSelected(int position);

}
