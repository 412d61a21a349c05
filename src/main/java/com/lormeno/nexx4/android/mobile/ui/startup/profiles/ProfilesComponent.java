/*
 * Declares the component that injects ProfilesActivity and, through BaseComponent, supplies its
 * ProfilesPresenter.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles;

import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;

interface ProfilesComponent extends BaseComponent<ProfilesPresenter> {

    void inject(final ProfilesActivity activity);
}
