package com.branovex.sdk.subtitles;

import com.branovex.android.player.PlayerView;
import com.branovex.android.view.ViewHolderBase;

/**
 * Adds the subtitles plugin's view to the player view, under the id its track renderer looks the
 * view up by.
 */
class SubtitleViewComponentImpl extends ViewHolderBase<SubtitlesView> {

    private final SubtitlesPlugin plugin;

    /**
     * A component for the plugin; no view is created while the plugin is disabled.
     */
    SubtitleViewComponentImpl(SubtitlesPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    protected int getViewId() {
        return SubtitlesPlugin.subtitlesViewId;
    }

    @Override
    protected void bindView(PlayerView playerView, SubtitlesView view) {
        if (view.getParent() == null) {
            playerView.getRootView().addView(view);
        }
    }

    @Override
    protected SubtitlesView createView(PlayerView playerView) {
        return plugin.isEnabled() ? new SubtitlesView(playerView.getContext()) : null;
    }

    /**
     * Placed after the player's own subtitle view, which has id 0.
     */
    @Override
    public int getComponentId() {
        return 1;
    }
}
