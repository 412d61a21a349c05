package com.lormeno.nexx4.android.mobile.casting;

import io.reactivex.Observable;

import java.util.Date;

/**
 * Interface defining the functionality offered by cast session and to be implemented.
 * The session can control all the remote playback by exposing properties and issuing commands.
 */
public interface CastSession {
    boolean isConnected();

    void setSessionToken(String token);
    void setVolume(int percent);
    void disconnect();
    void release();
    void resume();

    void unlock();

    /**
     * Age ratings are passed as long here, while the payloads and MediaSessionInfo carry them as
     * int.
     */
    void startLivePlayback(String channelId, String channelTitle, long age_rating);
    void startRecordingPlayback(String name, String recordingId, long age_rating);
    void startTimeshiftPlayback(String channelId, String eventId, long age_rating, boolean asPvr);
    void updateRecording(String eventId, String title, long age_rating, Date startTime, Date endTime);
    void scheduleRecording(String eventId, String title, long age_rating, Date startTime, Date endTime, boolean createOnly);

    /**
     * offset is a boxed Long, so callers may pass null.
     */
    void loadContent(String contentId, boolean autoplay, Long offset);
    void loadMedia(String input, String jwtToken);

    /**
     * Callers subscribe here for CastDeviceState updates, not by polling isConnected().
     */
    Observable<CastDeviceState> observeState();

    /**
     * The user logged out: the session with the receiver ends, so it stops playing under the
     * signed-out user's token.
     */
    void logout();
}
