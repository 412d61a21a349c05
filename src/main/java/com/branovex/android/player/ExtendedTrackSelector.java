/*
 * Chooses, on each selection pass, one track selection per entry of rendererCapabilities, and
 * builds a SelectionState that lists every available and chosen track. d() forwards to
 * selectTracksInternal. That method first maps each source group to its best-scoring renderer and
 * filters the group's formats through buildAudioGroup, buildVideoGroup, buildTextGroup or
 * buildMetadataGroup. It then runs the matching select method per renderer, where TrackListeners
 * prune the lists and stored preferences pick a track or group, and finally settles tunneling and
 * the per-renderer q0 configs. c(Object) receives the resulting SelectionState, adds URL roles,
 * thumbnail tracks and manifest representations, and hands it to the SelectionListener. Preference
 * setters store mutable fields read by later passes; only some of them call b() afterwards.
 */
package com.branovex.android.player;

import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;

import com.branovex.android.PlayerSDK;
import com.branovex.android.SdkConfig;
import com.branovex.android.drm.DrmConfig;
import com.branovex.android.drm.DrmInfo;
import com.branovex.android.player.filter.FilterTrack;
import com.branovex.android.player.filter.RangeTrackFilter;
import com.branovex.android.player.filter.TrackFilter;
import com.branovex.android.player.filter.TrackListener;
import com.branovex.android.player.track.AudioTrack2;
import com.branovex.android.player.track.PlayerModel;
import com.branovex.android.player.track.SortedTrackGroup;
import com.branovex.android.player.track.TextTrack;
import com.branovex.android.player.track.Track;
import com.branovex.android.player.track.TrackGroup;
import com.branovex.android.player.track.VideoTrackInfo;
import com.branovex.android.player.track.VideoTrackQuality;
import com.branovex.utils.FormatUtil;
import com.branovex.utils.Logger;
import com.branovex.utils.TimeUtil;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.p0;
import com.google.android.exoplayer2.q0;
import com.google.android.exoplayer2.t0;
import com.google.android.exoplayer2.source.l0;
import com.google.android.exoplayer2.source.m0;
import com.google.android.exoplayer2.util.f0;
import com.google.android.exoplayer2.util.q;
import com.google.android.exoplayer2.x0.c_2;
import com.google.android.exoplayer2.x0.f_2;
import com.google.android.exoplayer2.x0.g_2;
import com.google.android.exoplayer2.x0.h_2;
import com.google.android.exoplayer2.x0.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Selection behaviour lives in mutable fields that each pass reads. Most restriction fields are
 * null when unset, which means no restriction, while a non-null but empty collection restricts
 * everything it covers.
 */
public class ExtendedTrackSelector extends h_2
{
    private static final String TAG = "ExtendedTrackSelector";

    /**
     * When false, isResolutionTooHigh rejects video formats with format.o of at least 1280 or
     * format.p of at least 720. For example, o=1280 with p=536 is rejected on o alone, while
     * o=1024 with p=576 passes.
     */
    private boolean allowHighResolution = true;

    /**
     * Turns the chosen video group and the original indices of its remaining tracks into one f_2.
     * CompatibleSelection later gives special treatment to selections of type
     * AdaptiveVideoTrackSelection.
     */
    private AdaptiveVideoTrackSelection.Factory adaptiveSelectionFactory;

    /**
     * May be null; the no-argument constructor passes null. Without it, c() sets no URL roles and
     * attachThumbnailTracks adds neither thumbnails nor representations.
     */
    private ManifestHolder manifestHolder;

    private final boolean enabled = true;

    /**
     * Renderer indexes that are never used for a track group.
     * It is set through a call to ExtendedTrackSelector.setExcludedRenderers(java.util.List<java.lang.Integer>)
     */
    private Set<Integer> excludedRenderers;

    /**
     * Allowed audio track indexes per group index. Groups and tracks that are not listed are removed.
     * It is set through a call to ExtendedTrackSelector.setAudioBlacklist(java.util.List<com.branovex.android.player.Dimensions>)
     */
    private Map<Integer, Set<Integer>> audioBlacklist;

    /**
     * Allowed text track indexes per group index. Groups and tracks that are not listed are removed.
     * It is set through a call to ExtendedTrackSelector.setTextBlacklist(java.util.List<com.branovex.android.player.Dimensions>)
     */
    private Map<Integer, Set<Integer>> textBlacklist;

    /**
     * Variable holding the list of ids allowed for text tracks.
     * It is set through a call to ExtendedTrackSelector.setAllowedIds(java.util.List<com.branovex.android.player.track.TextTrack>)
     */
    private Set<String> allowedIds;

    /**
     * Allowed video track indexes; tracks that are not listed are removed.
     * It is set through a call to ExtendedTrackSelector.setBlacklistedTracks(int[])
     */
    private Set<Integer> blacklistedTrackIndexes;

    /**
     * When non-null and enabled, selectVideoTracks takes the last group whose candidate has a
     * non-empty ids array as its first choice. setTrackParams compares threads, enabled and filter
     * to decide whether b() must run.
     */
    private DecoderSettings trackParams;

    /**
     * Sets the support threshold in getFormatSupport: in mode 1 a format needs a low-three-bit
     * capability of at least 4, in any other mode at least 3. setPlaybackMode changes it without
     * calling b().
     */
    private int playbackMode = PlayerSDK.playbackMode;

    /**
     * Holds an exact audio choice: width must equal the track's adaptation-set index and height
     * its track index. It takes precedence below preferredAudioTrack, and each of the two setters
     * clears the other field.
     */
    private Dimensions preferredAudioOverride;

    /**
     * Holds an exact text choice, keyed the same way as preferredAudioOverride: width is the
     * adaptation-set index and height the track index.
     */
    private Dimensions preferredTextOverride;

    /**
     * True after either audio setter was given null. selectAudioTracks then returns a null f_2, so
     * the audio renderer ends the pass disabled until a non-null audio preference is set.
     */
    private boolean audioOverrideAbsent;

    /**
     * True after either text setter was given null. selectTextTracks then returns no selection and
     * the text renderer stays disabled.
     */
    private boolean textOverrideAbsent;

    /**
     * setViewportSize writes this together with viewportHeight. When either value is 0 or less, an
     * adaptive default filter makes buildVideoGroup set the group's pixel limit to 0.
     */
    private int viewportWidth;

    private int viewportHeight;

    /**
     * Holds the preferred video track group index. -2 means no preference, -1 disables video.
     */
    private int preferredVideoId = -2;

    /**
     * Holds the preferred audio track.
     */
    private AudioTrack2 preferredAudioTrack;

    /**
     * Holds the preferred text track.
     */
    private TextTrack preferredTextTrack;

    /**
     * Holds the preferred video track group.
     */
    private TrackGroup preferredVideoTrack;

    /**
     * Compared with each audio track's language twice per track: first the value returned by
     * f0.e0, then the lower-cased raw string. The first track matching either form outranks
     * default-flagged tracks.
     */
    private String preferredAudioLanguage;

    /**
     * Compared with format.D of each text track, first as returned by f0.e0 and then lower-cased.
     * The first match outranks default-flagged tracks.
     */
    private String preferredTextLanguage;

    /**
     * Run in list order by applyTrackFilters on every video format that passed the earlier checks.
     * defaultFilter comes first because the constructor adds it before anything else can be
     * appended.
     */
    private List<TrackFilter> trackFilters;

    /**
     * Each listener receives the built lists before any preference is applied and may remove
     * entries. Any change in the count sets flag 0x400 for that track type.
     */
    private List<TrackListener> trackListeners;

    /**
     * Besides filtering, buildVideoGroup reads its constraints directly: when
     * getConstraints(preload).adaptive is true, a viewport-based pixel limit is computed for the
     * group.
     */
    private RangeTrackFilter defaultFilter;

    /**
     * May be null. With null options, getDrmInfo always returns null and tunneling stays off,
     * because both tunneling flags read false.
     */
    private final PlayerConfig playerOptions;

    /**
     * Read by the next selectVideoTracks pass and then cleared unconditionally, even when video is
     * disabled or no track matched.
     */
    private PlayerModel pendingOverride;

    /**
     * May be null; every call on it is guarded by a null check.
     */
    private SelectionListener listener;

    /**
     * Starts at 0 and is generated once, the first time tunneling survives on API 21 or later.
     * Every later tunneled q0 reuses the same value.
     */
    private int audioSessionId = 0;

    /**
     * Set when the preferred video id is -1.
     */
    private boolean videoDisabled;


    /**
     * onSelectionUpdated is called from c() for states that are not preload. onUnsupportedTrack
     * receives toRendererIndex of a group no renderer accepted. onTrackRemoved receives 0 for
     * video, 1 for audio or 2 for text, plus the OR'ed rejection flags, when candidate groups
     * existed but no track of that type survived.
     */
    public interface SelectionListener
    {
        void onSelectionUpdated(SelectionState selectionState);

        void onUnsupportedTrack(int trackType);

        void onTrackRemoved(int trackType, int flags);
    }

    /**
     * setViewportSize, the blacklist setters, setAllowedIds, the language setters and
     * setAllowHighResolution do not call b() themselves; this method does.
     */
    void refresh() {
        b();
    }

