/*
 * Base for the settings reducer. It supplies the starting state, which holds the single
 * adult-content setting key, and a reset that returns to that state while ignoring the one passed
 * in.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.h_2;

import java.util.Arrays;

public abstract class MyLibrarySettingsReducer implements h_2<MyLibrarySettingsState> {


    public static MyLibrarySettingsReducer create() {
        return new MyLibrarySettingsReducerImpl();
    }

    MyLibrarySettingsState initialState() {
        return MyLibrarySettingsState.builder()
            .items(Arrays.asList(SettingKey.MY_LIBRARY_DISPLAY_ADULT_CONTENT))
            .build();
    }

    MyLibrarySettingsState resetState(MyLibrarySettingsState state) {
        return initialState();
    }

}
