package com.branovex.sdk.subtitles;

import com.branovex.android.subtitle.SubtitleRenderer;

/**
 * Default, empty implementation of {@link SubtitleRenderer}.
 */
public class DefaultSubtitlesListener implements SubtitleRenderer {

}
