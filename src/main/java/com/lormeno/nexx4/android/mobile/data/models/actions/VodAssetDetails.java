/*
 * Describes a VOD asset for the detail screen. create reads the asset fragment once and stores
 * whether any entitlement items exist, the entitlements fragment itself and the personal VOD info.
 * Besides the builder, the class exposes a Gson TypeAdapter. Two static helpers pick an
 * entitlement id from the entitlement items and return null with a logged error instead of
 * throwing. A third reads the bookmark position from the personal info.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.fragment.VodAssetDetailsEntitlementsFragment;
import app.fragment.VodAssetDetailsFragment;
import app.type.OfferType;

import java.util.List;

import timber.log.Timber;

@AutoValue
public abstract class VodAssetDetails implements DetailScreenInfoItem {

    public final static String TYPE = "VOD_ASSET_TYPE";

    @Override
    public String getType() {
        return TYPE;
    }

    public abstract VodAssetDetailsFragment vodAssetDetailsFragment();

    /**
     * Precomputed in create, so callers need not repeat the null and empty checks on the
     * entitlement list.
     */
    public abstract boolean hasEntitlements();

    @Nullable
    public abstract VodAssetDetailsEntitlementsFragment entitlementsFragment();

    public abstract VodAssetDetailsFragment.PersonalVODInfo personalInfo();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_VodAssetDetails.Builder();
    }

    public static VodAssetDetails create(VodAssetDetailsFragment vodAssetDetailsFragment) {
        // First we need to check that there are entitlements for this vod asset
        VodAssetDetailsEntitlementsFragment entitlementsFragment = vodAssetDetailsFragment.getVodAssetEntitlements().getFragments().getEntitlementsFragment();

        // True only when the fragment exists and lists at least one item; a fragment with an empty
        // items list gives false but is still stored below.
        boolean hasEntitlements = entitlementsFragment != null && entitlementsFragment.getItems().size() > 0;
        return builder()
                .vodAssetDetailsFragment(vodAssetDetailsFragment)
                .hasEntitlements(hasEntitlements)
                .entitlementsFragment(entitlementsFragment)
                .personalInfo(vodAssetDetailsFragment.getPersonalVODInfo())
                .build();
    }

    /**
     * Returns the generated Gson adapter, built around the given Gson instance.
     */
    public static TypeAdapter<VodAssetDetails> typeAdapter(Gson gson) {
        return new AutoValue_VodAssetDetails.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder vodAssetDetailsFragment(VodAssetDetailsFragment vodAssetDetailsFragment);

        public abstract Builder hasEntitlements(boolean hasEntitlements);

        public abstract Builder entitlementsFragment(VodAssetDetailsEntitlementsFragment entitlementsFragment);

        public abstract Builder personalInfo(VodAssetDetailsFragment.PersonalVODInfo personalVODInfo);

        public abstract VodAssetDetails build();
    }

    @Nullable
    public static String getEntitlementId(VodAssetDetailsEntitlementsFragment entitlementsFragment) {
        String entitlementId = null;
        // A null fragment, a null items list or an empty list all end in the catch block; the
        // empty case throws on purpose so that all three log an error and return null.
        try {
            List<VodAssetDetailsEntitlementsFragment.Item> entitlementItems = entitlementsFragment.getItems();
            if (entitlementItems.size() > 0) {
                // Only the first item is used: with items [A, B] the id of A is returned.
                entitlementId = entitlementItems.get(0).getFragments().getEntitlementFragment().getId();
            } else {
                throw new NullPointerException("Entitlements item list is empty");
            }
        } catch (NullPointerException ex) {
            Timber.e(ex);
        }

        return entitlementId;
    }

    @Nullable
    public static String getDownloadableEntitlementId(VodAssetDetailsEntitlementsFragment entitlementsFragment) {
        String entitlementId = null;
        try {
            List<VodAssetDetailsEntitlementsFragment.Item> entitlementItems = entitlementsFragment.getItems();
            // Returns the id of the first item whose product kind is PURCHASE, and null if none
            // matches; any exception, including one from a null product, is logged and also yields
            // null.
            for (VodAssetDetailsEntitlementsFragment.Item item : entitlementItems) {
                if (item.getProduct().getFragments().getProductFragment().getKind() == OfferType.PURCHASE) {
                    entitlementId = item.getFragments().getEntitlementFragment().getId();
                    break;
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }

        return entitlementId;
    }

    @Nullable
    public static Integer getVodBookmark(VodAssetDetailsFragment.PersonalVODInfo personalVODInfo) {
        // Returns null when there is no bookmark; personalVODInfo itself must not be null.
        return personalVODInfo.getFragments().getPersonalVodInfoFragment().getBookmark() != null
                ? personalVODInfo.getFragments().getPersonalVodInfoFragment().getBookmark().getFragments().getBookmarkFragment().getPosition()
                : null;
    }
}
