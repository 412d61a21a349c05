/*
 * Declares the injector contract that fills a SeeMoreItemFragment's injected fields.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.item;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface SeeMoreItemComponent extends ViewContract<SeeMoreItemViewModel> {

    void inject(SeeMoreItemFragment fragment);
}
