package com.lormeno.nexx4.android.mobile.data.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.messaging.WorkDriver;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import java.time.Clock;
import java.time.Duration;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;

/**
 * The clock check on the app's GraphQL answers: a Date header more than 15 minutes from the phone's clock, or the
 * backend's refusal of a request signed with such a clock, is broadcast as a time change, which the screen shows as
 * the clock dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignatureRetryInterceptorTest {

    @After
    public void tearDown() {
        WorkDriver.reset();
        LocalApp.stop();
    }

    /** With the backend's clock an hour ahead, Home's next poll shows the clock-not-set dialog with the backend's time. */
    @Test
    public void clockSkewShowsTheClockDialogOnHome() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        SignIn start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();

        StandInServer.start(Integer.getInteger(ServerEnvironment.LOCAL_PORT_PROPERTY), Clock.offset(Clock.systemUTC(), Duration.ofHours(1)));
        ((Nexx4App) app).getAppComponent().reminderHandler().refreshReminders();

        start.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("ERROR_DIALOG_TIME_CHANGE_FRAGMENT_TAG") != null);
        long shown = home.getSupportFragmentManager().findFragmentByTag("ERROR_DIALOG_TIME_CHANGE_FRAGMENT_TAG").getArguments()
                .getLong("SERVER_DATE_TIME");
        assertTrue(Math.abs(shown - StandInServer.running().store().now().toEpochMilli()) < 60_000);
    }

    /** With the Date header in sync, only a 403 in the gateway's words on the signing time asks for the clock check. */
    @Test
    public void signatureRefusalAsksForTheClockCheck() {
        Date now = new Date();
        assertTrue(SignatureRetryInterceptor.isRetryNeeded(answer(403, "Signature expired: 20200101T000000Z is now earlier than 20200101T001600Z"), now));
        assertTrue(SignatureRetryInterceptor.isRetryNeeded(answer(403, "Signature not yet current: 20200101T003000Z is still later than 20200101T001400Z"), now));
        assertFalse(SignatureRetryInterceptor.isRetryNeeded(answer(403, "Signature expired"), now));
        assertFalse(SignatureRetryInterceptor.isRetryNeeded(answer(401, "Signature expired: 20200101T000000Z is now earlier than 20200101T001600Z"), now));
    }

    /** An answer with the status and a JSON body carrying the message. */
    private static Response answer(int code, String message) {
        return new Response.Builder().request(new Request.Builder().url("http://standin.invalid/graphql").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("refused")
                .body(ResponseBody.create(MediaType.get("application/json"), "{\"message\":\"" + message + "\"}")).build();
    }
}
