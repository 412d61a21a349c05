// Stand-in for ExoPlayer 2.11 text.SubtitleOutputBuffer (only 2.14.2 is served, whose API the player SDK does not
// match): the cues decoded from one sample.
package com.google.android.exoplayer2.text;

import java.util.Collections;
import java.util.List;

public class SubtitleOutputBuffer {

    /** The sample's time in microseconds. */
    public long timeUs;

    private List<Cue> cues = Collections.emptyList();
    private Runnable owner;

    /** Fills the buffer with the cues of a sample; owner takes the buffer back on release. */
    public void setContent(long timeUs, List<Cue> cues, Runnable owner) {
        this.timeUs = timeUs;
        this.cues = cues;
        this.owner = owner;
    }

    /** The cues shown at timeUs. */
    public List<Cue> getCues(long timeUs) {
        return timeUs >= this.timeUs ? cues : Collections.<Cue>emptyList();
    }

    /** Gives the buffer back to its decoder. */
    public void release() {
        cues = Collections.emptyList();
        if (owner != null) {
            owner.run();
        }
    }
}
