/*
 * Holds process-wide player state: static tunables given defaults at class load, registries for
 * several kinds of plugin, and a one-time asynchronous startup. initWithLicenseLoader stores the
 * application context, fills in missing collaborators, takes the init semaphore and starts
 * InitThread, which loads native libraries and checks the licence off the main thread. On success,
 * onInitialized runs on the main thread. It applies the device blacklists, installs a cookie
 * handler, releases the semaphore and attaches plugins. A failure goes through onInitFailed, which
 * clears state so init can be retried and keeps the error for ensureInitialized and getContext.
 * Plugins are meant to be registered before init; registering later only logs a warning.
 */
package com.branovex.android;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.branovex.DefaultLicenseLoader;
import com.branovex.LicenseLoader;
import com.branovex.android.drm.DrmInfo;
import com.branovex.android.drm.DrmPlugin;
import com.branovex.android.drm.KeyStoreBase;
import com.branovex.android.drm.PrefsKeyStore;
import com.branovex.android.network.DefaultHttpDataSourceFactory;
import com.branovex.android.network.HttpDataSourceFactory;
import com.branovex.android.network.NetworkConfiguration;
import com.branovex.android.network.NetworkConnectivityChecker;
import com.branovex.android.network.UserAgent;
import com.branovex.android.player.ComponentProvider;
import com.branovex.android.player.DecoderCapabilities;
import com.branovex.android.player.MediaTrackBuilder;
import com.branovex.android.player.NativeLibraryLoader;
import com.branovex.android.player.PlaybackConstraints;
import com.branovex.android.player.PlayerViewPlugin;
import com.branovex.android.player.SubtitleModule;
import com.branovex.android.player.TrackFilterProvider;
import com.branovex.android.player.VideoResolutionClassifier;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.branovex.android.subtitle.SubtitleRenderer;
import com.branovex.utils.Logger;
import com.branovex.common.LogHub;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * A general container class for the SDK. Used to configure the SDK before use
 */
public final class PlayerSDK {

    /**
     * Identifies a device by manufacturer and model so it can be compared against the built-in
     * blacklists in onInitialized.
     */
    private static class DeviceInfo {

        public final String manufacturer;
        // When set, a device matches if its model starts with this model
        public final boolean matchPrefix;
        public final String model;

        /**
         * Exact-match entry: prefix matching is off.
         */
        public DeviceInfo(String manufacturer, String model) {
            this(manufacturer, model, false);
        }

        public DeviceInfo(String manufacturer, String model, boolean matchPrefix) {
            this.manufacturer = manufacturer;
            this.model = model;
            this.matchPrefix = matchPrefix;
        }

        /**
         * Compares manufacturer first, treating two nulls as equal. If the receiver has
         * matchPrefix and both models are non-null, the argument's model only needs to start with
         * the receiver's. The result therefore depends on which side is the pattern: an entry with
         * model "AB" and matchPrefix equals a device with model "ABC", but not the reverse. The
         * argument's matchPrefix is never consulted.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Uses an exact class comparison rather than instanceof, so a subclass instance never
            // compares equal.
            if (object == null || DeviceInfo.class != object.getClass()) {
                return false;
            }
            DeviceInfo other = (DeviceInfo) object;
            if (this.manufacturer != null
                    ? !this.manufacturer.equals(other.manufacturer) : other.manufacturer != null) {
                return false;
            }
            if (this.matchPrefix && other.model != null && this.model != null) {
                return other.model.startsWith(this.model);
            }
            // Exact path: two null models are equal, and one null model is not.
            if (this.model != null) {
                if (!this.model.equals(other.model)) {
                    return false;
                }
            } else if (other.model != null) {
                return false;
            }
            return true;
        }

        /**
         * Computes 31 * manufacturer hash + model hash, with a null field contributing 0;
         * matchPrefix is ignored.
         */
        @Override
        public int hashCode() {
            return (31 * (this.manufacturer != null ? this.manufacturer.hashCode() : 0))
                    + (this.model != null ? this.model.hashCode() : 0);
        }

        public String toString() {
            return "Device{manufacturer='" + this.manufacturer + "', model='" + this.model + "'}";
        }
    }

