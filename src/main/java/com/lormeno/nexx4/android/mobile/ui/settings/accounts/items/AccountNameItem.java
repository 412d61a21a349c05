package com.lormeno.nexx4.android.mobile.ui.settings.accounts.items;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

public class AccountNameItem extends SettingTextAction {
    SchedulerProvider schedulers;

    private final l_2<AppState> stateStream;

    public AccountNameItem(final SettingKey entry,
                           final l_2<AppState> stateStream,
                           final SchedulerProvider schedulers) {
        super(entry);
        this.stateStream = stateStream;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<String> observeTitle() {
        // The predicate passed to H tests for a non-null name, and the last map reads that name.
        // Both lambdas assume getDevice() itself is non-null.
        return d_2.a(stateStream).map(AppState::getUserState).subscribeOn(schedulers.io())
            .observeOn(schedulers.computation()).filter(it -> it.getDevice().name() != null).map(it -> it.getDevice().name());

    }

    /**
     * Display-only row; clicking does nothing.
     */
    @Override
    public void performClick() {
        //No action needed
    }

}
