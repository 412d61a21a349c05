/*
 * Setting row with no title stream that reports its own SettingKey to the navigator when clicked.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.accounts.items;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.l_2;

import io.reactivex.Observable;

public class AccountEntryItem extends SettingTextAction {

    private final l_2<AppState> stateStream;

    private final ViewStateListener navigator;

    /**
     * Kept here as well as passed to super, and performClick reads this copy.
     */
    private final SettingKey entry;

    public AccountEntryItem(final ViewStateListener navigator, final SettingKey entry,
                            final l_2<AppState> stateStream) {
        super(entry);
        this.stateStream = stateStream;
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public Observable<String> observeTitle() {
        // Completes at once without emitting any title.
        return Observable.empty();
    }

    @Override
    public void performClick() {
        // Passes the entry from this class's own field, with two true flags, to onStateChanged.
        this.navigator.onStateChanged(this.entry, true, true);
    }

}
