/*
 * Holds the JSON text of an offline library and merges a saved bookmark into stored asset details.
 * The JSON describes one library with a single DOWNLOADS folder whose item list is empty and which
 * has no further pages in either direction. Its title is read from a string resource while the
 * class is first initialised. buildVodAsset takes details plus an optional bookmark, passes them
 * through addBookmarkFragment and wraps the result under the VODAsset typename.
 */
package com.lormeno.nexx4.android.mobile.data.downloader;

import app.contentfolder.VodAssetDetailsQuery;
import app.fragment.BookmarkInfoFragment;
import app.fragment.PersonalVodInfoFragment;
import app.fragment.VodAssetDetailsFragment;
import com.lormeno.nexx4.android.mobile.Nexx4App;

import gr.wind.windvision.R;

public class DownloadsLibraryResponses {

    /**
     * Built in a static initialiser, so Nexx4App.getContext() must already return a usable context
     * when this class is first touched. The folder title is read once and keeps the language that
     * was active at that moment.
     */
    private static String offlineLibraryJson = "{  \n" +
            "   \"data\":{  \n" +
            "      \"myLibrary\":{  \n" +
            "         \"__typename\":\"ContentFolderList\",\n" +
            "         \"id\":\"myLibrary-ContentFolderList\",\n" +
            "         \"folders\":{  \n" +
            "            \"__typename\":\"ContentFolderListContentFoldersConnection\",\n" +
            "            \"pageInfo\":{  \n" +
            "               \"__typename\":\"PageInfo\",\n" +
            "               \"hasNextPage\":false,\n" +
            "               \"hasPreviousPage\":false,\n" +
            "               \"startCursor\":null,\n" +
            "               \"endCursor\":null\n" +
            "            },\n" +
            "            \"edges\":[  \n" + // 1 folder for downloads
            "               {  \n" +
            "                  \"__typename\":\"ContentFolderListContentFoldersEdge\",\n" +
            "                  \"node\":{  \n" +
            "                     \"__typename\":\"ContentFolder\",\n" +
            "                     \"id\":\"myLibrary-Downloads-ContentFolder\",\n" +
            "                     \"title\":\"" + Nexx4App.getContext().getResources().getString(R.string.contentFolder_downloads) + "\",\n" +
            "                     \"kind\":\"DOWNLOADS\",\n" +
            "                     \"items\":{  \n" +
            "                        \"__typename\":\"ContentFolderContentItemsConnection\",\n" +
            "                        \"id\":\"myLibrary-Downloads-ContentFolderContentItemsConnection\",\n" +
            "                        \"pageInfo\":{  \n" +
            "                           \"__typename\":\"PageInfo\",\n" +
            "                           \"hasNextPage\":false,\n" +
            "                           \"hasPreviousPage\":false,\n" +
            "                           \"startCursor\":null,\n" +
            "                           \"endCursor\":\"null\"\n" +
            "                        },\n" +
            "                        \"edges\":[\n" +
            "                        ]\n" +
            "                     }\n" +
            "                  }\n" +
            "               }\n" +
            "            ]\n" +
            "         }\n" +
            "      }\n" +
            "   }\n" +
            "}";

    /**
     * Wraps asset details in a VodAsset with typename "VODAsset". The bookmark is merged in first
     * when one is given.
     */
    public static VodAssetDetailsQuery.VodAsset buildVodAsset(VodAssetDetailsFragment vodAsset, BookmarkInfoFragment bookmarkInfoFragment) {
        // The Fragments wrapper receives either the original details or the bookmarked copy, and
        // the outer VodAsset takes nothing besides the typename and that wrapper.
        return new VodAssetDetailsQuery.VodAsset(
                "VODAsset",
                new VodAssetDetailsQuery.VodAsset.Fragments(addBookmarkFragment(vodAsset, bookmarkInfoFragment))
        );
    }

    /**
     * Returns a new fragment rather than changing the one passed in, since every field except the
     * personal info is copied into a fresh instance.
     */
    private static VodAssetDetailsFragment addBookmarkFragment(VodAssetDetailsFragment vodAssetDetailsFragment, BookmarkInfoFragment bookmarkInfoFragment) {
        // A null bookmark skips the copy and returns the input as is, which may itself be null
        // because no getter is called on it.
        if (bookmarkInfoFragment != null) {
            // Needs non-null details here, since their getters are called. Example: an asset
            // marked favourite plus bookmark B yields a copy whose personal info is still
            // favourited, with a fragment that takes B's id and wraps B. Any earlier bookmark in
            // the original is dropped, and missing personal info counts as not favourited.
            VodAssetDetailsFragment vodAssetDetailsFragmentWithBookmark = new VodAssetDetailsFragment(
                    vodAssetDetailsFragment.getTypename(),
                    vodAssetDetailsFragment.getId(),
                    vodAssetDetailsFragment.getDuration(),
                    vodAssetDetailsFragment.getMetadata(),
                    vodAssetDetailsFragment.getVodAssetEntitlements(),
                    vodAssetDetailsFragment.getParentalRating(),
                    vodAssetDetailsFragment.getBackgroundImage(),
                    new VodAssetDetailsFragment.PersonalVODInfo(
                            "PersonalVODInfo",
                            vodAssetDetailsFragment.getPersonalVODInfo() != null && vodAssetDetailsFragment.getPersonalVODInfo().isFavourited(),
                            new VodAssetDetailsFragment.PersonalVODInfo.PersonalVODInfoFragments(new PersonalVodInfoFragment(
                                    "PersonalVODInfoFragment",
                                    bookmarkInfoFragment.getId(),
                                    new PersonalVodInfoFragment.Bookmark(
                                            "Bookmark",
                                            new PersonalVodInfoFragment.Bookmark.BookmarkFragments(
                                                    bookmarkInfoFragment
                                            )
                                    )
                            ))
                    ),
                    vodAssetDetailsFragment.getTrailers()
            );
            return vodAssetDetailsFragmentWithBookmark;
        } else {
            return vodAssetDetailsFragment;
        }
    }


}
