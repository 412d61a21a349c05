/*
 * Extends the DASH manifest parser. ContentProtection elements are read for cenc:pssh and mspr:pro
 * payloads, which become DRM init data kept once per scheme URI within an adaptation set. Channel
 * values that the default parse rejects are counted as hexadecimal bit masks. A live-edge override
 * replaces the offset given to l, and compatible adaptation sets can be merged. When parseMpdFirst
 * is set, a() buffers the stream and pre-scans it in w0 for each Period's BaseURLs, which v then
 * hands out in order during the main parse. A dynamic manifest lacking field k is finally rebuilt
 * with the request URI.
 */
package com.branovex.android.player;

import android.net.Uri;
import android.util.Base64;
import android.util.Pair;

import com.branovex.android.PlayerSDK;
import com.branovex.android.SdkConfig;
import com.branovex.android.drm.DrmUtils;
import android.util.Log;
import com.branovex.utils.StreamUtil;
import com.google.android.exoplayer2.ParserException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * MPD parser that handles PlayReady data in ContentProtection elements
 */
public class MpdManifestParser extends com.google.android.exoplayer2.source.dash.j.c_2 {

    /**
     * Cleared at the start of each z call, so the first init data per scheme URI is kept only
     * within one adaptation set; a null schemeIdUri is a valid HashMap key.
     */
    private final Map<String, com.google.android.exoplayer2.drm.d_2.b_2> drmDataBySchemeUri = new HashMap<>();

    private int audioSamplingRate = -1;
    private String codecs = null;
    /**
     * baseUrlIndex is reset to 0 in each a() call. baseUrls stays null until w0 runs and then
     * holds each Period's direct BaseURL children in document order.
     */
    private int baseUrlIndex = 0;
    private List<String> baseUrls;
    private final boolean parseMpdFirst;
    private final boolean mergeTrickModeSets;
    private final long timeShiftOverride;
    private final long liveEdgeOverride;


    /**
     * @param parseMpdFirst parse the mpd with a second parser to get absolute baseUrls
     * @param mergeTrickModeSets if compatible adaptation sets without trick mode or switching properties should be merged
     * @param timeShiftOverride value in ms that replaces the manifest's time shift value when positive
     * @param liveEdgeOverride distance from the live edge in ms, used when set
     */
    public MpdManifestParser(boolean parseMpdFirst, boolean mergeTrickModeSets, long timeShiftOverride, long liveEdgeOverride) {
        this.parseMpdFirst = parseMpdFirst;
        this.mergeTrickModeSets = mergeTrickModeSets;
        this.timeShiftOverride = timeShiftOverride;
        this.liveEdgeOverride = liveEdgeOverride;
    }

    /**
     * An existing entry is returned as is, ignoring the new uuid and data, and the mismatch is
     * logged. For example, two ContentProtection elements with the same scheme URI in one set both
     * yield the first element's data.
     */
    private com.google.android.exoplayer2.drm.d_2.b_2 getOrCreateDrmInitData(String schemeIdUri, UUID uuid, byte[] data) {
        com.google.android.exoplayer2.drm.d_2.b_2 existingPssh = findDrmInitData(schemeIdUri);
        if (existingPssh != null) {
            Log.d("MPDParser", "Manifest contains representations with inconsistent content protections");
            return existingPssh;
        } else {
            com.google.android.exoplayer2.drm.d_2.b_2 created = new com.google.android.exoplayer2.drm.d_2.b_2(uuid, "video/mp4", data);
            drmDataBySchemeUri.put(schemeIdUri, created);
            return created;
        }
    }

    private com.google.android.exoplayer2.drm.d_2.b_2 findDrmInitData(String schemeUri) {
        if (drmDataBySchemeUri.containsKey(schemeUri)) {
            return drmDataBySchemeUri.get(schemeUri);
        }
        return null;
    }

