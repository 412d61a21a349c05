/*
 * Turns cast query results for live channels, catch-up, start-over, recordings and VOD assets into
 * JSON objects that describe what to cast. Each payload has a header (content type, channel
 * details where relevant, a clear flag, the media session token) and an "items" array. Catch-up
 * and start-over share one timeshift path and differ only in the content type string. Recordings
 * put guard events before and after the main item, and buildRecordingItem fills those in. Age
 * ratings become 21 for adult content and the rank otherwise; when the access manager says a
 * rating must be masked, a locked title and an empty locked image are added.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;

import d.k.a.l_2;

import app.cast.CastLiveChannelEventsQuery;
import app.cast.CastRecordingQuery;
import app.cast.CastVodAssetQuery;
import app.fragment.CastChannel;
import app.fragment.CastEventInfo;
import app.fragment.CastMetadataFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.PlayerGuardEventInfoFragment;

import gr.wind.windvision.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Builds the JSON payloads describing the content to cast.
 */
public class CastPayloadBuilder {
    /**
     * Read again on every payload build, so each payload carries the device id held in the cast
     * state at that moment.
     */
    private final l_2<AppState> stateStore;
    /**
     * Decides, through shouldMaskContent, whether a payload or item gets the locked title and
     * image.
     */
    private final AccessManager settings;
    /**
     * Supplies only the blackout and parental rating check flag, which decides whether guard and
     * neighbour items copy the main event's rating and blackout.
     */
    private final SettingsProvider castManager;
    /**
     * Resolved once from resources in the constructor and reused for every masked payload or item.
     */
    private final String notAllowedTitle;

    /**
     * Only the state store is passed in; the other collaborators come from Nexx4App's app
     * component and resources, so the application instance must already be set up before this
     * constructor runs.
     */
    public CastPayloadBuilder(l_2<AppState> stateStore) {
        this.stateStore = stateStore;
        this.settings = Nexx4App.getInstance().getAppComponent().getAccessManager();
        this.castManager = Nexx4App.getInstance().getAppComponent().getSettingsProvider();
        this.notAllowedTitle = Nexx4App.getInstance().getApplicationContext().getResources().getString(R.string.not_allowed_content_title);
    }

    /**
     * The cast state's device id serves as the media session token in every payload type.
     */
    private String getMediaSessionToken() {
        return stateStore.getState().getCastState().getDeviceId();
    }

    /**
     * A null ageRating or blocked means "use the recording's own value"; non-null values override
     * it. For example, an adult rating gives 21, and a non-adult rank of 16 gives 16. The item has
     * no title, image or customData, only its time window, rating and blackout.
     */
    private JSONObject buildRecordingItem(PlayerGuardEventInfoFragment recording, Integer ageRating, Boolean blocked) throws JSONException {
        if (ageRating == null) {
            ParentalRatingInfo parentalRatingInfo = recording.getParentalRating().getFragments().getParentalRatingInfo();
            ageRating = parentalRatingInfo.isAdult() ? 21 : parentalRatingInfo.getRank();
        }

        if (blocked == null)
            blocked = recording.getBlackout();

        JSONObject item = new JSONObject();
        // Date.getTime is in milliseconds and integer division truncates to whole seconds, e.g.
        // 1500999 ms becomes 1500.
        item.put("start", recording.getStart().getTime() / 1000);
        item.put("end", recording.getEnd().getTime() / 1000);
        item.put("ageRating", ageRating);
        item.put("blocked", blocked);
        return item;
    }

