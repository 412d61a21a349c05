/*
 * Selects which list the search screen shows: query results or trending searches.
 */
package com.lormeno.nexx4.android.mobile.ui.search;

public enum SearchMode {
    NORMAL_SEARCH, TRENDING_SEARCH
}