    /**
     * Each list of the result is a copy of p1's entries followed by p2's, so neither input is
     * modified. The id argument is the constant a_2.a, c comes from p1 alone, and the pair's first
     * value combines both levels through getSupportLevel.
     */
    private Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2> mergeAdaptationSetPair(
            Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2> p1,
            Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2> p2) {
        // Merge the two adaptationSets
        List representations = new ArrayList<>(p1.second.d);
        List accessibilityDescriptors = new ArrayList<>(p1.second.e);
        List supplementalProperties = new ArrayList<>(p1.second.g);
        List inbandEventStreams = new ArrayList<>(p1.second.h);
        List essentialProperties = new ArrayList<>(p1.second.i);
        List roleDescriptors = new ArrayList<>(p1.second.j);
        List eventStreams = new ArrayList<>(p1.second.f);
        List contentProtections = new ArrayList<>(p1.second.k);
        representations.addAll(p2.second.d);
        accessibilityDescriptors.addAll(p2.second.e);
        supplementalProperties.addAll(p2.second.g);
        inbandEventStreams.addAll(p2.second.h);
        essentialProperties.addAll(p2.second.i);
        roleDescriptors.addAll(p2.second.j);
        eventStreams.addAll(p2.second.f);
        contentProtections.addAll(p2.second.k);
        // Calculate the compatible types
        int compatibleContentType = PlayerSDK.playerFactory.getSupportLevel(p1.first, p2.first);

        return new Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>(
                compatibleContentType,
                new com.google.android.exoplayer2.source.dash.j.a_2(com.google.android.exoplayer2.source.dash.j.a_2.a,
                        p1.second.c,
                        representations,
                        accessibilityDescriptors,
                        eventStreams,
                        supplementalProperties,
                        inbandEventStreams,
                        essentialProperties,
                        roleDescriptors,
                        contentProtections));

    }

