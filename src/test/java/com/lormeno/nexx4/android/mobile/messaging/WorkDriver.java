package com.lormeno.nexx4.android.mobile.messaging;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import java.util.UUID;

import org.robolectric.util.ReflectionHelpers;

/**
 * Test driver for WorkManager, whose own (androidx.work:work-testing) no registry serves: a fresh
 * WorkManager for each test's application, and the running of enqueued work whose delay the test declares met.
 */
public final class WorkDriver {

    private WorkDriver() {
    }

    /** Drops the process-wide WorkManager, so the next one is made for the current application. */
    public static void reset() {
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }

    /** Runs the enqueued work now, as when its delay is met, and gives its state once it has finished. */
    public static WorkInfo run(Context context, UUID id) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        workManager.startWork(id.toString());
        WorkInfo info = workManager.getWorkInfoById(id).get();
        for (long end = System.currentTimeMillis() + 10000; !info.getState().isFinished() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            info = workManager.getWorkInfoById(id).get();
        }
        return info;
    }
}
