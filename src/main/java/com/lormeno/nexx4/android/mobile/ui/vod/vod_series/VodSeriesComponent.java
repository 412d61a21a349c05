/*
 * Declares the injection entry point that fills a VodSeriesDetailsScreenActivity's dependencies.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface VodSeriesComponent extends ViewContract<VodSeriesPresenter> {

    void inject(VodSeriesDetailsScreenActivity injected);

}
