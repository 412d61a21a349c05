/*
 * Maps a page identifier to that page's help config from the settings provider, then builds the
 * help entries from the names the provider filters for the language.
 */
package com.lormeno.nexx4.android.mobile.utils;

import com.lormeno.nexx4.android.mobile.config.models.ContextSensitiveHelpConfig;
import com.lormeno.nexx4.android.mobile.data.models.ContextSensitiveHelp;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;

import java.util.List;

public class ContextSensitiveHelpLoader {

  /**
   * The switch compares exact, case-sensitive strings, so "Home" falls to the default case. A null
   * pageIdentifier throws a NullPointerException, as Java's switch on String does.
   */
  public static List<ContextSensitiveHelp> load(String language, String pageIdentifier,
      SettingsProvider utilsProvider) {
    ContextSensitiveHelpConfig config;
    switch (pageIdentifier) {
      case "channelGrid":
        config = utilsProvider.getChannelGridHelpConfig();
        break;
      case "channelList":
        config = utilsProvider.getChannelListHelpConfig();
        break;
      case "gridTvGuide":
        config = utilsProvider.getGridTvGuideHelpConfig();
        break;
      case "now":
        config = utilsProvider.getNowHelpConfig();
        break;
      case "channelGuide":
        config = utilsProvider.getChannelGuideHelpConfig();
        break;
      case "verticalTVGuide":
        config = utilsProvider.getVerticalTvGuideHelpConfig();
        break;
      case "home":
        config = utilsProvider.getHomeHelpConfig();
        break;
      case "videoOnDemand":
        config = utilsProvider.getVodHelpConfig();
        break;
      case "myLibrary":
        config = utilsProvider.getMyLibraryHelpConfig();
        break;
      case "settings":
        config = utilsProvider.getSettingsHelpConfig();
        break;
      case "detailScreenVodasset":
        config = utilsProvider.getVodAssetDetailsHelpConfig();
        break;
      case "detailScreenVodseries":
        config = utilsProvider.getVodSeriesDetailsHelpConfig();
        break;
      case "detailScreenEventseries":
        config = utilsProvider.getEventSeriesDetailsHelpConfig();
        break;
      case "detailScreenRecording":
        config = utilsProvider.getRecordingDetailsHelpConfig();
        break;
      case "pinCodePopup":
        config = utilsProvider.getPinCodePopupHelpConfig();
        break;
      case "player":
        config = utilsProvider.getPlayerHelpConfig();
        break;
      case "playerBingeWatching":
        config = utilsProvider.getPlayerBingeWatchingHelpConfig();
        break;
      case "playerChannelList":
        config = utilsProvider.getPlayerChannelListHelpConfig();
        break;
      case "playerSettings":
        config = utilsProvider.getPlayerSettingsHelpConfig();
        break;
      case "detailScreenEvent":
        config = utilsProvider.getEventDetailsHelpConfig();
        break;
      case "channelListManage":
        config = utilsProvider.getChannelListManageHelpConfig();
        break;
      case "channelListEdit":
        config = utilsProvider.getChannelListEditHelpConfig();
        break;
      case "channelListCreate":
        config = utilsProvider.getChannelListCreateHelpConfig();
        break;
      // Unknown identifiers still reach getFilteredNames, with a null config.
      default:
        config = null;
    }
    // The page identifier is passed along again with the filtered names to build the help list.
    return ContextSensitiveHelp.getContextSensitiveHelps(pageIdentifier,
        utilsProvider.getFilteredNames(pageIdentifier, language, config));
  }
}
