/*
 * Implements DownloadManager without downloading anything. Support and status checks return false,
 * startDownload returns null, and actions do nothing. The remaining queries return null, except
 * observeDownloadPercentage, which completes empty.
 */
package com.lormeno.nexx4.android.mobile.data.downloader;

import android.app.Activity;

import app.cast.MyLibraryQuery;
import app.contentfolder.VodAssetDetailsQuery;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;
import app.fragment.BookmarkInfoFragment;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Because isDownloadSupported is false, the interface defaults isEnabled and isDownloadEnabled
 * also report false.
 */
public class NoOpDownloadManager implements DownloadManager {
    @Override
    public boolean isDownloadSupported() {
        return false;
    }

    @Override
    public boolean hasDownloads() {
        return false;
    }

    @Override
    public String startDownload(Activity activity, String mediaId, String permission, String localPath, VodAssetDetails vodAssetDetailsString) {
        // No download starts, so no identifier exists to pass to deleteDownload or
        // observeDownload.
        return null;
    }

    @Override
    public void resetDownloads() {

    }

    @Override
    public Observable<Integer> observeDownloadPercentage(String downloadId) {
        // Nothing is ever downloaded, so no percentage is ever emitted.
        return Observable.empty();
    }

    @Override
    public Single<Integer> getDownloadPercentage(String mediaId) {
        // Returns null, not a Single, so callers must check before subscribing; the same holds for
        // the other reactive queries below.
        return null;
    }

    @Override
    public boolean isDownloaded(String mediaId) {
        return false;
    }

    @Override
    public void deleteDownload(String downloadId) {

    }

    @Override
    public boolean isDownloading(String mediaId) {
        return false;
    }

    @Override
    public Single<MyLibraryQuery.Data> getMyLibrary(String mediaId, boolean fromDb) {
        return null;
    }

    @Override
    public BookmarkInfoFragment getBookmark(String mediaId) {
        return null;
    }

    @Override
    public Observable<PlayerError> observeDownload(String mediaId) {
        return null;
    }

    @Override
    public Observable<VodAssetDetailsQuery.Data> getVodAssetDetails(String id) {
        return null;
    }

    @Override
    public void setApiService(NexxApiService nexxApiService) {

    }

    @Override
    public void saveDownload(String mediaId, String localPlaybackUrl, String vodAsset, String vodAssetDetailsString, int bookmarkPositionSeconds) {

    }

    @Override
    public Single<Integer> observeDownloadStatus(String mediaId) {
        return null;
    }

    @Override
    public void release() {

    }
}
