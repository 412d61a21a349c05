/*
 * Creates view models by class from a map of class keys to providers. An exact key match wins;
 * otherwise the first entry whose key is a subclass of the requested class is used.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;

public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The caller's map itself, not a copy, so later changes to that map affect lookups.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        this.viewModelProviders = map;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModel> vmProvider = viewModelProviders.get(modelClass);
        // The fallback follows the map's iteration order. A request for ViewModel.class matches
        // every entry, so whichever entry comes first is returned.
        if (vmProvider == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : viewModelProviders.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    vmProvider = entry.getValue();
                    break;
                }
            }
        }
        // The cast is unchecked, so a wrong type surfaces where the caller uses the result. Any
        // exception from get() is rethrown wrapped in a RuntimeException.
        if (vmProvider != null) {
            try {
                // noinspection unchecked
                return (T) vmProvider.get();
            } catch (Exception e) {
                // here something ugly happen in creating the view model
                throw new RuntimeException(e);
            }
        }
        // Reached when the map is empty or no key matches exactly or as a subclass.
        throw new IllegalArgumentException("unknown model class " + modelClass);
    }
}
