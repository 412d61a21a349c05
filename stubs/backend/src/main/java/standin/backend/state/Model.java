// Stand-in for the app's backend (not served by any registry): the entities its in-memory state keeps.
package standin.backend.state;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entities of the stand-in's state. The seed file fills the plain fields through Gson; the rest is
 * filled at run time. Times in the seed are hours relative to the start of the stand-in.
 */
public final class Model {

    private Model() {
    }

    /** Reference data with an id and a title: languages, communities, parental ratings, genres. */
    public static class Named {
        public String id;
        public String title;
        public String description;
        public String code;
        public int rank;
        public boolean adult;
    }

    /** One programme in a channel's repeating daily cycle; the EPG is generated from these. */
    public static class Programme {
        public String title;
        public int minutes;
        public String genreId;
        public String seriesId;
        public String description;
        public String parentalRatingId;
        public Integer year;
        public String country;
        public List<String> actors = new ArrayList<>();
        public List<String> directors = new ArrayList<>();
        public boolean ppv;
        public boolean blackout;
    }

    /** A TV or radio channel with its entitlements and programme cycle. */
    public static class Channel {
        public String id;
        public String title;
        public String kind;
        public String parentalRatingId;
        public boolean catchup;
        public boolean restart;
        public boolean recording;
        public boolean replay;
        public List<Programme> programmes = new ArrayList<>();
    }

    /** One EPG event, computed from a channel's programme cycle. */
    public static class Event {
        public String id;
        public Channel channel;
        public Programme programme;
        public Instant start;
        public Instant end;
        public long episodeIndex;
    }

    /** An operator or personal channel list. */
    public static class ChannelList {
        public String id;
        public String name;
        public String kind;
        public String ownerProfileId;
        public List<String> channels = new ArrayList<>();
    }

    /** A bookmark of a profile on an event, recording or VOD asset. */
    public static class Bookmark {
        public int position;
        public String audio;
        public String subtitle;
    }

    /** A household profile with its permissions, preferences and personal data. */
    public static class Profile {
        public String id;
        public String name;
        public String kind;
        public String pincode;
        public String protection = "NONE";
        public String parentalRatingId;
        public boolean maskContent;
        public boolean displayBlockedChannels = true;
        public Map<String, Object> permissions = new LinkedHashMap<>();
        public Instant ageRatingStepCompleted;
        public String firstAudioLanguage = "ell";
        public String secondAudioLanguage = "eng";
        public String firstSubtitleLanguage = "ell";
        public String secondSubtitleLanguage = "eng";
        public boolean hardOfHearing;
        public boolean visuallyImpaired;
        public Set<String> blockedChannels = new HashSet<>();
        public Map<String, String[]> channelLanguages = new HashMap<>();
        public Set<String> favourites = new HashSet<>();
        public Map<String, Bookmark> bookmarks = new HashMap<>();
        public Map<String, String> messageStatus = new HashMap<>();
    }

    /** A device enablement policy of a device. */
    public static class Policy {
        public String id;
        public String title;
        public String shortTitle;
        public boolean enabled;
        public Instant enabledUntil;
    }

    /** A device of the household. */
    public static class Device {
        public String id;
        public String name;
        public String deviceType;
        public String languageId;
        public boolean managed;
        public boolean renameable = true;
        public boolean removable = true;
        public Integer removableAfterHours;
        public boolean previewModeEnabled;
        public Instant registrationTime;
        public List<Policy> policies = new ArrayList<>();
    }

    /** The one household of the stand-in. */
    public static class Household {
        public String id;
        public String masterPincode;
        public String communityId;
        public boolean trackViewingBehaviour;
        public boolean agreedToTermsAndConditions;
        public boolean personalAdvertisingOptIn;
        public boolean displayNonAdultContent = true;
        public int maxNumberOfConfirmedReplayChannels;
        public int maxNumberOfUnmanagedDevices;
        public int maxConcurrentStreams;
        public boolean previewModeAllowed;
        public boolean canMoveOperatorChannelLists;
        public int quotaMinutes;
        public Instant masterPincodeStepCompleted;
        public Instant communityStepCompleted;
        public Instant privacyStepCompleted;
        public Instant replayStepCompleted;
        public Set<String> confirmedReplayChannels = new HashSet<>();
        /** Replay channels whose permission the household turned down (neither these nor the confirmed are undecided). */
        public Set<String> declinedReplayChannels = new HashSet<>();
        public List<Profile> profiles = new ArrayList<>();
        public List<Device> devices = new ArrayList<>();
    }

    /** A network recording of one event. */
    public static class Recording {
        public String id;
        public Event event;
        public boolean partOfSeries;
        public boolean deleteProtected;
    }

    /** A series recording and what of it was cancelled. */
    public static class SeriesRecording {
        public String seriesId;
        public boolean cancelled;
        public Set<Integer> cancelledSeasons = new HashSet<>();
    }

    /** A reminder on an event. */
    public static class Reminder {
        public String id;
        public String eventId;
        public int beforeTime;
    }

    /** An action button of a message. */
    public static class Action {
        public String id;
        public String title;
        public String uri;
    }

    /** An inbox or notification message. */
    public static class Message {
        public String id;
        public String title;
        public String message;
        public String label;
        public String displayKind;
        public int severity;
        public double validFromHours;
        public double validUntilHours;
        public Instant validFrom;
        public Instant validUntil;
        public List<Action> actions = new ArrayList<>();
    }

    /** A purchasable VOD product. */
    public static class Product {
        public String id;
        public String title;
        public String kind;
        public String videoQuality;
        public boolean entitled;
    }

    /** A VOD trailer. */
    public static class Trailer {
        public String id;
        public String title;
        public int seconds = 30;
    }

    /** A VOD asset (film or episode). */
    public static class VodAsset {
        public String id;
        public String title;
        public int minutes;
        public String genreId;
        public String parentalRatingId;
        public String description;
        public Integer year;
        public String country;
        public List<String> actors = new ArrayList<>();
        public List<String> directors = new ArrayList<>();
        public List<Trailer> trailers = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
        public String seriesId;
        public Integer season;
        public Integer episode;
    }

    /** A season of a VOD series. */
    public static class Season {
        public int number;
        public List<String> episodes = new ArrayList<>();
    }

    /** A VOD series. */
    public static class VodSeries {
        public String id;
        public String title;
        public String parentalRatingId;
        public List<Season> seasons = new ArrayList<>();
    }

    /** A VOD folder: of the catalogue root, or a subfolder when another folder lists its id among its items. */
    public static class VodFolder {
        public String id;
        public String title;
        public String parentalRatingId;
        public List<String> items = new ArrayList<>();
    }

    /** A running stream of a device. */
    public static class StreamSession {
        public String id;
        public String deviceId;
        public String kind;
        public String itemId;
        public String url;
        public Instant started;
        public Instant lastSeen;
    }

    /** A backend (CBO) session of a signed-in device. */
    public static class BackendSession {
        public String id;
        public String deviceId;
        public String subject;
        public Instant lastHeartbeat;
    }
}
