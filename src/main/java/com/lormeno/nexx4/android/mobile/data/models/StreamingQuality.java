/*
 * Three streaming quality levels, each with a stable string id and a string resource for its
 * title. getStreamingQuality maps an id back to a constant. getValue reads the matching entry from
 * the app's streaming quality config, and getSubTitle formats that entry's data usage indication
 * into a localized one-hour indication. Text and config lookups go through the application
 * singleton, so the app must be initialized before they are called.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.config.models.StreamingConfig;
import com.lormeno.nexx4.android.mobile.config.models.StreamingQualityConfig;
import com.lormeno.nexx4.android.mobile.config.models.StreamingQualityValue;
import com.lormeno.nexx4.android.mobile.exceptions.TypeNotSupportedException;

import gr.wind.windvision.R;

import java.util.Arrays;
import java.util.List;

public enum StreamingQuality {

    GOOD("good", R.string.settings_streaming_streamingQuality_good),
    BETTER("better", R.string.settings_streaming_streamingQuality_better),
    BEST("best", R.string.settings_streaming_streamingQuality_best);

    /**
     * Matched by getStreamingQuality; changing an id means callers that pass the old id get an
     * exception.
     */
    public final String id;
    private final int title;

    StreamingQuality(String id, int title) {
        this.id = id;
        this.title = title;
    }

    /**
     * @return The available streaming qualities.
     */
    public static List<StreamingQuality> getStreamingQualities() {
        // Fixed order GOOD, BETTER, BEST; Arrays.asList returns a fixed-size list, so adding or
        // removing entries throws.
        return Arrays.asList(GOOD, BETTER, BEST);
    }

    /**
     * Linear scan over values() with case-sensitive equals: "better" returns BETTER, while
     * "Better" or null finds no match and throws TypeNotSupportedException.
     */
    public static StreamingQuality getStreamingQuality(String id) {
        for (StreamingQuality streamingQuality : StreamingQuality.values()) {
            if (streamingQuality.id.equals(id)) {
                return streamingQuality;
            }
        }

        throw TypeNotSupportedException.create("Streaming quality with id " + id + " not found.");
    }

    /**
     * @return Subtitle of the quality, if there is one, otherwise null.
     */
    public String getSubTitle() {
        StreamingQualityValue streamingQualityValue = getValue();
        // No subtitle when this level has no configured value; otherwise the data usage indication
        // is turned into a string by concatenating it with "".
        if (streamingQualityValue != null) {
            return Nexx4App.getInstance()
                .getString(R.string.settings_streaming_streamingQuality_one_hour_indication,
                    "" + streamingQualityValue.getDataUsageIndication());
        }

        return null;
    }

    /**
     * @return The title of this quality.
     */
    public String getTitle() {
        return Nexx4App.getInstance().getString(title);
    }

    /**
     * @return The configured value of this quality, or null if the streaming quality is not configured.
     */
    public StreamingQualityValue getValue() {
        // Reads the config afresh on each call; a null streaming config or a null quality block
        // yields null.
        StreamingConfig streamingConfig = Nexx4App.getInstance().getAppComponent().getConfigProvider().getConfig()
            .getSettings().getStreaming();
        if (streamingConfig != null && streamingConfig.getQuality() != null) {
            StreamingQualityConfig streamingQualityConfig = streamingConfig.getQuality();
            // Picks the config entry that matches this constant; that entry may itself be null,
            // and so may getSubTitle's result.
            switch (this) {
                case GOOD:
                    return streamingQualityConfig.getGood();

                case BETTER:
                    return streamingQualityConfig.getBetter();

                case BEST:
                    return streamingQualityConfig.getBest();
                default:
                    break;
            }

            throw TypeNotSupportedException.create("Streaming quality with id " + id + " not found.");
        }
        return null;
    }
}
