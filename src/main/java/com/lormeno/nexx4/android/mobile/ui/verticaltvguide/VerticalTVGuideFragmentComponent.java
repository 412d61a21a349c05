/*
 * Declares one inject entry point for VerticalTVGuideFragment, on top of the ViewContract typed to
 * VerticalTVGuidePresenter.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface VerticalTVGuideFragmentComponent
        extends ViewContract<VerticalTVGuidePresenter> {
    void inject(VerticalTVGuideFragment verticalTVGuideFragment);
}
