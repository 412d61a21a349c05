package com.lormeno.nexx4.android.mobile.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.channelgrid.ChannelGridFragment;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.highlights.HighlightsFragment;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.HorizontalTVGuideFragment;
import com.lormeno.nexx4.android.mobile.ui.messagelist.MessageListFragment;
import com.lormeno.nexx4.android.mobile.ui.more.HomeTabFragmentFactory;
import com.lormeno.nexx4.android.mobile.ui.more.MoreFragment;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryFragment;
import com.lormeno.nexx4.android.mobile.ui.now.NowTVFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.main.SettingsFragment;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.VerticalTVGuideFragment;
import com.lormeno.nexx4.android.mobile.ui.vod.VodContentFolderListFragment;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.DateTimeReceiver;
import com.lormeno.nexx4.android.mobile.utils.DeepLinkHandler;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.StringUtils;

import gr.wind.windvision.R;

import java.util.List;

/**
 * Hosts the bottom-bar home screen: each bar item's id is a HomeMenuTab ordinal, and the selected
 * tab's fragment is shown in R.id.frame_content.
 */
public class HomeActivity
    extends ViewModelActivity<HomeViewModel, HomeComponent> {

  @BindView(R.id.bottom_bar_home)
  BottomNavigationView bottomMenuBar;

  /**
   * These three fields are set by component.inject in onCreate and are null until then.
   */
  androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
  SettingsProvider appConfig;
  SchedulerProvider schedulerProvider;

  private NowTVFragment nowTvFragment;
  private HorizontalTVGuideFragment horizontalGuideFragment;
  private SettingsFragment settingsFragment;
  private VodContentFolderListFragment vodFragment;
  private VerticalTVGuideFragment verticalGuideFragment;
  private MyLibraryFragment myLibraryFragment;
  private MoreFragment moreFragment;
  private HighlightsFragment highlightsFragment;
  private ChannelGridFragment channelGridFragment;
  private MessageListFragment messageListFragment;

  /**
   * Tab to select on first setup, taken from a matching deep link or from the start intent; may
   * stay null.
   */
  private HomeMenuTab pendingTab = null;

  /**
   * Created at most once, by whichever setupMessagesBadge call first finds it null.
   */
  private com.google.android.material.badge.BadgeDrawable messagesBadge = null;

  /**
   * Start the {@link HomeActivity}.
   *
   * @param activityContext The activity context.
   * @param target          The target tab that will be opened.
   */
  public static void start(final Context activityContext, final HomeMenuTab target) {
    Intent intent = new Intent(activityContext, HomeActivity.class);
    intent.putExtra("EXTRA_HOMEMENU_TAB", target);
    // CLEAR_TASK only works together with NEW_TASK; the pair makes this activity the root of a
    // fresh task, so nothing is left behind it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activityContext.startActivity(intent);
  }

  @Override
  protected HomeComponent createComponent() {
    return DaggerHomeComponent.builder()
        .setAppComponent(((Nexx4App) getApplication()).getAppComponent())
        .build();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only codes 1009, 1010, 2000 and 2001 with RESULT_OK are handled; anything else is ignored.
    switch (requestCode) {
      case 1009:
      case 1010:
        if (resultCode == RESULT_OK) {
          // After the activity is recreated, the field can be null while the tagged fragment still
          // exists, so it is looked up before use.
          restoreVodFragment();

          String folderId = data.getStringExtra(ConfirmPinActivity.FOLDER_ID_EXTRA);
          String folderName = data.getStringExtra("FOLDER_NAME_EXTRA");
          // Bundle.get returns null for a missing key, so folderRank can be null; the Integer cast
          // keeps that null.
          Integer folderRank = (Integer) data.getExtras().get("SERIES_RANK");
          boolean isAdult = data.getExtras().getBoolean("SERIES_ADULT");

          vodFragment.loadContent(folderId, folderName, folderRank, isAdult);
        }
        break;
      case 2000:
        if (resultCode == RESULT_OK) {
          restoreVodFragment();

          // restoreVodFragment leaves the field null when no OnDemandCatalogue-tagged fragment
          // exists.
          if (vodFragment != null) {
            vodFragment.clearContent();
          }
        }
        break;
      case 2001:
        if (resultCode == RESULT_OK) {
          // Nothing is restored or cleared unless a fragment tagged with the OnDemandCatalogue
          // name exists.
          boolean fragmentFound = getSupportFragmentManager().findFragmentByTag(ScreenName.OnDemandCatalogue.name()) != null;

          if (fragmentFound) {
            restoreVodFragment();
            vodFragment.clearContent();
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(ScreenName.Settings.name());
    boolean settingsFound = fragment != null && fragment.isAdded();
    // Default back handling runs unless the Settings-tagged fragment is found, passes Q0() and its
    // n0().b0() is above zero; in that case E0() is called on n0() instead.
    if (!settingsFound || !(fragment.getChildFragmentManager().getBackStackEntryCount() > 0)) {
      super.onBackPressed();
    } else {
      fragment.getChildFragmentManager().popBackStack();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.home_screen);
    ButterKnife.bind(this);
    component.inject(this);
    // component.inject must run first, because viewModelFactory is null before injection.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);

    DeepLinkUri uri = viewModel.getDeepLinkUri();

    // The loop does not stop at the first hit, so when several identifiers occur in the URI, the
    // last matching tab in enum order wins. For example, "/ondemand/x" matches VideoOnDemand
    // through "/OnDemand". Tabs without an identifier never match.
    if (!uri.toString().equals("")) {
      for (HomeMenuTab homeTab : HomeMenuTab.values()) {
        if (homeTab.getDeepLinkIdentifier() != null
            && StringUtils.containsIgnoreCase(uri.toString(), homeTab.getDeepLinkIdentifier())) {
          pendingTab = homeTab;
        }
      }
    } else {
      // May be null when the intent has no tab extra.
      pendingTab = (HomeMenuTab) getIntent().getSerializableExtra("EXTRA_HOMEMENU_TAB");
    }

    // pendingTab must be set before this call, and the deep link must still be stored, because
    // setupBottomMenu reads both.
    setupBottomMenu(savedInstanceState == null);

    // Clears the stored deep link only after setupBottomMenu has used it, so a recreated activity
    // does not handle it again.
    viewModel.sendEmptyDeepLink();

    registerReceivers();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Valid because every item id is the ordinal of its tab; see setupBottomMenu.
    setCurrentElement(HomeMenuTab.values()[bottomMenuBar.getSelectedItemId()].getUiActionState());
  }

  /**
   * Restores vod fragment.
   */
  private void restoreVodFragment() {
    // Does nothing when the field is already set. It is also left null when no fragment with the
    // OnDemandCatalogue tag exists.
    if (vodFragment == null) {
      vodFragment = (VodContentFolderListFragment) getSupportFragmentManager()
          .findFragmentByTag(ScreenName.OnDemandCatalogue.name());
      if (vodFragment != null) {
        replaceFragment(R.id.frame_content, vodFragment);
      }
    }
  }

  /**
   * Logs the selection of the given tab from the more screen.
   *
   * @param selectedTab The selected tab
   */
  public void logTabSelected(HomeMenuTab selectedTab) {
    viewModel.selectItem(selectedTab.getLoggingEvent(), viewModel.getUiActionState(),
        selectedTab.getUiActionState(), ContentType.app, getString(selectedTab.getElementTitleResId()), UiElementType.morescreen, null);
  }

  @Override
  protected boolean showsToolbar() {
    return true;
  }

  @Override
  protected boolean isNetworkAware() {
    return false;
  }

  @Override
  protected boolean isBottomNavEnabled() {
    return true;
  }

  @Override
  protected boolean isDrawerEnabled() {
    return false;
  }

  @Override
  protected boolean isSearchEnabled() {
    return false;
  }

  private Fragment getContentFragment() {
    return getSupportFragmentManager().findFragmentById(R.id.frame_content);
  }

  private void setupMessagesBadge(int menuId, int count) {
    // Runs only once and only when messaging features are configured; later calls leave the
    // existing badge and subscription alone.
    if (messagesBadge == null
        && appConfig.getAppConfig().getFeatures() != null
        && appConfig.getAppConfig().getFeatures().getMessaging() != null) {
      messagesBadge = bottomMenuBar.getOrCreateBadge(menuId);
      messagesBadge.setVisible(false);
      messagesBadge.setMaxCharacterCount(count);
      messagesBadge.setBackgroundColor(ContextCompat.getColor(this, R.color.badge_home_color));

      // Unread-count updates reach updateBadge only after the badge exists, so updateBadge never
      // sees a null badge.
      addDisposable(viewModel
          .getMessageCount()
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.computation())
          .subscribe(this::updateBadge)
      );
    }
  }

  /**
   * Installs the selection listener, fills the menu once and, on a fresh start, picks the initial
   * tab.
   */
  private void setupBottomMenu(boolean isFirstTime) {
    // cache to avoid copying
    HomeMenuTab[] homeMenuTabs = HomeMenuTab.values();

    bottomMenuBar.setOnNavigationItemSelectedListener(item ->
        onMenuItemSelected(homeMenuTabs, item));

    Menu menu = bottomMenuBar.getMenu();

    // Items are added only to an empty menu, so calling this again does not duplicate them.
    if (menu.size() <= 0) {
      List<HomeMenuTab> menuItems = viewModel.getMenuTabs();
      List<HomeMenuTab> overflowTabs = viewModel.getOverflowTabs();

      final int maxMenuItems = viewModel.getMenuTabCount();
      final int totalMenuItems = menuItems.size();

      // Add the first "maxMenuItems" items
      for (int i = 0; i < Math.min(totalMenuItems, maxMenuItems); i++) {
        HomeMenuTab tab = menuItems.get(i);
        // The item id is the tab ordinal, which onMenuItemSelected and onResume use to index
        // HomeMenuTab.values().
        menu.add(0, tab.ordinal(), i, tab.getLabelResId());
        MenuItem item = menu.getItem(i);
        item.setIcon(tab.getIconResId());
        if (tab.getId().equals(HomeMenuTab.Messages.getId())) {
          setupMessagesBadge(item.getItemId(), 3);
        }
      }

      // Add the remaining as "more" items in the last position if more than one item
      if ((totalMenuItems - maxMenuItems > 1)
          || (overflowTabs.size() > 0)) {
        HomeMenuTab moreTab = HomeMenuTab.More;
        menu.add(0, moreTab.ordinal(), Math.min(totalMenuItems, maxMenuItems),
            moreTab.getLabelResId());
        menu.getItem(Math.min(totalMenuItems, maxMenuItems)).setIcon(moreTab.getIconResId());
        setupMessagesBadge(menu.getItem(4).getItemId(), 0);
      } else if (totalMenuItems > maxMenuItems) {
        menu.add(0, menuItems.get(maxMenuItems).ordinal(), maxMenuItems,
            menuItems.get(maxMenuItems).getLabelResId());
        menu.getItem(maxMenuItems).setIcon(menuItems.get(maxMenuItems).getIconResId());
      }

      // Skipped when restoring from saved state, so the initial selection and START_APP logging
      // happen only on a fresh start.
      if (isFirstTime) {
        // In this mode onMenuItemSelected rejects tabs that require online mode. MyLibrary is the
        // only tab that does not, so it is opened.
        if (ConnectivityReceiver.isConnectedOverride()) {
          if (menuItems.contains(HomeMenuTab.MyLibrary)) {
            bottomMenuBar.setSelectedItemId(HomeMenuTab.MyLibrary.ordinal());
          } else {
            // MyLibrary has no bar item, so its fragment is shown without selecting any item.
            myLibraryFragment = (MyLibraryFragment) showTabFragment(HomeMenuTab.MyLibrary,
                myLibraryFragment, null);
          }
          // START_APP is logged only when no deep link or intent chose a tab.
          if (pendingTab == null) {
            viewModel
                .selectItem(UserEvent.START_APP, ScreenName.Stopped, ScreenName.MyLibrary, null,
                    null, null, null);
          }
        } else {
          // A pending tab is selected only if it has its own bar item.
          if (pendingTab != null && menu.findItem(pendingTab.ordinal()) != null) {
            bottomMenuBar.setSelectedItemId(pendingTab.ordinal());
          } else {
            bottomMenuBar.setSelectedItemId(menuItems.get(0).ordinal());

            DeepLinkUri uri = viewModel.getDeepLinkUri();
            // The deep link is passed to DeepLinkHandler only when it did not resolve to a bar
            // tab.
            if (!uri.toString().equals("")) {
              DeepLinkHandler.handleDeepLink(this, uri, ContentType.deeplink, uri.toString());
            }
          }
        }
      }
    }

    if (appConfig.isAdsEnabled()) {
      bottomMenuBar.setLabelVisibilityMode(1);
    }
  }

  /**
   * Returning false leaves the previous item selected; returning true accepts the selection.
   */
  private boolean onMenuItemSelected(HomeMenuTab[] homeMenuTabs, MenuItem item) {
    // Item ids are ordinals; see setupBottomMenu.
    HomeMenuTab tab = homeMenuTabs[item.getItemId()];

    // Don't allow the user to open a specific tab
    // in case of offline mode is on and that menu item only works with online connection
    if (ConnectivityReceiver.isConnectedOverride() && tab.requiresOnlineMode()) {
      Dialog offlineDialog = DialogFactory.createOfflineDialog(this);
      offlineDialog.show();
      return false;
    }

    boolean isGuestMode = Nexx4App.getInstance().getAppComponent().getSessionProvider().getState()
        .getUserState().isGuest();
    // The online-mode check runs first, so a tab failing both checks shows only the offline
    // dialog.
    if (isGuestMode && !tab.allowedForGuests()) {
      Dialog guestDialog = DialogFactory.createGuestModeDialog(this, null);
      guestDialog.show();
      return false;
    }

    // Only More has a title resource of 0. A null title makes onTabSelected skip logging.
    String selectedTitle = tab.getElementTitleResId() != 0 ? getString(tab.getElementTitleResId()) : null;
    // Log the change from the current fragment to the selected tab
    this.viewModel.onTabSelected(getContentFragment(), tab, selectedTitle);
    // Picking More leaves the current element unchanged.
    if (tab.getUiActionState() != ScreenName.More) {
      setCurrentElement(tab.getUiActionState());
    }

    // Each tab's fragment is cached in a field and reused on later selections. ChannelLists,
    // Radio, MyAccount and Help have no case, so they change nothing but are still accepted.
    switch (tab) {
      case Home:
        highlightsFragment = (HighlightsFragment) showTabFragment(HomeMenuTab.Home,
            highlightsFragment,
            ScreenName.Home.name());
        break;
      case NowTV:
        nowTvFragment = (NowTVFragment) showTabFragment(HomeMenuTab.NowTV,
            nowTvFragment, ScreenName.Now.name());
        break;
      case VideoOnDemand:
        vodFragment = (VodContentFolderListFragment) showTabFragment(HomeMenuTab.VideoOnDemand,
            vodFragment, ScreenName.OnDemandCatalogue.name());
        break;
      case VerticalTVGuide:
        verticalGuideFragment =
            (VerticalTVGuideFragment) showTabFragment(HomeMenuTab.VerticalTVGuide,
                verticalGuideFragment, ScreenName.VerticalTvGuide.name());
        break;
      case GridTVGuide:
        horizontalGuideFragment =
            (HorizontalTVGuideFragment) showTabFragment(HomeMenuTab.GridTVGuide,
                horizontalGuideFragment, ScreenName.GridTvGuide.name());
        break;
      case ChannelsGrid:
        channelGridFragment =
            (ChannelGridFragment) showTabFragment(HomeMenuTab.ChannelsGrid, channelGridFragment,
                ScreenName.ChannelGrid.name());
        break;
      case Settings:
        settingsFragment = (SettingsFragment) showTabFragment(HomeMenuTab.Settings,
            settingsFragment, ScreenName.Settings.name());
        break;
      case MyLibrary:
        myLibraryFragment =
            (MyLibraryFragment) showTabFragment(HomeMenuTab.MyLibrary, myLibraryFragment,
                ScreenName.MyLibrary.name());
        break;
      case Messages:
        messageListFragment =
            (MessageListFragment) showTabFragment(HomeMenuTab.Messages, messageListFragment,
                ScreenName.Messages_Inbox.name());
        break;
      case More:
        moreFragment = (MoreFragment) showTabFragment(HomeMenuTab.More, moreFragment,
            ScreenName.More.name());
        break;
      default:
        break;
    }

    return true;
  }

  /**
   * Called from onCreate, so each new instance registers its own receivers.
   */
  private void registerReceivers() {
    // Register connectivity broadcast receiver dynamically, as required for API level >= 24
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

      ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
      registerReceiver(connectivityReceiver, intentFilter);
    }

    // Register device date/time change broadcast receiver
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(AppConstants.TIME_CHANGE_ACTION);
    registerReceiver(new DateTimeReceiver(), intentFilter);
  }

  private void updateBadge(Integer count) {
    // Any count of 0 or less hides the badge.
    if (count > 0) {
      if (messagesBadge.getMaxCharacterCount() > 0) {
        messagesBadge.setNumber(count);
      }
      messagesBadge.setVisible(true);
    } else {
      messagesBadge.setVisible(false);
    }
  }

  /**
   * A fragment is created by the factory only when none is cached. The caller must store the
   * returned instance to reuse it.
   */
  private Fragment showTabFragment(HomeMenuTab tab, Fragment fragment, String tag) {
    if (fragment == null) {
      fragment = HomeTabFragmentFactory.createTabFragment(tab, false);
    }

    // The tag is what restoreVodFragment, onBackPressed and onActivityResult later use to find
    // fragments.
    replaceFragmentWithTag(R.id.frame_content, fragment, tag);
    return fragment;
  }
}
