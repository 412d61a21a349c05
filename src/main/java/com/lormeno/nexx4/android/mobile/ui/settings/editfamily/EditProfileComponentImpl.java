/*
 * Implements EditProfileComponent with Dagger helpers. A Builder must receive an AppComponent
 * before build(). inject then copies the view-model factory and the setting view factory from that
 * AppComponent into the fragment through EditProfileFragmentInjector. Both values pass through
 * Preconditions.checkNotNull, so a null from the AppComponent makes injection throw a
 * NullPointerException instead of leaving a fragment field empty.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.editfamily;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class EditProfileComponentImpl implements EditProfileComponent {

    private final AppComponent appComponent;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EditProfileFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Sets the view-model factory first and the item factory second; the fragment reads neither
     * until onActivityCreated and addSettingViews.
     */
    private EditProfileFragment injectFragment(EditProfileFragment fragment) {
        EditProfileFragmentInjector.injectViewModelFactory(fragment,
                Preconditions.checkNotNull(appComponent.getViewModelFactory(),
                        "Cannot return null from a non-@Nullable component method"));
        EditProfileFragmentInjector.injectItemFactory(fragment,
                Preconditions.checkNotNull(appComponent.getViewFactory(),
                        "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    private EditProfileComponentImpl(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
    }

    static final class Builder {
        private AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public EditProfileComponent build() {
            // Throws IllegalStateException if setAppComponent was never called; setAppComponent
            // itself already rejects a null argument.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new EditProfileComponentImpl(appComponent);
        }

        private Builder() {
        }
    }
}
