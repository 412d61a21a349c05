package com.lormeno.nexx4.android.mobile.ui.startup.login;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Component that injects the members of {@link LoginActivity}.
 */
interface LoginComponent extends ViewContract<LoginViewModel> {

    void inject(LoginActivity activity);
}
