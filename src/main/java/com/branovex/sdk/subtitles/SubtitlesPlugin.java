/*
 * Wires the subtitles feature into the player SDK when the plugin registers. A track filter admits
 * only subtitle tracks while the plugin is enabled. On selection it builds a
 * SubtitlesTrackRenderer bound to the player's subtitles view and main looper. That renderer
 * becomes the view listener of the SubtitlesPluginComponent created for the same player
 * controller, so selectTrack needs the component provider to have run for that player first.
 */
package com.branovex.sdk.subtitles;

import com.branovex.android.PlayerPlugin;
import com.branovex.android.PlayerSDK;
import com.branovex.android.drm.DrmConfig;
import com.branovex.android.player.ComponentProvider;
import com.branovex.android.player.NativeLibraryLoader;
import com.branovex.android.player.PlayerController;
import com.branovex.android.player.PlayerViewPlugin;
import com.branovex.android.player.TrackFilterProvider;
import com.branovex.android.player.ViewBindingComponent;

public class SubtitlesPlugin extends PlayerPlugin {
    /**
     * The value is read from ViewIds when this class initializes, because ViewIds assigns it in a
     * static block.
     */
    public static final int subtitlesViewId = ViewIds.presto_branovex_subtitles_view;
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    protected void onRegister() {
        // Registers, in order, the component provider, the track filter provider, the view plugin,
        // the native library and then the default renderer listener; each is a static call on
        // PlayerSDK or NativeLibraryLoader.
        PlayerSDK.registerPlayerControllerPlugin(new SubtitlesComponentProvider());
        PlayerSDK.registerRendererPlugin(new SubtitleRendererProvider());
        PlayerSDK.registerPlayerViewPlugin(new SubtitleViewComponent(this));
        NativeLibraryLoader.registerLibrary("subtitlesplugin");
        PlayerSDK.subtitleRenderer = new DefaultSubtitlesListener();
    }

    private class SubtitleRendererProvider implements TrackFilterProvider {
        @Override
        public TrackFilter getTrackFilter() {
            return new SubtitleRendererSession();
        }

        /**
         * A session allows a track only when it is a subtitle track and the owning plugin is
         * enabled, and it reads the outer plugin's flag on every call.
         */
        class SubtitleRendererSession implements TrackFilter {
            @Override
            public boolean isTrackAllowed(TrackType trackType, DrmConfig drmConfig) {
                return SubtitlesPlugin.this.isEnabled() && trackType == TrackType.Subtitle;
            }

            @Override
            public boolean isEnabled() {
                // Refers to the filter session itself, not to the plugin's enabled flag, and is
                // true for every session.
                return true;
            }

            @Override
            public TrackSelection selectTrack(TrackType trackType, PlayerController player, DrmConfig drmConfig) {
                if (isTrackAllowed(trackType, drmConfig)) {
                    SubtitlesView view = (SubtitlesView) player.getView(ViewIds.presto_branovex_subtitles_view);
                    SubtitlesPluginComponent pluginComponent = player.findComponent(SubtitlesPluginComponent.class);
                    // A missing component is treated as a setup error, so the method throws
                    // instead of returning a selection with no listener attached.
                    if (pluginComponent == null) {
                        throw new IllegalStateException("SubtitlesPluginComponent not found in PlayerController");
                    }
                    // The view may be null if the player has none under the subtitles id; the
                    // renderer then logs on each render call until onPlayerReady attaches a view.
                    SubtitlesTrackRenderer renderer = new SubtitlesTrackRenderer(view, player.getMainHandler().getLooper(), player);
                    pluginComponent.setViewListener(renderer);
                    return new TrackSelection(renderer, null);
                }
                else {
                    // A null selection means this filter supplies no renderer for the track.
                    return null;
                }
            }
        }
    }

    private static class SubtitlesComponentProvider implements ComponentProvider {
        /**
         * Only the last component created is kept; each createComponent call replaces it.
         */
        private SubtitlesPluginComponent component = null;

        @Override
        public ComponentCallbacks createComponent(PlayerController playerController) {
            component = new SubtitlesPluginComponent();
            return component;
        }
    }

    private static class SubtitlesPluginComponent extends ViewBindingComponent {

        @Override
        public Class getComponentType() {
            // Returns its own class, which is the same class selectTrack passes to findComponent.
            return SubtitlesPluginComponent.class;
        }
    }

    private static class SubtitleViewComponent implements PlayerViewPlugin {
        private SubtitlesPlugin plugin;

        public SubtitleViewComponent(SubtitlesPlugin plugin) {
            this.plugin = plugin;
        }

        @Override
        public ViewComponent createComponent() {
            // Each call returns a new implementation that shares this one plugin instance.
            return new SubtitleViewComponentImpl(plugin);
        }

        @Override
        public String toString() {
            return "SubtitleViewComponent";
        }
    }
}
