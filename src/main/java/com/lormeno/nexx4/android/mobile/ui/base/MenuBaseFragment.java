/*
 * Base for menu-bearing fragments that own a component, built in onCreate through createComponent,
 * and a view model that the subclass assigns. It builds the toolbar menu from app config flags
 * combined with the subclass's is...Supported answers, and routes item taps to search, remote
 * control or guest login. It also styles the toolbar. Subscriptions go into a CompositeDisposable
 * that lives from onCreate to onDestroy. View-model errors are shown in an empty-state dialog
 * whose closing reloads the session, and context help opens only while the view and a live
 * activity exist.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.casting.MediaRouteButtonStyler;
import com.lormeno.nexx4.android.mobile.data.analytics.IssueState;
import com.lormeno.nexx4.android.mobile.data.analytics.EventSource;
import com.lormeno.nexx4.android.mobile.data.analytics.LogLevel;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.errors.EmptyStateDialog;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.TextValue;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextSensitiveHelpDialog;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextHelpListener;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControl;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlActivity;
import com.lormeno.nexx4.android.mobile.ui.search.SearchActivity;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;

import app.type.ContentType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

/**
 * A Fragment implementation which ties a ViewModel and a Component to it.
 *
 * @param <VM> viewModel type for the fragment
 * @param <C> component type for the fragment
 */
