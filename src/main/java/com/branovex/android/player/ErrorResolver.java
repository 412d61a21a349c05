package com.branovex.android.player;

/**
 * Helps to rewrite errors to some human readable version.
 *
 */
public interface ErrorResolver {

    /**
     * Takes an error and describes what occurred.
     *
     * @param source The source that triggered the error.
     * @param error The error.
     * @return The error information.
     */
    ErrorInfo describeError(String source, Exception error);

    /**
     * Rewrites a stream url.
     *
     * @param streamUrl The stream url as configured.
     * @param playerConfig The {@link PlayerConfig} as currently configured by the user.
     * @return The new {@link PlayerConfig} to use to play back the stream.
     */
    PlayerConfig rewriteUrl(String streamUrl, PlayerConfig playerConfig);


    /**
     * Describes what happened.
     *
     */
    class ErrorInfo {

    }
}
