/*
 * Fills a ContentFolderListItemViewHolder's ContentItemView for each kind of content folder item:
 * network recordings, live events, VOD products, series, assets and folders. Each VodItemListener
 * callback follows the same path. It casts the holder, then picks an image URL (the header image
 * for expanded recording and asset rows, the thumbnail otherwise). It asks the AccessManager
 * whether parental rules mask the item, then sets title and image or the masked placeholder. For
 * rows that are not expanded, it sizes the view width from the image aspect ratio at a fixed item
 * height. The only shared state is the AccessManager held in a field; icon config is looked up
 * again on every call.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import android.content.res.Resources;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.config.models.ContentFolderRowConfig;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.events.RecordingStatusHelper;
import com.lormeno.nexx4.android.mobile.data.models.Entitlements;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.contentitem.NetworkRecording;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodFolder;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodProduct;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodSeries;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ContentFolderItemBinder;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.ContentItemView;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListItemViewHolder;

import app.fragment.ChannelEvent2;
import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.MetadataFragment;
import app.fragment.RecordingFragment;
import app.fragment.VodAssetEntitlementsFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodProductFragment;
import app.fragment.VodSeriesFragment;
import app.util.clock.Clock;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ContentFolderListItemBinder implements VodItemListener {
    /**
     * Decides per item whether content must be masked, from its parental rating and, for
     * recordings and events, whether the channel is blocked.
     */
    private final AccessManager parentalRatingChecker;

    public ContentFolderListItemBinder() {
        // Needs the Nexx4App instance and its app component to exist before any binder is
        // constructed.
        parentalRatingChecker =  Nexx4App.getInstance().getAppComponent().getUtilsHelper();
    }

    // icon indication events from the content folder row config
    private List<String> getIconEvents() {
        // Looked up on every call rather than cached, so each bind reads the config as it is at
        // that moment.
        ContentFolderRowConfig contentFolderRowConfig = Nexx4App.getInstance().getAppComponent().getSettingsProvider().getAppConfig().getContentFolderRow();

        // Each link of the config chain is null-checked; any missing link yields the empty list.
        // Collections.emptyList() is immutable, so callers that remove entries must copy the
        // result first, as onEventClicked does.
        if (contentFolderRowConfig != null && contentFolderRowConfig.getIconIndications() != null && contentFolderRowConfig.getIconIndications().getGeneralIconIndicationConfig() != null)
            return contentFolderRowConfig.getIconIndications().getGeneralIconIndicationConfig().getEvents();

        return Collections.emptyList();
    }

    @Override
    public void onRecordingClicked(NetworkRecording networkRecording, BaseViewHolder baseViewHolder) {
        // The cast throws ClassCastException if the adapter passes any other BaseViewHolder type;
        // every callback here relies on the same cast.
        ContentFolderListItemViewHolder holder = (ContentFolderListItemViewHolder) baseViewHolder;

        RecordingFragment.Thumbnail thumbnail = networkRecording.recording().getEvent().getThumbnail();
        Resources res = holder.contentItemView.getContext().getResources();
        String itemImageUrl = null;

        // retrieve bigger or smaller poster image for expanded/non expanded row
        if (holder.isExpanded) {
            // A null or empty URL leaves itemImageUrl null, so setImageWithGradient shows the
            // fallback drawable instead.
            if (networkRecording.headerItemImage() != null &&
                    networkRecording.headerItemImage().getFragments().getImageFragment().getUrl() != null &&
                    !networkRecording.headerItemImage().getFragments().getImageFragment().getUrl().isEmpty()) {
                itemImageUrl = networkRecording.headerItemImage().getFragments().getImageFragment().getUrl();
            }
        }
        else {
            if (thumbnail != null && thumbnail.getFragments().getImageFragment().getUrl() != null &&
                    !thumbnail.getFragments().getImageFragment().getUrl().isEmpty()) {
                itemImageUrl = thumbnail.getFragments().getImageFragment().getUrl();
            }
        }

        // Every item shares this fixed height; only the width varies, derived from it and the
        // image ratio.
        float itemPosterMaxHeight = res.getDimension(R.dimen.contentfolderlist_item_height);

        float itemPosterWidth = 0.0f;
        float itemPosterHeight = 0.0f;

        ChannelEvent2 channelEvent2 = networkRecording.recording().getEvent().getFragments().getChannelEventFragment();

        // True only when the channel, its personal info and the blocked flag are all present and
        // set; missing data counts as not blocked.
        boolean channelBlocked = networkRecording.recording().getChannel() != null &&
                networkRecording.recording().getChannel().getFragments().getChannelInfo().getPersonalInfo() != null &&
                networkRecording.recording().getChannel().getFragments().getChannelInfo().getPersonalInfo().getFragments().getPersonalChannelInfo().isBlocked();

        boolean recordingIsMasked = parentalRatingChecker.shouldMaskContent(channelEvent2.getParentalRating().getFragments().getParentalRatingInfo(), channelBlocked, false);

        // Masking replaces only the title and image. Logo, icons, bookmark and times are still set
        // below, so their values come from the recording even when masked.
        if (recordingIsMasked) {
            holder.contentItemView.setTitle(holder.contentItemView.getContext().getResources().getString(R.string.not_allowed_content_title));
            holder.contentItemView.setImageWithGradient(null, R.drawable.general_image_background_for_masked_item, true, true);
        }
        else {
            holder.contentItemView.setImageWithGradient(itemImageUrl, R.drawable.general_image_fallback_drawable, true, true); // set image or placeholder

            // when highlighted, check if episodeInfo is available (and it's title)
            if (holder.isHighlighted && networkRecording.episodeInfo() != null &&
                    networkRecording.episodeInfo().getTitle() != null &&
                    !networkRecording.episodeInfo().getTitle().isEmpty()) {
                holder.contentItemView.setTitle(networkRecording.episodeInfo().getTitle());
            }

            // when highlighted, check if seriesInfo is available (and the seriesInfo itemTitle to use as event&series itemTitle)
            else if (holder.isHighlighted && networkRecording.seriesInfo() != null &&
                    networkRecording.seriesInfo().getTitle() != null &&
                    !networkRecording.seriesInfo().getTitle().isEmpty()) {
                holder.contentItemView.setTitle(networkRecording.seriesInfo().getTitle());
            }

            // otherwise just set event itemTitle/name
            else {
                holder.contentItemView.setTitle(channelEvent2.getTitle());
            }
        }

        // set carousel image aspect ratio
        if (!holder.isExpanded) {
            if (thumbnail != null) {
                itemPosterWidth = thumbnail.getFragments().getImageFragment().getWidth();
                itemPosterHeight = thumbnail.getFragments().getImageFragment().getHeight();
            }
            if (itemImageUrl != null && itemPosterWidth > 0.0f && itemPosterHeight > 0.0f)
                holder.contentItemView.getLayoutParams().width = (int) (itemPosterWidth / itemPosterHeight * itemPosterMaxHeight);
            else
                holder.contentItemView.getLayoutParams().width = (int) (itemPosterMaxHeight * AppConstants.primaryScale); // fallback width
        }

        // set item channel logo, except when highlighted
        if (holder.isExpanded) {
            holder.contentItemView.setSeasonInfoTextView(holder.contentItemView.getResources().getString(R.string.headerCarousel_recentlyRecorded));
        }
        else if (networkRecording.recording().getChannel() != null && networkRecording.recording().getChannel().getFragments().getChannelInfo().getLogo() != null) {
            if (!holder.isHighlighted) {
                holder.contentItemView.setLogoImage(networkRecording.recording().getChannel().getFragments().getChannelInfo().getLogo().getFragments().getImageFragment().getUrl());
            }
        }

        // set icons
        holder.contentItemView.setIcons(RecordingStatusHelper.getStatusIcons(networkRecording.recording(), getIconEvents(), true));

        // set bookmark if available
        if (networkRecording.recording().getFragments().getRecordingInfo().personalRecordingInfo().getFragments().getPersonalRecordingInfo().getBookmark() != null) {
            holder.contentItemView.setBookmark(networkRecording.recording().getFragments().getRecordingInfo().personalRecordingInfo().getFragments().getPersonalRecordingInfo().getBookmark().getFragments().getBookmarkInfo().getPosition());
        }
        else {
            holder.contentItemView.setBookmark(null);
        }

        // set time values
        Date now = Clock.getDate();
        Date startTime = (networkRecording.recording().getFragments().getRecordingInfo().start());
        Date endTime = (networkRecording.recording().getFragments().getRecordingInfo().end());
        // Failed recordings keep a duration of 0. Otherwise the span is truncated to whole
        // minutes: 20:00 to 21:30 is 5,400,000 ms, which gives 90; 89m59s gives 89.
        long duration = 0;

        if (!RecordingStatusHelper.isFailed(networkRecording.recording().getFragments().getRecordingInfo())) {
            long durationInMillis = endTime.getTime() - startTime.getTime();
            duration = ((durationInMillis / 1000) / 60);
        }

        // True while the app clock is still before the recording start, i.e. for a recording that
        // has not begun.
        boolean notAvailableYet = now.before(startTime);

        holder.contentItemView.updateDuration(startTime, endTime, duration, notAvailableYet,true);

        holder.contentItemView.updateNowLabel(startTime, endTime);
        // Skipped for expanded rows so the "recently recorded" label set earlier in the same slot
        // is not overwritten.
        if (!holder.isExpanded) {
            holder.contentItemView.setSeasonInfoTextView(ContentFolderItemBinder.buildSeasonInfo(networkRecording.episodeInfo(), holder.context, (!holder.isHighlighted),recordingIsMasked).toString());
        }
    }

    /**
     * Binds a live or past programme. Its availability (catch-up, restart TV or an existing
     * recording) decides whether a bookmark and start-over guards are shown.
     */
    @Override
    public void onEventClicked(Event event, BaseViewHolder baseViewHolder) {
        ContentFolderListItemViewHolder holder = (ContentFolderListItemViewHolder) baseViewHolder;

        // extract program entitlements
        Entitlements entitlements = event.entitlements();

        // check entitlements for availability
        boolean isAvailable = ProgramStateHelper.isCatchUpAvailable(entitlements, event.start(), event.end())
                || ProgramStateHelper.isRestartTvAvailable(entitlements, event.start(), event.end())
                || ProgramStateHelper.hasRecordings(event.personalEventInfo());

        // set event image
        Resources res = holder.contentItemView.getContext().getResources();

        float itemPosterMaxHeight = res.getDimension(R.dimen.contentfolderlist_item_height);
        float itemPosterWidth;

	    // Empty URLs are normalised to null so the later checks only need to test for null.
	    String itemImageUrl =  event.imageUrl(); // image
	    if (itemImageUrl == null || itemImageUrl.isEmpty())
		    itemImageUrl = null;

        // Check for masked item (i.e. Parental Rating is locked for this program)
        boolean eventIsMasked = parentalRatingChecker.shouldMaskContent(event.parentalRatingInfo(), event.channelBlocked(),false);

        if (eventIsMasked) {
            holder.contentItemView.setTitle(holder.contentItemView.getContext().getResources().getString(R.string.not_allowed_content_title));
            holder.contentItemView.setImageWithGradient(null, R.drawable.general_image_background_for_masked_item, true, true);
        }
        else {
            holder.contentItemView.setImageWithGradient(itemImageUrl, R.drawable.general_image_fallback_drawable, true, true); // set image or placeholder

            // when highlighted, check if episodeInfo is available (and it's title)
            if (holder.isHighlighted && event.episodeInfo() != null &&
                    event.episodeInfo().getTitle() != null &&
                    !event.episodeInfo().getTitle().isEmpty()) {
                holder.contentItemView.setTitle(event.episodeInfo().getTitle());
            }

            // when highlighted, check if seriesInfo is available (and the seriesInfo itemTitle to use as event&series itemTitle)
            else if (holder.isHighlighted && event.seriesInfo() != null &&
                    event.seriesInfo().getTitle() != null &&
                    !event.seriesInfo().getTitle().isEmpty()) {
                holder.contentItemView.setTitle(event.seriesInfo().getTitle());
            }

            // otherwise just set event itemTitle/name
            else {
                holder.contentItemView.setTitle(event.title());
            }
        }

        // set carousel image aspect ratio
        if (!holder.isExpanded) {

            // Example: an event image of 400x600 gives a ratio of 0.667; at a 200px item height
            // the width becomes 133px. Without a URL or with a zero dimension,
            // AppConstants.primaryScale is kept.
            float desiredImageRatio = AppConstants.primaryScale;

            if (itemImageUrl != null && event.imageWidth() > 0.0f && event.imageHeight() > 0.0f)
                desiredImageRatio = event.imageWidth() / event.imageHeight();

            // calculate image width, based on image ratio
            itemPosterWidth = itemPosterMaxHeight * desiredImageRatio;

            holder.contentItemView.getLayoutParams().width = (int) itemPosterWidth;
        }

        // set channel logo if available, except when highlighted
        if (!holder.isHighlighted && event.channelLogoUrl() != null && !event.channelLogoUrl().isEmpty()) {
            holder.contentItemView.setLogoImage(event.channelLogoUrl());
        }

        // show the unsubscribed overlay when the channel is not subscribed
        if (holder.isHighlighted && event.channelInfo().getEntitlements() != null){
            Boolean topup = event.channelInfo().getEntitlements().getLiveTV();
            if(!topup) {
                Boolean hasPayPerView = ProgramStateHelper.hasPayPerViewAvailable(entitlements);
                holder.contentItemView.setShowUnsubscribedOverlay(!hasPayPerView);
            }
        }

        // extract notification types that should be shown
        List<String> notificationEvents = new ArrayList<>(getIconEvents());
        if (event.excludeIcons() != null) notificationEvents.removeAll(event.excludeIcons());

        holder.contentItemView.setIcons(ProgramStateHelper.buildNotificationTypes(event.id(), notificationEvents, entitlements, event.personalEventInfo(), true, event.start(), event.end()));

        // check if user bookmark should be shown
        if (event.personalEventInfo() != null && event.personalEventInfo().getBookmark() != null && isAvailable) {
            holder.contentItemView.setBookmark(event.personalEventInfo().getBookmark().getFragments().getBookmarkInfo().getPosition());
        }
        else {
            holder.contentItemView.setBookmark(null); // no personal bookmarks available
        }

        // set program guards
        if (isAvailable) {
            holder.contentItemView.setGuards(event.startOverTVBeforeTime(), event.startOverTVAfterTime());
        }

        // Events use updateTiming with start and end only, unlike recordings, which go through
        // updateDuration.
        holder.contentItemView.updateTiming(event.start(), event.end()); // update timing view

        // update seasons info textview
        if (!holder.isExpanded) {
            holder.contentItemView.setSeasonInfoTextView(ContentFolderItemBinder.buildSeasonInfo(event.episodeInfo(), holder.context, (!holder.isHighlighted), eventIsMasked).toString());
        }
    }

    /**
     * Products have no parental-rating check, so their thumbnail and title are always shown.
     */
    @Override
    public void onProductClicked(VodProduct vodProduct, BaseViewHolder baseViewHolder) {
	    ContentFolderListItemViewHolder holder = (ContentFolderListItemViewHolder) baseViewHolder;

	    VodProductFragment.Thumbnail thumbnail = vodProduct.vodProduct().getThumbnail();

	    // Clears duration, purchase icon and season text first, since products carry none of these
	    // values.
	    holder.contentItemView.updateDuration(null, null, 0L, false, false);
	    holder.contentItemView.setPurchase_vod_icon(false);
	    holder.contentItemView.setSeasonInfoTextView(null);

	    String itemImageUrl =  null;
	    Resources res = holder.contentItemView.getContext().getResources();
	    float scale = AppConstants.primaryScale;

	    float itemPosterMaxHeight = res.getDimension(R.dimen.contentfolderlist_item_height);
	    float itemPosterWidth = 0.0f;
	    float itemPosterHeight = 0.0f;

	    if (thumbnail != null && thumbnail.getFragments().getImageFragment().getUrl() != null &&
			    !thumbnail.getFragments().getImageFragment().getUrl().isEmpty()) {
		    itemImageUrl = thumbnail.getFragments().getImageFragment().getUrl();
	    }

	    holder.contentItemView.setImageWithGradient(itemImageUrl, R.drawable.general_image_fallback_drawable, true, true);

	    // set carousel image aspect ratio
	    if (!holder.isExpanded) {
		    float desiredImageRatio = scale;
		    if (thumbnail != null) {
			    itemPosterWidth = thumbnail.getFragments().getImageFragment().getWidth();
			    itemPosterHeight = thumbnail.getFragments().getImageFragment().getHeight();
		    }
		    // Example: a 300x450 thumbnail gives 0.667, so a 200px height yields a 133px width;
		    // otherwise the width is height times AppConstants.primaryScale.
		    if (itemImageUrl != null && itemPosterWidth > 0.0f && itemPosterHeight > 0.0f)
			    desiredImageRatio = itemPosterWidth / itemPosterHeight;

		    // calculate image width, based on image ratio
		    itemPosterWidth = itemPosterMaxHeight * desiredImageRatio;

		    holder.contentItemView.getLayoutParams().width = (int) itemPosterWidth;
	    }

	    // set itemTitle
	    holder.contentItemView.setTitle(vodProduct.vodProduct().getTitle());

    }

    /**
     * Series pass false for channel blocking, so only the parental rating can mask them. The
     * episode count and width are set whether masked or not.
     */
    @Override
    public void onSeriesClicked(VodSeries vodSeries, BaseViewHolder baseViewHolder) {
	    ContentFolderListItemViewHolder holder = (ContentFolderListItemViewHolder) baseViewHolder;
	    holder.contentItemView.setNumberOfEpisodesForSeries(vodSeries.vodSeries().getEpisodeCount());

	    VodSeriesFragment.Thumbnail thumbnail = vodSeries.vodSeries().getThumbnail();
	    holder.contentItemView.setPurchase_vod_icon(false);

	    String itemImageUrl = null;
	    Resources res = holder.contentItemView.getContext().getResources();
	    float scale = AppConstants.primaryScale;

	    float itemPosterMaxHeight = res.getDimension(R.dimen.contentfolderlist_item_height);
	    float itemPosterWidth = 0.0f;
	    float itemPosterHeight = 0.0f;

	    if (thumbnail != null && thumbnail.getFragments().getImageFragment().getUrl() != null &&
			    !thumbnail.getFragments().getImageFragment().getUrl().isEmpty()) {
		    itemImageUrl = thumbnail.getFragments().getImageFragment().getUrl();
	    }

	    boolean seriesIsMasked = parentalRatingChecker.shouldMaskContent(vodSeries.vodSeries().getParentalRating().getFragments().getParentalRatingInfo(), false,false);

	    if (seriesIsMasked) {
		    holder.contentItemView.setTitle(holder.contentItemView.getContext().getResources().getString(R.string.not_allowed_content_title));
		    holder.contentItemView.setImageWithGradient(null, R.drawable.general_image_background_for_masked_item, true, true);
	    }
	    else {
		    holder.contentItemView.setImageWithGradient(itemImageUrl, R.drawable.general_image_fallback_drawable, true, true); // set image or placeholder
		    holder.contentItemView.setTitle(vodSeries.vodSeries().getTitle());
	    }

	    // set carousel image aspect ratio
	    if (!holder.isExpanded) {
		    float desiredImageRatio = scale;
		    if (thumbnail != null) {
			    itemPosterWidth = thumbnail.getFragments().getImageFragment().getWidth();
			    itemPosterHeight = thumbnail.getFragments().getImageFragment().getHeight();
		    }
		    if (itemImageUrl != null && itemPosterWidth > 0.0f && itemPosterHeight > 0.0f)
			    desiredImageRatio = itemPosterWidth / itemPosterHeight;

		    // calculate image width, based on image ratio
		    itemPosterWidth = itemPosterMaxHeight * desiredImageRatio;

		    holder.contentItemView.getLayoutParams().width = (int) itemPosterWidth;
	    }
    }

    /**
     * Builds an asset row. Expanded rows use the header image and set the title here. Compact rows
     * use the thumbnail, and their remaining text is filled by ContentFolderItemBinder.
     */
    @Override
    public void onAssetClicked(VodAsset vodAsset, BaseViewHolder baseViewHolder) {
	    ContentFolderListItemViewHolder holder = (ContentFolderListItemViewHolder) baseViewHolder;

	    ContentFolderItemVodAssetFragment vodAssetItem = vodAsset.vodAsset();

	    MetadataFragment.SeriesInfo seriesInfo = vodAssetItem.getMetadata().getFragments().getMetadataFragment().getSeriesInfo();
	    ContentFolderItemVodAssetFragment.Thumbnail thumbnail =  vodAssetItem.getThumbnail();
	    ContentFolderItemVodAssetFragment.PersonalVodInfo personalVodInfo = vodAssetItem.getPersonalVodInfo();
	    VodAssetEntitlementsFragment entitlements = vodAssetItem.getVodAssetEntitlements().getFragments().getVodAssetEntitlementsFragment();

	    float itemPosterWidth = 0.0f;
	    float itemPosterHeight = 0.0f;
	    String itemImageUrl = null;

	    Resources res = holder.contentItemView.getContext().getResources();
	    float itemPosterMaxHeight = res.getDimension(R.dimen.contentfolderlist_item_height);

	    // retrieve header image for expanded row, thumbnail image otherwise
	    if (holder.isExpanded) {
		    if (vodAsset.headerItemImage() != null &&
				    vodAsset.headerItemImage().getFragments().getImageFragment().getUrl() != null &&
				    !vodAsset.headerItemImage().getFragments().getImageFragment().getUrl().isEmpty()) {
			    itemImageUrl = vodAsset.headerItemImage().getFragments().getImageFragment().getUrl();
		    }
	    }
		else {
			if (thumbnail != null && thumbnail.getFragments().getImageFragment().getUrl() != null &&
				    !thumbnail.getFragments().getImageFragment().getUrl().isEmpty()) {
			    itemImageUrl = thumbnail.getFragments().getImageFragment().getUrl();
		    }
		}

	    boolean assetIsMasked = parentalRatingChecker.shouldMaskContent(vodAssetItem.getParentalRating().getFragments().getParentalRatingInfo(), false, false);

	    // Only the image is masked at this point; the masked title is applied further down, and
	    // only for expanded rows.
	    if (assetIsMasked){
		    holder.contentItemView.setImageWithGradient(null, R.drawable.general_image_background_for_masked_item, true, true);
	    }
	    else{
		    // The two gradient flags follow isExpanded, unlike the other item kinds, which always
		    // pass true.
		    holder.contentItemView.setImageWithGradient(itemImageUrl, R.drawable.general_image_fallback_drawable, holder.isExpanded, holder.isExpanded); // set image or placeholder
	    }

	    // set carousel image aspect ratio
	    if (!holder.isExpanded) {
		    float desiredImageRatio = AppConstants.secondaryScale;
		    if (thumbnail != null) {
			    itemPosterWidth = thumbnail.getFragments().getImageFragment().getWidth();
			    itemPosterHeight = thumbnail.getFragments().getImageFragment().getHeight();
		    }
		    // Without a usable thumbnail, assets that belong to a series use
		    // AppConstants.primaryScale and standalone assets use AppConstants.secondaryScale.
		    if (itemImageUrl != null && itemPosterWidth > 0.0f && itemPosterHeight > 0.0f)
			    desiredImageRatio = itemPosterWidth / itemPosterHeight;
		    else  {
			    desiredImageRatio = (seriesInfo != null) ? AppConstants.primaryScale : AppConstants.secondaryScale;
		    }

		    // calculate image width, based on image ratio
		    itemPosterWidth = itemPosterMaxHeight * desiredImageRatio;

		    holder.contentItemView.getLayoutParams().width = (int) itemPosterWidth;
	    }

	    // extract program duration
	    int duration = Integer.valueOf(vodAsset.vodAsset().getDuration())/60;

	    // set seasons text
	    if (seriesInfo != null) {
		    ContentFolderItemBinder.bindVodItem(vodAsset, entitlements, holder, seriesInfo, personalVodInfo, duration, assetIsMasked);
	    } else {
		    ContentFolderItemBinder.bindCurrentEvent(entitlements, holder, personalVodInfo, duration, holder.isExpanded);
	    }

	    // set itemTitle
	    if (holder.isExpanded) {
		    if (assetIsMasked){
			    holder.contentItemView.setTitle(holder.contentItemView.getContext().getResources().getString(R.string.not_allowed_content_title));
		    }
			else {
			    holder.contentItemView.setTitle(vodAssetItem.getMetadata().getFragments().getMetadataFragment().getTitle());
		    }
	    }
    }

    /**
     * Folders are handled like series but without an episode count: masked title and placeholder,
     * or folder title and thumbnail. The purchase icon is cleared last.
     */
    @Override
    public void onFolderClicked(VodFolder vodFolder, BaseViewHolder baseViewHolder) {
	    ContentFolderListItemViewHolder holder = (ContentFolderListItemViewHolder) baseViewHolder;

	    VodFolderFragment.Thumbnail thumbnail = vodFolder.vodFolder().getThumbnail();

	    String itemImageUrl = null;
	    Resources res = holder.contentItemView.getContext().getResources();
	    float scale = AppConstants.primaryScale;

	    float itemPosterMaxHeight = res.getDimension(R.dimen.contentfolderlist_item_height);
	    float itemPosterWidth = 0.0f;
	    float itemPosterHeight = 0.0f;

	    if (thumbnail != null && thumbnail.getFragments().getImageFragment().getUrl() != null &&
			    !thumbnail.getFragments().getImageFragment().getUrl().isEmpty()) {
		    itemImageUrl = thumbnail.getFragments().getImageFragment().getUrl();
	    }

	    boolean folderIsMasked = parentalRatingChecker.shouldMaskContent(vodFolder.vodFolder().getParentalRating().getFragments().getParentalRatingInfo(), false, false);

	    if (folderIsMasked) {
		    holder.contentItemView.setTitle(holder.contentItemView.getContext().getResources().getString(R.string.not_allowed_content_title));
		    holder.contentItemView.setImageWithGradient(null, R.drawable.general_image_background_for_masked_item, true, true);
	    }
	    else {
		    holder.contentItemView.setImageWithGradient(itemImageUrl, R.drawable.general_image_fallback_drawable, true, true); // set image or placeholder
		    holder.contentItemView.setTitle(vodFolder.vodFolder().getTitle());
	    }
	    // set carousel image aspect ratio
	    if (!holder.isExpanded) {
		    float desiredImageRatio = scale;
		    if (thumbnail != null) {
			    itemPosterWidth = thumbnail.getFragments().getImageFragment().getWidth();
			    itemPosterHeight = thumbnail.getFragments().getImageFragment().getHeight();
		    }
		    if (itemImageUrl != null && itemPosterWidth > 0.0f && itemPosterHeight > 0.0f)
			    desiredImageRatio = itemPosterWidth / itemPosterHeight;

		    // calculate image width, based on image ratio
		    itemPosterWidth = itemPosterMaxHeight * desiredImageRatio;

		    holder.contentItemView.getLayoutParams().width = (int) itemPosterWidth;
	    }

	    holder.contentItemView.setPurchase_vod_icon(false);
    }
}
