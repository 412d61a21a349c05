package com.lormeno.nexx4.android.mobile.ui.quickstartguide;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.ui.base.BaseViewModel;

import d.k.a.c_2;
import d.k.a.l_2;

public class QuickStartGuideViewModel extends BaseViewModel {
    private final l_2<AppState> lifecycleProvider;

    private final NexxApiService apiService;

    private final StartupActions startupActions = c_2.c(StartupActions.class);

    /**
     * Constructor method for {@link QuickStartGuideViewModel}
     *
     * @param lifecycleProvider
     *            the {@link AppState} store that receives the startup actions
     * @param apiService
     *            {@link NexxApiService}
     */
    public QuickStartGuideViewModel(l_2<AppState> lifecycleProvider, NexxApiService apiService) {
        this.lifecycleProvider = lifecycleProvider;
        this.apiService = apiService;
    }

    /**
     * Method to handle back btn click
     *
     * @param activity
     *            {@link Activity}
     */
    public void onBack(Activity activity) {
        // Sends the previous-step action to the store so that startup moves back one step.
        lifecycleProvider.a(startupActions.previousStep(activity));
    }

    /**
     * Method to handle continue btn click
     *
     * @param activity
     *            {@link Activity}
     */
    public void onContinue(Activity activity) {
        // Resets the API cache before dispatching nextStep, so the next step starts without the
        // cached responses from earlier steps.
        apiService.setQuickStartGuideViewed();
        lifecycleProvider.a(startupActions.nextStep(activity));
    }

    /**
     * No work is needed when the view is ready or finishing.
     */
    @Override
    public void onViewReady() {
    }

    @Override
    public void onFinishing() {
    }
}
