/*
 * Carries a numeric severity and type code alongside the usual detail message and cause, plus an
 * optional explicit display message. getDisplayMessage prefers that explicit text, otherwise the
 * message of the innermost cause in the chain. toString joins the severity label, type label,
 * detail message and display message into one line. log sends that line to the Logger level picked
 * by severity, handing over the cause only at error level or for an unrecognised severity.
 */
package com.branovex.android.player.exceptions;

import com.branovex.utils.Logger;

/**
 * Exception class for the Branovex Player
 */
public class BranovexPlayerException extends Exception {
    /**
     * Type codes run from 1 to 32, and no constant has the value 24. typeName maps each defined
     * code back to a label and any other value to UNKNOWN.
     */
    public static final int TYPE_AUDIO_TRACK_INIT = 1;
    public static final int TYPE_AUDIO_DECODER_INIT = 2;
    public static final int TYPE_AUDIO_WRITE = 3;
    public static final int TYPE_AUDIO_DECRYPTION = 4;
    /**
     * Error initializing the video decoder.
     */
    public static final int TYPE_VIDEO_DECODER_INIT = 5;
    /**
     * Error decrypting video.
     */
    public static final int TYPE_VIDEO_DECRYPTION = 6;

    public static final int TYPE_MANIFEST_LOADING_FAILED = 7;
    public static final int TYPE_INIT_ERROR = 8;
    public static final int TYPE_NO_RENDERER = 9;
    public static final int TYPE_NO_PLAYABLE_CONTENT = 10;
    public static final int TYPE_PLAYER_ERROR = 11;
    public static final int TYPE_API_MISPATCH = 12;
    public static final int TYPE_UNSUPPORTED_DRM = 13;
    public static final int TYPE_NOT_INITIALIZED = 14;
    public static final int TYPE_DRMTODAY_ERROR = 15;
    public static final int TYPE_DOWNLOAD_ERROR = 16;
    public static final int TYPE_DISPLAY_ERROR = 17;
    public static final int TYPE_KEY_EXPIRED = 18;
    public static final int TYPE_DRM_KEY_DOWNLOAD_ERROR = 19;
    public static final int TYPE_CONNECTIVITY_LOST = 20;
    public static final int TYPE_CONNECTIVITY_GAINED = 21;
    public static final int TYPE_BEHIND_LIVE_WINDOW = 22;
    public static final int TYPE_INVALID_LICENSE = 23;
    public static final int TYPE_DRM_ERROR = 25;
    public static final int TYPE_AUDIO_UNSUPPORTED = 26;
    public static final int TYPE_VIDEO_UNSUPPORTED = 27;
    public static final int TYPE_TEXT_UNSUPPORTED = 28;
    public static final int TYPE_USER_ID_NOT_PROVIDED = 29;
    /**
     * Something went wrong while parsing the manifest.
     */
    public static final int TYPE_MANIFEST_PARSING_FAILED = 30;
    public static final int TYPE_AD_REQUEST_UNSUPPORTED = 31;

    public static final int TYPE_DRM_PROVISION_ERROR = 32;

    /**
     * Severity codes read by log to choose the Logger call and by severityName for the label. The
     * constructors accept any int, and values outside 0 to 2 print as UNKNOWN.
     */
    public static final int SEVERITY_INFO = 0;
    public static final int SEVERITY_WARNING = 1;
    public static final int SEVERITY_ERROR = 2;


    private final int severity;
    private final int type;
    /**
     * Text that overrides the cause-derived display message. When it is null, getDisplayMessage
     * walks the cause chain instead.
     */
    private final String explicitCauseMessage;

    /**
     * Delegates with no cause and no explicit display message, so the display text comes from this
     * exception's own message.
     */
    public BranovexPlayerException(int severity, int type, String detailMessage) {
        this(severity, type, detailMessage, null);
    }

    public BranovexPlayerException(int severity, int type, String detailMessage, Throwable cause) {
        this(severity, type, detailMessage, cause, null);
    }

    /**
     * The detail message and cause go to Exception, so getMessage and getCause return them as
     * given. Severity and type are stored unchecked.
     */
    public BranovexPlayerException(int severity, int type, String detailMessage, Throwable cause, String explicitCauseMessage) {
        super(detailMessage, cause);
        this.severity = severity;
        this.type = type;
        this.explicitCauseMessage = explicitCauseMessage;
    }

    /**
     * For example, with detail "load failed", no explicit text, and a cause chain ending in an
     * IOException with message "timeout", this returns "timeout".
     */
    public String getDisplayMessage() {
        String displayMessage = this.explicitCauseMessage;
        if (displayMessage != null) {
            return displayMessage;
        }
        // Use the message of the innermost cause, if it has one
        Throwable throwable = this;
        while (throwable != null) {
            // Only the last link of the chain is asked for its message. Messages of intermediate
            // wrapping exceptions are skipped.
            if (throwable.getCause() == null) {
                String message = throwable.getMessage();
                if (message != null) {
                    return message;
                }
            }
            // When the innermost link has a null message, this step sets throwable to null and
            // ends the loop.
            throwable = throwable.getCause();
        }
        // Reached only when the innermost link has no message, so it falls back to this
        // exception's own detail message, which may itself be null.
        return getMessage();
    }

    public int getSeverity() {
        return severity;
    }

    public int getType() {
        return type;
    }

