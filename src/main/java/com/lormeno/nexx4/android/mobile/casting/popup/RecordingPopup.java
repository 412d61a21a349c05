package com.lormeno.nexx4.android.mobile.casting.popup;

/**
 * Holder for a recording whose channel is blocked. The PIN screen is shown for it, and the
 * recording is cast again from the stored position once the PIN is confirmed.
 */
public class RecordingPopup implements CastPopup {
    private final String channelName;
    private final String recordingId;
    private final long position;

    /**
     * Create a holder for a blocked recording.
     * @param channelName The channel, handed back to the PIN screen.
     * @param recordingId The recording to cast after the PIN.
     * @param position The position to cast from.
     */
    public RecordingPopup(String channelName, String recordingId, long position) {
        this.channelName = channelName;
        this.recordingId = recordingId;
        this.position = position;
    }

    /** The channel, handed back to the PIN screen. */
    public String getChannelName() {
        return channelName;
    }

    /** The recording to cast after the PIN. */
    public String getRecordingId() {
        return recordingId;
    }

    /** The position to cast from. */
    public long getPosition() {
        return position;
    }
}
