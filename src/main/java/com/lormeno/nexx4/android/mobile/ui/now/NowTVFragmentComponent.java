/*
 * Builds a NowTVComponent around an AppComponent and fills a NowTVFragment's dependency fields
 * from it. A caller gets a builder from newBuilder, passes a non-null AppComponent and calls
 * build. inject then reads six objects from that AppComponent and hands each one to a
 * NowTVFragmentInjector setter.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class NowTVFragmentComponent implements NowTVComponent {
    private final AppComponent appComponent;

    /**
     * Each getter result goes through checkNotNull, so a null from the AppComponent throws
     * NullPointerException with the given message before that field is written. Fields written by
     * earlier lines stay set.
     */
    private NowTVFragment injectNowTVFragment(NowTVFragment instance) {
        NowTVFragmentInjector.injectImageLoader(instance, 
        		Preconditions.checkNotNull(appComponent.getCastingStateStore(), "Cannot return null from a non-@Nullable component method"));
    	NowTVFragmentInjector.injectAppUtils(instance, 
        		Preconditions.checkNotNull(appComponent.getPlayerStore(), "Cannot return null from a non-@Nullable component method"));
    	NowTVFragmentInjector.injectViewUtils(instance, 
        		Preconditions.checkNotNull(appComponent.getUtilsHelper(), "Cannot return null from a non-@Nullable component method"));
    	NowTVFragmentInjector.injectViewModelFactory(instance, 
        		Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    	NowTVFragmentInjector.injectTracker(instance, 
        		Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    	NowTVFragmentInjector.injectFingerPrintingHelper(instance, 
        		Preconditions.checkNotNull(appComponent.getFingerprintManager(), "Cannot return null from a non-@Nullable component method"));
    	return instance;
    }

    @Override
    public void inject(NowTVFragment nowTVFragment) {
        injectNowTVFragment(nowTVFragment);
    }

    /**
     * Private, so instances come only from the builder.
     */
    private NowTVFragmentComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static NowTVFragmentComponentBuilder newBuilder() {
          return new NowTVFragmentComponentBuilder();
        }

    static final class NowTVFragmentComponentBuilder {
        private AppComponent appComponent;

        private NowTVFragmentComponentBuilder() {
        }

        public NowTVFragmentComponentBuilder appComponent(AppComponent appComponent) {
            // Rejects null as soon as it is passed, not later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public NowTVComponent build() {
            // Throws IllegalStateException if appComponent was never called, so a component cannot
            // exist without its AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, 
              AppComponent.class);
              return new NowTVFragmentComponent(appComponent);
        }
    }
}
