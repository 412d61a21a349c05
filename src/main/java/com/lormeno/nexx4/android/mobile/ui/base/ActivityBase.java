/*
 * Shared base for the app's screens. It routes the context, configuration and resources through
 * the language manager and ViewPump, builds the search, cast, remote-control and guest-mode menu
 * items from settings and subclass switches, and reports analytics events. Lifecycle callbacks
 * drive most state: onResume re-checks connectivity, may restart the process, subscribes to cast
 * and reminder state, and registers this screen as error handler, while onPause and onStop end
 * those subscriptions. Cast errors start ConfirmPinActivity with request codes 1017 to 1020, whose
 * results onActivityResult turns back into cast calls. Back navigation is tracked by waiting for
 * the next screen to announce itself through a static subject shared by all instances.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.casting.CastDeviceState;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.casting.MediaRouteButtonStyler;
import com.lormeno.nexx4.android.mobile.casting.popup.BasePopup;
import com.lormeno.nexx4.android.mobile.casting.popup.CastPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.ChannelHolder;
import com.lormeno.nexx4.android.mobile.casting.popup.HiddenPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.ProgramInfo;
import com.lormeno.nexx4.android.mobile.casting.popup.RecordingPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.UnsetPopup;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.network.ServerClockInterceptor;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ReminderActions;
import com.lormeno.nexx4.android.mobile.state.PlaybackQueue;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.error.ClockErrorDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.error.ConnectivityErrorDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControl;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlActivity;
import com.lormeno.nexx4.android.mobile.ui.search.SearchActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.StartupViewModel;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.ConsumableEvent;
import com.lormeno.nexx4.android.mobile.utils.DateTimeReceiver;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.NetworkMonitor;

import d.c.a.a.b_2;
import d.c.a.a.f_2;
import d.k.a.n.d_2;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * Base class for our (support library) activities.
 */
