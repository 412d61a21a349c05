/*
 * Backs the now-line switch with the flag stored through NexxApiService and a BehaviorSubject that
 * replays the latest value. The subject starts with the stored value read in the constructor.
 * applyState writes the new value to the preferences first and then emits it. Subscribers to
 * observeState therefore get the current value on subscribe and every later change.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous.switches;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import io.reactivex.Observable;
import timber.log.Timber;

public class NowLineSwitchSetting extends SettingSwitchAction {

    public NowLineSwitchSetting(NexxApiService preferences) {
        super(SettingKey.MISCELLANEOUS_NOW_LINE);
        this.preferences = preferences;
        // preferences must be assigned before this line, since isNowLineEnabled reads it to seed
        // the subject.
        nowLineSubject = io.reactivex.subjects.BehaviorSubject.createDefault(isNowLineEnabled());
    }

    private final NexxApiService preferences;

    private boolean isNowLineEnabled() {
        return preferences.isNowLineEnabled();
    }

    private void setNowLine2(boolean nowLineOn) {
        Timber.d("setNowLine(): " + nowLineOn);
        preferences.setNowLineEnabled(nowLineOn);
        nowLineSubject.onNext(nowLineOn);
    }

    private final io.reactivex.subjects.BehaviorSubject<Boolean> nowLineSubject;

    @Override
    public Observable<Boolean> observeState() {
        return nowLineSubject
                .doOnNext(v -> Timber.d("nowLineSubject: " + v));
    }

    @Override
    public void applyState(boolean state, Context context) {
        setNowLine2(state);
    }
}
