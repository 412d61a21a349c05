/*
 * Turns a cast action into a new CastDeviceState by switching on the action's a string and handing
 * the values read through b(0) and b(1) to the matching reduce method of CastStateReducer.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.google.android.gms.cast.MediaStatus;
import com.lormeno.nexx4.android.mobile.casting.popup.CastPopup;

import d.k.a.a_2;

import org.json.JSONObject;

class ActionCastStateReducer extends CastStateReducer {

    @Override
    public CastDeviceState a(CastDeviceState state, a_2 action) {
        // A null state is replaced by the initial state first, so even an unknown action returns a
        // built state.
        if (state == null) {
            state = initialState();
        }
        switch (action.a) {
            case "GoogleCastStateActions_RESET":
                return reduceReset(state);
            case "GoogleCastStateActions_ON_SETUP_COMPLETED":
                // Each b value is cast to the type its case expects; a value of another type
                // throws ClassCastException.
                String mediaSessionToken = (String) action.b(0);
                return reduceSetupCompleted(state, mediaSessionToken);
            case "GoogleCastStateActions_SET_ERROR":
                CastPopup error = (CastPopup) action.b(0);
                return reduceSetError(state, error);
            case "GoogleCastStateActions_SET_RECEIVER_DEVICE":
                String deviceId = (String) action.b(0);
                String deviceName = (String) action.b(1);
                return reduceSetReceiverDevice(state, deviceId, deviceName);
            case "GoogleCastStateActions_SET_TOKEN":
                String castToken = (String) action.b(0);
                return reduceSetToken(state, castToken);
            case "GoogleCastStateActions_UPDATE_MEDIA_STATUS":
                MediaStatus mediaStatus = (MediaStatus) action.b(0);
                return reduceUpdateMediaStatus(state, mediaStatus);
            case "GoogleCastStateActions_ON_CURRENT_EVENT_UPDATE_RECEIVED":
                JSONObject jsonObject = (JSONObject) action.b(0);
                return reduceCurrentEventUpdate(state, jsonObject);
            // Unknown action names fall through and return the state unchanged.
            default:
                break;
        }
        return state;
    }

}
