/*
 * Injection contract for the see-more screen, extending ViewContract with a method that fills a
 * SeeMoreActivity's fields.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface SeeMoreComponent extends ViewContract<SeeMoreViewModel> {
    void inject(SeeMoreActivity seeMoreActivity);
}
