/*
 * Assembles the app's state machinery: buildAppComponent nests a view-state reducer, made through
 * AppStateReducerFactory, inside an AppStateReducer next to per-area reducers such as date-time,
 * player, user and cast. createInterceptors puts the four middleware objects into a g_2 array.
 * createUserStateStore hands both results to l_2.e, replays any saved UserSession into the result
 * and subscribes a chain that writes later user states back to UserPreferences. Because
 * createUserStateStore takes the reducer and interceptors as arguments, the other two must run
 * first. AppComponentFactory reaches buildAppComponent through appComponent.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appstate.AppStateReducer;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.appstate.middleware.DateTimeMiddleware;
import com.lormeno.nexx4.android.mobile.appstate.middleware.PlayerMiddleware;
import com.lormeno.nexx4.android.mobile.appstate.middleware.SessionMiddleware;
import com.lormeno.nexx4.android.mobile.appstate.middleware.StartupMiddleware;
import com.lormeno.nexx4.android.mobile.reducers.DateTimeReducer;
import com.lormeno.nexx4.android.mobile.reducers.DeepLinkReducer;
import com.lormeno.nexx4.android.mobile.reducers.ErrorReducer;
import com.lormeno.nexx4.android.mobile.reducers.PlayerReducer;
import com.lormeno.nexx4.android.mobile.reducers.ProgramStateReducer;
import com.lormeno.nexx4.android.mobile.reducers.ReminderReducerBase;
import com.lormeno.nexx4.android.mobile.reducers.UserReducerBase;
import com.lormeno.nexx4.android.mobile.state.AppStateReducerFactory;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.casting.CastStateReducer;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.playback.PlayerController;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.channelgrid.ChannelGridReducer;
import com.lormeno.nexx4.android.mobile.ui.channelguide.ChannelGuideReducer;
import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditReducer;
import com.lormeno.nexx4.android.mobile.ui.channelmanagment.ChannelManagementReducer;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinReducer;
import com.lormeno.nexx4.android.mobile.ui.highlights.HighlightsReducer;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.HorizontalTVGuideReducer;
import com.lormeno.nexx4.android.mobile.ui.messagelist.MessageListReducer;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryReducer;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.settings.MyLibrarySettingsReducer;
import com.lormeno.nexx4.android.mobile.ui.now.NowTVReducer;
import com.lormeno.nexx4.android.mobile.ui.player.binge.PlayerBingeReducerFactory;
import com.lormeno.nexx4.android.mobile.ui.player.settings.PlayerSettingsReducer;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreReducer;
import com.lormeno.nexx4.android.mobile.ui.settings.privacy.PrivacyReducer;
import com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections.ProfilePinCodeReducer;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.BlockedChannelsReducer;
import com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.AllowedToSeeReducer;
import com.lormeno.nexx4.android.mobile.ui.startup.communityselection.CommunityReducer;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.DeviceManagementReducer;
import com.lormeno.nexx4.android.mobile.ui.startup.languageselection.LanguageReducer;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginReducer;
import com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeReducer;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditReducer;
import com.lormeno.nexx4.android.mobile.ui.startup.welcome.WelcomeReducer;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.VerticalTVGuideReducer;
import com.lormeno.nexx4.android.mobile.ui.vod.ContentFolderListReducer;

import d.k.a.c_2;
import d.k.a.g_2;
import d.k.a.l_2;
import d.k.a.n.d_2;
import timber.log.Timber;

/**
 * Holds no state of its own, so each method depends only on its arguments and may be called
 * repeatedly.
 */
public class AppModule2 {

  /**
   * Instance wrapper around the static buildAppComponent, called by AppComponentFactory; each call
   * runs every reducer factory method again rather than returning a shared tree.
   */
  public AppStateReducer appComponent(SettingsProvider settingsProvider) {
    return buildAppComponent(settingsProvider);
  }

