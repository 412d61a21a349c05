/*
 * Picks, for each track type, a TrackFilter from the renderer plugins registered with PlayerSDK
 * and asks it for a TrackSelection. Filters are collected lazily once per factory instance;
 * findBuilder chooses one, and buildRenderer turns a missing filter or a failed selection into a
 * BranovexPlayerException.
 */
package com.branovex.android.player;

import com.branovex.android.PlayerSDK;
import com.branovex.android.drm.DrmConfig;
import com.branovex.android.player.TrackFilterProvider.TrackFilter;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.branovex.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory to create renderers
 */
public class TrackRendererFactory {
    private List<TrackFilter> builders;

    protected TrackFilterProvider.TrackSelection buildRenderer(PlayerController controller, DrmConfig drmConfiguration, TrackFilterProvider.TrackType type) throws BranovexPlayerException {
        TrackFilterProvider.TrackSelection selection = null;
        // A filter that throws is only logged; no other matching filter is tried before the error
        // below.
        TrackFilter builder = findBuilder(type, drmConfiguration);
        if (builder != null) {
            try {
                selection = builder.selectTrack(type, controller, drmConfiguration);
            } catch (BranovexPlayerException e) {
                Logger.error("BasePlayerModelBuilder", "Unable to create track renderer for builder " + builder + " with drm configuration " + drmConfiguration + ": " + e.getMessage(), e);
            }
        }

        if (selection == null) {
            String msg;
            if (drmConfiguration == null) {
                msg = "No builder to playback type " + type + " was found!";
            } else {
                msg = "No builder to playback type " + type + " with DRM configuration " + drmConfiguration + " was found!";
            }
            // Codes 2 and 9 with no cause, so an exception caught above appears only in the log.
            throw new BranovexPlayerException(2, 9, msg, null);
        }

        return selection;
    }

    /**
     * For filters [A enabled, B disabled, C enabled] that all allow the type, C is chosen; for [B
     * disabled, D disabled], D; when none allows it, the result is null and buildRenderer throws.
     */
    protected TrackFilter findBuilder(TrackFilterProvider.TrackType type, DrmConfig drmConfiguration) {
        TrackFilter defaultBuilder = null;
        TrackFilter preferredBuilder = null;
        // The last enabled matching builder wins, otherwise the last matching one
        List<TrackFilter> builders = getBuilders();
        for (TrackFilter builder : builders) {
            if (builder.isTrackAllowed(type, drmConfiguration)) {
                if (builder.isEnabled()) {
                    preferredBuilder = builder;
                } else {
                    defaultBuilder = builder;
                }
            }
        }
        if (preferredBuilder != null) {
            return preferredBuilder;
        }
        return defaultBuilder;
    }


    /**
     * Filled from PlayerSDK.getRendererPlugins on first use and kept, so plugins registered later
     * are not seen by this instance.
     */
    protected List<TrackFilter> getBuilders() {
        if (builders == null) {
            builders = new ArrayList<TrackFilter>();
            for (TrackFilterProvider provider : PlayerSDK.getRendererPlugins()) {
                builders.add(provider.getTrackFilter());
            }
        }
        return builders;
    }
}