    /**
     * Logs the toString line under this class's simple name. Info and warning entries are logged
     * without the cause object.
     */
    public void log() {
        String name = BranovexPlayerException.class.getSimpleName();
        switch (severity) {
            case SEVERITY_INFO:
                Logger.info(name, toString());
                break;
            case SEVERITY_WARNING:
                Logger.warning(name, toString());
                break;
            case SEVERITY_ERROR:
                Logger.error(name, toString(), getCause());
                break;
            // An unrecognised severity is logged the same way as SEVERITY_ERROR.
            default:
                Logger.error(name, toString(), getCause());
                break;
        }
    }

    @Override
    public String toString() {
        String message = getMessage();
        String displayMessage = getDisplayMessage();
        // Clears the display message when it repeats the detail message, so the text is not
        // printed twice. This happens, for example, when there is no cause and no explicit text.
        if (message != null && displayMessage != null && message.equals(displayMessage)) {
            displayMessage = null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        stringBuilder.append(severityName(severity));
        stringBuilder.append("] [");
        stringBuilder.append(typeName(type));
        stringBuilder.append("] ");
        stringBuilder.append(message != null ? message : "");
        if (displayMessage != null) {
            // With detail "load failed" and display "timeout" at error severity for type 7, the
            // result is "[ERROR] [MANIFEST_LOADING_FAILED] load failed: timeout". When the detail
            // message is null, the display text follows the brackets with no separator.
            StringBuilder append = stringBuilder.append(message != null ? ": " : "").append(displayMessage);
            message = append.toString();
        } else {
            message = stringBuilder.toString();
        }
        return message;
    }

    /**
     * Returns the label for a severity code. Anything other than 0, 1 or 2 gives UNKNOWN.
     */
    private static String severityName(int value) {
        switch (value) {
            case SEVERITY_INFO:
                return "INFO";
            case SEVERITY_WARNING:
                return "WARNING";
            case SEVERITY_ERROR:
                return "ERROR";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Public and static, so callers can label a type code without an exception instance. Labels
     * are returned exactly as written, some with a TYPE_ prefix, and appear as is in toString
     * output.
     */
    public static String typeName(int value) {
        switch (value) {
            case TYPE_AUDIO_TRACK_INIT:
                return "AUDIO_TRACK_INIT";
            case TYPE_AUDIO_DECODER_INIT:
                return "AUDIO_DECODER_INIT";
            case TYPE_AUDIO_WRITE:
                return "AUDIO_WRITE";
            case TYPE_AUDIO_DECRYPTION:
                return "AUDIO_DECRYPTION";
            case TYPE_VIDEO_DECODER_INIT:
                return "VIDEO_DECODER_INIT";
            case TYPE_VIDEO_DECRYPTION:
                return "VIDEO_DECRYPTION";
            case TYPE_MANIFEST_LOADING_FAILED:
                return "MANIFEST_LOADING_FAILED";
            case TYPE_INIT_ERROR:
                return "INIT_ERROR";
            case TYPE_NO_RENDERER:
                return "NO_RENDERER";
            case TYPE_NO_PLAYABLE_CONTENT:
                return "NO_PLAYABLE_CONTENT";
            case TYPE_PLAYER_ERROR:
                return "PLAYER_ERROR";
            case TYPE_API_MISPATCH:
                return "API_MISPATCH";
            case TYPE_UNSUPPORTED_DRM:
                return "UNSUPPORTED_DRM";
            case TYPE_NOT_INITIALIZED:
                return "NOT_INITIALIZED";
            case TYPE_DRMTODAY_ERROR:
                return "DRMTODAY_ERROR";
            case TYPE_DOWNLOAD_ERROR:
                return "DOWNLOAD_ERROR";
            case TYPE_DISPLAY_ERROR:
                return "DISPLAY_ERROR";
            case TYPE_KEY_EXPIRED:
                return "KEY_EXPIRED";
            case TYPE_DRM_KEY_DOWNLOAD_ERROR:
                return "TYPE_DRM_KEY_DOWNLOAD_ERROR";
            case TYPE_CONNECTIVITY_LOST:
                return "CONNECTIVITY_LOST";
            case TYPE_DRM_PROVISION_ERROR:
                return "TYPE_DRM_PROVISION_ERROR";
            case TYPE_CONNECTIVITY_GAINED:
                return "CONNECTIVITY_GAINED";
            case TYPE_BEHIND_LIVE_WINDOW:
                return "BEHIND_LIVE_WINDOW";
            case TYPE_INVALID_LICENSE:
                return "INVALID_LICENSE";
            case TYPE_DRM_ERROR:
                return "DRM_ERROR";
            case TYPE_AUDIO_UNSUPPORTED:
                return "TYPE_AUDIO_UNSUPPORTED";
            case TYPE_VIDEO_UNSUPPORTED:
                return "TYPE_VIDEO_UNSUPPORTED";
            case TYPE_TEXT_UNSUPPORTED:
                return "TYPE_TEXT_UNSUPPORTED";
            case TYPE_USER_ID_NOT_PROVIDED:
                return "TYPE_USER_ID_NOT_PROVIDED";
            case TYPE_MANIFEST_PARSING_FAILED:
                return "TYPE_MANIFEST_PARSING_FAILED";
            case BranovexPlayerException.TYPE_AD_REQUEST_UNSUPPORTED:
                return "TYPE_AD_REQUEST_UNSUPPORTED";
            default:
                return "UNKNOWN";
        }
    }
}
