package com.lormeno.nexx4.android.mobile.ui.home;

import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;

import gr.wind.windvision.R;

/**
 * This enum represents a tab on the home screen.
 */
public enum HomeMenuTab {
  /**
   * The ordinal of each constant is the bottom-bar item id, and ids are mapped back through
   * values()[id]. Reordering or inserting constants changes which tab an id means. Argument order:
   * id, label, icon, deep-link identifier, dummy flag, requires online, allowed for guests,
   * screen, event, element title, external.
   */
  Home("home", R.string.screen_homeTitle, R.drawable.app_home, "/Home",
      false, true, true, ScreenName.Home, UserEvent.TO_HOME, R.string.element_home, false),
  NowTV("now", R.string.screen_nowTitle, R.drawable.app_now, null,
      false, true, true, ScreenName.Now, UserEvent.TO_NOW, R.string.element_now, false),
  VideoOnDemand("videoOnDemand", R.string.screen_onDemandTitle, R.drawable.app_on_demand, "/OnDemand",
      false, true, true, ScreenName.OnDemandCatalogue, UserEvent.TO_ON_DEMAND_CATALOGUE, R.string.element_on_demand_catalogue, false),
  /**
   * MyLibrary is the only tab that works without online mode, and guests cannot open it.
   */
  MyLibrary("myLibrary", R.string.screen_libraryTitle, R.drawable.app_library, "/MyLibrary",
      false, false, false, ScreenName.MyLibrary, UserEvent.TO_MY_LIBRARY, R.string.element_my_library, false),
  Messages("messages", R.string.screen_messagesTitle, R.drawable.more_messages, null,
      false, true, false, ScreenName.Messages_Inbox, UserEvent.TO_INBOX, R.string.element_messages, false),
  VerticalTVGuide("verticalTVGuide", R.string.screen_verticalTVGuideTitle, R.drawable.app_guide_vertical, null,
      false, true, true, ScreenName.VerticalTvGuide, UserEvent.TO_VERTICAL_TV_GUIDE, R.string.element_vertical_tv_guide, false),
  GridTVGuide("gridTVGuide", R.string.screen_horizontalTVGuideTitle, R.drawable.app_guide_grid, null,
      false, true, true, ScreenName.GridTvGuide, UserEvent.TO_GRID_TV_GUIDE, R.string.element_grid_tv_guide, false),
  ChannelsGrid("channelsGrid", R.string.screen_channelGuideTitle, R.drawable.app_guide_channels,null,
      false, true, true, ScreenName.ChannelGrid, UserEvent.TO_CHANNEL_GRID, R.string.element_channel_grid, false),
  ChannelLists("channelList", R.string.screen_channelListsTitle, R.drawable.more_favorites, null,
      false, true, true, ScreenName.ChannelLists, UserEvent.TO_CHANNEL_LISTS, R.string.element_channel_list, false),
  Radio("radio", R.string.screen_radioTitle, R.drawable.more_radio, null,
      true, true, true, ScreenName.Radio, UserEvent.TO_RADIO, R.string.element_radio, false),
  Settings("settings", R.string.screen_settingsTitle, R.drawable.settings, null,
      false, true, true, ScreenName.Settings, UserEvent.TO_SETTINGS, R.string.element_setting, false),
  MyAccount("myAccount", R.string.screen_myAccountTitle, R.drawable.more_account, null,
      true, true, true, ScreenName.MyAccount, UserEvent.TO_MY_ACCOUNT, R.string.element_my_account, true),
  Help("help", R.string.screen_helpTitle, R.drawable.more_help, null,
      true, true, true, ScreenName.FAQ, UserEvent.TO_FAQ, R.string.element_faq, true),
  /**
   * An element title of 0 means More has no title, so selecting it is not logged as a tab change.
   */
  More("more", R.string.screen_moreTitle, R.drawable.app_more, null,
          false, true, true, ScreenName.More, UserEvent.TO_MORE, 0, false);

  private String id;

  private int labelResId;

  private int iconResId;

  private String deepLinkIdentifier;
  private boolean isDummyEntry;
  private boolean requiresOnlineMode;
  private boolean allowedForGuests;

  private ScreenName uiActionState;
  private UserEvent loggingEvent;
  private int elementTitleResId;
  private String externalUrl;
  /**
   * The initializer is always overwritten by the constructor.
   */
  private boolean isExternal = false;

  HomeMenuTab(String id, int labelResId, int iconResId, String deepLinkIdentifier,
              boolean isDummyEntry, boolean requiresOnlineMode, boolean allowedForGuests,
              ScreenName uiActionState, UserEvent loggingEvent, int elementTitleResId,
              boolean isExternal) {
    this.id = id;
    this.labelResId = labelResId;
    this.iconResId = iconResId;
    this.deepLinkIdentifier = deepLinkIdentifier;
    this.isDummyEntry = isDummyEntry;
    this.requiresOnlineMode = requiresOnlineMode;
    this.allowedForGuests = allowedForGuests;
    this.uiActionState = uiActionState;
    this.loggingEvent = loggingEvent;
    this.elementTitleResId = elementTitleResId;
    this.isExternal = isExternal;
  }

  /**
   * Finds the tab with the given ID.
   *
   * @param id id of enum value.
   * @return the matching tab, or null if there is none
   */
  public static HomeMenuTab getHomeMenuTab(String id) {
    // A null id matches no tab and returns null, because getId() is the receiver of equals.
    for (HomeMenuTab homeTab : HomeMenuTab.values()) {
      if (homeTab.getId().equals(id)) {
        return homeTab;
      }
    }

    return null;
  }

  public boolean allowedForGuests() {
    return allowedForGuests;
  }

  public String getDeepLinkIdentifier() {
    return deepLinkIdentifier;
  }

  public int getElementTitleResId() {
    return elementTitleResId;
  }

  public String getExternalUrl() {
    return externalUrl;
  }

  public int getIconResId() {
    return iconResId;
  }

  public String getId() {
    return id;
  }

  public int getLabelResId() {
    return labelResId;
  }

  public UserEvent getLoggingEvent() {
    return loggingEvent;
  }

  public ScreenName getUiActionState() {
    return uiActionState;
  }

  public boolean isDummyEntry() {
    return isDummyEntry;
  }

  public boolean isExternal() {
    return isExternal;
  }

  public boolean requiresOnlineMode() {
    return requiresOnlineMode;
  }

  /**
   * Constants are shared singletons, so a URL set here is seen by every user of that tab.
   */
  public void setExternalUrl(String externalUrl) {
    this.externalUrl = externalUrl;
  }

}
