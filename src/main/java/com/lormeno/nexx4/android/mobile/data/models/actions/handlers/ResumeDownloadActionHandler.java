/*
 * Resumes a downloaded VOD asset from its bookmark. isValidAction offers the action only for VOD
 * detail items that are downloaded and bookmarked; executeAction then starts VOD playback at the
 * bookmark and logs a content view and a CONTINUE_WATCHING UI action. Other detail types do
 * nothing.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;

public class ResumeDownloadActionHandler extends BaseActionHandler {

  private final Analytics loggingManager;
  /**
   * Queried only in isValidAction, to check that the asset id is downloaded.
   */
  private final DownloadManager downloadManager;

  public ResumeDownloadActionHandler(Context context, Analytics loggingManager,
      DownloadManager downloadManager, Action action) {
    super(action, context);
    this.loggingManager = loggingManager;
    this.downloadManager = downloadManager;
  }

  @Override
  public void executeAction() {
    switch (getDetailScreenInfo().getType()) {
      case "VOD_ASSET_TYPE":
        VodAssetDetails vodAssetDetails = (VodAssetDetails) getDetailScreenInfo();
        // Bookmark in seconds, converted to milliseconds below in int arithmetic, e.g. 120 becomes
        // 120000; null starts playback at 0.
        Integer vodBookmark = VodAssetDetails.getVodBookmark(vodAssetDetails.personalInfo());
        // The asset id is what is passed as the title argument to startVodPlayback.
        String vodAssetTitle = vodAssetDetails.vodAssetDetailsFragment().id();
        // Built only as the analytics payload for the content view and the tracking event.
        VodAsset vodAsset = VodAsset.create(vodAssetDetails.vodAssetDetailsFragment(), null);
        PlayerActivity.startVodPlayback(context, vodAssetTitle,
            (vodBookmark != null) ? vodBookmark * 1000 : 0, true);
        loggingManager.logContentView(vodAsset);
        TrackingEvent trackingEvent = TrackingEvent.create(
            ScreenName.DetailedInfo,
            ScreenName.FSV,
            UserActionType.SELECT.getTriggerName(),
            ContentType.action,
            context.getResources().getString(getAction().getElementNameResId()),
            null,
            null,
            vodAsset);
        loggingManager.logUiAction(UserEvent.CONTINUE_WATCHING, trackingEvent, false);
        break;
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {
    // The && short-circuit ensures the casts run only after the type check. The asset must be
    // downloaded and have a bookmark.
    return detailScreenInfoItem.getType().equals("VOD_ASSET_TYPE") &&
        downloadManager.isDownloaded(((VodAssetDetails) detailScreenInfoItem)
            .vodAssetDetailsFragment().id()) &&
        ((VodAssetDetails) detailScreenInfoItem).personalInfo().fragments().personalInfoFragment().bookmark() != null;
  }
}