  /**
   * Builds base reducer
   *
   * @param settingsProvider - passed to the channel guide and device management reducers
   * @return AppStateReducer
   */
  public static AppStateReducer buildAppComponent(SettingsProvider settingsProvider) {
    // Two builders are nested: the inner AppStateReducerFactory builder gathers one reducer per
    // screen or dialog, from the TV guides and login through to the message list, and its build()
    // result becomes the view-state reducer of the outer AppStateReducer builder, which also
    // receives the area reducers. Three classes share the simple name ChannelListReducer, so all
    // three are written with full package names to keep them apart. settingsProvider is the only
    // input, and every reducer comes from a static call made during this one build.
    return AppStateReducer.newBuilder()
        .setViewStateReducer(AppStateReducerFactory.builder()
            .setHorizontalTvGuideReducer(HorizontalTVGuideReducer.create())
            .setVerticalTvGuideReducer(VerticalTVGuideReducer.create())
            .setPlayerScreenReducer(ProgramStateReducer.create())
            .setChannelGridReducer(ChannelGridReducer.create())
            .setChannelGuideReducer(ChannelGuideReducer.create(settingsProvider))
            .setChannelListsReducer(
                com.lormeno.nexx4.android.mobile.ui.channellist.selection.ChannelListReducer.create())
            .setNowReducer(NowTVReducer.concurrencyError())
            .setPlayerChannelListReducer(
                com.lormeno.nexx4.android.mobile.ui.player.channellist.ChannelListReducer.create())
            .setPlayerSettingsReducer(PlayerSettingsReducer.create())
            .setLoginReducer(LoginReducer.create())
            .setLanguageReducer(LanguageReducer.create())
            .setCommunityReducer(CommunityReducer.create())
            .setMasterPincodeReducer(MasterPincodeReducer.create())
            .setProfileEditReducer(ProfileEditReducer.create())
            .setPrivacyReducer(PrivacyReducer.create())
            .setConfirmPinDialogReducer(ConfirmPinReducer.create())
            .setAllowedToSeeReducer(AllowedToSeeReducer.create())
            .setVodCatalogueReducer(ContentFolderListReducer.create())
            .setMyLibraryReducer(MyLibraryReducer.create())
            .setWelcomeReducer(WelcomeReducer.create())
            .setProfilePincodeReducer(ProfilePinCodeReducer.create())
            .setHighlightsReducer(HighlightsReducer.create())
            .setChannelManagementReducer(ChannelManagementReducer.create())
            .setSeeMoreReducer(SeeMoreReducer.initialState())
            .setMyLibrarySettingsReducer(MyLibrarySettingsReducer.create())
            .setBlockedChannelsReducer(BlockedChannelsReducer.create())
            .setChannelListEditReducer(ChannelListEditReducer.create())
            .setPlayerBingeReducer(PlayerBingeReducerFactory.create())
            .setMessageListReducer(MessageListReducer.create())
            .build())
        .setDateTimeStateReducer(DateTimeReducer.create())
        .setPlayerStateReducer(PlayerReducer.create())
        .setUserStateReducer(UserReducerBase.create())
        .setDeviceManagementStateReducer(DeviceManagementReducer.create(settingsProvider))
        .setErrorStateReducer(ErrorReducer.create())
        .setCastStateReducer(CastStateReducer.create())
        .setDeepLinkStateReducer(DeepLinkReducer.create())
        .setReminderStateReducer(ReminderReducerBase.create())
        .setGeneralChannelListStateReducer(
            com.lormeno.nexx4.android.mobile.reducers.ChannelListReducer.create())
        .build();
  }

  /**
   * Builds a new array on each call: DateTimeMiddleware gets the scheduler provider,
   * PlayerMiddleware the player controller, SessionMiddleware the analytics, and StartupMiddleware
   * takes no arguments.
   */
  public g_2[] createInterceptors(PlayerController playerController,
      SchedulerProvider schedulerProvider,
      Analytics analytics) {

    // Entry order is kept as written, so whatever later reads this array sees date-time, player,
    // startup, then session middleware.
    return new g_2[] {
        new DateTimeMiddleware(schedulerProvider),
        new PlayerMiddleware(playerController),
        new StartupMiddleware(),
        new SessionMiddleware(analytics)
    };
  }

  /**
   * Order of steps matters: the l_2 is made first, then a saved session is replayed into it, and
   * only after that is the persistence chain subscribed. userPreferences is both read through
   * getUserState and written through setUserState, and the subscription stays in place after this
   * method returns.
   */
  public l_2<AppState> createUserStateStore(AppStateReducer appStateReducer,
      g_2[] interceptors,
      UserPreferences userPreferences) {
    l_2<AppState> store =
        l_2.e(appStateReducer, interceptors);

    // Restore the saved user state, if there is one
    final UserSession userSession = userPreferences.getUserState();
    // With no saved session the store.a call is skipped entirely.
    if (userSession != null) {
      store.a(
          c_2.c(UserActions.class).init(userSession));
    }

    // Logs whether or not a session was found; with none, string concatenation prints null,
    // otherwise the session's toString is printed.
    Timber.d("RestoringUserState - initFolderData store with userState: " + userSession);

    // Persist the user state whenever it changes
    d_2.a(store)
        .map(AppState::getUserState)
        .filter(session -> session != null && session.getHousehold() != null)
        .distinctUntilChanged()
        .subscribe(session -> userPreferences.setUserState(session));

    // The chain above maps each AppState to its user session, drops null sessions and sessions
    // whose household is null, and passes the rest through distinctUntilChanged to setUserState; a
    // null session therefore never overwrites the stored one through this chain.
    return store;
  }

}