    /**
     * Precondition: eventId must match the id of one of the channel's events. If nothing matches,
     * tsEvent stays null and the first dereference throws NullPointerException, which the
     * JSONException handler does not catch, so it reaches the caller.
     */
    private JSONObject buildTimeshiftPayload(String contentType, String channelId, String eventId, CastLiveChannelEventsQuery.Channel2 timeshiftInfo) {
        JSONObject payload = new JSONObject();

        try {
            CastChannel channel = timeshiftInfo.getFragments().getCastChannel();
            CastLiveChannelEventsQuery.Events timeshiftEvents = timeshiftInfo.getEvents();

            payload.put("contentType", contentType);
            payload.put("channelId", channelId);
            payload.put("channelLogo", channel.logo().url());
            payload.put("channelTitle", channel.title());
            payload.put("clear", true);
            payload.put("mediaSessionToken", getMediaSessionToken());

            JSONArray tsEvents = new JSONArray();

            CastEventInfo tsEvent = null;

            // The first event whose id equals eventId becomes the main event. Its title, image,
            // rating and time window drive the top-level payload fields.
            for (CastLiveChannelEventsQuery.EventItem eventItem : timeshiftEvents.getItems()) {
                CastEventInfo eventInfo = eventItem.getFragments().getCastEventInfo();

                if (eventInfo.id().equals(eventId)) {
                    tsEvent = eventInfo;
                    break;
                }
            }

            // The event's rating info goes in first and the channel's second; every item below
            // makes its choice the same way.
            ParentalRatingInfo ratingInfo = FormatUtils.selectPreferredFormat(
                tsEvent.parentalRating().fragments().parentalRatingInfo(),
                channel.parentalRating().fragments().parentalRatingInfo());

            // Adult content is always reported as 21, whatever its rank; otherwise the rank is
            // used as is.
            int mainItemAgeRating = ratingInfo.isAdult() ? 21 : ratingInfo.getRank();

            // When the guard-time checks are off, every item gets the main event's rating and
            // blackout. When they are on, these are null and each item falls back to its own.
            // Example: main rank 12, a neighbour ranked 16 → 12 normally, 16 when they are on.
            Integer ageRating = castManager.isBlackoutParentalRatingChecksEnabled() ? null : mainItemAgeRating;
            Boolean blocked = castManager.isBlackoutParentalRatingChecksEnabled() ? null : tsEvent.blackout();

            // Masking here depends only on the main event's rating and is set on the payload
            // itself, not on the individual items.
            if (settings.shouldMaskContent(ratingInfo, false, false)) {
                payload.put("titleWhenLocked", notAllowedTitle);
                payload.put("imageWhenLocked", "");
            }

            // This second pass emits every event in list order, the main event included, so the
            // items array mirrors the query's event list.
            for (CastLiveChannelEventsQuery.EventItem eventItem : timeshiftEvents.getItems()) {
                CastEventInfo eventInfo = eventItem.getFragments().getCastEventInfo();
                ParentalRatingInfo eventRatingInfo = FormatUtils.selectPreferredFormat(
                    eventInfo.parentalRating().fragments().parentalRatingInfo(),
                    channel.parentalRating().fragments().parentalRatingInfo());

                JSONObject item = new JSONObject();
                item.put("title", eventInfo.title());
                item.put("start", eventInfo.start().getTime() / 1000);
                item.put("end", eventInfo.end().getTime() / 1000);
                // When the shared override is null, the item's rating comes from the same
                // adult-to-21 or rank mapping, applied to the item's own rating info.
                item.put("ageRating", ageRating != null ? ageRating : (eventRatingInfo.isAdult() ? 21 : eventRatingInfo.getRank()));
                item.put("blocked", blocked != null ? blocked : eventInfo.blackout());

                CastEventInfo.BackgroundImage backgroundImage = eventInfo.backgroundImage();
                if (backgroundImage != null)
                    item.put("image", backgroundImage.url());

                JSONObject itemCustomData = new JSONObject();
                // Each item carries its own event id in its customData.
                itemCustomData.put("eventId", eventInfo.id());
                // Android's org.json drops a key when put is given null, so an event without this
                // value has no startOverTVBeforeTime key at all rather than a null one.
                itemCustomData.put("startOverTVBeforeTime", eventInfo.startOverTVBeforeTime());

                String subtitle = getEventSubtitle(eventInfo);
                if (subtitle != null)
                    itemCustomData.put("subtitle", subtitle);

                item.put("customData", itemCustomData);

                tsEvents.put(item);
            }

            // The top-level title and image always come from the main event, even though the items
            // array also holds its neighbours.
            payload.put("title", tsEvent.title());
            CastEventInfo.BackgroundImage backgroundImage = tsEvent.backgroundImage();
            if (backgroundImage != null)
                payload.put("image", backgroundImage.url());

            JSONObject outerCustomData = new JSONObject();
            // The outer customData carries the requested event id, which equals the main event's
            // id because of the match above.
            outerCustomData.put("eventId", eventId);
            outerCustomData.put("startOverTVBeforeTime", tsEvent.startOverTVBeforeTime());

            String subtitle = getEventSubtitle(tsEvent);
            if (subtitle != null)
                outerCustomData.put("subtitle", subtitle);

            payload.put("customData", outerCustomData);


            // The playable window is widened by the start-over margins, which count as zero when
            // absent. Example: start 1000 s, before 300 and after 600 give start 700 and, for end
            // 2000 s, end 2600. bufferStart always equals start.
            Integer startOver = tsEvent.startOverTVBeforeTime();
            Integer startOverAfter = tsEvent.startOverTVAfterTime();
            payload.put("start", tsEvent.start().getTime() / 1000 - (startOver != null ? startOver : 0));
            payload.put("end", tsEvent.end().getTime() / 1000 + (startOverAfter != null ? startOverAfter : 0));
            payload.put("bufferStart", tsEvent.start().getTime() / 1000 - (startOver != null ? startOver : 0));

            payload.put("items", tsEvents);

        } catch (JSONException e) {
            // On a JSON error the failure is only logged; the caller still gets a payload holding
            // whatever keys were put before the error.
            Timber.e(e);
        }

        return payload;
    }

