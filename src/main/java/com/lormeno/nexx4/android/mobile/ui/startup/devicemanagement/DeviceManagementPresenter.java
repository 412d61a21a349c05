/*
 * ViewModel for the device management screen. It loads the household's devices and renames,
 * deletes and toggles enablement policies of one selected device through NexxApiService, then
 * writes the results into the shared app state as DeviceManagementActions. setMode and setDevice
 * must be called before any device-specific method, because those methods read mode and device
 * directly. Each network call subscribes on the io scheduler, observes on the computation
 * scheduler and is passed to addDisposable; mutation failures go to GraphQLErrorHandler with a
 * screen name chosen by mode. After a delete during initial setup, proceedAfterReset chooses
 * between the next startup step, a profile reset flow and returning to login.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.DeviceEnablementPolicy;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.ActivateAction;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.DeactivateAction;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.DeviceAction;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.RemoveAction;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.RenameAction;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LanguageStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LoginStep2;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import app.fragment.BasicHouseholdFragment;
import app.graphql.mutations.BasicHouseholdDevicesQuery;
import app.graphql.mutations.ChangeDeviceNameMutation;
import app.graphql.mutations.DeleteDeviceMutation;
import app.util.clock.Clock;
import app.util.date.DateUtils;

import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

/**
 * The ViewModel for {@link DeviceManagementFragment}.
 */
public class DeviceManagementPresenter extends BaseLifecycleViewModel {

    private final DeviceManagementActions actions = c_2.c(DeviceManagementActions.class);

    private final StartupActions navigationActions = c_2.c(StartupActions.class);

    private final UserActions dialogActions = c_2.c(UserActions.class);

    private final ErrorActions stringResources = c_2.c(ErrorActions.class);

    /**
     * Used to build the DeviceAction items and to format the localized policy texts.
     */
    private final Context context;

    private final NexxApiService deviceRepository;
    private final SchedulerProvider schedulers;
    private final LanguageStep resetService;
    private final LoginStep2 analyticsTracker;
    private final SettingsProvider session;

    /**
     * The device the user is acting on, set by setDevice. Rename, delete, policy changes,
     * buildDeviceActions and getPolicyPopupMessage all dereference it.
     */
    private Device device;
    /**
     * Becomes true only after a delete response without errors; it selects the reset branch in
     * proceedAfterReset.
     */
    private boolean unregistered = false;

    /**
     * INITIAL_SETUP makes errors report ScreenName.FirstInstall and lets a delete continue into
     * proceedAfterReset. SETTINGS enables the policy actions and the popup text.
     */
    private DeviceManagementMode mode;

    public DeviceManagementPresenter(l_2<AppState> nexxService,
                                     NexxApiService deviceRepository,
                                     SchedulerProvider schedulers,
                                     LanguageStep resetService,
                                     LoginStep2 analyticsTracker,
                                     SettingsProvider session,
                                     Context context,
                                     Analytics analytics) {
        super(nexxService, session, analytics);
        this.deviceRepository = deviceRepository;
        this.schedulers = schedulers;
        this.resetService = resetService;
        this.analyticsTracker = analyticsTracker;
        this.session = session;
        this.context = context;
        nexxService.a(dialogActions.setLoginException(null));
    }

    @Override
    protected void onCleared() {
        // clear state when we are done
        stateStore.a(actions.reset());
        super.onCleared();
    }

    public void setMode(DeviceManagementMode mode) {
        this.mode = mode;
    }

