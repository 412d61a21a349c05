/*
 * Wraps a VOD asset for the VOD listing and holds it as a ContentFolderItemVodAssetFragment, so
 * folder items, folder headers, detail responses and playback responses all end up in one shape.
 * The create overloads rebuild that fragment from each source by unwrapping and rewrapping the
 * nested metadata, entitlement, parental-rating and personal-info fragments, then pass it through
 * the AutoValue builder. Instances report their type as VODAsset and hand themselves to
 * VodItemListener.onAssetClicked when rendered. They also export a contentRef JSON object with the
 * asset's id, title, episode details and duration.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.ui.vod.VodItemListener;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;

import app.fragment.ContentFolderHeaderVodAssetFragment;
import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.EpisodeInfoFragment;
import app.fragment.VodAssetDetailsEntitlementsFragment;
import app.fragment.VodAssetDetailsFragment;
import app.fragment.VodAssetEntitlementsFragment;
import app.fragment.VodAssetPlaybackFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class VodAsset implements HasJsonObject {

    /**
     * Returned by getType so callers can tell this item kind apart from VODFolder, VODProduct and
     * VODSeries.
     */
    public static final String TYPE = "VODAsset";

    public abstract ContentFolderItemVodAssetFragment vodAsset();

    // can be null
    public abstract ContentFolderHeaderVodAssetFragment.VodBackgroundImage headerItemImage();

    /**
     * Gson serialises instances through the adapter generated alongside this AutoValue class.
     */
    public static TypeAdapter<VodAsset> typeAdapter(Gson gson) {
        return new AutoValue_VodAsset.GsonTypeAdapter(gson);
    }

    /**
     * Re-wraps each details entitlement item as a VodAssetEntitlementsFragment item, keeping its
     * typename and inner entitlement fragment, so that details entitlements fit the folder-item
     * shape. Output order matches input, and an empty list gives an empty list.
     */
    private static List<VodAssetEntitlementsFragment.Item> convertVodAssetDetails(List<VodAssetDetailsEntitlementsFragment.Item> object) {
        List<VodAssetEntitlementsFragment.Item> result = new ArrayList<>();
        for(VodAssetDetailsEntitlementsFragment.Item i: object){
            result.add(new VodAssetEntitlementsFragment.Item(i.getTypename(),new VodAssetEntitlementsFragment.Item.Fragments(i.getFragments().getVodAssetEntitlementFragment())));
        }
        return result;
    }


    /**
     * Builds from a plain folder item, with no header background image attached.
     */
    public static VodAsset create(ContentFolderItemVodAssetFragment vodAsset) {
        return builder().vodAsset(vodAsset)
                .headerItemImage(null)
                .build();
    }

    /**
     * Used when a folder item should also carry a header background image, which may be null.
     */
    public static VodAsset create(ContentFolderItemVodAssetFragment vodAsset, ContentFolderHeaderVodAssetFragment.VodBackgroundImage headerItemImage) {
        return builder().vodAsset(vodAsset)
                .headerItemImage(headerItemImage)
                .build();
    }

    /**
     * Converts a folder header asset. Id, duration, metadata, entitlements and parental rating are
     * copied across by rewrapping their inner fragments, the thumbnail stays null, and the
     * header's own background image becomes headerItemImage.
     */
    public static VodAsset create(ContentFolderHeaderVodAssetFragment vodAsset) {
        // The constructor is positional: typename, id, duration, thumbnail, metadata,
        // entitlements, parental rating, personal VOD info. Personal info is copied only when
        // present and is null otherwise.
        ContentFolderItemVodAssetFragment itemAsset = new ContentFolderItemVodAssetFragment(
                vodAsset.getTypename(),
                vodAsset.getId(),
                vodAsset.getDuration(),
                null,
                new ContentFolderItemVodAssetFragment.Metadata(vodAsset.getMetadata().getTypename(),
                        new ContentFolderItemVodAssetFragment.Metadata.MetadataFragments(vodAsset.getMetadata().getFragments().getMetaDataFragment())),
                new ContentFolderItemVodAssetFragment.VodAssetEntitlements(vodAsset.getVodAssetEntitlements().getTypename(),
                        new ContentFolderItemVodAssetFragment.VodAssetEntitlements.VodAssetEntitlementsFragments(vodAsset.getVodAssetEntitlements().getFragments().getVodAssetEntitlementsFragment())),
                new ContentFolderItemVodAssetFragment.ParentalRating2(vodAsset.getParentalRating().getTypename(),
                        new ContentFolderItemVodAssetFragment.ParentalRating2.ParentalRatingFragments(vodAsset.getParentalRating().getFragments().getParentalRatingInfo())),
                vodAsset.getPersonalVodInfo() != null ? new ContentFolderItemVodAssetFragment.PersonalVodInfo(vodAsset.getPersonalVodInfo().getTypename(),new ContentFolderItemVodAssetFragment.PersonalVodInfo.PersonalVodInfoFragments(
                        vodAsset.getPersonalVodInfo().getFragments().getPersonalVodInfoFragment())) : null
        );
        return builder().vodAsset(itemAsset)
                .headerItemImage(vodAsset.getVodBackgroundImage())
                .build();
    }

    /**
     * Converts a details response, using the thumbnail the caller passes. Details wrap their data
     * one level deeper: metadata sits inside a detailed-metadata fragment and the parental rating
     * inside a parental-rating-details fragment, so both are unwrapped first. Entitlements are
     * rebuilt as a new VodAssetEntitlementsFragment from the details fragment's typename, id and
     * items converted by convertVodAssetDetails.
     */
    public static VodAsset create(VodAssetDetailsFragment vodAssetDetails,ContentFolderItemVodAssetFragment.Thumbnail thumbnail) {
        ContentFolderItemVodAssetFragment itemAsset = new ContentFolderItemVodAssetFragment(
                vodAssetDetails.getTypename(),
                vodAssetDetails.getId(),
                vodAssetDetails.getDuration(),
                thumbnail,
                new ContentFolderItemVodAssetFragment.Metadata(vodAssetDetails.getMetadata().getTypename(),
                        new ContentFolderItemVodAssetFragment.Metadata.MetadataFragments(vodAssetDetails.getMetadata().getFragments().getDetailedMetadataFragment().getFragments().getMetaDataFragment())),
                new ContentFolderItemVodAssetFragment.VodAssetEntitlements(vodAssetDetails.getVodAssetEntitlements().getTypename(),
                        new ContentFolderItemVodAssetFragment.VodAssetEntitlements.VodAssetEntitlementsFragments(new VodAssetEntitlementsFragment(
                                vodAssetDetails.getVodAssetEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment().getTypename(),
                                vodAssetDetails.getVodAssetEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment().getId(),
                                convertVodAssetDetails(vodAssetDetails.getVodAssetEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment().getItems()))))
                ,
                new ContentFolderItemVodAssetFragment.ParentalRating2(vodAssetDetails.getParentalRating().getTypename(),
                        new ContentFolderItemVodAssetFragment.ParentalRating2.ParentalRatingFragments(vodAssetDetails.getParentalRating().getFragments().getParentalRatingDetails().getFragments().getParentalRatingInfo())),
                vodAssetDetails.getPersonalVODInfo()!= null ?new ContentFolderItemVodAssetFragment.PersonalVodInfo(vodAssetDetails.getPersonalVODInfo().getTypename(),new ContentFolderItemVodAssetFragment.PersonalVodInfo.PersonalVodInfoFragments(
                vodAssetDetails.getPersonalVODInfo().getFragments().getPersonalVodInfoFragment())): null
        );
        return builder().vodAsset(itemAsset)
                .build();
    }

    /**
     * Converts a playback response. Metadata, parental rating and personal info are carried over
     * and the thumbnail is null. The entitlements are built with empty typenames and an empty item
     * list, so anything reading entitlements from this asset finds no items while the fragment
     * itself is non-null.
     */
    public static VodAsset create(VodAssetPlaybackFragment vodAssetDetails) {
        ContentFolderItemVodAssetFragment itemAsset = new ContentFolderItemVodAssetFragment(
                vodAssetDetails.getTypename(),
                vodAssetDetails.getId(),
                vodAssetDetails.getDuration(),
                null,
                new ContentFolderItemVodAssetFragment.Metadata(vodAssetDetails.getMetadata().getTypename(),
                        new ContentFolderItemVodAssetFragment.Metadata.MetadataFragments(vodAssetDetails.getMetadata().getFragments().getMetaDataFragment())),
                new ContentFolderItemVodAssetFragment.VodAssetEntitlements("",
                        new ContentFolderItemVodAssetFragment.VodAssetEntitlements.VodAssetEntitlementsFragments(new VodAssetEntitlementsFragment("","nonNullDummy",new ArrayList<>())))
                ,
                new ContentFolderItemVodAssetFragment.ParentalRating2(vodAssetDetails.getParentalRating().getTypename(),
                        new ContentFolderItemVodAssetFragment.ParentalRating2.ParentalRatingFragments(vodAssetDetails.getParentalRating().getFragments().getParentalRatingInfo())),
                vodAssetDetails.getPersonalVodInfo()!= null ?new ContentFolderItemVodAssetFragment.PersonalVodInfo(vodAssetDetails.getPersonalVodInfo().getTypename(),new ContentFolderItemVodAssetFragment.PersonalVodInfo.PersonalVodInfoFragments(
                        vodAssetDetails.getPersonalVodInfo().getFragments().getPersonalVodInfoFragment())): null
        );
        return builder().vodAsset(itemAsset)
                .build();
    }

    /**
     * Builds {contentRef: {...}} with contentId, contentName taken from the metadata title, the
     * fixed contentType Asset, optional episode fields and duration. If a put throws
     * JSONException, the error is logged and the outer object is returned as is. Because
     * contentRef is added last, it is then empty.
     */
    @Override
    public JSONObject getJSONObject() {
        JSONObject jsonAssetDetails = new JSONObject();
        try {
            // VOD asset information
            JSONObject jsonVodAsset = new JSONObject();
            jsonVodAsset.put("contentId", vodAsset().getId());
            jsonVodAsset.put("contentName", vodAsset().getMetadata().getFragments().getMetaDataFragment().getTitle());
            jsonVodAsset.put("contentType", "Asset");

            // Optional episode details
            if (vodAsset().getMetadata().getFragments().getMetaDataFragment().getEpisode() != null) {
                EpisodeInfoFragment episodeInfo = vodAsset().getMetadata().getFragments().getMetaDataFragment().getEpisode().getFragments().getEpisodeInfoFragment();
                jsonVodAsset.put("episodeId", episodeInfo.getId());
                jsonVodAsset.put("episodeName", episodeInfo.getTitle());

                // Number and season are written as strings by concatenation; for example, season 2
                // gives seasonSequenceName "2". Each key is left out when its value is null.
                if (episodeInfo.getNumber() != null) {
                    jsonVodAsset.put("episodeSequenceName", episodeInfo.getNumber() + "");
                }

                if (episodeInfo.getSeason() != null) {
                    jsonVodAsset.put("seasonSequenceName", episodeInfo.getSeason() + "");
                }
            }

            jsonVodAsset.put("duration", vodAsset().getDuration());

            jsonAssetDetails.put("contentRef", jsonVodAsset);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return jsonAssetDetails;
    }

    @Override
    public void render(VodItemListener vodItemListener, BaseViewHolder holder) {
        // Each VOD item type calls its own listener method, so the listener needs no type checks.
        vodItemListener.onAssetClicked(this, holder);
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public static Builder builder() {
        return new $AutoValue_VodAsset.Builder();
    }

    /**
     * Returns a builder preloaded with this instance's values, for copying with changes.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder vodAsset(ContentFolderItemVodAssetFragment value);

        public abstract Builder headerItemImage(ContentFolderHeaderVodAssetFragment.VodBackgroundImage value);

        public abstract VodAsset build();

    }

}
