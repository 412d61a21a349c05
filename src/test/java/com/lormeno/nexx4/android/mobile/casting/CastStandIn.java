package com.lormeno.nexx4.android.mobile.casting;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for what Google Play services and a Cast receiver device give the served cast framework (neither is on
 * this machine): Robolectric shadows of the framework's context, session manager, session and media client over
 * one receiver device. The device keeps what the app sends and answers the app's own namespace as a receiver of
 * this app does (a config update for each config, the locked state when asked). The app's CastHandler runs on top
 * unchanged. Once {@link #nearby} the device is a route of the media router, which a person picks in the Cast
 * dialog; a test {@link #connect()}s it instead.
 */
public final class CastStandIn {
    /** The app's receiver namespace. */
    public static final String NAMESPACE = "urn:x-cast:com.lormeno.cast.api";
    /** The media route category of the device's receiver, which the Cast buttons look for. */
    private static final String CATEGORY = "standin.cast.category.RECEIVER";
    /** The device's name. */
    private static final String NAME = "Stand-in TV";
    /** Cast states of CastState: no devices, not connected, connecting, connected. */
    private static final int NO_DEVICES = 1;
    private static final int NOT_CONNECTED = 2;
    private static final int CONNECTING = 3;
    private static final int CONNECTED = 4;

    /** The shadows this stand-in is made of, for {@code @Config(shadows = ...)}. */
    public static final Class<?>[] SHADOWS = {ShadowGoogleApiAvailability.class, ShadowCastContext.class,
            ShadowSessionManager.class, ShadowSession.class, ShadowCastSession.class, ShadowRemoteMediaClient.class};

    /** The device's messages from the app on its namespace, in order. */
    public static final List<JSONObject> MESSAGES = new CopyOnWriteArrayList<>();
    /** The media the app loaded on the device, in order. */
    public static final List<MediaInfo> LOADS = new CopyOnWriteArrayList<>();
    /** The load options (with the app's custom data) of each load. */
    public static final List<MediaLoadOptions> LOAD_OPTIONS = new CopyOnWriteArrayList<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static CastContext context;
    private static SessionManager sessionManager;
    private static CastSession session;
    private static RemoteMediaClient mediaClient;
    private static CastDevice device;
    private static int state = NO_DEVICES;
    private static final List<CastStateListener> STATE_LISTENERS = new ArrayList<>();
    private static final List<SessionManagerListener<CastSession>> SESSION_LISTENERS = new ArrayList<>();
    private static final List<RemoteMediaClient.Callback> MEDIA_CALLBACKS = new ArrayList<>();
    private static final List<RemoteMediaClient.Listener> MEDIA_LISTENERS = new ArrayList<>();
    private static Cast.MessageReceivedCallback appListener;
    /** Whether the media router lists the device (see {@link #nearby}). */
    private static boolean nearby;

    private CastStandIn() {
    }

    /** No device picked, nothing received: the state at the start of each test. */
    public static void reset() {
        context = null;
        sessionManager = null;
        session = null;
        mediaClient = null;
        device = null;
        appListener = null;
        state = NO_DEVICES;
        STATE_LISTENERS.clear();
        SESSION_LISTENERS.clear();
        MEDIA_CALLBACKS.clear();
        MEDIA_LISTENERS.clear();
        MESSAGES.clear();
        LOADS.clear();
        LOAD_OPTIONS.clear();
    }

    /** The device comes near: the media router lists it, and the Cast buttons look for it (a test may connect()). */
    public static void nearby(Context context) {
        MediaRouter.getInstance(context).addProvider(new DeviceRoute(context));
        nearby = true;
    }

    /** The device is picked: a session starts, connecting then connected. */
    public static void connect() {
        device = ReflectionHelpers.callConstructor(CastDevice.class,
                ClassParameter.from(String.class, "standin-receiver-1"), ClassParameter.from(String.class, "127.0.0.1"),
                ClassParameter.from(String.class, NAME), ClassParameter.from(String.class, "Chromecast"),
                ClassParameter.from(String.class, "1.0"), ClassParameter.from(int.class, 8009),
                ClassParameter.from(List.class, new ArrayList<>()), ClassParameter.from(int.class, 1),
                ClassParameter.from(int.class, -1), ClassParameter.from(String.class, null),
                ClassParameter.from(String.class, null), ClassParameter.from(int.class, 0),
                ClassParameter.from(String.class, null), ClassParameter.from(byte[].class, null),
                ClassParameter.from(String.class, null));
        mediaClient = Shadow.newInstance(RemoteMediaClient.class,
                new Class<?>[]{com.google.android.gms.cast.internal.zzah.class}, new Object[]{null});
        session = Shadow.newInstance(CastSession.class, new Class<?>[]{Context.class, String.class, String.class,
                CastOptions.class, com.google.android.gms.internal.cast.zzq.class,
                com.google.android.gms.cast.framework.media.internal.zzk.class},
                new Object[]{null, "standin", "session-1", null, null, null});
        setState(CONNECTING);
        setState(CONNECTED);
        CastSession started = session;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(SESSION_LISTENERS)) {
            MAIN.post(() -> listener.onSessionStarted(started, "session-1"));
        }
    }

    /** The session ends (the app or the device stops it). */
    private static void endSession() {
        CastSession ended = session;
        session = null;
        appListener = null;
        setState(NOT_CONNECTED);
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(SESSION_LISTENERS)) {
            MAIN.post(() -> listener.onSessionEnded(ended, 0));
        }
    }

    /** Tells the app's cast state listeners, on the main thread as the framework does. */
    private static void setState(int newState) {
        state = newState;
        for (CastStateListener listener : new ArrayList<>(STATE_LISTENERS)) {
            MAIN.post(() -> listener.onCastStateChanged(newState));
        }
    }

    /** The device receives a message on the app's namespace and answers it as this app's receiver does. */
    private static void receive(String message) {
        try {
            JSONObject json = new JSONObject(message);
            MESSAGES.add(json);
            JSONObject reply = new JSONObject();
            switch (json.getString("action")) {
                case "setConfig":
                    reply.put("action", "configUpdate").put("params", json.getJSONObject("params"));
                    break;
                case "getLocked":
                    reply.put("action", "lockedUpdate").put("requestId", json.getString("requestId"))
                            .put("params", new JSONObject().put("locked", false));
                    break;
                case "getCurrentEvent":
                    reply.put("action", "currentEventUpdate").put("requestId", json.getString("requestId"))
                            .put("params", currentEvent());
                    break;
                default:
                    return;
            }
            Cast.MessageReceivedCallback listener = appListener;
            if (listener != null) {
                MAIN.post(() -> listener.onMessageReceived(device, NAMESPACE, reply.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(message, e);
        }
    }

    /**
     * What the device plays now, as its current event update carries it: the loaded content when it names its event,
     * else the loaded channel's item airing now; with the channel's id, title and logo. Empty when nothing plays.
     */
    private static JSONObject currentEvent() throws JSONException {
        JSONObject event = new JSONObject();
        if (LOADS.isEmpty()) {
            return event;
        }
        JSONObject content = new JSONObject(LOADS.get(LOADS.size() - 1).getMetadata().getString("customData"));
        JSONArray items = content.has("title") ? new JSONArray() : content.optJSONArray("items");
        event = content.has("title") ? content : event;
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.optLong("start") <= now && now < item.optLong("end")) {
                event = item;
            }
        }
        for (String key : new String[]{"channelId", "channelTitle", "channelLogo"}) {
            event.putOpt(key, content.opt(key));
        }
        return event;
    }

    /** The device tells the app what it plays now, unasked, as after each load. */
    private static void tellCurrentEvent() {
        try {
            JSONObject update = new JSONObject().put("action", "currentEventUpdate").put("params", currentEvent());
            Cast.MessageReceivedCallback listener = appListener;
            if (listener != null) {
                MAIN.post(() -> listener.onMessageReceived(device, NAMESPACE, update.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A result that is there at once. */
    private static <R extends Result> PendingResult<R> done(R result) {
        return new PendingResult<R>() {
            @Override
            public R await() {
                return result;
            }

            @Override
            public R await(long time, TimeUnit unit) {
                return result;
            }

            @Override
            public void cancel() {
            }

            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public void setResultCallback(ResultCallback<? super R> callback) {
                MAIN.post(() -> callback.onResult(result));
            }

            @Override
            public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
                setResultCallback(callback);
            }
        };
    }

    /** A successful media channel result. */
    private static PendingResult<RemoteMediaClient.MediaChannelResult> mediaResult() {
        return done(new RemoteMediaClient.MediaChannelResult() {
            @Override
            public JSONObject getCustomData() {
                return null;
            }

            @Override
            public com.google.android.gms.cast.MediaError getMediaError() {
                return null;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
    }

    /** Play services is there. */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return 0;
        }
    }

    /** The framework's shared context, without the Play services module behind it. */
    @Implements(CastContext.class)
    public static class ShadowCastContext {
        @Implementation
        protected void __constructor__(Context appContext, CastOptions options, List<SessionProvider> providers) {
        }

        @Implementation
        protected static CastContext getSharedInstance(Context appContext) {
            if (context == null) {
                context = Shadow.newInstance(CastContext.class,
                        new Class<?>[]{Context.class, CastOptions.class, List.class}, new Object[]{appContext, null, null});
                sessionManager = Shadow.newInstance(SessionManager.class,
                        new Class<?>[]{com.google.android.gms.cast.framework.zzt.class, Context.class},
                        new Object[]{null, appContext});
                state = NOT_CONNECTED;
            }
            return context;
        }

        @Implementation
        protected SessionManager getSessionManager() {
            return sessionManager;
        }

        @Implementation
        protected int getCastState() {
            return state;
        }

        @Implementation
        protected void addCastStateListener(CastStateListener listener) {
            STATE_LISTENERS.add(listener);
        }

        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {
            STATE_LISTENERS.remove(listener);
        }

        /** The options the app's own provider (named in the manifest) gives, as the framework reads them. */
        @Implementation
        protected CastOptions getCastOptions() {
            return new CastOptionsProvider().getCastOptions(RuntimeEnvironment.getApplication());
        }

        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            return nearby ? new MediaRouteSelector.Builder().addControlCategory(CATEGORY).build() : MediaRouteSelector.EMPTY;
        }

        /** Forgets the device and the session between tests. */
        @Resetter
        public static void resetShadow() {
            reset();
        }
    }

    /** The session manager: one session at a time, the stand-in device's. */
    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        @Implementation
        protected void __constructor__(com.google.android.gms.cast.framework.zzt manager, Context appContext) {
        }

        @Implementation
        protected Session getCurrentSession() {
            return session;
        }

        @Implementation
        protected CastSession getCurrentCastSession() {
            return session;
        }

        @Implementation
        protected void endCurrentSession(boolean stopCasting) {
            endSession();
        }

        /** The UI controllers listen for the start and end of cast sessions. */
        @Implementation
        @SuppressWarnings("unchecked")
        protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener,
                                                                     Class<T> type) {
            if (type.isAssignableFrom(CastSession.class)) {
                SESSION_LISTENERS.add((SessionManagerListener<CastSession>) listener);
            }
        }

        @Implementation
        protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener,
                                                                        Class type) {
            SESSION_LISTENERS.remove(listener);
        }
    }

    /** A session's connection state. */
    @Implements(Session.class)
    public static class ShadowSession {
        @Implementation
        protected void __constructor__(Context appContext, String category, String sessionId) {
        }

        @Implementation
        protected boolean isConnected() {
            return session != null;
        }

        @Implementation
        protected boolean isConnecting() {
            return false;
        }
    }

    /** The cast session with the device: its messages go to the device, the device's to the app. */
    @Implements(CastSession.class)
    public static class ShadowCastSession extends ShadowSession {
        @Implementation
        protected void __constructor__(Context appContext, String category, String sessionId, CastOptions options,
                                       com.google.android.gms.internal.cast.zzq api,
                                       com.google.android.gms.cast.framework.media.internal.zzk notifications) {
        }

        @Implementation
        protected CastDevice getCastDevice() {
            return device;
        }

        @Implementation
        protected RemoteMediaClient getRemoteMediaClient() {
            return mediaClient;
        }

        @Implementation
        protected void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback) {
            if (NAMESPACE.equals(namespace)) {
                appListener = callback;
            }
        }

        @Implementation
        protected void removeMessageReceivedCallbacks(String namespace) {
            if (NAMESPACE.equals(namespace)) {
                appListener = null;
            }
        }

        @Implementation
        protected PendingResult<Status> sendMessage(String namespace, String message) {
            if (NAMESPACE.equals(namespace)) {
                receive(message);
            }
            return done(Status.RESULT_SUCCESS);
        }
    }

    /** The media channel: the device plays what the app loads. */
    @Implements(RemoteMediaClient.class)
    public static class ShadowRemoteMediaClient {
        @Implementation
        protected void __constructor__(com.google.android.gms.cast.internal.zzah channel) {
        }

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaInfo media, MediaLoadOptions options) {
            LOADS.add(media);
            LOAD_OPTIONS.add(options);
            for (RemoteMediaClient.Callback callback : new ArrayList<>(MEDIA_CALLBACKS)) {
                MAIN.post(callback::onStatusUpdated);
            }
            for (RemoteMediaClient.Listener listener : new ArrayList<>(MEDIA_LISTENERS)) {
                MAIN.post(listener::onStatusUpdated);
            }
            tellCurrentEvent();
            return mediaResult();
        }

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> stop() {
            LOADS.clear();
            return mediaResult();
        }

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> requestStatus() {
            return mediaResult();
        }

        @Implementation
        protected void registerCallback(RemoteMediaClient.Callback callback) {
            MEDIA_CALLBACKS.add(callback);
        }

        @Implementation
        protected void unregisterCallback(RemoteMediaClient.Callback callback) {
            MEDIA_CALLBACKS.remove(callback);
        }

        /** The UI controllers' listeners, told of status changes as the callbacks are. */
        @Implementation
        protected void addListener(RemoteMediaClient.Listener listener) {
            MEDIA_LISTENERS.add(listener);
        }

        @Implementation
        protected void removeListener(RemoteMediaClient.Listener listener) {
            MEDIA_LISTENERS.remove(listener);
        }

        @Implementation
        protected MediaStatus getMediaStatus() {
            return null;
        }

        @Implementation
        protected MediaInfo getMediaInfo() {
            return LOADS.isEmpty() ? null : LOADS.get(LOADS.size() - 1);
        }

        @Implementation
        protected boolean hasMediaSession() {
            return !LOADS.isEmpty();
        }
    }

    /** The device as the media router finds it nearby: one route, whose session starts when it is picked. */
    private static final class DeviceRoute extends MediaRouteProvider {
        DeviceRoute(Context context) {
            super(context);
            IntentFilter filter = new IntentFilter();
            filter.addCategory(CATEGORY);
            setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(new MediaRouteDescriptor.Builder(
                    "standin-receiver-1", NAME).addControlFilter(filter)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV).build()).build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            return new RouteController() {
                @Override
                public void onSelect() {
                    connect();
                }

                @Override
                public void onUnselect() {
                    if (session != null) {
                        endSession();
                    }
                }
            };
        }
    }
}
