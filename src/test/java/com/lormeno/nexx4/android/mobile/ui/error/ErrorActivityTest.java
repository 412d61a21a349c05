/*
 * Starts the app and sends an exception to the default uncaught handler the app installs. It
 * checks the crash library's flow: an ErrorActivity intent is started and the process kill is
 * counted by ShadowCustomActivityOnCrash. The restart button then starts StartupActivity and
 * finishes the error screen.
 */
package com.lormeno.nexx4.android.mobile.ui.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lormeno.nexx4.android.mobile.ui.startup.StartupActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The crash screen as Nexx4App sets it up: an uncaught exception opens ErrorActivity, whose restart
 * button starts the app again from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = ShadowCustomActivityOnCrash.class)
public class ErrorActivityTest {

    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** A crash shows the error screen without details; restart opens the launcher. */
    @Test
    public void crashOpensErrorScreenThatRestartsTheApp() throws Exception {
        Application app = LocalApp.start();
        // kills is static and keeps its value across tests in the same JVM, so the test compares
        // against the value read before the crash.
        int kills = ShadowCustomActivityOnCrash.kills;

        // The handler is called directly on the current thread, so no thread actually dies.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), crash.getComponent().getClassName());
        assertEquals(kills + 1, ShadowCustomActivityOnCrash.kills);
        // Built from the crash intent, so the screen reads the same intent the library started.
        ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, crash).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.error_activity_more_info_button).getVisibility());

        screen.findViewById(R.id.error_activity_restart_button).performClick();
        // Runs the work the click posted before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(StartupActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
