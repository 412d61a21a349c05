// Stand-in for the app's backend (not served by any registry): the mutation side of its GraphQL API.
package standin.backend.gql;

import standin.backend.state.Model.Bookmark;
import standin.backend.state.Model.Channel;
import standin.backend.state.Model.ChannelList;
import standin.backend.state.Model.Device;
import standin.backend.state.Model.Event;
import standin.backend.state.Model.Household;
import standin.backend.state.Model.Message;
import standin.backend.state.Model.Policy;
import standin.backend.state.Model.Product;
import standin.backend.state.Model.Profile;
import standin.backend.state.Model.Recording;
import standin.backend.state.Model.Reminder;
import standin.backend.state.Model.SeriesRecording;
import standin.backend.state.Model.StreamSession;
import standin.backend.state.Model.VodAsset;
import standin.backend.state.Store;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The root Mutation object: each mutation changes the store and answers with the changed objects,
 * built by the same {@link Views} the queries use (so the app's cache sees the same ids).
 */
final class Mutations {

    /** Device types the schema knows; others register as ANDROID_PHONE. */
    private static final Set<String> DEVICE_TYPES = Set.of("NATIVE_STB", "NATIVE_STB_LITE", "NATIVE_STB_OTT", "NATIVE_STB_LITE_OTT",
            "ANDROID_STB", "AMAZON_FIRE_TV", "IOS_PHONE", "ANDROID_PHONE", "IOS_TABLET", "ANDROID_TABLET", "CHROMECAST", "MACOS",
            "WINDOWS_PC", "LINUX", "WINDOWS_PC_EDGE", "WINDOWS_PC_INTERNET_EXPLORER", "WINDOWS_PC_CHROME", "WINDOWS_PC_FIREFOX",
            "MACOS_SAFARI", "MACOS_CHROME", "MACOS_FIREFOX", "MACOS_EDGE", "LINUX_CHROME", "LINUX_FIREFOX");
    /** Seconds between stream heartbeats the app is asked for. */
    static final int STREAM_HEARTBEAT_SECONDS = 60;
    /** Seconds before an event a reminder fires. */
    static final int REMINDER_BEFORE = 300;

    private final Views v;
    private final Store store;

    /** Mutations for one request, answering through the given views. */
    Mutations(Views views) {
        this.v = views;
        this.store = views.store;
    }

    /** The root Mutation object. */
    Node root() {
        return new Node("Mutation", null)
                .fn("logout", a -> logout())
                .fn("createDevice", this::createDevice)
                .fn("deleteDevice", this::deleteDevice)
                .fn("changeDeviceName", a -> changeDevice(a.in(), "name"))
                .fn("changeDeviceEnablementPolicy", a -> changeDevice(a.in(), "policy"))
                .fn("changeDevicePreviewMode", a -> changeDevice(a.in(), "preview"))
                .fn("changeLanguage", a -> changeDevice(a.in(), "language"))
                .fn("changeHouseholdCommunity", this::changeHouseholdCommunity)
                .fn("changeHouseholdPreferences", this::changeHouseholdPreferences)
                .fn("changeMasterPincode", this::changeMasterPincode)
                .fn("changeHouseholdOnboardingInfo", this::changeHouseholdOnboardingInfo)
                .fn("changeProfileOnboardingInfo", this::changeProfileOnboardingInfo)
                .fn("changeProfilePermissions", this::changeProfilePermissions)
                .fn("changeProfilePreferences", this::changeProfilePreferences)
                .fn("resetProfilePreferences", this::resetProfilePreferences)
                .fn("changeProfilePincode", a -> pincode(a.in(), "change"))
                .fn("createProfilePincode", a -> pincode(a.in(), "create"))
                .fn("deleteProfilePincode", a -> pincode(a.in(), "delete"))
                .fn("blockChannel", a -> block(a, true))
                .fn("unblockChannel", a -> block(a, false))
                .fn("changeChannelPreferences", this::changeChannelPreferences)
                .fn("setHouseholdConfirmedReplayPermissions", this::setReplayPermissions)
                .fn("createPersonalChannelList", this::createPersonalChannelList)
                .fn("changeChannelListName", a -> editChannelList(a.in(), true))
                .fn("setChannelListChannels", a -> editChannelList(a.in(), false))
                .fn("moveChannelList", this::moveChannelList)
                .fn("deleteChannelList", this::deleteChannelList)
                .fn("createNetworkRecording", this::createRecording)
                .fn("createNetworkSeriesRecording", this::createSeriesRecording)
                .fn("cancelNetworkSeriesRecording", a -> changeSeriesRecording(a.in(), "cancel"))
                .fn("cancelSeasonOfNetworkSeriesRecording", a -> changeSeriesRecording(a.in(), "cancelSeason"))
                .fn("deleteEpisodesOfNetworkSeriesRecording", a -> changeSeriesRecording(a.in(), "deleteEpisodes"))
                .fn("deleteRecording", this::deleteRecording)
                .fn("setEventBookmark", a -> setBookmark(a.in(), true))
                .fn("setRecordingBookmark", a -> setBookmark(a.in(), false))
                .fn("setVODBookmark", a -> setVodBookmark(a.in()))
                .fn("setReminder", this::setReminder)
                .fn("cancelReminder", this::cancelReminder)
                .fn("readMessage", this::readMessage)
                .fn("deleteMessage", this::deleteMessage)
                .fn("favouriteItem", a -> favourite(a.in(), true))
                .fn("unfavouriteItem", a -> favourite(a.in(), false))
                .fn("playChannel", this::playChannel)
                .fn("playPPVEvent", this::playPpvEvent)
                .fn("catchupEvent", a -> playTimeshift(a.in(), "catchup"))
                .fn("restartEvent", a -> playTimeshift(a.in(), "restart"))
                .fn("pauseLiveChannel", a -> playTimeshift(a.in(), "pause"))
                .fn("playRecording", this::playRecording)
                .fn("playVODAsset", this::playVodAsset)
                .fn("playTrailer", this::playTrailer)
                .fn("stopPlayback", this::stopPlayback);
    }

    // ---- helpers ----

    /** Fails with a code unless the condition holds. */
    static void check(boolean condition, String code, String message) {
        if (!condition) {
            throw new GqlError(code, message);
        }
    }

    /** A one-field payload object. */
    static Node payload(String type, String field, Object value) {
        return new Node(type, null).f(field, value);
    }

    /** The event with the given id, or an error. */
    Event event(String id) {
        Event e = store.event(id);
        check(e != null, GqlError.NOT_FOUND, "unknown event " + id);
        return e;
    }

    /** The channel with the given id, or an error. */
    Channel channel(String id) {
        Channel ch = id == null ? null : store.channels.get(id);
        check(ch != null, GqlError.NOT_FOUND, "unknown channel " + id);
        return ch;
    }

    // ---- session, devices ----

    /** logout: ends the request's backend session. */
    Object logout() {
        if (v.sessionId != null) {
            store.sessions.remove(v.sessionId);
        }
        return true;
    }

    /** createDevice: registers the input's device within the household's device limit. */
    Object createDevice(Args a) {
        Args in = a.in();
        String id = in.str("deviceId");
        check(id != null && !id.isEmpty(), GqlError.NOT_FOUND, "no device id");
        Household hh = store.household;
        if (store.device(id) == null) {
            long unmanaged = hh.devices.stream().filter(d -> !d.managed).count();
            check(unmanaged < hh.maxNumberOfUnmanagedDevices, GqlError.DEVICE_LIMIT,
                    "the household already has " + unmanaged + " devices");
            Device d = new Device();
            d.id = id;
            d.name = in.str("name") != null ? in.str("name") : id;
            String type = in.str("deviceType");
            d.deviceType = type != null && DEVICE_TYPES.contains(type) ? type : "ANDROID_PHONE";
            d.languageId = store.languages.keySet().iterator().next();
            d.registrationTime = store.now();
            d.removableAfterHours = 0;
            hh.devices.add(d);
            store.notifyChange("household", "TOPICS_CHG", Map.of());
        }
        return new Node("CreateDevicePayload", null).f("success", true).f("reauthenticate", false);
    }

    /** deleteDevice: removes a removable device and its streams. */
    Object deleteDevice(Args a) {
        String id = a.in().str("id");
        Device d = store.device(id);
        check(d != null, GqlError.NOT_FOUND, "unknown device " + id);
        check(d.removable && (d.removableAfterHours == null || !store.now().isBefore(d.registrationTime.plus(Duration.ofHours(d.removableAfterHours)))),
                GqlError.NOT_ALLOWED, "device " + id + " cannot be removed");
        store.household.devices.remove(d);
        store.streams.values().removeIf(s -> id.equals(s.deviceId));
        store.notifyChange("household", "TOPICS_CHG", Map.of());
        return payload("HouseholdPayload", "household", v.household());
    }

    /** changeDeviceName / changeDeviceEnablementPolicy / changeDevicePreviewMode / changeLanguage. */
    Object changeDevice(Args in, String what) {
        String id = in.str("deviceId") != null ? in.str("deviceId") : v.deviceId;
        Device d = id == null ? null : store.device(id);
        check(d != null, GqlError.DEVICE_NOT_REGISTERED, "unknown device " + id);
        switch (what) {
            case "name":
                check(d.renameable, GqlError.NOT_ALLOWED, "device " + id + " cannot be renamed");
                check(in.str("name") != null && !in.str("name").isBlank(), GqlError.NOT_FOUND, "empty name");
                d.name = in.str("name").trim();
                break;
            case "policy": {
                Policy p = d.policies.stream().filter(x -> x.id.equals(in.str("deviceEnablementPolicyId"))).findFirst().orElse(null);
                check(p != null, GqlError.NOT_FOUND, "unknown policy " + in.str("deviceEnablementPolicyId"));
                p.enabled = Boolean.TRUE.equals(in.bool("enabled"));
                p.enabledUntil = p.enabled ? null : store.now();
                break;
            }
            case "preview":
                check(store.household.previewModeAllowed, GqlError.NOT_ALLOWED, "preview mode is not allowed");
                d.previewModeEnabled = Boolean.TRUE.equals(in.bool("enabled"));
                break;
            default:
                check(store.languages.containsKey(in.str("id")), GqlError.NOT_FOUND, "unknown language " + in.str("id"));
                d.languageId = in.str("id");
        }
        return payload("DevicePayload", "device", v.device(d));
    }

    // ---- household ----

    /** changeHouseholdCommunity. */
    Object changeHouseholdCommunity(Args a) {
        String id = a.in().str("communityId");
        check(store.communities.containsKey(id), GqlError.NOT_FOUND, "unknown community " + id);
        store.household.communityId = id;
        return payload("HouseholdPayload", "household", v.household());
    }

    /** changeHouseholdPreferences: sets the given flags. */
    Object changeHouseholdPreferences(Args a) {
        Args in = a.in();
        Household hh = store.household;
        hh.displayNonAdultContent = in.bool("displayNonAdultContent") != null ? in.bool("displayNonAdultContent") : hh.displayNonAdultContent;
        hh.trackViewingBehaviour = in.bool("trackViewingBehaviour") != null ? in.bool("trackViewingBehaviour") : hh.trackViewingBehaviour;
        hh.agreedToTermsAndConditions = in.bool("agreedToTermsAndConditions") != null
                ? in.bool("agreedToTermsAndConditions") : hh.agreedToTermsAndConditions;
        hh.personalAdvertisingOptIn = in.bool("personalAdvertisingOptIn") != null ? in.bool("personalAdvertisingOptIn") : hh.personalAdvertisingOptIn;
        return payload("HouseholdPayload", "household", v.household());
    }

    /** changeMasterPincode: four digits. */
    Object changeMasterPincode(Args a) {
        String pin = a.in().str("masterPincode");
        check(pin != null && pin.matches("\\d{4}"), GqlError.WRONG_PINCODE, "a master pincode has four digits");
        store.household.masterPincode = pin;
        return payload("HouseholdPayload", "household", v.household());
    }

    /** changeHouseholdOnboardingInfo: a true flag marks its step completed now, false clears it. */
    Object changeHouseholdOnboardingInfo(Args a) {
        Args in = a.in();
        Household hh = store.household;
        Instant now = store.now();
        hh.masterPincodeStepCompleted = step(in.bool("masterPincodeStepCompleted"), hh.masterPincodeStepCompleted, now);
        hh.communityStepCompleted = step(in.bool("communityStepCompleted"), hh.communityStepCompleted, now);
        hh.privacyStepCompleted = step(in.bool("privacyStepCompleted"), hh.privacyStepCompleted, now);
        hh.replayStepCompleted = step(in.bool("replayStepCompleted"), hh.replayStepCompleted, now);
        return payload("ChangeHouseholdOnboardingInfoPayload", "onboardingInfo", ((Node) v.household()).get("onboardingInfo"));
    }

    /** The new completion time of an onboarding step. */
    static Instant step(Boolean flag, Instant current, Instant now) {
        if (flag == null) {
            return current;
        }
        return flag ? (current != null ? current : now) : null;
    }

    // ---- profiles ----

    /**
     * changeProfileOnboardingInfo: the input names no profile, so it applies to every profile of the household
     * (the app gives them all the returned info); the answer is the first (main) profile's.
     */
    Object changeProfileOnboardingInfo(Args a) {
        Profile p = store.household.profiles.get(0);
        for (Profile each : store.household.profiles) {
            each.ageRatingStepCompleted = step(a.in().bool("ageRatingStepCompleted"), p.ageRatingStepCompleted, store.now());
        }
        return payload("ChangeProfileOnboardingInfoPayload", "onboardingInfo", v.profileNode(p).get("onboardingInfo"));
    }

    /** changeProfilePermissions: sets the given permissions. */
    Object changeProfilePermissions(Args a) {
        Args in = a.in();
        Profile p = v.requireProfile(in.str("profileId"));
        if (in.str("parentalRatingId") != null) {
            check(store.parentalRatings.containsKey(in.str("parentalRatingId")), GqlError.NOT_FOUND, "unknown rating");
            p.parentalRatingId = in.str("parentalRatingId");
        }
        p.maskContent = in.bool("maskContent") != null ? in.bool("maskContent") : p.maskContent;
        p.displayBlockedChannels = in.bool("displayBlockedChannels") != null ? in.bool("displayBlockedChannels") : p.displayBlockedChannels;
        for (Map.Entry<String, Object> e : in.values.entrySet()) {
            if (e.getValue() != null && !e.getKey().equals("profileId")) {
                p.permissions.put(e.getKey(), e.getValue());
            }
        }
        return payload("ProfilePayload", "profile", v.profileNode(p));
    }

    /** changeProfilePreferences: sets the given preferences. */
    Object changeProfilePreferences(Args a) {
        Args in = a.in();
        Profile p = v.requireProfile(in.str("profileId"));
        if (in.str("name") != null) {
            check(!in.str("name").isBlank(), GqlError.NOT_FOUND, "empty name");
            p.name = in.str("name").trim();
        }
        p.kind = in.str("kind") != null ? in.str("kind") : p.kind;
        p.protection = in.str("protection") != null ? in.str("protection") : p.protection;
        p.firstAudioLanguage = in.str("firstAudioLanguage") != null ? in.str("firstAudioLanguage") : p.firstAudioLanguage;
        p.secondAudioLanguage = in.str("secondAudioLanguage") != null ? in.str("secondAudioLanguage") : p.secondAudioLanguage;
        p.firstSubtitleLanguage = in.str("firstSubtitleLanguage") != null ? in.str("firstSubtitleLanguage") : p.firstSubtitleLanguage;
        p.secondSubtitleLanguage = in.str("secondSubtitleLanguage") != null ? in.str("secondSubtitleLanguage") : p.secondSubtitleLanguage;
        p.hardOfHearing = in.bool("hardOfHearing") != null ? in.bool("hardOfHearing") : p.hardOfHearing;
        p.visuallyImpaired = in.bool("visuallyImpaired") != null ? in.bool("visuallyImpaired") : p.visuallyImpaired;
        return payload("ProfilePayload", "profile", v.profileNode(p));
    }

    /** resetProfilePreferences: back to the defaults, and per-channel languages too when asked. */
    Object resetProfilePreferences(Args a) {
        Args in = a.in();
        Profile p = v.requireProfile(in.str("profileId"));
        Profile defaults = new Profile();
        p.firstAudioLanguage = defaults.firstAudioLanguage;
        p.secondAudioLanguage = defaults.secondAudioLanguage;
        p.firstSubtitleLanguage = defaults.firstSubtitleLanguage;
        p.secondSubtitleLanguage = defaults.secondSubtitleLanguage;
        p.hardOfHearing = false;
        p.visuallyImpaired = false;
        if (Boolean.TRUE.equals(in.bool("resetChannelPreferences"))) {
            p.channelLanguages.clear();
        }
        return payload("ProfilePayload", "profile", v.profileNode(p));
    }

    /** createProfilePincode / changeProfilePincode / deleteProfilePincode. */
    Object pincode(Args in, String what) {
        Profile p = v.requireProfile(in.str("profileId"));
        switch (what) {
            case "create":
                check(p.pincode == null, GqlError.NOT_ALLOWED, "the profile already has a pincode");
                check(in.str("pincode") != null && in.str("pincode").matches("\\d{4}"), GqlError.WRONG_PINCODE, "a pincode has four digits");
                p.pincode = in.str("pincode");
                p.protection = "PINCODE";
                break;
            case "change":
                check(p.pincode != null && p.pincode.equals(in.str("currentPincode")), GqlError.WRONG_PINCODE, "wrong pincode");
                check(in.str("newPincode") != null && in.str("newPincode").matches("\\d{4}"), GqlError.WRONG_PINCODE, "a pincode has four digits");
                p.pincode = in.str("newPincode");
                break;
            default:
                check(p.pincode != null && p.pincode.equals(in.str("currentPincode")), GqlError.WRONG_PINCODE, "wrong pincode");
                p.pincode = null;
                p.protection = "NONE";
        }
        return payload("ProfilePayload", "profile", v.profileNode(p));
    }

    // ---- channels and channel lists ----

    /** blockChannel / unblockChannel: answers with the channel. */
    Object block(Args a, boolean blocked) {
        Profile p = v.requireProfile(a.str("profileId"));
        Channel ch = channel(a.str("channelId"));
        if (blocked) {
            p.blockedChannels.add(ch.id);
        } else {
            p.blockedChannels.remove(ch.id);
        }
        return v.channel(ch);
    }

    /** changeChannelPreferences: a profile's audio and subtitle language on a channel. */
    Object changeChannelPreferences(Args a) {
        Args in = a.in();
        Profile p = v.requireProfile(in.str("profileId"));
        Channel ch = channel(in.str("channelId"));
        p.channelLanguages.put(ch.id, new String[] {in.str("audioLanguage"), in.str("subtitleLanguage")});
        return payload("ChannelPayload", "channel", v.channel(ch));
    }

    /** setHouseholdConfirmedReplayPermissions: turns each listed replay channel on or off, at most the household's maximum on. */
    Object setReplayPermissions(Args a) {
        List<Map<String, Object>> items = a.in().list("householdConfirmedReplayPermissions");
        Set<String> set = new LinkedHashSet<>(store.household.confirmedReplayChannels);
        for (Map<String, Object> item : items) {
            Args permission = new Args(item);
            Channel ch = channel(permission.str("channelId"));
            if (Boolean.TRUE.equals(permission.bool("enabled"))) {
                check(ch.replay, GqlError.NOT_ALLOWED, "channel " + ch.id + " needs no replay permission");
                set.add(ch.id);
                store.household.declinedReplayChannels.remove(ch.id);
            } else {
                set.remove(ch.id);
                if (ch.replay) {
                    store.household.declinedReplayChannels.add(ch.id);
                }
            }
        }
        check(set.size() <= store.household.maxNumberOfConfirmedReplayChannels, GqlError.NOT_ALLOWED,
                "at most " + store.household.maxNumberOfConfirmedReplayChannels + " replay channels");
        store.household.confirmedReplayChannels.clear();
        store.household.confirmedReplayChannels.addAll(set);
        return payload("SuccessPayload", "success", true);
    }

    /** The ids of existing channels, or an error. */
    List<String> channelIds(List<Object> ids) {
        List<String> out = new ArrayList<>();
        for (Object id : ids) {
            out.add(channel(String.valueOf(id)).id);
        }
        return out;
    }

    /** createPersonalChannelList: a SUBSCRIBER list owned by the profile, after the existing lists. */
    Object createPersonalChannelList(Args a) {
        Args in = a.in();
        Profile p = v.requireProfile(in.str("profileId"));
        check(in.str("name") != null && !in.str("name").isBlank(), GqlError.NOT_FOUND, "empty name");
        ChannelList l = new ChannelList();
        l.id = store.newId("cl");
        l.name = in.str("name").trim();
        l.kind = "SUBSCRIBER";
        l.ownerProfileId = p.id;
        l.channels = channelIds(in.list("channels"));
        store.channelLists.add(l);
        return payload("ChannelListPayload", "channelList", v.channelList(l));
    }

    /** A personal channel list, or an error. */
    ChannelList personalList(String id) {
        ChannelList l = store.channelList(id);
        check(l != null, GqlError.NOT_FOUND, "unknown channel list " + id);
        check(l.ownerProfileId != null, GqlError.NOT_ALLOWED, "operator channel lists cannot be changed");
        return l;
    }

    /** changeChannelListName / setChannelListChannels. */
    Object editChannelList(Args in, boolean rename) {
        ChannelList l = personalList(in.str("channelListId"));
        if (rename) {
            check(in.str("name") != null && !in.str("name").isBlank(), GqlError.NOT_FOUND, "empty name");
            l.name = in.str("name").trim();
        } else {
            l.channels = channelIds(in.list("channels"));
        }
        return payload("ChannelListPayload", "channelList", v.channelList(l));
    }

    /** moveChannelList: moves a list to a position among the lists its owner sees. */
    Object moveChannelList(Args a) {
        ChannelList l = store.channelList(a.str("channelListId"));
        check(l != null, GqlError.NOT_FOUND, "unknown channel list " + a.str("channelListId"));
        check(l.ownerProfileId != null || store.household.canMoveOperatorChannelLists, GqlError.NOT_ALLOWED,
                "operator channel lists cannot be moved");
        String owner = l.ownerProfileId != null ? l.ownerProfileId : store.household.profiles.get(0).id;
        List<ChannelList> visible = v.visibleLists(owner);
        int position = Math.max(0, Math.min(visible.size() - 1, a.integer("position") == null ? 0 : a.integer("position")));
        visible.remove(l);
        ChannelList target = position < visible.size() ? visible.get(position) : null;
        store.channelLists.remove(l);
        store.channelLists.add(target == null ? store.channelLists.size() : store.channelLists.indexOf(target), l);
        return v.channelListCatalog(owner);
    }

    /** deleteChannelList: personal lists only; answers with the owner's catalog. */
    Object deleteChannelList(Args a) {
        ChannelList l = personalList(a.str("channelListId"));
        store.channelLists.remove(l);
        return v.channelListCatalog(l.ownerProfileId);
    }

    // ---- recordings ----

    /** Records an event within the quota, or gives its existing recording. */
    Recording record(Event e, boolean partOfSeries) {
        Recording existing = store.recordingOf(e.id);
        if (existing != null) {
            existing.partOfSeries |= partOfSeries;
            return existing;
        }
        check(e.channel.recording && e.end.isAfter(store.now().minus(Store.REPLAY_WINDOW)), GqlError.NOT_ENTITLED,
                "event " + e.id + " cannot be recorded");
        int minutes = (int) Duration.between(e.start, e.end).toMinutes();
        check(store.quotaUsed() + minutes <= store.household.quotaMinutes, GqlError.QUOTA_EXCEEDED, "the recording quota is used up");
        Recording r = new Recording();
        r.id = "rec~" + e.id;
        r.event = e;
        r.partOfSeries = partOfSeries;
        store.recordings.put(r.id, r);
        return r;
    }

    /** createNetworkRecording. */
    Object createRecording(Args a) {
        Args in = a.in();
        v.requireProfile(in.str("profileId"));
        return payload("RecordingPayload", "recording", v.recording(record(event(in.str("eventId")), false)));
    }

    /** createNetworkSeriesRecording: records the event and every later episode of its series the quota allows. */
    Object createSeriesRecording(Args a) {
        Args in = a.in();
        v.requireProfile(in.str("profileId"));
        Event e = event(in.str("eventId"));
        String seriesId = e.programme.seriesId;
        check(seriesId != null, GqlError.NOT_ALLOWED, "event " + e.id + " is not part of a series");
        SeriesRecording sr = new SeriesRecording();
        sr.seriesId = seriesId;
        store.seriesRecordings.put(seriesId, sr);
        record(e, true);
        for (Event episode : store.seriesEpisodes(seriesId)) {
            if (episode.start.isAfter(e.start) && store.recordingOf(episode.id) == null) {
                int minutes = (int) Duration.between(episode.start, episode.end).toMinutes();
                if (store.quotaUsed() + minutes <= store.household.quotaMinutes) {
                    record(episode, true);
                }
            }
        }
        List<Object> recordings = new ArrayList<>();
        for (Recording r : store.recordings.values()) {
            if (seriesId.equals(r.event.programme.seriesId)) {
                recordings.add(v.recording(r));
            }
        }
        return new Node("RecordingsPayload", null).f("recordings", recordings).f("quota", v.quota());
    }

    /** cancelNetworkSeriesRecording / cancelSeasonOf… (drop planned episodes) / deleteEpisodesOf… (drop recorded ones). */
    Object changeSeriesRecording(Args in, String what) {
        v.requireProfile(in.str("profileId"));
        Event e = event(in.str("eventId"));
        String seriesId = e.programme.seriesId;
        SeriesRecording sr = seriesId == null ? null : store.seriesRecordings.get(seriesId);
        check(sr != null, GqlError.NOT_FOUND, "no series recording for event " + e.id);
        int season = Store.season(e);
        if ("cancel".equals(what)) {
            sr.cancelled = true;
        } else if ("cancelSeason".equals(what)) {
            sr.cancelledSeasons.add(season);
        }
        List<Object> events = new ArrayList<>();
        for (Recording r : new ArrayList<>(store.recordings.values())) {
            if (!seriesId.equals(r.event.programme.seriesId) || !r.partOfSeries) {
                continue;
            }
            boolean planned = "PLANNED".equals(store.recordingStatus(r));
            boolean drop = switch (what) {
                case "cancel" -> planned;
                case "cancelSeason" -> planned && Store.season(r.event) == season;
                default -> !planned && !r.deleteProtected;
            };
            if (drop) {
                store.recordings.remove(r.id);
            }
            events.add(v.event(r.event));
        }
        return new Node("EventsPayload", null).f("events", events).f("quota", v.quota());
    }

    /** deleteRecording. */
    Object deleteRecording(Args a) {
        Args in = a.in();
        v.requireProfile(in.str("profileId"));
        Recording r = store.recordings.get(in.str("recordingId"));
        check(r != null, GqlError.NOT_FOUND, "unknown recording " + in.str("recordingId"));
        check(!r.deleteProtected, GqlError.NOT_ALLOWED, "the recording is protected");
        store.recordings.remove(r.id);
        for (Profile p : store.household.profiles) {
            p.bookmarks.remove(r.id);
            p.favourites.remove("NETWORK_RECORDING:" + r.id);
        }
        return new Node("DeleteRecordingPayload", null).f("event", v.event(r.event)).f("quota", v.quota());
    }

    // ---- bookmarks, reminders, messages, favourites ----

    /** setEventBookmark / setRecordingBookmark: a profile's position (seconds) and languages. */
    Object setBookmark(Args in, boolean onEvent) {
        Profile p = v.requireProfile(in.str("profileId"));
        String itemId;
        if (onEvent) {
            itemId = event(in.str("eventId")).id;
        } else {
            itemId = in.str("recordingId");
            check(store.recordings.containsKey(itemId), GqlError.NOT_FOUND, "unknown recording " + itemId);
        }
        Bookmark b = new Bookmark();
        b.position = in.integer("position") == null ? 0 : Math.max(0, in.integer("position"));
        b.audio = in.str("audio");
        b.subtitle = in.str("subtitle");
        p.bookmarks.put(itemId, b);
        return onEvent ? payload("EventPayload", "event", v.event(store.event(itemId)))
                : payload("RecordingPayload", "recording", v.recording(store.recordings.get(itemId)));
    }

    /** setVODBookmark: a profile's position (seconds) and languages on a VOD asset. */
    Object setVodBookmark(Args in) {
        Profile p = v.requireProfile(in.str("profileId"));
        String itemId = in.str("vodAssetId");
        check(store.vodAssets.containsKey(itemId), GqlError.NOT_FOUND, "unknown VOD asset " + itemId);
        Bookmark b = new Bookmark();
        b.position = in.integer("position") == null ? 0 : Math.max(0, in.integer("position"));
        b.audio = in.str("audio");
        b.subtitle = in.str("subtitle");
        p.bookmarks.put(itemId, b);
        return payload("VODAssetPayload", "vodAsset", v.vodAsset(store.vodAssets.get(itemId)));
    }

    /** setReminder: a reminder on a future event; the input names no profile, so reminders are the household's. */
    Object setReminder(Args a) {
        Event e = event(a.in().str("eventId"));
        check(e.start.isAfter(store.now()), GqlError.NOT_ALLOWED, "event " + e.id + " has already started");
        Reminder r = null;
        for (Reminder x : store.reminders.values()) {
            r = x.eventId.equals(e.id) ? x : r;
        }
        if (r == null) {
            r = new Reminder();
            r.id = String.valueOf(store.sequence.getAndIncrement());
            r.eventId = e.id;
            r.beforeTime = REMINDER_BEFORE;
            store.reminders.put(r.id, r);
            store.notifyChange("household", "REMINDERS_CHG", Map.of("eventId", e.id));
        }
        return payload("ReminderPayload", "reminder", v.reminder(r));
    }

    /** cancelReminder: removes the reminder on an event; tells the household's devices. */
    Object cancelReminder(Args a) {
        Event e = event(a.in().str("eventId"));
        boolean removed = store.reminders.values().removeIf(r -> r.eventId.equals(e.id));
        check(removed, GqlError.NOT_FOUND, "no reminder on event " + e.id);
        store.notifyChange("household", "REMINDERS_CHG", Map.of("eventId", e.id));
        return payload("EventPayload", "event", v.event(e));
    }

    /** readMessage. */
    Object readMessage(Args a) {
        Args in = a.in();
        Profile p = v.requireProfile(in.str("profileId"));
        Message m = v.visibleMessage(p.id, in.str("messageId"));
        check(m != null, GqlError.NOT_FOUND, "unknown message " + in.str("messageId"));
        p.messageStatus.put(m.id, "READ");
        return payload("MessagePayload", "message", v.messageFor(m, p));
    }

    /** deleteMessage: hides the message from the profile. */
    Object deleteMessage(Args a) {
        Args in = a.in();
        Profile p = v.requireProfile(in.str("profileId") != null ? in.str("profileId") : store.household.profiles.get(0).id);
        Message m = v.visibleMessage(p.id, in.str("messageId"));
        check(m != null, GqlError.NOT_FOUND, "unknown message");
        p.messageStatus.put(m.id, "DELETED");
        return payload("SuccessPayload", "success", true);
    }

    /** favouriteItem / unfavouriteItem. */
    Object favourite(Args in, boolean add) {
        Profile p = v.requireProfile(in.str("profileId"));
        Object item = v.findItem(in.str("itemId"));
        check(item != null, GqlError.NOT_FOUND, "unknown item " + in.str("itemId"));
        String key = in.str("itemKind") + ":" + Views.itemId(item);
        if (add) {
            p.favourites.add(key);
        } else {
            p.favourites.remove(key);
        }
        return payload("ItemPayload", "item", v.item(item));
    }

    // ---- playback ----

    /** Opens a stream for the request's device within the household's stream limit. */
    StreamSession openStream(Args in, String kind, String itemId, String path) {
        Device d = v.deviceId == null ? null : store.device(v.deviceId);
        check(d != null, GqlError.STREAM_DEVICE_NOT_REGISTERED, "device " + v.deviceId + " is not registered");
        String replace = in.str("replaceSessionId");
        if (replace != null) {
            store.streams.remove(replace);
        }
        check(store.streams.size() < store.household.maxConcurrentStreams, GqlError.CONCURRENCY_LIMIT,
                "the household already plays " + store.streams.size() + " streams");
        StreamSession s = new StreamSession();
        s.id = store.newId("stream");
        s.deviceId = d.id;
        s.kind = kind;
        s.itemId = itemId;
        s.started = store.now();
        s.lastSeen = s.started;
        s.url = v.base + "/media/s/" + s.id + "/" + path + "/index.m3u8";
        store.streams.put(s.id, s);
        return s;
    }

    /** The playback info of a stream, as the given concrete type. */
    Node playbackInfo(String type, StreamSession s) {
        return new Node(type, "playback:" + s.id)
                .f("url", s.url)
                .f("sessionId", s.id)
                .f("heartbeat", new Node("HttpHeartbeat", null).f("url", v.base + "/media/heartbeat/" + s.id)
                        .f("interval", STREAM_HEARTBEAT_SECONDS).f("includeAuthHeaders", false))
                .f("playbackRestrictions", List.of())
                .f("adPlaybackRestrictions", List.of());
    }

    /** playChannel: the live stream of a channel. */
    Object playChannel(Args a) {
        Args in = a.in();
        Channel ch = channel(in.str("channelId"));
        StreamSession s = openStream(in, "live", ch.id, "live/" + ch.id);
        return payload("ChannelPlaybackPayload", "playbackInfo", playbackInfo("ChannelPlaybackInfo", s).f("deliveryKind", "HLS"));
    }

    /** playPPVEvent: the household holds no pay-per-view purchase, so this always refuses. */
    Object playPpvEvent(Args a) {
        Args in = a.in();
        Event e = event(in.str("eventId"));
        throw new GqlError(GqlError.NOT_ENTITLED, "event " + e.id + " is not purchased");
    }

    /** catchupEvent / restartEvent / pauseLiveChannel: a timeshift stream of an event. */
    Object playTimeshift(Args in, String kind) {
        Event e;
        if ("pause".equals(kind)) {
            Channel ch = channel(in.str("channelId"));
            e = in.str("eventId") != null ? event(in.str("eventId")) : store.eventAt(ch, store.now());
            check(ch.restart, GqlError.NOT_ENTITLED, "channel " + ch.id + " cannot be paused");
        } else {
            e = event(in.str("eventId"));
        }
        Node ent = (Node) v.event(e).get("entitlements");
        boolean allowed = switch (kind) {
            case "catchup" -> Boolean.TRUE.equals(ent.get("catchupTV"));
            case "restart" -> Boolean.TRUE.equals(ent.get("restartTV"));
            default -> Boolean.TRUE.equals(ent.get("pauseLiveTV"));
        };
        check(allowed, GqlError.NOT_ENTITLED, kind + " is not available for event " + e.id);
        StreamSession s = openStream(in, kind, e.id, "event/" + e.id);
        Node info = playbackInfo("TimeshiftPlaybackInfo", s)
                .f("event", v.event(e))
                .f("streamStart", e.start.minusSeconds(Views.GUARD_BEFORE))
                .f("streamEnd", e.end.plusSeconds(Views.GUARD_AFTER))
                .f("maximumBufferSize", "pause".equals(kind) ? (int) Duration.between(e.start, e.end).getSeconds() + Views.GUARD_AFTER : null)
                .f("endOfStreamBehaviour", "catchup".equals(kind) ? "PAUSE" : "TO_LIVE");
        return payload("TimeshiftPlaybackPayload", "playbackInfo", info);
    }

    /** playRecording: a recording that has started. */
    Object playRecording(Args a) {
        Args in = a.in();
        String id = in.str("recordingId");
        Recording r = id == null ? null : store.recordings.get(id);
        check(r != null, GqlError.NOT_FOUND, "unknown recording " + id);
        check(!"PLANNED".equals(store.recordingStatus(r)), GqlError.NOT_ALLOWED, "the recording has not started");
        StreamSession s = openStream(in, "recording", r.id, "recording/" + r.id);
        return payload("RecordingPlaybackPayload", "playbackInfo", playbackInfo("RecordingPlaybackInfo", s).f("recording", v.recording(r)));
    }

    /** playVODAsset: only through an entitlement the household holds. */
    Object playVodAsset(Args a) {
        Args in = a.in();
        VodAsset asset = store.vodAssets.get(in.str("vodAssetId"));
        check(asset != null, GqlError.NOT_FOUND, "unknown VOD asset " + in.str("vodAssetId"));
        String entitlementId = in.str("vodAssetEntitlementId");
        Product product = null;
        for (Product p : asset.products) {
            boolean named = entitlementId == null || entitlementId.equals(asset.id + ":" + p.id) || entitlementId.equals(p.id);
            product = product == null && named && p.entitled ? p : product;
        }
        check(product != null, GqlError.NOT_ENTITLED, "VOD asset " + asset.id + " is not entitled");
        StreamSession s = openStream(in, "vod", asset.id, "vod/" + asset.id);
        Integer endOfEpisode = asset.seriesId != null ? asset.minutes * 60 - 60 : null;
        return payload("VODPlaybackPayload", "playbackInfo", playbackInfo("VODPlaybackInfo", s).f("vodAsset", v.vodAsset(asset))
                .f("endOfEpisodeOffset", endOfEpisode));
    }

    /** playTrailer. */
    Object playTrailer(Args a) {
        Args in = a.in();
        VodAsset asset = v.trailerAsset(in.str("trailerId"));
        check(asset != null, GqlError.NOT_FOUND, "unknown trailer " + in.str("trailerId"));
        StreamSession s = openStream(in, "trailer", in.str("trailerId"), "trailer/" + in.str("trailerId"));
        Object trailer = asset.trailers.stream().filter(t -> t.id.equals(in.str("trailerId"))).findFirst().map(t -> v.trailer(t, asset)).get();
        return payload("TrailerPlaybackPayload", "playbackInfo", playbackInfo("TrailerPlaybackInfo", s).f("trailer", trailer));
    }

    /** stopPlayback: ends a stream. */
    Object stopPlayback(Args a) {
        boolean existed = store.streams.remove(a.in().str("sessionId")) != null;
        return payload("SuccessPayload", "success", existed);
    }
}
