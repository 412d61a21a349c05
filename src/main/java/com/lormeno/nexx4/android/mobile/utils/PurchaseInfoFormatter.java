/*
 * Turns a VOD asset's entitlement list into one line of display text, one entry per item that has
 * a product. Each entry holds the video quality's raw value and a label for the offer kind, and
 * rentals also get the formatted expiry date; " | " separates entries. typeLabel maps each offer
 * kind to its string resource, and the text is built in an ImageSpanTextBuilder, or null is
 * returned when there are no items.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;

import app.fragment.VodAssetDetailsEntitlementsFragment;
import app.fragment.VodDetailProductFragment;
import app.type.OfferType;
import app.util.date.DateUtils;

import gr.wind.windvision.R;

import java.util.Date;
import java.util.List;

/**
 * Formats the entitlements of a VOD asset for display.
 */
public class PurchaseInfoFormatter {

  public static CharSequence formatDescription(Context context, VodAssetDetailsEntitlementsFragment entitlement) {
    CharSequence description;
    if (entitlement.getItems().size() > 0) {
      ImageSpanTextBuilder sb = new ImageSpanTextBuilder();
      List<VodAssetDetailsEntitlementsFragment.Item> items = entitlement.getItems();
      for (VodAssetDetailsEntitlementsFragment.Item item : items) {
        VodDetailProductFragment product;
        // Items without a product add neither text nor a separator.
        if (item.getProduct() != null) {
          product = item.getProduct().getFragments().getVodDetailProduct();
        } else {
          product = null;
        }
        if (product != null) {
          OfferType productType = product.getKind();
          sb.append(product.getVideoQuality().rawValue()).append(" ").append(typeLabel(context, productType));

          if (productType == OfferType.RENTAL) {
            Date expireDate = product.getEntitlement().getFragments().getRental().getExpiryDate();
            // Example: a rental followed by a purchase reads "<quality> <rented> (<available
            // until>)  | <quality> <purchased>", with the double space coming from the rental's
            // closing ") " plus the separator.
            sb.append(" (").append(context.getString(R.string.eventDetails_availableUntil, DateUtils.formatTime(expireDate, context.getString(R.string.dateformat_vod_expiry)))).append(") ");
          }
          // Append a | after each item, except for the last one
          if (items.indexOf(item) != items.size() - 1) {
            sb.append(" | ");
          }
        }
      }
      description = sb;
    } else {
      description = null;
    }
    return description;
  }

  private static String typeLabel(Context context, OfferType type) {
    switch (type) {
      case SUBSCRIPTION:
      case SUBSCRIPTION_UPSELLABLE:
        return context.getString(R.string.details_subscribedTitle);
      case PURCHASE:
        return context.getString(R.string.details_purchasedTitle);
      case RENTAL:
        return context.getString(R.string.details_rentedTitle);
      default:
        // Any other offer kind gets an empty label, leaving only the quality value followed by a
        // space.
        return "";
    }
  }
}
