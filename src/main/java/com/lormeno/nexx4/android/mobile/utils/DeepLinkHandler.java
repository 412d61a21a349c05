/*
 * Routes a deep link to a screen by searching its text for known path segments, then logs an
 * analytics event for the navigation. handleDeepLink tests each segment in order, starts the
 * matching activity, and calls trackDeepLink for every matched branch except the reminder one.
 * Search links are parsed further by openSearch, which uses findContentType to turn the order
 * parameter into a search content type.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;
import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.SeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity.MessageDetailWrapperActivity;
import com.lormeno.nexx4.android.mobile.ui.more.MoreWrapperActivity;
import com.lormeno.nexx4.android.mobile.ui.recording.RecordingActivity;
import com.lormeno.nexx4.android.mobile.ui.search.SearchActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;

import app.type.ContentType;

public class DeepLinkHandler {

  /**
   * Matches the raw value exactly and case-sensitively. A null or unknown value gives EVENTS.
   */
  private static ContentType findContentType(String orderContentType) {

    ContentType result = ContentType.EVENTS;

    if (orderContentType != null) {
      for (ContentType type : ContentType.values()) {
        if (type.rawValue().equals(orderContentType)) {
          result = type;
          break;
        }
      }
    }

    return result;
  }

  /**
   * The whole link text, parameters included, is scanned case-insensitively, and the first segment
   * in this order wins. For example, "…/home?id=1" opens Home. The detail checks come before
   * "/OnDemand", and "/Message" also matches "/Messages". A link that matches nothing does
   * nothing.
   */
  public static void handleDeepLink(Activity activity, DeepLinkUri deepLink,
      com.lormeno.nexx4.android.mobile.data.analytics.ContentType source, String contentTitle) {

    if (StringUtils.containsIgnoreCase(deepLink.toString(), "/Home")) {
      MoreWrapperActivity.start(activity, HomeMenuTab.Home, true);
      trackDeepLink(UserEvent.TO_HOME, ScreenName.Home, source, contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/MyLibrary")) {
      MoreWrapperActivity.start(activity, HomeMenuTab.MyLibrary, true);
      trackDeepLink(UserEvent.TO_MY_LIBRARY, ScreenName.MyLibrary, source, contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/Settings")) {
      MoreWrapperActivity.start(activity, HomeMenuTab.Settings, true);
      trackDeepLink(UserEvent.TO_SETTINGS, ScreenName.Settings, source, contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/DetailedTVInfo")) {
      // Detail screens get the "id" parameter and name DeepLink as the screen they were opened
      // from.
      EventActivity.start(activity, deepLink.getDeepLinkParam("id"), ScreenName.DeepLink.name(),
          null);
      trackDeepLink(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, source, contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/DetailedRecordingInfo")) {
      RecordingActivity.start(activity, deepLink.getDeepLinkParam("id"), ScreenName.DeepLink.name(),
          null);
      trackDeepLink(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, source, contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/DetailedOnDemandVideoInfo")) {
      VodAssetDetailsScreenActivity.launch(activity, deepLink.getDeepLinkParam("id"),
          ScreenName.DeepLink.name(), null);
      trackDeepLink(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, source, contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/DetailedEventSeriesInfo")) {
      // Event series and recording series links open the same series details screen.
      SeriesDetailsScreenActivity.start(activity, deepLink.getDeepLinkParam("id"));
      trackDeepLink(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, source, contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/DetailedRecordingSeriesInfo")) {
      SeriesDetailsScreenActivity.start(activity, deepLink.getDeepLinkParam("id"));
      trackDeepLink(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, source, contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/DetailedOnDemandSeriesInfo")) {
      VodSeriesDetailsScreenActivity.start(activity, deepLink.getDeepLinkParam("id"));
      trackDeepLink(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, source, contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/OnDemand")) {
      MoreWrapperActivity.start(activity, HomeMenuTab.VideoOnDemand, true);
      trackDeepLink(UserEvent.TO_ON_DEMAND_CATALOGUE, ScreenName.OnDemandCatalogue, source,
          contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/Search")) {
      openSearch(activity, deepLink);
      trackDeepLink(UserEvent.TO_SEARCH, ScreenName.Search, source, contentTitle);
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/Reminder")) {
      if (deepLink.getDeepLinkParam("id") != null) {
        Nexx4App.getInstance().getAppComponent().reminderHandler().showReminder(activity,
            deepLink.getDeepLinkParam("id"));
      }
    } else if (StringUtils.containsIgnoreCase(deepLink.toString(), "/Message")) {

      // Both branches open the Messages tab. Phones also open the message detail for the id on top
      // of it.
      if (DeviceUtils.isTablet(activity)) {
        MoreWrapperActivity.start(activity, HomeMenuTab.Messages, true);
      } else {
        MoreWrapperActivity.start(activity, HomeMenuTab.Messages, true);
        MessageDetailWrapperActivity.start(activity,
            deepLink.getDeepLinkParam(
                "id"));
      }

      trackDeepLink(UserEvent.OPEN_MESSAGE, ScreenName.Messages_Read, source, contentTitle);
    }
  }

  /**
   * The source screen defaults to Messages_Read. When the source is deeplink, the source becomes
   * DeepLink and the event passed in is replaced by OPEN_DEEPLINK. For example, a Home link from a
   * deep link logs OPEN_DEEPLINK from DeepLink to Home.
   */
  private static void trackDeepLink(UserEvent event, ScreenName screenName,
      com.lormeno.nexx4.android.mobile.data.analytics.ContentType source, String contentTitle) {

    ScreenName deepLink = ScreenName.Messages_Read;
    if (source.equals(com.lormeno.nexx4.android.mobile.data.analytics.ContentType.deeplink)) {
      deepLink = ScreenName.DeepLink;
      event = UserEvent.OPEN_DEEPLINK;
    }

    // The last three tracking fields are always null for deep-link events.
    TrackingEvent trackingEvent = TrackingEvent.create(deepLink, screenName,
        UserActionType.SELECT.getTriggerName(), source, contentTitle, null, null,
        null);

    Nexx4App.getInstance().getAppComponent().analyticsService().trackEvent(event, trackingEvent,
        false);
  }

  /**
   * With a query, search runs on that keyword with the type parsed from orderContentType, which
   * defaults to EVENTS. Without one, search opens on EVENTS whatever orderContentType says.
   */
  private static void openSearch(Context context, DeepLinkUri deepLink) {
    String query = deepLink.getDeepLinkParam("query");
    ContentType contentType = DeepLinkHandler.findContentType(
        deepLink.getDeepLinkParam("orderContentType"));

    if (query != null) {
      SearchActivity.startWithKeyword(context, UserEvent.TO_SEARCH, query, contentType);
    } else {
      SearchActivity.startWithContentType(context, ContentType.EVENTS);
    }
  }
}
