package gr.wind.windvision;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.util.clock.Clock;

import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.manifest.AndroidManifest;

import com.google.common.base.Supplier;

import com.squareup.picasso.Picasso;

import io.reactivex.schedulers.Schedulers;

import standin.backend.StandInServer;

/**
 * The program as the manifest declares it (Nexx4App), against the backend stand-in on 127.0.0.1. The developer
 * setting debug_preferences/DEBUG_ENVIRONMENT_CONFIG is LOCAL before the app first reads it, so tests that use
 * this run with {@code @LazyApplication(LazyApplication.LazyLoad.ON)}.
 */
public final class LocalApp {

    private LocalApp() {
    }

    /**
     * Starts the stand-in on a free port, selects LOCAL, then creates the application. Picasso's process-wide
     * instance, which each test's Nexx4App sets once, is cleared first, and RxJava's schedulers that the last
     * {@link #stop()} shut down are started again. The application is created as a device creates it: the
     * manifest's providers first, then Application.onCreate.
     */
    public static Application start() throws IOException, ReflectiveOperationException {
        Schedulers.start();
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        String base = StandInServer.start(0);
        System.setProperty(ServerEnvironment.LOCAL_PORT_PROPERTY, base.substring(base.lastIndexOf(':') + 1));
        Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("gr.wind.windvision-dataDir")
                .resolve("shared_prefs/debug_preferences.xml");
        Files.createDirectories(prefs.getParent());
        Files.write(prefs, ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n<string name=\""
                + "DEBUG_ENVIRONMENT_CONFIG\">" + ServerEnvironment.LOCAL.name() + "</string>\n</map>\n")
                .getBytes(StandardCharsets.UTF_8));
        newProcessLifecycle();
        createProvidersFirst();
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The process lifecycle as a new process has it: no activity started, no observer. It is a singleton that
     * outlives each test's application in this JVM; the application's provider attaches it again.
     */
    private static void newProcessLifecycle() throws ReflectiveOperationException {
        LifecycleOwner process = ProcessLifecycleOwner.get();
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent", "mRegistry"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(process, name.equals("mRegistry") ? new LifecycleRegistry(process) : name.endsWith("Sent") ? true : 0);
        }
    }

    /**
     * Turns on the step of Robolectric's application start that creates the manifest's providers (in their init
     * order, in the app's process) before Application.onCreate, as a device does; Robolectric has it off and no
     * setting for it, so the not yet created application's supplier is made again with it on.
     */
    private static void createProvidersFirst() throws ReflectiveOperationException {
        Field field = RuntimeEnvironment.class.getDeclaredField("applicationSupplier");
        field.setAccessible(true);
        Object memoized = field.get(null);
        Field delegate = memoized.getClass().getDeclaredField("delegate");
        delegate.setAccessible(true);
        Object supplier = delegate.get(memoized);
        AndroidTestEnvironment environment = null;
        AndroidManifest manifest = null;
        Config config = null;
        for (Field arg : supplier.getClass().getDeclaredFields()) {
            arg.setAccessible(true);
            Object value = arg.get(supplier);
            environment = value instanceof AndroidTestEnvironment ? (AndroidTestEnvironment) value : environment;
            manifest = value instanceof AndroidManifest ? (AndroidManifest) value : manifest;
            config = value instanceof Config ? (Config) value : config;
        }
        environment.setInstallContentProviders(true);
        Method create = AndroidTestEnvironment.class.getDeclaredMethod("createApplicationSupplier",
                AndroidManifest.class, Config.class);
        create.setAccessible(true);
        @SuppressWarnings("unchecked")
        Supplier<Application> withProviders = (Supplier<Application>) create.invoke(environment, manifest, config);
        RuntimeEnvironment.setApplicationSupplier(withProviders);
    }

    /**
     * Stops the stand-in and RxJava's schedulers, so that the timers and polls of this test's application (which
     * outlives its test in this JVM) don't run on into the next test and reach its stand-in.
     */
    public static void stop() {
        Schedulers.shutdown();
        StandInServer.stop();
    }

    /** Sets the app clock's override (null follows the system clock again). */
    public static void setClock(Date date) throws ReflectiveOperationException {
        Field override = Clock.class.getDeclaredField("overrideDate");
        override.setAccessible(true);
        override.set(null, date);
    }
}
