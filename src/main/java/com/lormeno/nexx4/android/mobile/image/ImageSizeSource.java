/*
 * Declares the image sizes and channel logo flavours the UI asks for, one query per screen area
 * such as guides, player, event details, messages and casting. Sizes come back as ImageSize and
 * flavours as ListOrder values. Two queries take a Context because the implementation in
 * ResourceImageSizeProvider reads the screen width through it. The three default methods are
 * aliases that forward to the player channel list queries, so implementers only supply the
 * abstract members.
 */
package com.lormeno.nexx4.android.mobile.image;

import android.content.Context;

import app.type.ListOrder;

public interface ImageSizeSource {

    ImageSize htvGuideLogoSize();

    ImageSize eventImageSize();

    ImageSize eventDetailsParentalRatingSize();

    ListOrder channelGuideLogoFlavour();

    ImageSize vtvGuideEventSize();

    /**
     * In ResourceImageSizeProvider this returns a column count as width and a row count as height,
     * not pixels.
     */
    ImageSize channelListSize();

    ImageSize parentalRatingSize();

    ListOrder headerChannelLogoFlavour();

    ImageSize listItemChannelLogoSize();

    /**
     * In ResourceImageSizeProvider only the height is set; the width is 0.
     */
    ImageSize contentFolderItemSize();

    ListOrder playerChannelLogoFlavour();

    /**
     * The Context given here is the one the implementation uses to read the screen width.
     */
    ImageSize eventDetailsBackgroundSize(Context context);

    ListOrder verticalGuideChannelLogoFlavour();

    ImageSize backgroundSizeForWidth(Context context);

    ListOrder eventDetailsChannelLogoFlavour();

    ListOrder playerChannelListLogoFlavour();

    ImageSize playerChannelListEventImageSize();

    ListOrder channelGridChannelLogoFlavour();

    ImageSize eventHeaderChannelLogoSize();

    ImageSize vtvGuideChannelLogoSize();

    ImageSize messageDetailsBackgroundSize();

    ImageSize channelManagementLogoSize();

    ListOrder horizontalGuideChannelLogoFlavour();

    ImageSize playerChannelLogoSize();

    ImageSize fullScreenBackgroundSize();

    ImageSize messageNotificationIconSize();

    ImageSize chromecastChannelLogoSize();

    ImageSize channelGuideChannelLogoSize();

    ListOrder chromecastChannelLogoFlavour();

    ImageSize playerChannelListChannelLogoSize();

    ListOrder nowTvChannelLogoFlavour();

    ListOrder channelGridLogoFlavour();

    ImageSize headerCarouselChannelLogoSize();

    ImageSize channelGridItemLogoSize();

    ImageSize currentEventSize();

    /**
     * The channel logo size of the player's channel list, as playerChannelListChannelLogoSize().
     */
    default ImageSize logoImageSize() {
        return playerChannelListChannelLogoSize();
    }

    /**
     * The event image size of the player's channel list, as playerChannelListEventImageSize().
     */
    default ImageSize previewImageSize() {
        return playerChannelListEventImageSize();
    }

    /**
     * The channel logo flavour of the player's channel list, as playerChannelListLogoFlavour().
     */
    default ListOrder imageSizeOptions() {
        return playerChannelListLogoFlavour();
    }
}
