/*
 * Switch setting for whether the edited profile shows blocked channels. The shown value comes from
 * the active user's profile permissions in the store, not from the edit state. Toggling reads the
 * edited profile's id from the edit state, sends the new value through
 * profileManager.getPlayHistory, stores the returned profile, clears downloads, and on completion
 * gives the router the current channel edges. GraphQL failures are shown on the given Activity,
 * and every failure is logged.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditActions;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;

import app.graphql.mutations.ChangeProfilePermissionsMutation;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Completable;
import io.reactivex.Observable;

import timber.log.Timber;

public class DisplayBlockedChannelsSwitch extends SettingSwitchAction {

    private final ProfileEditActions actions = c_2.c(ProfileEditActions.class);

    private final UserActions userActions = c_2.c(UserActions.class);

    private final l_2<AppState> store;
    private final SchedulerProvider schedulers;

    /**
     * Subscriptions of the saves this switch has started.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables =
            new io.reactivex.disposables.CompositeDisposable();

    private final NexxApiService profileManager;

    public DisplayBlockedChannelsSwitch(SettingKey key,
            l_2<AppState> store,
            NexxApiService profileManager,
            SchedulerProvider schedulers) {
        super(key);
        this.store = store;
        this.schedulers = schedulers;
        this.profileManager = profileManager;
    }


    @Override
    public Observable<Boolean> observeState() {
        // A null anywhere along the chain (no user state, profile or permissions) throws
        // NullPointerException, which is caught so the switch shows false; before a profile is
        // loaded the stream emits false once, and distinctUntilChanged drops repeats until the
        // permission turns true.
        return d_2.a(store)
                .map(appState -> {
                    Boolean value = false;
                    try {
                        value = appState
                                .getUserState()
                                .getProfile()
                                .permissions()
                                .displayBlockedChannels();
                    } catch (NullPointerException ignore) {
                    }
                    return value;
                })
                .distinctUntilChanged();
    }

    /**
     * Keeps a save's subscription with the switch.
     */
    private void registerDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void applyState(boolean enabled, Context context) {
        // The id comes from the edit state, so a profile must already be selected there; otherwise
        // NullPointerException is thrown before any request is made.
        String profileId = store
                .getState()
                .getViewState()
                .getProfileEditState()
                .profile()
                .id();
        // The subscription is kept in disposables; completion calls onSaveComplete and any error
        // goes to the lambda below.
        registerDisposable(saveDisplayBlockedChannels(profileId, enabled).subscribe(this::onSaveComplete,
                e -> {
                    // The cast needs the caller to pass an Activity as context; only GraphQL
                    // mutation errors are shown to the user, while every error reaches Timber.
                    if (e instanceof GraphQLMutationExceptions) {
                        GraphQLErrorHandler
                                .showExceptions((Activity) context,
                                        (GraphQLMutationExceptions) e,
                                        ScreenName.Settings);
                    }
                    Timber.e(e);
                }));
    }

    /**
     * Once the save succeeds, the router is given the stored blocked channels so it picks up
     * the new blocked-channel setting.
     */
    private void onSaveComplete() {
        // Runs after onMutationResult has handed the new profile to the store, so the channel
        // edges are read after that update.
        Nexx4App
                .getInstance()
                .getAppComponent()
                .getRouter()
                .onChannelsUpdated(store.getState().getGeneralChannelListState().getChannelEdges());
    }

    private Completable saveDisplayBlockedChannels(String profileId,
            boolean display) {
        // subscribeOn applies to the whole upstream, so the request and onMutationResult run on
        // the io scheduler; a response stream with no item or more than one fails at
        // singleOrError.
        return profileManager.getPlayHistory(profileId, display)
                 .doOnNext(this::onMutationResult)
                .subscribeOn(schedulers.io())
                .singleOrError()
                .toCompletable()
                .observeOn(schedulers.computation());
    }

    private void onMutationResult(Response response)
            throws GraphQLMutationExceptions {
        // Throwing inside doOnNext turns into an error for the Completable, which the handler in
        // applyState receives.
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(response.errors(),
                    response.operation().getClass().getSimpleName());
        } else {
            ChangeProfilePermissionsMutation.Data data =
                    (ChangeProfilePermissionsMutation.Data) response.data();
            ChangeProfilePermissionsMutation.ChangeProfilePermissions userData =
                    data.getChangeProfilePermissions();
            // A null change result fails with NullPointerException, which also reaches that
            // handler; on success the profile is handed to the store through setProfile before
            // downloads are cleared.
            store.a(userActions.setProfile(userData.getProfile().getFragments().getProfileFragment()));
            profileManager.clearDownloads();
        }
    }

}
