/*
 * Injection contract for RecordingActivity, layered over the ViewContract typed to
 * RecordingViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface RecordingComponent extends ViewContract<RecordingViewModel> {
    void inject(RecordingActivity activity);
}
