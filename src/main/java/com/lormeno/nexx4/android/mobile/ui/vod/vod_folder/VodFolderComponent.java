/*
 * Declares the injection entry point that fills in VodFolderActivity's dependencies.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_folder;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface VodFolderComponent extends ViewContract<VodFolderViewModel> {
  void inject(VodFolderActivity activity);
}
