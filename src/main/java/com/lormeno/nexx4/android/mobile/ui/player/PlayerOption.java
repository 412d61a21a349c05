/*
 * Lists the player menu's options, each with a string id, a label, an icon and a menu item id. A
 * shared static map records which MenuItem was registered for each option, so an option can later
 * be turned into the item id the menu actually uses. The map lives until reset is called.
 */
package com.lormeno.nexx4.android.mobile.ui.player;

import android.view.MenuItem;

import gr.wind.windvision.R;

import java.util.HashMap;
import java.util.Map;

public enum PlayerOption {
  Binge("binge", R.string.playerOptions_BingeButton, R.drawable.icon_navigation_binge,
      R.id.action_menu_player_binge),
  PlayCast("playCast", R.string.playerOptions_CastingStbTitle,
      R.drawable.icon_navigation_casting_stb, R.id.action_menu_player_casting_stb),
  ChannelList("channelList", R.string.playerOptions_NowListTitle,
      R.drawable.icon_navigation_now_list, R.id.action_menu_player_now_list),
  Settings("settings", R.string.playerOptions_SettingsTitle,
      R.drawable.icon_navigation_settings_light, R.id.action_menu_player_settings);

  private final String id;
  private final int labelResId;
  private final int iconResId;
  private final int menuId;

  /**
   * Static, so it is shared by every caller. It is null until the first setMenu call and again
   * after reset.
   */
  private static Map<PlayerOption, MenuItem> menus = null;

  PlayerOption(String id, int labelResId, int iconResId, int menuId) {
    this.id = id;
    this.labelResId = labelResId;
    this.iconResId = iconResId;
    this.menuId = menuId;
  }

  public String getId() {
    return id;
  }

  public int getLabelResId() {
    return labelResId;
  }

  public int getIconResId() {
    return iconResId;
  }

  public int getMenuId() {
    return menuId;
  }

  /**
   * Creates the map lazily. Registering the same option again replaces the earlier MenuItem.
   */
  public static void setMenu(PlayerOption option, MenuItem menu) {
    if (menus == null) {
      menus = new HashMap<>();
    }
    menus.put(option, menu);
  }

  public static Map<PlayerOption, MenuItem> getMenus() {
    // When nothing is registered, this returns a fresh empty map on each call, so writes into that
    // map are lost. Otherwise it returns the live shared map.
    return menus == null ? new HashMap<>() : menus;
  }

  /**
   * A linear scan with equals on the id. An unknown id returns null, and so does a null id,
   * because equals(null) is false.
   */
  public static PlayerOption getPlayerOption(String id) {
    for (PlayerOption playerOption : PlayerOption.values()) {
      if (playerOption.getId().equals(id)) {
        return playerOption;
      }
    }
    return null;
  }

  /**
   * Returns 0 when the option has no registered MenuItem, for example before setMenu or after
   * reset. Otherwise it returns that item's id.
   */
  public static int getPlayerMenuItemID(PlayerOption playerOption) {
    return PlayerOption.getMenus().get(playerOption) != null ? PlayerOption.getMenus().get(
        playerOption).getItemId() : 0;
  }

  /**
   * Drops every registered MenuItem, so getPlayerMenuItemID returns 0 for all options until
   * setMenu is called again.
   */
  public static void reset() {
    menus = null;
  }
}