public abstract class ActivityBase extends AppCompatActivity implements
        f_2,
        NetworkMonitor.NetworkListener,
        DateTimeReceiver.TimeListener {

    // Emits each screen that becomes current; used to find the target of a back navigation
    private static final io.reactivex.subjects.PublishSubject<ScreenName> stateSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Time of the latest onResume; restartIfTimeChanged measures both of its thresholds against
     * this moment.
     */
    private Date resumeTime;
    /**
     * Set in onStop only outside the main process and cleared at the end of onResume; while it is
     * null neither restart check in onResume can fire.
     */
    private Date pausedAt;

    /**
     * Built with this activity; attachBaseContext, getApplicationContext, getResources, onCreate
     * and onResume all pass through it.
     */
    private b_2 languageManager = new b_2(this);
    /**
     * The single simple dialog showDialog keeps; showing a new one dismisses it first.
     */
    private Dialog currentDialog;
    /**
     * Cast-state subscription, live from onResume (when cast handling applies) until onPause.
     */
    private io.reactivex.disposables.Disposable castDisposable;
    /**
     * Created in onCreate and disposed in onDestroy; everything handed to addDisposable lives
     * until then.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Reminder-state subscription, replaced on each onResume and disposed in onStop.
     */
    private io.reactivex.disposables.Disposable stateDisposable;
    /**
     * Screen reported to analytics, and the "from" screen of the back, search, remote-control and
     * blocking-error events.
     */
    private ScreenName currentElement;

    /**
     * Content type that the search menu item passes to SearchActivity; subclasses may replace the
     * default.
     */
    protected app.type.ContentType searchSource = app.type.ContentType.EVENTS;

    public ScreenName getCurrentElement() {
        return currentElement;
    }

    /**
     * True only when the guest-mode setting is on and the current session user is a guest; both
     * values are read fresh on every call.
     */
    private boolean isGuestModeActive() {
        return Nexx4App.getInstance().getAppComponent().getSettingsProvider().isGuestModeEnabled()
                && Nexx4App.getInstance().getAppComponent().getSessionProvider().getState()
                .getUserState().isGuest();
    }

    /**
     * Reads the remote-control setting; it gates device scanning in onChanged and the
     * remote-control menu item.
     */
    private boolean isCastEnabled() {
        return Nexx4App.getInstance().getAppComponent().getSettingsProvider().isRemoteControlEnabled();
    }

    /**
     * Offline search counts only while its setting is on and connectivity is not overridden.
     */
    private boolean isSearchOffline() {
        return Nexx4App.getInstance().getAppComponent().getSettingsProvider().isOfflineSearchEnabled()
                && !ConnectivityReceiver.isConnectedOverride();
    }

    /**
     * True when the Google Cast setting is on and connectivity is not overridden; with
     * showsToolbar it decides whether onCreate releases the cast session and onResume follows cast
     * state.
     */
    protected static boolean isOfflineRestricted() {
        return Nexx4App.getInstance().getAppComponent().getSettingsProvider().isGoogleCastEnabled()
                && !ConnectivityReceiver.isConnectedOverride();
    }

    protected static RemoteControl getRemoteControl() {
        return Nexx4App.getInstance().getAppComponent().getRemoteControl();
    }

    protected static CastSession getCastManager() {
        return Nexx4App.getInstance().getAppComponent().getCastSession();
    }

    /**
     * Toolbar navigation used by setupToolbar without a title: it records the back event and
     * finishes this activity directly, without going through onBackPressed.
     */
    private void onBackNavigationClicked(final View view) {
        trackBackNavigation();
        finish();
    }

    private void onBackPressedClicked(final View view) {
        onBackPressed();
    }

    /**
     * toScreen is Serializable because trackBackNavigation passes either the next ScreenName or
     * the Long that its two-second timer emits; anything that is not a ScreenName is sent as a
     * null target.
     */
    private void sendBackEvent(final ScreenName fromScreen, final Serializable toScreen) {
        ScreenName screen = toScreen instanceof ScreenName ? (ScreenName) toScreen : null;
        trackEvent(
                UserEvent.BACK,
                fromScreen,
                screen,
                UserActionType.SELECT,
                ContentType.button,
                getString(R.string.element_back),
                null
        );
    }

    /**
     * Runs on the computation scheduler from the onResume subscription; a finishing activity skips
     * both the reminder route and the dispatch of the null-id reminder action.
     */
    private void handleStateUpdate(final AppComponent appComponent, final PlaybackQueue pf) {
        if (!isFinishing()) {
            appComponent.getRouter().showReminder(this, pf.title());
            appComponent.getSessionProvider().a(d.k.a.c_2.c(ReminderActions.class).showReminderById(null));
        }
    }

    /**
     * Maps each cast error popup to a reaction. BasePopup shows a simple dialog and HiddenPopup is
     * ignored. The PIN kinds start ConfirmPinActivity with request codes 1017 to 1020, which
     * onActivityResult matches to unlock, load, timeshift and record calls. Any other popup type
     * throws IllegalStateException.
     */
    protected void handleCastError(final CastPopup popup) {
        if (popup instanceof BasePopup) {
            showCastErrorDialog((BasePopup) popup);
        } else if (popup instanceof UnsetPopup) {
            Intent intent = ConfirmPinActivity.createIntent(this);
            String subtitle = getString(R.string.googleCast_confirmPinAgeRating_subtitle);
            ConfirmPinActivity.startWithSubtitle(this, intent, subtitle, 1017);
        } else if (popup instanceof HiddenPopup) {
            // no-op
        } else if (popup instanceof ChannelHolder) {
            ConfirmPinActivity.startChannelBlocked(this, ((ChannelHolder) popup).getChannelName(), 1018);
        } else if (popup instanceof RecordingPopup) {
            RecordingPopup castHolder = (RecordingPopup) popup;
            Intent intent = ConfirmPinActivity.createIntent(this);
            // Position and recording id travel in the PIN intent; for request 1019
            // onActivityResult reads the same keys back from the result data.
            intent.putExtra("EXTRA_POSITION", castHolder.getPosition());
            intent.putExtra("EXTRA_RECORDING_ID", castHolder.getRecordingId());
            ConfirmPinActivity.startChannelBlockedWithIntent(this, intent, castHolder.getChannelName(), 1019);
        } else if (popup instanceof ProgramInfo) {
            ProgramInfo programInfo = (ProgramInfo) popup;
            Intent intent = ConfirmPinActivity.createIntent(this);
            // Duration, description and the start and end times in epoch milliseconds go under the
            // keys that request 1020 reads back to schedule a recording.
            intent.putExtra("EXTRA_POSITION", programInfo.getDuration());
            intent.putExtra("EXTRA_EVENT_ID", programInfo.getDescription());
            intent.putExtra("EXTRA_START_TIME", programInfo.getStartTime().getTime());
            intent.putExtra("EXTRA_END_TIME", programInfo.getEndTime().getTime());
            ConfirmPinActivity.startChannelBlockedWithIntent(this, intent, programInfo.getTitle(), 1020);
        } else {
            throw new IllegalStateException("Unhandled Cast Error");
        }
    }

    /**
     * Keeps at most one dialog open: the previous one is dismissed before the new one is stored
     * and shown.
     */
    private void showDialog(final Dialog dialog) {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = dialog;
        currentDialog.show();
    }

    private void showCastErrorDialog(final BasePopup popup) {
        String title = popup.getTitle(this);
        String message = popup.getDescription(this);
        showDialog(DialogFactory.createSimpleDialog(this, title, message));
    }

    /**
     * The tag lookup stops a second connectivity dialog from stacking. The blocking-error event is
     * tracked only when a new dialog is really shown, and reconnecting dismisses an existing one
     * even if state is already saved.
     */
    private void showConnectivityDialog(final boolean isConnected) {
        BaseErrorDialogFragment connectionErrorDialog = findErrorDialog("ERROR_DIALOG_CONNECTIVITY_FRAGMENT_TAG");
        if (!isConnected) {
            if (connectionErrorDialog == null) {
                ConnectivityErrorDialogFragment.showConnectivityLost(this, false);
                trackEvent(
                        UserEvent.SHOW_BLOCKING_ERROR,
                        currentElement,
                        ScreenName.FullScreenMessage,
                        UserActionType.SYSTEM,
                        null,
                        null,
                        null
                );
            }
        } else if (connectionErrorDialog != null) {
            connectionErrorDialog.dismissAllowingStateLoss();
        }
    }

    private void subscribeCastState() {
        // The consumer can start activities through handleCastError, so this subscription is kept
        // only between onResume and onPause.
        castDisposable = getCastManager().observeState().subscribe(this::handleCastState);
    }

    private void handleCastState(final CastDeviceState castDeviceState) {
        ConsumableEvent<CastPopup> castError = castDeviceState.getCastError();
        if (castError != null) {
            // consume() lets a given error be handled once even if the same state is emitted
            // again; a null result means it was already taken.
            CastPopup popup = castError.consume();
            if (popup != null) {
                handleCastError(popup);
            }
        }
    }

    private void unsubscribeCastState() {
        if (castDisposable != null) {
            castDisposable.dispose();
            castDisposable = null;
        }
    }

    /**
     * Same pattern as the connectivity dialog: shown and tracked once per tag while the clock is
     * off, and dismissed once it is right again. offsetClock feeds both the message and the
     * millisecond value given to the dialog.
     */
    private void showTimeChangeDialog(final boolean isTimeChanged,
                                      final Date offsetClock) {
        BaseErrorDialogFragment timeChangeDialog = findErrorDialog("ERROR_DIALOG_TIME_CHANGE_FRAGMENT_TAG");
        if (isTimeChanged) {
            if (timeChangeDialog == null) {
                ClockErrorDialogFragment.showClockNotSetDialog(this, false, ServerClockInterceptor.buildClockErrorMessage(offsetClock),
                        offsetClock.getTime());
                trackEvent(
                        UserEvent.SHOW_BLOCKING_ERROR,
                        currentElement,
                        ScreenName.FullScreenMessage,
                        UserActionType.SYSTEM,
                        null,
                        null,
                        null
                );
            }
        } else if (timeChangeDialog != null) {
            timeChangeDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Connectivity is re-checked on each resume because change callbacks may have come while
     * another screen was in front; the check is skipped when connectivity is overridden.
     */
    private void checkConnectivity() {
        boolean isConnected = ConnectivityReceiver.isNetworkConnected();
        if (!ConnectivityReceiver.isConnectedOverride()) {
            showConnectivityDialog(isConnected);
        }
    }

    /**
     * Restarts the whole process when date plus threshold seconds lies before resumeTime. For
     * example, date 10:00:00 with threshold 600 gives 10:10:00, and a resume at 10:15:00 is later,
     * so the app restarts. A threshold of 0 turns the check off, and while pausedAt is null
     * nothing happens, whichever date is passed.
     */
    private void restartIfTimeChanged(final Date date,
                                      final int threshold) {
        if (pausedAt != null
                && threshold != 0
                && app.util.clock.TimeUtils.isBefore(app.util.clock.TimeUtils.addSeconds(date, threshold), resumeTime)) {
            ProcessPhoenix.triggerRebirth(this);
        }
    }

    /**
     * Returns null when no fragment has the tag; a fragment found under the tag must be a
     * BaseErrorDialogFragment, or the cast throws ClassCastException.
     */
    private BaseErrorDialogFragment findErrorDialog(final String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return (BaseErrorDialogFragment) fragment;
        }
        return null;
    }

    protected boolean isTabletLayout() {
        return DeviceUtils.isTablet(this);
    }

    /**
     * The current screen is captured first, before the next screen can replace it. take(1) keeps
     * whichever comes first, the next screen on the shared static subject or the timer's 0L after
     * 2000 ms. In the timer case the back event has a null target, and the subscription ends by
     * itself within two seconds.
     */
    public void trackBackNavigation() {
        ScreenName currentScreen = currentElement;
        // The first screen that becomes current within two seconds is the back target
        Observable.merge(stateSubject, Observable.timer(2000L, TimeUnit.MILLISECONDS))
                .take(1L)
                .subscribe(toScreen -> sendBackEvent(currentScreen, toScreen));
    }

    /**
     * Whether the screen follows the cast state (and handles cast errors) while Google Cast is
     * offered; see onResume.
     */
    protected abstract boolean showsToolbar();

    /**
     * Whether the screen's own options menu offers the cast button.
     */
    protected abstract boolean isDrawerEnabled();

    /**
     * Whether the screen's own options menu shows the guest-mode (sign-in) item for guests.
     */
    protected abstract boolean isSearchEnabled();

    /**
     * Whether the screen's own options menu offers the remote control (phones only).
     */
    protected abstract boolean isNetworkAware();

    /**
     * Whether the screen's own options menu offers search.
     */
    protected abstract boolean isBottomNavEnabled();

    /**
     * Every event goes to the analytics manager with the trigger name taken from the action type;
     * the last two TrackingEvent fields are always null and the final flag is false. triggerName
     * must not be null, because its getter is called.
     */
    public void trackEvent(final UserEvent event,
                           final ScreenName fromScreen,
                           final ScreenName toScreen,
                           final UserActionType triggerName,
                           final ContentType contentType,
                           final String actionValue,
                           final UiElementType uiElement) {
        Nexx4App.getInstance().getAppComponent().getAnalyticsManager().track(
                event,
                TrackingEvent.create(
                        fromScreen, toScreen,
                        triggerName.getTriggerName(), contentType,
                        actionValue, uiElement, null, null
                ),
                false);
    }

    protected void replaceFragment(final int container, final Fragment fragment) {
        replaceFragmentWithTag(container, fragment, null);
    }

    /**
     * The transaction is committed with commit(), so calling this after the activity state is
     * saved throws IllegalStateException.
     */
    protected void replaceFragmentWithTag(final int container, final Fragment fragment, final String tag) {
        getSupportFragmentManager().beginTransaction().replace(container, fragment, tag).commit();
    }

    /**
     * Called from onCreate; on tablets the orientation is left as the manifest or the system sets
     * it.
     */
    protected void enforcePortrait() {
        if (!isTabletLayout()) {
            // Set portrait orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Emits on the static subject only while some trackBackNavigation is waiting and the screen is
     * non-null, which is how a pending back event learns its target. Analytics receives the value
     * even when it is null.
     */
    public void setCurrentElement(final ScreenName currentElement) {
        this.currentElement = currentElement;
        if (stateSubject.hasObservers() && currentElement != null) {
            stateSubject.onNext(currentElement);
        }
        Nexx4App.getInstance().getAppComponent().getAnalyticsManager().setCurrentScreen(currentElement);
    }

    /**
     * The bar view gets full width and the status-bar height, so its parent must accept
     * LinearLayout layout params. LAYOUT_FULLSCREEN lets content draw behind the status bar, and
     * this sized view fills the space under it.
     */
    public void applyStatusBarPadding(final int barId) {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        DeviceUtils.getStatusBarHeight(this));
        findViewById(barId).setLayoutParams(params);

        // Dark status bar icons when the theme asks for a light status bar
        if (getResources().getBoolean(R.bool.window_light_status_bar)) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected void attachBaseContext(final Context base) {
        // The override configuration has to be applied before super.attachBaseContext; Android
        // rejects it once resources are in use.
        applyOverrideConfiguration(languageManager.p(base));
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public Context getApplicationContext() {
        return languageManager.g(super.getApplicationContext());
    }

    @Override
    public Resources getResources() {
        return languageManager.h(super.getResources());
    }

    @Override
    public void onChanged(final boolean isConnected) {
        if (isCastEnabled()
                && (NetworkMonitor.isWifiConnected(this))) {
            getRemoteControl().scanForDevices();
        }

        if (Nexx4App.getInstance().isMainProcess()) {
            // Show the connectivity dialog unless the state is already saved or connectivity is overridden
            if (!isFinishing()
                    && !getSupportFragmentManager().isStateSaved()
                    && !ConnectivityReceiver.isConnectedOverride()) {
                // Committing a dialog fragment after the state is saved would throw, which is why
                // isStateSaved is checked first.
                showConnectivityDialog(isConnected);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode,
                                    final Intent data) {
        // Every fragment gets the result first, so fragments that started activities through the
        // host still see it; the cast request codes are handled after that.
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the activity result to the fragments
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        // Only RESULT_OK acts, so a cancelled PIN check leaves the cast session as it is. data is
        // read without a null check, so an OK result must carry its extras.
        switch (requestCode) {
            case 1017:
                if (resultCode == Activity.RESULT_OK) {
                    getCastManager().unlock();
                }
                break;
            case 1018:
                if (resultCode == Activity.RESULT_OK) {
                    String channelId = data.getStringExtra("EXTRA_CHANNEL_ID");
                    getCastManager().loadContent(
                            channelId,
                            false,
                            null
                    );
                }
                break;
            case 1019:
                if (resultCode == Activity.RESULT_OK) {
                    String channelId = data.getStringExtra("EXTRA_CHANNEL_ID");
                    // A missing position defaults to 0, which starts the timeshift playback from
                    // the beginning.
                    long cursor = data.getLongExtra("EXTRA_POSITION", 0L);
                    String recordingId = data.getStringExtra("EXTRA_RECORDING_ID");
                    getCastManager().startTimeshiftPlayback(channelId, recordingId, cursor, false);
                }
                break;
            case 1020:
                if (resultCode == Activity.RESULT_OK) {
                    String channelId = data.getStringExtra("EXTRA_CHANNEL_ID");
                    long cursor = data.getLongExtra("EXTRA_POSITION", 0L);
                    String eventId = data.getStringExtra("EXTRA_EVENT_ID");
                    long startTime = data.getLongExtra("EXTRA_START_TIME", 0L);
                    long endTime = data.getLongExtra("EXTRA_END_TIME", 0L);
                    // Missing start or end times default to 0 and become the epoch date.
                    getCastManager().scheduleRecording(channelId, eventId, cursor, new Date(startTime), new Date(endTime), false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Tracking starts before super.onBackPressed, so the subject already has an observer when
        // the previous screen resumes and calls setCurrentElement.
        trackBackNavigation();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The language manager is set up before super.onCreate, ahead of any view inflation by the
        // superclass or subclasses.
        languageManager.c(this);
        languageManager.k();
        super.onCreate(savedInstanceState);

        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Hardware volume keys adjust the media stream on these screens, not the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        enforcePortrait();

        // Registered here and again in onResume; onDestroy clears it while it is still this one.
        Nexx4App.getInstance().setErrorHandler(this);

        // When this screen follows cast state while Google Cast is offered offline, any existing
        // cast session is released as the screen is created.
        if (isOfflineRestricted() && showsToolbar()) {
            getCastManager().release();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Each item needs a setting plus one subclass switch: search needs isBottomNavEnabled,
        // cast needs isDrawerEnabled, guest mode needs isSearchEnabled, and remote control needs
        // isNetworkAware and a phone layout.
        boolean offlineSearchEnabled = isSearchOffline()
                && isBottomNavEnabled();
        boolean castEnabled = isOfflineRestricted()
                && isDrawerEnabled();
        boolean guestModeEnabled = isGuestModeActive() && isSearchEnabled();
        boolean remoteControlEnabled = isCastEnabled()
                && isNetworkAware()
                && !isTabletLayout();

        // The menu is inflated only when search, cast or remote control applies, so guest mode
        // alone shows no item; true is returned in every case.
        if (offlineSearchEnabled || castEnabled || remoteControlEnabled) {
            getMenuInflater().inflate(R.menu.menu_search_casting, menu);
            MenuItem searchMenuItem = menu.findItem(R.id.action_menu_search);
            searchMenuItem.setVisible(offlineSearchEnabled);

            MenuItem remoteControlItem = menu.findItem(R.id.action_menu_remote_control);
            if (remoteControlEnabled) {
                // RemoteControl sets up the item itself when it is offered; otherwise the item is
                // just hidden.
                getRemoteControl().onMenuCreated(this, menu, R.id.action_menu_remote_control);
            } else {
                remoteControlItem.setVisible(false);
            }

            MenuItem castMenuItem = menu.findItem(R.id.action_menu_media_route_google_cast);
            if (castEnabled) {
                MediaRouteButton
                        actionProvider = (MediaRouteButton) castMenuItem.getActionView();
                // The route button is tinted first; CastButtonFactory then connects it to the cast
                // framework.
                MediaRouteButtonStyler.styleRemoteIndicator(
                        this,
                        actionProvider,
                        getResources().getColor(R.color.cast_button_tint)
                );

                CastButtonFactory
                        .setUpMediaRouteButton(this, menu, R.id.action_menu_media_route_google_cast);
            } else {
                castMenuItem.setVisible(false);
            }

            // Setting visibility of guest mode button
            MenuItem guestModeMenuItem = menu.findItem(R.id.action_menu_guest_mode);
            guestModeMenuItem.setVisible(guestModeEnabled);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Disposes everything passed to addDisposable; the cast and reminder subscriptions are
        // already ended in onPause and onStop.
        disposables.dispose();
        // Another activity may already listen (the next screen is created before this one is destroyed).
        if (DateTimeReceiver.listener == this) {
            Nexx4App.getInstance().setErrorHandler(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Unknown ids return false, leaving them to other handlers.
        switch (item.getItemId()) {
            case R.id.action_menu_search:
                SearchActivity.startWithContentType(this, searchSource);
                trackEvent(
                        UserEvent.TO_SEARCH,
                        currentElement,
                        ScreenName.Search,
                        UserActionType.SELECT,
                        ContentType.app,
                        getString(R.string.element_search),
                        UiElementType.titlebar
                );
                return true;
            case R.id.action_menu_remote_control:
                RemoteControlActivity.start(this);
                trackEvent(
                        UserEvent.TO_REMOTE_CONTROL,
                        currentElement,
                        ScreenName.Remote_Control,
                        UserActionType.SELECT,
                        ContentType.app,
                        getString(R.string.element_remote_control),
                        UiElementType.titlebar
                );
                return true;
            case R.id.action_menu_guest_mode:
                // subscribe() starts the login flow; its result and errors are not observed here.
                Nexx4App.getInstance().getAppComponent().getPlayerNavigator().login(this, true).subscribe();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onPause() {
        // No cast popup is handled while paused, since handling may start activities.
        unsubscribeCastState();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        languageManager.l(this);
        checkConnectivity();
        // Device info is attached to whichever screen resumed last.
        Nexx4App.getInstance().getAppComponent().getDeviceInfo().attach(this);
        // The resumed screen is the one told of clock changes, as it is of connectivity changes.
        Nexx4App.getInstance().setErrorHandler(this);
        // Taken before the restart checks, which both compare against it.
        resumeTime = app.util.clock.Clock.getDate();

        Date buildTime = StartupViewModel.getBuildDate();
        int resumeThreshold = Nexx4App.getInstance().getAppComponent().getSettingsProvider().getRestartAfterInBackgroundSeconds();
        int buildThreshold = Nexx4App.getInstance().getAppComponent().getSettingsProvider().getRestartAfterLastRestartSeconds();
        // The first check measures from the stop time (set only outside the main process), the
        // second from the build date; both must run before pausedAt is cleared below.
        restartIfTimeChanged(pausedAt, resumeThreshold);
        restartIfTimeChanged(buildTime, buildThreshold);
        Nexx4App.getInstance().getAppComponent().getAnalyticsTracker().setResumeTime(resumeTime);
        // Cleared so that a later resume without a new stop does not count the same background
        // period again.
        pausedAt = null;

        // Same condition as the release in onCreate; the subscription ends in onPause.
        if (isOfflineRestricted() && showsToolbar()) {
            subscribeCastState();
        }

        AppComponent appComponent = Nexx4App.getInstance().getAppComponent();
        // A SchedulerProvider obtained from getSettingsManager supplies the io and computation
        // schedulers for the pipeline below.
        SchedulerProvider schedulers = Nexx4App.getInstance().getAppComponent().getSettingsManager();
        // Routes to the reminder state's pending target whenever one is set. Disposed in onStop, or
        // here when a resume without a stop finds the last one still running.
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        // distinctUntilChanged lets one reminder state route once, and the filter drops states
        // without a title. Work starts on io, results arrive on computation, and errors are only
        // logged through Timber.
        stateDisposable = d_2.a(Nexx4App.getInstance().getAppComponent().getSessionProvider())
                .map(AppState::getReminderState)
                .distinctUntilChanged()
                .filter(pf -> pf.title() != null)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(
                        pf -> handleStateUpdate(appComponent, pf),
                        Timber::e
                );

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only outside the main process is the stop time recorded for the background restart
        // check, and a guest user there is sent to login at each stop.
        if (!Nexx4App.getInstance().isMainProcess()) {
            pausedAt = app.util.clock.Clock.getDate();
            AppState appState = Nexx4App.getInstance().getAppComponent().getSessionProvider().getState();
            if (appState.getUserState().isGuest()) {
                Nexx4App.getInstance().getAppComponent().getPlayerNavigator().login(this, true).subscribe();
            }
        }
        // Ends the reminder-state subscription that onResume opened.
        stateDisposable.dispose();
    }

    @Override
    public void n() {
    }

    @Override
    public void i() {
    }

    /**
     * Valid between onCreate, which creates the container, and onDestroy, which disposes it
     * together with everything added.
     */
    protected void addDisposable(final io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onTimeUpdate(final boolean isTimeChanged,
                             final Date offsetClock) {
        // error dialog when system time changes (main process only)
        if (Nexx4App.getInstance().isMainProcess()) {
            showTimeChangeDialog(isTimeChanged, offsetClock);
        }
    }

    protected void setupToolbar(final Toolbar toolbar, final boolean showHomeAsUp) {
        setSupportActionBar(toolbar);

        if (showHomeAsUp) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_navigation_back);
            // Navigation here tracks the back event and finishes, unlike setupToolbarWithTitle,
            // which goes through onBackPressed.
            toolbar.setNavigationOnClickListener(this::onBackNavigationClicked);
        }
    }

    /**
     * As {@link #setupToolbarWithTitle(Toolbar, boolean, int)}, the name most screens call.
     */
    protected void setupToolbar(final Toolbar toolbar, final boolean showHomeAsUp, final int title) {
        setupToolbarWithTitle(toolbar, showHomeAsUp, title);
    }

    /**
     * Makes the screen the current one for analytics and back tracking, as
     * {@link #setCurrentElement(ScreenName)}.
     */
    protected void trackScreen(final ScreenName screen) {
        setCurrentElement(screen);
    }

    /**
     * title is a string resource id. Navigation goes through onBackPressed, so the back event is
     * tracked there and the fragment back stack is popped before the activity finishes.
     */
    protected void setupToolbarWithTitle(final Toolbar toolbar, final boolean showHomeAsUp, final int title) {
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(title);
        if (showHomeAsUp) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_navigation_back);
            toolbar.setNavigationOnClickListener(this::onBackPressedClicked);
        }
    }
}
