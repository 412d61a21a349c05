package com.lormeno.nexx4.android.mobile.playback;

import android.content.Context;

import java.util.Objects;

/**
 * An error of the current playback: raised by the video player, or by the streamer's own checks
 * before a stream starts (root, output protection, streaming only on wifi). The streamer reports
 * every error to analytics; a fatal one also stops playback and goes to the store, where the player
 * screen shows its title and message and can retry from {@link #getPosition()}.
 */
public final class PlayerError {
    private final ErrorSeverity level;
    private final String type;
    private final String title;
    private final String message;
    private final String errorCode;
    private final String details;
    private final boolean drmError;
    private final boolean dismissible;
    private final Throwable cause;
    private final long position;

    private PlayerError(Builder builder) {
        this.level = builder.level;
        this.type = builder.type;
        this.title = builder.title;
        this.message = builder.message;
        this.errorCode = builder.errorCode;
        this.details = builder.details;
        this.drmError = builder.drmError;
        this.dismissible = builder.dismissible;
        this.cause = builder.cause;
        this.position = builder.position;
    }

    /**
     * Creates an error. type names the kind of error (a restriction type or the player's error
     * type), title and message are the texts to show (null when none), errorCode and details
     * identify it for analytics, drmError tells a licence or key failure, dismissible an error the
     * user only has to close, cause the player's exception and position the playback position in
     * ms where a retry starts.
     */
    public static PlayerError create(ErrorSeverity level, String type, String title, String message,
                                     String errorCode, String details, boolean drmError,
                                     boolean dismissible, Throwable cause, long position) {
        return new Builder()
                .setLevel(level)
                .setType(type)
                .setTitle(title)
                .setMessage(message)
                .setErrorCode(errorCode)
                .setDetails(details)
                .setDrmError(drmError)
                .setDismissible(dismissible)
                .setCause(cause)
                .setPosition(position)
                .build();
    }

    /**
     * A builder holding this error's values, to derive a changed copy.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * The severity of the error.
     */
    public ErrorSeverity getLevel() {
        return level;
    }

    /**
     * The kind of error, e.g. "SECONDARY_DISPLAY_ERROR" or "JailbrokenPlaybackRestriction"; may
     * be null.
     */
    public String getType() {
        return type;
    }

    /**
     * The code that identifies the error in analytics; may be null.
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Further details for analytics, such as the stream that failed; may be null.
     */
    public String getDetails() {
        return details;
    }

    /**
     * A short text of the error for analytics: the message when one is set, else the type.
     */
    public String getDescription() {
        return message != null ? message : type;
    }

    /**
     * The playback position in ms from which a retry starts.
     */
    public long getPosition() {
        return position;
    }

    /**
     * Whether the error ends playback and is shown: every error of level ERROR, and every notice
     * the user has to dismiss. Other errors are only reported.
     */
    public boolean isFatal() {
        return level == ErrorSeverity.ERROR || dismissible;
    }

    /**
     * The title to show: the one given, else the string resource errorCode_title_&lt;code&gt;
     * when the app has one, else null.
     */
    public String getTitle(Context context) {
        return title != null ? title : lookupText(context, "errorCode_title_");
    }

    /**
     * The message to show: the one given, else the string resource errorCode_message_&lt;code&gt;
     * when the app has one, else the description.
     */
    public String getMessage(Context context) {
        if (message != null) {
            return message;
        }
        String text = lookupText(context, "errorCode_message_");
        return text != null ? text : getDescription();
    }

    /**
     * The app string named prefix + error code, or null when there is no code or no such string.
     */
    private String lookupText(Context context, String prefix) {
        if (errorCode == null || context == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(prefix + errorCode, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlayerError)) {
            return false;
        }
        PlayerError that = (PlayerError) o;
        return level == that.level && Objects.equals(type, that.type) && Objects.equals(title, that.title)
                && Objects.equals(message, that.message) && Objects.equals(errorCode, that.errorCode)
                && Objects.equals(details, that.details) && drmError == that.drmError
                && dismissible == that.dismissible && Objects.equals(cause, that.cause) && position == that.position;
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, type, title, message, errorCode, details, drmError, dismissible, cause, position);
    }

    @Override
    public String toString() {
        return "PlayerError{level=" + level + ", type=" + type + ", title=" + title + ", message=" + message
                + ", errorCode=" + errorCode + ", details=" + details + ", drmError=" + drmError
                + ", dismissible=" + dismissible + ", position=" + position + "}";
    }

    /**
     * Builder of a PlayerError; create() and toBuilder() start one.
     */
    public static final class Builder {
        private ErrorSeverity level = ErrorSeverity.UNKNOWN;
        private String type;
        private String title;
        private String message;
        private String errorCode;
        private String details;
        private boolean drmError;
        private boolean dismissible;
        private Throwable cause;
        private long position;

        Builder() {
        }

        Builder(PlayerError source) {
            this.level = source.level;
            this.type = source.type;
            this.title = source.title;
            this.message = source.message;
            this.errorCode = source.errorCode;
            this.details = source.details;
            this.drmError = source.drmError;
            this.dismissible = source.dismissible;
            this.cause = source.cause;
            this.position = source.position;
        }

        /**
         * Sets the severity.
         */
        public Builder setLevel(ErrorSeverity level) {
            this.level = level;
            return this;
        }

        /**
         * Sets the kind of error.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Sets the title to show.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the message to show.
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the analytics code.
         */
        public Builder setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * Sets the analytics details.
         */
        public Builder setDetails(String details) {
            this.details = details;
            return this;
        }

        /**
         * Marks a licence or key failure.
         */
        public Builder setDrmError(boolean drmError) {
            this.drmError = drmError;
            return this;
        }

        /**
         * Marks a notice the user only has to close.
         */
        public Builder setDismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        /**
         * Sets the underlying exception.
         */
        public Builder setCause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        /**
         * Sets the position in ms a retry starts from.
         */
        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        /**
         * Builds the error.
         */
        public PlayerError build() {
            return new PlayerError(this);
        }
    }
}
