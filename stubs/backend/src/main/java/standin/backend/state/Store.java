// Stand-in for the app's backend (not served by any registry): its in-memory state, seeded from seed.json.
package standin.backend.state;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import standin.backend.state.Model.Channel;
import standin.backend.state.Model.ChannelList;
import standin.backend.state.Model.Device;
import standin.backend.state.Model.Event;
import standin.backend.state.Model.Household;
import standin.backend.state.Model.Message;
import standin.backend.state.Model.Named;
import standin.backend.state.Model.Product;
import standin.backend.state.Model.Profile;
import standin.backend.state.Model.Programme;
import standin.backend.state.Model.Recording;
import standin.backend.state.Model.Reminder;
import standin.backend.state.Model.VodAsset;
import standin.backend.state.Model.VodFolder;
import standin.backend.state.Model.VodSeries;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

/**
 * The whole state of the stand-in. Every reader and writer holds the store's monitor, so one
 * request sees one consistent state. The EPG is not stored: {@link #eventAt} computes it from each
 * channel's programme cycle and the clock, so event ids ("channelId~epochSeconds") are stable.
 */
public final class Store {

    /** How far back catch-up, replay and recordings of past events reach. */
    public static final Duration REPLAY_WINDOW = Duration.ofDays(7);
    /** How far ahead the EPG, series recordings and reminders reach. */
    public static final Duration FUTURE_WINDOW = Duration.ofDays(7);

    /** Gson that reads and writes Instants as ISO-8601 strings. */
    public static final Gson GSON = new GsonBuilder().registerTypeAdapter(Instant.class, new TypeAdapter<Instant>() {
        @Override
        public void write(JsonWriter out, Instant value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.toString());
            }
        }

