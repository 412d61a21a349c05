// Stand-in for the app's backend (not served by any registry): the query side of its GraphQL API.
package standin.backend.gql;

import standin.backend.state.Model.Action;
import standin.backend.state.Model.Bookmark;
import standin.backend.state.Model.Channel;
import standin.backend.state.Model.ChannelList;
import standin.backend.state.Model.Device;
import standin.backend.state.Model.Event;
import standin.backend.state.Model.Household;
import standin.backend.state.Model.Message;
import standin.backend.state.Model.Named;
import standin.backend.state.Model.Policy;
import standin.backend.state.Model.Product;
import standin.backend.state.Model.Profile;
import standin.backend.state.Model.Programme;
import standin.backend.state.Model.Recording;
import standin.backend.state.Model.Reminder;
import standin.backend.state.Model.Season;
import standin.backend.state.Model.SeriesRecording;
import standin.backend.state.Model.Trailer;
import standin.backend.state.Model.VodAsset;
import standin.backend.state.Model.VodFolder;
import standin.backend.state.Model.VodSeries;
import standin.backend.state.Store;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Builds the answer objects of every GraphQL type from the store, one request at a time. Ids of
 * per-profile objects embed the profile ("item@profile"); ids of argument-dependent objects embed
 * their arguments, so the app's normalized cache keeps them apart.
 */
class Views {

    /** Guard time before an event in restart and catch-up streams, in seconds. */
    static final int GUARD_BEFORE = 120;
    /** Guard time after an event in restart and catch-up streams, in seconds. */
    static final int GUARD_AFTER = 300;
    /** How long a rented VOD product stays playable. */
    static final Duration RENTAL = Duration.ofHours(48);

    /** The state. */
    final Store store;
    /** The stand-in's base URL (http://127.0.0.1:port). */
    final String base;
    /** The Device-Id header of the request, or null. */
    final String deviceId;
    /** The Cbo-Session header of the request, or null. */
    final String sessionId;
    /** The MQTT broker URL handed to the app. */
    final String mqttBrokerUrl;
    /** The request's profileId variable (the profile the app shows), or null. */
    String profileId;

    /** Views for one request. */
    Views(Store store, String base, String deviceId, String sessionId, String mqttBrokerUrl) {
        this.store = store;
        this.base = base;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.mqttBrokerUrl = mqttBrokerUrl;
    }

    /** The root Query object. */
    Node query() {
        Store s = store;
        return new Node("Query", null)
                .fn("me", a -> user())
                .fn("languages", a -> catalog("LanguageCatalog", "languages", map(s.languages.values(), this::language)))
                .fn("availableCommunities", a -> catalog("CommunityCatalog", "communities", map(s.communities.values(), this::community)))
                .fn("availableParentalRatings", a -> catalog("ParentalRatingCatalog", "parentalRatings",
                        map(s.parentalRatings.values(), this::rating)))
                .fn("resourceBundles", a -> resourceBundles())
                .fn("checkPincode", this::checkPincode)
                .fn("channel", a -> opt(s.channels.get(a.str("id")), this::channel))
                .fn("channels", this::channels)
                .fn("recommendedReplayChannels", a -> channelsConnection("recommendedReplayChannels",
                        filter(s.channels.values(), c -> c.replay), null, null, null, null))
                .fn("channelList", a -> opt(s.channelList(a.str("id")), this::channelList))
                .fn("channelLists", a -> channelListCatalog(a.str("profileId")))
                .fn("initialChannelList", a -> channelList(visibleLists(a.str("profileId")).get(0)))
                .fn("event", a -> opt(s.event(a.str("id")), this::event))
                .fn("series", a -> s.seriesChannel(String.valueOf(a.str("id"))) == null ? null : series(a.str("id")))
                .fn("recording", a -> opt(s.recordings.get(a.str("id")), this::recording))
                .fn("recordingQuota", a -> quota())
                .fn("reminder", a -> opt(s.reminders.get(a.str("id")), this::reminder))
                .fn("reminders", this::reminders)
                .fn("message", a -> opt(visibleMessage(a.str("profileId"), a.str("messageId")), m -> messageFor(m, profile(a.str("profileId")))))
                .fn("messages", this::messages)
                .fn("homeRows", a -> folderList("cfl:home:" + a.str("profileId")))
                .fn("homeHeader", a -> folder("cf:home-header:" + a.str("profileId")))
                .fn("myLibrary", a -> folderList("cfl:library:" + a.str("profileId") + ":" + Boolean.TRUE.equals(a.bool("onlyDisplayAdultContent"))))
                .fn("myLibraryHeader", a -> folder("cf:library-header:" + a.str("profileId") + ":"
                        + Boolean.TRUE.equals(a.bool("onlyDisplayAdultContent"))))
                .fn("vodRootContentFolderList", a -> folderList("cfl:vod:" + a.str("profileId")))
                .fn("contentFolderList", a -> folderListOrNull(a.str("id")))
                .fn("contentFolder", a -> folderOrNull(a.str("id")))
                .fn("vodAsset", a -> opt(s.vodAssets.get(a.str("id")), this::vodAsset))
                .fn("vodSeries", a -> opt(s.vodSeries.get(a.str("id")), this::vodSeries))
                .fn("search", this::search)
                .fn("searchKeywords", a -> catalog("KeywordCatalog", "keywords:" + a.str("input"), keywords(a.str("input"))))
                .fn("trendingSearches", a -> catalog("KeywordCatalog", "trendingSearches", trending()));
    }

    // ---- helpers ----