    /**
     * A mode that was never set (null) counts as not settings mode.
     */
    public boolean isSettingsMode() {
        return mode == DeviceManagementMode.SETTINGS;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * On success the response goes to onDevicesLoaded on the computation scheduler.
     * onPolicyUpdated also calls this after every successful policy change.
     */
    @SuppressWarnings({"WeakerAccess", "CheckResult"})
    protected void loadDevices() {
        // Failures go only to Timber.e. No error action is set in the store, and the stored
        // device list stays as it was.
        addDisposable(deviceRepository.getTopPicks()
                              .subscribeOn(schedulers.io())
                              .observeOn(schedulers.computation()).subscribe(this::onDevicesLoaded, error -> Timber.e(error)));
    }

    /**
     * Matches each stored device id against session.getDeviceName(); an empty device list gives
     * false.
     */
    private boolean isCurrentDeviceListed() {
        for (Device device : stateStore.getState().getDeviceManagementState().getDevices()) {
            if (device.id().equals(session.getDeviceName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * An empty device catalog still stores the household data after the deviceManagementNoDevices
     * error is set, so a size of 0 produces both the error and the data.
     */
    private void onDevicesLoaded(Response<BasicHouseholdDevicesQuery.Data> response) {
        if (response.data().getMe().getHousehold().getFragments().getBasicHouseholdFragment().devices().fragments().deviceCatalogFragment().getItems().size() <= 0) {
            stateStore.a(stringResources.setError("deviceManagementNoDevices"));
        }

        setHouseholdData(response.data().getMe().getHousehold().getFragments().getBasicHouseholdFragment());
    }

    /**
     * An exception thrown inside an RxJava onNext consumer is delivered to that subscription's
     * error consumer. So a GraphQL error in the response reaches GraphQLErrorHandler the same way
     * a network failure does.
     */
    private void onDeviceUnregistered(Activity activity, Response<DeleteDeviceMutation.DeleteDeviceData> res) throws
            GraphQLMutationExceptions {
        if (res.hasErrors()) {
            throw new GraphQLMutationExceptions(res.errors(), res.operation().getClass().getSimpleName());
        }

        // Must be set before proceedAfterReset runs, so that a current device no longer listed
        // leads to the reset branch rather than the login branch.
        unregistered = true;

        navigator.logDeviceEvent(UserEvent.UNREGISTER, stateStore.getState().getUserState().getHousehold(), device);

        setHouseholdData(res.data().getDeleteDevice().getHousehold().fragments().getBasicHouseholdFragment());

        // Only initial setup continues here; any other mode stops after the household update. mode
        // must not be null, because equals is called on it.
        if (mode.equals(DeviceManagementMode.INITIAL_SETUP)) {
            proceedAfterReset(activity);
        }
    }

    /**
     * Errors are routed as in onDeviceUnregistered. A response with null data dispatches nothing,
     * and the list is not reloaded.
     */
    private void onDeviceUpdated(Response<ChangeDeviceNameMutation.Data> res) throws GraphQLMutationExceptions {
        if (res.hasErrors()) {
            throw new GraphQLMutationExceptions(res.errors(), res.operation().getClass().getSimpleName());
        }

        ChangeDeviceNameMutation.Data data = res.data();

        if (data != null) {
            stateStore.a(actions.updateDevice(data.getChangeDeviceName().getDevice().getFragments().getMyDeviceFragment()));
        }
    }

    /**
     * Only the error flag is inspected, so any response type is accepted. Success reloads the
     * whole device list through loadDevices.
     */
    private void onPolicyUpdated(Response<?> res) throws GraphQLMutationExceptions {
        if (res.hasErrors()) {
            throw new GraphQLMutationExceptions(res.errors(), res.operation().getClass().getSimpleName());
        }

        loadDevices();
    }

    private void setHouseholdData(BasicHouseholdFragment household) {
        stateStore.a(actions.setHouseholdData(household));
    }

    /**
     * Sends device.id(), policy.id() and the enable flag. Errors report FirstInstall only in
     * INITIAL_SETUP; any other mode, including null, reports Settings.
     */
    @SuppressWarnings("CheckResult")
    private void setPolicyEnabled(DeviceEnablementPolicy policy, boolean enable, Activity activity) {
        addDisposable(deviceRepository
                              .changeDeviceEnablementPolicy(device.id(), policy.id(), enable)
                              .subscribeOn(schedulers.io())
                              .observeOn(schedulers.computation()).subscribe(res -> onPolicyUpdated(res),
                                                              GraphQLErrorHandler.errorConsumer(activity,
                                                                                                mode == DeviceManagementMode.INITIAL_SETUP
                                                                                                ? ScreenName.FirstInstall
                                                                                                : ScreenName.Settings)));
    }

    public void enablePolicy(DeviceEnablementPolicy policy, Activity activity) {
        setPolicyEnabled(policy, true, activity);
    }

    public void disablePolicy(DeviceEnablementPolicy policy, Activity activity) {
        setPolicyEnabled(policy, false, activity);
    }

    /**
     * Builds the list in this order: rename, remove, then one entry per policy in the device's own
     * order.
     */
    List<DeviceAction> buildDeviceActions() {
        List<DeviceAction> actions = new ArrayList<>();

        Date serverTime = device.removableFrom();
        Date activeTime = Clock.getDate();

        if (device.renameable()) {
            actions.add(new RenameAction(context));
        }

        // the current device itself can never be removed
        if (device.removable() && (serverTime == null || serverTime.before(activeTime)) && !device.id().equals(session.getDeviceName())) {
            actions.add(new RemoveAction(context));
        }

        // A disabled policy gets Activate and an enabled, unlocked one gets Deactivate. An enabled
        // policy locked until, say, one hour from now gets no entry at all.
        if (isSettingsMode()) {
            for (DeviceEnablementPolicy policy : device.deviceEnablementPolicies()) {
                if (!policy.enabled()) {
                    actions.add(new ActivateAction(context, policy));
                } else if (!isLocked(device, getEnabledUntil(policy, device))) {
                    actions.add(new DeactivateAction(context, policy));
                }
            }
        }

        return actions;
    }

    /**
     * Returns null outside settings mode and an empty string when no policy is enabled. Only
     * enabled policies add a line; each line is preceded by "\n", so a non-empty result starts
     * with a newline. Locked policies also show their formatted locked-until time.
     */
    public String getPolicyPopupMessage() {
        if (!isSettingsMode()) {
            return null;
        }

        StringBuilder message = new StringBuilder();

        for (DeviceEnablementPolicy policy : device.deviceEnablementPolicies()) {
            if (policy.enabled()) {
                Date enabledUntil = getEnabledUntil(policy, device);
                if (isLocked(device, enabledUntil)) {
                    message.append("\n");
                    message.append(context.getString(R.string.deviceManagement_deviceEnablementPolicy_popup_can_not_be_unlocked,
                            device.name(), policy.title(), policy.shortTitle(),
                            DateUtils.formatTime(enabledUntil, context.getString(
                              R.string.dateformat_device_enablement_policy_locked_until))));
                } else {
                    message.append("\n");
                    message.append(context.getString(R.string.deviceManagement_deviceEnablementPolicy_popup_can_be_unlocked,
                                 device.name(), policy.title(), policy.shortTitle()));
                }
            }
        }

        return message.toString();
    }

    /**
     * Deletes device.id(). The activity is captured so onDeviceUnregistered can continue
     * navigation in initial setup.
     */
    @SuppressWarnings("CheckResult")
    void unregisterDevice(Activity activity) {
        addDisposable(deviceRepository
                              .deleteDevice(device.id())
                              .subscribeOn(schedulers.io())
                              .observeOn(schedulers.computation()).subscribe(res -> onDeviceUnregistered(activity, res),
                                                              GraphQLErrorHandler.errorConsumer(activity,
                                                                                                mode == DeviceManagementMode.INITIAL_SETUP
                                                                                                ? ScreenName.FirstInstall
                                                                                                : ScreenName.Settings)));
    }

    /**
     * The branch order matters: a listed current device goes to the next step even when
     * unregistered is true. The login branch is reached only when the device is unlisted and no
     * delete has succeeded.
     */
    void proceedAfterReset(final Activity activity) {
        if (isCurrentDeviceListed()) {
            stateStore.a(navigationActions.nextStep(activity));
        } else if (unregistered) {
            // The close button stays disabled while the profile flow runs. doOnError sits upstream
            // of subscribe, so onResetError re-enables the button before the error consumer sees
            // the failure. No schedulers are applied to this chain.
            stateStore.a(actions.enableCloseButton(false));
            addDisposable(resetService.buildProfileFlow()
                                  .doOnError(this::onResetError)
                                  .subscribe(res -> onResetResult(activity, res),
                                      GraphQLErrorHandler.errorConsumer(activity,
                                                                        mode == DeviceManagementMode.INITIAL_SETUP
                                                                        ? ScreenName.FirstInstall
                                                                        : ScreenName.Settings)));
        } else {
            // Opens login with the flag true, then finishes the current activity.
            analyticsTracker.showLogin(activity, true);
            activity.finish();
        }
    }

    /**
     * Null device or null date means unlocked. Example: enabledUntil 10:00 is locked at 09:59 and
     * unlocked at 10:00.
     */
    private boolean isLocked(Device device, Date enabledUntil) {
        if (device == null || enabledUntil == null) {
            return false;
        }

        Date now = Clock.getDate();
        return now.before(enabledUntil);
    }

    /**
     * Returns the first device in list order whose policy with this id is enabled, or null. Each
     * device must return a policy for the id, because enabled() is called on the lookup result.
     */
    private Device findEnabledDevice(DeviceEnablementPolicy policy, List<Device> devices) {
        for (Device device : devices) {
            if (device.getDeviceEnablementPolicy(policy.id()).enabled()) {
                return device;
            }
        }
        return null;
    }

    /**
     * Reads the date from the given device's own entry for this policy id, not from the policy
     * object passed in.
     */
    private Date getEnabledUntil(DeviceEnablementPolicy policy, Device device) {
        if (device == null) {
            return null;
        }

        return device.getDeviceEnablementPolicy(policy.id()).enabledUntil();
    }

    /**
     * Picks one of three texts: notAssigned when no device holds the policy, assigned_locked with
     * the formatted date, or assigned_notLocked.
     */
    private String buildPolicyStatus(DeviceEnablementPolicy policy, Device enabledDevice, Date enabledUntil, boolean locked) {
        if (enabledDevice == null) {
            return context.getString(R.string.deviceManagement_deviceEnablementPolicy_notAssigned,
                                     policy.title(),
                                     policy.title(),
                                     policy.shortTitle());
        }
        if (locked) {
            return context.getString(R.string.deviceManagement_deviceEnablementPolicy_assigned_locked,
                                     policy.title(),
                                     policy.shortTitle(),
                                     DateUtils.formatTime(enabledUntil,
                                                          context.getString(R.string.dateformat_device_enablement_policy_locked_until)));
        }

        return context.getString(R.string.deviceManagement_deviceEnablementPolicy_assigned_notLocked,
                                 policy.title(),
                                 policy.shortTitle());
    }

    /**
     * The policy set comes only from the first device; an empty list returns an empty map. Every
     * status is also logged with Timber.d.
     */
    private Map<DeviceEnablementPolicy, String> buildPolicyStatuses(List<Device> devices) {
        Map<DeviceEnablementPolicy, String> statuses = new HashMap<>();

        if (devices.isEmpty()) {
            return statuses;
        }

        Device device = devices.get(0);

        for (DeviceEnablementPolicy policy : device.deviceEnablementPolicies()) {
            Device enabledDevice = findEnabledDevice(policy, devices);
            Date enabledUntil = getEnabledUntil(policy, enabledDevice);
            boolean locked = isLocked(enabledDevice, enabledUntil);

            String status = buildPolicyStatus(policy, enabledDevice, enabledUntil, locked);

            Timber.d(status);
            statuses.put(policy, status);
        }

        return statuses;
    }

    /**
     * Returns the session's confirm-pincode-on-device-remove setting.
     */
    boolean isPincodeSet() {
        return session.isConfirmPincodeOnDeviceRemove();
    }

    /**
     * May be null, since the state builder does not require a master pincode.
     */
    String getMasterPincode() {
        return stateStore.getState().getDeviceManagementState().getMasterPincode();
    }

    /**
     * A response with errors neither navigates nor re-enables the close button.
     */
    private void onResetResult(Activity activity, Response<?> res) {
        if (!res.hasErrors()) {
            stateStore.a(navigationActions.nextStep(activity));
        }
    }

    /**
     * The throwable itself is ignored; this only re-enables the close button.
     */
    private void onResetError(Throwable err) {
        stateStore.a(actions.enableCloseButton(true));
    }

    /**
     * The name is sent unchanged; the result goes to onDeviceUpdated.
     */
    void renameDevice(String name, Activity activity) {
        addDisposable(deviceRepository
                              .changeDeviceName(device.id(), name)
                              .subscribeOn(schedulers.io())
                              .observeOn(schedulers.computation()).subscribe(res -> onDeviceUpdated(res),
                                                              GraphQLErrorHandler.errorConsumer(activity,
                                                                                                mode == DeviceManagementMode.INITIAL_SETUP
                                                                                                ? ScreenName.FirstInstall
                                                                                                : ScreenName.Settings)));
    }

    /**
     * Statuses are separated by a blank line: two statuses A and B give "A\n\nB", and an empty
     * device list gives "". The order follows HashMap iteration, so it is unspecified.
     */
    String buildPolicySummary(List<Device> devices) {
        StringBuilder errorReporting = new StringBuilder();
        for (Map.Entry<DeviceEnablementPolicy, String> status : buildPolicyStatuses(devices).entrySet()) {
            if (errorReporting.length() > 0) {
                errorReporting.append("\n");
                errorReporting.append("\n");
            }
            errorReporting.append(status.getValue());
        }

        return errorReporting.toString();
    }

    /**
     * Needed by callers because the reset flow disables the button and re-enables it only on
     * error.
     */
    public void enableCloseButton() {
        stateStore.a(actions.enableCloseButton(true));
    }

    /**
     * Observable to broadcast changes in the {@link DeviceManagementState}.
     *
     * @return an observable from the state store
     */
    Observable<DeviceManagementState> observeState() {
        // distinctUntilChanged compares with equals, and for DeviceManagementStateImpl that checks
        // all four fields. App state changes that leave this part equal therefore emit nothing
        // here.
        return d_2.a(stateStore).map(AppState::getDeviceManagementState).distinctUntilChanged();
    }
}
