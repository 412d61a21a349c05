/*
 * Builds MessageDetailPresenter instances for Dagger by pulling each of the six constructor
 * dependencies from its own Provider. The Providers are captured once when the factory is created
 * through its constructor or through create. On each get() call every Provider is asked again, so
 * whether instances are shared depends on how those Providers are scoped. newInstance is the one
 * place where the presenter constructor is called, and it keeps the same argument order as the
 * constructor.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  /**
   * The six Provider fields follow the presenter constructor's parameter order, and get() passes
   * them in that same order.
   */
  private final Provider<l_2<AppState>> routerProvider;

  private final Provider<SettingsProvider> navigatorProvider;

  private final Provider<Analytics> userManagerProvider;

  private final Provider<NexxApiService> messageRepositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<MessagingNotificationScheduler> analyticsProvider;

  /**
   * Stores the Providers without calling them, so no dependency is created until get() runs.
   */
  public MessageDetailPresenter_Factory(Provider<l_2<AppState>> routerProvider,
      Provider<SettingsProvider> navigatorProvider,
      Provider<Analytics> userManagerProvider,
      Provider<NexxApiService> messageRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<MessagingNotificationScheduler> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // Calls every Provider again on each invocation, so repeated calls construct separate
    // presenter objects.
    return newInstance(routerProvider.get(), navigatorProvider.get(), userManagerProvider.get(), messageRepositoryProvider.get(), schedulersProvider.get(), analyticsProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static MessageDetailPresenter_Factory create(Provider<l_2<AppState>> routerProvider,
      Provider<SettingsProvider> navigatorProvider,
      Provider<Analytics> userManagerProvider,
      Provider<NexxApiService> messageRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<MessagingNotificationScheduler> analyticsProvider) {
    return new MessageDetailPresenter_Factory(routerProvider, navigatorProvider, userManagerProvider, messageRepositoryProvider, schedulersProvider, analyticsProvider);
  }

  /**
   * Builds a presenter directly from ready dependencies without any Provider. A change to the
   * presenter's constructor must be made here as well.
   */
  public static MessageDetailPresenter newInstance(l_2<AppState> router,
      SettingsProvider navigator, Analytics userManager, NexxApiService messageRepository,
      SchedulerProvider schedulers, MessagingNotificationScheduler analyticsTracker) {
    return new MessageDetailPresenter(router, navigator, userManager, messageRepository, schedulers, analyticsTracker);
  }
}
