// Stand-in for the app's backend (not served by any registry): clear test streams and placeholder images.
package standin.backend;

import standin.backend.state.Model.Event;
import standin.backend.state.Model.Recording;
import standin.backend.state.Model.StreamSession;
import standin.backend.state.Model.Trailer;
import standin.backend.state.Model.VodAsset;
import standin.backend.state.Store;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.util.Map;

/**
 * HLS over loopback. Every playlist is computed from the clock and points at one tiny clear
 * segment (segment.ts, 6 s, made once with ffmpeg), repeated with a discontinuity before each copy:
 * live is a sliding window; catch-up, restart, pause and recordings run from the event's start to its
 * end (or to now while it airs); VOD and trailers have their length. Paths:
 * /media/s/{session}/{live|event|recording|vod|trailer}/{id}/index.m3u8, its seg-{n}.ts, and the
 * /keepalive and /teardown the player appends to the URL; /media/heartbeat/{session}.
 */
final class Media {

    /** Length of the segment in seconds. */
    static final int SEGMENT_SECONDS = 6;
    /** Segments in a live window. */
    static final int LIVE_WINDOW = 5;

    private static final byte[] SEGMENT = load();
    private final Store store;

    /** Media for a store. */
    Media(Store store) {
        this.store = store;
    }

    /** Reads the segment from the class path. */
    private static byte[] load() {
        try (InputStream in = Media.class.getResourceAsStream("/standin/media/segment.ts")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Serves the media and image routes; false when the request is not one of them. */
    boolean handle(Http h) throws IOException {
        String p = h.path;
        if (p.startsWith("/images/") && p.endsWith(".png")) {
            image(h);
            return true;
        }
        if (p.startsWith("/media/heartbeat/")) {
            String id = p.substring("/media/heartbeat/".length());
            synchronized (store) {
                StreamSession s = store.streams.get(id);
                if (s != null) {
                    s.lastSeen = store.now();
                }
                h.json(s == null ? 404 : 200, Map.of("sessionId", id, "active", s != null));
            }
            return true;
        }
        if (!p.startsWith("/media/s/")) {
            return false;
        }
        String[] part = p.substring("/media/s/".length()).split("/");
        if (part.length < 4) {
            h.text(404, "text/plain", "not found");
            return true;
        }
        String file = part[3];
        String action = part.length > 4 ? part[4] : null;
        synchronized (store) {
            StreamSession s = store.streams.get(part[0]);
            if (s == null) {
                h.text(404, "text/plain", "no such stream session");
                return true;
            }
            s.lastSeen = store.now();
            if ("teardown".equals(action)) {
                store.streams.remove(s.id);
                h.send(200, "text/plain", new byte[0]);
            } else if ("keepalive".equals(action)) {
                h.send(200, "text/plain", new byte[0]);
            } else if (file.startsWith("seg-") && file.endsWith(".ts")) {
                h.send(200, "video/mp2t", SEGMENT);
            } else if ("index.m3u8".equals(file)) {
                String playlist = playlist(part[1], part[2]);
                if (playlist == null) {
                    h.text(404, "text/plain", "unknown item");
                } else {
                    h.text(200, "application/vnd.apple.mpegurl", playlist);
                }
            } else {
                h.text(404, "text/plain", "not found");
            }
        }
        return true;
    }

    /** The playlist of an item, or null for an unknown one. */
    private String playlist(String kind, String id) {
        Instant now = store.now();
        long nowSeg = now.getEpochSecond() / SEGMENT_SECONDS;
        switch (kind) {
            case "live":
                return store.channels.containsKey(id) ? render(nowSeg - LIVE_WINDOW + 1, nowSeg + 1, null) : null;
            case "event": {
                Event e = store.event(id);
                if (e == null) {
                    return null;
                }
                return window(e.start.minusSeconds(120), e.end.plusSeconds(300), now);
            }
            case "recording": {
                Recording r = store.recordings.get(id);
                return r == null ? null : window(r.event.start, r.event.end, now);
            }
            case "vod": {
                VodAsset v = store.vodAssets.get(id);
                return v == null ? null : render(0, (v.minutes * 60L + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS, "VOD");
            }
            case "trailer":
                for (VodAsset v : store.vodAssets.values()) {
                    for (Trailer t : v.trailers) {
                        if (t.id.equals(id)) {
                            return render(0, (t.seconds + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS, "VOD");
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /** A playlist of [start, end) that grows until the end has passed. */
    private String window(Instant start, Instant end, Instant now) {
        long first = start.getEpochSecond() / SEGMENT_SECONDS;
        boolean complete = !end.isAfter(now);
        long last = (complete ? end : now).getEpochSecond() / SEGMENT_SECONDS;
        return render(first, Math.max(first + 1, last), complete ? "VOD" : "EVENT");
    }

    /** Renders segments [from, to); type VOD ends the list, EVENT grows, null is a live window. */
    private static String render(long from, long to, String type) {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n");
        b.append("#EXT-X-MEDIA-SEQUENCE:").append(from).append('\n');
        b.append("#EXT-X-DISCONTINUITY-SEQUENCE:").append(from).append('\n');
        if (type != null) {
            b.append("#EXT-X-PLAYLIST-TYPE:").append(type).append('\n');
        }
        for (long n = from; n < to; n++) {
            b.append("#EXT-X-DISCONTINUITY\n#EXTINF:").append(SEGMENT_SECONDS).append(".0,\nseg-").append(n).append(".ts\n");
        }
        if ("VOD".equals(type)) {
            b.append("#EXT-X-ENDLIST\n");
        }
        return b.toString();
    }

    /** A plain PNG of the asked size, its colour taken from the path; INVERTED flavour inverts it. */
    private void image(Http h) throws IOException {
        int w = clamp(h.query.get("w"), 320);
        int hgt = clamp(h.query.get("h"), 180);
        int rgb = h.path.hashCode() & 0x7f7f7f | 0x404040;
        if ("INVERTED".equals(h.query.get("flavour"))) {
            rgb = ~rgb & 0xffffff;
        }
        BufferedImage img = new BufferedImage(w, hgt, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, hgt);
        g.setColor(new Color(~rgb & 0xffffff));
        g.drawRect(0, 0, w - 1, hgt - 1);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        h.send(200, "image/png", out.toByteArray());
    }

    /** A size parameter within 1..1920. */
    private static int clamp(String value, int fallback) {
        try {
            return Math.max(1, Math.min(1920, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
