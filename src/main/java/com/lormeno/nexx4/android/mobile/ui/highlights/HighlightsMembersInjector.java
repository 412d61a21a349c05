/*
 * Injector contract for HighlightsFragment, also a ViewContract over HighlightsPresenter.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface HighlightsMembersInjector extends ViewContract<HighlightsPresenter> {


  void injectMembers(HighlightsFragment fragment);

}
