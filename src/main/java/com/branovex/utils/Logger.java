package com.branovex.utils;

import android.util.Log;

/**
 * The SDK's logging facade. Every level is written to the platform log under the caller's tag;
 * fan-out to crash reporters goes through LogHub, which callers use themselves.
 */
public final class Logger {

    private Logger() {
    }

    /**
     * Logs a debug message.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Logs an informational message.
     */
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * Logs a notice, a message between info and warning that is written at info level.
     */
    public static void notice(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * Logs a warning.
     */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Logs a warning; the same as {@link #warn(String, String)}.
     */
    public static void warning(String tag, String message) {
        warn(tag, message);
    }

    /**
     * Logs a warning; the short form used by some callers.
     */
    public static void w(String tag, String message) {
        warn(tag, message);
    }

    /**
     * Logs an error.
     */
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Logs an error with its cause.
     */
    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    /**
     * Logs an error with its cause; the same as {@link #error(String, String, Throwable)}.
     */
    public static void errorWithCause(String tag, String message, Throwable cause) {
        error(tag, message, cause);
    }

    /**
     * Logs an exception that was caught.
     */
    public static void exception(String tag, String message, Throwable cause) {
        error(tag, message, cause);
    }

    /**
     * Logs an exception that was caught; the same as {@link #exception(String, String, Throwable)}.
     */
    public static void logException(String tag, String message, Throwable cause) {
        error(tag, message, cause);
    }
}
