/*
 * Declares the injector that supplies an EditProfileFragment's dependencies, with
 * ProfileEditViewModel as its view model type.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.editfamily;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface EditProfileComponent extends ViewContract<ProfileEditViewModel> {
    void inject(EditProfileFragment fragment);
}
