/*
 * Setting row like AccountEntryItem, except that performClick reads the key back through the
 * superclass getSetting(). Its title stream completes without emitting.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.accounts.items;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.l_2;

import io.reactivex.Observable;

public class AccountLinkItem extends SettingTextAction {

    private final l_2<AppState> stateStream;

    private final ViewStateListener navigator;

    public AccountLinkItem(final ViewStateListener navigator,
                           final SettingKey entry,
                           final l_2<AppState> stateStream) {
        super(entry);
        this.stateStream = stateStream;
        this.navigator = navigator;
    }

    @Override
    public Observable<String> observeTitle() {
        return Observable.empty();
    }

    @Override
    public void performClick() {
        // Forwards this row's setting key with two true flags, and a null navigator passed to the
        // constructor would make this throw.
        this.navigator.onStateChanged(this.getSetting(), true, true);
    }

}
