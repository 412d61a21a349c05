/*
 * Supplies subtitle rendering to the player. The constructor registers a component factory with
 * PlayerSDK, so each PlayerController gets an ExoSubtitleComponent. getTrackFilter returns a
 * builder that accepts only subtitle tracks. When selected, the builder styles the SubtitleView
 * and creates a k_2 renderer that uses the reflective decoder factory. The renderer's output
 * object is also attached to the component, so it can pick up the SubtitleView through
 * onPlayerReady and push cues into it.
 */
package com.branovex.android.player;

import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.branovex.android.PlayerSDK;
import com.branovex.android.drm.DrmConfig;
import com.branovex.android.subtitle.SubtitleStyle;
import com.branovex.android.util.ViewScanner;
import com.branovex.utils.Logger;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.Collection;
import java.util.List;

/**
 * Creates {@link com.google.android.exoplayer2.text.k_2} instances
 * to show text subtitles.
 *
 */
public class ExoSubtitleProvider implements TrackFilterProvider {


    /**
     * Maps a subtitle MIME type to a decoder class loaded by name. The b method reports support,
     * and the a method builds an instance.
     */
    private com.google.android.exoplayer2.text.g_2 textDecoderFactory = new com.google.android.exoplayer2.text.g_2() {
        // Decoder classes are resolved by name; missing ones are treated as unsupported

        private Class<?> resolveDecoderClass(String subtitleMimeType) {
            if (subtitleMimeType == null) {
                return null;
            }

            try {
                // Unknown MIME types fall out of the switch and return null, the same result as a
                // class that cannot be loaded.
                switch (subtitleMimeType) {
                    case "text/vtt":
                        return Class.forName("com.google.android.exoplayer2.text.s.g");
                    case "application/ttml+xml":
                        return Class.forName("com.google.android.exoplayer2.text.q.a");
                    case "application/x-mp4-vtt":
                        return Class.forName("com.google.android.exoplayer2.text.s.b");
                    case "application/x-subrip":
                        return Class.forName("com.google.android.exoplayer2.text.p.a");
                    case "application/x-quicktime-tx3g":
                        return Class.forName("com.google.android.exoplayer2.text.r.a");
                    case "application/x-mp4-cea-608":
                    case "application/cea-608":
                        return Class.forName("com.google.android.exoplayer2.text.l.a");
                    case "application/dvbsubs":
                        return Class.forName("com.google.android.exoplayer2.text.m.a");
                }
            } catch (ClassNotFoundException e) {
                // ignore
            }
            return null;
        }

        @Override
        public com.google.android.exoplayer2.text.f_2 a(com.google.android.exoplayer2.b0 format) {
            try {
                Class<?> clazz = resolveDecoderClass(format.j);
                if (clazz == null) {
                    throw new IllegalArgumentException("Attempted to create decoder for unsupported format");
                }

                // CEA-608 decoders take the MIME type and format.E through a (String, int)
                // constructor. DVB decoders take format.l, and all other decoders use their
                // no-argument constructor.
                if (format.j.equals("application/cea-608") || format.j.equals("application/x-mp4-cea-608")) {
                    return clazz.asSubclass(com.google.android.exoplayer2.text.f_2.class)
                            .getConstructor(String.class, Integer.TYPE)
                            .newInstance(format.j, format.E);
                } else if (format.j.equals("application/dvbsubs")) {
                    return clazz.asSubclass(com.google.android.exoplayer2.text.f_2.class)
                            .getConstructor(List.class)
                            .newInstance(format.l);
                } else {
                    return clazz.asSubclass(com.google.android.exoplayer2.text.f_2.class).getConstructor().newInstance();
                }

            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error instantiating decoder", e);
            }
        }

        @Override
        public boolean b(com.google.android.exoplayer2.b0 format) {
            // Uses the same lookup as a, so any format reported as supported here resolves to a
            // decoder class there.
            return resolveDecoderClass(format.j) != null;
        }
    };

    public ExoSubtitleProvider() {
        // Every new provider registers another component factory.
        PlayerSDK.registerPlayerControllerPlugin(new ExoSubtitleComponentFactory());
    }

    @Override
    public TrackFilter getTrackFilter() {
        return new SubtitleComponentBuilder();
    }

    class SubtitleComponentBuilder implements TrackFilter {

