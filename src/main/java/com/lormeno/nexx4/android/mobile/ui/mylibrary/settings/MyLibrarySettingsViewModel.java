/*
 * Exposes the dialog's settings state and the adult-content flag from the app store, and performs
 * the enable action. settingsStream maps each store state to its My Library settings slice and
 * suppresses consecutive equal slices. isAdultContentEnabled reads the My Library view state
 * synchronously at the moment it is called.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryActions;

import d.k.a.Actions;
import d.k.a.l_2;
import d.k.a.n.RxStore;

import io.reactivex.Observable;

public class MyLibrarySettingsViewModel extends BaseLifecycleViewModel {
    private final l_2<AppState> store;

    private final MyLibraryActions myLibraryService = Actions.from(MyLibraryActions.class);

    public MyLibrarySettingsViewModel(
        l_2<AppState> store,
        SettingsProvider settingsProvider,
        Analytics analytics) {
        super(store, settingsProvider, analytics);
        this.store = store;
    }

    public boolean isAdultContentEnabled() {
        return store.getState().getViewState().getMyLibrary().getOnlyShowAdultContent();
    }

    /**
     * Emits only when the settings slice differs by equals from the previous one, so
     * renderSettings is not called again for an identical state.
     */
    Observable<MyLibrarySettingsState> settingsStream() {
        return RxStore.asObservable(store)
            .map(state -> state.getViewState().getMyLibrarySettings())
            .distinctUntilChanged();
    }

    /**
     * Dispatches the action first, then records the analytics selection with My Library as both
     * screen names and null for the last three arguments.
     */
    public void enableAdultContent() {
        store.dispatch(myLibraryService.setOnlyShowAdultContent(true));
        selectItem(
            UserEvent.DISPLAY_ADULT_CONTENT,
            ScreenName.MyLibrary,
            ScreenName.MyLibrary,
            ContentType.option,
            null,
            null,
            null);
    }
}
