package com.lormeno.nexx4.android.mobile.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.cast.RecordingDetailsQuery;
import app.recording.mutation.CreateNetworkRecordingMutation;
import app.recording.mutation.DeleteNetworkRecordingMutation;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.squareup.picasso.Picasso;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Store;

/** The app's repository, through its own Apollo client and interceptors, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemoteRepositoryTest {
    /**
     * Profile id passed to every repository call.
     */
    private static final String PROFILE = "p-family";
    private NexxApiService dataManager;
    private Store store;
    /** An event that ended three hours ago on the first channel. */
    private String pastEventId;

    @Before
    public void startApp() throws Exception {
        LocalApp.start();
        dataManager = Nexx4App.getInstance().getAppComponent().getUserStore();
        store = StandInServer.running().store();
        synchronized (store) {
            pastEventId = store.eventAt(store.channels.get("ch-one"), store.now().minus(Duration.ofHours(3))).id;
        }
    }

    @After
    public void stopBackend() throws Exception {
        LocalApp.stop();
        // onCreate installs Picasso's process-wide instance, which outlives the test's application
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // Clearing the static field lets the next test's onCreate install a new instance, since
        // Picasso refuses to replace an existing singleton.
        singleton.set(null, null);
    }

    @Test
    public void recordingIsMadeReadBackAndDeleted() {
        // blockingFirst waits for the first answer from the repository's stream.
        Response<CreateNetworkRecordingMutation.Data> made = dataManager.createNetworkRecording(PROFILE, pastEventId).blockingFirst();
        assertFalse(made.hasErrors());
        // the app reads the event's recordings from the answer, as the record action does
        assertEquals(1, made.data().getCreateNetworkRecording().getRecording().getEvent().getPersonalInfo().getFragments()
                .getPersonalEventInfoFragment().getRecordings().size());
        String recordingId;
        synchronized (store) {
            recordingId = store.recordingOf(pastEventId).id;
        }

        RecordingDetailsQuery.Data read = dataManager.getRecordingDetails(recordingId, PROFILE, new ImageSize(320, 180), false).blockingFirst();
        assertEquals(recordingId, read.getRecording().getFragments().getRecordingDetails().getId());

        Response<DeleteNetworkRecordingMutation.Data> deleted = dataManager.deleteNetworkRecording(PROFILE, recordingId).blockingFirst();
        assertFalse(deleted.hasErrors());
        synchronized (store) {
            // The delete is checked against the server's state, not just the absence of errors.
            assertFalse(store.recordings.containsKey(recordingId));
        }
    }

    @Test
    public void refusedRecordingReachesErrorHandlerWithItsCode() {
        synchronized (store) {
            store.household.quotaMinutes = 0;
        }
        Response<CreateNetworkRecordingMutation.Data> refused = dataManager.createNetworkRecording(PROFILE, pastEventId).blockingFirst();

        // A refused mutation carries errors and no data.
        assertNull(refused.data());
        // get(0) on the next line fails the test if the refused answer reached the error list
        // empty.
        GraphQLMutationExceptions exceptions = new GraphQLMutationExceptions(refused.errors(),
                refused.operation().getClass().getSimpleName());
        Error error = exceptions.getMutationErrorList().get(0);
        assertEquals("0x04020001", error.customAttributes().get("errorCode"));
        // The code must resolve to the app's string resource of the same name.
        assertEquals(Nexx4App.getInstance().getString(R.string.errorCode_message_0x04020001),
                GraphQLErrorHandler.getErrorMessage(error));
        synchronized (store) {
            // The refusal leaves no recording behind for the event.
            assertNull(store.recordingOf(pastEventId));
        }
    }
}
