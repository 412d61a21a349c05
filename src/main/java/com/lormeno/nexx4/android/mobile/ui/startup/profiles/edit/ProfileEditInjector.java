/*
 * Component contract for the profile edit screen: it supplies a ProfileEditViewModel through
 * BaseComponent and injects the activity.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;

interface ProfileEditInjector extends
        BaseComponent<ProfileEditViewModel> {

    void injectActivity(ProfileEditActivity fragment);

}
