/*
 * Represents a network recording as an immutable value built around a RecordingFragment, with an
 * optional header image, episode info and series info. Three static create factories bring
 * different query results into this one shape. One takes the parts directly, one converts a
 * RecordingSeriesDetailsFragment, and one converts a NetworkRecordingFragment by rebuilding
 * channel, event and recording fragments. Every path goes through the builder, whose build
 * requires a non-null recording. getJSONObject flattens the recording into a "contentRef" object,
 * and render hands clicks to a VodItemListener.
 */
package com.lormeno.nexx4.android.mobile.data.models.contentitem;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.events.RecordingHelper;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.ui.vod.VodItemListener;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;

import app.fragment.EpisodeInfoFragment;
import app.fragment.EventRecordingFragment;
import app.fragment.NetworkRecordingFragment;
import app.fragment.RecordingDetailsFragment;
import app.fragment.RecordingFragment;
import app.fragment.RecordingSeriesDetailsFragment;
import app.fragment.SeriesInfoFragment;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class NetworkRecording implements HasJsonObject {

    /**
     * Returned by getType for every instance, whatever the recording's content.
     */
    public static final String TYPE = "NetworkRecording";

    /**
     * Returns an empty AutoValue builder; recording must be supplied before build succeeds.
     */
    public static Builder builder() {
        return new AutoValue_NetworkRecording.Builder();
    }

    /**
     * Passes all four parts straight through; only recordingFragment must be non-null, otherwise
     * the builder's setter throws NullPointerException.
     */
    public static NetworkRecording create(RecordingFragment recordingFragment,
                                          NetworkRecordingFragment.NpvrBackgroundImage headerItemImage,
                                          EpisodeInfoFragment episodeInfo,
                                          SeriesInfoFragment seriesInfo) {
        return builder()
                .recording(recordingFragment)
                .headerItemImage(headerItemImage)
                .episodeInfo(episodeInfo)
                .seriesInfo(seriesInfo)
                .build();
    }

    public abstract RecordingFragment recording();

    public abstract NetworkRecordingFragment.NpvrBackgroundImage headerItemImage();

    public abstract EpisodeInfoFragment episodeInfo();

    public abstract SeriesInfoFragment seriesInfo();

    public String getType() {
        return TYPE;
    }

    @Override
    public JSONObject getJSONObject() {
        JSONObject json = new JSONObject();

        try {
            JSONObject contentRef = new JSONObject();
            // A recording without a channel still gets channelId and channelName keys, set to
            // empty strings.
            contentRef.put("channelId", recording().getChannel() != null ? recording().getChannel().getFragments().getChannelInfoFragment().getId() : "");
            contentRef.put("channelName", recording().getChannel() != null ? recording().getChannel().getFragments().getChannelInfoFragment().getTitle() : "");
            contentRef.put("contentId", recording().getFragments().getEventRecordingFragment().getId());
            contentRef.put("contentName", recording().getEvent().getFragments().getChannelEventFragment().getTitle());
            contentRef.put("contentType", "Recording");
            // Episode keys are added only when episode info exists. Episode and season numbers are
            // written as strings and left out when null.
            if (episodeInfo() != null) {
                contentRef.put("episodeId", episodeInfo().getId());
                contentRef.put("episodeName", episodeInfo().getTitle());
                if (episodeInfo().getNumber() != null){
                    contentRef.put("episodeSequenceName", episodeInfo().getNumber() + "");
                }
                if (episodeInfo().getSeason() != null){
                    contentRef.put("seasonSequenceName", episodeInfo().getSeason() + "");
                }
            }
            // Duration is in whole seconds: (end − start) in milliseconds divided by 1000 using
            // integer division. For example, a span of 1,800,000 ms gives 1800, and 1,999 ms gives
            // 1.
            contentRef.put("duration",(recording().getFragments().getEventRecordingFragment().getEnd().getTime()    - recording().getFragments().getEventRecordingFragment().getStart().getTime() )/1000L);
            json.put("contentRef", contentRef);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return json;
    }

    /**
     * Draws nothing itself; it forwards this recording and the view holder to the listener's
     * onRecordingClicked.
     */
    public void render(VodItemListener listener, BaseViewHolder holder) {
        listener.onRecordingClicked(this, holder);
    }

    /**
     * Converts series details into the common shape. It copies the channel, thumbnail, event
     * metadata with episode info, and the event recording fragment into a new RecordingFragment.
     * It leaves the header image null and takes episode and series info from RecordingHelper.
     */
    public static NetworkRecording create(RecordingSeriesDetailsFragment recordingSeriesFragment) {

        final RecordingDetailsFragment recordingFragment = recordingSeriesFragment.getFragments().getRecordingDetailsFragment();
        final RecordingFragment.Channel channel2 = new RecordingFragment.Channel(recordingFragment.getChannel().getTypename(), new RecordingFragment.Channel.Fragments(recordingFragment.getChannel().getFragments().getChannelInfoFragment()));

        final RecordingSeriesDetailsFragment.Thumbnail recordingFragmentThumbnail = recordingSeriesFragment.getEvent().getThumbnail();
        // The thumbnail comes from the series fragment's event rather than from the nested details
        // fragment, and is null when that event has none.
        final RecordingFragment.Thumbnail thumbnail =  (recordingFragmentThumbnail != null) ? new RecordingFragment.Thumbnail(recordingFragmentThumbnail.getTypename(), new RecordingFragment.Thumbnail.Fragments(recordingFragmentThumbnail.getFragments().getImageFragment())) : null;
        final RecordingFragment.Event event = new RecordingFragment.Event(recordingFragment.getEvent().getTypename(),
                thumbnail,
                new RecordingFragment.EventMetadata(
                    recordingFragment.getEvent().getMetadata().getTypename(),
                    new RecordingFragment.EpisodeInfo(recordingFragment.getEvent().getMetadata().getFragments().getEventMetadataFragment().getFragments().getMetadataFragment().getEpisodeInfo().__typename(),
                        new RecordingFragment.EpisodeInfo.EpisodeInfoFragments(recordingFragment.getEvent().getMetadata().getFragments().getEventMetadataFragment().getFragments().getMetadataFragment().getEpisodeInfo().getFragments().getEpisodeInfoFragment()))),
                        new RecordingFragment.Event.Fragments(recordingFragment.getEvent().getFragments().getChannelEventFragment()));

        final RecordingFragment newRecordingFragment = new RecordingFragment(recordingFragment.getTypename(),
                channel2, event, new RecordingFragment.Fragments(recordingFragment.getFragments().getEventRecordingFragment()));


        // This path sets headerItemImage to null and fills seriesInfo, unlike the
        // NetworkRecordingFragment path below.
        return builder()
                .recording(newRecordingFragment)
                .headerItemImage(null)
                .episodeInfo(RecordingHelper.getRecordingInfo(recordingFragment))
                .seriesInfo(RecordingHelper.getChannelInfo(recordingFragment))
                .build();
    }

    /**
     * Converts a NetworkRecordingFragment by rebuilding its channel, event and recording data as
     * RecordingFragment types. It keeps the event's NPVR background image as the header image. It
     * never sets seriesInfo, so that stays null.
     */
    public static NetworkRecording create(NetworkRecordingFragment networkRecordingFragment) {

        final RecordingFragment.Channel channel2 = new RecordingFragment.Channel(networkRecordingFragment.getChannel().getTypename(), new RecordingFragment.Channel.Fragments(networkRecordingFragment.getChannel().getFragments().getChannelInfoFragment()));
        final NetworkRecordingFragment.Thumbnail networkRecordingFragmentThumbnail = networkRecordingFragment.getEvent().getThumbnail();
        final NetworkRecordingFragment.EventMetadata eventMetaData = networkRecordingFragment.getEvent().getEventMetadata();
        final RecordingFragment.Thumbnail thumbnail = new RecordingFragment.Thumbnail(networkRecordingFragmentThumbnail.getTypename(), new RecordingFragment.Thumbnail.Fragments(networkRecordingFragmentThumbnail.getFragments().getImageFragment()));
        // When event metadata is absent, the fixed typename "eventMetaData" is used. Episode info
        // is null unless both the metadata and its episode info exist.
        final RecordingFragment.Event newEvent2 = new RecordingFragment.Event(networkRecordingFragment.getEvent().getTypename(),
                thumbnail,
                new RecordingFragment.EventMetadata( ( eventMetaData != null ) ? eventMetaData.getTypename() : "eventMetaData",
                        ( eventMetaData != null && eventMetaData.getEpisodeInfo() != null) ? new RecordingFragment.EpisodeInfo(
                            networkRecordingFragment.getEvent().getEventMetadata().getEpisodeInfo().getTypename(),
                            new RecordingFragment.EpisodeInfo.EpisodeInfoFragments(networkRecordingFragment.getEvent().getEventMetadata().getEpisodeInfo().getFragments().getEpisodeInfoFragment())) : null),
                            new RecordingFragment.Event.Fragments(networkRecordingFragment.getEvent().getFragments().getChannelEventFragment()));

        // Assembles the EventRecordingFragment field by field from the network fragment, with
        // fixed typename strings for it and its personal recording info.
        final EventRecordingFragment eventRecordingFragment = new EventRecordingFragment( "EventRecordingFragment",
                networkRecordingFragment.getId(),
                networkRecordingFragment.getStart(),
                networkRecordingFragment.getEnd(),
                networkRecordingFragment.getSize(),
                networkRecordingFragment.getStatus(),
                networkRecordingFragment.getAvailableUntil(),
                networkRecordingFragment.isDeleteProtected(),
                new EventRecordingFragment.PersonalRecordingInfo(
                        "PersonalRecordingInfo",
                        new EventRecordingFragment.PersonalRecordingInfo.PersonalRecordingInfoFragments(networkRecordingFragment.getPersonalRecordingInfo().getFragments().getPersonalRecordingInfoFragment()))
        );
        final RecordingFragment recordingFragment = new RecordingFragment("RecordingFragment", channel2, newEvent2, new RecordingFragment.Fragments(eventRecordingFragment));
        // Uses the same two null checks as the event metadata above, so episodeInfo is null
        // whenever the metadata or its episode info is missing.
        final EpisodeInfoFragment eventInfo = (networkRecordingFragment.getEvent().getEventMetadata() != null && networkRecordingFragment.getEvent().getEventMetadata().getEpisodeInfo() != null) ?
                networkRecordingFragment.getEvent().getEventMetadata().getEpisodeInfo().getFragments().getEpisodeInfoFragment() : null;

        return builder()
                .recording(recordingFragment)
                .headerItemImage(networkRecordingFragment.getEvent().getNpvrBackgroundImage())
                .episodeInfo(eventInfo)
                .build();
    }


    /**
     * Implemented by the AutoValue builder. Setters chain, and build throws IllegalStateException
     * if recording was never set.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder recording(RecordingFragment recordingFragment);
        public abstract Builder headerItemImage(NetworkRecordingFragment.NpvrBackgroundImage headerItemImage);
        public abstract Builder episodeInfo(EpisodeInfoFragment episodeInfo);
        public abstract Builder seriesInfo(SeriesInfoFragment seriesInfo);

        public abstract NetworkRecording build();
    }

    /**
     * Returns a builder pre-filled with this instance's values, so a changed copy can be built
     * without touching the original.
     */
    public abstract Builder toBuilder();
}
