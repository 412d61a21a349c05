package com.lormeno.nexx4.android.mobile.data.downloader;

import android.app.Activity;

import app.cast.MyLibraryQuery;
import app.contentfolder.VodAssetDetailsQuery;
import com.media.app.graphql.download.DownloadProgress;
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
     * getDownloadProgress take.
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
    public Single<DownloadProgress> getDownloadProgress(String downloadId);

    public Observable<VodAssetDetailsQuery.Data> getVodAssetDetails(String id);

    public void setApiService(NexxApiService nexxApiService);

    /**
     * The bookmark position is given in whole seconds.
     */
    public void saveDownload(String mediaId, String encryptedUrl, String asset, String vodAssetDetails, int bookmarkPositionSeconds);
}
