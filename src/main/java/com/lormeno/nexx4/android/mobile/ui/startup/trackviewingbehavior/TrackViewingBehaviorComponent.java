/*
 * Declares how the privacy activity gets its dependencies, on top of the ViewContract for its view
 * model.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface TrackViewingBehaviorComponent extends ViewContract<TrackViewingBehaviorViewModel> {
  void inject(TrackViewingBehaviorActivity activity);
}