    /**
     * getPeriodIndex is compared with -1, which makes getTrackUrl and attachThumbnailTracks skip
     * period lookups. getManifest is tested against the DASH, HLS and SmoothStreaming manifest
     * classes, and any other object yields no URL and no thumbnails.
     */
    public interface ManifestHolder
    {

        int getPeriodIndex();

        Object getManifest();
    }


    /**
     * The type argument uses 1 for audio and 0 for video, not the track types 1 and 2. A DrmInfo
     * from the config is returned only when format.m is non-null and has a non-null d or a
     * positive e. Otherwise, or when options or DRM config are missing, the result is null.
     */
    private DrmInfo getDrmInfo(b0 format, int type) {
        if (playerOptions == null) return null;
        if (playerOptions.drmConfiguration == null) return null;
        DrmConfig drmConfig = playerOptions.drmConfiguration;

        // Check if drm is required...
        com.google.android.exoplayer2.drm.d_2 drmInitData = format.m;
        boolean isDrmProtected = (drmInitData != null && (drmInitData.d != null || drmInitData.e > 0));

        if (isDrmProtected) {
            switch (type) {
                case 1:
                    return drmConfig.audioDrmType;
                case 0:
                    return drmConfig.drmType;
            }
        }
        return null;
    }

    /**
     * Created new by every selectTracksInternal call and filled in by the select methods in
     * renderer order. It travels as the info object of CompatibleSelection, and c() publishes it.
     * The flag fields hold m() of the chosen f_2 per type and stay 0 when a type has no selection.
     */
    public class SelectionState
    {
        
        public t0 timeline;
        public PlayerModel tracks = new PlayerModel();
        
        public TrackGroup videoSelection;
        
        public AudioTrack2 audioSelection;
        
        public TextTrack textSelection;
        
        boolean preload;
        
        int videoFlags = 0;
        
        int audioFlags = 0;
        
        int textFlags = 0;
    }

    /**
     * One format that survived filtering, with its index inside the source group. For video,
     * typeFlag and trackWeight come from PlayerSDK.playerFactory and computeTrackWeight. Audio and
     * text use 0 and 1.0, and metadata uses 4 and 1.0.
     */
    private class TrackCandidate
    {
        final b0 format;

        final int trackIndex;

        final int typeFlag;
        
        final float trackWeight;

        TrackCandidate(b0 format, int trackIndex, int typeFlag, float trackWeight) {
            this.format = format;
            this.trackIndex = trackIndex;
            this.typeFlag = typeFlag;
            this.trackWeight = trackWeight;
        }
    }

    /**
     * Surviving tracks of one source group, plus the OR'ed reasons other tracks were rejected. For
     * video, weight is the sum of the track weights and ranks the fallback group. maxPixels caps
     * which tracks selectVideoTracks keeps. ids is copied from trackGroup.f.
     */
    private class TrackGroupCandidate
    {
        final List<TrackCandidate> tracks;

        int flags;

        final String id;

        final int groupIndex;

        /**
         * Integer.MAX_VALUE means no cap. Only buildVideoGroup lowers it, and every other
         * candidate type keeps this value.
         */
        int maxPixels = Integer.MAX_VALUE;

        int[] ids;

        final int type;
        
        float weight;

        TrackGroupCandidate(String id, List<TrackCandidate> tracks, int groupIndex, int[] ids, int type, float weight) {
            this.id = id;
            this.tracks = tracks;
            this.groupIndex = groupIndex;
            this.ids = ids;
            this.type = type;
            this.weight = weight;
        }

        /**
         * A group with ids never becomes the weight-based fallback in selectVideoTracks. It can
         * still be chosen through trackParams, preferredVideoTrack or preferredVideoId.
         */
        boolean hasIds() {
            return this.ids.length != 0;
        }
    }

    /**
     * The RangeTrackFilter built from PlayerSDK.defaultConfig is registered before any other
     * filter, so it always runs first in applyTrackFilters. setFilterConfig later replaces its
     * constraints in place.
     */
    public ExtendedTrackSelector(AdaptiveVideoTrackSelection.Factory adaptiveSelectionFactory, ManifestHolder manifestHolder, SelectionListener listener, PlayerConfig options) {
        this.adaptiveSelectionFactory = adaptiveSelectionFactory;
        this.manifestHolder = manifestHolder;
        this.listener = listener;
        this.playerOptions = options;
        this.trackFilters = new LinkedList();
        this.defaultFilter = new RangeTrackFilter(PlayerSDK.defaultConfig, null);
        addFilter(this.defaultFilter);
        this.trackListeners = new LinkedList();
    }

    /**
     * Passes no manifest holder, listener or options. Selection works, but there is no DRM info,
     * no tunneling, no URL roles, no thumbnails and no listener callbacks.
     */
    public ExtendedTrackSelector() {
        this(new AdaptiveVideoTrackSelection.Factory(), null, null, null);
    }

