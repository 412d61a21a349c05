/*
 * Setting row whose title follows the signed-in user's name from the app state stream, and
 * clicking it does nothing.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.accounts.items;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

public class AccountDetailItem extends SettingTextAction {

    SchedulerProvider schedulers;

    private final l_2<AppState> stateStream;

    /**
     * Creates the item.
     * @param entry the setting key
     * @param stateStream stream that can give us the AppState object
     * @param schedulers scheduler provider
     */
    public AccountDetailItem(final SettingKey entry,
                             final l_2<AppState> stateStream,
                             final SchedulerProvider schedulers) {
        super(entry);
        this.stateStream = stateStream;
        this.schedulers = schedulers;
    }


    @Override
    public Observable<String> observeTitle() {
        // The subscription runs on the io scheduler, while the filter and final map run on
        // computation. States whose user name is null are dropped, because RxJava 2 rejects null
        // values from map.
        return d_2.a(stateStream)
            .map(AppState::getUserState)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .filter(it -> it.getUserName() != null)
            .map(it -> it.getUserName());
    }

    @Override
    public void performClick() {
        // No action needed here
    }
}
