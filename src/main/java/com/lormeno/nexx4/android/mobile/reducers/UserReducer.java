/*
 * Dispatches user-session actions by the exact string in action.a to the helpers in
 * UserReducerBase, casting action.b(0) to each helper's parameter type, and returns the incoming
 * session when nothing matches.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;
import com.lormeno.nexx4.android.mobile.state.UserSession;

import app.fragment.MyDeviceFragment;
import app.fragment.ProfileFragment;
import app.graphql.UserQuery;

import d.k.a.a_2;

import java.util.List;

class UserReducer extends UserReducerBase {

    @Override
    public UserSession a(UserSession state, a_2 action) {
        // A null session becomes initialState() first, so a session that init set to null is
        // rebuilt on the next dispatch.
        if (state == null) {
            state = initialState();
        }

        switch (action.a) {
            case "UserState_RESET":
                return reset(state);
            case "UserState_SET_USER_DATA":
                return setUserData(state, (UserQuery.Data) action.b(0));
            case "UserState_SET_HOUSEHOLD":
                return setHousehold(state, (Household) action.b(0));
            // INIT hands the whole replacement session to init, which discards the current one.
            case "UserState_INIT":
                return init(state, (UserSession) action.b(0));
            case "UserState_SET_PROFILE":
                return setProfile(state, (ProfileFragment) action.b(0));
            case "UserState_SET_ACTIVE_PROFILE":
                return setActiveProfile(state, (Profile) action.b(0));
            // The raw List is passed on unchecked, and setMqttTopics takes it as List<String>.
            case "UserState_SET_MQTT_TOPICS":
                return setMqttTopics(state, (List) action.b(0));
            case "UserState_SET_DEVICE":
                return setDevice(state, (MyDeviceFragment) action.b(0));
            case "UserState_SET_LOGIN_EXCEPTION":
                return setLoginException(state, (LoginException) action.b(0));
            case "UserState_SET_GUEST_DEVICE_ID":
                return setGuestDeviceId(state, (String) action.b(0));
            default:
                return state;
        }
    }
}
