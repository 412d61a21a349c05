/*
 * Immutable TrackingEvent for one user interface action: the screen it started from and led to, a
 * trigger name, an element type and title, a layer type and title, and an optional content item.
 * The Builder stores whatever it is given, null included, and build never fails, so every property
 * is optional. Field names and accessor names differ, and toString prints the field names, so the
 * same value appears under different keys depending on whether it is read through the getters or
 * from the printed text. equals and hashCode cover all eight properties and treat null as a value
 * of its own.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

final class AutoValue_UIAction extends TrackingEvent {
    private final ScreenName uiActionFromState;
    private final ScreenName uiActionTargetState;
    private final String triggerName;
    private final ContentType uiElementType;
    private final String uiElementTitle;
    private final UiElementType uiLayer;
    private final String uiLayerTitle;
    private final com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject contentItem;

    /**
     * Parameter order must match the arguments in Builder.build; the two ScreenName parameters are
     * adjacent, so swapping them would still compile but reverse the from and to screens.
     */
    private AutoValue_UIAction(ScreenName uiActionFromState, ScreenName uiActionTargetState, String triggerName, ContentType uiElementType, String uiElementTitle, UiElementType uiLayer, String uiLayerTitle, com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject contentItem) {
        this.uiActionFromState = uiActionFromState;
        this.uiActionTargetState = uiActionTargetState;
        this.triggerName = triggerName;
        this.uiElementType = uiElementType;
        this.uiElementTitle = uiElementTitle;
        this.uiLayer = uiLayer;
        this.uiLayerTitle = uiLayerTitle;
        this.contentItem = contentItem;
    }

    @Override
    public ScreenName getFromScreen() {
        return uiActionFromState;
    }

    @Override
    public ScreenName getToScreen() {
        return uiActionTargetState;
    }

    /**
     * The detail is the trigger name.
     */
    @Override
    public String getDetail() {
        return triggerName;
    }

    /**
     * Returns the element title string, not the ContentType; the ContentType is behind
     * getElementType.
     */
    @Override
    public String getContentType() {
        return uiElementTitle;
    }

    @Override
    public ContentType getElementType() {
        return uiElementType;
    }

    /**
     * The action type is the layer field, typed UiElementType.
     */
    @Override
    public UiElementType getActionType() {
        return uiLayer;
    }

    /**
     * The action value is the layer title.
     */
    @Override
    public String getActionValue() {
        return uiLayerTitle;
    }

    @Override
    public com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject getVodItem() {
        return contentItem;
    }

    @Override
    public String toString() {
        // Keys are the field names, so the value of getActionValue prints as uiLayerTitle and that
        // of getContentType as uiElementTitle.
        return "UIAction{"
                + "uiActionFromState=" + uiActionFromState + ", "
                + "uiActionTargetState=" + uiActionTargetState + ", "
                + "triggerName=" + triggerName + ", "
                + "uiElementType=" + uiElementType + ", "
                + "uiElementTitle=" + uiElementTitle + ", "
                + "uiLayer=" + uiLayer + ", "
                + "uiLayerTitle=" + uiLayerTitle + ", "
                + "contentItem=" + contentItem
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TrackingEvent) {
            TrackingEvent that = (TrackingEvent) o;
            // Pairs each field with the accessor that returns it on the other object, so
            // uiElementTitle is checked against getContentType and uiLayer against getActionType;
            // these pairings must stay in step with the getters above. Any TrackingEvent can
            // match, not only this class.
            return (uiActionFromState == null ? that.getFromScreen() == null : uiActionFromState.equals(that.getFromScreen()))
                    && (uiActionTargetState == null ? that.getToScreen() == null : uiActionTargetState.equals(that.getToScreen()))
                    && (triggerName == null ? that.getDetail() == null : triggerName.equals(that.getDetail()))
                    && (uiElementType == null ? that.getElementType() == null : uiElementType.equals(that.getElementType()))
                    && (uiElementTitle == null ? that.getContentType() == null : uiElementTitle.equals(that.getContentType()))
                    && (uiLayer == null ? that.getActionType() == null : uiLayer.equals(that.getActionType()))
                    && (uiLayerTitle == null ? that.getActionValue() == null : uiLayerTitle.equals(that.getActionValue()))
                    && (contentItem == null ? that.getVodItem() == null : contentItem.equals(that.getVodItem()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs each property in field order; null fields contribute 0
        // and int overflow wraps.
        int h = 1;
        h *= 1000003;
        h ^= (uiActionFromState == null) ? 0 : uiActionFromState.hashCode();
        h *= 1000003;
        h ^= (uiActionTargetState == null) ? 0 : uiActionTargetState.hashCode();
        h *= 1000003;
        h ^= (triggerName == null) ? 0 : triggerName.hashCode();
        h *= 1000003;
        h ^= (uiElementType == null) ? 0 : uiElementType.hashCode();
        h *= 1000003;
        h ^= (uiElementTitle == null) ? 0 : uiElementTitle.hashCode();
        h *= 1000003;
        h ^= (uiLayer == null) ? 0 : uiLayer.hashCode();
        h *= 1000003;
        h ^= (uiLayerTitle == null) ? 0 : uiLayerTitle.hashCode();
        h *= 1000003;
        h ^= (contentItem == null) ? 0 : contentItem.hashCode();
        return h;
    }

    static final class Builder extends TrackingEvent.Builder {
        private ScreenName uiActionFromState;
        private ScreenName uiActionTargetState;
        private String triggerName;
        private ContentType uiElementType;
        private String uiElementTitle;
        private UiElementType uiLayer;
        private String uiLayerTitle;
        private com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject contentItem;

        Builder() {
        }

        @Override
        public TrackingEvent.Builder setFromScreen(ScreenName uiActionFromState) {
            this.uiActionFromState = uiActionFromState;
            return this;
        }

        @Override
        public TrackingEvent.Builder setToScreen(ScreenName uiActionTargetState) {
            this.uiActionTargetState = uiActionTargetState;
            return this;
        }

        @Override
        public TrackingEvent.Builder setDetail(String triggerName) {
            this.triggerName = triggerName;
            return this;
        }

        /**
         * The content-type setter fills the element title, matching getContentType.
         */
        @Override
        public TrackingEvent.Builder setContentType(String uiElementTitle) {
            this.uiElementTitle = uiElementTitle;
            return this;
        }

        @Override
        public TrackingEvent.Builder setElementType(ContentType uiElementType) {
            this.uiElementType = uiElementType;
            return this;
        }

        /**
         * setActionType fills the layer and setActionValue the layer title, mirroring the getters.
         */
        @Override
        public TrackingEvent.Builder setActionType(UiElementType uiLayer) {
            this.uiLayer = uiLayer;
            return this;
        }

        @Override
        public TrackingEvent.Builder setActionValue(String uiLayerTitle) {
            this.uiLayerTitle = uiLayerTitle;
            return this;
        }

        @Override
        public TrackingEvent.Builder setVodItem(com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject contentItem) {
            this.contentItem = contentItem;
            return this;
        }

        /**
         * No property is checked; anything not set stays null in the built event.
         */
        @Override
        public TrackingEvent build() {
            return new AutoValue_UIAction(
                    this.uiActionFromState,
                    this.uiActionTargetState,
                    this.triggerName,
                    this.uiElementType,
                    this.uiElementTitle,
                    this.uiLayer,
                    this.uiLayerTitle,
                    this.contentItem);
        }
    }

}
