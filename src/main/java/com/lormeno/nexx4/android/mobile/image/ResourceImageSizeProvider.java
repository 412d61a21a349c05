/*
 * Answers each ImageSizeSource query from Android resources and screen metrics. Most sizes pair a
 * width and a height dimension resource converted to whole pixels, and picks between phone and
 * tablet resources through DeviceUtils.isTablet where two sets exist. Flavours are string
 * resources turned into ListOrder values with ListOrder.valueOf. Background sizes take the screen
 * width or height from ScreenInfo and pass it through fitAspectRatio to get a 16:9 size. Nothing
 * is cached, so every call reads resources and screen info again and follows the current
 * configuration.
 */
package com.lormeno.nexx4.android.mobile.image;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;

import app.type.ListOrder;

import gr.wind.windvision.R;

public class ResourceImageSizeProvider implements ImageSizeSource {

    /**
     * Used for dimension and string resources in every method, and for screen queries in the
     * methods that take no Context argument.
     */
    private final Context context;
    private final ScreenInfo displayInfo;
    private final SettingsProvider deviceConfig;

    public ResourceImageSizeProvider(Context context, ScreenInfo screenInfo, SettingsProvider deviceConfig) {
        this.context = context;
        this.displayInfo = screenInfo;
        this.deviceConfig = deviceConfig;
    }

    /**
     * getDimension returns pixels as a float; the cast truncates, e.g. 47.9 becomes 47.
     */
    private int getDimensionPixels(int dimenResId) {
        return (int) context.getResources().getDimension(dimenResId);
    }

    // Derives the smaller side from the larger one so the size keeps a 16:9 ratio
    private ImageSize fitAspectRatio(int widthPixels, int maxHeight) {
        int width;
        int height;
        // Keeps the width when it exceeds maxHeight, e.g. 1080 and 600 give 1080 / 16 * 9 = 607.5,
        // rounded to 1080x608, so the height is derived rather than capped; otherwise, including
        // equal inputs, keeps the height, e.g. 0 and 300 give 533x300.
        if (widthPixels > maxHeight) {
            width = widthPixels;
            height = Math.round(width / 16.0f * 9.0f);
        } else {
            height = maxHeight;
            width = Math.round(height * 16.0f / 9.0f);
        }
        return new ImageSize(width, height);
    }

    @Override
    public ImageSize htvGuideLogoSize() {
        return new ImageSize(getDimensionPixels(R.dimen.htv_guide_logo_width), getDimensionPixels(R.dimen.htv_guide_logo_height));
    }

    @Override
    public ImageSize eventImageSize() {
        if (DeviceUtils.isTablet(context)) {
            return new ImageSize(getDimensionPixels(R.dimen.nowtvtablet_listitemeventimage_width),
                    getDimensionPixels(R.dimen.nowtvtablet_listitemeventimage_height));
        } else {
            return new ImageSize(getDimensionPixels(R.dimen.nowtvphone_listitemeventimage_width),
                    getDimensionPixels(R.dimen.nowtvphone_listitemeventimage_height));
        }
    }

    @Override
    public ImageSize eventDetailsParentalRatingSize() {
        return new ImageSize(getDimensionPixels(R.dimen.eventdetails_parentalrating_iconsize),
                getDimensionPixels(R.dimen.eventdetails_parentalrating_iconsize));
    }

    @Override
    public ListOrder channelGuideLogoFlavour() {
        // The string resource must hold a name that ListOrder.valueOf accepts, since it is passed
        // through unchanged.
        return ListOrder.valueOf(context.getString(R.string.channelGuide_channelLogoFlavour));
    }

    @Override
    public ImageSize vtvGuideEventSize() {
        // Shares the size computed for the vertical guide's current event.
        return currentEventSize();
    }

