/*
 * Binds one series episode row, which holds a broadcast event, a VOD asset or a network recording,
 * chosen by the row item's typename. bindItem first draws the common tile by passing a
 * ContentFolderListItemBinder to the model's render. On large screens it then fills the metadata
 * panel through bindDetails and sizes that panel from containerWidth. bindDetails sets the
 * entitlement text and subscribes to the metadata line. It also resets the expandable description,
 * whose collapse events go to the host's DescriptionListener. applyListPadding is separate from
 * binding: it sets the list's right padding from the measured item width.
 */
package com.lormeno.nexx4.android.mobile.ui.series.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.contentitem.NetworkRecording;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.ui.vod.ContentFolderListItemBinder;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.utils.PurchaseInfoFormatter;
import com.lormeno.nexx4.android.mobile.view.ExpandableTextViewWrapper;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListItemViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.util.clock.Clock;
import app.util.date.DateUtils;
import app.fragment.ChannelEvent2;
import app.fragment.ChannelInfoFragment;
import app.fragment.DetailMetaDataFragment;
import app.fragment.EventDetailsFragment;
import app.fragment.EventSeriesDetailsFragment;
import app.fragment.ParentalRatingInfoDetail;
import app.fragment.RecordingDetailsFragment;
import app.fragment.StandAloneEventFragment;
import app.fragment.ThumbnailInfoFragment;
import app.fragment.VodAssetDetailsEntitlementsFragment;
import app.fragment.VodAssetDetailsFragment;

import gr.wind.windvision.R;

import java.util.Date;

import timber.log.Timber;

public class SeriesEpisodeViewHolder extends ContentFolderListItemViewHolder {

    /**
     * The metadata panel width is containerWidth divided by this ratio, cast to int.
     */
    public static final Double WIDTH_RATIO = 1.8;

    @BindView(R.id.event_description)
    ExpandableTextViewWrapper description;

    @BindView(R.id.event_product_entitlements)
    TextView productEntitlementsTextView;

    @BindView(R.id.event_episode_title)
    TextView episodeTitle;

    @BindView(R.id.event_meta_data)
    TextView metaDataTextView;

    @BindView(R.id.metadata_container)
    LinearLayout metaDataContainer;

    @BindView(R.id.textview_eventdetails_expiration)
    TextView expirationDate;

    @BindView(R.id.textview_eventdetails_recorded)
    TextView recordedDate;

    /**
     * The width available to a row; both the panel width and the list padding are derived from it.
     */
    private final int containerWidth;
    /**
     * applyListPadding subtracts this from containerWidth, along with the measured item width.
     */
    private final int paddingWidth;

    public SeriesEpisodeViewHolder(View itemView, int containerWidth, int paddingWidth) {
        super(itemView);
        this.containerWidth = containerWidth;
        this.paddingWidth = paddingWidth;
        // Each holder of this type sets the highlighted state it inherits to true.
        isHighlighted = true;
    }

    /**
     * Only meaningful for rows that hold a network recording, because it reads the recording
     * fragment chain directly. The date comes from the start with the short date pattern, and the
     * start and end times use the hour-minute pattern. All three parts are then placed into the
     * recorded-on string resource.
     */
    private String getRecordedOnText(SeriesRowItem item) {
        Date startDate = item.rowItem().getFragments().getRecordingSeriesDetailsFragment().getFragments().getRecordingDetailsFragment().fragments().eventRecordingFragment().start();
        Date endDate = item.rowItem().getFragments().getRecordingSeriesDetailsFragment().getFragments().getRecordingDetailsFragment().fragments().eventRecordingFragment().end();
        String date = DateUtils.formatTime(startDate, itemView.getContext().getString(R.string.dateformat_short));
        String startTime = DateUtils.formatTime(startDate, itemView.getContext().getString(R.string.timeformat_hour_minutes));
        String endTime = DateUtils.formatTime(endDate, itemView.getContext().getString(R.string.timeformat_hour_minutes));
        return itemView
            .getContext()
            .getString(
                R.string.eventDetails_recordedOn,
                date,
                startTime,
                endTime
            );
    }

