/*
 * Holds the paging and layout state for one see-more tab: the folder id and cursor for fetching
 * later pages, and a map from adapter position to a span level based on each item's thumbnail
 * aspect ratio. For the first page the fragment calls setFolderId, setPageState and reset, then
 * recordSpanArea for each item in display order. For each later page it calls fetchItems,
 * recordSpanArea per item and setPageState again.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.item;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.vod.RowItem;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodFolder;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodProduct;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodSeries;
import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import d.k.a.l_2;
import app.contentfolder.ContentFolderQuery;
import app.fragment.ContentFolderItemEventFragment;
import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.ContentFolderItemsFragment;
import app.fragment.RecordingFragment;
import app.fragment.SeriesFragment;
import app.fragment.ThumbnailInfoFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodProductFragment;
import app.fragment.VodSeriesFragment;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SeeMoreItemViewModel extends BaseLifecycleViewModel {

    private final NexxApiService repository;
    /**
     * Adapter position of the next item that recordSpanArea records; reset sets it back to 0.
     */
    private int itemIndex;
    private PageInfo pageState;
    private String folderId;

    /**
     * Maps adapter position to span level (minLevel or defaultLevel) and is read by the fragment's
     * span lookup. It grows with every recorded item until reset.
     */
    private Map<Integer, Integer> spanAreaByIndex = new HashMap<>();
    private int tabIndex;

    SeeMoreItemViewModel(l_2<AppState> session, NexxApiService repository,
                         SettingsProvider settingsProvider, Analytics analytics) {

        super(session, settingsProvider, analytics);
        this.repository = repository;
    }

    public PageInfo getPageState() {

        return pageState;
    }

    public Map<Integer, Integer> getSpanAreaByIndex() {

        return spanAreaByIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * Requests the page after the stored end cursor for the stored folder and the current profile.
     * setPageState must have run first, because pageState is dereferenced here.
     */
    Observable<ContentFolderQuery.Data> fetchItems() {

        return repository
            .getContentFolder(folderId,
                stateStore.getState().getSessionState().getProfileId(),
                pageState.getEndCursor());
    }

    public void reset() {

        itemIndex = 0;
        spanAreaByIndex.clear();
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    /**
     * Finds the item's thumbnail by its typename, with each type reaching it through a different
     * fragment. It then records a span level at itemIndex based on the thumbnail's aspect ratio.
     */
    public void recordSpanArea(RowItem item) {

        String nodeType = item.rowItem().getTypename();

        ThumbnailInfoFragment thumbnailInfo;

        switch (nodeType) {
            case "VODFolder":

                VodFolderFragment.Thumbnail folderThumbnail =
                    VodFolder.create(item.rowItem().getFragments().getVodFolderFragment()).vodFolder().getThumbnail();

                thumbnailInfo =
                    folderThumbnail != null ? folderThumbnail.getFragments().getThumbnailInfoFragment() : null;

                break;

            case "VODSeries":

                VodSeriesFragment.Thumbnail seriesThumbnail =
                    VodSeries.create(item.rowItem().getFragments().getVodSeriesFragment()).vodSeries().getThumbnail();

                thumbnailInfo =
                    seriesThumbnail != null ? seriesThumbnail.getFragments().getThumbnailInfoFragment() : null;

                break;

            case "Series":

                SeriesFragment.Thumbnail series = item.rowItem().getFragments().getSeriesFragment().getThumbnail();

                thumbnailInfo =
                    series != null ? series.getFragments().getThumbnailInfoFragment() : null;

                break;

            case "VODProduct":

                VodProductFragment.Thumbnail productThumbnail =
                    VodProduct.create(item.rowItem().getFragments().getVodProductFragment()).vodProduct().getThumbnail();

                thumbnailInfo =
                    productThumbnail != null ? productThumbnail.getFragments().getThumbnailInfoFragment() : null;

                break;

            case "Event":

                ContentFolderItemEventFragment.Thumbnail eventThumbnail =
                    item.rowItem().getFragments().contentFolderItemEventFragment().getThumbnail();
                thumbnailInfo =
                    eventThumbnail != null ? eventThumbnail.getFragments().getThumbnailInfoFragment() : null;

                break;

            case "NetworkRecording":

                // Recordings use the thumbnail of their event.
                RecordingFragment.Thumbnail recordingThumbnail =
                    item.rowItem().getFragments().recordingFragment().getEvent().getThumbnail();
                thumbnailInfo =
                    recordingThumbnail != null ? recordingThumbnail.getFragments().getThumbnailInfoFragment() : null;

                break;

            case "VODAsset":

                ContentFolderItemVodAssetFragment
                    .Thumbnail vodThumbnail = VodAsset.create(
                    item.rowItem().getFragments().contentFolderItemVodAssetFragment())
                    .vodAsset()
                    .getThumbnail();

                thumbnailInfo =
                    vodThumbnail != null ? vodThumbnail.getFragments().getThumbnailInfoFragment() : null;

                break;

            default:

                // Unlisted typenames get no thumbnail and so take the default level.
                thumbnailInfo = null;
        }

        // Zero dimensions stand for a missing thumbnail and skip the ratio test.
        float width = 0.0F;
        float height = 0.0F;

        if (thumbnailInfo != null) {

            width = thumbnailInfo.getWidth();
            height = thumbnailInfo.getHeight();
        }

        // Thumbnails with the wide aspect ratio are recorded with a different span level
        if ((width > 0 || height > 0) &&
            ((int) (width / height) == (int) AppConstants.secondaryScale)) {

            // Both sides are truncated to ints. For example, a 1600 by 900 thumbnail gives 1.77,
            // which truncates to 1, so it matches only if secondaryScale also truncates to 1. A
            // width with zero height divides to infinity, which casts to Integer.MAX_VALUE.
            spanAreaByIndex.put(itemIndex, AppConstants.minLevel);

        } else {

            spanAreaByIndex.put(itemIndex, AppConstants.defaultLevel);
        }

        // Advancing once per call keeps the keys equal to adapter positions only while items are
        // recorded in the same order they are added to the adapter.
        itemIndex += 1;
    }

    public void setPageState(ContentFolderItemsFragment.PageInfo pageState) {

        // Copies the three fields into the app's own PageInfo, so later fetches read this page's
        // end cursor and hasNextPage.
        this.pageState =
            new PageInfo(
                pageState.getHasNextPage(),
                pageState.getStartCursor(),
                pageState.getEndCursor()
            );
    }
}
