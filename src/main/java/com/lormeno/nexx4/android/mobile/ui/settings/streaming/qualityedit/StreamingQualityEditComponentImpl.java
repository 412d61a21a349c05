/*
 * Builds the streaming quality screen's injector from an app component and uses it to give the
 * fragment its view model factory. Callers go through builder, set appComponent, then call build.
 * inject then writes the factory into the fragment through StreamingQualityEditFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class StreamingQualityEditComponentImpl implements StreamingQualityEditComponent {
	private final AppComponent appComponent;

	private StreamingQualityEditComponentImpl(AppComponent appComponentParam) {
		this.appComponent = appComponentParam;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public void inject(StreamingQualityEditFragment fragment) {
		injectStreamingQualityEditFragment(fragment);
	}

	private StreamingQualityEditFragment injectStreamingQualityEditFragment(
			StreamingQualityEditFragment instance) {
		// Throws if the app component returns no factory, so a null factory never reaches the
		// fragment.
		StreamingQualityEditFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	static final class Builder {
		private AppComponent appComponent;

		private Builder() {}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		public StreamingQualityEditComponent build() {
			// Fails here if appComponent was never called, before any component exists.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new StreamingQualityEditComponentImpl(appComponent);
		}
	}
}