    /**
     * Candidates are filed per track type and compared bucket by bucket, in insertion order,
     * against a running list seeded from the first bucket. A candidate whose level
     * isFormatSupported with a running entry stays separate; otherwise the two are merged and the
     * merge replaces that entry.
     */
    private List<com.google.android.exoplayer2.source.dash.j.a_2> mergeTrickModeAdaptationSets(
            List<com.google.android.exoplayer2.source.dash.j.a_2> originalAdaptationSets) {
        // Filter muxed adaptation sets and canidate adaptation sets
        List<com.google.android.exoplayer2.source.dash.j.a_2> nonCandidates = new ArrayList<>();
        LinkedHashMap<Integer, LinkedHashSet<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>>> candidates = new LinkedHashMap<>();
        int numCandidates = 0;
        Iterator<Map.Entry<Integer, LinkedHashSet<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>>>> it;

        for (com.google.android.exoplayer2.source.dash.j.a_2 adaptationSet : originalAdaptationSets) {
            boolean hasTrickModeProperty = false;
            boolean hasAdaptationSetSwitchingProperty = false;
            // A trick-mode URI in the f or g list, or a switching URI in g, excludes the set, as
            // does any c other than 2.
            for (int i = 0; i <adaptationSet.f.size() && !hasTrickModeProperty; i++) {
                hasTrickModeProperty = "http://dashif.org/guidelines/trickmode".equals(adaptationSet.f.get(i).a);
            }
            for (int i = 0; i <adaptationSet.g.size() && !hasTrickModeProperty; i++) {
                hasTrickModeProperty = "http://dashif.org/guidelines/trickmode".equals(adaptationSet.g.get(i).a);
            }
            for (int i = 0; i < adaptationSet.g.size() && !hasAdaptationSetSwitchingProperty; i++) {
                hasAdaptationSetSwitchingProperty = "urn:mpeg:dash:adaptation-set-switching:2016".equals(adaptationSet.g.get(i).a);
            }
            if (adaptationSet.c != 2 || hasTrickModeProperty || hasAdaptationSetSwitchingProperty) {
                nonCandidates.add(adaptationSet);
                continue;
            }

            // Find out which types this adaptationSet is compatible with.
            LinkedHashSet<Integer> compatibleContentTypes = new LinkedHashSet<Integer>();
            // ct folds every representation's type through getSupportLevel from 0, so all bucket
            // entries for a set carry the same level. For example, types X, X and Y place the set
            // once in bucket X and once in Y.
            int ct = 0;
            for (com.google.android.exoplayer2.source.dash.j.i_2 representation : adaptationSet.d) {
                int rct = PlayerSDK.playerFactory.getTrackType(representation.b);
                ct = PlayerSDK.playerFactory.getSupportLevel(ct, rct);
                compatibleContentTypes.add(rct);
            }

            for (Integer ctype: compatibleContentTypes) {
                LinkedHashSet<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>> ctSet = candidates.get(ctype);
                if (ctSet == null) {
                    ctSet = new LinkedHashSet<>();
                    candidates.put(ctype, ctSet);
                }
                ctSet.add(new Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>(ct, adaptationSet));
            }
            numCandidates++;
        }
        // Merge the AdaptationSets
        it = candidates.entrySet().iterator();
        // Example with candidate A only in bucket X and B only in Y, so the running list starts as
        // [A]. If isFormatSupported(B's level, A's level) holds, A stays and B is flagged TRUE, so
        // both are returned. Otherwise A is replaced by the merge AB, B is flagged FALSE, and only
        // AB is returned besides the non-candidates.
        if (numCandidates > 1 && it.hasNext()) {
            Map.Entry<Integer, LinkedHashSet<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>>> firstEntry = it.next();
            LinkedHashSet<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>> candidatesPairs = firstEntry.getValue();
            Map<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>, Boolean> mergedCandidatesPairs = new LinkedHashMap<>();
            while (it.hasNext()) {
                LinkedHashSet<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>> newCandidatePairs = new LinkedHashSet<>();
                LinkedHashSet<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>> removedCandidatePairs = new LinkedHashSet<>();
                Map.Entry<Integer, LinkedHashSet<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>>> e = it.next();
                LinkedHashSet<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>> inputCandidatePairs = e.getValue();
                for (Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2> inputCandidatePair : inputCandidatePairs) {
                    for (Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2> candidatePair : candidatesPairs) {
                        // A TRUE flag is set only the first time and only between different sets.
                        // A set that meets itself from another bucket is flagged FALSE, overriding
                        // any TRUE, so it is not output twice.
                        if (PlayerSDK.playerFactory.isFormatSupported(inputCandidatePair.first, candidatePair.first)) {
                            if (!removedCandidatePairs.contains(candidatePair)) {
                                newCandidatePairs.add(candidatePair);
                            }
                            if (candidatePair.second != inputCandidatePair.second) {
                                if (mergedCandidatesPairs.get(inputCandidatePair) == null) {
                                    mergedCandidatesPairs.put(inputCandidatePair, true);
                                }

                            } else {
                                mergedCandidatesPairs.put(inputCandidatePair, false);
                            }
                            continue;
                        }
                        // Recording the original as removed stops later matches in this round from
                        // restoring it, and the input is flagged FALSE because its content now
                        // lives in the merge.
                        newCandidatePairs.remove(candidatePair);
                        Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2> mergedPair =
                                mergeAdaptationSetPair(candidatePair, inputCandidatePair);
                        newCandidatePairs.add(mergedPair);
                        removedCandidatePairs.add(candidatePair);
                        // flag the original pair to be left out
                        mergedCandidatesPairs.put(inputCandidatePair, false);
                    }
                }
                candidatesPairs = newCandidatePairs;
            } // while

            // Output order is non-candidates, then the surviving running entries, then the inputs
            // still flagged TRUE.
            for (Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2> muxedPair: candidatesPairs) {
                nonCandidates.add(muxedPair.second);
            }

            for (Map.Entry<Pair<Integer, com.google.android.exoplayer2.source.dash.j.a_2>, Boolean> entry : mergedCandidatesPairs.entrySet()) {
                if (entry.getValue() == Boolean.TRUE) {
                    nonCandidates.add(entry.getKey().second);
                }
            }

            return nonCandidates;

        }

        // With zero or one candidate the input list returns unchanged, without calling super.u.
        return originalAdaptationSets;
    }

