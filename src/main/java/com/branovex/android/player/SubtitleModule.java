/*
 * Registers the default renderer factories, a subtitle view plugin, a DefaultSubtitleRenderer and
 * the DASH, HLS, Smooth Streaming and progressive source builders with PlayerSDK when this plugin
 * is registered. The nested factory hands out a SubtitleViewComponent, which creates a
 * SubtitleView and adds it to the player view.
 */
package com.branovex.android.player;

import com.branovex.plugins.ResourceIds;
import com.branovex.android.PlayerPlugin;
import com.branovex.android.PlayerSDK;
import com.branovex.android.subtitle.DefaultSubtitleRenderer;
import com.branovex.android.view.ViewHolderBase;
import com.google.android.exoplayer2.ui.SubtitleView;

public final class SubtitleModule extends PlayerPlugin {
    public static final int subtitleViewId = ResourceIds.presto_exo_subtitle_view;

    private static class DefaultSubtitlesViewFactory implements PlayerViewPlugin {
        @Override
        public ViewComponent createComponent() {
            return new SubtitleViewComponent();
        }

        @Override
        public String toString() {
            return "DefaultSubtitlesViewComponent";
        }
    }

    private static class SubtitleViewComponent extends ViewHolderBase<SubtitleView> {
        @Override
        public Class getComponentClass() {
            return ViewHolderBase.class;
        }

        @Override
        protected int getViewId() {
            return subtitleViewId;
        }

        @Override
        protected void bindView(PlayerView playerView, SubtitleView view) {
            playerView.getRootView().addView(view);
        }

        @Override
        protected SubtitleView createView(PlayerView playerView) {
            return new SubtitleView(playerView.getContext());
        }

        /**
         * PlayerView sorts components by ascending id before it creates their views, so id 0 puts
         * this component ahead of any component with a positive id.
         */
        @Override
        public int getComponentId() {
            return 0;
        }
    }

    /**
     * The subtitle renderer is stored in a static field, so any later assignment replaces this
     * default.
     */
    @Override
    protected void onRegister() {
        PlayerSDK.registerRendererPlugin(new DefaultRendererProvider());
        PlayerSDK.registerRendererPlugin(new WidevineTrackBuilderFactory());
        PlayerSDK.registerRendererPlugin(new PlayReadyRendererFactory());
        PlayerSDK.registerRendererPlugin(new ExoSubtitleProvider());

        PlayerSDK.registerPlayerViewPlugin(new DefaultSubtitlesViewFactory());
        PlayerSDK.subtitleRenderer = new DefaultSubtitleRenderer();

        PlayerSDK.registerPlayerPlugin(new DashSourceProvider());
        PlayerSDK.registerPlayerPlugin(new HlsSourceBuilder());
        PlayerSDK.registerPlayerPlugin(new SmoothStreamingSourceFactory());
        PlayerSDK.registerPlayerPlugin(new ProgressiveSourceBuilder());
    }
}
