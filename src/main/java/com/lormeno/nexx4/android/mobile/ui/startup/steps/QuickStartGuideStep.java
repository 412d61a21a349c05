package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.ui.quickstartguide.QuickStartGuideActivity;

import io.reactivex.Observable;

/**
 * Startup step that shows the quick start guide screen when the device has a guide video.
 */
public class QuickStartGuideStep extends BaseStep {
    private final NexxApiService dataManager;

    public QuickStartGuideStep(NexxApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public boolean isComplete() {
        Device device = Nexx4App.getInstance().getAppComponent().getSessionProvider().getState().getUserState().getDevice();
        // The step counts as complete, and the guide is not shown, when any of these holds:
        // hasViewedQuickStartGuide is true, there is no device, there is no quick guide video, or
        // the value at the end of the video chain is empty.
        return dataManager.hasViewedQuickStartGuide() ||
            device == null ||
            device.quickGuideVideo() == null ||
            device.quickGuideVideo().getEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment().getItems().isEmpty();
    }

    @Override
    public void start(Activity activity) {
        // Implementation needed for abstract class fulfilling
    }

    @Override
    public Observable<Boolean> observe(final Activity activity) {
        // A finishing or destroyed activity opens no guide screen, and resultSubject is returned
        // without a new value.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            resultSubject.onNext(true);
            QuickStartGuideActivity.start(activity);
        }

        return resultSubject;
    }
}
