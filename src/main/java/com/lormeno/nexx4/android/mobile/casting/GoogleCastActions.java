/*
 * Declares the actions that change the cast state, one method per action, each tagged with a
 * unique "GoogleCastStateActions_" name. The parameters carry each action's payload, such as a
 * receiver message, media status, device id and name, token, JWT or error popup.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.google.android.gms.cast.MediaStatus;
import com.lormeno.nexx4.android.mobile.casting.popup.CastPopup;

import org.json.JSONObject;

@d.k.a.m.a_2
public interface GoogleCastActions {

    @d.k.a.m.a_2.a_3("GoogleCastStateActions_RESET")
    d.k.a.a_2 reset();

    @d.k.a.m.a_2.a_3("GoogleCastStateActions_ON_CURRENT_EVENT_UPDATE_RECEIVED")
    d.k.a.a_2 onCurrentEventUpdateReceived(JSONObject message);

    @d.k.a.m.a_2.a_3("GoogleCastStateActions_SET_RECEIVER_DEVICE")
    d.k.a.a_2 setReceiverDevice(String deviceId, String friendlyName);

    @d.k.a.m.a_2.a_3("GoogleCastStateActions_UPDATE_MEDIA_STATUS")
    d.k.a.a_2 updateMediaStatus(MediaStatus status);

    @d.k.a.m.a_2.a_3("GoogleCastStateActions_SET_TOKEN")
    d.k.a.a_2 setToken(String token);

    @d.k.a.m.a_2.a_3("GoogleCastStateActions_ON_SETUP_COMPLETED")
    d.k.a.a_2 onSetupCompleted(String jwt);

    @d.k.a.m.a_2.a_3("GoogleCastStateActions_SET_ERROR")
    d.k.a.a_2 setError(CastPopup popup);
}