public abstract class MenuBaseFragment<VM extends BaseLifecycleViewModel, C extends ViewContract<VM>>
    extends BaseFragment
    implements DialogInterface.OnDismissListener, ContextHelpListener {

  protected C component;
  protected VM viewModel;

  /**
   * Tag passed as the last argument of every issue built by buildNoDataError, marking it as a UI
   * no-data error.
   */
  private final String noDataError = "UI NO DATA ERROR";

  private IssueState buildNoDataError(TextValue error) {
    return IssueState.create(error.getValue(), null, null, noDataError);
  }

  // Subscriptions that are disposed in l1().
  private CompositeDisposable disposables;

  /**
   * Content type handed to SearchActivity when the search item is tapped; subclasses may replace
   * the EVENTS default.
   */
  protected ContentType searchSource = ContentType.EVENTS;

  /** Method that is called when dialog box is closed. */
  @Override
  public void onDismiss(DialogInterface dialog) {
    // Fires when the empty-state dialog opened by handleError closes, since this fragment is
    // passed as its listener; viewModel must already be assigned.
    viewModel.loadSession();
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // viewModel is assigned by subclasses and may still be null here, so the prompt is only
    // re-enabled once it exists.
    if (viewModel != null) {
      viewModel.enablePrompt();
    }

    super.onSaveInstanceState(savedInstanceState);
  }

  private boolean isGuestModeEnabled() {
    // Guest mode needs both the config switch and a current user that is a guest; either one false
    // hides the item.
    return Nexx4App.getInstance().getAppComponent().getConfig().isGuestModeEnabled()
        && Nexx4App.getInstance().getAppComponent().getStore().getState()
            .getUserState()
            .isGuest();
  }

  private boolean isSearchEnabled() {
    // Search availability follows the config's download-to-own flag.
    return Nexx4App.getInstance().getAppComponent().getConfig().isDownloadToOwnEnabled();
  }

  protected abstract boolean isSearchSupported();

  private boolean isCastEnabled() {
    // Cast availability follows the config's related-content flag.
    return Nexx4App.getInstance().getAppComponent().getConfig().isShowRelatedContent();
  }

  protected abstract boolean isCastingSupported();

  private boolean isRemoteControlEnabled() {
    return Nexx4App.getInstance().getAppComponent().getConfig().isRemoteControlEnabled();
  }

  protected abstract boolean isRemoteControlSupported();

  protected static RemoteControl getRemoteControl() {
    return Nexx4App.getInstance().getAppComponent().getProfileSelector();
  }

  /** Adds a subscription that is disposed in {@link #l1()}. */
  protected void addDisposable(Disposable disposable) {
    // Valid only from onCreate to onDestroy: before onCreate disposables is null, and a disposable
    // added after onDestroy is disposed at once by the CompositeDisposable.
    disposables.add(disposable);
  }

  /** Another name for {@link #addDisposable(Disposable)}, as some screens call it. */
  protected void registerDisposable(Disposable disposable) {
    addDisposable(disposable);
  }

  public void subscribeToErrors() {
    // The error subscription is tied to the fragment's lifetime through disposables; call it after
    // viewModel is assigned.
    addDisposable(viewModel.getErrors().subscribe(this::handleError));
  }

  private void handleError(TextValue errors) {
    // A TextValue with a null value is ignored; otherwise the issue is logged and the dialog shown
    // with this fragment as its dismiss listener.
    if (errors.getValue() != null) {
      Nexx4App.getInstance()
          .getAppComponent()
          .getAnalytics()
          .logIssue(LogLevel.ERROR, EventSource.UI, buildNoDataError(errors));
      EmptyStateDialog.showEmptyState(getActivity(), errors.getValue(), this);
    }
  }

  protected AppComponent getAppComponent() {
    // Requires the fragment to be attached, since the activity is dereferenced.
    return ((Nexx4App) getActivity().getApplication()).getAppComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Created before createComponent runs, so a component built there can already register
    // subscriptions.
    this.disposables = new CompositeDisposable();
    component = createComponent();
  }

  /**
   * Create the component for this specific screen.
   *
   * @return component for the view
   */
  protected abstract C createComponent();

  @Override
  public void onDestroy() {
    // Disposes every subscription added through addDisposable or registerDisposable, including the
    // error subscription.
    this.disposables.dispose();
    super.onDestroy();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Each entry needs the app-wide switch and the screen's own support; remote control also needs
    // a non-tablet device.
    boolean allowSearch = isSearchEnabled() && isSearchSupported();
    boolean allowCast = isCastEnabled() && isCastingSupported();
    boolean guestMode = isGuestModeEnabled() && isGuestModeSupported();
    // Remote control is not offered on large screens
    boolean remoteControl =
        isRemoteControlEnabled() && isRemoteControlSupported() && !isLargeScreen();

    // Only if one of the options is shown, the menu must be visible
    if (allowSearch || allowCast || guestMode || remoteControl) {
      // Example: on a tablet where only remote control is enabled and supported, all four flags
      // are false and nothing is inflated.
      inflater.inflate(R.menu.menu_search_casting, menu);

      MenuItem searchItem = menu.findItem(R.id.action_menu_search);
      searchItem.setVisible(allowSearch);

      MenuItem remoteControlItem = menu.findItem(R.id.action_menu_remote_control);
      // When shown, the remote control item is set up by the remote control object; otherwise it
      // is hidden.
      if (remoteControl) {
        getRemoteControl().onMenuCreated(getActivity(), menu, R.id.action_menu_remote_control);
      } else {
        remoteControlItem.setVisible(false);
      }

      MenuItem castItem = menu.findItem(R.id.action_menu_media_route_google_cast);
      if (allowCast) {
        // The button is tinted with cast_button_tint, then wired to the Cast framework by
        // CastButtonFactory.
        MediaRouteButtonStyler.styleRemoteIndicator(
            getContext(),
            (androidx.mediarouter.app.MediaRouteButton) castItem.getActionView(),
            getResources().getColor(R.color.cast_button_tint));
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(
            getContext(), menu, R.id.action_menu_media_route_google_cast);
      } else {
        castItem.setVisible(false);
      }

      MenuItem guestModeItem = menu.findItem(R.id.action_menu_guest_mode);
      guestModeItem.setVisible(guestMode);
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handled items return true to consume the tap; any other item falls through to the default
    // handling.
    switch (item.getItemId()) {

      case R.id.action_menu_search:
        // Open the search screen
        SearchActivity.startWithContentType(getActivity(), searchSource);

        // After the activity starts, the view model is told of the selection with the target
        // screen, the element label and a titlebar origin.
        viewModel.selectItem(
            UserEvent.TO_SEARCH,
            null,
            ScreenName.Search,
            com.lormeno.nexx4.android.mobile.data.analytics.ContentType.app,
            getString(R.string.element_search),
            UiElementType.titlebar,
            null);
        return true;

      case R.id.action_menu_remote_control:
        // Start remote control.
        RemoteControlActivity.start(getActivity());
        viewModel.selectItem(
            UserEvent.TO_REMOTE_CONTROL,
            null,
            ScreenName.Remote_Control,
            com.lormeno.nexx4.android.mobile.data.analytics.ContentType.app,
            getString(R.string.element_remote_control),
            UiElementType.titlebar,
            null);
        return true;

      case R.id.action_menu_guest_mode:
        // subscribe() with no callbacks starts the guest login for this activity.
        Nexx4App.getInstance()
            .getAppComponent()
            .getGuestModeManager()
            .login(getActivity(), true)
            .subscribe();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /** Whether this screen offers the guest mode menu item. */
  protected abstract boolean isGuestModeSupported();

  /** Whether the device has a large screen. */
  protected boolean isLargeScreen() {
    // Tablets count as large screens, which hides the remote control item.
    return DeviceUtils.isTablet(getActivity());
  }

  @SuppressWarnings("unchecked")
  protected <T> T getParentListener() {
    // Prefers the parent fragment, falling back to the host activity; the result is cast to
    // whatever type the caller expects.
    T target = null;
    if (getParentFragment() != null) {
      target = (T) getParentFragment();
    } else {
      try {
        target = (T) getActivity();
      } catch (ClassCastException ignored) {
        target = null;
      }
    }
    // Reached only with no parent fragment and no activity, as when the fragment is detached.
    if (target == null) {
      throw new IllegalStateException("parent must implement listener");
    }
    return target;
  }

  protected void setupToolbar(Toolbar toolbar, View bottomNavigationView) {
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    // The back arrow is shown only when the arguments carry SHOW_BACK_ICON as true; missing
    // arguments mean no arrow.
    boolean isBackArrowEnabled = getArguments() != null && getArguments().getBoolean("SHOW_BACK_ICON");
    if (isBackArrowEnabled) {
      ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_navigation_back);
      // Tapping the arrow sends the back event and finishes the host activity.
      toolbar.setNavigationOnClickListener(this::onBackClicked);
    }
    if (bottomNavigationView != null) {
      // The bottom navigation is hidden while the back arrow is shown, and shown otherwise.
      bottomNavigationView.setVisibility(isBackArrowEnabled ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void refresh() {
    // Called as a ContextHelpListener; skipped while viewModel is unassigned.
    if (viewModel != null) {
      viewModel.suppressPrompt();
    }
  }

  private void onBackClicked(View v) {
    // sendBackEvent reads the current screen before finish(), so the event names the screen being
    // left.
    sendBackEvent();
    getActivity().finish();
  }

  protected void tintToolbar(Toolbar toolBar, int color) {
    // requireActivity throws if the fragment is detached, and the activity must be an
    // AppCompatActivity.
    final androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();

    // 4: the home-as-up display option
    if (actionBar != null && (actionBar.getDisplayOptions() & 4) != 0) {
      // Tint the 'back' button shown in the action bar
      Drawable upArrow = ContextCompat.getDrawable(requireContext(), R.drawable.icon_navigation_back);
      // SRC_IN tints only the drawable's opaque pixels, keeping the arrow's shape.
      if (upArrow != null) {
        upArrow.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        actionBar.setHomeAsUpIndicator(upArrow);
      }
    }
    toolBar.setTitleTextColor(color);
    final Menu menu = toolBar.getMenu();
    // A toolbar without a menu, or with no items, needs only its title colored.
    if (menu == null || menu.size() == 0) {
      return;
    }

    for (int i = 0; i < menu.size(); i++) {
      final MenuItem menuItem = menu.getItem(i);
      final Drawable drawable = menuItem.getIcon();
      if (drawable != null) {
        // Icons are wrapped through DrawableCompat so the tint also applies on older platform
        // versions.
        final Drawable wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
        androidx.core.graphics.drawable.DrawableCompat.setTint(wrappedDrawable, color);
        menuItem.setIcon(wrappedDrawable);
      } else if (menuItem.getActionView() != null
          && menuItem.getActionView() instanceof androidx.mediarouter.app.MediaRouteButton) {
        // If media route button
        androidx.mediarouter.app.MediaRouteButton miniController =
            (androidx.mediarouter.app.MediaRouteButton) menuItem.getActionView();
        // Items with no icon whose action view is a media route button are styled instead, so the
        // cast button matches the color.
        MediaRouteButtonStyler.styleRemoteIndicator(getContext(), miniController, color);
      }
    }
  }

  /** Shows the context help for the key, with a listener that is called when it closes. */
  protected void showContextHelpWithListener(String key, ScreenName screen, ContextHelpListener listener) {
    // All five checks must pass: the view model allows the prompt for this key, the view exists,
    // and the activity is present, not finishing and not destroyed.
    if (viewModel.shouldShowSearchPrompt(key) && getView() != null && getActivity() != null
        && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
      // The fragment must be placed for the view to be available.
      ContextSensitiveHelpDialog.show(getActivity(), key, screen).setListener(listener);
    }
  }
}
