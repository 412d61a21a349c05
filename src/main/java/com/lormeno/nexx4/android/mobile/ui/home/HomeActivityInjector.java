package com.lormeno.nexx4.android.mobile.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

/**
 * Writes directly to HomeActivity's package-private fields, so this class must stay in the same
 * package.
 */
public final class HomeActivityInjector {
  public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactoryParam) {
    instance.viewModelFactory = viewModelFactoryParam;
  }

  public static void injectAppConfig(HomeActivity instance, SettingsProvider appConfigParam) {
    instance.appConfig = appConfigParam;
  }

  public static void injectSchedulerProvider(HomeActivity instance, SchedulerProvider schedulerProviderParam) {
    instance.schedulerProvider = schedulerProviderParam;
  }
}
