/*
 * Concrete settings state whose equality and hash depend only on the item list, which lets
 * distinctUntilChanged in the view model drop repeated states. The builder rejects a null list at
 * once, and build() fails if the list was never set.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import java.util.List;
import java.util.Objects;

@SuppressWarnings({"unchecked", "rawtypes"})
final class MyLibrarySettingsStateValue extends MyLibrarySettingsState {

    private final List<SettingKey> items;

    @Override
    public List<SettingKey> items() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any MyLibrarySettingsState through items(), not only against this
        // class.
        if (o instanceof MyLibrarySettingsState) {
            MyLibrarySettingsState that = (MyLibrarySettingsState) o;
            return (this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, an items hash of 5 gives 1000003 ^ 5 = 1000006.
        int h = 1000003;
        h ^= items.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Labels the list as myLibrarySettingsList rather than items.
        return "MyLibrarySettingsState{"
            + "myLibrarySettingsList="
            + items
            + "}";
    }

    private MyLibrarySettingsStateValue(
        List<SettingKey> items) {
        this.items = items;
    }

    static final class MyLibrarySettingsStateBuilder extends MyLibrarySettingsState.AbstractStateBuilder {
        private List<SettingKey> items;

        @Override
        public MyLibrarySettingsState.AbstractStateBuilder items(List<SettingKey> myLibrarySettingsList) {
            this.items = Objects.requireNonNull(myLibrarySettingsList, "Null myLibrarySettingsList");
            return this;
        }

        @Override
        public MyLibrarySettingsState build() {
            // Missing names are collected into one message, giving "Missing required properties:
            // myLibrarySettingsList" when the list was never set.
            String missing = "";
            if (this.items == null) {
                missing += " myLibrarySettingsList";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MyLibrarySettingsStateValue(
                this.items);
        }
    }

}
