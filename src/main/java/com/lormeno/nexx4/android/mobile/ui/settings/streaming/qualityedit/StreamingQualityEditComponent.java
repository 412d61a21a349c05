/*
 * Injection contract that fills a streaming quality edit fragment's dependencies, typed to its
 * view model.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface StreamingQualityEditComponent extends ViewContract<StreamingQualityEditViewModel> {

	void inject(StreamingQualityEditFragment mobileBaseFragment);

}