    @Override
    protected int B(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int audioChannels;
        try {
            audioChannels = super.B(xmlPullParser);
        } catch (NumberFormatException e) {
            // The value may be a hexadecimal channel mask (e.g. "f801"); count the channels set in the mask
            long chanMask = Long.parseLong(com.google.android.exoplayer2.source.dash.j.c_2.n0(xmlPullParser, "value", "0"), 16);
            // Only six bits are counted: 0x8000, 0x4000, 0x2000, 0x1000, 0x0800 and 0x0001. For
            // example c001 gives 3, and 0400 gives 0 because its bit is not among them. A
            // non-hexadecimal value makes parseLong throw NumberFormatException out of this
            // method.
            audioChannels = 0;
            if ((chanMask & 0x8000) == 0x8000) {
                audioChannels++;
            }
            if ((chanMask & 0x4000) == 0x4000) {
                audioChannels++;
            }
            if ((chanMask & 0x2000) == 0x2000) {
                audioChannels++;
            }
            if ((chanMask & 0x1000) == 0x1000) {
                audioChannels++;
            }
            if ((chanMask & 0x0800) == 0x0800) {
                audioChannels++;
            }
            if ((chanMask & 0x01) == 0x01) {
                audioChannels++;
            }
            // Advances with next() until g0.d matches AudioChannelConfiguration before returning
            // the count.
            do {
                xmlPullParser.next();
            } while (!com.google.android.exoplayer2.util.g0.d(xmlPullParser, "AudioChannelConfiguration"));
        }
        return audioChannels;
    }

    @Override
    protected Pair<String, com.google.android.exoplayer2.drm.d_2.b_2> F(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String schemeIdUri = xmlPullParser.getAttributeValue(null, "schemeIdUri");
        String value = null;
        // value is kept only when schemeIdUri, after f0.y0, equals the mp4protection URN;
        // otherwise the returned pair starts with null.
        if (schemeIdUri != null && "urn:mpeg:dash:mp4protection:2011".equals(com.google.android.exoplayer2.util.f0.y0(schemeIdUri))) {
            value = xmlPullParser.getAttributeValue(null, "value");
        }
        UUID uuid = null;
        byte[] data = null;

        com.google.android.exoplayer2.drm.d_2.b_2 playreadyHeader = null;

        do {
            xmlPullParser.next();

            // cenc:pssh
            if (com.google.android.exoplayer2.util.g0.f(xmlPullParser, "cenc:pssh")) {
                if (xmlPullParser.next() == XmlPullParser.TEXT) {
                    data = Base64.decode(xmlPullParser.getText(), Base64.DEFAULT);

                    // Without a UUID from k_2.f, it comes next from a urn:uuid: scheme URI, then
                    // from the DrmUtils Widevine and PlayReady checks. If all three fail, a
                    // ParserException is thrown; otherwise the bytes are rewrapped by k_2.a. A
                    // malformed UUID suffix makes UUID.fromString throw IllegalArgumentException.
                    // With several pssh elements, the last one wins.
                    uuid = com.google.android.exoplayer2.v0.c0.k_2.f(data);

                    if (uuid == null) {
                        if (schemeIdUri != null && schemeIdUri.startsWith("urn:uuid:")) {
                            uuid = UUID.fromString(schemeIdUri.substring("urn:uuid:".length()));
                        }
                        //Check by checking header
                        if (uuid == null) {
                            if (DrmUtils.isWidevineInitData(data)) {
                                uuid = SdkConfig.WIDEVINE_UUID;
                            } else if (DrmUtils.isPlayReadyInitData(data)) {
                                uuid = SdkConfig.PLAYREADY_UUID;
                            }

                        }
                        if (uuid == null) {
                            throw new ParserException("Invalid pssh atom in cenc:pssh element. Unable to extract UUID for scheme data!");
                        }
                        data = com.google.android.exoplayer2.v0.c0.k_2.a(uuid, data);
                        Log.d("MPDParser", "Wrapped CENC:PSSH into new PSSH-Box after identifying UUID " + uuid);
                    }
                }
            } else if (com.google.android.exoplayer2.util.g0.f(xmlPullParser, "mspr:pro")) {
                if (xmlPullParser.next() == XmlPullParser.TEXT) {
                    //Use this as initdata for PlayReady
                    byte[] playreadyData = Base64.decode(xmlPullParser.getText(), Base64.DEFAULT);

                    playreadyHeader = new com.google.android.exoplayer2.drm.d_2.b_2(SdkConfig.PLAYREADY_UUID, "video/mp4", playreadyData);
                }
            }
        } while (!com.google.android.exoplayer2.util.g0.d(xmlPullParser, "ContentProtection"));

        // A resolved pssh takes precedence. mspr:pro field f is used only while uuid is still
        // null, and with neither present the pair carries null init data.
        if (playreadyHeader != null && uuid == null) {
            //Only mspr:pro
            return Pair.create(value, getOrCreateDrmInitData(schemeIdUri, SdkConfig.PLAYREADY_UUID, playreadyHeader.f));
        }
        if (data != null && uuid != null) {
            return Pair.create(value, getOrCreateDrmInitData(schemeIdUri, uuid, data));
        } else {
            //Make sure we do not throw...
            Log.d("MPDParser", "Skipped unsupported ContentProtection element");
            return Pair.create(value, null);
        }
    }

