package com.lormeno.nexx4.android.mobile.data.downloader;

import app.contentfolder.VodAssetDetailsQuery;
import app.fragment.BookmarkInfoFragment;
import app.fragment.PersonalVodInfoFragment;
import app.fragment.VodAssetDetailsFragment;

/**
 * Turns a VOD asset as the server sent it into the asset as it is downloaded on this device: the
 * bookmark of the downloaded copy replaces the server's one.
 */
public final class DownloadedAssetMapper {

    private DownloadedAssetMapper() {
    }

    /**
     * The asset with downloadBookmark as its bookmark; a null downloadBookmark means no bookmark.
     */
    public static VodAssetDetailsQuery.VodAsset map(VodAssetDetailsFragment asset, BookmarkInfoFragment downloadBookmark) {
        VodAssetDetailsFragment.PersonalVODInfo serverInfo = asset.getPersonalVODInfo();
        PersonalVodInfoFragment personalInfo = new PersonalVodInfoFragment("PersonalVODInfo", asset.getId(),
            downloadBookmark == null ? null : new PersonalVodInfoFragment.Bookmark("Bookmark",
                new PersonalVodInfoFragment.Bookmark.BookmarkFragments(downloadBookmark)));
        VodAssetDetailsFragment.PersonalVODInfo localInfo = new VodAssetDetailsFragment.PersonalVODInfo(
            serverInfo != null ? serverInfo.getTypename() : "PersonalVODInfo",
            serverInfo != null && serverInfo.isFavourited(),
            new VodAssetDetailsFragment.PersonalVODInfo.PersonalVODInfoFragments(personalInfo));
        VodAssetDetailsFragment localAsset = new VodAssetDetailsFragment(asset.getTypename(), asset.getId(),
            asset.getDuration(), asset.getMetadata(), asset.getVodAssetEntitlements(), asset.getParentalRating(),
            asset.getBackgroundImage(), localInfo, asset.getTrailers());
        return new VodAssetDetailsQuery.VodAsset(asset.getTypename(), new VodAssetDetailsQuery.VodAsset.Fragments(localAsset));
    }
}
