/*
 * Immutable AutoValue record of one UI action: the source and target screens, the element and
 * action types, free-text detail and action value, and a content item. create fills all eight
 * properties through the builder in one chain, and builder() returns the generated implementation.
 * CompositeTracker.logUiAction passes the record to each logger's logPurchase.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;

@AutoValue
public abstract class TrackingEvent {
  public abstract ScreenName getFromScreen();

  public abstract ScreenName getToScreen();

  public abstract String getDetail();

  public abstract ContentType getElementType();

  public abstract String getContentType();

  public abstract UiElementType getActionType();

  public abstract String getActionValue();

  public abstract HasJsonObject getVodItem();

  /**
   * No property is marked nullable, so passing null for any argument makes the generated builder
   * throw.
   */
  public static TrackingEvent create(ScreenName fromScreen, ScreenName toScreen, String detail,
      ContentType elementType, String contentType, UiElementType actionType, String actionValue,
      HasJsonObject vodItem) {
    return builder().setFromScreen(fromScreen).setToScreen(toScreen).setDetail(detail).setElementType(
        elementType).setContentType(contentType).setActionType(actionType).setActionValue(
        actionValue).setVodItem(vodItem).build();
  }

  public static Builder builder() {
    return new AutoValue_UIAction.Builder();
  }

  /**
   * build() throws when a setter was skipped, so callers that use the builder directly must set
   * all eight properties.
   */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setFromScreen(ScreenName fromScreen);

    public abstract Builder setToScreen(ScreenName toScreen);

    public abstract Builder setDetail(String detail);

    public abstract Builder setElementType(ContentType contentType);

    public abstract Builder setContentType(String contentType);

    public abstract Builder setActionType(UiElementType actionType);

    public abstract Builder setActionValue(String actionValue);

    public abstract Builder setVodItem(HasJsonObject vodItem);

    public abstract TrackingEvent build();
  }

}
