/*
 * Player settings that Gson fills from JSON keys matching each field, read through plain getters.
 * When a key is absent, ints default to 0, booleans to false, and the nested help model and the
 * button list to null.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerConfig {

    @SerializedName("contextSensitiveHelp")
    private ContextSensitiveHelpConfig contextSensitiveHelp;

    @SerializedName("afterPauseTimeout")
    int afterPauseTimeout;

    @SerializedName("bookmarkThreshold")
    int bookmarkThreshold;

    @SerializedName("enableBlackoutParentalRatingChecksInGuardTimes")
    boolean enableBlackoutParentalRatingChecksInGuardTimes;

    /**
     * Button identifiers are kept as raw strings in JSON order, and getNavigationButtons returns
     * this list itself.
     */
    @SerializedName("navigationButtons")
    List<String> navigationButtons;

    /**
     * Seeking during live TV and skipping backward during live TV are separate flags, so either
     * can be enabled without the other.
     */
    @SerializedName("seekBarEnabledDuringLiveTv")
    boolean seekBarEnabledDuringLiveTv;

    /**
     * skipBackward and skipForward are separate ints, so the two jump sizes can differ; each stays
     * 0 if its key is absent.
     */
    @SerializedName("skipBackward")
    int skipBackward;

    @SerializedName("skipBackwardEnabledDuringLiveTv")
    boolean skipBackwardEnabledDuringLiveTv;

    /**
     * This is the only key here that states its unit, seconds.
     */
    @SerializedName("skipBeforeGuardChunkSizeBufferInSeconds")
    int skipBeforeGuardChunkSizeBufferInSeconds;

    @SerializedName("skipForward")
    int skipForward;

    @SerializedName("startOverEosTimeout")
    int startOverEosTimeout;

    public int getAfterPauseTimeout() {
        return afterPauseTimeout;
    }

    public int getBookmarkThreshold() {
        return bookmarkThreshold;
    }

    public ContextSensitiveHelpConfig getContextSensitiveHelp() {
        return contextSensitiveHelp;
    }

    public List<String> getNavigationButtons() {
        return navigationButtons;
    }

    public int getSkipBackward() {
        return skipBackward;
    }

    public int getSkipBeforeGuardChunkSizeBufferInSeconds() {
        return skipBeforeGuardChunkSizeBufferInSeconds;
    }

    public int getSkipForward() {
        return skipForward;
    }

    public int getStartOverEosTimeout() {
        return startOverEosTimeout;
    }

    public boolean isEnableBlackoutParentalRatingChecksInGuardTimes() {
        return enableBlackoutParentalRatingChecksInGuardTimes;
    }

    public boolean isSeekBarEnabledDuringLiveTv() {
        return seekBarEnabledDuringLiveTv;
    }

    public boolean isSkipBackwardEnabledDuringLiveTv() {
        return skipBackwardEnabledDuringLiveTv;
    }
}
