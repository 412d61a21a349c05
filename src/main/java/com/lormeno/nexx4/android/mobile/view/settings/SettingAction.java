package com.lormeno.nexx4.android.mobile.view.settings;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * What a settings row does, for the setting it stands for. The row views read the setting's label
 * and enabled flag from here; the subclasses add the row kind's own behaviour (a switch, a button,
 * a text).
 */
public abstract class SettingAction {

    private final SettingKey setting;

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected SettingAction(SettingKey setting) {
        this.setting = setting;
    }

    /**
     * The setting this action belongs to.
     */
    public SettingKey getSetting() {
        return setting;
    }

    /**
     * Keeps a subscription the action starts itself, such as the request a switch sends.
     */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
