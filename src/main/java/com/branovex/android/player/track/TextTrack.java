/*
 * Holds a subtitle or caption rendition's language, label, codecs, MIME type, role and selected
 * flag, and may keep the b0 format it was built from. The format constructor copies three of its
 * fields through the setters. getDisplayName prefers the format's c field, then the label, then
 * the language's display name, then "Unknown". equals and hashCode add these attributes, including
 * the selected flag, to Track's index identity, but leave out the format.
 */
package com.branovex.android.player.track;

import com.branovex.utils.LocaleUtil;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.util.f0;

import java.util.Locale;

public class TextTrack extends Track {

    private String language;
    private String label;
    private String codecs;
    private String sampleMimeType;
    private String role;
    private boolean selected;
    /**
     * null when the no-argument constructor is used; getDisplayName checks for this before reading
     * the format.
     */
    private final b0 format;

    public TextTrack() {
        this.format = null;
    }

    public TextTrack(b0 format) {
        this.format = format;
        setSampleMimeType(format.b);
        setCodecs(format.j);
        setLanguage(format.D);
    }

    @Override
    public boolean equals(Object o) {
        // Track.equals only returns true for objects of the same runtime class, so this cast
        // cannot fail.
        if (!super.equals(o)) return false;
        TextTrack textTrack = (TextTrack) o;
        // Because selected takes part here and in hashCode, a TextTrack stored in a hash-based
        // collection must be removed before its selection is toggled, or it can no longer be
        // found.
        return selected == textTrack.selected &&
                f0.b(language, textTrack.language) &&
                f0.b(codecs, textTrack.codecs) &&
                f0.b(label, textTrack.label) &&
                f0.b(sampleMimeType, textTrack.sampleMimeType) &&
                f0.b(role, textTrack.role);
    }

    public b0 getFormat() {
        return format;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Boolean.valueOf(selected).hashCode();
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (codecs != null ? codecs.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (sampleMimeType != null ? sampleMimeType.hashCode() : 0);
        result = 31 * result + (role != null ? role.hashCode() : 0);
        return result;
    }

    public String getSampleMimeType() {
        return sampleMimeType;
    }

    public String getDisplayName() {
        if (format != null && format.c != null && !format.c.isEmpty()) {
            return format.c;
        }

        // An empty label falls through to the language, but an empty language still takes the
        // locale branch, because only null is checked for it.
        if (label != null && !label.isEmpty()) {
            return label;
        } else if (language != null) {
            Locale locale = LocaleUtil.toLocale(language);
            return displayLocale == null ? locale.getDisplayLanguage() : locale.getDisplayLanguage(displayLocale);
        } else {
            return "Unknown";
        }

    }

    public String getLanguage() {
        return language;
    }

    public String getCodecs() {
        return codecs;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getRole() {
        return role;
    }

    public void setSampleMimeType(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCodecs(String codecs) {
        this.codecs = codecs;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return getDisplayName();
    }

    public void setRole(String role) {
        this.role = role;
    }
}
