package com.branovex.android.player.exceptions;

/**
 * An exception reporting that a track filter left a track type unsupported.
 */
public class FilterException extends BranovexPlayerException {

    /**
     * Why the filter failed.
     */
    public final int reason;

    /**
     * Always a warning. Passing the class name as the explicit cause message makes
     * getDisplayMessage return "FilterException".
     */
    private FilterException(int reason, int type, String detailMessage) {
        super(SEVERITY_WARNING, type, detailMessage, null, FilterException.class.getSimpleName());
        this.reason = reason;
    }

    public static FilterException create(int type, int reason, String message) {
        // A track type other than 0, 1 or 2 leaves the type at 0, which typeName reports as
        // UNKNOWN.
        int exceptionType = 0;
        // track type: 0 video, 1 audio, 2 text
        switch (type) {
            case 1:
                exceptionType = TYPE_AUDIO_UNSUPPORTED;
                break;
            case 0:
                exceptionType = TYPE_VIDEO_UNSUPPORTED;
                break;
            case 2:
                exceptionType = TYPE_TEXT_UNSUPPORTED;
                break;
        }
        return new FilterException(reason, exceptionType, message);
    }
}
