/*
 * Creates a VodContentFolderListComponent from an AppComponent and uses it to fill
 * VodContentFolderListFragment fields. setAppComponent must be called before build(); otherwise
 * checkBuilderRequirement throws IllegalStateException. Passing null to the setter throws
 * NullPointerException.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerVodContentFolderListComponent implements VodContentFolderListComponent {
    private final AppComponent appComponent;

    private DaggerVodContentFolderListComponent(AppComponent appComponent) {

        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both values come from the app component and are checked for null, so a null from either
     * getter fails injection with NullPointerException. The settings manager is what gets written
     * into the fragment's schedulers field.
     */
    private VodContentFolderListFragment injectFragmentMembers(VodContentFolderListFragment instance) {
        VodFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        VodFragmentInjector.injectPresenter(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void injectFragment(VodContentFolderListFragment fragment) {
        injectFragmentMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public VodContentFolderListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerVodContentFolderListComponent(appComponent);
        }
    }
}
