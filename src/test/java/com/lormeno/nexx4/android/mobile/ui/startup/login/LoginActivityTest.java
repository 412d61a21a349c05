/*
 * Exercises LoginActivity's WebView sign-in against the running StandInServer, checking the
 * redirect, the dialogs shown and the sessions in the store. openSignInPage runs before every
 * test: it starts the app, reaches LoginActivity and waits until the WebView has loaded a URL.
 * SignIn.signIn then returns the redirect Uri, whose code or error parameter the tests read. The
 * failure tests compare later loaded URLs with the first one to detect a fresh sign-in page.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;

import java.time.Clock;
import java.time.Duration;

import com.lormeno.nexx4.android.mobile.ui.startup.welcome.WelcomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInServer;

/** The sign-in screen: the stand-in's sign-in page, the redirect, the code exchange and the backend session. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginActivityTest {
    /**
     * Set before every test and shared by its steps.
     */
    private SignIn start;
    /**
     * The WebView is kept so its last loaded URL can be compared over the test.
     */
    private WebView page;

    @Before
    public void openSignInPage() throws Exception {
        LocalApp.start();
        start = SignIn.launch();
        page = start.until(LoginActivity.class).get().findViewById(R.id.webview_login);
        // The last loaded URL is null until the page starts loading; the tests rely on a first URL
        // existing.
        start.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
    }

    /**
     * Stops the app after every test.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The seeded credentials: the code is exchanged, the backend session opened, and the onboarding begins. */
    @Test
    public void goodPasswordOpensTheBackendSession() throws Exception {
        // A code parameter in the redirect means the credentials were accepted and a code was
        // issued for exchange.
        assertTrue(start.signIn(SignIn.USER, SignIn.PASSWORD).getQueryParameter("code") != null);
        start.until(WelcomeActivity.class);

        // Exactly one backend session in the store shows the exchange ran once.
        assertEquals(1, StandInServer.running().store().sessions.size());
    }

    /** A wrong password: the sign-in failed dialog, a new sign-in page, no backend session. */
    @Test
    public void wrongPasswordShowsTheErrorAndANewSignInPage() throws Exception {
        String first = shadowOf(page).getLastLoadedUrl();
        Uri redirect = start.signIn(SignIn.USER, "wrong");
        // A different URL means the screen has loaded a new sign-in page after the failure.
        start.waitFor(() -> !first.equals(shadowOf(page).getLastLoadedUrl()));

        // The refused credentials come back as error=access_denied rather than a code.
        assertEquals("access_denied", redirect.getQueryParameter("error"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(page.getContext().getString(R.string.popup_login_failed_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A new code_challenge shows the new page is a fresh authorization request, not a reload
        // of the first one.
        assertNotEquals(Uri.parse(first).getQueryParameter("code_challenge"),
                Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("code_challenge"));
        assertTrue(StandInServer.running().store().sessions.isEmpty());
    }

    /** With the phone's clock 20 minutes ahead of the backend's, the sign-in ends in the clock message. */
    @Test
    public void clockSkewShowsTheClockMessage() throws Exception {
        String first = shadowOf(page).getLastLoadedUrl();
        // The server is restarted on the same port with its clock 20 minutes behind system UTC,
        // which leaves the phone 20 minutes ahead.
        StandInServer.start(Integer.getInteger(ServerEnvironment.LOCAL_PORT_PROPERTY),
                Clock.offset(Clock.systemUTC(), Duration.ofMinutes(-20)));
        start.signIn(SignIn.USER, SignIn.PASSWORD);
        start.waitFor(() -> !first.equals(shadowOf(page).getLastLoadedUrl()));
        // The latest dialog's title must be the clock-not-set message.
        assertEquals(page.getContext().getString(R.string.popup_clockNotSetCorrectly_title),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }
}