    @Override
    public ImageSize channelListSize() {
        float secondaryScale = AppConstants.secondaryScale;
        // Uses the longer screen side, e.g. 1920 with item height 100 and secondaryScale 1.5 gives
        // ceil(1920 / 150) = 13 plus 2, so 15 columns.
        int sizeInPixels = Math.max(displayInfo.getWidthPixels(context), displayInfo.getHeightPixels(context));

        final ImageSize itemLogoSize = contentFolderItemSize();
        // The float scale makes this a float division, so ceil rounds up any partial column before
        // the two extra columns are added.
        int numberOfColumns = (int) (Math.ceil(sizeInPixels / (itemLogoSize.getHeight() * secondaryScale)) + 2);
        // The row count is fixed at four, whatever the screen size.
        int numberOfRows = 4;

        return new ImageSize(numberOfColumns, numberOfRows);
    }

    @Override
    public ImageSize parentalRatingSize() {
        return new ImageSize(getDimensionPixels(R.dimen.parentalrating_iconsize), getDimensionPixels(R.dimen.parentalrating_iconsize));
    }

    @Override
    public ListOrder headerChannelLogoFlavour() {
        return ListOrder.valueOf(context.getString(R.string.header_channelLogoFlavour));
    }

    @Override
    public ImageSize listItemChannelLogoSize() {
        if (DeviceUtils.isTablet(context)) {
            return new ImageSize(getDimensionPixels(R.dimen.nowtvtablet_listitemchannellogo_width),
                    getDimensionPixels(R.dimen.nowtvtablet_listitemchannellogo_height));
        } else {
            return new ImageSize(getDimensionPixels(R.dimen.nowtvphone_listitemchannellogo_width),
                    getDimensionPixels(R.dimen.nowtvphone_listitemchannellogo_height));
        }
    }

    @Override
    public ImageSize contentFolderItemSize() {
        // Only the height is read by callers in this class, such as channelListSize.
        return new ImageSize(0, getDimensionPixels(R.dimen.contentfolderlist_item_height));
    }

    @Override
    public ListOrder playerChannelLogoFlavour() {
        return ListOrder.valueOf(context.getString(R.string.player_channelLogoFlavour));
    }

    @Override
    public ImageSize eventDetailsBackgroundSize(Context context) {
        return fitAspectRatio(displayInfo.getWidthPixels(context),
                getDimensionPixels(R.dimen.eventdetails_backgroundimage_height));
    }

    @Override
    public ListOrder verticalGuideChannelLogoFlavour() {
        return ListOrder.valueOf(context.getString(R.string.verticalTVGuide_channelLogoFlavour));
    }

    @Override
    public ImageSize backgroundSizeForWidth(Context context) {
        // Passing 0 as maxHeight sends any positive width down the width branch, e.g. 720 gives
        // 720x405.
        return fitAspectRatio(displayInfo.getWidthPixels(context), 0);
    }

    @Override
    public ListOrder eventDetailsChannelLogoFlavour() {
        return ListOrder.valueOf(context.getString(R.string.eventDetails_channelLogoFlavour));
    }

    @Override
    public ListOrder playerChannelListLogoFlavour() {
        return ListOrder.valueOf(context.getString(R.string.playerChannelList_channelLogoFlavour));
    }

    @Override
    public ImageSize playerChannelListEventImageSize() {
        return new ImageSize(getDimensionPixels(R.dimen.player_channel_list_item_event_image_width),
                getDimensionPixels(R.dimen.player_channel_list_item_event_image_height));
    }

    @Override
    public ListOrder channelGridChannelLogoFlavour() {
        return ListOrder.valueOf(context.getString(R.string.channelGrid_channelLogoFlavour));
    }

    @Override
    public ImageSize eventHeaderChannelLogoSize() {
        return new ImageSize(getDimensionPixels(R.dimen.event_header_channel_logo_width),
                getDimensionPixels(R.dimen.event_header_channel_logo_height));
    }

    @Override
    public ImageSize vtvGuideChannelLogoSize() {
        return new ImageSize(getDimensionPixels(R.dimen.vtv_guide_channel_logo_width),
                getDimensionPixels(R.dimen.vtv_guide_channel_logo_height));
    }

    @Override
    public ImageSize messageDetailsBackgroundSize() {
        // Passing 0 as width forces the height branch, e.g. a height of 400 gives 711x400.
        return fitAspectRatio(0, getDimensionPixels(R.dimen.messagedetails_backgroundimage_height));
    }

