/*
 * Static helpers that write dependencies into VodFolderActivity's package-visible fields.
 * VodFolderComponentImpl calls both of them during inject, before onCreate reads the factory.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_folder;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class VodFolderActivityInjector {
  public static void injectViewModelFactory(VodFolderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDependencyFactory(VodFolderActivity instance,
      SchedulerProvider dependencyFactory) {
    instance.dependencyFactory = dependencyFactory;
  }
}