        @Override
        public Instant read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return Instant.parse(in.nextString());
        }
    }).disableHtmlEscaping().create();

    /** The clock every time-dependent answer is computed from. */
    public final Clock clock;
    /** The seed's user block: username, password, subject, firstName, iptvUserId. */
    public final JsonObject user;
    /** The OAuth client id the sign-in accepts. */
    public final String oauthClientId;
    /** The minimum app version code the version check reports. */
    public int minimumAppVersion;
    /** Languages, by id. */
    public final Map<String, Named> languages;
    /** Communities, by id. */
    public final Map<String, Named> communities;
    /** Parental ratings, by id. */
    public final Map<String, Named> parentalRatings;
    /** Genres, by id. */
    public final Map<String, Named> genres;
    /** The household with its profiles and devices. */
    public final Household household;
    /** Channels, by id, in seed order. */
    public final Map<String, Channel> channels;
    /** Channel lists (operator lists first, then personal ones), in display order. */
    public final List<ChannelList> channelLists;
    /** VOD assets, by id. */
    public final Map<String, VodAsset> vodAssets;
    /** VOD series, by id. */
    public final Map<String, VodSeries> vodSeries;
    /** VOD folders, in order: those of the catalogue root and their subfolders. */
    public final List<VodFolder> vodFolders;
    /** VOD products, by id. */
    public final Map<String, Product> products = new LinkedHashMap<>();
    /** The VOD asset shown as the quick start guide. */
    public final String quickGuideAssetId;
    /** Messages, by id. */
    public final Map<String, Message> messages;
    /** Network recordings, by id. */
    public final Map<String, Recording> recordings = new LinkedHashMap<>();
    /** Series recordings, by series id. */
    public final Map<String, Model.SeriesRecording> seriesRecordings = new LinkedHashMap<>();
    /** Reminders, by id. */
    public final Map<String, Reminder> reminders = new LinkedHashMap<>();
    /** Running streams, by session id. */
    public final Map<String, Model.StreamSession> streams = new LinkedHashMap<>();
    /** Backend sessions, by session id. */
    public final Map<String, Model.BackendSession> sessions = new LinkedHashMap<>();
    /** How often each search keyword was searched. */
    public final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    /** Event-log bodies received, oldest first. */
    public final List<String> eventLog = new ArrayList<>();
    /** While true the event-log sink is unavailable and refuses bodies (HTTP 503). */
    public boolean eventLogRefused;
    /** Folders of a content-folder list, or items of a content folder, per page when a query names no count (seed). */
    public volatile int defaultPageSize;
    /** Source of the numbers in generated ids. */
    public final AtomicLong sequence = new AtomicLong(1);
    /** Receives (topic kind "device:<id>" or "household", payload) for every change the app is told of. */
    private BiConsumer<String, String> notifier = (topic, payload) -> { };

    /** Loads the seed file from the class path and starts from it. */
    public Store(Clock clock) {
        this.clock = clock;
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream("/standin/seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        user = seed.getAsJsonObject("user");
        oauthClientId = seed.get("oauthClientId").getAsString();
        minimumAppVersion = seed.get("minimumAppVersion").getAsInt();
        languages = byId(seed, "languages", Named.class);
        communities = byId(seed, "communities", Named.class);
        parentalRatings = byId(seed, "parentalRatings", Named.class);
        genres = byId(seed, "genres", Named.class);
        household = GSON.fromJson(seed.get("household"), Household.class);
        channels = byId(seed, "channels", Channel.class);
        channelLists = GSON.fromJson(seed.get("channelLists"), new TypeToken<List<ChannelList>>() { }.getType());
        vodAssets = byId(seed, "vodAssets", VodAsset.class);
        vodSeries = byId(seed, "vodSeries", VodSeries.class);
        vodFolders = GSON.fromJson(seed.get("vodFolders"), new TypeToken<List<VodFolder>>() { }.getType());
        quickGuideAssetId = seed.get("quickGuideAssetId").getAsString();
        messages = byId(seed, "messages", Message.class);
        Instant now = now();
        for (Message m : messages.values()) {
            m.validFrom = now.plusSeconds((long) (m.validFromHours * 3600));
            m.validUntil = now.plusSeconds((long) (m.validUntilHours * 3600));
        }
        for (VodAsset a : vodAssets.values()) {
            for (Product p : a.products) {
                products.putIfAbsent(p.id, p);
            }
        }
        defaultPageSize = seed.get("defaultPageSize").getAsInt();
        // Seeded recordings: of the event a channel aired the given hours ago.
        for (com.google.gson.JsonElement seeded : seed.getAsJsonArray("recordings")) {
            JsonObject o = seeded.getAsJsonObject();
            Recording r = new Recording();
            r.event = eventAt(channels.get(o.get("channelId").getAsString()), now.minus(Duration.ofHours(o.get("hoursAgo").getAsLong())));
            r.id = "rec~" + r.event.id;
            recordings.put(r.id, r);
        }
    }

    /** Reads a seed array into a map by each element's id, keeping the seed's order. */
    private static <T> Map<String, T> byId(JsonObject seed, String key, Class<T> type) {
        Map<String, T> out = new LinkedHashMap<>();
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        List<T> items = GSON.fromJson(seed.get(key), listType);
        for (T item : items) {
            out.put(GSON.toJsonTree(item).getAsJsonObject().get("id").getAsString(), item);
        }
        return out;
    }

    /** The current time of the injected clock, to the second. */
    public Instant now() {
        return clock.instant().with(java.time.temporal.ChronoField.NANO_OF_SECOND, 0);
    }

    /** Sets who is told of changes (the MQTT publisher). */
    public void setNotifier(BiConsumer<String, String> notifier) {
        this.notifier = notifier;
    }

    /** Tells the app of a change: type REMINDERS_CHG, TOPICS_CHG or NOTIF, on the household topic or a device's. */
    public void notifyChange(String topicKind, String type, Map<String, Object> args) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("type", type);
        payload.put("args", args == null ? Map.of() : args);
        notifier.accept(topicKind, GSON.toJson(payload));
    }

    /** A new id with the given prefix. */
    public String newId(String prefix) {
        return prefix + "-" + sequence.getAndIncrement();
    }

    // ---- EPG ----

    /** Length of a channel's programme cycle in seconds. */
    private static long cycleSeconds(Channel ch) {
        long total = 0;
        for (Programme p : ch.programmes) {
            total += p.minutes * 60L;
        }
        return total;
    }

    /** The event of a channel that runs at the given time. */
    public Event eventAt(Channel ch, Instant t) {
        long cycle = cycleSeconds(ch);
        long ts = t.getEpochSecond();
        long k = Math.floorDiv(ts, cycle);
        long offset = ts - k * cycle;
        long begin = k * cycle;
        for (int i = 0; i < ch.programmes.size(); i++) {
            Programme p = ch.programmes.get(i);
            long end = begin + p.minutes * 60L;
            if (offset < end - k * cycle) {
                return makeEvent(ch, p, begin, end, k);
            }
            begin = end;
        }
        throw new IllegalStateException("empty programme cycle of " + ch.id);
    }

    /** Builds the event of one programme slot; the episode index counts the cycles since the epoch. */
    private static Event makeEvent(Channel ch, Programme p, long start, long end, long cycle) {
        Event e = new Event();
        e.channel = ch;
        e.programme = p;
        e.start = Instant.ofEpochSecond(start);
        e.end = Instant.ofEpochSecond(end);
        e.id = ch.id + "~" + start;
        e.episodeIndex = cycle;
        return e;
    }

    /** The events of a channel that overlap [from, to), in order; at least the one running at from. */
    public List<Event> events(Channel ch, Instant from, Instant to) {
        List<Event> out = new ArrayList<>();
        Event e = eventAt(ch, from);
        out.add(e);
        while (e.end.isBefore(to)) {
            e = eventAt(ch, e.end);
            out.add(e);
        }
        return out;
    }

    /** The event with the given id, or null when no channel airs an event starting then. */
    public Event event(String id) {
        if (id == null) {
            return null;
        }
        int sep = id.lastIndexOf('~');
        if (sep < 0) {
            return null;
        }
        Channel ch = channels.get(id.substring(0, sep));
        if (ch == null) {
            return null;
        }
        try {
            Event e = eventAt(ch, Instant.ofEpochSecond(Long.parseLong(id.substring(sep + 1))));
            return e.id.equals(id) ? e : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** The season of an EPG series episode (ten episodes a season). */
    public static int season(Event e) {
        return (int) (e.episodeIndex / 10 % 50) + 1;
    }

    /** The episode number of an EPG series episode within its season. */
    public static int episode(Event e) {
        return (int) (e.episodeIndex % 10) + 1;
    }

    /** The channel that airs the EPG series, or null. */
    public Channel seriesChannel(String seriesId) {
        for (Channel ch : channels.values()) {
            for (Programme p : ch.programmes) {
                if (seriesId.equals(p.seriesId)) {
                    return ch;
                }
            }
        }
        return null;
    }

    /** The episodes of an EPG series within the replay and future windows, oldest first. */
    public List<Event> seriesEpisodes(String seriesId) {
        Channel ch = seriesChannel(seriesId);
        List<Event> out = new ArrayList<>();
        if (ch == null) {
            return out;
        }
        Instant now = now();
        for (Event e : events(ch, now.minus(REPLAY_WINDOW), now.plus(FUTURE_WINDOW))) {
            if (seriesId.equals(e.programme.seriesId)) {
                out.add(e);
            }
        }
        return out;
    }

    // ---- household ----

    /** The profile with the given id, or null. */
    public Profile profile(String id) {
        for (Profile p : household.profiles) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** The registered device with the given id, or null. */
    public Device device(String id) {
        for (Device d : household.devices) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        return null;
    }

    /** The channel list with the given id, or null. */
    public ChannelList channelList(String id) {
        for (ChannelList l : channelLists) {
            if (l.id.equals(id)) {
                return l;
            }
        }
        return null;
    }

    /** The MQTT topics of a device: its own, its fingerprint instructions' and the household's. */
    public List<String> mqttTopics(String deviceId) {
        List<String> topics = new ArrayList<>();
        if (deviceId != null && device(deviceId) != null) {
            topics.add("standin/dev/" + deviceId + "/events");
            topics.add(fingerprintTopic(deviceId));
        }
        topics.add("standin/hh/" + household.id + "/events");
        return topics;
    }

    /** The topic a device's fingerprint instructions are published on (the app matches "fingerprint" in it). */
    public static String fingerprintTopic(String deviceId) {
        return "standin/dev/" + deviceId + "/fingerprint";
    }

    // ---- recordings ----

    /** The recording status of an event's recording at the current time. */
    public String recordingStatus(Recording r) {
        Instant now = now();
        if (now.isBefore(r.event.start)) {
            return "PLANNED";
        }
        return now.isBefore(r.event.end) ? "IN_PROGRESS" : "COMPLETED";
    }

    /** The recording of an event, or null. */
    public Recording recordingOf(String eventId) {
        return recordings.get("rec~" + eventId);
    }

    /** Minutes of recording quota used. */
    public int quotaUsed() {
        int used = 0;
        for (Recording r : recordings.values()) {
            used += (int) Duration.between(r.event.start, r.event.end).toMinutes();
        }
        return used;
    }
}
