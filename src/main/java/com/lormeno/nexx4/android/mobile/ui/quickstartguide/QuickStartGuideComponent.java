package com.lormeno.nexx4.android.mobile.ui.quickstartguide;

import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;

/**
 * Supplies the screen's view model through BaseComponent.
 */
interface QuickStartGuideComponent extends BaseComponent<QuickStartGuideViewModel> {

    /**
     * Method to inject {@link QuickStartGuideActivity}
     *
     * @param activity
     *            {@link QuickStartGuideActivity}
     */
    void inject(QuickStartGuideActivity activity);
}
