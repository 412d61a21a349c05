package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Dependency-injection entry point for the grid guide fragment, tied to its presenter through
 * ViewContract.
 */
interface HorizontalTVGuideFragmentComponent extends ViewContract<HorizontalTVGuidePresenter> {

    /**
     * Fills the fragment's injected fields. Call it before any of them are used.
     */
    void inject(HorizontalTVGuideFragment horizontalTVGuideFragment);
}
