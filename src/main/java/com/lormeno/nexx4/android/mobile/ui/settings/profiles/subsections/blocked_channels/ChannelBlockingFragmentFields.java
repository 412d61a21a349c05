/*
 * Static setters for ChannelBlockingFragment's package-private injected fields. They write the
 * view model factory that yields the presenter, the item factory, and the scheduler provider that
 * block and unblock requests run on.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

public final class ChannelBlockingFragmentFields {
    public static void setViewModelFactory(ChannelBlockingFragment instance, ViewModelProvider.Factory viewModelFactory){
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setItemFactory(ChannelBlockingFragment instance, SettingViewFactory viewFactory){
        instance.itemFactory = viewFactory;
    }

    public static void setSchedulers(ChannelBlockingFragment instance, SchedulerProvider scheduler){
        instance.schedulers = scheduler;
    }
}
