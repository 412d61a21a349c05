/*
 * Keeps four player settings in the private player_preferences SharedPreferences file and mirrors
 * each in a BehaviorSubject, so observers get the current value at once and every later change.
 * Defaults come in layers: a saved value wins, otherwise the streaming section of the app config,
 * otherwise a fixed fallback (true for the three booleans, GOOD for quality). The subjects are
 * seeded once in the constructor; after that only the setters change them, each writing the file
 * and then emitting.
 */
package com.lormeno.nexx4.android.mobile.data.preferences2;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.config.models.StreamingConfig;
import com.lormeno.nexx4.android.mobile.data.models.StreamingQuality;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * Holds a preference store for video player settings.
 */
public class PlayerPreferences {

    //Store whether user wants to receive notifications if mobile data is used
    private static final String PREF_NOTIFY_MOBILE_DATA = "PLAYER_NOTIFY_MOBILE_DATA_USED";
    //Store streaming quality
    private static final String PREF_STREAMING_QUALITY = "PLAYER_STREAMING_QUALITY";
    //Stream only when on wifi
    private static final String PREF_STREAM_ONLY_ON_WIFI = "PLAYER_STREAM_ONLY_WHEN_ON_WIFI";
    //Stream in highest quality when on wifi
    private static final String PREF_USE_HIGHEST_ON_WIFI = "PLAYER_STREAMING_USE_HIGHEST_WIFI";

    private final SharedPreferences preferences;
    private final SettingsProvider settings;

    /**
     * As BehaviorSubjects they replay the latest value to each new subscriber; each starts with
     * the value loaded at construction.
     */
    private final BehaviorSubject<Boolean> notifyMobileDataSubject;
    private final BehaviorSubject<Boolean> streamOnlyWifiSubject;
    private final BehaviorSubject<Boolean> useHighestWifiSubject;
    private final BehaviorSubject<StreamingQuality> qualitySubject;

    public PlayerPreferences(Context context, SettingsProvider settings) {
        preferences = context.getSharedPreferences("player_preferences", Context.MODE_PRIVATE);
        this.settings = settings;

        // Each load calls getStreamingConfig(), which dereferences settings.getAppConfig() and its
        // getSettings(), so both must be non-null when this object is built.
        qualitySubject = BehaviorSubject.createDefault(loadStreamingQuality());
        useHighestWifiSubject = BehaviorSubject.createDefault(loadUseHighestQualityOnWifi());
        streamOnlyWifiSubject = BehaviorSubject.createDefault(loadStreamOnlyOnWifi());
        notifyMobileDataSubject = BehaviorSubject.createDefault(loadNotifyMobileDataUsed());
    }

    public Observable<Boolean> getNotifyMobileDataUsedObservable() {
        return notifyMobileDataSubject;
    }

    public Observable<Boolean> getStreamOnlyOnWifiObservable() {
        return streamOnlyWifiSubject;
    }

    /**
     * Each call rereads the file and the config, unlike qualitySubject, which holds the value from
     * construction or from the last setter.
     */
    public StreamingQuality loadStreamingQuality() {
        //Check saved preference
        String saved = preferences.getString(PREF_STREAMING_QUALITY, null);
        // The config is consulted only when nothing is saved; a saved id takes precedence over any
        // config default.
        if (saved == null) {
            //Check the streaming config
            if (getStreamingConfig() != null && getStreamingConfig().getQuality() != null && getStreamingConfig().getQuality()
                    .getDefault() != null) {
                return getStreamingConfig().getQuality().getDefault();
            } else {
                //Use hardcoded default
                return StreamingQuality.GOOD;
            }
        }
        // The saved string is the quality's id as written by setStreamingQuality2, turned back
        // into a StreamingQuality by getStreamingQuality.
        return StreamingQuality.getStreamingQuality(saved);
    }

    public Observable<StreamingQuality> getStreamingQualityObservable() {
        return qualitySubject;
    }

    public Observable<Boolean> getUseHighestQualityOnWifiObservable() {
        return useHighestWifiSubject;
    }

    public void setNotifyMobileDataUsed2(boolean notify) {
        Timber.d("setNotifyMobileDataUsed(): " + notify);
        // apply() updates the in-memory store at once and writes to disk in the background, so the
        // subject emits without waiting for the save.
        preferences.edit().putBoolean(PREF_NOTIFY_MOBILE_DATA, notify).apply();
        notifyMobileDataSubject.onNext(notify);
    }

    public void setStreamOnlyOnWifi2(boolean onlyWifi) {
        Timber.d("setStreamOnlyOnWifi(): " + onlyWifi);
        preferences.edit().putBoolean(PREF_STREAM_ONLY_ON_WIFI, onlyWifi).apply();
        streamOnlyWifiSubject.onNext(onlyWifi);
    }

    public void setStreamingQuality2(StreamingQuality quality) {
        // quality must be non-null, since its id is read for both the log and the stored value.
        Timber.d("setStreamingQuality(): " + quality.id);
        preferences.edit().putString(PREF_STREAMING_QUALITY, quality.id).apply();
        qualitySubject.onNext(quality);
    }

    public void setUseHighestQualityOnWifi(boolean useHighest) {
        Timber.d("setUseHighestWifi(): " + useHighest);
        preferences.edit().putBoolean(PREF_USE_HIGHEST_ON_WIFI, useHighest).apply();
        useHighestWifiSubject.onNext(useHighest);
    }

    private boolean loadNotifyMobileDataUsed() {
        //Default from the streaming config
        boolean def;
        // Example: with nothing saved, a config whose notifyMobileDataUsed default is false gives
        // false, and a config lacking that entry gives true; a saved value is returned in either
        // case.
        if (getStreamingConfig() != null && getStreamingConfig().getNotifyMobileDataUsed() != null) {
            def = getStreamingConfig().getNotifyMobileDataUsed().getDefault();
        } else {
            //Use hardcoded default
            def = true;
        }
        // getBoolean returns the saved value if the key exists, otherwise def.
        return preferences.getBoolean(PREF_NOTIFY_MOBILE_DATA, def);
    }

    private boolean loadStreamOnlyOnWifi() {
        //Default from the streaming config
        boolean def;
        if (getStreamingConfig() != null && getStreamingConfig().getStreamOnlyOnWifi() != null) {
            def = getStreamingConfig().getStreamOnlyOnWifi().getDefault();
        } else {
            //Use hardcoded default
            def = true;
        }
        return preferences.getBoolean(PREF_STREAM_ONLY_ON_WIFI, def);
    }

    private boolean loadUseHighestQualityOnWifi() {
        //Default from the streaming config
        boolean def;
        if (getStreamingConfig() != null && getStreamingConfig().getUseHighestQualityOnWifi() != null) {
            def = getStreamingConfig().getUseHighestQualityOnWifi().getDefault();
        } else {
            //Use hardcoded default
            def = true;
        }
        return preferences.getBoolean(PREF_USE_HIGHEST_ON_WIFI, def);
    }

    private StreamingConfig getStreamingConfig() {
        // May return null when the app config has no streaming section, which every load method
        // checks; it walks the chain afresh on each call, up to four times in
        // loadStreamingQuality.
        return settings.getAppConfig().getSettings().getStreaming();
    }
}
