package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Component that injects the members of {@link WelcomeActivity}.
 */
interface WelcomeComponent extends ViewContract<WelcomeViewModel> {

    void inject(WelcomeActivity activity);
}
