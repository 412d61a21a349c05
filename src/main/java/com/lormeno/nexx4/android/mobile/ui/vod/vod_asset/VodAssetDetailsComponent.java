/*
 * Injection contract for the details activity, extending ViewContract parameterized with the
 * details view model.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface VodAssetDetailsComponent extends ViewContract<VodAssetDetailsViewModel> {

  void injectMembers(VodAssetDetailsScreenActivity vodAssetDetailsScreenActivity);
}