    /**
     * Maps track types 1, 2 and 3 (AUDIO, VIDEO, TEXT in getTrackTypeName) to 1, 0 and 2, the
     * numbering onTrackRemoved also uses. Any other value, including 4 for METADATA, maps to 3.
     */
    private static int toRendererIndex(int trackType) {
        switch (trackType)
        {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * Returns a weighted sum of four terms. The first is a DRM term chosen by drm, the second the
     * factory's max bitrate for the track type, the third a codec term with DRM-dependent
     * constants for AVC and HEVC, and the fourth a pixel term. The result is added into the group
     * weight, and the heaviest group without ids becomes the video fallback.
     */
    private float computeTrackWeight(b0 format, int trackType, boolean drm) {
        float maxBitrateWeight = PlayerSDK.playerFactory.getMaxBitrate(trackType);
        float pixelWeight = 0.0f;
        // When format.O() is -1 the pixel term stays 0. Otherwise, for example, 2,073,600 divided
        // by 8,294,400 gives 0.25.
        if (format.O() != -1) {
            // Relative to the pixel count of 3840x2160
            pixelWeight = format.O() * 1.0f / 8.2944E06F;
        }
        String codec = q.k(format.g);
        // Codecs other than AVC and HEVC keep minBufferFactor regardless of drm.
        float codecWeight = PlayerSDK.minBufferFactor;

        if ("video/avc".equals(codec)) {
            codecWeight = drm ? PlayerSDK.dropFrameThreshold : PlayerSDK.lowLatencyFactor;
        } else if ("video/hevc".equals(codec)) {
            codecWeight = drm ? PlayerSDK.switchUpThreshold : PlayerSDK.switchDownThreshold;
        }

        float drmWeight = drm ? PlayerSDK.bandwidthSafetyMid : PlayerSDK.bandwidthSafetyLow;
        
        return drmWeight * PlayerSDK.bufferTargetHigh + maxBitrateWeight * PlayerSDK.bufferTargetMid + codecWeight * PlayerSDK.bufferTargetLow + pixelWeight * PlayerSDK.bandwidthSafetyHigh;
    }

    /**
     * Returns true only when every track of the selection has bit 0x20 set in renderer.b(...). A
     * null selection, a missing bit or any ExoPlaybackException gives false. A selection of length
     * 0 passes the loop and returns true.
     */
    private static boolean supportsTunneling(f_2 selection, p0 renderer) {
        if (null == selection) return false;
        for (int i = 0; i < selection.length(); i++) {
            try {
                int cap = renderer.b(selection.d(i));
                if ((cap & 0x20) != 0x20) return false;
            } catch (ExoPlaybackException e) {
                Logger.error(TAG, "Unable to determine tunneling support: " + e.getMessage(), e);
                return false;
            }
        }

        return true;
    }

    /**
     * Each entry becomes a SourceDescriptor tagged with the given type. attachRoles calls this
     * with tags 0 to 6, one per list of the adaptation set, so descriptors keep that tag order.
     */
    private void addRepresentations(List<SourceDescriptor> descriptors, List<com.google.android.exoplayer2.source.dash.j.d_2> representations, int type) {
        for (com.google.android.exoplayer2.source.dash.j.d_2 representation : representations) {
            descriptors.add(new SourceDescriptor(type, representation.a, representation.b, representation.c));
        }
    }

    /**
     * A track's adaptation-set index selects the set in period.c. If the index is not below the
     * list size, the track is left untouched; a null set entry still replaces the track's
     * representations with an empty list.
     */
    private void attachRoles(com.google.android.exoplayer2.source.dash.j.f_2 period, List<? extends Track> tracks) {
        for (Track track : tracks) {
            int i = track.getAdaptationSetIndex();

            if (period.c.size() > i) {

                com.google.android.exoplayer2.source.dash.j.a_2 as = period.c.get(i);

                ArrayList<SourceDescriptor> descriptors = new ArrayList<>();

                if (as != null) {
                    addRepresentations(descriptors, as.h, 0);
                    addRepresentations(descriptors, as.e, 3);
                    addRepresentations(descriptors, as.f, 1);
                    addRepresentations(descriptors, as.g, 2);
                    addRepresentations(descriptors, as.i, 4);
                    addRepresentations(descriptors, as.j, 5);
                    addRepresentations(descriptors, as.k, 6);
                }

                track.setRepresentations(descriptors);
            }
        }
    }

    /**
     * Builds AudioTrack2 objects from every candidate, lets listeners prune them, adds all
     * remaining tracks to state.tracks, then picks one. The returned Pair holds a c_2 for the
     * pick, or null when nothing is picked, and the OR of all group flags. Flags are combined even
     * for groups whose track list is empty.
     */
    private Pair<f_2, Integer> selectAudioTracks(SelectionState state, List<TrackGroupCandidate> tracks, m0 groups) {
        List<AudioTrack2> availableTracks = new LinkedList<>();
        
        int flags = 0;
        
        for (TrackGroupCandidate trackGroupCandidate : tracks) {
            for (TrackCandidate trackCandidate : trackGroupCandidate.tracks) {
                AudioTrack2 track = new AudioTrack2(-1L, trackCandidate.format);
                track.setAdaptationSetIndex(trackGroupCandidate.groupIndex);
                track.setTrackIndex(trackCandidate.trackIndex);
                track.setDrmInfo(getDrmInfo(trackCandidate.format, 1));
                availableTracks.add(track);
            }
            
            flags |= trackGroupCandidate.flags;
        }

        int start = availableTracks.size();
        
        for (TrackListener filter : trackListeners) {
            filter.onAudioTracks(availableTracks);
        }
        
        // Flag 0x400 records only that listeners changed the number of tracks. Replacing tracks
        // while keeping the count leaves it unset.
        if (start != availableTracks.size()) flags |= 0x400;

        Track fallback = null;
        Track firstAvailable = null;
        Track selection = null;
        
        for (AudioTrack2 availableTrack : availableTracks) {
            
            // Exact-index match for setPreferredAudioOverride. If no track matches, selection
            // stays null.
            if (null != preferredAudioOverride && preferredAudioOverride.width == availableTrack.getAdaptationSetIndex() && preferredAudioOverride.height == availableTrack.getTrackIndex()) {
                selection = availableTrack;
            }
            
            // defaultTrack is bit 1 of getSelectionFlags. The first such track becomes the default
            // fallback, and later default tracks are ignored.
            boolean defaultTrack = (availableTrack.getSelectionFlags() & 1) != 0;
            String normalizedLanguage = f0.e0(preferredAudioLanguage);
            
            boolean preferredMatches = false;
            if (normalizedLanguage != null && normalizedLanguage.equals(availableTrack.getLanguage())) {
                preferredMatches = true;
            }
            
            if (preferredMatches == false && preferredAudioLanguage != null) {
                preferredMatches = preferredAudioLanguage.toLowerCase().equals(availableTrack.getLanguage());
            }
            
            if (fallback == null && defaultTrack)
                fallback = availableTrack;

            if (firstAvailable == null && preferredMatches)
                firstAvailable = availableTrack;
            
            // Every surviving track is published in listener order, not only the selected one, so
            // the listener can offer all of them.
            state.tracks.addAudioTrack(availableTrack);
        }
        
        if (!audioOverrideAbsent) {
            if (!state.preload) {
                if (null != preferredAudioTrack) {
                    state.audioSelection = FormatMatcher.findMatchingAudio(state.tracks.getAudioTracks(), preferredAudioTrack);
                } else if (null != preferredAudioOverride) {
                    state.audioSelection = (AudioTrack2) selection;
                } else if (null != firstAvailable) {
                    state.audioSelection = (AudioTrack2) firstAvailable;
                } else if (null != fallback) {
                    state.audioSelection = (AudioTrack2) fallback;
                } else if (state.tracks.getAudioTracks().size() > 0) {
                    state.audioSelection = state.tracks.getAudioTracks().get(0);
                }
            } else if (fallback != null) {
                state.audioSelection = (AudioTrack2) fallback;
            } else if (state.tracks.getAudioTracks().size() > 0) {
                state.audioSelection = state.tracks.getAudioTracks().get(0);
            }
            
            c_2 audioOverride = null;
            if (state.audioSelection != null) {
                // The indices come from the candidates, so they still point into the source groups
                // even if listeners reordered or removed tracks.
                audioOverride = new c_2(groups.a(state.audioSelection.getAdaptationSetIndex()), state.audioSelection.getTrackIndex(), 2, null);
            }
            return new Pair<f_2, Integer>(audioOverride, flags);
    
        } else {
            return new Pair<f_2, Integer>(null, flags);
        }
    }

    /**
     * Works like selectAudioTracks for text. Additionally, the first ParcelableMetadataEntry in
     * format.h supplies the role (key) and label (value) and marks the track selected. c() later
     * gives tracks that are still unselected a role built by getTrackUrl, so a role from metadata
     * is never overwritten.
     */
    private Pair<f_2, Integer> selectTextTracks(SelectionState state, List<TrackGroupCandidate> tracks, m0 groups) {
        int flags = 0;
        
        List<TextTrack> availableTracks = new ArrayList<>();
        for (TrackGroupCandidate trackGroupCandidate : tracks) {
            for (TrackCandidate trackCandidate : trackGroupCandidate.tracks) {
                TextTrack track = new TextTrack(trackCandidate.format);
                track.setAdaptationSetIndex(trackGroupCandidate.groupIndex);
                track.setTrackIndex(trackCandidate.trackIndex);

                if (trackCandidate.format.h != null) {
                    for (int i = 0; i < trackCandidate.format.h.d(); i++) {
                        com.google.android.exoplayer2.w0.a_2.b_2 metadata = trackCandidate.format.h.c(i);
                        if (metadata instanceof ParcelableMetadataEntry) {
                            ParcelableMetadataEntry pm = (ParcelableMetadataEntry) metadata;
                            if (pm.key != null) {
                                track.setRole(pm.key);
                            }
                            if (pm.value != null) {
                                track.setLabel(pm.value);
                            }
                            track.setSelected(true);
                            break;
                        }
                    }
                }
                
                availableTracks.add(track);
            }
            
            flags |= trackGroupCandidate.flags;
        }

        int start = availableTracks.size();

        for (TrackListener filter : trackListeners) {
            filter.onTextTracks(availableTracks);
        }
        
        if (start != availableTracks.size()) flags |= 0x400;

        Track selection = null;

        Track defaultTypeTrack = null;
        Track preferredLangTrack = null;

        for (TextTrack availableTrack : availableTracks) {
            if (null != preferredTextOverride && preferredTextOverride.width == availableTrack.getAdaptationSetIndex() && preferredTextOverride.height == availableTrack.getTrackIndex()) {
                selection = availableTrack;
            }

            b0 format = availableTrack.getFormat();
            
            // match is bit 1 of format.d. The first such track becomes the default-type fallback.
            boolean match = (format.d & 1) != 0;
            
            String lang = f0.e0(preferredTextLanguage);
            boolean matching = false;
            if (lang != null && lang.equals(format.D)) {
                matching = true;
            }
            if (matching == false && preferredTextLanguage != null) {
                matching = preferredTextLanguage.toLowerCase().equals(format.D);
            }
            
            if (defaultTypeTrack == null && match) defaultTypeTrack = availableTrack;
            
            if (preferredLangTrack == null && matching) preferredLangTrack = availableTrack;

            state.tracks.addTextTrack(availableTrack);
        }

        // Order outside preload: a FormatMatcher match for preferredTextTrack, then the exact
        // override (null if it matched nothing), then the first language match, then the first
        // default track, then the first track.
        if (!textOverrideAbsent) {
            if (!state.preload) {
                if (null != preferredTextTrack) {
                    state.textSelection = FormatMatcher.findMatchingText(state.tracks.getTextTracks(), preferredTextTrack);
                } else if (null != preferredTextOverride) {
                    state.textSelection = (TextTrack) selection;
                } else if (null != preferredLangTrack) {
                    state.textSelection = (TextTrack) preferredLangTrack;
                } else if (null != defaultTypeTrack) {
                    state.textSelection = (TextTrack) defaultTypeTrack;
                } else if (state.tracks.getTextTracks().size() > 0) {
                    state.textSelection = state.tracks.getTextTracks().get(0);
                }
            } else if (null != defaultTypeTrack) {
                state.textSelection = (TextTrack) defaultTypeTrack;
            } else if (state.tracks.getTextTracks().size() > 0) {
                state.textSelection = state.tracks.getTextTracks().get(0);
            }
            
            c_2 textOverride = null;
            if (state.textSelection != null) {
                textOverride = new c_2(groups.a(state.textSelection.getAdaptationSetIndex()), state.textSelection.getTrackIndex(), 2, null);
            }
    
            return new Pair<f_2, Integer>(textOverride, flags);
            
        } else {
            return new Pair<f_2, Integer>(null, flags);
        }
    }
    
    /**
     * Only the first track of the first candidate group is ever selected, and only that group's
     * flags are returned. With no candidate groups, or an empty first group, the result holds a
     * null f_2.
     */
    private Pair<f_2, Integer> selectMetadataTracks(SelectionState state, List<TrackGroupCandidate> tracks, m0 groups) {
        int flags = 0;
        c_2 eventStreamOverride = null;
        
        if (tracks.size() > 0) {
            TrackGroupCandidate group = tracks.get(0);

            if (group.tracks.size() > 0) {
                TrackCandidate trackCandidate = group.tracks.get(0);

                eventStreamOverride = new c_2(groups.a(group.groupIndex), trackCandidate.trackIndex, 2, null);
            }

            flags |= group.flags;
        }

        return new Pair<f_2, Integer>(eventStreamOverride, flags);
    }

    /**
     * Turns each candidate into a SortedTrackGroup, dropping tracks above the group's pixel cap
     * with flag 8, and lets listeners prune the groups. It then picks one group and turns all of
     * that group's remaining tracks into one adaptive f_2 through adaptiveSelectionFactory. The
     * choice order outside preload is: a trackParams group, a FormatMatcher match for
     * preferredVideoTrack, the group matching preferredVideoId when one is set, and otherwise the
     * heaviest group without ids.
     */
    private Pair<f_2, Integer> selectVideoTracks(SelectionState state, List<TrackGroupCandidate> tracks, m0 groups) {
        int flags = 0;
        // Insertion order follows the source groups. That order decides ties: the first of two
        // equally heavy groups becomes the fallback, while the last group with ids wins the
        // trackParams choice.
        Map<TrackGroup, TrackGroupCandidate> availableTracks = new LinkedHashMap<>();

        for (TrackGroupCandidate trackGroupCandidate : tracks) {
            SortedTrackGroup videoTrackGroup = new SortedTrackGroup();
            videoTrackGroup.setAdaptationSetIndex(trackGroupCandidate.groupIndex);
            videoTrackGroup.setRepresentationIndices(trackGroupCandidate.ids);
            videoTrackGroup.setLabel(trackGroupCandidate.id);

            for (TrackCandidate trackCandidate : trackGroupCandidate.tracks) {
                
                // Without a viewport cap, maxPixels is Integer.MAX_VALUE and nothing is dropped. A
                // cap of 0 drops every track whose O() is known. With a cap of 2,073,600, a track
                // with O() of 3,686,400 is dropped and logged.
                if (!exceedsMaxPixels(trackCandidate.format, trackGroupCandidate.maxPixels)) {
                    VideoTrackQuality videoTrack = new VideoTrackQuality(trackCandidate.format);
                    videoTrack.setOriginalGroupIndex(trackGroupCandidate.groupIndex);
                    videoTrack.setOriginalTrackIndex(trackCandidate.trackIndex);
                    videoTrack.setDrmInfo(getDrmInfo(trackCandidate.format, 0));

                    videoTrackGroup.addTrack(videoTrack);
                } else {
                    flags |= 8;
                    Logger.info(TAG, describeTrack(getTrackTypeName(2), trackCandidate.format, "Larger than screen size. Video pixels > Max pixels: %d > %d. Max viewport size W x H: %d x %d", trackCandidate.format.O(), trackGroupCandidate.maxPixels, viewportWidth, viewportHeight));
                }
            }

            // Groups left empty are neither shown to listeners nor chosen; their flags are still
            // combined below.
            if (videoTrackGroup.getTracks().size() > 0) {
                availableTracks.put(videoTrackGroup, trackGroupCandidate);
            }

            flags |= trackGroupCandidate.flags;
        }

        int start = availableTracks.size();

        // The empty-group sweep runs after each listener, so the next listener only sees groups
        // that still have tracks.
        for (TrackListener filter : trackListeners) {
            filter.onVideoTrackGroups(availableTracks.keySet());
            // Listeners may leave groups without tracks; drop those.
            for (Iterator<TrackGroup> it = availableTracks.keySet().iterator(); it.hasNext(); ) {
                if (it.next().getTracks().isEmpty()) {
                    it.remove();
                }
            }
        }

        if (start != availableTracks.size()) flags |= 0x400;

        f_2 selection = null;
        
        TrackGroup experimental = null;
        TrackGroup fallback = null;
        TrackGroup preferredGroup = null;
        
        // A group must weigh more than 0 to become the fallback. If no weight is positive,
        // fallback stays null and the weight-based choice selects no video.
        float maxWeight = 0.0f;
        
        for (Map.Entry<TrackGroup, TrackGroupCandidate> entry : availableTracks.entrySet()) {
            TrackGroup videoTrack = entry.getKey();
            TrackGroupCandidate trackGroupCandidate = entry.getValue();
            
            if (null != trackParams && trackParams.enabled && trackGroupCandidate.ids.length > 0) {
                experimental = videoTrack;
            }
            
            if (maxWeight < trackGroupCandidate.weight && !trackGroupCandidate.hasIds()) {
                maxWeight = trackGroupCandidate.weight;
                fallback = videoTrack;
            }

            // The comparison is with the adaptation-set index. The values -2 and -1 never match
            // because of the >= 0 check.
            if (preferredVideoId >= 0 && videoTrack.getAdaptationSetIndex() == preferredVideoId) preferredGroup = videoTrack;

            state.tracks.addTrackGroup(videoTrack);
        }


        // With video disabled no f_2 is built, but the groups are still published and
        // pendingOverride is still cleared.
        if (!videoDisabled) {
            if (!state.preload) {
                // The FormatMatcher lookup runs only when no trackParams group was found, so
                // trackParams takes precedence over preferredVideoTrack.
                if (null == experimental && null != preferredVideoTrack) experimental = FormatMatcher.findMatchingOther(state.tracks.getTrackGroups(), preferredVideoTrack);
    
                if (null != experimental) {
                    state.videoSelection = experimental;
                } else if (preferredVideoId != -2) {
                    state.videoSelection = preferredGroup;
                } else {
                    state.videoSelection = fallback;
                }
            } else {
                // Preload ignores all preferences and takes the heaviest group without ids.
                state.videoSelection = fallback;
            }
    
            // trackIndices lists the original source indices in SortedTrackGroup order. A track
            // equal to pendingOverride's selected track is marked as the selected track in
            // state.tracks, which only marks it and does not narrow the adaptive selection.
            if (null != state.videoSelection && state.videoSelection.getTracks().size() > 0) {
                final List<VideoTrackQuality> originalVideoTracks = state.videoSelection.getTracks();
                final int[] trackIndices = new int[originalVideoTracks.size()];
                for (int i1 = 0; i1 < originalVideoTracks.size(); i1++) {
                    trackIndices[i1] = originalVideoTracks.get(i1).getOriginalTrackIndex();
                    if (pendingOverride != null && originalVideoTracks.get(i1).equals(pendingOverride.getSelectedTrack())) {
                        state.tracks.setSelectedTrack(pendingOverride.getSelectedTrack());
                    }
                }
                final l0 group = groups.a(state.videoSelection.getAdaptationSetIndex());
    
                selection = adaptiveSelectionFactory.createTrackSelection(group, trackIndices);
            }
        }

        // Cleared on every pass so that a pending override applies to at most one selection.
        pendingOverride = null;

        return new Pair<f_2, Integer>(selection, flags);
    }

    /**
     * Walks all source groups in order, assigns each to the renderer chosen by
     * findRendererForGroup, and builds its candidate with the given preload flag. The map is keyed
     * by renderer object. Groups with no formats are logged and skipped. Groups no renderer scores
     * above 0 are reported through onUnsupportedTrack. A null candidate from buildTrackGroup is
     * dropped.
     */
    private Map<p0, List<TrackGroupCandidate>> groupTracksByRenderer(p0[] rendererCapabilities, m0 groups, boolean preload) {
        Map<p0, List<TrackGroupCandidate>> trackGroupToSelectionMap = new HashMap();
        for (int groupIndex = 0; groupIndex < groups.c; ++groupIndex) {
            l0 trackGroup = groups.a(groupIndex);
            if (trackGroup.c > 0) {
                p0 trackGroupRenderer = findRendererForGroup(rendererCapabilities, trackGroup);
                if (trackGroupRenderer != null) {
                    TrackGroupCandidate selectedTrackGroup = buildTrackGroup(trackGroupRenderer, trackGroup, groupIndex, preload);
                    if (selectedTrackGroup != null) {
                        if (!trackGroupToSelectionMap.containsKey(trackGroupRenderer)) {
                            trackGroupToSelectionMap.put(trackGroupRenderer, new ArrayList());
                        }
                        trackGroupToSelectionMap.get(trackGroupRenderer).add(selectedTrackGroup);
                    }
                } else {
                    String trackType = trackGroup.a(0).j;
                    Logger.warning(TAG, "Unsupported track group with index: " + groupIndex + ", type: " + trackType);
                    
                    if (listener != null) listener.onUnsupportedTrack(toRendererIndex(q.h(trackType)));
                }
            } else {
                Logger.warning(TAG, "Empty track group with index: " + groupIndex);
            }
        }
        return trackGroupToSelectionMap;
    }

    /**
     * Turns (width, height) pairs into group index mapped to the set of allowed track indices,
     * with duplicates collapsed. For example, (0,1), (0,3), (2,0) gives {0: {1, 3}, 2: {0}}. A
     * null list gives null, meaning no restriction; an empty list gives an empty map, under which
     * buildAudioGroup rejects every audio group outside preload.
     */
    private Map<Integer, Set<Integer>> toIndexSetMap(List<Dimensions> blacklist) {
        Map<Integer, Set<Integer>> result = null;
        if (blacklist != null) {
            result = new HashMap();
            for (Dimensions dimensions : blacklist) {
                if (!result.containsKey(dimensions.width)) {
                    result.put(dimensions.width, new HashSet());
                }
                result.get(dimensions.width).add(dimensions.height);
            }
        }
        return result;
    }

    /**
     * Null in gives null out, keeping "no restriction" distinct from an empty set.
     */
    private <T> Set<T> toSet(List<T> list) {
        Set<T> result = null;
        if (list != null) {
            result = new HashSet();
            for (T l : list) {
                result.add(l);
            }
        }
        return result;
    }

    /**
     * Null stays null, meaning every video index is allowed. An empty array gives an empty set,
     * under which isIndexExcluded rejects every video format outside preload.
     */
    private Set<Integer> toIntSet(int[] list) {
        Set<Integer> result = null;
        if (list != null) {
            result = new HashSet();
            for (int l : list) {
                result.add(l);
            }
        }
        return result;
    }

    /**
     * A format whose O() is -1 never exceeds the cap.
     */
    private boolean exceedsMaxPixels(b0 format, int maxPixels) {
        int pixels = format.O();
        return (pixels != -1 && pixels > maxPixels);
    }

    /**
     * Works only for a DASH manifest. For every adaptation set in every period whose first
     * representation passes q.m, a VideoTrackInfo is built, and it is added only when the
     * representation is a b_2 with a parsable 'thumbnail_tile' size. Afterwards, when a period
     * index is set, that period's descriptors are attached to all published video groups, audio
     * tracks and text tracks, including tracks added by this pass.
     */
    private void attachThumbnailTracks(SelectionState result) {
        if (null != manifestHolder) {
            if (manifestHolder.getManifest() instanceof com.google.android.exoplayer2.source.dash.j.b_2) {
                com.google.android.exoplayer2.source.dash.j.b_2 dashManifest = (com.google.android.exoplayer2.source.dash.j.b_2) manifestHolder.getManifest();
                for (int periodIndex = 0, count = dashManifest.e(); periodIndex < count; periodIndex++) {
                    com.google.android.exoplayer2.source.dash.j.f_2 period = dashManifest.d(periodIndex);
                    for (com.google.android.exoplayer2.source.dash.j.a_2 adaptationSet : period.c) {
                        com.google.android.exoplayer2.source.dash.j.i_2 representation = adaptationSet.d.get(0);

                        if (q.m(representation.b.i)) {

                            VideoTrackInfo videoTrack = new VideoTrackInfo(representation.b);
                            videoTrack.setDefault(false);

                            videoTrack.setPeriodStart(period.b);
                            long startTimeUs = dashManifest.f(periodIndex);
                            // Unset start time: take it from the timeline window that holds this period
                            if (startTimeUs == C.TIME_UNSET) {
                                t0.c_2 window = new t0.c_2();
                                // The first window whose j to k range contains periodIndex
                                // supplies m, converted by TimeUtil.toMicros. If no window
                                // matches, the start stays C.TIME_UNSET.
                                for (int windowIndex = 0; windowIndex < result.timeline.o(); windowIndex++) {
                                    result.timeline.m(windowIndex, window);
                                    if (periodIndex >= window.j && periodIndex <= window.k) {
                                        startTimeUs = TimeUtil.toMicros(window.m);
                                        break;
                                    }
                                }
                            }

                            videoTrack.setStartTimeUs(startTimeUs);

                            if (representation instanceof com.google.android.exoplayer2.source.dash.j.i_2.b_2) {
                                com.google.android.exoplayer2.source.dash.j.i_2.b_2 segmentBase = (com.google.android.exoplayer2.source.dash.j.i_2.b_2) representation;
                                videoTrack.setDuration(segmentBase.f());
                                final long presentationTimeUs = segmentBase.b(0L, dashManifest.g(periodIndex));
                                // The presentation time is kept in microseconds.
                                videoTrack.setPresentationTimeUs(presentationTimeUs);
                                videoTrack.setSegmentBase(segmentBase);

                                boolean hasEssentialProperties = false;
                                boolean validResolution = true;
                                for (com.google.android.exoplayer2.source.dash.j.d_2 d : representation.f) {
                                    // d.a is lower-cased and matched by suffix, and only the first
                                    // matching entry is read. Its d.b must split on "x" into
                                    // exactly two integers: "10x20" gives width 10 and height 20,
                                    // while "10x20x2" or "ax20" invalidates the track.
                                    if (d.a.toLowerCase().endsWith("thumbnail_tile")) {
                                        hasEssentialProperties = true;
                                        String[] wAnddXh = d.b.split("x");
                                        if (wAnddXh.length == 2) {
                                            try {
                                                videoTrack.setWidth(Integer.parseInt(wAnddXh[0]));
                                                videoTrack.setHeight(Integer.parseInt(wAnddXh[1]));
                                            } catch (NumberFormatException e) {
                                                validResolution = false;
                                            }
                                        } else {
                                            validResolution = false;
                                        }

                                        break;
                                    }
                                }
                                // Only tracks with a matching property and a parsed size are
                                // published; otherwise a warning is logged and the track is
                                // dropped.
                                if (!hasEssentialProperties) {
                                    Logger.warning(TAG, "Could not find a 'thumbnail_tile' EssentialProperty.");
                                } else if (!validResolution) {
                                    Logger.warning(TAG, "Invalid number format in Thumbnails EssentialProperty.");
                                } else {
                                    result.tracks.addVideoTrack(videoTrack);
                                }
                            }
                        }
                    }
                }
                
                // Set period for roles
                int period = manifestHolder.getPeriodIndex();
                // Any value other than -1 is used directly as a period index of the manifest.
                if (period != -1) {
                    com.google.android.exoplayer2.source.dash.j.f_2 manifestPeriod = dashManifest.d(period);
                    attachRoles(manifestPeriod, result.tracks.getTrackGroups());
                    attachRoles(manifestPeriod, result.tracks.getAudioTracks());
                    attachRoles(manifestPeriod, result.tracks.getTextTracks());
                }
            }
        }
    }

    /**
     * Each renderer in array order gets the select method matching its i() value: 1 AUDIO, 2
     * VIDEO, 3 TEXT, 4 METADATA. All of them write into the same SelectionState. Tunneling
     * survives only when a video renderer qualifies and at most one audio and one video renderer
     * qualify. Audio must also qualify unless tunnelingWithoutAudioEnabled is set, and the device
     * must run API 21 or later. A renderer is enabled exactly when it received a non-null f_2.
     */
    public i_2 selectTracksInternal(p0[] rendererCapabilities, m0 groups, boolean preload, t0 timeline) {

        SelectionState result = new SelectionState();
        result.preload = preload;
        result.timeline = timeline;
        
        f_2[] selections = new f_2[rendererCapabilities.length];
        
        Map<p0, List<TrackGroupCandidate>> trackGroupToSelectionMap = groupTracksByRenderer(rendererCapabilities, groups, preload);

        boolean tunnelingEnabled = (playerOptions != null && playerOptions.tunnelingEnabled);
        boolean tunnelingEvenIfAudioNotAvailable = (playerOptions != null && playerOptions.tunnelingWithoutAudioEnabled);

        int tunneledAudioRenderer = -1;
        int tunneledVideoRenderer = -1;

        for (int renderIndex = 0; renderIndex < rendererCapabilities.length; renderIndex++) {
            p0 rendererCapability = rendererCapabilities[renderIndex];

            Pair<f_2, Integer> selection = null;
            // Renderers that got no candidate group keep a null selection and end up disabled with
            // a null q0.
            if (!trackGroupToSelectionMap.containsKey(rendererCapability)) {
                Logger.info(TAG, "No tracks found for renderer: " + getTrackTypeName(rendererCapability.i()));
            } else {
                List<TrackGroupCandidate> tracks = trackGroupToSelectionMap.get(rendererCapability);
                PlayerConfig conf;
                switch (rendererCapability.i()) {
                    case 1:
                        selection = selectAudioTracks(result, tracks, groups);
                        if (selection.first != null) {
                            result.audioFlags = selection.first.m();
                        }
                        conf = playerOptions;
                        // A second audio renderer that qualifies for tunneling turns tunneling off
                        // for the whole pass. The break also skips this renderer's onTrackRemoved
                        // check.
                        if (conf != null && conf.tunnelingEnabled && supportsTunneling(selection.first, rendererCapability)) {
                            if (tunneledAudioRenderer != -1) {
                                tunnelingEnabled = false;
                                break;
                            }
                            tunneledAudioRenderer = renderIndex;
                        }
                        // Fires only when candidate groups existed but no audio track survived
                        // building and listeners; the flags say why tracks were removed.
                        if (null != listener && result.tracks.getAudioTracks().size() == 0 && tracks.size() > 0) listener.onTrackRemoved(1, selection.second);
                        break;
                    case 2:
                        selection = selectVideoTracks(result, tracks, groups);
                        if (selection.first != null) {
                            result.videoFlags = selection.first.m();
                        }
                        conf = playerOptions;
                        // Same rule as for audio: a second qualifying video renderer disables
                        // tunneling, and the break skips its onTrackRemoved check.
                        if (conf != null && conf.tunnelingEnabled && supportsTunneling(selection.first, rendererCapability)) {
                            if (tunneledVideoRenderer != -1) {
                                tunnelingEnabled = false;
                                break;
                            }
                            tunneledVideoRenderer = renderIndex;
                        }
                        if (null != listener && result.tracks.getTrackGroups().size() == 0 && tracks.size() > 0) listener.onTrackRemoved(0, selection.second);
                        break;
                    case 3:
                        selection = selectTextTracks(result, tracks, groups);
                        if (selection.first != null) {
                            result.textFlags = selection.first.m();
                        }
                        if (null != listener && result.tracks.getTextTracks().size() == 0 && tracks.size() > 0) listener.onTrackRemoved(2, selection.second);
                        break;
                    case 4:
                        selection = selectMetadataTracks(result, tracks, groups);
                        break;
                }
            }

            if (selection != null) {
                if (selection.first == null) {
                    Logger.debug(TAG, "No track selection created for renderer: " + getTrackTypeName(rendererCapability.i()));
                } else if (rendererCapability.i() == 3) {
                    Logger.warning(TAG, "The playback will not be blocked whilst the subtitles are loading");
                }
            }
            
            selections[renderIndex] = selection != null ? selection.first : null;
        }

        // Example: tunneling requested, video renderer 0 qualified, no audio renderer qualified.
        // The result stays true only when tunnelingWithoutAudioEnabled is set.
        tunnelingEnabled = tunnelingEnabled && (tunnelingEvenIfAudioNotAvailable || tunneledAudioRenderer != -1) &&
                tunneledVideoRenderer != -1;

        g_2 trackSelectionArray = new g_2(selections);

        q0[] rendererConfigurations = new q0[rendererCapabilities.length];
        boolean[] rendererEnabled = new boolean[rendererCapabilities.length];
        
        // The session id is created once by u.a with PlayerSDK.getContext() and cached in
        // audioSessionId for later passes.
        if (tunnelingEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (audioSessionId == 0) {
                audioSessionId = com.google.android.exoplayer2.u.a(PlayerSDK.getContext());
            }
        } else if (tunnelingEnabled) {
            Logger.warning(TAG, "Tunneling is only supported on API >= 21!");
            tunnelingEnabled = false;
        }

        if (tunnelingEnabled) {
            Logger.info(TAG, "Enabled Tunneling Support");
        }

        for (int i = 0; i < rendererCapabilities.length; i++) {
            rendererEnabled[i] = selections[i] != null;

            q0 config = null;
            if (!rendererEnabled[i]) {
                config = null;
            } else if (tunnelingEnabled && (i == tunneledAudioRenderer || i == tunneledVideoRenderer)) {
                Logger.debug(TAG, "Enable Tunneling for renderer " + i);
                config = new q0(audioSessionId);
            } else {
                config = q0.a;
            }

            rendererConfigurations[i] = config;
        }
        
        // The SelectionState is passed as the info object, which is how c() later receives it.
        return new CompatibleSelection(groups, rendererEnabled, trackSelectionArray, result, rendererConfigurations);
    }

    /**
     * Passing null sets audioOverrideAbsent and disables audio selection; a non-null value clears
     * preferredAudioTrack so the override is used.
     */
    public void setPreferredAudioOverride(Dimensions format) {
        preferredAudioOverride = format;
        preferredAudioTrack = null;
        audioOverrideAbsent = (null == format);
        b();
    }

    /**
     * Passing null disables audio selection, since audioOverrideAbsent becomes true. A non-null
     * track is matched by FormatMatcher outside preload and clears any index override.
     */
    public void setPreferredAudioTrack(AudioTrack2 track) {
        preferredAudioTrack = track;
        preferredAudioOverride = null;
        audioOverrideAbsent = (null == track);
        b();
    }

    /**
     * The values are positions in the rendererCapabilities array, and findRendererForGroup skips
     * them. Null removes all exclusions.
     */
    public void setExcludedRenderers(List<Integer> renderers) {
        this.excludedRenderers = toSet(renderers);
        b();
    }

    /**
     * If format.o or format.p is 0 or below, only a warning is logged and the format is kept.
     * Otherwise the 1280/720 limits apply only while allowHighResolution is false.
     */
    private boolean isResolutionTooHigh(b0 format) {
        if (format.o <= 0 || format.p <= 0) {
            Logger.warning(TAG, "Format resolution is unset, resolution filtering will not work, format = " + format.toString());

        } else if (!allowHighResolution && (format.o >= 1280 || format.p >= 720)) {
            return true;
        }

        return false;
    }

    /**
     * Checks each format in source order. Outside preload, the index allow-list (flag 2) and the
     * high-resolution check (flag 4) come first. Codec support (0x10) and the TrackFilters (their
     * own flag) follow in every mode. Rejection reasons are OR'd into one group flag value, so a
     * flag may stand for several formats. Survivors add their weight and may lower the group's
     * pixel cap.
     */
    private TrackGroupCandidate buildVideoGroup(p0 renderer, l0 trackGroup, int groupIndex, boolean preload) {
        List<TrackCandidate> selectedTrackGroup = new ArrayList();

        b0[] formats = new b0[trackGroup.c];
        for (int i = 0; i < trackGroup.c; i++) {
            formats[i] = trackGroup.a(i);
        }

        int maxTotalPixels = Integer.MAX_VALUE;

        float weight = 0.0f;

        int flags = 0;

        int support = 0;
        for (int i = 0; i < trackGroup.c; i++) {
            b0 format = formats[i];

            if (!preload) {

                // The same index set applies to every video group, so index 1 means the second
                // format of each group.
                if (isIndexExcluded(i, blacklistedTrackIndexes)) {
                    flags |= 2;
                    logTrackRejection(2, 2, format);
                    continue;
                }

                if (isResolutionTooHigh(format)) {
                    flags |= 4;
                    logTrackRejection(4, 2, format);
                    continue;
                }
            }

            // first is true when support falls below the threshold, i.e. the format is rejected;
            // second is the drm value that feeds computeTrackWeight.
            Pair<Boolean, Boolean> formatSupport = getFormatSupport(getTrackTypeName(2), format, renderer);
            if (formatSupport.first) {
                flags |= 0x10;
                logTrackRejection(0x10, 2, format);
                continue;
            }

            // The filter sees the format together with the whole array of the group's formats and
            // the preload flag. buildVideoGroup keeps the format whenever the returned value is 0.
            int facilitatorFlag = applyTrackFilters(new FilterTrack(format, 0, formats, preload));
            if (facilitatorFlag != 0) {
                flags |= facilitatorFlag;
                logTrackRejection(facilitatorFlag, 2, format);
                continue;
            }

            // The cap becomes the pixel count of the smallest format covering 98% of the Point
            // returned by b_2.e. For (1920,1080) the minimum is 1881x1058, so a 1920x1080 format
            // sets the cap to 2,073,600 and selectVideoTracks later drops a 2560x1440 one. If no
            // format reaches the minimum, the cap stays Integer.MAX_VALUE.
            if (defaultFilter.getConstraints(preload).adaptive) {
                if (format.o > 0 && format.p > 0) {
                    if (viewportWidth > 0 && viewportHeight > 0) {
                        Point maxSize = com.google.android.exoplayer2.x0.b_2.e(true, viewportWidth, viewportHeight, format.o, format.p);

                        int pixels = format.o * format.p;

                        float upscaleFactor = 0.98f;

                        int minWidth = (int)(maxSize.x * upscaleFactor);
                        int minHeight = (int)(maxSize.y * upscaleFactor);

                        // Only use the track if it >= viewport*upscale && is the smallest available
                        if (format.o >= minWidth && format.p >= minHeight && pixels < maxTotalPixels) {
                            maxTotalPixels = pixels;
                        }
                    } else {
                        // Without a viewport size the pixel limit is zero
                        maxTotalPixels = 0;
                    }
                }
            }

            int trackType = PlayerSDK.playerFactory.getTrackType(format);
            float trackWeight = computeTrackWeight(format, trackType, formatSupport.second);
            
            weight += trackWeight;
            
            TrackCandidate candidate = new TrackCandidate(format, i, trackType, trackWeight);
            selectedTrackGroup.add(candidate);

            // The support level is folded across surviving tracks by the factory and stored in the
            // candidate's type field.
            support = PlayerSDK.playerFactory.getSupportLevel(support, trackType);
        }

        // The label comes from trackGroup.b and ids from trackGroup.f. The pixel cap and flags are
        // set after construction because the constructor does not take them.
        TrackGroupCandidate videoTrackGroupCandidate = new TrackGroupCandidate(trackGroup.b, selectedTrackGroup, groupIndex, trackGroup.f, support, weight);
        videoTrackGroupCandidate.maxPixels = maxTotalPixels;
        videoTrackGroupCandidate.flags = flags;

        return videoTrackGroupCandidate;
    }

    /**
     * The reason text comes from SdkConfig.describeRestriction, so a combined filter flag is
     * described as one value.
     */
    private void logTrackRejection(int flag, int type, b0 format) {
        Logger.info(TAG, describeTrack(getTrackTypeName(type), format, SdkConfig.describeRestriction(flag)));
    }

    /**
     * A null set excludes nothing. A non-null set works as an allow-list, so an empty set excludes
     * every index.
     */
    private boolean isIndexExcluded(int trackIndex, Set<Integer> allowedIndexes) {
        return allowedIndexes != null && !allowedIndexes.contains(trackIndex);
    }

    private String getTrackTypeName(int trackType) {
        switch (trackType)
        {
            case 1:
                return "AUDIO";
            case 3:
                return "TEXT";
            case 4:
                return "METADATA";
            case 2:
                return "VIDEO";
            default:
                return "TYPE = " + trackType;
        }
    }

    /**
     * Compares the low three bits of renderer.b(format) with the threshold and reads bit 0x8000 as
     * drm. For example, 0x8003 is kept in mode 0 because 3 is not below 3, rejected in mode 1
     * because 3 is below 4, and reports drm true. An exception counts as unsupported with drm
     * true.
     */
    private Pair<Boolean, Boolean> getFormatSupport(String trackTypeName, b0 format, p0 renderer) {
        boolean result = true;
        boolean drm = false;
        
        try {
            int capabilities = renderer.b(format);
            result = (playbackMode != 1 ? (capabilities & 7) < 3 : (capabilities & 7) < 4);
            drm = ((capabilities & 0x8000) == 0x8000);
        } catch (ExoPlaybackException e) {
            Logger.warning(TAG, describeTrack(trackTypeName, format, "Error: " + e.getMessage()));
            drm = true;
        }
        
        return new Pair<>(result, drm);
    }

    /**
     * reason is filled with args before being embedded. The rate is format.f divided by 1000 with
     * integer division, so 2,500,999 prints as 2500.
     */
    private static String describeTrack(String trackTypeName, b0 format, String reason, Object... args) {
        String info = String.format(reason, args);
        return FormatUtil.format(Locale.ENGLISH, "Removed %s representation: %dx%d@%d kbps Framerate: %.2f [%s]", trackTypeName, format.o, format.p, format.f / 1000, format.q_2, info);
    }
    
    /**
     * DASH: the c of the representation at the given indices in the current period, when a period
     * is set and both indices are non-negative. HLS: the entry whose b equals the format; a
     * relative URI is joined to the directory of hlsManifest.a.a, so "a/b/main.m3u8" and "v1.m3u8"
     * give "a/b/v1.m3u8", and the last equal entry wins. SmoothStreaming: a(representationIndex,
     * 0) of the stream element. Anything else gives null.
     */
    private String getTrackUrl(ManifestHolder manifestHolder, b0 format, int adaptationSetIndex, int representationIndex) {
        Object manifest = manifestHolder.getManifest();

        String value = null;
        if (manifest instanceof com.google.android.exoplayer2.source.dash.j.b_2) {
            int period = manifestHolder.getPeriodIndex();

            if (period != -1 && adaptationSetIndex >= 0 && representationIndex >= 0) {
                List<com.google.android.exoplayer2.source.dash.j.a_2> adaptationSets = ((com.google.android.exoplayer2.source.dash.j.b_2) manifest).d(period).c;
                if (adaptationSetIndex < adaptationSets.size()) {
                    value = adaptationSets.get(adaptationSetIndex).d.get(representationIndex).c;
                }
            }
        } else if (manifest instanceof com.google.android.exoplayer2.source.hls.k_2) {
            com.google.android.exoplayer2.source.hls.k_2 hlsManifest = (com.google.android.exoplayer2.source.hls.k_2) manifest;

            for (com.google.android.exoplayer2.source.hls.playlist.e_2.a_2 hlsStream : hlsManifest.a.i) {
                if (hlsStream.b.equals(format)) {
                    Uri uri = hlsStream.a;
                    if (null != uri && uri.isAbsolute()) {
                        value = hlsStream.a.toString();
                    } else {
                        String path = hlsManifest.a.a;
                        value = path.substring(0, path.lastIndexOf("/")) + "/" + hlsStream.a;
                    }
                }
            }
        } else if (manifest instanceof com.google.android.exoplayer2.source.smoothstreaming.manifest.a_2) {
            com.google.android.exoplayer2.source.smoothstreaming.manifest.a_2.b_2[] streamElements = ((com.google.android.exoplayer2.source.smoothstreaming.manifest.a_2) manifest).f;

            if (null != streamElements && adaptationSetIndex >= 0 && adaptationSetIndex < streamElements.length) {
                value = streamElements[adaptationSetIndex].a(representationIndex, 0).toString();
            }
        }
        
        return value;
    }
    
    /**
     * Outside preload, a set audioBlacklist that lacks this group index rejects the whole group
     * with flag 2 and no tracks. A listed group keeps only its listed track indices. Preload skips
     * the blacklist but still checks codec support. Example: blacklist {1: {0}} keeps only track 0
     * of group 1 and rejects every other group.
     */
    private TrackGroupCandidate buildAudioGroup(p0 renderer, l0 trackGroup, int groupIndex, boolean preload) {
        List<TrackCandidate> selectedTrackGroup = new ArrayList();

        int flags = 0;

        if (audioBlacklist != null && !audioBlacklist.containsKey(groupIndex) && !preload) {
            flags |= 2;
            Logger.info(TAG, "Audio track group blacklisted with index: " + groupIndex);
        } else {
            for (int i = 0; i < trackGroup.c; i++) {
                b0 format = trackGroup.a(i);

                if (!preload) {
                    boolean blacklisted = false;

                    Set<Integer> blacklistedTracks = null;
                    if (audioBlacklist != null) {
                        blacklistedTracks = audioBlacklist.get(groupIndex);
                    }

                    if (blacklistedTracks != null) {
                        if (!blacklistedTracks.contains(i)) {
                            blacklisted = true;
                        }
                    }

                    if (blacklisted) {
                        flags |= 2;
                        Logger.info(TAG, describeTrack(getTrackTypeName(1), format, "Track blacklisted"));
                        continue;
                    }
                }

                Pair<Boolean, Boolean> support = getFormatSupport(getTrackTypeName(1), format, renderer);
                
                if (support.first) {
                    flags |= 0x10;
                    Logger.info(TAG, describeTrack(getTrackTypeName(1), format, "No codec support"));
                    continue;
                }

                TrackCandidate trackCandidate = new TrackCandidate(format, i, 0, 1.0f);
                selectedTrackGroup.add(trackCandidate);
            }
        }

        TrackGroupCandidate audioGroupCandidate = new TrackGroupCandidate(trackGroup.b, selectedTrackGroup, groupIndex, trackGroup.f, 0, 1.0f);
        audioGroupCandidate.flags = flags;

        return audioGroupCandidate;
    }

    /**
     * Outside preload, when textBlacklist is set, an unlisted group is rejected whole only if
     * allowedIds is null. Otherwise each track needs a ParcelableMetadataEntry key in allowedIds
     * or a listed group, plus its index in the group's set when that set exists. Example: with {0:
     * {2}} and allowedIds {"x"}, track 2 of group 0 and any track of another group carrying key
     * "x" pass.
     */
    private TrackGroupCandidate buildTextGroup(p0 renderer, l0 trackGroup, int groupIndex, boolean preload) {
        List<TrackCandidate> selectedTrackGroup = new ArrayList<>();

        int flags = 0;

        boolean groupAllowed = (textBlacklist == null) || textBlacklist.containsKey(groupIndex);

        if (!groupAllowed && allowedIds == null && !preload) {
            flags |= 2;
            Logger.info(TAG, "Subtitle track group blacklisted with index: " + groupIndex);
        } else {
            for (int i = 0; i < trackGroup.c; i++) {
                b0 format = trackGroup.a(i);
                if (!preload) {
                    boolean allowed = false;
                    if (allowedIds != null && format.h != null) {

                        for (int k = 0; k < format.h.d(); k++) {
                            com.google.android.exoplayer2.w0.a_2.b_2 metadata = format.h.c(k);
                            if (metadata instanceof ParcelableMetadataEntry) {

                                ParcelableMetadataEntry pm = (ParcelableMetadataEntry) metadata;
                                if (allowedIds.contains(pm.key)) {
                                    allowed = true;
                                    break;
                                }
                            }
                        }
                    }

                    Set<Integer> blacklistedTracks = null;
                    if (textBlacklist != null) {
                        blacklistedTracks = textBlacklist.get(groupIndex);
                    }

                    boolean blacklisted;
                    if ((allowed || groupAllowed) && (blacklistedTracks == null || blacklistedTracks.contains(i))) {
                        blacklisted = false;
                    } else {
                        blacklisted = true;
                    }

                    if (blacklisted) {
                        flags |= 2;
                        Logger.info(TAG, describeTrack(getTrackTypeName(3), format, "Track blacklisted"));
                        continue;
                    }
                }

                Pair<Boolean, Boolean> support = getFormatSupport(getTrackTypeName(3), format, renderer);
                
                if (support.first) {
                    flags |= 0x10;
                    Logger.info(TAG, describeTrack(getTrackTypeName(3), format, "No codec support"));
                    continue;
                }

                TrackCandidate input = new TrackCandidate(format, i, 0, 1.0f);
                selectedTrackGroup.add(input);
            }
        }

        TrackGroupCandidate textGroupCandidate = new TrackGroupCandidate(trackGroup.b, selectedTrackGroup, groupIndex, trackGroup.f, 0, 1.0f);
        textGroupCandidate.flags = flags;

        return textGroupCandidate;
    }

    /**
     * Every format is kept, in preload or not, with no blacklist or codec check.
     * selectMetadataTracks later uses only the first one.
     */
    private TrackGroupCandidate buildMetadataGroup(p0 renderer, l0 trackGroup, int groupIndex, boolean preload) {

        List<TrackCandidate> selectedTrackGroup = new ArrayList();

        for (int i = 0; i < trackGroup.c; i++) {
            b0 format = trackGroup.a(i);
            TrackCandidate input = new TrackCandidate(format, i, 4, 1.0f);
            selectedTrackGroup.add(input);
        }

        TrackGroupCandidate metadataGroupCandidate = new TrackGroupCandidate(trackGroup.b, selectedTrackGroup, groupIndex, trackGroup.f, 4, 1.0f);

        // No filtering is applied yet.
        metadataGroupCandidate.flags = 0;

        return metadataGroupCandidate;
    }
    
    /**
     * A renderer i() outside 1 to 4 is logged and yields null, and groupTracksByRenderer then
     * drops the group.
     */
    private TrackGroupCandidate buildTrackGroup(p0 renderer, l0 trackGroup, int groupIndex, boolean preload) {
        
        TrackGroupCandidate candidates = null;
        
        switch (renderer.i()) {
            case 1:
                candidates = buildAudioGroup(renderer, trackGroup, groupIndex, preload);
                break;
    
            case 2:
                candidates = buildVideoGroup(renderer, trackGroup, groupIndex, preload);
                break;
    
            case 3:
                candidates = buildTextGroup(renderer, trackGroup, groupIndex, preload);
                break;

            case 4:
                candidates = buildMetadataGroup(renderer, trackGroup, groupIndex, preload);
                break;
    
            default:
                Logger.warning(TAG, "Not supported render type: " + renderer.i() + ", track group index: " + groupIndex + ", track type: " + trackGroup.a(0).j);
        }
        
        return candidates;
    }

    /**
     * Scores each renderer not in excludedRenderers by the low three bits of renderer.b on the
     * group's first format, and returns the first renderer with the highest score. The loop stops
     * after a score of 4. For example, scores 3, 4, 4 give the second renderer. If every score is
     * 0 or every call throws, the result is null.
     */
    private p0 findRendererForGroup(p0[] rendererCapabilities, l0 group) {
        p0 track = null;
        p0 fallback = null;
        int bestSupport = 0;
        
        for (int i = 0; i < rendererCapabilities.length && track == null; i++) {
            boolean excluded = (excludedRenderers != null && excludedRenderers.contains(i));
            if (excluded) continue;
            
            p0 renderer = rendererCapabilities[i];
            
            try {
                int support = renderer.b(group.a(0)) & 7;

                if (support > bestSupport) {
                    fallback = renderer;
                    bestSupport = support;
                }
                
                if (support == 4) {
                    track = renderer;
                }
                
            } catch (ExoPlaybackException e) {
                Logger.error(TAG, "Cannot determine format support: " + e.getMessage());
            }
        }
        
        return fallback;
    }
   
    /**
     * Stores the roles of the given tracks. A null argument keeps the previous set, and b() is not
     * called.
     */
    public void setAllowedIds(List<TextTrack> allowedIds) {
        if (allowedIds != null) {
            List<String> filterList = new ArrayList<>();
            for (TextTrack track : allowedIds) {
                filterList.add(track.getRole());
            }
            this.allowedIds = toSet(filterList);
        }
    }

    /**
     * Replaces the whole map; null lifts the audio restriction. b() is not called here.
     */
    public void setAudioBlacklist(List<Dimensions> blacklist) {
        this.audioBlacklist = toIndexSetMap(blacklist);
    }

    /**
     * Replaces the whole text map; null lifts the restriction. b() is not called here.
     */
    public void setTextBlacklist(List<Dimensions> blacklist) {
        this.textBlacklist = toIndexSetMap(blacklist);
    }

    /**
     * The indices apply to every video group. b() is not called here.
     */
    public void setBlacklistedTracks(final int[] list) {
        this.blacklistedTrackIndexes = toIntSet(list);
    }

    /**
     * Read by buildVideoGroup only when the default filter is adaptive. b() is not called here.
     */
    public void setViewportSize(Point viewportSize) {
        this.viewportWidth = viewportSize.x;
        this.viewportHeight = viewportSize.y;
    }

    /**
     * Null sets textOverrideAbsent and disables text selection; a non-null value clears
     * preferredTextTrack.
     */
    public void setPreferredTextOverride(Dimensions format) {
        this.preferredTextOverride = format;
        preferredTextTrack = null;
        textOverrideAbsent = (null == format);
        b();
    }

    /**
     * Null disables text selection. A non-null track is matched by FormatMatcher outside preload
     * and clears the index override.
     */
    public void setPreferredTextTrack(TextTrack track) {
        preferredTextTrack = track;
        preferredTextOverride = null;
        textOverrideAbsent = (null == track);
        b();
    }

    /**
     * b() runs only when the reference changed and threads, enabled or filter differ. Two distinct
     * objects with equal values count as unchanged, and so does null replaced by null.
     */
    void setTrackParams(DecoderSettings params) {
        // Check if anything changed.
        final boolean sameConfig = trackParams == params ||
                (null != trackParams && null != params && trackParams.threads == params.threads && trackParams.enabled == params.enabled && trackParams.filter == params.filter);
        
        this.trackParams = params;

        if (!sameConfig) {
            b();
        }
    }
    
    /**
     * Ignores anything that is not a SelectionState and every preload state. Text tracks not
     * marked selected by their metadata get a role from getTrackUrl before attachThumbnailTracks
     * runs. The listener is called last, so it sees roles, thumbnails and representations already
     * in place.
     */
    @Override
    public void c(Object info) {
        if (info instanceof SelectionState) {

            SelectionState selection = (SelectionState)info;
            
            if (!selection.preload) {
                for (TextTrack track : selection.tracks.getTextTracks()) {
                    if (!track.isSelected()) {
                        if (null != manifestHolder) {
                            track.setRole(getTrackUrl(manifestHolder, track.getFormat(), track.getAdaptationSetIndex(), track.getTrackIndex()));
                        }
                    }
                }

                attachThumbnailTracks(selection);

                if (null != listener) {
                    listener.onSelectionUpdated(selection);
                }
            }
        }
    }

    /**
     * The new mode is read by getFormatSupport on later passes; b() is not called here.
     */
    public void setPlaybackMode(int playbackMode) {
        this.playbackMode = playbackMode;
    }
    
    /**
     * The override is consumed and cleared by the next selectVideoTracks pass.
     */
    void setPendingOverride(PlayerModel pendingOverride) {
        this.pendingOverride = pendingOverride;
    }

    /**
     * period.b() is passed as the preload argument, switching every builder and select method to
     * its preload rules.
     */
    @Override
    public i_2 d(p0[] rendererCapabilities, m0 groups, com.google.android.exoplayer2.source.y.a_2 period, t0 timeline) {
        return selectTracksInternal(rendererCapabilities, groups, period.b(), timeline);
    }

    /**
     * Read by selectAudioTracks on later passes; b() is not called here.
     */
    void setPreferredAudioLanguage(String audioLanguage) {
        this.preferredAudioLanguage = audioLanguage;
    }

    /**
     * Read by selectTextTracks on later passes; b() is not called here.
     */
    void setPreferredTextLanguage(String textLanguage) {
        this.preferredTextLanguage = textLanguage;
    }

    /**
     * Sets the preferred video track group index. -1 disables video, -2 removes the preference.
     *
     * @param id the preferred group index
     */
    public void setPreferredVideoId(int id) {
        // Any value other than -1 clears videoDisabled, so -2 re-enables video with no group
        // preference.
        this.preferredVideoId = id;
        this.videoDisabled = id == -1;
    }

    /**
     * Both constraint sets are replaced on the shared defaultFilter before b() runs.
     */
    public void setFilterConfig(PlaybackConstraints defaultConfig, PlaybackConstraints alternateConfig) {
        defaultFilter.setDefaultConstraints(defaultConfig);
        defaultFilter.setAlternateConstraints(alternateConfig);
        b();
    }

    /**
     * Read by isResolutionTooHigh outside preload; b() is not called here.
     */
    public void setAllowHighResolution(boolean allowHighResolution) {
        this.allowHighResolution = allowHighResolution;
    }

    /**
     * Extends the compatibility check of super.b. When the superclass reports the group compatible
     * and c.a(group) is an AdaptiveVideoTrackSelection, the result is the negation of
     * shouldSwitchManually. That call receives l() and m() of the active selection's f_2 for the
     * group, or null and 0 when there is none.
     */
    private static class CompatibleSelection extends i_2
    {

        public CompatibleSelection(m0 groups, boolean[] selected, g_2 selection, Object info, q0[] configs) {
            super(configs, selection.b(), info);
        }

        @Override
        public boolean b(i_2 activeSelection, int group) {

            boolean compatible = super.b(activeSelection, group);

            if (compatible && activeSelection != null) {
                f_2 current = c.a(group);
                if (current != null && current instanceof AdaptiveVideoTrackSelection) {
                    // An adaptive selection decides itself whether the active format still fits
                    AdaptiveVideoTrackSelection adaptiveSelection = (AdaptiveVideoTrackSelection)current;

                    f_2 candidate = activeSelection.c.a(group);

                    return !adaptiveSelection.shouldSwitchManually(null == candidate ? null : candidate.l(), null == candidate ? 0 : candidate.m());
                }
            }
            
            return compatible;
        }
    }

    /**
     * Listeners are appended and run in the order added. A null collection is ignored.
     */
    void addTrackListeners(Collection<TrackListener> list) {
        if (null != list) trackListeners.addAll(list);
    }

    void addFilter(TrackFilter filter) {
        addFilters(Collections.<TrackFilter>singleton(filter));
    }

    void addFilters(Collection<TrackFilter> filters) {
        if (null != filters) {
            trackFilters.addAll(filters);
        }
    }

    /**
     * Every filter sees the same FilterTrack object. The first filter after which it is rejected
     * ends the chain, and its getFlags() is returned. Returns 0 when no filter rejects it.
     */
    private int applyTrackFilters(FilterTrack track) {
        for (TrackFilter trackFilter : trackFilters) {
            trackFilter.filter(track);
            if (track.isRejected()) {
                return track.getFlags();
            }
        }

        return 0;
    }
}
