/*
 * Application class that builds the Dagger AppComponent and exposes both it and itself through
 * static accessors. It sets up locale handling, the crash screen, logging, image loading, fonts
 * and the player, and registers the process lifecycle observer. attachBaseContext runs first and
 * records the device locale, which onCreate later hands to the settings provider when choosing the
 * app locale. The static instance is set only in onCreate, so getInstance, get and getContext
 * return null before that and in a ProcessPhoenix restart process, where onCreate returns early.
 */
package com.lormeno.nexx4.android.mobile;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.squareup.picasso.Picasso;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.di.components.DaggerAppComponent;
import com.lormeno.nexx4.android.mobile.di.providers.AppModule;
import com.lormeno.nexx4.android.mobile.playback.branovex.BranovexPlayer;
import com.lormeno.nexx4.android.mobile.ui.error.ErrorActivity;
import com.lormeno.nexx4.android.mobile.utils.CrashlyticsTree;
import com.lormeno.nexx4.android.mobile.utils.DateTimeReceiver;
import com.lormeno.nexx4.android.mobile.utils.PlaceholderHelper;

import d.c.a.a.c_2;

import gr.wind.windvision.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.List;
import java.util.Locale;
import timber.log.Timber;

public class Nexx4App extends Application implements androidx.work.Configuration.Provider {

    /**
     * Written in onCreate after the phoenix check and read by every static accessor.
     */
    private static Nexx4App instance;
    private Locale currentLocale;
    public AppComponent appComponent;
    private c_2 localeHelper = new c_2();

    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // WorkManager reads this configuration; it only lowers the minimum logging level to INFO
        // and leaves everything else at the builder's defaults.
        return new androidx.work.Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.INFO)
                .build();
    }

    public static Nexx4App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Store the current locale (which is the device's default locale, and NOT the use locale)
        currentLocale = Locale.getDefault();

        // Initialize this app's locale helper, which uses the given default locale
        localeHelper.d(base, currentLocale);

        // Wrap the base context in a context which has the correct locale
        super.attachBaseContext(localeHelper.a(base));
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Another name for {@link #getInstance()}.
     */
    public static Nexx4App get() {
        return instance;
    }

    /**
     * Another name for {@link #getAppComponent()}.
     */
    public AppComponent component() {
        return appComponent;
    }

    /**
     * The application as a Context; null before onCreate, like {@link #getInstance()}.
     */
    public static Context getContext() {
        return instance;
    }


    public Locale getCurrentLocale() {
        return currentLocale;
    }



    /**
     * True only when some running process has importance IMPORTANCE_FOREGROUND and is named
     * exactly like the package; a null ActivityManager or process list, or a main process that is
     * not in the foreground, gives false.
     */
    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        String packageName = getPackageName();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    processInfo.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public void setErrorHandler(DateTimeReceiver.TimeListener handler) {
        // DateTimeReceiver keeps a single static listener, so each call replaces the previous
        // handler.
        DateTimeReceiver.listener = handler;
    }

    @Override
    public Context getApplicationContext() {
        // Every caller, including BranovexPlayer.init below, gets localeHelper's result instead of
        // the plain application context.
        return localeHelper.b(super.getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        localeHelper.c(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A ProcessPhoenix relaunch process stops here, so nothing below runs there and instance
        // stays null.
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return;
        }

        // Firebase is initialised explicitly here only in the error-activity process.
        if (ErrorActivity.isErrorProcess(this)) {
            FirebaseApp.initializeApp(this);
        }

        // Must be set before the lifecycle observer is added below, since its callbacks reach the
        // component through getInstance.
        instance = this;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();

        cat.ereza.customactivityoncrash.config.CaocConfig.Builder.create()
                .showErrorDetails(false)
                .errorActivity(ErrorActivity.class)
                .apply();

        // Set app's current language
        localeHelper.d(this, appComponent.getSettingsProvider().getAppLocale(currentLocale));

        PlaceholderHelper.initPlaceholder(this);

        Timber.plant(new CrashlyticsTree());

        // Picasso lets the singleton be set only once, so this must remain the single call per
        // process.
        Picasso.setSingletonInstance(new Picasso.Builder(this).build());

        com.akaita.java.rxjava2debug.RxJava2Debug.enableRxJava2AssemblyTracking(new String[]{"com.lormeno.nexx4.android"});

        // Errors RxJava cannot deliver to a subscriber go to Timber.e instead of RxJava's default
        // handling.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(Timber::e);

        // initialize calligraphy library to reach specific fonts to specific textviews
        ViewPump.init(
                ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(
                                new CalligraphyConfig.Builder()
                                        .setDefaultFontPath(getString(R.string.font_default))
                                        .setFontAttrId(R.attr.fontPath)
                                        .build()))
                        .build());

        BranovexPlayer.init(getApplicationContext());
        appComponent.getPlayerConfig().init(appComponent.getSessionProvider());

        // initialize life cycle observer interface to get the application status (background/foreground)
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationLifecycleObserver());

    }
}
