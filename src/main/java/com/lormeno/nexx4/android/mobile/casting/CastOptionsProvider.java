/*
 * Builds the Cast framework options: the receiver application id read from the app's settings
 * provider, an expanded controller activity, and a media notification with stop-casting and
 * play/pause actions that opens that same activity. No additional session providers are supplied.
 */
package com.lormeno.nexx4.android.mobile.casting;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.casting.expanded.NexxExpandedControllerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the Cast framework options for the receiver application.
 */
public class CastOptionsProvider implements OptionsProvider {

    private NotificationOptions getNotificationOptions() {

        List<String> buttonActions = new ArrayList<>();
        buttonActions.add("com.google.android.gms.cast.framework.action.STOP_CASTING");
        buttonActions.add("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");

        // Both actions are listed, and the index array 0, 1 picks both of them for the compact
        // notification view.
        return new NotificationOptions.Builder()
                .setActions(buttonActions, new int[]{
                        0,
                        1
                })
                .setTargetActivityClassName(NexxExpandedControllerActivity.class.getName())
                .build();
    }

    private String getReceiverApplicationId() {
        // Reads through the application singleton, so Nexx4App.onCreate must already have set the
        // instance and the component.
        return Nexx4App.getInstance().getAppComponent().getSettingsProvider().getCastReceiverApplicationId();
    }

    @Override
    public CastOptions getCastOptions(Context context) {
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(getNotificationOptions())
                .setExpandedControllerActivityClassName(NexxExpandedControllerActivity.class.getName())
                .build();

        return new CastOptions.Builder()
                .setReceiverApplicationId(getReceiverApplicationId())
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Null here means no additional session providers.
        return null;
    }
}