    /** Applies f to each element. */
    static <T> List<Object> map(Iterable<T> items, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T item : items) {
            out.add(f.apply(item));
        }
        return out;
    }

    /** The elements that pass the test. */
    static <T> List<T> filter(Iterable<T> items, java.util.function.Predicate<T> test) {
        List<T> out = new ArrayList<>();
        for (T item : items) {
            if (test.test(item)) {
                out.add(item);
            }
        }
        return out;
    }

    /** f(value), or null for a null value. */
    static <T> Object opt(T value, Function<T, Object> f) {
        return value == null ? null : f.apply(value);
    }

    /** A catalog object: id, itemCount, items. */
    static Node catalog(String type, String id, List<?> items) {
        return new Node(type, id).f("itemCount", items.size()).f("items", items);
    }

    /** An opaque cursor for a position in a list. */
    static String cursor(int index) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(("idx:" + index).getBytes(StandardCharsets.UTF_8));
    }

    /** The position a cursor stands for, or -1. */
    static int index(String cursor) {
        try {
            String s = new String(Base64.getUrlDecoder().decode(cursor), StandardCharsets.UTF_8);
            return s.startsWith("idx:") ? Integer.parseInt(s.substring(4)) : -1;
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    /** A page of a list: [from, to) after applying first/after/last/before (includeCursor keeps the cursor's item). */
    static int[] page(int size, Integer first, String after, Integer last, String before, boolean includeCursor) {
        int from = 0;
        int to = size;
        if (after != null && index(after) >= 0) {
            from = Math.min(size, index(after) + (includeCursor ? 0 : 1));
        }
        if (before != null && index(before) >= 0) {
            to = Math.max(from, Math.min(size, index(before) + (includeCursor ? 1 : 0)));
        }
        if (first != null && first >= 0) {
            to = Math.min(to, from + first);
        }
        if (last != null && last >= 0) {
            from = Math.max(from, to - last);
        }
        return new int[] {from, to};
    }

    /** A PageInfo for [from, to) of a list. */
    static Node pageInfo(int[] range, int size) {
        return new Node("PageInfo", null)
                .f("hasNextPage", range[1] < size)
                .f("hasPreviousPage", range[0] > 0)
                .f("startCursor", range[1] > range[0] ? cursor(range[0]) : null)
                .f("endCursor", range[1] > range[0] ? cursor(range[1] - 1) : null);
    }

    /** A placeholder image served by the stand-in; the id embeds kind, item, size and flavour. */
    Node image(String kind, String itemId, Integer width, Integer height, String flavour) {
        int w = width == null || width <= 0 ? 320 : Math.min(width, 1920);
        int h = height == null || height <= 0 ? w * 9 / 16 : Math.min(height, 1080);
        String f = flavour == null ? "NORMAL" : flavour;
        String url = base + "/images/" + kind + "/" + itemId + ".png?w=" + w + "&h=" + h + "&flavour=" + f;
        return new Node("Image", "img:" + kind + ":" + itemId + ":" + w + "x" + h + ":" + f)
                .f("url", url).f("width", w).f("height", h);
    }

    /** A 16:9 thumbnail of the given height. */
    Node thumbnail(String kind, String itemId, Integer height) {
        int h = height == null || height <= 0 ? 180 : height;
        return image(kind, itemId, h * 16 / 9, h, null);
    }

    /** The profile with the given id; unknown ids give null (reads then show no personal data). */
    Profile profile(String id) {
        return id == null ? null : store.profile(id);
    }

    /** The profile with the given id, or an error. */
    Profile requireProfile(String id) {
        Profile p = profile(id);
        if (p == null) {
            throw new GqlError(GqlError.NOT_FOUND, "unknown profile " + id);
        }
        return p;
    }

    /** A bookmark object of a profile on an item, or null. */
    Node bookmark(Profile p, String itemId) {
        Bookmark b = p == null ? null : p.bookmarks.get(itemId);
        if (b == null) {
            return null;
        }
        return new Node("Bookmark", "bm:" + itemId + "@" + p.id).f("position", b.position).f("audio", b.audio).f("subtitle", b.subtitle);
    }

    /** Whether a profile marked an item as favourite. */
    static boolean favourite(Profile p, String kind, String itemId) {
        return p != null && p.favourites.contains(kind + ":" + itemId);
    }

    // ---- user, household, devices, profiles ----

    /** The signed-in user ("me"). */
    Node user() {
        Household hh = store.household;
        String subject = store.user.get("subject").getAsString();
        List<String> topics = store.mqttTopics(deviceId);
        return new Node("User", subject)
                .f("firstName", store.user.get("firstName").getAsString())
                .f("guestMode", false)
                .fn("household", a -> household())
                .fn("device", a -> {
                    Device d = deviceId == null ? null : store.device(deviceId);
                    if (d == null) {
                        throw new GqlError(GqlError.DEVICE_NOT_REGISTERED, "device " + deviceId + " is not registered to household " + hh.id);
                    }
                    return device(d);
                })
                .f("mqtt", new Node("MqttSettings", null).f("brokerUrl", mqttBrokerUrl).f("topics", topics))
                .f("mqttTopics", catalog("StringCatalog", "mqttTopics:" + deviceId, topics));
    }

    /** The household. */
    Node household() {
        Household hh = store.household;
        return new Node("Household", hh.id)
                .f("masterPincode", hh.masterPincode)
                .f("community", opt(store.communities.get(hh.communityId), this::community))
                .fn("profiles", a -> catalog("ProfileCatalog", "profiles:" + hh.id, map(hh.profiles, this::profileNode)))
                .fn("devices", a -> catalog("DeviceCatalog", "devices:" + hh.id, map(hh.devices, this::device)))
                .f("onboardingInfo", new Node("HouseholdOnboardingInfo", "onboarding:" + hh.id)
                        .f("masterPincodeStepCompleted", hh.masterPincodeStepCompleted)
                        .f("communityStepCompleted", hh.communityStepCompleted)
                        .f("privacyStepCompleted", hh.privacyStepCompleted)
                        .f("replayStepCompleted", hh.replayStepCompleted))
                .f("trackViewingBehaviour", hh.trackViewingBehaviour)
                .f("agreedToTermsAndConditions", hh.agreedToTermsAndConditions)
                .f("maxNumberOfConfirmedReplayChannels", hh.maxNumberOfConfirmedReplayChannels)
                .f("maxNumberOfUnmanagedDevices", hh.maxNumberOfUnmanagedDevices)
                .f("previewModeAllowed", hh.previewModeAllowed)
                .f("canMoveOperatorChannelLists", hh.canMoveOperatorChannelLists);
    }

    /** A profile. */
    Node profileNode(Profile p) {
        return new Node("Profile", p.id)
                .f("name", p.name)
                .f("kind", p.kind)
                .f("pincode", p.pincode)
                .f("permissions", new Node("ProfilePermissions", null)
                        .f("parentalRating", opt(store.parentalRatings.get(p.parentalRatingId), this::rating))
                        .f("maskContent", p.maskContent)
                        .f("displayBlockedChannels", p.displayBlockedChannels))
                .f("onboardingInfo", new Node("ProfileOnboardingInfo", "onboarding:" + p.id).f("ageRatingStepCompleted", p.ageRatingStepCompleted))
                .f("preferences", new Node("ProfilePreferences", "preferences:" + p.id)
                        .f("firstAudioLanguage", p.firstAudioLanguage)
                        .f("secondAudioLanguage", p.secondAudioLanguage)
                        .f("firstSubtitleLanguage", p.firstSubtitleLanguage)
                        .f("secondSubtitleLanguage", p.secondSubtitleLanguage)
                        .f("hardOfHearing", p.hardOfHearing)
                        .f("visuallyImpaired", p.visuallyImpaired));
    }

    /** A device. */
    Node device(Device d) {
        List<Object> policies = new ArrayList<>();
        for (Policy p : d.policies) {
            policies.add(new Node("DeviceEnablementPolicy", d.id + ":" + p.id).f("title", p.title).f("shortTitle", p.shortTitle)
                    .f("enabled", p.enabled).f("enabledUntil", p.enabledUntil));
        }
        Instant removableFrom = d.removable && d.removableAfterHours != null
                ? d.registrationTime.plus(Duration.ofHours(d.removableAfterHours)) : null;
        return new Node("Device", d.id)
                .f("name", d.name)
                .f("deviceType", d.deviceType)
                .f("language", opt(store.languages.get(d.languageId), this::language))
                .f("registrationTime", d.registrationTime)
                .f("renameable", d.renameable)
                .f("removable", d.removable)
                .f("removableFrom", removableFrom)
                .f("previewModeEnabled", d.previewModeEnabled)
                .f("fingerprintId", "fp-" + d.id)
                .f("eventLoggingOptions", List.of("ALL"))
                .f("deviceEnablementPolicies", policies)
                .fn("quickGuideVideo", a -> opt(store.vodAssets.get(store.quickGuideAssetId), this::vodAsset));
    }

    /** A language. */
    Node language(Named l) {
        return new Node("Language", l.id).f("title", l.title).f("code", l.code);
    }

    /** A community. */
    Node community(Named c) {
        return new Node("Community", c.id).f("title", c.title).f("description", c.description);
    }

    /** A parental rating. */
    Node rating(Named r) {
        return new Node("ParentalRating", r.id).f("title", r.title).f("description", r.description).f("rank", r.rank)
                .f("adult", r.adult)
                .fn("icon", a -> image("rating", r.id, a.integer("width"), a.integer("height"), a.str("flavour")));
    }

    /** The rating with the given id, or the lowest one. */
    Node ratingOf(String id) {
        Named r = store.parentalRatings.get(id);
        return rating(r != null ? r : store.parentalRatings.values().iterator().next());
    }

    /** Whether the rating with the given id is for adults. */
    boolean adult(String ratingId) {
        Named r = store.parentalRatings.get(ratingId);
        return r != null && r.adult;
    }

    /** The configuration and localization bundles the app downloads. */
    Node resourceBundles() {
        String version = standin.backend.ConfigJson.version();
        return new Node("ResourceBundles", null)
                .f("configuration", new Node("ResourceBundle", "configuration:" + version).f("version", version)
                        .f("url", base + "/config/app-config.json"))
                .f("localization", new Node("ResourceBundle", "localization:" + version).f("version", version)
                        .f("url", base + "/config/localization.json"));
    }

    /** checkPincode: whether the pincode matches one of the asked kinds (MASTER, PROFILE). */
    Object checkPincode(Args a) {
        String pin = a.str("pincode");
        List<String> kinds = a.list("pincodeKinds");
        Profile p = profile(a.str("profileId"));
        boolean ok = false;
        for (Object kind : kinds) {
            if ("MASTER".equals(String.valueOf(kind))) {
                ok |= pin != null && pin.equals(store.household.masterPincode);
            } else if ("PROFILE".equals(String.valueOf(kind))) {
                ok |= p != null && pin != null && pin.equals(p.pincode);
            }
        }
        return ok;
    }

    // ---- channels ----

    /** A channel. */
    Node channel(Channel ch) {
        Household hh = store.household;
        return new Node("Channel", ch.id)
                .f("title", ch.title)
                .f("kind", ch.kind)
                .fn("logo", a -> image("logo", ch.id, a.integer("width"), a.integer("height"), a.str("flavour")))
                .fn("backgroundImage", a -> image("channel-background", ch.id, a.integer("width"), a.integer("height"), null))
                .f("parentalRating", ratingOf(ch.parentalRatingId))
                .f("entitlements", new Node("ChannelEntitlements", "entitlements:" + ch.id)
                        .f("liveTV", true)
                        .f("restartTV", ch.restart && replayAllowed(ch))
                        .f("catchupTV", ch.catchup && replayAllowed(ch))
                        .f("networkRecording", ch.recording)
                        .f("householdConfirmedReplayPermissions", !ch.replay ? null : hh.confirmedReplayChannels.contains(ch.id)
                                ? Boolean.TRUE : hh.declinedReplayChannels.contains(ch.id) ? Boolean.FALSE : null))
                .fn("personalInfo", a -> personalChannelInfo(ch, profile(a.str("profileId")), a.str("profileId")))
                .fn("events", a -> {
                    Instant start = a.instant("start") != null ? a.instant("start") : store.now();
                    int duration = a.integer("duration") != null ? Math.max(1, a.integer("duration")) : 3600;
                    return eventCatalog("events:" + ch.id + ":" + start.getEpochSecond() + ":" + duration,
                            store.events(ch, start, start.plusSeconds(duration)));
                })
                .fn("eventBlocks", a -> {
                    Instant start = a.instant("start") != null ? a.instant("start") : store.now();
                    List<Object> blocks = new ArrayList<>();
                    for (Object d : a.list("blockDurations")) {
                        int seconds = d == null ? 3600 : Math.max(1, ((Number) d).intValue());
                        Instant from = start;
                        boolean first = blocks.isEmpty();
                        // Later blocks list only the events that begin in them, so no event is in two blocks.
                        List<Event> inBlock = filter(store.events(ch, from, from.plusSeconds(seconds)), e -> first || !e.start.isBefore(from));
                        blocks.add(eventCatalog("eventBlock:" + ch.id + ":" + from.getEpochSecond() + ":" + seconds, inBlock));
                        start = from.plusSeconds(seconds);
                    }
                    return blocks;
                })
                .fn("eventsAt", a -> {
                    Instant t = a.instant("time") != null ? a.instant("time") : store.now();
                    int previous = a.integer("previous") == null ? 0 : a.integer("previous");
                    int following = a.integer("following") == null ? 0 : a.integer("following");
                    List<Event> list = new ArrayList<>();
                    Event at = store.eventAt(ch, t);
                    Event e = at;
                    for (int i = 0; i < previous; i++) {
                        e = store.eventAt(ch, e.start.minusSeconds(1));
                        list.add(0, e);
                    }
                    list.add(at);
                    e = at;
                    for (int i = 0; i < following; i++) {
                        e = store.eventAt(ch, e.end);
                        list.add(e);
                    }
                    return eventCatalog("eventsAt:" + ch.id + ":" + t.getEpochSecond() + ":" + previous + ":" + following, list);
                });
    }

    /** Whether catch-up and restart are allowed on a channel (replay channels need the household's confirmation). */
    boolean replayAllowed(Channel ch) {
        return !ch.replay || store.household.confirmedReplayChannels.contains(ch.id);
    }

    /** A profile's data on a channel. */
    Node personalChannelInfo(Channel ch, Profile p, String profileId) {
        String[] langs = p == null ? null : p.channelLanguages.get(ch.id);
        return new Node("PersonalChannelInfo", ch.id + "@" + profileId)
                .f("blocked", p != null && p.blockedChannels.contains(ch.id))
                .f("audioLanguage", langs == null ? null : langs[0])
                .f("subtitleLanguage", langs == null ? null : langs[1]);
    }

    /** An event catalog. */
    Node eventCatalog(String id, List<Event> events) {
        return catalog("EventCatalog", id, map(events, this::event));
    }

    /** The channels query: filter and sort all channels, then page them. */
    Object channels(Args a) {
        Args f = a.in("filter");
        List<Channel> list = new ArrayList<>(store.channels.values());
        Set<String> confirmed = store.household.confirmedReplayChannels;
        if (Boolean.TRUE.equals(f.bool("replayEnabled"))) {
            list = filter(list, c -> c.replay);
        }
        if (f.bool("householdConfirmedReplayPermissionsSet") != null) {
            boolean set = f.bool("householdConfirmedReplayPermissionsSet");
            list = filter(list, c -> c.replay && (confirmed.contains(c.id)
                    || store.household.declinedReplayChannels.contains(c.id)) == set);
        }
        String mode = a.in("sorting").str("mode");
        if ("ALPHABETICAL".equals(mode)) {
            list.sort(Comparator.comparing(c -> c.title.toLowerCase(Locale.ROOT)));
        } else if ("REPLAY_PERMISSIONS".equals(mode)) {
            list.sort(Comparator.comparing(c -> !confirmed.contains(c.id)));
        }
        Args p = a.in("pagination");
        boolean hide = hiding(f.bool("forceReturnBlockedChannels"));
        String id = "channels:" + f.values + ":" + mode + (hide ? "@" + profileId : "");
        return channelsConnection(id, shown(list, hide), p.integer("first"), p.str("after"), p.integer("last"), p.str("before"));
    }

    /** Whether the request's profile has channels it blocked left out, unless the query forces them in. */
    boolean hiding(Boolean force) {
        Profile p = profile(profileId);
        return p != null && !p.displayBlockedChannels && !Boolean.TRUE.equals(force) && !p.blockedChannels.isEmpty();
    }

    /** The channels the request's profile is shown: without those it blocked while it hides them (see hiding). */
    List<Channel> shown(List<Channel> list, boolean hide) {
        return hide ? filter(list, c -> !profile(profileId).blockedChannels.contains(c.id)) : list;
    }

    /** A page of channels as a ChannelsConnection. */
    Node channelsConnection(String id, List<Channel> list, Integer first, String after, Integer last, String before) {
        int[] r = page(list.size(), first, after, last, before, false);
        List<Object> edges = new ArrayList<>();
        for (int i = r[0]; i < r[1]; i++) {
            Channel ch = list.get(i);
            edges.add(new Node("ChannelsEdge", id + "/" + ch.id).f("cursor", cursor(i)).f("node", channel(ch)));
        }
        return new Node("ChannelsConnection", id + ":" + r[0] + ":" + r[1]).f("totalCount", list.size())
                .f("pageInfo", pageInfo(r, list.size())).f("edges", edges);
    }

    /** The channel lists a profile sees: the operator's and its own. */
    List<ChannelList> visibleLists(String profileId) {
        return filter(store.channelLists, l -> l.ownerProfileId == null || l.ownerProfileId.equals(profileId));
    }

    /** The channel-list catalog of a profile. */
    Node channelListCatalog(String profileId) {
        return catalog("ChannelListCatalog", "channelLists:" + profileId, map(visibleLists(profileId), this::channelList));
    }

    /** A channel list. */
    Node channelList(ChannelList l) {
        return new Node("ChannelList", l.id)
                .f("name", l.name)
                .f("kind", l.kind)
                .fn("channels", a -> {
                    List<Channel> list = new ArrayList<>();
                    for (String id : l.channels) {
                        Channel ch = store.channels.get(id);
                        if (ch != null) {
                            list.add(ch);
                        }
                    }
                    boolean hide = hiding(a.bool("forceReturnBlockedChannels"));
                    list = shown(list, hide);
                    int[] r = page(list.size(), a.integer("first"), a.str("after"), null, null, false);
                    List<Object> edges = new ArrayList<>();
                    for (int i = r[0]; i < r[1]; i++) {
                        edges.add(new Node("ChannelListChannelsEdge", l.id + "/" + list.get(i).id).f("cursor", cursor(i))
                                .f("node", channel(list.get(i))));
                    }
                    String id = "channels:" + l.id + ":" + r[0] + ":" + r[1] + (hide ? "@" + profileId : "");
                    return new Node("ChannelListChannelsConnection", id)
                            .f("totalCount", list.size()).f("pageInfo", pageInfo(r, list.size())).f("edges", edges);
                });
    }

    // ---- events, EPG series ----

    /** An EPG event. */
    Node event(Event e) {
        Channel ch = e.channel;
        Programme p = e.programme;
        Instant now = store.now();
        Instant windowStart = now.minus(Store.REPLAY_WINDOW);
        boolean past = !e.end.isAfter(now);
        boolean live = !e.start.isAfter(now) && e.end.isAfter(now);
        boolean inWindow = e.end.isAfter(windowStart);
        boolean replay = replayAllowed(ch);
        String ratingId = p.parentalRatingId != null ? p.parentalRatingId : ch.parentalRatingId;
        long seconds = Duration.between(e.start, e.end).getSeconds();
        return new Node("Event", e.id)
                .f("title", p.title)
                .f("start", e.start)
                .f("end", e.end)
                .f("blackout", p.blackout)
                .f("ppv", p.ppv)
                .fn("channel", a -> channel(ch))
                .f("entitlements", new Node("EventEntitlements", "entitlements:" + e.id)
                        .f("pauseLiveTV", ch.restart)
                        .f("restartTV", ch.restart && replay && (live || past && inWindow))
                        .f("catchupTV", ch.catchup && replay && past && inWindow)
                        .f("catchupTVAvailableUntil", e.end.plus(Store.REPLAY_WINDOW))
                        .f("networkRecording", ch.recording && inWindow)
                        .f("networkRecordingPlannableUntil", e.end.plus(Store.REPLAY_WINDOW))
                        .f("ppvTV", false)
                        .f("needsConcurrencyToken", false))
                .f("parentalRating", ratingOf(ratingId))
                .fn("personalInfo", a -> personalEventInfo(e, a.str("profileId")))
                .f("startOverTVBeforeTime", ch.restart ? GUARD_BEFORE : null)
                .f("startOverTVAfterTime", ch.restart ? GUARD_AFTER : null)
                .f("startOverPlaybackStartPosition", GUARD_BEFORE)
                .f("startOverPlaybackContinuePosition", null)
                .f("startOverPlaybackStopPosition", (int) seconds + GUARD_BEFORE)
                .f("streamInfo", new Node("StreamInfo", null).f("hardOfHearing", false).f("visuallyImpaired", false).f("dolby", false)
                        .f("multipleAudioLanguages", "g-film".equals(p.genreId)).f("subtitles", "g-film".equals(p.genreId)))
                .f("metadata", eventMetadata(e))
                .fn("thumbnail", a -> thumbnail("event", e.id, a.integer("height")))
                .fn("backgroundImage", a -> image("event-background", e.id, a.integer("width"), a.integer("height"), null))
                .fn("relatedContent", a -> folderList("cfl:related:" + e.id));
    }

    /** The metadata of an event. */
    Node eventMetadata(Event e) {
        Programme p = e.programme;
        Node m = new Node("Metadata", "metadata:" + e.id)
                .f("title", p.title)
                .f("originalTitle", p.title)
                .fn("shortDescription", a -> shorten(p.description, a.integer("maxLength")))
                .f("fullDescription", p.description)
                .f("genre", opt(store.genres.get(p.genreId), g -> new Node("Genre", g.id).f("title", g.title)))
                .f("actors", p.actors)
                .f("directors", p.directors)
                .f("country", p.country)
                .f("year", p.year)
                .f("seriesInfo", null)
                .f("episodeInfo", null);
        if (p.seriesId != null) {
            m.f("seriesInfo", new Node("SeriesInfo", p.seriesId).f("title", p.title));
            m.f("episodeInfo", new Node("EpisodeInfo", "episode:" + e.id).f("number", Store.episode(e)).f("season", Store.season(e))
                    .f("title", p.title + " " + Store.season(e) + "x" + Store.episode(e)));
        }
        return m;
    }

    /** A text cut to at most maxLength characters. */
    static String shorten(String text, Integer maxLength) {
        if (text == null || maxLength == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, Math.max(0, maxLength - 1)) + "…";
    }

    /** A profile's data on an event. */
    Node personalEventInfo(Event e, String profileId) {
        Profile p = profile(profileId);
        return new Node("PersonalEventInfo", e.id + "@" + profileId)
                .f("favourited", favourite(p, "EVENT", e.id))
                .f("bookmark", bookmark(p, e.id))
                .fn("recordings", a -> {
                    Recording r = store.recordingOf(e.id);
                    return r == null ? List.of() : List.of(recording(r));
                });
    }

    /** An EPG series (id = the programme's series id). */
    Node series(String seriesId) {
        Channel ch = store.seriesChannel(seriesId);
        List<Event> episodes = store.seriesEpisodes(seriesId);
        Programme p = episodes.isEmpty() ? null : episodes.get(0).programme;
        String folderId = "cf:series:" + seriesId;
        return new Node("Series", seriesId)
                .f("title", p == null ? seriesId : p.title)
                .f("subtitle", p == null ? null : opt(store.genres.get(p.genreId), g -> g.title))
                .fn("channel", a -> channel(ch))
                .f("parentalRating", ratingOf(p != null && p.parentalRatingId != null ? p.parentalRatingId : ch.parentalRatingId))
                .fn("thumbnail", a -> thumbnail("series", seriesId, a.integer("height")))
                .f("episodeCount", episodes.size())
                .fn("groupingInfos", a -> {
                    Map<Integer, int[]> seasons = new TreeMap<>();
                    for (int i = 0; i < episodes.size(); i++) {
                        int season = Store.season(episodes.get(i));
                        int[] range = seasons.computeIfAbsent(season, k -> new int[] {Integer.MAX_VALUE, -1});
                        range[0] = Math.min(range[0], i);
                        range[1] = Math.max(range[1], i);
                    }
                    int current = currentEpisodeIndex(episodes);
                    List<Object> out = new ArrayList<>();
                    for (Map.Entry<Integer, int[]> s : seasons.entrySet()) {
                        int[] range = s.getValue();
                        boolean holdsCurrent = current >= range[0] && current <= range[1];
                        out.add(new Node("GroupingInfo", "grouping:" + seriesId + ":" + s.getKey())
                                .f("title", "Season " + s.getKey())
                                .f("startCursor", cursor(range[0]))
                                .f("endCursor", cursor(range[1]))
                                .f("episodeCount", range[1] - range[0] + 1)
                                .f("selectBehaviour", holdsCurrent ? "SELECT_NOW" : "SELECT_START"));
                    }
                    return out;
                })
                .fn("activeEpisode", a -> {
                    int i = currentEpisodeIndex(episodes);
                    if (i < 0) {
                        return null;
                    }
                    return new Node("ActiveEpisodeInfo", null)
                            .f("groupId", "grouping:" + seriesId + ":" + Store.season(episodes.get(i)))
                            .f("edge", itemEdge(folderId, i, episodes.get(i)));
                })
                .fn("content", a -> folder(folderId));
    }

    /** The episode running now or next, else the last one; -1 for none. */
    int currentEpisodeIndex(List<Event> episodes) {
        Instant now = store.now();
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).end.isAfter(now)) {
                return i;
            }
        }
        return episodes.size() - 1;
    }

    // ---- recordings, reminders, messages ----

    /** A network recording. */
    Node recording(Recording r) {
        Event e = r.event;
        Channel ch = e.channel;
        return new Node("NetworkRecording", r.id)
                .f("start", e.start)
                .f("end", e.end)
                .f("size", (int) Duration.between(e.start, e.end).toMinutes())
                .f("status", store.recordingStatus(r))
                .f("availableUntil", e.end.plus(Duration.ofDays(365)))
                .f("deleteProtected", r.deleteProtected)
                .fn("channel", a -> channel(ch))
                .f("channelName", ch.title)
                .fn("event", a -> event(e))
                .fn("beforeTimeEvents", a -> List.of(event(store.eventAt(ch, e.start.minusSeconds(1)))))
                .fn("afterTimeEvents", a -> List.of(event(store.eventAt(ch, e.end))))
                .fn("personalInfo", a -> {
                    String pid = a.str("profileId");
                    Profile p = profile(pid);
                    SeriesRecording sr = e.programme.seriesId == null ? null : store.seriesRecordings.get(e.programme.seriesId);
                    return new Node("PersonalRecordingInfo", r.id + "@" + pid)
                            .f("bookmark", bookmark(p, r.id))
                            .f("favourited", favourite(p, "NETWORK_RECORDING", r.id))
                            .f("partOfSeriesRecording", r.partOfSeries)
                            .f("seasonCancelled", sr != null && sr.cancelledSeasons.contains(Store.season(e)))
                            .f("seriesCancelled", sr != null && sr.cancelled);
                })
                .fn("relatedContent", a -> folderList("cfl:related:" + e.id));
    }

    /** The household's recording quota, in seconds as the app reads it. */
    Node quota() {
        return new Node("Quota", "quota:" + store.household.id).f("kind", "DURATION").f("allowed", store.household.quotaMinutes * 60)
                .f("used", store.quotaUsed() * 60);
    }

    /** A reminder. */
    Node reminder(Reminder r) {
        return new Node("Reminder", r.id).f("beforeTime", r.beforeTime).fn("event", a -> opt(store.event(r.eventId), this::event));
    }

    /** The reminders query: reminders on events starting in [startDate, endDate] (default: from now on). */
    Object reminders(Args a) {
        Instant from = a.instant("startDate") != null ? a.instant("startDate") : store.now();
        Instant to = a.instant("endDate");
        List<Object> items = new ArrayList<>();
        for (Reminder r : store.reminders.values()) {
            Event e = store.event(r.eventId);
            if (e != null && !e.start.isBefore(from) && (to == null || !e.start.isAfter(to))) {
                items.add(reminder(r));
            }
        }
        return catalog("ReminderCatalog", "reminders:" + a.str("profileId") + ":" + from.getEpochSecond() + ":"
                + (to == null ? "" : to.getEpochSecond()), items);
    }

    /** The status of a message for a profile: NEW, READ or DELETED. */
    static String status(Profile p, Message m) {
        String s = p == null ? null : p.messageStatus.get(m.id);
        return s == null ? "NEW" : s;
    }

    /** A message the profile has not deleted, or null. */
    Message visibleMessage(String profileId, String messageId) {
        Message m = messageId == null ? null : store.messages.get(messageId);
        return m == null || "DELETED".equals(status(profile(profileId), m)) ? null : m;
    }

    /** A message with a profile's status. */
    Node messageFor(Message m, Profile p) {
        List<Object> actions = new ArrayList<>();
        for (Action act : m.actions) {
            actions.add(new Node("Action", act.id).f("title", act.title).f("uri", act.uri));
        }
        return new Node("Message", m.id)
                .f("title", m.title)
                .f("message", m.message)
                .f("label", m.label)
                .f("displayKind", m.displayKind)
                .f("status", status(p, m))
                .f("timestamp", m.validFrom)
                .f("validFrom", m.validFrom)
                .f("validUntil", m.validUntil)
                .fn("icon", a -> image("message-icon", m.id, a.integer("width"), a.integer("height"), a.str("flavour")))
                .fn("backgroundImage", a -> image("message-background", m.id, a.integer("width"), a.integer("height"), null))
                .f("actions", catalog("ActionCatalog", "actions:" + m.id, actions));
    }

    /** The messages query: filter by status, kind and validity, then page. */
    Object messages(Args a) {
        String pid = a.str("profileId");
        Profile p = profile(pid);
        Args f = a.in("filter");
        List<Object> statuses = f.list("status");
        List<Object> kinds = f.list("displayKind");
        List<Object> validity = f.list("validity");
        Instant now = store.now();
        List<Message> list = new ArrayList<>();
        for (Message m : store.messages.values()) {
            String st = status(p, m);
            String valid = now.isBefore(m.validFrom) ? "SCHEDULED" : now.isBefore(m.validUntil) ? "ACTIVE" : "EXPIRED";
            if (!"DELETED".equals(st) && (statuses.isEmpty() || statuses.contains(st))
                    && (kinds.isEmpty() || kinds.contains(m.displayKind)) && (validity.isEmpty() || validity.contains(valid))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((Message m) -> m.validFrom).reversed());
        int unread = 0;
        for (Message m : list) {
            unread += "NEW".equals(status(p, m)) ? 1 : 0;
        }
        Args pg = a.in("pagination");
        int[] r = page(list.size(), pg.integer("first"), pg.str("after"), pg.integer("last"), pg.str("before"), false);
        String id = "messages:" + pid + ":" + f.values;
        List<Object> edges = new ArrayList<>();
        for (int i = r[0]; i < r[1]; i++) {
            edges.add(new Node("MessagesEdge", id + "/" + list.get(i).id).f("cursor", cursor(i)).f("locationIndicator", i)
                    .f("node", messageFor(list.get(i), p)));
        }
        return new Node("MessagesConnection", id + ":" + r[0] + ":" + r[1]).f("totalUnreadCount", unread)
                .f("pageInfo", pageInfo(r, list.size())).f("edges", edges);
    }

    // ---- VOD ----

    /** A VOD asset. */
    Node vodAsset(VodAsset v) {
        return new Node("VODAsset", v.id)
                .f("title", v.title)
                .f("duration", v.minutes * 60)
                .f("metadata", vodMetadata(v))
                .f("parentalRating", ratingOf(v.parentalRatingId))
                .fn("thumbnail", a -> thumbnail("vod", v.id, a.integer("height")))
                .fn("backgroundImage", a -> image("vod-background", v.id, a.integer("width"), a.integer("height"), null))
                .fn("entitlements", a -> {
                    // The household's entitlements to the asset: one per product it holds, none for a product it may only buy.
                    List<Object> items = new ArrayList<>();
                    for (Product p : v.products) {
                        if (!p.entitled) {
                            continue;
                        }
                        items.add(new Node("VODAssetEntitlement", v.id + ":" + p.id)
                                .f("playback", p.entitled)
                                .f("playbackAvailableUntil", p.entitled && "RENTAL".equals(p.kind) ? store.now().plus(RENTAL) : null)
                                .f("product", product(p)));
                    }
                    return catalog("VODAssetEntitlementCatalog", "entitlements:" + v.id, items);
                })
                .fn("personalInfo", a -> {
                    String pid = a.str("profileId");
                    Profile p = profile(pid);
                    return new Node("PersonalVODInfo", v.id + "@" + pid).f("favourited", favourite(p, "VOD_ASSET", v.id))
                            .f("bookmark", bookmark(p, v.id));
                })
                .fn("trailers", a -> catalog("TrailerCatalog", "trailers:" + v.id, map(v.trailers, t -> trailer(t, v))))
                .fn("relatedContent", a -> folderList("cfl:related:" + v.id));
    }

    /** The metadata of a VOD asset. */
    Node vodMetadata(VodAsset v) {
        Node m = new Node("Metadata", "metadata:" + v.id)
                .f("title", v.title)
                .f("originalTitle", v.title)
                .fn("shortDescription", a -> shorten(v.description, a.integer("maxLength")))
                .f("fullDescription", v.description)
                .f("genre", opt(store.genres.get(v.genreId), g -> new Node("Genre", g.id).f("title", g.title)))
                .f("actors", v.actors)
                .f("directors", v.directors)
                .f("country", v.country)
                .f("year", v.year)
                .f("seriesInfo", null)
                .f("episodeInfo", null);
        VodSeries s = v.seriesId == null ? null : store.vodSeries.get(v.seriesId);
        if (s != null) {
            m.f("seriesInfo", new Node("SeriesInfo", s.id).f("title", s.title));
            m.f("episodeInfo", new Node("EpisodeInfo", "episode:" + v.id).f("number", v.episode).f("season", v.season).f("title", v.title));
        }
        return m;
    }

    /** A trailer of a VOD asset. */
    Node trailer(Trailer t, VodAsset linked) {
        return new Node("Trailer", t.id).f("title", t.title).fn("linkedItem", a -> vodAsset(linked));
    }

    /** The VOD asset a trailer belongs to, or null. */
    VodAsset trailerAsset(String trailerId) {
        for (VodAsset v : store.vodAssets.values()) {
            for (Trailer t : v.trailers) {
                if (t.id.equals(trailerId)) {
                    return v;
                }
            }
        }
        return null;
    }

    /** A VOD product. */
    Node product(Product p) {
        return new Node("VODProduct", p.id)
                .f("title", p.title)
                .f("kind", p.kind)
                .f("videoQuality", p.videoQuality)
                .fn("thumbnail", a -> thumbnail("product", p.id, a.integer("height")))
                .f("entitlement", p.entitled ? new Node("ProductEntitlement", "entitlement:" + p.id)
                        .f("availableUntil", "RENTAL".equals(p.kind) ? store.now().plus(RENTAL) : null) : null)
                .fn("personalInfo", a -> new Node("PersonalVODInfo", p.id + "@" + a.str("profileId"))
                        .f("favourited", favourite(profile(a.str("profileId")), "VOD_PRODUCT", p.id)).f("bookmark", null));
    }

    /** The episodes of a VOD series in season order. */
    List<VodAsset> vodEpisodes(VodSeries s) {
        List<VodAsset> out = new ArrayList<>();
        for (Season season : s.seasons) {
            for (String id : season.episodes) {
                VodAsset v = store.vodAssets.get(id);
                if (v != null) {
                    out.add(v);
                }
            }
        }
        return out;
    }

    /** A VOD series. */
    Node vodSeries(VodSeries s) {
        List<VodAsset> episodes = vodEpisodes(s);
        String folderId = "cf:vodseries:" + s.id;
        return new Node("VODSeries", s.id)
                .f("title", s.title)
                .f("parentalRating", ratingOf(s.parentalRatingId))
                .fn("thumbnail", a -> thumbnail("vodseries", s.id, a.integer("height")))
                .f("episodeCount", episodes.size())
                .fn("seasonInfos", a -> {
                    List<Object> out = new ArrayList<>();
                    int index = 0;
                    for (Season season : s.seasons) {
                        out.add(new Node("SeasonInfo", null).f("number", season.number).f("cursor", cursor(index))
                                .f("episodeCount", season.episodes.size()));
                        index += season.episodes.size();
                    }
                    return out;
                })
                .fn("content", a -> folder(folderId))
                .fn("edgeForActiveEpisode", a -> {
                    Profile p = profile(a.str("profileId"));
                    int active = 0;
                    for (int i = 0; i < episodes.size(); i++) {
                        Bookmark b = p == null ? null : p.bookmarks.get(episodes.get(i).id);
                        if (b != null) {
                            active = b.position < episodes.get(i).minutes * 60 - 60 || i + 1 >= episodes.size() ? i : i + 1;
                        }
                    }
                    return episodes.isEmpty() ? null : itemEdge(folderId, active, episodes.get(active));
                });
    }

    /** A VOD folder as a content item; its content is the folder list its own page shows (its row). */
    Node vodFolder(VodFolder f) {
        return new Node("VODFolder", f.id)
                .f("title", f.title)
                .f("parentalRating", ratingOf(f.parentalRatingId))
                .fn("thumbnail", a -> thumbnail("folder", f.id, a.integer("height")))
                .fn("content", a -> folderList("cfl:vodfolder:" + f.id));
    }

    // ---- content folders ----

    /** A reference to an EPG series as a content item. */
    record SeriesRef(String seriesId) {
    }

    /** The answer object of any content item. */
    Node item(Object o) {
        if (o instanceof Event e) {
            return event(e);
        } else if (o instanceof Recording r) {
            return recording(r);
        } else if (o instanceof VodAsset v) {
            return vodAsset(v);
        } else if (o instanceof VodSeries s) {
            return vodSeries(s);
        } else if (o instanceof VodFolder f) {
            return vodFolder(f);
        } else if (o instanceof Product p) {
            return product(p);
        } else if (o instanceof SeriesRef s) {
            return series(s.seriesId());
        }
        throw new IllegalArgumentException(String.valueOf(o));
    }

    /** The id of any content item. */
    static String itemId(Object o) {
        if (o instanceof Event e) {
            return e.id;
        } else if (o instanceof Recording r) {
            return r.id;
        } else if (o instanceof VodAsset v) {
            return v.id;
        } else if (o instanceof VodSeries s) {
            return s.id;
        } else if (o instanceof VodFolder f) {
            return f.id;
        } else if (o instanceof Product p) {
            return p.id;
        }
        return ((SeriesRef) o).seriesId();
    }

    /** A content item by id (event, recording, VOD asset, series, folder, product), or null. */
    Object findItem(String id) {
        if (id == null) {
            return null;
        }
        Object o = store.event(id);
        if (o == null) {
            o = store.recordings.get(id);
        }
        if (o == null) {
            o = store.vodAssets.get(id);
        }
        if (o == null) {
            o = store.vodSeries.get(id);
        }
        if (o == null) {
            o = store.products.get(id);
        }
        if (o == null) {
            for (VodFolder f : store.vodFolders) {
                o = f.id.equals(id) ? f : o;
            }
        }
        if (o == null && store.seriesChannel(id) != null) {
            o = new SeriesRef(id);
        }
        return o;
    }

    /** The edge of a content item in a folder. */
    Node itemEdge(String folderId, int index, Object item) {
        return new Node("ContentFolderContentItemsEdge", folderId + "/" + itemId(item)).f("cursor", cursor(index)).f("node", item(item));
    }

    /** Decodes the base64 part of a search folder id. */
    static String decode(String s) {
        return new String(Base64.getUrlDecoder().decode(s), StandardCharsets.UTF_8);
    }

    /** Encodes a search keyword for a folder id. */
    static String encode(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** Whether an item is rated for adults. */
    boolean adultItem(Object o) {
        if (o instanceof Event e) {
            return adult(e.programme.parentalRatingId != null ? e.programme.parentalRatingId : e.channel.parentalRatingId);
        } else if (o instanceof Recording r) {
            return adultItem(r.event);
        } else if (o instanceof VodAsset v) {
            return adult(v.parentalRatingId);
        }
        return false;
    }

    /** Title and items of a content folder, or null for an unknown id. */
    Object[] folderContent(String id) {
        String[] part = id.split(":", 4);
        if (part.length < 2 || !"cf".equals(part[0])) {
            return null;
        }
        Instant now = store.now();
        List<Object> items = new ArrayList<>();
        String title;
        switch (part[1]) {
            case "vod": {
                VodFolder f = null;
                for (VodFolder x : store.vodFolders) {
                    f = x.id.equals(part.length > 2 ? part[2] : null) ? x : f;
                }
                if (f == null) {
                    return null;
                }
                for (String itemId : f.items) {
                    Object o = findItem(itemId);
                    if (o != null) {
                        items.add(o);
                    }
                }
                title = f.title;
                break;
            }
            case "vodseries": {
                VodSeries s = store.vodSeries.get(part.length > 2 ? part[2] : null);
                if (s == null) {
                    return null;
                }
                items.addAll(vodEpisodes(s));
                title = s.title;
                break;
            }
            case "series": {
                if (part.length < 3 || store.seriesChannel(part[2]) == null) {
                    return null;
                }
                items.addAll(store.seriesEpisodes(part[2]));
                title = items.isEmpty() ? part[2] : ((Event) items.get(0)).programme.title;
                break;
            }
            case "onnow":
                for (Channel ch : store.channels.values()) {
                    if ("TV".equals(ch.kind)) {
                        items.add(store.eventAt(ch, now));
                    }
                }
                title = "On now";
                break;
            case "continue": {
                Profile p = profile(part.length > 2 ? part[2] : null);
                if (p != null) {
                    for (String itemId : p.bookmarks.keySet()) {
                        Object o = findItem(itemId);
                        if (o != null) {
                            items.add(o);
                        }
                    }
                }
                title = "Continue watching";
                break;
            }
            case "favourites": {
                Profile p = profile(part.length > 2 ? part[2] : null);
                if (p != null) {
                    for (String key : new java.util.TreeSet<>(p.favourites)) {
                        Object o = findItem(key.substring(key.indexOf(':') + 1));
                        if (o != null) {
                            items.add(o);
                        }
                    }
                }
                title = "Favourites";
                break;
            }
            case "recordings": {
                boolean adultOnly = part.length > 2 && "true".equals(part[part.length - 1]);
                List<Recording> recs = new ArrayList<>(store.recordings.values());
                recs.sort(Comparator.comparing((Recording r) -> r.event.start).reversed());
                for (Recording r : recs) {
                    // The recordings of a series recording show as one card of their series.
                    String seriesId = r.event.programme.seriesId;
                    Object item = seriesId != null && store.seriesRecordings.containsKey(seriesId) ? new SeriesRef(seriesId) : r;
                    if (adultItem(r) == adultOnly && !items.contains(item)) {
                        items.add(item);
                    }
                }
                title = "Recordings";
                break;
            }
            case "home-header": {
                for (Channel ch : store.channels.values()) {
                    if ("TV".equals(ch.kind) && items.size() < 3) {
                        items.add(store.eventAt(ch, now));
                    }
                }
                VodAsset first = store.vodAssets.values().iterator().next();
                items.add(first);
                title = "Highlights";
                break;
            }
            case "library-header": {
                boolean adultOnly = part.length > 2 && "true".equals(part[part.length - 1]);
                for (Recording r : store.recordings.values()) {
                    if (!"PLANNED".equals(store.recordingStatus(r)) && adultItem(r) == adultOnly && items.size() < 5) {
                        items.add(r);
                    }
                }
                title = "Latest recordings";
                break;
            }
            case "related": {
                Object o = findItem(part.length > 2 ? part[2] : null);
                if (o == null) {
                    return null;
                }
                String genre = o instanceof Event e ? e.programme.genreId : o instanceof VodAsset v ? v.genreId
                        : o instanceof Recording r ? r.event.programme.genreId : null;
                boolean vod = part.length > 3 && "vod".equals(part[3]);
                if (vod) {
                    for (VodAsset v : store.vodAssets.values()) {
                        if (v.genreId != null && v.genreId.equals(genre) && o != v) {
                            items.add(v);
                        }
                    }
                } else {
                    for (Channel ch : store.channels.values()) {
                        for (Event e : store.events(ch, now, now.plus(Duration.ofDays(1)))) {
                            if (e.programme.genreId != null && e.programme.genreId.equals(genre) && !e.id.equals(part[2]) && items.size() < 10) {
                                items.add(e);
                            }
                        }
                    }
                }
                title = vod ? "On demand" : "On TV";
                break;
            }
            case "search": {
                if (part.length < 4) {
                    return null;
                }
                String keyword = decode(part[3]).toLowerCase(Locale.ROOT);
                if ("EVENTS".equals(part[2])) {
                    Set<String> seen = new LinkedHashSet<>();
                    for (Channel ch : store.channels.values()) {
                        for (Event e : store.events(ch, now.minus(Duration.ofDays(1)), now.plus(Duration.ofDays(1)))) {
                            if (matches(e.programme.title, e.programme.description, keyword) && e.end.isAfter(now)
                                    && seen.add(e.programme.title + ch.id)) {
                                items.add(e);
                            }
                        }
                    }
                    title = "TV";
                } else if ("RECORDINGS".equals(part[2])) {
                    for (Recording r : store.recordings.values()) {
                        if (matches(r.event.programme.title, r.event.programme.description, keyword)) {
                            items.add(r);
                        }
                    }
                    title = "Recordings";
                } else {
                    for (VodAsset v : store.vodAssets.values()) {
                        if (v.seriesId == null && matches(v.title, v.description, keyword)) {
                            items.add(v);
                        }
                    }
                    for (VodSeries s : store.vodSeries.values()) {
                        if (matches(s.title, null, keyword)) {
                            items.add(s);
                        }
                    }
                    title = "On demand";
                }
                break;
            }
            default:
                return null;
        }
        return new Object[] {title, items, part[1]};
    }

    /** Whether a title or description contains the keyword. */
    static boolean matches(String title, String description, String keyword) {
        return title != null && title.toLowerCase(Locale.ROOT).contains(keyword)
                || description != null && description.toLowerCase(Locale.ROOT).contains(keyword);
    }

    /** The count of a content-folder page: the one the query names, else the backend's default page size. */
    Integer pageCount(Integer first, Integer last) {
        return first == null && last == null ? Integer.valueOf(store.defaultPageSize) : first;
    }

    /** A content folder, or null for an unknown id. */
    Node folderOrNull(String id) {
        return id == null || folderContent(id) == null ? null : folder(id);
    }

    /** A content folder (its items computed when selected). */
    Node folder(String id) {
        Object[] content = folderContent(id);
        if (content == null) {
            throw new GqlError(GqlError.NOT_FOUND, "unknown content folder " + id);
        }
        @SuppressWarnings("unchecked")
        List<Object> items = (List<Object>) content[1];
        Instant refreshAt = null;
        for (Object o : items) {
            if (o instanceof Event e && e.end.isAfter(store.now()) && (refreshAt == null || e.end.isBefore(refreshAt))) {
                refreshAt = e.end;
            }
        }
        Instant refresh = refreshAt;
        return new Node("ContentFolder", id)
                .f("title", content[0])
                .f("kind", ((String) content[2]).toUpperCase(Locale.ROOT))
                .f("refreshAt", refresh)
                .fn("items", a -> {
                    // The app pages no header (home, library): a header answers all its items.
                    Integer count = id.contains("-header:") ? a.integer("first") : pageCount(a.integer("first"), a.integer("last"));
                    int[] r = page(items.size(), count, a.str("after"),
                            a.integer("last"), a.str("before"), Boolean.TRUE.equals(a.bool("includeCursor")));
                    List<Object> edges = new ArrayList<>();
                    for (int i = r[0]; i < r[1]; i++) {
                        edges.add(itemEdge(id, i, items.get(i)));
                    }
                    return new Node("ContentFolderContentItemsConnection", "items:" + id + ":" + r[0] + ":" + r[1])
                            .f("pageInfo", pageInfo(r, items.size())).f("edges", edges);
                });
    }

    /** The VOD folders of the catalogue root: those that no other folder lists among its items. */
    List<VodFolder> rootFolders() {
        List<VodFolder> out = new ArrayList<>();
        for (VodFolder f : store.vodFolders) {
            if (store.vodFolders.stream().noneMatch(parent -> parent.items.contains(f.id))) {
                out.add(f);
            }
        }
        return out;
    }

    /** The folder ids of a content-folder list, or null for an unknown id. */
    List<String> folderIds(String id) {
        String[] part = id.split(":", 3);
        if (part.length < 2 || !"cfl".equals(part[0])) {
            return null;
        }
        String rest = part.length > 2 ? part[2] : "";
        List<String> out = new ArrayList<>();
        switch (part[1]) {
            case "home":
                out.add("cf:continue:" + rest);
                out.add("cf:onnow");
                for (VodFolder f : rootFolders()) {
                    out.add("cf:vod:" + f.id);
                }
                break;
            case "vod":
                for (VodFolder f : rootFolders()) {
                    out.add("cf:vod:" + f.id);
                }
                break;
            case "library": {
                int sep = rest.lastIndexOf(':');
                String pid = sep < 0 ? rest : rest.substring(0, sep);
                out.add("cf:recordings:" + rest.substring(sep + 1));
                out.add("cf:continue:" + pid);
                out.add("cf:favourites:" + pid);
                break;
            }
            case "vodfolder":
                if (!(findItem(rest) instanceof VodFolder)) {
                    return null;
                }
                out.add("cf:vod:" + rest);
                break;
            case "related":
                if (findItem(rest) == null) {
                    return null;
                }
                out.add("cf:related:" + rest + ":tv");
                out.add("cf:related:" + rest + ":vod");
                break;
            case "search": {
                int sep = rest.indexOf(':');
                for (String type : rest.substring(0, sep).split(",")) {
                    // A type without matches has no folder.
                    String folder = "cf:search:" + type + ":" + rest.substring(sep + 1);
                    if (!((List<?>) folderContent(folder)[1]).isEmpty()) {
                        out.add(folder);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return out;
    }

    /** A content-folder list, or null for an unknown id. */
    Node folderListOrNull(String id) {
        return id == null || folderIds(id) == null ? null : folderList(id);
    }

    /** A content-folder list (folders paged when selected). */
    Node folderList(String id) {
        List<String> ids = folderIds(id);
        if (ids == null) {
            throw new GqlError(GqlError.NOT_FOUND, "unknown content folder list " + id);
        }
        return new Node("ContentFolderList", id)
                .fn("folders", a -> {
                    int[] r = page(ids.size(), pageCount(a.integer("first"), null), a.str("after"), null, null, false);
                    List<Object> edges = new ArrayList<>();
                    for (int i = r[0]; i < r[1]; i++) {
                        edges.add(new Node("ContentFolderListContentFoldersEdge", null).f("cursor", cursor(i)).f("node", folder(ids.get(i))));
                    }
                    return new Node("ContentFolderListContentFoldersConnection", null).f("pageInfo", pageInfo(r, ids.size()))
                            .f("edges", edges);
                });
    }

    /** The search query: one folder per content type; counts the keyword for trending searches. */
    Object search(Args a) {
        String keyword = a.str("keyword") == null ? "" : a.str("keyword").trim();
        if (!keyword.isEmpty()) {
            store.searchCounts.merge(keyword.toLowerCase(Locale.ROOT), 1, Integer::sum);
        }
        List<Object> types = a.in("filter").list("contentTypes");
        String joined = types.isEmpty() ? "EVENTS,RECORDINGS,ON_DEMAND" : String.join(",", types.stream().map(String::valueOf).toList());
        return folderList("cfl:search:" + joined + ":" + encode(keyword));
    }

    /** Titles that contain the input, for search suggestions. */
    List<String> keywords(String input) {
        String in = input == null ? "" : input.toLowerCase(Locale.ROOT);
        Set<String> out = new LinkedHashSet<>();
        for (Channel ch : store.channels.values()) {
            for (Programme p : ch.programmes) {
                if (p.title.toLowerCase(Locale.ROOT).contains(in)) {
                    out.add(p.title);
                }
            }
        }
        for (VodAsset v : store.vodAssets.values()) {
            if (v.title.toLowerCase(Locale.ROOT).contains(in)) {
                out.add(v.title);
            }
        }
        return new ArrayList<>(out).subList(0, Math.min(10, out.size()));
    }

    /** The most searched keywords, most searched first. */
    List<String> trending() {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(store.searchCounts.entrySet());
        entries.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries) {
            if (out.size() < 10) {
                out.add(e.getKey());
            }
        }
        return out;
    }
}
