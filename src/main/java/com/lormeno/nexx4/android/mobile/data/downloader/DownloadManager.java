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
 * Contract for offline downloads. Callers must handle null results, because NoOpDownloadManager
 * returns null for every object-returning method.
 */
public interface DownloadManager {

    public boolean isDownloadSupported();
    public boolean hasDownloads();

    /**
     * Returns an identifier for the started download. That identifier is what deleteDownload and
     * observeDownload take.
     */
    public String startDownload(Activity activity, String mediaId, String permission, String localPath, VodAssetDetails vodAssetDetailsString);

    public void resetDownloads();

    public Observable<Integer> observeDownloadPercentage(String mediaId);

    public Single<Integer> getDownloadPercentage(String mediaId);

    public boolean isDownloaded(String mediaId);

    public void deleteDownload(String downloadId);



    public boolean isDownloading(String mediaId);
    /**
     * fromDb selects the source of the library data.
     */
    public Single<MyLibraryQuery.Data> getMyLibrary(String mediaId, boolean fromDb);
    public BookmarkInfoFragment getBookmark(String mediaId);
    public Observable<PlayerError> observeDownload(String mediaId);

    public Observable<VodAssetDetailsQuery.Data> getVodAssetDetails(String id);

    public void setApiService(NexxApiService nexxApiService);

    /**
     * The bookmark position is given in whole seconds.
     */
    public void saveDownload(String mediaId, String encryptedUrl, String asset, String vodAssetDetails, int bookmarkPositionSeconds);

    /**
     * Deletes the stored download of an asset and emits how many stored entries were removed.
     */
    Single<Integer> observeDownloadStatus(String mediaId);

    /**
     * Lets go of what the manager holds for the playback that ends.
     */
    void release();

    /**
     * Whether downloads are supported; same as isDownloadSupported.
     */
    default boolean isEnabled() {
        return isDownloadSupported();
    }

    /**
     * Whether downloads are supported; same as isDownloadSupported.
     */
    default boolean isDownloadEnabled() {
        return isDownloadSupported();
    }

    /**
     * Whether anything is downloaded or downloading; same as hasDownloads.
     */
    default boolean hasActiveDownloads() {
        return hasDownloads();
    }

    /**
     * Whether an asset is being downloaded; same as isDownloading.
     */
    default boolean isQueued(String mediaId) {
        return isDownloading(mediaId);
    }

    /**
     * The download percentage of an asset as it changes; same as observeDownloadPercentage.
     */
    default Observable<Integer> observeProgressPercent(String mediaId) {
        return observeDownloadPercentage(mediaId);
    }

    /**
     * The library of the downloaded items; same as getMyLibrary.
     */
    default Single<MyLibraryQuery.Data> getDownloadedLibrary(String mediaId, boolean fromDb) {
        return getMyLibrary(mediaId, fromDb);
    }

    /**
     * The stored bookmark of a downloaded asset; same as getBookmark.
     */
    default BookmarkInfoFragment getDownloadRequest(String mediaId) {
        return getBookmark(mediaId);
    }

    /**
     * The stored details of a downloaded asset; same as getVodAssetDetails.
     */
    default Observable<VodAssetDetailsQuery.Data> observeProgress(String mediaId) {
        return getVodAssetDetails(mediaId);
    }

    /**
     * Hands over the repository the manager fetches through; same as setApiService.
     */
    default void setDownloadListener(NexxApiService nexxApiService) {
        setApiService(nexxApiService);
    }

    /**
     * Stores a download with its bookmark in whole seconds; same as saveDownload.
     */
    default void saveDownloadInfo(String mediaId, String encryptedUrl, String asset, String vodAssetDetails, int bookmarkPositionSeconds) {
        saveDownload(mediaId, encryptedUrl, asset, vodAssetDetails, bookmarkPositionSeconds);
    }

    /**
     * Removes a download; same as deleteDownload.
     */
    default void removeDownload(String downloadId) {
        deleteDownload(downloadId);
    }
}