    /**
     * Does the blocking part of startup and reports the outcome through the two semaphores and the
     * main-thread handler instead of a return value.
     */
    private static class InitThread extends Thread {
        private InitThread() {
        }

        public void run() {
            try {
                // Loads the native libraries registered in the static block below, off the main
                // thread.
                NativeLibraryLoader.load();
                // The licence check runs only when the loader reports native code enabled. A
                // failed check throws a nested exception whose cause carries the licence message,
                // and the catch below handles it like any other failure.
                if (NativeLibraryLoader.enabled && !PlayerSDK.validateLicense()) {
                    throw new BranovexPlayerException(2, 8, "Error while initializing the Player SDK", new BranovexPlayerException(2, 23, "Invalid license!", null));
                }
                // Released before posting, so a main thread blocked in ensureInitialized can wake
                // and finish startup itself; the posted task then returns early.
                PlayerSDK.initWorkDone.release();
                // The rest of startup runs on the main thread, and initSemaphore stays held until
                // onInitialized releases it.
                PlayerSDK.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        PlayerSDK.onInitialized();
                    }
                });
            } catch (Throwable e) {
                // The error is recorded before either permit is released, so any waiter that wakes
                // finds initError set and rethrows it.
                PlayerSDK.onInitFailed(e);
                PlayerSDK.initWorkDone.release();
                // On failure nothing else returns this permit; without it, background waiters
                // would time out and a later init would block on acquire.
                PlayerSDK.initSemaphore.release();
            }
        }
    }

    /**
     * The list registries below are newest-first, because each register method inserts at index 0.
     */
    private static final List<TrackFilterProvider> rendererPlugins = new ArrayList<>();
    private static final List<MediaTrackBuilder> playerPlugins = new ArrayList<>();
    private static final List<?> genericList = new ArrayList<>();
    private static final List<PlayerViewPlugin> playerViewPlugins = new ArrayList<>();
    private static final List<ComponentProvider> playerControllerPlugins = new ArrayList<>();
    /**
     * Keyed by concrete class, so there is at most one PlayerPlugin per class; HashMap gives
     * getPlugins and the onAttach loop no defined order.
     */
    private static final Map<Class, PlayerPlugin> pluginsByClass = new HashMap<Class, PlayerPlugin>();
    private static final Map<Class, DrmPlugin> drmPluginsByClass = new HashMap<Class, DrmPlugin>();
    /**
     * A single fair permit, taken by the init caller and returned only when startup completes or
     * fails; while it is held, non-main callers of ensureInitialized wait on it.
     */
    private static final Semaphore initSemaphore = new Semaphore(1, true);
    /**
     * Released by InitThread when its background work has finished, successfully or not.
     */
    private static final Semaphore initWorkDone = new Semaphore(0);
    public static Point defaultSize;
    /**
     * Together with appContext, decides whether a further init call is ignored; set on start and
     * cleared only by onInitFailed.
     */
    private static boolean initStarted;
    /**
     * Set to 2 in onInitialized when the device matches the fast-switch blacklist, overriding any
     * earlier value.
     */
    public static int fastSwitchState;
    public static boolean dummySurfaceForced;
    private static List<DrmInfo> registeredDrmList;
    public static boolean dummySurfaceEnabled;
    public static boolean forceSoftwareDecoder;
    public static int maxRetries;
    public static int maxBufferRetries;
    public static int retryCount;
    public static boolean offlineEnabled;
    public static boolean adaptiveEnabled;
    public static boolean dumpEnabled;
    public static boolean analyticsEnabled;
    public static PlaybackConstraints defaultConfig;
    public static boolean trustedDevice;
    public static boolean secureEnabled;
    public static boolean experimentalEnabled;
    public static boolean legacyMode;
    public static boolean debugEnabled;
    public static boolean verboseLogging;
    /**
     * Application context: null before init and again after a failed start.
     */
    private static Context appContext;
    public static KeyStore keyStore;
    /**
     * Set once on the main thread and never cleared; guards onInitialized against running twice.
     */
    private static boolean initialized;
    /**
     * Last startup failure, cleared when init starts a new attempt.
     */
    private static Throwable initError;
    public static NetworkConfiguration networkStatus;
    public static LicenseLoader licenseLoader;
    public static DecoderCapabilities playerFactory;
    public static com.branovex.android.network.ConnectivityChecker connectivityChecker;
    public static float bufferTargetHigh;
    public static float bufferTargetMid;
    public static float bufferTargetLow;
    public static float bandwidthSafetyHigh;
    public static float bandwidthSafetyMid;
    public static float bandwidthSafetyLow;
    public static float switchUpThreshold;
    public static float switchDownThreshold;
    public static float dropFrameThreshold;
    public static float lowLatencyFactor;
    public static float minBufferFactor;
    public static int fastSwitchMode;
    private static final DeviceInfo[] dummySurfaceBlacklist;
    private static final DeviceInfo[] fastBitrateSwitchBlacklist;
    /**
     * While 0, onInitialized runs the dummy-surface blacklist check; a non-zero value set by the
     * app before startup is left alone.
     */
    public static int dummySurfaceState;
    public static boolean hdcpEnabled;
    /**
     * HD content filter a new PlayerController starts with; 0 filters nothing.
     */
    public static int defaultHdContentFilter;
    /**
     * Secondary display policy a new PlayerController starts with.
     */
    public static int defaultSecondaryDisplayPolicy = 1;
    /**
     * Whether Widevine is always opened at security level L3, as for offline playback.
     */
    public static boolean forceWidevineL3;
    /**
     * Whether audio and video share one DRM session whatever their license type.
     */
    public static boolean forceSingleDrmSession;
    /**
     * Playback mode a new track selector starts with; 1 accepts tracks the renderer only handles
     * with reduced capabilities.
     */
    public static int playbackMode;
    public static HttpDataSourceFactory networkFactory;
    public static SubtitleRenderer subtitleRenderer;
    public static boolean secureDecoderOnly;
    public static boolean forceLegacyCodec;
    /**
     * Created by init only if the app has not set one, and cleared on a failed start.
     */
    public static KeyStoreBase drmSystem;
    /**
     * Address of the per-playback licence registration call; the app may point it at the host of
     * its environment before init.
     */
    public static String registrationUrl = "https://downloads.example/r/register/";
    /**
     * Bound to the main looper at class load, so InitThread can post completion whatever thread
     * caused loading.
     */
    private static Handler mainHandler;

    static {
        // Defaults applied when the class loads; the app may overwrite the public fields before
        // calling init.
        PlayerSDK.maxRetries = 6;
        PlayerSDK.maxBufferRetries = 6;
        PlayerSDK.offlineEnabled = true;
        PlayerSDK.secureEnabled = true;
        PlayerSDK.defaultSize = SdkConfig.emptyPoint;
        PlayerSDK.defaultConfig = SdkConfig.defaultRenderConfig;
        PlayerSDK.trustedDevice = true;
        PlayerSDK.networkStatus = new NetworkConfiguration();
        PlayerSDK.bufferTargetHigh = 100f;
        PlayerSDK.bufferTargetMid = 40f;
        PlayerSDK.bufferTargetLow = 20f;
        PlayerSDK.bandwidthSafetyHigh = 10f;
        PlayerSDK.bandwidthSafetyMid = 1f;
        PlayerSDK.bandwidthSafetyLow = 0.5f;
        PlayerSDK.switchUpThreshold = 1f;
        PlayerSDK.switchDownThreshold = 0.3f;
        PlayerSDK.dropFrameThreshold = 0.5f;
        PlayerSDK.lowLatencyFactor = 0.4f;
        PlayerSDK.minBufferFactor = 0.2f;
        PlayerSDK.fastSwitchMode = 2;
        // Prefix entry: every model from this manufacturer whose name starts with the given string
        // matches.
        dummySurfaceBlacklist = new DeviceInfo[]{new DeviceInfo("Sony", "BRAVIA", true)};
        fastBitrateSwitchBlacklist = new DeviceInfo[]{new DeviceInfo("samsung", "Nexus 10")};
        PlayerSDK.networkFactory = new DefaultHttpDataSourceFactory();
        PlayerSDK.mainHandler = new Handler(Looper.getMainLooper());
        PlayerSDK.registeredDrmList = new ArrayList<>();
        // Accepts cookies only from the original server; onInitialized makes it the process
        // default only if none is set.
        cookieManager = new CookieManager();
        PlayerSDK.cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private static final CookieManager cookieManager;

    static {
        // Registers the native libraries that InitThread later loads.
        com.branovex.android.player.NativeLibraryLoader.registerLibrary("gnustl_shared");
        com.branovex.android.player.NativeLibraryLoader.registerLibrary("abr");
        com.branovex.android.player.NativeLibraryLoader.registerLibrary("sdk");
        // Runs during class loading, while initStarted is still false, so no warning is logged;
        // any later SubtitleModule instance is rejected as a duplicate class.
        registerPlugin(new SubtitleModule());
    }

    /**
     * Only static members; no instances.
     */
    private PlayerSDK() {
    }

    /**
     * Read-only views over the live collections: they reflect later registrations and throw on
     * mutation.
     */
    public static Collection<DrmPlugin> getDrmPlugins() {
        return Collections.unmodifiableCollection(drmPluginsByClass.values());
    }

    public static List<ComponentProvider> getPlayerControllerPlugins() {
        return Collections.unmodifiableList(playerControllerPlugins);
    }

    /**
     * Throws until init has set the context, and again after a failed start has cleared it; the
     * stored failure, if any, is attached as the cause.
     */
    public static Context getContext() {
        if (appContext == null) {
            throw new RuntimeException("branoVex SDK not initialized!", initError);
        }
        return appContext;
    }

    public static List<MediaTrackBuilder> getPlayerPlugins() {
        return Collections.unmodifiableList(playerPlugins);
    }

    public static List<PlayerViewPlugin> getPlayerViewPlugins() {
        return Collections.unmodifiableList(playerViewPlugins);
    }

    public static Collection<PlayerPlugin> getPlugins() {
        return Collections.unmodifiableCollection(pluginsByClass.values());
    }

    public static List<TrackFilterProvider> getRendererPlugins() {
        return Collections.unmodifiableList(rendererPlugins);
    }

    /**
     * Uses the default licence loader built from the same context.
     */
    public static void init(Context context) {
        initWithLicenseLoader(context, new DefaultLicenseLoader(context));
    }

    /**
     * Only the first call starts work. Later calls are ignored while a start is running or after
     * success, and are accepted again only once a failure has reset appContext and initStarted. A
     * null context throws NullPointerException.
     */
    public static void initWithLicenseLoader(Context context, LicenseLoader loader) {
        if ((appContext == null) && (!PlayerSDK.initStarted)) {
            // Keeps the application context rather than the one passed in.
            PlayerSDK.appContext = context.getApplicationContext();
            PlayerSDK.licenseLoader = loader;
            PlayerSDK.initStarted = true;
            PlayerSDK.initError = null;
            // Defaults are created only for collaborators the app has not already set; an
            // app-supplied one is kept.
            if (PlayerSDK.drmSystem == null) {
                PlayerSDK.drmSystem = new PrefsKeyStore(PlayerSDK.appContext);
            }
            if (PlayerSDK.connectivityChecker == null) {
                PlayerSDK.connectivityChecker = new NetworkConnectivityChecker(context, "google.com");
            }
            if (PlayerSDK.playerFactory == null) {
                PlayerSDK.playerFactory = new VideoResolutionClassifier();
            }
            try {
                // Held until the background initialization finishes or fails
                PlayerSDK.initSemaphore.acquire();
                // Discards a permit left over from an earlier failed attempt, so the main-thread
                // wait in ensureInitialized tracks only this attempt.
                PlayerSDK.initWorkDone.drainPermits();
                new InitThread().start();
            } catch (Throwable throwable) {
                PlayerSDK.onInitFailed(throwable);
                PlayerSDK.initSemaphore.release();
            }
        }
    }

    /**
     * Lookup relies on DrmInfo.equals.
     */
    public static boolean isDrmRegistered(DrmInfo drmInfo) {
        return registeredDrmList.contains(drmInfo);
    }

    /**
     * Rethrows the stored exception itself after logging, so callers see the original type.
     */
    private static void throwIfInitFailed() throws Throwable {
        if (PlayerSDK.initError != null) {
            Logger.exception("PlayerSDK", "Initialization failed: " + PlayerSDK.initError.getMessage(), PlayerSDK.initError);
            throw PlayerSDK.initError;
        }
    }

    /**
     * Resets appContext, drmSystem, playerFactory and initStarted so a new init runs with fresh
     * defaults; licenseLoader and connectivityChecker are kept, and initError holds the cause.
     */
    private static void onInitFailed(Throwable throwable) {
        Logger.exception("PlayerSDK", "Error while initializing the Player SDK: " + throwable.getMessage(), throwable);
        LogHub.broadcastMessage("PlayerSDK", "Error while initializing the Player SDK: " + throwable.getMessage());
        LogHub.broadcastError(throwable);
        PlayerSDK.appContext = null;
        PlayerSDK.drmSystem = null;
        PlayerSDK.playerFactory = null;
        PlayerSDK.initStarted = false;
        PlayerSDK.initError = throwable;
    }

    /**
     * Runs on the main thread after a successful background init; once only, whichever of the
     * posted completion and a main-thread ensureInitialized comes first.
     */
    private static void onInitialized() {
        // Whichever of the posted task and the main-thread call in ensureInitialized comes second
        // returns here.
        if (PlayerSDK.initialized) {
            return;
        }
        String userAgent = new UserAgent().toString();
        LogHub.broadcastText("CL-SDK-Version", "4.2.32 [62]");
        Logger.debug("PlayerSDK", "UserAgent: " + userAgent);
        Logger.info("PlayerSDK", "Initialized branoVex SDK version 4.2.32");
        DeviceInfo deviceInfo = new DeviceInfo(Build.MANUFACTURER, Build.MODEL);
        DeviceInfo[] blacklist = PlayerSDK.fastBitrateSwitchBlacklist;
        int length = blacklist.length;
        // The blacklist entry is the receiver of equals, so its prefix flag applies.
        for (int index = 0; index < length; index++) {
            if (blacklist[index].equals(deviceInfo)) {
                Logger.warn("PlayerSDK", "Disabling Fast Bitrate Switching for known unsupported device: " + deviceInfo);
                PlayerSDK.fastSwitchState = 2;
                break;
            }
        }
        // Checked only while the app has left dummySurfaceState at 0.
        if (PlayerSDK.dummySurfaceState == 0) {
            blacklist = PlayerSDK.dummySurfaceBlacklist;
            length = blacklist.length;
            for (int index = 0; index < length; index++) {
                if (blacklist[index].equals(deviceInfo)) {
                    Logger.warn("PlayerSDK", "Disabling Dummy Surface usage for known unsupported device: " + deviceInfo);
                    PlayerSDK.dummySurfaceState = 2;
                    break;
                }
            }
        }
        // Leaves an app-installed default cookie handler in place.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(PlayerSDK.cookieManager);
        }
        // Set before the permit is released, so any later ensureInitialized call returns
        // immediately.
        PlayerSDK.initialized = true;
        PlayerSDK.initSemaphore.release();
        // Plugins are attached after the permit is released, so background waiters may resume
        // before every onAttach has run. getContext cannot throw here, because init set
        // appContext.
        Iterator<PlayerPlugin> iterator = PlayerSDK.pluginsByClass.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onAttach(PlayerSDK.getContext());
        }
    }

    /**
     * A duplicate by exact class is ignored with a warning, and its onRegister is not called.
     * Otherwise onRegister runs before the plugin is stored, so an exception from it leaves the
     * plugin unregistered.
     */
    public static void registerPlugin(PlayerPlugin plugin) {
        // Late registration is still accepted; such a plugin receives onAttach only if it is
        // stored before onInitialized iterates.
        if (PlayerSDK.initStarted) {
            Logger.warn("PlayerSDK", "Registering Plugin " + plugin.getClass().getSimpleName() + " after call to PlayerSDK.init(). This could provoke unspecified behaviour or crashes.");
        }
        if (PlayerSDK.pluginsByClass.containsKey(plugin.getClass())) {
            Logger.warn("PlayerSDK", "Plugin " + plugin.getClass().getName() + " already registered");
            return;
        }
        plugin.onRegister();
        PlayerSDK.pluginsByClass.put(plugin.getClass(), plugin);
    }

    /**
     * Rejects a second plugin of the same concrete class and inserts a new one at the front; the
     * other list registers below follow the same rule.
     */
    public static void registerPlayerControllerPlugin(ComponentProvider plugin) {
        for (ComponentProvider provider : PlayerSDK.playerControllerPlugins) {
            if (provider.getClass().equals(plugin.getClass())) {
                Logger.warn("PlayerSDK", "PlayerController-plugin of type " + plugin.getClass() + " is already registered");
                return;
            }
        }
        PlayerSDK.playerControllerPlugins.add(0, plugin);
    }

    public static void registerPlayerPlugin(MediaTrackBuilder plugin) {
        for (MediaTrackBuilder builder : PlayerSDK.playerPlugins) {
            if (builder.getClass().equals(plugin.getClass())) {
                Logger.warn("PlayerSDK", "Player plugin of type " + plugin.getClass() + " is already registered");
                return;
            }
        }
        // This check uses equals, after the loop has already compared classes.
        if (!PlayerSDK.playerPlugins.contains(plugin)) {
            PlayerSDK.playerPlugins.add(0, plugin);
        }
    }

    public static void registerPlayerViewPlugin(PlayerViewPlugin plugin) {
        for (PlayerViewPlugin pluginViewPlugin : PlayerSDK.playerViewPlugins) {
            if (pluginViewPlugin.getClass().equals(plugin.getClass())) {
                Logger.warn("PlayerSDK", "PlayerView-plugin of type " + plugin.getClass() + " is already registered");
                return;
            }
        }
        PlayerSDK.playerViewPlugins.add(0, plugin);
    }

    public static void registerRendererPlugin(TrackFilterProvider plugin) {
        for (TrackFilterProvider provider : PlayerSDK.rendererPlugins) {
            if (provider.getClass().equals(plugin.getClass())) {
                Logger.warn("PlayerSDK", "Renderer plugin of type " + plugin.getClass() + " is already registered");
                return;
            }
        }
        if (!PlayerSDK.rendererPlugins.contains(plugin)) {
            PlayerSDK.rendererPlugins.add(0, plugin);
        }
    }

    /**
     * Checks run in this order: stored failure, not started, already done. Each wait is capped at
     * 5000 ms. The main thread cannot wait on initSemaphore, because the posted completion that
     * releases it could never run while that thread is blocked. So it waits on initWorkDone and
     * completes startup itself.
     */
    public static void ensureInitialized() throws Throwable {
        // Checked before initStarted, because a failure also resets initStarted and would
        // otherwise be reported only as "not initialized".
        PlayerSDK.throwIfInitFailed();
        if (!PlayerSDK.initStarted) {
            throw new BranovexPlayerException(2, 8, "PlayerSDK is not initialized! Make sure you call PlayerSDK.init!", null);
        } else if (PlayerSDK.initialized) {
            return;
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            // The completion posted to this looper cannot run while it waits, so it is run here.
            if (!PlayerSDK.initWorkDone.tryAcquire(5000, TimeUnit.MILLISECONDS)) {
                // After a timeout, startup keeps going in the background, and a later call can
                // wait again.
                Logger.error("PlayerSDK", "Unable to initialize in time!");
                throw new BranovexPlayerException(2, 8, "Unable to initialize the player in time!", null);
            }
            // initWorkDone is also released on failure, so the error check comes before completing
            // startup.
            PlayerSDK.throwIfInitFailed();
            // Completes startup on this thread; the copy already posted to the handler then
            // returns early.
            PlayerSDK.onInitialized();
        } else {
            // Wait for the background initialization to release the semaphore
            if (!PlayerSDK.initSemaphore.tryAcquire(5000, TimeUnit.MILLISECONDS)) {
                Logger.error("PlayerSDK", "Unable to initialize in time!");
                throw new BranovexPlayerException(2, 8, "Unable to initialize the player in time!", null);
            }
            // Returns the permit at once so other waiters and later callers pass too; here the
            // semaphore acts as a gate.
            PlayerSDK.initSemaphore.release();
            // The permit is also released on failure, so the error check follows the wait.
            PlayerSDK.throwIfInitFailed();
        }
    }

    public static String getVersion() {
        return "4.2.32";
    }

    /**
     * Implemented in native code, so it can only be called once InitThread has loaded the native
     * libraries.
     */
    private static native boolean validateLicense();
}
