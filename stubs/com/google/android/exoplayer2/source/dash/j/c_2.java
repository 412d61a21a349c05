// Stand-in for ExoPlayer 2.11 source.dash.manifest.DashManifestParser under its obfuscated name c_2, with the vendor's
// extension points (only 2.14.2 is served, whose API the player SDK does not match). Reads the MPD's presentation,
// periods, adaptation sets, representations, descriptors, content protection and segment templates.
package com.google.android.exoplayer2.source.dash.j;

import android.net.Uri;
import android.util.Base64;
import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.util.g0;
import com.google.android.exoplayer2.util.q;
import com.google.android.exoplayer2.v0.c0.k_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Walks the MPD with an XML pull parser, descending MPD, Period, AdaptationSet and Representation
 * in turn and carrying the resolved base URL and inherited SegmentTemplate values downward. Unlike
 * ExoPlayer's DashManifestParser, segment addressing comes only from SegmentTemplate: SegmentBase
 * and SegmentList elements are skipped, so representations described that way get no segment index
 * here.
 */
public class c_2 {

    /** A base URL as the parser resolved it, and whether the manifest gave one. */
    public static final class a_2 {

        /** The base URL. */
        public final String url;

        /** True when the URL comes from a BaseURL element. */
        public final boolean fromManifest;

        /** A resolved base URL. */
        public a_2(String url, boolean fromManifest) {
            this.url = url;
            this.fromManifest = fromManifest;
        }
    }

