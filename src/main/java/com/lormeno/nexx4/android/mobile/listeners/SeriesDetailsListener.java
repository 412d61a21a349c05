package com.lormeno.nexx4.android.mobile.listeners;

/**
 * Host of a series list that also loads further pages of its folder rows.
 */
public interface SeriesDetailsListener extends DescriptionListener, ContentItemLoadListener {
}
