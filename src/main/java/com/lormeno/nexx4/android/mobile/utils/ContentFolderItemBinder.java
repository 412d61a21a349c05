/*
 * Static helpers that fill the contentItemView of a ContentFolderListItemViewHolder for a VOD row.
 * They set the title, the season line, the bookmark, the duration bar, and whether the duration
 * bar, purchase icon and image gradient are shown. bindVodItem does the whole job: it picks the
 * title, then branches on whether the entitlement list has items and whether the personal info has
 * a bookmark, and last sets the season text from buildSeasonInfo. bindCurrentEvent repeats the
 * same entitlement and bookmark branching but leaves the title and season text alone.
 * bindVisibility, bindBookmark and bindDuration are the shared steps.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListItemViewHolder;

import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.EpisodeInfoFragment;
import app.fragment.SeriesInfoFragment;
import app.fragment.VodAssetEntitlementsFragment;
import app.fragment.MetadataFragment;

import gr.wind.windvision.R;

import java.util.Date;

public class ContentFolderItemBinder {

    /**
     * The season/episode part is added only when both season and number are non-null. The title is
     * added only when appendTitle is true and the title is non-null, and it is swapped for the
     * not-allowed string when isRestricted is set. A null episodeInfo gives an empty builder,
     * never null. Example: season 2, number 5, title set and appendTitle true give the formatted
     * season/episode string, then ": ", then the title.
     */
    public static CharSequence buildSeasonInfo(EpisodeInfoFragment episodeInfo, Context context,
                                               boolean appendTitle, boolean isRestricted) {

        ImageSpanTextBuilder infoText = new ImageSpanTextBuilder();

        if (episodeInfo != null) {
            Integer season = episodeInfo.getSeason();
            Integer number = episodeInfo.getNumber();
            String title = episodeInfo.getTitle();

            if (season != null && number != null) {
                infoText.append(
                        context.getString(R.string.cell_season_episode_metadata,
                                String.valueOf(season),
                                String.valueOf(number)));
            }

            if (appendTitle && title != null) {
                // The separator is added only when a season/episode part comes before the title,
                // so a title on its own has no leading ": ".
                if (infoText.length() > 0) {
                    infoText.append(": ");
                }
                if (isRestricted) {
                    infoText.append(context.getResources().getString(R.string.not_allowed_content_title));
                } else {
                    infoText.append(title);
                }
            }
        }

        return infoText;
    }

    /**
     * Passes the dates, current time and both flags straight to the item view, by position. Every
     * caller in this class passes null dates.
     */
    public static void bindDuration(ContentFolderListItemViewHolder viewHolder,
                                     long currentTime, Date startTime, Date endTime, boolean isAccessible, boolean hasFullAccess) {

        viewHolder.contentItemView.updateDuration(startTime, endTime, currentTime, isAccessible, hasFullAccess);
    }


    /**
     * Expects vodInfo to carry a non-null bookmark, which both callers check first. It sets the
     * bookmark position on the view and then refreshes the duration with null dates.
     */
    private static void bindBookmark(ContentFolderListItemViewHolder viewHolder, ContentFolderItemVodAssetFragment.PersonalVodInfo vodInfo, long currentTime, boolean isAccessible, boolean hasFullAccess) {

        viewHolder.contentItemView.setBookmark(vodInfo.fragments().personalVodInfoFragment().bookmark().fragments().bookmarkFragment().position());

        bindDuration(viewHolder, currentTime, null, null, isAccessible, hasFullAccess);

    }


    /**
     * showDuration switches the duration view between VISIBLE and INVISIBLE, so it keeps its
     * space. showPurchaseIcon toggles the purchase icon when the layout has one, and isAccessible
     * toggles the image gradient.
     */
    private static void bindVisibility(ContentFolderListItemViewHolder viewHolder,
        boolean isAccessible, boolean showPurchaseIcon, boolean showDuration) {

        viewHolder.contentItemView.setShowDurationView(showDuration);

        viewHolder.contentItemView.setPurchase_vod_icon(showPurchaseIcon);

        viewHolder.contentItemView.setBackgroundImageGradientVisibility(isAccessible);

    }

    /**
     * There are three cases. With entitlements and a bookmark, the duration and gradient are shown
     * and the bookmark is bound. With entitlements but no bookmark, the duration is hidden and the
     * gradient follows isAccessible. With no entitlements, the purchase icon is shown.
     */
    public static void bindCurrentEvent(VodAssetEntitlementsFragment vodAssetEntitlements, ContentFolderListItemViewHolder viewHolder, ContentFolderItemVodAssetFragment.PersonalVodInfo vodInfo, long currentTime, boolean isAccessible) {

        if (vodAssetEntitlements.items().size() > 0) {
            if (vodInfo != null && vodInfo.fragments().personalVodInfoFragment().bookmark() != null) {
                bindVisibility(viewHolder, true, false, true);
                // Unlike bindVodItem, both access flags passed on here are false.
                bindBookmark(viewHolder, vodInfo, currentTime, false, false);
            } else {
                bindVisibility(viewHolder, isAccessible, false, false);
            }
        } else {
            bindVisibility(viewHolder, isAccessible, true, false);
        }
    }


    /**
     * seriesInfo must be non-null, since its fragment is read before anything else. Title choice:
     * the restricted string when isRestricted is set; otherwise the asset title for a normal row;
     * otherwise, for a highlighted row, the episode title.
     */
    public static void bindVodItem(VodAsset vodAsset, VodAssetEntitlementsFragment vodAssetEntitlements, ContentFolderListItemViewHolder viewHolder, MetadataFragment.SeriesInfo seriesInfo, ContentFolderItemVodAssetFragment.PersonalVodInfo vodInfo, long currentTime, boolean isRestricted) {

        SeriesInfoFragment seriesInfoIntentModel = seriesInfo.fragments().seriesInfoFragment();

        if (isRestricted) {
            viewHolder.contentItemView.setTitle(viewHolder.contentItemView.getContext().getResources().getString(R.string.not_allowed_content_title));
        } else if (!viewHolder.isHighlighted) {
            viewHolder.contentItemView.setTitle(vodAsset.vodAsset().getMetadata().getFragments().getMetadataFragment().title());
        } else {
            // A highlighted row uses the episode's own title only when it is non-null and
            // non-empty; otherwise it falls back to the series title.
            if (vodAsset.vodAsset().getMetadata().getFragments().getMetadataFragment().episodeInfo() != null &&
                    vodAsset.vodAsset().getMetadata().getFragments().getMetadataFragment().episodeInfo().fragments().episodeInfoFragment().getTitle() != null &&
                    !vodAsset.vodAsset().getMetadata().getFragments().getMetadataFragment().episodeInfo().fragments().episodeInfoFragment().getTitle().isEmpty()) {
                viewHolder.contentItemView.setTitle(
                        vodAsset.vodAsset().getMetadata().getFragments().getMetadataFragment().episodeInfo().fragments().episodeInfoFragment().getTitle());
            } else {
                viewHolder.contentItemView.setTitle(seriesInfoIntentModel.title());
            }
        }

        // Entitled items always show the gradient. The duration bar is shown for bookmarked items,
        // and otherwise only on highlighted rows.
        if (vodAssetEntitlements.items().size() > 0) {
            if (vodInfo != null && vodInfo.fragments().personalVodInfoFragment().bookmark() != null) {
                /* Item has a bookmark */
                bindVisibility(viewHolder, true, false, true);

                bindBookmark(viewHolder, vodInfo, currentTime, true, true);

            } else {
                /* Item has no bookmark */
                bindVisibility(viewHolder, true, false, viewHolder.isHighlighted);

                bindDuration(viewHolder, currentTime, null, null, true, true);
            }
        } else {
            // With no entitlements the purchase icon is shown, and a highlighted row still gets a
            // duration refresh.
            bindVisibility(viewHolder, true, true, viewHolder.isHighlighted);
            if (viewHolder.isHighlighted) {
                bindDuration(viewHolder, currentTime, null, null, true, true);
            }
        }

        // The episode title is appended only on non-highlighted rows, because highlighted rows may
        // already use it as the main title. buildSeasonInfo never returns null, so the season view
        // always ends up VISIBLE here, even when its text is empty.
        viewHolder.contentItemView.setSeasonInfoTextView(
                buildSeasonInfo(
                        vodAsset.vodAsset().getMetadata().getFragments().getMetadataFragment().episodeInfo() != null ? vodAsset.vodAsset().getMetadata().getFragments().getMetadataFragment().episodeInfo().fragments().episodeInfoFragment() : null,
                        viewHolder.context,
                        !viewHolder.isHighlighted, isRestricted).toString());
    }


}
