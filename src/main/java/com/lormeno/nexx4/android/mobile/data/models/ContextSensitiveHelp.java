/*
 * Catalogs context-sensitive help entries; each constant ties a lookup key to a title string
 * resource, a message string resource and the id of the view the help points at. The key is a
 * screen name directly followed by an item name, with no separator. getContextSensitiveHelps turns
 * a screen plus a list of item names into the matching constants, in the order the items were
 * given, and drops names with no match. Player menu entries get their view id from PlayerOption,
 * either when the constant is created or through the getViewId overload.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.lormeno.nexx4.android.mobile.ui.player.PlayerOption;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public enum ContextSensitiveHelp {

    /*
     * Home Menu group
     */
    HOME_BOTTOMMENUBAR("homebottomMenuBar", R.string.contextSensitiveHelp_home_bottomMenuBar_title, R.string.contextSensitiveHelp_home_bottomMenuBar_message, R.id.bottom_bar_home),
    /**
     * Key "homesearchIcon" is screen "home" plus item "searchIcon"; lookup concatenates exactly,
     * so case and spelling must match on both parts.
     */
    HOME_SEARCH_ICON("homesearchIcon", R.string.contextSensitiveHelp_home_searchIcon_title, R.string.contextSensitiveHelp_home_searchIcon_message, R.id.action_menu_search),
    HOME_HEADERCAROUSEL("homeheaderCarousel", R.string.contextSensitiveHelp_home_headerCarousel_title, R.string.contextSensitiveHelp_home_headerCarousel_message, R.id.content_folder_list_row_item_view),
    /**
     * The same view id is also used by the video-on-demand and library row entries; they differ
     * only by key and strings.
     */
    HOME_HIGHLIGHTLISTITEM("homehighlightListItem", R.string.contextSensitiveHelp_home_highlightListItem_title, R.string.contextSensitiveHelp_home_highlightListItem_message, R.id.vod_list_row_item_container),
    /**
     * row_see_all_textview is shared with the video-on-demand and library see-all entries.
     */
    HOME_SEEALLBUTTON("homeseeAllButton", R.string.contextSensitiveHelp_home_seeAllButton_title, R.string.contextSensitiveHelp_home_seeAllButton_message, R.id.row_see_all_textview),

    /*
     * Vertical TV Guide group
     */
    VERTICAL_TV_GUIDE_DATESELECTOR("verticalTVGuidedateSelector", R.string.contextSensitiveHelp_verticalTVGuide_dateSelector_title, R.string.contextSensitiveHelp_verticalTVGuide_dateSelector_message, R.id.toolbar_dayspinner),
    /**
     * Screen "verticalTVGuide" plus item "channelListSelector"; the selector view id is shared
     * with the grid TV guide group.
     */
    VERTICAL_TV_GUIDE_CHANNELLISTSELECTOR("verticalTVGuidechannelListSelector", R.string.contextSensitiveHelp_verticalTVGuide_channelListSelector_title, R.string.contextSensitiveHelp_verticalTVGuide_channelListSelector_message, R.id.toolbar_channellist_selector),
    /**
     * current_event_view is also the anchor for the channel guide's current event entry.
     */
    VERTICAL_TV_GUIDE_CURRENTEVENTVIEW("verticalTVGuidecurrentEventView", R.string.contextSensitiveHelp_verticalTVGuide_currentEventView_title, R.string.contextSensitiveHelp_verticalTVGuide_currentEventView_message, R.id.current_event_view),
    VERTICAL_TV_GUIDE_LISTITEM("verticalTVGuidelistItem", R.string.contextSensitiveHelp_verticalTVGuide_listItem_title, R.string.contextSensitiveHelp_verticalTVGuide_listItem_message, R.id.channel_grid),
    /**
     * toolbar_time is the anchor for every prime time button entry across the guide groups.
     */
    VERTICAL_TV_GUIDE_PRIMETIMEBUTTON("verticalTVGuideprimeTimeButton", R.string.contextSensitiveHelp_verticalTVGuide_primeTimeButton_title, R.string.contextSensitiveHelp_verticalTVGuide_primeTimeButton_message, R.id.toolbar_time),

    /*
     * Channel Guide group
     */
    CHANNEL_GUIDE_CURRENTEVENTVIEW("channelGuidecurrentEventView", R.string.contextSensitiveHelp_channelGuide_currentEventView_title, R.string.contextSensitiveHelp_verticalTVGuide_currentEventView_message, R.id.current_event_view),
    /**
     * Channel guide list items anchor on the timeblock view, not a list container.
     */
    CHANNEL_GUIDE_LISTITEM("channelGuidelistItem", R.string.contextSensitiveHelp_channelGuide_listItem_title, R.string.contextSensitiveHelp_channelGuide_listItem_message, R.id.timeblock),
    CHANNEL_GUIDE_DATESELECTOR("channelGuidedateSelector", R.string.contextSensitiveHelp_channelGuide_dateSelector_title, R.string.contextSensitiveHelp_channelGuide_dateSelector_message, R.id.toolbar_dayspinner),
    /**
     * Key "channelGuideprimeTimeButton" is screen "channelGuide" plus item "primeTimeButton".
     */
    CHANNEL_GUIDE_PRIMETIMEBUTTON("channelGuideprimeTimeButton", R.string.contextSensitiveHelp_channelGuide_primeTimeButton_title, R.string.contextSensitiveHelp_channelGuide_primeTimeButton_message, R.id.toolbar_time),

    /*
     * NOWTv group
     */
    NOW_TVPLAYER("nownowTvPlayer", R.string.contextSensitiveHelp_now_nowTvPlayer_title, R.string.contextSensitiveHelp_now_nowTvPlayer_message, R.id.nowtvplayerview_nowtv_scaledvideo),
    /**
     * Anchors on the image container of a channel row.
     */
    NOW_CHANNELLISTITEM("nowchannelListItem", R.string.contextSensitiveHelp_now_channelListItem_title, R.string.contextSensitiveHelp_now_channelListItem_message, R.id.relativelayout_nowtvphone_imagescontainer),
    NOW_CHANNELLISTSELECTOR("nowchannelListSelector", R.string.contextSensitiveHelp_now_channelListSelector_title, R.string.contextSensitiveHelp_now_channelListSelector_message, R.id.textview_nowtv_channellistselector),
    /**
     * Entry for the grid layout of the now screen, anchored on the event view inside a grid cell.
     */
    NOW_CHANNELGRIDITEM("nowchannelGridItem", R.string.contextSensitiveHelp_now_channelGridItem_title, R.string.contextSensitiveHelp_now_tablet_channelGridItem_message, R.id.currenteventview_nowtvtablet_event),

    /*
     * videoOnDemand group
     */
    VIDEO_ON_DEMAND_BANNER("videoOnDemandbanner", R.string.contextSensitiveHelp_videoOnDemand_banner_title, R.string.contextSensitiveHelp_videoOnDemand_banner_message, R.id.headerCarousel),
    /**
     * Same four constructor arguments as the other constants, spread over several lines.
     */
    VIDEO_ON_DEMAND_CONTENTFOLDERLISTROWITEM("videoOnDemandcontentFolderListRowItem", R.string.contextSensitiveHelp_videoOnDemand_contentFolderListRowItem_title,
            R.string.contextSensitiveHelp_videoOnDemand_contentFolderListRowItem_message,
            R.id.vod_list_row_item_container),
    /**
     * The item name "seeAllButton" also appears under the home and library screens; the screen
     * prefix keeps the keys distinct.
     */
    VIDEO_ON_DEMAND_SEEALLBUTTON("videoOnDemandseeAllButton", R.string.contextSensitiveHelp_videoOnDemand_seeAllButton_title, R.string.contextSensitiveHelp_videoOnDemand_seeAllButton_message, R.id.row_see_all_textview),

    /*
     * My Library group
     */
    MYLIBRARY_CONTENTFOLDERLISTROWITEM("myLibrarycontentFolderListRowItem", R.string.contextSensitiveHelp_myLibrary_contentFolderListRowItem_title, R.string.contextSensitiveHelp_myLibrary_contentFolderListRowItem_message, R.id.vod_list_row_item_container),
    /**
     * Anchors on a toolbar menu action.
     */
    MYLIBRARY_SETTINGSBUTTON("myLibrarysettingsButton", R.string.contextSensitiveHelp_myLibrary_settingsButton_title, R.string.contextSensitiveHelp_myLibrary_settingsButton_message, R.id.action_menu_library_settings),
    MYLIBRARY_SEEALLBUTTON("myLibraryseeAllButton", R.string.contextSensitiveHelp_myLibrary_seeAllButton_title, R.string.contextSensitiveHelp_myLibrary_seeAllButton_message, R.id.row_see_all_textview),

    /*
     * Settings group
     */
    SETTINGS("settingssettings", R.string.contextSensitiveHelp_settings_title, R.string.contextSensitiveHelp_settings_message, R.id.linearlayout_settingmain_item),

    /*
     * detailScreen group
     */
    DETAILSCREEN_EVENT_TITLE("detailScreenEventtitle", R.string.contextSensitiveHelp_detailScreen_event_recording_title_title, R.string.contextSensitiveHelp_detailScreen_event_recording_title_message, R.id.text_event_title),
    /**
     * The section is part of the screen string: screen "detailScreenEvent" plus item
     * "actionButton" gives this key.
     */
    DETAILSCREEN_EVENT_ACTIONBUTTON("detailScreenEventactionButton", R.string.contextSensitiveHelp_detailScreen_actionButton_title, R.string.contextSensitiveHelp_detailScreen_actionButton_message, R.id.event_action),
    // Ids for the recording section of the detail screen.
    DETAILSCREEN_RECORDING_TITLE("detailScreenRecordingtitle", R.string.contextSensitiveHelp_detailScreen_event_recording_title_title, R.string.contextSensitiveHelp_detailScreen_event_recording_title_message, R.id.text_event_title),
    /**
     * Recording entries reuse the event title and action button strings and view ids, so only the
     * screen string the caller passes picks them.
     */
    DETAILSCREEN_RECORDING_ACTIONBUTTON("detailScreenRecordingactionButton", R.string.contextSensitiveHelp_detailScreen_actionButton_title, R.string.contextSensitiveHelp_detailScreen_actionButton_message, R.id.event_action),
    // Ids for the VOD asset section of the detail screen.
    DETAILSCREEN_VODASSET_TITLE("detailScreenVodassettitle", R.string.contextSensitiveHelp_detailScreen_vodAsset_title_title, R.string.contextSensitiveHelp_detailScreen_vodAsset_title_message, R.id.text_event_title),
    /**
     * The VOD asset action button has its own strings but anchors on the same event_action view as
     * the other detail sections.
     */
    DETAILSCREEN_VODASSET_ACTIONBUTTON("detailScreenVodassetactionButton", R.string.contextSensitiveHelp_detailScreen_vodAsset_actionButton_title, R.string.contextSensitiveHelp_detailScreen_vodAsset_actionButton_message, R.id.event_action),
    // Ids for the Event Series section of the detail screen.
    DETAILSCREEN_EVENTSERIES_SEASONSELECTOR("detailScreenEventseriesseasonSelector", R.string.contextSensitiveHelp_detailScreen_eventSeries_seasonSelector_title, R.string.contextSensitiveHelp_detailScreen_eventSeries_seasonSelector_message, R.id.recyclerview_season_selector),
    /**
     * Anchors on the episode list as a whole, not on a single row.
     */
    DETAILSCREEN_EVENTSERIES_EPISODEROW("detailScreenEventseriesepisodeRow", R.string.contextSensitiveHelp_detailScreen_eventSeries_episodeRow_title, R.string.contextSensitiveHelp_detailScreen_eventSeries_episodeRow_message, R.id.recycler_view_series_episodes),
    /**
     * Series action button shares the generic detail screen action strings.
     */
    DETAILSCREEN_EVENTSERIES_ACTIONBUTTON("detailScreenEventseriesactionButton", R.string.contextSensitiveHelp_detailScreen_actionButton_title, R.string.contextSensitiveHelp_detailScreen_actionButton_message, R.id.event_action),
    // Ids for the VOD Series section of the detail screen.
    DETAILSCREEN_VODSERIES_SEASONSELECTOR("detailScreenVodseriesseasonSelector", R.string.contextSensitiveHelp_detailScreen_eventSeries_seasonSelector_title, R.string.contextSensitiveHelp_detailScreen_eventSeries_seasonSelector_message, R.id.recyclerview_season_selector),
    /**
     * VOD series entries reuse the event series strings and views; only their keys differ.
     */
    DETAILSCREEN_VODSERIES_EPISODEROW("detailScreenVodseriesepisodeRow", R.string.contextSensitiveHelp_detailScreen_eventSeries_episodeRow_title, R.string.contextSensitiveHelp_detailScreen_eventSeries_episodeRow_message, R.id.recycler_view_series_episodes),
    DETAILSCREEN_VODSERIES_ACTIONBUTTON("detailScreenVodseriesactionButton", R.string.contextSensitiveHelp_detailScreen_actionButton_title, R.string.contextSensitiveHelp_detailScreen_actionButton_message, R.id.event_action),

    /*
     * PinCode Popup group
     */
    PINCODE_POPUP("pinCodePopuppinCode", R.string.contextSensitiveHelp_pinCodePopup_pinCode_title, R.string.contextSensitiveHelp_pinCodePopup_pinCode_message, R.id.textview_masterpincode_pin_2),

    /*
     * Player group
     */
    PLAYER_PLAYBACKBUTTON("playerplaybackButton", R.string.contextSensitiveHelp_player_playbackButton_title, R.string.contextSensitiveHelp_player_playbackButton_message, R.id.button_pause),
    /**
     * The action button anchors on the player's info button.
     */
    PLAYER_ACTIONBUTTON("playeractionButton", R.string.contextSensitiveHelp_player_actionButton_title, R.string.contextSensitiveHelp_player_actionButton_message, R.id.button_info),
    PLAYER_SEEKBAR("playerseekBar", R.string.contextSensitiveHelp_player_seekBar_title, R.string.contextSensitiveHelp_player_seekBar_message, R.id.player_seek_bar_view),
    /**
     * The view id is computed while the enum initializes, by asking PlayerOption for the
     * ChannelList menu item id, so PlayerOption must be usable at that point.
     */
    PLAYER_CHANNELLISTBUTTON("playerchannelListButton", R.string.contextSensitiveHelp_player_channelListButton_title, R.string.contextSensitiveHelp_player_channelListButton_message, PlayerOption.getPlayerMenuItemID(PlayerOption.ChannelList)),
    /**
     * Same as the channel list button, but for the Settings menu item id.
     */
    PLAYER_SETTINGBUTTON("playersettingButton", R.string.contextSensitiveHelp_player_settingButton_title, R.string.contextSensitiveHelp_player_settingsButton_message, PlayerOption.getPlayerMenuItemID(PlayerOption.Settings)),

    /*
     * Player Channel List group
     */
    PLAYER_CHANNEL_LIST_CHANNELLISTSELECTOR("playerChannelListchannelListSelector", R.string.contextSensitiveHelp_playerChannelList_channelListSelector_title, R.string.contextSensitiveHelp_playerChannelList_channelListSelector_message, R.id.textview_playerchannellist_channellistselector),
    /**
     * Anchors on the channel event list inside the player's channel list panel.
     */
    PLAYER_CHANNEL_LIST_CHANNELLISTITEM("playerChannelListchannelListItem", R.string.contextSensitiveHelp_playerChannelList_channelListItem_title, R.string.contextSensitiveHelp_playerChannelList_channelListItem_message, R.id.recyclerview_playerchannellist_channelevents),

    /*
     * Settings options in Player
     */
    PLAYER_SETTINGS("playerSettingspreferencesSetting", R.string.contextSensitiveHelp_playerChannelList_preferencesSetting_title, R.string.contextSensitiveHelp_playerChannelList_preferencesSetting_message, R.id.textview_playersettings_audio),

    /*
     * Binge Watching group
     */
    PLAYER_BINGE_WATCHING("playerBingeWatchingepisode", R.string.contextSensitiveHelp_playerBingeWatching_episode_title, R.string.contextSensitiveHelp_playerBingeWatching_episode_message, R.id.content_folder_list_row_item_view),


    /*
     * Manage Channel List group
     */
    CHANNELLIST_CHANNELLISTITEM("channelListchannelListItem", R.string.contextSensitiveHelp_channelList_channelListScreen_channelListItem_title, R.string.contextSensitiveHelp_channelList_channelListScreen_channelListItem_message, R.id.txt_channellist_item_title),
    /**
     * Anchors on the manage text control of the channel list screen.
     */
    CHANNELLIST_MANAGEBUTTON("channelListmanageButton", R.string.contextSensitiveHelp_channelList_channelListScreen_manageButton_title, R.string.contextSensitiveHelp_channelList_channelListScreen_manageButton_message, R.id.textview_channellist_manage),
    /**
     * The manage, edit and create entries all anchor on the same item title view; the screen
     * prefix selects which.
     */
    CHANNELLIST_MANAGE_CHANNELLISTITEM("channelListManagechannelListItem", R.string.contextSensitiveHelp_channelList_channelListManage_channelListItem_title, R.string.contextSensitiveHelp_channelList_channelListManage_channelListItem_message, R.id.txt_channellist_item_title),
    CHANNELLIST_EDIT_CHANNELLISTITEM("channelListEditchannelListItem", R.string.contextSensitiveHelp_channelList_channelListEdit_channelListItem_title, R.string.contextSensitiveHelp_channelList_channelListEdit_channelListItem_message, R.id.txt_channellist_item_title),
    /**
     * Create reuses the edit screen's title and message strings.
     */
    CHANNELLIST_CREATE_CHANNELLISTITEM("channelListCreatechannelListItem", R.string.contextSensitiveHelp_channelList_channelListEdit_channelListItem_title, R.string.contextSensitiveHelp_channelList_channelListEdit_channelListItem_message, R.id.txt_channellist_item_title),

    /*
     * Channel grid group
     */
    CHANNEL_GRID_CHANNELLISTSELECTOR("channelGridchannelListSelector", R.string.contextSensitiveHelp_channelGrid_channelListSelector_title, R.string.contextSensitiveHelp_channelGrid_channelListSelector_message, R.id.textview_channel_grid_channellist),
    /**
     * Anchors on the layout of a single grid cell.
     */
    CHANNEL_GRID_CHANNELGRIDITEM("channelGridchannelGridItem", R.string.contextSensitiveHelp_channelGrid_channelGridItem_title, R.string.contextSensitiveHelp_channelGrid_channelGridItem_message, R.id.channel_grid_item_layout),

    /*
    Grid TV Guide group
     */
    GRID_TV_GUIDE_EVENTGRIDITEM("gridTvGuideeventGridItem", R.string.contextSensitiveHelp_gridTvGuide_eventGridItem_title, R.string.contextSensitiveHelp_gridTvGuide_eventGridItem_message, R.id.horizontaltv_guide),
    /**
     * Shares the day spinner anchor with the vertical TV guide and channel guide date selectors.
     */
    GRID_TV_GUIDE_DATESELECTOR("gridTvGuidedateSelector", R.string.contextSensitiveHelp_gridTvGuide_dateSelector_title, R.string.contextSensitiveHelp_gridTvGuide_dateSelector_message, R.id.toolbar_dayspinner),
    GRID_TV_GUIDE_PRIMETIMEBUTTON("gridTvGuideprimeTimeButton", R.string.contextSensitiveHelp_gridTvGuide_primeTimeButton_title, R.string.contextSensitiveHelp_gridTvGuide_primeTimeButton_message, R.id.toolbar_time),
    /**
     * The semicolon ends the constant list; fields and methods follow.
     */
    GRID_TV_GUIDE_CHANNELLISTSELECTOR("gridTvGuidechannelListSelector", R.string.contextSensitiveHelp_gridTvGuide_channelListSelector_title, R.string.contextSensitiveHelp_gridTvGuide_channelListSelector_message, R.id.toolbar_channellist_selector);

    /**
     * The concatenated screen-plus-item key matched by getContextSensitiveHelp.
     */
    private final String id;
    /**
     * String resource for the help body text.
     */
    private final int helpMessageResourceId;
    /**
     * String resource for the help heading.
     */
    private final int helpTitleStringResId;
    /**
     * View the help is anchored to; for player menu entries this is a PlayerOption menu item id.
     */
    private final int viewId;

    /**
     * Arguments arrive as key, title, message, view, which is a different order from the field
     * declarations; keep that order when adding constants.
     */
    ContextSensitiveHelp(final String id, int helpTitleStringResId, final int helpMessageResourceId, final int viewId) {
        this.id = id;
        this.helpMessageResourceId = helpMessageResourceId;
        this.helpTitleStringResId = helpTitleStringResId;
        this.viewId = viewId;
    }

    /**
     * Linearly scans every constant and returns the first, in declaration order, whose key equals
     * screen + item, or null. For example, screen "player" and item "seekBar" form
     * "playerseekBar", which gives PLAYER_SEEKBAR. A null screen or item is concatenated as the
     * text "null", so it matches nothing.
     */
    private static ContextSensitiveHelp getContextSensitiveHelp(final String screen, final String item) {

        for (final ContextSensitiveHelp contextSensitiveHelp : ContextSensitiveHelp.values()) {
            if (contextSensitiveHelp.getId().equals(screen + item)) {
                return contextSensitiveHelp;
            }
        }

        return null;
    }

    /**
     * Never returns null: a null items list is treated as empty and gives an empty result. The
     * output follows the order of items, a repeated item name produces a repeated entry, and
     * unknown names are skipped without error.
     */
    public static List<ContextSensitiveHelp> getContextSensitiveHelps(final String screen, final List<String> items) {
        final List<ContextSensitiveHelp> contextSensitiveHelps = new ArrayList<>();

        // The empty list stands in for null, so the loop simply runs zero times.
        for (final String item : items == null ? new ArrayList<String>() : items) {

            final ContextSensitiveHelp contextSensitiveHelp = getContextSensitiveHelp(screen, item);
            if (contextSensitiveHelp != null) {
                contextSensitiveHelps.add(contextSensitiveHelp);
            }
        }

        return contextSensitiveHelps;
    }

    public int getHelpMessageResourceId() {
        return helpMessageResourceId;
    }

    public int getHelpTitleStringResId() {
        return helpTitleStringResId;
    }

    public String getId() {
        return id;
    }

    /**
     * The view id fixed at construction, without the player option override.
     */
    public int getViewId() {
        return viewId;
    }

    //provide custom id for player items
    public int getViewId(final PlayerOption playerOption) {
        // A non-zero menu id from PlayerOption overrides the stored view id; zero means that
        // option has no menu item, so the constant's own viewId is returned.
        return (PlayerOption.getPlayerMenuItemID(playerOption) != 0) ? PlayerOption.getPlayerMenuItemID(playerOption) : viewId;
    }
}
