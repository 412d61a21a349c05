/*
 * Drives the confirm-pin screen by turning PIN entries, lockout checks and server-time ticks into
 * UPDATE actions on the shared AppState holder. It also exposes the confirm-pin slice of that
 * state to the view as a stream. submitPin picks between a server check, a local comparison and a
 * create-PIN result; server replies and server errors both end in an UPDATE. observeBlockTimer
 * keeps its subscription in a separate field that only cancelBlockTimer ends. onFinishing sends
 * RESET.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseViewModel;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.view.PincodeView;

import app.cast.CheckPinCodeQuery;
import app.type.ProfileScope;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class ConfirmPinPresenter extends BaseViewModel {
    /**
     * Holds the server-time subscription from observeBlockTimer, kept apart so the block timer can
     * be stopped without touching the other subscriptions.
     */
    private Disposable disposable;

    private final l_2<AppState> state;
    private final ConfirmPinActions actions = c_2.c(ConfirmPinActions.class);
    private final AccessManager pinManager;
    private final NexxApiService dataManager;
    private final SchedulerProvider schedulers;
    private final SettingsProvider appSettings;

    public ConfirmPinPresenter(l_2<AppState> state,
                               AccessManager pinManager,
                               NexxApiService dataManager,
                               SchedulerProvider schedulers, SettingsProvider appSettings) {
        this.state = state;
        this.pinManager = pinManager;
        this.dataManager = dataManager;
        this.schedulers = schedulers;
        this.appSettings = appSettings;
    }

    /**
     * Local path: compares the entered PIN with the known one, lets pinManager build the resulting
     * state and sends it as UPDATE.
     */
    private void dispatchPinResult(String correctPin, String enteredPin, ProfileScope scope) {
        boolean isValid = correctPin.equals(enteredPin);
        state.a(actions.update(pinManager.verifyPin(isValid, enteredPin, scope)));
    }

    /**
     * The Date only fits the filter signature; the answer comes from the blocked flag already in
     * the stored ConfirmPinState.
     */
    private boolean isBlocked(Date t) {
        return state.getState().getViewState().getConfirmPinState().isBlocked();
    }

    /**
     * Zero passes this filter, so dispatchBlockState can receive 0 and then falls back to
     * checkLockout.
     */
    private boolean hasBlockedMinutes(Date t) {
        return pinManager.getRemainingLockoutMinutes() >= 0;
    }

    private Integer getBlockedMinutes(Date t) {
        return pinManager.getRemainingLockoutMinutes();
    }

    /**
     * A positive count builds a fully locked state. For example, 3 gives blocked true, remaining
     * minutes 3 and errorCount equal to the maximum attempts. A count of 0 asks
     * pinManager.checkLockout instead.
     */
    private void dispatchBlockState(ProfileScope scope, Integer blockedMinutes) {
        ConfirmPinState pinStateLock = (blockedMinutes > 0 ? ConfirmPinState.builder()
                .setPin("")
                .setValid(false)
                .setErrorCount(getMaxAttempts())
                .setBlocked(true)
                .setRemainingBlockedMinutes(blockedMinutes)
                .build() : pinManager.checkLockout(scope));
        state.a(actions.update(pinStateLock));
    }

    /**
     * Builds the verified state from the server's checkPincode answer rather than from a local
     * comparison.
     */
    private void dispatchPinUpdate(String enteredPin, ProfileScope scope, CheckPinCodeQuery.Data response) {
        state.a(actions.update(pinManager.verifyPin(
                ((CheckPinCodeQuery.CheckPinCodeData) response).checkPincode(), enteredPin, scope)));
    }

    /**
     * A failed server check is logged, and the PIN is then verified locally against correctPin, so
     * the user still gets a result.
     */
    private void handleError(String correctPin, String enteredPin, ProfileScope scope, Throwable e) {
        Timber.e(e);
        dispatchPinResult(correctPin, enteredPin, scope);
    }

    /**
     * For an unknown scope, verification is skipped and pinManager is asked for a create-PIN
     * result. Otherwise the server is asked only when the PIN has exactly four characters, a
     * profile id exists and isConnectedOverride is false. For example, "123" or a missing profile
     * id goes straight to the local comparison.
     */
    public void submitPin(String correctPin, String enteredPin, ProfileScope scope) {
        if (scope != ProfileScope.$UNKNOWN) {
            List<ProfileScope> scopes = new ArrayList<>();
            scopes.add(scope);
            if ((enteredPin.length() == 4) &&
                    (state.getState().getUserState().getProfileId() != null)
                    && !ConnectivityReceiver.isConnectedOverride()) {
                // The request runs on the io scheduler, and its result is applied on the
                // computation scheduler.
                addDisposable(dataManager
                        .getCheckPinCode(state.getState().getUserState().getProfileId(),
                                enteredPin, scopes)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .subscribe(actionResponse ->
                                        dispatchPinUpdate(enteredPin, scope, actionResponse),
                                e -> handleError(correctPin, enteredPin, scope, e)));
            } else {
                dispatchPinResult(correctPin, enteredPin, scope);
            }
        } else {
            state.a(actions.update(pinManager.createPinResult(enteredPin)));
        }
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onFinishing() {
        state.a(actions.reset());
    }

    public int getMaxAttempts() {
        return pinManager.getMaxPinAttempts();
    }

    public String getTitle() {
        return appSettings.getPincodeRecoveryUrl();
    }

    /**
     * distinctUntilChanged relies on ConfirmPinStateImpl.equals, so an UPDATE with identical
     * values does not emit again.
     */
    public Observable<ConfirmPinState> getStateStream() {
        return d_2.a(state)
                .map(appState -> appState.getViewState().getConfirmPinState())
                .distinctUntilChanged();
    }

    public boolean isPinEnabled() {
        return appSettings.isForgotMyPincodeAsNativePopup();
    }

    /**
     * Clears the view's PIN 150 ms later on the computation scheduler; the timer is disposed along
     * with the presenter's other subscriptions.
     */
    public void clearPinAfterDelay(PincodeView pincodeView) {
        addDisposable(Observable
                .timer(150L, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(tick -> pincodeView.setPin("")));
    }

    /**
     * Stores the lockout state that pinManager reports for this scope, whatever it is.
     */
    public void unlockPin(ProfileScope scope) {
        state.a(actions.update(pinManager.checkLockout(scope)));
    }

    /**
     * Each server-time value passes only while the stored state is blocked and the remaining
     * lockout is not negative; the minutes then go to dispatchBlockState. A second call replaces
     * the stored reference.
     */
    public void observeBlockTimer(ProfileScope scope) {
        disposable = dataManager
                .getServerTime()
                .filter(this::isBlocked)
                .filter(this::hasBlockedMinutes)
                .map(this::getBlockedMinutes)
                .subscribeOn(schedulers.mainThread())
                .observeOn(schedulers.computation())
                .subscribe(blockedMinutes ->
                         dispatchBlockState(scope, blockedMinutes));
    }

    /**
     * Does nothing when no timer was started or it is already disposed.
     */
    public void cancelBlockTimer() {
        if ((disposable != null) && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
