package com.lormeno.nexx4.android.mobile.ui.player.channellist;

/**
 * Injects the view model factory into a {@link PlayerChannelListDialogFragment}.
 */
public final class PlayerChannelListFragmentInjector {

    /**
     * Injects a view model factory into a {@link PlayerChannelListDialogFragment}.
     *
     * @param instance an instance of {@link PlayerChannelListDialogFragment}
     * @param viewModelFactory the view model factory
     */
    public static void injectViewModelFactory(PlayerChannelListDialogFragment instance, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        // Writes the package-private field directly; this must run before the fragment's a1 builds
        // its view model.
        instance.viewModelFactory = viewModelFactory;
    }

}