    @Override
    public ImageSize channelManagementLogoSize() {
        return new ImageSize(getDimensionPixels(R.dimen.channel_management_logo_width),
                getDimensionPixels(R.dimen.channel_management_logo_height));
    }

    @Override
    public ListOrder horizontalGuideChannelLogoFlavour() {
        return ListOrder.valueOf(context.getString(R.string.horizontalTVGuide_channelLogoFlavour));
    }

    @Override
    public ImageSize playerChannelLogoSize() {
        return new ImageSize(getDimensionPixels(R.dimen.player_channel_logo_width), getDimensionPixels(R.dimen.player_channel_logo_height));
    }

    @Override
    public ImageSize fullScreenBackgroundSize() {
        // A landscape 1920x1080 screen gives 1920x1080, while portrait 1080x1920 takes the height
        // branch and gives 3413x1920.
        return fitAspectRatio(displayInfo.getWidthPixels(context), displayInfo.getHeightPixels(context));
    }

    @Override
    public ImageSize messageNotificationIconSize() {
        // The dimension is already in pixels and is multiplied again by the screen density, e.g.
        // 24 pixels at density 2.0 gives 48; the cast truncates any fraction.
        return new ImageSize((int) (getDimensionPixels(R.dimen.message_notification_icon_size) * displayInfo.getDensity()),
                (int) (getDimensionPixels(R.dimen.message_notification_icon_size) * displayInfo.getDensity()));
    }

    @Override
    public ImageSize chromecastChannelLogoSize() {
        return new ImageSize(getDimensionPixels(R.dimen.chromecast_channel_logo_width), getDimensionPixels(R.dimen.chromecast_channel_logo_height));
    }

    @Override
    public ImageSize channelGuideChannelLogoSize() {
        return new ImageSize(getDimensionPixels(R.dimen.channel_guide_channel_logo_width),
                getDimensionPixels(R.dimen.channel_guide_channel_logo_height));
    }

    @Override
    public ListOrder chromecastChannelLogoFlavour() {
        return ListOrder.valueOf(context.getString(R.string.chromecast_channelLogoFlavour));
    }

    @Override
    public ImageSize playerChannelListChannelLogoSize() {
        return new ImageSize(getDimensionPixels(R.dimen.player_channel_list_item_channel_logo_width),
                getDimensionPixels(R.dimen.player_channel_list_item_channel_logo_height));
    }

    @Override
    public ListOrder nowTvChannelLogoFlavour() {
        return ListOrder.valueOf(context.getString(R.string.nowTV_channelLogoFlavour));
    }

    @Override
    public ListOrder channelGridLogoFlavour() {
        // Reads the same string resource as channelGridChannelLogoFlavour, so both return the same
        // value.
        return ListOrder.valueOf(context.getString(R.string.channelGrid_channelLogoFlavour));
    }

    @Override
    public ImageSize headerCarouselChannelLogoSize() {
        return new ImageSize(getDimensionPixels(R.dimen.headercarousel_channel_logo_width),
                getDimensionPixels(R.dimen.headercarousel_channel_logo_height));
    }

    @Override
    public ImageSize channelGridItemLogoSize() {
        return new ImageSize(getDimensionPixels(R.dimen.channel_grid_item_logo_width), getDimensionPixels(R.dimen.channel_grid_item_logo_height));
    }

    @Override
    public ImageSize currentEventSize() {
        // The width is the guide channel column minus its start and end padding, e.g. 200 - 16 -
        // 16 = 168, and the height is the event height minus its bottom padding, e.g. 120 - 8 =
        // 112; large paddings can make either side zero or negative.
        return new ImageSize(
                getDimensionPixels(R.dimen.vtv_guide_channel_width)
                - getDimensionPixels(R.dimen.vtv_guide_current_event_padding_start)
                - getDimensionPixels(R.dimen.vtv_guide_current_event_padding_end),
                getDimensionPixels(R.dimen.vtv_guide_current_event_height)
                - getDimensionPixels(R.dimen.vtv_guide_current_event_padding_bottom));
    }
}
