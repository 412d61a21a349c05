/*
 * Immutable value holding the ordered setting keys that the dialog renders; builder() returns the
 * MyLibrarySettingsStateValue builder.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import com.google.auto.value.AutoValue;

import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import java.util.List;

@AutoValue
public abstract class MyLibrarySettingsState {

    /**
     * Never null on a built instance, and its order sets the order of the dialog rows.
     */
    public abstract List<SettingKey> items();

    public static AbstractStateBuilder builder() {
        return new MyLibrarySettingsStateValue.MyLibrarySettingsStateBuilder();
    }

    @AutoValue.Builder
    public abstract static class AbstractStateBuilder {
        public abstract AbstractStateBuilder items(List<SettingKey> value);

        public abstract MyLibrarySettingsState build();
    }
}
