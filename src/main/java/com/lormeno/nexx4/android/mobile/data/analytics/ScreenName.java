/*
 * Screen identifiers used as the from and to screens of a TrackingEvent and as the argument that
 * CompositeTracker.logUiState passes to each logger's logSystemInfo.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

public enum ScreenName {
  Background,
  ChannelGrid,
  ChannelGuide,
  ChannelLists,
  DetailedInfo,
  FAQ,
  FSV,
  FirstInstall,
  FullScreenMessage,
  GridTvGuide,
  Home,
  LanguageSelection,
  Login,
  Messages_Inbox,
  Messages_Read,
  MyAccount,
  MyLibrary,
  Now,
  OnDemandCatalogue,
  ProfileSelection,
  Purchase_Options,
  Purchase_PIN,
  Radio,
  Search,
  Settings,
  Stopped,
  Subscriptions,
  Teletext,
  VerticalTvGuide,
  WebBrowser,
  More,
  Foreground,
  Back,
  Remote_Control,
  DeepLink;
}
