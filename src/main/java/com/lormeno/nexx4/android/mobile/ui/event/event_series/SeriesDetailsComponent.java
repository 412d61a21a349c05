/*
 * Component for the series-details screen, with one inject method for its activity.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface SeriesDetailsComponent extends ViewContract<EventSeriesPresenter> {
  void inject(SeriesDetailsScreenActivity activity);
}
