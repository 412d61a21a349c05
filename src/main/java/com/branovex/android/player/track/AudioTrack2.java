/*
 * Holds the attributes of one audio rendition, filled either field by field through setters or all
 * at once from a b0 format by the two-argument constructor. equals and hashCode extend Track's
 * index-based identity with the group index, frame rate, channel count and the string attributes.
 * getDisplayName picks the first usable source: formatId, then an explicit display name, then the
 * language's name, then a codec name. getTrackType maps the codec to a MIME type to tell DTS
 * variants apart from other audio.
 */
package com.branovex.android.player.track;

import com.branovex.android.drm.DrmInfo;
import com.branovex.android.player.TrackFilterProvider;
import com.branovex.utils.LocaleUtil;
import com.branovex.utils.MimeTypes;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.util.f0;

import java.util.Locale;

public class AudioTrack2 extends Track {
    /**
     * Set once by the constructor and never changed, since it has no setter.
     */
    private final int groupIndex;
    private String formatId;
    /**
     * -1 marks a value that was never set; bitrate and channelCount use the same sentinel.
     */
    private float frameRate = -1;
    private String codec;
    private DrmInfo drmInfo;
    private long bitrate = -1;
    private String language;
    private int channelCount = -1;
    private String label;
    private String displayName;
    private String groupId;
    private int selectionFlags = 0;

    public AudioTrack2(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    @Override
    public boolean equals(Object o) {
        // Track.equals returns false for null and for any object of a different runtime class, so
        // the cast below cannot fail once it passes; formatId and selectionFlags take no part in
        // the comparison.
        if (!super.equals(o)) return false;
        AudioTrack2 that = (AudioTrack2) o;
        return groupIndex == that.groupIndex &&
                frameRate == that.frameRate &&
                channelCount == that.channelCount &&
                bitrate == that.bitrate &&
                f0.b(codec, that.codec) &&
                f0.b(language, that.language) &&
                f0.b(label, that.label) &&
                f0.b(displayName, that.displayName) &&
                f0.b(groupId, that.groupId) &&
                f0.b(drmInfo, that.drmInfo);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public int hashCode() {
        // Starts from Track's hash of the three indices and folds in each field with the usual
        // multiply-by-31 step, using 0 for null strings.
        int result = super.hashCode();
        result = 31 * result + Integer.valueOf(groupIndex).hashCode();
        result = 31 * result + Float.valueOf(frameRate).hashCode();
        result = 31 * result + Integer.valueOf(channelCount).hashCode();
        result = 31 * result + Integer.valueOf(channelCount).hashCode();
        result = 31 * result + (codec != null ? codec.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (drmInfo != null ? drmInfo.hashCode() : 0);
        return result;
    }

    public String getCodec() {
        return codec;
    }

    /**
     * Checks the sources in order and returns the first non-empty one; only null is checked for
     * language, so an empty language still takes the locale branch.
     */
    public String getDisplayName() {
        if (formatId != null && !formatId.isEmpty()) return formatId;
        if (displayName != null && !displayName.isEmpty()) return displayName;

        if (language != null) {
            Locale locale = LocaleUtil.toLocale(language);
            // With Track.displayLocale left null, the name comes out in the JVM default locale;
            // otherwise it is rendered in displayLocale.
            return displayLocale == null ? locale.getDisplayLanguage() : locale.getDisplayLanguage(displayLocale);
        }
        // Reached only when formatId and displayName are null or empty and language is null.
        return MimeTypes.getCodecName(codec);
    }

    public String getLanguage() {
        return language;
    }

    public int getSelectionFlags() {
        return selectionFlags;
    }

    /**
     * Looks up the codec's MIME type and returns DtsAudio for the four DTS MIME types below,
     * compared ignoring case; any other codec, including one that resolves to audio/x-unknown,
     * gives Audio.
     */
    public TrackFilterProvider.TrackType getTrackType() {
        String mimeType = lookupMimeType(codec);
        if ("audio/vnd.dts".equalsIgnoreCase(mimeType)
                || "audio/vnd.dts.hd".equalsIgnoreCase(mimeType)
                || "audio/vnd.dts.hd;profile=lbr".equalsIgnoreCase(mimeType)
                || "audio/dts".equalsIgnoreCase(mimeType)) {
            return TrackFilterProvider.TrackType.DtsAudio;
        } else {
            return TrackFilterProvider.TrackType.Audio;
        }
    }

    private String lookupMimeType(String codecs) {
        // Uses the codec string as an exact map key; a missing or empty mapping becomes
        // audio/x-unknown, so this method never returns null or an empty string.
        String candidate = MimeTypes.CODEC_TO_MIME_TYPE.get(codecs);
        if (candidate == null || candidate.isEmpty()) {
            candidate = "audio/x-unknown";
        }
        return candidate;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setFrameRate(float frameRate) {
        this.frameRate = frameRate;
    }

    public void setCodec(String codecs) {
        this.codec = codecs;
    }

    public void setDrmInfo(DrmInfo drmInfo) {
        this.drmInfo = drmInfo;
    }

    public void setBitrate(long bitrate) {
        // Any negative value is stored as -1, the same value used for an unknown bitrate, so -5
        // and -1 both read back as -1.
        if (bitrate < 0) {
            bitrate = -1;
        }
        this.bitrate = bitrate;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The label the track was given, or null.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelectionFlags(int selectionFlags) {
        this.selectionFlags = selectionFlags;
    }

    @Override
    public String toString() {
        String displayName = getDisplayName();
        // getDisplayName can only yield null from the codec-name lookup, because the other
        // branches return non-null values.
        if (displayName == null) {
            displayName = "Default";
        }
        return displayName;
    }

    /**
     * The format's f field becomes the group index, and the index argument goes through
     * setBitrate, so it is stored as the bitrate and a negative value becomes -1.
     */
    public AudioTrack2(long index, b0 format) {
        this(format.f);
        // Assigned directly because formatId has no setter; a non-empty value here takes priority
        // over everything else in getDisplayName.
        formatId = format.c;
        setBitrate(index);
        setFrameRate(format.z);
        setCodec(format.g);
        setLanguage(format.D);
        setChannelCount(format.y);
        setLabel(format.j);
        setGroupId(format.b);
        setSelectionFlags(format.d);
    }
}