    @Override
    protected com.google.android.exoplayer2.source.dash.j.j_2.c_2 l(com.google.android.exoplayer2.source.dash.j.h_2 initialization,
            long timescale, long presentationTimeOffset, double liveEdgeOffset, long startNumber, long endNumber, long duration,
            List<com.google.android.exoplayer2.source.dash.j.j_2.d_2> timeline,
            com.google.android.exoplayer2.source.dash.j.l_2 initializationTemplate,
            com.google.android.exoplayer2.source.dash.j.l_2 mediaTemplate) {
        // Use the configured live edge distance (ms) in seconds when it is set
        if (liveEdgeOverride != -9223372036854775807L) {
            // For example 4500 becomes 4.5; the sentinel -9223372036854775807 leaves the passed
            // offset untouched.
            liveEdgeOffset = liveEdgeOverride / 1000.0;
        }
        return super.l(initialization, timescale, presentationTimeOffset, liveEdgeOffset, startNumber, endNumber, duration,
                timeline, initializationTemplate, mediaTemplate);
    }

    @Override
    protected List<com.google.android.exoplayer2.source.dash.j.a_2> u(List<com.google.android.exoplayer2.source.dash.j.a_2> adaptationSets) {
        if (mergeTrickModeSets) {
            return mergeTrickModeAdaptationSets(adaptationSets);
        } else {
            return super.u(adaptationSets);
        }
    }

    @Override
    protected com.google.android.exoplayer2.source.dash.j.c_2.a_2 v(String baseUrl, boolean baseUrlExists) {
        // Prefer the base URLs collected from the Period elements
        if (baseUrls != null && baseUrls.size() > baseUrlIndex) {
            // With two collected URLs, the first two calls return them in order and later calls
            // defer to super.v. The index also advances on the fallback path.
            return new com.google.android.exoplayer2.source.dash.j.c_2.a_2(baseUrls.get(baseUrlIndex++), true);
        }
        baseUrlIndex++;
        return super.v(baseUrl, baseUrlExists);
    }

