/*
 * Declares the user-state action creators: session init, login exception, household, profile,
 * active profile, device, user query data, MQTT topics and a reset. Payloads mix app models with
 * GraphQL fragments and query data, and every type string uses the UserState_ prefix.
 */
package com.lormeno.nexx4.android.mobile.actions;

import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;
import com.lormeno.nexx4.android.mobile.state.UserSession;

import app.fragment.MyDeviceFragment;
import app.fragment.ProfileFragment;
import app.graphql.UserQuery;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

import java.util.List;

@ActionCreator
public interface UserActions {

    @ActionCreator.Action("UserState_INIT")
    Action init(UserSession session);

    @ActionCreator.Action("UserState_SET_LOGIN_EXCEPTION")
    Action setLoginException(LoginException exception);

    @ActionCreator.Action("UserState_SET_HOUSEHOLD")
    Action setHousehold(Household household);

    /**
     * Takes the GraphQL ProfileFragment, while setActiveProfile below takes the app's Profile
     * model.
     */
    @ActionCreator.Action("UserState_SET_PROFILE")
    Action setProfile(ProfileFragment profile);

    @ActionCreator.Action("UserState_SET_ACTIVE_PROFILE")
    Action setActiveProfile(Profile activeProfile);

    /**
     * updateMqttTopics at the end shares this type string, so both produce the same action type.
     */
    @ActionCreator.Action("UserState_SET_MQTT_TOPICS")
    Action setMqttTopics(List<String> mqttTopics);

    @ActionCreator.Action("UserState_RESET")
    Action reset();

    @ActionCreator.Action("UserState_SET_DEVICE")
    Action setDevice(MyDeviceFragment device);

    @ActionCreator.Action("UserState_SET_USER_DATA")
    Action setUserData(UserQuery.Data userData);

    /**
     * The SET_MQTT_TOPICS action under the name the record handlers use.
     */
    @ActionCreator.Action("UserState_SET_MQTT_TOPICS")
    Action updateMqttTopics(List<String> mqttTopics);
}
