/*
 * Injection contract for the search screen, tied to SearchViewModel through ViewContract.
 */
package com.lormeno.nexx4.android.mobile.ui.search;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface SearchComponent extends ViewContract<SearchViewModel> {

    void inject(SearchActivity activity);
}