    /**
     * Returns null when the event has no metadata, and callers then leave the subtitle key out.
     */
    private String getEventSubtitle(CastEventInfo event) {
        CastEventInfo.Metadata metadata = event.metadata();
        if (metadata == null)
            return null;

        CastMetadataFragment metadataFragment = metadata.fragments().castMetadataFragment();
        return formatSeasonEpisode(metadataFragment);
    }

    /**
     * A subtitle is produced only when both season and episode number are present. They are turned
     * into strings and passed to the season/episode string resource; for example, season 2 and
     * episode 5 pass "2" and "5".
     */
    private String formatSeasonEpisode(CastMetadataFragment metadataFragment) {
        CastMetadataFragment.EpisodeInfo episodeInfo = metadataFragment.episodeInfo();
        if (episodeInfo != null && episodeInfo.fragments().episodeInfoFragment().getSeason() != null && episodeInfo.fragments().episodeInfoFragment().getNumber() != null) {
            return Nexx4App.getInstance().getString(R.string.details_season_episode_metadata,
                    String.valueOf(episodeInfo.fragments().episodeInfoFragment().getSeason()),
                    String.valueOf(episodeInfo.fragments().episodeInfoFragment().getNumber()));
        }
        return null;
    }

    /**
     * The VOD payload has no channel fields. It holds exactly one item, and both the masking
     * fields and the subtitle customData are attached to that item rather than to the payload.
     */
    private JSONObject buildVodItemPayload(CastVodAssetQuery.VodAsset vodInfo, String contentTitle) {
        JSONObject payload = new JSONObject();

        try {
            payload.put("contentType", "VOD");
            payload.put("clear", true);
            payload.put("mediaSessionToken", getMediaSessionToken());

            ParentalRatingInfo parentalRatingInfo = vodInfo.parentalRating().fragments().parentalRatingInfo();

            JSONArray vodItems = new JSONArray();

            JSONObject item = new JSONObject();
            item.put("title", contentTitle);
            // VOD ratings come from the asset alone; unlike the event paths, no channel rating is
            // consulted.
            item.put("ageRating", parentalRatingInfo.isAdult() ? 21 : parentalRatingInfo.getRank());

            CastVodAssetQuery.BackgroundImage backgroundImage = vodInfo.backgroundImage();
            if (backgroundImage != null)
                item.put("image", backgroundImage.url());

            String subtitle = getVodSubtitle(vodInfo);
            // customData is added only when there is a subtitle, so a VOD item without episode
            // info has no customData key.
            if (subtitle != null) {
                JSONObject customData = new JSONObject();
                customData.put("subtitle", subtitle);
                item.put("customData", customData);
            }

            if (settings.shouldMaskContent(parentalRatingInfo, false, false)) {
                item.put("titleWhenLocked", notAllowedTitle);
                item.put("imageWhenLocked", "");
            }

            vodItems.put(item);
            payload.put("items", vodItems);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return payload;
    }

    /**
     * Goes straight to the asset's metadata fragment and reuses the same season/episode formatting
     * as events.
     */
    private String getVodSubtitle(CastVodAssetQuery.VodAsset vodInfo) {
        CastVodAssetQuery.Metadata metadata = vodInfo.metadata();
        CastMetadataFragment metadataFragment = metadata.fragments().castMetadataFragment();
        return formatSeasonEpisode(metadataFragment);
    }

    public JSONObject buildCatchupPayload(String channelId, String eventId, CastLiveChannelEventsQuery.Channel2 catchupInfo) {
        // Catch-up is tagged "CUTV"; everything else is built by the shared timeshift path.
        return buildTimeshiftPayload("CUTV", channelId, eventId, catchupInfo);
    }

    /**
     * Events are emitted in the order given. Each item uses its own rating and blackout; the
     * guard-time check setting plays no part here.
     */
    public JSONObject buildLiveTvPayload(CastChannel channel, List<CastLiveChannelEventsQuery.EventItem> channelEvents) {
        // These channel reads happen outside the try block, so a failure here reaches the caller
        // instead of being logged.
        String channelId = channel.id();
        String channelLogo = channel.logo().url();
        String title = channel.title();

        JSONObject payload = new JSONObject();

        try {
            payload.put("contentType", "LiveTV");
            payload.put("channelId", channelId);
            payload.put("channelLogo", channelLogo);
            payload.put("channelTitle", title);
            payload.put("clear", true);
            payload.put("mediaSessionToken", getMediaSessionToken());

            JSONArray epgItems = new JSONArray();

            // Each event is rated, blacked out and masked independently. There is no main event
            // and no override flag, and the header has no title, image or time window.
            for (CastLiveChannelEventsQuery.EventItem eventItem : channelEvents) {
                CastEventInfo eventInfo = eventItem.getFragments().getCastEventInfo();
                ParentalRatingInfo ratingInfo = FormatUtils.selectPreferredFormat(
                        eventInfo.parentalRating().fragments().parentalRatingInfo(),
                        channel.parentalRating().fragments().parentalRatingInfo());

                JSONObject epgItem = new JSONObject();
                epgItem.put("title", eventInfo.title());
                epgItem.put("start", eventInfo.start().getTime() / 1000);
                epgItem.put("end", eventInfo.end().getTime() / 1000);
                epgItem.put("ageRating", ratingInfo.isAdult() ? 21 : ratingInfo.getRank());
                epgItem.put("blocked", eventInfo.blackout());

                // Masking is decided per item from that item's own rating, so one locked programme
                // does not hide the others in the list.
                if (settings.shouldMaskContent(ratingInfo, false, false)) {
                    epgItem.put("titleWhenLocked", notAllowedTitle);
                    epgItem.put("imageWhenLocked", "");
                }

                CastEventInfo.BackgroundImage backgroundImage = eventInfo.backgroundImage();
                if (backgroundImage != null)
                    epgItem.put("image", backgroundImage.url());

                JSONObject itemCustomData = new JSONObject();
                itemCustomData.put("eventId", eventInfo.id());
                // Only the live path adds the restartTV entitlement to customData.
                itemCustomData.put("restartTV", eventInfo.eventEntitlements().fragments().entitlementsFragment().getRestartTV());
                itemCustomData.put("startOverTVBeforeTime", eventInfo.startOverTVBeforeTime());

                String subtitle = getEventSubtitle(eventInfo);
                if (subtitle != null)
                    itemCustomData.put("subtitle", subtitle);

                epgItem.put("customData", itemCustomData);

                epgItems.put(epgItem);
            }

            payload.put("items", epgItems);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return payload;
    }

    /**
     * Builds the items in the order before-guard events, the recorded event, then after-guard
     * events. The header carries the recorded event's title, image, customData and widened time
     * window.
     */
    public JSONObject buildNpvrPayload(CastRecordingQuery.Recording recordingInfo) {
        JSONObject payload = new JSONObject();

        try {
            // Channel details come from the recording's own channel, not from a caller-supplied
            // id.
            CastChannel channel = recordingInfo.getChannel().getFragments().getCastChannel();

            payload.put("contentType", "nPVR");
            payload.put("channelId", channel.id());
            payload.put("channelLogo", channel.logo().url());
            payload.put("channelTitle", channel.title());
            payload.put("clear", true);
            payload.put("mediaSessionToken", getMediaSessionToken());

            CastEventInfo eventInfo = recordingInfo.getEvent().getFragments().getCastEventInfo();
            ParentalRatingInfo ratingInfo = FormatUtils.selectPreferredFormat(eventInfo.parentalRating().fragments().parentalRatingInfo(),
                    channel.parentalRating().fragments().parentalRatingInfo());
            // The recorded event's rating, with the same adult-to-21 mapping as the other paths.
            int mainItemAgeRating = ratingInfo.isAdult() ? 21 : ratingInfo.getRank();

            Integer startOver = eventInfo.startOverTVBeforeTime();
            Integer startOverAfter = eventInfo.startOverTVAfterTime();

            // Same guard-time check rule as timeshift. It only affects the before and after items, because
            // the main item below always uses its own rating and blackout.
            Integer ageRating = castManager.isBlackoutParentalRatingChecksEnabled() ? null : mainItemAgeRating;
            Boolean blocked = castManager.isBlackoutParentalRatingChecksEnabled() ? null : eventInfo.blackout();

            List<CastRecordingQuery.BeforeTimeEvent> beforeTimeEvents = recordingInfo.getBeforeTimeEvents();
            List<CastRecordingQuery.AfterTimeEvent> afterTimeEvents = recordingInfo.getAfterTimeEvents();

            JSONArray epgItems = new JSONArray();

            // A null list adds nothing; an empty list also adds nothing, but it still counts as
            // present in the start and end offsets below.
            if (beforeTimeEvents != null)
                for (CastRecordingQuery.BeforeTimeEvent btEvent : beforeTimeEvents){
                    PlayerGuardEventInfoFragment eventItem = btEvent.getFragments().getPlayerGuardEventInfoFragment();
                    epgItems.put(buildRecordingItem(eventItem, ageRating, blocked));
                }

            JSONObject item = new JSONObject();
            item.put("title", eventInfo.title());
            // The main item is widened only when there are no guard events on that side. Example:
            // start 1000 s with startOver 300 gives 700 when beforeTimeEvents is null, and 1000
            // when it is non-null, even if empty.
            item.put("start", eventInfo.start().getTime() / 1000 - (beforeTimeEvents != null || startOver == null ? 0 : startOver));
            item.put("end", eventInfo.end().getTime() / 1000 + (afterTimeEvents != null || startOverAfter == null ? 0 : startOverAfter));
            // The main item always uses its own rating and blackout, whatever the check flag says.
            item.put("ageRating", mainItemAgeRating);
            item.put("blocked", eventInfo.blackout());

            // Masking for recordings is set on the payload itself, based on the recorded event's
            // rating.
            if (settings.shouldMaskContent(ratingInfo, false, false)) {
                payload.put("titleWhenLocked", notAllowedTitle);
                payload.put("imageWhenLocked", "");
            }

            CastEventInfo.BackgroundImage backgroundImage = eventInfo.backgroundImage();
            if (backgroundImage != null)
                item.put("image", backgroundImage.url());

            JSONObject itemCustomData = new JSONObject();
            itemCustomData.put("eventId", eventInfo.id());
            itemCustomData.put("startOverTVBeforeTime", eventInfo.startOverTVBeforeTime());

            String subtitle = getEventSubtitle(eventInfo);
            if (subtitle != null)
                itemCustomData.put("subtitle", subtitle);

            item.put("customData", itemCustomData);

            epgItems.put(item);

            if (afterTimeEvents != null)
                for (CastRecordingQuery.AfterTimeEvent atEvent : afterTimeEvents) {
                    PlayerGuardEventInfoFragment eventItem = atEvent.getFragments().getPlayerGuardEventInfoFragment();
                    epgItems.put(buildRecordingItem(eventItem, ageRating, blocked));
                }

            payload.put("title", eventInfo.title());
            if (backgroundImage != null)
                payload.put("image", backgroundImage.url());

            // The same customData object is placed both in the main item and in the payload, so
            // any later change to it would appear in both.
            payload.put("customData", itemCustomData);
            // Unlike the main item, the payload window always applies both margins, whether or not
            // guard events exist.
            payload.put("start", eventInfo.start().getTime() / 1000 - (startOver != null ? startOver : 0));
            payload.put("end", eventInfo.end().getTime() / 1000 + (startOverAfter != null ? startOverAfter : 0));
            payload.put("bufferStart", eventInfo.start().getTime() / 1000 - (startOver != null ? startOver : 0));

            payload.put("items", epgItems);

        } catch (JSONException e) {
            Timber.e(e);
        }

        return payload;
    }

    public JSONObject buildStartOverPayload(String channelId, String eventId, CastLiveChannelEventsQuery.Channel2 startOverInfo) {
        // Start-over is tagged "STARTOVER"; everything else is built by the shared timeshift path.
        return buildTimeshiftPayload("STARTOVER", channelId, eventId, startOverInfo);
    }

    public JSONObject buildVodPayload(CastVodAssetQuery.VodAsset vodInfo) {
        // A plain VOD cast shows the asset's own title.
        return buildVodItemPayload(vodInfo, vodInfo.title());
    }

    /**
     * Looks for episodeId among the asset's trailer items and takes the first match's title. With
     * no match, the asset title is used; everything else still comes from the asset.
     */
    public JSONObject buildVodPayloadForEpisode(String episodeId, CastVodAssetQuery.VodAsset vodInfo) {
        String contentTitle = vodInfo.title();
        for (CastVodAssetQuery.Item episode : vodInfo.trailers().items()) {
            if (episode.id().equals(episodeId)) {
                contentTitle = episode.title();
                break;
            }
        }

        return buildVodItemPayload(vodInfo, contentTitle);
    }
}
