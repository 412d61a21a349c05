/*
 * Static setters that write MessageListFragment's two package-private injected fields;
 * MessageListComponentImpl calls both during inject.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class MessageListFragmentInjector {
    public static void setViewModelFactory(MessageListFragment messageListFragment, ViewModelProvider.Factory viewModelFactory) {
        messageListFragment.viewModelFactory = viewModelFactory;
    }

    public static void setSchedulerProvider(MessageListFragment messageListFragment, SchedulerProvider schedulerProvider) {
        messageListFragment.schedulerProvider = schedulerProvider;
    }
}
