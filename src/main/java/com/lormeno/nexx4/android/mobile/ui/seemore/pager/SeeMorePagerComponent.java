/*
 * Declares the see-more pager's view contract and the injection entry point for its fragment.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.pager;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface SeeMorePagerComponent extends ViewContract<SeeMorePagerViewModel> {
  void inject(SeeMorePagerFragment instance);
}
