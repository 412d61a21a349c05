/*
 * Static setters that assign RecordingActivity's injected fields directly.
 * DaggerRecordingComponent calls them during inject(), so those fields must be reachable from this
 * package.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class RecordingActivityFieldSetter {
  public static void setFirstDependency(RecordingActivity instance, ImageSizeSource firstDependencyParam) {
    instance.imageSizeSource = firstDependencyParam;
  }

  public static void setSecondDependency(RecordingActivity instance, SchedulerProvider secondDependencyParam) {
    instance.schedulers = secondDependencyParam;
  }

  public static void setViewModelFactory(RecordingActivity instance,
      ViewModelProvider.Factory viewModelFactoryParam) {
    instance.viewModelFactory = viewModelFactoryParam;
  }
}