        @Override
        public boolean isTrackAllowed(TrackType trackType, DrmConfig drmSession) {
            // Only subtitle tracks pass; the DRM config is not consulted.
            if (trackType == TrackFilterProvider.TrackType.Subtitle) {
                return true;
            }
            return false;
        }

        @Override
        public TrackSelection selectTrack(TrackType trackType, PlayerController playerController, DrmConfig drmSession) {
            if (isTrackAllowed(trackType, drmSession)) {
                int viewId = SubtitleModule.subtitleViewId;
                SubtitleView subtitleView = (SubtitleView) playerController.getView(viewId);

                // A missing component is an error, a missing SubtitleView is only logged.
                ExoSubtitleComponent exoSubtitleComponent = playerController.findComponent(ExoSubtitleComponent.class);
                // A missing component throws, while a missing view is only logged, because the
                // view can still arrive later through onPlayerReady.
                if (exoSubtitleComponent == null) {
                    throw new IllegalStateException("ExoSubtitleComponent not found in PlayerController");
                }

                if (subtitleView == null) {
                    Logger.warning("DefaultSubtitles", "SubtitleView component View not found.");
                } else {
                    // Styles come from SubtitleStyle's static defaults as they stand when the
                    // track is selected.
                    subtitleView.setStyle(new com.google.android.exoplayer2.text.a_2(SubtitleStyle.defaultForegroundColor,
                            SubtitleStyle.defaultBackgroundColor,
                            SubtitleStyle.defaultWindowColor,
                            SubtitleStyle.defaultWindowStyle,
                            SubtitleStyle.defaultEdgeColor,
                            SubtitleStyle.defaultTypeface));
                }

                // The renderer is built with the looper of the controller's main handler.
                com.google.android.exoplayer2.text.k_2 renderer = createSubtitleComponent(subtitleView, playerController.getMainHandler().getLooper(), exoSubtitleComponent);
                return new TrackSelection(renderer, viewId);
            } else {
                return null;
            }
        }

        @Override
        public boolean isEnabled() {
            // Always reports false, whatever track types this builder would accept.
            return false;
        }

        private com.google.android.exoplayer2.text.k_2 createSubtitleComponent(SubtitleView subtitleView, Looper looper,
                                                                               final ExoSubtitleComponent exoSubtitleComponent) {
            // The view may be null here. Attaching the output to the component lets onPlayerReady
            // supply the view later.
            SubtitleViewOutput subtitleViewOutput = new SubtitleViewOutput(subtitleView);
            if (exoSubtitleComponent != null) {
                exoSubtitleComponent.setViewListener(subtitleViewOutput);
            }

            com.google.android.exoplayer2.text.k_2 textRenderer = new com.google.android.exoplayer2.text.k_2(subtitleViewOutput, looper, textDecoderFactory);
            return textRenderer;
        }

        private class SubtitleViewOutput implements com.google.android.exoplayer2.text.j_2, ComponentProvider.ViewProvider {
            private SubtitleView subtitleView;

            SubtitleViewOutput(SubtitleView subtitleView) {
                this.subtitleView = subtitleView;
            }

            @Override
            public void a(List<com.google.android.exoplayer2.text.b_2> cues) {
                // The field is read once into a local, so the null check and the setCues call use
                // the same view.
                SubtitleView view = subtitleView;
                if (view != null) {
                    view.setCues(cues);
                } else {
                    Logger.debug("DefaultSubtitles", "onCues with null SubtitleView");
                }
            }

            @Override
            public Collection<Pair<Integer, View>> createViews(ViewGroup containerView) {
                int id = SubtitleModule.subtitleViewId;
                // Looks for a SubtitleView with the shared subtitle view id inside the given
                // container.
                return ViewScanner.scanForView(containerView, id, SubtitleView.class);
            }

            @Override
            public void onPlayerReady(PlayerController playerController) {
                // Replaces whatever view was passed at construction, including null, with the
                // controller's current one.
                subtitleView = (SubtitleView) playerController.getView(SubtitleModule.subtitleViewId);
            }
        }
    }

    private class ExoSubtitleComponentFactory implements ComponentProvider {

        @Override
        public ComponentCallbacks createComponent(PlayerController playerController) {
            // A new component is created for each controller.
            return new ExoSubtitleComponent();
        }
    }

    public static class ExoSubtitleComponent extends ViewBindingComponent {

        @Override
        public Class getComponentType() {
            return ExoSubtitleComponent.class;
        }
    }
}
