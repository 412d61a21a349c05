/*
 * Single-method callback that receives a trending keyword string; SearchTrendingKeywordModelImpl
 * stores it as clickListener.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

public interface SearchTrendingKeywordListener {
    void onKeywordSelected(String keyword);
}