    /**
     * This is the subscriber for loadDescription. Null or empty text hides the view with GONE, so
     * it takes no space in the panel.
     */
    private void setMetaDataText(CharSequence metaDataText) {
        metaDataTextView.setText(metaDataText);
        metaDataTextView.setVisibility(metaDataText != null && metaDataText.length() != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Callers pass null for whatever their item type lacks: events pass no entitlements or texts,
     * VOD assets pass no dates, and recordings pass no entitlements. When the entitlements
     * fragment is null, the entitlement view is neither set nor hidden.
     */
    private void bindDetails(
        DetailMetaDataFragment detailFragment,
        ParentalRatingInfoDetail parentalRatingFragment,
        VodAssetDetailsEntitlementsFragment vodAssetDetailsEntitlements,
        Date startEpoch,
        Date endEpoch,
        Integer startOfAvailability, DescriptionListener listener, String expirationText, String recordedOnText
    ) {
        if (vodAssetDetailsEntitlements != null) {
            final CharSequence textForEntitlements = PurchaseInfoFormatter
                .formatDescription(
                    itemView.getContext(),
                    vodAssetDetailsEntitlements
                );
            productEntitlementsTextView.setText(textForEntitlements);
            productEntitlementsTextView.setVisibility(textForEntitlements == null ? View.GONE : View.VISIBLE);
        }

        // The metadata line is set in setMetaDataText when the returned source emits, not here.
        // The subscription is not kept.
        EventDetailsHelper.loadDescription(
            parentalRatingFragment,
            detailFragment,
            startEpoch,
            endEpoch,
            startOfAvailability,
            false,
            context
        ).subscribe(this::setMetaDataText);

        // The recorded-on and expiry lines are only set when the end lies before Clock's current
        // date. Otherwise, including a null end, both are hidden. Either line hides when its text is null.
        if (endEpoch != null && endEpoch.before(Clock.getDate())) {
            recordedDate.setText(recordedOnText);
            recordedDate.setVisibility(recordedOnText != null ? View.VISIBLE : View.GONE);

            expirationDate.setText(expirationText);
            expirationDate.setVisibility(expirationText != null ? View.VISIBLE : View.GONE);
        } else {
            recordedDate.setVisibility(View.GONE);
            expirationDate.setVisibility(View.GONE);
        }
        // On each bind the description is reset to collapsed. The method reference dereferences
        // listener right away, so a null host throws here.
        description.setText(detailFragment.fullDescription());
        description.collapse();
        description.setListener(listener::onDescriptionCollapsing);
    }

    /**
     * host must implement DescriptionListener, or the cast throws ClassCastException.
     */
    @Override
    public void bindItem(int position, RowListEntry data, ListItem host) {
        SeriesRowItem item =  (SeriesRowItem) data;
        ContentFolderListItemBinder contentFolderListItemBinder = new ContentFolderListItemBinder();
        DescriptionListener listener = (DescriptionListener) host;

        // This flag reads app state, not the device: it is true when the store's binge view state
        // holds a series id. In that state the row gets a click handler, and the VOD case skips
        // its detail panel.
        final boolean isTablet = Nexx4App
            .getInstance()
            .getAppComponent()
            .getStore()
            .getState()
            .getViewState()
            .getBinge()
            .getSeriesId() != null;

        if (isTablet) {
            itemView.setOnClickListener(view -> {
                // The check skips the call when host was null at the cast.
                if (listener != null) {
                    listener.onEpisodeClicked(item);
                }
            });
        }

        // The typename decides which fragment chain holds the episode, and each case reads only
        // its own chain. Any other typename is only logged, and nothing in the row is set.
        switch (item.rowItem().getTypename()) {
            case "Event":
                EventSeriesDetailsFragment eventEpisode = item.rowItem().getFragments().getEventSeriesDetailsFragment();
                EventDetailsFragment eventDetailsFragment = eventEpisode.getFragments().getEventDetailsFragment();
                ChannelEvent2 event = eventDetailsFragment.getFragments().getStandAloneEventFragment().getFragments().getChannelEventFragment();
                // Thumbnail and channel are optional: a missing one gives null URLs, and a missing
                // thumbnail gives 0 for width and height.
                ThumbnailInfoFragment thumbnail = eventEpisode.getThumbnail() != null
                    ? eventEpisode.getThumbnail().getFragments().getThumbnailInfo() : null;
                ChannelInfoFragment channelInfo = eventDetailsFragment.getChannel() != null
                    ? eventDetailsFragment.getChannel().getFragments().getChannelInfoFragment() : null;

                // The channel counts as blocked only when its personal info says so.
                Event eventDetails = Event
                    .create(
                        event,
                        thumbnail != null ? thumbnail.url() : null,
                        channelInfo != null && channelInfo.getLogo() != null ? channelInfo.getLogo().getFragments().getImageInfo().url() : null,
                        thumbnail != null ? thumbnail.width() : 0L,
                        thumbnail != null ? thumbnail.height() : 0L,
                        EventDetailsHelper.getChannelInfo(eventDetailsFragment),
                        EventDetailsHelper.getEpisodeInfo(eventDetailsFragment),
                        channelInfo != null && channelInfo.getPersonalInfo() != null
                            && channelInfo.getPersonalInfo().getFragments().getBasicPersonalChannelInfoFragment().blocked(),
                        channelInfo,
                        null
                    );
                eventDetails.render(contentFolderListItemBinder, this);

                if (DeviceUtils.isLargeScreen(context)) {
                    // Events pass null for both texts. So whatever the end time, bindDetails hides
                    // their recorded-on and expiry lines.
                    bindDetails(
                        eventDetailsFragment.getEventMetadata().getFragments().getDetailMetaDataFragment(),
                        eventDetailsFragment.getParentalRating().getFragments().getParentalRatingInfoDetail(),
                        null,
                        event.getStart(),
                        event.getEnd(),
                        null, listener, null, null);

                    // Example: a containerWidth of 720 gives (int)(720 / 1.8) = 400 for the panel
                    // width.
                    metaDataContainer.getLayoutParams().width = (int) (containerWidth /
                        WIDTH_RATIO);
                    metaDataContainer.setVisibility(View.VISIBLE);
                }
                break;
            case "VODAsset":
                VodAssetDetailsFragment vodAssetDetails = item.rowItem().getFragments().getVodSeriesDetailsFragment().fragments().vodAssetDetailsFragment();
                VodAsset vodAsset = VodAsset.create(
                    item.rowItem().getFragments().getVodSeriesDetailsFragment().fragments().contentFolderItemVodAssetFragment());
                vodAsset.render(contentFolderListItemBinder, this);

                // On large screens the VOD panel is shown only when the binge series id is absent.
                // In every other case it is hidden.
                if (DeviceUtils.isLargeScreen(context) && !isTablet) {

                    // Both texts stay null, and the end date passed is also null. So bindDetails
                    // hides the expiry and recorded-on lines for every VOD row.
                    String expirationDateMetaData = null;
                    String timeMetadata = null;

                    bindDetails(
                        vodAssetDetails.getMetadata().getFragments().getDetailMetaDataFragment(),
                        vodAssetDetails.getParentalRating().getFragments().getParentalRatingInfoDetail(),
                        vodAssetDetails.getVodAssetEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment(),
                        null,
                        null,
                        null, listener, expirationDateMetaData, timeMetadata);

                    metaDataContainer.getLayoutParams().width = (int) (containerWidth /
                        WIDTH_RATIO);
                    if (metaDataContainer != null) {
                        metaDataContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (metaDataContainer != null) {
                        metaDataContainer.setVisibility(View.GONE);
                    }
                }
                break;
            case "NetworkRecording":
                RecordingDetailsFragment recording = item.rowItem().getFragments().getRecordingSeriesDetailsFragment().getFragments().getRecordingDetailsFragment();
                NetworkRecording networkRecording = NetworkRecording
                    .create(item.rowItem().getFragments().getRecordingSeriesDetailsFragment());
                networkRecording.render(contentFolderListItemBinder, this);

                if (DeviceUtils.isLargeScreen(context)) {
                    // The expiry text is built whether or not the recording has ended. bindDetails
                    // shows it, and the recorded-on text, only once the recording's end is before
                    // Clock's current date.
                    Date expiration = recording.fragments().eventRecordingFragment().availableUntil();
                    String expirationDateMetadata = itemView
                        .getContext()
                        .getString(
                            R.string.eventDetails_availableUntil,
                            DateUtils.formatTime(expiration, itemView.getContext().getString(
                                R.string.dateformat_recordings_expiry))
                        );

                    // Reads the same recording fragment chain again to build the recorded-on line.
                    String recordedOnMetadata = getRecordedOnText(item);

                    bindDetails(
                        recording.event().metadata().fragments().detailMetaDataFragment(),
                        recording.event().parentalRating().fragments().parentalRatingInfoDetail(),
                        null,
                        recording.fragments().eventRecordingFragment().start(),
                        recording.fragments().eventRecordingFragment().end(),
                        null, listener, expirationDateMetadata, recordedOnMetadata);

                    metaDataContainer.getLayoutParams().width = (int) (containerWidth /
                        WIDTH_RATIO);
                    metaDataContainer.setVisibility(View.VISIBLE);
                }
                break;

            default:
                // Unsupported types are only logged at warning level; the row's views stay as they
                // were.
                Timber.w("Item of type " + item.rowItem().getTypename() + " is not yet supported");
        }
    }

    /**
     * Can be called outside a bind. The null check covers layouts without the description view,
     * because the binding looks it up as optional.
     */
    public void collapseDescription() {
        if (description != null) {
            description.collapse();
        }
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec for both sides, so the item is measured at its
     * natural width. Example: containerWidth 1000, paddingWidth 40 and a measured width of 700
     * give 260. A result below 0 is clamped to 0.
     */
    public void applyListPadding(RecyclerView rv) {
        itemView.measure(0, 0);
        int margin = containerWidth - paddingWidth - itemView.getMeasuredWidth();
        if (margin < 0) {
            margin = 0;
        }
        // Only the right padding changes; the left, top and bottom values are read back from the
        // list.
        rv.setPadding(
            rv.getPaddingStart(),
            rv.getPaddingTop(),
            margin,
            rv.getPaddingBottom()
        );
        // With clipToPadding off, items scroll into the padded strip instead of being cut at its
        // edge.
        rv.setClipToPadding(false);
        // Tells RecyclerView that changes to its content do not change the RecyclerView's own
        // size.
        rv.setHasFixedSize(true);
    }
}
