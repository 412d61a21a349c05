/*
 * Backs a settings switch that shows and changes the current profile's mask-content permission.
 * observeState maps each app state from lifecycleProvider to that flag. applyState sends the new
 * value through NexxApiService together with the household id and handles the response on the
 * computation scheduler. A successful response's profile is wrapped by userActions.setProfile and
 * passed to lifecycleProvider.a. An error response goes to GraphQLErrorHandler, with the context
 * cast to Activity.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.editfamily;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;

import app.graphql.mutations.ChangeProfilePermissionsMutation;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

public class MaskContentSwitchView extends SettingSwitchAction {
    private final l_2<AppState> lifecycleProvider;
    private final NexxApiService apiService;
    private final SchedulerProvider schedulerProvider;

    private final UserActions userActions = c_2.c(UserActions.class);

    public MaskContentSwitchView(SettingKey setting, l_2<AppState> lifecycleProvider,
                                 NexxApiService apiService, SchedulerProvider schedulerProvider) {
        super(setting);
        this.lifecycleProvider = lifecycleProvider;
        this.apiService = apiService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public io.reactivex.Observable<Boolean> observeState() {
        // distinctUntilChanged keeps the switch from receiving repeated values when app state
        // changes but the flag stays the same.
        return d_2.a(lifecycleProvider)
                .map(state -> {
                    try {
                        // A null anywhere along user state, profile or permissions makes the
                        // switch read false instead of ending the stream with an error.
                        return state.getUserState().getProfile().permissions().maskContent();
                    } catch (NullPointerException e) {
                        return false;
                    }
                })
                .distinctUntilChanged();
    }

    @Override
    public void applyState(boolean state, Context context) {
        // The household id is read from the current state at the moment of the toggle, not when
        // the switch was created.
        String groupId = lifecycleProvider.getState().getUserState().getHouseholdId();
        // The request runs on the io scheduler and its result is handled on the computation
        // scheduler, not on the main thread; the subscription is kept through addDisposable.
        addDisposable(
                apiService.getGroups(groupId, state)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.computation())
                        .subscribe(response -> handleToggleResult(context, response))
        );
    }

    private void handleToggleResult(Context context, com.apollographql.apollo.api.Response<ChangeProfilePermissionsMutation.Data> response) {
        if (response.hasErrors()) {
            // The error is labelled with the simple class name of the operation and with
            // ScreenName.Settings.
            GraphQLErrorHandler.handleErrors((Activity) context, response.errors(), response.operation().getClass().getSimpleName(), ScreenName.Settings);
        } else {
            // On success, the profile fragment nested in the mutation result is the value passed
            // on, not the value that was requested.
            lifecycleProvider.a(userActions.setProfile(response.data().getChangeProfilePermissions().getProfile().getFragments().getProfileFragment()));
        }
    }
}