    /** Parses the manifest read from inputStream, loaded from uri. */
    public b_2 a(Uri uri, InputStream inputStream) throws IOException {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(inputStream, null);
            if (parser.next() != XmlPullParser.START_TAG || !"MPD".equals(parser.getName())) {
                throw new ParserException("inputStream does not contain a valid media presentation description");
            }
            return parseMpd(parser, uri.toString());
        } catch (XmlPullParserException e) {
            throw new ParserException("Invalid media presentation description: " + e.getMessage());
        }
    }

    /** Parses the MPD element the parser stands on. */
    private b_2 parseMpd(XmlPullParser parser, String baseUrl) throws IOException, XmlPullParserException {
        long availabilityStartTime = parseDateTime(parser, "availabilityStartTime");
        long durationMs = parseDuration(parser, "mediaPresentationDuration");
        long minBufferTimeMs = parseDuration(parser, "minBufferTime");
        boolean dynamic = "dynamic".equals(parser.getAttributeValue(null, "type"));
        long minUpdatePeriodMs = dynamic ? parseDuration(parser, "minimumUpdatePeriod") : C.TIME_UNSET;
        long timeShiftBufferDepthMs = dynamic ? parseDuration(parser, "timeShiftBufferDepth") : C.TIME_UNSET;
        long suggestedDelayMs = dynamic ? parseDuration(parser, "suggestedPresentationDelay") : C.TIME_UNSET;
        long publishTimeMs = parseDateTime(parser, "publishTime");
        m utcTiming = null;
        Uri location = null;
        boolean seenBaseUrl = false;
        List<f_2> periods = new ArrayList<>();
        long nextPeriodStartMs = dynamic ? C.TIME_UNSET : 0;
        do {
            parser.next();
            if (g0.f(parser, "BaseURL")) {
                if (!seenBaseUrl) {
                    baseUrl = C(parser, baseUrl);
                    seenBaseUrl = true;
                }
            } else if (g0.f(parser, "UTCTiming")) {
                utcTiming = new m(parser.getAttributeValue(null, "schemeIdUri"),
                    parser.getAttributeValue(null, "value"));
            } else if (g0.f(parser, "Location")) {
                location = Uri.parse(parser.nextText());
            } else if (g0.f(parser, "Period")) {
                f_2 period = parsePeriod(parser, v(baseUrl, seenBaseUrl).url, nextPeriodStartMs);
                periods.add(period);
                long periodDurationMs = parseDuration(parser, "duration");
                nextPeriodStartMs = period.b != C.TIME_UNSET && periodDurationMs != C.TIME_UNSET
                    ? period.b + periodDurationMs : C.TIME_UNSET;
            }
        } while (!g0.d(parser, "MPD"));
        if (periods.isEmpty()) {
            throw new ParserException("No periods found.");
        }
        return new b_2(availabilityStartTime, durationMs, minBufferTimeMs, dynamic, timeShiftBufferDepthMs,
            suggestedDelayMs, minUpdatePeriodMs, publishTimeMs, utcTiming, location, periods);
    }

    /** Parses a Period element; a period without start begins at defaultStartMs. */
    private f_2 parsePeriod(XmlPullParser parser, String baseUrl, long defaultStartMs)
            throws IOException, XmlPullParserException {
        String id = parser.getAttributeValue(null, "id");
        long startMs = parseDuration(parser, "start");
        if (startMs == C.TIME_UNSET) {
            startMs = defaultStartMs;
        }
        boolean seenBaseUrl = false;
        List<com.google.android.exoplayer2.source.dash.j.a_2> adaptationSets = new ArrayList<>();
        j_2 segmentBase = null;
        do {
            parser.next();
            if (g0.f(parser, "BaseURL")) {
                if (!seenBaseUrl) {
                    baseUrl = C(parser, baseUrl);
                    seenBaseUrl = true;
                }
            } else if (g0.f(parser, "SegmentTemplate")) {
                // ExoPlayer also reads period-level SegmentBase and SegmentList elements, and
                // EventStream elements; this stub keeps only SegmentTemplate and ignores the rest
                // of the period's children.
                segmentBase = parseSegmentTemplate(parser, null);
            } else if (g0.f(parser, "AdaptationSet")) {
                adaptationSets.add(z(parser, baseUrl, segmentBase, 1));
            }
        } while (!g0.d(parser, "Period"));
        return new f_2(id, startMs, u(adaptationSets));
    }

    /** Parses an AdaptationSet element with its representations. */
    protected com.google.android.exoplayer2.source.dash.j.a_2 z(XmlPullParser parser, String baseUrl, j_2 parent,
            long defaultTimeScale) throws IOException, XmlPullParserException {
        int id = T(parser, "id", com.google.android.exoplayer2.source.dash.j.a_2.a);
        String mimeType = parser.getAttributeValue(null, "mimeType");
        String codecs = parser.getAttributeValue(null, "codecs");
        String language = parser.getAttributeValue(null, "lang");
        String contentType = parser.getAttributeValue(null, "contentType");
        int width = T(parser, "width", Format.NO_VALUE);
        int height = T(parser, "height", Format.NO_VALUE);
        float frameRate = parseFrameRate(parser, Format.NO_VALUE);
        int sampleRate = T(parser, "audioSamplingRate", Format.NO_VALUE);
        int channels = Format.NO_VALUE;
        List<d_2> accessibility = new ArrayList<>();
        List<d_2> eventStreams = new ArrayList<>();
        List<d_2> supplemental = new ArrayList<>();
        List<d_2> inband = new ArrayList<>();
        List<d_2> essential = new ArrayList<>();
        List<d_2> roles = new ArrayList<>();
        List<d_2> protections = new ArrayList<>();
        List<com.google.android.exoplayer2.drm.d_2.b_2> schemeDatas = new ArrayList<>();
        List<XmlRepresentation> pending = new ArrayList<>();
        j_2 segmentBase = parent;
        boolean seenBaseUrl = false;
        do {
            parser.next();
            if (g0.f(parser, "BaseURL")) {
                if (!seenBaseUrl) {
                    baseUrl = C(parser, baseUrl);
                    seenBaseUrl = true;
                }
            } else if (g0.f(parser, "ContentProtection")) {
                protections.add(descriptor(parser));
                Pair<String, com.google.android.exoplayer2.drm.d_2.b_2> protection = F(parser);
                if (protection.second != null) {
                    schemeDatas.add(protection.second);
                }
            } else if (g0.f(parser, "Accessibility")) {
                accessibility.add(descriptor(parser));
            } else if (g0.f(parser, "Role")) {
                roles.add(descriptor(parser));
            } else if (g0.f(parser, "EssentialProperty")) {
                essential.add(descriptor(parser));
            } else if (g0.f(parser, "SupplementalProperty")) {
                supplemental.add(descriptor(parser));
            } else if (g0.f(parser, "InbandEventStream")) {
                inband.add(descriptor(parser));
            } else if (g0.f(parser, "EventStream")) {
                eventStreams.add(descriptor(parser));
            } else if (g0.f(parser, "AudioChannelConfiguration")) {
                channels = B(parser);
            } else if (g0.f(parser, "SegmentTemplate")) {
                segmentBase = parseSegmentTemplate(parser, segmentBase);
            } else if (g0.f(parser, "Representation")) {
                pending.add(parseRepresentation(parser, baseUrl, segmentBase));
            }
        } while (!g0.d(parser, "AdaptationSet"));

        List<i_2> representations = new ArrayList<>();
        for (XmlRepresentation item : pending) {
            List<com.google.android.exoplayer2.drm.d_2.b_2> drmData = new ArrayList<>(schemeDatas);
            drmData.addAll(item.schemeDatas);
            String sampleMimeType = item.codecs != null ? q.k(item.codecs.split(",")[0])
                : (codecs != null ? q.k(codecs.split(",")[0]) : null);
            String itemMimeType = item.mimeType != null ? item.mimeType : mimeType;
            if (sampleMimeType == null) {
                sampleMimeType = itemMimeType;
            }
            b0 format = Format.createContainerFormat(item.id, null, itemMimeType, sampleMimeType,
                item.codecs != null ? item.codecs : codecs, item.bandwidth,
                item.width != Format.NO_VALUE ? item.width : width,
                item.height != Format.NO_VALUE ? item.height : height,
                item.frameRate != Format.NO_VALUE ? item.frameRate : frameRate,
                item.channels != Format.NO_VALUE ? item.channels : channels,
                item.sampleRate != Format.NO_VALUE ? item.sampleRate : sampleRate, language,
                drmData.isEmpty() ? null : new com.google.android.exoplayer2.drm.d_2(drmData));
            List<d_2> itemEssential = new ArrayList<>(essential);
            itemEssential.addAll(item.essential);
            j_2 base = item.segmentBase;
            representations.add(base instanceof j_2.c_2
                ? new i_2.b_2(format, item.baseUrl, (j_2.c_2) base, itemEssential)
                : new i_2(format, item.baseUrl, itemEssential));
        }
        int type = trackType(contentType, mimeType, representations);
        return new com.google.android.exoplayer2.source.dash.j.a_2(id, type, representations, accessibility,
            eventStreams, supplemental, inband, essential, roles, protections);
    }

    /** A Representation element as read, before its format is built. */
    private static final class XmlRepresentation {
        String id;
        String mimeType;
        String codecs;
        String baseUrl;
        int bandwidth;
        int width;
        int height;
        float frameRate;
        int sampleRate;
        int channels = Format.NO_VALUE;
        j_2 segmentBase;
        final List<com.google.android.exoplayer2.drm.d_2.b_2> schemeDatas = new ArrayList<>();
        final List<d_2> essential = new ArrayList<>();
    }

    /** Parses a Representation element. */
    private XmlRepresentation parseRepresentation(XmlPullParser parser, String baseUrl, j_2 segmentBase)
            throws IOException, XmlPullParserException {
        XmlRepresentation item = new XmlRepresentation();
        item.id = parser.getAttributeValue(null, "id");
        item.bandwidth = T(parser, "bandwidth", Format.NO_VALUE);
        item.mimeType = parser.getAttributeValue(null, "mimeType");
        item.codecs = parser.getAttributeValue(null, "codecs");
        item.width = T(parser, "width", Format.NO_VALUE);
        item.height = T(parser, "height", Format.NO_VALUE);
        item.frameRate = parseFrameRate(parser, Format.NO_VALUE);
        item.sampleRate = T(parser, "audioSamplingRate", Format.NO_VALUE);
        item.segmentBase = segmentBase;
        boolean seenBaseUrl = false;
        do {
            parser.next();
            if (g0.f(parser, "BaseURL")) {
                if (!seenBaseUrl) {
                    baseUrl = C(parser, baseUrl);
                    seenBaseUrl = true;
                }
            } else if (g0.f(parser, "ContentProtection")) {
                Pair<String, com.google.android.exoplayer2.drm.d_2.b_2> protection = F(parser);
                if (protection.second != null) {
                    item.schemeDatas.add(protection.second);
                }
            } else if (g0.f(parser, "EssentialProperty")) {
                item.essential.add(descriptor(parser));
            } else if (g0.f(parser, "AudioChannelConfiguration")) {
                item.channels = B(parser);
            } else if (g0.f(parser, "SegmentTemplate")) {
                item.segmentBase = parseSegmentTemplate(parser, item.segmentBase);
            }
        } while (!g0.d(parser, "Representation"));
        item.baseUrl = baseUrl;
        return item;
    }

    /** Parses a SegmentTemplate element; missing values come from parent. */
    private j_2.c_2 parseSegmentTemplate(XmlPullParser parser, j_2 parent) throws IOException, XmlPullParserException {
        j_2.c_2 inherited = parent instanceof j_2.c_2 ? (j_2.c_2) parent : null;
        long timescale = parseLong(parser, "timescale", parent != null ? parent.timescale : 1);
        long offset = parseLong(parser, "presentationTimeOffset", parent != null ? parent.presentationTimeOffset : 0);
        long duration = parseLong(parser, "duration", inherited != null ? inherited.duration : C.TIME_UNSET);
        long startNumber = parseLong(parser, "startNumber", inherited != null ? inherited.startNumber : 1);
        long endNumber = parseLong(parser, "endNumber", inherited != null ? inherited.endNumber : -1);
        String media = parser.getAttributeValue(null, "media");
        String initialization = parser.getAttributeValue(null, "initialization");
        l_2 mediaTemplate = media != null ? new l_2(media) : inherited != null ? inherited.mediaTemplate : null;
        l_2 initTemplate = initialization != null ? new l_2(initialization)
            : inherited != null ? inherited.initializationTemplate : null;
        List<j_2.d_2> timeline = inherited != null ? inherited.timeline : null;
        if (!parser.isEmptyElementTag()) {
            do {
                parser.next();
                if (g0.f(parser, "SegmentTimeline")) {
                    timeline = parseSegmentTimeline(parser);
                }
            } while (!g0.d(parser, "SegmentTemplate"));
        }
        return l(parent != null ? parent.initialization : null, timescale, offset, 0, startNumber, endNumber,
            duration, timeline, initTemplate, mediaTemplate);
    }

    /** Parses the S entries of a SegmentTimeline element. */
    private List<j_2.d_2> parseSegmentTimeline(XmlPullParser parser) throws IOException, XmlPullParserException {
        List<j_2.d_2> timeline = new ArrayList<>();
        long time = 0;
        do {
            parser.next();
            if (g0.f(parser, "S")) {
                time = parseLong(parser, "t", time);
                long duration = parseLong(parser, "d", 0);
                long repeat = parseLong(parser, "r", 0);
                // An r of -1, which ExoPlayer expands to repeat up to the next S time or the
                // period end, adds no segment here because the loop runs for i from 0 to r
                // inclusive; r = 2 yields three entries.
                for (long i = 0; i <= repeat; i++) {
                    timeline.add(new j_2.d_2(time, duration));
                    time += duration;
                }
            }
        } while (!g0.d(parser, "SegmentTimeline"));
        return timeline;
    }

    /** Reads the schemeIdUri, value and id of a descriptor element. */
    private static d_2 descriptor(XmlPullParser parser) {
        return new d_2(parser.getAttributeValue(null, "schemeIdUri"), parser.getAttributeValue(null, "value"),
            parser.getAttributeValue(null, "id"));
    }

    /** The track type from contentType, the MIME type or the representations' formats. */
    private static int trackType(String contentType, String mimeType, List<i_2> representations) {
        if ("video".equals(contentType) || q.o(mimeType)) {
            return 2;
        }
        if ("audio".equals(contentType) || q.l(mimeType)) {
            return 1;
        }
        if ("text".equals(contentType) || "application/ttml+xml".equals(mimeType) || "text/vtt".equals(mimeType)) {
            return 3;
        }
        for (i_2 representation : representations) {
            int type = q.h(representation.b.j);
            if (type != -1) {
                return type;
            }
        }
        return -1;
    }

    /** Reads the channel count of an AudioChannelConfiguration element; a value that is no number throws. */
    protected int B(XmlPullParser parser) throws IOException, XmlPullParserException {
        // ExoPlayer chooses the reading by schemeIdUri (a plain number for the MPEG scheme, a
        // mapped hex mask for the Dolby scheme, NO_VALUE for others); this stub parses the value
        // as a decimal int under any scheme, so a hex value throws NumberFormatException.
        int channels = Integer.parseInt(parser.getAttributeValue(null, "value"));
        do {
            parser.next();
        } while (!g0.d(parser, "AudioChannelConfiguration"));
        return channels;
    }

    /** Reads a ContentProtection element: its value and the scheme data of its cenc:pssh box, if any. */
    protected Pair<String, com.google.android.exoplayer2.drm.d_2.b_2> F(XmlPullParser parser)
            throws IOException, XmlPullParserException {
        String schemeIdUri = parser.getAttributeValue(null, "schemeIdUri");
        String value = parser.getAttributeValue(null, "value");
        UUID uuid = null;
        if (schemeIdUri != null && schemeIdUri.toLowerCase().startsWith("urn:uuid:")) {
            uuid = UUID.fromString(schemeIdUri.substring("urn:uuid:".length()));
        }
        byte[] data = null;
        do {
            parser.next();
            if (g0.f(parser, "cenc:pssh") && parser.next() == XmlPullParser.TEXT) {
                data = Base64.decode(parser.getText(), Base64.DEFAULT);
                UUID boxUuid = k_2.f(data);
                if (boxUuid != null) {
                    uuid = boxUuid;
                }
            }
        } while (!g0.d(parser, "ContentProtection"));
        return Pair.create(value, uuid != null && data != null
            ? new com.google.android.exoplayer2.drm.d_2.b_2(uuid, "video/mp4", data) : null);
    }

    /** Builds a segment template. */
    protected j_2.c_2 l(h_2 initialization, long timescale, long presentationTimeOffset, double liveEdgeOffset,
            long startNumber, long endNumber, long duration, List<j_2.d_2> timeline, l_2 initializationTemplate,
            l_2 mediaTemplate) {
        return new j_2.c_2(initialization, timescale, presentationTimeOffset, liveEdgeOffset, startNumber, endNumber,
            duration, timeline, initializationTemplate, mediaTemplate);
    }

    /** Post-processes the adaptation sets of a period; here they are kept as they are. */
    protected List<com.google.android.exoplayer2.source.dash.j.a_2> u(
            List<com.google.android.exoplayer2.source.dash.j.a_2> adaptationSets) {
        return adaptationSets;
    }

    /** The base URL a period uses. */
    protected a_2 v(String baseUrl, boolean baseUrlExists) {
        return new a_2(baseUrl, baseUrlExists);
    }

    /** Reads a BaseURL element, resolved against parentBaseUrl. */
    protected String C(XmlPullParser parser, String parentBaseUrl) throws IOException, XmlPullParserException {
        String text = parser.nextText().trim();
        if (parentBaseUrl == null || Uri.parse(text).isAbsolute()) {
            return text;
        }
        return java.net.URI.create(parentBaseUrl).resolve(text).toString();
    }

    /** A string attribute, or defaultValue when it is missing. */
    protected static String n0(XmlPullParser parser, String name, String defaultValue) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? defaultValue : value;
    }

    /** An int attribute, or defaultValue when it is missing. */
    protected static int T(XmlPullParser parser, String name, int defaultValue) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    /** A long attribute, or defaultValue when it is missing. */
    private static long parseLong(XmlPullParser parser, String name, long defaultValue) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    /** The frameRate attribute, a number or a fraction such as 30000/1001. */
    private static float parseFrameRate(XmlPullParser parser, float defaultValue) {
        String value = parser.getAttributeValue(null, "frameRate");
        if (value == null) {
            return defaultValue;
        }
        int slash = value.indexOf('/');
        return slash < 0 ? Float.parseFloat(value)
            : Float.parseFloat(value.substring(0, slash)) / Float.parseFloat(value.substring(slash + 1));
    }

    /** An xs:duration attribute in milliseconds, or TIME_UNSET. */
    private static long parseDuration(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            return C.TIME_UNSET;
        }
        try {
            // java.time.Duration rejects year and month parts, so a value such as P1Y gives
            // TIME_UNSET here, whereas ExoPlayer's xs:duration reading converts years and months
            // to milliseconds.
            return Duration.parse(value).toMillis();
        } catch (RuntimeException e) {
            return C.TIME_UNSET;
        }
    }

    /** An xs:dateTime attribute in epoch milliseconds (UTC when it has no zone), or TIME_UNSET. */
    private static long parseDateTime(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            return C.TIME_UNSET;
        }
        try {
            boolean zoned = value.endsWith("Z") || value.matches(".*[+-]\\d\\d:?\\d\\d$");
            return OffsetDateTime.parse(zoned ? value : value + "Z").toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            // ExoPlayer throws ParserException for an xs:dateTime it cannot read; this stub
            // returns TIME_UNSET instead, so a malformed availabilityStartTime or publishTime
            // silently becomes unset.
            return C.TIME_UNSET;
        }
    }
}
