/*
 * Holds the session updates that UserReducer dispatches to; each takes the current UserSession and
 * returns one rebuilt through toBuilder, while initialState and reset return an empty
 * builder-built session. create hands out a UserReducer. The two profile helpers rewrite the
 * household's profile list item by item, then rebuild the profiles wrapper and the household
 * around the new list, so they need a session whose household and profiles are non-null.
 * setProfile reads the app config through Nexx4App, so its result depends on that flag at call
 * time.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;
import com.lormeno.nexx4.android.mobile.state.UserSession;

import app.fragment.MyDeviceFragment;
import app.fragment.ProfileFragment;
import app.graphql.UserQuery;
import app.type.ProfileType;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class UserReducerBase implements h_2<UserSession> {
    public static UserReducerBase create() {
        return new UserReducer();
    }

    UserSession initialState() {
        return UserSession.builder().build();
    }

    UserSession reset(UserSession session) {
        return initialState();
    }

    UserSession setProfile(UserSession session, ProfileFragment profile) {
        List<Profile> profiles = session.getHousehold().profiles().items();
        List<Profile> updatedProfiles = new ArrayList<>();
        // With the flag on, old items that are FAMILY or fake parent are replaced in their old
        // order, so [FAMILY, KID, fake parent] becomes [familyProfile, fakeParentProfile].
        if (Nexx4App.getInstance().getAppComponent().config().isFakeParentProfileEnabled()) {
            // only the family profile and the fake parent profile are kept, both rebuilt from the new data
            Profile familyProfile = Profile.create(profile,
                    session.getActiveProfile() == null || session.getActiveProfile().kind().equals(ProfileType.FAMILY), false);
            Profile fakeParentProfile = Profile.create(profile,
                    session.getActiveProfile() != null && session.getActiveProfile().isFakeParentProfile(), true);
            for (Profile item : profiles) {
                // Because of the continue, an item that is both FAMILY and fake parent yields only
                // familyProfile, and two FAMILY items would add it twice.
                if (item.kind().equals(ProfileType.FAMILY)) {
                    updatedProfiles.add(familyProfile);
                    continue;
                }
                if (item.isFakeParentProfile()) {
                    updatedProfiles.add(fakeParentProfile);
                }
            }
        } else {
            // Without the flag, the profile whose id matches is swapped in place and every other
            // item is kept; if no id matches, the new profile is not added.
            Profile updatedProfile = Profile.create(profile, false);
            for (Profile item : profiles) {
                if (item.id().equals(updatedProfile.id())) {
                    updatedProfiles.add(updatedProfile);
                    continue;
                }
                updatedProfiles.add(item);
            }
        }
        Household household = session.getHousehold().toBuilder()
                .profiles(session.getHousehold().profiles().toBuilder().items(updatedProfiles).build()).build();
        return session.toBuilder().setHousehold(household).build();
    }

    UserSession setActiveProfile(UserSession session, Profile profile) {
        List<Profile> profiles = session.getHousehold().profiles().items();
        List<Profile> updatedProfiles = new ArrayList<>();
        for (Profile item : profiles) {
            // Matching is by name, not id: every item with that name becomes active and all others
            // inactive, so [A, B] with B gives A false and B true, and no match leaves all
            // inactive.
            if (item.name().equals(profile.name())) {
                updatedProfiles.add(withActive(item, true));
                continue;
            }
            updatedProfiles.add(withActive(item, false));
        }
        Household household = session.getHousehold().toBuilder()
                .profiles(session.getHousehold().profiles().toBuilder().items(updatedProfiles).build()).build();
        return session.toBuilder().setHousehold(household).build();
    }

    UserSession setHousehold(UserSession session, Household household) {
        return session.toBuilder().setHousehold(household).build();
    }

    UserSession setMqttTopics(UserSession session, List<String> mqttTopics) {
        return session.toBuilder().setProfileIds(mqttTopics).build();
    }

    UserSession setDevice(UserSession session, MyDeviceFragment device) {
        // The new fragment is paired with the old device's quickGuideVideo, which is null when
        // there is no device yet.
        return session.toBuilder()
                .setDevice(Device.create(device, session.getDevice() != null ? session.getDevice().quickGuideVideo() : null))
                .build();
    }

    UserSession setUserData(UserSession session, UserQuery.Data data) {
        UserQuery.Me me = data.me();
        List emptyList = Collections.emptyList();
        // When me is null, topics are empty, user name, device, household and the two strings are
        // null, and logged-in is false; when me is present, device() and household() must be
        // non-null or the chain throws.
        List mqttTopics = me != null && me.mqtt() != null && me.mqtt().topics() != null ? me.mqtt().topics() : emptyList;
        return session.toBuilder().setUserName(me != null ? me.id() : null).setProfileIds(mqttTopics)
                .setDevice(me != null ? Device.create(me.device().fragments().myDeviceFragment(), me.device().quickGuideVideo()) : null)
                // deviceId has no setter of its own: the device set above carries it.
                .setHousehold(me != null ? Household.create(me.household().fragments().householdFragment()) : null)
                // userInfo, settings and householdSettings are not queried by UserQuery and have no place in UserSession.
                .setRefreshToken(me != null ? me.firstName() : null).setLanguage(me != null && me.mqtt() != null ? me.mqtt().brokerUrl() : null)
                .setLoggedIn(me != null && me.guestMode()).build();
    }

    UserSession setLoginException(UserSession session, LoginException e) {
        return session.toBuilder().setError(e).build();
    }

    UserSession setGuestDeviceId(UserSession session, String guestDeviceId) {
        return session.toBuilder().setLocale(guestDeviceId).build();
    }

    /**
     * Ignores the current session and returns the given one as is, null included.
     */
    UserSession init(UserSession session, UserSession newSession) {
        return newSession;
    }

    /**
     * create Profile with updated active value
     *
     * @param profile instance of current Profile class.
     * @param active boolean value of profile.
     * @return new Profile instance.
     */
    private Profile withActive(Profile profile, boolean active) {
        // isFakeParentProfile is carried over, so profiles changed here still match the
        // fake-parent check in setProfile.
        return Profile.create(
                profile.id(),
                profile.name(),
                profile.kind(),
                profile.pincode(),
                profile.permissions(),
                profile.profileOnboardingInfo(),
                profile.profilePreferences(),
                active,
                profile.isFakeParentProfile());
    }
}
