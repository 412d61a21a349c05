/*
 * Applies actions to the settings state: a null input is replaced by the initial state, the reset
 * action rebuilds it, and every other action returns the state unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import d.k.a.Action;

class MyLibrarySettingsReducerImpl extends MyLibrarySettingsReducer {

    @Override
    public MyLibrarySettingsState reduce(MyLibrarySettingsState stateIn, Action action) {
        MyLibrarySettingsState state = stateIn == null ? initialState() : stateIn;

        switch (action.type) {
            case "MyLibrarySettingsActions_RESET":
                return resetState(state);
            default:
                return state;
        }
    }
}
