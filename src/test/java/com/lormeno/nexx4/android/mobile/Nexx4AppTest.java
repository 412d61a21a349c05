package com.lormeno.nexx4.android.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.Log;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.di.components.DaggerAppComponent;
import com.lormeno.nexx4.android.mobile.ui.error.ErrorActivity;

import gr.wind.windvision.LocalApp;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;

/** What Nexx4App.onCreate sets up, in the program as the manifest declares it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Nexx4AppTest {
    private Application app;

    @Before
    public void startApp() throws Exception {
        app = LocalApp.start();
    }

    @After
    public void stopApp() {
        LocalApp.stop();
    }

    /**
     * The component is the real graph: its GraphQL client asks the LOCAL stand-in for the configuration bundle and
     * its plain client downloads it, as the startup's AppConfigStep has them do (the bundled config.json would have
     * no recovery address).
     */
    @Test
    public void onCreateBuildsComponentWhoseClientsReachTheStandIn() {
        AppComponent component = ((Nexx4App) app).getAppComponent();
        assertSame(app, Nexx4App.getInstance());
        assertEquals(DaggerAppComponent.class, component.getClass());

        AppConfig config = component.getUserStore().loadAppConfig(false).blockingGet();

        assertEquals(StandInServer.running().baseUrl() + "/help/pincode", config.getGeneral().getPincodeRecoveryUrl());
    }

    /**
     * The crash screen and the Rx error sink are installed, and WorkManager (whose default initializer the manifest
     * removes) starts on demand from the app's own configuration.
     */
    @Test
    public void onCreateInstallsCrashScreenErrorSinkAndWorkManagerConfiguration() {
        assertEquals(ErrorActivity.class, CustomActivityOnCrash.getConfig().getErrorActivityClass());
        assertFalse(CustomActivityOnCrash.getConfig().isShowErrorDetails());
        assertNotNull(RxJavaPlugins.getErrorHandler());

        WorkManager workManager = WorkManager.getInstance(app);

        assertEquals(Log.INFO, ((WorkManagerImpl) workManager).getConfiguration().getMinimumLoggingLevel());
    }
}