    /**
     * Runs on its own pull parser, and the document must begin with an MPD start tag. The first
     * BaseURL outside any Period, passed through C, replaces the manifest URI as base. Every
     * BaseURL directly under a Period is passed through C with that base and appended. Any
     * exception, including the MPD check's own, is rethrown as a ParserException.
     */
    protected void w0(Uri manifestUri, InputStream inputStream) throws ParserException {
        try {
            String baseUrl;
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlParser = factory.newPullParser();
            xmlParser.setInput(inputStream, null);
            xmlParser.next();

            // Verify we are dealing with a typical expected MPD
            if (xmlParser.getEventType() != XmlPullParser.START_TAG || !"MPD".equals(xmlParser.getName())) {
                throw new ParserException("inputStream does not contain a valid media presentation description");
            }
            baseUrl = manifestUri.toString();

            boolean seenTopLevelBaseUrl = false;
            baseUrls = new ArrayList<>();
            do {
                xmlParser.next();
                if (com.google.android.exoplayer2.util.g0.f(xmlParser,"BaseURL")) {
                    if (!seenTopLevelBaseUrl) {
                        baseUrl = C(xmlParser, baseUrl);
                        seenTopLevelBaseUrl = true;
                    }
                } else if (com.google.android.exoplayer2.util.g0.f(xmlParser,"Period")) {
                    // A direct child sits one level below the Period start tag; BaseURLs nested
                    // further down are deeper and skipped.
                    int periodDepth = xmlParser.getDepth() + 1;
                    do {
                        xmlParser.next();
                        if (com.google.android.exoplayer2.util.g0.f(xmlParser, "BaseURL")) {
                            if (xmlParser.getDepth() == periodDepth) {
                                this.baseUrls.add(C(xmlParser, baseUrl));
                            }
                        }
                    } while (!com.google.android.exoplayer2.util.g0.d(xmlParser, "Period"));

                }

            } while (!com.google.android.exoplayer2.util.g0.d(xmlParser, "MPD"));

        } catch (Exception e) {
            throw new ParserException("inputStream does not contain a valid media presentation description");
        }
    }

    @Override
    public com.google.android.exoplayer2.source.dash.j.b_2 a(final Uri uri, final InputStream inputStream) throws IOException {
        com.google.android.exoplayer2.source.dash.j.b_2 manifestV1;
        byte[] arr;
        baseUrlIndex = 0;
        if (parseMpdFirst) {
            // The stream can be read once, so it is buffered and given to w0 and to super.a as two
            // separate streams.
            arr = StreamUtil.readFully(inputStream);
            w0(uri, new ByteArrayInputStream(arr));
            manifestV1 = super.a(uri, new ByteArrayInputStream(arr));
        } else {
            manifestV1 = super.a(uri, inputStream);
        }

        // Rebuilt only when field k is null and flag d is set. uri becomes the tenth constructor
        // argument. Field h becomes 30000 when it holds the sentinel, and field f becomes
        // timeShiftOverride when positive (7200000 replaces f, 0 keeps it). Other arguments are
        // copied.
        if (manifestV1.k == null) {
            if (manifestV1.d) {
                //Need to modify this to add the location update url on first generation
                Log.d("MPDParser", "Applying Manifest Location for dynamic manifest Updates using " + uri.toString());
                List<com.google.android.exoplayer2.source.dash.j.f_2> mutablePeriods =new ArrayList<>(manifestV1.e());
                for (int i = 0; i < manifestV1.e(); i++) {
                    mutablePeriods.add(manifestV1.d(i));
                }

                long minimumUpdatePeriod = manifestV1.h;
                if (minimumUpdatePeriod == -9223372036854775807L) {
                    minimumUpdatePeriod = 30000;
                }
                manifestV1 = new com.google.android.exoplayer2.source.dash.j.b_2(manifestV1.a, manifestV1.b, manifestV1.c, manifestV1.d,
                        timeShiftOverride > 0 ? timeShiftOverride : manifestV1.f,
                        manifestV1.g, minimumUpdatePeriod, manifestV1.i, manifestV1.j, uri, mutablePeriods);
            }
        }

        return manifestV1;
    }

    @Override
    protected com.google.android.exoplayer2.source.dash.j.a_2 z(XmlPullParser xmlParser, String baseUrl,
            com.google.android.exoplayer2.source.dash.j.j_2 parent, long defaultTimeScale) throws IOException, XmlPullParserException {
        // audioSamplingRate and codecs hold this set's attributes only while super.z runs. If it
        // throws, the reset to -1 and null is skipped until the next z call.
        drmDataBySchemeUri.clear();

        int tempAudioSamplingRate = com.google.android.exoplayer2.source.dash.j.c_2.T(xmlParser, "audioSamplingRate", -1);
        audioSamplingRate = tempAudioSamplingRate;
        String tempCodecs = xmlParser.getAttributeValue(null, "codecs");
        codecs = tempCodecs;
        com.google.android.exoplayer2.source.dash.j.a_2 as = super.z(xmlParser, baseUrl, parent, defaultTimeScale);
        audioSamplingRate = -1;
        codecs = null;

        return as;
    }


}
