/*
 * Injector contract for CommunityActivity, implemented by CommunityActivityComponentImpl.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface CommunityActivityComponent extends ViewContract<CommunitySelectionViewModel> {

    void inject(CommunityActivity target);
}
