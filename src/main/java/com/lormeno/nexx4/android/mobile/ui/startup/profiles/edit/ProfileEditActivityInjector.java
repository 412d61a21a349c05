/*
 * Sets the activity's settingViewFactory field directly; ProfileEditComponentImpl calls it during
 * injection with the view factory taken from AppComponent.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

public final class ProfileEditActivityInjector {
    public static void injectPresenter(ProfileEditActivity instance,
            SettingViewFactory presenter) {
        instance.settingViewFactory = presenter;
    }
}
